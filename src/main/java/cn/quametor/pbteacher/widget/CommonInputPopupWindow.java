/*
 * Shows a bottom-anchored popup with a text field and a send button for entering up to 100
 * characters of comment text. showPopupWindow inflates a fresh view and binds it through initView,
 * then creates and shows the PopupWindow. After layout it reports the input bar's screen Y to
 * onKeyboardShow. Any dismissal calls onKeyboardClosed and hides the soft keyboard. A TextWatcher
 * trims any text past 100 characters using the length and cursor it recorded in earlier callbacks.
 * The send button validates the text and forwards it to onSendInput without closing the popup.
 */
package cn.quametor.pbteacher.widget;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ToastUtils;

/**
 * describe:评论输入弹出框<br>
 */

public class CommonInputPopupWindow implements View.OnClickListener {
	private final static String TAG = "CommonInputPopupWindow";
	/**
	 * Replaced by a new PopupWindow on every showPopupWindow call.
	 */
	private PopupWindow mPopupWindow;
	private Context context;
	private EditText etInputContent;
	/**
	 * Written in beforeTextChanged and read in afterTextChanged of the same edit.
	 */
	private int before_length;//文本改变前的长度
	/**
	 * Start offset of the latest change, taken from onTextChanged.
	 */
	private int cursor = 0;//统计光标的位置
	private LinearLayout llInputLayout;
	private OnCommonInputPopupWindowListener onCommonInputPopupWindowListener;
	private final LayoutInflater layoutInflater;
	private final InputMethodManager inputMethodManager;

	public CommonInputPopupWindow(Context context) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		// Resolved once from the constructor context; used when dismissing to hide the keyboard.
		inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}


	public void showPopupWindow() {
		// Inflated with a null root, so each call builds a new, unattached view tree whose size is
		// set by the PopupWindow below.
		View view = layoutInflater.inflate(R.layout.layout_input_comment, null);
		initView(view);
		mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		// 允许软键盘弹出
		mPopupWindow.setFocusable(true);
		// With focusable set, an outside touch closes the popup and fires the dismiss listener
		// below.
		mPopupWindow.setOutsideTouchable(true);

		// Asks for the keyboard to be shown whenever the popup window has focus.
		mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				if (onCommonInputPopupWindowListener != null) {
					onCommonInputPopupWindowListener.onKeyboardClosed();
				}
				// Uses the token of the field from the most recent initView, the one in this
				// popup.
				inputMethodManager.hideSoftInputFromWindow(etInputContent.getWindowToken(), 0);
			}
		});
		show(view);

	}

	private void show(View view) {
		// Acts only on a popup that exists and is not already showing.
		if (mPopupWindow != null && !mPopupWindow.isShowing()) {
			mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

			if (llInputLayout != null) {
				// Posting defers the read until after layout, so getLocationOnScreen returns the
				// placed position. locations[1] is the bar's top Y in screen pixels; for example,
				// a bar at y=1400 yields onKeyboardShow(1400).
				llInputLayout.post(new Runnable() {
					@Override
					public void run() {
						int[] locations = new int[2];
						llInputLayout.getLocationOnScreen(locations);

						if (onCommonInputPopupWindowListener != null) {
							onCommonInputPopupWindowListener.onKeyboardShow(locations[1]);
						}

					}
				});

			}
		}
	}

	public void dismiss() {
		// Does nothing if the popup was never created or is already closed.
		if (mPopupWindow != null && mPopupWindow.isShowing()) {
			mPopupWindow.dismiss();
		}
	}


	private void initView(View view) {
		llInputLayout = (LinearLayout) view.findViewById(R.id.ll_input_layout);
		etInputContent = (EditText) view.findViewById(R.id.et_input_msg);
		Button btnSendMessage = (Button) view.findViewById(R.id.btn_send_msg);
		btnSendMessage.setOnClickListener(this);

		// Focus on the field so the always-visible soft input mode opens the keyboard for it.
		etInputContent.requestFocus();

		/**
		 * 监听输入内容，超过100字时截掉新输入的超出部分
		 */
		etInputContent.addTextChangedListener(new TextWatcher() {
			/**
			 * 方法描述：addTextChangedListener的回调方法，在文本改变之前调用<br>
			 */
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				before_length = s.length();
			}

			/**
			 * 方法描述：addTextChangedListener的回调方法，在文本改变时调用<br>
			 */
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Only warns; the actual trim happens in afterTextChanged.
				if (s != null && s.length() > 100) {
					ToastUtils.getInstance().showShortToast(context, "最多可输入100字");
				}
				cursor = start;
			}

			/**
			 * 方法描述：addTextChangedListener的回调方法，在文本改变后调用<br>
			 */
			@Override
			public void afterTextChanged(Editable s) {
				// Example: with 98 chars, 5 pasted at cursor 10 make 103, so plusLength=5,
				// overLength=3, editStart=12 and editEnd=15. The last 3 pasted chars are removed,
				// keeping the first 2 and placing the cursor at 12.
				int changedLength = s.length();
				if (changedLength > 100) {
					int plusLength = changedLength - before_length;                          //新加入的字符串长度
					int overLength = changedLength - 100;                                 //超出的长度
					int editStart = cursor + plusLength - overLength;                           //新的起始位置
					int editEnd = cursor + plusLength;                                      //新的结束位置
					Editable newStr = s.delete(editStart, editEnd);       //调用Editable 的delete() 函数来删除过高部分的内容，并赋值给Editable newStr 变量
					// Both the delete and this setText re-enter the watcher with 100 characters,
					// which is not over the limit, so no further trimming happens.
					etInputContent.setText(newStr.toString());                           //显示新的文本内容
					etInputContent.setSelection(editStart);                             //重新 setSelection

				}
			}
		});
	}

	@Override
	public void onClick(View view) {

		// Only the send button is handled; sending neither closes the popup nor clears the field,
		// so the caller decides whether to call dismiss.
		switch (view.getId()) {
			case R.id.btn_send_msg:
				// Without a listener, pressing send shows no validation toasts either.
				if (onCommonInputPopupWindowListener != null) {
					String inputContent = etInputContent.getText().toString();
					if (TextUtils.isEmpty(inputContent)) {
						ToastUtils.getInstance().showShortToast(context, "请输入要发送的内容");
						return;
					}

					if (MyUtils.containsEmoji(inputContent)) {
						ToastUtils.getInstance().showShortToast(context, "暂不支持输入表情");
						return;
					}

					// The watcher normally keeps the text at 100 or fewer characters, so this
					// check is a second guard before sending.
					if (inputContent.length() > 100) {
						ToastUtils.getInstance().showShortToast(context, "不可超过100个字");
						return;
					}
					onCommonInputPopupWindowListener.onSendInput(inputContent);
				}

				break;
			default:
				break;
		}
	}

	public void setOnCommonInputPopupWindowListener(OnCommonInputPopupWindowListener onCommonInputPopupWindowListener) {
		this.onCommonInputPopupWindowListener = onCommonInputPopupWindowListener;
	}


	public interface OnCommonInputPopupWindowListener {
		/**
		 * Receives the input bar's top screen Y, measured after the popup is laid out.
		 */
		void onKeyboardShow(int position);

		/**
		 * Called on every dismissal, whether from dismiss() or an outside touch.
		 */
		void onKeyboardClosed();

		void onSendInput(String inputContent);

		void onInputtingContent(String inputContent);
	}


	/**
	 * 方法描述：以动画改变所在Activity窗口的透明度，实现背景变暗或恢复<br>
	 */
	private void setWindowAlpa(final boolean isOpen) {
		// Returns without any change below API 16.
		if (Build.VERSION.SDK_INT < 16) return;
		// The constructor context must be an Activity, or this cast throws ClassCastException.
		final Window window = ((Activity) context).getWindow();
		final WindowManager.LayoutParams lp = window.getAttributes();

		window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// Opening fades the host window's alpha from 1 to 0.5 and closing fades it back, over 400
		// ms; each frame writes the shared lp back to the window.
		ValueAnimator valueAnimator =
				isOpen ? ValueAnimator.ofFloat(1f, 0.5f) : ValueAnimator.ofFloat(0.5f, 1f);
		valueAnimator.setDuration(400);
		valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				final float alpa = (float) animation.getAnimatedValue();
				lp.alpha = alpa;
				window.setAttributes(lp);
			}
		});
		valueAnimator.start();
	}

}
