/*
 * Wraps the notice state reply: Data pairs a status flag with the notice id, both primitives, so a
 * missing Data is the only null case.
 */
package cn.quametor.pbteacher.ui.manage.bean;

import cn.quametor.pbteacher.base.BaseBean;

/**
 * Reply telling whether a score notice is open, and its id.
 */
public class NoticeStatusBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * False when never set.
         */
        private boolean status;
        /**
         * Zero when never set.
         */
        private int notice_id;

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public int getNotice_id() {
            return notice_id;
        }

        public void setNotice_id(int notice_id) {
            this.notice_id = notice_id;
        }
    }
}
