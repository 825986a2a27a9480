/*
 * Shows students in named groups: each outer row holds a group name and its own inner
 * RecyclerView, which lists that group's students through StudentListAdapter. Taps inside an inner
 * list are turned into two-level events that pair the group's index with the student's index
 * within the group, and are forwarded to a single optional listener. A row tap and a tap on a
 * student's phone area travel as separate callbacks. The outer list is held by reference, and a
 * null list shows no groups.
 */
package cn.quametor.pbteacher.ui.student.adapter;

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

public class StudentGroupAdapter extends RecyclerView.Adapter<StudentGroupAdapter.MyViewHolder> {
    private final LayoutInflater layoutInflater;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    private Context context;
    private List<StudentGroupBean> data;

    public StudentGroupAdapter(Context context, List<StudentGroupBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_student_group, parent, false);
        // The outer row gets no click handler of its own; only taps inside the inner list reach
        // the listener.
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, final int parentPosition) {
        StudentGroupBean item = data.get(parentPosition);
        viewHolder.tvGroupName.setText(item.getGroup());
        final List<StudentBean> student_list = item.getStudent_list();
        // Every bind gives the inner list a new layout manager and a new StudentListAdapter over
        // this group's students, so a recycled holder never keeps the previous group's rows or
        // listener.
        viewHolder.rvStudentList.setLayoutManager(new CustomLinearLayoutManager(context));
        StudentListAdapter adapter = new StudentListAdapter(context, student_list);
        viewHolder.rvStudentList.setAdapter(adapter);
        //给子条目设置监听
        adapter.setOnRecyclerViewItemClickListener(new StudentListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onChildrenItemClick(int position) {
                // parentPosition is the value captured when this group row was bound, and position
                // comes from the inner adapter; for example, tapping the third student of the
                // second group reports (1, 2).
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onItemClick(parentPosition, position);
                }
            }

            @Override
            public void onItemPhoneClick(int position) {
                // The phone tap is paired the same way but goes to onItemPhoneClick, so the
                // listener can tell the two gestures apart.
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
     * Implementations receive the group index first and the index within that group's student list
     * second.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int parentPosition, int childrenPosition);

        void onItemPhoneClick(int parentPosition, int childrenPosition);
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvGroupName;
        /**
         * The inner list is refilled on every bind and is never shared between group rows.
         */
        private final RecyclerView rvStudentList;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvGroupName = (TextView) itemView.findViewById(R.id.tv_group_name);
            rvStudentList = (RecyclerView) itemView.findViewById(R.id.rv_student_list);
        }
    }
}
