/*
 * Has no injectable fields of BrowsePictureActivity's own, so it only hands its provider to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the inherited presenter.
 */
package cn.quametor.pbteacher.browse_pic;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.browse_pic.mvp.BrowsePictureImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Injects only the presenter, through the base activity's injector. A null instance throws
 * NullPointerException before anything is set.
 */
public final class BrowsePictureActivity_MembersInjector implements MembersInjector<BrowsePictureActivity> {
  /**
   * Yields the BrowsePictureImp; each injectMembers call asks it exactly once.
   */
  private final Provider<BrowsePictureImp> mPresenterProvider;

  public BrowsePictureActivity_MembersInjector(Provider<BrowsePictureImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrowsePictureActivity> create(Provider<BrowsePictureImp> mPresenterProvider) {
    return new BrowsePictureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrowsePictureActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Runs only after the null check above, because injectMPresenter does not check.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
