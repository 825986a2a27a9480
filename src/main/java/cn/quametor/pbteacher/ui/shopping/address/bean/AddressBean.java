/*
 * Holds one delivery address: an int id, contact name and phone, region and detail text, and a
 * default flag read through isIs_first.
 */
package cn.quametor.pbteacher.ui.shopping.address.bean;

import java.io.Serializable;

/**
 * One delivery address. Serializable, as the address list hands the chosen one back in an Intent.
 */
public class AddressBean implements Serializable {
    /**
     * Compared with the order screen's address_id to mark the chosen row; 0 when never set.
     */
    private int id;
    private String name;
    private String tel;
    private String region;
    private String detail_address;
    /**
     * Sent as the is_first extra when editing; false when never set.
     */
    private boolean is_first;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public boolean isIs_first() {
        return is_first;
    }

    public void setIs_first(boolean is_first) {
        this.is_first = is_first;
    }
}
