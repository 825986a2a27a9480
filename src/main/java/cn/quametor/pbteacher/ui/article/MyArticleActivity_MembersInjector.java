/*
 * Supplies MyArticleActivity with its presenter for Dagger. It keeps a Provider of MyArticleImp,
 * and injectMembers passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.quametor.pbteacher.ui.article;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.article.mvp.MyArticleImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MyArticleActivity_MembersInjector implements MembersInjector<MyArticleActivity> {
  private final Provider<MyArticleImp> mPresenterProvider;

  public MyArticleActivity_MembersInjector(Provider<MyArticleImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyArticleActivity> create(Provider<MyArticleImp> mPresenterProvider) {
    return new MyArticleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyArticleActivity instance) {
    // A null activity fails fast with a NullPointerException before the provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
