/*
 * Dagger factory that builds a SelectClassImp with its no-argument constructor. It then passes the
 * new object through the stored members injector before returning it. Each get() call yields a new
 * instance.
 */
package cn.quametor.pbteacher.ui.info.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectClassImp_Factory implements Factory<SelectClassImp> {
  private final MembersInjector<SelectClassImp> selectClassImpMembersInjector;

  public SelectClassImp_Factory(MembersInjector<SelectClassImp> selectClassImpMembersInjector) {
    this.selectClassImpMembersInjector = selectClassImpMembersInjector;
  }

  @Override
  public SelectClassImp get() {
    // Members injection runs after construction, so fields set by the injector are not yet set
    // inside the constructor.
    return MembersInjectors.injectMembers(
        selectClassImpMembersInjector, new SelectClassImp());
  }

  public static Factory<SelectClassImp> create(
      MembersInjector<SelectClassImp> selectClassImpMembersInjector) {
    return new SelectClassImp_Factory(selectClassImpMembersInjector);
  }
}
