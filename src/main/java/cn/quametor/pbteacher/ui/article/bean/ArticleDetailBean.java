/*
 * Gson target for the article detail reply. BaseBean supplies the shared status fields, and Data
 * holds the title, the creation time and the ordered content blocks. Gson maps JSON keys to field
 * names by default, so renaming a field breaks parsing.
 */
package cn.quametor.pbteacher.ui.article.bean;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.ui.mine.bean.ContentShowBean;

import java.util.List;

/**
 * Reply of the article detail request; the payload sits in data.
 */
public class ArticleDetailBean extends BaseBean {
    /**
     * Null when the reply has no data key, so check it before reading.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String title;
        private String create_time;
        /**
         * Content blocks in display order; null when the key is absent.
         */
        private List<ContentShowBean> article_detail_list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public List<ContentShowBean> getArticle_detail_list() {
            return article_detail_list;
        }

        public void setArticle_detail_list(List<ContentShowBean> article_detail_list) {
            this.article_detail_list = article_detail_list;
        }
    }
}
