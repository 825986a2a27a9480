/*
 * Supplies SelectSubjectActivity with its SelectSubjectImp presenter. The Provider given at
 * construction is kept and handed to the BaseActivity injector each time injectMembers runs on an
 * activity instance.
 */
package cn.quametor.pbteacher.ui.exam;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.exam.mvp.SelectSubjectImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SelectSubjectActivity_MembersInjector implements MembersInjector<SelectSubjectActivity> {
  private final Provider<SelectSubjectImp> mPresenterProvider;

  public SelectSubjectActivity_MembersInjector(Provider<SelectSubjectImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectSubjectActivity> create(
      Provider<SelectSubjectImp> mPresenterProvider) {
    return new SelectSubjectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectSubjectActivity instance) {
    // A null activity fails here with a NullPointerException and the given message, before the
    // provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
