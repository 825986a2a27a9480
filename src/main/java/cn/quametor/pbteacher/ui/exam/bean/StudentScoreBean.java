/*
 * Holds one student's exam record: an ID, a name, an avatar image address and three lists of
 * strings for courses, full scores and scores obtained. The field names match the snake_case keys
 * in the sample comment. The accessors store and return list references without copying, so a
 * change made through a getter changes this object too.
 */
package cn.quametor.pbteacher.ui.exam.bean;

import java.util.ArrayList;

public class StudentScoreBean {

    /**
     * student_id : 1
     * student_name : 学生
     * student_head_img : xxxxx
     * exam_course : ["语文","数学","英语"]
     * full_score : ["100","100","100"]
     * exam_score : ["100","100","100"]
     */
    private int student_id;
    private String student_name;
    private String student_head_img;
    /**
     * In the sample, the three lists have one entry per course at the same index. For example,
     * index 0 gives a course, its full score "100" and the score obtained "100". Scores are kept
     * as strings, not numbers.
     */
    private ArrayList<String> exam_course;
    private ArrayList<String> full_score;
    private ArrayList<String> exam_score;

    /**
     * Not one of the sample keys; it is read and written only through its accessors.
     */
    private String headChar;

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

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

    public ArrayList<String> getExam_course() {
        return exam_course;
    }

    public void setExam_course(ArrayList<String> exam_course) {
        this.exam_course = exam_course;
    }

    public ArrayList<String> getFull_score() {
        return full_score;
    }

    public void setFull_score(ArrayList<String> full_score) {
        this.full_score = full_score;
    }

    public ArrayList<String> getExam_score() {
        return exam_score;
    }

    public void setExam_score(ArrayList<String> exam_score) {
        this.exam_score = exam_score;
    }

    public String getHeadChar() {
        return headChar;
    }

    public void setHeadChar(String headChar) {
        this.headChar = headChar;
    }
}
