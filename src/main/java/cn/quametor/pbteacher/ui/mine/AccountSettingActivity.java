/*
 * Account settings screen where a teacher changes their avatar and reaches the name, phone,
 * agreement and privacy screens, checks the version, or logs out. On start it reads the teacher
 * id, shows the cached avatar and asks the presenter for an Aliyun OSS STS token, which is used to
 * build the OSS client. Picking an image returns via onActivityResult, which uploads the file to
 * OSS under a generated object name. When the upload succeeds, that same name is sent to the
 * server through the presenter. A successful server reply then stores the name as the cached
 * avatar and reloads the image.
 */
package cn.quametor.pbteacher.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.APP;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.databinding.ActivityAccountSettingBinding;
import cn.quametor.pbteacher.http.HttpConstant;
import cn.quametor.pbteacher.ui.guide.CommonTextActivity;
import cn.quametor.pbteacher.ui.guide.SelectLoginRoleActivity;
import cn.quametor.pbteacher.ui.info.TeacherInfoActivity;
import cn.quametor.pbteacher.ui.mine.bean.OssTokenBean;
import cn.quametor.pbteacher.ui.mine.mvp.AccountSettingContract;
import cn.quametor.pbteacher.ui.mine.mvp.AccountSettingImp;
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

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.List;

/**
 * @description: 个人信息的编辑-包括自己的头像、昵称、电话等
 */
public class AccountSettingActivity extends BaseActivity<AccountSettingImp> implements AccountSettingContract.View, View.OnClickListener, OSSClientHandleUtil.OnOSSFileUploadListener {

    private final static String TAG = "AccountSettingActivity";

    ActivityAccountSettingBinding binding;

    /**
     * Remind dialog kept as a field and not used by this class's methods; only logoutDialog is
     * built and shown.
     */
    private CommonSimpleRemindDialog remindDialog;
    /**
     * Built on first use in showLogoutDialog, then reused for later logout taps.
     */
    private CommonSimpleRemindDialog logoutDialog;

    /**
     * Read from MMKV in initView, defaulting to 0. It becomes the prefix of the uploaded avatar's
     * object name.
     */
    private int teacherId;
    /**
     * Taken from the launching intent's "check_status" extra, defaulting to 0 when the extra or
     * the intent is missing.
     */
    private int checkStatus;//当前账号审核状态

    //阿里云存储
    private OSSClient ossClient;
    /**
     * Holds the running avatar upload so onDestroy can cancel it. It is replaced each time a new
     * upload starts.
     */
    private OSSAsyncTask ossAsyncTask;

    @Override
    protected View getLayoutView() {
        binding = ActivityAccountSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels an upload still in flight, so its callbacks do not act on a finished activity.
        if (ossAsyncTask != null) {
            ossAsyncTask.cancel();
        }
    }

    @Override
    protected void initData() {
        int screenHeight = ScreenUtil.getStatusBarHeight(getContext());//用于获取状态栏的高度。
        // The cast needs the status-bar spacer to sit in a LinearLayout. Its height is set to the
        // status bar height so the title clears it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = screenHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("账号设置");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            checkStatus = intent.getIntExtra("check_status", 0);
        }
        teacherId = MMKVUtils.getInt("teacher_id", 0);
        binding.llChangeIcon.setOnClickListener(this);
        binding.llChangeUsername.setOnClickListener(this);
        binding.llChangePhone.setOnClickListener(this);
        binding.llUserAggrement.setOnClickListener(this);
        binding.llPrivacyPolicy.setOnClickListener(this);
        binding.llVersion.setOnClickListener(this);
        binding.btnLogout.setOnClickListener(this);
        // Shows whatever avatar value was last saved under "current_teacher_avatar". An empty
        // value falls back to the default drawable.
        GlideUtils.loadAvatarImageUrl(MMKVUtils.getString("current_teacher_avatar",""), binding.ivUserAvatar, R.drawable.ic_avatar_default);
        if (mPresenter != null) {
            // The token is requested up front because the OSS client built from it must exist
            // before an avatar upload. Until it arrives, uploads are skipped.
            mPresenter.downloadAliyunOssToken();
        }
        binding.tvVersion.setText("V"+ MyUtils.getAppVersionName());
    }

    @Override
    public void onClick(View v) {
        // One Intent is shared by every branch. Only the branches that set a target class start
        // it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_change_icon:
                changeAvatar();
                break;
            case R.id.ll_change_username:
                intent.setClass(this, TeacherInfoActivity.class);
                // in_type 0 tells TeacherInfoActivity which mode to open in.
                intent.putExtra("in_type", 0);
                startActivity(intent);
                break;
            case R.id.ll_change_phone:
                startActivity(ChangePhoneActivity.class, false);
                break;
            case R.id.ll_user_aggrement://用户服务协议
                intent.setClass(getContext(), CommonTextActivity.class);
                // CommonTextActivity picks its text from from_where: 2 for this branch, 1 for the
                // privacy branch below.
                intent.putExtra("from_where", 2);
                startActivity(intent);
                break;
            case R.id.ll_privacy_policy://隐私政策
                intent.setClass(getContext(), CommonTextActivity.class);
                intent.putExtra("from_where", 1);
                startActivity(intent);
                break;
            case R.id.ll_version:
                ToastUtils.getInstance().showShortToast(getContext(), "当前版本：" + MyUtils.getAppVersionName());
                break;
            case R.id.btn_logout://退出登录
                showLogoutDialog();
                break;
            default:
                break;
        }
    }

    private void showLogoutDialog() {
        if (logoutDialog == null) {
            logoutDialog = new CommonSimpleRemindDialog(getContext(), "温馨提示", "是否退出登录？", "取消", "确定");
            logoutDialog.setOnCommonSimpleRemindDialogListener(new CommonSimpleRemindDialog.OnCommonSimpleRemindDialogListener() {
                @Override
                public void onLeftClick() {
                    if (logoutDialog != null && logoutDialog.isShowing()) {
                        logoutDialog.dismiss();
                    }
                }

                @Override
                public void onRightClick() {
                    if (logoutDialog != null && logoutDialog.isShowing()) {
                        logoutDialog.dismiss();
                    }
                    // The update event is sent before the cache is cleared. The login-role screen
                    // then starts and this screen finishes, so back does not return here.
                    AppUtils.getInstance().sendUpdateDataEvent(2);
                    AppUtils.getInstance().logoutClearCache();
                    Intent intent = new Intent(getContext(), SelectLoginRoleActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        }
        logoutDialog.show();
    }


    private void changeAvatar() {
        // Storage and camera permissions are all requested together. Only when every one is
        // granted does the image picker open; otherwise a toast reports the refusal.
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                , new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        FileSelectUtils.startImageSelect(AccountSettingActivity.this);
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        ToastUtils.getInstance().showShortToast(getContext(), "未获到权限");
                    }
                });
    }

    /**
     * Set when an upload starts and read again by the OSS success callback and the server-success
     * callback. A new upload before those finish overwrites it.
     */
    String objectName;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code 188 is handled; any other result is ignored. A missing or empty
            // selection also does nothing.
            case 188:
                if (data != null) {
                    List<LocalMedia> obtainResult = PictureSelector.obtainSelectorList(data);
                    if (obtainResult != null && obtainResult.size() > 0) {
                        String realPath = null;
                        LocalMedia media = obtainResult.get(0);
                        // Path priority is cropped file, then compressed file, then the original
                        // path of the first selected item.
                        if (media.isCut()) {
                            realPath = media.getCutPath();
                        } else if (media.isCompressed()) {
                            realPath = media.getCompressPath();
                        } else {
                            realPath = media.getPath();
                        }
                        // The path from the selector may be a content URI. It is converted to a
                        // file path before the upload, which takes a path.
                        if (realPath.contains("content://")) {//content URI 转为文件路径
                            realPath = FileSelectUtils.getFilePathByUri_BELOWAPI11(Uri.parse(realPath), AccountSettingActivity.this);
                        }
                        // If the token has not yet produced an OSS client, the picked image is
                        // dropped without a message.
                        if (ossClient != null) {
                            ProgressDialogUtils.showSimpleDialog(getContext());
                            // For teacher 12, the name becomes "peiban/teacher_avatar/12_"
                            // followed by the value of MyUtils.getTimetemp() and ".png".
                            objectName = "peiban/teacher_avatar/" + teacherId + "_" + MyUtils.getTimetemp() + ".png";
                            // The upload helper is a shared instance, so the listener is set just
                            // before each upload to route its callbacks here.
                            OSSClientHandleUtil.getInstance().setOnOSSFileUploadListener(this);
                            ossAsyncTask = OSSClientHandleUtil.getInstance().uploadImagesAsync(ossClient, "example-bucket", objectName, realPath);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onOssUploadSuccess(PutObjectRequest request, PutObjectResult result) {
        // The work is posted to the UI thread because it closes the dialog and calls the
        // presenter, which later updates views.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressDialogUtils.hintSimpleLoadingDialog();
                // The update event goes out, then the presenter is given the object name so the
                // server records the new avatar.
                AppUtils.getInstance().sendUpdateDataEvent(3);
                if (mPresenter != null) {
                    mPresenter.uploadUpdateTeacherHeadimg(objectName);
                }
            }
        });
    }

    @Override
    public void onOssUploadFailed(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
        // Same hop to the UI thread: the loading dialog is closed and a retry toast is shown. The
        // server is not contacted.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressDialogUtils.hintSimpleLoadingDialog();
                ToastUtils.getInstance().showShortToast(getContext(), "头像修改失败，请重试");
            }
        });
    }

    @Override
    public void onOssUploadProgress(PutObjectRequest request, long currentSize, long totalSize) {
    }

    @Override
    public void downloadAliyunOssTokenSuccess(OssTokenBean.Data data) {
        if (data != null) {
            // Builds temporary STS credentials from the token's key id, secret and security token.
            // Each successful download replaces the client used for later uploads.
            OSSStsTokenCredentialProvider provider = new OSSStsTokenCredentialProvider(data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken());
            ossClient = new OSSClient(getApplicationContext(), HttpConstant.OSS_ENDPOINT, provider, APP.getOSSConfig());
        }
    }

    @Override
    public void downloadAliyunOssTokenFail(OssTokenBean bean) {
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void uploadUpdateTeacherHeadimgSuccess() {
        ToastUtils.getInstance().showShortToast(this, "头像修改成功");
        // Saving the object name under this key makes initView show the new avatar the next time
        // the screen opens.
        MMKVUtils.putString("current_teacher_avatar", objectName);
        GlideUtils.loadImageUrl(objectName, binding.ivUserAvatar, R.drawable.ic_avatar_default);
    }

    @Override
    public void uploadUpdateTeacherHeadimgFail(BaseBean bean) {
        ToastUtils.getInstance().showShortToast(getContext(), "头像修改失败，请重试");
    }
}
