/*
 * Screen that shows one leave request passed in by the caller and lets the teacher approve or
 * reject it. initData reads the request from the Intent extra "leave_info", initView copies its
 * fields into the layout, and the agree and disagree buttons send the request id with true or
 * false to the injected presenter. A success reply shows a toast and closes the screen; a failure
 * only shows a toast.
 */
package cn.quametor.pbteacher.ui.leave;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.databinding.ActivityAskForLeaveBinding;
import cn.quametor.pbteacher.ui.leave.bean.LeaveNoteListBean;
import cn.quametor.pbteacher.ui.leave.mvp.AskForLeaveContract;
import cn.quametor.pbteacher.ui.leave.mvp.AskForLeaveImp;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;

public class AskForLeaveActivity extends BaseActivity<AskForLeaveImp> implements AskForLeaveContract.View, View.OnClickListener {

    ActivityAskForLeaveBinding binding;

    /**
     * Stays null when the Intent has no "leave_info" extra; initView then leaves every field in
     * its layout default.
     */
    private LeaveNoteListBean.Data.LeaveList leaveList = null;

    @Override
    protected View getLayoutView() {
        binding = ActivityAskForLeaveBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // Sizes the title bar's filler view to the status bar height so the title sits below it.
        int height = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = height;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);

        binding.layoutTitle.tvTitleName.setText("请假申请");
        binding.layoutTitle.btnLeft.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            // Read in initData because initView depends on it being set first.
            leaveList = (LeaveNoteListBean.Data.LeaveList) intent.getSerializableExtra("leave_info");
        }
    }

    @Override
    protected void initView() {
        if (leaveList != null) {
            binding.tvLeaveStudentName.setText(leaveList.getChildren_name());
            binding.tvLeaveClassName.setText(leaveList.getClass_name());
            binding.tvLeaveTeacherName.setText(leaveList.getTeacher_name());

            // Type 1 and type 2 each get their own label; any other value, including 0, falls back
            // to the third label.
            if (leaveList.getLeave_type() == 1) {
                binding.tvLeaveType.setText("事假");
            } else if (leaveList.getLeave_type() == 2) {
                binding.tvLeaveType.setText("病假");
            } else {
                binding.tvLeaveType.setText("其他");
            }

            binding.tvAskForLeaveContent.setText(leaveList.getLeave_reason());
            binding.tvLeaveStartTime.setText(leaveList.getStart_time());
            binding.tvLeaveEndTime.setText(leaveList.getEnd_time());

            // Only way 1 and way 2 set the check icons; any other value leaves both radio icons as
            // the layout defines them.
            if (leaveList.getLeave_way() == 1) {
                binding.rbLeaveJsWayMySelf.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_check, 0, 0, 0);
                binding.rbLeaveJsWayOther.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_uncheck, 0, 0, 0);
            } else if (leaveList.getLeave_way() == 2) {
                binding.rbLeaveJsWayMySelf.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_uncheck, 0, 0, 0);
                binding.rbLeaveJsWayOther.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_check, 0, 0, 0);
            }

            // The guardian block is made visible for every request, whatever the pick-up way is.
            binding.llLeaveGuardianMessage.setVisibility(View.VISIBLE);
            binding.tvLeaveGuardianName.setText(leaveList.getLeave_way_parent_name());
            binding.tvLeaveGuardianPhone.setText(leaveList.getLeave_way_parent_tel());

            // Status 1 shows the approve and reject buttons; statuses 2 to 5 hide them, so an
            // already handled note cannot be answered again, and any other value keeps the
            // layout's default visibility.
            switch (leaveList.getNote_status()) {
                case 1:
                    binding.llBtn.setVisibility(View.VISIBLE);
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                    binding.llBtn.setVisibility(View.GONE);
                    break;
            }
        }

        // These listeners are set even when no request was passed in.
        binding.btnAgree.setOnClickListener(this);
        binding.btnDisagree.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_agree:
                if (mPresenter != null) {
                    // Both buttons call the same presenter method; the boolean is the only thing
                    // that tells approval from rejection.
                    mPresenter.uploadTeacherAgreeOrdisagreeLeaveNote(leaveList.getId(), true);
                }
                break;
            case R.id.btn_disagree:
                if (mPresenter != null) {
                    mPresenter.uploadTeacherAgreeOrdisagreeLeaveNote(leaveList.getId(), false);
                }
                break;
            case R.id.btn_left:
                finish();
                break;
        }
    }

    /**
     * Closing the screen returns to the list, whose onResume fetches the list again.
     */
    @Override
    public void cancelLeaveNoteSuccess() {
        ToastUtils.getInstance().showShortToast(this, "处理成功");
        finish();
    }

    /**
     * The screen stays open so the teacher can retry.
     */
    @Override
    public void cancelLeaveNoteFailed(BaseBean baseBean) {
        ToastUtils.getInstance().showShortToast(this, "处理失败");
    }
}
