/*
 * Covers posting class news from home: the test opens SendDynamicActivity for a result, feeds the
 * picker's result back by hand, and posts. It then checks the feed on the server and the uploaded
 * objects. openFromHome stores the home activity and the launching intent in fields so
 * sendAndExpectPosted can hand the result back to home. pick must follow openAlbum, because it
 * takes the picker start that openAlbum queued. Other tests cover playing a posted video through a
 * loopback cache, a failed upload and the input checks with the draft.
 */
package cn.quametor.pbteacher.ui.send;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lusfold.androidkeyvaluestore.KVStore;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.jzvd.JzvdStd;
import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.testing.Ui;
import cn.quametor.pbteacher.ui.activity.VideoPlayActivity;
import cn.quametor.pbteacher.ui.class_dy.ClassDynamicActivity;
import cn.quametor.pbteacher.ui.class_dy.NewsDetailActivity;
import cn.quametor.pbteacher.ui.main.MainActivity;

/** Posting class news (pictures or one video, the checks, the draft) and playing the posted video. */
@RunWith(RobolectricTestRunner.class)
public class SendDynamicActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedIn();
    /**
     * This is set by openFromHome and later receives SendDynamicActivity's result.
     */
    private MainActivity home;
    /**
     * This is kept so the result can be delivered against the same intent home started with.
     */
    private Intent sendIntent;

    /**
     * The field is static and survives between tests in one JVM, so without the reset a previous
     * test's click could make the picker refuse to start.
     */
    @Before
    public void setUp() {
        // A fresh process: the picker has not been opened yet.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
    }

    /** Home screen → 发布动态 (started for a result), the screen holding its OSS token. */
    private SendDynamicActivity openFromHome() {
        // Home's controller is paused once the send screen is started, as it would be when another
        // screen comes on top.
        ActivityController<MainActivity> homeScreen = Ui.home();
        home = homeScreen.get();
        home.findViewById(R.id.ll_send_dynamic).performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(SendDynamicActivity.class.getName(), started.intent.getComponent().getClassName());
        // Home starts the screen for request code 1000, and sendAndExpectPosted later answers with
        // that same code.
        assertEquals(1000, started.requestCode);
        sendIntent = started.intent;
        homeScreen.pause();
        SendDynamicActivity send = Robolectric.buildActivity(SendDynamicActivity.class, sendIntent).setup().get();
        // Sending needs the OSS client, which the screen creates asynchronously; waiting for the
        // private field avoids racing it.
        Idle.until(() -> ReflectionHelpers.getField(send, "ossClient") != null);
        return send;
    }

    /**
     * These are the same three permissions the add cell requests; the refusal case in
     * checksTheInputAndKeepsADraft denies all three.
     */
    private static void grantMediaPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** The add cell tapped: the dialog offering album and camera. */
    private static Dialog addDialog(SendDynamicActivity send) {
        // The add cell is the last adapter item: with no pictures the count is 1 and the footer is
        // at 0, and with two pictures it is at 2.
        int footer = ((RecyclerView) send.findViewById(R.id.rv_images_list_view)).getAdapter().getItemCount() - 1;
        Idle.until(() -> ((RecyclerView) send.findViewById(R.id.rv_images_list_view)).findViewHolderForAdapterPosition(footer) != null);
        ((RecyclerView) send.findViewById(R.id.rv_images_list_view)).findViewHolderForAdapterPosition(footer).itemView
                .findViewById(R.id.fl_add_image).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** The add cell → 相册. */
    private static void openAlbum(SendDynamicActivity send) {
        Dialog dialog = addDialog(send);
        // The picker refuses a start in its first 600 ms.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        dialog.findViewById(R.id.ll_album).performClick();
    }

    /** What the picker hands back after the user chose these files. */
    private static void pick(SendDynamicActivity send, String mimeType, String... names) throws IOException {
        // The last started-for-result intent must be the picker's, with request code 188, or the
        // result below would go to the wrong request.
        ShadowActivity.IntentForResult picker = shadowOf(send).getNextStartedActivityForResult();
        assertEquals(188, picker.requestCode);
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        for (String name : names) {
            // Each file is written into the cache directory with the content "bytes of <name>", so
            // later checks can match uploads to files by content.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(("bytes of " + name).getBytes(StandardCharsets.UTF_8));
            }
            // The real path is set to the same file, so the screen can read the file wherever it
            // looks for a path.
            LocalMedia media = LocalMedia.generateLocalMedia(file.getPath(), mimeType);
            media.setRealPath(file.getPath());
            chosen.add(media);
        }
        // The list is packed the way the picker library returns it and delivered as RESULT_OK to
        // the picker's request.
        shadowOf(send).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
    }

    /**
     * Posting must show the success toast, finish with result 1000, and make home open the class
     * feed once home gets that result.
     */
    private void sendAndExpectPosted(SendDynamicActivity send) {
        send.findViewById(R.id.fl_send_dynamic).performClick();
        Idle.until(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(send.isFinishing());
        assertEquals(1000, shadowOf(send).getResultCode());
        // The home screen then opens the feed.
        shadowOf(home).receiveResult(sendIntent, 1000, null);
        assertEquals(ClassDynamicActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Page 1 with 10 items is read straight from the server, as teacher 1, to see what was
     * actually stored.
     */
    private String feed() {
        return server.call(1, "downloadClassNewsList", "page", "1", "page_size", "10");
    }

    @Test
    public void postsTextWithPicturesThroughOss() throws IOException {
        SendDynamicActivity send = openFromHome();
        assertEquals("发布动态", ((TextView) send.findViewById(R.id.tv_title_name)).getText().toString());
        ((EditText) send.findViewById(R.id.et_dynamic_msg)).setText("运动会照片");
        grantMediaPermissions();
        openAlbum(send);
        pick(send, "image/png", "a.png", "b.png");
        // Two pictures plus the add cell give three items.
        assertEquals(3, ((RecyclerView) send.findViewById(R.id.rv_images_list_view)).getAdapter().getItemCount());

        sendAndExpectPosted(send);
        // Group 1 captures the shared prefix, and the backreference forces the second key to reuse
        // it, e.g. peiban/circle/1_17123456781.png and peiban/circle/1_17123456782.png.
        Matcher key = Pattern.compile("\"news_text\":\"运动会照片\",\"news_type\":1,\"news_type_url_list\":\\[\"(peiban/circle/1_\\d+)1\\.png\",\"\\1(2)\\.png\"\\]")
                .matcher(feed());
        assertTrue(feed(), key.find());
        // The prefix plus "2.png" rebuilds b.png's key, and the stored object must hold b.png's
        // bytes.
        assertArrayEquals("bytes of b.png".getBytes(StandardCharsets.UTF_8), server.media(key.group(1) + "2.png"));
        // After a successful post no draft remains in KVStore.
        assertNull(KVStore.getInstance().get("teacher_send_circle_draft"));
    }

    @Test
    public void postsOneVideoThatPlaysFromTheFeedThroughTheCache() throws Exception {
        SendDynamicActivity send = openFromHome();
        grantMediaPermissions();
        openAlbum(send);
        pick(send, "video/mp4", "v.mp4");
        // A single video switches the editor to the video view instead of the picture grid.
        assertEquals(View.VISIBLE, send.findViewById(R.id.fl_video_msg_view).getVisibility());
        sendAndExpectPosted(send);
        // A video post has news_type 2 and exactly one key ending in msg_video.mp4.
        Matcher key = Pattern.compile("\"news_type\":2,\"news_type_url_list\":\\[\"(peiban/circle/1_\\d+msg_video\\.mp4)\"\\]")
                .matcher(feed());
        assertTrue(feed(), key.find());

        // In the feed the new post is first; its detail's video opens the player on the stored object.
        ClassDynamicActivity feed = Robolectric.buildActivity(ClassDynamicActivity.class).setup().get();
        RecyclerView rows = feed.findViewById(R.id.rv_class_dynamic);
        // The feed must hold four rows, with row 0 bound, before the first row is tapped.
        Idle.until(() -> rows.getAdapter().getItemCount() == 4 && rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        NewsDetailActivity detail = Ui.next(feed, NewsDetailActivity.class).get();
        detail.findViewById(R.id.fl_video_view).performClick();
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(key.group(1), play.getStringExtra("video_url"));
        // The detail opens the player with in_type 0 and the stored object key as video_url.
        assertEquals(0, play.getIntExtra("in_type", -1));
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        JzvdStd video = player.findViewById(R.id.jz_video_view);
        String url = video.jzDataSource.getCurrentUrl().toString();
        // The player gets a loopback address that is not the test server's own, so playback goes
        // through a local cache rather than straight to the server.
        assertTrue(url, url.startsWith("http://127.0.0.1:") && !url.startsWith(server.baseUrl()));
        // Reading the cache URL must return exactly the bytes pick wrote for v.mp4.
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            for (int b; (b = in.read()) >= 0; ) {
                bytes.write(b);
            }
            assertEquals("bytes of v.mp4", bytes.toString("UTF-8"));
        }
    }

    @Test
    public void aFailedUploadIsReportedAndNothingIsPosted() throws IOException {
        SendDynamicActivity send = openFromHome();
        grantMediaPermissions();
        openAlbum(send);
        pick(send, "image/png", "a.png");
        // Closing the server makes the upload fail at connect time, after the picture is already
        // chosen.
        server.close();
        send.findViewById(R.id.fl_send_dynamic).performClick();
        // Right after the tap a dialog is showing; the failure must dismiss it while the editor
        // stays open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The OSS client's own message is shown; the editor stays.
        Idle.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Failed to connect"));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertTrue(!send.isFinishing());
    }

    @Test
    public void checksTheInputAndKeepsADraft() throws IOException {
        SendDynamicActivity send = openFromHome();
        send.findViewById(R.id.fl_send_dynamic).performClick();
        // Sending with empty text is refused before anything is uploaded.
        assertEquals("请输入朋友圈内容", ShadowToast.getTextOfLatestToast());

        // Without the permissions the album does not open.
        openAlbum(send);
        // Each denied entry lines up with one of the three requested permissions.
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        ShadowActivity.PermissionsRequest asked = shadowOf(send).getLastRequestedPermission();
        send.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        // Gives queued main-thread work a short time to run before the toast is read.
        Idle.forMillis(50);
        assertEquals("未获到权限", ShadowToast.getTextOfLatestToast());

        // Once granted, the album opens and one picture is added, which sets up the mixed-media
        // check.
        grantMediaPermissions();
        openAlbum(send);
        pick(send, "image/png", "a.png");
        // A video may not join pictures.
        Dialog dialog = addDialog(send);
        // The video choice under 拍摄 is refused while a picture is present.
        dialog.findViewById(R.id.ll_shoot).performClick();
        dialog.findViewById(R.id.btn_camera_for_video).performClick();
        assertEquals("不能同时选择图片和视频", ShadowToast.getTextOfLatestToast());

        // Leaving asks; 保留 keeps text and pictures for the next time.
        ((EditText) send.findViewById(R.id.et_dynamic_msg)).setText("草稿");
        // Leaving with content asks whether to keep the edit.
        send.findViewById(R.id.btn_left).performClick();
        Dialog keep = ShadowDialog.getLatestDialog();
        assertEquals("是否保留此次编辑", ((TextView) keep.findViewById(R.id.tv_dialog_title)).getText().toString());
        keep.findViewById(R.id.btn_handle_right).performClick();
        assertTrue(send.isFinishing());

        // A fresh instance with no extras restores the kept text, and one picture plus the add
        // cell gives two items.
        SendDynamicActivity again = Robolectric.buildActivity(SendDynamicActivity.class).setup().get();
        assertEquals("草稿", ((EditText) again.findViewById(R.id.et_dynamic_msg)).getText().toString());
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.rv_images_list_view)).getAdapter().getItemCount());
        // 不保留 drops it.
        again.onBackPressed();
        // 不保留 in the onBackPressed dialog removes the saved draft key.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_handle_left).performClick();
        assertNull(KVStore.getInstance().get("teacher_send_circle_draft"));
    }
}
