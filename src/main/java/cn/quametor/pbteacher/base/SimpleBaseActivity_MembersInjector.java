/*
 * Reads one presenter from the provider and stores it in the mPresenter field that
 * SimpleBaseActivity inherits from BaseActivity. injectMembers rejects a null activity with a
 * message first; the static injectMPresenter assigns with no check.
 */
package cn.quametor.pbteacher.base;

import cn.quametor.pbteacher.base.mvp.BaseContract;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Sets the presenter field of SimpleBaseActivity. The generated injectors of the subclasses call
 * injectMPresenter directly.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimpleBaseActivity_MembersInjector<T extends BaseContract.AbstractPresenter>
    implements MembersInjector<SimpleBaseActivity<T>> {
  // Read on every injection, so the provider, not this class, decides the presenter's scope.
  private final Provider<T> mPresenterProvider;

  public SimpleBaseActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BaseContract.AbstractPresenter> MembersInjector<SimpleBaseActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new SimpleBaseActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(SimpleBaseActivity<T> instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T extends BaseContract.AbstractPresenter> void injectMPresenter(
      SimpleBaseActivity<T> instance, Provider<T> mPresenterProvider) {
    // A null instance throws NullPointerException here, without the message that injectMembers
    // gives.
    instance.mPresenter = mPresenterProvider.get();
  }
}
