/*
 * Parsed reply of the first WeChat Pay signature; PaymentImp passes data to the view on a
 * non-negative status and the whole bean otherwise.
 */
package cn.quametor.pbteacher.ui.shopping.order.bean;

import cn.quametor.pbteacher.base.BaseBean;

/**
 * Reply of the first WeChat Pay signature: the order number and the prepay id.
 */
public class WechatFirstSignatureBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String order;
        /**
         * The value handleWechatPaySecondSignature takes as prepayId; order is what
         * handleOrderPayCheckResult takes.
         */
        private String prepay_id;

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public void setPrepay_id(String prepay_id) {
            this.prepay_id = prepay_id;
        }
    }
}
