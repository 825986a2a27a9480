/*
 * Plays one video from Intent extras. startPage packs a thumbnail, a video address and an in_type
 * flag into the Intent. initData reads the address and flag back. For in_type 0 it asks the app's
 * video proxy for an address built from HttpConstant.MEDIA_URL plus the extra; otherwise it hands
 * the extra to the player unchanged. The lifecycle overrides forward resume, pause, back and
 * destroy to JzvdStd's static controls, so playback follows the activity's state.
 */
package cn.quametor.pbteacher.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.quametor.pbteacher.base.APP;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.databinding.ActivityVideoPlayBinding;
import cn.quametor.pbteacher.http.HttpConstant;
import cn.quametor.pbteacher.ui.activity.player.VideoPlayContract;
import cn.quametor.pbteacher.ui.activity.player.VideoPlayImp;
import cn.jzvd.JzvdStd;

public class VideoPlayActivity extends BaseActivity<VideoPlayImp> implements VideoPlayContract.View {

    private ActivityVideoPlayBinding binding;

    /**
     * Returns without doing anything when context is null. inType later selects how initData
     * resolves the video address.
     */
    public static void startPage(Context context, String videoThumbnail, String videoUrl, int inType) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("video_thumbnail", videoThumbnail);
        intent.putExtra("video_url", videoUrl);
        intent.putExtra("in_type", inType);
        context.startActivity(intent);
    }

    @Override
    protected View getLayoutView() {
        // binding is assigned here and read by initData, so the layout must be inflated before
        // initData runs.
        binding = ActivityVideoPlayBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            String videoUrl = intent.getStringExtra("video_url");
            // A missing in_type defaults to 0, so callers that omit it take the proxy branch.
            int inType = intent.getIntExtra("in_type", 0);
            if (!TextUtils.isEmpty(videoUrl)) {
                if (inType == 0) {
                    // in_type 0: the extra is an object key relative to the storage bucket, played through the cache proxy
                    String proxyPath = APP.getVideoProxy().getProxyUrl(HttpConstant.MEDIA_URL + videoUrl);
                    // When the proxy returns an empty path, the raw extra is given to the player
                    // without the MEDIA_URL prefix.
                    if (!TextUtils.isEmpty(proxyPath)) {
                        binding.jzVideoView.setUp(proxyPath, "");
                        binding.jzVideoView.startVideo();
                    } else {
                        binding.jzVideoView.setUp(videoUrl, "");
                        binding.jzVideoView.startVideo();
                    }
                } else {
                    binding.jzVideoView.setUp(videoUrl, "");
                    binding.jzVideoView.startVideo();
                }
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    public void onBackPressed() {
        // If JzvdStd handles the back press itself, the activity stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JzvdStd.releaseAllVideos();
    }
}
