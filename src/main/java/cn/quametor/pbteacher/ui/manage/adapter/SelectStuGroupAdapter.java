/*
 * Shows student groups as rows, each holding the group name and a nested vertical list of that
 * group's students. Binding an outer row builds a new SelectStuJobAdapter over the group's student
 * list with a CustomLinearLayoutManager. Because of this, the inner list works on the same
 * StudentBean objects as the outer data. Selection toggles made in the nested list therefore
 * change beans that the owner of the outer list can read. The outer adapter declares a two-index
 * click callback that carries a group index and a student index.
 */
package cn.quametor.pbteacher.ui.manage.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.student.bean.StudentBean;
import cn.quametor.pbteacher.ui.student.bean.StudentGroupBean;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;

import java.util.List;

public class SelectStuGroupAdapter extends RecyclerView.Adapter<SelectStuGroupAdapter.MyViewHolder> {

    private Context context;
    private List<StudentGroupBean> data;
    private final LayoutInflater layoutInflater;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public SelectStuGroupAdapter(Context context, List<StudentGroupBean> data) {
        this.context = context;
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_student_group, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int parentPosition) {

        // parentPosition is the index of the group within the outer list.
        StudentGroupBean studentGroupBean = data.get(parentPosition);

        holder.tvGroupName.setText(studentGroupBean.getGroup());

        // The student list must not be null here, because its size is read on the next line.
        List<StudentBean> studentBeans = studentGroupBean.getStudent_list();

        Log.e("devtag", "studentBeans.size() = " + studentBeans.size());
        // A new layout manager and adapter are created on every bind, because this holder may have
        // been recycled from a different group. Setting the new adapter replaces the one left from
        // that group.
        holder.rvStudentList.setLayoutManager(new CustomLinearLayoutManager(context));
        SelectStuJobAdapter stuListAdapter = new SelectStuJobAdapter(context, studentBeans);
        holder.rvStudentList.setAdapter(stuListAdapter);

        // The nested adapter flips the selection flag itself; this callback only receives the
        // checked student's index within this group.
        stuListAdapter.setOnRecyclerViewItemClickListener(new SelectStuJobAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemCheckClick(int position) {

            }
        });
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Callback that reports the group index first and then the index of the student within that
     * group.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int parent, int children);
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    /**
     * The holder keeps the group title and the nested RecyclerView that is refilled on each bind.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvGroupName;
        private final RecyclerView rvStudentList;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvGroupName = itemView.findViewById(R.id.tv_group_name);
            rvStudentList = itemView.findViewById(R.id.rv_student_list);
        }
    }
}
