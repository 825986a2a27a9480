/*
 * Supplies AddStudentImp instances for injection: each get() builds a new presenter with the
 * no-argument constructor and runs the stored members injector on it before returning it.
 */
package cn.quametor.pbteacher.ui.student.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddStudentImp_Factory implements Factory<AddStudentImp> {
  private final MembersInjector<AddStudentImp> addStudentImpMembersInjector;

  public AddStudentImp_Factory(MembersInjector<AddStudentImp> addStudentImpMembersInjector) {
    this.addStudentImpMembersInjector = addStudentImpMembersInjector;
  }

  @Override
  public AddStudentImp get() {
    return MembersInjectors.injectMembers(
        addStudentImpMembersInjector, new AddStudentImp());
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<AddStudentImp> create(
      MembersInjector<AddStudentImp> addStudentImpMembersInjector) {
    return new AddStudentImp_Factory(addStudentImpMembersInjector);
  }
}
