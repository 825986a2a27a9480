/*
 * Displays student groups, each with a nested list of students that shows their recent behaviour
 * rating. Each bind creates a StuBehaviorListAdapter for the group's students and forwards its row
 * and phone clicks upward. Each forwarded click pairs the group index with the student index, so
 * the outer listener receives both. The outer listener field is read at click time, so a listener
 * set after binding still receives clicks.
 */
package cn.quametor.pbteacher.ui.manage.adapter;

import android.content.Context;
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

public class StuBehaviorGroupAdapter extends RecyclerView.Adapter<StuBehaviorGroupAdapter.MyViewHolder> {

    private Context context;
    private List<StudentGroupBean> data;
    private final LayoutInflater layoutInflater;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public StuBehaviorGroupAdapter(Context context, List<StudentGroupBean> data) {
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
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The anonymous listener below captures this position as it was at bind time.
        int parentPosition = position;

        StudentGroupBean studentGroupBean = data.get(parentPosition);

        holder.tvGroupName.setText(studentGroupBean.getGroup());

        // The nested adapter shares these StudentBean objects with the group rather than copying
        // them.
        List<StudentBean> studentBeans = studentGroupBean.getStudent_list();

        // A new layout manager and adapter are built per bind, because a recycled holder may have
        // shown another group's students.
        holder.rvStudentList.setLayoutManager(new CustomLinearLayoutManager(context));
        StuBehaviorListAdapter stuListAdapter = new StuBehaviorListAdapter(context, studentBeans);
        holder.rvStudentList.setAdapter(stuListAdapter);

        // For example, tapping the third student of the second group calls onItemClick(1, 2).
        stuListAdapter.setOnRecyclerViewItemClickListener(new StuBehaviorListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onChildrenItemClick(int position) {
                // Clicks are dropped until an outer listener has been set.
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onItemClick(parentPosition, position);
                }
            }

            @Override
            public void onItemPhoneClick(int position) {
                // Phone taps follow the same pairing and report onItemPhoneClick with the group
                // and student indexes.
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onItemPhoneClick(parentPosition, position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Both methods receive the group index first and then the student index within that group.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int parent, int children);

        void onItemPhoneClick(int parent, int children);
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
