/*
 * Shows order rows in a RecyclerView, each with the goods name, a goods image, a status label and
 * the creation time. onCreateViewHolder inflates the order row and wires a click handler.
 * onBindViewHolder maps each PaymentList entry onto the holder's four views. Clicks reach the
 * single listener set through setOnRecyclerViewItemClickListener as adapter positions.
 */
package cn.quametor.pbteacher.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.mine.bean.PaymentListBean;
import cn.quametor.pbteacher.utils.GlideUtils;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.MyViewHolder> {

    private final LayoutInflater layoutInflater;
    private Context context;
    private List<PaymentListBean.Data.PaymentList> data;

    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Holds the caller's list by reference; a null list shows zero rows.
     */
    public OrderListAdapter(Context context, List<PaymentListBean.Data.PaymentList> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_order_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener and the position are both read when the click happens. The position
                // therefore follows moved rows, and it may be RecyclerView.NO_POSITION for a row
                // that is no longer bound.
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        PaymentListBean.Data.PaymentList data = this.data.get(position);
        holder.tvGoodsName.setText(data.getName());
        // Image loading goes through the shared GlideUtils helper, with the default course
        // drawable as its last argument.
        GlideUtils.loadAvatarImageUrl(data.getImg(), holder.ivGoodsIcon, R.drawable.ic_course_default);
        // Starts empty, so a use_status outside 1 to 6, such as 0 or 7, leaves the status text
        // blank; for example 3 sets 已过期 and 6 sets 订单完成.
        String orderStatus = "";
        switch (data.getUse_status()) {
            case 1:
                orderStatus = "待使用";
                break;
            case 2:
                orderStatus = "已使用";
                break;
            case 3:
                orderStatus = "已过期";
                break;
            case 4:
                orderStatus = "待发货";
                break;
            case 5:
                orderStatus = "待收货";
                break;
            case 6:
                orderStatus = "订单完成";
                break;
        }
        holder.tvOrderStatus.setText(orderStatus);
        // Appends two spaces and 下单 to the creation time string as given.
        holder.tvCreateTime.setText(data.getCreate_time()+ "  下单");
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvGoodsName;
        private final TextView tvOrderStatus;
        private final TextView tvCreateTime;
        private final ImageView ivGoodsIcon;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvGoodsName = view.findViewById(R.id.tv_goods_name);
            tvOrderStatus = view.findViewById(R.id.tv_order_status);
            tvCreateTime = view.findViewById(R.id.tv_create_time);
            ivGoodsIcon = view.findViewById(R.id.iv_goods_icon);
        }
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

}
