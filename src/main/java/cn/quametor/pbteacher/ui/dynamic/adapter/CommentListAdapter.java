/*
 * Shows a list of comments in a RecyclerView. Each row gets the commenter's avatar, nickname, text
 * and time from a NoticeCommentBean, plus a delete label that is visible only when the bean allows
 * deletion. Taps on that label go to an optional listener with the row's current adapter position,
 * so the host decides what deleting means and must update the list itself. The adapter holds the
 * list it was given and reads it on every bind and count.
 */
package cn.quametor.pbteacher.ui.dynamic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.dynamic.bean.NoticeCommentBean;
import cn.quametor.pbteacher.utils.GlideUtils;

import java.util.List;

/**
 * 类介绍 ：评论列表
 */
public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.MyViewHolder> {

    private Context context;
    private List<NoticeCommentBean> data;
    private final LayoutInflater layoutInflater;

    public CommentListAdapter(Context context, List<NoticeCommentBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Optional; while it is unset, taps on the delete label do nothing.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }
    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.item_comment_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // The handler is attached once per holder rather than on each bind, so a recycled row
        // keeps it and works out its position only when tapped.
        viewHolder.tvCommentDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    // getBindingAdapterPosition gives the row's position at the moment of the tap,
                    // which stays right after inserts or removals; it is RecyclerView.NO_POSITION
                    // (-1) if the row is no longer bound.
                    onRecyclerViewItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        NoticeCommentBean noticeCommentBean = data.get(position);
        GlideUtils.loadImageUrl(noticeCommentBean.getParent_img(), holder.ivParentIcon, R.drawable.ic_avatar_default);
        holder.tvNickName.setText(noticeCommentBean.getParent_nickname());
        holder.tvCommentText.setText(noticeCommentBean.getComment());
        holder.tvCommentTime.setText(noticeCommentBean.getCreate_time());
        // Both branches set visibility because holders are recycled: without the GONE branch, a
        // row that showed the label for one comment would keep showing it for the next.
        if (noticeCommentBean.isIs_can_delete()) {
            holder.tvCommentDelete.setVisibility(View.VISIBLE);
        } else {
            holder.tvCommentDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivParentIcon;
        private final TextView tvNickName;
        private final TextView tvCommentText;
        private final TextView tvCommentTime;
        private final TextView tvCommentDelete;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivParentIcon = itemView.findViewById(R.id.iv_parent_icon);
            tvNickName = itemView.findViewById(R.id.tv_nick_name);
            tvCommentText = itemView.findViewById(R.id.tv_comment_text);
            tvCommentTime = itemView.findViewById(R.id.tv_comment_time);
            tvCommentDelete = itemView.findViewById(R.id.tv_comment_delete);
        }
    }




}
