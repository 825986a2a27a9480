/*
 * The contract for creating an exam. The presenter takes a name, a time and two lists: the courses
 * and their full scores.
 */
package cn.quametor.pbteacher.ui.exam.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BaseContract;

import java.util.List;

public interface CreateExamContract {

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        /**
         * 创建考试
         *
         * @param examName
         * @param examTime
         * @param examCourse
         * @param fullScore
         */
        void uploadCreateExam(String examName, String examTime, List<String> examCourse, List<String> fullScore);
    }


    /**
     * The failure callback gets the parsed response, so the view can read the status the server
     * returned.
     */
    interface View extends BaseContract.AbstractView {
        /**
         * 创建考试成功
         */
        void uploadCreateExamSuccess();

        /**
         * 创建考试失败
         */
        void uploadCreateExamFailed(BaseBean baseBean);
    }

}
