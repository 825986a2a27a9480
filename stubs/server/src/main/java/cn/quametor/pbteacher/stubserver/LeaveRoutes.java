package cn.quametor.pbteacher.stubserver;

import static cn.quametor.pbteacher.stubserver.Api.obj;

import java.util.ArrayList;
import java.util.List;

/** Leave notes that parents sent for the selected class; the head teacher agrees or refuses. */
final class LeaveRoutes {

    private LeaveRoutes() {
    }

    static void register(Api api) {
        api.add("downloadLeaveNoteList", r -> {
            int type = r.num("type");
            if (type != 1 && type != 2) {
                throw new Api.Fail(Api.BAD_PARAM, "type is 1 (waiting) or 2 (handled)");
            }
            Store.SchoolClass c = r.cls();
            Store.Teacher head = r.s.headTeacherOf(c.class_id);
            List<Object> list = new ArrayList<>();
            for (Store.LeaveNote n : Store.all(r.s.leave_notes, x -> x.class_id == c.class_id && (x.note_status == 1) == (type == 1))) {
                list.add(0, obj("id", n.id, "children_name", r.s.student(n.student_id).student_name, "class_name", c.name(),
                        "teacher_name", head == null ? "" : head.teacher_name, "start_time", n.start_time, "end_time", n.end_time,
                        "leave_way", n.leave_way, "leave_way_parent_name", n.leave_way_parent_name,
                        "leave_way_parent_tel", n.leave_way_parent_tel, "leave_type", n.leave_type,
                        "leave_reason", n.leave_reason, "note_status", n.note_status));
            }
            return obj("leave_note_list", list);
        });
        api.add("uploadTeacherAgreeOrdisagreeLeaveNote", r -> {
            int id = r.num("id");
            Store.LeaveNote n = Store.find(r.s.leave_notes, x -> x.id == id);
            if (n == null) {
                throw new Api.Fail(Api.NOT_FOUND, "no such leave note");
            }
            Store.TeacherClass m = r.s.membership(r.me.teacher_id, n.class_id);
            if (m == null || !m.is_head_teacher || n.note_status != 1) {
                throw new Api.Fail(Api.NOT_ALLOWED, "only the head teacher handles a waiting note");
            }
            n.note_status = r.bool("agree") ? 2 : 3;
            return null;
        });
    }
}
