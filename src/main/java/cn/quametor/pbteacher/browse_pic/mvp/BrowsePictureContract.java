/*
 * Holds empty view and presenter interfaces that link BrowsePictureActivity to BrowsePictureImp
 * through the base contract.
 */
package cn.quametor.pbteacher.browse_pic.mvp;

import cn.quametor.pbteacher.base.mvp.BaseContract;

/**
 * The picture viewer only shows the images it is handed, so it adds no view or presenter methods.
 */
public interface BrowsePictureContract {
    interface View extends BaseContract.AbstractView {
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
    }
}
