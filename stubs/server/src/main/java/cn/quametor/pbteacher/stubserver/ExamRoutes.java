package cn.quametor.pbteacher.stubserver;

import static cn.quametor.pbteacher.stubserver.Api.obj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Exams of the selected class and their scores. */
final class ExamRoutes {

    private ExamRoutes() {
    }

    static void register(Api api) {
        api.add("downloadExamList", r -> {
            int classId = r.cls().class_id;
            List<Store.Exam> exams = Store.all(r.s.exams, e -> e.class_id == classId);
            exams.sort((a, b) -> a.exam_time.equals(b.exam_time) ? b.exam_id - a.exam_id : b.exam_time.compareTo(a.exam_time));
            List<Object> list = new ArrayList<>();
            for (Store.Exam e : exams) {
                list.add(obj("exam_id", e.exam_id, "exam_name", e.exam_name, "exam_time", e.exam_time, "is_release", e.is_release));
            }
            return obj("exam_list", list);
        });
        api.add("downloadSchoolExamCourses", r -> {
            int schoolId = r.cls().school_id;
            Store.School school = Store.find(r.s.schools, s -> s.school_id == schoolId);
            List<Object> list = new ArrayList<>();
            for (Store.Course c : school.exam_courses) {
                list.add(obj("course_name", c.course_name, "full_score", c.full_score, "is_checked", false));
            }
            return obj("course_list", list);
        });
        api.add("uploadCreateExam", r -> {
            String name = r.need("exam_name");
            String time = r.need("exam_time");
            List<String> courses = r.strings("exam_course");
            List<String> fullScores = r.strings("full_score");
            if (courses.isEmpty() || courses.size() != fullScores.size() || courses.contains("")) {
                throw new Api.Fail(Api.BAD_PARAM, "courses and full scores must pair up");
            }
            Store.Exam e = new Store.Exam();
            e.exam_id = Store.nextId(r.s.exams, x -> x.exam_id);
            e.class_id = r.cls().class_id;
            e.exam_name = name;
            e.exam_time = time;
            for (int i = 0; i < courses.size(); i++) {
                if (number(fullScores.get(i)) <= 0) {
                    throw new Api.Fail(Api.BAD_PARAM, "full score must be above 0");
                }
                e.courses.add(new Store.Course(courses.get(i), fullScores.get(i)));
            }
            r.s.exams.add(e);
            return null;
        });
        api.add("downloadExamScoreStudent", r -> {
            Store.Exam e = exam(r);
            List<String> names = new ArrayList<>();
            List<String> fulls = new ArrayList<>();
            for (Store.Course c : e.courses) {
                names.add(c.course_name);
                fulls.add(c.full_score);
            }
            List<Object> complete = new ArrayList<>();
            List<Object> incomplete = new ArrayList<>();
            for (Store.Student s : r.s.studentsOf(e.class_id, 1)) {
                List<String> scores = e.scores.get(String.valueOf(s.student_id));
                if (scores == null) {
                    scores = new ArrayList<>(Collections.nCopies(e.courses.size(), ""));
                }
                (scores.contains("") ? incomplete : complete).add(obj("student_id", s.student_id, "student_name", s.student_name,
                        "student_head_img", s.student_head_img, "exam_course", names, "full_score", fulls, "exam_score", scores));
            }
            return obj("complete_list", complete, "incomplete_list", incomplete);
        });
        api.add("uploadStudentExamScore", r -> {
            Store.Exam e = exam(r);
            int studentId = r.member(r.num("student_id")).student_id;
            List<String> scores = r.strings("exam_score");
            if (scores.size() != e.courses.size()) {
                throw new Api.Fail(Api.BAD_PARAM, "one score per course");
            }
            for (int i = 0; i < scores.size(); i++) {
                String score = scores.get(i).trim();
                if (!score.isEmpty() && (number(score) < 0 || number(score) > number(e.courses.get(i).full_score))) {
                    throw new Api.Fail(Api.BAD_PARAM, "score out of range");
                }
                scores.set(i, score);
            }
            e.scores.put(String.valueOf(studentId), scores);
            return null;
        });
        api.add("uploadReleaseExamScore", r -> {
            exam(r).is_release = true;
            return null;
        });
    }

    /** The exam of the request's exam_id, in the selected class. */
    private static Store.Exam exam(Api.Req r) {
        int id = r.num("exam_id");
        int classId = r.cls().class_id;
        Store.Exam e = Store.find(r.s.exams, x -> x.exam_id == id && x.class_id == classId);
        if (e == null) {
            throw new Api.Fail(Api.NOT_FOUND, "no such exam in this class");
        }
        return e;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new Api.Fail(Api.BAD_PARAM, "not a number: " + text);
        }
    }
}
