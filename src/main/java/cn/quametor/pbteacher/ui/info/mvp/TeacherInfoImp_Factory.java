/*
 * Dagger factory that builds TeacherInfoImp: get() calls the no-argument constructor and then runs
 * the stored members injector on the new object before returning it.
 */
package cn.quametor.pbteacher.ui.info.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TeacherInfoImp_Factory implements Factory<TeacherInfoImp> {
  private final MembersInjector<TeacherInfoImp> teacherInfoImpMembersInjector;

  public TeacherInfoImp_Factory(
      MembersInjector<TeacherInfoImp> teacherInfoImpMembersInjector) {
    this.teacherInfoImpMembersInjector = teacherInfoImpMembersInjector;
  }

  @Override
  public TeacherInfoImp get() {
    // Each get() call makes a fresh presenter, so objects that ask for TeacherInfoImp do not share
    // one instance.
    return MembersInjectors.injectMembers(
        teacherInfoImpMembersInjector, new TeacherInfoImp());
  }

  public static Factory<TeacherInfoImp> create(
      MembersInjector<TeacherInfoImp> teacherInfoImpMembersInjector) {
    return new TeacherInfoImp_Factory(teacherInfoImpMembersInjector);
  }
}
