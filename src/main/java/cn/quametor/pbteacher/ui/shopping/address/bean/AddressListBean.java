/*
 * Wraps the address reply as a BaseBean whose Data.address_list feeds AddressListActivity; there a
 * null Data keeps the shown list and a null list empties it.
 */
package cn.quametor.pbteacher.ui.shopping.address.bean;

import cn.quametor.pbteacher.base.BaseBean;

import java.util.List;

/**
 * Reply with the teacher's addresses.
 */
public class AddressListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<AddressBean> address_list;

        public List<AddressBean> getAddress_list() {
            return address_list;
        }

        public void setAddress_list(List<AddressBean> address_list) {
            this.address_list = address_list;
        }
    }
}
