/*
 * Shows a bottom sheet with a title and four share targets, and turns a tap into a position number
 * for the listener. showPopupWindow builds a new view tree and window on every call. onClick
 * compares the tapped view with the four items of the current binding. The popup does not close
 * itself after a tap; dismiss closes only the latest window.
 */
package cn.quametor.pbteacher.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.quametor.pbteacher.databinding.LayoutShareTabBinding;

/**
 * describe:底部分享弹出框<br>
 * A title line above the share row (layout_share_tab). Item positions: 0 微信好友, 1 朋友圈,
 * 2 QQ, 3 QQ空间.
 */
public class BottomSharePopupWindow implements View.OnClickListener {
	private PopupWindow mPopupWindow;
	private final Context context;
	private final String title;
	/**
	 * Replaced on every show; onClick matches taps against the most recent layout.
	 */
	private LayoutShareTabBinding binding;
	/**
	 * Can be set before or after showing, because onClick reads it at tap time. Taps with no
	 * listener set do nothing.
	 */
	private OnBottomShareItemClickListener onBottomShareItemClickListener;

	/**
	 * context must be an Activity: the popup is shown over its window.
	 */
	public BottomSharePopupWindow(Context context, String title) {
		this.context = context;
		this.title = title;
	}

	/**
	 * Each call inflates a fresh layout and builds a new PopupWindow at the bottom of the screen.
	 */
	public void showPopupWindow() {
		binding = LayoutShareTabBinding.inflate(LayoutInflater.from(context));
		binding.llWxShare.setOnClickListener(this);
		binding.llMomentShare.setOnClickListener(this);
		binding.llQqShare.setOnClickListener(this);
		binding.llZoneShare.setOnClickListener(this);

		LinearLayout contentView = new LinearLayout(context);
		contentView.setOrientation(LinearLayout.VERTICAL);
		contentView.setBackgroundColor(Color.WHITE);
		TextView tvTitle = new TextView(context);
		tvTitle.setText(title);
		tvTitle.setGravity(Gravity.CENTER);
		// Converts 12 dp to pixels: at density 3.0 this gives 36 px on each side.
		int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
		tvTitle.setPadding(padding, padding, padding, padding);
		contentView.addView(tvTitle);
		contentView.addView(binding.getRoot());

		// Full screen width; the height wraps the title plus the share row.
		mPopupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		// A background drawable is set so that outside touches and Back dismiss the popup.
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		// Focusable lets the popup take key events, so Back reaches it and not the activity.
		mPopupWindow.setFocusable(true);
		mPopupWindow.setOutsideTouchable(true);
		// The cast throws ClassCastException when context is not an Activity.
		mPopupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
	}

	public void dismiss() {
		if (mPopupWindow != null && mPopupWindow.isShowing()) {
			mPopupWindow.dismiss();
		}
	}

	@Override
	public void onClick(View view) {
		if (onBottomShareItemClickListener == null) {
			return;
		}
		if (view == binding.llWxShare) {
			onBottomShareItemClickListener.onItemClick(0);
		} else if (view == binding.llMomentShare) {
			onBottomShareItemClickListener.onItemClick(1);
		} else if (view == binding.llQqShare) {
			onBottomShareItemClickListener.onItemClick(2);
		} else if (view == binding.llZoneShare) {
			onBottomShareItemClickListener.onItemClick(3);
		}
	}

	public void setOnBottomShareItemClickListener(OnBottomShareItemClickListener onBottomShareItemClickListener) {
		this.onBottomShareItemClickListener = onBottomShareItemClickListener;
	}

	public interface OnBottomShareItemClickListener {
		void onItemClick(int position);
	}
}
