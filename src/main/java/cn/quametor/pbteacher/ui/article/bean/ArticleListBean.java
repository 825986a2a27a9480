/*
 * Gson target for the article list reply: BaseBean carries the status, and Data wraps the list of
 * ArticleBean rows.
 */
package cn.quametor.pbteacher.ui.article.bean;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.ui.mine.bean.ArticleBean;

import java.util.List;

/**
 * Reply of the teacher's article list; the payload sits in data.
 */
public class ArticleListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Null when the key is absent; callers should check it before iterating.
         */
        private List<ArticleBean> article_list;

        public List<ArticleBean> getArticle_list() {
            return article_list;
        }

        public void setArticle_list(List<ArticleBean> article_list) {
            this.article_list = article_list;
        }
    }
}
