/*
 * Wraps the course score reply as a BaseBean whose nested Data holds course_list, one CourseBean
 * per course pairing a name with a score. Callers reach a row through getData().getCourse_list().
 */
package cn.quametor.pbteacher.ui.manage.bean;

import cn.quametor.pbteacher.base.BaseBean;

import java.util.List;

/**
 * Reply with one student's special-course scores.
 */
public class CourseScoreBean extends BaseBean {
    /**
     * Null until set, so callers check it before reading the list.
     */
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
             * Kept as a String, so no number parsing happens here and the text is passed on as
             * set.
             */
            private String course_score;

            public String getCourse_name() {
                return course_name;
            }

            public void setCourse_name(String course_name) {
                this.course_name = course_name;
            }

            public String getCourse_score() {
                return course_score;
            }

            public void setCourse_score(String course_score) {
                this.course_score = course_score;
            }
        }
    }
}
