/*
 * Shows a full-window alert that cannot be cancelled, built from the create-course layout, with a
 * title, an optional subtitle and two text buttons, and forwards taps to a listener. Texts come
 * from the constructor, initView applies them once when the dialog is created, and show animates
 * the content layout. Both buttons keep the visibility the layout gives them.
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

public class CreateCourseDialog extends AlertDialog implements View.OnClickListener{

    /**
     * Receives the taps. When it is null, taps are ignored, and onClick never closes the dialog.
     */
    private OnCommonSimpleRemindDialogListener onCommonSimpleRemindDialogListener;
    
    private LinearLayout llDialogLayout;
    private TextView tvDialogTitle;
    private TextView tvDialogSubTitle;
    private TextView btnHandleLeft;
    private TextView btnHandleRight;
    private View viewVerticalLine;
    
    /**
     * Defaults to empty, which leaves a blank title and hides the subtitle.
     */
    private String title = "";
    private String subTitle = "";

    private String leftText = "确定";
    private String rightText = "取消";

    /**
     * Only the one-argument and five-argument constructors set this; otherwise getContext() is
     * used instead.
     */
    private Context context;
    
    public CreateCourseDialog(Context context) {
        this(context, 0);
        this.context = context;
    }
    
    public CreateCourseDialog(@NonNull Context context, int themeResId) {
        // All constructors route here, so each instance is styled with DialogSimple2.
        super(context, R.style.DialogSimple2);
    }

    public CreateCourseDialog(@NonNull Context context, String title, String subTitle, String leftText, String rightText) {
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
        // Falls back to the dialog's own context when none was stored.
        if(context == null) {
            initView(getContext());
        } else {
            initView(context);
        }
    }

    private void initView(Context context) {
        // Back presses and outside taps cannot close the dialog; only code can dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_dialog_create_course);
        
        llDialogLayout = (LinearLayout)findViewById(R.id.ll_dialog_layout);
        tvDialogTitle = (TextView)findViewById(R.id.tv_dialog_title);
        tvDialogSubTitle = (TextView)findViewById(R.id.tv_dialog_sub_title);
        btnHandleLeft = (TextView)findViewById(R.id.btn_handle_left);
        btnHandleRight = (TextView)findViewById(R.id.btn_handle_right);
        viewVerticalLine = findViewById(R.id.view_vertical_line);

        // A null or empty subtitle collapses its view with GONE, so the title and buttons close
        // up.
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

        // Makes the window match its parent in both width and height instead of the default dialog
        // size.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void show() {
        // Calling super.show() first creates the views on first show; without it, llDialogLayout
        // would still be null and no animation would run.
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
        // Dispatches on view id to the matching callback; the listener must dismiss the dialog if
        // needed.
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
     * Can be called at any time before a tap, because the field is read on each click.
     */
    public void setOnCommonSimpleRemindDialogListener(OnCommonSimpleRemindDialogListener onCommonSimpleRemindDialogListener) {
        this.onCommonSimpleRemindDialogListener = onCommonSimpleRemindDialogListener;
    }

}
