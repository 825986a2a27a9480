/*
 * Carries a list of leave notes inside data. Each note holds the child, class and teacher names,
 * start and end times as text, leave_way with the parent's name and phone, leave_type, a reason
 * and note_status, with codes kept as ints.
 */
package cn.quametor.pbteacher.ui.leave.bean;

import cn.quametor.pbteacher.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the leave note list; the payload sits in data.
 */
public class LeaveNoteListBean extends BaseBean {
    /**
     * Null until setData runs, and leave_note_list inside it is null until set.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<LeaveList> leave_note_list;

        public List<LeaveList> getLeave_note_list() {
            return leave_note_list;
        }

        public void setLeave_note_list(List<LeaveList> leave_note_list) {
            this.leave_note_list = leave_note_list;
        }

        /**
         * One leave note. Serializable, as it is passed whole to AskForLeaveActivity.
         */
        public static class LeaveList implements Serializable {
            /**
             * Every field is a String or an int, so the whole note serializes with no further
             * Serializable types; no serialVersionUID is declared, so Java computes one from the
             * class.
             */
            private int id;
            private String children_name;
            private String class_name;
            private String teacher_name;
            /**
             * Start and end are kept as the text received; no format is enforced here, so any
             * parsing is left to the reader.
             */
            private String start_time;
            private String end_time;
            /**
             * leave_way, leave_type and note_status are int codes whose meanings this class does
             * not define, and each reads 0 when unset.
             */
            private int leave_way;
            private String leave_way_parent_name;
            /**
             * Kept as text, so leading zeros and a plus sign survive where an int would drop them.
             */
            private String leave_way_parent_tel;
            private int leave_type;
            /**
             * Null until set, like every String field here.
             */
            private String leave_reason;
            private int note_status;

            /**
             * Reads 0 until set, so an id of 0 cannot be told apart from an unset note.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getChildren_name() {
                return children_name;
            }

            public void setChildren_name(String children_name) {
                this.children_name = children_name;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public void setTeacher_name(String teacher_name) {
                this.teacher_name = teacher_name;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public int getLeave_way() {
                return leave_way;
            }

            public void setLeave_way(int leave_way) {
                this.leave_way = leave_way;
            }

            public String getLeave_way_parent_name() {
                return leave_way_parent_name;
            }

            public void setLeave_way_parent_name(String leave_way_parent_name) {
                this.leave_way_parent_name = leave_way_parent_name;
            }

            public String getLeave_way_parent_tel() {
                return leave_way_parent_tel;
            }

            public void setLeave_way_parent_tel(String leave_way_parent_tel) {
                this.leave_way_parent_tel = leave_way_parent_tel;
            }

            public int getLeave_type() {
                return leave_type;
            }

            public void setLeave_type(int leave_type) {
                this.leave_type = leave_type;
            }

            public String getLeave_reason() {
                return leave_reason;
            }

            public void setLeave_reason(String leave_reason) {
                this.leave_reason = leave_reason;
            }

            public int getNote_status() {
                return note_status;
            }

            public void setNote_status(int note_status) {
                this.note_status = note_status;
            }
        }
    }
}
