/*
 * Lets a teacher enter or change one student's scores for one exam and submit them. Course names,
 * full scores and any existing scores arrive as intent extras in initView and are handed to
 * SetStudentScoreAdapter to build the list. The save button sends the exam id, student id and
 * score list to the presenter. The presenter answers through uploadStudentExamScoreSuccess, which
 * closes the screen, or uploadStudentExamScoreFailed, which keeps it open with an error toast.
 */
package cn.quametor.pbteacher.ui.exam;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.databinding.ActivityExamEditBinding;
import cn.quametor.pbteacher.ui.exam.adapter.SetStudentScoreAdapter;
import cn.quametor.pbteacher.ui.exam.mvp.ExamEditContract;
import cn.quametor.pbteacher.ui.exam.mvp.ExamEditImp;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ExamEditActivity extends BaseActivity<ExamEditImp> implements ExamEditContract.View, View.OnClickListener {
    ActivityExamEditBinding binding;
    InputMethodManager manager;
    SetStudentScoreAdapter setStudentScoreAdapter;
    private String studentName;
    private int studentId, examId;
    private List<String> examCourses = new ArrayList<>();
    private List<String> fullScore = new ArrayList<>();
    /**
     * Score text per course, matched by position with examCourses. This same list object is given
     * to the adapter and later uploaded, so any edits the adapter writes into it are what gets
     * sent.
     */
    private List<String> setScore = new ArrayList<>();
    private boolean isNotice = false;

    @Override
    protected View getLayoutView() {
        binding = ActivityExamEditBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // Sizes the placeholder view at the top of the title bar to the status bar height, so the
        // title row sits below the status bar.
        int height = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = height;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        Intent intent = getIntent();
        if (intent != null) {
            // If an id extra is missing, it falls back to 0.
            studentId = intent.getIntExtra("student_id", 0);
            studentName = intent.getStringExtra("student_name");
            examId = intent.getIntExtra("exam_id", 0);
            examCourses = intent.getStringArrayListExtra("course_name");
            setScore = (List<String>) intent.getStringArrayListExtra("set_score");
            fullScore = intent.getStringArrayListExtra("full_score");
        }

        // No scores passed in: start with one empty score per course
        if(setScore == null) {
            setScore = new ArrayList<>();
            // Padding to examCourses.size() keeps one entry per course. For example, three courses
            // give ["", "", ""], so the adapter and the upload see lists of the same length.
            for (int i = 0; i < examCourses.size(); i++) {
                setScore.add("");
            }
        }
        binding.layoutTitle.tvTitleName.setText(studentName+"的成绩");

        binding.rvExamEdit.setLayoutManager(new CustomLinearLayoutManager(this));
        // The adapter gets the input method manager along with the three lists, which line up by
        // index: course name, full score, entered score.
        setStudentScoreAdapter = new SetStudentScoreAdapter(this, examCourses, fullScore,setScore, manager);
        binding.rvExamEdit.setAdapter(setStudentScoreAdapter);
        binding.btnSave.setOnClickListener(this);
}

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_save:
                // Without an injected presenter the tap does nothing. The list sent is setScore as
                // it stands at tap time, including empty strings for courses left blank.
                if (mPresenter != null) mPresenter.uploadStudentExamScore(examId, studentId, setScore);
                break;
        }

    }

    @Override
    public void uploadStudentExamScoreSuccess() {
        ToastUtils.getInstance().showShortToast(this, "成绩修改成功");
        finish();
    }

    @Override
    public void uploadStudentExamScoreFailed(BaseBean base) {
        // The screen stays open so the teacher can retry. The message comes from mapping the
        // server's error code.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(base.getError_code()));
    }
}
