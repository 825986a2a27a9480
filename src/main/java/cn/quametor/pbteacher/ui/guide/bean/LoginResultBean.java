/*
 * Carries the login reply payload inside the nested DataBean: a user id, an access token, a
 * selected class id and a new-user flag.
 */
package cn.quametor.pbteacher.ui.guide.bean;

import cn.quametor.pbteacher.base.BaseBean;

/**
 * Reply of the login and phone change requests; the payload sits in data.
 */
public class LoginResultBean extends BaseBean {
    /**
     * Null until setData runs, so reading the token needs a null check on getData first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The int fields read as 0 and is_new as false until set, so an unset id cannot be told
         * apart from an id of 0.
         */
        private int user_id;
        /**
         * Null until set, unlike the primitive fields beside it.
         */
        private String user_access_token;
        private int select_class_id;
        private boolean is_new;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUser_access_token() {
            return user_access_token;
        }

        public void setUser_access_token(String user_access_token) {
            this.user_access_token = user_access_token;
        }

        public int getSelect_class_id() {
            return select_class_id;
        }

        public void setSelect_class_id(int select_class_id) {
            this.select_class_id = select_class_id;
        }

        /**
         * The getter name keeps the field's is_ prefix, giving isIs_new.
         */
        public boolean isIs_new() {
            return is_new;
        }

        public void setIs_new(boolean is_new) {
            this.is_new = is_new;
        }
    }
}
