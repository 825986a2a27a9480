/*
 * Builds and holds the Dagger object graph for many screens of the app. A Builder collects an
 * ActivityModule and a parent ApplicationComponent, and the private constructor then wires a
 * provider and a members injector for each supported activity type. The activity-level context and
 * activity come from the module through DoubleCheck wrappers, so each component instance hands out
 * one cached value per binding. The application context is fetched from the parent component on
 * every request. The Imp providers are unscoped, so each inject call draws new Imp instances.
 * Callers must build through Builder, then call the inject overload that matches the activity they
 * want populated.
 */
package cn.quametor.pbteacher.di.component;

import android.app.Activity;
import android.content.Context;

import cn.quametor.pbteacher.browse_pic.BrowsePictureActivity;
import cn.quametor.pbteacher.browse_pic.BrowsePictureActivity_MembersInjector;
import cn.quametor.pbteacher.browse_pic.mvp.BrowsePictureImp;
import cn.quametor.pbteacher.browse_pic.mvp.BrowsePictureImp_Factory;
import cn.quametor.pbteacher.di.module.ActivityModule;
import cn.quametor.pbteacher.di.module.ActivityModule_ProviderActivityContextFactory;
import cn.quametor.pbteacher.di.module.ActivityModule_ProviderActivityFactory;
import cn.quametor.pbteacher.ui.activity.VideoPlayActivity;
import cn.quametor.pbteacher.ui.activity.VideoPlayActivity_MembersInjector;
import cn.quametor.pbteacher.ui.activity.player.AudioPlayerActivity;
import cn.quametor.pbteacher.ui.activity.player.AudioPlayerActivity_MembersInjector;
import cn.quametor.pbteacher.ui.activity.player.AudioPlayerImp;
import cn.quametor.pbteacher.ui.activity.player.AudioPlayerImp_Factory;
import cn.quametor.pbteacher.ui.activity.player.VedioPlayerActivity;
import cn.quametor.pbteacher.ui.activity.player.VedioPlayerActivity_MembersInjector;
import cn.quametor.pbteacher.ui.activity.player.VedioPlayerImp;
import cn.quametor.pbteacher.ui.activity.player.VedioPlayerImp_Factory;
import cn.quametor.pbteacher.ui.activity.player.VideoPlayImp;
import cn.quametor.pbteacher.ui.activity.player.VideoPlayImp_Factory;
import cn.quametor.pbteacher.ui.article.MyArticleActivity;
import cn.quametor.pbteacher.ui.article.MyArticleActivity_MembersInjector;
import cn.quametor.pbteacher.ui.article.SendArticleActivity;
import cn.quametor.pbteacher.ui.article.SendArticleActivity_MembersInjector;
import cn.quametor.pbteacher.ui.article.TeacherArticleActivity;
import cn.quametor.pbteacher.ui.article.TeacherArticleActivity_MembersInjector;
import cn.quametor.pbteacher.ui.article.mvp.MyArticleImp;
import cn.quametor.pbteacher.ui.article.mvp.MyArticleImp_Factory;
import cn.quametor.pbteacher.ui.article.mvp.SendArticleImp;
import cn.quametor.pbteacher.ui.article.mvp.SendArticleImp_Factory;
import cn.quametor.pbteacher.ui.article.mvp.TeacherArticleImp;
import cn.quametor.pbteacher.ui.article.mvp.TeacherArticleImp_Factory;
import cn.quametor.pbteacher.ui.class_dy.ClassDynamicActivity;
import cn.quametor.pbteacher.ui.class_dy.ClassDynamicActivity_MembersInjector;
import cn.quametor.pbteacher.ui.class_dy.NewsDetailActivity;
import cn.quametor.pbteacher.ui.class_dy.NewsDetailActivity_MembersInjector;
import cn.quametor.pbteacher.ui.class_dy.mvp.ClassDynamicImp;
import cn.quametor.pbteacher.ui.class_dy.mvp.ClassDynamicImp_Factory;
import cn.quametor.pbteacher.ui.class_dy.mvp.NewsDetailImp;
import cn.quametor.pbteacher.ui.class_dy.mvp.NewsDetailImp_Factory;
import cn.quametor.pbteacher.ui.dynamic.SchoolyardDynamicActivity;
import cn.quametor.pbteacher.ui.dynamic.SchoolyardDynamicActivity_MembersInjector;
import cn.quametor.pbteacher.ui.dynamic.SchoolyardDynamicDetailActivity;
import cn.quametor.pbteacher.ui.dynamic.SchoolyardDynamicDetailActivity_MembersInjector;
import cn.quametor.pbteacher.ui.dynamic.mvp.DynamicDetailImp;
import cn.quametor.pbteacher.ui.dynamic.mvp.DynamicDetailImp_Factory;
import cn.quametor.pbteacher.ui.dynamic.mvp.DynamicImp;
import cn.quametor.pbteacher.ui.dynamic.mvp.DynamicImp_Factory;
import cn.quametor.pbteacher.ui.exam.CreateExamActivity;
import cn.quametor.pbteacher.ui.exam.CreateExamActivity_MembersInjector;
import cn.quametor.pbteacher.ui.exam.ExamDetailActivity;
import cn.quametor.pbteacher.ui.exam.ExamDetailActivity_MembersInjector;
import cn.quametor.pbteacher.ui.exam.ExamEditActivity;
import cn.quametor.pbteacher.ui.exam.ExamEditActivity_MembersInjector;
import cn.quametor.pbteacher.ui.exam.ExamListActivity;
import cn.quametor.pbteacher.ui.exam.ExamListActivity_MembersInjector;
import cn.quametor.pbteacher.ui.exam.SelectSubjectActivity;
import cn.quametor.pbteacher.ui.exam.SelectSubjectActivity_MembersInjector;
import cn.quametor.pbteacher.ui.exam.mvp.CreateExamImp;
import cn.quametor.pbteacher.ui.exam.mvp.CreateExamImp_Factory;
import cn.quametor.pbteacher.ui.exam.mvp.ExamDetailImp;
import cn.quametor.pbteacher.ui.exam.mvp.ExamDetailImp_Factory;
import cn.quametor.pbteacher.ui.exam.mvp.ExamEditImp;
import cn.quametor.pbteacher.ui.exam.mvp.ExamEditImp_Factory;
import cn.quametor.pbteacher.ui.exam.mvp.ExamListImp;
import cn.quametor.pbteacher.ui.exam.mvp.ExamListImp_Factory;
import cn.quametor.pbteacher.ui.exam.mvp.SelectSubjectImp;
import cn.quametor.pbteacher.ui.exam.mvp.SelectSubjectImp_Factory;
import cn.quametor.pbteacher.ui.guide.CommonTextActivity;
import cn.quametor.pbteacher.ui.guide.CommonTextActivity_MembersInjector;
import cn.quametor.pbteacher.ui.guide.SelectLoginRoleActivity;
import cn.quametor.pbteacher.ui.guide.SelectLoginRoleActivity_MembersInjector;
import cn.quametor.pbteacher.ui.guide.SplashActivity;
import cn.quametor.pbteacher.ui.guide.SplashActivity_MembersInjector;
import cn.quametor.pbteacher.ui.guide.mvp.SelectLoginRoleImp;
import cn.quametor.pbteacher.ui.guide.mvp.SelectLoginRoleImp_Factory;
import cn.quametor.pbteacher.ui.guide.mvp.SplashImp;
import cn.quametor.pbteacher.ui.guide.mvp.SplashImp_Factory;
import cn.quametor.pbteacher.ui.info.SelectClassActivity;
import cn.quametor.pbteacher.ui.info.SelectClassActivity_MembersInjector;
import cn.quametor.pbteacher.ui.info.SelectSchoolActivity;
import cn.quametor.pbteacher.ui.info.SelectSchoolActivity_MembersInjector;
import cn.quametor.pbteacher.ui.info.TeacherInfoActivity;
import cn.quametor.pbteacher.ui.info.TeacherInfoActivity_MembersInjector;
import cn.quametor.pbteacher.ui.info.mvp.SelectClassImp;
import cn.quametor.pbteacher.ui.info.mvp.SelectClassImp_Factory;
import cn.quametor.pbteacher.ui.info.mvp.SelectSchoolImp;
import cn.quametor.pbteacher.ui.info.mvp.SelectSchoolImp_Factory;
import cn.quametor.pbteacher.ui.info.mvp.TeacherInfoImp;
import cn.quametor.pbteacher.ui.info.mvp.TeacherInfoImp_Factory;
import cn.quametor.pbteacher.ui.leave.AskForLeaveActivity;
import cn.quametor.pbteacher.ui.leave.AskForLeaveActivity_MembersInjector;
import cn.quametor.pbteacher.ui.leave.LeaveNoteActivity;
import cn.quametor.pbteacher.ui.leave.LeaveNoteActivity_MembersInjector;
import cn.quametor.pbteacher.ui.leave.mvp.AskForLeaveImp;
import cn.quametor.pbteacher.ui.leave.mvp.AskForLeaveImp_Factory;
import cn.quametor.pbteacher.ui.leave.mvp.LeaveNoteImp;
import cn.quametor.pbteacher.ui.leave.mvp.LeaveNoteImp_Factory;
import cn.quametor.pbteacher.ui.main.MainActivity;
import cn.quametor.pbteacher.ui.main.MainActivity_MembersInjector;
import cn.quametor.pbteacher.ui.main.mvp.TeacherClientImp;
import cn.quametor.pbteacher.ui.main.mvp.TeacherClientImp_Factory;
import cn.quametor.pbteacher.ui.manage.AddTeacherActivity;
import cn.quametor.pbteacher.ui.manage.AddTeacherActivity_MembersInjector;
import cn.quametor.pbteacher.ui.manage.ClassManagementActivity;
import cn.quametor.pbteacher.ui.manage.ClassManagementActivity_MembersInjector;
import cn.quametor.pbteacher.ui.manage.ClassTeacherActivity;
import cn.quametor.pbteacher.ui.manage.ClassTeacherActivity_MembersInjector;
import cn.quametor.pbteacher.ui.manage.SpecialScoreActivity;
import cn.quametor.pbteacher.ui.manage.SpecialScoreActivity_MembersInjector;
import cn.quametor.pbteacher.ui.manage.StuJobActivity;
import cn.quametor.pbteacher.ui.manage.StuJobActivity_MembersInjector;
import cn.quametor.pbteacher.ui.manage.StuListActivity;
import cn.quametor.pbteacher.ui.manage.StuListActivity_MembersInjector;
import cn.quametor.pbteacher.ui.manage.StuTestActivity;
import cn.quametor.pbteacher.ui.manage.StuTestActivity_MembersInjector;
import cn.quametor.pbteacher.ui.manage.StuUnTestListActivity;
import cn.quametor.pbteacher.ui.manage.StuUnTestListActivity_MembersInjector;
import cn.quametor.pbteacher.ui.manage.StudentBehaviorActivity;
import cn.quametor.pbteacher.ui.manage.StudentBehaviorActivity_MembersInjector;
import cn.quametor.pbteacher.ui.manage.TeacherCommentActivity;
import cn.quametor.pbteacher.ui.manage.TeacherCommentActivity_MembersInjector;
import cn.quametor.pbteacher.ui.manage.mvp.AddTeacherImp;
import cn.quametor.pbteacher.ui.manage.mvp.AddTeacherImp_Factory;
import cn.quametor.pbteacher.ui.manage.mvp.ClassManagementImp;
import cn.quametor.pbteacher.ui.manage.mvp.ClassManagementImp_Factory;
import cn.quametor.pbteacher.ui.manage.mvp.ClassTeacherImp;
import cn.quametor.pbteacher.ui.manage.mvp.ClassTeacherImp_Factory;
import cn.quametor.pbteacher.ui.manage.mvp.SpecialScoreImp;
import cn.quametor.pbteacher.ui.manage.mvp.SpecialScoreImp_Factory;
import cn.quametor.pbteacher.ui.manage.mvp.StuBehaviorImp;
import cn.quametor.pbteacher.ui.manage.mvp.StuBehaviorImp_Factory;
import cn.quametor.pbteacher.ui.manage.mvp.StuJobImp;
import cn.quametor.pbteacher.ui.manage.mvp.StuJobImp_Factory;
import cn.quametor.pbteacher.ui.manage.mvp.StuListImp;
import cn.quametor.pbteacher.ui.manage.mvp.StuListImp_Factory;
import cn.quametor.pbteacher.ui.manage.mvp.StuUnTestListImp;
import cn.quametor.pbteacher.ui.manage.mvp.StuUnTestListImp_Factory;
import cn.quametor.pbteacher.ui.manage.mvp.StudentTestImp;
import cn.quametor.pbteacher.ui.manage.mvp.StudentTestImp_Factory;
import cn.quametor.pbteacher.ui.manage.mvp.TeacherCommentImp;
import cn.quametor.pbteacher.ui.manage.mvp.TeacherCommentImp_Factory;
import cn.quametor.pbteacher.ui.mine.AboutActivity;
import cn.quametor.pbteacher.ui.mine.AboutActivity_MembersInjector;
import cn.quametor.pbteacher.ui.mine.AccountSettingActivity;
import cn.quametor.pbteacher.ui.mine.AccountSettingActivity_MembersInjector;
import cn.quametor.pbteacher.ui.mine.ChangePhoneActivity;
import cn.quametor.pbteacher.ui.mine.ChangePhoneActivity_MembersInjector;
import cn.quametor.pbteacher.ui.mine.MyOrderActivity;
import cn.quametor.pbteacher.ui.mine.MyOrderActivity_MembersInjector;
import cn.quametor.pbteacher.ui.mine.MyPointsActivity;
import cn.quametor.pbteacher.ui.mine.MyPointsActivity_MembersInjector;
import cn.quametor.pbteacher.ui.mine.mvp.AboutImp;
import cn.quametor.pbteacher.ui.mine.mvp.AboutImp_Factory;
import cn.quametor.pbteacher.ui.mine.mvp.AccountSettingImp;
import cn.quametor.pbteacher.ui.mine.mvp.AccountSettingImp_Factory;
import cn.quametor.pbteacher.ui.mine.mvp.ChangePhoneImp;
import cn.quametor.pbteacher.ui.mine.mvp.ChangePhoneImp_Factory;
import cn.quametor.pbteacher.ui.mine.mvp.MyOrderImp;
import cn.quametor.pbteacher.ui.mine.mvp.MyOrderImp_Factory;
import cn.quametor.pbteacher.ui.mine.mvp.MyPointsImp;
import cn.quametor.pbteacher.ui.mine.mvp.MyPointsImp_Factory;
import cn.quametor.pbteacher.ui.send.SendDynamicActivity;
import cn.quametor.pbteacher.ui.send.SendDynamicActivity_MembersInjector;
import cn.quametor.pbteacher.ui.send.mvp.SendDynamicImp;
import cn.quametor.pbteacher.ui.send.mvp.SendDynamicImp_Factory;
import cn.quametor.pbteacher.ui.shopping.address.AddAddressActivity;
import cn.quametor.pbteacher.ui.shopping.address.AddAddressActivity_MembersInjector;
import cn.quametor.pbteacher.ui.shopping.address.AddressListActivity;
import cn.quametor.pbteacher.ui.shopping.address.AddressListActivity_MembersInjector;
import cn.quametor.pbteacher.ui.shopping.address.mvp.AddAddressImp;
import cn.quametor.pbteacher.ui.shopping.address.mvp.AddAddressImp_Factory;
import cn.quametor.pbteacher.ui.shopping.address.mvp.AddressListImp;
import cn.quametor.pbteacher.ui.shopping.address.mvp.AddressListImp_Factory;
import cn.quametor.pbteacher.ui.shopping.goods.ShopListActivity;
import cn.quametor.pbteacher.ui.shopping.goods.ShopListActivity_MembersInjector;
import cn.quametor.pbteacher.ui.shopping.goods.ShoppingGoodsDetailActivity;
import cn.quametor.pbteacher.ui.shopping.goods.ShoppingGoodsDetailActivity_MembersInjector;
import cn.quametor.pbteacher.ui.shopping.goods.ShoppingGoodsSearchActivity;
import cn.quametor.pbteacher.ui.shopping.goods.ShoppingGoodsSearchActivity_MembersInjector;
import cn.quametor.pbteacher.ui.shopping.goods.mvp.ShopListImp;
import cn.quametor.pbteacher.ui.shopping.goods.mvp.ShopListImp_Factory;
import cn.quametor.pbteacher.ui.shopping.goods.mvp.ShoppingGoodsDetailImp;
import cn.quametor.pbteacher.ui.shopping.goods.mvp.ShoppingGoodsDetailImp_Factory;
import cn.quametor.pbteacher.ui.shopping.goods.mvp.ShoppingGoodsSearchImp;
import cn.quametor.pbteacher.ui.shopping.goods.mvp.ShoppingGoodsSearchImp_Factory;
import cn.quametor.pbteacher.ui.shopping.order.OrderConfirmActivity;
import cn.quametor.pbteacher.ui.shopping.order.OrderConfirmActivity_MembersInjector;
import cn.quametor.pbteacher.ui.shopping.order.OrderDetailActivity;
import cn.quametor.pbteacher.ui.shopping.order.OrderDetailActivity_MembersInjector;
import cn.quametor.pbteacher.ui.shopping.order.bean.PaymentImp;
import cn.quametor.pbteacher.ui.shopping.order.bean.PaymentImp_Factory;
import cn.quametor.pbteacher.ui.shopping.order.mvp.OrderDetailImp;
import cn.quametor.pbteacher.ui.shopping.order.mvp.OrderDetailImp_Factory;
import cn.quametor.pbteacher.ui.student.AddStudentActivity;
import cn.quametor.pbteacher.ui.student.AddStudentActivity_MembersInjector;
import cn.quametor.pbteacher.ui.student.StudentListActivity;
import cn.quametor.pbteacher.ui.student.StudentListActivity_MembersInjector;
import cn.quametor.pbteacher.ui.student.UnregisterActivity;
import cn.quametor.pbteacher.ui.student.UnregisterActivity_MembersInjector;
import cn.quametor.pbteacher.ui.student.mvp.AddStudentImp;
import cn.quametor.pbteacher.ui.student.mvp.AddStudentImp_Factory;
import cn.quametor.pbteacher.ui.student.mvp.StudentListImp;
import cn.quametor.pbteacher.ui.student.mvp.StudentListImp_Factory;
import cn.quametor.pbteacher.ui.student.mvp.UnregisterImp;
import cn.quametor.pbteacher.ui.student.mvp.UnregisterImp_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by delegating each accessor to a stored Provider and each inject
 * overload to a stored MembersInjector. Every field below is assigned once, inside initialize or
 * initialize2 during construction, and is never reassigned afterwards.
 */
@SuppressWarnings("unchecked")
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Wrapped in DoubleCheck during initialize, so the first Context the module factory yields is
   * cached and getActivityContext returns that same object for the life of this component.
   */
  private Provider<Context> providerActivityContextProvider;

  /**
   * Not wrapped in DoubleCheck. This is a plain ApplicationContextProvider that asks the parent
   * ApplicationComponent again on every get call, so nothing is cached here.
   */
  private Provider<Context> getApplicationProvider;

  /**
   * Cached like the activity-context provider. Repeated getActivity calls return the first
   * Activity the module supplied to this component instance.
   */
  private Provider<Activity> providerActivityProvider;

  /**
   * Unscoped Imp provider read by two injectors, the SplashActivity one and the CommonTextActivity
   * one. Nothing here caches its result, so the two activities do not receive one shared SplashImp
   * object through it.
   */
  private Provider<SplashImp> splashImpProvider;

  /**
   * Built from splashImpProvider; its injectMembers pulls a SplashImp from that provider at the
   * moment an activity is injected, not when the component is built.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<CommonTextActivity> commonTextActivityMembersInjector;

  /**
   * VedioPlayerImp is a different type from VideoPlayImp further down; each has its own provider
   * and feeds a different activity.
   */
  private Provider<VedioPlayerImp> vedioPlayerImpProvider;

  private MembersInjector<VedioPlayerActivity> vedioPlayerActivityMembersInjector;

  private Provider<AudioPlayerImp> audioPlayerImpProvider;

  private MembersInjector<AudioPlayerActivity> audioPlayerActivityMembersInjector;

  private Provider<LeaveNoteImp> leaveNoteImpProvider;

  private MembersInjector<LeaveNoteActivity> leaveNoteActivityMembersInjector;

  private Provider<AskForLeaveImp> askForLeaveImpProvider;

  private MembersInjector<AskForLeaveActivity> askForLeaveActivityMembersInjector;

  private Provider<TeacherInfoImp> teacherInfoImpProvider;

  private MembersInjector<TeacherInfoActivity> teacherInfoActivityMembersInjector;

  private Provider<SelectSchoolImp> selectSchoolImpProvider;

  private MembersInjector<SelectSchoolActivity> selectSchoolActivityMembersInjector;

  private Provider<SelectClassImp> selectClassImpProvider;

  private MembersInjector<SelectClassActivity> selectClassActivityMembersInjector;

  private Provider<MyPointsImp> myPointsImpProvider;

  private MembersInjector<MyPointsActivity> myPointsActivityMembersInjector;

  private Provider<MyOrderImp> myOrderImpProvider;

  private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

  private Provider<MyArticleImp> myArticleImpProvider;

  private MembersInjector<MyArticleActivity> myArticleActivityMembersInjector;

  private Provider<SendArticleImp> sendArticleImpProvider;

  private MembersInjector<SendArticleActivity> sendArticleActivityMembersInjector;

  private Provider<TeacherArticleImp> teacherArticleImpProvider;

  private MembersInjector<TeacherArticleActivity> teacherArticleActivityMembersInjector;

  private Provider<AccountSettingImp> accountSettingImpProvider;

  private MembersInjector<AccountSettingActivity> accountSettingActivityMembersInjector;

  private Provider<AboutImp> aboutImpProvider;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private Provider<ClassDynamicImp> classDynamicImpProvider;

  private MembersInjector<ClassDynamicActivity> classDynamicActivityMembersInjector;

  private Provider<NewsDetailImp> newsDetailImpProvider;

  private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

  private Provider<BrowsePictureImp> browsePictureImpProvider;

  private MembersInjector<BrowsePictureActivity> browsePictureActivityMembersInjector;

  private Provider<VideoPlayImp> videoPlayImpProvider;

  private MembersInjector<VideoPlayActivity> videoPlayActivityMembersInjector;

  private Provider<SelectLoginRoleImp> selectLoginRoleImpProvider;

  private MembersInjector<SelectLoginRoleActivity> selectLoginRoleActivityMembersInjector;

  private Provider<ChangePhoneImp> changePhoneImpProvider;

  private MembersInjector<ChangePhoneActivity> changePhoneActivityMembersInjector;

  /**
   * Despite the name, this Imp type feeds MainActivity's injector, so trace MainActivity's
   * dependencies through TeacherClientImp.
   */
  private Provider<TeacherClientImp> teacherClientImpProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<SendDynamicImp> sendDynamicImpProvider;

  private MembersInjector<SendDynamicActivity> sendDynamicActivityMembersInjector;

  /**
   * StudentListImp is a separate type from StuListImp below; StudentListActivity uses this one and
   * StuListActivity the other.
   */
  private Provider<StudentListImp> studentListImpProvider;

  private MembersInjector<StudentListActivity> studentListActivityMembersInjector;

  private Provider<UnregisterImp> unregisterImpProvider;

  private MembersInjector<UnregisterActivity> unregisterActivityMembersInjector;

  private Provider<AddStudentImp> addStudentImpProvider;

  private MembersInjector<AddStudentActivity> addStudentActivityMembersInjector;

  private Provider<ClassManagementImp> classManagementImpProvider;

  private MembersInjector<ClassManagementActivity> classManagementActivityMembersInjector;

  /**
   * Type and activity names differ here: StudentTestImp is what StuTestActivity's injector draws
   * from.
   */
  private Provider<StudentTestImp> studentTestImpProvider;

  private MembersInjector<StuTestActivity> stuTestActivityMembersInjector;

  private Provider<StuUnTestListImp> stuUnTestListImpProvider;

  private MembersInjector<StuUnTestListActivity> stuUnTestListActivityMembersInjector;

  /**
   * StuBehaviorImp feeds StudentBehaviorActivity's injector, so the short and long names refer to
   * one binding pair.
   */
  private Provider<StuBehaviorImp> stuBehaviorImpProvider;

  private MembersInjector<StudentBehaviorActivity> studentBehaviorActivityMembersInjector;

  private Provider<ClassTeacherImp> classTeacherImpProvider;

  private MembersInjector<ClassTeacherActivity> classTeacherActivityMembersInjector;

  private Provider<AddTeacherImp> addTeacherImpProvider;

  private MembersInjector<AddTeacherActivity> addTeacherActivityMembersInjector;

  private Provider<StuJobImp> stuJobImpProvider;

  private MembersInjector<StuJobActivity> stuJobActivityMembersInjector;

  private Provider<StuListImp> stuListImpProvider;

  private MembersInjector<StuListActivity> stuListActivityMembersInjector;

  private Provider<ShopListImp> shopListImpProvider;

  private MembersInjector<ShopListActivity> shopListActivityMembersInjector;

  private Provider<ShoppingGoodsSearchImp> shoppingGoodsSearchImpProvider;

  private MembersInjector<ShoppingGoodsSearchActivity> shoppingGoodsSearchActivityMembersInjector;

  private Provider<ShoppingGoodsDetailImp> shoppingGoodsDetailImpProvider;

  private MembersInjector<ShoppingGoodsDetailActivity> shoppingGoodsDetailActivityMembersInjector;

  /**
   * PaymentImp is the Imp that OrderConfirmActivity's injector reads, not an order-detail type.
   */
  private Provider<PaymentImp> paymentImpProvider;

  private MembersInjector<OrderConfirmActivity> orderConfirmActivityMembersInjector;

  private Provider<OrderDetailImp> orderDetailImpProvider;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private Provider<AddressListImp> addressListImpProvider;

  private MembersInjector<AddressListActivity> addressListActivityMembersInjector;

  private Provider<AddAddressImp> addAddressImpProvider;

  private MembersInjector<AddAddressActivity> addAddressActivityMembersInjector;

  private Provider<ExamListImp> examListImpProvider;

  private MembersInjector<ExamListActivity> examListActivityMembersInjector;

  private Provider<CreateExamImp> createExamImpProvider;

  private MembersInjector<CreateExamActivity> createExamActivityMembersInjector;

  private Provider<ExamDetailImp> examDetailImpProvider;

  private MembersInjector<ExamDetailActivity> examDetailActivityMembersInjector;

  private Provider<ExamEditImp> examEditImpProvider;

  private MembersInjector<ExamEditActivity> examEditActivityMembersInjector;

  private Provider<SelectSubjectImp> selectSubjectImpProvider;

  private MembersInjector<SelectSubjectActivity> selectSubjectActivityMembersInjector;

  /**
   * DynamicImp pairs with SchoolyardDynamicActivity, and DynamicDetailImp pairs with the detail
   * activity below.
   */
  private Provider<DynamicImp> dynamicImpProvider;

  private MembersInjector<SchoolyardDynamicActivity> schoolyardDynamicActivityMembersInjector;

  private Provider<DynamicDetailImp> dynamicDetailImpProvider;

  private MembersInjector<SchoolyardDynamicDetailActivity> schoolyardDynamicDetailActivityMembersInjector;

  /**
   * This pair and the SpecialScore pair are assigned in initialize2 rather than initialize, so a
   * search of initialize alone will not find their wiring.
   */
  private Provider<TeacherCommentImp> teacherCommentImpProvider;

  private MembersInjector<TeacherCommentActivity> teacherCommentActivityMembersInjector;

  private Provider<SpecialScoreImp> specialScoreImpProvider;

  private MembersInjector<SpecialScoreActivity> specialScoreActivityMembersInjector;

  /**
   * Runs initialize, then initialize2; the two assign disjoint sets of fields and only initialize
   * reads the builder. The builder's module and parent are passed by value into providers here, so
   * calling Builder setters after build does not alter this component.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
    // Must run before the component is returned, because inject(TeacherCommentActivity) and
    // inject(SpecialScoreActivity) dereference the two injector fields it assigns.
    initialize2(builder);
  }

  /**
   * Sole way to obtain an instance, since both this class's constructor and Builder's are private.
   * A typical chain is builder().activityModule(module).applicationComponent(parent).build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the three context and activity providers first, then each Imp provider immediately
   * followed by the injector that reads it. Each injector's create receives the provider field's
   * current value, so the provider must be assigned before the injector that uses it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck.provider memoizes the module factory with double-checked locking: the first get
    // computes and stores the value, and later gets from any thread return that stored instance.
    this.providerActivityContextProvider =
        DoubleCheck.provider(
            ActivityModule_ProviderActivityContextFactory.create(builder.activityModule));
    // builder.applicationComponent is read now and stored inside the provider; the parent's
    // getApplication is not called until someone asks for the application context.
    this.getApplicationProvider =
        new ApplicationContextProvider(builder.applicationComponent);
    // Same memoization as the activity-context provider, but over the module's activity factory;
    // the cached Activity and the cached Context are held separately.
    this.providerActivityProvider =
        DoubleCheck.provider(
            ActivityModule_ProviderActivityFactory.create(builder.activityModule));
    // MembersInjectors.noOp() makes the factory perform no member injection on each SplashImp it
    // creates, and create takes no other argument, so the factory is given no dependencies from
    // this component.
    this.splashImpProvider = SplashImp_Factory.create(MembersInjectors.noOp());
    // Injects SplashActivity from the unscoped provider just assigned; the injector holds the
    // provider, not an Imp, so the Imp is obtained per injection.
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(splashImpProvider);
    // CommonTextActivity gets no Imp provider of its own and is handed SplashImp values. Because
    // the provider is unscoped, its instance is separate from any SplashActivity's.
    this.commonTextActivityMembersInjector =
        CommonTextActivity_MembersInjector.create(this.splashImpProvider);
    // Provider for the Vedio-spelled player; VedioPlayerActivity is tied only to this one, not to
    // videoPlayImpProvider.
    this.vedioPlayerImpProvider = VedioPlayerImp_Factory.create(MembersInjectors.noOp());
    this.vedioPlayerActivityMembersInjector =
        VedioPlayerActivity_MembersInjector.create(this.vedioPlayerImpProvider);
    // Audio player binding follows the same unscoped pattern: each inject(AudioPlayerActivity)
    // call draws a new AudioPlayerImp.
    this.audioPlayerImpProvider = AudioPlayerImp_Factory.create(MembersInjectors.noOp());
    this.audioPlayerActivityMembersInjector =
        AudioPlayerActivity_MembersInjector.create(this.audioPlayerImpProvider);
    // LeaveNote and AskForLeave get independent providers, so nothing injected here links the two
    // leave activities through a shared Imp.
    this.leaveNoteImpProvider = LeaveNoteImp_Factory.create(MembersInjectors.noOp());
    this.leaveNoteActivityMembersInjector =
        LeaveNoteActivity_MembersInjector.create(this.leaveNoteImpProvider);
    this.askForLeaveImpProvider = AskForLeaveImp_Factory.create(MembersInjectors.noOp());
    this.askForLeaveActivityMembersInjector =
        AskForLeaveActivity_MembersInjector.create(this.askForLeaveImpProvider);
    // The TeacherInfo, SelectSchool and SelectClass activities each get their own Imp type, and
    // none of their Imp values is retained by this component after injection.
    this.teacherInfoImpProvider = TeacherInfoImp_Factory.create(MembersInjectors.noOp());
    this.teacherInfoActivityMembersInjector =
        TeacherInfoActivity_MembersInjector.create(this.teacherInfoImpProvider);
    this.selectSchoolImpProvider = SelectSchoolImp_Factory.create(MembersInjectors.noOp());
    this.selectSchoolActivityMembersInjector =
        SelectSchoolActivity_MembersInjector.create(this.selectSchoolImpProvider);
    this.selectClassImpProvider = SelectClassImp_Factory.create(MembersInjectors.noOp());
    this.selectClassActivityMembersInjector =
        SelectClassActivity_MembersInjector.create(this.selectClassImpProvider);
    // The points and order screens each get their own unscoped provider, and each injector is
    // created right after its provider.
    this.myPointsImpProvider = MyPointsImp_Factory.create(MembersInjectors.noOp());
    this.myPointsActivityMembersInjector =
        MyPointsActivity_MembersInjector.create(this.myPointsImpProvider);
    this.myOrderImpProvider = MyOrderImp_Factory.create(MembersInjectors.noOp());
    this.myOrderActivityMembersInjector =
        MyOrderActivity_MembersInjector.create(this.myOrderImpProvider);
    // The three article screens each get a distinct Imp type (MyArticleImp, SendArticleImp,
    // TeacherArticleImp); none of them share a provider.
    this.myArticleImpProvider = MyArticleImp_Factory.create(MembersInjectors.noOp());
    this.myArticleActivityMembersInjector =
        MyArticleActivity_MembersInjector.create(this.myArticleImpProvider);
    this.sendArticleImpProvider = SendArticleImp_Factory.create(MembersInjectors.noOp());
    this.sendArticleActivityMembersInjector =
        SendArticleActivity_MembersInjector.create(this.sendArticleImpProvider);
    this.teacherArticleImpProvider = TeacherArticleImp_Factory.create(MembersInjectors.noOp());
    this.teacherArticleActivityMembersInjector =
        TeacherArticleActivity_MembersInjector.create(this.teacherArticleImpProvider);
    // The account-setting and about bindings are independent; the about injector is created on one
    // line, but the order is still provider first.
    this.accountSettingImpProvider = AccountSettingImp_Factory.create(MembersInjectors.noOp());
    this.accountSettingActivityMembersInjector =
        AccountSettingActivity_MembersInjector.create(this.accountSettingImpProvider);
    this.aboutImpProvider = AboutImp_Factory.create(MembersInjectors.noOp());
    this.aboutActivityMembersInjector = AboutActivity_MembersInjector.create(this.aboutImpProvider);
    // ClassDynamicImp and NewsDetailImp back the two class_dy activities, each with its own
    // provider.
    this.classDynamicImpProvider = ClassDynamicImp_Factory.create(MembersInjectors.noOp());
    this.classDynamicActivityMembersInjector =
        ClassDynamicActivity_MembersInjector.create(this.classDynamicImpProvider);
    this.newsDetailImpProvider = NewsDetailImp_Factory.create(MembersInjectors.noOp());
    this.newsDetailActivityMembersInjector =
        NewsDetailActivity_MembersInjector.create(this.newsDetailImpProvider);
    // BrowsePictureActivity's Imp comes from its own noOp-backed factory, like every other Imp
    // here except the shared SplashImp case.
    this.browsePictureImpProvider = BrowsePictureImp_Factory.create(MembersInjectors.noOp());
    this.browsePictureActivityMembersInjector =
        BrowsePictureActivity_MembersInjector.create(this.browsePictureImpProvider);
    // Feeds VideoPlayActivity, an activity distinct from VedioPlayerActivity; the two do not share
    // an Imp provider.
    this.videoPlayImpProvider = VideoPlayImp_Factory.create(MembersInjectors.noOp());
    this.videoPlayActivityMembersInjector =
        VideoPlayActivity_MembersInjector.create(this.videoPlayImpProvider);
    // The login-role selection screen gets its own provider; it does not reuse the SplashImp
    // provider that the other guide screens use.
    this.selectLoginRoleImpProvider = SelectLoginRoleImp_Factory.create(MembersInjectors.noOp());
    this.selectLoginRoleActivityMembersInjector =
        SelectLoginRoleActivity_MembersInjector.create(this.selectLoginRoleImpProvider);
    this.changePhoneImpProvider = ChangePhoneImp_Factory.create(MembersInjectors.noOp());
    this.changePhoneActivityMembersInjector =
        ChangePhoneActivity_MembersInjector.create(this.changePhoneImpProvider);
    // The only binding whose Imp is named after a client rather than after its activity:
    // MainActivity draws a TeacherClientImp.
    this.teacherClientImpProvider = TeacherClientImp_Factory.create(MembersInjectors.noOp());
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(this.teacherClientImpProvider);
    this.sendDynamicImpProvider = SendDynamicImp_Factory.create(MembersInjectors.noOp());
    this.sendDynamicActivityMembersInjector =
        SendDynamicActivity_MembersInjector.create(this.sendDynamicImpProvider);
    // The StudentList, Unregister and AddStudent providers are separate, so each student screen
    // gets an Imp of its own type on injection.
    this.studentListImpProvider = StudentListImp_Factory.create(MembersInjectors.noOp());
    this.studentListActivityMembersInjector =
        StudentListActivity_MembersInjector.create(this.studentListImpProvider);
    this.unregisterImpProvider = UnregisterImp_Factory.create(MembersInjectors.noOp());
    this.unregisterActivityMembersInjector =
        UnregisterActivity_MembersInjector.create(this.unregisterImpProvider);
    this.addStudentImpProvider = AddStudentImp_Factory.create(MembersInjectors.noOp());
    this.addStudentActivityMembersInjector =
        AddStudentActivity_MembersInjector.create(this.addStudentImpProvider);
    // The class-management binding starts a run of manage-package pairs whose Imp and activity
    // names do not always match; the next two lines are examples.
    this.classManagementImpProvider = ClassManagementImp_Factory.create(MembersInjectors.noOp());
    this.classManagementActivityMembersInjector =
        ClassManagementActivity_MembersInjector.create(this.classManagementImpProvider);
    // StudentTestImp is wired to StuTestActivity's injector, so a change to StudentTestImp's
    // injection affects StuTestActivity.
    this.studentTestImpProvider = StudentTestImp_Factory.create(MembersInjectors.noOp());
    this.stuTestActivityMembersInjector =
        StuTestActivity_MembersInjector.create(this.studentTestImpProvider);
    this.stuUnTestListImpProvider = StuUnTestListImp_Factory.create(MembersInjectors.noOp());
    this.stuUnTestListActivityMembersInjector =
        StuUnTestListActivity_MembersInjector.create(this.stuUnTestListImpProvider);
    // StuBehaviorImp is wired to StudentBehaviorActivity, the reverse naming of the pair above.
    this.stuBehaviorImpProvider = StuBehaviorImp_Factory.create(MembersInjectors.noOp());
    this.studentBehaviorActivityMembersInjector =
        StudentBehaviorActivity_MembersInjector.create(this.stuBehaviorImpProvider);
    this.classTeacherImpProvider = ClassTeacherImp_Factory.create(MembersInjectors.noOp());
    this.classTeacherActivityMembersInjector =
        ClassTeacherActivity_MembersInjector.create(this.classTeacherImpProvider);
    this.addTeacherImpProvider = AddTeacherImp_Factory.create(MembersInjectors.noOp());
    this.addTeacherActivityMembersInjector =
        AddTeacherActivity_MembersInjector.create(this.addTeacherImpProvider);
    // StuJob and StuList pairs are each created on single lines; StuListImp here is distinct from
    // StudentListImp wired earlier.
    this.stuJobImpProvider = StuJobImp_Factory.create(MembersInjectors.noOp());
    this.stuJobActivityMembersInjector = StuJobActivity_MembersInjector.create(this.stuJobImpProvider);
    this.stuListImpProvider = StuListImp_Factory.create(MembersInjectors.noOp());
    this.stuListActivityMembersInjector = StuListActivity_MembersInjector.create(this.stuListImpProvider);
    // The three goods screens (list, search, detail) each get a dedicated Imp provider.
    this.shopListImpProvider = ShopListImp_Factory.create(MembersInjectors.noOp());
    this.shopListActivityMembersInjector =
        ShopListActivity_MembersInjector.create(this.shopListImpProvider);
    this.shoppingGoodsSearchImpProvider = ShoppingGoodsSearchImp_Factory.create(MembersInjectors.noOp());
    this.shoppingGoodsSearchActivityMembersInjector =
        ShoppingGoodsSearchActivity_MembersInjector.create(this.shoppingGoodsSearchImpProvider);
    this.shoppingGoodsDetailImpProvider = ShoppingGoodsDetailImp_Factory.create(MembersInjectors.noOp());
    this.shoppingGoodsDetailActivityMembersInjector =
        ShoppingGoodsDetailActivity_MembersInjector.create(this.shoppingGoodsDetailImpProvider);
    // PaymentImp, imported from the order bean package, is what OrderConfirmActivity receives;
    // OrderDetailActivity uses OrderDetailImp instead.
    this.paymentImpProvider = PaymentImp_Factory.create(MembersInjectors.noOp());
    this.orderConfirmActivityMembersInjector =
        OrderConfirmActivity_MembersInjector.create(this.paymentImpProvider);
    this.orderDetailImpProvider = OrderDetailImp_Factory.create(MembersInjectors.noOp());
    this.orderDetailActivityMembersInjector =
        OrderDetailActivity_MembersInjector.create(this.orderDetailImpProvider);
    // The address list and add-address screens get separate Imp types and providers.
    this.addressListImpProvider = AddressListImp_Factory.create(MembersInjectors.noOp());
    this.addressListActivityMembersInjector =
        AddressListActivity_MembersInjector.create(this.addressListImpProvider);
    this.addAddressImpProvider = AddAddressImp_Factory.create(MembersInjectors.noOp());
    this.addAddressActivityMembersInjector =
        AddAddressActivity_MembersInjector.create(this.addAddressImpProvider);
    // The exam screens (list, create, detail, edit, subject selection) each pair one Imp provider
    // with one injector, with no sharing between them.
    this.examListImpProvider = ExamListImp_Factory.create(MembersInjectors.noOp());
    this.examListActivityMembersInjector =
        ExamListActivity_MembersInjector.create(this.examListImpProvider);
    this.createExamImpProvider = CreateExamImp_Factory.create(MembersInjectors.noOp());
    this.createExamActivityMembersInjector =
        CreateExamActivity_MembersInjector.create(this.createExamImpProvider);
    this.examDetailImpProvider = ExamDetailImp_Factory.create(MembersInjectors.noOp());
    this.examDetailActivityMembersInjector =
        ExamDetailActivity_MembersInjector.create(this.examDetailImpProvider);
    this.examEditImpProvider = ExamEditImp_Factory.create(MembersInjectors.noOp());
    this.examEditActivityMembersInjector =
        ExamEditActivity_MembersInjector.create(this.examEditImpProvider);
    this.selectSubjectImpProvider = SelectSubjectImp_Factory.create(MembersInjectors.noOp());
    this.selectSubjectActivityMembersInjector =
        SelectSubjectActivity_MembersInjector.create(this.selectSubjectImpProvider);
    // DynamicImp feeds the schoolyard list activity; the detail activity on the next pair draws
    // DynamicDetailImp.
    this.dynamicImpProvider = DynamicImp_Factory.create(MembersInjectors.noOp());
    this.schoolyardDynamicActivityMembersInjector =
        SchoolyardDynamicActivity_MembersInjector.create(this.dynamicImpProvider);
    // Last pair assigned in initialize; the remaining two are set in initialize2.
    this.dynamicDetailImpProvider = DynamicDetailImp_Factory.create(MembersInjectors.noOp());
    this.schoolyardDynamicDetailActivityMembersInjector =
        SchoolyardDynamicDetailActivity_MembersInjector.create(this.dynamicDetailImpProvider);
  }

  /**
   * Reads nothing from builder and depends on no field set by initialize. It still has to run
   * during construction, because the two inject overloads at the end of the class use the fields
   * it sets.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // The teacher-comment binding uses the same noOp factory followed by an injector.
    this.teacherCommentImpProvider = TeacherCommentImp_Factory.create(MembersInjectors.noOp());
    this.teacherCommentActivityMembersInjector =
        TeacherCommentActivity_MembersInjector.create(this.teacherCommentImpProvider);
    // The special-score binding is the last one assigned; after this line every field declared
    // above holds a value.
    this.specialScoreImpProvider = SpecialScoreImp_Factory.create(MembersInjectors.noOp());
    this.specialScoreActivityMembersInjector =
        SpecialScoreActivity_MembersInjector.create(this.specialScoreImpProvider);
  }

  /**
   * Returns the DoubleCheck-cached value, so every call on one component yields the Context the
   * module produced on the first request.
   */
  @Override
  public Context getActivityContext() {
    return providerActivityContextProvider.get();
  }

  /**
   * Each call re-asks the parent ApplicationComponent. A null from its getApplication surfaces
   * here as a NullPointerException thrown in ApplicationContextProvider, never as a null return.
   */
  @Override
  public Context getApplicationContext() {
    return getApplicationProvider.get();
  }

  /**
   * Cached separately from getActivityContext: both come from distinct module factories, each
   * memoized on its own.
   */
  @Override
  public Activity getActivity() {
    return providerActivityProvider.get();
  }

  /**
   * Each inject overload passes the activity to its MembersInjector, which obtains a value from
   * its unscoped Imp provider. Injecting the same activity twice therefore obtains two distinct
   * SplashImp instances.
   */
  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CommonTextActivity activity) {
    // Uses the injector built on splashImpProvider, so this activity is populated from SplashImp
    // rather than from a type of its own.
    commonTextActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VedioPlayerActivity activity) {
    // Draws from vedioPlayerImpProvider only; VideoPlayImp is never involved here.
    vedioPlayerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AudioPlayerActivity activity) {
    audioPlayerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LeaveNoteActivity activity) {
    leaveNoteActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AskForLeaveActivity activity) {
    askForLeaveActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TeacherInfoActivity activity) {
    // Populates a TeacherInfoActivity from teacherInfoImpProvider; a new Imp is drawn for every
    // call.
    teacherInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectSchoolActivity activity) {
    selectSchoolActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectClassActivity activity) {
    selectClassActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyPointsActivity activity) {
    myPointsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyOrderActivity activity) {
    myOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyArticleActivity activity) {
    myArticleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SendArticleActivity activity) {
    sendArticleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TeacherArticleActivity activity) {
    teacherArticleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AccountSettingActivity activity) {
    accountSettingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AboutActivity activity) {
    aboutActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ClassDynamicActivity activity) {
    classDynamicActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NewsDetailActivity activity) {
    newsDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BrowsePictureActivity activity) {
    // The BrowsePictureActivity injector draws a BrowsePictureImp at call time; nothing is
    // prepared in advance for this activity.
    browsePictureActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VideoPlayActivity activity) {
    // Uses videoPlayImpProvider, which is distinct from the Vedio-spelled player's provider.
    videoPlayActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectLoginRoleActivity activity) {
    selectLoginRoleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChangePhoneActivity activity) {
    changePhoneActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    // MainActivity is populated from TeacherClientImp, the only binding whose Imp name does not
    // echo its activity.
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SendDynamicActivity activity) {
    sendDynamicActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StudentListActivity activity) {
    // Populates StudentListActivity from StudentListImp, not from StuListImp.
    studentListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UnregisterActivity activity) {
    unregisterActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddStudentActivity activity) {
    addStudentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ClassManagementActivity activity) {
    classManagementActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StuTestActivity activity) {
    // StuTestActivity receives values from StudentTestImp's provider.
    stuTestActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StuUnTestListActivity activity) {
    stuUnTestListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StudentBehaviorActivity activity) {
    // StudentBehaviorActivity receives values from StuBehaviorImp's provider.
    studentBehaviorActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ClassTeacherActivity activity) {
    classTeacherActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddTeacherActivity activity) {
    addTeacherActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StuJobActivity activity) {
    stuJobActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StuListActivity activity) {
    // Populates StuListActivity from StuListImp, not from StudentListImp.
    stuListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShopListActivity activity) {
    shopListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShoppingGoodsSearchActivity activity) {
    shoppingGoodsSearchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShoppingGoodsDetailActivity activity) {
    shoppingGoodsDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderConfirmActivity activity) {
    // OrderConfirmActivity receives PaymentImp values through this injector.
    orderConfirmActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    orderDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddressListActivity activity) {
    addressListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddAddressActivity activity) {
    addAddressActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExamListActivity activity) {
    examListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CreateExamActivity activity) {
    createExamActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExamDetailActivity activity) {
    examDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExamEditActivity activity) {
    examEditActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectSubjectActivity activity) {
    selectSubjectActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SchoolyardDynamicActivity activity) {
    // SchoolyardDynamicActivity is populated from DynamicImp.
    schoolyardDynamicActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SchoolyardDynamicDetailActivity activity) {
    // The detail screen is populated from DynamicDetailImp, a separate provider from the list
    // screen's.
    schoolyardDynamicDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TeacherCommentActivity activity) {
    // Relies on the field set in initialize2; if that method were skipped, this call would fail
    // with a NullPointerException on the injector.
    teacherCommentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SpecialScoreActivity activity) {
    // Also relies on initialize2, like the teacher-comment overload above.
    specialScoreActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. Both setters reject null immediately and build rejects any
   * input left unset, so a component is never constructed without a module and a parent.
   */
  public static final class Builder {
    /**
     * Stays null until activityModule is called; the null check in build relies on that starting
     * value.
     */
    private ActivityModule activityModule;

    /**
     * Parent component whose getApplication backs getApplicationContext; it is required by build
     * even though only that one accessor uses it.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so builder() is the only way to create a Builder.
     */
    private Builder() {
    }

    /**
     * Can be called more than once. Each call constructs a separate component with its own
     * DoubleCheck caches, while all of them share the same module and parent objects.
     */
    public ActivityComponent build() {
      // Checks the module first. If both inputs are missing, the error names ActivityModule's
      // canonical name followed by " must be set", and the parent check is never reached.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Reached only when the module is present. It fails the same way, naming
      // ApplicationComponent's canonical name.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the private constructor, which reads the two fields once while
      // wiring the providers.
      return new DaggerActivityComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null before anything is stored. A second call
     * replaces the earlier module, and returning this allows chained calls.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rejection and last-call-wins behavior as activityModule; the stored parent is
     * later handed to ApplicationContextProvider.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the parent component's getApplication accessor to a Provider of Context, checking the
   * result on every call instead of caching it.
   */
  private static class ApplicationContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    /**
     * Stores the parent without a null check; the Builder guarantees it is non-null before any
     * instance is created.
     */
    ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Calls getApplication afresh each time. A null result becomes a NullPointerException
      // carrying this message rather than being passed to callers of getApplicationContext.
      return Preconditions.checkNotNull(
          applicationComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
