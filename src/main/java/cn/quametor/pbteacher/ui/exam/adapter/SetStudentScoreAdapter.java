/*
 * Collects a student's score for each exam course, checks each keystroke against that course's
 * full score, and writes accepted text into the setScore list at the focused index. Three parallel
 * lists share one index: course names, full scores and entered scores. A single TextWatcher is
 * attached to each score field only while it is on screen. It acts on etFocusPos, the row whose
 * field last gained focus, so the focus listener set in onBindViewHolder must run before typing
 * reaches the right entry. Rows reuse the course-selection layout with its check icon hidden.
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
import cn.quametor.pbteacher.utils.ToastUtils;

import java.util.List;

public class SetStudentScoreAdapter extends RecyclerView.Adapter<SetStudentScoreAdapter.MyViewHolder> {

    private List<String> examCourses;
    private List<String> fullScore;
    private List<String> setScore;
    private InputMethodManager methodManager;
    private Context context;
    private final LayoutInflater layoutInflater;
    /**
     * A value of -1 means no field has been focused yet, and the watcher then stores nothing.
     */
    int etFocusPos = -1;

    public SetStudentScoreAdapter(Context context, List<String> examCourses, List<String> fullScore, List<String> setScore, InputMethodManager methodManager) {
        this.context = context;
        this.examCourses = examCourses;
        this.fullScore = fullScore;
        this.setScore = setScore;
        this.methodManager = methodManager;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Holds only the most recently created holder, because each onCreateViewHolder call overwrites
     * it.
     */
    MyViewHolder viewHolder;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_course_select, parent, false);
        viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        String courseName = examCourses.get(position);
        String score = setScore.get(position);
        holder.tvCourseName.setText(courseName);
        holder.ivCheck.setVisibility(View.GONE);
        // The hint is set on every bind so an empty field always names its course.
        holder.etCourseScore.setHint("请输入" + courseName + "成绩");
        if (!TextUtils.isEmpty(score)) {
            holder.etCourseScore.setText(score);
        } else {
            holder.etCourseScore.setText("");
        }

        // Captures the bind-time position; gaining focus points etFocusPos at this row so the
        // shared watcher writes there.
        holder.etCourseScore.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String courseName = examCourses.get(position);
                    holder.etCourseScore.setHint("请输入" + courseName + "成绩");
                    etFocusPos = position;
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
        if (examCourses == null) {
            return 0;
        } else {
            return examCourses.size();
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
     * Every attached score field shares this watcher, and each check below runs on every change,
     * including the changes its own deletions cause.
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
            String string = s.toString();
            // An empty field clears the score for that row in setScore.
            if (!TextUtils.isEmpty(string)) {
                int pointPos = string.indexOf(".");
                // A leading point such as ".5" shows a toast and leaves the stored score as it
                // was.
                if (pointPos == 0) {
                    ToastUtils.getInstance().showShortToast(context, "小数点前不能为空");
                    return;
                } else if (pointPos > 0) {
                    // Counts digits after the point: for "12.345" the point is at index 2, so 6 -
                    // 2 - 1 = 3, which exceeds 2. The last character is removed, and that edit
                    // runs this method again with "12.34", which passes.
                    int pointLength = string.length() - pointPos - 1;
                    if (pointLength > 2) {
                        ToastUtils.getInstance().showShortToast(context, "请保留2位小数");
                        s.delete(string.length() - 1, string.length());
                        return;
                    }
                }
                // Only the focused row, and only while it fits inside setScore, is checked against
                // its full score and stored.
                if (etFocusPos >= 0 && setScore.size() > etFocusPos) {
                    String full = fullScore.get(etFocusPos);
                    float fs = Float.parseFloat(string);
                    // With a full score of "100", typing "1005" gives 1005 > 100, so the last
                    // digit is removed; the rerun sees "100", which is not greater, and stores it.
                    if (fs > Float.parseFloat(full)) {
                        ToastUtils.getInstance().showShortToast(context, "分数不能大于总分");
                        s.delete(string.length() - 1, string.length());
                        return;
                    }
                    // This is reached only when no rule rejected the text, so setScore holds the
                    // last accepted value.
                    setScore.set(etFocusPos, s.toString());
                }
            } else if (etFocusPos >= 0 && setScore.size() > etFocusPos) {
                setScore.set(etFocusPos, "");
            }
        }
    };
}
