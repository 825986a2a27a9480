/*
 * Dagger factory that creates a new TeacherArticleImp with its no-argument constructor on every
 * get() call and runs the supplied members injector on it before returning it; the static create()
 * wraps a given injector in this factory.
 */
package cn.quametor.pbteacher.ui.article.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TeacherArticleImp_Factory implements Factory<TeacherArticleImp> {
    private final MembersInjector<TeacherArticleImp> teacherArticleImpMembersInjector;

    public TeacherArticleImp_Factory(
            MembersInjector<TeacherArticleImp> teacherArticleImpMembersInjector) {
        this.teacherArticleImpMembersInjector = teacherArticleImpMembersInjector;
    }

    @Override
    public TeacherArticleImp get() {
        return MembersInjectors.injectMembers(
                teacherArticleImpMembersInjector, new TeacherArticleImp());
    }

    public static Factory<TeacherArticleImp> create(
            MembersInjector<TeacherArticleImp> teacherArticleImpMembersInjector) {
        return new TeacherArticleImp_Factory(teacherArticleImpMembersInjector);
    }
}
