/*
 * Wraps the search reply in the same outer-bean-and-Data shape as the main listing. Its blocks
 * carry only a list of ShopList entries, with no name and no banners. Lists are returned by
 * reference and are null when never set.
 */
package cn.quametor.pbteacher.ui.shopping.goods.bean;

import cn.quametor.pbteacher.base.BaseBean;

import java.util.List;

/**
 * Reply of the shop search: the matching items, grouped by block.
 */
public class ShoppingSearchBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<AllActivityList> all_activity_list;

        public List<AllActivityList> getAll_activity_list() {
            return all_activity_list;
        }

        public void setAll_activity_list(List<AllActivityList> all_activity_list) {
            this.all_activity_list = all_activity_list;
        }

        public static class AllActivityList {
            /**
             * Null when never set, so check it before iterating.
             */
            private List<ShopList> activity_list;

            public List<ShopList> getActivity_list() {
                return activity_list;
            }

            public void setActivity_list(List<ShopList> activity_list) {
                this.activity_list = activity_list;
            }
        }
    }
}
