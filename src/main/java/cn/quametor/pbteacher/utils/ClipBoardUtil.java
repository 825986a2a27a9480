/*
 * Small static wrappers around the system clipboard that use the application context, so they can
 * be called without an activity; each does nothing if the clipboard service is unavailable.
 */
package cn.quametor.pbteacher.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import cn.quametor.pbteacher.base.APP;

public class ClipBoardUtil {

    public static void copy(String content) {
        ClipboardManager cm = (ClipboardManager) APP.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The label only describes the clip; pasting uses the content text.
        ClipData clip = ClipData.newPlainText("Label_HappyFarm", content);
        if (cm != null) {
            cm.setPrimaryClip(clip);
        }
    }

    public static String getClipBoardContent() {
        ClipboardManager clipboard = (ClipboardManager) APP.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Each step that could be missing is checked, so the method returns the first item's text
        // or an empty string, never null; a clip whose first item has no text also yields an empty
        // string.
        if (clipboard != null && clipboard.hasPrimaryClip() && clipboard.getPrimaryClip() != null && clipboard.getPrimaryClip().getItemCount() > 0) {
            ClipData.Item addedItem = clipboard.getPrimaryClip().getItemAt(0);
            if (addedItem != null) {
                CharSequence addedText = addedItem.getText();
                String content = addedText == null ? "" : addedText.toString();
                if (!TextUtils.isEmpty(content)) {
                    return content;
                }
            }
        }
        return "";
    }

    public static void clear() {
        ClipboardManager manager = (ClipboardManager) APP.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // Ends with an empty plain-text clip in place of the current one; any exception from
            // the clipboard service is printed and swallowed.
            try {
                ClipData clip = manager.getPrimaryClip();
                manager.setPrimaryClip(clip);
                manager.setPrimaryClip(ClipData.newPlainText(
                        "",
                        ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
