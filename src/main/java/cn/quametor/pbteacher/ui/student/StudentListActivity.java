/*
 * Shows a class's students grouped and sorted by a key derived from each name, plus a separate
 * list of students under the check section, and lets the teacher add, open, call or invite them.
 * Each resume asks the presenter for the list, and downloadStudentListSuccess rebuilds the groups
 * and both adapters from the result. Tapping a student's phone asks the presenter for details,
 * whose success callback opens a phone picker, then a confirm dialog, then a CALL_PHONE permission
 * check before dialing. Invite rows open a share popup that builds a web page share for a WeChat
 * chat or the WeChat timeline.
 */
package cn.quametor.pbteacher.ui.student;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.databinding.ActivityStudentListBinding;
import cn.quametor.pbteacher.entity.ShareInfoBean;
import cn.quametor.pbteacher.http.HttpConstant;
import cn.quametor.pbteacher.ui.student.adapter.CheckStudentListAdapter;
import cn.quametor.pbteacher.ui.student.adapter.StudentGroupAdapter;
import cn.quametor.pbteacher.ui.student.bean.StudentBean;
import cn.quametor.pbteacher.ui.student.bean.StudentDetailBean;
import cn.quametor.pbteacher.ui.student.bean.StudentGroupBean;
import cn.quametor.pbteacher.ui.student.bean.StudentListBean;
import cn.quametor.pbteacher.ui.student.mvp.StudentListContract;
import cn.quametor.pbteacher.ui.student.mvp.StudentListImp;
import cn.quametor.pbteacher.utils.MMKVUtils;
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

public class StudentListActivity extends BaseActivity<StudentListImp> implements StudentListContract.View, View.OnClickListener,
        SelectCallPhoneDialog.OnSelectPhoneListener, ShareUtils.OnShareHandleResultListener, StudentGroupAdapter.OnRecyclerViewItemClickListener, CheckStudentListAdapter.OnCheckStudentItemClickListener {

    /**
     * Set in getLayoutView; every other method reads views through it, so they rely on that having
     * run first.
     */
    ActivityStudentListBinding binding;
    StudentGroupAdapter studentGroupAdapter;
    CheckStudentListAdapter checkStudentListAdapter;
    /**
     * Read from the launching intent in initView, false when the extra is absent, and only passed
     * on to UnregisterActivity.
     */
    private boolean isHeadTeacher;
    /**
     * Reassigned to the server's list on each successful load, so any reference to an older list
     * is not updated.
     */
    List<StudentBean> studentBeans = new ArrayList<>();
    /**
     * The same list object is kept and refilled on each load, then handed to a new
     * StudentGroupAdapter; the group and child positions in click callbacks index into it.
     */
    List<StudentGroupBean> studentGroupBeans = new ArrayList<>();
    /**
     * Kept as one object and refilled from each response; onCheckItemClick indexes it by adapter
     * position.
     */
    List<StudentBean> checkStudentBeans = new ArrayList<>();


    @Override
    protected View getLayoutView() {
        binding = ActivityStudentListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        //动态修改状态栏高度
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // The fill view's height is set to the status bar height so the title bar sits below it;
        // the cast assumes its parent is a LinearLayout.
        LinearLayout.LayoutParams statusBarParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        statusBarParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(statusBarParams);

        binding.layoutTitle.tvTitleName.setText("学生管理");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
        // Made visible here; downloadStudentListSuccess later writes the student count into it.
        binding.layoutTitle.tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            isHeadTeacher = intent.getBooleanExtra("is_head_teacher", false);
        }

        binding.llAddStudent.setOnClickListener(this);
        binding.llInviteStudent.setOnClickListener(this);
        binding.llInviteParents.setOnClickListener(this);
        binding.llUnloadParents.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in AddStudentActivity show when the user comes
        // back; nothing is loaded if the presenter was not injected.
        if (mPresenter != null) {
            mPresenter.downloadStudentList();
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_add_student:
                intent.setClass(this, AddStudentActivity.class);
                // in_type tells AddStudentActivity how it was opened: 0 here for a new student, 1
                // from the grouped list and 2 from the check list, the last two also carrying the
                // student id.
                intent.putExtra("in_type", 0);
                startActivity(intent);
                break;
            case R.id.ll_invite_student: //邀请学生加入班级
                // Type 0 shares a class invite page and type 1 an app download page; see
                // handleShare.
                handleShare(0);
                break;
            case R.id.ll_invite_parents: //邀请家长加入
                handleShare(1);
                break;
            case R.id.ll_unload_parents: //未加入家长列表
                intent.setClass(this, UnregisterActivity.class);
                intent.putExtra("is_head_teacher", isHeadTeacher);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void downloadStudentListSuccess(StudentListBean.Data data) {

        if (data != null) {

            studentBeans.clear();
            // The response list replaces the field rather than being copied into it; a null list
            // becomes empty so the later size and sort calls still work.
            studentBeans = data.getStudent_list();
            if (studentBeans == null) {
                studentBeans = new ArrayList<>();
            }

            //重新按拼音排序
            List<String> group = new ArrayList<>();
            if (studentBeans != null && studentBeans.size() > 0) {
                for (int i = 0; i < studentBeans.size(); i++) {
                    // A student with an empty name gets no key here, so it joins a group only if
                    // its bean already holds a matching head char, yet it is still counted in the
                    // title total.
                    if (!TextUtils.isEmpty(studentBeans.get(i).getStudent_name())) {
                        String charString = PinYinUtils.getPingYin(studentBeans.get(i).getStudent_name());
                        studentBeans.get(i).setHeadChar(charString);

                        if (group.toString() != null) {
                            // Keys are kept unique in first-seen order; names keyed Z, L, Z give
                            // group [Z, L].
                            if (!group.contains(charString)) {
                                group.add(charString);
                            }
                        } else {
                            group.add(charString);
                        }
                    }
                }
            }

            // A null key compares as an empty string and sorts first; Collections.sort is stable,
            // so students sharing a key keep their server order.
            Collections.sort(studentBeans, new Comparator<StudentBean>() {
                @Override
                public int compare(StudentBean o1, StudentBean o2) {
                    String c1 = o1.getHeadChar() == null ? "" : o1.getHeadChar();
                    String c2 = o2.getHeadChar() == null ? "" : o2.getHeadChar();
                    return c1.compareTo(c2);
                }
            });

            // For each key, the sorted students with that key are copied into one group, costing
            // groups times students comparisons; keys [Z, L] yield a Z group and an L group, which
            // the sort below reorders to L, Z.
            studentGroupBeans.clear();
            if (group.size() > 0) {
                for (int i = 0; i < group.size(); i++) {
                    StudentGroupBean studentGroupBean = new StudentGroupBean();
                    studentGroupBean.setGroup(group.get(i));

                    List<StudentBean> list = new ArrayList<>();
                    for (int j = 0; j < studentBeans.size(); j++) {
                        if (group.get(i).equals(studentBeans.get(j).getHeadChar())) {
                            list.add(studentBeans.get(j));
                        }
                    }

                    studentGroupBean.setStudent_list(list);
                    studentGroupBeans.add(studentGroupBean);
                }
            }

            //分组排序
            Collections.sort(studentGroupBeans, new Comparator<StudentGroupBean>() {
                @Override
                public int compare(StudentGroupBean o1, StudentGroupBean o2) {
                    return o1.getGroup().compareTo(o2.getGroup());
                }
            });

            // A new layout manager and adapter are built on every load instead of notifying the
            // old adapter.
            binding.rvStudentList.setLayoutManager(new CustomLinearLayoutManager(this));
            studentGroupAdapter = new StudentGroupAdapter(this, studentGroupBeans);
            binding.rvStudentList.setAdapter(studentGroupAdapter);
            studentGroupAdapter.setOnRecyclerViewItemClickListener(this);

            // Counts every student returned, including any left out of the groups.
            binding.layoutTitle.tvRight.setText(studentBeans.size() + "人");

            checkStudentBeans.clear();
            checkStudentBeans.addAll(data.getCheck_student_list());

            // The check section is shown only when the response has at least one such student.
            if (checkStudentBeans != null && checkStudentBeans.size() > 0) {
                binding.llCheckStudent.setVisibility(View.VISIBLE);
            } else {
                binding.llCheckStudent.setVisibility(View.GONE);

            }

            Log.e("devlog", "checkStudentBeans = " + checkStudentBeans.size());
            binding.rvCheckStudentList.setLayoutManager(new CustomLinearLayoutManager(this));
            checkStudentListAdapter = new CheckStudentListAdapter(this, checkStudentBeans);
            binding.rvCheckStudentList.setAdapter(checkStudentListAdapter);
            checkStudentListAdapter.setOnRecyclerViewItemClickListener(this);
        }
    }

    @Override
    public void downloadStudentListFailed(StudentListBean bean) {
        // The toast text comes from mapping the response's error code through MyUtils.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void downloadStudentDetailSuccess(StudentDetailBean.Data data) {
        // Reached after onItemPhoneClick; a null result does nothing, and an empty or missing
        // phone list prompts the teacher to add a contact by hand.
        if (data != null) {
            List<String> phoneList = data.getTel_list();
            if (phoneList != null && phoneList.size() > 0) {
                SelectCallPhoneDialog selectCallPhoneDialog = new SelectCallPhoneDialog(this, phoneList);
                selectCallPhoneDialog.setOnSelectPhoneListener(this);
                selectCallPhoneDialog.show();
            } else {
                ToastUtils.getInstance().showShortToast(this, "该学生还没有联系人，请手动添加");
            }
        }
    }

    @Override
    public void downloadStudentDetailFailed(StudentDetailBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void onSettingIndex(String phone) {
        // Called with the number picked in SelectCallPhoneDialog; an empty number is ignored.
        if (!TextUtils.isEmpty(phone)) {
            callTeacherPhone(phone);
        }
    }

    private void callTeacherPhone(String phone) {
        // The left button only closes the dialog; the right closes it and then checks the call
        // permission, so no call is placed without confirmation.
        CommonSimpleRemindDialog remindDialog = new CommonSimpleRemindDialog(this, "联系家长", phone, "我再想想", "拨打电话");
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

    private void checkAndRequestCallPhonePermission(String phone) {
        // ACTION_CALL dials at once without showing the dialer, which is why CALL_PHONE must be
        // granted first; on denial only a toast is shown.
        SoulPermission.getInstance().checkAndRequestPermission("android.permission.CALL_PHONE", new CheckRequestPermissionListener() {
            @Override
            public void onPermissionOk(Permission permission) {
                Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phone));
                startActivity(phoneIntent);
            }

            @Override
            public void onPermissionDenied(Permission permission) {
                ToastUtils.getInstance().showShortToast(getContext(), "未获取到拨打电话权限");
            }
        });
    }

    private void handleShare(int type) {

        // The tapped position decides the channel and type decides the content, both read when an
        // item is tapped.
        BottomSharePopupWindow sharePopupWindow = new BottomSharePopupWindow(getContext(), "分享");
        sharePopupWindow.setOnBottomShareItemClickListener(new BottomSharePopupWindow.OnBottomShareItemClickListener() {
            @Override
            public void onItemClick(int position) {
                sharePopupWindow.dismiss();

                ShareInfoBean info = new ShareInfoBean();

                if (type == 0) {
                    // Class name and id come from MMKV storage, defaulting to empty and 0 when
                    // unset, and are placed straight into the query string.
                    String className = MMKVUtils.getString("current_teacher_class", "");
                    int classId = MMKVUtils.getInt("current_teacher_class_id", 0);

                    info.setTitle("邀请学生加入" + className);
                    info.setDesc("请您输入孩子身份证号和家长手机号将孩子加入班级");
                    info.setThumb("");
                    String url = HttpConstant.BASE_SHARE_URL + "/inviteStudent.html?className=" + className + "&classId=" + classId;
                    info.setWebUrl(url);
                } else if (type == 1) {

                    info.setTitle("下载陪伴APP");
                    info.setDesc("了解学生学校最新动态，获取专业家庭教育经验，查看丰富亲子研学活动，就在陪伴APP");
                    info.setThumb("");
                    String url = HttpConstant.BASE_SHARE_URL + "downloadApp.html";
                    info.setWebUrl(url);
                }

                // 0 shares to a WeChat chat and 1 to the WeChat timeline; both first check that
                // the com.tencent.mm package is installed, and other positions share nothing.
                switch (position) {
                    case 0: // 微信分享
                        if (ShareUtils.getInstance().isInstallApp(getContext(), "com.tencent.mm")) {
                            ShareUtils.getInstance().shareWebPage(StudentListActivity.this, SHARE_MEDIA.WEIXIN, info);
                        } else {
                            ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
                        }
                        break;
                    case 1: // 朋友圈分享
                        if (ShareUtils.getInstance().isInstallApp(getContext(), "com.tencent.mm")) {
                            ShareUtils.getInstance().shareWebPage(StudentListActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, info);
                        } else {
                            ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
                        }
                        break;
                }
                // Registers this activity so onShareResult can show the success toast.
                ShareUtils.getInstance().setOnShareHandleResultListener(StudentListActivity.this);
            }
        });
        sharePopupWindow.showPopupWindow();
    }

    @Override
    public void onShareResult() {
        ToastUtils.getInstance().showShortToast(this, "分享成功!");
    }

    @Override
    public void onItemClick(int groupPosition, int childPosition) {
        // Positions map into studentGroupBeans, which matches the adapter because both were built
        // from it in downloadStudentListSuccess.
        if (studentGroupBeans != null && studentGroupBeans.size() > 0) {

            StudentBean studentBean = studentGroupBeans.get(groupPosition).getStudent_list().get(childPosition);
            Intent intent = new Intent();
            intent.setClass(this, AddStudentActivity.class);
            intent.putExtra("in_type", 1);
            intent.putExtra("id", studentBean.getStudent_id());
            startActivity(intent);
        }
    }

    @Override
    public void onItemPhoneClick(int groupPosition, int childPosition) {
        if (studentGroupBeans != null && studentGroupBeans.size() > 0) {
            StudentBean studentBean = studentGroupBeans.get(groupPosition).getStudent_list().get(childPosition);
            if (mPresenter != null) {
                // Only requests the details; the phone picker opens later from
                // downloadStudentDetailSuccess.
                mPresenter.downloadStudentDetail(studentBean.getStudent_id());
            }
        }
    }

    @Override
    public void onCheckItemClick(int position) {
        if (checkStudentBeans != null && checkStudentBeans.size() > 0) {
            StudentBean studentBean = checkStudentBeans.get(position);
            Intent intent = new Intent();
            intent.setClass(this, AddStudentActivity.class);
            // in_type 2 marks a student opened from the check list.
            intent.putExtra("in_type", 2);
            intent.putExtra("id", studentBean.getStudent_id());
            startActivity(intent);
        }
    }
}
