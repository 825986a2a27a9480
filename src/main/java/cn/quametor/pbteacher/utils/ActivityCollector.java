/*
 * Keeps one process-wide list of activities in the order they were added, so index 0 is treated as
 * the bottom of the task and the last entry as the top. Activities call addActivity when they open
 * and removeActivity when they are destroyed. The other methods read that list to look up, finish
 * or show a dialog over the tracked activities. reLogin shows a logout dialog on the top entry
 * and, on confirmation, posts events, clears the stored login data and opens the role selection
 * screen.
 */
package cn.quametor.pbteacher.utils;

import android.app.Activity;
import android.content.Intent;

import cn.quametor.pbteacher.ui.guide.SelectLoginRoleActivity;
import cn.quametor.pbteacher.ui.main.MainActivity;

import java.util.ArrayList;

/**
 * activity堆管理
 */
public class ActivityCollector {

    private static final String TAG = ActivityCollector.class.getSimpleName();

    /**
     * Lazily created single instance; getInstance is synchronized, so two threads cannot create
     * two collectors.
     */
    private static ActivityCollector activityCollector;
    /**
     * Created on the first addActivity, so it stays null until then, and every reader checks for
     * null.
     */
    private ArrayList<Activity> allActivities;

    public static synchronized ActivityCollector getInstance() {

        if (activityCollector == null) {
            activityCollector = new ActivityCollector();
        }
        return activityCollector;
    }

    /**
     * 添加新打开的activity
     */
    public void addActivity(Activity activity) {
        if (allActivities == null) {
            allActivities = new ArrayList<>();
        }
        allActivities.add(activity);
    }

    /**
     * 移除已销毁的activity
     */
    public void removeActivity(Activity activity) {
        if (allActivities != null) {
            allActivities.remove(activity);
        }
    }

    /**
     * 判断某activity是否已经打开
     */
    public boolean isTheActivityExist(String activityName) {
        if (allActivities != null && allActivities.size() > 0) {
            for (int i = 0; i < allActivities.size(); i++) {
                // Substring match on the local class name: passing Main matches MainActivity and
                // any other activity whose name contains Main, and the first hit returns true.
                if (allActivities.get(i).getLocalClassName().contains(activityName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 退出应用程序
     */
    public void exitApp() {
        if (allActivities != null) {
            // Locks the list while finishing; the loop itself removes no entries, so the list only
            // shrinks through removeActivity.
            synchronized (allActivities) {
                for (Activity activity : allActivities) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * 强制退出应用程序
     */
    public void forceExitApp() {
        if (allActivities != null) {
            synchronized (allActivities) {
                for (Activity activity : allActivities) {
                    activity.finish();
                }
            }
        }
        // After every tracked activity is finished, the process is killed outright, so any work
        // still pending in it is lost.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * 获取任务栈底端Activity
     */
    public Activity getTaskBottomActivity() {
        Activity finallyActivity = null;
        if (allActivities != null && allActivities.size() > 0)
            finallyActivity = allActivities.get(0);
        return finallyActivity;
    }

    /**
     * 获取任务栈顶端Activity
     */
    public Activity getTaskTopActivity() {
        Activity finallyActivity = null;
        // The top is the most recently added entry still in the list; returns null when nothing is
        // tracked.
        if (allActivities != null && allActivities.size() > 0)
            finallyActivity = allActivities.get(allActivities.size() - 1);
        return finallyActivity;
    }

    public void removeAllActivity() {
        if (allActivities != null) {
            synchronized (allActivities) {
                for (Activity activity : allActivities) {
                    activity.finish();
                }
            }
        }
    }

    public void removeAllBottomActivity() {
        if (allActivities != null) {
            synchronized (allActivities) {
                for (Activity activity : allActivities) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * 重新登录
     */
    public void reLogin(String msg) {
        final Activity taskTopActivity = getTaskTopActivity();
        // The dialog is built on the top activity, so reLogin needs at least one tracked activity
        // to show it.
        CommonLogoutDialog dialog = new CommonLogoutDialog(taskTopActivity, "您的账号已在新设备登录，请重新登录");
        dialog.setOnCommonSimpleRemindDialogListener(new CommonLogoutDialog.OnCommonSimpleRemindDialogListener() {
            @Override
            public void onRightClick() {
                // Cleanup runs only while the top activity is still alive: it posts update type 2
                // (AppUtils.EVENT_UPDATE_SELECT_FRAGMENT), asks MainActivity to finish through the
                // event bus and wipes the cached login data, all before the role selection screen
                // is started.
                if (taskTopActivity != null && !taskTopActivity.isFinishing() && !taskTopActivity.isDestroyed()) {
                    AppUtils.getInstance().sendUpdateDataEvent(2);
                    AppUtils.getInstance().sendFinishActivityEvent(MainActivity.class.getSimpleName());
                    AppUtils.getInstance().logoutClearCache();
                }
                Intent intent = new Intent(taskTopActivity, SelectLoginRoleActivity.class);
                taskTopActivity.startActivity(intent);
            }
        });
        dialog.show();
    }
}
