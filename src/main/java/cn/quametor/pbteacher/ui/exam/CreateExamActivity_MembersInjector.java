/*
 * Dagger members injector for CreateExamActivity. It keeps the presenter provider, and
 * injectMembers passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter to fill the presenter field.
 */
package cn.quametor.pbteacher.ui.exam;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.exam.mvp.CreateExamImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CreateExamActivity_MembersInjector implements MembersInjector<CreateExamActivity> {
  private final Provider<CreateExamImp> mPresenterProvider;

  public CreateExamActivity_MembersInjector(Provider<CreateExamImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateExamActivity> create(Provider<CreateExamImp> mPresenterProvider) {
    return new CreateExamActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateExamActivity instance) {
    // A null activity throws NullPointerException with this message before any injection is
    // attempted.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
