/*
 * Contract for a single submitted article. The presenter loads the article by id and publishes it
 * by id, and the view has a success and a failure callback for each request. A successful publish
 * carries no data, while failures receive the parsed response bean.
 */
package cn.quametor.pbteacher.ui.article.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.article.bean.ArticleDetailBean;

public interface TeacherArticleContract {

    //主动型接口
    interface Presenter extends BaseContract.AbstractPresenter<View> {

        /**
         * 下载投稿文章详情
         *
         * @param article_id
         */
        void downloadTeacherArticleDetail(int article_id);


        /**
         * 发表投稿文章
         */
        void uploadPublishTeacherArticleDetail(int article_id);

    }

    //被动型接口
    interface View extends BaseContract.AbstractView {

        /**
         * 下载投稿文章详情 成功
         */
        void downloadArticleDetailSuccess(ArticleDetailBean.Data data);

        //下载投稿文章详情 失败
        void downloadArticleDetailFail(ArticleDetailBean baseBean);

        /**
         * 发表投稿文章 成功
         */
        void uploadPublishTeacherArticleDetailSuccess();

        //发表投稿文章 失败
        void uploadPublishTeacherArticleDetailFail(BaseBean baseBean);


    }
}
