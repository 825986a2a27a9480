/*
 * Shows classes as rows, each with a name and a tick icon, and turns a tap into a single
 * selection. A tap first reports the row position to the registered listener. It then sets
 * isSelect true on that ClassList and false on all the others, and redraws every row.
 * onBindViewHolder reads isSelect to choose the text colour and whether the tick shows. The
 * adapter edits the caller's list in place, so the caller sees the selection flags too.
 */
package cn.quametor.pbteacher.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.main.bean.TeacherUserBean;

import java.util.List;

public class ChangeClassAdapter extends RecyclerView.Adapter<ChangeClassAdapter.MyViewHolder> {

  private static final String TAG = "HomeMsgAdapter";
  private OnLessonItemClickListener onLessonItemClickListener;
  private Context context;
  private List<TeacherUserBean.Data.ClassList> data;
  private final LayoutInflater layoutInflater;

  public ChangeClassAdapter(Context context, List<TeacherUserBean.Data.ClassList> data) {
    this.context = context;
    this.data = data;

    layoutInflater = LayoutInflater.from(context);

  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = layoutInflater.inflate(R.layout.item_select_class, parent, false);

    final MyViewHolder viewHolder = new MyViewHolder(v);

    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // With no listener set, the whole tap is ignored, including the selection update below.
        if (onLessonItemClickListener != null) {
          // The position is reported before any flag changes, so the listener still sees the
          // previous selection in the list.
          onLessonItemClickListener.onNumAddClick(viewHolder.getBindingAdapterPosition());
          // mark only the clicked class as selected
          if (data.size() > viewHolder.getBindingAdapterPosition()) {
            // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder has
            // no adapter position; -1 passes the size check, and since no index equals -1, every
            // entry is cleared. Example: with three rows, a tap on position 1 leaves false, true,
            // false.
            for (int i = 0; i < data.size(); i++) {
              if (i == viewHolder.getBindingAdapterPosition()) {
                data.get(i).setSelect(true);
              } else {
                data.get(i).setSelect(false);
              }
            }
          }
          // A full refresh redraws both the newly selected row and the one that lost its
          // selection, since neither position is tracked.
          notifyDataSetChanged();
        }
      }
    });

    return viewHolder;
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, int position) {
    TeacherUserBean.Data.ClassList classes = data.get(position);
    holder.tvClassName.setText(classes.getClass_name());
    if (classes.isSelect()) {
      holder.tvClassName.setTextColor(context.getResources().getColor(R.color.color_FFB43E));
      holder.ivCheck.setVisibility(View.VISIBLE);
    } else {
      holder.tvClassName.setTextColor(context.getResources().getColor(R.color.color_333333));
      holder.ivCheck.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public int getItemCount() {
    // A null list gives zero rows, so no holder is created or bound.
    return data == null ? 0 : data.size();
  }

  public void setOnLessonItemClickListener(
      OnLessonItemClickListener onLessonItemClickListener) {
    this.onLessonItemClickListener = onLessonItemClickListener;
  }

  static class MyViewHolder extends RecyclerView.ViewHolder {

    private final TextView tvClassName;
    private final ImageView ivCheck;

    public MyViewHolder(View itemView) {
      super(itemView);
      tvClassName = itemView.findViewById(R.id.tv_class_name);
      ivCheck = itemView.findViewById(R.id.iv_select_class);
    }
  }

  public interface OnLessonItemClickListener {

    void onNumAddClick(int position);

  }
}
