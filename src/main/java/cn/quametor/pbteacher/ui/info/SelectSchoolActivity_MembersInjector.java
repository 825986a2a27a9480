/*
 * Dagger members injector for SelectSchoolActivity, which supplies its SelectSchoolImp presenter.
 * It only holds the presenter provider and passes it to the base activity's injector.
 */
package cn.quametor.pbteacher.ui.info;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.info.mvp.SelectSchoolImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SelectSchoolActivity_MembersInjector implements MembersInjector<SelectSchoolActivity> {
  private final Provider<SelectSchoolImp> mPresenterProvider;

  public SelectSchoolActivity_MembersInjector(Provider<SelectSchoolImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectSchoolActivity> create(
      Provider<SelectSchoolImp> mPresenterProvider) {
    return new SelectSchoolActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectSchoolActivity instance) {
    // A null activity fails here with a NullPointerException before any injection happens.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Presenter injection is done by the base-class injector, which receives the provider itself
    // rather than an instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
