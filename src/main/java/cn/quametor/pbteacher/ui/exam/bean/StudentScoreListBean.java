/*
 * Holds a reply payload that splits student score entries into a completed list and an incomplete
 * list, both kept inside the nested Data object.
 */
package cn.quametor.pbteacher.ui.exam.bean;

import cn.quametor.pbteacher.base.BaseBean;

import java.util.List;

/**
 * Reply listing students split into those done and those not done.
 */
public class StudentScoreListBean extends BaseBean {
    /**
     * Null until setData runs, so a caller must check getData before reaching either list.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Both lists are null until their setters run, so a reader has to handle null as well as
         * an empty list.
         */
        private List<StudentScoreBean> complete_list;
        private List<StudentScoreBean> incomplete_list;

        public List<StudentScoreBean> getComplete_list() {
            return complete_list;
        }

        public void setComplete_list(List<StudentScoreBean> complete_list) {
            this.complete_list = complete_list;
        }

        public List<StudentScoreBean> getIncomplete_list() {
            return incomplete_list;
        }

        public void setIncomplete_list(List<StudentScoreBean> incomplete_list) {
            this.incomplete_list = incomplete_list;
        }
    }
}
