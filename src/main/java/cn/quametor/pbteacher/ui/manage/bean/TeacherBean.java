/*
 * Plain data holder for one teacher row: name, head image, course text, numeric id, a head-teacher
 * flag and a separate head character string, each kept in its own field and reached only through
 * an unchecked getter and setter pair.
 */
package cn.quametor.pbteacher.ui.manage.bean;

public class TeacherBean  {
    /**
     * Not derived from teacher_name in this class; it stays null until setHeadChar is called.
     */
    private String headChar;

    public String getHeadChar() {
        return headChar;
    }

    public void setHeadChar(String headChar) {
        this.headChar = headChar;
    }

    private String teacher_name;
    private String teacher_head_img;
    private String teacher_course;
    private int teacher_id;
    /**
     * Starts false and changes only through setIs_head_teacher, while teacher_id likewise starts
     * at 0 until set.
     */
    private boolean is_head_teacher;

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

    public String getTeacher_course() {
        return teacher_course;
    }

    public void setTeacher_course(String teacher_course) {
        this.teacher_course = teacher_course;
    }

    public int getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
    }

    public boolean isIs_head_teacher() {
        return is_head_teacher;
    }

    public void setIs_head_teacher(boolean is_head_teacher) {
        this.is_head_teacher = is_head_teacher;
    }


}
