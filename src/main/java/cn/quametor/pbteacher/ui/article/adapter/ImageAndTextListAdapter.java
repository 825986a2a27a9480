/*
 * Renders a list of ContentShowBean entries in a RecyclerView, where each row shows either a text
 * block or an image depending on the entry's type. Every row is inflated from one layout that
 * holds both views, and binding switches which of the two is visible. Taps on the image go to an
 * optional listener set through setOnImageAndTxtItemClickListener, along with the row position and
 * the tapped ImageView.
 */
package cn.quametor.pbteacher.ui.article.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.mine.bean.ContentShowBean;
import cn.quametor.pbteacher.utils.GlideUtils;

import java.util.List;

/**
 * 图片文字
 */
public class ImageAndTextListAdapter extends RecyclerView.Adapter<ImageAndTextListAdapter.MyViewHolder> {
    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private final LayoutInflater layoutInflater;
    private Context context;
    private List<ContentShowBean> data;

    public ImageAndTextListAdapter(Context context, List<ContentShowBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_image_and_text_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(itemView);
        // Attached once per holder at creation rather than on each bind, and the position is read
        // only at tap time, so a recycled holder reports the item it currently shows.
        viewHolder.ivMsgImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onImageAndTxtItemClickListener != null) {
                    onImageAndTxtItemClickListener.onImageItemClick(viewHolder.getBindingAdapterPosition(), viewHolder.ivMsgImage);
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ContentShowBean data = this.data.get(position);
        // Type 1 shows the content as text and hides the image; any other type, for example 2,
        // passes the content to GlideUtils as an image address. Both branches set both
        // visibilities because holders are reused across rows of different types.
        if (data.getType() == 1) {
            holder.tvMsgText.setVisibility(View.VISIBLE);
            holder.ivMsgImage.setVisibility(View.GONE);
            holder.tvMsgText.setText(data.getContent());
        } else {
            holder.tvMsgText.setVisibility(View.GONE);
            holder.ivMsgImage.setVisibility(View.VISIBLE);
            GlideUtils.loadAvatarImageUrl(data.getContent(), holder.ivMsgImage, R.drawable.ic_course_default1);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows, so the adapter can be created before data exists.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvMsgText;
        private final ImageView ivMsgImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvMsgText = itemView.findViewById(R.id.tv_msg_text);
            ivMsgImage = itemView.findViewById(R.id.iv_msg_image);
        }
    }

    public void setOnImageAndTxtItemClickListener(OnImageAndTxtItemClickListener listener) {
        onImageAndTxtItemClickListener = listener;
    }

    /**
     * Stays null until a listener is set, and image taps do nothing while it is null.
     */
    private OnImageAndTxtItemClickListener onImageAndTxtItemClickListener;

    public interface OnImageAndTxtItemClickListener {
        void onImageItemClick(int position, ImageView itemView);
    }


}
