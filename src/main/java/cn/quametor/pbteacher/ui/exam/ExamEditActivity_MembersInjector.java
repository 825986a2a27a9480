/*
 * Supplies ExamEditActivity with its ExamEditImp presenter. A Provider is captured at
 * construction, and injectMembers passes it to the BaseActivity injector for each activity
 * instance.
 */
package cn.quametor.pbteacher.ui.exam;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.exam.mvp.ExamEditImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ExamEditActivity_MembersInjector implements MembersInjector<ExamEditActivity> {
  private final Provider<ExamEditImp> mPresenterProvider;

  public ExamEditActivity_MembersInjector(Provider<ExamEditImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<ExamEditActivity> create(Provider<ExamEditImp> mPresenterProvider) {
    return new ExamEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExamEditActivity instance) {
    // Rejects a null activity with a NullPointerException before anything is injected.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
