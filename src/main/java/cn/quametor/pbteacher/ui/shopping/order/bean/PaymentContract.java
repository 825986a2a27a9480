/*
 * Pairs the order confirmation view with its presenter: every Presenter request answers through
 * one success or one failure callback on View. The data types chain the calls: both signature
 * replies carry the order number that handleOrderPayCheckResult takes, and the WeChat first reply
 * carries the prepay id that handleWechatPaySecondSignature takes. The WeChat path therefore needs
 * two signature calls before the check, the Alipay path one.
 */
package cn.quametor.pbteacher.ui.shopping.order.bean;

import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.main.bean.TeacherUserBean;
import cn.quametor.pbteacher.ui.shopping.address.bean.AddressListBean;

import java.util.List;

/**
 * Contract of the order confirmation screen: the address list, the teacher's points, the two
 * payment channels' order signatures and the final payment check. Success passes the inner data,
 * failure the whole bean.
 */
public interface PaymentContract {

    interface View extends BaseContract.AbstractView {

        void downloadAddressListSuccess(AddressListBean.Data data);

        void downloadAddressListFailed(AddressListBean addressListBean);

        /**
         * Answers getTeacherUserInfo despite the different name.
         */
        void downloadParentMessageSuccess(TeacherUserBean.Data data);

        void downloadParentMessageFailed(TeacherUserBean teacherUserBean);

        void onAlipaySignatureSuccess(AlipaySignatureBean.DataBean data);

        void onAlipaySignatureFailed(AlipaySignatureBean alipaySignatureBean);

        void onWechatFirstSignatureSuccess(WechatFirstSignatureBean.DataBean wechatFirstSignatureDataBean);

        void onWechatFirstSignatureFailed(WechatFirstSignatureBean wechatFirstSignatureBean);

        /**
         * prepayId is the one the second signature was requested for, handed back unchanged.
         */
        void onWechatSecondSignatureSuccess(WechatSecondSignatureBean.DataBean wechatSecondSignatureDataBean, String prepayId);

        void onWechatSecondSignatureFailed(WechatSecondSignatureBean wechatSecondSignatureBean);

        void onOrderPayResultSuccess(OrderResutBean.Data orderPayResultDataBean);

        void onOrderPayResultFailed(OrderResutBean orderPayResultBean);
    }

    interface Presenter extends BaseContract.AbstractPresenter<PaymentContract.View> {

        void downloadAddressList();

        void getTeacherUserInfo(int teacherId);

        /**
         * The WeChat first signature takes the same seven arguments, so both channels build the
         * order from the same input.
         */
        void handleAlipayOrderSignature(int blockType, int payTypeId, List<Integer> goodsType, List<Integer> goodsNum, String userName, int addressId, String userPhone);

        void handleWechatPayFirstSignature(int blockType, int payTypeId, List<Integer> goodsType, List<Integer> goodsNum, String userName, int addressId, String userPhone);

        void handleWechatPaySecondSignature(String prepayId);

        /**
         * order is the order number from either channel's signature data.
         */
        void handleOrderPayCheckResult(String order);
    }
}
