/*
 * Shows a screen of plain text loaded from an asset file, picked by the integer "from_where"
 * extra: 1 shows the privacy policy and 2 the user agreement. initData sizes the title bar's
 * status-bar filler and wires the left button, initView picks the title and text, and onClick
 * closes the screen when that left button is tapped.
 */
package cn.quametor.pbteacher.ui.guide;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.SimpleBaseActivity;
import cn.quametor.pbteacher.databinding.ActivityCommonTextBinding;
import cn.quametor.pbteacher.ui.guide.mvp.SplashContract;
import cn.quametor.pbteacher.ui.guide.mvp.SplashImp;
import cn.quametor.pbteacher.utils.SaveFileUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;

/**
 * 文本内容展示
 */
public class CommonTextActivity extends SimpleBaseActivity<SplashImp> implements SplashContract.View, View.OnClickListener {

    ActivityCommonTextBinding binding;

    private int from_where;
    private String content;

    @Override
    protected View getLayoutView() {
        binding = ActivityCommonTextBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // The cast assumes the filler's parent is a LinearLayout; the filler's height is set to
        // the status bar height so the title row sits just below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);

        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // A missing extra gives 0, which matches neither branch, so the title and the text view
        // keep whatever the layout gives them.
        from_where = getIntent().getIntExtra("from_where", 0);
        if (from_where == 1) {
            binding.layoutTitle.tvTitleName.setText("隐私政策");
            content = SaveFileUtils.readAssetsTxt(getContext(), "privacy_policy.txt");
        } else if (from_where == 2) {
            binding.layoutTitle.tvTitleName.setText("用户协议");
            content = SaveFileUtils.readAssetsTxt(getContext(), "user_protocol.txt");
        }
        // Guards against an unknown from_where, where content stays null, and against an asset
        // that reads back empty.
        if (!TextUtils.isEmpty(content)) {
            binding.tvContent.setText(content);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_left) {
            finish();
        }
    }

}
