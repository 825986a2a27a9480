/*
 * Lets the user edit each student's job in an EditText per row and writes the typed text back into
 * the shared StudentBean list. One TextWatcher serves all rows: it is added when a row attaches
 * and removed when it detaches. It writes into the bean at etFocusPos, the row that last gained
 * focus. The isBinding flag stops text set during binding from being copied into a bean. When the
 * focused row scrolls away, its focus and the keyboard are dropped through the InputMethodManager;
 * when it returns, focus comes back with the cursor at the end.
 */
package cn.quametor.pbteacher.ui.manage.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.student.bean.StudentBean;
import cn.quametor.pbteacher.utils.GlideUtils;

import java.util.List;

public class SetStuJobAdapter extends RecyclerView.Adapter<SetStuJobAdapter.MyViewHolder> {

    private Context context;
    private List<StudentBean> data;
    private final LayoutInflater layoutInflater;
    /**
     * This manager comes from the caller and is used only to hide the keyboard when the focused
     * row detaches.
     */
    private InputMethodManager methodManager;

    public SetStuJobAdapter(Context context, List<StudentBean> data, InputMethodManager methodManager) {
        this.context = context;
        this.data = data;
        this.methodManager = methodManager;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_add_job, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);

        return viewHolder;
    }

    // Position of the item whose EditText last gained focus
    int etFocusPos = -1;

    // True while onBindViewHolder sets a row's text, so the shared watcher ignores it
    private boolean isBinding = false;

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        StudentBean studentBean = data.get(position);

        holder.tvName.setText(studentBean.getStudent_name());
        GlideUtils.loadAvatarImageUrl(studentBean.getStudent_head_img(), holder.ivUserAvatar, R.drawable.ic_avatar_default);

        // Calling setText on an attached row triggers the shared watcher. The flag makes
        // afterTextChanged skip that change, so the focused student's bean does not receive this
        // row's job.
        isBinding = true;
        holder.etStuJob.setText(studentBean.getStudent_job());
        isBinding = false;
        // The focus listener is replaced on every bind; it records which row the shared watcher
        // should write to.
        holder.etStuJob.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    etFocusPos = position;
                }
            }
        });

    }

    /**
     * A single watcher instance is shared by all rows and cannot tell which EditText changed, so
     * it relies on etFocusPos.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Writing needs a focused row that is within bounds. For example, with etFocusPos at 3
            // and five students, typing "Monitor" sets student 3's job to "Monitor".
            if (!isBinding && etFocusPos >= 0 && data.size() > etFocusPos) {
                data.get(etFocusPos).setStudent_job(editable.toString());
            }
        }

    };

    @Override
    public void onViewDetachedFromWindow(MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Removing the watcher keeps an off-screen, recyclable EditText from writing into the
        // list.
        holder.etStuJob.removeTextChangedListener(textWatcher);
        holder.etStuJob.clearFocus();
        // The keyboard is hidden only when the detaching row is the one holding focus.
        if (etFocusPos == holder.getAdapterPosition()) {
            methodManager.hideSoftInputFromWindow(holder.etStuJob.getWindowToken(), 0);
        }
    }

    @Override
    public void onViewAttachedToWindow(MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // This is paired with the removal on detach, so each attached row carries the watcher
        // exactly once.
        holder.etStuJob.addTextChangedListener(textWatcher);

        // A returning focused row regains focus, and setSelection with the text length puts the
        // cursor after the last character.
        if (etFocusPos == holder.getAdapterPosition()) {
            holder.etStuJob.requestFocus();
            holder.etStuJob.setSelection(holder.etStuJob.getText().length());
        }

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * The holder caches the name, avatar and job editor views for the row.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final ImageView ivUserAvatar;
        private final EditText etStuJob;


        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivUserAvatar = itemView.findViewById(R.id.iv_user_avatar);
            etStuJob = itemView.findViewById(R.id.et_stu_job);
        }
    }
}
