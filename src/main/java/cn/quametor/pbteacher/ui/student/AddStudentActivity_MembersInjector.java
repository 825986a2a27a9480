/*
 * Supplies AddStudentActivity with its AddStudentImp presenter: injectMembers rejects a null
 * activity with a NullPointerException, then passes the activity and the stored provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.quametor.pbteacher.ui.student;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.student.mvp.AddStudentImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStudentActivity_MembersInjector implements MembersInjector<AddStudentActivity> {
  /**
   * Kept for the injector's lifetime and handed unchanged to injectMPresenter on every
   * injectMembers call.
   */
  private final Provider<AddStudentImp> mPresenterProvider;

  public AddStudentActivity_MembersInjector(Provider<AddStudentImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<AddStudentActivity> create(
      Provider<AddStudentImp> mPresenterProvider) {
    return new AddStudentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddStudentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
