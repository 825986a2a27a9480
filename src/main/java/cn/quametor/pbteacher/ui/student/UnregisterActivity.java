/*
 * Lists the students returned by the presenter's downloadUnregisterStudentList, grouped by a head
 * string computed from each name, and lets the teacher invite parents, call a student's contacts
 * or open a student for editing. The injected presenter starts the download in initView and
 * answers through downloadStudentListSuccess, which builds sorted groups into studentGroupBeans
 * for StudentGroupAdapter. The adapter's click callbacks index that same list by group and child
 * position. Calling goes through a chain: a detail download, a number picker dialog, a confirm
 * dialog, then the CALL_PHONE permission check before dialing.
 */
package cn.quametor.pbteacher.ui.student;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.databinding.ActivityUnregisterBinding;
import cn.quametor.pbteacher.entity.ShareInfoBean;
import cn.quametor.pbteacher.http.HttpConstant;
import cn.quametor.pbteacher.ui.student.adapter.StudentGroupAdapter;
import cn.quametor.pbteacher.ui.student.bean.StudentBean;
import cn.quametor.pbteacher.ui.student.bean.StudentDetailBean;
import cn.quametor.pbteacher.ui.student.bean.StudentGroupBean;
import cn.quametor.pbteacher.ui.student.bean.StudentListBean;
import cn.quametor.pbteacher.ui.student.mvp.UnregisterContract;
import cn.quametor.pbteacher.ui.student.mvp.UnregisterImp;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.PinYinUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ShareUtils;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.BottomSharePopupWindow;
import cn.quametor.pbteacher.widget.CommonSimpleRemindDialog;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;
import cn.quametor.pbteacher.widget.SelectCallPhoneDialog;

import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UnregisterActivity extends BaseActivity<UnregisterImp> implements UnregisterContract.View, View.OnClickListener,
        ShareUtils.OnShareHandleResultListener, SelectCallPhoneDialog.OnSelectPhoneListener,
        StudentGroupAdapter.OnRecyclerViewItemClickListener {

    ActivityUnregisterBinding binding;

    /**
     * Replaced, not refilled, on each successful list download, then sorted by head string.
     */
    List<StudentBean> studentBeans = new ArrayList<>();
    /**
     * Passed to StudentGroupAdapter as the same object, so the click handlers can index it with
     * the positions the adapter reports.
     */
    List<StudentGroupBean> studentGroupBeans = new ArrayList<>();
    StudentGroupAdapter studentGroupAdapter;

    /**
     * Read once from the is_head_teacher intent extra and false when that extra is absent; it
     * gates navigation to the edit screen.
     */
    private boolean isHeadTeacher;

    @Override
    protected View getLayoutView() {
        binding = ActivityUnregisterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // Sizes the title bar's filler view to the status bar height so the title sits below the
        // status bar.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        params.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(params);

        // Sets the title and shows the right-hand text button, which opens the parent invitation
        // share.
        binding.layoutTitle.tvTitleName.setText("未下载名单");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
        binding.layoutTitle.tvRight.setVisibility(View.VISIBLE);
        binding.layoutTitle.tvRight.setText("邀请家长");
        binding.layoutTitle.tvRight.setOnClickListener(this);

    }

    @Override
    protected void initView() {

        Intent intent = getIntent();
        if (intent != null) {
            isHeadTeacher = intent.getBooleanExtra("is_head_teacher", false);
        }
        if (mPresenter != null) {
            // The result arrives asynchronously in downloadStudentListSuccess or
            // downloadStudentListFailed.
            mPresenter.downloadUnregisterStudentList();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_right:
                //邀请家长
                handleShare(1);
                break;
        }
    }


    @Override
    public void downloadStudentListSuccess(StudentListBean.Data entity) {

        if (entity != null) {

            studentBeans.clear();
            // The returned list is used as is; a null one becomes an empty list, so the sorting
            // and scanning below then run over nothing.
            studentBeans = entity.getStudent_list();
            if (studentBeans == null) {
                studentBeans = new ArrayList<>();
            }

            List<String> strs = new ArrayList<>();

            if (studentBeans != null && studentBeans.size() > 0) {
                for (int i = 0; i < studentBeans.size(); i++) {

                    String headStr = PinYinUtils.getPingYin(studentBeans.get(i).getStudent_name());
                    studentBeans.get(i).setHeadChar(headStr);

                    // Deduplication tests the entries of the list, so a head string already in
                    // the list is not added again.
                    if (strs.toString() != null) {
                        if (!strs.contains(headStr)) {
                            strs.add(headStr);
                        }
                    } else {
                        strs.add(headStr);
                    }

                }
            }

            //对list进行排序
            Collections.sort(studentBeans, new Comparator<StudentBean>() {
                @Override
                public int compare(StudentBean o1, StudentBean o2) {
                    return o1.getHeadChar().compareTo(o2.getHeadChar());//排序
                }
            });

            // Cleared before rebuilding so that a repeated download does not append duplicate
            // groups.
            studentGroupBeans.clear();

            if (strs.size() > 0) {
                for (int i = 0; i < strs.size(); i++) {

                    StudentGroupBean studentGroupBean = new StudentGroupBean();

                    studentGroupBean.setGroup(strs.get(i));

                    List<StudentBean> mChildBeans = new ArrayList<>();

                    // Scans the already sorted students, so the children in each group keep that
                    // sorted order.
                    for (int j = 0; j < studentBeans.size(); j++) {

                        if (strs.get(i).equals(studentBeans.get(j).getHeadChar())) {
                            mChildBeans.add(studentBeans.get(j));
                        }


                    }

                    studentGroupBean.setStudent_list(mChildBeans);

                    studentGroupBeans.add(studentGroupBean);
                }

            }

            //List集合进行排序
            Collections.sort(studentGroupBeans, new Comparator<StudentGroupBean>() {
                @Override
                public int compare(StudentGroupBean o1, StudentGroupBean o2) {
                    return o1.getGroup().compareTo(o2.getGroup());//排序

                }
            });

            //设置RecyclerView属性
            binding.rvStudentList.setLayoutManager(new CustomLinearLayoutManager(this));

            // A new adapter is created on every success rather than reusing the previous one.
            studentGroupAdapter = new StudentGroupAdapter(this, studentGroupBeans);

            binding.rvStudentList.setAdapter(studentGroupAdapter);

            studentGroupAdapter.setOnRecyclerViewItemClickListener(this);
        }

    }

    @Override
    public void downloadStudentListFailed(StudentListBean entity) {

        // Turns the returned error code into a message through MyUtils.getErrorMsg.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(entity.getError_code()));

    }

    @Override
    public void downloadStudentDetailSuccess(StudentDetailBean.Data data) {
        if (data != null) {
            List<String> phoneLists = data.getTel_list();

            // A null or empty number list shows a toast instead of the picker.
            if (phoneLists != null && phoneLists.size() > 0) {

                SelectCallPhoneDialog selectCallPhoneDialog = new SelectCallPhoneDialog(this, phoneLists);
                selectCallPhoneDialog.setOnSelectPhoneListener(this);
                selectCallPhoneDialog.show();

            } else {
                ToastUtils.getInstance().showShortToast(this, "该学生还没有联系人，请手动添加");
            }
        }
    }

    @Override
    public void downloadStudentDetailFailed(StudentDetailBean entity) {

        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(entity.getError_code()));

    }

    @Override
    public void onItemClick(int position, int currentPosition) {

        if (isHeadTeacher) {
            //跳转到新增或编辑页面
            if (studentGroupBeans != null && studentGroupBeans.size() > 0) {
                StudentBean studentBean = studentGroupBeans.get(position).getStudent_list().get(currentPosition);
                //跳转
                Intent intent = new Intent();
                intent.setClass(this, AddStudentActivity.class);
                intent.putExtra("in_type", 1);
                intent.putExtra("id", studentBean.getStudent_id());
                startActivity(intent);
            }
        }

    }

    @Override
    public void onItemPhoneClick(int position, int currentPosition) {
        //根据学生id 查询联系人

        if (studentGroupBeans != null && studentGroupBeans.size() > 0) {
            StudentBean studentBean = studentGroupBeans.get(position).getStudent_list().get(currentPosition);

            if (mPresenter != null) {
                mPresenter.downloadStudentDetail(studentBean.getStudent_id());
            }
        }

    }

    @Override
    public void onSettingIndex(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            callTeacherPhone(phone);
        }

    }

    /**
     * Asks for confirmation before dialing; only the right button goes on to the permission check.
     */
    private void callTeacherPhone(final String phone) {

        final CommonSimpleRemindDialog remindDialog = new CommonSimpleRemindDialog(this,
                "联系家长", phone, "我再想想", "拨打电话");
        remindDialog.setOnCommonSimpleRemindDialogListener(new CommonSimpleRemindDialog.OnCommonSimpleRemindDialogListener() {
            @Override
            public void onLeftClick() {
                remindDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                remindDialog.dismiss();
                checkAndRequestCallPhonePermission(phone);
            }
        });
        remindDialog.show();

    }

    private void checkAndRequestCallPhonePermission(final String phone) {

        // Requests CALL_PHONE when it is not yet granted, because ACTION_CALL dials directly and
        // needs that permission; a denial only shows a toast.
        SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.CALL_PHONE, new CheckRequestPermissionListener() {

            @Override
            public void onPermissionOk(Permission permission) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                startActivity(intent);
            }

            @Override
            public void onPermissionDenied(Permission permission) {
                ToastUtils.getInstance().showShortToast(getContext(), "未获取到拨打电话权限");
            }
        });


    }

    /**
     * Each popup tap builds the same share content, a link to downloadApp.html under
     * HttpConstant.BASE_SHARE_URL.
     */
    private void handleShare(int position) {

        final BottomSharePopupWindow sharePopupWindow = new BottomSharePopupWindow(getContext(), "分享");
        sharePopupWindow.setOnBottomShareItemClickListener(new BottomSharePopupWindow.OnBottomShareItemClickListener() {
            @Override
            public void onItemClick(int position) {
                sharePopupWindow.dismiss();

                ShareInfoBean shareInfoBean = new ShareInfoBean();
                shareInfoBean.setTitle("下载陪伴APP");
                shareInfoBean.setDesc("了解学生学校最新动态，获取专业家庭教育经验，查看丰富亲子研学活动，就在陪伴APP");
                shareInfoBean.setThumb("");
                shareInfoBean.setWebUrl(HttpConstant.BASE_SHARE_URL + "downloadApp.html");

                // Items 0 and 1 share to SHARE_MEDIA.WEIXIN and WEIXIN_CIRCLE, each only when the
                // com.tencent.mm package is installed; any other position shares nothing.
                switch (position) {
                    case 0:
                        if (ShareUtils.getInstance().isInstallApp(getContext(), "com.tencent.mm")) {
                            ShareUtils.getInstance().shareWebPage(UnregisterActivity.this, SHARE_MEDIA.WEIXIN, shareInfoBean);
                        } else {
                            ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
                        }
                        break;
                    case 1:
                        if (ShareUtils.getInstance().isInstallApp(getContext(), "com.tencent.mm")) {
                            ShareUtils.getInstance().shareWebPage(UnregisterActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, shareInfoBean);
                        } else {
                            ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
                        }
                        break;
                }

                // Registers this activity so that ShareUtils reports the result through
                // onShareResult.
                ShareUtils.getInstance().setOnShareHandleResultListener(UnregisterActivity.this);


            }
        });
        sharePopupWindow.showPopupWindow();


    }

    @Override
    public void onShareResult() {
        ToastUtils.getInstance().showShortToast(this, "分享成功!");
    }
}
