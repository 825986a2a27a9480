/*
 * Collects an article's title, author description, content description and link, validates them,
 * and uploads them through the injected SendArticleImp presenter. Each of the four text fields
 * calls reflshBtn after every edit. That call restyles the preview button but never disables it,
 * so onClick repeats the checks before calling uploadTeacherArticleDetail. A successful upload
 * opens TeacherArticleActivity with the entered text and the returned article id, and a result
 * code of 1001 coming back closes this form.
 */
package cn.quametor.pbteacher.ui.article;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.databinding.ActivitySendArticleBinding;
import cn.quametor.pbteacher.ui.article.bean.UpArticleBean;
import cn.quametor.pbteacher.ui.article.mvp.SendArticleContract;
import cn.quametor.pbteacher.ui.article.mvp.SendArticleImp;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;

public class SendArticleActivity extends BaseActivity<SendArticleImp> implements SendArticleContract.View, View.OnClickListener {

    private InputMethodManager methodManager;
    ActivitySendArticleBinding binding;
    /**
     * Last values read from the four inputs. reflshBtn and onClick overwrite them, and
     * uploadTeacherArticleDetailSuccess reads them for the preview extras, so they carry the text
     * present when that callback arrives.
     */
    private String strArticleTitle;
    private String strArticleAuthor;
    private String strArticleInfo;
    private String strArticleUrl;

    @Override
    protected View getLayoutView() {
        binding = ActivitySendArticleBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        this.mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // The title bar's filler view takes the status bar height, so the title sits below the
        // status bar.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("发布文章");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        methodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        binding.btnPreview.setOnClickListener(this);
        // The four watchers are identical: only afterTextChanged does work, and it re-evaluates
        // every field rather than just the one edited.
        binding.etArticleTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                reflshBtn();
            }
        });
        binding.etArticleAuthor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                reflshBtn();
            }
        });
        binding.etArticleInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                reflshBtn();
            }
        });
        binding.etArticleUrl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                reflshBtn();
            }
        });
    }

    /**
     * The button gets the highlighted style only when all four inputs are non-empty. For example,
     * with title, author and description filled but the link empty, it stays grey with BBBBBB
     * text. Length limits and link format are not checked here, so a highlighted button can still
     * be rejected in onClick.
     */
    public void reflshBtn() {
        strArticleTitle = binding.etArticleTitle.getText().toString();
        strArticleAuthor = binding.etArticleAuthor.getText().toString();
        strArticleInfo = binding.etArticleInfo.getText().toString();
        strArticleUrl = binding.etArticleUrl.getText().toString();
        if (TextUtils.isEmpty(strArticleTitle) || TextUtils.isEmpty(strArticleAuthor) || TextUtils.isEmpty(strArticleInfo) || TextUtils.isEmpty(strArticleUrl)) {
            binding.btnPreview.setBackgroundResource(R.drawable.shape_bg_e8e8e8_22_5dp);
            binding.btnPreview.setTextColor(getResources().getColor(R.color.color_BBBBBB));
        } else {
            binding.btnPreview.setBackgroundResource(R.drawable.shape_bg_ffb43e_22_5dp);
            binding.btnPreview.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_preview:
                // Checks run in field order and stop at the first failure with a toast. The title
                // must be present and at most 30 characters, the author present, the description
                // present and at most 50, and the link present and plausible. A 30-character title
                // passes and a 31-character one is rejected.
                strArticleTitle = binding.etArticleTitle.getText().toString();
                if (TextUtils.isEmpty(strArticleTitle)) {
                    ToastUtils.getInstance().showShortToast(this, "请输入文章标题");
                    return;
                }
                if (strArticleTitle.length() > 30) {
                    ToastUtils.getInstance().showShortToast(this, "文章标题30字以内");
                    return;
                }

                strArticleAuthor = binding.etArticleAuthor.getText().toString();
                if (TextUtils.isEmpty(strArticleAuthor)) {
                    ToastUtils.getInstance().showShortToast(this, "请输入作者描述");
                    return;
                }

                strArticleInfo = binding.etArticleInfo.getText().toString();
                if (TextUtils.isEmpty(strArticleInfo)) {
                    ToastUtils.getInstance().showShortToast(this, "请输入内容描述");
                    return;
                }
                if (strArticleInfo.length() > 50) {
                    ToastUtils.getInstance().showShortToast(this, "内容描述50字以内");
                    return;
                }

                strArticleUrl = binding.etArticleUrl.getText().toString();
                if (TextUtils.isEmpty(strArticleUrl)) {
                    ToastUtils.getInstance().showShortToast(this, "请输入文章链接");
                    return;
                }
                if (!strArticleUrl.contains("http") && !strArticleUrl.contains("www")) { // 这里简单校验下网址
                    ToastUtils.getInstance().showShortToast(this, "请输入正确的文章链接");
                    return;
                }

                // With no presenter set, a click that passes validation does nothing further.
                if (mPresenter != null) {
                    mPresenter.uploadTeacherArticleDetail(strArticleTitle, strArticleAuthor, strArticleInfo, strArticleUrl);
                }
                break;
        }
    }

    @Override
    public void uploadTeacherArticleDetailSuccess(UpArticleBean.Data data) {
        // A null data opens nothing, and the form stays as entered. The opened page receives
        // in_type 1, id 0 and the server's id under article_id. The author text is sent as both
        // author and author_title, and detail_type is fixed at 1. Request code 1000 routes its
        // result back to onActivityResult.
        if (data != null) {
            Intent intent = new Intent(getContext(), TeacherArticleActivity.class);
            intent.putExtra("in_type", 1);
            intent.putExtra("id", 0);
            intent.putExtra("question", strArticleTitle);
            intent.putExtra("answer", strArticleInfo);
            intent.putExtra("author", strArticleAuthor);
            intent.putExtra("author_title", strArticleAuthor);
            intent.putExtra("detail_type", 1);
            intent.putExtra("detail_url", strArticleUrl);
            intent.putExtra("article_id", data.getArticle_id());
            startActivityForResult(intent,1000);
        }
    }

    @Override
    public void uploadTeacherArticleDetailFailed(UpArticleBean bean) {
        // The server error code is mapped to a message by MyUtils.getErrorMsg and shown as a short
        // toast.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1001 closes this form, whatever the request code. Any other result,
        // including the cancel code from a plain Back, leaves the entered text in place for
        // editing.
        if(resultCode == 1001){
            finish();
        }
    }
}
