/*
 * Leaf level of the region tree, holding only the district name.
 */
package cn.quametor.pbteacher.ui.shopping.address.bean;

/**
 * A district of the region picker.
 */
public class DistrictBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
