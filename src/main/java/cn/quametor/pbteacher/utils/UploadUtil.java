/*
 * Sends one local file as multipart form data through one shared OkHttpClient, with the saved
 * login token in a "token" header. The call runs on OkHttp's threads. A network error, a reply
 * that readUrl rejects, or a missing url all end in fail; a good reply passes the url to
 * onUploadSuccess. Both outcomes are posted through ThreadUtil.runOnUiThread.
 */
package cn.quametor.pbteacher.utils;

import android.content.Context;

import cn.quametor.pbteacher.http.HttpConstant;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a picked picture to the server (POST api/uploadFile, multipart part "file") and hands
 * back the URL the server stored it under. The listener is called on the main thread.
 */
public class UploadUtil {

    private static final OkHttpClient client = new OkHttpClient();

    public static void uploadHeadPic(Context context, String path, final OnUploadListener listener) {
        // The file is not checked here. A missing path surfaces as an IOException when OkHttp
        // writes the body, which arrives in onFailure.
        File file = new File(path);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        // The token is read at each upload, so a new login applies to the next upload. With no
        // token saved, the header is sent empty.
        Request request = new Request.Builder()
                .url(HttpConstant.BASE_URL + "api/uploadFile")
                .header("token", MMKVUtils.getString("access_token_pb", ""))
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(listener);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx HTTP status is not rejected on its own; the body is still read, and
                // readUrl decides from its status field.
                final String url = readUrl(response.body().string());
                response.close();
                if (url == null) {
                    fail(listener);
                    return;
                }
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onUploadSuccess(url);
                    }
                });
            }
        });
    }

    /**
     * data.url of a reply {status, error_code, msg, data:{url}} whose status is 0 or above, else
     * null.
     */
    private static String readUrl(String json) {
        // A negative status, a missing data object, or a body that is not JSON all give null. For
        // example {"status":0,"data":{"url":"a.png"}} gives "a.png". Gson syntax errors and
        // wrong-type reads are RuntimeExceptions and are caught below, so a malformed reply
        // becomes an upload failure and not a crash on OkHttp's thread.
        try {
            JsonObject reply = GsonTools.changeGsonToBean(json, JsonObject.class);
            if (reply == null || !reply.has("status") || reply.get("status").getAsInt() < 0
                    || !reply.has("data") || !reply.get("data").isJsonObject()) {
                return null;
            }
            JsonElement url = reply.getAsJsonObject("data").get("url");
            return url == null || url.isJsonNull() ? null : url.getAsString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void fail(final OnUploadListener listener) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onUploadFail();
            }
        });
    }

    public interface OnUploadListener {
        /**
         * object is the stored file's URL (a String).
         */
        void onUploadSuccess(Object object);

        void onUploadFail();
    }
}
