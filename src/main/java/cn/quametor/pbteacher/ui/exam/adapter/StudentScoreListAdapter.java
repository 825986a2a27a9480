/*
 * Shows a list of student score records as RecyclerView rows, each with the student's name and
 * avatar, and hides the phone row. onCreateViewHolder inflates a row and gives its holder one
 * click handler. At click time the handler reads the holder's position and passes it to the
 * listener set through setOnRecyclerViewItemClickListener. onBindViewHolder fills the row from the
 * list entry at that position. The list reference is stored as given, not copied.
 */
package cn.quametor.pbteacher.ui.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.exam.bean.StudentScoreBean;
import cn.quametor.pbteacher.utils.GlideUtils;

import java.util.List;

public class StudentScoreListAdapter extends RecyclerView.Adapter<StudentScoreListAdapter.MyViewHolder> {

    private Context context;
    private List<StudentScoreBean> data;
    private final LayoutInflater layoutInflater;

    public StudentScoreListAdapter(Context context, List<StudentScoreBean> list) {
        this.context = context;
        this.data = list;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_student_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // The handler is attached once per holder, not on each bind. It reads the position when
        // the click happens, so a recycled holder reports the row it shows now. While the holder
        // is not bound, that position can be RecyclerView.NO_POSITION.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read on each click, so a listener set after rows exist
                // still gets clicks. While it is null, clicks do nothing.
                if (null != onRecyclerViewItemClickListener)
                    onRecyclerViewItemClickListener.onChildrenItemClick(viewHolder.getBindingAdapterPosition());
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        StudentScoreBean scoreBean = data.get(position);
        holder.tvName.setText(scoreBean.getStudent_name());
        // A default avatar drawable is given for when the image URL cannot be shown.
        GlideUtils.loadAvatarImageUrl(scoreBean.getStudent_head_img(), holder.ivUserAvatar, R.drawable.ic_avatar_default);
        // The phone row in item_student_list is hidden on every bind, so no row in this list ever
        // shows it.
        holder.llPhone.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final ImageView ivUserAvatar;
        private final LinearLayout llPhone;

        public MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            ivUserAvatar = view.findViewById(R.id.iv_user_avatar);
            llPhone = view.findViewById(R.id.ll_phone);
        }
    }

    /**
     * Null until a listener is set; the click handler checks it before each use.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.onRecyclerViewItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onChildrenItemClick(int position);
    }
}
