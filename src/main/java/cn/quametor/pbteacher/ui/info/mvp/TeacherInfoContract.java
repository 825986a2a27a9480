/*
 * Declares the view and presenter pair for the teacher's profile screen. It loads a teacher's user
 * info by user id, saves the full profile, updates the head image by URL, and fetches an Aliyun
 * OSS token. Each of the four requests has its own success and failure callback on the view.
 */
package cn.quametor.pbteacher.ui.info.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.main.bean.TeacherUserBean;
import cn.quametor.pbteacher.ui.mine.bean.OssTokenBean;

import java.util.List;

public interface TeacherInfoContract {

    interface View extends BaseContract.AbstractView {

        void onTeacherInfoSuccess(TeacherUserBean.Data bean);

        /**
         * Failure callbacks receive the whole bean, while success callbacks receive only its Data
         * part or nothing.
         */
        void onTeacherInfoFailed(TeacherUserBean bean);

        void uploadUpdateTeacherMessageSuccess();

        void uploadUpdateTeacherMessageFail(BaseBean bean);

        void uploadUpdateTeacherHeadimgSuccess();

        void uploadUpdateTeacherHeadimgFail(BaseBean bean);

        void downloadAliyunOssTokenSuccess(OssTokenBean.Data data);

        void downloadAliyunOssTokenFail(OssTokenBean bean);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        void getTeacherUserInfo(int userId);

        /**
         * Has the same parameter list as the profile update in SelectClassContract, so both
         * screens send the same fields.
         */
        void uploadUpdateTeacherMessage(String name, int sex,
                                        String telephone, boolean sheHasBaby,
                                        String address, String email, String schoolMemo,
                                        String qqNumber, String wechat, String idcard,
                                        String intro, int treesId, int schoolId,
                                        List<Integer> classRoomIds,
                                        List<Integer> coursesIds);

        /**
         * Takes an image URL string rather than image data.
         */
        void uploadUpdateTeacherHeadimg(String headimgUrl);

        void downloadAliyunOssToken();
    }

}
