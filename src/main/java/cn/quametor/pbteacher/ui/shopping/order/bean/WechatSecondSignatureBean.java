/*
 * Parsed reply of the second WeChat Pay signature; PaymentImp passes data on a non-negative status
 * together with the prepay id it sent, and the whole bean otherwise.
 */
package cn.quametor.pbteacher.ui.shopping.order.bean;

import cn.quametor.pbteacher.base.BaseBean;

/**
 * Reply of the second WeChat Pay signature: the fields of the pay request.
 */
public class WechatSecondSignatureBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Carries no prepay id field, so the prepay id for the pay request comes from the first reply.
     */
    public static class DataBean {
        private String partnerid;
        private String noncestr;
        /**
         * A String, not a number: kept exactly as the reply gives it.
         */
        private String timestamp;
        private String sign;

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
