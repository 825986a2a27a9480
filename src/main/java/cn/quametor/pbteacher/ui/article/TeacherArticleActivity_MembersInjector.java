/*
 * A Dagger members injector for TeacherArticleActivity that holds the presenter provider and, when
 * injectMembers is called, fills the activity's mPresenter through BaseActivity_MembersInjector.
 */
package cn.quametor.pbteacher.ui.article;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.article.mvp.TeacherArticleImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TeacherArticleActivity_MembersInjector implements MembersInjector<TeacherArticleActivity> {
  private final Provider<TeacherArticleImp> mPresenterProvider;

  public TeacherArticleActivity_MembersInjector(Provider<TeacherArticleImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherArticleActivity> create(
      Provider<TeacherArticleImp> mPresenterProvider) {
    return new TeacherArticleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherArticleActivity instance) {
    // A null activity fails right away with a NullPointerException carrying this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
