/*
 * Supplies AddTeacherImp instances for injection: get builds a fresh presenter with its
 * no-argument constructor, runs the stored members injector over it and returns that same object,
 * so every call yields a new instance. create is a static shortcut for the constructor.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddTeacherImp_Factory implements Factory<AddTeacherImp> {
  private final MembersInjector<AddTeacherImp> addTeacherImpMembersInjector;

  public AddTeacherImp_Factory(MembersInjector<AddTeacherImp> addTeacherImpMembersInjector) {
    this.addTeacherImpMembersInjector = addTeacherImpMembersInjector;
  }

  @Override
  public AddTeacherImp get() {
    return MembersInjectors.injectMembers(
        addTeacherImpMembersInjector, new AddTeacherImp());
  }

  public static Factory<AddTeacherImp> create(
      MembersInjector<AddTeacherImp> addTeacherImpMembersInjector) {
    return new AddTeacherImp_Factory(addTeacherImpMembersInjector);
  }
}
