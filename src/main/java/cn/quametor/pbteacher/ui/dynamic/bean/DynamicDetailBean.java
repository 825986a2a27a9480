/*
 * Gson target for one campus news item. detail_type decides which field the screen reads:
 * campus_news_detail_list when it is 0, and detail_url otherwise. Both may arrive, but only one is
 * used for a given type.
 */
package cn.quametor.pbteacher.ui.dynamic.bean;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.ui.mine.bean.ContentShowBean;

import java.util.List;

/**
 * Reply of the campus news detail; detail_type 0 is shown natively, other types load detail_url.
 */
public class DynamicDetailBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Defaults to 0 when the key is absent, which selects the native layout.
         */
        private int detail_type;
        private String title;
        private String create_time;
        /**
         * Ordered content blocks for the native layout; may be null when detail_type is not 0.
         */
        private List<ContentShowBean> campus_news_detail_list;
        /**
         * Page address loaded for non-zero detail_type; may be null when detail_type is 0.
         */
        private String detail_url;

        public int getDetail_type() {
            return detail_type;
        }

        public void setDetail_type(int detail_type) {
            this.detail_type = detail_type;
        }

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

        public List<ContentShowBean> getCampus_news_detail_list() {
            return campus_news_detail_list;
        }

        public void setCampus_news_detail_list(List<ContentShowBean> campus_news_detail_list) {
            this.campus_news_detail_list = campus_news_detail_list;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }
    }
}
