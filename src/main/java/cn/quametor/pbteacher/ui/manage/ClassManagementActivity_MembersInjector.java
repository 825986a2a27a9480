/*
 * Injects the presenter into a ClassManagementActivity for Dagger. A null activity is rejected
 * with a NullPointerException before anything else happens. The stored ClassManagementImp provider
 * is then passed, with the activity, to BaseActivity_MembersInjector.injectMPresenter. create and
 * the constructor both only store the provider, which is reused for every injected activity.
 */
package cn.quametor.pbteacher.ui.manage;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.manage.mvp.ClassManagementImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ClassManagementActivity_MembersInjector implements MembersInjector<ClassManagementActivity> {
  private final Provider<ClassManagementImp> mPresenterProvider;

  public ClassManagementActivity_MembersInjector(Provider<ClassManagementImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassManagementActivity> create(
      Provider<ClassManagementImp> mPresenterProvider) {
    return new ClassManagementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassManagementActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
