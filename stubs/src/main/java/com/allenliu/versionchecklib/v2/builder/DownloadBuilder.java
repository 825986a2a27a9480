// Stand-in for versionchecklib v2 (com.allenliu.versionchecklib.v2), which no reachable registry
// serves: a download mission. executeMission fetches the UIData's URL with OkHttp on a background
// thread into the download directory, then hands the APK to the package installer (ACTION_VIEW
// with a content URI from the FileProvider "<package>.versionProvider"), showing a progress dialog
// meanwhile and a retry dialog if it fails. This stand-in always downloads afresh, never posts a
// notification and never shows a "new version" dialog before downloading: that is all the app asks
// for (setForceRedownload(true), setShowNotification(false), setDirectDownload(true),
// setShowDownloadingDialog(true), setShowDownloadFailDialog(true)).
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadBuilder {

    private final UIData uiData;
    private String downloadAPKPath;
    private ForceUpdateListener forceUpdateListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    /** Directory the APK is saved in. */
    public DownloadBuilder setDownloadAPKPath(String downloadAPKPath) {
        this.downloadAPKPath = downloadAPKPath;
        return this;
    }

    /** Only false is supported: no notification is posted. */
    public DownloadBuilder setShowNotification(boolean showNotification) {
        // The argument is ignored, so passing true still posts nothing, whereas the real library
        // posts a download-progress notification unless this is set to false.
        return this;
    }

    /** Only true is supported: the APK is downloaded again even if it is already in the directory. */
    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        return this;
    }

    /** Only true is supported: the download starts without a dialog asking first. */
    public DownloadBuilder setDirectDownload(boolean directDownload) {
        return this;
    }

    /** Only true is supported: a progress dialog shows while downloading. */
    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        return this;
    }

    /** Only true is supported: a failed download offers to retry. */
    public DownloadBuilder setShowDownloadFailDialog(boolean showDownloadFailDialog) {
        return this;
    }

    /** Marks the update compulsory: cancelling the download (or giving up after a failure) calls it. */
    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    /** Starts the download; context must be an activity, as dialogs are shown. */
    public void executeMission(final Context context) {
        final String url = uiData.getDownloadUrl();
        final File apk = new File(apkDir(downloadAPKPath), apkName(url));
        final Handler main = new Handler(Looper.getMainLooper());
        final Call call = new OkHttpClient().newCall(new Request.Builder().url(url).build());
        final ProgressDialog progress = new ProgressDialog(context);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setMax(100);
        progress.setMessage("正在下载");
        progress.setCanceledOnTouchOutside(false);
        progress.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                call.cancel();
                giveUp();
            }
        });
        progress.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    download(call, apk, main, progress);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            dismiss(progress);
                            install(context, apk);
                        }
                    });
                } catch (IOException e) {
                    if (call.isCanceled()) {
                        return;
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            dismiss(progress);
                            showFailDialog(context);
                        }
                    });
                }
            }
        }, "versionchecklib-download").start();
    }

    private static void download(Call call, File apk, Handler main, final ProgressDialog progress) throws IOException {
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            File dir = apk.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File part = new File(dir, apk.getName() + ".part");
            long total = body.contentLength();
            long done = 0;
            int shown = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != shown) {
                        shown = percent;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                progress.setProgress(percent);
                            }
                        });
                    }
                }
            }
            if ((apk.exists() && !apk.delete()) || !part.renameTo(apk)) {
                throw new IOException("cannot move " + part + " to " + apk);
            }
        }
    }

    private void showFailDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setMessage("下载失败")
                .setCancelable(false)
                .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executeMission(context);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        giveUp();
                    }
                })
                .show();
    }

    private void giveUp() {
        if (forceUpdateListener != null) {
            forceUpdateListener.onShouldForceUpdate();
        }
    }

    private static void dismiss(ProgressDialog progress) {
        if (progress.isShowing()) {
            progress.dismiss();
        }
    }

    /**
     * The directory as a path of this device: a path under the shared storage's usual mount point
     * (/storage/emulated/0/) is taken under Environment.getExternalStorageDirectory(), which is that
     * mount point on a phone and a scratch folder on a host such as Robolectric.
     */
    private static File apkDir(String path) {
        String shared = "/storage/emulated/0/";
        if (path.startsWith(shared)) {
            return new File(Environment.getExternalStorageDirectory(), path.substring(shared.length()));
        }
        return new File(path);
    }

    /** The URL's file name if it is an .apk, else "update.apk". */
    private static String apkName(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        return name != null && name.endsWith(".apk") ? name : "update.apk";
    }

    private static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".versionProvider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
