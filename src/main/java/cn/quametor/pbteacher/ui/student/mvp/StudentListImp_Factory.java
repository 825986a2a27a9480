/*
 * Hands out StudentListImp presenters: get() creates a fresh instance on every call and applies
 * the stored members injector to it, so no instance is shared between callers.
 */
package cn.quametor.pbteacher.ui.student.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StudentListImp_Factory implements Factory<StudentListImp> {
  private final MembersInjector<StudentListImp> studentListImpMembersInjector;

  public StudentListImp_Factory(MembersInjector<StudentListImp> studentListImpMembersInjector) {
    this.studentListImpMembersInjector = studentListImpMembersInjector;
  }

  @Override
  public StudentListImp get() {
    return MembersInjectors.injectMembers(
        studentListImpMembersInjector, new StudentListImp());
  }

  /**
   * Static wrapper that stores the given injector in a new factory.
   */
  public static Factory<StudentListImp> create(
      MembersInjector<StudentListImp> studentListImpMembersInjector) {
    return new StudentListImp_Factory(studentListImpMembersInjector);
  }
}
