package cn.quametor.pbteacher.http;

/**
 * Server settings. Plain static fields, so a test can point the app at a server it started;
 * RetrofitClient rebuilds its Retrofit when BASE_URL changes.
 */
public class HttpConstant {

    /** The server's address (ends with "/"). System property "pbteacher.server", else this machine. */
    public static String BASE_URL = System.getProperty("pbteacher.server", "http://127.0.0.1:8080/");

    /** Share pages (activityShare.html, ...). */
    public static String BASE_SHARE_URL = BASE_URL + "share/";

    /**
     * Where the OSS client uploads objects. For an IP host the OSS SDK uses path style and drops
     * the endpoint's path: it sends PUT /<bucket>/<object key> to this host.
     */
    public static String OSS_ENDPOINT = BASE_URL;

    /** Prefix under which uploaded object keys are served back. */
    public static String MEDIA_URL = BASE_URL + "media/";
}
