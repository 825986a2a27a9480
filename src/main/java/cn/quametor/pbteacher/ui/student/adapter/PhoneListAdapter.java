/*
 * Lists guardian phone numbers, one text line per entry, and labels each one by its index in the
 * list rather than by anything stored with the number. Positions 0 to 6 map to fixed labels for
 * father, mother, grandfather, grandmother, uncle, aunt and other guardian, so callers must supply
 * the numbers in that order. Row taps are forwarded by position to an optional listener that is
 * read at click time, and a null list shows no rows.
 */
package cn.quametor.pbteacher.ui.student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;

import java.util.List;

public class PhoneListAdapter extends RecyclerView.Adapter<PhoneListAdapter.MyViewHolder> {
    private final LayoutInflater layoutInflater;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    private Context context;
    private List<String> data;

    public PhoneListAdapter(Context context, List<String> data) {
        this.context = context;
        // The list is kept by reference, so edits to it by the caller need a notify call before
        // they appear.
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_phone, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    // The position is looked up when tapped, since the holder may have been
                    // rebound to another entry; it can be RecyclerView.NO_POSITION if the holder
                    // is unbound.
                    onRecyclerViewItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int i) {
        String item = data.get(i);
        // Starts empty so that positions without a matching case show the bare number.
        String title = "";
        // The label depends only on position: for i = 1 with item "555" the row reads "妈妈电话:555",
        // while i = 7 or higher matches no case and shows just "555".
        switch (i) {
            case 0:
                title = "爸爸电话:";
                break;
            case 1:
                title = "妈妈电话:";
                break;
            case 2:
                title = "爷爷电话:";
                break;
            case 3:
                title = "奶奶电话:";
                break;
            case 4:
                title = "叔叔电话:";
                break;
            case 5:
                title = "阿姨电话:";
                break;
            case 6:
                title = "其他监护人:";
                break;
        }
        // A null entry is rendered as the text "null" by string concatenation.
        viewHolder.tvDetailPhone.setText(title + item);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvDetailPhone;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvDetailPhone = (TextView) itemView.findViewById(R.id.tv_detail_phone);
        }
    }
}
