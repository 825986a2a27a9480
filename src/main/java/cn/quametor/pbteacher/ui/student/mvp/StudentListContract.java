/*
 * Defines the student list screen's view and presenter: the presenter can load the whole list or
 * one student's detail, and each load answers through a success callback with Data or a failed
 * callback with the full bean.
 */
package cn.quametor.pbteacher.ui.student.mvp;

import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.student.bean.StudentDetailBean;
import cn.quametor.pbteacher.ui.student.bean.StudentListBean;

public interface StudentListContract {
    interface View extends BaseContract.AbstractView {

        void downloadStudentListSuccess(StudentListBean.Data data);

        void downloadStudentListFailed(StudentListBean baseBean);

        void downloadStudentDetailSuccess(StudentDetailBean.Data data);

        void downloadStudentDetailFailed(StudentDetailBean baseBean);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        /**
         * 学生列表
         */
        void downloadStudentList();

        void downloadStudentDetail( int student_id);

    }
}
