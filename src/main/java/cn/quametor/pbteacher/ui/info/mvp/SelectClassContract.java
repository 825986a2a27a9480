/*
 * Declares the view and presenter pair used to load a school's grades and classes and to save the
 * teacher's profile. The presenter takes a school id, or the full set of profile fields with the
 * chosen class and course ids. Each request answers the view through either a success callback or
 * a failure callback.
 */
package cn.quametor.pbteacher.ui.info.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.info.bean.GradeListBean;

import java.util.List;

public interface SelectClassContract {

    interface View extends BaseContract.AbstractView {

        void downloadGradeAndClassListSuccess(GradeListBean.Data data);

        void downloadGradeAndClassListFailed(GradeListBean bean);

        void uploadUpdateTeacherMessageSuccess();

        void uploadUpdateTeacherMessageFail(BaseBean bean);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        void downloadGradeAndClassList(int schoolId);

        /**
         * Takes every profile field in one call, so callers resend the unchanged fields along with
         * the new class and course id lists.
         */
        void uploadUpdateTeacherMessage(String name, int sex,
                            String telephone, boolean sheHasBaby,
                            String address, String email, String schoolMemo,
                            String qqNumber, String wechat, String idcard,
                            String intro, int treesId, int schoolId,
                            List<Integer> classRoomIds,
                            List<Integer> coursesIds);
    }
}
