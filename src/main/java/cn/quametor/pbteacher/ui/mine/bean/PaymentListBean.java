/*
 * Holds the orders reply as a BaseBean with Data.payment_list, one PaymentList per order holding
 * its id, name, image string, use status and creation time. Id and status are primitive ints, so
 * rows missing them read 0, while the text fields stay null; callers reach rows through
 * getData().getPayment_list().
 */
package cn.quametor.pbteacher.ui.mine.bean;

import cn.quametor.pbteacher.base.BaseBean;

import java.util.List;

/**
 * Reply with the teacher's orders of one type.
 */
public class PaymentListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<PaymentList> payment_list;

        public List<PaymentList> getPayment_list() {
            return payment_list;
        }

        public void setPayment_list(List<PaymentList> payment_list) {
            this.payment_list = payment_list;
        }

        public static class PaymentList {
            private int order_id;
            private String name;
            /**
             * Kept as a String; the bean does no loading or checking of it.
             */
            private String img;
            /**
             * An int code read as given; 0 when never set.
             */
            private int use_status;
            /**
             * Text, so any date parsing is left to the reader.
             */
            private String create_time;

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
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

            public int getUse_status() {
                return use_status;
            }

            public void setUse_status(int use_status) {
                this.use_status = use_status;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
