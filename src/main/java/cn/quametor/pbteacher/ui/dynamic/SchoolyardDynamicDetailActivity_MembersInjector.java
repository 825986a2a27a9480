/*
 * A Dagger MembersInjector that gives SchoolyardDynamicDetailActivity its presenter. It hands the
 * DynamicDetailImp provider to BaseActivity_MembersInjector.injectMPresenter, which sets the
 * presenter field.
 */
package cn.quametor.pbteacher.ui.dynamic;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.dynamic.mvp.DynamicDetailImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolyardDynamicDetailActivity_MembersInjector implements MembersInjector<SchoolyardDynamicDetailActivity> {
  private final Provider<DynamicDetailImp> mPresenterProvider;

  public SchoolyardDynamicDetailActivity_MembersInjector(
      Provider<DynamicDetailImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SchoolyardDynamicDetailActivity> create(
      Provider<DynamicDetailImp> mPresenterProvider) {
    return new SchoolyardDynamicDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SchoolyardDynamicDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignment itself lives in the base injector, so every activity using BaseActivity
    // shares that code path.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
