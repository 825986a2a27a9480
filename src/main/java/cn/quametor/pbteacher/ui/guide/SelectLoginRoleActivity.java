/*
 * Runs a two-step phone login: step 0 takes an 11-digit phone number, and step 1 takes the SMS
 * code. handleInputPhone validates the number and agreement consent, then asks the presenter to
 * send a code. onSendMsgCodeSuccess records the phone, starts the shared countdown timer and, on a
 * first send, switches to the code step. handleInputMsgCode asks the presenter to log in with that
 * phone and code. onUserLoginSuccess stores the session in MMKV and opens either the teacher-info
 * screen or the main screen. The countdown drives onTimerRun, and two back presses within 2
 * seconds exit the app.
 */
package cn.quametor.pbteacher.ui.guide;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.databinding.ActivitySelectLoginRoleBinding;
import cn.quametor.pbteacher.ui.guide.bean.LoginResultBean;
import cn.quametor.pbteacher.ui.guide.mvp.SelectLoginRoleContract;
import cn.quametor.pbteacher.ui.guide.mvp.SelectLoginRoleImp;
import cn.quametor.pbteacher.ui.info.TeacherInfoActivity;
import cn.quametor.pbteacher.ui.main.MainActivity;
import cn.quametor.pbteacher.utils.ActivityCollector;
import cn.quametor.pbteacher.utils.DensityUtil;
import cn.quametor.pbteacher.utils.GameCountdownTimerUtil;
import cn.quametor.pbteacher.utils.MMKVUtils;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ProgressDialogUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;

/**
 * 登录页
 */
public class SelectLoginRoleActivity extends BaseActivity<SelectLoginRoleImp> implements SelectLoginRoleContract.View,
        View.OnClickListener, GameCountdownTimerUtil.OnGameTimerRunListener {

    private ActivitySelectLoginRoleBinding binding;

    /**
     * 0 means the phone layout is visible and 1 the code layout; it is set to 1 only by a
     * first-send success and back to 0 only by the back-step click.
     */
    private int currentStep = 0;

    /**
     * Seconds left before a resend; onTimerRun lowers it by one per tick, and it is put back to 60
     * when it reaches 0 or a send fails.
     */
    private int timeCount = 60;//验证码显示时间
    /**
     * Set only when the presenter reports a successful send; both the resend and the login are
     * skipped while it is empty.
     */
    private String currentInputPhone;
    private int screenWidth;

    /**
     * Starting at 0 makes the first back press always at least 2000 ms after it, so that press
     * only shows the toast.
     */
    private long  startTime=0;

    @Override
    protected View getLayoutView() {
        binding = ActivitySelectLoginRoleBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("");
        // The title row's back button is hidden; moving between steps uses llBackStep instead.
        binding.layoutTitle.btnLeft.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        screenWidth = DensityUtil.getScreenWidth(getContext());

        // The selected state of this icon is the user's consent to the agreements, which
        // handleInputPhone requires.
        binding.ivCheck.setSelected(false);

        binding.llCheck.setOnClickListener(this);
        binding.llBackStep.setOnClickListener(this);
        binding.tvUserProtocol.setOnClickListener(this);
        binding.tvPrivacyPolicy.setOnClickListener(this);

        binding.btnInputPhoneNext.setOnClickListener(this);
        binding.tvInputPhoneNext.setText("下一步");
        binding.etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    String input = s.toString();
                    // Only the button's look changes, and it stays clickable, so handleInputPhone
                    // repeats the checks; for example, ten digits stay grey and eleven turn it
                    // orange.
                    if (TextUtils.isEmpty(input) || input.length() != 11) {
                        binding.btnInputPhoneNext.setBackgroundResource(R.drawable.shape_bg_e8e8e8_22_5dp);
                        binding.tvInputPhoneNext.setTextColor(getResources().getColor(R.color.color_BBBBBB));
                    } else {
                        binding.btnInputPhoneNext.setBackgroundResource(R.drawable.shape_bg_ffbc42_22_5dp);
                        binding.tvInputPhoneNext.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.btnInputCodeNext.setOnClickListener(this);
        binding.tvTimeCount.setOnClickListener(this);
        // Puts this activity on the shared timer instance, so every tick reaches onTimerRun;
        // onDestroy stops the timer.
        GameCountdownTimerUtil.getInstance().setOnGameTimerRunListener(this);
        binding.tvInputCodeNext.setText("确定");
        binding.etInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    String input = s.toString();
                    // Four characters light the button, but handleInputMsgCode does not check the
                    // length.
                    if (TextUtils.isEmpty(input) || input.length() != 4) {
                        binding.btnInputCodeNext.setBackgroundResource(R.drawable.shape_bg_e8e8e8_22_5dp);
                        binding.tvInputCodeNext.setTextColor(getResources().getColor(R.color.color_BBBBBB));
                    } else {
                        binding.btnInputCodeNext.setBackgroundResource(R.drawable.shape_bg_ffbc42_22_5dp);
                        binding.tvInputCodeNext.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the loading dialog opened on login success, so it does not outlive this screen.
        ProgressDialogUtils.hintSimpleLoadingDialog();
        GameCountdownTimerUtil.getInstance().stopGameTimer();
    }

    @Override
    public void onClick(View v) {
        // Used only by the two agreement branches.
        Intent intent = new Intent();
        int i = v.getId();
        if (i == R.id.ll_check) {
            binding.ivCheck.setSelected(!binding.ivCheck.isSelected());

        } else if (i == R.id.btn_input_phone_next) {
            handleInputPhone();

        } else if (i == R.id.ll_back_step) {
            // In step 0 the same row only shows a hint, so a click does nothing.
            if (currentStep == 1) {
                // Stops the countdown before returning to the phone step.
                GameCountdownTimerUtil.getInstance().stopGameTimer();
                currentStep = 0;
                binding.llInputPhoneLayout.setVisibility(View.VISIBLE);
                binding.llInputCodeLayout.setVisibility(View.GONE);

                binding.etInputPhone.requestFocus();

                binding.llBackStep.setVisibility(View.VISIBLE);
                // In step 0 this row tells the user that the school's administrator must change
                // the phone number.
                binding.tvBackTitle.setText("如需更改手机号，请联系学校后台管理员修改");
                binding.tvBackStep.setText("");
            }

        } else if (i == R.id.btn_input_code_next) {//输入验证码登录
            handleInputMsgCode();

        } else if (i == R.id.tv_time_count) {//重新发送

            if (!TextUtils.isEmpty(currentInputPhone)) {
                if (mPresenter != null) {
                    // true marks a resend, so a success restarts the countdown without changing
                    // the step.
                    mPresenter.sendMessageCode(currentInputPhone, true);
                }
            }

        } else if (i == R.id.tv_user_protocol) {
            intent.setClass(getContext(), CommonTextActivity.class);
            // 2 selects the user agreement text in CommonTextActivity, and 1 below selects the
            // privacy policy.
            intent.putExtra("from_where", 2);
            startActivity(intent);

        } else if (i == R.id.tv_privacy_policy) {
            intent.setClass(getContext(), CommonTextActivity.class);
            intent.putExtra("from_where", 1);
            startActivity(intent);
        }
    }

    /**
     * 输入手机号
     */
    private void handleInputPhone() {
        String input = binding.etInputPhone.getText().toString();
        // Checks run in order: empty, non-numeric, emoji, length other than 11, then consent. Each
        // failure shows a toast and stops, so a code is requested only when all of them pass.
        if (TextUtils.isEmpty(input)) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入手机号");
            return;
        }
        if (!MyUtils.isNumeric(input)) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入正确的手机号");
            return;
        }
        if (MyUtils.containsEmoji(input)) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入正确的手机号");
            return;
        }
        if (input.length() != 11) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入正确的手机号");
            return;
        }
        if (!binding.ivCheck.isSelected()) {
            // Shakes the consent row to point the user at the checkbox.
            Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.anim_shake);//加载动画资源文件
            binding.llCheckLayout.startAnimation(shake); //给组件播放动画效果
            ToastUtils.getInstance().showShortToast(getContext(), "请阅读并同意《用户协议》和《隐私政策》");
            return;
        }
        if (mPresenter != null) {
            // false marks a first send, so on success onSendMsgCodeSuccess moves to the code step.
            mPresenter.sendMessageCode(input, false);
        }
    }

    /**
     * 输入验证码
     */
    private void handleInputMsgCode() {
        String input = binding.etInputCode.getText().toString();
        if (TextUtils.isEmpty(input)) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入验证码");
            return;
        }
        if (!MyUtils.isNumeric(input)) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入数字验证码");
            return;
        }
        if (MyUtils.containsEmoji(input)) {
            ToastUtils.getInstance().showShortToast(getContext(), "请输入正确格式的验证码");
            return;
        }
        if (mPresenter != null) {
            // The phone comes from the last confirmed send, not from the phone field, so editing
            // the field after sending does not change the login number.
            if (!TextUtils.isEmpty(currentInputPhone)) {
                mPresenter.userLogin(currentInputPhone, input);
            }
        }
    }


    @Override
    public void onSendMsgCodeSuccess(String input, boolean tipTag) {
        // Stores the number the presenter reports back, which later login and resend calls reuse.
        currentInputPhone = input;
        GameCountdownTimerUtil.getInstance().startGameTimer();
        // Grey shows that resend is counting down; onTimerRun switches it back to orange at 0.
        binding.tvTimeCount.setTextColor(getResources().getColor(R.color.color_BBBBBB));
        ToastUtils.getInstance().showShortToast(getContext(), "验证码已发送");
        // Clears any code typed for an earlier send.
        binding.etInputCode.setText("");
        if (!tipTag) {
            currentStep = 1;
            binding.llInputPhoneLayout.setVisibility(View.GONE);
            binding.llInputCodeLayout.setVisibility(View.VISIBLE);

            binding.etInputCode.requestFocus();

            binding.llBackStep.setVisibility(View.VISIBLE);
            binding.tvBackTitle.setText("返回上一步");
            binding.tvBackStep.setText("输入手机号");
        }
    }

    @Override
    public void onTimerRun() {
        // Starting from 60, the first tick shows "59s"; after 60 ticks it reaches 0, stops the
        // timer, resets the count to 60 and shows the send label again.
        timeCount--;
        binding.tvTimeCount.setText(timeCount + "s");
        //到达触发事件的时间,停止计时，并重置数据
        if (timeCount == 0) {
            GameCountdownTimerUtil.getInstance().stopGameTimer();
            timeCount = 60;
            binding.tvTimeCount.setText("发送验证码");
            binding.tvTimeCount.setTextColor(getResources().getColor(R.color.color_FFBC42));
        }
    }

    @Override
    public void onSendMsgCodeFailed(BaseBean bean) {
        // Same reset as the countdown reaching 0, so the user can ask again at once.
        GameCountdownTimerUtil.getInstance().stopGameTimer();
        timeCount = 60;
        binding.tvTimeCount.setText("发送验证码");
        binding.tvTimeCount.setTextColor(getResources().getColor(R.color.color_FFBC42));
        // The toast text is looked up from the server's error code.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void onSendMsgCodeThrowable(Throwable e) {
        GameCountdownTimerUtil.getInstance().stopGameTimer();
        timeCount = 60;
        binding.tvTimeCount.setText("发送验证码");
        binding.tvTimeCount.setTextColor(getResources().getColor(R.color.color_FFBC42));
        // Any exception from the send call shows the same "sending too often" message.
        ToastUtils.getInstance().showShortToast(getContext(), "验证码发送过于频繁，请稍后再试");
    }


    @Override
    public void onUserLoginSuccess(LoginResultBean.DataBean bean) {
        // A null result is ignored, leaving the user on the code step.
        if (bean != null) {
            // This dialog is closed by onDestroy once finish() below takes effect.
            ProgressDialogUtils.showSimpleDialog(getContext());
            ToastUtils.getInstance().showShortToast(getContext(), "登录成功");
            GameCountdownTimerUtil.getInstance().stopGameTimer();
            // Later screens read the session from these MMKV keys; the phone is stored under both
            // "login_phone" and "teacher_phone".
            MMKVUtils.putInt("teacher_id", bean.getUser_id());
            MMKVUtils.putString("access_token_pb", bean.getUser_access_token());
            MMKVUtils.putString("login_phone", currentInputPhone);
            MMKVUtils.putString("teacher_phone", currentInputPhone);
            MMKVUtils.putInt("current_teacher_class_id", bean.getSelect_class_id());

            Intent intent = new Intent();
            // New accounts go to TeacherInfoActivity with in_type 1 to fill in their profile, and
            // others go straight to MainActivity.
            if (bean.isIs_new()) {
                intent.setClass(getContext(), TeacherInfoActivity.class);
                intent.putExtra("in_type", 1);
            } else {
                intent.setClass(getContext(), MainActivity.class);
            }
            startActivity(intent);
            // Finishing removes the login screen, so Back from the next screen does not return
            // here.
            finish();
        }
    }

    @Override
    public void onUserLoginFailed(LoginResultBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void onBackPressed() {
        long current_time = System.currentTimeMillis();
        // For example, a press at t shows the toast and sets startTime to t; a second press at
        // t+1500 exits, while one at t+2500 shows the toast again.
        long time_d_value = current_time - startTime;
        if (time_d_value >= 2000) {
            Toast.makeText(this, "再按一次退出" + getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
            startTime = current_time;
        } else {
            ActivityCollector.getInstance().exitApp();
        }
    }
}
