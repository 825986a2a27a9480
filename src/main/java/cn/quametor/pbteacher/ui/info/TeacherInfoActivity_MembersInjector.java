/*
 * Supplies TeacherInfoActivity's presenter: create wraps a Provider of TeacherInfoImp, and
 * injectMembers rejects a null activity, then delegates to BaseActivity_MembersInjector to set
 * mPresenter.
 */
package cn.quametor.pbteacher.ui.info;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.info.mvp.TeacherInfoImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TeacherInfoActivity_MembersInjector
    implements MembersInjector<TeacherInfoActivity> {
  private final Provider<TeacherInfoImp> mPresenterProvider;

  public TeacherInfoActivity_MembersInjector(Provider<TeacherInfoImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherInfoActivity> create(
      Provider<TeacherInfoImp> mPresenterProvider) {
    return new TeacherInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherInfoActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The presenter is obtained through the provider on each injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
