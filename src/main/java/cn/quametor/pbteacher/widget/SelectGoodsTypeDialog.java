/*
 * Shows a full-screen dialog that lists goods specification entries, with per-row add and reduce
 * controls handled by GoodsTypeListAdapter, and hands the whole list back to the caller when the
 * close control is tapped. The constructor stores the list together with buyLimitCount and
 * leftBuyCount, and the first show() builds the adapter from all three in onCreate. Add and reduce
 * taps only record a row position, and the caller receives the list itself. Tapping the ll_null
 * area dismisses without notifying the listener, and show() and dismiss() run a scale-in animation
 * on the inner panel.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.shopping.goods.adapter.GoodsTypeListAdapter;
import cn.quametor.pbteacher.ui.shopping.goods.bean.GoodsDetailBean;

import java.util.ArrayList;

public class SelectGoodsTypeDialog extends AlertDialog implements View.OnClickListener, GoodsTypeListAdapter.OnLessonItemClickListener {

    private Context context;
    private FrameLayout flCloseDialog;
    private LinearLayout llNull;
    private TextView tvDialogTitle;
    private RecyclerView rvGoodTypeList;
    GoodsTypeListAdapter goodsTypeListAdapter;
    ArrayList<GoodsDetailBean.Data.GoodsTypeList> goodsTypeLists;
    /**
     * Row of the last add or reduce tap. It stays 0 if neither was tapped, and that still lets the
     * close control report any non-empty list.
     */
    int selectPosition = 0;
    /**
     * Passed unchanged to the adapter. It keeps the default 1 only when the two-argument
     * constructor is used on its own.
     */
    int buyLimitCount = 1;
    /**
     * Passed unchanged to the adapter, with a default of 0 under the same condition.
     */
    int leftBuyCount = 0;
    private LinearLayout llDialogLayout;
    private Animation animation;


    /**
     * Delegates to the theme constructor, then stores everything the adapter needs. All four
     * values must be in place before the first show(), because onCreate reads them.
     */
    public SelectGoodsTypeDialog(Context context, ArrayList<GoodsDetailBean.Data.GoodsTypeList> goodsTypeLists, int buyLimitCount, int leftBuyCount) {
        this(context, 0);
        this.context = context;
        this.goodsTypeLists = goodsTypeLists;
        this.buyLimitCount = buyLimitCount;
        this.leftBuyCount = leftBuyCount;
    }

    public SelectGoodsTypeDialog(Context context, int themeResId) {
        super(context, R.style.DialogSimple2);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs on the first show(), so layout, listeners and adapter are all created
        // there.
        initView(getContext());
    }

    private void initView(Context context) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_select_goods_type);
        // MATCH_PARENT for width and height makes the window fill the screen after the content
        // view is set.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
        initHandleView();
    }

    private void initHandleView() {

        llDialogLayout = findViewById(R.id.ll_dialog_layout);
        llNull = findViewById(R.id.ll_null);
        flCloseDialog = findViewById(R.id.fl_close_dialog);
        tvDialogTitle = findViewById(R.id.tv_dialog_title);
        rvGoodTypeList = findViewById(R.id.rv_good_type_list);

        flCloseDialog.setOnClickListener(this);
        // The ll_null view gets the same handler as the close control but takes its own branch in
        // onClick.
        llNull.setOnClickListener(this);
        tvDialogTitle.setText("选择规格");
        rvGoodTypeList.setLayoutManager(new CustomLinearLayoutManager(context));


        // The adapter receives the list and both counts; this dialog never changes them
        // afterwards.
        goodsTypeListAdapter = new GoodsTypeListAdapter(context,goodsTypeLists,buyLimitCount,leftBuyCount);
        rvGoodTypeList.setAdapter(goodsTypeListAdapter);
        goodsTypeListAdapter.setOnLessonItemClickListener(this);
    }

    @Override
    public void show() {
        // super.show() comes first because on the first show it runs onCreate, which finds
        // llDialogLayout for the animation below.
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
        // Cancels only an animation that show() started and that is still attached to the panel.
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
            case R.id.fl_close_dialog:
                // Reports only while the list holds more entries than selectPosition. Example: two
                // entries and selectPosition 0 report the list, while an empty list (size 0) only
                // dismisses. The listener is called directly, so it must be set beforehand.
                if(goodsTypeLists!=null&&goodsTypeLists.size() > selectPosition){
                    onSelectGoodsTypeListener.onSettingIndex(goodsTypeLists);
                    dismiss();
                }else{
                    dismiss();
                }
                break;
            // This path dismisses without any callback.
            case R.id.ll_null:
                dismiss();
                break;
        }
    }

    private OnSelectGoodsTypeListener onSelectGoodsTypeListener;

    @Override
    public void onNumAddClick(int position) {
            // Only the row position is recorded; nothing reaches the caller until the close
            // control is tapped.
            selectPosition = position;
    }

    @Override
    public void onNumReduceClick(int position) {
        selectPosition = position;
    }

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
        public void onSettingIndex(ArrayList<GoodsDetailBean.Data.GoodsTypeList> goodsTypeList);
    }

}
