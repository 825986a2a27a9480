/*
 * Shows a grade's class entries as single-choice rows inflated from item_select_class, each with a
 * name and a check mark. A tap reports the row position to the listener from
 * setOnLessonItemClickListener, then sets that entry's select flag, clears every other one and
 * redraws all rows. onBindViewHolder turns each flag into text colour and check visibility, so the
 * flags on the entries carry the selection.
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

public class SelectClassAdapter extends RecyclerView.Adapter<SelectClassAdapter.MyViewHolder> {
    private final static String TAG = "HomeMsgAdapter";
    private Context context;
    private final LayoutInflater layoutInflater;
    /**
     * The caller's list itself, not a copy, so select flags written on tap land on the caller's
     * objects.
     */
    private List<GradeListBean.Data.GradeBean.ClassBean> data;
    private OnLessonItemClickListener onLessonItemClickListener;

    public SelectClassAdapter(Context context, List<GradeListBean.Data.GradeBean.ClassBean> data) {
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
                // Without a listener, a tap changes no flags and redraws nothing.
                if (onLessonItemClickListener != null) {
                    // Runs before the flags are rewritten, so the callback still sees the previous
                    // selection.
                    onLessonItemClickListener.onNumAddClick(viewHolder.getBindingAdapterPosition());
                    if (data.size() > viewHolder.getBindingAdapterPosition()) {
                        // With three entries and a tap on row 1, entry 1 gets true while entries 0
                        // and 2 get false.
                        for (int i = 0; i < data.size(); i++) {
                            if (i == viewHolder.getBindingAdapterPosition()) {
                                data.get(i).setSelect(true);
                            } else {
                                data.get(i).setSelect(false);
                            }
                        }

                    }

                    // Redraws everything because the row that lost its highlight is not tracked by
                    // position.
                    notifyDataSetChanged();
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        GradeListBean.Data.GradeBean.ClassBean classBean = data.get(position);
        holder.tvClassName.setText(classBean.getClass_name());
        // Both branches set colour and visibility, since a recycled holder keeps its last row's
        // look.
        if (classBean.isSelect()) {
            holder.tvClassName.setTextColor(context.getResources().getColor(R.color.color_FFB43E));
            holder.ivCheck.setVisibility(View.VISIBLE);
        } else {
            holder.tvClassName.setTextColor(context.getResources().getColor(R.color.color_333333));
            // INVISIBLE keeps the check mark's space, so the row does not shift.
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

    public void setOnLessonItemClickListener(SelectClassAdapter.OnLessonItemClickListener onLessonItemClickListener) {
        this.onLessonItemClickListener = onLessonItemClickListener;
    }

    public interface OnLessonItemClickListener {
        void onNumAddClick(int position);
    }

}
