/*
 * Gives a MyOrderActivity its presenter under Dagger. It keeps the presenter provider passed to
 * its constructor or create. injectMembers throws on a null activity and then lets the base
 * activity's injector set mPresenter from that provider.
 */
package cn.quametor.pbteacher.ui.mine;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.mine.mvp.MyOrderImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MyOrderActivity_MembersInjector implements MembersInjector<MyOrderActivity> {
  private final Provider<MyOrderImp> mPresenterProvider;

  public MyOrderActivity_MembersInjector(Provider<MyOrderImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyOrderActivity> create(Provider<MyOrderImp> mPresenterProvider) {
    return new MyOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyOrderActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
