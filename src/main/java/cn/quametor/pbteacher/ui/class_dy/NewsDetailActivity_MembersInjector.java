/*
 * Supplies NewsDetailActivity's presenter. The provider given to create or the constructor is
 * passed, on each injectMembers call, to the base activity's injector, which fills mPresenter.
 */
package cn.quametor.pbteacher.ui.class_dy;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.class_dy.mvp.NewsDetailImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NewsDetailActivity_MembersInjector implements MembersInjector<NewsDetailActivity> {
  private final Provider<NewsDetailImp> mPresenterProvider;

  public NewsDetailActivity_MembersInjector(Provider<NewsDetailImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewsDetailActivity> create(
      Provider<NewsDetailImp> mPresenterProvider) {
    return new NewsDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewsDetailActivity instance) {
    // A null activity fails here with this message before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
