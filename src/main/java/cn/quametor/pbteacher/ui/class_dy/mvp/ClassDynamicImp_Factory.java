/*
 * Supplies ClassDynamicImp instances for dependency injection. get() constructs a new presenter
 * with the no-argument constructor and then runs the stored MembersInjector on it, so each call
 * yields a separate instance; create() is the static entry that wraps the injector.
 */
package cn.quametor.pbteacher.ui.class_dy.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ClassDynamicImp_Factory implements Factory<ClassDynamicImp> {
  private final MembersInjector<ClassDynamicImp> classDynamicImpMembersInjector;

  public ClassDynamicImp_Factory(MembersInjector<ClassDynamicImp> classDynamicImpMembersInjector) {
    this.classDynamicImpMembersInjector = classDynamicImpMembersInjector;
  }

  @Override
  public ClassDynamicImp get() {
    return MembersInjectors.injectMembers(classDynamicImpMembersInjector, new ClassDynamicImp());
  }

  public static Factory<ClassDynamicImp> create(
      MembersInjector<ClassDynamicImp> classDynamicImpMembersInjector) {
    return new ClassDynamicImp_Factory(classDynamicImpMembersInjector);
  }
}
