/*
 * Shows a full-screen dialog with five power-off timer choices: off, 5, 15, 30 and 60 minutes. It
 * can be cancelled by back or by an outside touch. onCreate inflates the layout, labels the
 * choices and highlights the index saved under "timer_poweroff_index". Tapping a choice saves its
 * index, moves the highlight and reports the index and its delay in seconds to the listener. The
 * dialog stays open after a choice until the close area or a cancel dismisses it. show() starts a
 * scale-in animation, and dismiss() cancels it if it is still attached.
 */
package cn.quametor.pbteacher.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.utils.MMKVUtils;

public class TimerPowerOffSettingDialog extends AlertDialog implements View.OnClickListener {

    private LinearLayout llDialogLayout;
    private FrameLayout flCloseDialog;
    private FrameLayout flHandle1;
    private FrameLayout flHandle2;
    private FrameLayout flHandle3;
    private FrameLayout flHandle4;
    private FrameLayout flHandle5;
    private TextView tvHandle1;
    private TextView tvHandle2;
    private TextView tvHandle3;
    private TextView tvHandle4;
    private TextView tvHandle5;
    private ImageView ivHandle1;
    private ImageView ivHandle2;
    private ImageView ivHandle3;
    private ImageView ivHandle4;
    private ImageView ivHandle5;

    private Animation animation;
    private Context context;
    private OnTimerPowerOffSettingListener onTimerPowerOffSettingListener;

    public TimerPowerOffSettingDialog(Context context) {
        // The stored context is used later to load the show animation.
        this(context, 0);
        this.context = context;
    }

    public TimerPowerOffSettingDialog(Context context, int themeResId) {
        // The themeResId argument is not used; the DialogSimple2 style is always applied.
        super(context, R.style.DialogSimple2);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and views are set up with the dialog's own context, not the stored field.
        initView(getContext());
    }

    private void initView(Context context) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_set_timer_powerofff);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams); //设置宽高
        initHandleView();

        // Reads the choice saved by onClick under the same key, passing 1, the "不开启" (off) option,
        // as the default.
        setHandleSelected(MMKVUtils.getInt("timer_poweroff_index", 1));
    }

    private void initHandleView() {
        llDialogLayout = findViewById(R.id.ll_dialog_layout);
        flCloseDialog = findViewById(R.id.fl_close_dialog);
        flCloseDialog.setOnClickListener(this);

        flHandle1 = findViewById(R.id.fl_handle1);
        flHandle2 = findViewById(R.id.fl_handle2);
        flHandle3 = findViewById(R.id.fl_handle3);
        flHandle4 = findViewById(R.id.fl_handle4);
        flHandle5 = findViewById(R.id.fl_handle5);
        flHandle1.setOnClickListener(this);
        flHandle2.setOnClickListener(this);
        flHandle3.setOnClickListener(this);
        flHandle4.setOnClickListener(this);
        flHandle5.setOnClickListener(this);
        tvHandle1 = findViewById(R.id.tv_handle1);
        tvHandle2 = findViewById(R.id.tv_handle2);
        tvHandle3 = findViewById(R.id.tv_handle3);
        tvHandle4 = findViewById(R.id.tv_handle4);
        tvHandle5 = findViewById(R.id.tv_handle5);
        ivHandle1 = findViewById(R.id.iv_handle1);
        ivHandle2 = findViewById(R.id.iv_handle2);
        ivHandle3 = findViewById(R.id.iv_handle3);
        ivHandle4 = findViewById(R.id.iv_handle4);
        ivHandle5 = findViewById(R.id.iv_handle5);
        // Labels match the indexes used in onClick and setHandleSelected: 1 is off, and 2 to 5 are
        // 5, 15, 30 and 60 minutes.
        tvHandle1.setText("不开启");
        tvHandle2.setText("5分钟");
        tvHandle3.setText("15分钟");
        tvHandle4.setText("30分钟");
        tvHandle5.setText("60分钟");
    }

    /**
     * Resets all five choices to grey and unselected, then highlights only the one at the given
     * index. An index outside 1 to 5 leaves none highlighted. For example, a saved 3 turns
     * tvHandle3 orange and selects ivHandle3.
     */
    private void setHandleSelected(int index) {
        tvHandle1.setTextColor(Color.parseColor("#333333"));
        tvHandle2.setTextColor(Color.parseColor("#333333"));
        tvHandle3.setTextColor(Color.parseColor("#333333"));
        tvHandle4.setTextColor(Color.parseColor("#333333"));
        tvHandle5.setTextColor(Color.parseColor("#333333"));

        ivHandle1.setSelected(false);
        ivHandle2.setSelected(false);
        ivHandle3.setSelected(false);
        ivHandle4.setSelected(false);
        ivHandle5.setSelected(false);

        switch (index) {
            case 1:
                tvHandle1.setTextColor(Color.parseColor("#FFBC42"));
                ivHandle1.setSelected(true);
                break;
            case 2:
                tvHandle2.setTextColor(Color.parseColor("#FFBC42"));
                ivHandle2.setSelected(true);
                break;
            case 3:
                tvHandle3.setTextColor(Color.parseColor("#FFBC42"));
                ivHandle3.setSelected(true);
                break;
            case 4:
                tvHandle4.setTextColor(Color.parseColor("#FFBC42"));
                ivHandle4.setSelected(true);
                break;
            case 5:
                tvHandle5.setTextColor(Color.parseColor("#FFBC42"));
                ivHandle5.setSelected(true);
                break;
        }

    }

    @Override
    public void show() {
        super.show();
        if (null != llDialogLayout) {
            // The animation is kept in a field so that dismiss() can cancel it. A dialog shown
            // again loads a new one.
            animation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_in);
            animation.setDuration(600);
            animation.setInterpolator(new OvershootInterpolator());// 设置插入器
            llDialogLayout.startAnimation(animation);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The animation is cleared only if a show() created one and the layout still has an
        // animation attached.
        if (null != animation) {
            if (null != llDialogLayout && null != llDialogLayout.getAnimation()) {
                animation.cancel();
                llDialogLayout.clearAnimation();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_close_dialog:
                dismiss();
                break;
            case R.id.fl_handle1:
                // The choice is saved and highlighted even when no listener is set, and the dialog
                // is not dismissed.
                MMKVUtils.putInt("timer_poweroff_index", 1);
                setHandleSelected(1);
                if (null != onTimerPowerOffSettingListener) {
                    // The second argument is the delay in seconds: 0 means no timer, and option 4
                    // gives 30 * 60 = 1800.
                    onTimerPowerOffSettingListener.onSettingIndex(1, 0);
                }
                break;
            case R.id.fl_handle2:
                MMKVUtils.putInt("timer_poweroff_index", 2);
                setHandleSelected(2);
                if (null != onTimerPowerOffSettingListener) {
                    onTimerPowerOffSettingListener.onSettingIndex(2, 5 * 60);
                }
                break;
            case R.id.fl_handle3:
                MMKVUtils.putInt("timer_poweroff_index", 3);
                setHandleSelected(3);
                if (null != onTimerPowerOffSettingListener) {
                    onTimerPowerOffSettingListener.onSettingIndex(3, 15 * 60);
                }
                break;
            case R.id.fl_handle4:
                MMKVUtils.putInt("timer_poweroff_index", 4);
                setHandleSelected(4);
                if (null != onTimerPowerOffSettingListener) {
                    onTimerPowerOffSettingListener.onSettingIndex(4, 30 * 60);
                }
                break;
            case R.id.fl_handle5:
                MMKVUtils.putInt("timer_poweroff_index", 5);
                setHandleSelected(5);
                if (null != onTimerPowerOffSettingListener) {
                    onTimerPowerOffSettingListener.onSettingIndex(5, 60 * 60);
                }
                break;
        }

    }


    /**
     * Receives the chosen index (1 to 5) and its power-off delay in seconds, which is 0 for the
     * off option.
     */
    public interface OnTimerPowerOffSettingListener {
        void onSettingIndex(int index, int powerOffTime);
    }

    public void setOnTimerPowerOffSettingListener(OnTimerPowerOffSettingListener onTimerPowerOffSettingListener) {
        this.onTimerPowerOffSettingListener = onTimerPowerOffSettingListener;
    }
}
