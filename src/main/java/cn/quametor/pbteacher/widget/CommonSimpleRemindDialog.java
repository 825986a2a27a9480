/*
 * Shows a full-window alert that cannot be cancelled, with a title, an optional subtitle and one
 * or two text buttons, and passes button taps to a listener. The constructors store the texts.
 * onCreate inflates the layout and copies the texts into the views. show then plays an overshoot
 * animation on the content layout. Texts must be set before the dialog is first shown, because
 * initView reads them only when the dialog is created.
 */
package cn.quametor.pbteacher.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import cn.quametor.pbteacher.R;

public class CommonSimpleRemindDialog extends AlertDialog implements View.OnClickListener{

    /**
     * Stays null when the dialog is built through the themed constructor; onCreate and show then
     * fall back to getContext().
     */
    private Context context;
    
    /**
     * Receives the left and right taps. When it is null, taps do nothing, and onClick never
     * dismisses the dialog itself.
     */
    private OnCommonSimpleRemindDialogListener onCommonSimpleRemindDialogListener;

    private LinearLayout llDialogLayout;
    private TextView tvDialogTitle;
    private TextView tvDialogSubTitle;
    private TextView btnHandleLeft;
    private TextView btnHandleRight;
    private View viewVerticalLine;
    
    /**
     * Empty by default, so a dialog built without texts shows a blank title and a hidden subtitle.
     */
    private String title = "";
    private String subTitle = "";
    
    private String leftText = "确定";
    private String rightText = "取消";
    
    /**
     * When true, initView hides the right button and the divider, leaving only the left button.
     */
    private boolean isOnlyOneButton;

    public CommonSimpleRemindDialog(Context context) {
        this(context, 0);
        this.context = context;
    }

    public CommonSimpleRemindDialog(@NonNull Context context, int themeResId) {
        // Every constructor ends here, so each instance uses the DialogSimple2 style.
        super(context, R.style.DialogSimple2);
    }
    
    public CommonSimpleRemindDialog(@NonNull Context context, String title, String subTitle, String leftText, String rightText) {
        this(context, 0);
        this.context = context;
        this.title = title;
        this.subTitle = subTitle;
        this.leftText = leftText;
        this.rightText = rightText;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Prefers the context stored by the constructor; getContext() covers instances made with
        // the two-argument constructor.
        if(context == null) {
            initView(getContext());
        } else {
            initView(context);
        }
    }

    private void initView(Context context) {
        // With both flags off, the back key and outside taps do not close the dialog, so only code
        // can dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_dialog_common_simple_remind);

        llDialogLayout = (LinearLayout)findViewById(R.id.ll_dialog_layout);
        tvDialogTitle = (TextView)findViewById(R.id.tv_dialog_title);
        tvDialogSubTitle = (TextView)findViewById(R.id.tv_dialog_sub_title);
        btnHandleLeft = (TextView)findViewById(R.id.btn_handle_left);
        btnHandleRight = (TextView)findViewById(R.id.btn_handle_right);
        viewVerticalLine = findViewById(R.id.view_vertical_line);
        
        if(this.isOnlyOneButton) {
            viewVerticalLine.setVisibility(View.GONE);
            btnHandleRight.setVisibility(View.GONE);
        } else {
            viewVerticalLine.setVisibility(View.VISIBLE);
            btnHandleRight.setVisibility(View.VISIBLE);
        }
        
        // TextUtils.isEmpty treats null and "" alike, so either one removes the subtitle with GONE
        // instead of leaving blank space.
        if(TextUtils.isEmpty(subTitle)) {
            tvDialogSubTitle.setVisibility(View.GONE);
        } else {
            tvDialogSubTitle.setVisibility(View.VISIBLE);
        }

        tvDialogTitle.setText(title);
        tvDialogSubTitle.setText(subTitle);
        btnHandleLeft.setText(leftText);
        btnHandleRight.setText(rightText);

        btnHandleLeft.setOnClickListener(this);
        btnHandleRight.setOnClickListener(this);

        // Stretches the window to match its parent in both directions, replacing the default
        // dialog window size; this must run after setContentView has attached the content.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
    }
    
    @Override
    public void show() {
        // super.show() must come first, because it creates the dialog on first show, and onCreate
        // is what assigns llDialogLayout; the null check skips the animation when the view is not
        // found.
        super.show();
        if(llDialogLayout != null) {
            // 加载动画
            Animation animation = AnimationUtils.loadAnimation(context != null ? context : getContext(), R.anim.dialog_show_anim);
            // 设置动画时间
            animation.setDuration(500);
            // 设置动画插值器
            animation.setInterpolator(new OvershootInterpolator());
            // view执行动画
            llDialogLayout.startAnimation(animation);
        }
    }

    @Override
    public void onClick(View view) {
        // Picks the callback by the clicked view's id; the listener decides whether to dismiss.
        if(onCommonSimpleRemindDialogListener != null) {
            switch (view.getId()) {
                case R.id.btn_handle_left:
                    onCommonSimpleRemindDialogListener.onLeftClick();
                    break;
                case R.id.btn_handle_right:
                    onCommonSimpleRemindDialogListener.onRightClick();
                    break;
            }
        }
    }

    /**
     * Left maps to btn_handle_left and right maps to btn_handle_right, whatever labels those
     * buttons show.
     */
    public interface OnCommonSimpleRemindDialogListener {
        void onLeftClick();
        void onRightClick();
    }

    /**
     * May be set before or after show, because onClick reads the field at tap time.
     */
    public void setOnCommonSimpleRemindDialogListener(OnCommonSimpleRemindDialogListener onCommonSimpleRemindDialogListener) {
        this.onCommonSimpleRemindDialogListener = onCommonSimpleRemindDialogListener;
    }

}
