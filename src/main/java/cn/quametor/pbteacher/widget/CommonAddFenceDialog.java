/*
 * Shows a full-screen dialog that cannot be cancelled and asks for a course name and a score,
 * which can be prefilled, then reports the result to a listener. The constructors only store texts
 * and an opaque type. The views are bound in onCreate, which the first show() triggers, so values
 * stored at construction are already in place when the fields are filled. Pressing the right
 * button checks both inputs in a fixed order. When they pass, the dialog dismisses and hands type,
 * name and score to onRightClick. No click does anything until a listener is set.
 */
package cn.quametor.pbteacher.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ToastUtils;

/**
 * describe:输入课程名称与分数的对话框<br>
 */

public class CommonAddFenceDialog extends AlertDialog implements
		View.OnClickListener {

	private LinearLayout llDialogLayout;
	private TextView tvTitle;
	private TextView tvCourseTitle;
	private TextView tvCourseScore;
	private EditText etCourse;
	private EditText etCourseScore;
	private TextView btnHandleLeft;
	private TextView btnHandleRight;

	private OnCommonSimpleRemindDialogListener onCommonSimpleRemindDialogListener;
	private Context context;
	private String leftText = "取消";
	private String rightText = "确定";
	private String titleText = "";
	/**
	 * Empty defaults mean initView writes "" into the fields when no prefill was given.
	 */
	private String courseName = "";
	private String courseScore = "";
	/**
	 * Opaque value returned unchanged in onRightClick; the dialog itself never branches on it.
	 */
	private int type = 0;

	/**
	 * Every constructor chains to the theme-only one, which always applies DialogSimple2 and
	 * stores the context.
	 */
	public CommonAddFenceDialog(Context context) {
		this(context, 0);
		this.context = context;

	}

	/**
	 * Fields are assigned after the chained call, so they replace the defaults; button labels stay
	 * 取消/确定.
	 */
	public CommonAddFenceDialog(Context context, String titleText, int type) {
		this(context, 0);
		this.titleText = titleText;
		this.type = type;
		this.context = context;
	}

	/**
	 * Prefills both inputs, so the same dialog serves for editing an existing course and score.
	 */
	public CommonAddFenceDialog(Context context, String titleText, int type, String courseName, String courseScore) {
		this(context, 0);
		this.titleText = titleText;
		this.type = type;
		this.courseName = courseName;
		this.courseScore = courseScore;
		this.context = context;
	}

	/**
	 * Only the button labels change here; the title stays "".
	 */
	public CommonAddFenceDialog(Context context, String leftText, String rightText) {
		this(context, 0);
		this.context = context;
		this.leftText = leftText;
		this.rightText = rightText;
	}

	// 主题参数不使用，始终采用 DialogSimple2
	public CommonAddFenceDialog(Context context, int themeResId) {
		super(context, R.style.DialogSimple2);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView runs here rather than in a constructor, because setContentView and findViewById
		// need the dialog's window at creation time.
		initView(context);
	}

	/**
	 * 绑定视图
	 *
	 * @param context
	 */
	private void initView(Context context) {
		// Neither the back key nor an outside touch closes the dialog, so only the two buttons can
		// end it.
		setCancelable(false);
		setCanceledOnTouchOutside(false);
		setContentView(R.layout.layout_dialog_add_fence);
		llDialogLayout = (LinearLayout) this.findViewById(R.id.ll_dialog_layout);
		etCourse = (EditText) this.findViewById(R.id.et_course);
		etCourseScore = (EditText) this.findViewById(R.id.et_course_score);
		tvTitle = (TextView) this.findViewById(R.id.tv_title);
		tvCourseTitle = (TextView) this.findViewById(R.id.tv_course_title);
		tvCourseScore = (TextView) this.findViewById(R.id.tv_course_score);
		btnHandleLeft = (TextView) this.findViewById(R.id.btn_handle_left);
		btnHandleRight = (TextView) this.findViewById(R.id.btn_handle_right);

		etCourse.requestFocus();
		tvTitle.setText(titleText);
		tvCourseTitle.setText("请输入课程名称");
		tvCourseScore.setText("请输入课程分数");
		etCourse.setText(courseName);
		etCourseScore.setText(courseScore);
		btnHandleLeft.setText(leftText);
		btnHandleRight.setText(rightText);
		btnHandleLeft.setOnClickListener(this);
		btnHandleRight.setOnClickListener(this);

		// Stretches the dialog window to fill the screen in both directions.
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.height = ViewGroup.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(params);
	}

	/**
	 * 显示dialog并且播放动画效果
	 */
	@Override
	public void show() {
		// super.show() triggers onCreate on the first display, so llDialogLayout is bound before
		// the null check runs.
		super.show();
		if (null != llDialogLayout) {
			Animation showAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_show_anim);
			// The 500 ms here replaces whatever duration the animation resource declares.
			showAnim.setDuration(500);
			showAnim.setInterpolator(new OvershootInterpolator());
			llDialogLayout.startAnimation(showAnim);
		}
	}

	@Override
	public void onClick(View view) {
		// Without a listener, neither button responds, not even to dismiss, and the dialog is not
		// cancelable, so a listener must be set before showing.
		if (null != onCommonSimpleRemindDialogListener) {
			switch (view.getId()) {
				case R.id.btn_handle_left:
					// Left notifies first and dismisses afterwards.
					onCommonSimpleRemindDialogListener.onLeftClick();
					dismiss();
					break;
				case R.id.btn_handle_right:
					String name = etCourse.getText().toString();
					String score = etCourseScore.getText().toString();

					// Each failed check shows a toast, clears only the offending field, refocuses
					// it and returns with the dialog open; only the first failure in order is
					// reported.
					if (TextUtils.isEmpty(name)) {
						ToastUtils.getInstance().showShortToast(context, "课程名称不能为空");
						etCourse.setText("");
						etCourse.requestFocus();
						return;
					}

					if (MyUtils.containsEmoji(name)) {
						ToastUtils.getInstance().showShortToast(context, "暂不支持输入表情");
						etCourse.setText("");
						etCourse.requestFocus();
						return;
					}

					// length() counts UTF-16 chars; an 11-character name is cleared entirely, not
					// trimmed to 10.
					if (name.length() > 10) {
						ToastUtils.getInstance().showShortToast(context, "课程名称不能超过10个字");
						etCourse.setText("");
						etCourse.requestFocus();
						return;
					}

					// The score is only checked for emptiness and length, so a non-numeric value
					// such as "abc" passes.
					if (TextUtils.isEmpty(score)) {
						ToastUtils.getInstance().showShortToast(context, "分数不能为空");
						etCourseScore.setText("");
						etCourseScore.requestFocus();
						return;
					}

					if (score.length() > 10) {
						ToastUtils.getInstance().showShortToast(context, "分数不能超过10个字");
						etCourseScore.setText("");
						etCourseScore.requestFocus();
						return;
					}

					// Here the dialog dismisses before the callback, the reverse of the left
					// button.
					dismiss();
					onCommonSimpleRemindDialogListener.onRightClick(type, name, score);
					break;
			}
		}
	}

	/**
	 * 设置对话框点击事件监听接口
	 */
	public void setOnCommonSimpleRemindDialogListener(OnCommonSimpleRemindDialogListener listener) {
		this.onCommonSimpleRemindDialogListener = listener;
	}

	/**
	 * onLeftClick carries no data; onRightClick receives the constructor's type plus the validated
	 * name and score strings.
	 */
	public interface OnCommonSimpleRemindDialogListener {
		void onLeftClick();

		void onRightClick(int type, String courseName, String courseScore);
	}

}
