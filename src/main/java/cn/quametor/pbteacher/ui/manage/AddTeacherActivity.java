/*
 * Screen for adding a teacher to the current class by phone number. The class id is read from MMKV
 * storage during view setup. The confirm button checks that the input has 11 characters and asks
 * the presenter for the teacher behind that number. A teacher found at the school reveals a
 * read-only name and course panel. The add-now button sends the class id together with the phone
 * number captured at the last confirm, and a successful add closes the screen. Lookup and add
 * failures show a toast built from the response error code.
 */
package cn.quametor.pbteacher.ui.manage;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.databinding.ActivityAddTeacherBinding;
import cn.quametor.pbteacher.ui.manage.bean.TeacherDetailBean;
import cn.quametor.pbteacher.ui.manage.mvp.AddTeacherContract;
import cn.quametor.pbteacher.ui.manage.mvp.AddTeacherImp;
import cn.quametor.pbteacher.utils.MMKVUtils;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;

/**
 * 添加任课老师
 */
public class AddTeacherActivity extends BaseActivity<AddTeacherImp> implements AddTeacherContract.View, View.OnClickListener {

    ActivityAddTeacherBinding binding;
    private int classId;
    /**
     * This is captured on each confirm press and is the value the add-now button later sends.
     */
    private String phoneNum;
    private boolean isExist;

    @Override
    protected View getLayoutView() {
        binding = ActivityAddTeacherBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @SuppressLint("ResourceType")
    @SuppressWarnings("all")
    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        // 头标题的名字
        binding.layoutTitle.tvTitleName.setText("添加任课老师");
        //返回按钮的点击监听
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // Falls back to 0 when no class id has been stored under this key.
        classId = MMKVUtils.getInt("current_teacher_class_id",0);
        binding.btnConfirm.setOnClickListener(this);
        binding.etPhoneNum.requestFocus();
        binding.etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("ResourceType")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null) return;
                String phone = s.toString();
                // Only the length is checked, so any 11 characters turn the button orange. The
                // colours are only a cue and do not disable clicks; confirm repeats the checks
                // itself.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    binding.btnConfirm.setBackgroundResource(R.drawable.shape_bg_e8e8e8_22_5dp);
                    binding.btnConfirm.setTextColor(getResources().getColor(R.color.color_BBBBBB));
                    return;
                }
                binding.btnConfirm.setBackgroundResource(R.drawable.shape_bg_ffbc42_22_5dp);
                binding.btnConfirm.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btnAddNow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //左边的按钮点击监听
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_confirm:
                phoneNum = binding.etPhoneNum.getText().toString();
                // Empty text and any length other than 11 each stop with a toast, so no lookup
                // request is sent for them.
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtils.getInstance().showShortToast(this, "手机号不能为空");
                    return;
                }
                // 手机号码，输入的不正确。
                if (phoneNum.length() != 11) {
                    ToastUtils.getInstance().showShortToast(this, "请输入正确的手机号");
                    return;
                }
                if (mPresenter != null) mPresenter.downloadTeacherTelDetail(phoneNum);
                break;
            case R.id.btn_add_now:
                if (mPresenter != null) mPresenter.addClassTeacher(classId, phoneNum);
                break;
        }
    }

    @Override
    public void downloadTeacherIdCodeDetailSuccess(TeacherDetailBean.Data data) {
        if (data == null) return;
        isExist = data.isIs_exist();
        // When the teacher exists, the phone input panel is swapped for the details panel. Name
        // and course are filled in and made non-focusable so they cannot take focus for typing.
        // Otherwise the panels stay as they are and a toast asks the user to contact an
        // administrator.
        if (data.isIs_exist()) {
            binding.llInputDeviceNum.setVisibility(View.GONE);
            binding.llInputTeacherMsg.setVisibility(View.VISIBLE);
            binding.etTeacherName.setText(data.getTeacher_name());
            binding.etTeacherName.setFocusable(false);
            binding.etTeacherCourse.setText(data.getTeacher_course());
            binding.etTeacherCourse.setFocusable(false);
        } else {
            ToastUtils.getInstance().showShortToast(this, "老师未入校，请联系管理员添加");
        }
    }

    @Override
    public void downloadTeacherIdCodeDetailFailed(TeacherDetailBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void addClassTeacherSuccess() {
        ToastUtils.getInstance().showShortToast(this, "添加成功");
        // Closing returns to the previous screen; ClassTeacherActivity reloads its list in
        // onResume, so a newly added teacher appears there.
        finish();
    }

    @Override
    public void addClassTeacherFailed(BaseBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }
}
