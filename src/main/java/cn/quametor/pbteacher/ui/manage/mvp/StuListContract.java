/*
 * Declares the contract for the final-comment student list: the Presenter starts one of two
 * downloads keyed by a subject number, and the View receives StudentScoreListBean data or the
 * failed bean.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.exam.bean.StudentScoreListBean;

/**
 * 期末评语学生列表的契约类
 */

public interface StuListContract {

    interface View extends BaseContract.AbstractView {

        /**
         * 下载期末评语列表数据成功
         * @param data
         */
        void downloadFinalCommentSuccess(StudentScoreListBean.Data data);

        /**
         * 下载期末评语列表数据失败
         * @param bean
         */
        void downloadFinalCommentFailed(StudentScoreListBean bean);
    }

    /**
     * subject is an int passed through to the request; the contract sets no range for it.
     */
    interface Presenter extends BaseContract.AbstractPresenter<View> {

        /**
         * 下载 [学生列表与对应的期末评语score] 信息
         */
        void downloadFinalCommentStudents(int subject);

        /**
         * 下载专注课堂的学生信息列表，结果与期末评语共用同一组回调
         */
        void downloadSpecialCourseStudent(int subject);

    }

}
