/*
 * Shows a full-screen dialog that lists schools and reports the tapped school to a caller-supplied
 * listener. The list constructor stores the entries, and the first show() runs onCreate, which
 * inflates the shared dialog_select_class layout and builds SelectSchoolAdapter from them. The
 * adapter's onNumAddClick callback acts as the row tap: the position is checked against the list
 * size, the matching SchoolBean goes to OnSelectSchoolListener and the dialog closes. show() and
 * dismiss() start and stop a scale-in animation on the inner panel.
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
import cn.quametor.pbteacher.ui.info.adapter.SelectSchoolAdapter;
import cn.quametor.pbteacher.ui.info.bean.SchoolListBean;

import java.util.List;

public class SelectSchoolDialog extends AlertDialog implements View.OnClickListener, SelectSchoolAdapter.OnLessonItemClickListener {

    private Context context;
    private TextView flCloseDialog;
    private TextView tvDialogTitle;
    private RecyclerView rvGoodTypeList;
    SelectSchoolAdapter selectSchoolAdapter;
    /**
     * School entries shown by the adapter and read back by position; when this is null, a tap only
     * closes the dialog.
     */
    List<SchoolListBean.Data.SchoolBean> classLists;
    /**
     * Last tapped position, 0 until the adapter reports one.
     */
    int selectPosition = 0;
    private LinearLayout llDialogLayout;
    private Animation animation;


    /**
     * Delegates to the theme constructor for R.style.DialogSimple2, then keeps the list for
     * onCreate to pass to the adapter.
     */
    public SelectSchoolDialog(Context context, List<SchoolListBean.Data.SchoolBean> classLists) {
        this(context, 0);
        this.context = context;
        this.classLists = classLists;
    }

    public SelectSchoolDialog(Context context, int themeResId) {
        super(context, R.style.DialogSimple2);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs on the first show(), so views and adapter are created at that point.
        initView(getContext());
    }

    private void initView(Context context) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_select_class);
        // MATCH_PARENT for both dimensions, set after setContentView, makes the window fill the
        // screen.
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
        // The shared layout is reused, so the title set here tells the user a school is being
        // chosen.
        tvDialogTitle.setText("选择学校");
        rvGoodTypeList.setLayoutManager(new CustomLinearLayoutManager(context));


        selectSchoolAdapter = new SelectSchoolAdapter(context,classLists);
        rvGoodTypeList.setAdapter(selectSchoolAdapter);
        // Routes the adapter's onNumAddClick to this dialog, which treats it as choosing a row.
        selectSchoolAdapter.setOnLessonItemClickListener(this);
    }

    @Override
    public void show() {
        // super.show() runs first so that onCreate has found llDialogLayout before the animation
        // starts.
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
        // Cancels the animation only if show() started one and it is still attached to the panel.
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
                // Both branches only dismiss, so closing never reports a school.
                if( classLists!=null&& classLists.size() > selectPosition){
                    dismiss();
                }else{
                    dismiss();
                }
                break;
        }
    }

    private OnSelectSchoolListener onSelectSchoolListener;

    @Override
    public void onNumAddClick(int position) {
            selectPosition = position;
            // Example: with two schools, position 1 reports classLists.get(1) and closes, while
            // position 2 or a null list only closes.
            if( classLists!=null&& classLists.size() > selectPosition){
                // The listener is called directly, so setOnSelectSchoolListener must be called
                // before rows can be tapped.
                onSelectSchoolListener.onSettingIndex(classLists.get(selectPosition));
                dismiss();
            }else{
                dismiss();
            }
    }

    /**
     * 设置选择监听
     */
    public void setOnSelectSchoolListener(OnSelectSchoolListener listener) {
        // There is one listener slot, so a later call replaces the earlier listener.
        onSelectSchoolListener = listener;
    }

    /**
     * 选择的监听
     */
    public interface OnSelectSchoolListener{
        public void onSettingIndex(SchoolListBean.Data.SchoolBean classBean);
    }

}
