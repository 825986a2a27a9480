/*
 * Dagger factory for UnregisterImp: get() calls the no-argument constructor and then runs the
 * supplied members injector over the new instance, so each call yields a fresh, member-injected
 * presenter.
 */
package cn.quametor.pbteacher.ui.student.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UnregisterImp_Factory implements Factory<UnregisterImp> {
    private final MembersInjector<UnregisterImp> unregisterImpMembersInjector;

    public UnregisterImp_Factory(MembersInjector<UnregisterImp> unregisterImpMembersInjector) {
        this.unregisterImpMembersInjector = unregisterImpMembersInjector;
    }

    @Override
    public UnregisterImp get() {
        return MembersInjectors.injectMembers(unregisterImpMembersInjector, new UnregisterImp());
    }

    /**
     * Static entry point that wraps the injector in a new factory; no instance is cached.
     */
    public static Factory<UnregisterImp> create(
            MembersInjector<UnregisterImp> unregisterImpMembersInjector) {
        return new UnregisterImp_Factory(unregisterImpMembersInjector);
    }
}
