/*
 * Pairs the send-dynamic view with its presenter. The presenter's sendCircleMsg and
 * downloadAliyunOssToken calls are answered through the view's success and failure callbacks, and
 * each failure callback receives the parsed response bean.
 */
package cn.quametor.pbteacher.ui.send.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.mine.bean.OssTokenBean;

import java.util.List;

public interface SendDynamicContract {

    interface View extends BaseContract.AbstractView {

        void onSendCircleMsgSuccess();

        void onSendCircleMsgFailed(BaseBean baseBean);

        void downloadAliyunOssTokenSuccess(OssTokenBean.Data data);

        void downloadAliyunOssTokenFail(OssTokenBean baseBean);

    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        void sendCircleMsg(List<String> imgPathList, int length, String Latitude, String Longitude);

        void downloadAliyunOssToken();
    }
}
