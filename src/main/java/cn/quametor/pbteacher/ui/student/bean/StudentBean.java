/*
 * Plain mutable holder for one student row: name, head image, job, numeric id, a recent-behavior
 * code and a selection flag, with toString listing every field for logging.
 */
package cn.quametor.pbteacher.ui.student.bean;

public class StudentBean{

    /**
     * Returned and set exactly as given; nothing in this class derives it from student_name.
     */
    private String headChar;
    private String student_name;
    private String student_head_img;
    private String student_job;
    private int student_id;
    /**
     * Kept as a bare int code; this class neither limits its range nor gives meaning to its
     * values.
     */
    private int student_recent_behavior;
    /**
     * Defaults to false for a new instance, so a bean counts as unselected until
     * setIs_select(true) is called.
     */
    private boolean is_select;

    public String getHeadChar() {
        return headChar;
    }

    public void setHeadChar(String headChar) {
        this.headChar = headChar;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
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

    public int getStudent_recent_behavior() {
        return student_recent_behavior;
    }

    public void setStudent_recent_behavior(int student_recent_behavior) {
        this.student_recent_behavior = student_recent_behavior;
    }

    /**
     * The getter keeps the is_ prefix of the field, so callers read the flag through isIs_select
     * rather than isSelect.
     */
    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }

    @Override
    public String toString() {
        return "StudentBean{" +
                "headChar='" + headChar + '\'' +
                ", student_name='" + student_name + '\'' +
                ", student_head_img='" + student_head_img + '\'' +
                ", student_job='" + student_job + '\'' +
                ", student_id=" + student_id +
                ", student_recent_behavior=" + student_recent_behavior +
                ", is_select=" + is_select +
                '}';
    }
}
