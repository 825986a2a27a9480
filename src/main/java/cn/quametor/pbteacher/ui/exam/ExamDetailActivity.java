/*
 * Shows one exam's students in two lists, those whose scores are not yet complete and those that
 * are, grouped under a key built from each name. From there a teacher can open one student's
 * scores or release the exam. The exam id and flags come from the starting Intent in initData.
 * onResume asks the presenter for the students on every display, so edits made in ExamEditActivity
 * show up on return. downloadExamScoreStudentSuccess stores both lists and picks one by the
 * selected tab, and reflshRecycleView rebuilds the grouped, sorted list; switching tabs swaps the
 * shown list without a new request.
 */
package cn.quametor.pbteacher.ui.exam;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.databinding.ActivityExamDetailBinding;
import cn.quametor.pbteacher.ui.exam.adapter.StudentScoreGroupAdapter;
import cn.quametor.pbteacher.ui.exam.bean.StudentScoreBean;
import cn.quametor.pbteacher.ui.exam.bean.StudentScoreGroupBean;
import cn.quametor.pbteacher.ui.exam.bean.StudentScoreListBean;
import cn.quametor.pbteacher.ui.exam.mvp.ExamDetailContract;
import cn.quametor.pbteacher.ui.exam.mvp.ExamDetailImp;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.PinYinUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.CreateCourseDialog;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 成绩编辑
 */
public class ExamDetailActivity extends BaseActivity<ExamDetailImp> implements ExamDetailContract.View, View.OnClickListener, StudentScoreGroupAdapter.OnRecyclerViewItemClickListener {

    ActivityExamDetailBinding binding;

    /**
     * Read from the exam_id extra, 0 if the Intent lacks it, and sent unchanged in every request
     * and to ExamEditActivity.
     */
    private int examId = 0;
    private boolean isHeadTeacher;//true就是班主任，false是普通老师
    /**
     * When true the release button is hidden, so the release dialog in onClick cannot be opened.
     */
    private boolean isRelease;
    /**
     * Kept across reloads, so a refresh in onResume keeps showing the tab the teacher last chose.
     */
    private int scoreStatusType = 1;//成绩填写状态 1：未完成，2：已完成
    /**
     * The list being shown. It is the same object as one of the two lists below, not a copy, so
     * sorting it also reorders that list.
     */
    List<StudentScoreBean> studentBeans = new ArrayList<>();
    List<StudentScoreBean> completeStudentBeans = new ArrayList<>();
    List<StudentScoreBean> incompleteStudentBeans = new ArrayList<>();
    /**
     * Groups built from studentBeans by reflshRecycleView; onItemClick indexes into this list with
     * the adapter's positions.
     */
    List<StudentScoreGroupBean> studentGroupBeans = new ArrayList<>();

    StudentScoreGroupAdapter studentScoreGroupAdapter;

    @Override
    protected View getLayoutView() {
        binding = ActivityExamDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        //沉浸式布局
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);

        binding.layoutTitle.tvTitleName.setText("成绩编辑");
        binding.layoutTitle.btnLeft.setOnClickListener(this);

        binding.layoutTitle.tvRight.setText("发布");
        binding.layoutTitle.tvRight.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        binding.layoutTitle.tvRight.setBackgroundResource(R.drawable.shape_bg_ffb43e_16_5dp);
        binding.layoutTitle.tvRight.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            examId = intent.getIntExtra("exam_id", 0);
            isHeadTeacher = intent.getBooleanExtra("is_head_teacher", false);
            isRelease = intent.getBooleanExtra("is_release", false);
        }
        if (isRelease) {
            binding.layoutTitle.tvRight.setVisibility(View.GONE);
        } else {
            binding.layoutTitle.tvRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        binding.llSpecialClassTitle.setOnClickListener(this);
        binding.llSpecialExpertTitle.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not only in initData, covers both the first display and the
        // return from editing a student.
        if (mPresenter != null) {
            mPresenter.downloadExamScoreStudent(examId);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            // The class-title tab shows the incomplete list and the expert-title tab the complete
            // list; each highlights its own label at 16sp and dims the other to 13sp.
            case R.id.ll_special_class_title:
                binding.tvSpecialClass.setTextColor(getResources().getColor(R.color.color_FFB43E));
                binding.tvSpecialClass.setTextSize(16);
                binding.tvSpecialClassLine.setVisibility(View.VISIBLE);
                binding.tvSpecialExpert.setTextColor(getResources().getColor(R.color.color_999999));
                binding.tvSpecialExpert.setTextSize(13);
                binding.tvSpecialExpertLine.setVisibility(View.INVISIBLE);
                scoreStatusType = 1;
                studentBeans = incompleteStudentBeans;
                reflshRecycleView();
                break;
            case R.id.ll_special_expert_title:
                binding.tvSpecialExpert.setTextColor(getResources().getColor(R.color.color_FFB43E));
                binding.tvSpecialExpert.setTextSize(16);
                binding.tvSpecialExpertLine.setVisibility(View.VISIBLE);
                binding.tvSpecialClass.setTextColor(getResources().getColor(R.color.color_999999));
                binding.tvSpecialClass.setTextSize(13);
                binding.tvSpecialClassLine.setVisibility(View.INVISIBLE);
                scoreStatusType = 2;
                studentBeans = completeStudentBeans;
                reflshRecycleView();
                break;
            // Release is sent only when the dialog's left, confirming button is pressed, and
            // success closes the screen.
            case R.id.tv_right:
                CreateCourseDialog dialog = new CreateCourseDialog(this, "成绩信息发布后，家长即可进行查看，是否确定发布", "", "确定", "我再想想");
                dialog.setOnCommonSimpleRemindDialogListener(new CreateCourseDialog.OnCommonSimpleRemindDialogListener() {
                    @Override
                    public void onLeftClick() {
                        if (mPresenter != null) {
                            mPresenter.uploadReleaseExamScore(examId);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    public void downloadExamScoreStudentSuccess(StudentScoreListBean.Data data) {
        if (data != null) {
            completeStudentBeans = data.getComplete_list();//已完成
            incompleteStudentBeans = data.getIncomplete_list();//未完成
            // The fields already hold the new lists, so this empties only the list shown before;
            // studentBeans is then pointed at the new list that matches the tab.
            studentBeans.clear();
            if (scoreStatusType == 2) {
                studentBeans = completeStudentBeans;
            } else {
                studentBeans = incompleteStudentBeans;
            }
            //刷新列表
            reflshRecycleView();
        }
    }

    @Override
    public void downloadExamScoreStudentFailed(StudentScoreListBean studentScoreListBean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(studentScoreListBean.getError_code()));
    }

    @Override
    public void uploadReleaseExamScoreSuccess() {
        ToastUtils.getInstance().showShortToast(this, "发布成功");
        finish();
    }

    @Override
    public void uploadReleaseExamScoreFailed(BaseBean baseBean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(baseBean.getError_code()));
    }

    public void reflshRecycleView() {
        // A null list from the server becomes an empty one here, so the sort and loops below never
        // see null and the view shows no groups.
        if (studentBeans == null) {
            studentBeans = new ArrayList<>();
        }
        List<String> studentOrderList = new ArrayList<>();
        if (studentBeans != null && studentBeans.size() > 0) {
            for (int i = 0; i < studentBeans.size(); i++) {
                // A student with an empty name adds no group key and keeps whatever head char it
                // already had.
                if (!TextUtils.isEmpty(studentBeans.get(i).getStudent_name())) {
                    String pingyin = PinYinUtils.getPingYin(studentBeans.get(i).getStudent_name());
                    studentBeans.get(i).setHeadChar(pingyin);
                    if (studentOrderList.toString() != null) {
                        // Keys stay unique in first-seen order; names whose keys come out as li,
                        // wang, li yield the keys li and wang.
                        if (!studentOrderList.contains(pingyin)) {
                            studentOrderList.add(pingyin);
                        }
                    } else {
                        studentOrderList.add(pingyin);
                    }
                }
            }
        }
        //首字母A-Z进行排序
        Collections.sort(studentBeans, new Comparator<StudentScoreBean>() {
            @Override
            public int compare(StudentScoreBean o1, StudentScoreBean o2) {
                String c1 = o1.getHeadChar() == null ? "" : o1.getHeadChar();
                String c2 = o2.getHeadChar() == null ? "" : o2.getHeadChar();
                return c1.compareTo(c2);
            }
        });

        studentGroupBeans.clear();
        // Each key becomes one group holding every student whose head char equals it, found by a
        // full scan per key; in the example above, li gets two students and wang gets one.
        if (studentOrderList.size() > 0) {
            for (int i = 0; i < studentOrderList.size(); i++) {
                StudentScoreGroupBean studentGroupBean = new StudentScoreGroupBean();
                studentGroupBean.setGroup(studentOrderList.get(i));
                List<StudentScoreBean> studentItemBeans = new ArrayList<>();
                for (int j = 0; j < studentBeans.size(); j++) {
                    if (studentOrderList.get(i).equals(studentBeans.get(j).getHeadChar())) {
                        studentItemBeans.add(studentBeans.get(j));
                    }
                }
                studentGroupBean.setStudent_list(studentItemBeans);
                studentGroupBeans.add(studentGroupBean);
            }
        }

        //首字母A-Z排序
        Collections.sort(studentGroupBeans, new Comparator<StudentScoreGroupBean>() {
            @Override
            public int compare(StudentScoreGroupBean o1, StudentScoreGroupBean o2) {
                return o1.getGroup().compareTo(o2.getGroup());
            }
        });
        // A new layout manager, adapter and click listener are set on every refresh, built over
        // the group list just rebuilt.
        binding.rvStudentList.setLayoutManager(new CustomLinearLayoutManager(this));
        studentScoreGroupAdapter = new StudentScoreGroupAdapter(this, studentGroupBeans);
        binding.rvStudentList.setAdapter(studentScoreGroupAdapter);
        studentScoreGroupAdapter.setOnRecyclerViewItemClickListener(this);
    }

    @Override
    public void onItemClick(int groupPosition, int studentPosition) {
        if (studentGroupBeans != null && studentGroupBeans.size() > 0) {
            StudentScoreBean studentScoreBean = studentGroupBeans.get(groupPosition).getStudent_list().get(studentPosition);
            Intent intent = new Intent();
            intent.setClass(this, ExamEditActivity.class);
            intent.putExtra("student_id", studentScoreBean.getStudent_id());
            intent.putExtra("student_name", studentScoreBean.getStudent_name());
            intent.putExtra("exam_id", examId);
            intent.putStringArrayListExtra("course_name", studentScoreBean.getExam_course());
            intent.putStringArrayListExtra("full_score", studentScoreBean.getFull_score());
            intent.putStringArrayListExtra("set_score", studentScoreBean.getExam_score());
            startActivity(intent);
        }
    }
}
