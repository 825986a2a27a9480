/*
 * Holds the parsed reply of the share-settings request: a BaseBean status wrapper whose data
 * payload carries, for school news and for class news, an int value and a URL string.
 * ClassDynamicImp builds it from the response body and passes only the Data part to the view on
 * success.
 */
package cn.quametor.pbteacher.ui.class_dy.bean;

import cn.quametor.pbteacher.base.BaseBean;

import java.io.Serializable;

public class ShareFunBean extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Serializable on its own, so the payload can be stored or passed along after getData() has
     * stripped off the status wrapper.
     */
    public static class Data implements Serializable {

        private int school_news_share;
        private String school_news_share_url;
        private int class_news_share;
        private String class_news_share_url;

        public int getSchool_news_share() {
            return school_news_share;
        }

        public void setSchool_news_share(int school_news_share) {
            this.school_news_share = school_news_share;
        }

        public String getSchool_news_share_url() {
            return school_news_share_url;
        }

        public void setSchool_news_share_url(String school_news_share_url) {
            this.school_news_share_url = school_news_share_url;
        }

        public int getClass_news_share() {
            return class_news_share;
        }

        public void setClass_news_share(int class_news_share) {
            this.class_news_share = class_news_share;
        }

        public String getClass_news_share_url() {
            return class_news_share_url;
        }

        public void setClass_news_share_url(String class_news_share_url) {
            this.class_news_share_url = class_news_share_url;
        }
    }
}
