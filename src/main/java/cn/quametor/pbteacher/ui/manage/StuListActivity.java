/*
 * Shows the class's students for either the 特色课程 screen or the 师生心语 screen, chosen by in_type,
 * split into an incomplete tab and a complete tab and grouped under keys from PinYinUtils.
 * initView reads the intent extras, and onResume fetches the list through the presenter each time
 * the screen comes back. Results arrive through downloadFinalCommentSuccess or
 * downloadFinalCommentFailed. On success both lists are stored, and reflshRecycleView rebuilds the
 * groups for whichever tab scoreStatusType names. Tapping a student opens the score or comment
 * screen with that student's id and the notice id.
 */
package cn.quametor.pbteacher.ui.manage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.databinding.ActivityStuListBinding;
import cn.quametor.pbteacher.ui.exam.adapter.StudentScoreGroupAdapter;
import cn.quametor.pbteacher.ui.exam.bean.StudentScoreBean;
import cn.quametor.pbteacher.ui.exam.bean.StudentScoreGroupBean;
import cn.quametor.pbteacher.ui.exam.bean.StudentScoreListBean;
import cn.quametor.pbteacher.ui.manage.mvp.StuListContract;
import cn.quametor.pbteacher.ui.manage.mvp.StuListImp;
import cn.quametor.pbteacher.utils.MMKVUtils;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.PinYinUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 学生名单
 *
 */
public class StuListActivity extends BaseActivity<StuListImp> implements StuListContract.View, View.OnClickListener, StudentScoreGroupAdapter.OnRecyclerViewItemClickListener {

    /**
     * View binding inflated in getLayoutView; it is null until that runs, and every view access in
     * this class goes through it.
     */
    ActivityStuListBinding binding;
    /**
     * 是否是班主任
     */
    private boolean isHeadTeacher;
    /**
     *1表示特色课程，其他表示师生心语
     */
    private int inType;
    /**
     * Notice id sent along with each student tap; it is first read from the intent's notice_id
     * extra, but onResume replaces it with the value stored in MMKV under the same key, or 0 when
     * nothing is stored.
     */
    private int noticeId;
    /**
     * 学生成绩录入列表适配器
     */
    StudentScoreGroupAdapter studentScoreGroupAdapter;
    /**
     *1表示未录入完成  2表示录入完成
     */
    private int scoreStatusType = 1;
    /**
     * 学生列表类
     */
    List<StudentScoreBean> studentBeans = new ArrayList<>();
    /**
     * Lists from the last successful download; each download replaces their references, and
     * studentBeans points at one of them rather than a copy, so sorting studentBeans reorders that
     * list in place.
     */
    List<StudentScoreBean> completeStudentBeans  = new ArrayList<>();
    List<StudentScoreBean> incompleteStudentBeans  = new ArrayList<>();
    /**
     * 学生分组列表
     */
    List<StudentScoreGroupBean> studentGroupBeans = new ArrayList<>();


    @Override
    protected View getLayoutView() {
        binding = ActivityStuListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // Sizes the filler view above the title bar to the status bar height so the title sits
        // below it, then wires the back button and shows the right-hand title text.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.btnLeft.setOnClickListener(this);
        binding.layoutTitle.tvRight.setVisibility(View.VISIBLE);

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null){
            // Defaults when an extra is missing: not head teacher, in_type 1 (特色课程) and notice_id
            // 0.
            isHeadTeacher = intent.getBooleanExtra("is_head_teacher",false);
            inType = intent.getIntExtra("in_type",1);
            noticeId = intent.getIntExtra("notice_id",0);
        }
        binding.llSpecialClassTitle.setOnClickListener(this);
        binding.llSpecialExpertTitle.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a student's score or comment page fetches the
        // lists again; the stored notice id takes priority over the one from the intent.
        noticeId = MMKVUtils.getInt("notice_id",0);
        //获取特色课程或师生心语学生列表
        if (inType == 1){
            binding.layoutTitle.tvTitleName.setText("特色课程");
            if (mPresenter != null){
                mPresenter.downloadSpecialCourseStudent(noticeId);
            }
        }else {
            binding.layoutTitle.tvTitleName.setText("师生心语");
            if (mPresenter != null){
                mPresenter.downloadFinalCommentStudents(noticeId);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
            // Left tab shows incomplete students (scoreStatusType 1) and right tab shows complete
            // ones (2); the chosen tab gets the highlight colour, size 16 and an underline, while
            // the other is greyed at size 13.
            case R.id.ll_special_class_title:
                binding.tvSpecialClass.setTextColor(getResources().getColor(R.color.color_FFB43E));
                binding.tvSpecialClass.setTextSize(16);
                binding.tvSpecialClassLine.setVisibility(View.VISIBLE);
                binding.tvSpecialExpert.setTextColor(getResources().getColor(R.color.color_999999));
                binding.tvSpecialExpert.setTextSize(13);
                binding.tvSpecialExpertLine.setVisibility(View.INVISIBLE);
                scoreStatusType = 1;
                // Points studentBeans at the stored list instead of copying it, then rebuilds the
                // groups from it.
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
        }
    }

    /**
     *查看特色课程或师生心语
     * @param groupPosition
     * @param childPosition
     */
    @Override
    public void onItemClick(int groupPosition, int childPosition) {
        // groupPosition indexes studentGroupBeans after its sort, which is the same list the
        // adapter was built on, so the positions line up; inType then picks the score screen (1)
        // or the comment screen.
        if (studentGroupBeans != null && studentGroupBeans.size() > 0){
            StudentScoreBean studentBean = studentGroupBeans.get(groupPosition).getStudent_list().get(childPosition);
            Intent intent = new Intent();
            if (inType == 1){
                intent.setClass(StuListActivity.this,SpecialScoreActivity.class);
            }else {
                intent.setClass(StuListActivity.this,TeacherCommentActivity.class);
            }
            intent.putExtra("student_id",studentBean.getStudent_id());
            intent.putExtra("notice_id",noticeId);
            startActivity(intent);
        }
    }

    /**
     * 获取学生名单成功
     * @param studentScoreList
     */
    @Override
    public void downloadFinalCommentSuccess(StudentScoreListBean.Data studentScoreList) {
        // A null payload leaves the current lists and the shown groups unchanged.
        if (studentScoreList != null){
            completeStudentBeans = studentScoreList.getComplete_list();
            incompleteStudentBeans = studentScoreList.getIncomplete_list();
            studentBeans.clear();
            // Keeps the tab the user was on: scoreStatusType 2 shows the complete list, and any
            // other value shows the incomplete one.
            if (scoreStatusType == 2){
                studentBeans = completeStudentBeans;
            }else {
                studentBeans = incompleteStudentBeans;
            }
            reflshRecycleView();
        }
    }

    @Override
    public void downloadFinalCommentFailed(StudentScoreListBean resultBean) {
        // Shows the message MyUtils maps from the response's error code.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(resultBean.getError_code()));
    }

    /**
     * 刷新列表
     */
    public void reflshRecycleView(){
        // A null list from the response becomes an empty list, so the adapter is built with no
        // groups.
        if (studentBeans == null) {
            studentBeans = new ArrayList<>();
        }

        /**
         * 对学生列表进行排序
         *
         * 1、获取学生姓名拼音首字母
         */
        List<String> headCharList = new ArrayList<>();
        // Gives each named student a key from PinYinUtils.getPingYin and collects the distinct
        // keys in first-seen order; a student with an empty name gets no new key and joins a group
        // only if a key stored on it earlier matches one.
        if (studentBeans != null && studentBeans.size() > 0){
            for (int i = 0;i < studentBeans.size();i ++){
                if (!TextUtils.isEmpty(studentBeans.get(i).getStudent_name())){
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
        }
        // Sorts students by key, treating a null key as "", so keyless students come first;
        // Collections.sort is stable, so students sharing a key keep their download order.
        Collections.sort(studentBeans, new Comparator<StudentScoreBean>() {
            @Override
            public int compare(StudentScoreBean studentBean, StudentScoreBean t1) {
                String c1 = studentBean.getHeadChar() == null ? "" : studentBean.getHeadChar();
                String c2 = t1.getHeadChar() == null ? "" : t1.getHeadChar();
                return c1.compareTo(c2);
            }
        });
        /**
         * 按首字母分组排列
         */
        studentGroupBeans.clear();
        // Builds one group per distinct key, each holding that key's students in sorted order;
        // e.g. keys Z, L, L give headCharList [Z, L] and groups Z (one student) and L (two), which
        // the next sort reorders to L, Z.
        if (headCharList.size() > 0){
            for (int i = 0;i < headCharList.size();i ++){
                StudentScoreGroupBean studentGroupBean = new StudentScoreGroupBean();
                studentGroupBean.setGroup(headCharList.get(i));
                List<StudentScoreBean> studentScoreBeans = new ArrayList<>();
                for (int m = 0;m < studentBeans.size();m ++){
                    if (headCharList.get(i).equals(studentBeans.get(m).getHeadChar())){
                        studentScoreBeans.add(studentBeans.get(m));
                    }
                }
                studentGroupBean.setStudent_list(studentScoreBeans);
                studentGroupBeans.add(studentGroupBean);
            }
        }
        Collections.sort(studentGroupBeans, new Comparator<StudentScoreGroupBean>() {
            @Override
            public int compare(StudentScoreGroupBean studentGroupBean, StudentScoreGroupBean t1) {
                return studentGroupBean.getGroup().compareTo(t1.getGroup());
            }
        });
        // Each refresh creates a new layout manager and adapter instead of notifying the old
        // adapter, so the click listener has to be set again on the new one.
        binding.rvStudentList.setLayoutManager(new CustomLinearLayoutManager(StuListActivity.this));
        studentScoreGroupAdapter = new StudentScoreGroupAdapter(this,studentGroupBeans);
        binding.rvStudentList.setAdapter(studentScoreGroupAdapter);
        studentScoreGroupAdapter.setOnRecyclerViewItemClickListener(this);
    }
}
