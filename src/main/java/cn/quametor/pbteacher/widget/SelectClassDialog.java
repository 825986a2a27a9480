/*
 * A full-screen dialog that lists TeacherUserBean.Data.ClassList items through ChangeClassAdapter
 * and returns the tapped one to OnSelectClassListener. The views are built in onCreate, so the
 * adapter gets the list passed to the constructor. show starts a 600 ms overshooting scale-in on
 * the content layout and dismiss removes it. The adapter's onNumAddClick callback carries the item
 * tap, while the close button only dismisses.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.main.adapter.ChangeClassAdapter;
import cn.quametor.pbteacher.ui.main.bean.TeacherUserBean;

import java.util.List;

public class SelectClassDialog extends AlertDialog implements View.OnClickListener, ChangeClassAdapter.OnLessonItemClickListener {
    private Context context;            //上下文
    private TextView flCloseDialog;     //关闭按钮
    private RecyclerView rvGoodTypeList; //列表
    private LinearLayout llDialogLayout; //布局样式
    private TextView tvDialogTitle;     //标题
    int selectPosition = 0;             //选择数据下标
    private Animation animation;        //动画效果

    private OnSelectClassListener onSelectGoodsTypeListener;    //选择班级的监听事件

    ChangeClassAdapter changeClassAdapter;            //班级适配器
    List<TeacherUserBean.Data.ClassList> classLists;                             //班级集合

    /**
     * Both constructors end here, so the dialog always uses R.style.DialogSimple2.
     */
    public SelectClassDialog(Context context, int themeResId) {
        super(context, R.style.DialogSimple2);
        this.context = context;
    }

    public SelectClassDialog(Context context, List<TeacherUserBean.Data.ClassList> classLists) {
        this(context, 0);
        this.context = context;
        this.classLists = classLists;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(getContext());
    }

    /**
     * Called from onCreate after super, so the window exists for setContentView and getWindow. The
     * dialog can be cancelled with back or by a touch outside its content.
     */
    private void initView(Context context) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_select_class);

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
        rvGoodTypeList = findViewById(R.id.rv_good_type_list);

        flCloseDialog.setOnClickListener(this);
        tvDialogTitle.setText("选择班级");
        // The title is fixed here because the layout is shared with the phone dialog, which sets
        // its own title text.
        rvGoodTypeList.setLayoutManager(new CustomLinearLayoutManager(context));
        changeClassAdapter = new ChangeClassAdapter(context, classLists);
        rvGoodTypeList.setAdapter(changeClassAdapter);
        // Registers this dialog so that item taps arrive in onNumAddClick.
        changeClassAdapter.setOnLessonItemClickListener(this);
    }

    public void show() {
        super.show();
        // llDialogLayout is assigned during onCreate, which super.show() runs on the first
        // display. The animation is skipped if the layout was not found.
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
                // Both branches dismiss and neither calls the listener, so closing never reports a
                // class, whatever selectPosition holds.
                if (classLists != null && classLists.size() > selectPosition) {
                    dismiss();
                } else {
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void onNumAddClick(int position) {
        selectPosition = position;
        // The index is checked against the list first. With three classes, positions 0 to 2 report
        // classLists.get(position) and then dismiss, and any other position only dismisses. An
        // in-range tap needs the listener.
        if (classLists != null && classLists.size() > selectPosition) {
            onSelectGoodsTypeListener.onSettingIndex(classLists.get(selectPosition));
            dismiss();
        } else {
            dismiss();
        }
    }

    /**
     * Must be called before the user can tap a class, because onNumAddClick uses the listener
     * directly.
     */
    public void setOnSelectGoodsTypeListener(OnSelectClassListener onSelectGoodsTypeListener) {
        this.onSelectGoodsTypeListener = onSelectGoodsTypeListener;
    }

    public interface OnSelectClassListener {
        void onSettingIndex(TeacherUserBean.Data.ClassList goodsTitle);
    }
}
