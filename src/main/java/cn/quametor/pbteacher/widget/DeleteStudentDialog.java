/*
 * Shows a full-window delete confirmation that cannot be cancelled, with a title, an optional
 * subtitle and two buttons colored from resources, and forwards taps to a listener. The
 * constructors store the texts, onCreate inflates the delete-student layout and applies the texts
 * and colors once, and show plays an overshoot animation on the content layout.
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

public class DeleteStudentDialog extends AlertDialog implements View.OnClickListener{

    /**
     * Null when the two-argument constructor is used; getContext() is used instead in that case.
     */
    private Context context;
    
    /**
     * Gets both button taps. When it is null, taps do nothing, and the dialog does not dismiss
     * itself.
     */
    private OnCommonSimpleRemindDialogListener onCommonSimpleRemindDialogListener;
    
    private LinearLayout llDialogLayout;
    private TextView tvDialogTitle;
    private TextView tvDialogSubTitle;
    private TextView btnHandleLeft;
    private TextView btnHandleRight;
    private View viewVerticalLine;
    
    /**
     * Empty defaults give a blank title and a hidden subtitle.
     */
    private String title = "";
    private String subTitle = "";

    private String leftText = "确定";
    private String rightText = "取消";

    public DeleteStudentDialog(Context context) {
        this(context, 0);
        this.context = context;
    }
    
    public DeleteStudentDialog(@NonNull Context context, int themeResId) {
        // Each constructor passes through here, so every instance gets the DialogSimple2 style.
        super(context, R.style.DialogSimple2);
    }

    public DeleteStudentDialog(@NonNull Context context, String title, String subTitle, String leftText, String rightText) {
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
        // Passes a non-null context to initView, which needs it for resource colors.
        if(context == null) {
            initView(getContext());
        } else {
            initView(context);
        }
    }

    private void initView(Context context) {
        // Disables closing by the back key and by outside taps, so the caller must dismiss the
        // dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_dialog_delete_student);

        llDialogLayout = (LinearLayout)findViewById(R.id.ll_dialog_layout);
        tvDialogTitle = (TextView)findViewById(R.id.tv_dialog_title);
        tvDialogSubTitle = (TextView)findViewById(R.id.tv_dialog_sub_title);
        btnHandleLeft = (TextView)findViewById(R.id.btn_handle_left);
        btnHandleRight = (TextView)findViewById(R.id.btn_handle_right);
        viewVerticalLine = findViewById(R.id.view_vertical_line);

        // A null or empty subtitle is hidden with GONE rather than shown blank.
        if(TextUtils.isEmpty(subTitle)) {
            tvDialogSubTitle.setVisibility(View.GONE);
        } else {
            tvDialogSubTitle.setVisibility(View.VISIBLE);
        }

        tvDialogTitle.setText(title);
        tvDialogSubTitle.setText(subTitle);
        btnHandleLeft.setText(leftText);
        // Sets the left button to color_FFB43E and the right button to color_333333, read from
        // resources through the given context.
        btnHandleLeft.setTextColor(context.getResources().getColor(R.color.color_FFB43E));
        btnHandleRight.setText(rightText);
        btnHandleRight.setTextColor(context.getResources().getColor(R.color.color_333333));
        btnHandleLeft.setOnClickListener(this);
        btnHandleRight.setOnClickListener(this);

        // Forces the window to fill its parent in both directions, overriding the default dialog
        // size.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void show() {
        // super.show() first creates the dialog, which assigns llDialogLayout on first show; the
        // animation runs only if that view was found.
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
        // Selects the callback by view id; any other view id falls through and does nothing.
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

    public interface OnCommonSimpleRemindDialogListener {
        void onLeftClick();
        void onRightClick();
    }

    /**
     * Replaces any earlier listener; it takes effect on the next tap.
     */
    public void setOnCommonSimpleRemindDialogListener(OnCommonSimpleRemindDialogListener onCommonSimpleRemindDialogListener) {
        this.onCommonSimpleRemindDialogListener = onCommonSimpleRemindDialogListener;
    }

}
