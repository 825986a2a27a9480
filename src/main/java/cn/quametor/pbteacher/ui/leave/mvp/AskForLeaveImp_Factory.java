/*
 * Supplies AskForLeaveImp presenters to Dagger. get builds one with the empty constructor and then
 * lets the members injector fill its injected fields before returning it. create is a static
 * shortcut for the constructor.
 */
package cn.quametor.pbteacher.ui.leave.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AskForLeaveImp_Factory implements Factory<AskForLeaveImp> {
  private final MembersInjector<AskForLeaveImp> askForLeaveImpMembersInjector;

  public AskForLeaveImp_Factory(MembersInjector<AskForLeaveImp> askForLeaveImpMembersInjector) {
    this.askForLeaveImpMembersInjector = askForLeaveImpMembersInjector;
  }

  @Override
  public AskForLeaveImp get() {
    // Each call returns a new presenter, and nothing is cached here.
    return MembersInjectors.injectMembers(
        askForLeaveImpMembersInjector, new AskForLeaveImp());
  }

  public static Factory<AskForLeaveImp> create(
      MembersInjector<AskForLeaveImp> askForLeaveImpMembersInjector) {
    return new AskForLeaveImp_Factory(askForLeaveImpMembersInjector);
  }
}
