/*
 * Injects the presenter into a StuListActivity. create wraps a Provider of StuListImp, and
 * injectMembers throws NullPointerException for a null activity; otherwise it passes the activity
 * and the provider to BaseActivity_MembersInjector.injectMPresenter for the presenter field.
 */
package cn.quametor.pbteacher.ui.manage;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.manage.mvp.StuListImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StuListActivity_MembersInjector implements MembersInjector<StuListActivity> {
  private final Provider<StuListImp> mPresenterProvider;

  public StuListActivity_MembersInjector(Provider<StuListImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StuListActivity> create(Provider<StuListImp> mPresenterProvider) {
    return new StuListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StuListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
