/*
 * Creates ClassManagementImp instances for injection: each get call constructs a new presenter
 * through its no-argument constructor, applies the members injector held since construction to it,
 * and returns that instance. The static create method only wraps the constructor and gives the
 * same result.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ClassManagementImp_Factory implements Factory<ClassManagementImp> {
  private final MembersInjector<ClassManagementImp> classManagementImpMembersInjector;

  public ClassManagementImp_Factory(
      MembersInjector<ClassManagementImp> classManagementImpMembersInjector) {
    this.classManagementImpMembersInjector = classManagementImpMembersInjector;
  }

  @Override
  public ClassManagementImp get() {
    return MembersInjectors.injectMembers(
        classManagementImpMembersInjector, new ClassManagementImp());
  }

  public static Factory<ClassManagementImp> create(
      MembersInjector<ClassManagementImp> classManagementImpMembersInjector) {
    return new ClassManagementImp_Factory(classManagementImpMembersInjector);
  }
}
