/*
 * Class management menu that opens the teacher, behaviour, homework, test and student-list
 * screens. During view setup it asks the presenter for the score notice status. When that status
 * is true, the two student-list entries are shown and the returned notice id is kept both in a
 * field and in MMKV storage; otherwise both entries are hidden. The two entries open the same
 * StuListActivity and differ only in the in_type extra they send.
 */
package cn.quametor.pbteacher.ui.manage;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.databinding.ActivityClassManagementBinding;
import cn.quametor.pbteacher.ui.manage.bean.NoticeStatusBean;
import cn.quametor.pbteacher.ui.manage.mvp.ClassManagementContract;
import cn.quametor.pbteacher.ui.manage.mvp.ClassManagementImp;
import cn.quametor.pbteacher.utils.MMKVUtils;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;

public class ClassManagementActivity extends BaseActivity<ClassManagementImp> implements ClassManagementContract.View,
        View.OnClickListener {
    ActivityClassManagementBinding binding;
    /**
     * This stays 0 until a success callback with a true status sets it, and both student-list
     * intents pass it as notice_id.
     */
    private int noticeId;

    @Override
    protected View getLayoutView() {
        binding = ActivityClassManagementBinding.inflate(getLayoutInflater());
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
        // 头标题的名字
        binding.layoutTitle.tvTitleName.setText("班级管理");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        binding.llCourseTeacher.setOnClickListener(this);
        binding.llStudentBehavior.setOnClickListener(this);
        binding.llStudentJob.setOnClickListener(this);
        binding.llStudentTest.setOnClickListener(this);
        binding.llStudentSpecial.setOnClickListener(this);
        binding.llSsxy.setOnClickListener(this);

        // The notice status is requested only here; no other method in this class asks for it
        // again.
        if (mPresenter != null) mPresenter.downloadScoreNoticeStatus();
    }

    @Override
    public void onClick(View view) {
        // One Intent is built per click and given a target only in the matching case; btn_left
        // finishes without using it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_course_teacher:
                intent.setClass(this, ClassTeacherActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_student_behavior:
                intent.setClass(this, StudentBehaviorActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_student_job:
                intent.setClass(this, StuJobActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_student_test:
                intent.setClass(this, StuTestActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_student_special:
                intent.setClass(this, StuListActivity.class);
                // This entry sends in_type 1, and the ssxy entry below sends 0 with the same
                // notice id.
                intent.putExtra("in_type", 1);
                intent.putExtra("notice_id", noticeId);
                startActivity(intent);
                break;
            case R.id.ll_ssxy:
                intent.setClass(this, StuListActivity.class);
                intent.putExtra("in_type", 0);
                intent.putExtra("notice_id", noticeId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void downloadScoreNoticeStatusSuccess(NoticeStatusBean.Data data) {
        if (data == null) return;
        // A false status hides both entries and leaves noticeId and the stored value unchanged.
        if (data.isStatus()) {
            noticeId = data.getNotice_id();
            binding.llStudentSpecial.setVisibility(View.VISIBLE);
            binding.llSsxy.setVisibility(View.VISIBLE);
            MMKVUtils.putInt("notice_id", noticeId);
        } else {
            binding.llStudentSpecial.setVisibility(View.GONE);
            binding.llSsxy.setVisibility(View.GONE);
        }
    }

    @Override
    public void downloadScoreNoticeStatusFailed(NoticeStatusBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }
}
