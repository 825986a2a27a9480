/*
 * A full-screen dialog around a DatePicker that hands a formatted string to OnSelectTimerListener
 * when its close control is tapped. The string is computed once from the picker's year and month
 * while the views are built in onCreate, which runs on the first show. Below API 23 it stays
 * "00:00". show and dismiss start and clear the same 600 ms overshooting scale-in as the list
 * dialogs.
 */
package cn.quametor.pbteacher.widget;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;

public class SelectDatePickerDialog extends AlertDialog implements View.OnClickListener{
    private Context context;            //上下文
    private FrameLayout flCloseDialog;  //关闭按钮
    private RecyclerView rvGoodTypeList; //列表
    private LinearLayout llDialogLayout; //布局样式
    private TextView tvDialogTitle;     //标题
    private DatePicker timePicker;      //时间控件
    private Animation animation;        //动画效果
    /**
     * This default is what gets reported when the SDK is below 23.
     */
    private String selectTime = "00:00";            //选择时间

    private OnSelectTimerListener onSelectTimeIndex;       //选择时间的监听事件

    /**
     * The usual entry point. It goes through the two-argument constructor, whose style is fixed to
     * R.style.DialogSimple2.
     */
    public SelectDatePickerDialog(Context context) {
        this(context, 0);
        this.context = context;
    }

    public SelectDatePickerDialog(Context context, int themeResId) {
        super(context, R.style.DialogSimple2);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(getContext());
    }

    /**
     * Runs from onCreate. setContentView must come before initHandleView, which looks up its views
     * in this layout.
     */
    private void initView(Context context) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_select_date_picker);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        initHandleView();
    }

    private void initHandleView() {
        llDialogLayout = findViewById(R.id.ll_dialog_layout);
        flCloseDialog = findViewById(R.id.fl_close_dialog);
        tvDialogTitle = findViewById(R.id.tv_dialog_title);
        timePicker = findViewById(R.id.tp_on_off_time);

        // The close control also acts as the confirm action: its click reports selectTime before
        // dismissing.
        flCloseDialog.setOnClickListener(this);
        tvDialogTitle.setText("选择时间");

        // android sdk >= 23
        if (Build.VERSION.SDK_INT >= 23) {
            // selectTime is only set here, from the picker's state when the views are built.
            // getMonth() is zero-based, so one is added and March gives "03".
            final int year = timePicker.getYear();
            final int month = timePicker.getMonth() + 1;
            // Each part is zero-padded only when below 10. The month therefore always has two
            // digits, while a year of 10 or more is used unchanged, and the two parts are joined
            // by a colon.
            selectTime = (year < 10 ? "0" + year : "" + year) +
                    ":" + (month < 10 ? "0" + month : "" + month);
        }

        // android sdk >= 26
        if (Build.VERSION.SDK_INT >= 26) {
            timePicker.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {
                }
            });
        }
    }

    public void show() {
        super.show();
        // super.show() runs onCreate the first time, which finds llDialogLayout. The animation is
        // skipped if the layout was not found.
        if (llDialogLayout != null) {
            animation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_in);
            animation.setDuration(600);
            animation.setInterpolator(new OvershootInterpolator());
            llDialogLayout.startAnimation(animation);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The scale-in is cancelled and cleared only when one was started and is still attached.
        if (animation != null && llDialogLayout != null) {
            if (llDialogLayout.getAnimation() != null) {
                animation.cancel();
                llDialogLayout.clearAnimation();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_close_dialog:
                // The listener is called directly, so setOnSelecTimerListener must run before the
                // user can tap close.
                onSelectTimeIndex.onSelectTimeIndex(selectTime);
                dismiss();
                break;
        }
    }

    /**
     * Stores the single listener; a later call replaces it.
     */
    public void setOnSelecTimerListener(OnSelectTimerListener onSelectTimeIndex) {
        this.onSelectTimeIndex = onSelectTimeIndex;
    }

    public interface OnSelectTimerListener {
        void onSelectTimeIndex(String selectTime);
    }
}
