/*
 * Shows a full-screen dialog with album, shoot and close entries for starting a new post. Tapping
 * shoot reveals a hidden row of photo and video buttons by growing that row's height from 0 to a
 * 45dp resource value with a ValueAnimator. The album, photo and video taps only forward to the
 * listener (onOpenAlbumHandle, or onOpenCameraHandle with 1 or 2) and leave the dialog open, so
 * the caller decides when to close it. As in the other dialogs, views exist after the first
 * show(), which also plays a scale-in animation that dismiss() cancels.
 */
package cn.quametor.pbteacher.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.quametor.pbteacher.R;

public class SendDymanicDialog extends AlertDialog implements View.OnClickListener {

    private static final String TAG = "SendDymanicDialog";
    private LinearLayout llShoot, llAlbum, llCameraTypeLayout;
    private FrameLayout flCloseDialog;
    private LinearLayout llDialogLayout;
    private Animation animation;
    private TextView btnCameraForPhoto, btnCameraForVideo;
    private Context context;
    private OnSendDynamicClickListener onSendDynamicClickListener;
    /**
     * Target height of the camera-type row in pixels; it is read in initView and stays 0 until
     * onCreate has run.
     */
    private int height45dp;

    public SendDymanicDialog(Context context) {
        this(context, 0);
        this.context = context;
    }

    public SendDymanicDialog(Context context, int themeResId) {
        // Whatever theme is passed, the superclass is constructed with R.style.DialogSimple2.
        super(context, R.style.DialogSimple2);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(getContext());
    }

    private void initView(Context context) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_send_dynamic);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        //45dp
        height45dp = context.getResources().getDimensionPixelSize(R.dimen.dp45);

        initHandleView();
    }

    private void initHandleView() {
        llDialogLayout = findViewById(R.id.ll_dialog_layout);
        flCloseDialog = findViewById(R.id.fl_close_dialog);
        llCameraTypeLayout = findViewById(R.id.ll_camera_type_layout);
        btnCameraForPhoto = findViewById(R.id.btn_camera_for_photo);
        btnCameraForVideo = findViewById(R.id.btn_camera_for_video);
        // Each of the five clickable views sends its taps to onClick below, which tells them apart
        // by id.
        flCloseDialog.setOnClickListener(this);
        llShoot = findViewById(R.id.ll_shoot);
        llAlbum = findViewById(R.id.ll_album);
        llShoot.setOnClickListener(this);
        llAlbum.setOnClickListener(this);
        btnCameraForPhoto.setOnClickListener(this);
        btnCameraForVideo.setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();

        // The null check covers a failed lookup; after super.show() the first onCreate has already
        // assigned the panel.
        if (llDialogLayout != null) {
            // Each show builds and stores a new scale-in animation, running 600 ms with an
            // overshoot, so dismiss() can cancel the one in progress.
            animation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_in);
            animation.setDuration(600);
            animation.setInterpolator(new OvershootInterpolator());
            llDialogLayout.startAnimation(animation);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (animation != null) {
            if (llDialogLayout != null) {
                // Cancel and clear happen only while an animation is still attached to the panel.
                if (llDialogLayout.getAnimation() != null) {
                    animation.cancel();
                    llDialogLayout.clearAnimation();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close button dismisses here; after album, photo or video taps the dialog stays
        // on screen.
        switch (v.getId()) {
            case R.id.ll_shoot:
                showCameraTypeView();
                break;
            case R.id.ll_album:
                if (onSendDynamicClickListener != null) {
                    onSendDynamicClickListener.onOpenAlbumHandle();
                }
                break;
            case R.id.fl_close_dialog:
                dismiss();
                break;
            case R.id.btn_camera_for_photo:
                if (onSendDynamicClickListener != null) {
                    // Type 1 asks for a photo capture and type 2, below, for a video capture.
                    onSendDynamicClickListener.onOpenCameraHandle(1);
                }
                break;
            case R.id.btn_camera_for_video:
                if (onSendDynamicClickListener != null) {
                    onSendDynamicClickListener.onOpenCameraHandle(2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The row is made visible first, and then its height is driven frame by frame. With a 90 px
     * target, the height rises from 0 to 90 over 300 ms, slowing toward the end. Each tap on shoot
     * starts a new animator from 0, so a repeat tap collapses the row and regrows it.
     */
    private void showCameraTypeView() {
        Log.d(TAG, "==showCameraTypeView: " + height45dp);
        llCameraTypeLayout.setVisibility(View.VISIBLE);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, height45dp);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                Log.d(TAG, "==onAnimationUpdate: " + animatedValue);
                // New params are built on every frame, with the width matching the parent and the
                // height set to the current animated value, and they replace the row's existing
                // params.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                layoutParams.height = animatedValue;
                llCameraTypeLayout.setLayoutParams(layoutParams);

            }
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

    public void setOnSendDynamicClickListener(OnSendDynamicClickListener onSendDynamicClickListener) {
        this.onSendDynamicClickListener = onSendDynamicClickListener;
    }

    /**
     * Callbacks for the caller; none of them closes the dialog.
     */
    public interface OnSendDynamicClickListener {
        void onOpenAlbumHandle();

        void onOpenCameraHandle(int type);
    }

}
