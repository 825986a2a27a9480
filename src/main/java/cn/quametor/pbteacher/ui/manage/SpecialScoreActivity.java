/*
 * Lets a teacher view, add, edit and delete special-course scores for one student under one
 * notice. Course names and scores sit in two parallel lists shared with SetSpecialScoreAdapter.
 * initView asks the presenter for the saved scores, and the download callback refills the lists.
 * Add and edit dialogs report back through onRightClick, and the save button uploads both lists. A
 * delete is sent to the presenter first; its index waits in deletePosition and leaves the lists
 * only when the success callback arrives.
 */
package cn.quametor.pbteacher.ui.manage;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.databinding.ActivitySpecialScoreBinding;
import cn.quametor.pbteacher.ui.exam.adapter.SetSpecialScoreAdapter;
import cn.quametor.pbteacher.ui.manage.bean.CourseScoreBean;
import cn.quametor.pbteacher.ui.manage.mvp.SpecialScoreContract;
import cn.quametor.pbteacher.ui.manage.mvp.SpecialScoreImp;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.CommonAddFenceDialog;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SpecialScoreActivity extends BaseActivity<SpecialScoreImp> implements SpecialScoreContract.View, SetSpecialScoreAdapter.OnScoreItemClickListener, CommonAddFenceDialog.OnCommonSimpleRemindDialogListener, View.OnClickListener {
    /**
     * noticeId and studentId come from the launching Intent in initData and default to 0 when an
     * extra is missing. Each presenter call sends both.
     */
    private int noticeId;

    private int studentId;

    ActivitySpecialScoreBinding binding;

    /**
     * Parallel lists: index i of specialCourses names a course and index i of specialCoursesScore
     * holds its score. Each add, set, remove and reload changes both, so the adapter, which
     * receives these same list objects, sees matching pairs.
     */
    private List<String> specialCourses = new ArrayList<>();
    private List<String> specialCoursesScore = new ArrayList<>();

    SetSpecialScoreAdapter setSpecialScoreAdapter;

    @Override
    protected View getLayoutView() {
        binding = ActivitySpecialScoreBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // Sets the title bar's filler view to the status bar height so the title is drawn below
        // it.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        linearParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(linearParams);

        binding.layoutTitle.tvTitleName.setText("特色课程");

        binding.layoutTitle.btnLeft.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            studentId = intent.getIntExtra("student_id", 0);
            noticeId = intent.getIntExtra("notice_id", 0);
        }
    }

    @Override
    protected void initView() {
        binding.rvSpecialExamEdit.setLayoutManager(new CustomLinearLayoutManager(this));
        setSpecialScoreAdapter = new SetSpecialScoreAdapter(this, specialCourses, specialCoursesScore);
        binding.rvSpecialExamEdit.setAdapter(setSpecialScoreAdapter);
        setSpecialScoreAdapter.setOnRecyclerViewItemClickListener(this);


        binding.llAdd.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);

        // The adapter is attached before the download is requested, so the success callback can
        // refill the lists and notify it.
        if (mPresenter != null) {
            mPresenter.downloadSpecialCourseScore(studentId, noticeId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_save:
                // Nothing is uploaded while the list is empty; otherwise all names and scores go
                // out in one call.
                if (specialCourses != null && specialCourses.size() > 0) {
                    mPresenter.uploadSpecialCourseScore(studentId, noticeId, specialCourses, specialCoursesScore);
                }
                break;
            case R.id.ll_add:

                // -1 is the position given for a new entry, and onRightClick appends when the
                // position it receives is -1.
                CommonAddFenceDialog specialExamAddDialog = new CommonAddFenceDialog(this, "成绩添加", -1);
                specialExamAddDialog.setOnCommonSimpleRemindDialogListener(this);
                EditText etAddDiaContent = new EditText(this);

                specialExamAddDialog.setView(etAddDiaContent);
                specialExamAddDialog.show();
                break;
        }
    }

    /**
     * Clears first so a repeated download does not duplicate rows. A null course list leaves both
     * lists empty, while a null data object leaves them untouched.
     */
    @Override
    public void downloadSpecialCourseScoreSuccess(CourseScoreBean.Data data) {
        if (data != null) {
            specialCourses.clear();
            specialCoursesScore.clear();
            if (data.getCourse_list() != null) {
                for (int i = 0; i < data.getCourse_list().size(); i++) {
                    specialCourses.add(data.getCourse_list().get(i).getCourse_name());
                    specialCoursesScore.add(data.getCourse_list().get(i).getCourse_score());
                }
            }
            setSpecialScoreAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void downloadSpecialCourseScoreFailed(CourseScoreBean bean) {
        // The server error code is turned into a message by MyUtils.getErrorMsg; the lists are not
        // changed.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void uploadStudentExamScoreSuccess() {
        // After a successful save the toast is shown and the screen finishes at once.
        ToastUtils.getInstance().showShortToast(this, "特色课成绩修改成功");
        finish();
    }

    @Override
    public void uploadStudentExamScoreFailed(BaseBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    /**
     * 用来存储删除的位置
     */
    int deletePosition = -1;

    /**
     * Completes a delete started in onDeleteItemClick: the entry at deletePosition leaves both
     * lists only now, then the marker returns to -1. For example, deleting index 1 of names [Art,
     * Music, Chess] leaves [Art, Chess] and removes the matching score.
     */
    @Override
    public void uploadDeleteStudentExamScoreSuccess() {
        if (specialCourses != null && specialCourses.size() > deletePosition) {
            if (specialCoursesScore != null && specialCoursesScore.size() > deletePosition) {
                specialCourses.remove(deletePosition);
                specialCoursesScore.remove(deletePosition);
                setSpecialScoreAdapter.notifyDataSetChanged();
                deletePosition = -1;
            }
        }
    }

    @Override
    public void uploadDeleteStudentExamScoreFailed(BaseBean bean) {
        // On failure the row stays and only the pending index is reset.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
        deletePosition = -1;
    }

    @Override
    public void onLeftClick() {
        closeKeyboard();
    }

    /**
     * title is the course name and content the score. Position -1 appends a new pair, and any
     * other position overwrites that pair in place. Changes stay local until the save button
     * uploads them.
     */
    @Override
    public void onRightClick(int whichPosition, String title, String content) {
        if (whichPosition == -1) {
            specialCourses.add(title);
            specialCoursesScore.add(content);
        } else {
            specialCourses.set(whichPosition, title);
            specialCoursesScore.set(whichPosition, content);
        }
        setSpecialScoreAdapter.notifyDataSetChanged();
    }

    public void closeKeyboard() {
        // peekDecorView gives null when the window has no decor yet; the keyboard is then left as
        // is.
        View view = getWindow().peekDecorView();
        if (null != view) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onItemClick(int position) {
        // Opens the dialog prefilled with the row's position, name and score; positions beyond the
        // list are ignored.
        if (specialCourses != null && specialCourses.size() > position) {
            CommonAddFenceDialog specialExamAddDialog = new CommonAddFenceDialog(this, "成绩添加", position, specialCourses.get(position), specialCoursesScore.get(position));
            specialExamAddDialog.setOnCommonSimpleRemindDialogListener(this);
            EditText etAddDiaContent = new EditText(this);

            specialExamAddDialog.setView(etAddDiaContent);

            specialExamAddDialog.show();

        }
    }

    @Override
    public void onDeleteItemClick(int position) {
        // Only records the index and asks the presenter to delete by course name; the row stays on
        // screen until the success callback removes it. A second delete before the reply
        // overwrites deletePosition.
        if (specialCourses != null && specialCourses.size() > position) {
            if (specialCoursesScore != null && specialCoursesScore.size() > position) {
                deletePosition = position;
                if (mPresenter != null) {
                    mPresenter.uploadDeleteSpecialCourseScore(studentId, noticeId, specialCourses.get(position));
                }
            }
        }
    }
}
