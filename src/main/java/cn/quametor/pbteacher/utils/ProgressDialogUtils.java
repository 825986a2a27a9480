package cn.quametor.pbteacher.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import cn.quametor.pbteacher.R;

/**
 * 文 件 名: 进度对话框管理
 * 目    的: 获取与管理进度对话框实例
 */
public class ProgressDialogUtils {
    /**
     * One dialog shared across the app. It stays bound to the Context it was created with until a
     * hide clears it or its Activity is finishing or destroyed.
     */
    private static MySimpleProgressDialog sSimpleDialog;

    /**
     * @param context
     * @功能： 显示简单的进度对话框
     */
    public static void showSimpleDialog(Context context) {
        // When a dialog already exists and its Activity is still alive, the passed context is ignored.
        if (sSimpleDialog != null) {
            Context oldBase = ((ContextWrapper) sSimpleDialog.getContext()).getBaseContext();
            if (oldBase instanceof Activity
                    && (((Activity) oldBase).isFinishing() || ((Activity) oldBase).isDestroyed())) {
                sSimpleDialog = null;
            }
        }
        if (sSimpleDialog == null) {
            sSimpleDialog = new MySimpleProgressDialog(context, R.style.DialogSimple);
        }

        if (sSimpleDialog != null && !sSimpleDialog.isShowing()) {
            // Casts the dialog's context to ContextWrapper. Showing is skipped when its Activity
            // is finishing or destroyed.
            Context context1 = ((ContextWrapper) sSimpleDialog.getContext()).getBaseContext();
            if (context1 instanceof Activity) {
                if (!((Activity) context1).isFinishing() && !((Activity) context1).isDestroyed()) {
                    sSimpleDialog.show();
                }
            } else {
                sSimpleDialog.show();
            }
        }
    }

    /**
     * @功能：隐藏简单的进度对话框
     * @目标：隐藏对话框并回收实例
     */
    public static void hintSimpleLoadingDialog() {
        if (sSimpleDialog != null && sSimpleDialog.isShowing()) {
            Context context = ((ContextWrapper) sSimpleDialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    sSimpleDialog.dismiss();
                }
            } else {
                sSimpleDialog.dismiss();
            }
            // Cleared even when dismiss was skipped, so the next show builds a new dialog. A
            // dialog that never showed stays cached.
            sSimpleDialog = null;
        }
    }
}
