/*
 * Shows a full-screen rating dialog that cannot be cancelled by back or by an outside touch, with
 * a title, a star bar and two text buttons. The constructors store the title, stars and button
 * labels in fields, and onCreate copies them into the inflated layout. The rating bar's listener
 * keeps `star` current, so the left button reports the latest value. show() plays an overshoot
 * entrance animation, and each button calls the listener and then dismisses the dialog, but only
 * when a listener has been set.
 */
package cn.quametor.pbteacher.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.quametor.pbteacher.R;

import com.hedgehog.ratingbar.RatingBar;

public class StudentBehaviorDialog extends AlertDialog implements View.OnClickListener {

    private String title = "";
    private int star = 0;
    private String leftText = "确定";
    private String rightText = "取消";
    private LinearLayout llDialogLayout;
    private TextView tvDialogTitle;
    private RatingBar ratingBarHomePage;
    private TextView btnHandleLeft;
    private TextView btnHandleRight;
    private View viewVerticalLine;
    private OnCommonSimpleRemindDialogListener onCommonSimpleRemindDialogListener;
    private Context context;

    public StudentBehaviorDialog(Context context) {
        // Both convenience constructors go through the themeResId constructor, then store the
        // context that initView uses for colours.
        this(context, 0);
        this.context = context;
    }

    public StudentBehaviorDialog(Context context, String title, int star, String leftText, String rightText) {
        this(context, 0);
        this.context = context;
        this.title = title;
        this.star = star;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    /**
     * The themeResId argument is not used; the DialogSimple2 style is always applied.
     */
    public StudentBehaviorDialog(Context context, int themeResId) {
        super(context, R.style.DialogSimple2);
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When only the themeResId constructor was used, the context field is still null, so the
        // dialog's own context is used instead.
        if (context == null) {
            initView(getContext());
        } else {
            initView(context);
        }
    }

    private void initView(Context context) {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_dialog_student_behavior);
        llDialogLayout = findViewById(R.id.ll_dialog_layout);
        tvDialogTitle = findViewById(R.id.tv_dialog_title);
        ratingBarHomePage = findViewById(R.id.rating_bar_home_page);
        btnHandleLeft = findViewById(R.id.btn_handle_left);
        btnHandleRight = findViewById(R.id.btn_handle_right);
        viewVerticalLine = findViewById(R.id.view_vertical_line);
        tvDialogTitle.setText(title);
        // The initial star count comes from the constructor, or 0 by default.
        ratingBarHomePage.setStar(star);
        ratingBarHomePage.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // The cast truncates, so a rating of 3.5 is stored as 3.
                star = (int) RatingCount;
            }
        });
        btnHandleLeft.setText(leftText);
        btnHandleLeft.setTextColor(context.getResources().getColor(R.color.color_FFB43E));
        btnHandleRight.setText(rightText);
        btnHandleRight.setTextColor(context.getResources().getColor(R.color.color_333333));
        btnHandleLeft.setOnClickListener(this);
        btnHandleRight.setOnClickListener(this);
        // MATCH_PARENT in both directions makes the dialog window cover the whole screen.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams); //设置宽高
    }

    @Override
    public void show() {
        super.show();
        // super.show() has to run first, because on the first display it triggers onCreate, which
        // sets llDialogLayout.
        if (null != llDialogLayout) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_show_anim);
            animation.setDuration(500);// 设置动画时间
            animation.setInterpolator(new OvershootInterpolator());// 设置插入器
            llDialogLayout.startAnimation(animation);
        }
    }


    @Override
    public void onClick(View v) {
        // If no listener is set, both buttons do nothing and the dialog stays open.
        if (null != onCommonSimpleRemindDialogListener) {
            switch (v.getId()) {
                case R.id.btn_handle_left:
                    // Reports the star count as last set by the rating bar, or as given to the
                    // constructor if the user never touched it.
                    onCommonSimpleRemindDialogListener.onLeftClick(star);
                    dismiss();
                    break;
                case R.id.btn_handle_right:
                    onCommonSimpleRemindDialogListener.onRightClick();
                    dismiss();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Callbacks are made before dismiss(). onLeftClick receives the whole-number star count, and
     * onRightClick receives nothing.
     */
    public interface OnCommonSimpleRemindDialogListener {
        void onLeftClick(int star);

        void onRightClick();
    }

    public void setOnCommonSimpleRemindDialogListener(OnCommonSimpleRemindDialogListener onCommonSimpleRemindDialogListener) {
        this.onCommonSimpleRemindDialogListener = onCommonSimpleRemindDialogListener;
    }

}
