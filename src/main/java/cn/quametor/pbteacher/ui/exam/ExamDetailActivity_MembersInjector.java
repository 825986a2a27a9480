/*
 * Dagger members injector for ExamDetailActivity. injectMembers passes the activity and the
 * ExamDetailImp provider to BaseActivity_MembersInjector.injectMPresenter to fill the presenter
 * field, and create is a static factory for the same object.
 */
package cn.quametor.pbteacher.ui.exam;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.exam.mvp.ExamDetailImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ExamDetailActivity_MembersInjector implements MembersInjector<ExamDetailActivity> {
  private final Provider<ExamDetailImp> mPresenterProvider;

  public ExamDetailActivity_MembersInjector(Provider<ExamDetailImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExamDetailActivity> create(Provider<ExamDetailImp> mPresenterProvider) {
    return new ExamDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExamDetailActivity instance) {
    // A null activity throws NullPointerException with this message before any injection is
    // attempted.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
