/*
 * Registers student handlers that act on the class from r.cls() and on the Store lists, where
 * status 1 marks a member and 0 a join request. Creating adds a Student with the next free id plus
 * a member row; deleting or refusing removes only the membership row.
 */
package cn.quametor.pbteacher.stubserver;

import static cn.quametor.pbteacher.stubserver.Api.obj;

import java.util.ArrayList;
import java.util.List;

/** The students of the teacher's selected class: list, detail, create, edit, remove, join requests. */
final class StudentRoutes {

    private StudentRoutes() {
    }

    static void register(Api api) {
        api.add("downloadStudentList", r -> {
            int classId = r.cls().class_id;
            return obj("student_list", rows(r.s.studentsOf(classId, 1)), "check_student_list", rows(r.s.studentsOf(classId, 0)));
        });
        api.add("downloadStudentDetail", r -> detail(r, r.classStudent(r.num("student_id"))));
        api.add("uploadStudentIdCodeIsexist", r -> {
            String idCode = idCode(r);
            Store.Student s = Store.find(r.s.students, x -> x.student_id_code.equalsIgnoreCase(idCode));
            return s != null ? detail(r, s)
                    : obj("student_id", 0, "student_id_code", "", "is_in_class", false, "tel_list", new ArrayList<>());
        });
        api.add("uploadCreateStudent", r -> {
            String name = r.need("student_name");
            String idCode = idCode(r);
            int classId = r.cls().class_id;
            Store.Student same = Store.find(r.s.students, x -> x.student_id_code.equalsIgnoreCase(idCode));
            if (same != null) {
                // A case-insensitive ID code match that is in this class, as member or pending,
                // gives STUDENT_IN_CLASS; a match elsewhere gives EXISTS.
                throw r.s.inClass(classId, same.student_id) != null
                        ? new Api.Fail(Api.STUDENT_IN_CLASS, "student already in the class")
                        : new Api.Fail(Api.EXISTS, "a student with this ID code exists");
            }
            Store.Student s = new Store.Student();
            s.student_id = Store.nextId(r.s.students, x -> x.student_id);
            s.student_name = name;
            s.student_id_code = idCode;
            s.student_head_img = r.str("student_head_img");
            s.tel_list = r.strings("tel_list");
            r.s.students.add(s);
            r.s.class_students.add(new Store.ClassStudent(classId, s.student_id, 1));
            return obj("student_id", s.student_id);
        });
        api.add("uploadUpdateStudent", r -> {
            Store.Student s = r.s.student(r.num("student_id"));
            if (s == null) {
                throw new Api.Fail(Api.NOT_FOUND, "no such student");
            }
            String name = r.need("student_name");
            String idCode = idCode(r);
            if (Store.find(r.s.students, x -> x != s && x.student_id_code.equalsIgnoreCase(idCode)) != null) {
                throw new Api.Fail(Api.EXISTS, "another student has this ID code");
            }
            int classId = r.cls().class_id;
            s.student_name = name;
            s.student_id_code = idCode;
            if (!r.str("student_head_img").isEmpty()) {
                s.student_head_img = r.str("student_head_img");
            }
            s.tel_list = r.strings("tel_list");
            // A student found by ID code from the add-student screen joins the class on saving.
            if (r.s.inClass(classId, s.student_id) == null) {
                r.s.class_students.add(new Store.ClassStudent(classId, s.student_id, 1));
            }
            return null;
        });
        api.add("addStudentPic", r -> {
            Store.Student s = r.s.student(r.num("student_id"));
            if (s == null) {
                throw new Api.Fail(Api.NOT_FOUND, "no such student");
            }
            String img = !r.str("student_head_img").isEmpty() ? r.str("student_head_img") : r.str("object_name");
            if (!img.isEmpty()) {
                s.student_head_img = img;
            }
            return null;
        });
        api.add("uploadDeleteStudent", r -> {
            Store.ClassStudent m = r.s.inClass(r.cls().class_id, r.num("student_id"));
            if (m == null || m.status != 1) {
                throw new Api.Fail(Api.NOT_FOUND, "student not in this class");
            }
            r.s.class_students.remove(m);
            return null;
        });
        api.add("uploadCheckStudentJoinClass", r -> {
            Store.ClassStudent m = r.s.inClass(r.cls().class_id, r.num("student_id"));
            int check = r.num("check_status");
            if (m == null || m.status != 0) {
                throw new Api.Fail(Api.NOT_FOUND, "no join request of this student");
            }
            if (check == 1) {
                m.status = 1;
            } else if (check == 2) {
                r.s.class_students.remove(m);
            } else {
                throw new Api.Fail(Api.BAD_PARAM, "check_status is 1 or 2");
            }
            return null;
        });
        api.add("downloadUnregisterStudentList", r -> {
            List<Store.Student> unregistered = Store.all(r.s.studentsOf(r.cls().class_id, 1), s -> !s.parent_registered);
            return obj("student_list", rows(unregistered));
        });
    }

    private static String idCode(Api.Req r) {
        String idCode = r.str("student_id_code");
        // Accepts only seventeen digits followed by a digit or X in either case; the checksum is
        // not tested.
        if (!idCode.matches("[0-9]{17}[0-9Xx]")) {
            throw new Api.Fail(Api.BAD_PARAM, "not an ID code");
        }
        return idCode;
    }

    /** StudentBean rows. */
    static List<Object> rows(List<Store.Student> students) {
        List<Object> rows = new ArrayList<>();
        for (Store.Student s : students) {
            rows.add(obj("student_id", s.student_id, "student_name", s.student_name, "student_head_img", s.student_head_img,
                    "student_job", s.student_job, "student_recent_behavior", s.student_recent_behavior));
        }
        return rows;
    }

    private static Object detail(Api.Req r, Store.Student s) {
        Store.ClassStudent m = r.s.inClass(r.cls().class_id, s.student_id);
        // A student with no phone at all has no contacts: an empty list (else the 7 slots, in order).
        boolean noPhone = Store.find(s.tel_list, t -> t != null && !t.isEmpty()) == null;
        return obj("student_id", s.student_id, "student_name", s.student_name, "student_id_code", s.student_id_code,
                "student_head_img", s.student_head_img, "tel_list", noPhone ? new ArrayList<>() : s.tel_list,
                "is_in_class", m != null && m.status == 1);
    }
}
