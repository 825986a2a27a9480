/*
 * Shows a list of class news posts as RecyclerView rows: teacher name, avatar and post time,
 * optional text, then either up to sixteen photos or a video thumbnail, and a panel of likes and
 * comments. onCreateViewHolder inflates a row and attaches every click listener once. Each
 * listener forwards the row's current binding position to the one OnRecyclerviewItemClickListener
 * the host sets, so onBindViewHolder only fills in data and recycled rows keep their listeners.
 * Photo slots are reset by hideImageViews before setImagesView reveals one slot per URL. Comments
 * are shown by giving each bound row its own CommentListAdapter.
 */
package cn.quametor.pbteacher.ui.class_dy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.class_dy.bean.ClassNewsListBean;
import cn.quametor.pbteacher.utils.GlideUtils;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;

import java.util.List;

public class ClassNewsAdapter extends RecyclerView.Adapter<ClassNewsAdapter.MyViewHolder> {

    private static final String TAG = "HomeMsgAdapter";
    private final LayoutInflater layoutInflater;
    /**
     * Kept so onBindViewHolder can build the nested comment list's layout manager and
     * CommentListAdapter.
     */
    private Context context;
    /**
     * Held by reference and read on every bind and count, so changes the caller makes to this list
     * show only after the matching notify call.
     */
    private List<ClassNewsListBean.Data.ClassNewsList> data;
    private boolean isShare = false;

    /**
     * The context must be able to inflate the row layout, because the inflater is built from it
     * once here.
     */
    public ClassNewsAdapter(Context context, List<ClassNewsListBean.Data.ClassNewsList> data) {
        this.context = context;
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ClassNewsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // gives the row the parent's layout params.
        View view = layoutInflater.inflate(R.layout.item_home_schoolyard_msg, parent, false);
        // Final so the anonymous listeners below can capture it; they ask it for its position at
        // click time, not at creation.
        final ClassNewsAdapter.MyViewHolder viewHolder = new ClassNewsAdapter.MyViewHolder(view);
        //item长按事件
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // getBindingAdapterPosition is read when the press happens, so it follows the row
                // after recycling or moves; it can be RecyclerView.NO_POSITION (-1) if the item
                // was removed and layout has not yet run.
                if (onRecyclerviewItemClickListener != null) {
                    onRecyclerviewItemClickListener.onItemLongClick(viewHolder.getBindingAdapterPosition());
                }
                // Returning true consumes the long press.
                return true;
            }
        });
        //item点击事件
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerviewItemClickListener != null) {
                    // A plain tap reports through the same onItemLongClick callback as a long
                    // press, so the listener receives the same call for both gestures.
                    onRecyclerviewItemClickListener.onItemLongClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        //查看视频
        viewHolder.flVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerviewItemClickListener != null) {
                    // Only the video frame reports a video click; taps elsewhere on the row go to
                    // the item handler above.
                    onRecyclerviewItemClickListener.onVideoViewClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        //查看大图
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto1, 1);
        // Slot numbers are 1-based: slot n shows picList.get(n - 1) in setImagesView, so the
        // listener gets 1 for the first photo.
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto2, 2);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto3, 3);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto4, 4);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto5, 5);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto6, 6);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto7, 7);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto8, 8);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto9, 9);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto10, 10);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto11, 11);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto12, 12);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto13, 13);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto14, 14);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto15, 15);
        setPhotoViewClick(viewHolder, viewHolder.ivPhoto16, 16);
        //评论按钮点击事件
        viewHolder.btnMsgComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerviewItemClickListener != null) {
                    // Comment and share buttons report only the row position; the listener looks
                    // up the post itself.
                    onRecyclerviewItemClickListener.onCommentClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        //分享按钮点击事件
        viewHolder.btnMsgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerviewItemClickListener != null) {
                    onRecyclerviewItemClickListener.onShareClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        // All listeners are attached here once per holder, so binding never adds or replaces them.
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ClassNewsAdapter.MyViewHolder holder, int position) {
        // position is within data's bounds because getItemCount reports data.size().
        ClassNewsListBean.Data.ClassNewsList classNewsList = data.get(position);
        //老师昵称
        holder.tvTeacherName.setText(classNewsList.getTeacher_name());
        //动态发布时间
        holder.tvMsgTime.setText(classNewsList.getCreate_time());
        //动态内容
        if (!TextUtils.isEmpty(classNewsList.getNews_text())) {
            // Visibility is set in both branches because a recycled row may still be hidden or
            // shown from an earlier post.
            holder.tvMsgContent.setVisibility(View.VISIBLE);
            holder.tvMsgContent.setText(classNewsList.getNews_text());
        } else {
            holder.tvMsgContent.setVisibility(View.GONE);
        }

        //老师头像
        GlideUtils.loadAvatarImageUrl(classNewsList.getTeacher_head_img(), holder.ivTeacherAvatar,
                R.drawable.ic_avatar_default);
        //动态展示
        if (classNewsList.getNews_type() == 1) {
            //图片展示
            holder.llPhotoView.setVisibility(View.VISIBLE);
            // Type 1 means photos: the video frame is hidden and the URL list is spread over the
            // photo slots.
            holder.flVideoView.setVisibility(View.GONE);
            // The URL list must be non-null here, because setImagesView calls size() on it
            // directly.
            setImagesView(classNewsList.getNews_type_url_list(), holder);
        } else if (classNewsList.getNews_type() == 2) {
            //视频展示
            holder.llPhotoView.setVisibility(View.GONE);
            // Type 2 means video: only the first URL in the list is used, to load a frame into
            // ivVideoView.
            holder.flVideoView.setVisibility(View.VISIBLE);
            // If this list is null or empty, nothing is loaded, and ivVideoView keeps whatever
            // image it already had.
            List<String> video_list = classNewsList.getNews_type_url_list();
            if (video_list != null && video_list.size() > 0) {
                if (!TextUtils.isEmpty(video_list.get(0))) {
                    // The 10L argument is passed through unchanged to
                    // GlideUtils.loadVideoScreenShot, which decides how to use it.
                    GlideUtils.loadVideoScreenShot(video_list.get(0), holder.ivVideoView, 10L,
                            R.drawable.ic_course_default1);
                } else if (TextUtils.isEmpty(video_list.get(0)) &&
                        !TextUtils.isEmpty(classNewsList.getNews_video_img())) {
                    // When the first URL is empty, the post's news_video_img is loaded instead,
                    // with the same default drawable.
                    GlideUtils.loadVideoScreenShot(classNewsList.getNews_video_img(), holder.ivVideoView, 10L,
                            R.drawable.ic_course_default1);
                }
            }
        } else {
            //无图片视频、都隐藏
            holder.llPhotoView.setVisibility(View.GONE);
            // Any other type, or no type, hides both the photo and video areas.
            holder.flVideoView.setVisibility(View.GONE);
        }

        //点赞数量、点赞人、评论人
        List<ClassNewsListBean.Data.ClassNewsList.ThumbUpBean> thumbUpBeans =
                classNewsList.getThumb_up_list();
        List<ClassNewsListBean.Data.ClassNewsList.CommentBean> commentBeans =
                classNewsList.getComment_list();

        // Logs at error level on every bind, with the position and the like count (0 when the like
        // list is null).
        Log.e("debug", "position = " + position);
        Log.e("debug", "thumbUpBeans.size() = " + (thumbUpBeans == null ? 0 : thumbUpBeans.size()));

        //点赞、评论显示
        if ((thumbUpBeans != null && thumbUpBeans.size() > 0) ||
                (commentBeans != null && commentBeans.size() > 0)) {
            // The whole panel shows when at least one of the two lists has entries; each part is
            // then switched on or off separately.
            holder.llThumbAndComment.setVisibility(View.VISIBLE);
            if (thumbUpBeans != null && thumbUpBeans.size() > 0) {
                holder.llThumb.setVisibility(View.VISIBLE);
                //整理点赞人的名字
                String thumbUserNames = "";
                for (int i = 0; i < thumbUpBeans.size(); i++) {
                    ClassNewsListBean.Data.ClassNewsList.ThumbUpBean thumbUp = thumbUpBeans.get(i);
                    if (i == thumbUpBeans.size() - 1) {
                        thumbUserNames = thumbUserNames + thumbUp.getUser_nickname();
                    } else {
                        thumbUserNames = thumbUserNames + thumbUp.getUser_nickname() + ",";
                    }
                }
                holder.tvMsgThumb.setText(thumbUserNames);
            } else {
                holder.llThumb.setVisibility(View.GONE);
            }
            //评论
            if (commentBeans != null && commentBeans.size() > 0) {
                holder.rvComment.setVisibility(View.VISIBLE);
                // A new layout manager and adapter are made on each bind, replacing whatever the
                // recycled row's nested list showed before.
                holder.rvComment.setLayoutManager(new CustomLinearLayoutManager(context));
                CommentListAdapter commentListAdapter = new CommentListAdapter(context, commentBeans);
                holder.rvComment.setAdapter(commentListAdapter);
            } else {
                holder.rvComment.setVisibility(View.GONE);
            }
            //是否需要显示分割线
            if (thumbUpBeans != null && thumbUpBeans.size() > 0 &&
                    commentBeans != null && commentBeans.size() > 0) {
                // The divider shows only when both likes and comments are present, separating the
                // two blocks.
                holder.tvLine.setVisibility(View.VISIBLE);
            } else {
                holder.tvLine.setVisibility(View.GONE);
            }
        } else {
            // With no likes and no comments the inner views keep their last state, but the hidden
            // parent keeps them off screen.
            holder.llThumbAndComment.setVisibility(View.GONE);
        }
    }

    //加载动态的照片
    private void setImagesView(List<String> picList, ClassNewsAdapter.MyViewHolder holder) {
        // Hiding all sixteen slots first makes sure slots left over from a longer earlier post
        // don't stay visible.
        hideImageViews(holder);
        // showNum is always i + 1, and the chain checks the highest threshold first, so each loop
        // picks slot showNum and URL index showNum - 1. With 3 URLs, slots 1, 2 and 3 are filled.
        // With more than 16 URLs, every extra pass lands in the first branch and reloads index 15
        // into slot 16, so only the first sixteen show.
        int showNum = 0;
        for (int i = 0; i < picList.size(); i++) {
            showNum++;
            if (showNum > 15) {
                showTargetImageView(holder.ivPhoto16);
                GlideUtils.loadDynamicImageUrl(picList.get(15), holder.ivPhoto16);
            } else if (showNum > 14) {
                showTargetImageView(holder.ivPhoto15);
                GlideUtils.loadDynamicImageUrl(picList.get(14), holder.ivPhoto15);
            } else if (showNum > 13) {
                showTargetImageView(holder.ivPhoto14);
                GlideUtils.loadDynamicImageUrl(picList.get(13), holder.ivPhoto14);
            } else if (showNum > 12) {
                showTargetImageView(holder.ivPhoto13);
                GlideUtils.loadDynamicImageUrl(picList.get(12), holder.ivPhoto13);
            } else if (showNum > 11) {
                showTargetImageView(holder.ivPhoto12);
                GlideUtils.loadDynamicImageUrl(picList.get(11), holder.ivPhoto12);
            } else if (showNum > 10) {
                showTargetImageView(holder.ivPhoto11);
                GlideUtils.loadDynamicImageUrl(picList.get(10), holder.ivPhoto11);
            } else if (showNum > 9) {
                showTargetImageView(holder.ivPhoto10);
                GlideUtils.loadDynamicImageUrl(picList.get(9), holder.ivPhoto10);
            } else if (showNum > 8) {
                showTargetImageView(holder.ivPhoto9);
                GlideUtils.loadDynamicImageUrl(picList.get(8), holder.ivPhoto9);
            } else if (showNum > 7) {
                showTargetImageView(holder.ivPhoto8);
                GlideUtils.loadDynamicImageUrl(picList.get(7), holder.ivPhoto8);
            } else if (showNum > 6) {
                showTargetImageView(holder.ivPhoto7);
                GlideUtils.loadDynamicImageUrl(picList.get(6), holder.ivPhoto7);
            } else if (showNum > 5) {
                showTargetImageView(holder.ivPhoto6);
                GlideUtils.loadDynamicImageUrl(picList.get(5), holder.ivPhoto6);
            } else if (showNum > 4) {
                showTargetImageView(holder.ivPhoto5);
                GlideUtils.loadDynamicImageUrl(picList.get(4), holder.ivPhoto5);
            } else if (showNum > 3) {
                showTargetImageView(holder.ivPhoto4);
                GlideUtils.loadDynamicImageUrl(picList.get(3), holder.ivPhoto4);
            } else if (showNum > 2) {
                showTargetImageView(holder.ivPhoto3);
                GlideUtils.loadDynamicImageUrl(picList.get(2), holder.ivPhoto3);
            } else if (showNum > 1) {
                showTargetImageView(holder.ivPhoto2);
                GlideUtils.loadDynamicImageUrl(picList.get(1), holder.ivPhoto2);
            } else if (showNum == 1) {
                showTargetImageView(holder.ivPhoto1);
                GlideUtils.loadDynamicImageUrl(picList.get(0), holder.ivPhoto1);
            }
        }
    }

    //所有视图隐藏
    private void hideImageViews(ClassNewsAdapter.MyViewHolder holder) {
        holder.ivPhoto1.setVisibility(View.GONE);
        holder.ivPhoto2.setVisibility(View.GONE);
        holder.ivPhoto3.setVisibility(View.GONE);
        holder.ivPhoto4.setVisibility(View.GONE);
        holder.ivPhoto5.setVisibility(View.GONE);
        holder.ivPhoto6.setVisibility(View.GONE);
        holder.ivPhoto7.setVisibility(View.GONE);
        holder.ivPhoto8.setVisibility(View.GONE);
        holder.ivPhoto9.setVisibility(View.GONE);
        holder.ivPhoto10.setVisibility(View.GONE);
        holder.ivPhoto11.setVisibility(View.GONE);
        holder.ivPhoto12.setVisibility(View.GONE);
        holder.ivPhoto13.setVisibility(View.GONE);
        holder.ivPhoto14.setVisibility(View.GONE);
        holder.ivPhoto15.setVisibility(View.GONE);
        holder.ivPhoto16.setVisibility(View.GONE);
    }

    //图片显示
    private void showTargetImageView(ImageView targetView) {
        // A null slot is skipped, so the layout may leave out any of the photo views.
        if (targetView == null) {
            return;
        }
        targetView.setVisibility(View.VISIBLE);
    }

    //图片点击
    private void setPhotoViewClick(ClassNewsAdapter.MyViewHolder viewHolder, ImageView targetView, int position) {
        // Here position is the 1-based photo slot, not the adapter position; the adapter position
        // is read from viewHolder at click time.
        if (targetView == null) {
            return;
        }
        targetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerviewItemClickListener != null) {
                    // The tapped ImageView is passed along with the row position and slot index.
                    onRecyclerviewItemClickListener.onPhotoViewClick(viewHolder.getBindingAdapterPosition(), position, targetView);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so a null list shows no rows and causes no error.
        return data == null ? 0 : data.size();
    }


    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids follow list position, not post content.
        return position;
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivTeacherAvatar;
        private final TextView tvTeacherName;
        private final TextView tvMsgContent;
        private final LinearLayout llPhotoView;
        private final ImageView ivPhoto1;
        private final ImageView ivPhoto2;
        private final ImageView ivPhoto3;
        private final ImageView ivPhoto4;
        private final ImageView ivPhoto5;
        private final ImageView ivPhoto6;
        private final ImageView ivPhoto7;
        private final ImageView ivPhoto8;
        private final ImageView ivPhoto9;
        private final ImageView ivPhoto10;
        private final ImageView ivPhoto11;
        private final ImageView ivPhoto12;
        private final ImageView ivPhoto13;
        private final ImageView ivPhoto14;
        private final ImageView ivPhoto15;
        private final ImageView ivPhoto16;
        private final TextView tvMsgTime;
        private final FrameLayout flVideoView;
        private final ImageView ivVideoView;
        private final TextView btnMsgShare;
        private final TextView btnMsgComment;
        private final LinearLayout llThumbAndComment;
        private final LinearLayout llThumb;
        private final TextView tvMsgThumb;
        private final TextView tvLine;
        private final RecyclerView rvComment;

        /**
         * All views are looked up once per holder, so binding does no repeated findViewById; an id
         * missing from the layout leaves the field null.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivTeacherAvatar = itemView.findViewById(R.id.iv_teacher_avatar);
            tvTeacherName = itemView.findViewById(R.id.tv_teacher_name);
            tvMsgContent = itemView.findViewById(R.id.tv_msg_content);
            llPhotoView = itemView.findViewById(R.id.ll_photo_view);
            ivPhoto1 = itemView.findViewById(R.id.iv_photo1);
            ivPhoto2 = itemView.findViewById(R.id.iv_photo2);
            ivPhoto3 = itemView.findViewById(R.id.iv_photo3);
            ivPhoto4 = itemView.findViewById(R.id.iv_photo4);
            ivPhoto5 = itemView.findViewById(R.id.iv_photo5);
            ivPhoto6 = itemView.findViewById(R.id.iv_photo6);
            ivPhoto7 = itemView.findViewById(R.id.iv_photo7);
            ivPhoto8 = itemView.findViewById(R.id.iv_photo8);
            ivPhoto9 = itemView.findViewById(R.id.iv_photo9);
            ivPhoto10 = itemView.findViewById(R.id.iv_photo10);
            ivPhoto11 = itemView.findViewById(R.id.iv_photo11);
            ivPhoto12 = itemView.findViewById(R.id.iv_photo12);
            ivPhoto13 = itemView.findViewById(R.id.iv_photo13);
            ivPhoto14 = itemView.findViewById(R.id.iv_photo14);
            ivPhoto15 = itemView.findViewById(R.id.iv_photo15);
            ivPhoto16 = itemView.findViewById(R.id.iv_photo16);
            tvMsgTime = itemView.findViewById(R.id.tv_msg_time);
            flVideoView = itemView.findViewById(R.id.fl_video_view);
            ivVideoView = itemView.findViewById(R.id.iv_video_view);
            btnMsgShare = itemView.findViewById(R.id.btn_msg_share);
            btnMsgComment = itemView.findViewById(R.id.btn_msg_comment);
            llThumbAndComment = itemView.findViewById(R.id.ll_thumb_and_comment);
            llThumb = itemView.findViewById(R.id.ll_thumb);
            tvMsgThumb = itemView.findViewById(R.id.tv_msg_thumb);
            tvLine = itemView.findViewById(R.id.tv_line);
            rvComment = itemView.findViewById(R.id.rv_comment);
        }
    }

    /**
     * One listener shared by all rows and read at click time, so setting or replacing it later
     * affects rows already created.
     */
    private OnRecyclerviewItemClickListener onRecyclerviewItemClickListener;

    public void setOnRecyclerviewItemClickListener(OnRecyclerviewItemClickListener onRecyclerviewItemClickListener) {
        this.onRecyclerviewItemClickListener = onRecyclerviewItemClickListener;
    }

    /**
     * Each position is a binding adapter position into data; onPhotoViewClick also gets the
     * 1-based photo slot.
     */
    public interface OnRecyclerviewItemClickListener {
        void onItemLongClick(int position);

        void onPhotoViewClick(int position, int index, ImageView imageView);

        void onVideoViewClick(int position);

        void onCommentClick(int position);

        void onShareClick(int position);
    }
}
