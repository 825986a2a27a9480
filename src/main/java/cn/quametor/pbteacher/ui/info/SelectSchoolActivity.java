/*
 * Lets a teacher pick a school and passes that pick, with the extras this screen received, on to
 * SelectClassActivity. initData reads the incoming ids, organisation strings and data string from
 * the launching intent. initView shows a school name saved in MMKV and asks the presenter to
 * download the school list, which downloadSchoolListSuccess stores in schoolBeans. Tapping the
 * school row opens a dialog over that list, and its callback records the chosen id. Confirm then
 * starts the class screen for a result, and a 10001 result from it is passed back up the same way.
 */
package cn.quametor.pbteacher.ui.info;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.databinding.ActivitySelectSchoolBinding;
import cn.quametor.pbteacher.ui.info.bean.SchoolListBean;
import cn.quametor.pbteacher.ui.info.mvp.SelectSchoolContract;
import cn.quametor.pbteacher.ui.info.mvp.SelectSchoolImp;
import cn.quametor.pbteacher.utils.MMKVUtils;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.SelectSchoolDialog;

import java.util.ArrayList;
import java.util.List;

public class SelectSchoolActivity extends BaseActivity<SelectSchoolImp> implements SelectSchoolContract.View, View.OnClickListener, SelectSchoolDialog.OnSelectSchoolListener {
    ActivitySelectSchoolBinding binding;
    /**
     * Initialised from the same extra as schoolId and not changed afterwards, so the next screen
     * also receives the id the teacher started with.
     */
    private int oldSchoolId = 0;
    private int schoolId = 0;
    private int classId = 0;
    private String schoolName;
    private String className;
    private String gsonString;
    private String teacherFirstOrg = "";
    private String teacherSecondOrg = "";
    /**
     * Starts empty and is replaced, not filled, when the download succeeds.
     */
    List<SchoolListBean.Data.SchoolBean> schoolBeans = new ArrayList<>();

    @Override
    protected View getLayoutView() {
        binding = ActivitySelectSchoolBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int statusHeight = ScreenUtil.getStatusBarHeight(getContext());
        // Sets the filler view's height to the status bar height so the title bar sits below the
        // status bar.
        LinearLayout.LayoutParams statusbarTilleParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        statusbarTilleParams.height = statusHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(statusbarTilleParams);
        binding.layoutTitle.tvTitleName.setText("选择学校");
        binding.layoutTitle.btnLeft.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            // Both ids come from "current_teacher_school_id" with a default of 0, so without that
            // extra confirm is refused until a school is picked.
            int oldSchoolId = intent.getIntExtra("current_teacher_school_id", 0);
            this.oldSchoolId = oldSchoolId;
            int schoolId = intent.getIntExtra("current_teacher_school_id", 0);
            this.schoolId = schoolId;
            String firstOrg = intent.getStringExtra("first_organization");
            String secondOrg = intent.getStringExtra("second_organization");
            // getStringExtra returns null for an absent key, so these fields can become null even
            // though they start as "".
            this.teacherFirstOrg = firstOrg;
            this.teacherSecondOrg = secondOrg;
            String gsonString = intent.getStringExtra("data");
            this.gsonString = gsonString;
        }
    }

    @Override
    protected void initView() {
        binding.llSchool.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        // A saved school name only changes the label and the button's look; confirm still checks
        // schoolId when pressed.
        String current_teacher_school = MMKVUtils.getString("current_teacher_school", "");
        if (!TextUtils.isEmpty(current_teacher_school)) {
            binding.tvSchoolName.setText(current_teacher_school);
            binding.btnConfirm.setEnabled(true);
            binding.btnConfirm.setBackgroundResource(R.drawable.shape_bg_ffb43e_22_5dp);
        }

        // The list is fetched only when a presenter was injected; otherwise schoolBeans stays
        // empty.
        if (mPresenter != null) {
            mPresenter.downloadSchoolList();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_left) {
            // Back from the title bar reports result code 10000 to the caller.
            setResult(10000);
            finish();
        } else if (id == R.id.ll_school) {
            //选择学校
            SelectSchoolDialog selectSchoolDialog = new SelectSchoolDialog(this, schoolBeans);
            selectSchoolDialog.setOnSelectSchoolListener(this);
            selectSchoolDialog.show();
        } else if (id == R.id.btn_confirm) {
            // Requires a positive id, either taken from the intent or set by a dialog pick.
            if (schoolId > 0) {
                Intent intent = new Intent();
                intent.setClass(this, SelectClassActivity.class);
                intent.putExtra("current_teacher_school_id", schoolId);
                intent.putExtra("current_teacher_old_school_id", oldSchoolId);
                intent.putExtra("first_organization", teacherFirstOrg);
                intent.putExtra("second_organization", teacherSecondOrg);
                intent.putExtra("data", gsonString);
                // Request code 10000; the answer comes back through onActivityResult.
                startActivityForResult(intent, 10000);
            } else {
                ToastUtils.getInstance().showShortToast(this, "请选择学校");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The hardware back key reports the same result code as the title bar's back button.
            setResult(10000);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A class was chosen in the next screen: pass the result up and close
        if (resultCode == 10001) {
            setResult(10001);
            finish();
        }
    }

    @Override
    public void downloadSchoolListSuccess(SchoolListBean.Data data) {
        if (data != null) {
            schoolBeans = data.getSchool_list();
        }
    }

    @Override
    public void downloadSchoolListFailed(SchoolListBean bean) {
        // Reads bean's error code without a null check.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void onSettingIndex(SchoolListBean.Data.SchoolBean bean) {
        schoolId = bean.getSchool_id();
        schoolName = bean.getSchool_name();
        binding.tvSchoolName.setText(schoolName);
        binding.btnConfirm.setEnabled(true);
        binding.btnConfirm.setBackgroundResource(R.drawable.shape_bg_ffb43e_22_5dp);
    }
}
