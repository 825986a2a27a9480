/*
 * Binds a shared list of SelectClassBean rows to views and turns taps into edits or callbacks.
 * Click listeners are created once per holder and look up the holder's position when tapped, so a
 * recycled view always acts on the row it shows now. A head-teacher tap updates the bean and then
 * notifies the listener. A delete edits the list in place and redraws every row, because whether
 * the delete button shows depends on the list size.
 */
package cn.quametor.pbteacher.ui.info.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.databinding.ItemSetClassBinding;
import cn.quametor.pbteacher.ui.info.bean.SelectClassBean;

import java.util.List;

/**
 * The teacher's class rows: grade, class, and whether the teacher heads that class. Grade and
 * class taps go to the listener, which opens the pickers; the head-teacher choice is written into
 * the row's bean here. A row can be deleted while more than one is left.
 */
public class SetClassAdapter extends RecyclerView.Adapter<SetClassAdapter.MyViewHolder> {
    private final LayoutInflater layoutInflater;
    /**
     * The caller's list itself, so edits and deletions here are seen by the caller.
     */
    private final List<SelectClassBean> data;
    /**
     * Optional, and every call site checks it for null; without one, the rows still bind, but
     * grade and class taps do nothing.
     */
    private OnClassItemClickListener onClassItemClickListener;

    public SetClassAdapter(Context context, List<SelectClassBean> data) {
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Listeners are attached here rather than in onBindViewHolder, so each view gets a single
        // set for its whole life.
        final MyViewHolder holder = new MyViewHolder(ItemSetClassBinding.inflate(layoutInflater, parent, false));
        holder.binding.llGradeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time; NO_POSITION means the row is being removed or
                // is not laid out, and the tap is dropped.
                int position = holder.getBindingAdapterPosition();
                if (onClassItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onClassItemClickListener.onGradeClick(position);
                }
            }
        });
        holder.binding.llClassName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getBindingAdapterPosition();
                if (onClassItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onClassItemClickListener.onClassClick(position);
                }
            }
        });
        holder.binding.rbIsHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No NO_POSITION check is needed here, because setHeader makes it.
                setHeader(holder.getBindingAdapterPosition(), true);
            }
        });
        holder.binding.rbIsUnheader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setHeader(holder.getBindingAdapterPosition(), false);
            }
        });
        holder.binding.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getBindingAdapterPosition();
                // The last row cannot be deleted: with one row left the size is 1 and the tap is
                // ignored, and onBindViewHolder also hides the button then.
                if (position != RecyclerView.NO_POSITION && data.size() > 1) {
                    data.remove(position);
                    // A full refresh rather than notifyItemRemoved, because every remaining row
                    // must rebind to update its delete button; with two rows, deleting one must
                    // hide the other row's button.
                    notifyDataSetChanged();
                }
            }
        });
        return holder;
    }

    /**
     * The choice is written into the bean before the callback, so the listener already sees the
     * new value in the list; only the tapped row's bean changes.
     */
    private void setHeader(int position, boolean isHeader) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        data.get(position).setHeader(isHeader);
        if (onClassItemClickListener != null) {
            onClassItemClickListener.onIsHeaderClick(position, isHeader);
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SelectClassBean bean = data.get(position);
        holder.binding.tvGradeName.setText(bean.getGrade());
        holder.binding.tvClassName.setText(bean.getClass_name());
        // Both buttons are set from the bean each time, because a recycled view keeps the checked
        // state of the row it showed before.
        holder.binding.rbIsHeader.setChecked(bean.isHeader());
        holder.binding.rbIsUnheader.setChecked(!bean.isHeader());
        holder.binding.llDelete.setVisibility(data.size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemSetClassBinding binding;

        MyViewHolder(ItemSetClassBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnClassItemClickListener(OnClassItemClickListener onClassItemClickListener) {
        this.onClassItemClickListener = onClassItemClickListener;
    }

    /**
     * The positions passed are adapter positions, valid for the list at the moment of the tap.
     */
    public interface OnClassItemClickListener {
        void onGradeClick(int currentGradePosition);

        void onClassClick(int currentClassPosition);

        void onIsHeaderClick(int position, boolean isHeader);
    }
}
