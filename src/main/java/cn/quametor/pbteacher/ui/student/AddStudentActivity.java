/*
 * Drives one screen that creates, edits or admits a student. The mode comes from the "in_type"
 * intent extra and from the server's reply. In search mode the user types an ID code, and the
 * presenter's lookup fills the form and decides whether saving creates or updates. In the other
 * modes the student's details are fetched by id at start. A new avatar is sent through two uploads
 * at once, one to Aliyun OSS via ossClient and one through UploadUtil, tracked by the isOss and
 * isCos flags. In edit mode the avatar record is sent once both flags are set; for a new student
 * it is sent after creation succeeds.
 */
package cn.quametor.pbteacher.ui.student;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.APP;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.databinding.ActivityAddStudentBinding;
import cn.quametor.pbteacher.http.HttpConstant;
import cn.quametor.pbteacher.ui.mine.bean.OssTokenBean;
import cn.quametor.pbteacher.ui.student.bean.CreateStudentBean;
import cn.quametor.pbteacher.ui.student.bean.StudentDetailBean;
import cn.quametor.pbteacher.ui.student.mvp.AddStudentContract;
import cn.quametor.pbteacher.ui.student.mvp.AddStudentImp;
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
import cn.quametor.pbteacher.utils.UploadUtil;
import cn.quametor.pbteacher.widget.DeleteStudentDialog;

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
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the MVP view, its own click handler and the OSS upload listener, so all these
 * callbacks land on one object and share its fields.
 */
public class AddStudentActivity extends BaseActivity<AddStudentImp> implements AddStudentContract.View, View.OnClickListener, OSSClientHandleUtil.OnOSSFileUploadListener {
    ActivityAddStudentBinding binding;
    private int whereFrom;//进入入口 0==》身份证号搜索 1==》本班学生 2==》通知消息
    private int studentId;// 学生id

    private String stuName;// 学生姓名
    private String stuIDCode;// 学生身份证号码

    private boolean isInClass;

    /**
     * Set to 1 when the server returns a non-empty ID code and back to 0 when it returns no data
     * or, in the search flow, no ID code. It picks create or update on save and decides how
     * addStudentPicSuccess reacts.
     */
    private int inType = 0;//进入类型 0====》创建学生     1====》编辑学生

    /**
     * Seven guardian phone numbers in the fixed order etStudentFather through etStudentOther, so
     * index i always maps to the same input field, both when filling the form and when saving.
     */
    private List<String> telList = new ArrayList<>();

    /**
     * Avatar value sent with create or update. It holds the server's stored value after a detail
     * load, or objectName once the OSS upload succeeds. Creation is refused while it is empty.
     */
    private String stuImageUrl = "";

    private String etIdCode;// 搜索学生的身份证号
    private int teacherId;// 班主任的ID

    /**
     * OSS object key of the latest avatar upload, built in onActivityResult and later passed to
     * addStudentPic together with urlCosStr.
     */
    String objectName = "";

    /**
     * Rebuilt from fresh STS credentials on each token download. While it is still null, picking
     * an avatar skips the OSS upload.
     */
    private OSSClient ossClient;
    /**
     * Handle to the running OSS upload, kept so onDestroy can cancel it.
     */
    private OSSAsyncTask ossAsyncTask;

    @Override
    protected View getLayoutView() {
        // All later view access in this class goes through this binding.
        binding = ActivityAddStudentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        //初始化状态栏的高度
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // The title bar's filler view is stretched to the status bar height so the title sits
        // below the system status bar.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = statusBarHeight;// 控件的高设成状态栏高度
        binding.layoutTitle.llStatusBarFill.setLayoutParams(linearParams);
        //标题栏初始化
        binding.layoutTitle.tvTitleName.setText("添加学生");

        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // Defaults to 0 when no teacher id is stored; the id only feeds the avatar object key.
        teacherId = MMKVUtils.getInt("teacher_id",0);
        Intent mIntent = getIntent();
        if (mIntent != null) {
            // A missing extra reads as 0, so an intent without "in_type" opens the ID-code search
            // flow.
            whereFrom = mIntent.getIntExtra("in_type", 0);
            if (whereFrom == 0) {//通过身份证号搜索进入
                binding.btnNext.setOnClickListener(this);
                binding.btnAdd.setOnClickListener(this);
                binding.btnDelete.setOnClickListener(this);
                binding.llChangeIcon.setOnClickListener(this);
                binding.llInputIdCode.setVisibility(View.VISIBLE);
                // The Next button is only restyled, not disabled. It looks active at exactly 18
                // characters, e.g. 17 gives the grey style and 18 the orange one; the real
                // validity check runs on click through MyUtils.checkID.
                binding.etIdCode.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s != null) {
                            String sMobile = s.toString();
                            if (TextUtils.isEmpty(sMobile) || sMobile.length() != 18) {
                                binding.btnNext.setBackgroundResource(R.drawable.shape_bg_e8e8e8_22_5dp);
                                binding.btnNext.setTextColor(getResources().getColor(R.color.color_BBBBBB));
                            } else {
                                binding.btnNext.setBackgroundResource(R.drawable.shape_bg_ffbc42_22_5dp);
                                binding.btnNext.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            } else {//本班学生 || 通知消息
                // Modes 1 and 2 skip the search step and show the form at once, then fill it from
                // the detail request below.
                binding.llInputStudentMsg.setVisibility(View.VISIBLE);
                binding.btnAdd.setVisibility(View.VISIBLE);
                binding.btnAdd.setOnClickListener(this);
                binding.btnDelete.setVisibility(View.VISIBLE);
                binding.btnDelete.setOnClickListener(this);
                // A missing "id" extra gives 0, which is still sent to downloadStudentDetail.
                studentId = mIntent.getIntExtra("id", 0);//学生id
                if (mPresenter != null) {
                    mPresenter.downloadStudentDetail(studentId);
                }
                if (whereFrom == 1) {//本班学生
                    binding.btnAdd.setText("保存");
                    binding.btnDelete.setText("移除本班");
                    binding.llChangeIcon.setOnClickListener(this);
                } else if (whereFrom == 2) {//通知消息
                    binding.btnAdd.setText("确定入班");
                    binding.btnDelete.setText("移除申请");
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The token is fetched on each resume, so ossClient is rebuilt with new temporary
        // credentials whenever the screen returns to the foreground.
        if (mPresenter != null) {
            //下载阿里云的token
            mPresenter.downloadAliyunOssToken();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops an avatar upload still in progress when the screen closes.
        if (ossAsyncTask != null) {
            ossAsyncTask.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                // Validation runs in the order name, ID code, ID format, avatar. The first failure
                // shows a toast and aborts the save.
                stuName = binding.etStudentName.getText().toString();
                if (TextUtils.isEmpty(stuName)) {
                    ToastUtils.getInstance().showShortToast(this, "学生姓名不能为空");
                    return;
                }
                stuIDCode = binding.etStudentIdCode.getText().toString();
                if (TextUtils.isEmpty(stuIDCode)) {
                    ToastUtils.getInstance().showShortToast(this, "身份证号不能为空");
                    return;
                }
                if (!MyUtils.checkID(this, stuIDCode)) {
                    ToastUtils.getInstance().showShortToast(this, "身份证格式不正确");
                    return;
                }
                // A new student needs an avatar: stuImageUrl is set by the OSS success and isCos
                // by the UploadUtil success. In edit mode the existing avatar is kept and this
                // check is skipped.
                if (inType == 0) {
                    if (TextUtils.isEmpty(stuImageUrl) || !isCos) {
                        ToastUtils.getInstance().showShortToast(this, "头像不能为空");
                        return;
                    }
                }

                String etFather = binding.etStudentFather.getText().toString();
                String etMather = binding.etStudentMather.getText().toString();
                String etGrandpa = binding.etStudentGrandpa.getText().toString();
                String etGrandma = binding.etStudentGrandma.getText().toString();
                String etUncle = binding.etStudentUncle.getText().toString();
                String etAunt = binding.etStudentAunt.getText().toString();
                String etOther = binding.etStudentOther.getText().toString();

                // A fresh list is built each time in the fixed telList order, empty strings
                // included. The server therefore gets seven entries whose positions match those
                // the form was filled from.
                telList = new ArrayList<>();
                telList.add(etFather);
                telList.add(etMather);
                telList.add(etGrandpa);
                telList.add(etGrandma);
                telList.add(etUncle);
                telList.add(etAunt);
                telList.add(etOther);

                if (mPresenter != null) {
                    // In mode 2, saving approves the join request. The name, ID code and phone
                    // list captured above are reused by uploadCheckStudentJoinClassSuccess to send
                    // an update after approval.
                    if (whereFrom == 2) {
                        //审核学生入班
                        mPresenter.uploadCheckStudentJoinClass(studentId, 1);
                    } else {
                        if (inType == 0) {
                            //新建学生
                            mPresenter.uploadCreateStudent(stuName, stuIDCode, stuImageUrl, telList);
                        } else {
                            mPresenter.uploadUpdateStudent(studentId, stuName, stuIDCode, stuImageUrl, telList);
                        }
                    }
                }

                break;
            case R.id.btn_delete:
                // In mode 2 this button rejects the join request with no confirmation; in the
                // other modes a dialog asks first.
                if (whereFrom == 2) {
                    //审核学生入班
                    mPresenter.uploadCheckStudentJoinClass(studentId, 2);
                } else {
                    //删除学生
                    final DeleteStudentDialog dialog = new DeleteStudentDialog(this, "是否确定将该学生移出本班，移出后该学生将不在本班学生中显示", "", "确定", "取消");
                    // onLeftClick sends the removal and then dismisses the dialog; onRightClick
                    // only dismisses it.
                    dialog.setOnCommonSimpleRemindDialogListener(new DeleteStudentDialog.OnCommonSimpleRemindDialogListener() {
                        @Override
                        public void onLeftClick() {
                            if (mPresenter != null) {
                                mPresenter.uploadDeleteStudent(studentId);
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void onRightClick() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.btn_next:
                //下一步
                etIdCode = binding.etIdCode.getText().toString();
                // Only an ID code that passes checkID is sent to the server lookup; otherwise
                // nothing more happens here.
                if (MyUtils.checkID(this, etIdCode)) {
                    //请求下载用户信息
                    if (mPresenter != null) {
                        mPresenter.uploadStudentIdCodeIsexist(etIdCode);
                    }
                }

                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_change_icon: {//修改头像
                changeAvatar();
            }
            break;
        }
    }

    private void changeAvatar() {
        // Storage read permission is requested first. The picker opens only once it is granted;
        // otherwise a toast is shown.
        SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, new CheckRequestPermissionListener() {
            @Override
            public void onPermissionOk(Permission permission) {
                FileSelectUtils.startImageSelect(AddStudentActivity.this);
            }

            @Override
            public void onPermissionDenied(Permission permission) {
                ToastUtils.getInstance().showShortToast(getContext(), "未获取到权限");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: 图片选择的请求码
        if (requestCode == 188 && data != null) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            // Only the first selected image is used.
            if (selectList != null && selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                String path;
                // Path preference is the cropped file, then the compressed file, then the original
                // path.
                if (media.isCut()) {
                    path = media.getCutPath();
                } else {
                    if (media.isCompressed()) {
                        path = media.getCompressPath();
                    } else {
                        path = media.getPath();
                    }
                }

                // Content URIs are turned into a file path before the path is handed to both
                // uploads below.
                if (path.contains("content://")) {
                    path = FileSelectUtils.getFilePathByUri_BELOWAPI11(Uri.parse(path), AddStudentActivity.this);
                }
                // The OSS upload starts only if a token has already arrived and built ossClient.
                // Its result comes back through the onOssUpload callbacks on this activity.
                if (ossClient != null) {
                    ProgressDialogUtils.showSimpleDialog(getContext());
                    // Example: teacherId 42 gives "peiban/children_avatar/42_", then the value of
                    // MyUtils.getTimetemp(), then ".png". Keys from one teacher differ only by
                    // that time value.
                    objectName = "peiban/children_avatar/" + teacherId + "_" + MyUtils.getTimetemp() + ".png";
                    OSSClientHandleUtil.getInstance().setOnOSSFileUploadListener(this);
                    ossAsyncTask = OSSClientHandleUtil.getInstance().uploadImagesAsync(ossClient, "bytewill", objectName, path);
                }

                // isCos is cleared before the second upload starts, so a save cannot pass the
                // avatar check with a result from an earlier pick.
                isCos = false;
                //上传头像
                UploadUtil.uploadHeadPic(this, path, new UploadUtil.OnUploadListener() {
                    @Override
                    public void onUploadSuccess(Object object) {
                        // Stores the URL returned by UploadUtil. In edit mode, if the OSS upload
                        // has already finished, this is the second upload to end and it sends the
                        // avatar update.
                        urlCosStr = (String) object;
                        isCos = true;
                        //更新腾讯云头像成功
                        Log.e("sunnn", "urlCosStr===" + urlCosStr);
                        if (mPresenter != null) {
                            if (inType == 1) {
                                if (isOss) {
                                    Log.e("sunnn", "urlCosStr======" + urlCosStr);
                                    //更新服务器头像
                                    mPresenter.addStudentPic(studentId, urlCosStr, objectName);
                                }
                            }
                        }

                    }

                    @Override
                    public void onUploadFail() {

                    }
                });

            }
        }
    }

    /**
     * URL returned by UploadUtil for the latest avatar, sent to addStudentPic together with
     * objectName.
     */
    String urlCosStr = "";

    /**
     * Set when the OSS upload succeeds; cleared only after an edit-mode avatar update succeeds.
     */
    boolean isOss = false;

    /**
     * Set when the UploadUtil upload succeeds; cleared when a new image is picked and after an
     * edit-mode avatar update succeeds.
     */
    boolean isCos = false;


    //上传到阿里云OSS上成功
    @Override
    public void onOssUploadSuccess(PutObjectRequest request, PutObjectResult result) {
        // The OSS result is posted to the main thread before touching views or the shared flags,
        // since Android views may only be changed there.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressDialogUtils.hintSimpleLoadingDialog();
                AppUtils.getInstance().sendUpdateDataEvent(3);

                isOss = true;

                // The object key becomes the avatar value used by create and update, and the
                // preview is loaded from it.
                stuImageUrl = objectName;
                GlideUtils.loadImageUrl(stuImageUrl, binding.ivUserAvatar, R.drawable.ic_avatar_default);

                // Mirrors the check in onUploadSuccess so that whichever upload finishes second
                // sends addStudentPic. E.g. OSS finishing first sets isOss and waits; the later
                // UploadUtil success then sees isOss and sends it.
                if (mPresenter != null) {
                    if (inType == 1) {
                        if (isCos) {
                            //更新服务器头像
                            mPresenter.addStudentPic(studentId, urlCosStr, objectName);
                        }
                    }
                }
            }
        });
    }

    //上传到阿里云OSS上失败
    @Override
    public void onOssUploadFailed(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // On failure only the progress dialog is closed; isOss and stuImageUrl keep their previous
        // values.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //头像上传失败
                ProgressDialogUtils.hintSimpleLoadingDialog();
            }
        });
    }

    @Override
    public void onOssUploadProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }

    @Override
    public void downloadStudentDetailSuccess(StudentDetailBean.Data data) {
        // The form is shown and the search row hidden; the delete button is hidden only in search
        // mode.
        binding.llInputIdCode.setVisibility(View.GONE);
        binding.llInputStudentMsg.setVisibility(View.VISIBLE);
        binding.btnAdd.setVisibility(View.VISIBLE);
        if (whereFrom == 0) {
            binding.btnDelete.setVisibility(View.GONE);
        } else {
            binding.btnDelete.setVisibility(View.VISIBLE);
        }

        if (data != null) {
            if (!TextUtils.isEmpty(data.getStudent_name())) {
                binding.etStudentName.setText(data.getStudent_name());
            }
            if (!TextUtils.isEmpty(data.getStudent_id_code())) {
                // A non-empty ID code from the server marks the student as existing, so saving
                // will update rather than create.
                inType = 1;
                binding.etStudentIdCode.setText(data.getStudent_id_code());
            }
            binding.layoutTitle.tvTitleName.setText("学生信息");

            // Seeds stuImageUrl with the stored avatar so an edit without a new pick resends it
            // unchanged.
            stuImageUrl = data.getStudent_head_img();
            GlideUtils.loadAvatarImageUrl(data.getStudent_head_img(), binding.ivUserAvatar, R.drawable.ic_avatar_default);

            // The server list replaces telList. Indexes 0 to 6 fill the seven fields in the order
            // used on save. Entries past index 6 match no case and are ignored, and empty entries
            // leave their field untouched.
            telList = data.getTel_list();

            if (telList != null && telList.size() > 0) {
                for (int i = 0; i < telList.size(); i++) {
                    if (!TextUtils.isEmpty(telList.get(i))) {
                        switch (i) {
                            case 0:
                                binding.etStudentFather.setText("" + telList.get(i));
                                break;
                            case 1:
                                binding.etStudentMather.setText("" + telList.get(i));
                                break;
                            case 2:
                                binding.etStudentGrandpa.setText("" + telList.get(i));
                                break;
                            case 3:
                                binding.etStudentGrandma.setText("" + telList.get(i));
                                break;
                            case 4:
                                binding.etStudentUncle.setText("" + telList.get(i));
                                break;
                            case 5:
                                binding.etStudentAunt.setText("" + telList.get(i));
                                break;
                            case 6:
                                binding.etStudentOther.setText("" + telList.get(i));
                                break;
                        }
                    }
                }
            }
        } else {
            // With no data the screen stays in create mode.
            inType = 0;

        }
    }

    @Override
    public void downloadStudentDetailFailed(StudentDetailBean bean) {
        // Each failure callback shows the message that MyUtils.getErrorMsg maps from the
        // response's error code.
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void downloadAliyunOssTokenSuccess(OssTokenBean.Data data) {
        if (data != null) {
            // Temporary STS credentials from the server build the client used for avatar uploads.
            // Null data leaves any earlier client in place.
            OSSStsTokenCredentialProvider ossCredentialProvider = new OSSStsTokenCredentialProvider(
                    data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken()
            );
            ossClient = new OSSClient(getApplicationContext(), HttpConstant.OSS_ENDPOINT, ossCredentialProvider, APP.getOSSConfig());
        }
    }

    @Override
    public void downloadAliyunOssTokenFail(OssTokenBean bean) {
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void addStudentPicSuccess() {
        // In create mode the avatar record is the last step after creation, so success here ends
        // the flow and closes the screen.
        if (inType == 0) {//创建学生
            ToastUtils.getInstance().showShortToast(this, "学生信息创建成功");
            finish();
        } else if (inType == 1) {
            ToastUtils.getInstance().showShortToast(this, "学生头像修改成功");
            // In edit mode both flags are reset, so the next pick again waits for both uploads
            // before updating.
            isCos = false;
            isOss = false;
        }
    }

    @Override
    public void addStudentPicFail(BaseBean bean) {
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void uploadCreateStudentSuccess(CreateStudentBean.Data data) {//创建学生成功
        // Creation is followed by the avatar record for the new id, using urlCosStr and objectName
        // from the last pick. The screen closes when addStudentPicSuccess arrives.
        if (data != null) {
            if (mPresenter != null) {
                mPresenter.addStudentPic(data.getStudent_id(), urlCosStr, objectName);
            }
        }
    }

    @Override
    public void uploadCreateStudentFailed(CreateStudentBean bean) {//创建学生失败
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
        // Error code 32 closes the screen after the toast; any other code keeps the form open for
        // another try.
        if (bean.getError_code() == 32){
            finish();
        }
    }

    @Override
    public void uploadUpdateStudentSuccess() {
        ToastUtils.getInstance().showShortToast(this, "学生信息修改成功");
        finish();
    }

    @Override
    public void uploadUpdateStudentFailed(BaseBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void uploadStudentIdCodeIsexistSuccess(StudentDetailBean.Data data) {
        binding.llInputIdCode.setVisibility(View.GONE);
        binding.llInputStudentMsg.setVisibility(View.VISIBLE);
        binding.btnAdd.setVisibility(View.VISIBLE);
        if (whereFrom == 0) {
            binding.btnDelete.setVisibility(View.GONE);
        } else {
            binding.btnDelete.setVisibility(View.VISIBLE);
        }

        if (data != null) {
            // Records the server's in-class flag for the looked-up student.
            isInClass = data.isIs_in_class();

            if (!TextUtils.isEmpty(data.getStudent_name())) {
                binding.etStudentName.setText(data.getStudent_name());
            }
            if (!TextUtils.isEmpty(data.getStudent_id_code())) {
                // Only in this branch does the looked-up id replace studentId, so a later update
                // targets the found student.
                studentId = data.getStudent_id();
                binding.etStudentIdCode.setText(data.getStudent_id_code());
                inType = 1;
            } else {
                // No ID code on the server means a new student: the typed code is prefilled and
                // saving will create.
                binding.etStudentIdCode.setText(etIdCode);
                inType = 0;
            }
            binding.layoutTitle.tvTitleName.setText("学生信息");

            stuImageUrl = data.getStudent_head_img();
            GlideUtils.loadAvatarImageUrl(data.getStudent_head_img(), binding.ivUserAvatar, R.drawable.ic_avatar_default);

            // Uses the same seven-slot mapping as downloadStudentDetailSuccess.
            telList = data.getTel_list();

            if (telList != null && telList.size() > 0) {
                for (int i = 0; i < telList.size(); i++) {
                    if (!TextUtils.isEmpty(telList.get(i))) {
                        switch (i) {
                            case 0:
                                binding.etStudentFather.setText("" + telList.get(i));
                                break;
                            case 1:
                                binding.etStudentMather.setText("" + telList.get(i));
                                break;
                            case 2:
                                binding.etStudentGrandpa.setText("" + telList.get(i));
                                break;
                            case 3:
                                binding.etStudentGrandma.setText("" + telList.get(i));
                                break;
                            case 4:
                                binding.etStudentUncle.setText("" + telList.get(i));
                                break;
                            case 5:
                                binding.etStudentAunt.setText("" + telList.get(i));
                                break;
                            case 6:
                                binding.etStudentOther.setText("" + telList.get(i));
                                break;
                        }
                    }
                }
            }

        } else {
            inType = 0;

        }
    }

    @Override
    public void uploadStudentIdCodeIsexistFailed(StudentDetailBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void uploadDeleteStudentSuccess() {
        // Also the success path for the confirmed removal dialog.
        ToastUtils.getInstance().showShortToast(this, "删除成功");
        finish();
    }

    @Override
    public void uploadDeleteStudentFailed(BaseBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void uploadCheckStudentJoinClassSuccess(int i) {
        // 1==》同意申请    2==》拒绝申请
        if (i == 1) {
            // After approval the student is also updated with the values captured when save was
            // clicked. That update's success toast then closes the screen.
            ToastUtils.getInstance().showShortToast(this, "申请已同意");
            if (mPresenter != null) {
                mPresenter.uploadUpdateStudent(studentId, stuName, stuIDCode, stuImageUrl, telList);
            }
        } else if (i == 2) {
            // Rejection only shows a toast; the screen stays open.
            ToastUtils.getInstance().showShortToast(this, "申请已拒绝");
        }
    }

    @Override
    public void uploadCheckStudentJoinClassFailed(BaseBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }
}
