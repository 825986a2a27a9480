/*
 * Shows a full-screen, cancelable dialog that lists organization entries in a RecyclerView and
 * reports the tapped entry to a caller-supplied listener. The list constructor stores the data.
 * The first show() then triggers onCreate, which inflates the layout and builds the adapter from
 * that list, so the list must be supplied before show(). The adapter calls back onFirstClick with
 * a row position, and the dialog checks it against the list size, passes the matching entry to
 * OnSelectFirstListener and closes. show() and dismiss() start and stop a scale-in animation on
 * the inner panel.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.info.adapter.SelectFirstOrganizationAdapter;
import cn.quametor.pbteacher.ui.info.bean.GradeListBean;

import java.util.List;

public class SelectFirstOrganizationDialog extends AlertDialog implements View.OnClickListener, SelectFirstOrganizationAdapter.OnFirstItemClickListener {

    private Context context;
    private TextView flCloseDialog;
    private TextView tvDialogTitle;
    private RecyclerView rvGoodTypeList;
    SelectFirstOrganizationAdapter selectFirstOrganizationAdapter;
    /**
     * Entries handed to the adapter and read back by position in onFirstClick. When this is null,
     * a tap only closes the dialog.
     */
    List<GradeListBean.Data.OrganizationBean> classLists;
    /**
     * Last position received from the adapter; it is 0 until a row is tapped.
     */
    int selectPosition = 0;
    private LinearLayout llDialogLayout;
    private Animation animation;


    /**
     * Delegates to the theme constructor, so the dialog gets R.style.DialogSimple2, then keeps the
     * list for onCreate to hand to the adapter.
     */
    public SelectFirstOrganizationDialog(Context context, List<GradeListBean.Data.OrganizationBean> classLists) {
        this(context, 0);
        this.context = context;
        this.classLists = classLists;
    }

    public SelectFirstOrganizationDialog(Context context, int themeResId) {
        super(context, R.style.DialogSimple2);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog.show() runs onCreate once, on the first show, so views and adapter are built at
        // that moment rather than in the constructor.
        initView(getContext());
    }

    private void initView(Context context) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_select_class);
        // Both window dimensions are set to MATCH_PARENT after the content view is set, so the
        // window covers the whole screen instead of the default dialog width.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
        initHandleView();
    }

    private void initHandleView() {

        llDialogLayout = findViewById(R.id.ll_dialog_layout);
        flCloseDialog = findViewById(R.id.fl_close_dialog);
        tvDialogTitle = findViewById(R.id.tv_dialog_title);
        rvGoodTypeList = findViewById(R.id.rv_good_type_list);

        flCloseDialog.setOnClickListener(this);
        tvDialogTitle.setText("选择一级架构");
        rvGoodTypeList.setLayoutManager(new CustomLinearLayoutManager(context));


        selectFirstOrganizationAdapter = new SelectFirstOrganizationAdapter(context,classLists);
        rvGoodTypeList.setAdapter(selectFirstOrganizationAdapter);
        // Registering this dialog routes row taps from the adapter to onFirstClick.
        selectFirstOrganizationAdapter.setOnLessonItemClickListener(this);
    }

    @Override
    public void show() {
        // super.show() must run first: on the first show it calls onCreate, which is where
        // llDialogLayout is looked up, so the panel exists when the animation starts.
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
        // The animation is cancelled only if show() started one and it is still attached to the
        // panel.
        super.dismiss();
        if(animation!=null&&llDialogLayout!=null&&llDialogLayout.getAnimation()!=null){
            //取消动画
            animation.cancel();
            //清除动画
            llDialogLayout.clearAnimation();
        }
    }

    @Override
    public void onClick(View v) {
        // The close control dismisses in both branches and never reports a selection.
        switch (v.getId()){
            case R.id.fl_close_dialog:
                if( classLists!=null&& classLists.size() > selectPosition){
                    dismiss();
                }else{
                    dismiss();
                }
                break;
            }
    }

    private OnSelectFirstListener onSelectFirstListener;

    @Override
    public void onFirstClick(int position) {
        // Example: with three entries, position 2 reports classLists.get(2) and closes, while
        // position 3 or a null list only closes.
        selectPosition = position;
        if( classLists!=null&& classLists.size() > selectPosition){
            // The listener is called directly, so setOnSelectGradeListener must be called before
            // any row can be tapped.
            onSelectFirstListener.onSelectFirstIndex(classLists.get(selectPosition));
            dismiss();
        }else{
            dismiss();
        }
    }



    /**
     * 设置选择监听
     */
    public void setOnSelectGradeListener(OnSelectFirstListener listener) {
        // There is one listener slot, so a later call replaces the earlier listener.
        onSelectFirstListener = listener;
    }

    /**
     * 选择的监听
     */
    public interface OnSelectFirstListener{
        public void onSelectFirstIndex(GradeListBean.Data.OrganizationBean classBean);
    }

}
