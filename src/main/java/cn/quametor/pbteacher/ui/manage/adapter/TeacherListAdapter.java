/*
 * Lists teachers, one row each, showing the name with the course, an avatar and a label on the
 * right. The label reads as head teacher for the class head and as a remove action for everyone
 * else. Each row has two tap targets, wired once per holder: the whole row reports
 * onChildrenItemClick and the remove area reports onItemDeleteClick. Both go through the one
 * listener set with setOnRecyclerViewItemClickListener.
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
import cn.quametor.pbteacher.ui.manage.bean.TeacherBean;
import cn.quametor.pbteacher.utils.GlideUtils;

import java.util.List;

/**
 * 介绍：班级管理-教师列表适配器
 */
public class TeacherListAdapter extends RecyclerView.Adapter<TeacherListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference; a null list makes getItemCount return 0.
     */
    private List<TeacherBean> data;
    private final LayoutInflater layoutInflater;

    public TeacherListAdapter(Context context, List<TeacherBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_teacher_list, parent, false);

        final MyViewHolder viewHolder = new MyViewHolder(view);
        // Both handlers read getBindingAdapterPosition at tap time. They report the holder's
        // current index, or RecyclerView.NO_POSITION for a holder that is no longer bound.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onChildrenItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        // A tap on the remove area is reported as a delete. This handler is attached for every
        // row, the head teacher's included; only the label set in bind differs.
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
        TeacherBean bean = data.get(position);
        // The text is the name, two spaces, the course and the 老师 suffix; for example, name Zhang
        // with course Math gives "Zhang  Math老师".
        holder.tvName.setText(bean.getTeacher_name() + "  " + bean.getTeacher_course() + "老师");
        GlideUtils.loadAvatarImageUrl(bean.getTeacher_head_img(), holder.ivUserAvatar, R.drawable.ic_avatar_default);

        // Both branches set text and colour because holders are recycled. A row that showed the
        // head-teacher label in the FFB43E colour must go back to the grey remove label when
        // rebound to another teacher.
        if (bean.isIs_head_teacher()) {
            holder.tvCourse.setText("班主任");
            holder.tvCourse.setTextColor(context.getResources().getColor(R.color.color_FFB43E));
        } else {
            holder.tvCourse.setText("移除");
            holder.tvCourse.setTextColor(context.getResources().getColor(R.color.color_999999));
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final ImageView ivUserAvatar;
        private final LinearLayout llPhone;
        private final TextView tvCourse;

        public MyViewHolder(@NonNull View view) {
            super(view);

            //教师姓名
            tvName = view.findViewById(R.id.tv_name);
            //用户头像
            ivUserAvatar = view.findViewById(R.id.iv_user_avatar);
            //移除点击区域
            llPhone = view.findViewById(R.id.ll_phone);
            //班主任/移除文字
            tvCourse = view.findViewById(R.id.tv_course);
        }
    }

    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onChildrenItemClick(int position);

        void onItemDeleteClick(int position);
    }

}
