/*
 * Dagger factory that makes TeacherCommentImp instances. It creates the presenter with its
 * no-argument constructor, then passes it through the stored members injector before returning it.
 * Instances are created through the static create method.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TeacherCommentImp_Factory implements Factory<TeacherCommentImp> {
  private final MembersInjector<TeacherCommentImp> teacherCommentImpMembersInjector;

  public TeacherCommentImp_Factory(MembersInjector<TeacherCommentImp> teacherCommentImpMembersInjector) {
    this.teacherCommentImpMembersInjector = teacherCommentImpMembersInjector;
  }

  @Override
  public TeacherCommentImp get() {
    // Each get() builds a new presenter, so callers never share one. Field injection runs before
    // the object is returned.
    return MembersInjectors.injectMembers(teacherCommentImpMembersInjector, new TeacherCommentImp());
  }

  public static Factory<TeacherCommentImp> create(MembersInjector<TeacherCommentImp> teacherCommentImpMembersInjector) {
    return new TeacherCommentImp_Factory(teacherCommentImpMembersInjector);
  }
}
