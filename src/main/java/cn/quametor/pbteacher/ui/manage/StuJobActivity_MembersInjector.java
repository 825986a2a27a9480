/*
 * Injects the presenter into a StuJobActivity. The instance keeps a Provider of StuJobImp.
 * injectMembers rejects a null activity with a NullPointerException, then passes the activity and
 * that provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.quametor.pbteacher.ui.manage;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.manage.mvp.StuJobImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StuJobActivity_MembersInjector implements MembersInjector<StuJobActivity> {
  private final Provider<StuJobImp> mPresenterProvider;

  public StuJobActivity_MembersInjector(Provider<StuJobImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StuJobActivity> create(Provider<StuJobImp> mPresenterProvider) {
    return new StuJobActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StuJobActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, not a presenter object.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
