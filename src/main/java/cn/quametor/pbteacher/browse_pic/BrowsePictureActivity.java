/*
 * Works as a full-screen image pager. initData reads the image list and start index from the
 * intent. initView installs a ViewPager2 adapter over that list, jumps to the index, and keeps a
 * page counter in step with the pager. Each page is a plain ImageView loaded through GlideUtils,
 * picked by whether the string is a local path or URI or a remote address. The presenter adds
 * nothing, so the screen runs from the intent alone.
 */
package cn.quametor.pbteacher.browse_pic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.browse_pic.mvp.BrowsePictureContract;
import cn.quametor.pbteacher.browse_pic.mvp.BrowsePictureImp;
import cn.quametor.pbteacher.databinding.ActivityBrowsePictureBinding;
import cn.quametor.pbteacher.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览
 * Full-screen viewer of the images handed over by HoldImageUtil, opened at the given position.
 * Swiping moves between them, a tap closes the viewer.
 */
public class BrowsePictureActivity extends BaseActivity<BrowsePictureImp> implements BrowsePictureContract.View {

    /**
     * The extra keys are shared with HoldImageUtil.startBrowse, and both sides must use the same
     * strings.
     */
    public static final String EXTRA_IMAGE_LIST = "image_list";
    public static final String EXTRA_POSITION = "position";

    ActivityBrowsePictureBinding binding;
    /**
     * Starts empty, so a missing list extra gives an empty pager instead of a null list.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * The start index from the intent. It may be out of range; initView checks it.
     */
    private int position;

    @Override
    protected View getLayoutView() {
        binding = ActivityBrowsePictureBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        ArrayList<String> list = getIntent().getStringArrayListExtra(EXTRA_IMAGE_LIST);
        if (list != null) {
            imageList = list;
        }
        // Defaults to 0 when the extra is absent.
        position = getIntent().getIntExtra(EXTRA_POSITION, 0);
    }

    @Override
    protected void initView() {
        binding.vpBrowsePicture.setAdapter(new PictureAdapter());
        // Keeps the counter in step as the user swipes.
        binding.vpBrowsePicture.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // An index outside 0..size-1 is ignored and the pager stays on the first page; for
        // example, position 5 with three images shows "1/3".
        if (position >= 0 && position < imageList.size()) {
            // false jumps straight to the page without a scroll animation.
            binding.vpBrowsePicture.setCurrentItem(position, false);
        }
        // Also set directly, because opening at page 0 changes no page and the callback alone
        // would leave the counter unset.
        showIndex(binding.vpBrowsePicture.getCurrentItem());
    }

    /**
     * Shows "current/total", for example "2/5". A single image shows no counter.
     */
    private void showIndex(int index) {
        if (imageList.size() > 1) {
            binding.tvPictureIndex.setText((index + 1) + "/" + imageList.size());
        } else {
            // An empty list also lands here.
            binding.tvPictureIndex.setText("");
        }
    }

    /**
     * One full-screen ImageView per image.
     */
    private class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureHolder> {

        @NonNull
        @Override
        public PictureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // ViewPager2 requires pages that fill it.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // FIT_CENTER shows the whole picture, scaled to fit and centred.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            return new PictureHolder(imageView);
        }

        @Override
        public void onBindViewHolder(@NonNull PictureHolder holder, int position) {
            // Here position is the adapter position, which shadows the activity's start-index
            // field.
            String path = imageList.get(position);
            // Pictures picked on the device (SendDynamicActivity) are local paths or content URIs,
            // everything else comes from the server.
            if (path != null && (path.startsWith("/") || path.startsWith("content:") || path.startsWith("file:"))) {
                GlideUtils.loadSDCardImageUrl(path, holder.imageView);
            } else {
                // Anything else, a null entry included, goes to loadImageUrl as a remote address.
                GlideUtils.loadImageUrl(path, holder.imageView);
            }
        }

        @Override
        public int getItemCount() {
            // The page count follows imageList, which no longer changes after initData.
            return imageList.size();
        }

        class PictureHolder extends RecyclerView.ViewHolder {
            /**
             * Kept on the holder so that binding a page needs no view lookup.
             */
            private final ImageView imageView;

            PictureHolder(@NonNull ImageView imageView) {
                super(imageView);
                this.imageView = imageView;
            }
        }
    }
}
