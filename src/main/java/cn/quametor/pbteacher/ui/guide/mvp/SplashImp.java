package cn.quametor.pbteacher.ui.guide.mvp;

import cn.quametor.pbteacher.base.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Splash presenter adding no behaviour beyond BasePresenter, created through its injectable
 * no-argument constructor.
 */
public class SplashImp extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {

    @Inject
    public SplashImp() {
    }
}
