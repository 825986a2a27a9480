/*
 * Dagger factory for SelectSchoolImp. It creates the presenter with its no-argument constructor,
 * then runs the members injector given at construction on it. Each get() returns a new object, and
 * create() is a static shortcut for the constructor.
 */
package cn.quametor.pbteacher.ui.info.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectSchoolImp_Factory implements Factory<SelectSchoolImp> {
  private final MembersInjector<SelectSchoolImp> selectSchoolImpMembersInjector;

  public SelectSchoolImp_Factory(MembersInjector<SelectSchoolImp> selectSchoolImpMembersInjector) {
    this.selectSchoolImpMembersInjector = selectSchoolImpMembersInjector;
  }

  @Override
  public SelectSchoolImp get() {
    // The injector runs only after construction, so injected fields are not available inside the
    // constructor.
    return MembersInjectors.injectMembers(
        selectSchoolImpMembersInjector, new SelectSchoolImp());
  }

  public static Factory<SelectSchoolImp> create(
      MembersInjector<SelectSchoolImp> selectSchoolImpMembersInjector) {
    return new SelectSchoolImp_Factory(selectSchoolImpMembersInjector);
  }
}
