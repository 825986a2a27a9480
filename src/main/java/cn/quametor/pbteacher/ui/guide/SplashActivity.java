/*
 * Picks the app's first screen from two stored values: a consent flag and a login token. Without
 * the flag, the consent dialog is shown and routing waits for a button; with it, routing happens
 * at once. getLayoutView must run before initData and initView, because both read binding. The
 * activity always finishes itself once it has routed, so it never stays on the back stack.
 */
package cn.quametor.pbteacher.ui.guide;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.databinding.ActivitySplashBinding;
import cn.quametor.pbteacher.ui.guide.mvp.SplashContract;
import cn.quametor.pbteacher.ui.guide.mvp.SplashImp;
import cn.quametor.pbteacher.ui.main.MainActivity;
import cn.quametor.pbteacher.utils.MMKVUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.widget.CommonPrivacyDialog;

/**
 * 启动页
 * On the first start the service agreement / privacy dialog must be accepted. Then a stored login
 * token opens the home screen and no token opens the login screen. The splash makes no request.
 */
public class SplashActivity extends BaseActivity<SplashImp> implements SplashContract.View {

    /**
     * MMKV key remembering that the user agreed to the agreement and the privacy policy.
     */
    private static final String KEY_PRIVACY_AGREED = "privacy_agreed";

    /**
     * Set only in getLayoutView and null before that, so initData and initView would throw if they
     * ran first.
     */
    ActivitySplashBinding binding;

    @Override
    protected View getLayoutView() {
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // The cast needs llStatusBarFill's parent to be a LinearLayout, or a ClassCastException
        // follows; the fill view gets the status bar's height so the title row sits below it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        // Nothing lies behind the launcher, so there is no back button.
        binding.layoutTitle.btnLeft.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        // With the flag already stored, the dialog is never built and goNext runs straight away.
        if (MMKVUtils.getBoolean(KEY_PRIVACY_AGREED, false)) {
            goNext();
            return;
        }
        // The dialog is only shown here, and routing depends on the right button; the left button
        // only finishes.
        CommonPrivacyDialog privacyDialog = new CommonPrivacyDialog(this);
        privacyDialog.setOnCommonSimpleRemindDialogListener(new CommonPrivacyDialog.OnCommonSimpleRemindDialogListener() {
            @Override
            public void onLeftClick() {
                // 不同意: leave the app without remembering anything, so the dialog shows again next
                // time.
                finish();
            }

            @Override
            public void onRightClick() {
                // 同意
                MMKVUtils.putBoolean(KEY_PRIVACY_AGREED, true);
                // The flag is written before routing, so the next start skips the dialog even if
                // this session ends straight after.
                goNext();
            }
        });
        privacyDialog.show();
    }

    /**
     * A non-empty token (written at login, cleared by every logout path) means logged in.
     */
    private void goNext() {
        Intent intent = new Intent();
        // The key is read with an empty default, so a token that was never written and one cleared
        // to empty both lead to role selection.
        if (!TextUtils.isEmpty(MMKVUtils.getString("access_token_pb", ""))) {
            intent.setClass(getContext(), MainActivity.class);
        } else {
            intent.setClass(getContext(), SelectLoginRoleActivity.class);
        }
        startActivity(intent);
        // Finishing keeps Back from returning to the splash.
        finish();
    }
}
