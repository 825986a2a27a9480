/*
 * Runs a two-step form that sets a teacher's organization and teaching classes for the school in
 * the intent. It then saves them along with the rest of the teacher's profile. initView reads the
 * intent extras and asks the presenter for the school's grade and organization lists.
 * downloadGradeAndClassListSuccess stores those lists and, when the teacher's saved organization
 * names match, prefills organizationId. The dialog callbacks below write into shared fields such
 * as organizationId, selectClassBeans, classBeans and the current row positions. pageIndex decides
 * what btn_left and btn_confirm do, and the activity finishes with result 10000 on back or 10001
 * after a successful save.
 */
package cn.quametor.pbteacher.ui.info;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.databinding.ActivitySelectClassBinding;
import cn.quametor.pbteacher.ui.info.adapter.SetClassAdapter;
import cn.quametor.pbteacher.ui.info.bean.GradeListBean;
import cn.quametor.pbteacher.ui.info.bean.SelectClassBean;
import cn.quametor.pbteacher.ui.info.mvp.SelectClassContract;
import cn.quametor.pbteacher.ui.info.mvp.SelectClassImp;
import cn.quametor.pbteacher.ui.main.bean.TeacherUserBean;
import cn.quametor.pbteacher.utils.GsonTools;
import cn.quametor.pbteacher.utils.MMKVUtils;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;
import cn.quametor.pbteacher.widget.SelectClassDialog1;
import cn.quametor.pbteacher.widget.SelectFirstOrganizationDialog;
import cn.quametor.pbteacher.widget.SelectGradeDialog;
import cn.quametor.pbteacher.widget.SelectSecondOrganizationDialog;

import java.util.ArrayList;
import java.util.List;

public class SelectClassActivity extends BaseActivity<SelectClassImp> implements SelectClassContract.View ,View.OnClickListener,
        SelectFirstOrganizationDialog.OnSelectFirstListener ,SelectSecondOrganizationDialog.OnSelectSecondListener, SetClassAdapter.OnClassItemClickListener,
        SelectGradeDialog.OnSelectGradeListener,SelectClassDialog1.OnSelectClassListener {
    /**
     * Every other method reads its views through this binding, so getLayoutView must have inflated
     * it before initData, initView or any callback touches it.
     */
    ActivitySelectClassBinding binding;

    //网点id
    private int schoolId = 0;
    //编辑之前的网点Id
    private int oldSchoolId = 0;
    //班级Id
    private int classId = 0;
    //二级组织架构
    private int organizationId = 0;
    private String className;
    private String gradeName;
    /**
     * Created only when step 1 opens in onClick. The grade, class and add-row paths call
     * notifyDataSetChanged on it, so they rely on step 1 having been shown first.
     */
    SetClassAdapter setClassAdapter;
    //班级集合
    List<SelectClassBean> selectClassBeans = new ArrayList<>();
    /**
     * Replaced by the downloaded grade list and handed to the grade dialog; it stays empty if the
     * download fails.
     */
    List<GradeListBean.Data.GradeBean> gradeBeans = new ArrayList<>();

    /**
     * Holds the classes of the grade picked most recently, for whichever row. The class dialog
     * always offers this list, so after row 0 picks grade A, a class click on row 1 still lists
     * grade A's classes until row 1 picks its own grade.
     */
    List<GradeListBean.Data.GradeBean.ClassBean> classBeans = new ArrayList<>();
    /**
     * The teacher's current classes, parsed from the "data" extra only when the school is
     * unchanged. They seed the rows each time step 1 opens.
     */
    List<TeacherUserBean.Data.ClassList> classLists = new ArrayList<>();
    /**
     * Names compared against the downloaded organization titles to prefill the selection; they
     * stay empty unless the school is unchanged.
     */
    private String teacherFirstOrg = "";
    private String teacherSecondOrg = "";
    //组织集合
    List<GradeListBean.Data.OrganizationBean> organizationBeans = new ArrayList<>();
    /**
     * Second-level options for the chosen first-level organization, passed to the second-level
     * dialog.
     */
    List<GradeListBean.Data.OrganizationBean.LowerOrganizationBean> lowerOrganizationBeans = new ArrayList<>();
    /**
     * 0 means the organization step is showing, 1 means the class-row step is showing.
     */
    private int pageIndex = 0;

    @Override
    protected View getLayoutView() {
        binding = ActivitySelectClassBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {

        // Sizes the fill view to the status bar height so the title bar sits below the status bar.
        int unitHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = unitHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("选择班级");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        binding.llFirstOrganization.setOnClickListener(this);
        binding.llSecondOrganization.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            schoolId = intent.getIntExtra("current_teacher_school_id", 0);
            oldSchoolId = intent.getIntExtra("current_teacher_old_school_id", 0);
            // Saved organizations and classes are prefilled only when the school id equals the one
            // before editing; for a different school they belong to the old school and are
            // ignored.
            if (schoolId == oldSchoolId){
                teacherFirstOrg = intent.getStringExtra("first_organization");
                teacherSecondOrg = intent.getStringExtra("second_organization");
                if (!TextUtils.isEmpty(teacherFirstOrg)){
                    binding.tvFirstOrganizationName.setText(teacherFirstOrg);
                    // The second-level name is shown only when a first-level name exists, matching
                    // the order in which they must be chosen.
                    if (!TextUtils.isEmpty(teacherSecondOrg)){
                        binding.tvSecondOrganizationName.setText(teacherSecondOrg);
                    }
                }
                String data = intent.getStringExtra("data");
                if (!TextUtils.isEmpty(data)){
                    // If parsing yields null, classLists stays an empty list and step 1 starts
                    // with a single placeholder row.
                    TeacherUserBean.Data data1 = GsonTools.changeGsonToBean(data, TeacherUserBean.Data.class);
                    if (data1 != null){
                        classLists = data1.getClass_list();
                    }
                }
            }
            if (mPresenter != null) {
                // The list is always requested for the current schoolId; the reply arrives in
                // downloadGradeAndClassListSuccess or downloadGradeAndClassListFailed.
                mPresenter.downloadGradeAndClassList(schoolId);
            }
        }
        // Confirm starts grey and disabled; it is enabled once a second-level organization is
        // chosen or matched during prefill.
        binding.btnConfirm.setEnabled(false);
        binding.btnConfirm.setBackgroundResource(R.drawable.shape_bg_e8e8e8_22_5dp);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key leaves with result 10000 from either step, whereas the title back
        // button first returns from step 1 to step 0.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(10000);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                // Going back to step 0 keeps selectClassBeans, but confirm clears and rebuilds it
                // from classLists, so row edits made on step 1 are lost.
                if (pageIndex == 1) {
                    binding.llSelectOrganization.setVisibility(View.VISIBLE);
                    binding.llSelectClass.setVisibility(View.GONE);
                    binding.btnConfirm.setText("下一步");
                    binding.layoutTitle.tvTitleName.setText("选择组织架构");
                    pageIndex = 0;
                } else if (pageIndex == 0) {
                    setResult(10000);
                    finish();
                }
                break;
            case R.id.btn_confirm:
                if (pageIndex == 0) {
                    // organizationId is positive only after a second-level choice, because
                    // selecting a first level resets it to 0.
                    if (organizationId > 0) {
                        binding.llSelectOrganization.setVisibility(View.GONE);
                        binding.llSelectClass.setVisibility(View.VISIBLE);
                        binding.btnConfirm.setText("保存");
                        binding.layoutTitle.tvTitleName.setText("选择教学班级");
                        // The add-row listener is attached here, so ll_add does nothing before
                        // step 1 has been opened.
                        binding.llAdd.setOnClickListener(this);
                        selectClassBeans.clear();
                        // Each existing class becomes a row that keeps its grade, class name, id
                        // and head-teacher flag. With no existing classes, one placeholder row is
                        // shown for the user to fill.
                        if (classLists != null && classLists.size() > 0){
                            for (int i = 0;i < classLists.size(); i++){
                                TeacherUserBean.Data.ClassList classList = classLists.get(i);
                                SelectClassBean selectClassBean = new SelectClassBean();
                                selectClassBean.setGrade(classList.getGrade_str());
                                selectClassBean.setClass_name(classList.getClass_str());
                                selectClassBean.setClass_id(classList.getClass_id());
                                selectClassBean.setHeader(classList.isIs_head_teacher());
                                selectClassBeans.add(selectClassBean);
                            }
                        }else {
                            selectClassBeans.add(getSelectClass());
                        }
                        binding.btnConfirm.setEnabled(true);
                        binding.btnConfirm.setBackgroundResource(R.drawable.shape_bg_ffb43e_22_5dp);

                        binding.rvSelectClass.setLayoutManager(new CustomLinearLayoutManager(this));
                        setClassAdapter = new SetClassAdapter(this, selectClassBeans);
                        binding.rvSelectClass.setAdapter(setClassAdapter);
                        setClassAdapter.setOnClassItemClickListener(this);
                        pageIndex = 1;
                    } else {
                        ToastUtils.getInstance().showShortToast(this, "请先选择组织架构");
                    }
                }else if (pageIndex == 1){

                    // The update call resends the whole profile, so the other fields come from
                    // MMKV with empty, 0 or false defaults when they are absent.
                    String name = MMKVUtils.getString("current_teacher_name", "");
                    int sex = MMKVUtils.getInt("current_teacher_sex", 0);
                    String job = MMKVUtils.getString("teacher_job", "");
                    String honor = MMKVUtils.getString("teacher_honor", "");
                    String course = MMKVUtils.getString("teacher_course", "");
                    String motoo = MMKVUtils.getString("teacher_motoo", "");
                    String info = MMKVUtils.getString("teacher_info", "");
                    String avatar = MMKVUtils.getString("current_teacher_avatar", "");
                    String phone = MMKVUtils.getString("teacher_phone", "");
                    String start_teach_time = MMKVUtils.getString("start_teach_time", "");
                    boolean is_school_master = MMKVUtils.getBoolean("current_teacher_is_school_master", false);
                    // drop every row that was never filled in
                    if (selectClassBeans != null && selectClassBeans.size() > 0){
                        // Walking from the end means a removal only shifts rows already checked;
                        // with three rows, removing index 2 and then index 0 still visits index 1.
                        for (int k = selectClassBeans.size() - 1; k >= 0; k--){
                            SelectClassBean selectClass = selectClassBeans.get(k);
                            // A row counts as unfilled if grade or class name is empty or still the
                            // placeholder text, or if class_id is 0. Every row is checked, because
                            // changing the grade of an earlier row clears its class.
                            if (TextUtils.isEmpty(selectClass.getGrade()) || selectClass.getGrade().equals("请选择年级") || TextUtils.isEmpty(selectClass.getClass_name()) || selectClass.getClass_name().equals("请选择班级") || selectClass.getClass_id() == 0){
                                selectClassBeans.remove(k);
                            }
                        }
                    }
                    // The two lists are parallel, with index i in each describing the same row.
                    // For example, rows (id 12, head) and (id 15, not head) give [12, 15] and [1,
                    // 0]. If every row was dropped, both lists are sent empty.
                    List<Integer> classList = new ArrayList<>();
                    List<Integer> isHeadTeacher = new ArrayList<>();
                    if (selectClassBeans != null && selectClassBeans.size() > 0){
                        for (int i = 0; i < selectClassBeans.size(); i++){
                            classList.add(selectClassBeans.get(i).getClass_id());
                            if (selectClassBeans.get(i).isHeader()){
                                isHeadTeacher.add(1);
                            }else {
                                isHeadTeacher.add(0);
                            }
                        }
                    }
                    if (mPresenter != null){
                        mPresenter.uploadUpdateTeacherMessage(name,sex,job,is_school_master,honor, course,motoo, info,avatar,phone,start_teach_time, schoolId,organizationId, classList,isHeadTeacher);
                    }
                }
                break;
            case R.id.ll_add:
                // Only the last row is checked before another placeholder is appended, so rows are
                // filled one at a time.
                if (selectClassBeans != null && selectClassBeans.size() > 0) {
                    SelectClassBean lastSelectClass = selectClassBeans.get(selectClassBeans.size() - 1);
                    if (!TextUtils.isEmpty(lastSelectClass.getGrade()) && !lastSelectClass.getGrade().equals("请选择年级") && !TextUtils.isEmpty(lastSelectClass.getClass_name()) && !lastSelectClass.getClass_name().equals("请选择班级") && lastSelectClass.getClass_id() != 0) {
                        selectClassBeans.add(getSelectClass());
                        setClassAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.getInstance().showShortToast(this, "请先完成上一项设置");
                    }
                }

                break;
            case R.id.ll_first_organization:
                // organizationBeans is empty until the download succeeds, so the dialog has
                // nothing to offer before then.
                SelectFirstOrganizationDialog selectFirstOrganizationDialog = new SelectFirstOrganizationDialog(this, organizationBeans);
                selectFirstOrganizationDialog.setOnSelectGradeListener(this);
                selectFirstOrganizationDialog.show();
                break;
            case R.id.ll_second_organization:
                // firstName is set by onSelectFirstIndex or by the prefill match; until then the
                // second-level dialog is refused.
                if (!TextUtils.isEmpty(firstName)) {
                    SelectSecondOrganizationDialog selectSecondOrganizationDialog = new SelectSecondOrganizationDialog(this, lowerOrganizationBeans);
                    selectSecondOrganizationDialog.setOnSelectGradeListener(this);
                    selectSecondOrganizationDialog.show();
                } else {
                    ToastUtils.getInstance().showShortToast(this, "请先选择一级架构");
                    return;
                }

                break;
        }
    }

    /**
     * Builds an empty row. The confirm filter and the add-row check compare against these exact
     * placeholder texts and class_id 0, so the three must stay in step.
     */
    public SelectClassBean getSelectClass() {
        SelectClassBean selectClassBean = new SelectClassBean();
        selectClassBean.setGrade("请选择年级");
        selectClassBean.setClass_name("请选择班级");
        selectClassBean.setClass_id(0);
        selectClassBean.setHeader(false);
        return selectClassBean;
    }

    @Override
    public void downloadGradeAndClassListSuccess(GradeListBean.Data data) {
        if (data != null) {
            gradeBeans = data.getGrade_list();
            organizationBeans = data.getOrganization_list();
            // Finds the first-level organization whose title equals the saved name, then the
            // second-level one whose name equals the saved name, and takes its id. The loops do
            // not stop at a match, so the last match wins. If nothing matches, organizationId
            // stays 0 and confirm stays disabled.
            if (!TextUtils.isEmpty(teacherFirstOrg)){
                for (int i = 0; i < organizationBeans.size(); i++){
                    if (teacherFirstOrg.equals(organizationBeans.get(i).getTitle())){
                        lowerOrganizationBeans = organizationBeans.get(i).getLower_organization_list();
                        firstName = teacherFirstOrg;
                        if (!TextUtils.isEmpty(teacherSecondOrg)){
                            for (int j = 0; j < lowerOrganizationBeans.size(); j++){
                                if (teacherSecondOrg.equals(lowerOrganizationBeans.get(j).getOrganization_name())){
                                    organizationId = lowerOrganizationBeans.get(j).getOrganization_id();
                                    secondName = lowerOrganizationBeans.get(j).getOrganization_name();
                                    binding.btnConfirm.setEnabled(true);
                                    binding.btnConfirm.setBackgroundResource(R.drawable.shape_bg_ffb43e_22_5dp);
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    @Override
    public void downloadGradeAndClassListFailed(GradeListBean data) {
        // Maps the reply's error code to a message for the toast.
        ToastUtils.getInstance().showShortToast(this,MyUtils.getErrorMsg(data.getError_code()));
    }

    @Override
    public void uploadUpdateTeacherMessageSuccess() {
        ToastUtils.getInstance().showShortToast(this,"教师信息修改成功");
        // Result 10001 marks a successful save, as opposed to 10000 for leaving without saving.
        setResult(10001);
        finish();
    }

    @Override
    public void uploadUpdateTeacherMessageFail(BaseBean data) {
        // With error code 0 the server's own message is shown; any other code is mapped through
        // MyUtils.
        if (data.getError_code() == 0){
            ToastUtils.getInstance().showShortToast(this,data.getMsg());
        }else {
            ToastUtils.getInstance().showShortToast(this,MyUtils.getErrorMsg(data.getError_code()));
        }
    }

    /**
     * firstName gates the second-level dialog; both are filled by the selection callbacks or the
     * prefill match.
     */
    private String firstName,secondName;

    @Override
    public void onSelectFirstIndex(GradeListBean.Data.OrganizationBean organizationBean) {
        // organizationId is cleared here; only onSelectSecondIndex and the prefill match
        // assign a real id.
        lowerOrganizationBeans = organizationBean.getLower_organization_list();
        organizationId = 0;
        firstName = organizationBean.getTitle();
        binding.tvFirstOrganizationName.setText(firstName);
        // The second-level label goes back to its prompt because the old choice belonged to
        // another first-level organization.
        binding.tvSecondOrganizationName.setText("请选择二级架构");
    }

    @Override
    public void onSelectSecondIndex(GradeListBean.Data.OrganizationBean.LowerOrganizationBean lowerOrganizationBean) {
        organizationId = lowerOrganizationBean.getOrganization_id();
        secondName = lowerOrganizationBean.getOrganization_name();
        binding.tvSecondOrganizationName.setText(secondName);
        binding.btnConfirm.setEnabled(true);
        binding.btnConfirm.setBackgroundResource(R.drawable.shape_bg_ffb43e_22_5dp);
    }

    /**
     * Row index that the next grade choice applies to, set by onGradeClick before the dialog
     * opens.
     */
    int currentGradePosition = 0;

    @Override
    public void onGradeClick(int currentGradePosition) {
        this.currentGradePosition = currentGradePosition;
        SelectGradeDialog selectGradeDialog = new SelectGradeDialog(this, gradeBeans);
        selectGradeDialog.setOnSelectGradeListener(this);
        selectGradeDialog.show();
    }

    @Override
    public void onGradeIndex(GradeListBean.Data.GradeBean gradeBean) {
        // Ignores the choice if the row no longer exists.
        if (selectClassBeans == null || selectClassBeans.size() <= currentGradePosition) {
            return;
        }
        selectClassBeans.get(currentGradePosition).setGrade(gradeBean.getGrade());
        // Resetting the class name and id makes the row read as unfilled until a class from the new
        // grade is chosen.
        selectClassBeans.get(currentGradePosition).setClass_name("请选择班级");
        selectClassBeans.get(currentGradePosition).setClass_id(0);
        setClassAdapter.notifyDataSetChanged();
        gradeName = gradeBean.getGrade();
        // Rebuilds the shared class list in place from the chosen grade, so the next class dialog
        // offers only that grade's classes.
        classBeans.clear();
        classBeans.addAll(gradeBean.getClass_list());
    }

    /**
     * Row index that the next class choice applies to, set by onClassClick before the dialog
     * opens.
     */
    int currentClassPosition = 0;

    @Override
    public void onClassClick(int currentClassPosition) {
        // Until a grade has been chosen on some row, classBeans is empty and the user is asked to
        // pick a grade first.
        if (classBeans != null && classBeans.size() > 0) {
            this.currentClassPosition = currentClassPosition;
            SelectClassDialog1 selectClassDialog = new SelectClassDialog1(this, classBeans);
            selectClassDialog.setOnSelectGoodsTypeListener(this);
            selectClassDialog.show();
        } else {
            ToastUtils.getInstance().showShortToast(this, "请先选择年级");
        }
    }

    @Override
    public void onIsHeaderClick(int position,boolean isHeader) {
    }

    @Override
    public void onSettingIndex(GradeListBean.Data.GradeBean.ClassBean classBean) {
        if (selectClassBeans == null || selectClassBeans.size() <= currentClassPosition) {
            return;
        }
        // Completing a row here is what lets the confirm filter keep it and lets add-row append
        // another.
        selectClassBeans.get(currentClassPosition).setClass_name(classBean.getClass_name());
        selectClassBeans.get(currentClassPosition).setClass_id(classBean.getClass_id());
        setClassAdapter.notifyDataSetChanged();
        binding.btnConfirm.setEnabled(true);
        binding.btnConfirm.setBackgroundResource(R.drawable.shape_bg_ffb43e_22_5dp);
    }
}
