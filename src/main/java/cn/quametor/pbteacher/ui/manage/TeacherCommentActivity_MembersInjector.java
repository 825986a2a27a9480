/*
 * Gives a TeacherCommentActivity its TeacherCommentImp presenter for Dagger. create or the
 * constructor keeps the provider, and each injectMembers call passes it to
 * BaseActivity_MembersInjector, which sets the activity's inherited mPresenter field.
 */
package cn.quametor.pbteacher.ui.manage;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.manage.mvp.TeacherCommentImp;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherCommentActivity_MembersInjector implements MembersInjector<TeacherCommentActivity> {
  private final Provider<TeacherCommentImp> mPresenterProvider;

  public TeacherCommentActivity_MembersInjector(Provider<TeacherCommentImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherCommentActivity> create(
      Provider<TeacherCommentImp> mPresenterProvider) {
    return new TeacherCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherCommentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
