package cn.quametor.pbteacher.stubserver;

import static cn.quametor.pbteacher.stubserver.Api.obj;

import java.util.ArrayList;
import java.util.List;

/** The teacher's own articles, and the about-us text. */
final class ArticleRoutes {

    private ArticleRoutes() {
    }

    static void register(Api api) {
        api.add("downloadTeacherArticleList", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Article a : Store.all(r.s.articles, x -> x.teacher_id == r.me.teacher_id)) {
                list.add(0, obj("article_id", a.article_id, "title", a.title, "content", a.content, "author", a.author,
                        "author_title", a.author_title, "check_status", a.check_status, "detail_type", a.detail_type,
                        "detail_url", r.url(a.detail_url)));
            }
            return obj("article_list", list);
        });
        api.add("uploadTeacherArticleDetail", r -> {
            String title = r.need("title");
            String author = r.need("author");
            String content = r.need("content");
            String url = r.need("detail_url");
            if (title.length() > 30 || content.length() > 50 || !(url.contains("http") || url.contains("www"))) {
                throw new Api.Fail(Api.BAD_PARAM, "title <= 30, content <= 50, a link");
            }
            Store.Article a = new Store.Article();
            a.article_id = Store.nextId(r.s.articles, x -> x.article_id);
            a.teacher_id = r.me.teacher_id;
            a.title = title;
            a.author = author;
            a.author_title = r.me.teacher_job;
            a.content = content;
            a.detail_type = 1;
            a.detail_url = url;
            a.create_time = Store.now("yyyy-MM-dd HH:mm");
            r.s.articles.add(a);
            return obj("article_id", a.article_id);
        });
        api.add("uploadPublishTeacherArticleDetail", r -> {
            article(r).check_status = 1;
            return null;
        });
        api.add("downloadTeacherArticleDetail", r -> {
            Store.Article a = article(r);
            return obj("title", a.title, "create_time", a.create_time, "article_detail_list", a.article_detail_list);
        });
        api.add("downloadAboutUsContent", r -> obj("content", r.s.config.about_content));
    }

    private static Store.Article article(Api.Req r) {
        int id = r.num("article_id");
        Store.Article a = Store.find(r.s.articles, x -> x.article_id == id && x.teacher_id == r.me.teacher_id);
        if (a == null) {
            throw new Api.Fail(Api.NOT_FOUND, "no such article of this teacher");
        }
        return a;
    }
}
