/*
 * Pairs the class teacher screen with its presenter: the presenter loads the teacher list and
 * deletes a teacher by numeric id, and the view gets a success and a failure callback for each of
 * the two requests.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.manage.bean.TeacherListBean;

public interface ClassTeacherContract {

    interface View extends BaseContract.AbstractView{

        void downloadTeacherListSuccess(TeacherListBean.Data t);

        void downloadTeacherListFailed(TeacherListBean t);

        void uploadDeleteTeacherSuccess();

        void uploadDeleteTeacherFailed(BaseBean t);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View>{

        void downloadTeacherList();

        void uploadDeleteTeacher(int teacherId);

    }

}
