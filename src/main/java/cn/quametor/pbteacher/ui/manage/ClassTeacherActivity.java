/*
 * Lists the teachers of the current class and lets the user remove any teacher who is not the head
 * teacher. The list is fetched from the presenter on every resume, so returning from
 * AddTeacherActivity shows a newly added teacher. Each result replaces the contents of
 * teacherBeans, the list the adapter displays. A delete tap asks for confirmation in a dialog,
 * remembers the tapped position and sends that teacher's id. On success the row at the remembered
 * position is removed locally without reloading.
 */
package cn.quametor.pbteacher.ui.manage;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.databinding.ActivityClassTeacherBinding;
import cn.quametor.pbteacher.ui.manage.adapter.TeacherListAdapter;
import cn.quametor.pbteacher.ui.manage.bean.TeacherBean;
import cn.quametor.pbteacher.ui.manage.bean.TeacherListBean;
import cn.quametor.pbteacher.ui.manage.mvp.ClassTeacherContract;
import cn.quametor.pbteacher.ui.manage.mvp.ClassTeacherImp;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;
import cn.quametor.pbteacher.widget.DeleteStudentDialog;

import java.util.ArrayList;
import java.util.List;

public class ClassTeacherActivity extends BaseActivity<ClassTeacherImp> implements ClassTeacherContract.View,
        View.OnClickListener, TeacherListAdapter.OnRecyclerViewItemClickListener {
    ActivityClassTeacherBinding binding;
    TeacherListAdapter teacherListAdapter;
    /**
     * This list is shared with the adapter by reference, so it is only cleared, refilled or
     * trimmed, never reassigned. notifyDataSetChanged follows each change.
     */
    List<TeacherBean> teacherBeans = new ArrayList<>();
    /**
     * Position of the teacher whose removal is pending. It is set when the dialog is confirmed and
     * reset to 0 after a successful removal.
     */
    private int selectPosition = 0;

    @Override
    protected View getLayoutView() {
        binding = ActivityClassTeacherBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        // 头标题的名字
        binding.layoutTitle.tvTitleName.setText("任课老师");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        binding.llAddTeacher.setOnClickListener(this);
        // The list object is cleared rather than recreated because the adapter is built around
        // this same instance just below.
        teacherBeans.clear();
        binding.rvTeacherList.setLayoutManager(new CustomLinearLayoutManager(this));
        teacherListAdapter = new TeacherListAdapter(this, teacherBeans);
        binding.rvTeacherList.setAdapter(teacherListAdapter);
        teacherListAdapter.setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the front, such as after AddTeacherActivity
        // closes, so the list is refreshed.
        if (mPresenter !=null)mPresenter.downloadTeacherList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_add_teacher:
                Intent intent = new Intent();
                intent.setClass(this, AddTeacherActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void downloadTeacherListSuccess(TeacherListBean.Data data) {
        if (data != null) {
            teacherBeans.clear();
            // The whole list is replaced, not merged, so repeated resumes do not duplicate rows;
            // null data leaves the current rows in place.
            teacherBeans.addAll(data.getTeacher_list());
            teacherListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void downloadTeacherListFailed(TeacherListBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void uploadDeleteTeacherSuccess() {
        ToastUtils.getInstance().showShortToast(this, "移除成功");
        // Removal uses the remembered position. For example, confirming on row 2 of 4 removes
        // index 2 and leaves 3 rows. If the position is no longer inside the list, the removal is
        // skipped but the toast still shows.
        if (teacherBeans != null && teacherBeans.size() > selectPosition) {
            teacherBeans.remove(selectPosition);
            selectPosition = 0;
            teacherListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void uploadDeleteTeacherFailed(BaseBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void onItemDeleteClick(int position) {
        Log.e("TeacherList", "position = " + position);
        // There is nothing to look up or remove in an empty list.
        if (teacherBeans==null || teacherBeans.size()<=0) {
            return;
        }
        TeacherBean teacherBean = teacherBeans.get(position);
        // 班主任不能被移除
        if (!teacherBean.isIs_head_teacher()) {
            // Only teachers who are not the head teacher reach this point; a head-teacher tap ends
            // with no dialog and no message.
            String content = "是否确定移除此老师出班";
            DeleteStudentDialog dialog = new DeleteStudentDialog(this, content, "", "确定", "取消");
            dialog.setOnCommonSimpleRemindDialogListener(new DeleteStudentDialog.OnCommonSimpleRemindDialogListener() {
                @Override
                public void onLeftClick() {
                    // The position is stored before the request is sent so that
                    // uploadDeleteTeacherSuccess knows which row to drop.
                    selectPosition = position;
                    if (mPresenter != null) mPresenter.uploadDeleteTeacher( teacherBean.getTeacher_id());
                    dialog.dismiss();
                }

                @Override
                public void onRightClick() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onChildrenItemClick(int position) {

    }
}
