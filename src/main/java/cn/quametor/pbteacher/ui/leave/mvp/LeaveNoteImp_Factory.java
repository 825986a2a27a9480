/*
 * Supplies LeaveNoteImp presenters to Dagger. get builds one with the empty constructor and then
 * runs the members injector on it before returning it. create is a static shortcut for the
 * constructor.
 */
package cn.quametor.pbteacher.ui.leave.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LeaveNoteImp_Factory implements Factory<LeaveNoteImp> {
  private final MembersInjector<LeaveNoteImp> leaveNoteImpMembersInjector;

  public LeaveNoteImp_Factory(MembersInjector<LeaveNoteImp> leaveNoteImpMembersInjector) {
    this.leaveNoteImpMembersInjector = leaveNoteImpMembersInjector;
  }

  @Override
  public LeaveNoteImp get() {
    // Each call yields a new presenter, and no instance is shared.
    return MembersInjectors.injectMembers(leaveNoteImpMembersInjector, new LeaveNoteImp());
  }

  public static Factory<LeaveNoteImp> create(
      MembersInjector<LeaveNoteImp> leaveNoteImpMembersInjector) {
    return new LeaveNoteImp_Factory(leaveNoteImpMembersInjector);
  }
}
