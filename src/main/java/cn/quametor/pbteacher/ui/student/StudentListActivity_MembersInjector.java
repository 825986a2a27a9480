/*
 * Supplies StudentListActivity with its StudentListImp presenter: injectMembers rejects a null
 * activity with a NullPointerException, then passes the activity and the stored provider to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the mPresenter that onResume and the
 * click handlers check before use.
 */
package cn.quametor.pbteacher.ui.student;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.student.mvp.StudentListImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentListActivity_MembersInjector implements MembersInjector<StudentListActivity> {
  /**
   * Kept for the injector's lifetime and handed unchanged to injectMPresenter on every
   * injectMembers call.
   */
  private final Provider<StudentListImp> mPresenterProvider;

  public StudentListActivity_MembersInjector(Provider<StudentListImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudentListActivity> create(
      Provider<StudentListImp> mPresenterProvider) {
    return new StudentListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
