/*
 * Pairs a presenter that requests the "my submissions" article list with a view that receives
 * either the parsed data on success or the whole response bean on failure.
 */
package cn.quametor.pbteacher.ui.article.mvp;

import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.article.bean.ArticleListBean;

public interface MyArticleContract {

    //主动型接口
    interface Presenter extends BaseContract.AbstractPresenter<View> {

        /**
         * 下载我的投稿 文章列表
         */
        void downloadTeacherArticleList();
    }

    //被动型接口
    interface View extends BaseContract.AbstractView {

        /**
         * 下载我的投稿 文章列表 成功
         */
        void downloadArticleListSuccess(ArticleListBean.Data data);

        //下载我的投稿 文章列表 失败
        void downloadArticleListFailed(ArticleListBean baseBean);
    }
}
