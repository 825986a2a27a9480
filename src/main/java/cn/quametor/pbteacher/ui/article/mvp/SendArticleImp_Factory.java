/*
 * Dagger factory that creates a new SendArticleImp with its no-argument constructor on each get()
 * call and applies the supplied members injector before returning it; create() builds the factory
 * around that injector.
 */
package cn.quametor.pbteacher.ui.article.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SendArticleImp_Factory implements Factory<SendArticleImp> {
    private final MembersInjector<SendArticleImp> sendArticleImpMembersInjector;

    public SendArticleImp_Factory(MembersInjector<SendArticleImp> sendArticleImpMembersInjector) {
        this.sendArticleImpMembersInjector = sendArticleImpMembersInjector;
    }

    @Override
    public SendArticleImp get() {
        return MembersInjectors.injectMembers(
                sendArticleImpMembersInjector, new SendArticleImp());
    }

    public static Factory<SendArticleImp> create(
            MembersInjector<SendArticleImp> sendArticleImpMembersInjector) {
        return new SendArticleImp_Factory(sendArticleImpMembersInjector);
    }
}
