/*
 * Wraps a circular progress view in a dialog built from the DialogSimple style and an inflated
 * binding; each setter posts its value to the main thread through ThreadUtil instead of touching
 * the view directly.
 */
package cn.quametor.pbteacher.utils;

import android.app.Dialog;
import android.content.Context;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.databinding.DialogLoadProgressBinding;

/**
 * Circular progress shown while a post's files upload. The caller closes it when the upload ends.
 * setMax and setProgress may be called from the uploader's threads; the view is updated on the
 * main thread.
 */
public class DownloadProgressDialog extends Dialog {

    private final DialogLoadProgressBinding binding;

    public DownloadProgressDialog(Context context) {
        super(context, R.style.DialogSimple);
        binding = DialogLoadProgressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back presses and outside taps cannot close it.
        setCancelable(false);
    }

    /**
     * max is final so the posted Runnable can capture it.
     */
    public void setMax(final int max) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.circleProgress.setMax(max);
            }
        });
    }

    public void setProgress(final int progress) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.circleProgress.setCurrent(progress);
            }
        });
    }
}
