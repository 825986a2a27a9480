/*
 * Pairs the address form's view with its presenter: the presenter takes the form fields, and
 * update also takes the address id, while the view gets a separate success call for each request.
 */
package cn.quametor.pbteacher.ui.shopping.address.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BaseContract;

/**
 * Contract for creating and editing an address. Both requests share the one failure callback.
 */
public interface AddAddressContract {

    interface View extends BaseContract.AbstractView {

        void uploadCreateAddressSuccess();

        void uploadUpdateAddressSuccess();

        void uploadUpdateAddressFailed(BaseBean baseBean);
    }

    interface Presenter extends BaseContract.AbstractPresenter<AddAddressContract.View> {

        void uploadCreateAddress(String name, String tel, String region, String detailAddress, boolean isFirst);

        void uploadUpdateAddress(String name, String tel, String region, String detailAddress, boolean isFirst, int addressId);
    }
}
