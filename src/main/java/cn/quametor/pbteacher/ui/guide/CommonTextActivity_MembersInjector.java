/*
 * Dagger MembersInjector for CommonTextActivity that holds a Provider of SplashImp and, on
 * injection, passes it to the base activity's presenter-injection helper. create and the
 * constructor only store the provider.
 */
package cn.quametor.pbteacher.ui.guide;

import cn.quametor.pbteacher.base.SimpleBaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.guide.mvp.SplashImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CommonTextActivity_MembersInjector implements MembersInjector<CommonTextActivity> {
    // Handed unchanged to SimpleBaseActivity_MembersInjector on every injectMembers call.
    private final Provider<SplashImp> mPresenterProvider;

    public CommonTextActivity_MembersInjector(Provider<SplashImp> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CommonTextActivity> create(
            Provider<SplashImp> mPresenterProvider) {
        return new CommonTextActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CommonTextActivity instance) {
        // A null activity fails here with this message before the provider is used.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        SimpleBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
