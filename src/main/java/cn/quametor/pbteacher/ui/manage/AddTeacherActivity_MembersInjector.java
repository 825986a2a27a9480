/*
 * Injects the presenter into an AddTeacherActivity for Dagger. injectMembers rejects a null
 * activity with a NullPointerException. It then hands the activity and the stored AddTeacherImp
 * provider to BaseActivity_MembersInjector.injectMPresenter. The provider is supplied once,
 * through the constructor or create, and reused for every injection.
 */
package cn.quametor.pbteacher.ui.manage;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.manage.mvp.AddTeacherImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AddTeacherActivity_MembersInjector implements MembersInjector<AddTeacherActivity> {
  private final Provider<AddTeacherImp> mPresenterProvider;

  public AddTeacherActivity_MembersInjector(Provider<AddTeacherImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddTeacherActivity> create(Provider<AddTeacherImp> mPresenterProvider) {
    return new AddTeacherActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddTeacherActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
