/*
 * Injects the activity's presenter: injectMembers passes a provider of SelectClassImp to
 * BaseActivity_MembersInjector.injectMPresenter, and create builds an injector around that
 * provider.
 */
package cn.quametor.pbteacher.ui.info;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.info.mvp.SelectClassImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SelectClassActivity_MembersInjector implements MembersInjector<SelectClassActivity> {
  private final Provider<SelectClassImp> mPresenterProvider;

  public SelectClassActivity_MembersInjector(Provider<SelectClassImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectClassActivity> create(
      Provider<SelectClassImp> mPresenterProvider) {
    return new SelectClassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectClassActivity instance) {
    // A null activity is rejected with a NullPointerException before any injection is attempted.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
