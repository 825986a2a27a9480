/*
 * Shows the score saved under "teacher_score" and a button that opens the shop list. The score is
 * read once in initView, so it does not change while this screen stays open. The back button
 * finishes the activity, and no presenter calls are made here.
 */
package cn.quametor.pbteacher.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.databinding.ActivityMyPointsBinding;
import cn.quametor.pbteacher.ui.mine.mvp.MyPointsContract;
import cn.quametor.pbteacher.ui.mine.mvp.MyPointsImp;
import cn.quametor.pbteacher.ui.shopping.goods.ShopListActivity;
import cn.quametor.pbteacher.utils.MMKVUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;

/**
 * 我的积分
 */
public class MyPointsActivity extends BaseActivity<MyPointsImp> implements MyPointsContract.View, View.OnClickListener {

    ActivityMyPointsBinding binding;

    @Override
    protected View getLayoutView() {
        binding = ActivityMyPointsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // Pads the title bar's top filler to the status bar height; the cast requires a
        // LinearLayout parent.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);

        binding.layoutTitle.tvTitleName.setText("我的积分");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // Shows 0 when no score is stored; concatenating with an empty string turns the int into
        // text.
        binding.tvUserPoints.setText(MMKVUtils.getInt("teacher_score", 0) + "");

        binding.btnUserPoint.setOnClickListener(this);
        binding.btnUserPoint.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left://返回
                finish();
                break;
            case R.id.btn_user_point://前去兑换
                // Opens the shop list on top of this screen, so going back returns here.
                Intent intent = new Intent();
                intent.setClass(MyPointsActivity.this, ShopListActivity.class);
                startActivity(intent);
                break;
        }
    }

}
