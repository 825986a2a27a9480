/*
 * Shows grade entries as single-choice rows inflated from item_select_class, each with the grade
 * text and a check mark. A tap passes the row position to the listener set by
 * setOnLessonItemClickListener, then marks that grade selected, unmarks the rest and refreshes
 * every row. Binding maps each grade's select flag to color_FFB43E or color_333333 and a visible
 * or hidden check mark, so the flags are the only selection state.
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

public class SelectGradeAdapter extends RecyclerView.Adapter<SelectGradeAdapter.MyViewHolder> {
    private final static String TAG = "HomeMsgAdapter";
    private Context context;
    private final LayoutInflater layoutInflater;
    /**
     * Shared with the caller; the tap handler writes select flags straight into these grade
     * objects.
     */
    private List<GradeListBean.Data.GradeBean> data;
    private OnLessonItemClickListener onLessonItemClickListener;

    public SelectGradeAdapter(Context context, List<GradeListBean.Data.GradeBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_select_class, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No listener means the tap is dropped before any flag changes.
                if (onLessonItemClickListener != null) {
                    // Reported before the loop, so the callback reads the selection as it stood
                    // before.
                    onLessonItemClickListener.onNumAddClick(viewHolder.getBindingAdapterPosition());
                    // A position not below the list size skips the rewrite, so existing flags
                    // survive rather than all being cleared.
                    if (data.size() > viewHolder.getBindingAdapterPosition()) {
                        // Two grades and a tap on row 0: grade 0 becomes selected and grade 1 is
                        // cleared.
                        for (int i = 0; i < data.size(); i++) {
                            if (i == viewHolder.getBindingAdapterPosition()) {
                                data.get(i).setSelect(true);
                            } else {
                                data.get(i).setSelect(false);
                            }
                        }

                    }

                    // Full refresh so the previously highlighted row is repainted too.
                    notifyDataSetChanged();
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        GradeListBean.Data.GradeBean classBean = data.get(position);
        holder.tvClassName.setText(classBean.getGrade());
        // Both branches write every property so recycled holders drop a previous row's styling.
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

    public void setOnLessonItemClickListener(SelectGradeAdapter.OnLessonItemClickListener onLessonItemClickListener) {
        this.onLessonItemClickListener = onLessonItemClickListener;
    }

    public interface OnLessonItemClickListener {
        void onNumAddClick(int position);
    }

}
