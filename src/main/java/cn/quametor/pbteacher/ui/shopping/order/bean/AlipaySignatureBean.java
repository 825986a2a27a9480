/*
 * Parsed reply of the Alipay signature request; PaymentImp passes data to the view on a
 * non-negative status and the whole bean otherwise.
 */
package cn.quametor.pbteacher.ui.shopping.order.bean;

import cn.quametor.pbteacher.base.BaseBean;

/**
 * Reply of the Alipay order signature: the order number and the order string for the SDK.
 */
public class AlipaySignatureBean extends BaseBean {
    /**
     * Null when the reply has no data object; getData hands it on unchecked.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String order;
        private String sign;

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
