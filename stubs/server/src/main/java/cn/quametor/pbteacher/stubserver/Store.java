/*
 * Keeps the stub server's state as plain objects in memory: load reads seed.json from beside the
 * class with Gson, which fills each list and nested object by matching field names to JSON keys.
 * The static find, all and nextId helpers scan a list in order, the lookups below build on them,
 * and route handlers change the lists in place.
 */
package cn.quametor.pbteacher.stubserver;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

/**
 * The stand-in's state, held in memory. Loaded from seed.json beside this class; the field names
 * are the ones the app's JSON uses, so many entities are answered as they are.
 */
final class Store {

    static final class Config {
        String about_content, contact_us, goods_ask, update_file_text;
        Share share;
        PopMessage pop_message;
        List<String> hot_words = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
    }

    static final class Share {
        int school_news_share, class_news_share;
        String school_news_share_url, class_news_share_url;
    }

    static final class PopMessage {
        String pop_img = "", pop_text = "", pop_url = "", pop_id = "";
        int pop_type, pop_type_id;
    }

    static final class Banner {
        String img;
        int type, type_id;
    }

    static final class School {
        int school_id;
        String school_name;
        List<Course> exam_courses = new ArrayList<>();
    }

    static final class Course {
        String course_name, full_score;

        Course(String courseName, String fullScore) {
            course_name = courseName;
            full_score = fullScore;
        }
    }

    static final class Organization {
        int organization_id, school_id;
        String title, organization_name;
    }

    static final class SchoolClass {
        int class_id, school_id;
        String grade, class_str;

        String name() {
            return grade + class_str;
        }
    }

    static final class Teacher {
        int teacher_id, teacher_sex, teacher_score, school_id, organization_id, is_school_master, check_status,
                select_class_id;
        String teacher_tel, teacher_id_code, teacher_name = "", teacher_head_img = "", teacher_motto = "",
                teacher_course = "", teacher_job = "", teacher_honor = "", teacher_info = "", teacher_staff = "",
                start_teach_date = "", token;
        boolean is_new;
    }

    static final class TeacherClass {
        int teacher_id, class_id;
        boolean is_head_teacher;

        TeacherClass(int teacherId, int classId, boolean headTeacher) {
            teacher_id = teacherId;
            class_id = classId;
            is_head_teacher = headTeacher;
        }
    }

    static final class Student {
        int student_id, student_recent_behavior;
        String student_name, student_id_code, student_head_img = "", student_job = "";
        List<String> tel_list = new ArrayList<>();
        boolean parent_registered;
    }

    /** status 1: member of the class; 0: asked to join, waiting for the teacher. */
    static final class ClassStudent {
        int class_id, student_id, status;

        ClassStudent(int classId, int studentId, int status) {
            class_id = classId;
            student_id = studentId;
            this.status = status;
        }
    }

    /** A student's daily-question result; days_ago 0 is today. */
    static final class DailyAnswer {
        int student_id, days_ago;
        String right_rate, time;
    }

    static final class Exam {
        int exam_id, class_id;
        String exam_name, exam_time;
        boolean is_release;
        List<Course> courses = new ArrayList<>();
        /** student id -> one score per course ("" = not entered). */
        Map<String, List<String>> scores = new LinkedHashMap<>();
    }

    static final class ScoreNotice {
        int notice_id, school_id;
        String title;
        boolean status;
    }

    static final class SpecialScore {
        int notice_id, student_id;
        String course_name, course_score;

        SpecialScore(int noticeId, int studentId, String courseName, String courseScore) {
            notice_id = noticeId;
            student_id = studentId;
            course_name = courseName;
            course_score = courseScore;
        }
    }

    static final class FinalComment {
        int notice_id, student_id;
        String comment;
    }

    /** note_status: 1 waiting, 2 agreed, 3 refused, 4 cancelled by the parent, 5 back at school. */
    static final class LeaveNote {
        int id, class_id, student_id, leave_way, leave_type, note_status;
        String start_time, end_time, leave_way_parent_name, leave_way_parent_tel, leave_reason;
    }

    static final class ClassNews {
        int id, class_id, teacher_id, news_type;
        String create_time, news_text, news_video_img = "";
        List<String> news_type_url_list = new ArrayList<>();
        List<ThumbUp> thumb_up_list = new ArrayList<>();
        List<Comment> comment_list = new ArrayList<>();
    }

    static final class ThumbUp {
        String user_nickname;
        int user_id, user_type;
    }

    static final class Comment {
        String user_nickname, comment_content;
        int user_id, user_type;
    }

    static final class CampusNews {
        int id, school_id, detail_type;
        String title, img, create_time, detail_url = "";
        List<Content> campus_news_detail_list = new ArrayList<>();
    }

    /** type 1: text, 2: image. */
    static final class Content {
        int type;
        String content;
    }

    /** check_status 0: not published, 1: published. detail_type 0: native content, 1: a link. */
    static final class Article {
        int article_id, teacher_id, check_status, detail_type;
        String title, author, author_title, content, detail_url = "", create_time;
        List<Content> article_detail_list = new ArrayList<>();
    }

    static final class Block {
        String block_name;
        int block_type;
        List<Integer> item_ids = new ArrayList<>();
    }

    /** A shop item: block_type 1 an activity (redeemed at a store), 2 goods (shipped, with specs). */
    static final class Item {
        int id, block_type, cost_score, exchange_count, buy_limit_count;
        float price, discount_price;
        boolean is_can_buy;
        String name, img, description = "";
        List<String> slide_img = new ArrayList<>();
        List<String> detail_img = new ArrayList<>();
        String company_name, company_phone, company_address_brief, business_hours, instructions, user_number,
                book_rule;
        double company_latitude, company_longitude;
        String delivery_time, delivery_cost, goods_tips;
        List<Spec> goods_type_list = new ArrayList<>();
    }

    static final class Spec {
        int id;
        String type_name;
    }

    static final class Address {
        int id, teacher_id;
        String name, tel, region, detail_address;
        boolean is_first;
    }

    /** use_status: 1 to use, 2 used, 3 expired, 4 to ship, 5 shipped, 6 done. */
    static final class Order {
        int order_id, teacher_id, pay_type, pay_type_id, address_id, cost_score_total, use_status;
        String order_no, channel, prepay_id = "", user_name, user_phone, create_time;
        float price_total;
        boolean paid;
        List<Integer> goods_type = new ArrayList<>();
        List<Integer> goods_num = new ArrayList<>();
        List<Express> express_list = new ArrayList<>();
    }

    static final class Express {
        String time, content;
    }

    Config config;
    List<School> schools;
    List<Organization> organizations;
    List<SchoolClass> classes;
    List<Teacher> teachers;
    List<TeacherClass> teacher_classes;
    List<Student> students;
    List<ClassStudent> class_students;
    List<DailyAnswer> daily_answers;
    List<Exam> exams;
    List<ScoreNotice> score_notices;
    List<SpecialScore> special_scores;
    List<FinalComment> final_comments;
    List<LeaveNote> leave_notes;
    List<ClassNews> class_news;
    List<CampusNews> campus_news;
    List<Article> articles;
    List<Block> shop_blocks;
    List<Item> shop_items;
    List<Address> addresses;
    List<Order> orders;

    static Store load() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, Store.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
    }

    static <T> T find(List<T> list, Predicate<T> test) {
        for (T t : list) {
            if (test.test(t)) {
                return t;
            }
        }
        return null;
    }

    static <T> List<T> all(List<T> list, Predicate<T> test) {
        List<T> out = new ArrayList<>();
        for (T t : list) {
            if (test.test(t)) {
                out.add(t);
            }
        }
        return out;
    }

    /**
     * Gives one more than the largest id present, or 1 for an empty list; ids 3 and 7 give 8, and
     * if 7 is removed the next call hands out 4.
     */
    static <T> int nextId(List<T> list, ToIntFunction<T> id) {
        int max = 0;
        for (T t : list) {
            max = Math.max(max, id.applyAsInt(t));
        }
        return max + 1;
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    Teacher teacher(int id) {
        return find(teachers, t -> t.teacher_id == id);
    }

    Teacher teacherWithTel(String tel) {
        return find(teachers, t -> t.teacher_tel.equals(tel));
    }

    /** The teacher holding this login token, or null. */
    Teacher teacherWithToken(String token) {
        return token == null || token.isEmpty() ? null : find(teachers, t -> token.equals(t.token));
    }

    SchoolClass schoolClass(int id) {
        return find(classes, c -> c.class_id == id);
    }

    Student student(int id) {
        return find(students, s -> s.student_id == id);
    }

    TeacherClass membership(int teacherId, int classId) {
        return find(teacher_classes, m -> m.teacher_id == teacherId && m.class_id == classId);
    }

    /** status 1 member, 0 pending; null if the student is not in the class at all. */
    ClassStudent inClass(int classId, int studentId) {
        return find(class_students, m -> m.class_id == classId && m.student_id == studentId);
    }

    List<Student> studentsOf(int classId, int status) {
        List<Student> out = new ArrayList<>();
        for (ClassStudent m : class_students) {
            if (m.class_id == classId && m.status == status) {
                // Rows keep the order of class_students; a membership whose student id matches no
                // Student adds null.
                out.add(student(m.student_id));
            }
        }
        return out;
    }

    Teacher headTeacherOf(int classId) {
        TeacherClass m = find(teacher_classes, x -> x.class_id == classId && x.is_head_teacher);
        return m == null ? null : teacher(m.teacher_id);
    }

    Item item(int id) {
        return find(shop_items, i -> i.id == id);
    }

    /** Units of an item the teacher has paid for. */
    int bought(int teacherId, int itemId) {
        // Sums goods_num over paid orders whose pay_type_id is the item; paid orders with [1, 2]
        // and [3] give 6, and unpaid orders count nothing.
        int n = 0;
        for (Order o : orders) {
            if (o.teacher_id == teacherId && o.pay_type_id == itemId && o.paid) {
                for (int num : o.goods_num) {
                    n += num;
                }
            }
        }
        return n;
    }
}
