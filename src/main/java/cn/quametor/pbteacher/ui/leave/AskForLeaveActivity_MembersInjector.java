/*
 * Dagger members injector for AskForLeaveActivity: it keeps a provider for the leave-approval
 * presenter and, on injectMembers, hands it to the BaseActivity injector, which sets the
 * activity's mPresenter.
 */
package cn.quametor.pbteacher.ui.leave;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.leave.mvp.AskForLeaveImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AskForLeaveActivity_MembersInjector
    implements MembersInjector<AskForLeaveActivity> {
  private final Provider<AskForLeaveImp> mPresenterProvider;

  public AskForLeaveActivity_MembersInjector(Provider<AskForLeaveImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AskForLeaveActivity> create(
      Provider<AskForLeaveImp> mPresenterProvider) {
    return new AskForLeaveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AskForLeaveActivity instance) {
    // Fails at once with this message when given a null activity.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The presenter field lives in BaseActivity, so the base class injector does the actual
    // assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
