/*
 * Pairs a view and presenter for a list of unregistered students: the presenter fetches that list
 * and single-student detail, and the view receives list results as StudentListBean data, detail
 * results as StudentDetailBean data, or the whole bean on failure.
 */
package cn.quametor.pbteacher.ui.student.mvp;

import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.student.bean.StudentDetailBean;
import cn.quametor.pbteacher.ui.student.bean.StudentListBean;

public interface UnregisterContract {
    interface View extends BaseContract.AbstractView {

        void downloadStudentListSuccess(StudentListBean.Data data);

        void downloadStudentListFailed(StudentListBean baseBean);
        void downloadStudentDetailSuccess(StudentDetailBean.Data data);

        void downloadStudentDetailFailed(StudentDetailBean baseBean);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        /**
         * 获取未注册的学生列表
         */
        void downloadUnregisterStudentList();

        void downloadStudentDetail(int student_id);

    }
}
