/*
 * Shows the class ranking and links to the list of students who have not done the test. initView
 * builds a RankListAdapter over the empty rankBeans list and asks the presenter for the ranking
 * through downloadDailyQuestionClassRank. The success callback refills that same list object and
 * notifies the adapter, so the adapter is never replaced. Failures show a toast with the mapped
 * error message, and the right-hand title text opens StuUnTestListActivity.
 */
package cn.quametor.pbteacher.ui.manage;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.databinding.ActivityStuTestBinding;
import cn.quametor.pbteacher.ui.manage.adapter.RankListAdapter;
import cn.quametor.pbteacher.ui.manage.bean.RankListBean;
import cn.quametor.pbteacher.ui.manage.mvp.StudentTestContract;
import cn.quametor.pbteacher.ui.manage.mvp.StudentTestImp;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生测试
 *
 */
public class StuTestActivity extends BaseActivity<StudentTestImp> implements StudentTestContract.View, View.OnClickListener {

    ActivityStuTestBinding binding;

    RankListAdapter rankListAdapter;
    /**
     * Backing list shared with rankListAdapter; it is only cleared and refilled, never reassigned,
     * so the adapter always sees the current rows.
     */
    List<RankListBean.Data.RankBean> rankBeans = new ArrayList<>();

    @Override
    protected View getLayoutView() {
        binding = ActivityStuTestBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("本班排名");
        binding.layoutTitle.btnLeft.setOnClickListener(this);

        binding.layoutTitle.tvRight.setText("未做名单");
        binding.layoutTitle.tvRight.setVisibility(View.VISIBLE);
        binding.layoutTitle.tvRight.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // The ranking is requested once here, not on resume, so it is not fetched again after
        // returning from the unanswered list.
        rankBeans.clear();
        binding.rvRank.setLayoutManager(new CustomLinearLayoutManager(StuTestActivity.this));
        rankListAdapter = new RankListAdapter(StuTestActivity.this,rankBeans);
        binding.rvRank.setAdapter(rankListAdapter);
        //获取本班排名列表接口
        if (mPresenter != null){
            mPresenter.downloadDailyQuestionClassRank();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
            // The right-hand title text, set to 未做名单 in initData, opens the list of students who
            // have not done the test.
            case R.id.tv_right:
                Intent intent = new Intent();
                intent.setClass(StuTestActivity.this,StuUnTestListActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void downloadDailyQuestionClassRankSuccess(RankListBean.Data rankList) {
        // A null payload leaves the shown ranking unchanged; otherwise all old rows are replaced
        // by the new rank list.
        if (rankList != null){
            rankBeans.clear();
            rankBeans.addAll(rankList.getRank_list());
            rankListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void downloadDailyQuestionClassRankFailed(RankListBean resultBean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(resultBean.getError_code()));
    }
}
