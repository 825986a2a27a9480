/*
 * Lets Dagger fill a MyPointsActivity's presenter. create wraps a MyPointsImp provider.
 * injectMembers checks the activity for null, then passes it with that provider to the base
 * activity's injectMPresenter helper, so the presenter comes through the injector shared with the
 * base activity.
 */
package cn.quametor.pbteacher.ui.mine;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.mine.mvp.MyPointsImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MyPointsActivity_MembersInjector
    implements MembersInjector<MyPointsActivity> {
  private final Provider<MyPointsImp> mPresenterProvider;

  public MyPointsActivity_MembersInjector(Provider<MyPointsImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyPointsActivity> create(
      Provider<MyPointsImp> mPresenterProvider) {
    return new MyPointsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyPointsActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
