/*
 * Shows the list of exams and is the entry point for creating an exam or opening one. The list is
 * fetched from the presenter in onResume, so it is refreshed each time the screen returns to the
 * front, including after coming back from CreateExamActivity. Downloaded exams replace the
 * contents of examBeans, the list the adapter was built on. A tapped row opens ExamDetailActivity
 * with that exam's id, its release flag and the head-teacher flag this screen received.
 */
package cn.quametor.pbteacher.ui.exam;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.databinding.ActivityExamListBinding;
import cn.quametor.pbteacher.ui.exam.adapter.ExamListAdapter;
import cn.quametor.pbteacher.ui.exam.bean.ExamListBean;
import cn.quametor.pbteacher.ui.exam.mvp.ExamListContract;
import cn.quametor.pbteacher.ui.exam.mvp.ExamListImp;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ExamListActivity extends BaseActivity<ExamListImp>
        implements ExamListContract.View, View.OnClickListener, ExamListAdapter.OnExamItemClickListener {
    ActivityExamListBinding binding;
    ExamListAdapter examListAdapter;
    /**
     * Shared with ExamListAdapter. It is only cleared and refilled, never reassigned, so the
     * adapter keeps showing this same instance.
     */
    List<ExamListBean.Data.ExamBean> examBeans = new ArrayList<>();
    /**
     * Read from the launching intent and defaults to false. Here it is only forwarded to the
     * detail screen.
     */
    private boolean isHeadTeacher;

    @Override
    protected View getLayoutView() {
        binding = ActivityExamListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int height = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = height;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);

        binding.layoutTitle.tvTitleName.setText("成绩管理");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
        // The right side of the title bar uses only the text button. Its tap is handled in onClick
        // as the create action.
        binding.layoutTitle.btnRight1.setVisibility(View.GONE);
        binding.layoutTitle.tvRight.setText("创建");
        binding.layoutTitle.tvRight.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        binding.layoutTitle.tvRight.setBackgroundResource(R.drawable.shape_bg_ffb43e_16_5dp);
        binding.layoutTitle.tvRight.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            isHeadTeacher = intent.getBooleanExtra("is_head_teacher", false);
        }
        binding.layoutTitle.tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {
        examBeans.clear();
        binding.rvExamList.setLayoutManager(new CustomLinearLayoutManager(this));
        examListAdapter = new ExamListAdapter(this, examBeans);
        binding.rvExamList.setAdapter(examListAdapter);
        examListAdapter.setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) mPresenter.downloadExamList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_right:
                Intent intent_send = new Intent();
                intent_send.setClass(this, CreateExamActivity.class);
                startActivity(intent_send);
                break;
        }
    }

    @Override
    public void onItemClick(int pos) {
        // The guard covers an empty or null list. pos is then used directly as an index into
        // examBeans.
        if (examBeans == null || examBeans.size() <= 0) return;
        ExamListBean.Data.ExamBean examBean = examBeans.get(pos);
        Intent intent = new Intent();
        intent.setClass(this, ExamDetailActivity.class);
        intent.putExtra("exam_id", examBean.getExam_id());
        intent.putExtra("is_head_teacher", isHeadTeacher);
        // The release flag travels with the exam id, so the detail screen does not have to look it
        // up.
        intent.putExtra("is_release", examBean.isIs_release());
        startActivity(intent);
    }

    @Override
    public void downloadExamListSuccess(ExamListBean.Data data) {
        // A null response or null exam list leaves the current rows as they are instead of
        // emptying the screen.
        if (data != null && data.getExam_list() != null) {
            examBeans.clear();
            examBeans.addAll(data.getExam_list());
            examListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void downloadExamListFailed(ExamListBean base) {
        // On failure the rows already shown stay in place, and only a toast with the mapped error
        // message appears.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(base.getError_code()));
    }
}
