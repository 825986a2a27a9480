/*
 * Dagger component for activities, built from ActivityModule together with what
 * ApplicationComponent exposes. A caller builds an instance from both and then calls the inject
 * overload for its own class, which fills that activity's @Inject members from the combined graph.
 * Bindings marked @PerActivity are created once per component instance, so two activities injected
 * from one instance would share them. The two Context getters are told apart only by their
 * ContextLife qualifier.
 */
package cn.quametor.pbteacher.di.component;

import android.app.Activity;
import android.content.Context;

import cn.quametor.pbteacher.browse_pic.BrowsePictureActivity;
import cn.quametor.pbteacher.di.module.ActivityModule;
import cn.quametor.pbteacher.di.scope.ContextLife;
import cn.quametor.pbteacher.di.scope.PerActivity;
import cn.quametor.pbteacher.ui.activity.VideoPlayActivity;
import cn.quametor.pbteacher.ui.activity.player.AudioPlayerActivity;
import cn.quametor.pbteacher.ui.activity.player.VedioPlayerActivity;
import cn.quametor.pbteacher.ui.article.MyArticleActivity;
import cn.quametor.pbteacher.ui.article.SendArticleActivity;
import cn.quametor.pbteacher.ui.article.TeacherArticleActivity;
import cn.quametor.pbteacher.ui.class_dy.ClassDynamicActivity;
import cn.quametor.pbteacher.ui.class_dy.NewsDetailActivity;
import cn.quametor.pbteacher.ui.dynamic.SchoolyardDynamicActivity;
import cn.quametor.pbteacher.ui.dynamic.SchoolyardDynamicDetailActivity;
import cn.quametor.pbteacher.ui.exam.CreateExamActivity;
import cn.quametor.pbteacher.ui.exam.ExamDetailActivity;
import cn.quametor.pbteacher.ui.exam.ExamEditActivity;
import cn.quametor.pbteacher.ui.exam.ExamListActivity;
import cn.quametor.pbteacher.ui.exam.SelectSubjectActivity;
import cn.quametor.pbteacher.ui.guide.CommonTextActivity;
import cn.quametor.pbteacher.ui.guide.SelectLoginRoleActivity;
import cn.quametor.pbteacher.ui.guide.SplashActivity;
import cn.quametor.pbteacher.ui.info.SelectClassActivity;
import cn.quametor.pbteacher.ui.info.SelectSchoolActivity;
import cn.quametor.pbteacher.ui.info.TeacherInfoActivity;
import cn.quametor.pbteacher.ui.leave.AskForLeaveActivity;
import cn.quametor.pbteacher.ui.leave.LeaveNoteActivity;
import cn.quametor.pbteacher.ui.main.MainActivity;
import cn.quametor.pbteacher.ui.manage.AddTeacherActivity;
import cn.quametor.pbteacher.ui.manage.ClassManagementActivity;
import cn.quametor.pbteacher.ui.manage.ClassTeacherActivity;
import cn.quametor.pbteacher.ui.manage.SpecialScoreActivity;
import cn.quametor.pbteacher.ui.manage.StuJobActivity;
import cn.quametor.pbteacher.ui.manage.StuListActivity;
import cn.quametor.pbteacher.ui.manage.StuTestActivity;
import cn.quametor.pbteacher.ui.manage.StuUnTestListActivity;
import cn.quametor.pbteacher.ui.manage.StudentBehaviorActivity;
import cn.quametor.pbteacher.ui.manage.TeacherCommentActivity;
import cn.quametor.pbteacher.ui.mine.AboutActivity;
import cn.quametor.pbteacher.ui.mine.AccountSettingActivity;
import cn.quametor.pbteacher.ui.mine.ChangePhoneActivity;
import cn.quametor.pbteacher.ui.mine.MyOrderActivity;
import cn.quametor.pbteacher.ui.mine.MyPointsActivity;
import cn.quametor.pbteacher.ui.send.SendDynamicActivity;
import cn.quametor.pbteacher.ui.shopping.address.AddAddressActivity;
import cn.quametor.pbteacher.ui.shopping.address.AddressListActivity;
import cn.quametor.pbteacher.ui.shopping.goods.ShopListActivity;
import cn.quametor.pbteacher.ui.shopping.goods.ShoppingGoodsDetailActivity;
import cn.quametor.pbteacher.ui.shopping.goods.ShoppingGoodsSearchActivity;
import cn.quametor.pbteacher.ui.shopping.order.OrderConfirmActivity;
import cn.quametor.pbteacher.ui.shopping.order.OrderDetailActivity;
import cn.quametor.pbteacher.ui.student.AddStudentActivity;
import cn.quametor.pbteacher.ui.student.StudentListActivity;
import cn.quametor.pbteacher.ui.student.UnregisterActivity;

import dagger.Component;

/**
 * The scope has to differ from ApplicationComponent's PerApp, because Dagger rejects a component
 * that shares a scope with a component it depends on.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * Only provision methods of a dependency reach this graph, so this Context is supplied through
     * ApplicationComponent.getApplication, which carries the same qualifier value.
     */
    @ContextLife("Application")
    Context getApplicationContext();

    /**
     * ApplicationComponent exposes no Activity-qualified Context, so this one has to be bound by
     * ActivityModule; the qualifier keeps it from clashing with the application Context above.
     */
    @ContextLife("Activity")
    Context getActivityContext();

    /**
     * Unqualified Activity binding, which must also come from ActivityModule; it is a separate key
     * from both qualified Context bindings.
     */
    Activity getActivity();


    void inject(BrowsePictureActivity activity);

    void inject(VideoPlayActivity activity);

    void inject(AudioPlayerActivity activity);

    void inject(VedioPlayerActivity activity);

    void inject(MyArticleActivity activity);

    void inject(SendArticleActivity activity);

    void inject(TeacherArticleActivity activity);

    void inject(ClassDynamicActivity activity);

    void inject(NewsDetailActivity activity);

    void inject(SchoolyardDynamicActivity activity);

    void inject(SchoolyardDynamicDetailActivity activity);

    void inject(CreateExamActivity activity);

    void inject(ExamDetailActivity activity);

    void inject(ExamEditActivity activity);

    void inject(ExamListActivity activity);

    void inject(SelectSubjectActivity activity);

    void inject(CommonTextActivity activity);

    void inject(SelectLoginRoleActivity activity);

    void inject(SplashActivity activity);

    void inject(SelectClassActivity activity);

    void inject(SelectSchoolActivity activity);

    void inject(TeacherInfoActivity activity);

    void inject(AskForLeaveActivity activity);

    void inject(LeaveNoteActivity activity);

    void inject(MainActivity activity);

    void inject(AddTeacherActivity activity);

    void inject(ClassManagementActivity activity);

    void inject(ClassTeacherActivity activity);

    void inject(SpecialScoreActivity activity);

    void inject(StuJobActivity activity);

    void inject(StuListActivity activity);

    void inject(StuTestActivity activity);

    void inject(StuUnTestListActivity activity);

    void inject(StudentBehaviorActivity activity);

    void inject(TeacherCommentActivity activity);

    void inject(AboutActivity activity);

    void inject(AccountSettingActivity activity);

    void inject(ChangePhoneActivity activity);

    void inject(MyOrderActivity activity);

    void inject(MyPointsActivity activity);

    void inject(SendDynamicActivity activity);

    void inject(AddAddressActivity activity);

    void inject(AddressListActivity activity);

    void inject(ShopListActivity activity);

    void inject(ShoppingGoodsDetailActivity activity);

    void inject(ShoppingGoodsSearchActivity activity);

    void inject(OrderConfirmActivity activity);

    void inject(OrderDetailActivity activity);

    void inject(AddStudentActivity activity);

    void inject(StudentListActivity activity);

    void inject(UnregisterActivity activity);
}
