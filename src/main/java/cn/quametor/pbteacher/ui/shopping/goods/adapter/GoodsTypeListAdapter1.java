/*
 * Adapter for the order confirmation screen that reuses GoodsTypeListAdapter's row holder and sum
 * helper. Both stepper listeners edit the bean's select_num in place and then call changed.
 * changed recomputes count from the whole list, redraws the row and reports the total, so after
 * the first change count always matches the list.
 */
package cn.quametor.pbteacher.ui.shopping.goods.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.ui.shopping.goods.bean.GoodsDetailBean;
import cn.quametor.pbteacher.utils.ToastUtils;

import java.util.List;

/**
 * Type rows of the order confirmation screen: the same "－ n ＋" stepper as the spec dialog, over the
 * list chosen there. count is the running total of all rows; it may not pass leftBuyCount nor drop
 * below 1, and every change reports the new total through onSelectNumClick.
 */
public class GoodsTypeListAdapter1 extends RecyclerView.Adapter<GoodsTypeListAdapter.TypeViewHolder> {

    private Context context;
    private List<GoodsDetailBean.Data.GoodsTypeList> data;
    /**
     * Appears only in the toast text.
     */
    private int limitCount;
    private int leftBuyCount;
    private int count;
    private OnLessonItemClickListener onLessonItemClickListener;

    public interface OnLessonItemClickListener {
        void onSelectNumClick(int selectNum);
    }

    public GoodsTypeListAdapter1(Context context, List<GoodsDetailBean.Data.GoodsTypeList> data, int limitCount, int leftBuyCount, int count) {
        this.context = context;
        this.data = data;
        this.limitCount = limitCount;
        this.leftBuyCount = leftBuyCount;
        // Starting total from the caller; it is used as given until the first change replaces it
        // with the sum of the list.
        this.count = count;
    }

    @NonNull
    @Override
    public GoodsTypeListAdapter.TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final GoodsTypeListAdapter.TypeViewHolder viewHolder = GoodsTypeListAdapter.TypeViewHolder.create(context);
        viewHolder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A negative position means the holder is not bound to a row, so the click is
                // dropped.
                int position = viewHolder.getBindingAdapterPosition();
                if (position < 0) {
                    return;
                }
                // Compares the running total, not the row's own count: with leftBuyCount 5 and
                // count 5, every add is refused whichever row is tapped.
                if (count >= leftBuyCount) {
                    ToastUtils.getInstance().showShortToast(context, "该商品仅限购" + limitCount + "件");
                    return;
                }
                GoodsDetailBean.Data.GoodsTypeList bean = data.get(position);
                bean.setSelect_num(bean.getSelect_num() + 1);
                changed(position);
            }
        });
        viewHolder.tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = viewHolder.getBindingAdapterPosition();
                if (position < 0) {
                    return;
                }
                GoodsDetailBean.Data.GoodsTypeList bean = data.get(position);
                // At least one item stays in the order.
                if (bean.getSelect_num() > 0 && count > 1) {
                    bean.setSelect_num(bean.getSelect_num() - 1);
                    changed(position);
                }
            }
        });
        return viewHolder;
    }

    private void changed(int position) {
        // Recounting instead of adding or subtracting 1 keeps count equal to the list's sum even
        // if the constructor's count differed from it.
        count = GoodsTypeListAdapter.totalSelectNum(data);
        notifyItemChanged(position);
        if (onLessonItemClickListener != null) {
            onLessonItemClickListener.onSelectNumClick(count);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsTypeListAdapter.TypeViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    public void setOnLessonItemClickListener(OnLessonItemClickListener onLessonItemClickListener) {
        this.onLessonItemClickListener = onLessonItemClickListener;
    }
}
