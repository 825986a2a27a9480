/*
 * Binds shop items to ItemShoppingGoodsListBinding rows. onCreateViewHolder inflates the binding
 * and attaches one click listener per holder. onBindViewHolder fills the image, name, split price,
 * points and old price from the ShopList at that position. The list is held by reference and can
 * be swapped with setShoppingData.
 */
package cn.quametor.pbteacher.ui.shopping.goods.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.databinding.ItemShoppingGoodsListBinding;
import cn.quametor.pbteacher.ui.shopping.goods.bean.ShopList;
import cn.quametor.pbteacher.utils.GlideUtils;

import java.util.List;

/**
 * Shop items (activities and goods) with image, name, price plus points and the struck-through
 * original price. Clicks are reported by adapter position.
 */
public class ShoppingListAdapter extends RecyclerView.Adapter<ShoppingListAdapter.MyViewHolder> {

    private final LayoutInflater layoutInflater;
    private List<ShopList> data;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public interface OnRecyclerViewItemClickListener {
        void onGoodsItemClick(int position);
    }

    public ShoppingListAdapter(Context context, List<ShopList> data) {
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list; the caller notifies the change.
     */
    public void setShoppingData(List<ShopList> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final MyViewHolder viewHolder = new MyViewHolder(ItemShoppingGoodsListBinding.inflate(layoutInflater, parent, false));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    // The position is read at click time, so it follows rebinding; it is -1 when
                    // the holder is not bound to a row, and that value reaches the listener as it
                    // is.
                    onRecyclerViewItemClickListener.onGoodsItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ShopList bean = data.get(position);
        ItemShoppingGoodsListBinding itemBinding = holder.itemBinding;
        GlideUtils.loadImageUrl(bean.getImg(), itemBinding.ivGoodsIcon, R.drawable.ic_course_default);
        itemBinding.tvGoodsName.setText(bean.getName());
        // The price in hundredths is split into yuan and a two-digit fraction, e.g. 12.5 shows "12"
        // and ".50".
        int nums = Math.round(bean.getDiscount_price() * 100);
        itemBinding.tvGoodsPrice.setText(nums / 100 + "");
        // Fractions below 10 need a leading zero: 7.05 gives nums 705, which shows ".05" rather
        // than ".5".
        if (nums % 100 < 10) {
            itemBinding.tvGoodsPrice1.setText(".0" + nums % 100);
        } else {
            itemBinding.tvGoodsPrice1.setText("." + nums % 100);
        }
        // For example, cost_score 20 shows " +20积分" after the price.
        itemBinding.tvGoodsPoints.setText(" +" + bean.getCost_score() + "积分");
        itemBinding.tvGoodsOldPrice.setText("￥" + bean.getPrice());
        // Set on every bind; setFlags replaces the paint's flags with only the strike-through
        // flag.
        itemBinding.tvGoodsOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the binding so onBindViewHolder reaches the row's views without lookups.
         */
        private final ItemShoppingGoodsListBinding itemBinding;

        public MyViewHolder(@NonNull ItemShoppingGoodsListBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
