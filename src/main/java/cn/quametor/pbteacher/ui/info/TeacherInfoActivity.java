/*
 * Shows a teacher profile form (name, phone, avatar, sex, role, start-of-teaching date and
 * free-text fields) and then hands off to a school-selection screen. initView reads the cached
 * teacher id and phone. When a presenter is present, it asks for the existing profile only when
 * the entry type is 0, and it requests an OSS STS token in both cases. onTeacherInfoSuccess fills
 * the form and mirrors each value into MMKV. An avatar change runs as a chain: permission request,
 * picker result under request code 188, OSS upload, presenter call with the object name, then
 * teacherImg is updated. Confirm validates, caches the text fields and starts SelectSchoolActivity
 * for a result; result code 10001 then closes this screen or opens MainActivity, depending on
 * inType.
 */
package cn.quametor.pbteacher.ui.info;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.APP;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.databinding.ActivityTeacherInfoBinding;
import cn.quametor.pbteacher.http.HttpConstant;
import cn.quametor.pbteacher.ui.info.datepicker.CustomDatePicker;
import cn.quametor.pbteacher.ui.info.mvp.TeacherInfoContract;
import cn.quametor.pbteacher.ui.info.mvp.TeacherInfoImp;
import cn.quametor.pbteacher.ui.main.MainActivity;
import cn.quametor.pbteacher.ui.main.bean.TeacherUserBean;
import cn.quametor.pbteacher.ui.mine.bean.OssTokenBean;
import cn.quametor.pbteacher.utils.AppUtils;
import cn.quametor.pbteacher.utils.FileSelectUtils;
import cn.quametor.pbteacher.utils.GlideUtils;
import cn.quametor.pbteacher.utils.MMKVUtils;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.OSSClientHandleUtil;
import cn.quametor.pbteacher.utils.ProgressDialogUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ThreadUtil;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.CommonSimpleRemindDialog;
import cn.quametor.pbteacher.widget.SelectStatusDialog;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 教师信息
 */
public class TeacherInfoActivity extends BaseActivity<TeacherInfoImp>
        implements TeacherInfoContract.View, View.OnClickListener,
        OSSClientHandleUtil.OnOSSFileUploadListener, SelectStatusDialog.OnSelectStatusListener {

    /**
     * View binding set in getLayoutView; every view access in this class goes through it, so it
     * must be inflated before initData or initView touch any view.
     */
    ActivityTeacherInfoBinding binding;
    // 入口类型：0 时加载已有信息，1 时完成后跳转主页
    private int inType;
    // 选择时间弹窗
    private CustomDatePicker customDatePicker;
    /**
     * Today's date as "yyyy-MM-dd", set by initDatePicker; it is the upper bound of the
     * start-teaching picker and the date shown when nothing has been picked yet.
     */
    private String currentTime;
    // 教师信息
    private int teacherId, sex, schoolId;
    /**
     * Loaded from the profile and cached in MMKV only; nothing on this screen edits it.
     */
    private int teachYear; // 教龄
    private int organizationId;
    /**
     * Passed to SelectSchoolActivity; these start empty so the extras still have a value when no
     * profile was loaded (inType 1).
     */
    private String teacherFirstOrg = "";
    private String teacherSecondOrg = "";
    private boolean isHeadmaster = false;
    /**
     * teacherImg must be non-empty both for confirm to proceed and for reflshBtn to show the
     * active colour; it comes from the profile or, after an upload, becomes the OSS object name.
     */
    private String teacherName, teacherPhone, teacherImg, startTeachTime,
            teacherJob, teacherHonor, teacherCourse, teacherMotto, teacherInfo;
    /**
     * Refilled from the profile's class list on each successful load; nothing else in this class
     * reads it.
     */
    private List<TeacherUserBean.Data.ClassList> classLists = new ArrayList<>();
    /**
     * Stays null until a profile loads, so for inType 1 the "data" extra carries Gson's JSON for
     * null, the text "null".
     */
    private TeacherUserBean.Data teacherUserBeanData = null;

    private CommonSimpleRemindDialog logoutDialog;

    // 阿里云oss
    private OSSClient ossClient;
    /**
     * Handle of the pending avatar upload; onDestroy cancels it so the upload stops once the
     * screen is gone.
     */
    private OSSAsyncTask ossAsyncTask;
    /**
     * OSS key of the latest upload; the success callback sends it to the presenter and it later
     * becomes teacherImg.
     */
    String objectName;

    @Override
    protected View getLayoutView() {
        binding = ActivityTeacherInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no upload has been started.
        if (ossAsyncTask != null) {
            ossAsyncTask.cancel();
        }
    }

    @Override
    protected void initData() {
        // 状态栏高度
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // 动态设置高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        // Makes the filler exactly as tall as the status bar so the custom title bar begins below
        // it.
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("个人信息");
        binding.layoutTitle.btnLeft.setOnClickListener(this);

    }

    @Override
    protected void initView() {
        // Default 0 when nothing is cached; used for the profile request and in the upload object
        // name.
        teacherId = MMKVUtils.getInt("teacher_id", 0);
        teacherPhone = MMKVUtils.getString("teacher_phone", "");
        GlideUtils.loadAvatarImageUrl(MMKVUtils.getString("current_teacher_avatar", ""), binding.ivUserAvatar, R.drawable.ic_avatar_default);
        Intent myIntent = getIntent();
        if (myIntent != null) {
            // A missing extra yields 0, which is treated as editing an existing profile.
            inType = myIntent.getIntExtra("in_type", 0);
            if (inType == 0) {
                binding.layoutTitle.btnLeft.setVisibility(View.VISIBLE);
            } else if (inType == 1) {
                binding.layoutTitle.btnLeft.setVisibility(View.GONE);
                // First-time entry fetches no profile, so the cached phone number is prefilled
                // here.
                binding.etTeacherPhone.setText(teacherPhone);
            }
            // Starts grey; reflshBtn recolours it as the inputs change.
            binding.btnConfirm.setBackgroundResource(R.drawable.shape_bg_e3e3e3_22_5dp);
            binding.btnConfirm.setText("下一步");
        }
        binding.etTeacherName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit recomputes the confirm button's colour.
                reflshBtn();
            }
        });
        binding.etTeacherPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                reflshBtn();
            }
        });
        // The token is fetched for both entry types because avatar upload needs ossClient.
        if (mPresenter != null) {
            if (inType == 0) {
                mPresenter.getTeacherUserInfo(teacherId);
            }
            mPresenter.downloadAliyunOssToken();
        }
        binding.llChangeIcon.setOnClickListener(this);
        binding.llTeacherSex.setOnClickListener(this);
        binding.tvTeacherStatus.setOnClickListener(this);
        binding.tvTeacherTeachYear.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        initDatePicker();
    }

    /**
     * Recolours the confirm button: grey when name, phone, role text or teacherImg is empty,
     * orange otherwise. It changes only the look: the button stays clickable and onClick runs its
     * own checks. As a side effect it copies the current inputs into teacherName and teacherPhone.
     */
    public void reflshBtn() {
        teacherName = binding.etTeacherName.getText().toString();
        teacherPhone = binding.etTeacherPhone.getText().toString();
        String currentStatus = binding.tvTeacherStatus.getText().toString();
        if (TextUtils.isEmpty(teacherName) || TextUtils.isEmpty(teacherPhone) || TextUtils.isEmpty(currentStatus) ||
                TextUtils.isEmpty(teacherImg)) {
            binding.btnConfirm.setBackgroundResource(R.drawable.shape_bg_e8e8e8_22_5dp);
            binding.btnConfirm.setTextColor(getResources().getColor(R.color.color_BBBBBB));
        } else {
            binding.btnConfirm.setBackgroundResource(R.drawable.shape_bg_ffb43e_22_5dp);
            binding.btnConfirm.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        }
    }

    /**
     * Builds a picker spanning today to 2029-12-31 and records currentTime. The teach-year click
     * replaces this picker whenever currentTime is non-empty, which holds once this method has
     * run.
     */
    private void initDatePicker() {
        Date currentDate = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        currentTime = simpleDateFormat.format(currentDate);
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                startTeachTime = time;
                binding.tvTeacherTeachYear.setText(startTeachTime);
                binding.tvTeacherTeachYear.setTextColor(getResources().getColor(R.color.color_333333));
                // The picked date is cached at once, before confirm is pressed.
                MMKVUtils.putString("start_teach_time", startTeachTime);
            }
        }, currentTime, "2029-12-31");
        customDatePicker.setIsLoop(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;

            case R.id.ll_change_icon:
                changeAvatar();
                break;

            case R.id.ll_teacher_sex:
                // Toggles 1 to 2 and anything else to 1, so the first tap on an unloaded form (sex
                // 0) gives 男.
                if (sex == 1) {
                    sex = 2;
                } else {
                    sex = 1;
                }
                binding.tvTeacherSex.setText(sex == 1 ? "男" : "女");
                binding.tvTeacherSex.setTextColor(getResources().getColor(R.color.color_333333));
                MMKVUtils.putInt("current_teacher_sex", sex);
                break;

            case R.id.tv_teacher_status:
                // The choice comes back through onSelectStatusIndex.
                SelectStatusDialog selectDegreeDialog = new SelectStatusDialog(this, "校长", "教师");
                selectDegreeDialog.setOnSelectStatusListener(this);
                selectDegreeDialog.show();
                break;

            case R.id.tv_teacher_teach_year:
                // Rebuilt with the range 1980-01-01 to today, so a start date cannot lie in the
                // future.
                if (!TextUtils.isEmpty(currentTime)) {
                    customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            startTeachTime = time;
                            binding.tvTeacherTeachYear.setText(startTeachTime);
                            binding.tvTeacherTeachYear.setTextColor(getResources().getColor(R.color.color_333333));
                            MMKVUtils.putString("start_teach_time", startTeachTime);
                        }
                    }, "1980-01-01", currentTime);
                }
                // Opens at the label's date unless the label is empty or still shows the "请选择"
                // placeholder; in those cases it opens at today.
                if (!TextUtils.isEmpty(binding.tvTeacherTeachYear.getText().toString()) && !(binding.tvTeacherTeachYear.getText().toString().contains("请选择"))) {
                    customDatePicker.show(binding.tvTeacherTeachYear.getText().toString());
                } else {
                    customDatePicker.show(currentTime);
                }
                break;

            case R.id.btn_confirm:
                // Confirm requires a name of 1 to 10 characters and an avatar; phone and role are
                // not checked here.
                teacherName = binding.etTeacherName.getText().toString();
                if (TextUtils.isEmpty(teacherName)) {
                    ToastUtils.getInstance().showShortToast(this, "请输入您的姓名");
                    return;
                }
                // length() counts UTF-16 chars, so an 11-character name is rejected.
                if (teacherName.length() > 10) {
                    ToastUtils.getInstance().showShortToast(this, "姓名不能超过10个字");
                    return;
                }
                // The name is cached before the avatar check, so a confirm rejected for a missing
                // avatar has still updated the cached name.
                MMKVUtils.putString("current_teacher_name", teacherName);
                if (TextUtils.isEmpty(teacherImg)) {
                    ToastUtils.getInstance().showShortToast(this, "请设置你的头像");
                    return;
                }
                MMKVUtils.putString("current_teacher_avatar", teacherImg);
                // 岗位
                teacherJob = binding.etTeacherJob.getText().toString();
                MMKVUtils.putString("teacher_job", teacherJob);
                // 荣誉
                teacherHonor = binding.etTeacherHonor.getText().toString();
                MMKVUtils.putString("teacher_honor", teacherHonor);
                // 教授课程
                teacherCourse = binding.etTeacherCourse.getText().toString();
                MMKVUtils.putString("teacher_course", teacherCourse);
                // 座右铭
                teacherMotto = binding.etTeacherMotto.getText().toString();
                MMKVUtils.putString("teacher_motoo", teacherMotto);
                // 老师介绍
                teacherInfo = binding.etTeacherInfo.getText().toString();
                MMKVUtils.putString("teacher_info", teacherInfo);
                Intent myintent = new Intent();
                myintent.setClass(TeacherInfoActivity.this, SelectSchoolActivity.class);
                myintent.putExtra("current_teacher_school_id", schoolId);
                myintent.putExtra("first_organization", teacherFirstOrg);
                myintent.putExtra("second_organization", teacherSecondOrg);
                myintent.putExtra("data", new Gson().toJson(teacherUserBeanData));
                // The outcome is handled in onActivityResult by result code 10001, not by this
                // request code.
                startActivityForResult(myintent, 10000);
                break;
            default:
                break;
        }
    }

    /**
     * Copies each profile field into member state, the form views and MMKV; null data is ignored.
     * teacherImg is assigned before the name and phone setText calls so that the text watchers'
     * reflshBtn sees the avatar.
     */
    @Override
    public void onTeacherInfoSuccess(TeacherUserBean.Data teacherUserBeanData) {
        if (teacherUserBeanData != null) {
            this.teacherUserBeanData = teacherUserBeanData;
            // 获取教师信息
            MMKVUtils.putInt("teacher_score", teacherUserBeanData.getTeacher_score());
            MMKVUtils.putString("current_teacher_class", teacherUserBeanData.getSelect_class_name());
            // 学校id
            schoolId = teacherUserBeanData.getSchool_id();
            MMKVUtils.putInt("current_teacher_school_id", schoolId);
            MMKVUtils.putString("current_teacher_school", teacherUserBeanData.getSchool_name());
            // 教研组id
            organizationId = teacherUserBeanData.getOrganization_id();
            MMKVUtils.putInt("current_teacher_organization_id", organizationId);
            teacherImg = teacherUserBeanData.getTeacher_head_img();
            GlideUtils.loadAvatarImageUrl(teacherImg, binding.ivUserAvatar, R.drawable.ic_avatar_default);
            MMKVUtils.putString("current_teacher_avatar", teacherUserBeanData.getTeacher_head_img());
            teacherName = teacherUserBeanData.getTeacher_name();
            // 教师姓名
            binding.etTeacherName.setText(teacherName);
            MMKVUtils.putString("current_teacher_name", teacherName);
            // 手机号
            teacherPhone = teacherUserBeanData.getTeacher_tel();
            MMKVUtils.putString("teacher_phone", teacherUserBeanData.getTeacher_tel());
            binding.etTeacherPhone.setText(teacherPhone);
            // 性别
            sex = teacherUserBeanData.getTeacher_sex();
            binding.tvTeacherSex.setText(sex == 1 ? "男" : "女");
            binding.tvTeacherSex.setTextColor(getResources().getColor(R.color.color_333333));
            MMKVUtils.putInt("current_teacher_sex", sex);
            // Only a server flag of 1 means 校长; any other value shows 教师.
            isHeadmaster = teacherUserBeanData.getIs_school_master() == 1;
            // 教职
            if (isHeadmaster) {
                binding.tvTeacherStatus.setText("校长");
            } else {
                binding.tvTeacherStatus.setText("教师");
            }
            binding.tvTeacherStatus.setTextColor(getResources().getColor(R.color.color_333333));
            MMKVUtils.putBoolean("current_teacher_is_school_master", isHeadmaster);
            teacherCourse = teacherUserBeanData.getTeacher_course();
            MMKVUtils.putString("teacher_course", teacherCourse);
            binding.etTeacherCourse.setText(teacherCourse);
            // 教龄
            teachYear = teacherUserBeanData.getTeacher_teach_year();
            MMKVUtils.putInt("teacher_teach_year", teachYear);
            // 开始教学时间
            startTeachTime = teacherUserBeanData.getStart_teach_date();
            MMKVUtils.putString("start_teach_time", startTeachTime);
            binding.tvTeacherTeachYear.setText(startTeachTime);
            teacherJob = teacherUserBeanData.getTeacher_job();
            MMKVUtils.putString("teacher_job", teacherJob);
            // A null job shows "无" while the cached value stays null; confirm would then read "无"
            // back from the field.
            if (teacherJob == null) {
                binding.etTeacherJob.setText("无");
            } else {
                binding.etTeacherJob.setText(teacherJob);
            }
            teacherHonor = teacherUserBeanData.getTeacher_honor();
            MMKVUtils.putString("teacher_honor", teacherHonor);
            if (teacherHonor == null) {
                binding.etTeacherHonor.setText("无");
            } else {
                binding.etTeacherHonor.setText(teacherHonor);
            }
            teacherMotto = teacherUserBeanData.getTeacher_motto();
            MMKVUtils.putString("teacher_motoo", teacherMotto);
            binding.etTeacherMotto.setText(teacherMotto);
            teacherInfo = teacherUserBeanData.getTeacher_info();
            MMKVUtils.putString("teacher_info", teacherInfo);
            binding.etTeacherInfo.setText(teacherInfo);
            // 所属组织
            teacherFirstOrg = teacherUserBeanData.getFirst_organization();
            teacherSecondOrg = teacherUserBeanData.getSecond_organization();
            // 班级信息
            classLists.clear();
            classLists.addAll(teacherUserBeanData.getClass_list());
        }
    }

    @Override
    public void onTeacherInfoFailed(TeacherUserBean bean) {
        // MyUtils maps the error code to the message shown.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void uploadUpdateTeacherMessageSuccess() {
        // On success the screen closes.
        ToastUtils.getInstance().showShortToast(this, "教师信息修改成功");
        MMKVUtils.getString("teacher_motoo", teacherMotto);
        MMKVUtils.getString("teacher_info", teacherInfo);
        finish();
    }

    @Override
    public void uploadUpdateTeacherMessageFail(BaseBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    /**
     * Requests storage and camera permissions and opens the single-image picker only when all are
     * granted; onActivityResult treats request code 188 as the picked image.
     */
    private void changeAvatar() {
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                ), new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        // 单选图片
                        FileSelectUtils.startImageSelect(TeacherInfoActivity.this);
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusePermissions) {
                        ToastUtils.getInstance().showShortToast(getContext(), "未获到权限");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 188 is checked first; result code 10001 is considered only for other
        // request codes.
        if (requestCode == 188) {
            if (data != null) {
                List<LocalMedia> localMediaList = PictureSelector.obtainSelectorList(data);
                if (localMediaList != null && localMediaList.size() > 0) {
                    LocalMedia localMedia = localMediaList.get(0);
                    String finalPath = "";
                    // Path priority: cropped, then compressed, then the original.
                    if (localMedia.isCut()) {
                        finalPath = localMedia.getCutPath();
                    } else {
                        if (localMedia.isCompressed()) {
                            finalPath = localMedia.getCompressPath();
                        } else {
                            finalPath = localMedia.getPath();
                        }
                    }
                    // 处理图片路径
                    if (finalPath.contains("content://")) {
                        finalPath = FileSelectUtils.getFilePathByUri_BELOWAPI11(Uri.parse(finalPath), this);
                    }
                    // If the token has not arrived, ossClient is null and picking an image does
                    // nothing further.
                    if (ossClient != null) {
                        ProgressDialogUtils.showSimpleDialog(getContext());
                        // For teacher id 42 this gives "peiban/teacher_avatar/42_" plus the value
                        // of MyUtils.getTimetemp() plus ".png".
                        objectName = "peiban/teacher_avatar/" + teacherId + "_" + MyUtils.getTimetemp() + ".png";
                        // The listener is registered on the shared instance before the upload
                        // starts, so callbacks reach this activity.
                        OSSClientHandleUtil.getInstance().setOnOSSFileUploadListener(this);
                        ossAsyncTask = OSSClientHandleUtil.getInstance().uploadImagesAsync(ossClient, "example-bucket", objectName, finalPath);
                    }
                }
            }
        } else if (resultCode == 10001) {
            if (inType == 0) {
                finish();
            } else if (inType == 1) {
                Intent myIntent = new Intent();
                myIntent.setClass(this, MainActivity.class);
                startActivity(myIntent);
                finish();
            }
        }
    }

    @Override
    public void onOssUploadSuccess(PutObjectRequest request, PutObjectResult result) {
        // Hops to the UI thread before touching the dialog and the presenter.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressDialogUtils.hintSimpleLoadingDialog();
                AppUtils.getInstance().sendUpdateDataEvent(3);
                // 更换老师头像
                if (mPresenter != null) {
                    // teacherImg is updated only once the presenter reports success in
                    // uploadUpdateTeacherHeadimgSuccess.
                    mPresenter.uploadUpdateTeacherHeadimg(objectName);
                }
            }
        });
    }

    @Override
    public void onOssUploadFailed(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressDialogUtils.hintSimpleLoadingDialog();
                ToastUtils.getInstance().showShortToast(getContext(), "头像修改失败，请重试");
            }
        });
    }

    /**
     * Progress is ignored; only the blocking dialog is shown.
     */
    @Override
    public void onOssUploadProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }

    @Override
    public void downloadAliyunOssTokenSuccess(OssTokenBean.Data data) {
        if (data != null) {
            // STS 临时凭证鉴权
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken());
            ossClient = new OSSClient(getApplicationContext(), HttpConstant.OSS_ENDPOINT, credentialProvider, APP.getOSSConfig());
        }
    }

    @Override
    public void downloadAliyunOssTokenFail(OssTokenBean bean) {
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void uploadUpdateTeacherHeadimgSuccess() {
        ToastUtils.getInstance().showShortToast(this, "头像修改成功");
        reflshBtn();
        // The cache and teacherImg switch to the OSS object name, which is then loaded into the
        // avatar view.
        MMKVUtils.putString("current_teacher_avatar", objectName);
        teacherImg = objectName;
        GlideUtils.loadImageUrl(teacherImg, binding.ivUserAvatar, R.drawable.ic_avatar_default);
    }

    @Override
    public void uploadUpdateTeacherHeadimgFail(BaseBean bean) {
        ToastUtils.getInstance().showShortToast(getContext(), "头像修改失败，请重试");
    }

    /**
     * Index 1 selects 校长 and 2 selects 教师; any other index leaves isHeadmaster unchanged but still
     * caches it and recolours the view.
     */
    @Override
    public void onSelectStatusIndex(int index) {
        if (index == 1) {
            isHeadmaster = true;
            binding.tvTeacherStatus.setText("校长");
        } else if (index == 2) {
            isHeadmaster = false;
            binding.tvTeacherStatus.setText("教师");
        }
        MMKVUtils.putBoolean("current_teacher_is_school_master", isHeadmaster);
        reflshBtn();
        binding.tvTeacherStatus.setTextColor(getResources().getColor(R.color.color_333333));
    }

}
