/*
 * Read-only mirror of one order's detail reply: fields keep the reply's snake_case keys, and with
 * no setters, code outside the class can only read them. Getters return fields as stored, with no
 * defaults, so a missing string, list or address comes back null and a missing number as 0. One
 * class serves both order kinds, and nothing here checks which fields a kind fills.
 */
package cn.quametor.pbteacher.ui.shopping.order.bean;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.ui.shopping.address.bean.AddressBean;

import java.util.List;

/**
 * Reply of the order detail request: one order with what the detail screen shows. Activity orders
 * (in_type 0) carry the reservation, store and activity notes; goods orders (in_type 1) carry the
 * chosen types, the delivery address, the goods notes and the express records.
 */
public class OrderDetailBean extends BaseBean {

    /**
     * Null when the reply has no data object.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * use_status, price_total and cost_score_total are primitives, so an absent key reads as 0,
     * which for use_status is none of the listed states.
     */
    public static class Data {
        /**
         * 订单编号
         */
        private String order_no;
        /**
         * 下单时间
         */
        private String create_time;
        /**
         * 1 待使用, 2 已使用, 3 已过期, 4 待发货, 5 待收货, 6 订单完成
         */
        private int use_status;
        /**
         * 商品/活动名称
         */
        private String name;
        private String img;
        /**
         * 实付金额（元）
         */
        private float price_total;
        /**
         * 实付积分
         */
        private int cost_score_total;
        /**
         * 券码（活动订单）
         */
        private String coupon_code;
        /**
         * 所购规格（商品订单）
         */
        private List<GoodsTypeList> goods_type_list;
        /**
         * 预约人（活动订单）
         */
        private String user_name;
        /**
         * 预约电话（活动订单）
         */
        private String user_phone;
        /**
         * 收货地址（商品订单）
         */
        private AddressBean address;
        /**
         * 适用门店（活动订单）
         */
        private String company_name;
        /**
         * company_phone and company_address_brief sit with company_name in the store group, which
         * the class comment gives to activity orders.
         */
        private String company_phone;
        private String company_address_brief;
        /**
         * 购买须知（活动订单）
         */
        private String business_hours;
        /**
         * instructions, user_number and book_rule follow business_hours under the activity-order
         * purchase notes.
         */
        private String instructions;
        private String user_number;
        private String book_rule;
        /**
         * 购买须知（商品订单）
         */
        private String delivery_time;
        /**
         * delivery_cost is a String, unlike price_total, so any sum with it needs parsing first.
         */
        private String delivery_cost;
        private String goods_tips;
        /**
         * 物流信息（商品订单），按时间排列
         */
        private List<ExpressList> express_list;

        public String getOrder_no() {
            return order_no;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getUse_status() {
            return use_status;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        /**
         * price_total is a float, so yuan amounts are approximate: 19.9 is stored as about
         * 19.899999; round when formatting rather than comparing for equality.
         */
        public float getPrice_total() {
            return price_total;
        }

        public int getCost_score_total() {
            return cost_score_total;
        }

        public String getCoupon_code() {
            return coupon_code;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this bean.
         */
        public List<GoodsTypeList> getGoods_type_list() {
            return goods_type_list;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public AddressBean getAddress() {
            return address;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getCompany_phone() {
            return company_phone;
        }

        public String getCompany_address_brief() {
            return company_address_brief;
        }

        public String getBusiness_hours() {
            return business_hours;
        }

        public String getInstructions() {
            return instructions;
        }

        public String getUser_number() {
            return user_number;
        }

        public String getBook_rule() {
            return book_rule;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public String getDelivery_cost() {
            return delivery_cost;
        }

        public String getGoods_tips() {
            return goods_tips;
        }

        public List<ExpressList> getExpress_list() {
            return express_list;
        }

        /**
         * One chosen type of a goods order; select_num reads 0 when the reply omits it.
         */
        public static class GoodsTypeList {
            private String type_name;
            private int select_num;

            public String getType_name() {
                return type_name;
            }

            public int getSelect_num() {
                return select_num;
            }
        }

        /**
         * One express record; time is a string and nothing here sorts the list, so its order is
         * the reply's own.
         */
        public static class ExpressList {
            private String time;
            private String content;

            public String getTime() {
                return time;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
