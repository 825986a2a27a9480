/*
 * One shared Gson instance, which Gson allows across threads, does both directions of conversion.
 * fromJson of a null or empty string returns null instead of throwing.
 */
package cn.quametor.pbteacher.utils;

import com.google.gson.Gson;

/**
 * The app's JSON conversion: server replies and request lists, cached beans (KVStore entries,
 * intent extras), push payloads.
 */
public class GsonTools {

    private static final Gson gson = new Gson();

    public static <T> T changeGsonToBean(String gsonString, Class<T> cls) {
        return gson.fromJson(gsonString, cls);
    }

    public static String createGsonString(Object object) {
        return gson.toJson(object);
    }
}
