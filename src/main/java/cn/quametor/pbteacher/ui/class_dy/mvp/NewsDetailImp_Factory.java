/*
 * Creates NewsDetailImp for dependency injection: each get() call builds a fresh presenter through
 * its no-argument constructor and applies the stored MembersInjector before returning it, and
 * create() wraps a given injector in a new factory.
 */
package cn.quametor.pbteacher.ui.class_dy.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsDetailImp_Factory implements Factory<NewsDetailImp> {
  private final MembersInjector<NewsDetailImp> newsDetailImpMembersInjector;

  public NewsDetailImp_Factory(MembersInjector<NewsDetailImp> newsDetailImpMembersInjector) {
    this.newsDetailImpMembersInjector = newsDetailImpMembersInjector;
  }

  @Override
  public NewsDetailImp get() {
    return MembersInjectors.injectMembers(newsDetailImpMembersInjector, new NewsDetailImp());
  }

  public static Factory<NewsDetailImp> create(
      MembersInjector<NewsDetailImp> newsDetailImpMembersInjector) {
    return new NewsDetailImp_Factory(newsDetailImpMembersInjector);
  }
}
