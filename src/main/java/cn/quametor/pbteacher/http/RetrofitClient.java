/*
 * Shared network entry point used in three steps. getApiService lazily builds and caches one
 * ApiService, ApiSubscribe runs a request on the io scheduler and delivers its result on the main
 * thread, and responseBodyToJavaBean turns the raw body into a bean inside the subscriber. Both
 * static fields are read and written only inside the synchronized getter, so threads calling it at
 * once get the same service for the same base URL.
 */
package cn.quametor.pbteacher.http;

import android.app.Activity;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.utils.ActivityCollector;
import cn.quametor.pbteacher.utils.GsonTools;
import cn.quametor.pbteacher.utils.MMKVUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit + RxJava2 client. Every request carries the login token in the "token" header.
 * The Retrofit is rebuilt when HttpConstant.BASE_URL differs from the one it was built for.
 */
public class RetrofitClient {

    /**
     * Cached service; null until the first call to getApiService.
     */
    private static ApiService apiService;
    /**
     * Base URL the cached service was built with; comparing it by equals makes a changed BASE_URL
     * value trigger a rebuild on the next call.
     */
    private static String builtFor;

    public static synchronized ApiService getApiService() {
        // BASE_URL must not be null here, or equals throws; on the first call builtFor is null, so
        // equals is false as well.
        if (apiService == null || !HttpConstant.BASE_URL.equals(builtFor)) {
            // The interceptor reads the token from MMKV on every request, not once at build time,
            // so a token saved after login applies without a rebuild; a missing token is sent as
            // an empty header.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", MMKVUtils.getString("access_token_pb", ""))
                            .build()))
                    .build();
            builtFor = HttpConstant.BASE_URL;
            apiService = new Retrofit.Builder()
                    .baseUrl(builtFor)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    /** Network on the io scheduler, result on the Android main thread. */
    public static <T> Observable<T> ApiSubscribe(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Parses a body with Gson; null when it cannot be read. Runs on the main thread (in onNext),
     * so a reply saying the token is no longer valid (error_code 1: another login replaced it)
     * opens the re-login dialog here.
     */
    public static <T> T responseBodyToJavaBean(ResponseBody body, Class<T> cls) {
        T bean;
        try {
            // body.string() reads the whole body into memory; any failure while reading or parsing
            // makes the method return null.
            bean = GsonTools.changeGsonToBean(body.string(), cls);
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on both the success and the null path, so the body is always closed.
            body.close();
        }
        // Only a BaseBean with negative status and error_code 1 opens the dialog; the bean is
        // still returned, so callers can check its status too.
        if (bean instanceof BaseBean && ((BaseBean) bean).getStatus() < 0 && ((BaseBean) bean).getError_code() == 1) {
            Activity top = ActivityCollector.getInstance().getTaskTopActivity();
            // Skips the dialog when no activity is on top or the top one is closing.
            if (top != null && !top.isFinishing()) {
                ActivityCollector.getInstance().reLogin(String.valueOf(((BaseBean) bean).getMsg()));
            }
        }
        return bean;
    }
}
