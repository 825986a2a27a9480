/*
 * Links the address-list screen to its presenter: the view asks through downloadAddressList, and
 * AddressListImp answers each parsed reply with one callback, passing only the data part on
 * success and the whole bean on failure.
 */
package cn.quametor.pbteacher.ui.shopping.address.mvp;

import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.shopping.address.bean.AddressListBean;

/**
 * Contract for loading the teacher's addresses.
 */
public interface AddressListContract {

    interface View extends BaseContract.AbstractView {

        void downloadAddressListSuccess(AddressListBean.Data data);

        void downloadAddressListFailed(AddressListBean addressListBean);
    }

    interface Presenter extends BaseContract.AbstractPresenter<AddressListContract.View> {

        void downloadAddressList();
    }
}
