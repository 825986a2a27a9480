/*
 * Binds a list of ranking entries into rows that show a nickname, an accuracy percentage, a
 * completion time and a rank marker. Each row is inflated from item_rank_list, and its views are
 * cached in a holder. Binding reads the entry at the row's position and picks either a medal image
 * or a numeric label from the rank value. The list is kept by reference, so changes to it appear
 * once the adapter is notified. A click-callback type and its setter are declared alongside the
 * adapter.
 */
package cn.quametor.pbteacher.ui.manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.manage.bean.RankListBean;

import java.util.List;

public class RankListAdapter extends RecyclerView.Adapter<RankListAdapter.MyViewHolder> {

    private static final String TAG = "HomeMsgAdapter";

    private Context context;
    /**
     * The constructor stores the caller's list directly, so both share the same entries; a null
     * list gives zero rows.
     */
    private List<RankListBean.Data.RankBean> data;
    private final LayoutInflater layoutInflater;
    private OnRankItemClickListener onRankItemClickListener;

    public RankListAdapter(Context context, List<RankListBean.Data.RankBean> data) {
        this.context = context;
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView while leaving the actual attachment to the RecyclerView.
        View view = layoutInflater.inflate(R.layout.item_rank_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        RankListBean.Data.RankBean rankBean = data.get(position);
        // Concatenating with an empty string turns any nickname value into text; a null nickname
        // becomes the text "null".
        holder.tvUserName.setText("" + rankBean.getNickname());
        // The rate is shown as it is, followed by a percent sign; for example, 85 becomes "85%".
        holder.tvAccuracy.setText(rankBean.getRight_rate() + "%");
        holder.tvCreateTime.setText(rankBean.getCreate_time() + "完成答题");

        // 排名:
        // 1~3:奖牌
        // 其他：数字
        if (rankBean.getRank() < 4) {
            // Both views get their visibility set on every bind because a recycled holder keeps
            // the previous row's state; for example, a holder that last showed rank 7 must hide
            // its text for rank 2.
            holder.tvRank.setVisibility(View.GONE);
            holder.ivRank.setVisibility(View.VISIBLE);

            // Only the values 1, 2 and 3 choose a drawable here; any other value below 4 enters
            // this branch without a matching case, so no new image is set.
            switch (rankBean.getRank()) {
                case 1:
                    holder.ivRank.setImageResource(R.drawable.ic_rank1);
                    break;
                case 2:
                    holder.ivRank.setImageResource(R.drawable.ic_rank2);
                    break;
                case 3:
                    holder.ivRank.setImageResource(R.drawable.ic_rank3);
                    break;
            }


        } else {
            // Ranks of 4 and above are shown as plain text; for example, 7 becomes "7".
            holder.tvRank.setVisibility(View.VISIBLE);
            holder.tvRank.setText(rankBean.getRank() + "");
            holder.ivRank.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return data == null ? 0 : data.size();
    }

    /**
     * The callback receives the adapter position of the clicked ranking row.
     */
    public interface OnRankItemClickListener {
        void onRankItemClick(int position);
    }

    public void setOnGrowthItemClickListener(OnRankItemClickListener onRankItemClickListener) {
        this.onRankItemClickListener = onRankItemClickListener;
    }

    /**
     * The holder looks up the five row views once, so each bind can reuse them without searching
     * the view tree again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivRank;
        private final TextView tvRank;
        private final TextView tvUserName;
        private final TextView tvAccuracy;
        private final TextView tvCreateTime;

        public MyViewHolder(View itemView) {
            super(itemView);

            ivRank = itemView.findViewById(R.id.iv_rank);
            tvRank = itemView.findViewById(R.id.tv_rank);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvAccuracy = itemView.findViewById(R.id.tv_accuracy);
            tvCreateTime = itemView.findViewById(R.id.tv_create_time);
        }
    }
}
