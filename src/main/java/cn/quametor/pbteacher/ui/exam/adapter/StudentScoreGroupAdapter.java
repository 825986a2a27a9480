/*
 * Shows students grouped under headings; each group row holds its own nested RecyclerView of that
 * group's students. Binding a group creates a fresh CustomLinearLayoutManager and
 * StudentScoreListAdapter for the nested list and hooks up the child adapter's click callback. A
 * tap on a student is forwarded as two positions, the group index and the student's index within
 * that group, to the registered OnRecyclerViewItemClickListener.
 */
package cn.quametor.pbteacher.ui.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.exam.bean.StudentScoreBean;
import cn.quametor.pbteacher.ui.exam.bean.StudentScoreGroupBean;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;

import java.util.List;

public class StudentScoreGroupAdapter extends RecyclerView.Adapter<StudentScoreGroupAdapter.MyViewHolder> {


    private List<StudentScoreGroupBean> data;
    private Context context;
    private final LayoutInflater layoutInflater;

    public StudentScoreGroupAdapter(Context context, List<StudentScoreGroupBean> data) {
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
        StudentScoreGroupBean bean = data.get(parentPosition);
        holder.tvGroupName.setText(bean.getGroup());
        List<StudentScoreBean> students = bean.getStudent_list();
        // A new manager and child adapter are built on every bind, so a recycled group row never
        // shows the previous group's students.
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(context);
        holder.rvStudentList.setLayoutManager(linearLayoutManager);
        StudentScoreListAdapter studentScoreListAdapter = new StudentScoreListAdapter(context, students);
        holder.rvStudentList.setAdapter(studentScoreListAdapter);
        // The child callback captures parentPosition from this bind, so the forwarded group index
        // is the one the row was bound with; the child index comes from the child adapter.
        studentScoreListAdapter.setOnRecyclerViewItemClickListener(new StudentScoreListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onChildrenItemClick(int childrenPosition) {
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onItemClick(parentPosition, childrenPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null group list is treated as empty, so no rows are shown.
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvGroupName;
        private final RecyclerView rvStudentList;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvGroupName = itemView.findViewById(R.id.tv_group_name);
            rvStudentList = itemView.findViewById(R.id.rv_student_list);

        }
    }


    /**
     * Null until set; student taps reported by a child adapter are then dropped here.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    /**
     * groupPosition indexes the group list passed to the constructor, and childrenPosition indexes
     * that group's student_list.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int groupPosition, int childrenPosition);
    }


}
