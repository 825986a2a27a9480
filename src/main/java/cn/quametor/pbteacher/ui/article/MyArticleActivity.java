/*
 * Shows the article list returned by the presenter and lets the user open one article or start
 * writing a new one. On every onResume the injected MyArticleImp presenter is asked for the list.
 * It answers through downloadArticleListSuccess or downloadArticleListFailed from
 * MyArticleContract.View. Tapping an item passes that article's fields to TeacherArticleActivity,
 * while the send row opens SendArticleActivity.
 */
package cn.quametor.pbteacher.ui.article;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.databinding.ActivityMyArticleBinding;
import cn.quametor.pbteacher.ui.article.adapter.MyArticleAdapter;
import cn.quametor.pbteacher.ui.article.bean.ArticleListBean;
import cn.quametor.pbteacher.ui.article.mvp.MyArticleContract;
import cn.quametor.pbteacher.ui.article.mvp.MyArticleImp;
import cn.quametor.pbteacher.ui.mine.bean.ArticleBean;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class MyArticleActivity extends BaseActivity<MyArticleImp> implements MyArticleContract.View, View.OnClickListener, MyArticleAdapter.OnTeacherArticleClickListener {

    ActivityMyArticleBinding binding;
    MyArticleAdapter myArticleAdapter;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place on each successful
     * download, and item clicks index into it by position.
     */
    private List<ArticleBean> articleBeans = new ArrayList<>();

    @Override
    protected View getLayoutView() {
        binding = ActivityMyArticleBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        // Fills the presenter field through the activity component; the null checks on mPresenter
        // below guard the case where it is still unset.
        this.mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // The title bar's filler view is resized to the status bar height, so the title text sits
        // below the status bar.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("发布文章");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        binding.llSendDynamic.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Reloading on each resume also refreshes the list after the user comes back from
            // SendArticleActivity or an article page.
            mPresenter.downloadTeacherArticleList();
        }
    }

    @Override
    public void downloadArticleListSuccess(ArticleListBean.Data data) {
        // A null data leaves the previous list on screen. Each success builds a new layout manager
        // and adapter over the refilled list and registers this activity again as the item click
        // listener.
        if (data != null) {
            articleBeans.clear();
            articleBeans.addAll(data.getArticle_list());
            binding.rvMyActicle.setLayoutManager(new CustomLinearLayoutManager(this));
            myArticleAdapter = new MyArticleAdapter(this, articleBeans);
            binding.rvMyActicle.setAdapter(myArticleAdapter);
            myArticleAdapter.setOnRecyclerviewItemClickListener(this);
        }
    }

    @Override
    public void downloadArticleListFailed(ArticleListBean bean) {
        // The server error code is turned into a user-visible message by MyUtils.getErrorMsg.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_send_dynamic:
                Intent intent = new Intent();
                intent.setClass(this, SendArticleActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onTeacherArticleItemClick(int position) {
        // Positions at or beyond the list size are ignored; for example, position 3 on a
        // three-item list returns without navigating.
        if (articleBeans == null || articleBeans.size() <= position) return;
        ArticleBean bean = articleBeans.get(position);

        Intent intent = new Intent();
        intent.setClass(this, TeacherArticleActivity.class);
        // This path sends in_type 0 and the stored article id. SendArticleActivity instead sends
        // in_type 1, id 0 and a separate article_id extra.
        intent.putExtra("in_type", 0);
        intent.putExtra("id", bean.getArticle_id());
        intent.putExtra("question", bean.getTitle());
        intent.putExtra("answer", bean.getContent());
        intent.putExtra("author", bean.getAuthor());
        intent.putExtra("author_title", bean.getAuthor_title());
        intent.putExtra("check_status", bean.getCheck_status()); // 审核状态
        intent.putExtra("detail_type", bean.getDetail_type());
        intent.putExtra("detail_url", bean.getDetail_url());
        startActivity(intent);
    }
}
