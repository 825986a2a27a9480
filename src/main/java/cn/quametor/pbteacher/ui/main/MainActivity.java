/*
 * Runs the teacher home screen: it draws the profile from locally cached values, refreshes them
 * from the presenter on every resume, and sends each tile tap to another screen once the teacher's
 * review status and school and class assignment allow it. Data moves in a loop: onResume asks the
 * presenter for teacher info, onTeacherInfoSuccess writes every field to MMKV and the whole record
 * as JSON to KVStore, copies some values into fields, and redraws through showTeacherInfo.
 * Choosing a class, by the user through SelectClassDialog or automatically when none is selected,
 * uploads the change, and the success callback fetches teacher info again. A server pop-up of type
 * 10 leads to a storage-permission check and an APK download.
 */
package cn.quametor.pbteacher.ui.main;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.databinding.ActivityMainBinding;
import cn.quametor.pbteacher.entity.FinishActivityEvent;
import cn.quametor.pbteacher.ui.article.MyArticleActivity;
import cn.quametor.pbteacher.ui.class_dy.ClassDynamicActivity;
import cn.quametor.pbteacher.ui.dynamic.SchoolyardDynamicActivity;
import cn.quametor.pbteacher.ui.exam.ExamListActivity;
import cn.quametor.pbteacher.ui.info.TeacherInfoActivity;
import cn.quametor.pbteacher.ui.leave.LeaveNoteActivity;
import cn.quametor.pbteacher.ui.main.bean.PopMessage;
import cn.quametor.pbteacher.ui.main.bean.TeacherUserBean;
import cn.quametor.pbteacher.ui.main.mvp.TeacherClientContract;
import cn.quametor.pbteacher.ui.main.mvp.TeacherClientImp;
import cn.quametor.pbteacher.ui.manage.ClassManagementActivity;
import cn.quametor.pbteacher.ui.mine.AboutActivity;
import cn.quametor.pbteacher.ui.mine.AccountSettingActivity;
import cn.quametor.pbteacher.ui.mine.MyOrderActivity;
import cn.quametor.pbteacher.ui.mine.MyPointsActivity;
import cn.quametor.pbteacher.ui.send.SendDynamicActivity;
import cn.quametor.pbteacher.ui.shopping.goods.ShopListActivity;
import cn.quametor.pbteacher.ui.student.StudentListActivity;
import cn.quametor.pbteacher.utils.ActivityCollector;
import cn.quametor.pbteacher.utils.GlideUtils;
import cn.quametor.pbteacher.utils.GsonTools;
import cn.quametor.pbteacher.utils.MMKVUtils;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.CommonSimpleRemindDialog;
import cn.quametor.pbteacher.widget.HomePageDialog;
import cn.quametor.pbteacher.widget.SelectClassDialog;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.lusfold.androidkeyvaluestore.KVStore;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<TeacherClientImp> implements TeacherClientContract.View, SelectClassDialog.OnSelectClassListener, View.OnClickListener {

    /**
     * Inflated in getLayoutView; initView and showTeacherInfo reach every view through it.
     */
    private ActivityMainBinding binding;

    /**
     * Classes of the teacher, replaced as a whole from the cached JSON or the latest server
     * response and handed to SelectClassDialog; showTeacherInfo sets each entry's select flag.
     */
    List<TeacherUserBean.Data.ClassList> classLists = new ArrayList<>();

    /**
     * 0 means no class is chosen yet, and most class-related tiles refuse to open while it is 0.
     */
    private int classId = 0;
    private String teacherName;
    /**
     * Comes from the server response and is sent as the "is_head_teacher" extra. It is reset to
     * false after a class change until the next response arrives.
     */
    private boolean isHeadTeacher = false;
    private int teacherId;

    /**
     * Last pop-up sent by the server; JumpPage reads its URL when the user confirms the dialog.
     */
    private PopMessage popMessage = null;
    /**
     * Empty means the teacher has no school, which blocks most tiles. It starts empty, so those
     * tiles stay blocked until the first server response.
     */
    private String schoolName = "";
    /**
     * 0 means waiting for review, 1 approved and 2 rejected, as the labels in showTeacherInfo
     * show. Most tiles open only at 1.
     */
    private int checkStatus;
    /**
     * Name of the class the server reports as selected. It is null until the first response, which
     * makes showTeacherInfo pick the first class itself.
     */
    private String className;
    /**
     * Text shown in the contact dialog and also used as the number to dial.
     */
    private String contactUs;
    private String goodsAsk;
    /**
     * Set when showTeacherInfo auto-selects the first class, so the "class switched" toast is not
     * shown for that automatic upload.
     */
    private boolean isFirst = false;

    @Override
    protected View getLayoutView() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        // Registration lets onFinishActivityEvent receive bus events; onDestroy removes it so the
        // bus stops delivering to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        // Draws from cached values first, so the screen shows the last known data before the
        // network answers. className is still null here, so an approved teacher with cached
        // classes gets the first class selected and uploaded.
        showTeacherInfo();

        binding.tvChangeClass.setOnClickListener(this);
        binding.llTeacherPoints.setOnClickListener(this);
        binding.ivStudentAdmin.setOnClickListener(this);
        binding.ivClassAdmin.setOnClickListener(this);
        binding.ivMineScoreManager.setOnClickListener(this);
        binding.ivLeaveAdmin.setOnClickListener(this);
        binding.ivClassDynamic.setOnClickListener(this);
        binding.ivMineArticle.setOnClickListener(this);
        binding.ivMineSchoolDynamic.setOnClickListener(this);
        binding.ivMineTeacherMsg.setOnClickListener(this);
        binding.ivMineOrder.setOnClickListener(this);
        binding.ivAccountSetting.setOnClickListener(this);
        binding.llSendDynamic.setOnClickListener(this);
        binding.ivMineContantUs.setOnClickListener(this);
        binding.ivMineAbout.setOnClickListener(this);
        binding.ivMineShopping.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One Intent is reused, and each case sets its own target class.
        Intent intent = new Intent();
        switch (v.getId()) {
            //发布动态
            case R.id.ll_send_dynamic:
                // Common gate: review must be approved first, then school and class must both be
                // set; each failure shows its own toast and opens nothing.
                if (checkStatus == 1) {
                    if (TextUtils.isEmpty(schoolName) || classId == 0) {
                        ToastUtils.getInstance().showShortToast(this, "入校入班后查看");
                        return;
                    }
                    intent.setClass(this, SendDynamicActivity.class);
                    // Started for a result; onActivityResult opens the class feed when this screen
                    // returns result code 1000.
                    startActivityForResult(intent, 1000);
                } else {
                    ToastUtils.getInstance().showShortToast(this, "待管理员审核通过后进入");
                }
                break;
            //切换班级
            case R.id.tv_change_class:
                // classLists can be null when a server response carries no class list, hence the
                // null check before showing the dialog.
                if (classLists != null && classLists.size() > 0) {
                    SelectClassDialog dialog = new SelectClassDialog(this, classLists);
                    // The dialog reports the chosen class back through onSettingIndex.
                    dialog.setOnSelectGoodsTypeListener(this);
                    dialog.show();
                } else {
                    ToastUtils.getInstance().showShortToast(this, "你还没有班级，请联系管理员添加");
                }
                break;

            //老师积分
            case R.id.ll_teacher_points:
                // Points and orders need only approval, not a school or class.
                if (checkStatus == 1) {
                    intent.setClass(this, MyPointsActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.getInstance().showShortToast(this, "待管理员审核通过后进入");
                }
                break;

            //学生管理
            case R.id.iv_student_admin:
                if (checkStatus == 1) {
                    if (TextUtils.isEmpty(schoolName) || classId == 0) {
                        ToastUtils.getInstance().showShortToast(this, "入校入班后查看");
                        return;
                    }
                    intent.setClass(this, StudentListActivity.class);
                    intent.putExtra("is_head_teacher", isHeadTeacher);
                    startActivity(intent);
                } else {
                    ToastUtils.getInstance().showShortToast(this, "待管理员审核通过后进入");
                }
                break;

            //班级管理
            case R.id.iv_class_admin:
                if (checkStatus == 1) {
                    if (TextUtils.isEmpty(schoolName) || classId == 0) {
                        ToastUtils.getInstance().showShortToast(this, "入校入班后查看");
                        return;
                    }
                    intent.setClass(this, ClassManagementActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.getInstance().showShortToast(this, "待管理员审核通过后进入");
                }
                break;

            //请假单
            case R.id.iv_leave_admin:
                if (checkStatus == 1) {
                    if (TextUtils.isEmpty(schoolName) || classId == 0) {
                        ToastUtils.getInstance().showShortToast(this, "入校入班后查看");
                        return;
                    }
                    intent.setClass(this, LeaveNoteActivity.class);
                    intent.putExtra("is_head_teacher", isHeadTeacher);
                    startActivity(intent);
                } else {
                    ToastUtils.getInstance().showShortToast(this, "待管理员审核通过后进入");
                }
                break;

            //班级动态
            case R.id.iv_class_dynamic:
                if (checkStatus == 1) {
                    if (TextUtils.isEmpty(schoolName) || classId == 0) {
                        ToastUtils.getInstance().showShortToast(this, "入校入班后查看");
                        return;
                    }
                    intent.setClass(this, ClassDynamicActivity.class);
                    intent.putExtra("is_head_teacher", isHeadTeacher);
                    startActivity(intent);
                } else {
                    ToastUtils.getInstance().showShortToast(this, "待管理员审核通过后进入");
                }
                break;

            //成绩管理
            case R.id.iv_mine_score_manager:
                // Score management checks only school and class, not review status.
                if (TextUtils.isEmpty(schoolName) || classId == 0) {
                    ToastUtils.getInstance().showShortToast(this, "入校入班后查看");
                    return;
                }
                intent.setClass(this, ExamListActivity.class);
                intent.putExtra("is_head_teacher", isHeadTeacher);
                startActivity(intent);
                break;

            //我的文章
            case R.id.iv_mine_article:
                if (checkStatus == 1) {
                    // Articles need a school but not a selected class.
                    if (TextUtils.isEmpty(schoolName)) {
                        ToastUtils.getInstance().showShortToast(this, "入校入班后查看");
                        return;
                    }
                    intent.setClass(this, MyArticleActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.getInstance().showShortToast(this, "待管理员审核通过后进入");
                }
                break;

            //我的订单
            case R.id.iv_mine_order:
                if (checkStatus == 1) {
                    intent.setClass(this, MyOrderActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.getInstance().showShortToast(this, "待管理员审核通过后进入");
                }
                break;

            //学校动态
            case R.id.iv_mine_school_dynamic:
                // School news checks school and class but not review status.
                if (TextUtils.isEmpty(schoolName) || classId == 0) {
                    ToastUtils.getInstance().showShortToast(this, "入校入班后查看");
                    return;
                }
                intent.setClass(this, SchoolyardDynamicActivity.class);
                startActivity(intent);
                break;

            //老师信息
            case R.id.iv_mine_teacher_msg:
                intent.setClass(this, TeacherInfoActivity.class);
                // Opens the teacher info screen with in_type 0; the value is read by that screen.
                intent.putExtra("in_type", 0);
                startActivity(intent);
                break;

            //账号设置
            case R.id.iv_account_setting:
                intent.setClass(this, AccountSettingActivity.class);
                // Passes the current review status so the settings screen can act on it.
                intent.putExtra("check_status", checkStatus);
                startActivity(intent);
                break;

            //联系我们
            case R.id.iv_mine_contant_us:
                callTeacherPhone(contactUs);
                break;

            //关于我们
            case R.id.iv_mine_about:
                intent.setClass(this, AboutActivity.class);
                startActivity(intent);
                break;

            //购物
            case R.id.iv_mine_shopping:
                intent.setClass(this, ShopListActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts to result code 1000 whatever the request code, and then opens the class feed
        // without extras.
        if (resultCode == 1000) {
            Intent intent = new Intent();
            intent.setClass(this, ClassDynamicActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 老师基本信息
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The presenter may not be injected yet. The teacher id comes from MMKV with 0 as the
        // default, and the answer arrives in onTeacherInfoSuccess or onTeacherInfoFailed.
        if (mPresenter != null) {
            teacherId = MMKVUtils.getInt("teacher_id", 0);
            mPresenter.getTeacherUserInfo(teacherId);
        }
    }

    /**
     * 显示老师基本信息
     */
    private void showTeacherInfo() {
        // JSON written by onTeacherInfoSuccess on an earlier response; it restores the class list
        // before the network replies.
        String insertOrUpdate = KVStore.getInstance().get("teacher_info");
        if (!TextUtils.isEmpty(insertOrUpdate)) {
            TeacherUserBean.Data data = GsonTools.changeGsonToBean(insertOrUpdate, TeacherUserBean.Data.class);
            classLists = data.getClass_list();
        }

        // Clears the stored class id on every redraw; only the className-match branch below writes
        // a real id back, so a name with no match leaves -1 stored.
        MMKVUtils.putInt("current_teacher_class_id", -1);
        GlideUtils.loadAvatarImageUrl(MMKVUtils.getString("current_teacher_avatar", ""), binding.ivUserAvatar, R.drawable.ic_avatar_default);
        teacherName = MMKVUtils.getString("current_teacher_name", "");
        // With no name yet, the masked phone number is shown instead; an empty result hides
        // nothing, because the view is made visible in both branches.
        if (TextUtils.isEmpty(teacherName)) {
            binding.tvTeacherName.setVisibility(View.VISIBLE);
            binding.tvTeacherName.setText(changPhoneNumber(MMKVUtils.getString("teacher_phone", "")));
        } else {
            binding.tvTeacherName.setVisibility(View.VISIBLE);
            binding.tvTeacherName.setText(teacherName);
        }

        int currentTeacherSex = MMKVUtils.getInt("current_teacher_sex", -1);
        if (currentTeacherSex < 0) {
            binding.ivUserSex.setVisibility(View.GONE);
        } else {
            binding.ivUserSex.setVisibility(View.VISIBLE);
        }
        // The image is chosen even when sex is negative, but the view is then hidden: 1 shows the
        // boy icon, every other value the girl icon.
        binding.ivUserSex.setImageResource(currentTeacherSex == 1 ? R.drawable.ic_sex_boy : R.drawable.ic_sex_girl);

        String currentTeacherClass = MMKVUtils.getString("current_teacher_class", "");
        String teacher_course = MMKVUtils.getString("teacher_course", "");
        checkStatus = MMKVUtils.getInt("current_check_status", 0);
        if (checkStatus == 0) {
            binding.tvTeacherClass.setText("信息待管理员审核");
            binding.tvChangeClass.setVisibility(View.GONE);
        } else if (checkStatus == 1) {

            binding.tvChangeClass.setVisibility(View.VISIBLE);
            // isHeadTeacher is false until a server response sets it, so the first draw from cache
            // never shows the head-teacher label.
            if (isHeadTeacher) {
                binding.tvTeacherClass.setText(currentTeacherClass + "  班主任");
            } else {
                if (!TextUtils.isEmpty(teacher_course)) {
                    binding.tvTeacherClass.setText(currentTeacherClass + "  " + teacher_course + "老师");
                } else {
                    binding.tvTeacherClass.setText("" + currentTeacherClass);
                }
            }
            // Example: with className null and classes A (id 5) and B (id 8), A is selected, 5 is
            // uploaded and classId becomes 5. With className "B", B is selected and classId and
            // the stored id become 8; if no name matches, nothing is selected and classId keeps
            // its old value.
            if (classLists != null && classLists.size() > 0) {
                for (int i = 0; i < classLists.size(); i++) {
                    if (TextUtils.isEmpty(className)) {
                        if (i == 0) {
                            classLists.get(i).setSelect(true);
                            isFirst = true;
                            // The upload ends in uploadTeacherChangeClassSuccess, which fetches
                            // info again. That response sets className, so the next pass takes the
                            // name-matching branch and does not upload again.
                            if (mPresenter != null) {
                                mPresenter.uploadTeacherChangeClass(classLists.get(i).getClass_id());
                            }
                            classId = classLists.get(i).getClass_id();
                        } else {
                            classLists.get(i).setSelect(false);
                        }
                    } else {
                        if (className.equals(classLists.get(i).getClass_name())) {
                            classLists.get(i).setSelect(true);
                            classId = classLists.get(i).getClass_id();
                            MMKVUtils.putInt("current_teacher_class_id", classLists.get(i).getClass_id());
                        } else {
                            classLists.get(i).setSelect(false);
                        }
                    }
                }
            }

        } else if (checkStatus == 2) {
            binding.tvTeacherClass.setText("审核失败");
            binding.tvChangeClass.setVisibility(View.GONE);
        }
        binding.tvTeacherMotoo.setText(MMKVUtils.getString("teacher_motoo", ""));
        // Score is turned into text by joining it to an empty string; 0 is shown when nothing is
        // stored.
        binding.tvTeacherPoints.setText("" + MMKVUtils.getInt("teacher_score", 0));
    }

    /**
     * 老师信息成功
     */
    @Override
    public void onTeacherInfoSuccess(TeacherUserBean.Data userBean) {
        // A null payload is ignored, so the screen keeps whatever it drew last.
        if (userBean != null) {
            MMKVUtils.putInt("teacher_id", userBean.getTeacher_id());
            MMKVUtils.putString("current_teacher_avatar", userBean.getTeacher_head_img());
            MMKVUtils.putString("current_teacher_name", userBean.getTeacher_name());
            MMKVUtils.putInt("current_teacher_sex", userBean.getTeacher_sex());
            MMKVUtils.putString("teacher_phone", userBean.getTeacher_tel());
            MMKVUtils.putInt("teacher_score", userBean.getTeacher_score());
            MMKVUtils.putString("current_teacher_class", userBean.getSelect_class_name());
            MMKVUtils.putString("teacher_motoo", userBean.getTeacher_motto());
            MMKVUtils.putString("teacher_course", userBean.getTeacher_course());
            MMKVUtils.putInt("teacher_teach_year", userBean.getTeacher_teach_year());
            MMKVUtils.putString("teacher_job", userBean.getTeacher_job());
            MMKVUtils.putString("teacher_honor", userBean.getTeacher_honor());
            MMKVUtils.putString("teacher_info", userBean.getTeacher_info());
            MMKVUtils.putInt("current_check_status", userBean.getCheck_status());
            // The cached record is replaced with this response, so the next showTeacherInfo and
            // the next launch parse current data.
            KVStore.getInstance().delete("teacher_info");
            String toJson = GsonTools.createGsonString(userBean);
            KVStore.getInstance().insertOrUpdate("teacher_info", toJson);
            schoolName = userBean.getSchool_name();
            isHeadTeacher = userBean.isIs_head_teacher();
            checkStatus = userBean.getCheck_status();
            className = userBean.getSelect_class_name();
            classLists = userBean.getClass_list();
            // Must run after the fields above are set, since showTeacherInfo reads schoolName,
            // isHeadTeacher, className and classLists as well as the MMKV values just written.
            showTeacherInfo();
            contactUs = userBean.getContact_us();
            goodsAsk = userBean.getGoods_ask();

            popMessage = userBean.getPop_message();
            // Pop type 0 means no pop-up. Any other type is shown on every response, which means
            // every resume.
            if (popMessage != null && popMessage.getPop_type() != 0) {
                PopDialog(popMessage);
            }
        }

    }

    @Override
    public void onTeacherInfoFailed(TeacherUserBean userBean) {
        // The server error code is turned into a message by MyUtils.getErrorMsg.
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(userBean.getError_code()));
    }

    /**
     * 老师切换班级成功
     */
    @Override
    public void uploadTeacherChangeClassSuccess() {
        // Only a user-chosen class change shows the toast; an automatic first selection stays
        // silent.
        if (!isFirst) {
            ToastUtils.getInstance().showShortToast(this, "班级切换成功");
        }
        if (mPresenter != null) {
            // Clears the head-teacher flag so the label is not stale for the new class; the
            // response requested next sets it again.
            isHeadTeacher = false;
            teacherId = MMKVUtils.getInt("teacher_id", 0);
            mPresenter.getTeacherUserInfo(teacherId);
        }

    }

    @Override
    public void uploadTeacherChangeClassFailed(BaseBean baseBean) {
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(baseBean.getError_code()));
    }

    /**
     * 设置选中班级
     */
    @Override
    public void onSettingIndex(TeacherUserBean.Data.ClassList classList) {
        // The presenter reports back through uploadTeacherChangeClassSuccess or
        // uploadTeacherChangeClassFailed.
        if (classList != null && mPresenter != null) {
            mPresenter.uploadTeacherChangeClass(classList.getClass_id());
        }
    }

    /**
     * 返回
     */
    private long startTime = 0;

    @Override
    public void onBackPressed() {
        long time = System.currentTimeMillis();
        // 如果时间大于2秒
        if (time - startTime >= 2 * 1000) {
            Toast.makeText(this, "再按一次退出" + getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
            startTime = time;
        } else {
            ActivityCollector.getInstance().exitApp();
        }
    }

    /**
     * 接收关闭MainActivity事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishActivityEvent(FinishActivityEvent finishActivityEvent) {
        if (finishActivityEvent != null && finishActivityEvent.isFinish()) {
            // Matches by substring, so any event name that contains "MainActivity" closes this
            // screen.
            if (finishActivityEvent.getActivityName().contains(MainActivity.class.getSimpleName())) {
                finish();
            }
        }
    }

    /**
     * 拨打电话
     */
    private void callTeacherPhone(String phoneNum) {
        CommonSimpleRemindDialog remindDialog = new CommonSimpleRemindDialog(this, "联系我们",
                phoneNum,
                "我再想想",
                "拨打电话");
        remindDialog.setOnCommonSimpleRemindDialogListener(new CommonSimpleRemindDialog.OnCommonSimpleRemindDialogListener() {
            @Override
            public void onLeftClick() {
                remindDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                remindDialog.dismiss();
                // Permission is requested only after the user confirms the call.
                checkAndRequestCallPhonePermission(phoneNum);
            }
        });
        remindDialog.show();
    }

    /**
     * 检查拨打电话权限
     */
    private void checkAndRequestCallPhonePermission(String phoneNum) {
        SoulPermission.getInstance().checkAndRequestPermission(
                Manifest.permission.CALL_PHONE,
                new CheckRequestPermissionListener() {
                    @Override
                    public void onPermissionOk(Permission permission) {
                        // ACTION_CALL places the call without a dialer step, which is why
                        // CALL_PHONE has to be granted first.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
                        startActivity(intent);
                    }

                    @Override
                    public void onPermissionDenied(Permission permission) {
                        ToastUtils.getInstance().showShortToast(getContext(), "未获取到拨打电话权限");
                    }
                });
    }

    /**
     * 隐藏手机中间4位数字
     */
    public static String changPhoneNumber(String number) {
        // Example: "12345678901" gives "123" + "****" + "8901" = "123****8901". A string of 10
        // characters or fewer gives an empty string, and characters after the eleventh are
        // dropped.
        StringBuffer beforereplace = new StringBuffer();
        if (number.length() > 10) {
            String mainBody = number.substring(3, 7);
            return beforereplace.append(number.substring(0, 3))
                    .append(mainBody.replace(mainBody, "****"))
                    .append(number.substring(7, 11)).toString();
        } else {
            return "";
        }
    }

    public void PopDialog(PopMessage pop_message) {
        // Builds the pop-up from the message image and type; confirming runs JumpPage with the
        // message type, id and URL.
        HomePageDialog.newInstance(pop_message.getPop_img(), pop_message.getPop_type())
                .setHomePageDialogListener(new HomePageDialog.OnHomePageDialogListener() {
                    @Override
                    public void onSure() {
                        JumpPage(pop_message.getPop_type(), pop_message.getPop_type_id(), pop_message.getPop_url());
                    }

                    @Override
                    public void onCancel() {

                    }
                }).setDimAmount(0.4f)
                .setOutCancel(false)  // 是否点击外部消失
                .setMargin(50)
                .show(getSupportFragmentManager());
    }

    public void JumpPage(int type, int id, String url) {
        switch (type) {
            // Only type 10 does anything; the URL is read from the popMessage field, which is the
            // same message PopDialog showed. Other types close the dialog with no action.
            case 10: //apk更新
                downloadApk(popMessage.getPop_url());
                break;
        }
    }


    private void downloadApk(String download_url) {
        //权限存在则跳到下载
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                if (!TextUtils.isEmpty(download_url)) {
                    downloadApkAndInstall(download_url);
                }
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 1500);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            SoulPermission.getInstance().checkAndRequestPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    new CheckRequestPermissionListener() {
                        @Override
                        public void onPermissionOk(Permission permission) {
                            if (!TextUtils.isEmpty(download_url)) {
                                downloadApkAndInstall(download_url);
                            }
                        }

                        @Override
                        public void onPermissionDenied(Permission permission) {
                            //存储权限不存在不能下载
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setIcon(R.mipmap.app_icon);
                            builder.setTitle(R.string.notifyTitle);
                            builder.setMessage(R.string.notifyMsg);
                            builder.setNegativeButton(R.string.cancel,
                                    (dialog, which) -> dialog.dismiss());
                            builder.setPositiveButton(R.string.setting, (dialog, which) -> {
                                dialog.dismiss();
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivity(intent);
                            });

                            // The dialog cannot be dismissed by back or an outside tap; the user
                            // must pick a button.
                            builder.setCancelable(false);
                            builder.show();
                        }
                    });
        } else {
            //直接执行
            if (!TextUtils.isEmpty(download_url)) {
                downloadApkAndInstall(download_url);
            }
        }
    }

    private void downloadApkAndInstall(String downloadUrl) {
        // Downloads only, without a version check: it always downloads again even if a file
        // exists, skips the confirm step, shows progress and failure dialogs instead of a
        // notification, and exits the whole app when the library reports a forced update.
        AllenVersionChecker.getInstance()
                .downloadOnly(UIData.create().setDownloadUrl(downloadUrl))
                .setDownloadAPKPath("/storage/emulated/0/陪伴教师端/apk/")
                .setShowNotification(false)
                .setForceRedownload(true)
                .setDirectDownload(true)
                .setShowDownloadingDialog(true)
                .setShowDownloadFailDialog(true)
                .setForceUpdateListener(new ForceUpdateListener() {
                    @Override
                    public void onShouldForceUpdate() {
                        ActivityCollector.getInstance().exitApp();
                    }
                })
                .executeMission(getContext());
    }
}
