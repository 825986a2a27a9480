/*
 * Wraps a StubServer in a JUnit rule: before starts it and points the app's static HttpConstant
 * addresses at it, optionally storing a login in MMKV, and after closes it. Between the two, tests
 * reach the server through delegating methods for replies, tokens, sent codes, uploaded media and
 * server-side state changes. The server field is set only in before, so every method but the
 * factories needs the rule to have run first.
 */
package cn.quametor.pbteacher.testing;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.rules.ExternalResource;

import java.io.IOException;

import cn.quametor.pbteacher.http.HttpConstant;
import cn.quametor.pbteacher.stubserver.StubServer;
import cn.quametor.pbteacher.utils.MMKVUtils;

/**
 * A test's server stand-in, as a rule: started in-process before each test with the app's settings
 * pointed at it, closed after. It answers the stand-in's calls for tests under the same names.
 */
public final class TestServer extends ExternalResource {
    /** Teacher 1 of the seed: approved head teacher of class 101, also teaching class 102. */
    public static final int HEAD_TEACHER = 1;
    public static final String HEAD_TEACHER_PHONE = "13800000001";

    /**
     * Set by the factory; decides whether before stores the head teacher's login.
     */
    private final boolean headTeacherLogin;
    private StubServer server;

    private TestServer(boolean headTeacherLogin) {
        this.headTeacherLogin = headTeacherLogin;
    }

    /** The server, and the head teacher's login stored. */
    public static TestServer loggedIn() {
        return new TestServer(true);
    }

    /** The server only: the test stores a login itself, if any. */
    public static TestServer loggedOut() {
        return new TestServer(false);
    }

    @Override
    protected void before() throws IOException {
        server = StubServer.start();
        // HttpConstant's fields are static and rewritten for every test, so each test talks to its
        // own server; the share, OSS and media bases all derive from this one, e.g. share pages
        // sit under the base followed by share/.
        HttpConstant.BASE_URL = server.baseUrl();
        HttpConstant.BASE_SHARE_URL = HttpConstant.BASE_URL + "share/";
        HttpConstant.OSS_ENDPOINT = HttpConstant.BASE_URL;
        HttpConstant.MEDIA_URL = HttpConstant.BASE_URL + "media/";
        if (headTeacherLogin) {
            // Runs after the server has started, since storing the login asks that server for a
            // token.
            storeHeadTeacherLogin();
        }
    }

    @Override
    protected void after() {
        server.close();
    }

    /** What the login screen stores after a successful login, and the launcher's accepted privacy dialog. */
    public void storeLogin(int teacherId, String phone, int classId) {
        // Stored together with the login so screens that first check the privacy dialog open
        // directly.
        MMKVUtils.putBoolean("privacy_agreed", true);
        MMKVUtils.putInt("teacher_id", teacherId);
        // The token comes from this test's server for the given teacher, so the app's requests are
        // answered as that teacher.
        MMKVUtils.putString("access_token_pb", server.tokenFor(teacherId));
        MMKVUtils.putString("login_phone", phone);
        MMKVUtils.putString("teacher_phone", phone);
        MMKVUtils.putInt("current_teacher_class_id", classId);
    }

    public void storeHeadTeacherLogin() {
        // Class 101 is the class the head teacher leads in the seed, as HEAD_TEACHER describes.
        storeLogin(HEAD_TEACHER, HEAD_TEACHER_PHONE, 101);
    }

    /** The data object of a route's reply, called as that teacher. */
    public JsonObject data(int teacherId, String route, String... form) {
        // Throws if the reply is not a JSON object, and returns null when the reply has no data
        // member.
        return JsonParser.parseString(call(teacherId, route, form)).getAsJsonObject().getAsJsonObject("data");
    }

    public String call(int teacherId, String route, String... form) {
        return server.call(teacherId, route, form);
    }

    public String baseUrl() {
        return server.baseUrl();
    }

    public String lastSmsCode(String phone) {
        return server.lastSmsCode(phone);
    }

    public String tokenFor(int teacherId) {
        return server.tokenFor(teacherId);
    }

    public byte[] media(String key) {
        return server.media(key);
    }

    public void markPaid(String orderNo) {
        server.markPaid(orderNo);
    }

    public void approveTeacher(int teacherId) {
        server.approveTeacher(teacherId);
    }

    public void offerUpdate(String text) {
        server.offerUpdate(text);
    }

    /** Stops the server within the test (the app then meets no server); closing again after is harmless. */
    public void close() {
        // Lets a test check the app with the server gone; the rule's after then closes it a second
        // time.
        server.close();
    }
}
