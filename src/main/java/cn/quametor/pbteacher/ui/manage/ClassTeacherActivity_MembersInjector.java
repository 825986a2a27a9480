/*
 * Injects the presenter into a ClassTeacherActivity. The instance keeps a Provider of
 * ClassTeacherImp. injectMembers rejects a null activity with a NullPointerException, then passes
 * the activity and that provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.quametor.pbteacher.ui.manage;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.manage.mvp.ClassTeacherImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassTeacherActivity_MembersInjector implements MembersInjector<ClassTeacherActivity> {
  private final Provider<ClassTeacherImp> mPresenterProvider;

  public ClassTeacherActivity_MembersInjector(Provider<ClassTeacherImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassTeacherActivity> create(
      Provider<ClassTeacherImp> mPresenterProvider) {
    return new ClassTeacherActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassTeacherActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on; this class never calls get on it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
