/*
 * Shows the top-level organization entries as single-choice rows inflated from item_select_class,
 * each with a title and a check mark. A tap first hands the row position to the
 * OnFirstItemClickListener stored by setOnLessonItemClickListener, then sets that entry's select
 * flag, clears all others and redraws the list. onBindViewHolder reads the flag to choose text
 * colour and check visibility, so the selection lives only on the entries.
 */
package cn.quametor.pbteacher.ui.info.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.info.bean.GradeListBean;

import java.util.List;

public class SelectFirstOrganizationAdapter extends RecyclerView.Adapter<SelectFirstOrganizationAdapter.MyViewHolder> {
    private final static String TAG = "HomeMsgAdapter";
    private Context context;
    private final LayoutInflater layoutInflater;
    /**
     * Kept by reference, so tap handling rewrites the select flags on the caller's own entry
     * objects.
     */
    private List<GradeListBean.Data.OrganizationBean> data;
    private SelectFirstOrganizationAdapter.OnFirstItemClickListener onFirstItemClickListener;

    public SelectFirstOrganizationAdapter(Context context, List<GradeListBean.Data.OrganizationBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public SelectFirstOrganizationAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_select_class, parent, false);
        SelectFirstOrganizationAdapter.MyViewHolder viewHolder = new SelectFirstOrganizationAdapter.MyViewHolder(view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored entirely until a listener is set, flags included.
                if (onFirstItemClickListener != null) {
                    // The callback fires before the loop below, so it observes the flags from the
                    // earlier selection.
                    onFirstItemClickListener.onFirstClick(viewHolder.getBindingAdapterPosition());
                    // When the position is at or past the end of the list, the flags are left as
                    // they were instead of all being cleared.
                    if (data.size() > viewHolder.getBindingAdapterPosition()) {
                        // For entries A, B and C and a tap on C, A and B end false and C ends
                        // true.
                        for (int i = 0; i < data.size(); i++) {
                            if (i == viewHolder.getBindingAdapterPosition()) {
                                data.get(i).setSelect(true);
                            } else {
                                data.get(i).setSelect(false);
                            }
                        }

                    }

                    // notifyDataSetChanged repaints both the new pick and the row whose highlight
                    // was cleared.
                    notifyDataSetChanged();
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SelectFirstOrganizationAdapter.MyViewHolder holder, int position) {
        GradeListBean.Data.OrganizationBean classBean = data.get(position);
        holder.tvClassName.setText(classBean.getTitle());
        // Every bind sets both colour and check state, since holders are recycled between rows.
        if (classBean.isSelect()) {
            holder.tvClassName.setTextColor(context.getResources().getColor(R.color.color_FFB43E));
            holder.ivCheck.setVisibility(View.VISIBLE);
        } else {
            holder.tvClassName.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.ivCheck.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();  //如果有数据，则使用 ITEM 的数量即 data 的长度，否则为 0
    }

    /**
     * 自定义控件
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final  TextView tvClassName;
        private final ImageView ivCheck;

        public MyViewHolder(View itemView) {
            //重写 ViewHolder 默认构造函数，注意参数和 findViewById 所在的地方，其余不要做任何修改
            super(itemView);
            tvClassName = (TextView) itemView.findViewById(R.id.tv_class_name);
            ivCheck = (ImageView) itemView.findViewById(R.id.iv_select_class);
        }
    }

    public void setOnLessonItemClickListener(SelectFirstOrganizationAdapter.OnFirstItemClickListener onFirstItemClickListener) {
        this.onFirstItemClickListener = onFirstItemClickListener;
    }

    public interface OnFirstItemClickListener {
        void onFirstClick(int position);
    }

}
