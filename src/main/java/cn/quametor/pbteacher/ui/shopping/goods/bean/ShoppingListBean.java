/*
 * Holds the shop's main listing reply: an outer bean wrapping Data, which has a banner list and a
 * list of named blocks, each block holding ShopList entries. All classes are plain holders. Lists
 * are returned by reference and stay null when never set, so callers check them before iterating.
 * The search reply uses the same entry class, but its blocks have no name.
 */
package cn.quametor.pbteacher.ui.shopping.goods.bean;

import cn.quametor.pbteacher.base.BaseBean;

import java.util.List;

/**
 * Reply with the shop's banners and its blocks of items.
 */
public class ShoppingListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Banners and blocks are separate lists, and either can be null while the other is filled.
         */
        private List<BannerList> banner_list;
        private List<AllActivityList> all_activity_list;

        public List<BannerList> getBanner_list() {
            return banner_list;
        }

        public void setBanner_list(List<BannerList> banner_list) {
            this.banner_list = banner_list;
        }

        public List<AllActivityList> getAll_activity_list() {
            return all_activity_list;
        }

        public void setAll_activity_list(List<AllActivityList> all_activity_list) {
            this.all_activity_list = all_activity_list;
        }

        public static class BannerList {
            private String img;
            /**
             * type and type_id are plain ints with no check here, and an unset banner reads 0 for
             * both.
             */
            private int type;
            private int type_id;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getType_id() {
                return type_id;
            }

            public void setType_id(int type_id) {
                this.type_id = type_id;
            }
        }

        public static class AllActivityList {
            private String block_name;
            /**
             * The entry list is null when never set, even if the block name is present.
             */
            private List<ShopList> activity_list;

            public String getBlock_name() {
                return block_name;
            }

            public void setBlock_name(String block_name) {
                this.block_name = block_name;
            }

            public List<ShopList> getActivity_list() {
                return activity_list;
            }

            public void setActivity_list(List<ShopList> activity_list) {
                this.activity_list = activity_list;
            }
        }
    }
}
