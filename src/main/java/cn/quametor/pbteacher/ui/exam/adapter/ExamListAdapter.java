/*
 * Lists exams, one row per ExamBean, showing its name, its time, a status text chosen from the
 * release flag, and an edit label prefixed with the teacher's current class. The class name is
 * read from MMKV storage under the key current_teacher_class on every bind, so a change to that
 * stored value shows up as rows are rebound. Row taps go to the registered OnExamItemClickListener
 * with the row's adapter position at the moment of the tap.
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
import cn.quametor.pbteacher.ui.exam.bean.ExamListBean;
import cn.quametor.pbteacher.utils.MMKVUtils;

import java.util.List;

public class ExamListAdapter extends RecyclerView.Adapter<ExamListAdapter.MyViewHolder> {

    private List<ExamListBean.Data.ExamBean> data;
    private Context context;
    private final LayoutInflater layoutInflater;

    public ExamListAdapter(Context context, List<ExamListBean.Data.ExamBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_exam_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // Set once per holder rather than on every bind; getBindingAdapterPosition finds the row
        // at click time, which stays correct after recycling or inserts.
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
        ExamListBean.Data.ExamBean examBean = data.get(position);
        holder.tvItemName.setText(examBean.getExam_name());
        holder.tvItemTime.setText(examBean.getExam_time());
        // Released exams show "已发布" and all others "编辑中"; because text is set on both branches, a
        // recycled row never keeps the previous exam's status.
        holder.tvItemContent.setText(examBean.isIs_release() ? "已发布" : "编辑中");
        // With no stored class, the empty default leaves the label as two spaces followed by
        // "编辑成绩".
        String currentClass = MMKVUtils.getString("current_teacher_class", "");
        holder.tvEdit.setText(currentClass + "  编辑成绩");
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the list shows no rows.
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvItemName;
        private final TextView tvItemTime;
        private final TextView tvItemContent;
        private final TextView tvEdit;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemName = itemView.findViewById(R.id.tv_item_name);
            tvItemTime = itemView.findViewById(R.id.tv_item_time);
            tvItemContent = itemView.findViewById(R.id.tv_item_content);
            tvEdit = itemView.findViewById(R.id.tv_edit);
        }
    }


    /**
     * Null until set; taps made before then do nothing.
     */
    private OnExamItemClickListener onExamItemClickListener;

    public void setOnRecyclerViewItemClickListener(OnExamItemClickListener onExamItemClickListener) {
        this.onExamItemClickListener = onExamItemClickListener;
    }

    public interface OnExamItemClickListener {
        void onItemClick(int position);
    }


}
