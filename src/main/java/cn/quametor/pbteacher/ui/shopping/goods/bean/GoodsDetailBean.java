/*
 * Holds the reply for one goods item: an outer bean wrapping a nested Data with the item's name,
 * images, prices, score cost, delivery texts, buying counts and a list of selectable types. Data
 * and GoodsTypeList are plain holders whose getters return just what the setters stored, with
 * null, 0 or false for anything unset. GoodsTypeList is the only Serializable part, so it is the
 * only piece that can be written out as a serialized object.
 */
package cn.quametor.pbteacher.ui.shopping.goods.bean;

import cn.quametor.pbteacher.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with one goods item of the shop (block 2) and its types.
 */
public class GoodsDetailBean extends BaseBean {
    /**
     * Null until setData runs, so check it before reading any item field.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private boolean is_can_buy;
        private String name;
        private String img;
        /**
         * Float prices carry binary rounding error (0.1f is slightly above 0.1), so display code
         * should round to hundredths before showing them.
         */
        private float discount_price;
        private float price;
        private int cost_score;
        private int exchange_count;
        private String description;
        /**
         * Delivery time, cost and tips are Strings, so they are shown as given and this class does
         * no arithmetic on them.
         */
        private String delivery_time;
        private String delivery_cost;
        private String goods_tips;
        /**
         * The type list is held by reference, so entries edited through getGoods_type_list, such
         * as a changed select_num, change this bean too. It is null, not empty, when never set.
         */
        private List<GoodsTypeList> goods_type_list;
        private List<String> slide_img;
        private List<String> detail_img;
        /**
         * The limit and the remaining count are independent ints, and nothing in this class
         * compares them.
         */
        private int buy_limit_count;
        private int left_buy_count;

        public boolean isIs_can_buy() {
            return is_can_buy;
        }

        public void setIs_can_buy(boolean is_can_buy) {
            this.is_can_buy = is_can_buy;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public float getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(float discount_price) {
            this.discount_price = discount_price;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public int getCost_score() {
            return cost_score;
        }

        public void setCost_score(int cost_score) {
            this.cost_score = cost_score;
        }

        public int getExchange_count() {
            return exchange_count;
        }

        public void setExchange_count(int exchange_count) {
            this.exchange_count = exchange_count;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public void setDelivery_time(String delivery_time) {
            this.delivery_time = delivery_time;
        }

        public String getDelivery_cost() {
            return delivery_cost;
        }

        public void setDelivery_cost(String delivery_cost) {
            this.delivery_cost = delivery_cost;
        }

        public String getGoods_tips() {
            return goods_tips;
        }

        public void setGoods_tips(String goods_tips) {
            this.goods_tips = goods_tips;
        }

        public List<GoodsTypeList> getGoods_type_list() {
            return goods_type_list;
        }

        public void setGoods_type_list(List<GoodsTypeList> goods_type_list) {
            this.goods_type_list = goods_type_list;
        }

        public List<String> getSlide_img() {
            return slide_img;
        }

        public void setSlide_img(List<String> slide_img) {
            this.slide_img = slide_img;
        }

        public List<String> getDetail_img() {
            return detail_img;
        }

        public void setDetail_img(List<String> detail_img) {
            this.detail_img = detail_img;
        }

        public int getBuy_limit_count() {
            return buy_limit_count;
        }

        public void setBuy_limit_count(int buy_limit_count) {
            this.buy_limit_count = buy_limit_count;
        }

        public int getLeft_buy_count() {
            return left_buy_count;
        }

        public void setLeft_buy_count(int left_buy_count) {
            this.left_buy_count = left_buy_count;
        }

        /**
         * One type of the goods; select_num is the count chosen on screen. Serializable, as the list
         * is passed to OrderConfirmActivity.
         */
        public static class GoodsTypeList implements Serializable {
            /**
             * Every field is a primitive or a String, so the whole object serializes. A field of a
             * non-Serializable type added here would make serialization throw
             * NotSerializableException. No serialVersionUID is declared, so one is computed from
             * the class's shape and changes whenever the fields do.
             */
            private int id;
            private String type_name;
            /**
             * Reads 0 until set, and setSelect_num overwrites it with no range check, so negative
             * counts are accepted.
             */
            private int select_num;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public int getSelect_num() {
                return select_num;
            }

            public void setSelect_num(int select_num) {
                this.select_num = select_num;
            }
        }
    }
}
