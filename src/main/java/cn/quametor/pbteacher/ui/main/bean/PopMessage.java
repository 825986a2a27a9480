/*
 * Holds one popup's image, text, target type, type-dependent id, url and popup id as plain values,
 * with no validation. TeacherUserBean.Data carries one as its pop_message.
 */
package cn.quametor.pbteacher.ui.main.bean;

/**
 * 弹窗信息
 */

public class PopMessage {
    private String pop_img;     //图片地址
    private String pop_text;    //文字信息
    private int pop_type;       //跳转类型
    private int pop_type_id;    //根据type:id
    private String pop_url;     //跳转使用的url
    private String pop_id;      //弹窗ID

    public String getPop_img() {
        return pop_img;
    }

    public void setPop_img(String pop_img) {
        this.pop_img = pop_img;
    }

    public String getPop_text() {
        return pop_text;
    }

    public void setPop_text(String pop_text) {
        this.pop_text = pop_text;
    }

    public int getPop_type() {
        return pop_type;
    }

    public void setPop_type(int pop_type) {
        this.pop_type = pop_type;
    }

    public int getPop_type_id() {
        return pop_type_id;
    }

    public void setPop_type_id(int pop_type_id) {
        this.pop_type_id = pop_type_id;
    }

    public String getPop_url() {
        return pop_url;
    }

    public void setPop_url(String pop_url) {
        this.pop_url = pop_url;
    }

    public String getPop_id() {
        return pop_id;
    }

    public void setPop_id(String pop_id) {
        this.pop_id = pop_id;
    }

    /**
     * Strings are wrapped in single quotes and ints are not; a null String prints as null inside
     * quotes, e.g. pop_url='null', and unset ints print 0.
     */
    @Override
    public String toString() {
        return "PopMessage{" +
                "pop_img='" + pop_img + '\'' +
                ", pop_text='" + pop_text + '\'' +
                ", pop_type=" + pop_type +
                ", pop_type_id=" + pop_type_id +
                ", pop_url='" + pop_url + '\'' +
                ", pop_id='" + pop_id + '\'' +
                '}';
    }
}
