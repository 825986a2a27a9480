/*
 * Lets the teacher view and edit the 师生心语 comment for one student and notice. initData reads
 * student_id and notice_id from the launching intent, and initView requests the saved comment for
 * that pair. downloadTeacherFinalCommentSuccess puts the comment in the edit box. The save button
 * checks the text and uploads it; uploadStudentExamScoreSuccess then shows a toast and closes the
 * screen, and either failure only shows a toast.
 */
package cn.quametor.pbteacher.ui.manage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.databinding.ActivityTeacherCommentBinding;
import cn.quametor.pbteacher.ui.manage.bean.TeacherNoticeBean;
import cn.quametor.pbteacher.ui.manage.mvp.TeacherCommentContract;
import cn.quametor.pbteacher.ui.manage.mvp.TeacherCommentImp;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;

public class TeacherCommentActivity extends BaseActivity<TeacherCommentImp> implements TeacherCommentContract.View, View.OnClickListener {

    ActivityTeacherCommentBinding binding;

    /**
     * Ids sent with both the download and the upload; each stays 0 when the intent lacks that
     * extra.
     */
    private int studentId;
    private int noticeId;

    @Override
    protected View getLayoutView() {
        binding = ActivityTeacherCommentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {

        // Gives the title layout's status-bar fill view the status bar's height.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams statusBarParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        statusBarParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(statusBarParams);

        binding.layoutTitle.tvTitleName.setText("师生心语");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            studentId = intent.getIntExtra("student_id", 0);
            noticeId = intent.getIntExtra("notice_id", 0);
        }

    }

    @Override
    protected void initView() {
        // The back button is wired in initData and the save button here; the download runs only if
        // a presenter was injected.
        binding.btnSave.setOnClickListener(this);
        if (mPresenter != null) {
            mPresenter.downloadTeacherFinalComment(studentId, noticeId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_save:
                // Saving needs an injected presenter. The text is rejected when it is empty or
                // longer than 500 as counted by String.length, so 500 passes, while 501 shows a
                // toast and sends nothing.
                if (mPresenter != null) {
                    String content = binding.etContentInfo.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.getInstance().showShortToast(this, "师生心语不能为空");
                        return;
                    }
                    if (content.length() > 500) {
                        ToastUtils.getInstance().showShortToast(this, "师生心语不能超过500个字");
                        return;
                    }
                    mPresenter.uploadTeacherFinalComment(studentId, noticeId, content);
                }
                break;
        }
    }

    @Override
    public void downloadTeacherFinalCommentSuccess(TeacherNoticeBean.Data data) {
        if (data != null) {
            // Concatenating with an empty string turns the comment into text whatever its type.
            binding.etContentInfo.setText("" + data.getComment());
        }
    }

    @Override
    public void downloadTeacherFinalCommentFailed(TeacherNoticeBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void uploadStudentExamScoreSuccess() {
        // The screen closes only after the server has accepted the text.
        ToastUtils.getInstance().showShortToast(this, "师生心语修改成功");
        finish();
    }

    @Override
    public void uploadStudentExamScoreFailed(BaseBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

}
