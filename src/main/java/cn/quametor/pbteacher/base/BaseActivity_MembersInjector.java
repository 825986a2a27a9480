/*
 * Injects BaseActivity's one injectable field, pulling a presenter from the provider and assigning
 * it to mPresenter. The instance method checks for a null activity first; the static form assigns
 * without any check.
 */
package cn.quametor.pbteacher.base;

import cn.quametor.pbteacher.base.mvp.BaseContract;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Sets the presenter field of BaseActivity. The generated injectors of the subclasses call
 * injectMPresenter directly.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector<T extends BaseContract.AbstractPresenter>
    implements MembersInjector<BaseActivity<T>> {
  // Asked once per injection, so the provider alone decides whether activities share a presenter.
  private final Provider<T> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BaseContract.AbstractPresenter> MembersInjector<BaseActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T extends BaseContract.AbstractPresenter> void injectMPresenter(
      BaseActivity<T> instance, Provider<T> mPresenterProvider) {
    // Has no null check of its own, so a null instance throws a plain NullPointerException on this
    // assignment.
    instance.mPresenter = mPresenterProvider.get();
  }
}
