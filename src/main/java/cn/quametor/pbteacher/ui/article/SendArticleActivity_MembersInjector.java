/*
 * Supplies SendArticleActivity with its presenter for Dagger. It keeps a Provider of
 * SendArticleImp, and injectMembers hands the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.quametor.pbteacher.ui.article;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.article.mvp.SendArticleImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SendArticleActivity_MembersInjector implements MembersInjector<SendArticleActivity> {
  private final Provider<SendArticleImp> mPresenterProvider;

  public SendArticleActivity_MembersInjector(Provider<SendArticleImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SendArticleActivity> create(
      Provider<SendArticleImp> mPresenterProvider) {
    return new SendArticleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SendArticleActivity instance) {
    // Passing a null activity throws a NullPointerException with this message before the provider
    // is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
