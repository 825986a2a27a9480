/*
 * Shows a list of image URLs as a vertical stack of full-width ImageViews, loading each one
 * through GlideUtils when its row is bound. The rows are built in code without a layout resource,
 * so each view holder only wraps its ImageView.
 */
package cn.quametor.pbteacher.ui.shopping.goods.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.utils.GlideUtils;

import java.util.List;

/**
 * The detail images of a shop item, one below the other at full width and natural height.
 */
public class GoodsDetailImageAdapter extends RecyclerView.Adapter<GoodsDetailImageAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied; changes to the caller's list appear only after the caller
     * notifies the adapter.
     */
    private List<String> data;

    public GoodsDetailImageAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Keeps the picture's proportions at full width.
        imageView.setAdjustViewBounds(true);
        return new MyViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // getItemCount returns 0 for a null list, so binding is only reached with a non-null list
        // and a valid position.
        GlideUtils.loadImageUrl(data.get(position), holder.ivDetailImg);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivDetailImg;

        public MyViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            // The root view is the ImageView itself, so no findViewById is needed.
            ivDetailImg = itemView;
        }
    }
}
