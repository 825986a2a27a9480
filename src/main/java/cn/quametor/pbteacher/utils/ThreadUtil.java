/*
 * Moves work between threads. runOnUiThread reaches the main looper through one static Handler.
 * runOnSubThread queues work on a single background thread that is never shut down here.
 */
package cn.quametor.pbteacher.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtil {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * One worker thread, so background jobs run in the order they were submitted.
     */
    private static final ExecutorService subExecutor = Executors.newSingleThreadExecutor();

    /**
     * Runs at once when called on the main thread, otherwise posts to it.
     */
    public static void runOnUiThread(Runnable runnable) {
        // Running inline when already on the main thread keeps the work in order with the
        // surrounding code. From other threads the runnable waits its turn in the main queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void runOnSubThread(Runnable runnable) {
        subExecutor.execute(runnable);
    }
}
