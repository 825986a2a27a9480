/*
 * Presents school entries as single-choice rows inflated from item_select_class, showing each
 * school name beside a check mark. On a tap the position goes to the listener from
 * setOnLessonItemClickListener, after which that school's select flag is set, every other flag
 * cleared, and the whole list rebound. onBindViewHolder derives text colour and check visibility
 * from the flag alone, so selection survives scrolling because it is stored on the entries, not on
 * views.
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
import cn.quametor.pbteacher.ui.info.bean.SchoolListBean;

import java.util.List;

public class SelectSchoolAdapter extends RecyclerView.Adapter<SelectSchoolAdapter.MyViewHolder> {
    private final static String TAG = "HomeMsgAdapter";
    private Context context;
    private final LayoutInflater layoutInflater;
    /**
     * Same list object the caller passed in; select flags are mutated in place.
     */
    private List<SchoolListBean.Data.SchoolBean> data;
    private OnLessonItemClickListener onLessonItemClickListener;

    public SelectSchoolAdapter(Context context, List<SchoolListBean.Data.SchoolBean> data) {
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
                // Taps have no effect of any kind until a listener is registered.
                if (onLessonItemClickListener != null) {
                    // Fires ahead of the flag update, so the callback sees the old selection.
                    onLessonItemClickListener.onNumAddClick(viewHolder.getBindingAdapterPosition());
                    // Skips the rewrite when the position is not below the list size, leaving the
                    // flags untouched.
                    if (data.size() > viewHolder.getBindingAdapterPosition()) {
                        // With schools at rows 0 to 3 and a tap on row 2, only row 2 stays
                        // flagged.
                        for (int i = 0; i < data.size(); i++) {
                            if (i == viewHolder.getBindingAdapterPosition()) {
                                data.get(i).setSelect(true);
                            } else {
                                data.get(i).setSelect(false);
                            }
                        }

                    }

                    // Rebinds all rows so the old highlight disappears along with the new one
                    // appearing.
                    notifyDataSetChanged();
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SchoolListBean.Data.SchoolBean classBean = data.get(position);
        holder.tvClassName.setText(classBean.getSchool_name());
        // Colour and check are set in both cases because holders are reused across rows.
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

        private final TextView tvClassName;
        private final ImageView ivCheck;

        public MyViewHolder(View itemView) {
            //重写 ViewHolder 默认构造函数，注意参数和 findViewById 所在的地方，其余不要做任何修改
            super(itemView);
            tvClassName = (TextView) itemView.findViewById(R.id.tv_class_name);
            ivCheck = (ImageView) itemView.findViewById(R.id.iv_select_class);
        }
    }

    public void setOnLessonItemClickListener(SelectSchoolAdapter.OnLessonItemClickListener onLessonItemClickListener) {
        this.onLessonItemClickListener = onLessonItemClickListener;
    }

    public interface OnLessonItemClickListener {
        void onNumAddClick(int position);
    }

}
