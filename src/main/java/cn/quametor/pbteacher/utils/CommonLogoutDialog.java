/*
 * Full-screen, non-cancelable dialog with one title line and a single button;
 * ActivityCollector.reLogin uses it to report that the account was signed out. The title must be
 * given in the constructor, because initView applies it in onCreate, which runs on the first show.
 * show plays an overshoot entrance animation on the content layout. The button closes the dialog
 * and then calls the listener set through setOnCommonSimpleRemindDialogListener.
 */
package cn.quametor.pbteacher.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.quametor.pbteacher.R;

public class CommonLogoutDialog extends AlertDialog implements View.OnClickListener {

    private LinearLayout llDialogLayout;
    private TextView tvDialogTitle;
    private TextView btnHandleRight;

    private String title = "";

    /**
     * Context passed by the caller; when it is null, onCreate falls back to the dialog's own
     * context.
     */
    private Context context;

    private OnCommonSimpleRemindDialogListener onCommonSimpleRemindDialogListener;

    public CommonLogoutDialog(Context context, String title) {
        this(context, 0);
        this.context = context;
        this.title = title;
    }

    public CommonLogoutDialog(Context context) {
        this(context, 0);
        this.context = context;
    }

    /**
     * Both other constructors end here; the style is fixed to DialogSimple2 whatever themeResId is
     * given.
     */
    public CommonLogoutDialog(Context context, int themeResId) {
        super(context, R.style.DialogSimple2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (context == null) {
            initView(getContext());
        } else {
            initView(context);
        }
    }

    private void initView(Context context) {
        // Neither the back key nor an outside tap can close it, so the button is the only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_dialog_logout);
        llDialogLayout = findViewById(R.id.ll_dialog_layout);
        tvDialogTitle = findViewById(R.id.tv_dialog_title);
        btnHandleRight = findViewById(R.id.btn_handle_right);

        tvDialogTitle.setText(title);

        btnHandleRight.setOnClickListener(this);

        // Stretches the window to fill the whole screen in both directions.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    @Override
    public void show() {
        super.show();

        // super.show builds the view on first use, so llDialogLayout is normally set by now; the
        // animation replays on every show.
        if (llDialogLayout != null) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_show_anim);
            animation.setDuration(500);
            animation.setInterpolator(new OvershootInterpolator());
            llDialogLayout.startAnimation(animation);
        }
    }

    @Override
    public void onClick(View view) {
        // With no listener set, taps on the button are ignored, and because the dialog is not
        // cancelable it then stays open.
        if (onCommonSimpleRemindDialogListener != null) {
            switch (view.getId()) {
                case R.id.btn_handle_right:
                    // Dismissed first, so the dialog is already closing when the listener runs,
                    // for example when the listener starts a new activity.
                    dismiss();
                    onCommonSimpleRemindDialogListener.onRightClick();
                    break;
                default:
                    break;
            }
        }
    }

    public void setOnCommonSimpleRemindDialogListener(OnCommonSimpleRemindDialogListener onCommonSimpleRemindDialogListener) {
        this.onCommonSimpleRemindDialogListener = onCommonSimpleRemindDialogListener;
    }

    public interface OnCommonSimpleRemindDialogListener {
        void onRightClick();
    }
}
