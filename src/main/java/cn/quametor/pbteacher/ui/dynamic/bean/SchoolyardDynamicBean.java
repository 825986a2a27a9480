/*
 * Gson target for the campus news list. Data wraps DynamicList rows, each a summary with title,
 * time and image. A row's id is what a detail request needs to fetch the matching
 * DynamicDetailBean.
 */
package cn.quametor.pbteacher.ui.dynamic.bean;

import cn.quametor.pbteacher.base.BaseBean;

import java.util.List;

/**
 * Reply of the campus news list; the payload sits in data.
 */
public class SchoolyardDynamicBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Null when the key is absent; check before binding rows.
         */
        private List<DynamicList> campus_news_list;

        public List<DynamicList> getCampus_news_list() {
            return campus_news_list;
        }

        public void setCampus_news_list(List<DynamicList> campus_news_list) {
            this.campus_news_list = campus_news_list;
        }

        public static class DynamicList {
            /**
             * Id of the news item, passed on to open its detail; 0 if the key is missing.
             */
            private int id;
            private String title;
            private String create_time;
            /**
             * Cover image URL; may be null or empty when the item has no picture.
             */
            private String img;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
