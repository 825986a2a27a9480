/*
 * Displays exam courses with a set score for each, and reports two kinds of tap to the caller: a
 * tap on the row and a tap on its delete area. Names and scores come from two parallel lists read
 * at the same position. The row count follows the course list only. Both taps report the holder's
 * binding position at the moment of the tap through OnScoreItemClickListener, and the lists are
 * never changed here.
 */
package cn.quametor.pbteacher.ui.exam.adapter;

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

import java.util.List;

public class SetSpecialScoreAdapter extends RecyclerView.Adapter<SetSpecialScoreAdapter.MyViewHolder> {

    private List<String> examCourses;
    private List<String> setScore;
    private Context context;
    private final LayoutInflater layoutInflater;

    public SetSpecialScoreAdapter(Context context, List<String> examCourses, List<String> setScore) {
        this.context = context;
        this.examCourses = examCourses;
        this.setScore = setScore;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_set_special_score, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // Both listeners are attached once per holder; the caller decides what a row tap or a
        // delete tap does with the position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onScoreItemClickListener != null) {
                    onScoreItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        // Delete taps use a separate callback so the caller can tell them apart from a plain row
        // tap.
        viewHolder.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onScoreItemClickListener != null) {
                    onScoreItemClickListener.onDeleteItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        String courseName = examCourses.get(position);
        // setScore must have an entry for every course index, because the count comes from
        // examCourses alone.
        String score = setScore.get(position);
        holder.tvCourseName.setText(courseName);
        // The row layout's check icon is hidden on every bind, since this screen has no selection.
        holder.ivCheck.setVisibility(View.GONE);
        // Clearing the field when the score is empty stops a recycled holder from showing the
        // previous row's score.
        if (!TextUtils.isEmpty(score)) {
            holder.etCourseScore.setText(score);
        } else {
            holder.etCourseScore.setText("");
        }
    }

    @Override
    public int getItemCount() {
        if (examCourses == null) {
            return 0;
        } else {
            return examCourses.size();
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivCheck;
        private final TextView tvCourseName;
        private final TextView etCourseScore;
        private final LinearLayout llDelete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCheck = itemView.findViewById(R.id.iv_check);
            tvCourseName = itemView.findViewById(R.id.tv_course_name);
            etCourseScore = itemView.findViewById(R.id.et_course_score);
            llDelete = itemView.findViewById(R.id.ll_delete);
        }
    }

    /**
     * While unset, both row taps and delete taps are ignored.
     */
    private OnScoreItemClickListener onScoreItemClickListener;

    public void setOnRecyclerViewItemClickListener(OnScoreItemClickListener onScoreItemClickListener) {
        this.onScoreItemClickListener = onScoreItemClickListener;
    }

    public interface OnScoreItemClickListener {
        void onItemClick(int position);
        void onDeleteItemClick(int position);
    }
}
