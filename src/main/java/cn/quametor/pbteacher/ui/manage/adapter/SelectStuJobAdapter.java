/*
 * Lists students with a check toggle and shows only those whose job text is empty; rows for
 * students who already have a job are collapsed. Tapping a row's check area reports the position
 * to an optional listener. It then flips that student's is_select flag in the shared list and
 * redraws every row. Selection state therefore lives in the StudentBean objects rather than in the
 * views. Binding reads that flag to choose the checked or unchecked circle icon.
 */
package cn.quametor.pbteacher.ui.manage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.student.bean.StudentBean;
import cn.quametor.pbteacher.utils.GlideUtils;

import java.util.List;

public class SelectStuJobAdapter extends RecyclerView.Adapter<SelectStuJobAdapter.MyViewHolder> {

    private Context context;
    /**
     * The caller's list is held by reference, and toggles write straight into these beans, so
     * whoever owns the list sees the selection.
     */
    private List<StudentBean> data;
    private final LayoutInflater layoutInflater;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public SelectStuJobAdapter(Context context, List<StudentBean> data) {
        this.context = context;
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_teacher_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);

        // The handler is attached once, when the holder is created, and looks up the position at
        // click time, so it stays correct after the holder is rebound to another student.
        viewHolder.llCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = viewHolder.getBindingAdapterPosition();
                // NO_POSITION is returned while a row is being removed or before layout finishes;
                // returning early keeps -1 from being used as a list index.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // The listener runs before the flag flips, so it sees the old value of is_select.
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onItemCheckClick(pos);
                }

                // The bounds check covers a list that has shrunk since the row was laid out.
                if (data != null && data.size() > pos) {
                    data.get(pos).setIs_select(!data.get(pos).isIs_select()); // 取反
                    // A full refresh rebinds every row; for example, flipping row 2 from false to
                    // true makes its icon ic_circle_check on the next bind.
                    notifyDataSetChanged();
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        StudentBean studentBean = data.get(position);

        // TextUtils.isEmpty treats null and an empty job alike; only those students get a visible
        // row.
        if (TextUtils.isEmpty(studentBean.getStudent_job())) {
            holder.llParentLayout.setVisibility(View.VISIBLE);

            holder.tvName.setText(studentBean.getStudent_name()+"  "+studentBean.getStudent_job());

            GlideUtils.loadAvatarImageUrl(studentBean.getStudent_head_img(), holder.ivUserAvatar, R.drawable.ic_avatar_default);

            holder.llCheck.setVisibility(View.VISIBLE);

            // The icon is set from the bean on both paths, because a reused holder would otherwise
            // keep the previous student's mark.
            if (studentBean.isIs_select()) {
                holder.ivCheck.setImageResource(R.drawable.ic_circle_check);
            } else {
                holder.ivCheck.setImageResource(R.drawable.ic_circle_uncheck);
            }

            // The phone area from the shared row layout is hidden in this list.
            holder.llPhone.setVisibility(View.GONE);

        } else {
            // The collapsed row still counts in getItemCount, so positions keep matching indexes
            // in the list.
            holder.llParentLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemCheckClick(int position);
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout llParentLayout;
        private final LinearLayout llCheck;
        private final ImageView ivCheck;
        private final TextView tvName;
        private final ImageView ivUserAvatar;
        private final LinearLayout llPhone;

        public MyViewHolder(View itemView) {
            super(itemView);
            llParentLayout = itemView.findViewById(R.id.ll_parent_layout);
            llCheck = itemView.findViewById(R.id.ll_check);
            ivCheck = itemView.findViewById(R.id.iv_check);
            tvName = itemView.findViewById(R.id.tv_name);
            ivUserAvatar = itemView.findViewById(R.id.iv_user_avatar);
            llPhone = itemView.findViewById(R.id.ll_phone);
        }
    }
}
