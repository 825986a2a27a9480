/*
 * Shows one row per student group: the group name above a nested RecyclerView of that group's
 * students, which is driven by a StuListAdapter. A tap on a student reaches the inner adapter's
 * single-position callback. This adapter then passes it on through its own listener as a pair: the
 * group position and the student position. Callers receive taps only after registering with
 * setOnRecyclerViewItemClickListener.
 */
package cn.quametor.pbteacher.ui.manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.student.bean.StudentBean;
import cn.quametor.pbteacher.ui.student.bean.StudentGroupBean;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;

import java.util.List;

/**
 * 介绍：班级管理-学生列表一级适配器
 */
public class StuGroupAdapter extends RecyclerView.Adapter<StuGroupAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference and not copied; a null list counts as zero rows.
     */
    private List<StudentGroupBean> data;
    private final LayoutInflater layoutInflater;

    public StuGroupAdapter(Context context, List<StudentGroupBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_student_group, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int parentPosition) {
        StudentGroupBean bean = data.get(parentPosition);
        holder.tvGroupName.setText(bean.getGroup());

        List<StudentBean> student_list = bean.getStudent_list();
        // Each bind installs a new layout manager and a new StuListAdapter on the inner list, so a
        // recycled row never keeps the previous group's students.
        holder.rvStudentList.setLayoutManager(new CustomLinearLayoutManager(context));
        StuListAdapter adapter = new StuListAdapter(context, student_list);
        holder.rvStudentList.setAdapter(adapter);
        // The lambda captures parentPosition as it was at bind time and pairs it with the child's
        // position. The outer listener field is read only when the tap happens, so a listener set
        // after binding still receives it.
        adapter.setOnRecyclerViewItemClickListener(position -> {
            if (onRecyclerViewItemClickListener != null)
                onRecyclerViewItemClickListener.onItemClick(parentPosition, position);
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvGroupName;
        private final RecyclerView rvStudentList;

        public MyViewHolder(@NonNull View view) {
            super(view);

            //班级名称
            tvGroupName = view.findViewById(R.id.tv_group_name);
            //学生列表
            rvStudentList = view.findViewById(R.id.rv_student_list);
        }
    }

    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int parentPosition, int childPosition);
    }

}
