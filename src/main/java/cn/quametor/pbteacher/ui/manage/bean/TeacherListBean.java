/*
 * Wraps the teachers reply as a BaseBean whose Data.teacher_list holds TeacherBean rows; that row
 * type is neither nested nor imported here, so it lives in this package.
 */
package cn.quametor.pbteacher.ui.manage.bean;

import cn.quametor.pbteacher.base.BaseBean;

import java.util.List;

/**
 * Reply with the class's teachers.
 */
public class TeacherListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Stays null until set.
         */
        private List<TeacherBean> teacher_list;

        public List<TeacherBean> getTeacher_list() {
            return teacher_list;
        }

        public void setTeacher_list(List<TeacherBean> teacher_list) {
            this.teacher_list = teacher_list;
        }
    }
}
