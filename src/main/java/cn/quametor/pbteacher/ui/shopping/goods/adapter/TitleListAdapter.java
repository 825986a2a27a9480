/*
 * Shows a list of title entries as rows of the item_title_list layout and reports row taps by
 * adapter position. onCreateViewHolder inflates a row and attaches one click handler that forwards
 * the holder's current position to whatever OnTitleItemClickListener is registered at tap time.
 * onBindViewHolder sets each row's text and picks a highlighted or plain style by comparing the
 * row index with the bean's own stored position. The list is read through the caller's reference,
 * so the caller must notify the adapter after changing it.
 */
package cn.quametor.pbteacher.ui.shopping.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.shopping.goods.bean.TitleBean;

import java.util.List;

public class TitleListAdapter extends RecyclerView.Adapter<TitleListAdapter.MyViewHolder> {
    private static final String TAG = "HomeMsgAdapter";
    private final LayoutInflater layoutInflater;
    private Context context;
    /**
     * Held as the caller's list reference, not a copy; it may be null, and getItemCount then
     * reports zero rows.
     */
    private List<TitleBean> data;
    private OnTitleItemClickListener onTitleItemClickListener;

    public TitleListAdapter(Context context, List<TitleBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_title_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onTitleItemClickListener != null){
                    // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) if the
                    // holder is no longer bound, so the listener can receive -1.
                    onTitleItemClickListener.onTitleItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        TitleBean bean = data.get(position);
        holder.tvItemTitleName.setText(bean.getName());
        // Highlighting applies only when the bean stores its own index: a bean at index 2 with
        // position 2 shows the line, the color_FFB43E colour and 15sp text, while any other stored
        // position gives the hidden line, grey colour and 13sp text.
        if(position == bean.getPosition()){
            holder.tvItemLine.setVisibility(View.VISIBLE);
            holder.tvItemTitleName.setTextColor(context.getResources().getColor(R.color.color_FFB43E));
            holder.tvItemTitleName.setTextSize(15);
        }else {
            holder.tvItemLine.setVisibility(View.GONE);
            holder.tvItemTitleName.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.tvItemTitleName.setTextSize(13);
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setOnRecyclerviewItemClickListener(OnTitleItemClickListener onTitleItemClickListener) {
        this.onTitleItemClickListener = onTitleItemClickListener;
    }

    public interface OnTitleItemClickListener {
        void onTitleItemClick(int position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvItemTitleName;
        private final TextView tvItemLine;


        public MyViewHolder(View view) {
            super(view);
            tvItemTitleName = (TextView) view.findViewById(R.id.tv_item_title_name);
            tvItemLine = (TextView) view.findViewById(R.id.tv_item_line);
        }
    }
}
