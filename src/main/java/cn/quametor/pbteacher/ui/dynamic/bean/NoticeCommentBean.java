/*
 * Gson row for one parent comment; unlike the other replies it does not extend BaseBean, so it is
 * parsed as an element of a list rather than as a whole reply.
 */
package cn.quametor.pbteacher.ui.dynamic.bean;

/**
 * One parent comment row.
 */
public class NoticeCommentBean {
    private String parent_img;
    private String parent_nickname;
    private String comment;
    private String create_time;
    /**
     * Tells the screen whether to offer deleting this comment; false when the key is missing.
     * Named to match the JSON key, hence the isIs_can_delete getter.
     */
    private boolean is_can_delete;

    public String getParent_img() {
        return parent_img;
    }

    public void setParent_img(String parent_img) {
        this.parent_img = parent_img;
    }

    public String getParent_nickname() {
        return parent_nickname;
    }

    public void setParent_nickname(String parent_nickname) {
        this.parent_nickname = parent_nickname;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public boolean isIs_can_delete() {
        return is_can_delete;
    }

    public void setIs_can_delete(boolean is_can_delete) {
        this.is_can_delete = is_can_delete;
    }
}
