/*
 * Dagger MembersInjector for SelectLoginRoleActivity that keeps a Provider of SelectLoginRoleImp
 * and, on injection, hands it to the base activity's presenter-injection helper, which sets the
 * presenter the activity calls as mPresenter. The constructor and create only store the provider.
 */
package cn.quametor.pbteacher.ui.guide;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.guide.mvp.SelectLoginRoleImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SelectLoginRoleActivity_MembersInjector implements MembersInjector<SelectLoginRoleActivity> {
    // Passed unchanged to BaseActivity_MembersInjector each time injectMembers runs.
    private final Provider<SelectLoginRoleImp> mPresenterProvider;

    public SelectLoginRoleActivity_MembersInjector(Provider<SelectLoginRoleImp> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SelectLoginRoleActivity> create(
            Provider<SelectLoginRoleImp> mPresenterProvider) {
        return new SelectLoginRoleActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SelectLoginRoleActivity instance) {
        // A null activity fails here with this message before any presenter is requested.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
