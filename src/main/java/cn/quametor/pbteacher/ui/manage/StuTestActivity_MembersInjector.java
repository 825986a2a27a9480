/*
 * Injects the presenter into a StuTestActivity through a Provider of StudentTestImp held from
 * construction, with create as a static factory for it. injectMembers throws NullPointerException
 * for a null activity; otherwise it passes the activity and the provider to
 * BaseActivity_MembersInjector.injectMPresenter, the same path StuListActivity's injector uses
 * with its own presenter type.
 */
package cn.quametor.pbteacher.ui.manage;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.manage.mvp.StudentTestImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StuTestActivity_MembersInjector implements MembersInjector<StuTestActivity> {
  private final Provider<StudentTestImp> mPresenterProvider;

  public StuTestActivity_MembersInjector(Provider<StudentTestImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StuTestActivity> create(
      Provider<StudentTestImp> mPresenterProvider) {
    return new StuTestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StuTestActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
