/*
 * Binds a list of StudentBean items to rows that show each student's name and avatar, with the
 * contact area always hidden. StuGroupAdapter uses it as the inner list of each group row: it
 * registers a listener here and turns the single position into a group and student pair. A tap
 * anywhere on a row is reported through onChildrenItemClick.
 */
package cn.quametor.pbteacher.ui.manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.student.bean.StudentBean;
import cn.quametor.pbteacher.utils.GlideUtils;

import java.util.List;

/**
 * 介绍：班级管理-学生列表适配器
 */
public class StuListAdapter extends RecyclerView.Adapter<StuListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference; a null list counts as zero rows.
     */
    private List<StudentBean> data;
    private final LayoutInflater layoutInflater;

    public StuListAdapter(Context context, List<StudentBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_student_list, parent, false);

        final MyViewHolder viewHolder = new MyViewHolder(view);
        // The handler is set on the whole item view once, when the holder is created. The position
        // comes from getBindingAdapterPosition at tap time, so it is the holder's current index in
        // this adapter, or RecyclerView.NO_POSITION if the holder is no longer bound.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onChildrenItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        StudentBean bean = data.get(position);
        holder.tvName.setText(bean.getStudent_name());
        GlideUtils.loadAvatarImageUrl(bean.getStudent_head_img(), holder.ivUserAvatar, R.drawable.ic_avatar_default);
        // The contact area is hidden on every bind, so no student row shows it, whether the holder
        // is new or recycled.
        holder.llPhone.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final ImageView ivUserAvatar;
        private final LinearLayout llPhone;

        public MyViewHolder(@NonNull View view) {
            super(view);

            //学生姓名
            tvName = view.findViewById(R.id.tv_name);
            //用户头像
            ivUserAvatar = view.findViewById(R.id.iv_user_avatar);
            //联系方式
            llPhone = view.findViewById(R.id.ll_phone);
        }
    }

    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onChildrenItemClick(int position);
    }

}
