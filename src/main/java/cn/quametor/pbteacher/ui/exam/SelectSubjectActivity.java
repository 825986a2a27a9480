/*
 * Lets the teacher pick which school courses an exam covers and give each picked course a full
 * score, then returns that choice to the calling activity. initView requests the course list from
 * the presenter, and the result is appended into courseBeans, which SelectCourseAdapter displays.
 * On save, the checked flags and full scores are read back from those beans. The caller gets
 * result code 1001 with two index-aligned string lists, course_name and full_score. It gets 1000
 * with no data when the user leaves or picks nothing.
 */
package cn.quametor.pbteacher.ui.exam;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.databinding.ActivitySelectSubjectBinding;
import cn.quametor.pbteacher.ui.exam.adapter.SelectCourseAdapter;
import cn.quametor.pbteacher.ui.exam.bean.CourseListBean;
import cn.quametor.pbteacher.ui.exam.mvp.SelectSubjectContract;
import cn.quametor.pbteacher.ui.exam.mvp.SelectSubjectImp;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SelectSubjectActivity extends BaseActivity<SelectSubjectImp> implements SelectSubjectContract.View, View.OnClickListener {
    ActivitySelectSubjectBinding binding;
    /**
     * Shared with the adapter. The save step reads each bean's checked state and full score from
     * this list, so whatever the adapter stores in the beans is what gets collected.
     */
    private List<CourseListBean.Data.CourseBean> courseBeans = new ArrayList<>();
    private SelectCourseAdapter selectCourseAdapter;
    InputMethodManager manager;

    @Override
    protected View getLayoutView() {
        binding = ActivitySelectSubjectBinding.inflate(getLayoutInflater());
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

        binding.layoutTitle.tvTitleName.setText("确认科目");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        binding.btnSave.setOnClickListener(this);
        // Clearing before the single download means the list starts empty when the courses arrive.
        courseBeans.clear();
        binding.rvSubjectList.setLayoutManager(new CustomLinearLayoutManager(this));
        selectCourseAdapter = new SelectCourseAdapter(this, courseBeans, manager);
        binding.rvSubjectList.setAdapter(selectCourseAdapter);
        if (mPresenter != null) mPresenter.downloadSchoolExamCourses();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                // Result 1000 tells the caller that no course selection was made.
                setResult(1000);
                finish();
                break;
            case R.id.btn_save:
                // With no courses loaded there is nothing to pick, so the screen closes with the
                // no-selection code.
                if (courseBeans == null || courseBeans.size() <= 0) {
                    setResult(1000);
                    finish();
                    return;
                }
                ArrayList<String> course_name = new ArrayList<>();
                ArrayList<String> full_score = new ArrayList<>();
                boolean isComplete = true;
                // Walks the courses in order, adding each checked course's name and then its full
                // score, so the two lists stay aligned. For example, A checked with 100, B
                // unchecked and C checked with 150 give course_name [A, C] and full_score [100,
                // 150].
                for (int i = 0; i < courseBeans.size(); i++) {
                    CourseListBean.Data.CourseBean courseBean = courseBeans.get(i);
                    if (courseBean.isIs_checked()) {
                        course_name.add(courseBean.getCourse_name());
                        if (TextUtils.isEmpty(courseBean.getFull_score())) {
                            isComplete = false;
                            ToastUtils.getInstance().showShortToast(this, "请输入" + courseBean.getCourse_name() + "成绩");
                            // The first checked course with an empty full score stops the walk.
                            // isComplete stays false, so the screen does not finish and the partly
                            // built lists are dropped.
                            break;
                        } else {
                            full_score.add(courseBean.getFull_score());
                        }
                    }
                }
                if (isComplete) {
                    if (course_name.size() > 0) {
                        Intent intent = new Intent();
                        intent.putStringArrayListExtra("course_name", course_name);
                        intent.putStringArrayListExtra("full_score", full_score);
                        setResult(1001, intent);
                    } else {
                        // No checked course counts as no selection, the same code as leaving the
                        // screen.
                        setResult(1000);
                    }
                    finish();
                }
                break;
        }
    }

    @Override
    public void downloadSchoolExamCoursesSuccess(CourseListBean.Data data) {
        if (data != null && data.getCourse_list() != null) {
            // Appends rather than replaces. initView clears the list before its one request, so
            // the list is filled once.
            courseBeans.addAll(data.getCourse_list());
            selectCourseAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void downloadSchoolExamCoursesFailed(CourseListBean base) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(base.getError_code()));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key reports 1000, the same as the title bar's left button.
            setResult(1000);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
