/*
 * Builds SpecialScoreImp for injection: get constructs a new presenter with its no-argument
 * constructor, runs the members injector captured at construction over it and returns it, so each
 * call produces a separate instance. create is a static way to wrap an injector in this factory.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SpecialScoreImp_Factory implements Factory<SpecialScoreImp> {
  private final MembersInjector<SpecialScoreImp> specialScoreImpMembersInjector;

  public SpecialScoreImp_Factory(
      MembersInjector<SpecialScoreImp> specialScoreImpMembersInjector) {
    this.specialScoreImpMembersInjector = specialScoreImpMembersInjector;
  }

  @Override
  public SpecialScoreImp get() {
    return MembersInjectors.injectMembers(
        specialScoreImpMembersInjector, new SpecialScoreImp());
  }

  public static Factory<SpecialScoreImp> create(
      MembersInjector<SpecialScoreImp> specialScoreImpMembersInjector) {
    return new SpecialScoreImp_Factory(specialScoreImpMembersInjector);
  }
}
