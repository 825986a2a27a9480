/*
 * Shows a full-screen dialog that lists the lower-level organization entries passed to the
 * constructor in a RecyclerView, and reports a tapped entry to a registered listener before
 * closing. The first show() runs onCreate, which inflates the layout, stretches the window and
 * binds the adapter to classLists. After that, show() plays a scale-in animation on the content
 * layout and dismiss() cancels it. The list must be supplied before the first show(), because the
 * adapter is built from it at that point.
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
import cn.quametor.pbteacher.ui.info.adapter.SelectSecondOrganizationAdapter;
import cn.quametor.pbteacher.ui.info.bean.GradeListBean;

import java.util.List;

public class SelectSecondOrganizationDialog extends AlertDialog implements View.OnClickListener, SelectSecondOrganizationAdapter.OnSecondItemClickListener {

    private TextView flCloseDialog, tvDialogTitle;
    private RecyclerView rvGoodTypeList;
    private LinearLayout llDialogLayout;
    private Animation animation;
    /**
     * Index of the last tapped row; it starts at 0 and changes only in onSecondClick.
     */
    int selectPosition = 0;
    private Context context;
    private OnSelectSecondListener onSelectSecondListener;
    /**
     * The same list reference is handed to the adapter and later indexed by the tapped position,
     * so rows and callbacks stay in step.
     */
    List<GradeListBean.Data.OrganizationBean.LowerOrganizationBean> classLists;
    SelectSecondOrganizationAdapter selectSecondOrganizationAdapter;

    /**
     * Stores the list after delegating, which is early enough because the list is first read in
     * onCreate.
     */
    public SelectSecondOrganizationDialog(Context context, List<GradeListBean.Data.OrganizationBean.LowerOrganizationBean> classLists) {
        this(context, 0);
        this.context = context;
        this.classLists = classLists;
    }

    public SelectSecondOrganizationDialog(Context context, int themeResId) {
        // The theme argument is not forwarded; the superclass always receives
        // R.style.DialogSimple2.
        super(context, R.style.DialogSimple2);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs on the first show(), so every view field stays null until the dialog has
        // been shown once.
        initView(getContext());
    }

    private void initView(Context context) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_select_class);
        // Window attributes are set after setContentView so that the window fills the screen in
        // both directions, leaving the layout to place the visible panel.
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
        rvGoodTypeList = findViewById(R.id.rv_good_type_list);
        flCloseDialog.setOnClickListener(this);
        tvDialogTitle.setText("选择二级架构");

        rvGoodTypeList.setLayoutManager(new CustomLinearLayoutManager(context));
        selectSecondOrganizationAdapter = new SelectSecondOrganizationAdapter(context, classLists);
        rvGoodTypeList.setAdapter(selectSecondOrganizationAdapter);
        // Row taps from the adapter are routed back to onSecondClick on this dialog.
        selectSecondOrganizationAdapter.setOnLessonItemClickListener(this);

    }

    @Override
    public void show() {
        super.show();

        // super.show() has already run onCreate at this point, so the null check only guards a
        // failed view lookup.
        if (llDialogLayout != null) {


            // A fresh animation is built on every show and kept in a field so dismiss() can cancel
            // it; the 600 ms duration overrides the resource value, and the overshoot makes the
            // scale pass its target before settling.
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
                // Cancelling only matters while the animation is still attached, for example when
                // the dialog is closed within the 600 ms of opening.
                if (llDialogLayout.getAnimation() != null) {
                    animation.cancel();
                    llDialogLayout.clearAnimation();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_close_dialog:
                // Closing through this button never calls the listener, so the caller's current
                // selection is left as it was.
                if (classLists != null && classLists.size() > selectPosition) {
                    dismiss();

                } else {
                    dismiss();

                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onSecondClick(int position) {
        selectPosition = position;
        // Bounds check example: with 3 entries, position 2 reports the third entry, while position
        // 3 just closes the dialog. The listener is called without a null check, so it must be
        // registered before a row can be tapped.
        if (classLists != null && classLists.size() > selectPosition) {
            onSelectSecondListener.onSelectSecondIndex(classLists.get(selectPosition));
            dismiss();

        } else {
            dismiss();

        }
    }

    public void setOnSelectGradeListener(OnSelectSecondListener onSelectSecondListener) {
        this.onSelectSecondListener = onSelectSecondListener;
    }

    /**
     * Receives the chosen entry object itself rather than its index.
     */
    public interface OnSelectSecondListener {
        void onSelectSecondIndex(GradeListBean.Data.OrganizationBean.LowerOrganizationBean key);
    }

}
