/*
 * Shows a list of students, each row with a name and an avatar image, and reports row taps by
 * position to one optional listener. The list given to the constructor is read directly by
 * getItemCount and onBindViewHolder on every pass, and a null list shows no rows. The click
 * handler is attached once per holder in onCreateViewHolder and reads the listener and the
 * position only when tapped, so the listener may be set before or after the adapter is attached.
 */
package cn.quametor.pbteacher.ui.student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.student.bean.StudentBean;
import cn.quametor.pbteacher.utils.GlideUtils;

import java.util.List;

public class CheckStudentListAdapter extends RecyclerView.Adapter<CheckStudentListAdapter.MyViewHolder> {
    private final LayoutInflater layoutInflater;
    private OnCheckStudentItemClickListener onCheckStudentItemClickListener;
    private Context context;
    private List<StudentBean> data;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show up only after
     * the owner notifies this adapter.
     */
    public CheckStudentListAdapter(Context context, List<StudentBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_check_student_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // The handler is installed at creation rather than at bind time, so each recycled holder
        // carries exactly one handler.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCheckStudentItemClickListener != null) {
                    // The position is read at tap time because a recycled holder may now show a
                    // different row; it can be RecyclerView.NO_POSITION if the holder is no longer
                    // bound.
                    onCheckStudentItemClickListener.onCheckItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int i) {
        StudentBean item = data.get(i);
        viewHolder.tvName.setText(item.getStudent_name());
        // The default avatar drawable is handed to the loader together with the URL and the target
        // view.
        GlideUtils.loadAvatarImageUrl(item.getStudent_head_img(), viewHolder.ivUserAvatar, R.drawable.ic_avatar_default);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnCheckStudentItemClickListener {
        void onCheckItemClick(int position);
    }

    public void setOnRecyclerViewItemClickListener(OnCheckStudentItemClickListener onCheckStudentItemClickListener) {
        this.onCheckStudentItemClickListener = onCheckStudentItemClickListener;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final ImageView ivUserAvatar;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ivUserAvatar = (ImageView) itemView.findViewById(R.id.iv_user_avatar);
        }
    }
}
