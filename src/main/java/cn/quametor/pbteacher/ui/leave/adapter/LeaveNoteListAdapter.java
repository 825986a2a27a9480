/*
 * Shows leave records in a RecyclerView, one item_leave_note row each, filling the row's text
 * fields and a status icon from the record at that position. The list given to the constructor is
 * kept by reference and read on every bind and count, so changes to it show up after the adapter
 * is notified. A tap on a row is reported by its position to the listener set through
 * setOnRecyclerViewItemClickListener, if one has been set.
 */
package cn.quametor.pbteacher.ui.leave.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.leave.bean.LeaveNoteListBean;

import java.util.List;

public class LeaveNoteListAdapter extends RecyclerView.Adapter<LeaveNoteListAdapter.MyViewHolder> {


    private final LayoutInflater layoutInflater;
    private Context context;
    /**
     * Kept as passed in and may be null, in which case getItemCount reports zero rows.
     */
    private List<LeaveNoteListBean.Data.LeaveList> data;

    public LeaveNoteListAdapter(Context context, List<LeaveNoteListBean.Data.LeaveList> data) {
        this.context = context;
        this.data = data;
        // Built once from the constructor's context and reused for every row that is inflated.
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_leave_note, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // The click handler is attached once per holder, not on each bind, so the position is
        // looked up at click time and still matches after the holder is rebound to another record.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is set are dropped. The position can be
                // RecyclerView.NO_POSITION (-1) while a row is being removed, and it is passed on
                // unchanged.
                if (onRecyclerViewItemClickListener != null)
                    onRecyclerViewItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition());
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        LeaveNoteListBean.Data.LeaveList leaveList = data.get(position);
        holder.tvLeaveUserName.setText(leaveList.getChildren_name());
        holder.tvLeaveUserClass.setText(leaveList.getClass_name());
        holder.tvLeaveUserTeacher.setText(leaveList.getTeacher_name());
        // Start and end are joined by " - ", so a start of "A" and an end of "B" show as "A - B".
        holder.tvLeaveTime.setText(leaveList.getStart_time() + " - " + leaveList.getEnd_time());
        // A leave_way of 1 or 2 each selects its own fixed label, and no other value writes this
        // field.
        if (leaveList.getLeave_way() == 1)
            holder.tvLeaveTranMode.setText("本人");
        else if (leaveList.getLeave_way() == 2)
            holder.tvLeaveTranMode.setText("其他人");
        // A leave_type of 1 or 2 selects its own label, and every other value, such as 0 or 3,
        // falls back to a third label.
        if (leaveList.getLeave_type() == 1)
            holder.tvLeaveType.setText("事假");
        else if (leaveList.getLeave_type() == 2)
            holder.tvLeaveType.setText("病假");
        else holder.tvLeaveType.setText("其他");

        holder.tvLeaveReason.setText(leaveList.getLeave_reason());
        // A note_status of 1 hides the icon, and 2 to 5 show it with one drawable each. The
        // drawable suffix does not follow the status number: 2 uses ic_leave_status1 and 5 uses
        // ic_leave_status2. Visibility is set in every case because holders are reused across
        // records.
        switch (leaveList.getNote_status()) {
            case 1:
                holder.ivLeaveStatus.setVisibility(View.GONE);
                break;
            case 2:
                holder.ivLeaveStatus.setVisibility(View.VISIBLE);
                holder.ivLeaveStatus.setImageResource(R.drawable.ic_leave_status1);
                break;
            case 3:
                holder.ivLeaveStatus.setVisibility(View.VISIBLE);
                holder.ivLeaveStatus.setImageResource(R.drawable.ic_leave_status3);
                break;
            case 4:
                holder.ivLeaveStatus.setVisibility(View.VISIBLE);
                holder.ivLeaveStatus.setImageResource(R.drawable.ic_leave_status4);
                break;
            case 5:
                holder.ivLeaveStatus.setVisibility(View.VISIBLE);
                holder.ivLeaveStatus.setImageResource(R.drawable.ic_leave_status2);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    /**
     * Looks up the row's views once when the holder is created, so binding never repeats
     * findViewById.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvLeaveUserName;
        private final TextView tvLeaveUserClass;
        private final TextView tvLeaveUserTeacher;
        private final TextView tvLeaveTime;
        private final TextView tvLeaveTranMode;
        private final TextView tvLeaveType;
        private final TextView tvLeaveReason;
        private final ImageView ivLeaveStatus;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvLeaveUserName = itemView.findViewById(R.id.tv_leave_user_name);
            tvLeaveUserClass = itemView.findViewById(R.id.tv_leave_user_class);
            tvLeaveUserTeacher = itemView.findViewById(R.id.tv_leave_user_teacher);
            tvLeaveTime = itemView.findViewById(R.id.tv_leave_time);
            tvLeaveTranMode = itemView.findViewById(R.id.tv_leave_tran_mode);
            tvLeaveType = itemView.findViewById(R.id.tv_leave_type);
            tvLeaveReason = itemView.findViewById(R.id.tv_leave_reason);
            ivLeaveStatus = itemView.findViewById(R.id.iv_leave_status);
        }
    }

    /**
     * Null until set, and read again on each tap, so it can be replaced at any time.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

}
