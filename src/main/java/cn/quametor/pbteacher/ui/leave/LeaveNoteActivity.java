/*
 * Screen listing leave notes under two tabs, with tab state kept in noteStatusType (1 or 2).
 * Choosing a tab restyles both tab headers and asks the presenter for that list. The success
 * callback replaces the list and builds a new adapter. Tapping an item opens AskForLeaveActivity
 * with that note when the Intent said the user is a head teacher; otherwise it only shows a toast.
 */
package cn.quametor.pbteacher.ui.leave;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.databinding.ActivityLeaveNoteBinding;
import cn.quametor.pbteacher.ui.leave.adapter.LeaveNoteListAdapter;
import cn.quametor.pbteacher.ui.leave.bean.LeaveNoteListBean;
import cn.quametor.pbteacher.ui.leave.mvp.LeaveNoteContract;
import cn.quametor.pbteacher.ui.leave.mvp.LeaveNoteImp;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class LeaveNoteActivity extends BaseActivity<LeaveNoteImp> implements LeaveNoteContract.View,
        View.OnClickListener, LeaveNoteListAdapter.OnRecyclerViewItemClickListener {

    private ActivityLeaveNoteBinding binding;

    /**
     * Read from the "is_head_teacher" extra and false when absent; it is the only gate on opening
     * a note for review.
     */
    private boolean isHeadTeacher;

    private LeaveNoteListAdapter leaveNoteListAdapter;
    /**
     * Replaced by the list from each successful download, so it always holds what the adapter is
     * currently showing.
     */
    private List<LeaveNoteListBean.Data.LeaveList> leaveLists = new ArrayList<>();

    /**
     * Starts at 1 so the first tab is active and loaded on first display.
     */
    private int noteStatusType = 1;

    @Override
    protected View getLayoutView() {
        binding = ActivityLeaveNoteBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int height = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = height;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);

        binding.layoutTitle.tvTitleName.setText("请假条");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // The Intent is read in initView, which must run before any item click uses isHeadTeacher.
        Intent intent = getIntent();
        if (intent != null) {
            isHeadTeacher = intent.getBooleanExtra("is_head_teacher", false);
        }

        binding.llSpecialClassTitle.setOnClickListener(this);
        binding.llSpecialExpertTitle.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Only tab 1 is reloaded on resume: coming back while tab 2 is selected makes no
            // request and keeps the old list.
            if (noteStatusType == 1) {
                mPresenter.downloadLeaveNoteList(1);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            // The active tab gets the highlight color, 16 size and a visible underline; the other
            // tab gets the grey color, 13 size and an invisible underline.
            case R.id.ll_special_class_title:
                binding.tvSpecialClass.setTextColor(getResources().getColor(R.color.color_FFB43E));
                binding.tvSpecialClass.setTextSize(16);
                binding.tvSpecialClassLine.setVisibility(View.VISIBLE);
                binding.tvSpecialExpert.setTextColor(getResources().getColor(R.color.color_999999));
                binding.tvSpecialExpert.setTextSize(13);
                binding.tvSpecialExpertLine.setVisibility(View.INVISIBLE);
                noteStatusType = 1;
                if (mPresenter != null) {
                    mPresenter.downloadLeaveNoteList(noteStatusType);
                }
                break;
            case R.id.ll_special_expert_title:
                binding.tvSpecialExpert.setTextColor(getResources().getColor(R.color.color_FFB43E));
                binding.tvSpecialExpert.setTextSize(16);
                binding.tvSpecialExpertLine.setVisibility(View.VISIBLE);
                binding.tvSpecialClass.setTextColor(getResources().getColor(R.color.color_999999));
                binding.tvSpecialClass.setTextSize(13);
                binding.tvSpecialClassLine.setVisibility(View.INVISIBLE);
                noteStatusType = 2;
                if (mPresenter != null) {
                    mPresenter.downloadLeaveNoteList(noteStatusType);
                }
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        if (isHeadTeacher) {
            if (leaveLists != null) {
                // Guards against a position that is past the end of the current list.
                if (leaveLists.size() > position) {
                    LeaveNoteListBean.Data.LeaveList leaveList = leaveLists.get(position);

                    Intent intent = new Intent();
                    intent.setClass(this, AskForLeaveActivity.class);
                    // The note goes into the extra "leave_info", the key AskForLeaveActivity reads
                    // it from.
                    intent.putExtra("leave_info", leaveList);
                    startActivity(intent);
                }
            }
        } else {
            ToastUtils.getInstance().showShortToast(this, "只有班主任才能审核");
        }
    }

    @Override
    public void downloadLeaveNoteListSuccess(LeaveNoteListBean.Data data) {
        // A null data object leaves the list and adapter as they were.
        if (data != null) {
            if (leaveLists != null) {
                // Clearing empties the old list object, which the previous adapter still holds,
                // before the field points to the new list.
                leaveLists.clear();
            }
            leaveLists = data.getLeave_note_list();
            // A new layout manager and adapter are set on every successful load, and the click
            // listener must be attached again to each new adapter.
            binding.rvLeaveNote.setLayoutManager(new CustomLinearLayoutManager(this));
            leaveNoteListAdapter = new LeaveNoteListAdapter(this, leaveLists);
            binding.rvLeaveNote.setAdapter(leaveNoteListAdapter);
            leaveNoteListAdapter.setOnRecyclerViewItemClickListener(this);
        }
    }

    @Override
    public void downloadLeaveNoteListFailed(LeaveNoteListBean leaveNoteListBean) {

    }
}
