/*
 * Lists campus news items in a RecyclerView, binding each DynamicList entry's title, creation time
 * and image into one row. A tap anywhere on a row's outer layout goes to an optional listener with
 * the row's current adapter position. The host can use that position to index the same list it
 * passed in. The list is held by reference and read on each bind and count.
 */
package cn.quametor.pbteacher.ui.dynamic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.dynamic.bean.SchoolyardDynamicBean;
import cn.quametor.pbteacher.utils.GlideUtils;

import java.util.List;

/**
 * 类介绍 ：校园动态
 */
public class SchoolyardDynamicListAdapter extends RecyclerView.Adapter<SchoolyardDynamicListAdapter.MyViewHolder> {

    private Context context;
    private List<SchoolyardDynamicBean.Data.DynamicList> data;
    private final LayoutInflater layoutInflater;

    public SchoolyardDynamicListAdapter(Context context, List<SchoolyardDynamicBean.Data.DynamicList> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Optional; while no listener is set, row taps are ignored.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }
    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_schoolyard_dynamic_list, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        // The click handler is attached once, when the holder is created. Because holders are
        // recycled, it looks up the position at tap time instead of capturing the position from
        // the bind.
        myViewHolder.llDynamicItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    // This is RecyclerView.NO_POSITION (-1) if the row has been removed but is
                    // still on screen, for example during a removal animation.
                    onRecyclerViewItemClickListener.onItemClick(myViewHolder.getBindingAdapterPosition());
                }
            }
        });
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SchoolyardDynamicBean.Data.DynamicList newsListBean = data.get(position);
        holder.tvDynamicTitle.setText(newsListBean.getTitle());
        holder.tvDynamicTime.setText(newsListBean.getCreate_time());
        // Image loading goes through GlideUtils, with the course default drawable passed alongside
        // the URL.
        GlideUtils.loadImageUrl(newsListBean.getImg(), holder.ivDynamicIcon, R.drawable.ic_course_default1);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so no row is bound before data is supplied.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout llDynamicItem;
        private final TextView tvDynamicTitle;
        private final TextView tvDynamicTime;
        private final ImageView ivDynamicIcon;

        public MyViewHolder(View itemView) {
            super(itemView);
            llDynamicItem = itemView.findViewById(R.id.ll_dynamic_item);
            tvDynamicTitle = itemView.findViewById(R.id.tv_dynamic_title);
            tvDynamicTime = itemView.findViewById(R.id.tv_dynamic_time);
            ivDynamicIcon = itemView.findViewById(R.id.iv_dynamic_icon);
        }
    }




}
