/*
 * Carries the list of schools inside data; each school has an id, a name and a select flag.
 */
package cn.quametor.pbteacher.ui.info.bean;

import cn.quametor.pbteacher.base.BaseBean;

import java.util.List;

/**
 * Reply with all schools. select is screen state, set by the pick list.
 */
public class SchoolListBean extends BaseBean {
    /**
     * Null until setData runs, and school_list inside it is null until set.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<SchoolBean> school_list;

        public List<SchoolBean> getSchool_list() {
            return school_list;
        }

        public void setSchool_list(List<SchoolBean> school_list) {
            this.school_list = school_list;
        }

        public static class SchoolBean {
            /**
             * The value to keep when a school is picked; it reads 0 if never set.
             */
            private int school_id;
            private String school_name;
            /**
             * False until setSelect runs; nothing here keeps only one school selected, so single
             * choice depends on whoever calls setSelect clearing the other rows.
             */
            private boolean select;

            public int getSchool_id() {
                return school_id;
            }

            public void setSchool_id(int school_id) {
                this.school_id = school_id;
            }

            public String getSchool_name() {
                return school_name;
            }

            public void setSchool_name(String school_name) {
                this.school_name = school_name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
