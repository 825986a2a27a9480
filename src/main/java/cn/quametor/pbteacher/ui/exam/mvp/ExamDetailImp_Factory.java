/*
 * A Dagger factory for ExamDetailImp. Each get call builds a new instance with the no-argument
 * constructor. It then passes the instance through the members injector given at creation, which
 * fills any injectable members, and returns it.
 */
package cn.quametor.pbteacher.ui.exam.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ExamDetailImp_Factory implements Factory<ExamDetailImp> {
  private final MembersInjector<ExamDetailImp> examDetailImpMembersInjector;

  public ExamDetailImp_Factory(MembersInjector<ExamDetailImp> examDetailImpMembersInjector) {
    this.examDetailImpMembersInjector = examDetailImpMembersInjector;
  }

  @Override
  public ExamDetailImp get() {
    return MembersInjectors.injectMembers(
        examDetailImpMembersInjector, new ExamDetailImp());
  }

  public static Factory<ExamDetailImp> create(
      MembersInjector<ExamDetailImp> examDetailImpMembersInjector) {
    return new ExamDetailImp_Factory(examDetailImpMembersInjector);
  }
}
