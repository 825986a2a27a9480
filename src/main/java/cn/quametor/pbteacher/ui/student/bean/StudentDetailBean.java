/*
 * Response wrapper for one student's detail: the status inherited from BaseBean plus a nested Data
 * record with an in-class flag, name, student number code, head image, phone numbers and numeric
 * id. The presenters convert the response body into this class, check the inherited status, then
 * hand getData() to the view on success.
 */
package cn.quametor.pbteacher.ui.student.bean;

import cn.quametor.pbteacher.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class StudentDetailBean extends BaseBean implements Serializable {

    /**
     * Stays null until it is set or filled by conversion; getData returns it as is, so callers
     * must handle a null payload.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private boolean is_in_class;
        private String student_name;
        private String student_id_code;
        private String student_head_img;
        /**
         * The setter stores the caller's list reference and the getter returns that same
         * reference, so later changes to the list show through.
         */
        private List<String> tel_list;

        private int student_id;

        public List<String> getTel_list() {
            return tel_list;
        }

        public void setTel_list(List<String> tel_list) {
            this.tel_list = tel_list;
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

        public String getStudent_id_code() {
            return student_id_code;
        }

        public void setStudent_id_code(String student_id_code) {
            this.student_id_code = student_id_code;
        }

        public int getStudent_id() {
            return student_id;
        }

        public void setStudent_id(int student_id) {
            this.student_id = student_id;
        }

        public boolean isIs_in_class() {
            return is_in_class;
        }

        public void setIs_in_class(boolean is_in_class) {
            this.is_in_class = is_in_class;
        }
    }
}
