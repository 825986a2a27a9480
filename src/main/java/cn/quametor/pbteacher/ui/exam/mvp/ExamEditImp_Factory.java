/*
 * A Dagger factory for ExamEditImp. Each get call makes a new instance with the no-argument
 * constructor. It passes the instance through the members injector given at creation and returns
 * it.
 */
package cn.quametor.pbteacher.ui.exam.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ExamEditImp_Factory implements Factory<ExamEditImp> {
  private final MembersInjector<ExamEditImp> examEditImpMembersInjector;

  public ExamEditImp_Factory(MembersInjector<ExamEditImp> examEditImpMembersInjector) {
    this.examEditImpMembersInjector = examEditImpMembersInjector;
  }

  @Override
  public ExamEditImp get() {
    return MembersInjectors.injectMembers(
        examEditImpMembersInjector, new ExamEditImp());
  }

  public static Factory<ExamEditImp> create(
      MembersInjector<ExamEditImp> examEditImpMembersInjector) {
    return new ExamEditImp_Factory(examEditImpMembersInjector);
  }
}
