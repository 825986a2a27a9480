/*
 * Parsed reply of the student creation; data is null when the reply has no data object.
 */
package cn.quametor.pbteacher.ui.student.bean;

import cn.quametor.pbteacher.base.BaseBean;

/**
 * Reply of the student creation; data carries the new student id.
 */
public class CreateStudentBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * A primitive int, so a reply without student_id reads as 0.
         */
        private int student_id;

        public int getStudent_id() {
            return student_id;
        }

        public void setStudent_id(int student_id) {
            this.student_id = student_id;
        }
    }
}
