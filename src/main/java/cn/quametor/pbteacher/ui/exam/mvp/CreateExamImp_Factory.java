/*
 * A Dagger factory for CreateExamImp. Each get call builds a new instance with the no-argument
 * constructor. It then passes the instance through the members injector given at creation, which
 * fills any injectable members, and returns it.
 */
package cn.quametor.pbteacher.ui.exam.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CreateExamImp_Factory implements Factory<CreateExamImp> {
  private final MembersInjector<CreateExamImp> createExamImpMembersInjector;

  public CreateExamImp_Factory(MembersInjector<CreateExamImp> createExamImpMembersInjector) {
    this.createExamImpMembersInjector = createExamImpMembersInjector;
  }

  @Override
  public CreateExamImp get() {
    return MembersInjectors.injectMembers(
        createExamImpMembersInjector, new CreateExamImp());
  }

  public static Factory<CreateExamImp> create(
      MembersInjector<CreateExamImp> createExamImpMembersInjector) {
    return new CreateExamImp_Factory(createExamImpMembersInjector);
  }
}
