/*
 * Plain holder pairing a group label with its students; unlike the reply beans it does not extend
 * BaseBean, so it carries no status.
 */
package cn.quametor.pbteacher.ui.student.bean;

import java.util.List;

/**
 * One group label with its students. getStudent_list returns the stored list itself, not a copy.
 */
public class StudentGroupBean {
    private String group;
    private List<StudentBean> student_list;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public List<StudentBean> getStudent_list() {
        return student_list;
    }

    /**
     * Stores the list given, so later caller changes show here.
     */
    public void setStudent_list(List<StudentBean> student_list) {
        this.student_list = student_list;
    }
}
