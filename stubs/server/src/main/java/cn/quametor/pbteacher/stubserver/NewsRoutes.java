package cn.quametor.pbteacher.stubserver;

import static cn.quametor.pbteacher.stubserver.Api.obj;

import java.util.ArrayList;
import java.util.List;

/** Class news of the selected class (posts, comments, likes), campus news of the school, share settings. */
final class NewsRoutes {

    private NewsRoutes() {
    }

    static void register(Api api) {
        api.add("downloadClassNewsList", r -> {
            int page = r.num("page");
            int size = r.num("page_size");
            if (page < 1 || size < 1) {
                throw new Api.Fail(Api.BAD_PARAM, "page and page_size start at 1");
            }
            int classId = r.cls().class_id;
            List<Store.ClassNews> all = Store.all(r.s.class_news, n -> n.class_id == classId);
            all.sort((a, b) -> b.id - a.id);
            List<Object> list = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                list.add(item(r, all.get(i)));
            }
            return obj("class_news_list", list,
                    "page_info", obj("has_next_page", page * size < all.size(), "next_page", page + 1));
        });
        api.add("teacherSendCircleMsg", r -> {
            int type = r.num("news_type");
            List<String> urls = r.strings("news_type_url_list");
            String text = r.str("news_text");
            String video = r.str("news_video");
            if (type == 0 ? text.isEmpty() : type == 1 ? urls.isEmpty() : type != 2 || video.isEmpty()) {
                throw new Api.Fail(Api.BAD_PARAM, "nothing to post for this news_type");
            }
            Store.ClassNews n = new Store.ClassNews();
            n.id = Store.nextId(r.s.class_news, x -> x.id);
            n.class_id = r.cls().class_id;
            n.teacher_id = r.me.teacher_id;
            n.create_time = Store.now("yyyy-MM-dd HH:mm");
            n.news_text = text;
            n.news_type = type;
            if (type == 2) {
                n.news_type_url_list.add(video);
                n.news_video_img = video;
            } else if (type == 1) {
                n.news_type_url_list.addAll(urls);
            }
            r.s.class_news.add(n);
            return null;
        });
        api.add("uploadClassNewsComment", r -> {
            String text = r.need("comment_content");
            if (text.length() > 500) {
                throw new Api.Fail(Api.BAD_PARAM, "comment longer than 500");
            }
            Store.Comment c = new Store.Comment();
            c.user_nickname = r.me.teacher_name;
            c.user_id = r.me.teacher_id;
            c.comment_content = text;
            c.user_type = 1;
            news(r).comment_list.add(c);
            return null;
        });
        api.add("uploadClassNewsThumbUp", r -> {
            Store.ClassNews n = news(r);
            if (likedBy(n, r.me) != null) {
                throw new Api.Fail(Api.EXISTS, "already liked");
            }
            Store.ThumbUp t = new Store.ThumbUp();
            t.user_nickname = r.me.teacher_name;
            t.user_id = r.me.teacher_id;
            t.user_type = 2;
            n.thumb_up_list.add(t);
            return null;
        });
        api.add("uploadDeleteClassNews", r -> {
            Store.ClassNews n = news(r);
            if (n.teacher_id != r.me.teacher_id && !r.s.membership(r.me.teacher_id, n.class_id).is_head_teacher) {
                throw new Api.Fail(Api.NOT_ALLOWED, "only the author or the head teacher deletes a post");
            }
            r.s.class_news.remove(n);
            return null;
        });
        api.add("shareFunction", r -> {
            Store.Share s = r.s.config.share;
            return obj("school_news_share", s.school_news_share, "school_news_share_url", r.url(s.school_news_share_url),
                    "class_news_share", s.class_news_share, "class_news_share_url", r.url(s.class_news_share_url));
        });
        api.add("downloadCampusNewsList", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.CampusNews n : Store.all(r.s.campus_news, x -> x.school_id == r.me.school_id)) {
                list.add(0, obj("id", n.id, "title", n.title, "create_time", n.create_time, "img", n.img));
            }
            return obj("campus_news_list", list);
        });
        api.add("downloadCampusNewsDetail", r -> {
            int id = r.num("news_id");
            Store.CampusNews n = Store.find(r.s.campus_news, x -> x.id == id && x.school_id == r.me.school_id);
            if (n == null) {
                throw new Api.Fail(Api.NOT_FOUND, "no such campus news");
            }
            return obj("detail_type", n.detail_type, "title", n.title, "create_time", n.create_time,
                    "campus_news_detail_list", n.campus_news_detail_list, "detail_url", r.url(n.detail_url));
        });
    }

    /** The post of the request's class_news_id, in one of the teacher's classes. */
    private static Store.ClassNews news(Api.Req r) {
        int id = r.num("class_news_id");
        Store.ClassNews n = Store.find(r.s.class_news, x -> x.id == id);
        if (n == null || r.s.membership(r.me.teacher_id, n.class_id) == null) {
            throw new Api.Fail(Api.NOT_FOUND, "no such post in the teacher's classes");
        }
        return n;
    }

    private static Store.ThumbUp likedBy(Store.ClassNews n, Store.Teacher t) {
        return Store.find(n.thumb_up_list, x -> x.user_type == 2 && x.user_id == t.teacher_id);
    }

    private static Object item(Api.Req r, Store.ClassNews n) {
        Store.Teacher author = r.s.teacher(n.teacher_id);
        return obj("id", n.id, "teacher_name", author == null ? "" : author.teacher_name,
                "teacher_head_img", author == null ? "" : author.teacher_head_img, "create_time", n.create_time,
                "news_text", n.news_text, "news_type", n.news_type, "news_type_url_list", n.news_type_url_list,
                "news_video_img", n.news_video_img, "is_thumb_up", likedBy(n, r.me) != null,
                "thumb_up_list", n.thumb_up_list, "comment_list", n.comment_list);
    }
}
