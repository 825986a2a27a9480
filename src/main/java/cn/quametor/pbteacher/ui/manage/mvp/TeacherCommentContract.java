/*
 * Declares the MVP pair for a teacher's end-of-term student comments. The presenter takes upload
 * and download requests keyed by class and student id, and the view gets exactly one success or
 * failure callback for each response the presenter can parse.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.manage.bean.TeacherNoticeBean;

public interface TeacherCommentContract {

    interface Presenter extends BaseContract.AbstractPresenter<TeacherCommentContract.View> {

        /**
         * 教务-上传学生期末评语
         */
        void uploadTeacherFinalComment(int class_id, int student_id, String final_comment);

        /**
         * 教务-下载学生期末评语
         */
        void downloadTeacherFinalComment(int class_id, int student_id);
    }

    /**
     * Upload results come back as a plain BaseBean. A failed download hands over the whole
     * TeacherNoticeBean, so the view can read its status as well as its data.
     */
    interface View extends BaseContract.AbstractView {

        /**
         * 上传评语成功
         */
        void uploadStudentExamScoreSuccess();

        /**
         * 上传评语失败
         * @param loginBean
         */
        void uploadStudentExamScoreFailed(BaseBean loginBean);

        /**
         * 下载期末评语成功
         */
        void downloadTeacherFinalCommentSuccess(TeacherNoticeBean.Data data);

        /**
         * 下载期末评语失败
         * @param loginBean
         */
        void downloadTeacherFinalCommentFailed(TeacherNoticeBean loginBean);
    }
}
