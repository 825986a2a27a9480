/*
 * Mutable holder for the four strings a share needs, each set separately and read back through its
 * getter. No field has a default, so any field left unset stays null.
 */
package cn.quametor.pbteacher.entity;

/**
 * 分享内容：标题、描述、缩略图地址、网页链接
 */
public class ShareInfoBean {
    private String title;   //标题
    private String desc;    //描述
    /**
     * Image URL; an empty string means the share carries no thumbnail.
     */
    private String thumb;   //缩略图
    /**
     * Stays null until setWebUrl is called; nothing here checks its format.
     */
    private String webUrl;  //网页链接

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
