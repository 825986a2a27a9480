/*
 * Presents the picture viewer with no behaviour beyond BasePresenter; the @Inject constructor lets
 * Dagger build it.
 */
package cn.quametor.pbteacher.browse_pic.mvp;

import cn.quametor.pbteacher.base.mvp.BasePresenter;

import javax.inject.Inject;

public class BrowsePictureImp extends BasePresenter<BrowsePictureContract.View> implements BrowsePictureContract.Presenter {

    @Inject
    public BrowsePictureImp() {
    }
}
