/*
 * Parsed reply of the payment check; PaymentImp passes data to onOrderPayResultSuccess on a
 * non-negative status.
 */
package cn.quametor.pbteacher.ui.shopping.order.bean;

import cn.quametor.pbteacher.base.BaseBean;

/**
 * Reply of the payment check; data carries the id of the paid order.
 */
public class OrderResutBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * A primitive int, so a reply without order_id reads as 0.
         */
        private int order_id;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }
    }
}
