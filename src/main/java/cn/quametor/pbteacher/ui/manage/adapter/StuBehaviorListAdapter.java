/*
 * Lists students with their name, avatar and a star rating of recent behaviour, and reports taps
 * on the row and on its phone area through an optional listener. Both click handlers are set once,
 * when the holder is created. They look up the position at click time with
 * getBindingAdapterPosition, so they stay correct as holders are rebound. Binding only fills in
 * the text, avatar and stars from the StudentBean at that position.
 */
package cn.quametor.pbteacher.ui.manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.student.bean.StudentBean;
import cn.quametor.pbteacher.utils.GlideUtils;

import com.hedgehog.ratingbar.RatingBar;

import java.util.List;

public class StuBehaviorListAdapter extends RecyclerView.Adapter<StuBehaviorListAdapter.MyViewHolder> {

    private Context context;
    /**
     * The caller's list is held by reference; a null list gives zero rows.
     */
    private List<StudentBean> data;
    private final LayoutInflater layoutInflater;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public StuBehaviorListAdapter(Context context, List<StudentBean> data) {
        this.context = context;
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_student_behavior_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);

        // A tap anywhere on the row except the phone area reports onChildrenItemClick with the
        // position the holder is currently bound to.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onChildrenItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        // The phone area has its own click listener, so it handles the tap itself. That tap
        // reports onItemPhoneClick instead of the row click.
        viewHolder.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onItemPhoneClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        StudentBean studentBean = data.get(position);

        holder.tvName.setText(studentBean.getStudent_name());
        // GlideUtils receives ic_avatar_default as the default image for the avatar.
        GlideUtils.loadAvatarImageUrl(studentBean.getStudent_head_img(), holder.ivUserAvatar, R.drawable.ic_avatar_default);

        // The bean's recent behaviour value sets the number of stars shown.
        holder.ratingBarHomePage.setStar(studentBean.getStudent_recent_behavior());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Both callbacks carry the student's position within this nested list; the group adapter adds
     * the group index.
     */
    public interface OnRecyclerViewItemClickListener {
        void onChildrenItemClick(int position);

        void onItemPhoneClick(int position);
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    /**
     * The holder caches the name, avatar, rating bar and phone area views for the row.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final ImageView ivUserAvatar;
        private final RatingBar ratingBarHomePage;
        private final LinearLayout llPhone;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivUserAvatar = itemView.findViewById(R.id.iv_user_avatar);
            ratingBarHomePage = itemView.findViewById(R.id.rating_bar_home_page);
            llPhone = itemView.findViewById(R.id.ll_phone);
        }
    }
}
