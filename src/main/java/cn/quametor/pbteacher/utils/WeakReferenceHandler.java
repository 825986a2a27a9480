/*
 * Base Handler bound to the main looper. Subclasses implement the two-argument handleMessage and
 * receive the live target with each message. The one-argument override resolves the weak reference
 * at delivery time, so the target can be collected while messages are still queued.
 */
package cn.quametor.pbteacher.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread Handler that holds its target weakly, so pending messages do not keep an activity
 * alive. Messages arriving after the target is gone are dropped.
 */
public abstract class WeakReferenceHandler<T> extends Handler {

    private final WeakReference<T> targetRef;

    public WeakReferenceHandler(T target) {
        super(Looper.getMainLooper());
        this.targetRef = new WeakReference<>(target);
    }

    @Override
    public void handleMessage(Message msg) {
        T target = targetRef.get();
        if (target != null) {
            handleMessage(msg, target);
        }
    }

    protected abstract void handleMessage(Message msg, T target);
}
