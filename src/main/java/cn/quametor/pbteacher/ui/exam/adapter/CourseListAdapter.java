/*
 * Shows one row per exam course, pairing each course name with the full score at the same index in
 * a second list and showing that score after "满分". Each row comes from item_course_list. A tap on
 * any row goes to the registered OnExamItemClickListener as the row's current adapter position.
 * The constructor keeps references to both lists, so changes the caller makes to them appear once
 * the adapter is notified.
 */
package cn.quametor.pbteacher.ui.exam.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;

import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.MyViewHolder> {

    private List<String> examCourses;
    private List<String> fullScore;
    private Context context;
    private final LayoutInflater layoutInflater;

    public CourseListAdapter(Context context, List<String> examCourses, List<String> fullScore) {
        this.context = context;
        this.examCourses = examCourses;
        this.fullScore = fullScore;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_course_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // The listener is attached once per holder and reads the position at click time through
        // getBindingAdapterPosition, so a recycled holder reports the row it shows now, not the
        // row it was created for.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onExamItemClickListener != null) {
                    onExamItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Both lists are read at the same index, so entry i of each forms one row; getItemCount
        // keeps position below both sizes.
        String courseName = examCourses.get(position);
        String score = fullScore.get(position);
        holder.tvCourseName.setText(courseName);
        holder.tvCourseScore.setText("满分" + score);
    }

    @Override
    public int getItemCount() {
        if (examCourses == null) {
            return 0;
        } else {
           // Returns the shorter list's size so both get calls in onBindViewHolder stay in range;
           // for example, 4 course names and 3 scores give 3 rows.
           return (examCourses.size() > fullScore.size() ? fullScore : examCourses).size();
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvCourseName;
        private final TextView tvCourseScore;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCourseName = itemView.findViewById(R.id.tv_course_name);
            tvCourseScore = itemView.findViewById(R.id.tv_course_score);
        }
    }

    /**
     * Optional; while it is null, row taps are ignored.
     */
    private OnExamItemClickListener onExamItemClickListener;

    public void setOnRecyclerViewItemClickListener(OnExamItemClickListener onExamItemClickListener) {
        this.onExamItemClickListener = onExamItemClickListener;
    }

    public interface OnExamItemClickListener {
        void onItemClick(int position);
    }


}
