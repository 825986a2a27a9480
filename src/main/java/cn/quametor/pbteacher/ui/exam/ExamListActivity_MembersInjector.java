/*
 * Supplies ExamListActivity with its ExamListImp presenter. The Provider given at construction is
 * kept and handed to the BaseActivity injector whenever injectMembers runs on an activity
 * instance.
 */
package cn.quametor.pbteacher.ui.exam;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.exam.mvp.ExamListImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ExamListActivity_MembersInjector implements MembersInjector<ExamListActivity> {
  private final Provider<ExamListImp> mPresenterProvider;

  public ExamListActivity_MembersInjector(Provider<ExamListImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExamListActivity> create(Provider<ExamListImp> mPresenterProvider) {
    return new ExamListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExamListActivity instance) {
    // A null activity fails here with a NullPointerException and this message, before the provider
    // is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
