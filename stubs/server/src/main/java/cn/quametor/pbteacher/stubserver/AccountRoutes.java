/*
 * Registers account routes on Api. The two open routes send an SMS code and log in; the others
 * read the calling teacher from r.me. Login checks an eleven-digit phone number, consumes the SMS
 * code, issues a fresh random token and runs keepSelectedClass, which userInfo and updateProfile
 * also call. updateProfile validates the school, the organization and every class with its
 * head-teacher flag before changing anything, then replaces all the teacher's memberships at once.
 * getOSSToken records each key id with its security token on the server and returns credentials
 * expiring an hour later.
 */
package cn.quametor.pbteacher.stubserver;

import static cn.quametor.pbteacher.stubserver.Api.obj;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Login by SMS code, the teacher's profile, school structure, OSS credentials. */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(Api api) {
        api.addOpen("sendMessageCode", r -> {
            r.server.sendSms(phone(r, "phone"));
            return null;
        });
        api.addOpen("userLoginForTeacher", AccountRoutes::login);
        api.add("getTeacherUserInfo", AccountRoutes::userInfo);
        api.add("uploadTeacherChangeClass", r -> {
            int classId = r.num("class_id");
            if (r.s.membership(r.me.teacher_id, classId) == null) {
                throw new Api.Fail(Api.NOT_ALLOWED, "not a class of this teacher");
            }
            r.me.select_class_id = classId;
            return null;
        });
        api.add("uploadUpdateTeacherMessage", AccountRoutes::updateProfile);
        api.add("uploadUpdateTeacherHeadimg", r -> {
            r.me.teacher_head_img = r.need("teacher_head_img");
            return null;
        });
        api.add("uploadUpdateTeacherTel", r -> {
            String phone = phone(r, "phone");
            Store.Teacher owner = r.s.teacherWithTel(phone);
            if (owner != null && owner != r.me) {
                throw new Api.Fail(Api.EXISTS, "phone belongs to another teacher");
            }
            r.server.useSmsCode(phone, r.str("code"));
            r.me.teacher_tel = phone;
            return loginData(r.me);
        });
        api.add("uploadUserLogout", r -> {
            int id = r.me.teacher_id;
            r.s.teachers.remove(r.me);
            r.s.teacher_classes.removeIf(m -> m.teacher_id == id);
            r.s.addresses.removeIf(a -> a.teacher_id == id);
            return null;
        });
        api.add("getOSSToken", r -> {
            String keyId = "STS.stand-in." + StubServer.randomHex(8);
            String securityToken = StubServer.randomHex(32);
            r.server.ossKeys.put(keyId, securityToken);
            Calendar expires = Calendar.getInstance();
            expires.add(Calendar.HOUR, 1);
            return obj("AccessKeyId", keyId, "AccessKeySecret", StubServer.randomHex(16), "SecurityToken", securityToken,
                    "Expiration", String.format("%tFT%<tTZ", expires));
        });
        api.add("downloadSchoolList", r -> {
            List<Object> schools = new ArrayList<>();
            for (Store.School s : r.s.schools) {
                schools.add(obj("school_id", s.school_id, "school_name", s.school_name));
            }
            return obj("school_list", schools);
        });
        api.add("downloadGradeAndClassList", AccountRoutes::gradesAndClasses);
    }

    private static String phone(Api.Req r, String field) {
        String phone = r.str(field);
        if (!phone.matches("[0-9]{11}")) {
            throw new Api.Fail(Api.BAD_PARAM, "not a phone number");
        }
        return phone;
    }

    private static Object login(Api.Req r) {
        String phone = phone(r, "phone");
        Store.Teacher t = r.s.teacherWithTel(phone);
        if (t == null) {
            throw new Api.Fail(Api.NOT_REGISTERED, "该手机号未录入，请联系班主任");
        }
        r.server.useSmsCode(phone, r.str("code"));
        t.token = UUID.randomUUID().toString(); // the previous login's token is no longer valid
        keepSelectedClass(r.s, t);
        return loginData(t);
    }

    private static Object loginData(Store.Teacher t) {
        return obj("user_id", t.teacher_id, "user_access_token", t.token, "select_class_id", t.select_class_id,
                "is_new", t.is_new);
    }

    /** The selected class stays one of the teacher's classes (the first one, or 0 without classes). */
    static void keepSelectedClass(Store s, Store.Teacher t) {
        if (s.membership(t.teacher_id, t.select_class_id) == null) {
            Store.TeacherClass first = Store.find(s.teacher_classes, m -> m.teacher_id == t.teacher_id);
            t.select_class_id = first == null ? 0 : first.class_id;
        }
    }

    private static Object userInfo(Api.Req r) {
        int asked = r.num("teacher_id");
        if (asked != 0 && asked != r.me.teacher_id) {
            throw new Api.Fail(Api.NOT_ALLOWED, "another teacher's profile");
        }
        Store.Teacher t = r.me;
        keepSelectedClass(r.s, t);
        List<Object> classList = new ArrayList<>();
        for (Store.TeacherClass m : Store.all(r.s.teacher_classes, x -> x.teacher_id == t.teacher_id)) {
            Store.SchoolClass c = r.s.schoolClass(m.class_id);
            classList.add(obj("class_id", c.class_id, "class_name", c.name(), "is_head_teacher", m.is_head_teacher,
                    "grade_str", c.grade, "class_str", c.class_str));
        }
        Store.SchoolClass selected = r.s.schoolClass(t.select_class_id);
        Store.TeacherClass selectedMembership = r.s.membership(t.teacher_id, t.select_class_id);
        Store.School school = Store.find(r.s.schools, s -> s.school_id == t.school_id);
        Store.Organization org = Store.find(r.s.organizations, o -> o.organization_id == t.organization_id);
        Store.PopMessage pop = r.s.config.pop_message;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("teacher_id", t.teacher_id);
        d.put("teacher_head_img", t.teacher_head_img);
        d.put("teacher_name", t.teacher_name);
        d.put("teacher_sex", t.teacher_sex);
        d.put("teacher_tel", t.teacher_tel);
        d.put("teacher_score", t.teacher_score);
        d.put("select_class_name", selected == null ? "" : selected.name());
        d.put("teacher_motto", t.teacher_motto);
        d.put("class_list", classList);
        d.put("teacher_teach_year", teachYears(t.start_teach_date));
        d.put("teacher_course", t.teacher_course);
        d.put("teacher_job", t.teacher_job);
        d.put("teacher_honor", t.teacher_honor);
        d.put("teacher_info", t.teacher_info);
        d.put("teacher_staff", t.teacher_staff);
        d.put("contact_us", r.s.config.contact_us);
        d.put("goods_ask", r.s.config.goods_ask);
        d.put("school_id", t.school_id);
        d.put("school_name", school == null ? "" : school.school_name);
        d.put("is_head_teacher", selectedMembership != null && selectedMembership.is_head_teacher);
        d.put("is_school_master", t.is_school_master);
        d.put("check_status", t.check_status);
        d.put("organization_id", t.organization_id);
        d.put("first_organization", org == null ? "" : org.title);
        d.put("second_organization", org == null ? "" : org.organization_name);
        d.put("start_teach_date", t.start_teach_date);
        d.put("pop_message", obj("pop_img", r.url(pop.pop_img), "pop_text", pop.pop_text, "pop_type", pop.pop_type,
                "pop_type_id", pop.pop_type_id, "pop_url", r.url(pop.pop_url), "pop_id", pop.pop_id));
        return d;
    }

    /** Whole years since the date the teacher started teaching (yyyy-MM-dd). */
    private static int teachYears(String startDate) {
        if (startDate == null || !startDate.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - Integer.parseInt(startDate.substring(0, 4));
        String monthDay = String.format("%02d-%02d", now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        if (monthDay.compareTo(startDate.substring(5, 10)) < 0) {
            years--;
        }
        return Math.max(0, years);
    }

    private static Object updateProfile(Api.Req r) {
        String name = r.need("teacher_name");
        int schoolId = r.num("school_id");
        int orgId = r.num("organization_id");
        List<Integer> classIds = r.ints("class_id_list");
        List<Integer> headFlags = r.ints("is_head_teacher_list");
        if (Store.find(r.s.schools, s -> s.school_id == schoolId) == null) {
            throw new Api.Fail(Api.BAD_PARAM, "no such school");
        }
        if (Store.find(r.s.organizations, o -> o.organization_id == orgId && o.school_id == schoolId) == null) {
            throw new Api.Fail(Api.BAD_PARAM, "no such organization in the school");
        }
        if (classIds.size() != headFlags.size()) {
            throw new Api.Fail(Api.BAD_PARAM, "class and head-teacher lists differ in length");
        }
        List<Store.TeacherClass> memberships = new ArrayList<>();
        for (int i = 0; i < classIds.size(); i++) {
            int classId = classIds.get(i);
            Store.SchoolClass c = r.s.schoolClass(classId);
            if (c == null || c.school_id != schoolId) {
                throw new Api.Fail(Api.BAD_PARAM, "no such class in the school");
            }
            boolean head = headFlags.get(i) == 1;
            if (head && Store.find(r.s.teacher_classes, m -> m.class_id == classId && m.is_head_teacher
                    && m.teacher_id != r.me.teacher_id) != null) {
                throw new Api.Fail(Api.EXISTS, c.name() + "已有班主任");
            }
            memberships.add(new Store.TeacherClass(r.me.teacher_id, classId, head));
        }
        Store.Teacher t = r.me;
        t.teacher_name = name;
        t.teacher_sex = r.num("teacher_sex");
        t.teacher_job = r.str("teacher_job");
        t.is_school_master = r.bool("is_school_master") ? 1 : 0;
        t.teacher_honor = r.str("teacher_honor");
        t.teacher_course = r.str("teacher_course");
        t.teacher_motto = r.str("teacher_motto");
        t.teacher_info = r.str("teacher_info");
        t.teacher_head_img = r.str("teacher_head_img");
        t.start_teach_date = r.str("start_teach_date");
        t.school_id = schoolId;
        t.organization_id = orgId;
        t.is_new = false;
        r.s.teacher_classes.removeIf(m -> m.teacher_id == t.teacher_id);
        r.s.teacher_classes.addAll(memberships);
        keepSelectedClass(r.s, t);
        return null;
    }

    private static Object gradesAndClasses(Api.Req r) {
        int schoolId = r.num("school_id");
        if (Store.find(r.s.schools, s -> s.school_id == schoolId) == null) {
            throw new Api.Fail(Api.NOT_FOUND, "no such school");
        }
        Map<String, List<Object>> grades = new LinkedHashMap<>();
        for (Store.SchoolClass c : Store.all(r.s.classes, c -> c.school_id == schoolId)) {
            grades.computeIfAbsent(c.grade, g -> new ArrayList<>()).add(obj("class_id", c.class_id, "class_name", c.class_str));
        }
        List<Object> gradeList = new ArrayList<>();
        for (Map.Entry<String, List<Object>> g : grades.entrySet()) {
            gradeList.add(obj("grade", g.getKey(), "class_list", g.getValue()));
        }
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (Store.Organization o : Store.all(r.s.organizations, o -> o.school_id == schoolId)) {
            groups.computeIfAbsent(o.title, x -> new ArrayList<>())
                    .add(obj("organization_id", o.organization_id, "organization_name", o.organization_name));
        }
        List<Object> orgList = new ArrayList<>();
        for (Map.Entry<String, List<Object>> g : groups.entrySet()) {
            orgList.add(obj("title", g.getKey(), "lower_organization_list", g.getValue()));
        }
        return obj("grade_list", gradeList, "organization_list", orgList);
    }
}
