/*
 * Shows a full-screen dialog titled with a fixed identity prompt and offering two choices, whose
 * labels are the strings given to the three-argument constructor. Tapping the first choice reports
 * 1, tapping the second reports 2, and the dialog closes after either; the close button only
 * closes it. Views are created in onCreate on the first show(), after which show() runs a scale-in
 * animation on the panel and dismiss() cancels it.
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

public class SelectStatusDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Labels stay empty when only the two-argument constructor is used, which leaves both choices
     * blank.
     */
    String str1 = "", str2 = "";
    private TextView flCloseDialog, tvDialogTitle, tvStatusOne, tvStatusTwo;
    private LinearLayout llDialogLayout;
    private Animation animation;
    private Context context;
    private OnSelectStatusListener onSelectStatusListener;

    /**
     * Labels are stored before the first show(), which is when onCreate copies them into the text
     * views.
     */
    public SelectStatusDialog(Context context, String str1, String str2) {
        this(context, 0);
        this.context = context;
        this.str1 = str1;
        this.str2 = str2;
    }


    public SelectStatusDialog(Context context, int themeResId) {
        // The theme argument is ignored here, and DialogSimple2 is always used.
        super(context, R.style.DialogSimple2);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(getContext());
    }

    private void initView(Context context) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_select_status);
        // Stretches the window to match the parent in width and height once the content view is
        // set.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        initHandleView();
    }

    private void initHandleView() {
        llDialogLayout = findViewById(R.id.ll_dialog_layout);
        flCloseDialog = findViewById(R.id.fl_close_dialog);
        tvDialogTitle = findViewById(R.id.tv_dialog_title);
        tvStatusOne = findViewById(R.id.tv_status_one);
        tvStatusTwo = findViewById(R.id.tv_status_two);
        flCloseDialog.setOnClickListener(this);
        tvDialogTitle.setText("选择身份");
        tvStatusOne.setText(str1);
        tvStatusTwo.setText(str2);
        tvStatusOne.setOnClickListener(this);
        tvStatusTwo.setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();

        // The panel is non-null after super.show(), because the first show() has run onCreate.
        if (llDialogLayout != null) {

            // A new animation object is created on each show and stored for dismiss(); 600 ms with
            // an overshoot interpolator lets the panel scale slightly past full size and then
            // settle.
            animation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_in);
            animation.setDuration(600);
            animation.setInterpolator(new OvershootInterpolator());
            llDialogLayout.startAnimation(animation);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (animation != null) {
            if (llDialogLayout != null) {
                // Cancels and clears only when the panel still carries an animation, so a dismiss
                // during the opening scale stops it at once.
                if (llDialogLayout.getAnimation() != null) {
                    animation.cancel();
                    llDialogLayout.clearAnimation();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The codes are one-based and match the view order, so tv_status_one gives 1 and
        // tv_status_two gives 2. The listener is optional, and the dialog closes whether or not
        // one is set.
        switch (v.getId()) {
            case R.id.tv_status_one:
                if (onSelectStatusListener != null) {
                    onSelectStatusListener.onSelectStatusIndex(1);
                }
                dismiss();
                break;
            case R.id.tv_status_two:
                if (onSelectStatusListener != null) {
                    onSelectStatusListener.onSelectStatusIndex(2);
                }
                dismiss();
                break;
            case R.id.fl_close_dialog:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setOnSelectStatusListener(OnSelectStatusListener onSelectStatusListener) {
        this.onSelectStatusListener = onSelectStatusListener;
    }

    /**
     * The caller maps the integer 1 or 2 back to the label it passed in as str1 or str2.
     */
    public interface OnSelectStatusListener {
        void onSelectStatusIndex(int status);
    }

}
