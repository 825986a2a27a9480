/*
 * "About us" screen that shows text downloaded from the server. It inflates a view binding and
 * sizes a title-bar spacer to the status bar height. It asks its injected AboutImp presenter for
 * the content, then puts the returned content into a text view. The back button closes the screen.
 */
package cn.quametor.pbteacher.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.databinding.ActivityAboutBinding;
import cn.quametor.pbteacher.ui.mine.bean.AboutBean;
import cn.quametor.pbteacher.ui.mine.mvp.AboutContract;
import cn.quametor.pbteacher.ui.mine.mvp.AboutImp;
import cn.quametor.pbteacher.utils.ScreenUtil;

/**
 * @description: 关于我们
 */
public class AboutActivity extends BaseActivity<AboutImp> implements AboutContract.View, View.OnClickListener {

    ActivityAboutBinding binding;

    @Override
    protected View getLayoutView() {
        // The binding is created here and read by every other method, so it must exist before
        // initData, initView or the callbacks run.
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int screenHeight = ScreenUtil.getStatusBarHeight(getContext());//用于获取状态栏的高度。
        // The spacer's LayoutParams are cast to LinearLayout's type, so the spacer must sit inside
        // a LinearLayout. Its height is set to the status bar height so the title clears the
        // status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = screenHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("关于我们");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // The presenter is injected by initInjector. When it is null, no request is made and the
        // text keeps its layout default.
        if (mPresenter != null) {
            mPresenter.downloadAboutUsContent();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void downloadAboutSuccess(AboutBean.Data data) {
        // A null payload leaves the existing text unchanged.
        if (data != null) {
            binding.tvAbout001.setText(data.getContent());
        }
    }

    @Override
    public void downloadAboutFail(AboutBean loginBean) {
    }
}
