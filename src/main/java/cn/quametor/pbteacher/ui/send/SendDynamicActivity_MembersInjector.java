/*
 * Puts the send-dynamic screen's presenter into a SendDynamicActivity by passing the stored
 * SendDynamicImp provider to the shared BaseActivity_MembersInjector.injectMPresenter helper.
 * create builds an injector from a provider, and injectMembers needs a non-null activity.
 */
package cn.quametor.pbteacher.ui.send;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.send.mvp.SendDynamicImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SendDynamicActivity_MembersInjector implements MembersInjector<SendDynamicActivity> {
  private final Provider<SendDynamicImp> mPresenterProvider;

  public SendDynamicActivity_MembersInjector(Provider<SendDynamicImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SendDynamicActivity> create(
      Provider<SendDynamicImp> mPresenterProvider) {
    return new SendDynamicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SendDynamicActivity instance) {
    // A null activity throws a NullPointerException with this message before the provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
