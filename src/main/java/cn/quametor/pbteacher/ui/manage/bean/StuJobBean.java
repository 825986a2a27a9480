/*
 * Plain data holder for one student row: a name, head image, job text, numeric id, a selection
 * flag and a separate head character string, each kept in its own field and read or written only
 * through an unchecked getter and setter pair.
 */
package cn.quametor.pbteacher.ui.manage.bean;

public class StuJobBean {
    /**
     * Nothing in this class derives it from student_name, so it stays null until setHeadChar is
     * called.
     */
    private String headChar;

    public String getHeadChar() {
        return headChar;
    }

    public void setHeadChar(String headChar) {
        this.headChar = headChar;
    }

    private String student_name;
    private String student_head_img;
    private String student_job;
    private int student_id;

    /**
     * Starts false for a new instance and changes only through setIs_select, while student_id
     * likewise starts at 0 until set.
     */
    private boolean is_select;

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getStudent_head_img() {
        return student_head_img;
    }

    public void setStudent_head_img(String student_head_img) {
        this.student_head_img = student_head_img;
    }

    public String getStudent_job() {
        return student_job;
    }

    public void setStudent_job(String student_job) {
        this.student_job = student_job;
    }

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }
}
