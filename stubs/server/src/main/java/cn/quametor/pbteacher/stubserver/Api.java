package cn.quametor.pbteacher.stubserver;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The routes under /api/: one per ModelUtils method, named like it. A route reads the form fields
 * of a {@link Req} and answers the reply's data, or throws {@link Fail}.
 */
final class Api {

    static final int TOKEN = 1, NOT_REGISTERED = 2, BAD_CODE = 3, BAD_PARAM = 4, NOT_FOUND = 5, NOT_ALLOWED = 6,
            EXISTS = 7, NO_POINTS = 8, UNPAID = 9, OVER_LIMIT = 28, STUDENT_IN_CLASS = 32;

    interface Route {
        Object handle(Req r);
    }

    /** A failure reply: status -1 with this error code. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its form fields, the server's state and (for routes needing it) the teacher of the token. */
    static final class Req {
        final StubServer server;
        final Store s;
        final Map<String, String> form;
        Store.Teacher me;

        Req(StubServer server, Store s, Map<String, String> form) {
            this.server = server;
            this.s = s;
            this.form = form;
        }

        String str(String name) {
            String v = form.get(name);
            return v == null ? "" : v.trim();
        }

        /** A field that must not be empty. */
        String need(String name) {
            String v = str(name);
            if (v.isEmpty()) {
                throw new Fail(BAD_PARAM, name + " is empty");
            }
            return v;
        }

        int num(String name) {
            try {
                return Integer.parseInt(str(name));
            } catch (NumberFormatException e) {
                throw new Fail(BAD_PARAM, name + " is not a number");
            }
        }

        boolean bool(String name) {
            return Boolean.parseBoolean(str(name)) || "1".equals(str(name));
        }

        List<String> strings(String name) {
            return list(name, new TypeToken<List<String>>() { });
        }

        List<Integer> ints(String name) {
            return list(name, new TypeToken<List<Integer>>() { });
        }

        <T> List<T> list(String name, TypeToken<List<T>> type) {
            if (str(name).isEmpty()) {
                return new ArrayList<>();
            }
            try {
                List<T> list = StubServer.GSON.fromJson(str(name), type.getType());
                return list == null ? new ArrayList<T>() : list;
            } catch (JsonParseException e) {
                throw new Fail(BAD_PARAM, name + " is not a JSON list");
            }
        }

        /** The teacher's selected class. */
        Store.SchoolClass cls() {
            Store.SchoolClass c = s.schoolClass(me.select_class_id);
            if (c == null || s.membership(me.teacher_id, c.class_id) == null) {
                throw new Fail(NOT_FOUND, "no class selected");
            }
            return c;
        }

        /** A member of the selected class (not one waiting to join). */
        Store.Student member(int studentId) {
            Store.ClassStudent m = s.inClass(cls().class_id, studentId);
            if (m == null || m.status != 1) {
                throw new Fail(NOT_FOUND, "student not in this class");
            }
            return s.student(studentId);
        }

        /** A student of the selected class (member or waiting to join). */
        Store.Student classStudent(int studentId) {
            if (s.inClass(cls().class_id, studentId) == null) {
                throw new Fail(NOT_FOUND, "student not in this class");
            }
            return s.student(studentId);
        }

        /** Absolute URL for one of this server's own pages ("share/...", "download/..."); anything else as stored. */
        String url(String path) {
            if (path == null || !(path.startsWith("share/") || path.startsWith("download/"))) {
                return path;
            }
            return server.baseUrl() + path;
        }
    }

    final Map<String, Route> routes = new HashMap<>();
    final Set<String> open = new HashSet<>();

    void add(String name, Route route) {
        routes.put(name, route);
    }

    /** A route callable without a token. */
    void addOpen(String name, Route route) {
        routes.put(name, route);
        open.add(name);
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    static Map<String, Object> reply(int status, int code, String msg, Object data) {
        return obj("status", status, "error_code", code, "msg", msg, "data", data);
    }
}
