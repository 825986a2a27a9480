/*
 * Gives a StudentBehaviorActivity its StuBehaviorImp presenter for Dagger. create or the
 * constructor keeps the provider, and each injectMembers call passes it to
 * BaseActivity_MembersInjector, which sets the activity's inherited mPresenter field.
 */
package cn.quametor.pbteacher.ui.manage;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.manage.mvp.StuBehaviorImp;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudentBehaviorActivity_MembersInjector implements MembersInjector<StudentBehaviorActivity> {
  private final Provider<StuBehaviorImp> mPresenterProvider;

  public StudentBehaviorActivity_MembersInjector(Provider<StuBehaviorImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudentBehaviorActivity> create(
      Provider<StuBehaviorImp> mPresenterProvider) {
    return new StudentBehaviorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentBehaviorActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
