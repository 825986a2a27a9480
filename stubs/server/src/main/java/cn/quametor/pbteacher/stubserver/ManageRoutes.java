package cn.quametor.pbteacher.stubserver;

import static cn.quametor.pbteacher.stubserver.Api.obj;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Class management of the selected class: subject teachers, behaviour stars, class jobs, the daily
 * question, and the term's score notice (special-course scores, teachers' comments).
 */
final class ManageRoutes {

    private ManageRoutes() {
    }

    static void register(Api api) {
        api.add("downloadTeacherList", r -> {
            int classId = r.cls().class_id;
            List<Object> list = new ArrayList<>();
            for (Store.TeacherClass m : Store.all(r.s.teacher_classes, x -> x.class_id == classId)) {
                Store.Teacher t = r.s.teacher(m.teacher_id);
                list.add(obj("teacher_id", t.teacher_id, "teacher_name", t.teacher_name, "teacher_head_img", t.teacher_head_img,
                        "teacher_course", t.teacher_course, "is_head_teacher", m.is_head_teacher));
            }
            return obj("teacher_list", list);
        });
        api.add("downloadTeacherTelDetail", r -> teacherDetail(r, r.s.teacherWithTel(r.str("teacher_tel"))));
        api.add("downloadTeacherIdCodeDetail", r -> teacherDetail(r, Store.find(r.s.teachers,
                t -> r.str("teacher_id_code").equalsIgnoreCase(t.teacher_id_code))));
        api.add("addClassTeacher", r -> {
            int classId = r.num("class_id");
            if (r.s.membership(r.me.teacher_id, classId) == null) {
                throw new Api.Fail(Api.NOT_ALLOWED, "not a class of this teacher");
            }
            Store.Teacher t = r.s.teacherWithTel(r.str("teacher_tel"));
            if (t == null) {
                throw new Api.Fail(Api.NOT_FOUND, "no teacher with this phone");
            }
            if (t.school_id != r.s.schoolClass(classId).school_id) {
                throw new Api.Fail(Api.NOT_ALLOWED, "teacher of another school");
            }
            if (r.s.membership(t.teacher_id, classId) != null) {
                throw new Api.Fail(Api.EXISTS, "already a teacher of the class");
            }
            r.s.teacher_classes.add(new Store.TeacherClass(t.teacher_id, classId, false));
            return null;
        });
        api.add("uploadDeleteTeacher", r -> {
            int classId = r.cls().class_id;
            Store.TeacherClass mine = r.s.membership(r.me.teacher_id, classId);
            Store.TeacherClass m = r.s.membership(r.num("teacher_id"), classId);
            if (m == null) {
                throw new Api.Fail(Api.NOT_FOUND, "not a teacher of the class");
            }
            if (!mine.is_head_teacher || m.is_head_teacher) {
                throw new Api.Fail(Api.NOT_ALLOWED, "only the head teacher removes subject teachers");
            }
            r.s.teacher_classes.remove(m);
            return null;
        });
        api.add("uploadStudentRecentBehavior", r -> {
            int stars = r.num("student_recent_behavior");
            if (stars < 0 || stars > 5) {
                throw new Api.Fail(Api.BAD_PARAM, "stars are 0 to 5");
            }
            r.member(r.num("student_id")).student_recent_behavior = stars;
            return null;
        });
        api.add("addStudentJob", r -> {
            List<Map<String, Object>> jobs = r.list("student_job_list", new TypeToken<List<Map<String, Object>>>() { });
            if (jobs.isEmpty()) {
                throw new Api.Fail(Api.BAD_PARAM, "no jobs");
            }
            List<Store.Student> students = new ArrayList<>();
            for (Map<String, Object> job : jobs) {
                Object id = job.get("student_id");
                students.add(r.member(id instanceof Number ? ((Number) id).intValue() : -1));
            }
            for (int i = 0; i < jobs.size(); i++) {
                Object job = jobs.get(i).get("student_job");
                students.get(i).student_job = job == null ? "" : job.toString().trim();
            }
            return null;
        });
        api.add("deleteStudentJob", r -> {
            r.member(r.num("student_id")).student_job = "";
            return null;
        });
        api.add("downloadDailyQuestionClassRank", r -> {
            List<Store.DailyAnswer> today = todaysAnswers(r);
            today.sort((a, b) -> {
                int byRate = Double.compare(Double.parseDouble(b.right_rate), Double.parseDouble(a.right_rate));
                return byRate != 0 ? byRate : a.time.compareTo(b.time);
            });
            List<Object> ranks = new ArrayList<>();
            for (Store.DailyAnswer a : today) {
                ranks.add(obj("nickname", r.s.student(a.student_id).student_name, "right_rate", a.right_rate,
                        "create_time", a.time, "rank", ranks.size() + 1));
            }
            return obj("rank_list", ranks);
        });
        api.add("downloadUndoDailyQuestionStudentList", r -> {
            List<Store.DailyAnswer> today = todaysAnswers(r);
            List<Store.Student> undone = Store.all(r.s.studentsOf(r.cls().class_id, 1),
                    s -> Store.find(today, a -> a.student_id == s.student_id) == null);
            return obj("student_list", StudentRoutes.rows(undone));
        });
        api.add("downloadScoreNoticeStatus", r -> {
            int schoolId = r.cls().school_id;
            Store.ScoreNotice n = Store.find(r.s.score_notices, x -> x.status && x.school_id == schoolId);
            return obj("status", n != null, "notice_id", n == null ? 0 : n.notice_id);
        });
        api.add("downloadSpecialCourseStudent", r -> {
            int noticeId = notice(r, false).notice_id;
            return split(r, s -> Store.find(r.s.special_scores,
                    x -> x.notice_id == noticeId && x.student_id == s.student_id) != null);
        });
        api.add("downloadFinalCommentStudents", r -> {
            int noticeId = notice(r, false).notice_id;
            return split(r, s -> {
                Store.FinalComment c = comment(r, noticeId, s.student_id);
                return c != null && !c.comment.isEmpty();
            });
        });
        api.add("downloadSpecialCourseScore", r -> {
            int noticeId = notice(r, false).notice_id;
            int studentId = r.member(r.num("student_id")).student_id;
            List<Object> courses = new ArrayList<>();
            for (Store.SpecialScore x : Store.all(r.s.special_scores, x -> x.notice_id == noticeId && x.student_id == studentId)) {
                courses.add(obj("course_name", x.course_name, "course_score", x.course_score));
            }
            return obj("course_list", courses);
        });
        api.add("uploadSpecialCourseScore", r -> {
            int noticeId = notice(r, true).notice_id;
            int studentId = r.member(r.num("student_id")).student_id;
            List<String> names = r.strings("course_name_list");
            List<String> scores = r.strings("course_score_list");
            if (names.isEmpty() || names.size() != scores.size() || names.contains("") || scores.contains("")) {
                throw new Api.Fail(Api.BAD_PARAM, "course names and scores must pair up");
            }
            r.s.special_scores.removeIf(x -> x.notice_id == noticeId && x.student_id == studentId);
            for (int i = 0; i < names.size(); i++) {
                r.s.special_scores.add(new Store.SpecialScore(noticeId, studentId, names.get(i), scores.get(i)));
            }
            return null;
        });
        api.add("uploadDeleteSpecialCourseScore", r -> {
            int noticeId = notice(r, true).notice_id;
            int studentId = r.member(r.num("student_id")).student_id;
            String course = r.str("course_name");
            r.s.special_scores.removeIf(x -> x.notice_id == noticeId && x.student_id == studentId && x.course_name.equals(course));
            return null;
        });
        api.add("downloadTeacherFinalComment", r -> {
            Store.FinalComment c = comment(r, notice(r, false).notice_id, r.member(r.num("student_id")).student_id);
            return obj("comment", c == null ? "" : c.comment);
        });
        api.add("uploadTeacherFinalComment", r -> {
            int noticeId = notice(r, true).notice_id;
            int studentId = r.member(r.num("student_id")).student_id;
            String text = r.need("comment");
            if (text.length() > 500) {
                throw new Api.Fail(Api.BAD_PARAM, "comment longer than 500");
            }
            Store.FinalComment c = comment(r, noticeId, studentId);
            if (c == null) {
                c = new Store.FinalComment();
                c.notice_id = noticeId;
                c.student_id = studentId;
                r.s.final_comments.add(c);
            }
            c.comment = text;
            return null;
        });
    }

    private static Object teacherDetail(Api.Req r, Store.Teacher t) {
        if (t == null || t.school_id != r.me.school_id) {
            return obj("is_exist", false);
        }
        return obj("is_exist", true, "teacher_name", t.teacher_name, "teacher_course", t.teacher_course);
    }

    private static List<Store.DailyAnswer> todaysAnswers(Api.Req r) {
        List<Store.DailyAnswer> today = new ArrayList<>();
        for (Store.Student s : r.s.studentsOf(r.cls().class_id, 1)) {
            today.addAll(Store.all(r.s.daily_answers, a -> a.student_id == s.student_id && a.days_ago == 0));
        }
        return today;
    }

    /** The notice of the request's notice_id, of the class's school; open if writing to it. */
    private static Store.ScoreNotice notice(Api.Req r, boolean write) {
        int id = r.num("notice_id");
        int schoolId = r.cls().school_id;
        Store.ScoreNotice n = Store.find(r.s.score_notices, x -> x.notice_id == id && x.school_id == schoolId);
        if (n == null) {
            throw new Api.Fail(Api.NOT_FOUND, "no such notice");
        }
        if (write && !n.status) {
            throw new Api.Fail(Api.NOT_ALLOWED, "the notice is closed");
        }
        return n;
    }

    private static Store.FinalComment comment(Api.Req r, int noticeId, int studentId) {
        return Store.find(r.s.final_comments, x -> x.notice_id == noticeId && x.student_id == studentId);
    }

    /** The class's members as complete_list / incomplete_list. */
    private static Object split(Api.Req r, java.util.function.Predicate<Store.Student> complete) {
        List<Store.Student> members = r.s.studentsOf(r.cls().class_id, 1);
        return obj("complete_list", scoreRows(Store.all(members, complete)),
                "incomplete_list", scoreRows(Store.all(members, complete.negate())));
    }

    private static List<Object> scoreRows(List<Store.Student> students) {
        List<Object> rows = new ArrayList<>();
        for (Store.Student s : students) {
            rows.add(obj("student_id", s.student_id, "student_name", s.student_name, "student_head_img", s.student_head_img));
        }
        return rows;
    }
}
