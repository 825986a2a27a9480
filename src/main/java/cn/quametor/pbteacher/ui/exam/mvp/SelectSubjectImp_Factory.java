/*
 * A Dagger factory for SelectSubjectImp. Each get call builds a new instance with the no-argument
 * constructor. It then passes the instance through the members injector given at creation, which
 * fills any injectable members, and returns it.
 */
package cn.quametor.pbteacher.ui.exam.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectSubjectImp_Factory implements Factory<SelectSubjectImp> {
  private final MembersInjector<SelectSubjectImp> selectSubjectImpMembersInjector;

  public SelectSubjectImp_Factory(MembersInjector<SelectSubjectImp> selectSubjectImpMembersInjector) {
    this.selectSubjectImpMembersInjector = selectSubjectImpMembersInjector;
  }

  @Override
  public SelectSubjectImp get() {
    return MembersInjectors.injectMembers(
        selectSubjectImpMembersInjector, new SelectSubjectImp());
  }

  public static Factory<SelectSubjectImp> create(
      MembersInjector<SelectSubjectImp> selectSubjectImpMembersInjector) {
    return new SelectSubjectImp_Factory(selectSubjectImpMembersInjector);
  }
}
