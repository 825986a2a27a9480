/*
 * Screen for an audio lesson. initView writes a fixed course title. initData sizes a status-bar
 * spacer in the title bar to the device's status bar height, clears the title text, shows the two
 * right-hand title buttons with collect and share icons, and routes all three title buttons to
 * this activity's onClick, which closes the screen for the left button.
 */
package cn.quametor.pbteacher.ui.activity.player;

import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.databinding.ActivityAudioPlayerBinding;
import cn.quametor.pbteacher.utils.ScreenUtil;

/**
 * @Desc:音频课
 */
public class AudioPlayerActivity extends BaseActivity<AudioPlayerImp> implements AudioPlayerContract.View, View.OnClickListener {

    ActivityAudioPlayerBinding binding;

    @Override
    protected View getLayoutView() {
        binding = ActivityAudioPlayerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        binding.llMediaPlayer.tvCourseDetailTitle.setText("测试1111");
    }

    @Override
    protected void initData() {
        //获取状态栏高度
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // The cast requires the spacer's layout params to be LinearLayout.LayoutParams; any other
        // parent type throws ClassCastException here.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = statusBarHeight;
        //设置状态栏高度
        binding.layoutTitle.llStatusBarFill.setLayoutParams(linearParams);
        binding.layoutTitle.tvTitleName.setText("");
        binding.layoutTitle.btnLeft.setOnClickListener(this);

        binding.layoutTitle.btnRight1.setVisibility(View.VISIBLE);
        binding.layoutTitle.btnRight2.setVisibility(View.VISIBLE);
        binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_collect_white);
        binding.layoutTitle.ivRight2.setImageResource(R.drawable.ic_share_gray);
        binding.layoutTitle.btnRight1.setOnClickListener(this);
        binding.layoutTitle.btnRight2.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only the left button is handled; taps on the two right buttons, which share this
        // listener, do nothing.
        if (v.getId() == R.id.btn_left) {
            finish();
        }
    }
}
