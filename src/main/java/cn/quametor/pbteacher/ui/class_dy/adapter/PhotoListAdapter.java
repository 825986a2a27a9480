/*
 * Shows a list of image URLs, one per row, by passing each URL and a default drawable to
 * GlideUtils.loadImageUrl. A row tap reports the row's binding position through the optional
 * onCourseViewClick callback.
 */
package cn.quametor.pbteacher.ui.class_dy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.utils.GlideUtils;

import java.util.List;

public class PhotoListAdapter extends RecyclerView.Adapter<PhotoListAdapter.MyViewHolder> {

    private static final String TAG = "HomeMsgAdapter";
    private final LayoutInflater layoutInflater;
    private Context context;
    /**
     * Held by reference; each bind reads the URL at the given position.
     */
    private List<String> data;

    public PhotoListAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public PhotoListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                            int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = layoutInflater.inflate(R.layout.item_photo, parent, false);
        final PhotoListAdapter.MyViewHolder viewHolder = new PhotoListAdapter.MyViewHolder(view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerviewItemClickListener != null) {
                    // The position is read at click time, so it matches the row currently bound to
                    // this holder.
                    onRecyclerviewItemClickListener.onCourseViewClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoListAdapter.MyViewHolder holder,
                                 int position) {
        // Each bind loads the URL into the recycled ImageView, so the image from an earlier row is
        // replaced.
        GlideUtils.loadImageUrl(data.get(position), holder.ivDetailImg,
                R.drawable.ic_course_default);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivDetailImg;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivDetailImg = itemView.findViewById(R.id.iv_detail_img);
        }
    }

    /**
     * Optional; when it is null, taps are ignored.
     */
    private OnRecyclerviewItemClickListener onRecyclerviewItemClickListener;

    public void setOnRecyclerviewItemClickListener(
            PhotoListAdapter.OnRecyclerviewItemClickListener onRecyclerviewItemClickListener) {
        this.onRecyclerviewItemClickListener = onRecyclerviewItemClickListener;
    }

    public interface OnRecyclerviewItemClickListener {
        void onCourseViewClick(int position);
    }
}
