/*
 * Holds a title's display name and an int position that TitleListAdapter compares with the row
 * index to decide whether that row is drawn as selected.
 */
package cn.quametor.pbteacher.ui.shopping.goods.bean;

public class TitleBean {

    private String Name;
    private int position;

    public TitleBean(String name, int position) {
        Name = name;
        this.position = position;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
