/*
 * Lists LowerOrganizationBean entries as single-choice rows inflated from item_select_class, each
 * showing the organization name and a check mark. A tap sends the row position to the
 * OnSecondItemClickListener stored by setOnLessonItemClickListener, then flags that entry
 * selected, unflags all the others and redraws the list. Binding reads each entry's flag to pick
 * color_FFB43E or color_333333 for the name and to show or hide the check, so the flags held on
 * the entries carry the whole selection.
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

public class SelectSecondOrganizationAdapter extends RecyclerView.Adapter<SelectSecondOrganizationAdapter.MyViewHolder> {
    private final static String TAG = "HomeMsgAdapter";
    private Context context;
    private final LayoutInflater layoutInflater;
    /**
     * Not copied: the flags set on tap change the very entries the caller supplied.
     */
    private List<GradeListBean.Data.OrganizationBean.LowerOrganizationBean> data;
    private SelectSecondOrganizationAdapter.OnSecondItemClickListener onSecondItemClickListener;

    public SelectSecondOrganizationAdapter(Context context, List<GradeListBean.Data.OrganizationBean.LowerOrganizationBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public SelectSecondOrganizationAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_select_class, parent, false);
        SelectSecondOrganizationAdapter.MyViewHolder viewHolder = new SelectSecondOrganizationAdapter.MyViewHolder(view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a listener is set through the setter, taps neither select nor redraw.
                if (onSecondItemClickListener != null) {
                    // Invoked before the flags update, so the listener still finds the prior
                    // selection in the list.
                    onSecondItemClickListener.onSecondClick(viewHolder.getBindingAdapterPosition());
                    // Guards the rewrite: a position equal to or past the size leaves every flag
                    // as it was instead of clearing them all.
                    if (data.size() > viewHolder.getBindingAdapterPosition()) {
                        // Five entries and a tap on row 4: entry 4 is set true, entries 0 to 3
                        // false.
                        for (int i = 0; i < data.size(); i++) {
                            if (i == viewHolder.getBindingAdapterPosition()) {
                                data.get(i).setSelect(true);
                            } else {
                                data.get(i).setSelect(false);
                            }
                        }

                    }

                    // Whole-list refresh, since the row losing its highlight may be anywhere in
                    // the list.
                    notifyDataSetChanged();
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SelectSecondOrganizationAdapter.MyViewHolder holder, int position) {
        GradeListBean.Data.OrganizationBean.LowerOrganizationBean classBean = data.get(position);
        holder.tvClassName.setText(classBean.getOrganization_name());
        // Every bind writes colour and check state so reused holders drop old styling.
        if (classBean.isSelect()) {
            holder.tvClassName.setTextColor(context.getResources().getColor(R.color.color_FFB43E));
            holder.ivCheck.setVisibility(View.VISIBLE);
        } else {
            holder.tvClassName.setTextColor(context.getResources().getColor(R.color.color_333333));
            // INVISIBLE keeps the check mark's space in the layout, so the row does not shift.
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

    public void setOnLessonItemClickListener(SelectSecondOrganizationAdapter.OnSecondItemClickListener onSecondItemClickListener) {
        this.onSecondItemClickListener = onSecondItemClickListener;
    }

    public interface OnSecondItemClickListener {
        void onSecondClick(int position);
    }

}
