/*
 * Adapter for the spec dialog's type rows that edits the beans in place. The add and reduce
 * listeners are set once per holder in onCreateViewHolder. Each click changes select_num on the
 * bean at the holder's current position, redraws that row and tells the optional listener the
 * position. The purchase cap is checked by summing every row through totalSelectNum, which
 * GoodsTypeListAdapter1 also uses along with the row view built by TypeViewHolder.
 */
package cn.quametor.pbteacher.ui.shopping.goods.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.ui.shopping.goods.bean.GoodsDetailBean;
import cn.quametor.pbteacher.utils.ToastUtils;

import java.util.List;

/**
 * Type rows of the spec dialog (SelectGoodsTypeDialog): the type name and a "－ n ＋" stepper that
 * changes the row's select_num in the list itself. The sum over all rows may not pass
 * leftBuyCount, the number the teacher may still buy.
 */
public class GoodsTypeListAdapter extends RecyclerView.Adapter<GoodsTypeListAdapter.TypeViewHolder> {

    private Context context;
    private List<GoodsDetailBean.Data.GoodsTypeList> data;
    /**
     * Used only in the text of the limit toast; the check itself compares against leftBuyCount.
     */
    private int buyLimitCount;
    private int leftBuyCount;
    private OnLessonItemClickListener onLessonItemClickListener;

    public interface OnLessonItemClickListener {
        void onNumAddClick(int position);

        void onNumReduceClick(int position);
    }

    public GoodsTypeListAdapter(Context context, List<GoodsDetailBean.Data.GoodsTypeList> data, int buyLimitCount, int leftBuyCount) {
        this.context = context;
        this.data = data;
        this.buyLimitCount = buyLimitCount;
        this.leftBuyCount = leftBuyCount;
    }

    @NonNull
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final TypeViewHolder viewHolder = TypeViewHolder.create(context);
        // Listeners are attached once per holder and read the position on each click, so they stay
        // correct when the holder is rebound to another row.
        viewHolder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = viewHolder.getBindingAdapterPosition();
                // A negative position (RecyclerView.NO_POSITION) means the holder is not bound to
                // a row when clicked, so the click is ignored.
                if (position < 0) {
                    return;
                }
                // The cap counts all types together: with leftBuyCount 3 and rows at 2 and 1 the
                // sum is 3, so an add on any row is refused with the toast.
                if (totalSelectNum(data) >= leftBuyCount) {
                    ToastUtils.getInstance().showShortToast(context, "该商品仅限购" + buyLimitCount + "件");
                    return;
                }
                GoodsDetailBean.Data.GoodsTypeList bean = data.get(position);
                bean.setSelect_num(bean.getSelect_num() + 1);
                // Only this row is redrawn, because no other row shows the total.
                notifyItemChanged(position);
                if (onLessonItemClickListener != null) {
                    onLessonItemClickListener.onNumAddClick(position);
                }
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
                // Counts never go below 0; a reduce at 0 changes nothing and notifies no one.
                if (bean.getSelect_num() > 0) {
                    bean.setSelect_num(bean.getSelect_num() - 1);
                    notifyItemChanged(position);
                    if (onLessonItemClickListener != null) {
                        onLessonItemClickListener.onNumReduceClick(position);
                    }
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TypeViewHolder holder, int position) {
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

    /**
     * Sum of select_num over all types.
     */
    static int totalSelectNum(List<GoodsDetailBean.Data.GoodsTypeList> data) {
        // Walks the whole list on each call; an empty list gives 0.
        int total = 0;
        for (GoodsDetailBean.Data.GoodsTypeList bean : data) {
            total += bean.getSelect_num();
        }
        return total;
    }

    /**
     * One type row, built in code: name, then "－", the number and "＋". Shared with
     * GoodsTypeListAdapter1.
     */
    static class TypeViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTypeName;
        final TextView tvReduce;
        final TextView tvNum;
        final TextView tvAdd;

        private TypeViewHolder(@NonNull LinearLayout row, TextView tvTypeName, TextView tvReduce, TextView tvNum, TextView tvAdd) {
            super(row);
            this.tvTypeName = tvTypeName;
            this.tvReduce = tvReduce;
            this.tvNum = tvNum;
            this.tvAdd = tvAdd;
        }

        static TypeViewHolder create(Context context) {
            // 10 dp in pixels; a row uses half of it above and below, and the full amount on both
            // sides of each text.
            int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(0, padding / 2, 0, padding / 2);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView tvTypeName = text(context, "", padding);
            // Zero width with weight 1 lets the name take all the space the stepper texts leave,
            // which pushes the stepper to the right edge.
            row.addView(tvTypeName, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView tvReduce = text(context, "－", padding);
            // "0" is only the first text; bind overwrites it with the bean's select_num.
            TextView tvNum = text(context, "0", padding);
            TextView tvAdd = text(context, "＋", padding);
            row.addView(tvReduce);
            row.addView(tvNum);
            row.addView(tvAdd);
            return new TypeViewHolder(row, tvTypeName, tvReduce, tvNum, tvAdd);
        }

        private static TextView text(Context context, String text, int padding) {
            TextView textView = new TextView(context);
            textView.setText(text);
            textView.setTextSize(15);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setPadding(padding, 0, padding, 0);
            return textView;
        }

        /**
         * Runs on every bind, so the number matches the bean's current select_num after each
         * notifyItemChanged.
         */
        void bind(GoodsDetailBean.Data.GoodsTypeList bean) {
            tvTypeName.setText(bean.getType_name());
            tvNum.setText(String.valueOf(bean.getSelect_num()));
        }
    }
}
