/*
 * Lets a user write a post made of text plus either several images or a single video, uploads any
 * media to OSS object storage, and then asks the presenter to publish the post with the uploaded
 * object keys. initData fills the screen from a saved draft or from the launching intent, then
 * requests an upload token. downloadAliyunOssTokenSuccess builds the ossClient that both upload
 * methods need. Upload callbacks arrive through OSSClientHandleUtil and call requestSendCircle
 * once the uploads finish. msgType, currentSpecialId and the image counters are shared between the
 * start of an upload and requestSendCircle, so both build the same object keys, and leaving the
 * screen offers to keep or drop a draft stored under one key-value entry.
 */
package cn.quametor.pbteacher.ui.send;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.APP;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.browse_pic.util.HoldImageUtil;
import cn.quametor.pbteacher.databinding.ActivitySendDynamicBinding;
import cn.quametor.pbteacher.http.HttpConstant;
import cn.quametor.pbteacher.ui.activity.VideoPlayActivity;
import cn.quametor.pbteacher.ui.main.MainActivity;
import cn.quametor.pbteacher.ui.mine.bean.OssTokenBean;
import cn.quametor.pbteacher.ui.send.adapter.EditImageMsgListAdapter;
import cn.quametor.pbteacher.ui.send.bean.CircleMsgDraftBean;
import cn.quametor.pbteacher.ui.send.mvp.SendDynamicContract;
import cn.quametor.pbteacher.ui.send.mvp.SendDynamicImp;
import cn.quametor.pbteacher.utils.DownloadProgressDialog;
import cn.quametor.pbteacher.utils.FileSelectUtils;
import cn.quametor.pbteacher.utils.GlideUtils;
import cn.quametor.pbteacher.utils.GsonTools;
import cn.quametor.pbteacher.utils.MMKVUtils;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.OSSClientHandleUtil;
import cn.quametor.pbteacher.utils.ProgressDialogUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ThreadUtil;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.utils.WeakReferenceHandler;
import cn.quametor.pbteacher.widget.CommonSimpleRemindDialog;
import cn.quametor.pbteacher.widget.SendDymanicDialog;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lusfold.androidkeyvaluestore.KVStore;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves as the presenter's view, the click handler for its own widgets, the image
 * grid's item listener and the upload listener, so every callback ends up in this activity.
 */
public class SendDynamicActivity extends BaseActivity<SendDynamicImp> implements SendDynamicContract.View,
        View.OnClickListener, EditImageMsgListAdapter.OnImageItemClickListener,
        OSSClientHandleUtil.OnOSSFileUploadListener {
    private static final String TAG = "SendDynamicActivity";
    private ActivitySendDynamicBinding binding;
    /**
     * Images chosen for an image post. The adapter built in initView holds this same list object,
     * so the list is cleared and refilled in place, never reassigned.
     */
    private List<LocalMedia> imageList = new ArrayList<>();
    /**
     * Holds at most one video, because every path that fills it clears it first and then adds a
     * single item.
     */
    private List<LocalMedia> videoList = new ArrayList<>();
    private EditImageMsgListAdapter editImageMsgListAdapter;
    /**
     * 0 means a text-only post. sendCircleDynamic, requestSendCircle and the upload callbacks all
     * branch on this value, so it has to agree with which list holds the media at send time.
     */
    private int msgType = 0;//1-imageMsgList,2-videoMsg
    private OSSClient ossClient;
    private DownloadProgressDialog progressDialog;
    /**
     * Built at each upload start from the stored teacher id and a timestamp, for example 42_
     * followed by the timestamp when the id is 42. requestSendCircle rebuilds the uploaded keys
     * from it, so it must not change between upload and publish.
     */
    private String currentSpecialId;
    /**
     * Object keys passed to the presenter. For image and video posts they are cleared and rebuilt
     * on each publish.
     */
    private List<String> newsUrl = new ArrayList<>();
    /**
     * Real local path of the selected video, opened when the thumbnail is clicked. It stays empty
     * until a video is chosen.
     */
    private String mediaUrl = "";
    private MyHandler myHandler;
    /**
     * Successful image uploads counted so far in the current batch. It is changed on the UI thread
     * only.
     */
    private int currentUploadImageCount;
    /**
     * Number of images queued in the current batch. requestSendCircle also reads it to decide how
     * many numbered keys to list.
     */
    private int uploadImageCount;

    @Override
    protected View getLayoutView() {
        // Keeps the binding so every later method reaches the views through it.
        binding = ActivitySendDynamicBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued messages and the handler reference once the activity is destroyed.
        releaseHandler();
    }

    @Override
    protected void initData() {
        // The permission check runs only on Android 6 or later with a target SDK of at least 6,
        // when isNeedCheck is set, and when this is not the main activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                if (isNeedCheck) {
                    if (!getLocalClassName().contains(MainActivity.class.getSimpleName())) {
                        checkPermissions(needCameraPermissions);
                    }
                }
            }
        }
        initHandler();
        // Sizes the filler view to the status bar height so the title row sits below the status
        // bar.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.llStatusBarFill.setLayoutParams(layoutParams);
        binding.btnLeft.setOnClickListener(this);
        binding.tvTitleName.setText("发布动态");
        binding.flSendDynamic.setOnClickListener(this);
        binding.llDeleteVideo.setOnClickListener(this);

        // A saved draft takes priority over the intent. When a draft exists, any images or video
        // passed in by the caller are ignored.
        String dynamicContentCach = KVStore.getInstance().get("teacher_send_circle_draft");
        if (TextUtils.isEmpty(dynamicContentCach)) {
            Intent intent = getIntent();
            if (intent != null) {
                // A missing extra defaults to 1, so an intent with no type opens as an image post.
                msgType = intent.getIntExtra("dynamic_msg_type", 1);
                if (msgType == 1) {
                    binding.flVideoMsgView.setVisibility(View.GONE);
                    binding.rvImagesListView.setVisibility(View.VISIBLE);
                    // Unchecked cast. The extra is read as a serialized list of LocalMedia, and a
                    // missing extra leaves imageList as it was.
                    List<LocalMedia> serializableExtra = (List<LocalMedia>) intent.getSerializableExtra("dynamic_images_data");
                    if (serializableExtra != null) {
                        imageList.clear();
                        imageList.addAll(serializableExtra);
                    }
                } else if (msgType == 2) {
                    binding.flVideoMsgView.setVisibility(View.VISIBLE);
                    binding.rvImagesListView.setVisibility(View.GONE);
                    List<LocalMedia> mediaList = (List<LocalMedia>) intent.getSerializableExtra("dynamic_video_data");
                    // Only the first item is used, as the post's single video.
                    if (mediaList != null && mediaList.size() > 0) {
                        LocalMedia localMedia = mediaList.get(0);
                        videoList.clear();
                        videoList.add(localMedia);
                        GlideUtils.loadSDCardScreenShot(localMedia.getPath(), binding.ivVideoThumb, 1,
                                R.drawable.ic_course_default);
                        // The real path is kept for playback and for upload, while the thumbnail
                        // is loaded from getPath.
                        mediaUrl = localMedia.getRealPath();
                        binding.ivVideoThumb.setOnClickListener(this);

                    }

                }
            }
        } else {
            // If parsing returns null, nothing is restored and msgType stays 0, which makes the
            // screen a text-only post.
            CircleMsgDraftBean circleMsgDraftBean = GsonTools.changeGsonToBean(dynamicContentCach, CircleMsgDraftBean.class);
            if (circleMsgDraftBean != null) {
                msgType = circleMsgDraftBean.getMsgType();
                if (!TextUtils.isEmpty(circleMsgDraftBean.getMsgText())) {
                    binding.etDynamicMsg.setText(circleMsgDraftBean.getMsgText());
                    binding.etDynamicMsg.setSelection(circleMsgDraftBean.getMsgText().length());
                }
                // Unlike the intent branch, any draft type other than 1, including 0, shows the
                // video area. That area stays blank when the draft holds no video.
                if (msgType == 1) {
                    binding.flVideoMsgView.setVisibility(View.GONE);
                    binding.rvImagesListView.setVisibility(View.VISIBLE);
                    List<LocalMedia> serializableExtra = circleMsgDraftBean.getImageList();
                    if (serializableExtra != null) {
                        imageList.clear();
                        imageList.addAll(serializableExtra);
                    }
                } else {
                    binding.flVideoMsgView.setVisibility(View.VISIBLE);
                    binding.rvImagesListView.setVisibility(View.GONE);
                    List<LocalMedia> mediaList = circleMsgDraftBean.getVideoList();
                    if (mediaList != null && mediaList.size() > 0) {
                        LocalMedia localMedia = mediaList.get(0);
                        videoList.clear();
                        videoList.add(localMedia);
                        GlideUtils.loadSDCardScreenShot(localMedia.getPath(), binding.ivVideoThumb, 1,
                                R.drawable.ic_course_default);
                        mediaUrl = localMedia.getRealPath();
                        binding.ivVideoThumb.setOnClickListener(this);

                    }
                }
            }
        }

        // Starts fetching the token here. Until downloadAliyunOssTokenSuccess builds ossClient, a
        // send that has media shows a retry toast instead of uploading.
        if (mPresenter != null) {
            mPresenter.downloadAliyunOssToken();
        }
    }

    @Override
    protected void initView() {
        binding.flSendDynamic.setOnClickListener(this);
        // Uses a four-column grid. The adapter shares imageList, so notifyDataSetChanged is enough
        // to show changes made in place.
        binding.rvImagesListView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        editImageMsgListAdapter = new EditImageMsgListAdapter(getContext(), imageList);
        binding.rvImagesListView.setAdapter(editImageMsgListAdapter);
        editImageMsgListAdapter.setOnImageItemClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the keep-or-discard dialog instead of closing straight away.
        handleExitEdite();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                handleExitEdite();
                break;
            case R.id.fl_send_dynamic:
                sendCircleDynamic();
                break;
            case R.id.ll_delete_video:
                // Removing the video switches to the image grid but leaves msgType at 2. A later
                // send then reaches uploadVideoMsg, finds no video and falls back to a text-only
                // post.
                binding.flVideoMsgView.setVisibility(View.GONE);
                binding.rvImagesListView.setVisibility(View.VISIBLE);
                videoList.clear();
                break;
            case R.id.iv_video_thumb:
                // Does nothing until a video has been chosen, because mediaUrl is empty before
                // then.
                if (!TextUtils.isEmpty(mediaUrl)) {
                    VideoPlayActivity.startPage(getContext(), mediaUrl, mediaUrl, 1);
                }
                break;
            default:
                break;
        }
    }

    private void sendCircleDynamic() {
        String dynamicMsgInput = binding.etDynamicMsg.getText().toString();
        // Blocks only when the text, the images and the video are all empty. Any one of them is
        // enough to send.
        if (TextUtils.isEmpty(dynamicMsgInput) && imageList.size() == 0 && videoList.size() == 0) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入朋友圈内容");
            return;
        }
        // Media posts upload first and publish from the upload callbacks. A text-only post
        // publishes straight away.
        if (msgType == 1) {
            uploadImagesMsg();
        } else if (msgType == 2) {
            uploadVideoMsg();
        } else {
            requestSendCircle();
        }
    }

    private void uploadVideoMsg() {
        // Registers this activity on the shared uploader before each batch, so the upload
        // callbacks reach it.
        OSSClientHandleUtil.getInstance().setOnOSSFileUploadListener(this);
        if (videoList != null && videoList.size() > 0) {
            // Without a client, it shows a toast and requests a new token. The user must tap send
            // again afterwards.
            if (ossClient == null) {
                showOssNotReady();
                return;
            }
            // A dialog that is already showing is reused. For video, its maximum is set later from
            // the byte progress.
            if (progressDialog == null) {
                progressDialog = new DownloadProgressDialog(getContext());
                progressDialog.show();
            }
            int idBase = MMKVUtils.getInt("teacher_id", 0);
            currentSpecialId = idBase + "_" + MyUtils.getTimetemp();
            for (int i = 0; i < videoList.size(); i++) {
                LocalMedia localMedia = videoList.get(i);
                String path = localMedia.getRealPath();
                if (ossClient != null) {
                    // Each video maps to one fixed key under the batch id. With one item in the
                    // list this means a single upload.
                    String objectName = "peiban/circle/" + currentSpecialId + "msg_video.mp4";
                    OSSClientHandleUtil.getInstance().uploadImagesAsync(ossClient, "example-bucket", objectName, path);
                }
            }
        } else {
            // With no video to upload, msgType drops to 0, so requestSendCircle takes its
            // text-only branch.
            msgType = 0;
            requestSendCircle();
        }
    }

    private void uploadImagesMsg() {
        OSSClientHandleUtil.getInstance().setOnOSSFileUploadListener(this);
        if (imageList != null && imageList.size() > 0) {
            if (ossClient == null) {
                showOssNotReady();
                return;
            }
            if (progressDialog == null) {
                progressDialog = new DownloadProgressDialog(getContext());
                // Progress is scaled to 100 per image, so 3 images give a maximum of 300. A dialog
                // that is already showing keeps the maximum it was created with.
                progressDialog.setMax(imageList.size() * 100);
                progressDialog.show();
            }
            int idBase = MMKVUtils.getInt("teacher_id", 0);
            currentSpecialId = idBase + "_" + MyUtils.getTimetemp();
            // Resets the counters for each batch so onOssUploadSuccess can tell when the last
            // image has finished.
            uploadImageCount = imageList.size();
            currentUploadImageCount = 0;
            for (int i = 0; i < imageList.size(); i++) {
                LocalMedia localMedia = imageList.get(i);
                String path = "";
                // Picks the compressed file first, then the cropped file, then the original path.
                if (localMedia.isCompressed()) {
                    path = localMedia.getCompressPath();
                } else {
                    if (localMedia.isCut()) {
                        path = localMedia.getCutPath();
                    } else {

                        path = localMedia.getPath();
                    }
                }
                // Content URIs are turned into file paths before upload.
                if(path.contains("content://"))
                {
                    path = FileSelectUtils.getFilePathByUri_BELOWAPI11(Uri.parse(path), SendDynamicActivity.this);
                }
                if (ossClient != null) {
                    // Keys are numbered from 1 in list order. For example, the second image with
                    // batch id 42_T becomes peiban/circle/42_T2.png, and requestSendCircle
                    // rebuilds the same names.
                    String objectName = "peiban/circle/" + currentSpecialId + (i + 1) + ".png";
                    Log.e(TAG, "===Android 10: "+path);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        OSSClientHandleUtil.getInstance().uploadImagesAsync(ossClient, "example-bucket", objectName, path);
                    } else {
                        OSSClientHandleUtil.getInstance().uploadImagesAsync(ossClient, "example-bucket", objectName, path);
                    }
                }
            }
        } else {
            msgType = 0;
            requestSendCircle();
        }
    }

    private void requestSendCircle() {
        if (mPresenter != null) {
            // The loading dialog stays up until onSendCircleMsgSuccess or onSendCircleMsgFailed
            // hides it.
            ProgressDialogUtils.showSimpleDialog(getContext());
            String dynamicMsg = binding.etDynamicMsg.getText().toString();
            if (msgType == 1) {
                newsUrl.clear();
                // Rebuilds the keys from the counters rather than from the upload results. They
                // match the uploaded objects as long as currentSpecialId and uploadImageCount have
                // not changed since the batch started.
                for (int i = 0; i < uploadImageCount; i++) {
                    newsUrl.add("peiban/circle/" + currentSpecialId + (i + 1) + ".png");
                }
                if (newsUrl != null && newsUrl.size() > 0) {
                    mPresenter.sendCircleMsg(newsUrl, msgType, dynamicMsg, "");
                } else {
                    mPresenter.sendCircleMsg(newsUrl, msgType, dynamicMsg, "");
                }
            } else if (msgType == 2) {
                newsUrl.clear();
                newsUrl.add("peiban/circle/" + currentSpecialId + "msg_video.mp4");
                // Video posts pass the same key twice: once in the list and once as the last
                // argument.
                mPresenter.sendCircleMsg(newsUrl, msgType, dynamicMsg, "peiban/circle/" + currentSpecialId +
                        "msg_video.mp4");
            } else {
                mPresenter.sendCircleMsg(newsUrl, msgType, dynamicMsg, "");
            }
        }
    }

    private void handleExitEdite() {
        // The left button discards the draft and the right button saves it. Both buttons close the
        // screen.
        CommonSimpleRemindDialog simpleRemindDialog = new CommonSimpleRemindDialog(getContext(), "是否保留此次编辑", "",
                "不保留", "保留");
        simpleRemindDialog.setOnCommonSimpleRemindDialogListener(new CommonSimpleRemindDialog.OnCommonSimpleRemindDialogListener() {
            @Override
            public void onLeftClick() {
                simpleRemindDialog.dismiss();
                // Deleting the stored entry makes the next launch start from the intent extras
                // again.
                KVStore.getInstance().delete("teacher_send_circle_draft");
                SendDynamicActivity.this.finish();
            }

            @Override
            public void onRightClick() {
                simpleRemindDialog.dismiss();
                saveCircleDraft();
                SendDynamicActivity.this.finish();

            }
        });
        simpleRemindDialog.show();
    }

    /**
     * Serializes the whole editing state into one JSON string under the draft key, overwriting any
     * earlier draft. initData reads it back on the next launch.
     */
    private void saveCircleDraft() {
        String dynamicMsgInput = binding.etDynamicMsg.getText().toString();
        CircleMsgDraftBean msgDraftBean = new CircleMsgDraftBean();
        msgDraftBean.setMsgType(msgType);
        msgDraftBean.setMsgText(dynamicMsgInput);
        msgDraftBean.setImageList(imageList);
        msgDraftBean.setVideoList(videoList);
        String dynamicContentCach = GsonTools.createGsonString(msgDraftBean);
        KVStore.getInstance().insertOrUpdate("teacher_send_circle_draft",
                dynamicContentCach);
    }

    @Override
    public void onItemClick(int position, ImageView imageView) {
        // The bounds check ignores clicks on positions outside imageList, such as when the list is
        // empty.
        if (imageList != null && imageList.size() > 0 && position >= 0 && position < imageList.size()) {
            LocalMedia localMedia = imageList.get(position);
            HoldImageUtil.showImage(getContext(), localMedia.getPath(), imageView);
        }
    }

    @Override
    public void onImageAdd() {
        showSendDynamicDialog();
    }

    private void showSendDynamicDialog() {
        KVStore.getInstance().get("teacher_send_circle_draft");
        // openCamera receives the type chosen in the dialog. A value of 1 means a photo and any
        // other value means a video.
        SendDymanicDialog sendDymanicDialog = new SendDymanicDialog(getContext());
        sendDymanicDialog.setOnSendDynamicClickListener(new SendDymanicDialog.OnSendDynamicClickListener() {
            @Override
            public void onOpenCameraHandle(int type) {
                sendDymanicDialog.dismiss();
                openCamera(type);
            }

            @Override
            public void onOpenAlbumHandle() {
                sendDymanicDialog.dismiss();
                openAlbum();
            }
        });
        sendDymanicDialog.show();
    }

    private void openAlbum() {
        // The album needs storage read and write access plus the camera. If any of these is
        // refused, a toast is shown and nothing opens.
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA"),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        // Passes the current image selection to the picker.
                        FileSelectUtils.startPictureSelect(SendDynamicActivity.this, imageList);
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        ToastUtils.getInstance().showShortToast(getContext(), "未获到权限");
                    }
                });
    }

    private void openCamera(int type) {
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build("android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        // 1 takes a photo. Any other value records a video, which is refused while
                        // images are already selected so that one post does not hold both.
                        if (type == 1) {
                            FileSelectUtils.startCameraForPhotoSelect(SendDynamicActivity.this, imageList);
                        } else {
                            if (imageList != null && imageList.size() > 0) {
                                ToastUtils.getInstance().showShortToast(SendDynamicActivity.this, "不能同时选择图片和视频");
                            } else {
                                FileSelectUtils.startCameraForVideoSelect(SendDynamicActivity.this);
                            }
                        }
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        ToastUtils.getInstance().showShortToast(getContext(), "未获到权限");

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> selectList;
        switch (requestCode) {
            // Only this request code is handled, and its data is read as a picker selection list.
            case 188:
                if (data != null) {
                    selectList = PictureSelector.obtainSelectorList(data);
                    if (selectList != null && selectList.size() > 0) {
                        LocalMedia pictureInfoBean = selectList.get(0);
                        // The first item decides the post type. A video makes a video post holding
                        // only that item; otherwise the whole selection replaces imageList.
                        if (PictureMimeType.isHasVideo(pictureInfoBean.getMimeType())) {
                            msgType = 2;
                            binding.rvImagesListView.setVisibility(View.GONE);
                            binding.flVideoMsgView.setVisibility(View.VISIBLE);
                            videoList.clear();
                            videoList.add(pictureInfoBean);
                            GlideUtils.loadSDCardScreenShot(pictureInfoBean.getPath(), binding.ivVideoThumb, 1,
                                    R.drawable.ic_course_default);
                            mediaUrl = pictureInfoBean.getRealPath();
                            binding.ivVideoThumb.setOnClickListener(this);
                        } else {
                            msgType = 1;
                            binding.rvImagesListView.setVisibility(View.VISIBLE);
                            binding.flVideoMsgView.setVisibility(View.GONE);
                            imageList.clear();
                            imageList.addAll(selectList);
                            // The adapter shares imageList, so a refresh is enough after refilling
                            // it.
                            editImageMsgListAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void downloadAliyunOssTokenSuccess(OssTokenBean.Data response) {
        // A null response leaves ossClient unset, so later sends keep showing the retry toast.
        if (response != null) {
            OSSStsTokenCredentialProvider credential2 = new OSSStsTokenCredentialProvider(response.getAccessKeyId(),
                    response.getAccessKeySecret(), response.getSecurityToken());
            // Builds the client from temporary token credentials. Both upload methods check for
            // this client before uploading.
            ossClient = new OSSClient(getApplicationContext(), HttpConstant.OSS_ENDPOINT, credential2, APP.getOSSConfig());
        }
    }

    @Override
    public void downloadAliyunOssTokenFail(OssTokenBean refreshResult) {
        ToastUtils.getInstance().showShortToast(SendDynamicActivity.this, MyUtils.getErrorMsg(refreshResult.getError_code()));

    }

    @Override
    public void onSendCircleMsgSuccess() {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        // Once the post is published the draft is no longer needed, so it is deleted before the
        // screen closes with result code 1000.
        KVStore.getInstance().delete("teacher_send_circle_draft");
        ToastUtils.getInstance().showShortToast(getContext(), "发布成功");
        setResult(1000);
        finish();
    }

    @Override
    public void onSendCircleMsgFailed(BaseBean bean) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        ToastUtils.getInstance().showShortToast(SendDynamicActivity.this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void onOssUploadProgress(PutObjectRequest request, long currentSize, long totalSize) {
        // Only video uploads report byte progress. Sizes are divided by 1024 so that large files
        // still fit in an int.
        if (msgType == 2) {
            if (progressDialog != null) {
                progressDialog.setMax((int) (totalSize / 1024));
                progressDialog.setProgress((int) (currentSize / 1024));
            }
        }
    }

    @Override
    public void onOssUploadSuccess(PutObjectRequest request, PutObjectResult result) {
        // Success handling is posted to the UI thread, so currentUploadImageCount and the dialog
        // are touched from one thread only.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (msgType == 1) {
                    currentUploadImageCount++;
                    if (progressDialog != null) {
                        progressDialog.setProgress(100);
                    }
                    // Publishes once the number of successes equals the number of queued images.
                    // For example, with 3 images the third success sends the post, while a failed
                    // image keeps the count short and nothing is sent.
                    if (currentUploadImageCount * 100 == uploadImageCount * 100) {
                        dismissProgressDialog();
                        requestSendCircle();
                    }
                } else if (msgType == 2) {
                    dismissProgressDialog();
                    requestSendCircle();
                }
            }
        });

    }

    @Override
    public void onOssUploadFailed(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // Called on the uploader's thread, like onOssUploadSuccess: the dialog and toast are handled on the UI thread.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // After a failure the dialog closes and nothing is published. Sending again
                // uploads under a new currentSpecialId.
                dismissProgressDialog();
                if (clientException != null) {
                    ToastUtils.getInstance().showShortToast(SendDynamicActivity.this, clientException.getMessage());
                } else if (serviceException != null) {
                    ToastUtils.getInstance().showShortToast(SendDynamicActivity.this, serviceException.getRawMessage());
                } else {
                    ToastUtils.getInstance().showShortToast(SendDynamicActivity.this, "图片上传失败，请检查你的网络");
                }
            }
        });
    }

    private void showOssNotReady() {
        // The user has to tap send again after the new token arrives.
        ToastUtils.getInstance().showShortToast(SendDynamicActivity.this, "上传服务未就绪，请稍后重试");
        if (mPresenter != null) {
            mPresenter.downloadAliyunOssToken();
        }
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field lets the next upload create a fresh dialog with the maximum for
            // that batch.
            progressDialog = null;
        }
    }

    private void initHandler() {
        // Creates the handler only once, however many times initData runs.
        if (myHandler == null) {
            myHandler = new MyHandler(this);
        }
    }

    private void releaseHandler() {
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
    }

    /**
     * Holds the activity only through WeakReferenceHandler. It is created in initData and emptied
     * in onDestroy.
     */
    public static class MyHandler extends WeakReferenceHandler<SendDynamicActivity> {

        public MyHandler(SendDynamicActivity target) {
            super(target);
        }

        @Override
        protected void handleMessage(Message msg, SendDynamicActivity target) {
        }
    }
}
