/*
 * Manages class jobs for students on one screen with three pages that the title button and action
 * button step through. Page 1 lists students who hold a job, with delete. Page 2 lists students
 * without a job, grouped by a key derived from each name, for selection. Page 3 edits job text for
 * the selected students and saves those with a job. Each download rebuilds the job list and the
 * groups from the server's student list. Each successful add or delete triggers a new download, so
 * the pages always show server state.
 */
package cn.quametor.pbteacher.ui.manage;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.databinding.ActivityStuJobBinding;
import cn.quametor.pbteacher.ui.manage.adapter.SelectStuGroupAdapter;
import cn.quametor.pbteacher.ui.manage.adapter.SetStuJobAdapter;
import cn.quametor.pbteacher.ui.manage.adapter.StuJobListAdapter;
import cn.quametor.pbteacher.ui.manage.mvp.StuJobContract;
import cn.quametor.pbteacher.ui.manage.mvp.StuJobImp;
import cn.quametor.pbteacher.ui.student.bean.StudentBean;
import cn.quametor.pbteacher.ui.student.bean.StudentGroupBean;
import cn.quametor.pbteacher.ui.student.bean.StudentListBean;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.PinYinUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StuJobActivity extends BaseActivity<StuJobImp> implements StuJobContract.View, View.OnClickListener, StuJobListAdapter.OnRecyclerViewItemClickListener {
    ActivityStuJobBinding binding;

    /**
     * Every student from the last download; it is split into haveJobBeans and noJobBeans on each
     * reload.
     */
    List<StudentBean> stuJobBeans = new ArrayList<>();

    StuJobListAdapter stuJobListAdapter;
    SetStuJobAdapter setStuJobAdapter;

    SelectStuGroupAdapter selectStuGroupAdapter;

    /**
     * Students with a job. stuJobListAdapter holds this exact list object, so it is cleared and
     * refilled rather than replaced, and onItemDeleteClick positions index into it.
     */
    List<StudentBean> haveJobBeans = new ArrayList<>();

    /**
     * Students without a job, tagged with a name key and grouped into studentGroupBeans for page
     * 2.
     */
    List<StudentBean> noJobBeans = new ArrayList<>();

    //输入法管理
    InputMethodManager manager;
    /**
     * Students ticked on page 2, rebuilt each time the selection is confirmed and handed to
     * SetStuJobAdapter on page 3.
     */
    List<StudentBean> selectStuJobBeans = new ArrayList<>();

    /**
     * Current page: 1 lists job holders, 2 selects students, 3 edits jobs. Both buttons in onClick
     * branch on this value.
     */
    public int pageIndex = 1;
    /**
     * Groups for page 2, one per distinct name key, sorted by key.
     */
    List<StudentGroupBean> studentGroupBeans = new ArrayList<>();

    @Override
    protected View getLayoutView() {
        binding = ActivityStuJobBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        linearParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(linearParams);

        binding.layoutTitle.tvTitleName.setText("班内职务");

        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // Kept so it can be passed to SetStuJobAdapter when page 3 is built.
        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        haveJobBeans.clear();
        binding.rvStuJobList.setLayoutManager(new CustomLinearLayoutManager(this));
        stuJobListAdapter = new StuJobListAdapter(this, haveJobBeans);
        binding.rvStuJobList.setAdapter(stuJobListAdapter);
        stuJobListAdapter.setOnRecyclerViewItemClickListener(this);

        if (mPresenter != null) {
            mPresenter.downloadStudentList();
        }

        binding.btnAddStuJob.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_stu_job:
                // Going from page 1 to 2 only swaps views and labels; the groups come from the
                // last download.
                if (pageIndex == 1) {
                    //添加班干部
                    pageIndex = 2;
                    binding.rvStuJobList.setVisibility(View.GONE);
                    binding.llSelectStu.setVisibility(View.VISIBLE);
                    binding.rvEditStuJob.setVisibility(View.GONE);
                    binding.layoutTitle.tvTitleName.setText("选择学生");
                    binding.btnAddStuJob.setText("确定");

                } else if (pageIndex == 2) {
                    // Walks every group and collects students whose is_select flag is set, so the
                    // flags on the StudentBean objects are the selection state.
                    selectStuJobBeans.clear();
                    if (studentGroupBeans != null && studentGroupBeans.size() > 0) {
                        for (int i = 0; i < studentGroupBeans.size(); i++) {
                            List<StudentBean> studentBeans = studentGroupBeans.get(i).getStudent_list();
                            if (studentBeans != null && studentBeans.size() > 0) {
                                for (int j = 0; j < studentBeans.size(); j++) {
                                    if (studentBeans.get(j).isIs_select()) {
                                        selectStuJobBeans.add(studentBeans.get(j));
                                    }
                                }
                            }
                        }
                    }
                    // Page 3 opens only with at least one selected student, and a fresh adapter
                    // over selectStuJobBeans is built each time.
                    if (selectStuJobBeans != null && selectStuJobBeans.size() > 0) {
                        pageIndex = 3;
                        binding.rvStuJobList.setVisibility(View.GONE);
                        binding.llSelectStu.setVisibility(View.GONE);
                        binding.rvEditStuJob.setVisibility(View.VISIBLE);
                        binding.layoutTitle.tvTitleName.setText("班内职务");
                        binding.rvEditStuJob.setLayoutManager(new CustomLinearLayoutManager(this));
                        setStuJobAdapter = new SetStuJobAdapter(this, selectStuJobBeans, manager);
                        binding.rvEditStuJob.setAdapter(setStuJobAdapter);
                        binding.btnAddStuJob.setText("保存");
                    } else {
                        ToastUtils.getInstance().showShortToast(this, "请至少选择一名学生");
                    }
                } else if (pageIndex == 3) {
                    // Only students with non-empty job text are sent. If none qualify, nothing is
                    // sent, no message is shown and the page stays at 3.
                    List<StudentBean> addStuJobBeans = new ArrayList<>();

                    if (selectStuJobBeans != null && selectStuJobBeans.size() > 0) {
                        for (int i = 0; i < selectStuJobBeans.size(); i++) {
                            if (!TextUtils.isEmpty(selectStuJobBeans.get(i).getStudent_job())) {
                                addStuJobBeans.add(selectStuJobBeans.get(i));
                            }
                        }
                    }
                    if (mPresenter != null && addStuJobBeans != null && addStuJobBeans.size() > 0) {
                        mPresenter.addStudentJob(addStuJobBeans);
                    }

                }
                break;
            case R.id.btn_left:
                // Back steps one page at a time, 3 to 2 and 2 to 1, and finishes the activity only
                // from page 1. Selection flags are not cleared on the way back.
                if (pageIndex == 1) {
                    finish();
                } else if (pageIndex == 2) {
                    pageIndex = 1;
                    binding.rvStuJobList.setVisibility(View.VISIBLE);
                    binding.llSelectStu.setVisibility(View.GONE);
                    binding.rvEditStuJob.setVisibility(View.GONE);
                    binding.layoutTitle.tvTitleName.setText("班内职务");
                    binding.btnAddStuJob.setText("添加");
                } else if (pageIndex == 3) {
                    pageIndex = 2;
                    binding.rvStuJobList.setVisibility(View.GONE);
                    binding.llSelectStu.setVisibility(View.VISIBLE);
                    binding.rvEditStuJob.setVisibility(View.GONE);
                    binding.layoutTitle.tvTitleName.setText("选择学生");
                    binding.btnAddStuJob.setText("确定");
                }
        }
    }

    @Override
    public void downloadStudentListSuccess(StudentListBean.Data data) {
        if (data != null) {
            stuJobBeans.clear();
            stuJobBeans.addAll(data.getStudent_list());
            noJobBeans.clear();
            haveJobBeans.clear();
            selectStuJobBeans.clear();
            if (stuJobBeans != null && stuJobBeans.size() > 0) {
                for (int i = 0; i < stuJobBeans.size(); i++) {
                    StudentBean stuBean = stuJobBeans.get(i);
                    if (TextUtils.isEmpty(stuBean.getStudent_job())) {
                        noJobBeans.add(stuBean);
                    } else {
                        haveJobBeans.add(stuBean);
                    }
                }
            }
            stuJobListAdapter.notifyDataSetChanged();

            Log.e("stujob", "noJobBeans.size() = " + noJobBeans.size());
            List<String> headList = new ArrayList<>();
            if (noJobBeans != null && noJobBeans.size() > 0) {
                for (int i = 0; i < noJobBeans.size(); i++) {
                    // Each student without a job gets a key from PinYinUtils.getPingYin on the
                    // name, stored on the bean for grouping and sorting.
                    String headChar = PinYinUtils.getPingYin(noJobBeans.get(i).getStudent_name());

                    noJobBeans.get(i).setHeadChar(headChar);
                    if (headList.toString() != null) {
                        // Keeps each distinct key once, in first-seen order; keys b, a, b give
                        // headList [b, a].
                        if (!headList.contains(headChar)) {
                            headList.add(headChar);
                        }
                    } else {
                        headList.add(headChar);
                    }

                }
            }

            // Sorts students without a job by key using String.compareTo, so the order follows
            // character codes.
            Collections.sort(noJobBeans, new Comparator<StudentBean>() {
                @Override
                public int compare(StudentBean o1, StudentBean o2) {
                    return o1.getHeadChar().compareTo(o2.getHeadChar());
                }
            });

            // Builds one group per distinct key holding the students with exactly that key; keys a
            // and b give two groups.
            studentGroupBeans.clear();
            if (headList.size() > 0) {
                for (int h = 0; h < headList.size(); h++) {
                    StudentGroupBean bean = new StudentGroupBean();
                    bean.setGroup(headList.get(h));
                    List<StudentBean> beans = new ArrayList<>();
                    for (int i = 0; i < noJobBeans.size(); i++) {
                        if (headList.get(h).equals(noJobBeans.get(i).getHeadChar())) {
                            beans.add(noJobBeans.get(i));
                        }
                    }
                    bean.setStudent_list(beans);
                    studentGroupBeans.add(bean);
                }
            }
            // Orders the groups by key, so headList [b, a] yields group a before group b.
            Collections.sort(studentGroupBeans, new Comparator<StudentGroupBean>() {
                @Override
                public int compare(StudentGroupBean o1, StudentGroupBean o2) {
                    return o1.getGroup().compareTo(o2.getGroup());
                }
            });


            Log.e("stujob", "studentGroupBeans.size() = " + studentGroupBeans.size());
            // A new adapter is built on every reload so page 2 shows the fresh groups.
            binding.rvSelectStu.setLayoutManager(new CustomLinearLayoutManager(this));
            selectStuGroupAdapter = new SelectStuGroupAdapter(this, studentGroupBeans);
            binding.rvSelectStu.setAdapter(selectStuGroupAdapter);

        }
    }

    @Override
    public void downloadStudentListFailed(StudentListBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void addStudentJobSuccess() {
        ToastUtils.getInstance().showShortToast(this, "添加职务成功");

        pageIndex = 1;
        binding.rvStuJobList.setVisibility(View.VISIBLE);
        binding.llSelectStu.setVisibility(View.GONE);
        binding.rvEditStuJob.setVisibility(View.GONE);
        binding.layoutTitle.tvTitleName.setText("班内职务");
        binding.btnAddStuJob.setText("添加");

        if (mPresenter != null) {
            mPresenter.downloadStudentList();
        }
    }

    @Override
    public void deleteStudentJobSuccess() {
        ToastUtils.getInstance().showShortToast(this, "移除职务成功");
        if (mPresenter != null) {
            mPresenter.downloadStudentList();
        }
    }

    @Override
    public void addStudentJobFailed(BaseBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void onItemDeleteClick(int position) {
        if (haveJobBeans != null && haveJobBeans.size() > position) {
            if (mPresenter != null) {
                mPresenter.deleteStudentJob(haveJobBeans.get(position).getStudent_id());
            }
        }
    }
}
