/*
 * Builds TeacherClientImp instances for Dagger. get creates a new presenter through the
 * no-argument constructor and then runs the stored members injector on it, so each call returns a
 * separate injected object. create is the static entry that wraps a given injector in this
 * factory.
 */
package cn.quametor.pbteacher.ui.main.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TeacherClientImp_Factory implements Factory<TeacherClientImp> {
  private final MembersInjector<TeacherClientImp> teacherClientImpMembersInjector;

  public TeacherClientImp_Factory(MembersInjector<TeacherClientImp> teacherClientImpMembersInjector) {
    this.teacherClientImpMembersInjector = teacherClientImpMembersInjector;
  }

  @Override
  public TeacherClientImp get() {
    return MembersInjectors.injectMembers(
        teacherClientImpMembersInjector, new TeacherClientImp());
  }

  public static Factory<TeacherClientImp> create(
      MembersInjector<TeacherClientImp> teacherClientImpMembersInjector) {
    return new TeacherClientImp_Factory(teacherClientImpMembersInjector);
  }
}
