/*
 * Lets a teacher enter an exam name, a start date and a set of subjects with full scores, then
 * sends them to the presenter after a confirmation dialog. The base activity calls getLayoutView,
 * initData and initView, and initView wires the listeners and builds the first date picker.
 * Subjects come back from SelectSubjectActivity through onActivityResult as two index-aligned
 * lists. Each change to the name, date or subjects runs RefleshUI to restyle the preview button.
 * The presenter answers through uploadCreateExamSuccess, which closes the screen, or
 * uploadCreateExamFailed, which shows a toast.
 */
package cn.quametor.pbteacher.ui.exam;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.databinding.ActivityCreateExamBinding;
import cn.quametor.pbteacher.ui.exam.adapter.CourseListAdapter;
import cn.quametor.pbteacher.ui.exam.mvp.CreateExamContract;
import cn.quametor.pbteacher.ui.exam.mvp.CreateExamImp;
import cn.quametor.pbteacher.ui.info.datepicker.CustomDatePicker;
import cn.quametor.pbteacher.utils.MMKVUtils;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.CreateCourseDialog;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 创建考试
 */
public class CreateExamActivity extends BaseActivity<CreateExamImp> implements CreateExamContract.View, View.OnClickListener {

    ActivityCreateExamBinding binding;

    private String examName, examTime;
    /**
     * Subject names and their full scores, filled from the same result Intent so entry i of one
     * belongs to entry i of the other; both are replaced, not merged, on each selection.
     */
    private List<String> examCourses = new ArrayList<>();
    private List<String> fullScore = new ArrayList<>();
    /**
     * Last date handed back by either picker's handler, set at the same moment as the text shown
     * in tvExamTime.
     */
    private String startTeachTime;
    /**
     * Today's date as yyyy-MM-dd, set in initDatePicker; it is the lower bound of the first picker
     * and the picker's starting position while no date has been chosen.
     */
    private String currentTime;
    private CustomDatePicker customDatePicker;

    CourseListAdapter courseListAdapter;

    @Override
    protected View getLayoutView() {
        binding = ActivityCreateExamBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        //沉浸式布局
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);

        binding.layoutTitle.tvTitleName.setText("创建考试");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        binding.tvExamTime.setOnClickListener(this);
        binding.tvExamSubjects.setOnClickListener(this);
        binding.btnPreview.setOnClickListener(this);

        binding.etExamName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs RefleshUI on every edit of the name, so the button style follows the text
                // as it is typed or cleared.
                if (editable.toString() != null) {
                    RefleshUI();
                }
            }
        });
        initDatePicker();
    }

    /**
     * Restyles the preview button only. It turns orange with white text when the name is
     * non-empty, a date other than the prompt text is shown and at least one subject is set;
     * otherwise it turns grey. Clicks are not blocked, because onClick repeats the same checks and
     * toasts the first one that fails.
     */
    public void RefleshUI() {
        examName = binding.etExamName.getText().toString();
        examTime = binding.tvExamTime.getText().toString();
        if (TextUtils.isEmpty(examName) || TextUtils.isEmpty(examTime) || examTime.contains("请选择考试开始时间")
                || examCourses == null || examCourses.size() <= 0) {
            binding.btnPreview.setBackgroundResource(R.drawable.shape_bg_e8e8e8_22_5dp);
            binding.btnPreview.setTextColor(getResources().getColor(R.color.color_BBBBBB));
        } else {
            binding.btnPreview.setBackgroundResource(R.drawable.shape_bg_ffb43e_22_5dp);
            binding.btnPreview.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            // Checks run in the order name, date, subjects, so only the first missing item is
            // reported. The upload happens only when the dialog's left, confirming button is
            // pressed, and it passes both subject lists as they stand at that moment.
            case R.id.btn_preview:
                examName = binding.etExamName.getText().toString();
                if (TextUtils.isEmpty(examName)) {
                    ToastUtils.getInstance().showShortToast(this, "请输入考试名称");
                    return;
                }
                examTime = binding.tvExamTime.getText().toString();
                if (TextUtils.isEmpty(examTime) || examTime.contains("请选择考试开始时间")) {
                    ToastUtils.getInstance().showShortToast(this, "请选择考试开始时间");
                    return;
                }
                if (examCourses == null || examCourses.size() <= 0) {
                    ToastUtils.getInstance().showShortToast(this, "请选择考试科目");
                } else {
                    //弹出二次确认框
                    CreateCourseDialog dialog = new CreateCourseDialog(this, "考试名称、时间和科目仅能编辑一次，请认真核对信息是否准确", "", "确定", "再核对一遍");
                    dialog.setOnCommonSimpleRemindDialogListener(new CreateCourseDialog.OnCommonSimpleRemindDialogListener() {
                        @Override
                        public void onLeftClick() {
                            if (mPresenter != null) {
                                mPresenter.uploadCreateExam(examName, examTime, examCourses, fullScore);
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void onRightClick() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                break;
            // Request code 1000 is sent, but onActivityResult tests only the result code 1001.
            case R.id.tv_exam_subjects:
                Intent intent = new Intent();
                intent.setClass(this, SelectSubjectActivity.class);
                startActivityForResult(intent, 1000);
                break;
            case R.id.tv_exam_time:
                //初始化
                if (!TextUtils.isEmpty(currentTime)) {
                    customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) { // 回调接口，获得选中的时间
                            startTeachTime = time;
                            binding.tvExamTime.setText(time);
                            binding.tvExamTime.setTextColor(getResources().getColor(R.color.color_333333));
                            RefleshUI();
                        }
                    }, "2022-01-01", "2049-12-31");
                }
                // Opens the picker at the date already shown, or at today's date while the field
                // still holds the prompt text; a field reading 2024-05-10 reopens at that day.
                if (!TextUtils.isEmpty(binding.tvExamTime.getText().toString()) && !binding.tvExamTime.getText().toString().contains("请选择")) {
                    customDatePicker.show(binding.tvExamTime.getText().toString());
                } else {
                    customDatePicker.show(currentTime);
                }
                break;
        }
    }

    private void initDatePicker() {
        // This pattern with Locale.CHINA gives text such as 2024-03-07, the same form used for the
        // picker bounds.
        currentTime = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // The handler writes the chosen date to the label and to MMKV under start_teach_time, and
        // switches the label from the prompt colour to the normal text colour.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                startTeachTime = time;
                binding.tvExamTime.setText(time);
                binding.tvExamTime.setTextColor(getResources().getColor(R.color.color_333333));
                MMKVUtils.putString("start_teach_time", startTeachTime);
            }
        }, currentTime, "2029-12-31");
        customDatePicker.setIsLoop(true); // 设置是否循环滚动
    }

    /**
     * 设置科目
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1001 is handled; any other result, including a cancel, leaves the
        // current subjects and list untouched.
        if (resultCode == 1001) {
            if (examCourses != null) {
                examCourses.clear();
            }
            if (fullScore != null) {
                fullScore.clear();
            }
            // The new lists come straight from the result extras. If the names list is null or
            // empty, the list area is hidden and the subject prompt is shown again.
            examCourses = data.getStringArrayListExtra("course_name");
            fullScore = data.getStringArrayListExtra("full_score");
            if (examCourses != null && examCourses.size() > 0) {
                RefleshUI();
                // A new layout manager and adapter are built on each selection, so the list shows
                // the lists just returned.
                binding.rvExamSubjects.setLayoutManager(new CustomLinearLayoutManager(this));
                courseListAdapter = new CourseListAdapter(this, examCourses, fullScore);
                binding.rvExamSubjects.setAdapter(courseListAdapter);
                binding.llExamSubjects.setVisibility(View.VISIBLE);
                binding.tvExamSubjects.setVisibility(View.GONE);
            } else {
                binding.llExamSubjects.setVisibility(View.GONE);
                binding.tvExamSubjects.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void uploadCreateExamSuccess() {
        ToastUtils.getInstance().showShortToast(this, "创建考试成功");
        finish();
    }

    @Override
    public void uploadCreateExamFailed(BaseBean baseBean) {
        // MyUtils.getErrorMsg turns the server's error code into the toast text.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(baseBean.getError_code()));
    }
}
