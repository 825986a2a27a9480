/*
 * Only nests the LabelList row type two levels down, Data then LabelList, holding one name; the
 * outer classes carry no fields.
 */
package cn.quametor.pbteacher.ui.mine.bean;

/**
 * Holder of the label row type shown by LabelListAdapter.
 */
public class LabelBean {
    public static class Data {
        public static class LabelList {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
