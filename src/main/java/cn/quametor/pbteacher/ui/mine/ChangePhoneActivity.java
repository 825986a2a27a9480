/*
 * Runs the change-phone screen as a three-step flow held in currentStep: show the stored number,
 * take a new 11-digit number, then take a 4-digit SMS code. handleInputPhone asks the presenter
 * for a code, and only a success callback stores that number in changePhone and moves to step 3.
 * The code step then submits changePhone with the code. A shared countdown timer calls onTimerRun,
 * which drives timeCount and the resend label. The same screen also opens an
 * account-deregistration panel, treated as step 2, which sends the user to role selection on
 * success.
 */
package cn.quametor.pbteacher.ui.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.databinding.ActivityChangePhoneBinding;
import cn.quametor.pbteacher.ui.guide.SelectLoginRoleActivity;
import cn.quametor.pbteacher.ui.guide.bean.LoginResultBean;
import cn.quametor.pbteacher.ui.mine.mvp.ChangePhoneContract;
import cn.quametor.pbteacher.ui.mine.mvp.ChangePhoneImp;
import cn.quametor.pbteacher.utils.AppUtils;
import cn.quametor.pbteacher.utils.DensityUtil;
import cn.quametor.pbteacher.utils.GameCountdownTimerUtil;
import cn.quametor.pbteacher.utils.MMKVUtils;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;

/**
 * 更换手机号
 */
public class ChangePhoneActivity extends BaseActivity<ChangePhoneImp> implements ChangePhoneContract.View, View.OnClickListener, GameCountdownTimerUtil.OnGameTimerRunListener {

    /**
     * Assigned in getLayoutView; every other method reaches its views through it.
     */
    private ActivityChangePhoneBinding binding;
    /**
     * The back button switches on this value, so each panel change must set it too; the
     * deregistration panel also uses 2, so backing out of it returns to step 1.
     */
    private int currentStep = 1;//1：验证手机号前，2：输入手机号号码，3：验证码
    private int screenWidth;
    /**
     * Holds 60 while no countdown runs; the resend click checks for exactly 60, and every stop
     * path sets it back to 60.
     */
    private int timeCount = 60;
    /**
     * Empty until the presenter reports a successful code send; the resend click and the final
     * submit both use it.
     */
    private String changePhone;

    @Override
    protected View getLayoutView() {
        binding = ActivityChangePhoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        screenWidth = DensityUtil.getScreenWidth(getContext());

        // Sizes the filler view at the top of the title bar to the status bar height so the title
        // sits below it; the cast requires the filler's parent to be a LinearLayout.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);


    }

    @Override
    protected void initView() {
        binding.layoutTitle.tvTitleName.setText("手机号码");
        // Shows the number saved under "login_phone", or an empty string if none is stored;
        // onChangePhoneSuccess rewrites this key.
        binding.tvCurrentPhone.setText(MMKVUtils.getString("login_phone", ""));

        binding.layoutTitle.btnLeft.setOnClickListener(this);
        binding.btnChangePhoneNext.setOnClickListener(this);
        binding.tvLogOff.setOnClickListener(this);
        binding.btnInputPhoneNext.setOnClickListener(this);
        binding.tvInputPhoneNext.setText("下一步");

        binding.etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    String msg = s.toString();
                    // The button only looks enabled at exactly 11 characters; clicks still go
                    // through handleInputPhone's checks at any length.
                    if (!TextUtils.isEmpty(msg) && msg.length() == 11) {
                        binding.btnInputPhoneNext.setBackgroundResource(R.drawable.shape_bg_ffbc42_22_5dp);
                        binding.tvInputPhoneNext.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    } else {
                        binding.btnInputPhoneNext.setBackgroundResource(R.drawable.shape_bg_e8e8e8_22_5dp);
                        binding.tvInputPhoneNext.setTextColor(getResources().getColor(R.color.color_BBBBBB));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        binding.btnInputCodeNext.setOnClickListener(this);
        binding.tvTimeCount.setOnClickListener(this);
        // The timer is a shared singleton, so this activity becomes the listener that receives its
        // ticks.
        GameCountdownTimerUtil.getInstance().setOnGameTimerRunListener(this);

        binding.tvInputCodeNext.setText("确定");
        binding.etInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    String msg = s.toString();
                    // Same visual rule as the phone field, but at exactly 4 characters to match
                    // handleInputMsgCode.
                    if (!TextUtils.isEmpty(msg) && msg.length() == 4) {
                        binding.btnInputCodeNext.setBackgroundResource(R.drawable.shape_bg_ffbc42_22_5dp);
                        binding.tvInputCodeNext.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    } else {
                        binding.btnInputCodeNext.setBackgroundResource(R.drawable.shape_bg_e8e8e8_22_5dp);
                        binding.tvInputCodeNext.setTextColor(getResources().getColor(R.color.color_BBBBBB));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left://标题返回
                if (currentStep == 1) {//验证手机号前
                    finish();
                } else if (currentStep == 2) {//输入手机号
                    binding.llLogOff.setVisibility(View.GONE);
                    binding.llInputPhoneLayout.setVisibility(View.GONE);
                    binding.llCurrentPhoneLayout.setVisibility(View.VISIBLE);
                    currentStep = 1;
                    binding.layoutTitle.tvTitleName.setText("手机号码");
                } else if (currentStep == 3) {//输入验证码
                    // Stops the countdown so onTimerRun no longer ticks after the user goes back
                    // to number entry.
                    GameCountdownTimerUtil.getInstance().stopGameTimer();
                    binding.llInputCodeLayout.setVisibility(View.GONE);
                    binding.llInputPhoneLayout.setVisibility(View.VISIBLE);
                    currentStep = 2;
                }
                break;
            case R.id.tv_log_off:
                // Uses step 2 so the back button hides this panel; the cancel and confirm
                // listeners are attached only once the panel is opened.
                currentStep = 2;
                binding.llCurrentPhoneLayout.setVisibility(View.GONE);
                binding.llLogOff.setVisibility(View.VISIBLE);
                binding.btnCancel.setOnClickListener(this);
                binding.btnLogOff.setOnClickListener(this);
                break;
            case R.id.btn_change_phone_next://点击更改手机号按钮
                currentStep = 2;
                binding.llCurrentPhoneLayout.setVisibility(View.GONE);
                binding.llInputPhoneLayout.setVisibility(View.VISIBLE);
                binding.etInputPhone.requestFocus();
                // Clears any earlier entry, so the next button goes back to its unhighlighted look
                // through the text watcher.
                binding.etInputPhone.setText("");
                break;
            case R.id.btn_input_phone_next://下一步-点击输入手机号后下一步操作
                handleInputPhone();
                break;
            case R.id.btn_input_code_next://下一步-点击输入验证码后下一步操作
                handleInputMsgCode();
                break;
            case R.id.tv_time_count://点击发送验证码
                // resend=true keeps the view on the code step. Nothing is sent before a first send
                // has succeeded, or while the countdown is still running.
                if (!TextUtils.isEmpty(changePhone) && timeCount == 60 && mPresenter != null) {
                    // Passes true so that onSendMsgCodeSuccess restarts the countdown but does not
                    // change panels.
                    mPresenter.sendMessageCode(changePhone, true);
                }
                break;

            case R.id.btn_cancel://注销取消
                binding.llInputPhoneLayout.setVisibility(View.GONE);
                binding.llLogOff.setVisibility(View.GONE);
                binding.llCurrentPhoneLayout.setVisibility(View.VISIBLE);
                // Same reset as going back from step 2.
                currentStep = 1;
                binding.layoutTitle.tvTitleName.setText("手机号码");
                break;
            case R.id.btn_log_off://确认注销
                if (mPresenter != null) {
                    // Outcome arrives in uploadUserLogoutSuccess or uploadUserLogoutFailed.
                    mPresenter.uploadUserLogout();
                }
                break;
        }
    }


    /**
     * 点击输入手机号后下一步操作
     */
    private void handleInputPhone() {
        // Checks run in this order and stop at the first failure: empty, not numeric, contains
        // emoji, length not 11; a 12-character entry that passes the first three is rejected by
        // the length check.
        String phoneNumber = binding.etInputPhone.getText().toString();//手机号
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入手机号");
            return;
        }

        if (!MyUtils.isNumeric(phoneNumber)) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入正确的手机号");
            return;
        }

        if (MyUtils.containsEmoji(phoneNumber)) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入正确的手机号");
            return;
        }

        if (phoneNumber.length() != 11) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入正确的手机号");
            return;
        }



        // 发送验证码
        if (mPresenter != null) {
            // Passes false so a successful send moves to the code panel; the number is not stored
            // here and only becomes changePhone in onSendMsgCodeSuccess.
            mPresenter.sendMessageCode(phoneNumber, false);
        }

    }

    /**
     * 点击输入验证码后下一步操作
     */
    private void handleInputMsgCode() {
        // Same order of checks as handleInputPhone, with a length of 4 instead of 11.
        String msgCode = binding.etInputCode.getText().toString();//验证码
        if (TextUtils.isEmpty(msgCode)) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入验证码");
            return;
        }

        if (!MyUtils.isNumeric(msgCode)) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入数字验证码");
            return;
        }

        if (MyUtils.containsEmoji(msgCode)) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入正确格式的验证码");
            return;
        }

        if (msgCode.length() != 4) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入正确格式的验证码");
            return;
        }

        if (mPresenter != null) {
            // Sends the number that last got a code sent, not the current contents of the phone
            // field.
            mPresenter.uploadUpdateTeacherTel(changePhone, msgCode);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer outlives this activity, so it is stopped here to end ticks into a destroyed
        // view.
        GameCountdownTimerUtil.getInstance().stopGameTimer();
    }

    @Override
    public void onTimerRun() {//倒计时
        // Each tick lowers the count and shows it, so the first tick shows "59s"; the tick that
        // reaches 0 stops the timer, sets the count back to 60 and restores the label, which
        // reopens resending.
        timeCount--;
        binding.tvTimeCount.setText(timeCount + "s");
        if (timeCount == 0) {
            GameCountdownTimerUtil.getInstance().stopGameTimer();
            timeCount = 60;
            binding.tvTimeCount.setText("发送验证码");
            binding.tvTimeCount.setTextColor(getResources().getColor(R.color.color_FFBC42));
        }
    }

    @Override
    public void onSendMsgCodeSuccess(String phone, boolean resend) {
        // Stored before the panel switch so the code step and any resend use the number the
        // presenter reports.
        changePhone = phone;
        GameCountdownTimerUtil.getInstance().startGameTimer();
        binding.tvTimeCount.setTextColor(getResources().getColor(R.color.color_BBBBBB));
        ToastUtils.getInstance().showShortToast(getContext(), "验证码已发送");
        binding.etInputCode.setText("");
        // Only the first send moves to step 3; a resend keeps the code panel as it is and only
        // clears the entered code.
        if (!resend) {
            currentStep = 3;
            binding.etInputCode.requestFocus();
            binding.llInputPhoneLayout.setVisibility(View.GONE);
            binding.llInputCodeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSendMsgCodeFailed(BaseBean failedBean) {
        // Resets the countdown to its idle state so the user can request a code again right away.
        GameCountdownTimerUtil.getInstance().stopGameTimer();
        timeCount = 60;
        binding.tvTimeCount.setText("发送验证码");
        binding.tvTimeCount.setTextColor(getResources().getColor(R.color.color_FFBC42));

        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(failedBean.getError_code()));
    }

    @Override
    public void onSendMsgCodeThrowable(Throwable e) {
        // Same reset as a failed send; the toast text is fixed whatever the exception was.
        GameCountdownTimerUtil.getInstance().stopGameTimer();
        timeCount = 60;
        binding.tvTimeCount.setText("发送验证码");
        binding.tvTimeCount.setTextColor(getResources().getColor(R.color.color_FFBC42));

        ToastUtils.getInstance().showShortToast(getContext(), "验证码发送过于频繁，请稍后再试");
    }

    @Override
    public void onChangePhoneSuccess(LoginResultBean.DataBean dataBean, String phoneNum) {
        ToastUtils.getInstance().showShortToast(getContext(), "手机号更换成功");
        // Saves the new number so the current-number view shows it the next time the screen opens.
        MMKVUtils.putString("login_phone", phoneNum);
        finish();
    }

    @Override
    public void onChangePhoneFailed(BaseBean failedBean) {
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(failedBean.getError_code()));
    }


    @Override
    public void uploadUserLogoutSuccess() {
        ToastUtils.getInstance().showShortToast(getContext(), "注销成功");
        // Broadcasts update code 2 and clears cached login data before opening role selection;
        // finish removes this screen from the back stack.
        AppUtils.getInstance().sendUpdateDataEvent(2);
        AppUtils.getInstance().logoutClearCache();
        startActivity(new Intent(getContext(), SelectLoginRoleActivity.class));
        finish();
    }

    @Override
    public void uploadUserLogoutFailed(BaseBean baseBean) {
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(baseBean.getError_code()));
    }

}
