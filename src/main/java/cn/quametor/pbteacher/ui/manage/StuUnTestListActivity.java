package cn.quametor.pbteacher.ui.manage;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.databinding.ActivityStuUnTestListBinding;
import cn.quametor.pbteacher.ui.manage.mvp.StuUnTestListContract;
import cn.quametor.pbteacher.ui.manage.mvp.StuUnTestListImp;
import cn.quametor.pbteacher.ui.student.adapter.StudentGroupAdapter;
import cn.quametor.pbteacher.ui.student.bean.StudentBean;
import cn.quametor.pbteacher.ui.student.bean.StudentDetailBean;
import cn.quametor.pbteacher.ui.student.bean.StudentGroupBean;
import cn.quametor.pbteacher.ui.student.bean.StudentListBean;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.PinYinUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.CommonSimpleRemindDialog;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;
import cn.quametor.pbteacher.widget.SelectCallPhoneDialog;

import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 未做名单
 *
 */
public class StuUnTestListActivity extends BaseActivity<StuUnTestListImp> implements StuUnTestListContract.View, View.OnClickListener, SelectCallPhoneDialog.OnSelectPhoneListener, StudentGroupAdapter.OnRecyclerViewItemClickListener {

    ActivityStuUnTestListBinding binding;

    StudentGroupAdapter studentGroupAdapter;
    List<StudentBean> studentBeans = new ArrayList<>();
    List<StudentGroupBean> studentGroupBeans = new ArrayList<>();

    @Override
    protected View getLayoutView() {
        binding = ActivityStuUnTestListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("未做名单");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        //请求接口获取未做名单
        if (mPresenter != null){
            mPresenter.downloadUndoDailyQuestionStudentList();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
        }
    }

    /**
     * 未做名单列表
     * @param studentList
     */
    @Override
    public void undoDailyQuestionStudentListSuccess(StudentListBean.Data studentList) {
        // A null response leaves the old list and adapter as they are.
        if (studentList != null){
            studentBeans.clear();
            // The field now points at the response list. The clear above only empties the previous
            // list object.
            studentBeans = studentList.getStudent_list();
            if (studentBeans == null) {
                studentBeans = new ArrayList<>();
            }
            /**
             * 对学生列表进行排序
             *
             * 1、获取学生姓名拼音首字母
             */
            List<String> headCharList = new ArrayList<>();
            // Each initial enters headCharList once, in order of first appearance.
            if (studentBeans != null && studentBeans.size() > 0){
                for (int i = 0;i < studentBeans.size();i ++){
                    String headChar = PinYinUtils.getPingYin(studentBeans.get(i).getStudent_name());
                    studentBeans.get(i).setHeadChar(headChar);
                    if (headCharList.toString() != null){
                        if (!headCharList.contains(headChar)){
                            headCharList.add(headChar);
                        }
                    }else {
                        headCharList.add(headChar);
                    }
                }
            }
            // Collections.sort is stable, so students sharing an initial keep the order the server
            // returned.
            Collections.sort(studentBeans, new Comparator<StudentBean>() {
                @Override
                public int compare(StudentBean studentBean, StudentBean t1) {
                    return studentBean.getHeadChar().compareTo(t1.getHeadChar());
                }
            });
            /**
             * 按首字母分组排列
             */
            studentGroupBeans.clear();
            if (headCharList.size() > 0){
                for (int i = 0;i < headCharList.size();i ++){
                    StudentGroupBean studentGroupBean = new StudentGroupBean();
                    studentGroupBean.setGroup(headCharList.get(i));
                    // This local list shadows the field, so the full sorted list is reached only
                    // through this.studentBeans.
                    List<StudentBean> studentBeans = new ArrayList<>();
                    for (int m = 0;m < this.studentBeans.size();m ++){
                        if (headCharList.get(i).equals(this.studentBeans.get(m).getHeadChar())){
                            studentBeans.add(this.studentBeans.get(m));
                        }
                    }
                    studentGroupBean.setStudent_list(studentBeans);
                    studentGroupBeans.add(studentGroupBean);
                }
            }
            // Groups were created in order of first appearance. This puts them in ascending order,
            // e.g. W, L, Z becomes L, W, Z.
            Collections.sort(studentGroupBeans, new Comparator<StudentGroupBean>() {
                @Override
                public int compare(StudentGroupBean studentGroupBean, StudentGroupBean t1) {
                    return studentGroupBean.getGroup().compareTo(t1.getGroup());
                }
            });
            // A new adapter is built on every response, so the click listener must be attached
            // again each time.
            binding.rvStudentList.setLayoutManager(new CustomLinearLayoutManager(StuUnTestListActivity.this));
            studentGroupAdapter = new StudentGroupAdapter(this,studentGroupBeans);
            binding.rvStudentList.setAdapter(studentGroupAdapter);
            studentGroupAdapter.setOnRecyclerViewItemClickListener(this);
        }
    }

    @Override
    public void undoDailyQuestionStudentListFailed(StudentListBean resultBean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(resultBean.getError_code()));
    }

    @Override
    public void downloadStudentDetailSuccess(StudentDetailBean.Data studentDetail) {
        if (studentDetail != null){
            List<String> phoneList = studentDetail.getTel_list();
            // The choice dialog opens only when at least one number exists. Otherwise the teacher
            // is told to add a contact by hand.
            if (phoneList != null && phoneList.size() > 0){
                SelectCallPhoneDialog selectCallPhoneDialog = new SelectCallPhoneDialog(StuUnTestListActivity.this,phoneList);
                selectCallPhoneDialog.setOnSelectPhoneListener(StuUnTestListActivity.this);
                selectCallPhoneDialog.show();
            }else {
                ToastUtils.getInstance().showShortToast(StuUnTestListActivity.this,"该学生还没有联系人，请手动添加");
            }
        }
    }

    @Override
    public void downloadStudentDetailFailed(StudentDetailBean resultBean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(resultBean.getError_code()));
    }

    @Override
    public void onItemClick(int groupPosition, int childPosition) {
        //点击学生条目暂不处理
        if (studentGroupBeans != null && studentGroupBeans.size() > 0){
        }
    }

    @Override
    public void onItemPhoneClick(int groupPosition, int childPosition) {
        StudentBean studentBean = null;
        if (studentGroupBeans != null && studentGroupBeans.size() > 0){
            // The adapter was built on studentGroupBeans, so its positions index this list
            // directly. The numbers arrive through a second request, handled in
            // downloadStudentDetailSuccess.
            studentBean = studentGroupBeans.get(groupPosition).getStudent_list().get(childPosition);
            if (mPresenter != null){
                mPresenter.downloadStudentDetail(studentBean.getStudent_id());
            }
        }

    }

    @Override
    public void onSettingIndex(String phone) {
        // An empty selection does nothing.
        if (!TextUtils.isEmpty(phone)){
            callTeacherPhone(phone);
        }
    }
    /**
     * 拨打电话
     * @param phone
     */
    private void callTeacherPhone(String phone){
        // ACTION_CALL dials without the dialer asking first, so the number is confirmed in this
        // dialog before any call is placed.
        CommonSimpleRemindDialog remindDialog = new CommonSimpleRemindDialog(StuUnTestListActivity.this,"联系家长",phone,"我再想想","拨打电话");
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

    /**
     * 检查拨打电话权限
     * @param phone
     */
    private void checkAndRequestCallPhonePermission(String phone){
        // CALL_PHONE is a runtime permission. The call starts only once it is granted, and a
        // refusal just shows a toast.
        SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.CALL_PHONE, new CheckRequestPermissionListener() {
            @Override
            public void onPermissionOk(Permission permission) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                startActivity(intent);
            }

            @Override
            public void onPermissionDenied(Permission permission) {
                ToastUtils.getInstance().showShortToast(StuUnTestListActivity.this.getContext(), "未获取到拨打电话权限");
            }
        });
    }
}
