/*
 * Injects the presenter into a SpecialScoreActivity. The instance keeps a Provider of
 * SpecialScoreImp. injectMembers rejects a null activity with a NullPointerException, then passes
 * the activity and that provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.quametor.pbteacher.ui.manage;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.manage.mvp.SpecialScoreImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialScoreActivity_MembersInjector
    implements MembersInjector<SpecialScoreActivity> {
  private final Provider<SpecialScoreImp> mPresenterProvider;

  public SpecialScoreActivity_MembersInjector(Provider<SpecialScoreImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpecialScoreActivity> create(
      Provider<SpecialScoreImp> mPresenterProvider) {
    return new SpecialScoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialScoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on; this class never calls get on it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
