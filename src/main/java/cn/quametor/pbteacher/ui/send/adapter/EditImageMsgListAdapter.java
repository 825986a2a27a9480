/*
 * Shows the images picked for a post as a list of image cells, followed by one add-image footer
 * cell. The LocalMedia list behind it is held by reference. getItemCount reports one cell more
 * than the list, getItemViewType maps the position just past the list to the footer, and
 * onBindViewHolder either loads an image or shows or hides the footer. Image taps and add taps go
 * to an OnImageItemClickListener set through setOnImageItemClickListener, while the delete button
 * removes the entry from the shared list itself and refreshes.
 */
package cn.quametor.pbteacher.ui.send.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.utils.GlideUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class EditImageMsgListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_FOOTER = 1;
    private Context context;
    /**
     * This is the same list object the caller passed in, so removals made by the delete button are
     * also seen by the caller.
     */
    private List<LocalMedia> data;
    private final LayoutInflater layoutInflater;
    /**
     * Holds the footer holder that onBindViewHolder bound last.
     */
    FooterViewHolder footerViewHolder;

    public EditImageMsgListAdapter(Context context, List<LocalMedia> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);

    }

    /**
     * 创建ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_IMAGE) {
            View view = layoutInflater.inflate(R.layout.item_send_image_view, parent, false);
            final MyViewHolder viewHolder = new MyViewHolder(view);
            // The position is read when the click happens, not when the holder is created, because
            // one holder is reused for many positions as the list scrolls and changes.
            viewHolder.llImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onImageItemClickListener != null) {
                        onImageItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition(), viewHolder.ivImage);
                    }
                }
            });
            viewHolder.llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = viewHolder.getBindingAdapterPosition();
                    // getBindingAdapterPosition returns NO_POSITION while the holder is not bound
                    // to a position. That check, together with the size check, keeps remove from
                    // getting an index outside the list.
                    if (data != null && position != RecyclerView.NO_POSITION && data.size() > position) {
                        //从集合中移除该位置的元素
                        data.remove(position);
                    }
                    //刷新RecyclerView
                    notifyDataSetChanged();
                }
            });
            return viewHolder;
        } else {
            View view = layoutInflater.inflate(R.layout.item_add_image_footer_view, parent, false);
            FooterViewHolder footerViewHolder = new FooterViewHolder(view);
            // Add requests come only from the footer cell, and nothing happens if no listener has
            // been set.
            footerViewHolder.flAddImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onImageItemClickListener != null) {
                        onImageItemClickListener.onImageAdd();
                    }
                }
            });
            return footerViewHolder;
        }
    }

    /**
     * 渲染数据
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Image positions are below data.size(), so get(position) stays in range. A null entry is
        // skipped: no image is loaded and the delete button is not shown.
        if (getItemViewType(position) == TYPE_IMAGE) {
            if (holder instanceof MyViewHolder) {
                MyViewHolder viewHolder = (MyViewHolder) holder;
                LocalMedia data = this.data.get(position);
                if (data != null) {
                    GlideUtils.loadSDCardImageUrl(data.getPath(), viewHolder.ivImage);
                    viewHolder.llDelete.setVisibility(View.VISIBLE);
                }
            }
        } else if (holder instanceof FooterViewHolder) {
            footerViewHolder = (FooterViewHolder) holder;
            // The add footer is hidden only when the list holds exactly 16 entries. With 15
            // entries, or any other size, it is shown.
            if (data.size() == 16) {
                footerViewHolder.flAddImage.setVisibility(View.GONE);
            } else {
                footerViewHolder.flAddImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With three images, positions 0 to 2 map to TYPE_IMAGE, and position 3, which equals
        // data.size(), maps to TYPE_FOOTER.
        if (position == data.size()) {
            return TYPE_FOOTER;
        }
        return TYPE_IMAGE;
    }

    /**
     * 返回总的条目数
     */
    @Override
    public int getItemCount() {
        if (data != null) {
            // Both branches count one extra cell for the footer, so an empty or null list still
            // gives a single add cell.
            return data.size() + 1;
        } else {
            return 1;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {

        private final FrameLayout flAddImage;

        public FooterViewHolder(View view) {
            super(view);
            flAddImage = view.findViewById(R.id.fl_add_image);
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivImage;
        private final RelativeLayout llImage;
        private final LinearLayout llDelete;

        public MyViewHolder(View view) {
            super(view);
            llImage = view.findViewById(R.id.ll_image);
            ivImage = view.findViewById(R.id.iv_image);
            llDelete = view.findViewById(R.id.ll_delete);
        }

    }

    /**
     * Callback for the owner of the list: onItemClick receives the tapped image's position and its
     * ImageView, and onImageAdd fires from the footer.
     */
    public interface OnImageItemClickListener {

        void onItemClick(int position, ImageView ivImage);

        void onImageAdd();

    }

    //自定义按钮的点击事件
    private OnImageItemClickListener onImageItemClickListener;

    public void setOnImageItemClickListener(OnImageItemClickListener onImageItemClickListener) {
        this.onImageItemClickListener = onImageItemClickListener;
    }

}
