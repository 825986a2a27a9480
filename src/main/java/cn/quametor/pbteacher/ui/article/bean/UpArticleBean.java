/*
 * Gson target for the upload reply; BaseBean gives the status and Data gives the new article's id.
 */
package cn.quametor.pbteacher.ui.article.bean;

import cn.quametor.pbteacher.base.BaseBean;

/**
 * Reply of the article upload; data carries the id of the new article.
 */
public class UpArticleBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Stays 0 when the key is absent, as Gson leaves the int default.
         */
        private int article_id;

        public int getArticle_id() {
            return article_id;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
        }
    }
}
