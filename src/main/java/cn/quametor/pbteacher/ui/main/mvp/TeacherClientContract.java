/*
 * Pairs a presenter that requests a teacher's user info and submits a class change with the view
 * callbacks for each outcome. Success callbacks carry decoded data, or nothing for the class
 * change, while failure callbacks carry the whole response bean.
 */
package cn.quametor.pbteacher.ui.main.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.main.bean.TeacherUserBean;

public interface TeacherClientContract {


    interface  Presenter extends BaseContract.AbstractPresenter<View> {
        void getTeacherUserInfo(int int_type);

        void uploadTeacherChangeClass(int class_id);
    }

    interface View  extends BaseContract.AbstractView{

        void onTeacherInfoSuccess(TeacherUserBean.Data data);

        void onTeacherInfoFailed(TeacherUserBean teacherUserBean);

        void uploadTeacherChangeClassSuccess();

        void uploadTeacherChangeClassFailed(BaseBean baseBean);
    }

}
