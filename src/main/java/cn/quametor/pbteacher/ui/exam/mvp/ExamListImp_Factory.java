/*
 * A Dagger factory for ExamListImp. Each get call makes a new instance with the no-argument
 * constructor. It passes the instance through the members injector given at creation and returns
 * it.
 */
package cn.quametor.pbteacher.ui.exam.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ExamListImp_Factory implements Factory<ExamListImp> {
  private final MembersInjector<ExamListImp> examListImpMembersInjector;

  public ExamListImp_Factory(MembersInjector<ExamListImp> examListImpMembersInjector) {
    this.examListImpMembersInjector = examListImpMembersInjector;
  }

  @Override
  public ExamListImp get() {
    return MembersInjectors.injectMembers(
        examListImpMembersInjector, new ExamListImp());
  }

  public static Factory<ExamListImp> create(
      MembersInjector<ExamListImp> examListImpMembersInjector) {
    return new ExamListImp_Factory(examListImpMembersInjector);
  }
}
