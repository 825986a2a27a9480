/*
 * Middle level of the region tree: each city has a name and its district list, and sits in a
 * ProvinceBean's city_list.
 */
package cn.quametor.pbteacher.ui.shopping.address.bean;

import java.util.List;

/**
 * A city of the region picker, with its districts.
 */
public class CityBean {
    private String name;
    private List<DistrictBean> district_list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DistrictBean> getDistrict_list() {
        return district_list;
    }

    public void setDistrict_list(List<DistrictBean> district_list) {
        this.district_list = district_list;
    }
}
