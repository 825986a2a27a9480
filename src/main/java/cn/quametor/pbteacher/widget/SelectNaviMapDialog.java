/*
 * Shows a full-screen dialog with three choice rows, a cancel row and a background area, and
 * reports which choice was tapped as an integer. The views are looked up in onCreate on the first
 * show(), and every row sends taps to onClick. For the three choice rows onClick calls
 * onSettingIndex with 1, 2 or 3 and then dismisses. Cancel and the background area dismiss without
 * a callback. show() and dismiss() start and cancel a scale-in animation on the inner panel.
 */
package cn.quametor.pbteacher.widget;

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

public class SelectNaviMapDialog extends AlertDialog implements View.OnClickListener {

    private Context context;
    private LinearLayout llDialogLayout;
    private Animation animation;


    /**
     * Delegates to the theme constructor, so the dialog uses R.style.DialogSimple2; no other data
     * is needed.
     */
    public SelectNaviMapDialog(Context context) {
        this(context, 0);
        this.context = context;
    }

    public SelectNaviMapDialog(Context context, int themeResId) {
        super(context, R.style.DialogSimple2);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs on the first show(), so the click handlers are attached only then.
        initView(getContext());
    }

    private void initView(Context context) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_select_navi_map);
        // Width and height are set to MATCH_PARENT after the content view is set, so the window
        // fills the screen.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
        initHandleView();
    }

    private void initHandleView() {

        llDialogLayout = findViewById(R.id.ll_dialog_layout);
        // Only llDialogLayout is kept as a field, because show() and dismiss() need it for the
        // animation; the other views only need the click handler attached.
        LinearLayout llNull = findViewById(R.id.ll_null);
        TextView tvGotoGaode = findViewById(R.id.tv_goto_gaode);
        TextView tvGotoBaidu = findViewById(R.id.tv_goto_baidu);
        TextView tvGotoTengxun = findViewById(R.id.tv_goto_tengxun);
        TextView tvCancel = findViewById(R.id.tv_cancel);

        llNull.setOnClickListener(this);
        tvGotoGaode.setOnClickListener(this);
        tvGotoBaidu.setOnClickListener(this);
        tvGotoTengxun.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

    }

    @Override
    public void show() {
        // super.show() must come first: on the first show it runs onCreate, which is where
        // llDialogLayout is found.
        super.show();
        if(llDialogLayout!=null){
            //加载动画
            animation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_in);
            //设置动画执行的时间
            animation.setDuration(600);
            //动画效果
            animation.setInterpolator(new OvershootInterpolator());
            //启动动画
            llDialogLayout.startAnimation(animation);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancels only an animation that was started by show() and is still attached to the panel.
        if(animation!=null&&llDialogLayout!=null&&llDialogLayout.getAnimation()!=null){
            //取消动画
            animation.cancel();
            //清除动画
            llDialogLayout.clearAnimation();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // These two cases fall through to one branch, so the background and cancel rows both
            // dismiss without notifying the listener.
            case R.id.ll_null:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_goto_gaode:
                // Each choice row maps to a fixed code, 1, 2 or 3, in the order the rows are
                // registered above. The listener is called directly, so it must be set before any
                // choice is tapped.
                onSelectGoodsTypeListener.onSettingIndex(1);
                dismiss();
                break;
            case R.id.tv_goto_baidu:
                onSelectGoodsTypeListener.onSettingIndex(2);
                dismiss();
                break;
            case R.id.tv_goto_tengxun:
                onSelectGoodsTypeListener.onSettingIndex(3);
                dismiss();
                break;
        }
    }

    private OnSelectGoodsTypeListener onSelectGoodsTypeListener;

    /**
     * 设置选择监听
     */
    public void setOnSelectGoodsTypeListener(OnSelectGoodsTypeListener listener) {
        // There is one listener slot, so a later call replaces the earlier one.
        onSelectGoodsTypeListener = listener;
    }

    /**
     * 选择的监听
     */
    public interface OnSelectGoodsTypeListener{
        /**
         * type is the 1, 2 or 3 sent by onClick for the chosen row.
         */
        public void onSettingIndex(int type);
    }

}
