/*
 * Binds ArticleBean entries to article rows showing the title, the author joined with the author
 * title, the content, and a publish-state label. A tap anywhere on a row goes to an optional
 * OnTeacherArticleClickListener with the row's current adapter position, so the host can look the
 * bean up in the same list it passed in. The adapter holds the caller's list reference rather than
 * a copy, and edits to that list appear only after the adapter is notified in the usual
 * RecyclerView way.
 */
package cn.quametor.pbteacher.ui.article.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.mine.bean.ArticleBean;

import java.util.List;

/**
 * 我的 文章
 */
public class MyArticleAdapter extends RecyclerView.Adapter<MyArticleAdapter.MyViewHolder> {

    private static final String TAG = "HomeMsgAdapter";
    private final LayoutInflater layoutInflater;
    private Context context;
    private List<ArticleBean> data;

    public MyArticleAdapter(Context context, List<ArticleBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_teacher_article, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(itemView);

        // Registered once per holder. The position is read at tap time, so it stays correct after
        // the holder is rebound to another article.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onTeacherArticleClickListener != null) {
                    onTeacherArticleClickListener.onTeacherArticleItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ArticleBean data = this.data.get(position);
        holder.tvArticleName.setText(data.getTitle());
        // Author and author title are joined with a single space, so author "X" with title
        // "Professor" shows "X Professor"; through string concatenation, a null field would appear
        // as the text null.
        holder.tvteacherName.setText(data.getAuthor() + " " + data.getAuthor_title());
        holder.tvArticleDes.setText(data.getContent());

        // Check status 0 and 2 both show as unpublished and 1 as published; the label goes into
        // the tv_author view.
        switch (data.getCheck_status()) {
            case 0:
            case 2:
                holder.tvAuthor.setText("未发布");
                break;
            case 1:
                holder.tvAuthor.setText("已发布");
                break;
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvArticleName;
        private final TextView tvteacherName;
        private final TextView tvArticleDes;
        private final TextView tvAuthor;
        private final LinearLayout llMore;

        public MyViewHolder(View itemView) {
            super(itemView);

            tvArticleName = itemView.findViewById(R.id.tv_article_name);
            tvteacherName = itemView.findViewById(R.id.tv_teacher_name);
            tvArticleDes = itemView.findViewById(R.id.tv_article_des);
            tvAuthor = itemView.findViewById(R.id.tv_author);
            llMore = itemView.findViewById(R.id.ll_more);
        }
    }

    public void setOnRecyclerviewItemClickListener(OnTeacherArticleClickListener listener) {
        onTeacherArticleClickListener = listener;
    }

    /**
     * Null until setOnRecyclerviewItemClickListener is called, and row taps are ignored while it
     * is null.
     */
    private OnTeacherArticleClickListener onTeacherArticleClickListener;

    public interface OnTeacherArticleClickListener {
        void onTeacherArticleItemClick(int position);
    }

}
