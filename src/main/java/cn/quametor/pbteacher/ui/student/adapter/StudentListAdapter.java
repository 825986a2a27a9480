/*
 * Lists students by name and avatar and reports two distinct taps per row by position: a tap
 * anywhere on the row and a tap on its phone area. Both click handlers are installed once per
 * holder and read the listener field and the holder's current position only when they fire.
 * StudentGroupAdapter uses this adapter as the inner list of each group and relays both callbacks
 * outward with the group index added. A null list yields no rows.
 */
package cn.quametor.pbteacher.ui.student.adapter;

import android.content.Context;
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

public class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.MyViewHolder> {
    private final LayoutInflater layoutInflater;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    private Context context;
    private List<StudentBean> data;

    public StudentListAdapter(Context context, List<StudentBean> data) {
        this.context = context;
        // Holds the caller's list itself, so changes to it need a notify call on this adapter to
        // appear.
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_student_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    // The position is read when tapped because recycling may have moved the
                    // holder; it can be RecyclerView.NO_POSITION if the holder is unbound.
                    onRecyclerViewItemClickListener.onChildrenItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        // The phone area sits inside the row and has its own click handler, so a tap on it fires
        // onItemPhoneClick rather than onChildrenItemClick.
        viewHolder.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onItemPhoneClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int i) {
        StudentBean item = data.get(i);
        viewHolder.tvName.setText(item.getStudent_name());
        // The default avatar drawable is passed to the loader together with the URL and the target
        // view.
        GlideUtils.loadAvatarImageUrl(item.getStudent_head_img(), viewHolder.ivUserAvatar, R.drawable.ic_avatar_default);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Both callbacks carry the position within this adapter's list only, with no group
     * information.
     */
    public interface OnRecyclerViewItemClickListener {
        void onChildrenItemClick(int position);

        void onItemPhoneClick(int position);
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final ImageView ivUserAvatar;
        /**
         * This is the tap target that is reported separately from the rest of the row.
         */
        private final LinearLayout llPhone;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ivUserAvatar = (ImageView) itemView.findViewById(R.id.iv_user_avatar);
            llPhone = (LinearLayout) itemView.findViewById(R.id.ll_phone);
        }
    }
}
