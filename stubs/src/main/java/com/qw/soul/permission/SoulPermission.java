// Stand-in for SoulPermission (com.qw.soul.permission), which no reachable registry serves.
// It asks Android for real: a permission already held is answered at once; otherwise the request
// goes through the resumed activity's ActivityResultRegistry (ActivityCompat.requestPermissions
// underneath) and the user's answer is passed on. No init call is needed: the Application is taken
// from the running ActivityThread on first use, and an activity-lifecycle tracker keeps the
// resumed activity from then on.
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Answers at once with every name granted when checkSelfPermission already passes for all of them.
 * Otherwise it registers a one-shot RequestMultiplePermissions launcher under a fresh key on the
 * resumed ComponentActivity and unregisters it when the result arrives. It then reports as refused
 * each name that is neither held nor granted in the answer. With no resumed ComponentActivity, the
 * missing names are reported refused without asking. The resumed activity comes from lifecycle
 * callbacks or, before any is seen, from reflection over ActivityThread.
 */
public class SoulPermission {

    private static SoulPermission instance;
    private static final AtomicInteger requestKeys = new AtomicInteger();

    private final Application application;
    private WeakReference<Activity> resumedActivity = new WeakReference<>(null);

    private SoulPermission(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                resumedActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (resumedActivity.get() == activity) {
                    resumedActivity = new WeakReference<>(null);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** One instance per Application (a new Application, as in a new test, gets a new one). */
    public static synchronized SoulPermission getInstance() {
        Application app = currentApplication();
        if (instance == null || instance.application != app) {
            instance = new SoulPermission(app);
        }
        return instance;
    }

    public void checkAndRequestPermission(final String permission, final CheckRequestPermissionListener listener) {
        checkAndRequestPermissions(Permissions.build(permission), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                // The single-permission form passes on only the first entry; a refusal's array
                // holds only the refused names.
                listener.onPermissionOk(allPermissions[0]);
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                listener.onPermissionDenied(refusedPermissions[0]);
            }
        });
    }

    public void checkAndRequestPermissions(Permissions permissions, final CheckRequestPermissionsListener listener) {
        final String[] names = permissions.getPermissionsString();
        List<String> missing = new ArrayList<>();
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(application, name) != PackageManager.PERMISSION_GRANTED) {
                missing.add(name);
            }
        }
        if (missing.isEmpty()) {
            listener.onAllPermissionOk(results(names, PackageManager.PERMISSION_GRANTED));
            return;
        }
        ComponentActivity activity = findResumedActivity();
        if (activity == null) {
            // Nothing on screen to ask from: the missing ones count as refused.
            listener.onPermissionDenied(refused(missing));
            return;
        }
        // The one-element array lets the callback reach the launcher that register returns, so the
        // callback can unregister it.
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(
                "SoulPermission#" + requestKeys.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> answer) {
                        launcher[0].unregister();
                        List<String> refused = new ArrayList<>();
                        for (String name : names) {
                            if (ContextCompat.checkSelfPermission(application, name) != PackageManager.PERMISSION_GRANTED
                                    && !Boolean.TRUE.equals(answer.get(name))) {
                                refused.add(name);
                            }
                        }
                        if (refused.isEmpty()) {
                            listener.onAllPermissionOk(results(names, PackageManager.PERMISSION_GRANTED));
                        } else {
                            listener.onPermissionDenied(refused(refused));
                        }
                    }
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    private static Permission[] results(String[] names, int grantResult) {
        Permission[] out = new Permission[names.length];
        for (int i = 0; i < names.length; i++) {
            out[i] = new Permission(names[i], grantResult);
        }
        return out;
    }

    private static Permission[] refused(List<String> names) {
        return results(names.toArray(new String[0]), PackageManager.PERMISSION_DENIED);
    }

    /** The tracked resumed activity, or (before the tracker has seen one) the one found resumed in the ActivityThread. */
    private ComponentActivity findResumedActivity() {
        Activity tracked = resumedActivity.get();
        if (tracked instanceof ComponentActivity && !tracked.isFinishing()) {
            return (ComponentActivity) tracked;
        }
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            for (Object record : ((Map<?, ?>) activitiesField.get(thread)).values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Object activity = activityField.get(record);
                if (activity instanceof ComponentActivity
                        && ((ComponentActivity) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    return (ComponentActivity) activity;
                }
            }
        } catch (ReflectiveOperationException e) {
            // Not reachable on this platform: only activities resumed from now on are known.
        }
        return null;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("SoulPermission: no running Application", e);
        }
    }
}
