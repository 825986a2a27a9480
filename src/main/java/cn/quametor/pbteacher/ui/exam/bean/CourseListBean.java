/*
 * Gson target for the exam courses. Each CourseBean starts as the server sent it and is then
 * changed in place as the user ticks courses and types scores. The edited list is the state the
 * screen reads back, so these setters are called from the UI, not only by Gson.
 */
package cn.quametor.pbteacher.ui.exam.bean;

import cn.quametor.pbteacher.base.BaseBean;

import java.util.List;

/**
 * Reply of the school's exam courses. is_checked and full_score are also edited on screen.
 */
public class CourseListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<CourseBean> course_list;

        public List<CourseBean> getCourse_list() {
            return course_list;
        }

        public void setCourse_list(List<CourseBean> course_list) {
            this.course_list = course_list;
        }

        public static class CourseBean {
            private String course_name;
            /**
             * Kept as a String so typed input can be stored unparsed; convert and validate before
             * using it as a number.
             */
            private String full_score;
            /**
             * Selection state toggled on screen; false when the server omits it.
             */
            private boolean is_checked;

            public String getCourse_name() {
                return course_name;
            }

            public void setCourse_name(String course_name) {
                this.course_name = course_name;
            }

            public String getFull_score() {
                return full_score;
            }

            public void setFull_score(String full_score) {
                this.full_score = full_score;
            }

            public boolean isIs_checked() {
                return is_checked;
            }

            public void setIs_checked(boolean is_checked) {
                this.is_checked = is_checked;
            }
        }
    }
}
