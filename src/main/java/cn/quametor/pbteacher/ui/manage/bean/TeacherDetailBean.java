/*
 * Answers a teacher lookup: Data holds an is_exist flag with the matched teacher's name and
 * course. Read is_exist first, since name and course are Strings that stay null when never set.
 */
package cn.quametor.pbteacher.ui.manage.bean;

import cn.quametor.pbteacher.base.BaseBean;

/**
 * Reply of the teacher lookup; is_exist is false when no teacher matched.
 */
public class TeacherDetailBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Read through isIs_exist(); a Data whose flag was never set reports false, the same as no
         * match.
         */
        private boolean is_exist;
        private String teacher_name;
        private String teacher_course;

        public boolean isIs_exist() {
            return is_exist;
        }

        public void setIs_exist(boolean is_exist) {
            this.is_exist = is_exist;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getTeacher_course() {
            return teacher_course;
        }

        public void setTeacher_course(String teacher_course) {
            this.teacher_course = teacher_course;
        }
    }
}
