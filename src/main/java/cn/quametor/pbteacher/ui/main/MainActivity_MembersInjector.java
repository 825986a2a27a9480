/*
 * Injects MainActivity by handing the activity and one TeacherClientImp Provider to
 * BaseActivity_MembersInjector.injectMPresenter. create wraps a single Provider, and injectMembers
 * needs a non-null activity.
 */
package cn.quametor.pbteacher.ui.main;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.main.mvp.TeacherClientImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<TeacherClientImp> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<TeacherClientImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<TeacherClientImp> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity fails with NullPointerException before the Provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
