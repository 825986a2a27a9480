/*
 * Wraps the hot-word reply: the outer bean holds a Data whose only field is a list of words,
 * returned as stored.
 */
package cn.quametor.pbteacher.ui.shopping.goods.bean;

import cn.quametor.pbteacher.base.BaseBean;

import java.util.List;

/**
 * Reply with the search hot words.
 */
public class HotWordsBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Null, not empty, when never set, so callers must check it before iterating.
         */
        private List<String> hot_word_list;

        public List<String> getHot_word_list() {
            return hot_word_list;
        }

        public void setHot_word_list(List<String> hot_word_list) {
            this.hot_word_list = hot_word_list;
        }
    }
}
