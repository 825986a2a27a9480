/*
 * Shows a list of labels as RecyclerView rows, each with only the entry's name, using the
 * student-list row layout. onCreateViewHolder inflates each row and gives it a click handler once.
 * onBindViewHolder fills the name. Clicks go as positions to the single listener set by
 * setOnRecyclerViewItemClickListener.
 */
package cn.quametor.pbteacher.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.mine.bean.LabelBean;

import java.util.List;

public class LabelListAdapter extends RecyclerView.Adapter<LabelListAdapter.MyViewHolder> {

    private final LayoutInflater layoutInflater;
    private Context context;
    private List<LabelBean.Data.LabelList> data;

    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Keeps the caller's list by reference, so later edits to it appear once the adapter is
     * notified.
     */
    public LabelListAdapter(Context context, List<LabelBean.Data.LabelList> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_student_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so it can be set or replaced after
                // rows exist. The position is also looked up then, and it can be
                // RecyclerView.NO_POSITION if the row is no longer bound.
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        LabelBean.Data.LabelList data = this.data.get(position);
        holder.tvName.setText(data.getName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with a null list.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
        }
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

}
