package cn.quametor.pbteacher.testing;

import java.io.IOException;

import cn.quametor.pbteacher.http.HttpConstant;
import cn.quametor.pbteacher.stubserver.StubServer;
import cn.quametor.pbteacher.utils.MMKVUtils;

/** Starts the server stand-in in-process, points the app's settings at it, and stores a login. */
public final class TestServer {
    /** Teacher 1 of the seed: approved head teacher of class 101, also teaching class 102. */
    public static final int HEAD_TEACHER = 1;
    public static final String HEAD_TEACHER_PHONE = "13800000001";

    private TestServer() {
    }

    public static StubServer start() throws IOException {
        StubServer server = StubServer.start();
        HttpConstant.BASE_URL = server.baseUrl();
        HttpConstant.BASE_SHARE_URL = HttpConstant.BASE_URL + "share/";
        HttpConstant.OSS_ENDPOINT = HttpConstant.BASE_URL;
        HttpConstant.MEDIA_URL = HttpConstant.BASE_URL + "media/";
        return server;
    }

    /** What the login screen stores after a successful login, and the launcher's accepted privacy dialog. */
    public static void storeLogin(StubServer server, int teacherId, String phone, int classId) {
        MMKVUtils.putBoolean("privacy_agreed", true);
        MMKVUtils.putInt("teacher_id", teacherId);
        MMKVUtils.putString("access_token_pb", server.tokenFor(teacherId));
        MMKVUtils.putString("login_phone", phone);
        MMKVUtils.putString("teacher_phone", phone);
        MMKVUtils.putInt("current_teacher_class_id", classId);
    }

    public static void storeHeadTeacherLogin(StubServer server) {
        storeLogin(server, HEAD_TEACHER, HEAD_TEACHER_PHONE, 101);
    }
}
