/*
 * Process-wide helper singleton for account and cache housekeeping. It builds media addresses from
 * a circle name and wipes MMKV keys, the DAO session and the KVStore table on logout. It also
 * writes KVStore cache entries off the calling thread, maps error codes to text and posts EventBus
 * events. The CACHE_KEY constants name KVStore entries, and the EVENT_UPDATE values are update
 * types carried by UpdateDataEvent. ActivityCollector combines the event senders with
 * logoutClearCache to end a session.
 */
package cn.quametor.pbteacher.utils;

import android.content.Context;

import cn.quametor.pbteacher.base.APP;
import cn.quametor.pbteacher.entity.FinishActivityEvent;
import cn.quametor.pbteacher.entity.UpdateDataEvent;
import cn.quametor.pbteacher.entity.UpdateUserInfoEvent;

import com.lusfold.androidkeyvaluestore.KVStore;

import org.greenrobot.eventbus.EventBus;

public class AppUtils {

    public static final String CIRCLE_VIDEO_SUFFIX = "msg_video.mp4";
    public static final String CIRCLE_VIDEO_THUMBNAIL_SUFFIX = "msg_video_thumbnail.png";

    public static final String CACHE_KEY_COURSE_COLLECT_LIST = "course_collect_list";
    public static final String CACHE_KEY_ACCOMPANY_COURSE_LIST = "accompany_course_list";
    public static final String CACHE_KEY_LEARN_EVALUATE_LIST = "learn_evaluate_list";
    public static final String CACHE_KEY_TEACHER_INFO = "teacher_info";
    public static final String CACHE_KEY_SCHOOL_NOTICE_LIST = "school_notice_list";
    public static final String CACHE_KEY_COURSE_BANNER_LIST = "course_banner_list";
    public static final String CACHE_KEY_CLASS_DYNAMIC = "class_dynamic";
    public static final String CACHE_KEY_TEACHER_SEND_CIRCLE_DRAFT = "teacher_send_circle_draft";
    public static final String CACHE_KEY_ACCOMPANY_COURSE_PLAY_LIST = "accompany_course_play_list";
    public static final String CACHE_KEY_SCHOOL_DYNAMIC_LIST = "school_dynamic_list";
    public static final String CACHE_KEY_CHILDREN_LIST = "children_list";

    /**
     * Values for the update_type given to sendUpdateDataEvent; the number travels inside the
     * posted event so receivers can branch on it.
     */
    public static final int EVENT_UPDATE_COURSE_LIST = 1;
    public static final int EVENT_UPDATE_SELECT_FRAGMENT = 2;
    public static final int EVENT_UPDATE_CHANGE_AVATAR = 3;
    public static final int EVENT_UPDATE_RECENT_NOTICE = 4;
    public static final int EVENT_UPDATE_CHANGE_CHILDREN = 5;

    private AppUtils() {

    }

    /**
     * Holder-class idiom: the instance is created when AppUtilsHolder is first loaded, which the
     * JVM does once and thread-safely, with no lock taken on each call.
     */
    public static AppUtils getInstance() {
        return AppUtilsHolder.instance;
    }

    public void showErrorMsg(Context context, String msg) {
        if (context == null) {
            return;
        }
        ToastUtils.getInstance().showShortToast(context, msg);
    }

    public String getCircleMsgImageUrl(String circleName, int num) {
        // The address is the fixed base followed directly by the name and the number with no
        // separator; for example, circle name abc with num 3 ends in abc3.png.
        return "https://storage.example/avatar/" + circleName + num + ".png";
    }

    public String getCircleMsgVideoUrl(String circleName) {
        // The suffix is appended with no separator, so circle name abc gives a path ending in
        // abcmsg_video.mp4.
        return "https://storage.example/avatar/" + circleName + CIRCLE_VIDEO_SUFFIX;
    }

    public String getCircleMsgVideoThumbnail(String circleName) {
        return "https://storage.example/avatar/" + circleName + CIRCLE_VIDEO_THUMBNAIL_SUFFIX;
    }

    public void clearSPDataCache() {
        // Resets only the token, the phone and the teacher id before dropping the DAO session and
        // the KVStore table; logoutClearCache below also blanks the teacher profile fields and the
        // check status.
        MMKVUtils.putString("access_token_pb", "");
        MMKVUtils.putString("login_phone", "");
        MMKVUtils.putInt("teacher_id", 0);

        APP.getDaoSession().clear();
        KVStore.getInstance().clearTable();
    }

    public void logoutClearCache() {
        MMKVUtils.putString("access_token_pb", "");
        MMKVUtils.putString("login_phone", "");
        MMKVUtils.putString("teacher_info", "");
        MMKVUtils.putString("teacher_motoo", "");
        MMKVUtils.putString("teacher_course", "");
        MMKVUtils.putString("teacher_honor", "");
        MMKVUtils.putString("teacher_job", "");
        MMKVUtils.putInt("teacher_teach_year", 0);
        MMKVUtils.putString("current_teacher_avatar", "");
        MMKVUtils.putInt("teacher_id", 0);
        MMKVUtils.putInt("current_check_status", 0);

        APP.getDaoSession().clear();
        KVStore.getInstance().clearTable();
    }

    public void setCacheData(final String cacheKey, final String cacheData) {
        // The write runs on a background thread, so this method returns before the entry is
        // stored, and a read straight after may still see the old value.
        ThreadUtil.runOnSubThread(new Runnable() {
            @Override
            public void run() {
                KVStore.getInstance().insertOrUpdate(cacheKey, cacheData);
            }
        });
    }

    public String getErrorMsg(int code) {
        // Only code 2 has a message; any other code returns an empty string.
        String msg = "";
        switch (code) {
            case 2:
                msg = "该手机号未录入，请联系班主任";
                break;
        }
        return msg;
    }

    public void sendUpdateUserInfoEvent() {
        UpdateUserInfoEvent updateUserInfoEvent = new UpdateUserInfoEvent();
        updateUserInfoEvent.setUpdate(true);
        EventBus.getDefault().post(updateUserInfoEvent);
    }

    /**
     * update_type is not checked against the EVENT_UPDATE constants; any int is posted as given.
     */
    public void sendUpdateDataEvent(int update_type) {
        UpdateDataEvent updateDataEvent = new UpdateDataEvent();
        updateDataEvent.setUpdate(true);
        updateDataEvent.setUpdate_type(update_type);
        EventBus.getDefault().post(updateDataEvent);
    }

    public void sendFinishActivityEvent(String activityName) {
        FinishActivityEvent finishActivityEvent = new FinishActivityEvent();
        finishActivityEvent.setFinish(true);
        finishActivityEvent.setActivityName(activityName);
        EventBus.getDefault().post(finishActivityEvent);
    }

    private static class AppUtilsHolder {
        private static final AppUtils instance = new AppUtils();
    }
}
