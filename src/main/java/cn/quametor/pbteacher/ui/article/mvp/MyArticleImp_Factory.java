/*
 * Dagger factory that builds a new MyArticleImp with its no-argument constructor on every get()
 * call and runs the supplied members injector on it before returning it; create() wraps the
 * injector in such a factory.
 */
package cn.quametor.pbteacher.ui.article.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyArticleImp_Factory implements Factory<MyArticleImp> {
    private final MembersInjector<MyArticleImp> myArticleImpMembersInjector;

    public MyArticleImp_Factory(MembersInjector<MyArticleImp> myArticleImpMembersInjector) {
        this.myArticleImpMembersInjector = myArticleImpMembersInjector;
    }

    @Override
    public MyArticleImp get() {
        return MembersInjectors.injectMembers(
                myArticleImpMembersInjector, new MyArticleImp());
    }

    public static Factory<MyArticleImp> create(
            MembersInjector<MyArticleImp> myArticleImpMembersInjector) {
        return new MyArticleImp_Factory(myArticleImpMembersInjector);
    }
}
