/*
 * Dagger members injector for LeaveNoteActivity: it holds a provider for the leave-note presenter
 * and, when called, lets the BaseActivity injector set the activity's mPresenter from it.
 */
package cn.quametor.pbteacher.ui.leave;

import cn.quametor.pbteacher.base.BaseActivity_MembersInjector;
import cn.quametor.pbteacher.ui.leave.mvp.LeaveNoteImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LeaveNoteActivity_MembersInjector
    implements MembersInjector<LeaveNoteActivity> {
  private final Provider<LeaveNoteImp> mPresenterProvider;

  public LeaveNoteActivity_MembersInjector(Provider<LeaveNoteImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LeaveNoteActivity> create(Provider<LeaveNoteImp> mPresenterProvider) {
    return new LeaveNoteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LeaveNoteActivity instance) {
    // A null activity throws at once with this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Injection is done by the base class injector because mPresenter is declared in BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
