/*
 * Lists class-committee students, one row each, showing the student's name with their post, an
 * avatar and a grey remove label. Every StudentBean in the list gets a row. A student whose post
 * is empty gets a hidden row instead of being left out, so the positions sent to the listener
 * still index the full list. A tap on the remove area reports that row's current position through
 * onItemDeleteClick of the listener given to setOnRecyclerViewItemClickListener.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.student.bean.StudentBean;
import cn.quametor.pbteacher.utils.GlideUtils;

import java.util.List;

/**
 * 介绍：班级管理-班委列表适配器
 */
public class StuJobListAdapter extends RecyclerView.Adapter<StuJobListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference. A null list makes getItemCount return 0, and the positions passed to the
     * listener index into this same list.
     */
    private List<StudentBean> data;
    private final LayoutInflater layoutInflater;

    public StuJobListAdapter(Context context, List<StudentBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_teacher_list, parent, false);

        final MyViewHolder viewHolder = new MyViewHolder(view);
        // The handler is attached once per holder, at creation, not in bind.
        // getBindingAdapterPosition is read at tap time, so the index follows later moves; it is
        // RecyclerView.NO_POSITION if the holder is no longer bound.
        viewHolder.llPhone.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null)
                    onRecyclerViewItemClickListener.onItemDeleteClick(viewHolder.getBindingAdapterPosition());
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        StudentBean bean = data.get(position);

        // Both branches set visibility because holders are recycled. A row hidden for an empty
        // post must become visible again when it is rebound to a student who has one.
        if (TextUtils.isEmpty(bean.getStudent_job())) {
            holder.llParentLayout.setVisibility(View.GONE);
        } else {
            holder.llParentLayout.setVisibility(View.VISIBLE);
            // Two spaces separate name and post; for example, name Wang with post Monitor shows as
            // "Wang  Monitor".
            holder.tvName.setText(bean.getStudent_name() + "  " + bean.getStudent_job());
            GlideUtils.loadAvatarImageUrl(bean.getStudent_head_img(), holder.ivUserAvatar, R.drawable.ic_avatar_default);
            holder.tvCourse.setText("移除");
            holder.tvCourse.setTextColor(context.getResources().getColor(R.color.color_999999));
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout llParentLayout;
        private final TextView tvName;
        private final ImageView ivUserAvatar;
        private final LinearLayout llPhone;
        private final TextView tvCourse;

        public MyViewHolder(@NonNull View view) {
            super(view);

            //父布局
            llParentLayout = view.findViewById(R.id.ll_parent_layout);
            //学生姓名及职务
            tvName = view.findViewById(R.id.tv_name);
            //用户头像
            ivUserAvatar = view.findViewById(R.id.iv_user_avatar);
            //移除点击区域
            llPhone = view.findViewById(R.id.ll_phone);
            //移除文字
            tvCourse = view.findViewById(R.id.tv_course);
        }
    }

    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemDeleteClick(int position);
    }
}
