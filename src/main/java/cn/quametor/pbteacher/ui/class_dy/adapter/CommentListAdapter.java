/*
 * Shows a post's comments one per row as "nickname：content", with the nickname and its full-width
 * colon tinted. ClassNewsAdapter creates one per bound post, and a row tap reports the row's
 * binding position to an optional listener.
 */
package cn.quametor.pbteacher.ui.class_dy.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.class_dy.bean.ClassNewsListBean;

import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.MyViewHolder> {

    private static final String TAG = "HomeMsgAdapter";
    private final LayoutInflater layoutInflater;
    private Context context;
    /**
     * Held by reference; each bind reads the comment at the given position, and the count follows
     * the list's size.
     */
    private List<ClassNewsListBean.Data.ClassNewsList.CommentBean> data;

    public CommentListAdapter(Context context, List<ClassNewsListBean.Data.ClassNewsList.CommentBean> data) {
        this.context = context;
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public CommentListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                              int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = layoutInflater.inflate(R.layout.item_text, parent, false);
        final CommentListAdapter.MyViewHolder viewHolder = new CommentListAdapter.MyViewHolder(view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerviewItemClickListener != null) {
                    // The position is read at click time, so it follows recycling and can be
                    // RecyclerView.NO_POSITION if the row is being removed.
                    onRecyclerviewItemClickListener.onCourseViewClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommentListAdapter.MyViewHolder holder,
                                 int position) {
        ClassNewsListBean.Data.ClassNewsList.CommentBean classNewsList = data.get(position);
        // String concatenation turns a null nickname into "null：" and a null content into "null",
        // so neither is ever dropped.
        String nickName = classNewsList.getUser_nickname() + "：";
        String text = nickName + classNewsList.getComment_content();
        if (TextUtils.isEmpty(nickName) || TextUtils.isEmpty(text)) {
            return;
        }
        // Builds a SpannableString over the whole line so the color can be applied to just the
        // nickname part.
        SpannableString spannableString = new SpannableString(text);
        // 创建ForegroundColorSpan，并指定颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.color_FFBC42));
        // 使用setSpan方法为昵称应用颜色
        spannableString.setSpan(colorSpan, 0, nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvComment.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvComment;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // tv_comment must exist in item_text, or binding fails on a null view.
            tvComment = itemView.findViewById(R.id.tv_comment);
        }
    }

    /**
     * Optional; when it is null, taps on comment rows are ignored.
     */
    private OnRecyclerviewItemClickListener onRecyclerviewItemClickListener;

    public void setOnRecyclerviewItemClickListener(
            CommentListAdapter.OnRecyclerviewItemClickListener onRecyclerviewItemClickListener) {
        this.onRecyclerviewItemClickListener = onRecyclerviewItemClickListener;
    }

    public interface OnRecyclerviewItemClickListener {
        void onCourseViewClick(int position);
    }
}
