/*
 * Pairs the add-teacher screen with its presenter: the presenter looks a teacher up by ID code or
 * by telephone and adds a teacher to a class, and the view gets a success and a failure callback
 * for the lookup and for the add.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.manage.bean.TeacherDetailBean;

public interface AddTeacherContract {
    interface View extends BaseContract.AbstractView{

        void downloadTeacherIdCodeDetailSuccess(TeacherDetailBean.Data t);

        void downloadTeacherIdCodeDetailFailed(TeacherDetailBean t);

        void addClassTeacherSuccess();

        void addClassTeacherFailed(BaseBean t);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View>{

        void downloadTeacherIdCodeDetail(String teacherIdCode);

        void downloadTeacherTelDetail(String teacherTel);

        void addClassTeacher(int classId, String teacherId);
    }

}
