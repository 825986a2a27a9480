/*
 * The contract for the exam detail screen. The presenter loads one exam's student scores and
 * publishes that exam's scores, both by exam ID. When loading succeeds, the view gets only the
 * Data part of the parsed StudentScoreListBean; when it fails, the view gets the whole bean.
 * Publishing reports success with no argument, or failure with a BaseBean.
 */
package cn.quametor.pbteacher.ui.exam.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.exam.bean.StudentScoreListBean;

public interface ExamDetailContract {

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        /**
         * 考试分数
         *
         * @param examId 考试ID
         */
        void downloadExamScoreStudent(int examId);

        /**
         * 发布成绩
         *
         * @param examId 考試id
         */
        void uploadReleaseExamScore(int examId);
    }


    interface View extends BaseContract.AbstractView {
        /**
         * 获取考试详情成功
         */
        void downloadExamScoreStudentSuccess(StudentScoreListBean.Data studentScoreData);

        /**
         * 获取考试详情失败
         */
        void downloadExamScoreStudentFailed(StudentScoreListBean basePersonalBean);

        /**
         * 考试成绩发布成功
         */
        void uploadReleaseExamScoreSuccess();

        /**
         * 考试成绩发布失败
         */
        void uploadReleaseExamScoreFailed(BaseBean baseBean);
    }
}
