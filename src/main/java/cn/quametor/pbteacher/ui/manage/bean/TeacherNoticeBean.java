/*
 * Wraps the comment reply: getData().getComment() yields the text, and both levels stay null until
 * set.
 */
package cn.quametor.pbteacher.ui.manage.bean;

import cn.quametor.pbteacher.base.BaseBean;

/**
 * Reply with the teacher's term comment on one student.
 */
public class TeacherNoticeBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Plain text, passed through unchanged by the setter and getter.
         */
        private String comment;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }
}
