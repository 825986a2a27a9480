/*
 * A plain holder for one chosen class: grade text, class name, class id and the head-teacher flag,
 * which SetClassAdapter writes through setHeader.
 */
package cn.quametor.pbteacher.ui.info.bean;

/**
 * One class row of the profile set-up; header marks the head teacher of that class.
 */
public class SelectClassBean {
    private String grade;
    private String class_name;
    /**
     * Reads 0 until set, and the grade and class name are null until then, which TextView.setText
     * shows as empty.
     */
    private int class_id;
    /**
     * Starts false, so a new row begins as not head teacher.
     */
    private boolean header;

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }
}
