/*
 * Parsed reply of the class's student lists; data is null when the reply has no data object, and
 * each list is null when its key is missing.
 */
package cn.quametor.pbteacher.ui.student.bean;

import cn.quametor.pbteacher.base.BaseBean;

import java.util.List;

/**
 * Reply with the class's students and the pending join requests.
 */
public class StudentListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<StudentBean> student_list;
        /**
         * Uses StudentBean like student_list, so only the list an entry sits in tells a pending
         * request from an enrolled student.
         */
        private List<StudentBean> check_student_list;

        public List<StudentBean> getStudent_list() {
            return student_list;
        }

        public void setStudent_list(List<StudentBean> student_list) {
            this.student_list = student_list;
        }

        public List<StudentBean> getCheck_student_list() {
            return check_student_list;
        }

        public void setCheck_student_list(List<StudentBean> check_student_list) {
            this.check_student_list = check_student_list;
        }
    }
}
