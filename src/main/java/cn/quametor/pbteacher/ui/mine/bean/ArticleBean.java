/*
 * Describes one article row as a plain bean, not a BaseBean, so it carries no reply status of its
 * own and is filled as an element of a list. It holds the id, title and body text, author details,
 * a check status and detail type as ints, and a detail address string.
 */
package cn.quametor.pbteacher.ui.mine.bean;

/**
 * One article row of the teacher's article list.
 */
public class ArticleBean {
    private int article_id;
    private String title;
    private String content;
    private String author;
    private String author_title;
    /**
     * An int code read as given; 0 when never set.
     */
    private int check_status;
    /**
     * An int code kept beside detail_url; nothing here ties the two together or checks either.
     */
    private int detail_type;
    private String detail_url;

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthor_title() {
        return author_title;
    }

    public void setAuthor_title(String author_title) {
        this.author_title = author_title;
    }

    public int getCheck_status() {
        return check_status;
    }

    public void setCheck_status(int check_status) {
        this.check_status = check_status;
    }

    public int getDetail_type() {
        return detail_type;
    }

    public void setDetail_type(int detail_type) {
        this.detail_type = detail_type;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }
}
