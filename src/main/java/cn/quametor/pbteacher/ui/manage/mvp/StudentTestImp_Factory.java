/*
 * Dagger factory for StudentTestImp: each get() call constructs a new presenter and runs it
 * through the stored members injector before returning it.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StudentTestImp_Factory implements Factory<StudentTestImp> {
  private final MembersInjector<StudentTestImp> studentTestImpMembersInjector;

  public StudentTestImp_Factory(MembersInjector<StudentTestImp> studentTestImpMembersInjector) {
    this.studentTestImpMembersInjector = studentTestImpMembersInjector;
  }

  @Override
  public StudentTestImp get() {
    return MembersInjectors.injectMembers(
        studentTestImpMembersInjector, new StudentTestImp());
  }

  /**
   * create only wraps the given injector in a new factory, so callers need not use the
   * constructor.
   */
  public static Factory<StudentTestImp> create(
      MembersInjector<StudentTestImp> studentTestImpMembersInjector) {
    return new StudentTestImp_Factory(studentTestImpMembersInjector);
  }
}
