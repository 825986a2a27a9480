/*
 * Gson target for one page of class posts. Data pairs the posts with PageInfo, which tells the
 * caller whether to ask for another page and which one. Each ClassNewsList holds its likes and
 * comments as nested lists, and the whole chain implements Serializable so one post can be put in
 * an Intent. Gson maps keys by field name, so fields keep the server's snake_case names and the
 * getters follow them.
 */
package cn.quametor.pbteacher.ui.class_dy.bean;

import cn.quametor.pbteacher.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the class news list: one page of posts and the paging info.
 */
public class ClassNewsListBean extends BaseBean {
    /**
     * Null when the reply carries no data; check before reading posts or paging.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Posts of this page only; append them to what is already shown when loading more.
         */
        private List<ClassNewsList> class_news_list;
        /**
         * Paging state for the next request; null if the server omits it.
         */
        private PageInfo page_info;

        public List<ClassNewsList> getClass_news_list() {
            return class_news_list;
        }

        public void setClass_news_list(List<ClassNewsList> class_news_list) {
            this.class_news_list = class_news_list;
        }

        public PageInfo getPage_info() {
            return page_info;
        }

        public void setPage_info(PageInfo page_info) {
            this.page_info = page_info;
        }

        /**
         * One class post. Serializable, as it is passed whole to NewsDetailActivity.
         */
        public static class ClassNewsList implements Serializable {
            /**
             * Post id; stays 0 if the key is missing.
             */
            private int id;
            private String teacher_name;
            private String teacher_head_img;
            private String create_time;
            private String news_text;
            /**
             * Int code from the server that selects how the media fields are read; its values are
             * not defined here.
             */
            private int news_type;
            /**
             * Media URLs for the post; null when the key is absent.
             */
            private List<String> news_type_url_list;
            /**
             * Cover image URL used with a video post.
             */
            private String news_video_img;
            /**
             * Named is_thumb_up so Gson fills it from that key; the getter is isIs_thumb_up for
             * the same reason, and renaming the field breaks the mapping.
             */
            private boolean is_thumb_up;
            /**
             * ArrayList from Gson, which is Serializable; any list put here by code must be
             * Serializable too, or serializing the post fails.
             */
            private List<ThumbUpBean> thumb_up_list;
            /**
             * Same rule as thumb_up_list: the list and its items must be Serializable.
             */
            private List<CommentBean> comment_list;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public void setTeacher_name(String teacher_name) {
                this.teacher_name = teacher_name;
            }

            public String getTeacher_head_img() {
                return teacher_head_img;
            }

            public void setTeacher_head_img(String teacher_head_img) {
                this.teacher_head_img = teacher_head_img;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getNews_text() {
                return news_text;
            }

            public void setNews_text(String news_text) {
                this.news_text = news_text;
            }

            public int getNews_type() {
                return news_type;
            }

            public void setNews_type(int news_type) {
                this.news_type = news_type;
            }

            public List<String> getNews_type_url_list() {
                return news_type_url_list;
            }

            public void setNews_type_url_list(List<String> news_type_url_list) {
                this.news_type_url_list = news_type_url_list;
            }

            public String getNews_video_img() {
                return news_video_img;
            }

            public void setNews_video_img(String news_video_img) {
                this.news_video_img = news_video_img;
            }

            /**
             * Local edits to this flag and to thumb_up_list only change the copy held by the
             * screen.
             */
            public boolean isIs_thumb_up() {
                return is_thumb_up;
            }

            public void setIs_thumb_up(boolean is_thumb_up) {
                this.is_thumb_up = is_thumb_up;
            }

            public List<ThumbUpBean> getThumb_up_list() {
                return thumb_up_list;
            }

            public void setThumb_up_list(List<ThumbUpBean> thumb_up_list) {
                this.thumb_up_list = thumb_up_list;
            }

            public List<CommentBean> getComment_list() {
                return comment_list;
            }

            public void setComment_list(List<CommentBean> comment_list) {
                this.comment_list = comment_list;
            }

            /**
             * One like of a post. Serializable, as it travels inside ClassNewsList.
             */
            public static class ThumbUpBean implements Serializable {
                private String user_nickname;
                private int user_id;
                private int user_type;

                /**
                 * Builds a like entry in code with all fields set. With no no-arg constructor,
                 * Gson creates parsed instances without calling this.
                 */
                public ThumbUpBean(String user_nickname, int user_id, int user_type) {
                    this.user_nickname = user_nickname;
                    this.user_id = user_id;
                    this.user_type = user_type;
                }

                public String getUser_nickname() {
                    return user_nickname;
                }

                public void setUser_nickname(String user_nickname) {
                    this.user_nickname = user_nickname;
                }

                public int getUser_id() {
                    return user_id;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }

                public int getUser_type() {
                    return user_type;
                }

                public void setUser_type(int user_type) {
                    this.user_type = user_type;
                }
            }

            /**
             * One comment of a post. Serializable, as it travels inside ClassNewsList.
             */
            public static class CommentBean implements Serializable {
                private String user_nickname;
                private int user_id;
                private String comment_content;
                private int user_type;

                /**
                 * Builds a comment entry in code. Gson bypasses it when parsing, so parsed fields
                 * come only from the JSON keys.
                 */
                public CommentBean(String user_nickname, int user_id, String comment_content, int user_type) {
                    this.user_nickname = user_nickname;
                    this.user_id = user_id;
                    this.comment_content = comment_content;
                    this.user_type = user_type;
                }

                public String getUser_nickname() {
                    return user_nickname;
                }

                public void setUser_nickname(String user_nickname) {
                    this.user_nickname = user_nickname;
                }

                public int getUser_id() {
                    return user_id;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }

                public String getComment_content() {
                    return comment_content;
                }

                public void setComment_content(String comment_content) {
                    this.comment_content = comment_content;
                }

                public int getUser_type() {
                    return user_type;
                }

                public void setUser_type(int user_type) {
                    this.user_type = user_type;
                }
            }
        }

        /**
         * Not Serializable; it is read from the reply and is not passed with a post.
         */
        public static class PageInfo {
            /**
             * False on the last page; stop requesting when it is false.
             */
            private boolean has_next_page;
            /**
             * Page number to send next; meaningful only when has_next_page is true, and 0 if the
             * key is absent.
             */
            private int next_page;

            public boolean isHas_next_page() {
                return has_next_page;
            }

            public void setHas_next_page(boolean has_next_page) {
                this.has_next_page = has_next_page;
            }

            public int getNext_page() {
                return next_page;
            }

            public void setNext_page(int next_page) {
                this.next_page = next_page;
            }
        }
    }
}
