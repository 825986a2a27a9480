/*
 * A Dagger MembersInjector that gives SchoolyardDynamicActivity its presenter. It passes the
 * DynamicImp provider to BaseActivity_MembersInjector.injectMPresenter, which does the actual
 * assignment.
 */
package cn.quametor.pbteacher.ui.dynamic;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.dynamic.mvp.DynamicImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolyardDynamicActivity_MembersInjector implements MembersInjector<SchoolyardDynamicActivity> {
  private final Provider<DynamicImp> mPresenterProvider;

  public SchoolyardDynamicActivity_MembersInjector(Provider<DynamicImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SchoolyardDynamicActivity> create(
      Provider<DynamicImp> mPresenterProvider) {
    return new SchoolyardDynamicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SchoolyardDynamicActivity instance) {
    // A null target fails at once with a NullPointerException instead of during the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
