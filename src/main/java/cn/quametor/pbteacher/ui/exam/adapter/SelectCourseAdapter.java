/*
 * Lets the user tick exam courses and type each course's full score inline, writing both the check
 * state and the typed score straight into the CourseBean list it was given. One TextWatcher
 * instance is shared by all rows. It sends every edit to the row stored in etFocusPos, which the
 * score field's focus listener updates. The watcher is added when a row attaches to the window and
 * removed when it detaches. The attach and detach hooks also restore or drop focus and the soft
 * keyboard for the focused row as it scrolls in and out of view.
 */
package cn.quametor.pbteacher.ui.exam.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.exam.bean.CourseListBean;

import java.util.List;

public class SelectCourseAdapter extends RecyclerView.Adapter<SelectCourseAdapter.MyViewHolder> {
    private List<CourseListBean.Data.CourseBean> data;
    private InputMethodManager methodManager;
    private Context context;
    private final LayoutInflater layoutInflater;
    /**
     * Index of the row whose score field last gained focus; it stays -1 until a field is focused,
     * and the watcher ignores edits while it is negative.
     */
    int etFocusPos = -1;

    public SelectCourseAdapter(Context context, List<CourseListBean.Data.CourseBean> data, InputMethodManager methodManager) {
        this.context = context;
        this.data = data;
        this.methodManager = methodManager;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_course_select, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // Flips the bean's is_checked flag, then rebinds every row so the icon swap in
        // onBindViewHolder shows the new state; the size check skips a tap whose position lies
        // past the end of the list.
        viewHolder.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data != null && data.size() > viewHolder.getBindingAdapterPosition()) {
                    data.get(viewHolder.getBindingAdapterPosition()).setIs_checked(
                            !data.get(viewHolder.getBindingAdapterPosition()).isIs_checked());
                    notifyDataSetChanged();
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CourseListBean.Data.CourseBean item = data.get(position);
        holder.tvCourseName.setText(item.getCourse_name());
        // An empty score clears any text left over from the recycled row and shows a prompt hint
        // built from the course name instead.
        if (TextUtils.isEmpty(item.getFull_score())) {
            holder.etCourseScore.setText("");
            holder.etCourseScore.setHint("请输入" + item.getCourse_name() + "满分");
        } else {
            holder.etCourseScore.setText(item.getFull_score());
        }
        // The icon is set on both branches because a recycled holder would otherwise keep the
        // previous row's check state.
        if (item.isIs_checked()) {
            holder.ivCheck.setImageResource(R.drawable.ic_circle_check);
        } else {
            holder.ivCheck.setImageResource(R.drawable.ic_circle_uncheck);
        }
        // Each bind replaces the old listener with one that captures this bind's position, so
        // focusing the field makes that position the target of later edits.
        holder.etCourseScore.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etFocusPos = position;
                    CourseListBean.Data.CourseBean data = SelectCourseAdapter.this.data.get(position);
                    String courseName = data.getCourse_name();
                    holder.etCourseScore.setHint("请输入" + courseName + "满分");
                }
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.etCourseScore.removeTextChangedListener(textWatcher);
        holder.etCourseScore.clearFocus();
        if (etFocusPos == holder.getAdapterPosition()) {
            methodManager.hideSoftInputFromWindow(holder.etCourseScore.getWindowToken(), 0);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.etCourseScore.addTextChangedListener(textWatcher);
        if (etFocusPos == holder.getAdapterPosition()) {
            holder.etCourseScore.requestFocus();
            // 获取当前焦点EditText文本长度, 使光标停留在文本尾部
            Editable editable = holder.etCourseScore.getText();
            holder.etCourseScore.setSelection(editable.length());
        }
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivCheck;
        private final TextView tvCourseName;
        private final EditText etCourseScore;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCheck = itemView.findViewById(R.id.iv_check);
            tvCourseName = itemView.findViewById(R.id.tv_course_name);
            etCourseScore = itemView.findViewById(R.id.et_course_score);
        }
    }


    /**
     * Every attached score field shares this one watcher, and it stores changed text into the bean
     * at etFocusPos, so writes land correctly only if the focus listener has run for the field
     * being typed in.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // 这里文本修改通过监听器获取焦点位置, 更新数据源, 不直接对adapter执行刷新操作
        @Override
        public void afterTextChanged(Editable s) {
            // Skips edits made before any field has focus, or when the list has shrunk below the
            // stored index.
            if (etFocusPos >= 0 && data.size() > etFocusPos) {
                data.get(etFocusPos).setFull_score(s.toString());
            }
        }
    };
}
