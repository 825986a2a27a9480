/*
 * Shows a full-screen consent dialog that cannot be cancelled. It sets the service agreement and
 * privacy notice text in code and offers two link views and decline and agree buttons. initView
 * runs from onCreate on the first show(), and show() then plays an overshoot entrance animation on
 * the root layout. Tapping a link opens CommonTextActivity with a from_where extra, 2 for the user
 * agreement and 1 for the privacy policy, and leaves the dialog open. Either button dismisses the
 * dialog and then notifies the listener. Every click, links included, is ignored until a listener
 * is set.
 */
package cn.quametor.pbteacher.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.guide.CommonTextActivity;

/**
 * describe:服务协议和隐私政策对话框<br>
 */

public class CommonPrivacyDialog extends AlertDialog implements
		View.OnClickListener {

	private LinearLayout llDialogLayout;
	private TextView tvPrivacy01;
	private TextView tvPrivacy02;
	private TextView tvPrivacy03;
	private TextView tvPrivacy04;
	private TextView tvPrivacy05;
	private TextView tvUserProtocol;
	private TextView tvPrivacyPolicy;
	private TextView btnHandleLeft;
	private TextView btnHandleRight;

	private OnCommonSimpleRemindDialogListener onCommonSimpleRemindDialogListener;
	private Context context;
	private String title = "";

	/**
	 * Both public constructors chain to the theme-only one, which always applies DialogSimple2 and
	 * stores the context.
	 */
	public CommonPrivacyDialog(Context context) {
		this(context, 0);
		this.context = context;

	}

	public CommonPrivacyDialog(Context context, String title) {
		this(context, 0);
		this.context = context;
		this.title = title;
	}

	// 主题参数不使用，始终采用 DialogSimple2
	public CommonPrivacyDialog(Context context, int themeResId) {
		super(context, R.style.DialogSimple2);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views are bound only here, so initView runs once per dialog instance, on the first
		// show().
		initView(context);
	}

	/**
	 * 绑定视图
	 *
	 * @param context
	 */
	private void initView(Context context) {
		// Back and outside touches are disabled, so the dialog closes only through the two
		// buttons.
		setCancelable(false);
		setCanceledOnTouchOutside(false);
		setContentView(R.layout.layout_dialog_privacy);
		llDialogLayout = (LinearLayout) this.findViewById(R.id.ll_dialog_layout);
		tvPrivacy01 = (TextView) this.findViewById(R.id.tv_privacy_01);
		tvPrivacy02 = (TextView) this.findViewById(R.id.tv_privacy_02);
		tvPrivacy03 = (TextView) this.findViewById(R.id.tv_privacy_03);
		tvPrivacy04 = (TextView) this.findViewById(R.id.tv_privacy_04);
		tvPrivacy05 = (TextView) this.findViewById(R.id.tv_privacy_05);

		// These strings replace whatever text the layout declares for the five paragraph views.
		tvPrivacy01.setText("服务协议和隐私政策");
		tvPrivacy02.setText("    感谢你使用陪伴APP，在你使用本软件过程中，我盟可能会对你的部分个人信息进行收集、使用，包括但不限于：我们的产品集成了友盟SDK，友盟SDK需要收集你的设备Mac地址、唯一设备识别号（IMEI/AndroidID）以提供统计统计分析服务并通过地理位置校准报表数据准确确定，提供基础反作弊能力，我们集成高德SDK，提供定位及配套硬件位置显示功能；");
		tvPrivacy03.setText("    请你仔细阅读");
		tvPrivacy04.setText("和");
		tvPrivacy05.setText("并确定完全了解我们对你个人信息的处理规则。如你同意《用户协议》与《隐私政策》，请点击“同意”按钮开始使用陪伴，我们会尽全力保护你的个人信息安全。");
		tvUserProtocol = (TextView) this.findViewById(R.id.tv_user_protocol);
		tvPrivacyPolicy = (TextView) this.findViewById(R.id.tv_privacy_policy);
		btnHandleLeft = (TextView) this.findViewById(R.id.btn_handle_left);
		btnHandleRight = (TextView) this.findViewById(R.id.btn_handle_right);

		// The link titles sit in their own views so each can carry its own click handler.
		tvUserProtocol.setText("《用户协议》");
		tvPrivacyPolicy.setText("《隐私政策》");

		tvUserProtocol.setOnClickListener(this);
		tvPrivacyPolicy.setOnClickListener(this);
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
		// the null check.
		super.show();
		if (null != llDialogLayout) {
			Animation showAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_show_anim);
			// The 500 ms here replaces the duration declared in the animation resource.
			showAnim.setDuration(500);
			showAnim.setInterpolator(new OvershootInterpolator());
			llDialogLayout.startAnimation(showAnim);
		}
	}

	@Override
	public void onClick(View view) {
		// Without a listener, even the links do nothing, and the buttons cannot close this
		// non-cancelable dialog.
		if (null != onCommonSimpleRemindDialogListener) {
			// Built on every click but used only by the two link cases.
			Intent intent = new Intent();
			switch (view.getId()) {
				case R.id.btn_handle_left:
					// Both buttons dismiss first and then call back.
					dismiss();
					onCommonSimpleRemindDialogListener.onLeftClick();
					break;
				case R.id.btn_handle_right:
					dismiss();
					onCommonSimpleRemindDialogListener.onRightClick();
					break;
				case R.id.tv_user_protocol:
					// The target class is set with the dialog's context, but the launch uses the
					// context stored at construction.
					intent.setClass(getContext(), CommonTextActivity.class);
					// from_where tells CommonTextActivity which document was tapped: 2 for the
					// user agreement, 1 for the privacy policy.
					intent.putExtra("from_where", 2);
					context.startActivity(intent);
					break;
				case R.id.tv_privacy_policy:
					intent.setClass(getContext(), CommonTextActivity.class);
					intent.putExtra("from_where", 1);
					context.startActivity(intent);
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
	 * Neither callback carries data; decline maps to onLeftClick and agree to onRightClick.
	 */
	public interface OnCommonSimpleRemindDialogListener {
		void onLeftClick();

		void onRightClick();
	}

}
