/*
 * Holds a teacher's profile as one Data object inside TeacherUserBean, read and written through
 * plain getters and setters with no checks or conversion. Data nests a list of ClassList entries,
 * one per class, and an optional PopMessage. Each ClassList also carries an isSelect flag that
 * ChangeClassAdapter flips when a class row is tapped. The same entries therefore serve as stored
 * data and as that list's selection state. Nothing fills in defaults: an unset int reads 0, a
 * boolean false, and a String, list or PopMessage null.
 */
package cn.quametor.pbteacher.ui.main.bean;

import cn.quametor.pbteacher.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the data field to whatever BaseBean declares; getData returns null until setData is
 * called.
 */
public class TeacherUserBean extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Getters return the stored field as it is, so a list from getClass_list is the same object
     * that was passed in. Unlike ClassList, Data itself does not implement Serializable.
     */
    public static class Data {
        /**
         * 老师ID
         */
        private int teacher_id;
        /**
         * 老师头像
         */
        private String teacher_head_img;
        /**
         * 老师姓名
         */
        private String teacher_name;
        /**
         * 老师性别
         */
        private int teacher_sex;
        /**
         * 老师电话
         */
        private String teacher_tel;
        /**
         * 老师积分
         */
        private int teacher_score;
        /**
         * 老师当前班级名称
         */
        private String select_class_name;
        /**
         * 老师座右铭
         */
        private String teacher_motto;
        /**
         * 老师授课班级
         */
        private List<ClassList> class_list;
        /**
         * 老师教龄
         */
        private int teacher_teach_year;
        /**
         * 老师授课科目
         */
        private String teacher_course;
        /**
         * 老师职务
         */
        private String teacher_job;
        /**
         * 老师荣誉
         */
        private String teacher_honor;
        /**
         * 老师简介
         */
        private String teacher_info;
        /**
         * 联系我们
         */
        private String contact_us;
        /**
         * 欲购商品
         */
        private String goods_ask;
        /**
         * 老师所在学校ID
         */
        private int school_id;
        /**
         * 老师是否是班主任
         */
        private boolean is_head_teacher;
        /**
         * 老师是否是校长
         */
        private int is_school_master;
        /**
         * 校卡认证状态
         */
        private int check_status;
        /**
         * 老师所属机构 ID
         */
        private int organization_id;
        /**
         * 老师所属 1级机构
         */
        private String first_organization;
        /**
         * 老师所属 2级机构
         */
        private String second_organization;
        /**
         * Unlike its neighbours, this field carries no description; it is stored as a String and
         * passed through unchanged.
         */
        private String teacher_staff;
        /**
         * 老师所在学校名
         */
        private String school_name;
        /**
         * 老师上岗时间
         */
        private String start_teach_date;
        /**
         * 弹窗信息
         * */
        private PopMessage pop_message;

        /**
         * Reads 0 when no id has been set, because int fields default to zero.
         */
        public int getTeacher_id() {
            return teacher_id;
        }

        public void setTeacher_id(int teacher_id) {
            this.teacher_id = teacher_id;
        }

        public String getTeacher_head_img() {
            return teacher_head_img;
        }

        public void setTeacher_head_img(String teacher_head_img) {
            this.teacher_head_img = teacher_head_img;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public int getTeacher_sex() {
            return teacher_sex;
        }

        public void setTeacher_sex(int teacher_sex) {
            this.teacher_sex = teacher_sex;
        }

        public String getTeacher_tel() {
            return teacher_tel;
        }

        public void setTeacher_tel(String teacher_tel) {
            this.teacher_tel = teacher_tel;
        }

        public int getTeacher_score() {
            return teacher_score;
        }

        public void setTeacher_score(int teacher_score) {
            this.teacher_score = teacher_score;
        }

        /**
         * Held apart from class_list; setting isSelect on a ClassList leaves this name as it was.
         */
        public String getSelect_class_name() {
            return select_class_name;
        }

        public void setSelect_class_name(String select_class_name) {
            this.select_class_name = select_class_name;
        }

        public String getTeacher_motto() {
            return teacher_motto;
        }

        public void setTeacher_motto(String teacher_motto) {
            this.teacher_motto = teacher_motto;
        }

        /**
         * May return null when no list was set; ChangeClassAdapter's getItemCount treats a null
         * list as zero rows.
         */
        public List<ClassList> getClass_list() {
            return class_list;
        }

        /**
         * Stores the caller's list reference, not a copy, so later edits to that list show through
         * getClass_list, including selection flags set by the adapter.
         */
        public void setClass_list(List<ClassList> class_list) {
            this.class_list = class_list;
        }

        public int getTeacher_teach_year() {
            return teacher_teach_year;
        }

        public void setTeacher_teach_year(int teacher_teach_year) {
            this.teacher_teach_year = teacher_teach_year;
        }

        public String getTeacher_course() {
            return teacher_course;
        }

        public void setTeacher_course(String teacher_course) {
            this.teacher_course = teacher_course;
        }

        public String getTeacher_job() {
            return teacher_job;
        }

        public void setTeacher_job(String teacher_job) {
            this.teacher_job = teacher_job;
        }

        public String getTeacher_honor() {
            return teacher_honor;
        }

        public void setTeacher_honor(String teacher_honor) {
            this.teacher_honor = teacher_honor;
        }

        public String getTeacher_info() {
            return teacher_info;
        }

        public void setTeacher_info(String teacher_info) {
            this.teacher_info = teacher_info;
        }

        public String getContact_us() {
            return contact_us;
        }

        public void setContact_us(String contact_us) {
            this.contact_us = contact_us;
        }

        public String getGoods_ask() {
            return goods_ask;
        }

        public void setGoods_ask(String goods_ask) {
            this.goods_ask = goods_ask;
        }

        public int getSchool_id() {
            return school_id;
        }

        public void setSchool_id(int school_id) {
            this.school_id = school_id;
        }

        /**
         * A per-teacher flag; each ClassList has its own is_head_teacher for that class, and
         * neither value is derived from the other here.
         */
        public boolean isIs_head_teacher() {
            return is_head_teacher;
        }

        public void setIs_head_teacher(boolean is_head_teacher) {
            this.is_head_teacher = is_head_teacher;
        }

        /**
         * Returned as an int, not a boolean like is_head_teacher, so callers compare it with a
         * number; it reads 0 when unset.
         */
        public int getIs_school_master() {
            return is_school_master;
        }

        public void setIs_school_master(int is_school_master) {
            this.is_school_master = is_school_master;
        }

        /**
         * An int code with no mapping in this class; it reads 0 when unset.
         */
        public int getCheck_status() {
            return check_status;
        }

        public void setCheck_status(int check_status) {
            this.check_status = check_status;
        }

        public int getOrganization_id() {
            return organization_id;
        }

        public void setOrganization_id(int organization_id) {
            this.organization_id = organization_id;
        }

        public String getFirst_organization() {
            return first_organization;
        }

        public void setFirst_organization(String first_organization) {
            this.first_organization = first_organization;
        }

        public String getSecond_organization() {
            return second_organization;
        }

        public void setSecond_organization(String second_organization) {
            this.second_organization = second_organization;
        }

        public String getTeacher_staff() {
            return teacher_staff;
        }

        public void setTeacher_staff(String teacher_staff) {
            this.teacher_staff = teacher_staff;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        /**
         * Returned as the raw String with no date parsing or format check; teacher_teach_year is
         * stored separately, not computed from this date.
         */
        public String getStart_teach_date() {
            return start_teach_date;
        }

        public void setStart_teach_date(String start_teach_date) {
            this.start_teach_date = start_teach_date;
        }

        /**
         * Null unless setPop_message was called, so callers check it before reading any popup
         * field.
         */
        public PopMessage getPop_message() {
            return pop_message;
        }

        public void setPop_message(PopMessage pop_message) {
            this.pop_message = pop_message;
        }

        /**
         * Static, so an instance holds no reference to a Data and can be built without one.
         */
        public static class ClassList implements Serializable {
            /**
             * 老师授课班级ID
             */
            private int class_id;
            /**
             * 老师授课班级名称
             */
            private String class_name;

            /**
             * Selection state for the class list display: ChangeClassAdapter sets it true on the
             * tapped entry and false on every other entry. It then reads the flag to choose each
             * row's colour and tick icon.
             */
            private boolean isSelect;

            /**
             * 是否是班主任
             */
            private boolean is_head_teacher;

            /**
             * 班级所属年级
             */
            private String grade_str;

            /**
             * 班级全称
             */
            private String class_str;

            /**
             * ClassList implements Serializable, so an entry, including its isSelect flag, can go
             * through Java serialization. Every field is a primitive or a String, both of which
             * serialize directly.
             */
            public int getClass_id() {
                return class_id;
            }

            public void setClass_id(int class_id) {
                this.class_id = class_id;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public boolean isSelect() {
                return isSelect;
            }

            /**
             * Changes only this entry; keeping a single selected entry across a list is left to
             * the caller, as ChangeClassAdapter does by clearing all the others.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            /**
             * Per-class counterpart of Data's teacher-level flag, read and written independently
             * of it.
             */
            public boolean isIs_head_teacher() {
                return is_head_teacher;
            }

            public void setIs_head_teacher(boolean is_head_teacher) {
                this.is_head_teacher = is_head_teacher;
            }

            /**
             * Kept as a String next to class_name and class_str; nothing here builds one of these
             * names from the others.
             */
            public String getGrade_str() {
                return grade_str;
            }

            public void setGrade_str(String grade_str) {
                this.grade_str = grade_str;
            }

            public String getClass_str() {
                return class_str;
            }

            public void setClass_str(String class_str) {
                this.class_str = class_str;
            }
        }


    }
}
