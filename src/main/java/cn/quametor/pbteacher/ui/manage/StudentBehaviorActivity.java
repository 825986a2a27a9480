/*
 * Shows the teacher's students grouped by a pinyin key of their names and lets the teacher
 * star-rate a student's recent behavior. initView asks the presenter for the student list.
 * downloadStudentListSuccess sorts the students, builds one group for each distinct key and binds
 * the groups to a new StuBehaviorGroupAdapter. onItemPhoneClick opens a rating dialog whose
 * left-button handler stores the group index, student index and rating in fields and then uploads
 * the rating. uploadBehaviorSuccess reads those fields back to update that one student and redraw
 * the list.
 */
package cn.quametor.pbteacher.ui.manage;

import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.databinding.ActivityStuBehaviorBinding;
import cn.quametor.pbteacher.ui.manage.adapter.StuBehaviorGroupAdapter;
import cn.quametor.pbteacher.ui.manage.mvp.StuBehaviorContract;
import cn.quametor.pbteacher.ui.manage.mvp.StuBehaviorImp;
import cn.quametor.pbteacher.ui.student.bean.StudentBean;
import cn.quametor.pbteacher.ui.student.bean.StudentGroupBean;
import cn.quametor.pbteacher.ui.student.bean.StudentListBean;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.PinYinUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;
import cn.quametor.pbteacher.widget.StudentBehaviorDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StudentBehaviorActivity extends BaseActivity<StuBehaviorImp> implements StuBehaviorContract.View, View.OnClickListener, StuBehaviorGroupAdapter.OnRecyclerViewItemClickListener {

    ActivityStuBehaviorBinding binding;
    StuBehaviorGroupAdapter studentGroupAdapter;


    /**
     * Flat student list from the latest download; each success replaces it.
     */
    List<StudentBean> studentBeans = new ArrayList<>();
    /**
     * Groups passed to the adapter, in key order; positions from the adapter's callbacks are used
     * as indexes into this list.
     */
    List<StudentGroupBean> studentGroupBeans = new ArrayList<>();
    /**
     * Student index within its group, group index and rating from the last confirmed dialog,
     * stored before the upload so the success callback knows which student to update.
     */
    private int selectPosition = 0;
    private int selectParentPosition = 0;
    private int stuBehavior = 0;

    @Override
    protected View getLayoutView() {
        binding = ActivityStuBehaviorBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {

        // Gives the title layout's status-bar fill view the status bar's height.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams statusBarParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        statusBarParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(statusBarParams);

        binding.layoutTitle.tvTitleName.setText("学生最近表现");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // Empties the old list, then loads students only if a presenter was injected.
        studentBeans.clear();
        if (mPresenter != null) {
            mPresenter.downloadStudentList();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    public void downloadStudentListSuccess(StudentListBean.Data data) {
        // A null payload leaves the previous list and adapter in place.
        if (data != null) {
            studentBeans.clear();
            // A missing student list becomes an empty list, which gives no groups and an empty
            // adapter.
            studentBeans = data.getStudent_list() != null ? data.getStudent_list() : new ArrayList<StudentBean>();
            List<String> headCharBeanData = new ArrayList<>();
            if (studentBeans != null && studentBeans.size() > 0) {
                for (int i = 0; i < studentBeans.size(); i++) {
                    // Each student's key comes from PinYinUtils applied to the name and is stored
                    // on the student for sorting and grouping.
                    String pingYin = PinYinUtils.getPingYin(studentBeans.get(i).getStudent_name());
                    studentBeans.get(i).setHeadChar(pingYin);

                    // A key is added only when the list does not already contain it. Keys stay
                    // in first-seen order until the group sort below.
                    if (headCharBeanData.toString() != null) {
                        if (!headCharBeanData.contains(pingYin)) {
                            headCharBeanData.add(pingYin);
                        }
                    } else {
                        headCharBeanData.add(pingYin);
                    }
                }
            }
            // 根据A-Z排序
            Collections.sort(studentBeans, new Comparator<StudentBean>() {
                @Override
                public int compare(StudentBean o1, StudentBean o2) {
                    return o1.getHeadChar().compareTo(o2.getHeadChar());
                }
            });
            studentGroupBeans.clear();
            if (headCharBeanData.size() > 0) {
                // Builds one group per distinct key in first-seen order; with keys b, a, b this
                // gives group b with two students, then group a with one.
                for (int i = 0; i < headCharBeanData.size(); i++) {
                    StudentGroupBean gradeGroupBean = new StudentGroupBean();
                    gradeGroupBean.setGroup(headCharBeanData.get(i));
                    List<StudentBean> ss = new ArrayList<>();
                    for (int j = 0; j < studentBeans.size(); j++) {
                        if (headCharBeanData.get(i).equals(studentBeans.get(j).getHeadChar())) {
                            ss.add(studentBeans.get(j));
                        }
                    }
                    gradeGroupBean.setStudent_list(ss);
                    studentGroupBeans.add(gradeGroupBean);
                }
            }

            // 根据A-Z排序
            Collections.sort(studentGroupBeans, new Comparator<StudentGroupBean>() {
                @Override
                public int compare(StudentGroupBean o1, StudentGroupBean o2) {
                    return o1.getGroup().compareTo(o2.getGroup());
                }
            });

            // Every successful download installs a new layout manager and adapter and makes this
            // activity the click listener.
            binding.rvStudentBehavior.setLayoutManager(new CustomLinearLayoutManager(this));
            studentGroupAdapter = new StuBehaviorGroupAdapter(this, studentGroupBeans);
            binding.rvStudentBehavior.setAdapter(studentGroupAdapter);
            studentGroupAdapter.setOnRecyclerViewItemClickListener(this);
        }
    }

    @Override
    public void downloadStudentListFailed(StudentListBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void uploadBehaviorSuccess() {
        // The stored indexes refer to studentGroupBeans as it was when the dialog was confirmed;
        // only that student's rating changes before the full redraw.
        if (studentGroupBeans != null && studentGroupBeans.size() > 0) {
            studentGroupBeans.get(selectParentPosition).getStudent_list().get(selectPosition).setStudent_recent_behavior(stuBehavior);
            studentGroupAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void uploadBehaviorFailed(BaseBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }


    @Override
    public void onItemClick(int parentPosition, int position) {

    }

    @Override
    public void onItemPhoneClick(int parentPosition, int position) {
        // parentPosition picks the group and position picks the student inside it; the dialog
        // opens at the student's current rating.
        if (studentGroupBeans != null && studentGroupBeans.size() > 0) {
            StudentBean studentBean = studentGroupBeans.get(parentPosition).getStudent_list().get(position);
            StudentBehaviorDialog dialog = new StudentBehaviorDialog(this,
                    "请为该学生最近表现轻点评星",
                    studentBean.getStudent_recent_behavior(), "确定", "取消");
            dialog.setOnCommonSimpleRemindDialogListener(new StudentBehaviorDialog.OnCommonSimpleRemindDialogListener() {
                @Override
                public void onLeftClick(int iRating) {
                    // The upload callback carries no positions, so they are saved here; the
                    // request sends only the student id and rating.
                    selectPosition = position;
                    selectParentPosition = parentPosition;
                    stuBehavior = iRating;

                    // 请求服务器
                    if (mPresenter != null) {
                        mPresenter.uploadStudentRecentBehavior(studentBean.getStudent_id(), iRating);
                    }
                }

                @Override
                public void onRightClick() {
                }
            });
            dialog.show();
        }
    }
}
