/*
 * Shows a grid or list of picked LocalMedia images followed by one trailing add cell in a
 * RecyclerView. getItemCount reports the list size plus one. getItemViewType maps the position
 * equal to the list size, or every position when the list is null, to the footer type, and
 * onCreateViewHolder inflates either an image cell or the footer for that type. Click handlers are
 * attached once per holder at creation and forward taps to the single listener set through
 * setOnImageItemClickListener. The adapter does not modify the list itself, so adding and deleting
 * images is left to that listener and the caller.
 */
package cn.quametor.pbteacher.ui.activity.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.utils.GlideUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class FeedbackImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is kept by reference, not copied, so changes the caller makes to it show
     * up after a notify call.
     */
    private List<LocalMedia> data;
    private final LayoutInflater layoutInflater;
    private Context context;

    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_FOOTER = 1;

    public FeedbackImageListAdapter(Context context, List<LocalMedia> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Callbacks for the three kinds of tap: an image cell (passed with its ImageView), that cell's
     * delete icon, and the trailing add cell.
     */
    public interface OnImageItemClickListener {
        void onItemClick(int position, ImageView ivImage);
        void onItemDelete(int position);
        void onImageAdd();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_IMAGE) {
            View view = layoutInflater.inflate(R.layout.item_image_view, parent, false);
            MyViewHolder viewHolder = new MyViewHolder(view);
            // Handlers read getBindingAdapterPosition at click time, so they report the current
            // position after inserts or removals; while the holder is being removed that value can
            // be RecyclerView.NO_POSITION. With no listener set, taps are ignored.
            viewHolder.ivDeleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onImageItemClickListener != null) {
                        onImageItemClickListener.onItemDelete(viewHolder.getBindingAdapterPosition());
                    }
                }
            });
            viewHolder.llImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onImageItemClickListener != null) {
                        onImageItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition(), viewHolder.ivImage);
                    }
                }
            });
            return viewHolder;
        } else {
            View view2 = layoutInflater.inflate(R.layout.item_add_image_footer_view, parent, false);
            FooterViewHolder viewHolder = new FooterViewHolder(view2);
            viewHolder.flAddImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onImageItemClickListener != null) {
                        onImageItemClickListener.onImageAdd();
                    }
                }
            });
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_IMAGE) {
            if (holder instanceof MyViewHolder) {
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                // position indexes data directly because image cells occupy positions 0 to size
                // minus 1; a null entry skips loading.
                LocalMedia localMedia = data.get(position);
                // 加载图片
                if (localMedia != null) {
                    GlideUtils.loadAvatarImageUrl(localMedia.getPath(), myViewHolder.ivImage);
                }
            }
        } else {
            if (holder instanceof FooterViewHolder) {
                FooterViewHolder myViewHolder = (FooterViewHolder) holder;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With three images, positions 0 to 2 are image cells and position 3 equals data.size(),
        // so it is the footer; a null list leaves only the footer at position 0.
        if (data == null || position == data.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_IMAGE;
        }
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            // The extra slot is the add footer, so an empty or null list still shows one cell.
            return data.size() + 1;
        } else {
            return 1;
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final CardView llImage;
        private final ImageView ivImage;
        private final ImageView ivDeleteImage;

        public MyViewHolder(View view) {
            super(view);
            llImage = (CardView) view.findViewById(R.id.ll_image);
            ivImage = (ImageView) view.findViewById(R.id.iv_image);
            ivDeleteImage = (ImageView) view.findViewById(R.id.iv_delete_image);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final FrameLayout flAddImage;

        public FooterViewHolder(View view) {
            super(view);
            flAddImage = (FrameLayout) view.findViewById(R.id.fl_add_image);
        }
    }

    private OnImageItemClickListener onImageItemClickListener;

    public void setOnImageItemClickListener(OnImageItemClickListener onImageItemClickListener) {
        this.onImageItemClickListener = onImageItemClickListener;
    }

}
