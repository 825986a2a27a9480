/*
 * Wraps the about reply as a BaseBean whose Data holds one content string, reached by
 * getData().getContent() once set.
 */
package cn.quametor.pbteacher.ui.mine.bean;

import cn.quametor.pbteacher.base.BaseBean;

/**
 * Reply with the about text.
 */
public class AboutBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Null until set.
         */
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
