/*
 * Provides ClassTeacherImp for injection: get makes a new presenter with the no-argument
 * constructor, lets the stored members injector fill it and returns it, so no instance is shared
 * between calls. create is a static form of the constructor.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ClassTeacherImp_Factory implements Factory<ClassTeacherImp> {
  private final MembersInjector<ClassTeacherImp> classTeacherImpMembersInjector;

  public ClassTeacherImp_Factory(MembersInjector<ClassTeacherImp> classTeacherImpMembersInjector) {
    this.classTeacherImpMembersInjector = classTeacherImpMembersInjector;
  }

  @Override
  public ClassTeacherImp get() {
    return MembersInjectors.injectMembers(
        classTeacherImpMembersInjector, new ClassTeacherImp());
  }

  public static Factory<ClassTeacherImp> create(
      MembersInjector<ClassTeacherImp> classTeacherImpMembersInjector) {
    return new ClassTeacherImp_Factory(classTeacherImpMembersInjector);
  }
}
