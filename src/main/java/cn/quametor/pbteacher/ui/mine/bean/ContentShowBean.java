/*
 * Holds one body block as a type code plus a content string; readers choose how to show content by
 * its type.
 */
package cn.quametor.pbteacher.ui.mine.bean;

/**
 * One block of an article or news body: type 1 is text, type 2 an image address in content.
 */
public class ContentShowBean {
    /**
     * Reads 0 when never set.
     */
    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
