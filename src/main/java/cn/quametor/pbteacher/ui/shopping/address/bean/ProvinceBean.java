/*
 * Top level of the region tree: a province name with its CityBean list, each city holding its own
 * districts.
 */
package cn.quametor.pbteacher.ui.shopping.address.bean;

import java.util.List;

/**
 * A province of the region picker, with its cities.
 */
public class ProvinceBean {
    private String name;
    private List<CityBean> city_list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCity_list() {
        return city_list;
    }

    public void setCity_list(List<CityBean> city_list) {
        this.city_list = city_list;
    }
}
