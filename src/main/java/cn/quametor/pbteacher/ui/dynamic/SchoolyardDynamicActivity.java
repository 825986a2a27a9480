/*
 * Shows the campus news list: a RecyclerView bound to one in-memory list, filled first from a JSON
 * cache and then refreshed through the injected presenter. The presenter reports back through
 * downloadCampusNewsSuccess or downloadCampusNewsFailed. A success replaces the list contents,
 * redraws the adapter and writes the data back under the same key the cache reader uses. Refreshes
 * are started from initView, from every onResume and by an EventBus UpdateDataEvent of type 4.
 * Tapping a row opens SchoolyardDynamicDetailActivity with that row's id and title, and leaving
 * the screen sets result code 1001 for the caller.
 */
package cn.quametor.pbteacher.ui.dynamic;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.databinding.ActivitySchoolyardDynamicBinding;
import cn.quametor.pbteacher.entity.UpdateDataEvent;
import cn.quametor.pbteacher.ui.dynamic.adapter.SchoolyardDynamicListAdapter;
import cn.quametor.pbteacher.ui.dynamic.bean.SchoolyardDynamicBean;
import cn.quametor.pbteacher.ui.dynamic.mvp.DynamicContract;
import cn.quametor.pbteacher.ui.dynamic.mvp.DynamicImp;
import cn.quametor.pbteacher.utils.AppUtils;
import cn.quametor.pbteacher.utils.GsonTools;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;

import com.lusfold.androidkeyvaluestore.KVStore;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 校园动态
 */
public class SchoolyardDynamicActivity extends BaseActivity<DynamicImp> implements DynamicContract.View, View.OnClickListener, SchoolyardDynamicListAdapter.OnRecyclerViewItemClickListener {

    /**
     * The adapter holds this same list object, so setRequestData edits it in place; swapping in a
     * new list would leave the adapter showing the old rows.
     */
    private List<SchoolyardDynamicBean.Data.DynamicList> dynamicLists = new ArrayList<>();//校园列表数据
    private SchoolyardDynamicListAdapter schoolyardDynamicListAdapter;
    private ActivitySchoolyardDynamicBinding binding;
    @Override
    protected View getLayoutView() {
        binding = ActivitySchoolyardDynamicBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy; without that pair, update events would keep
        // reaching a finished activity.
        EventBus.getDefault().register(this);
        int height = ScreenUtil.getStatusBarHeight(getContext());
        //状态栏高度填充
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = height;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("校园动态");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        binding.rvSchoolDynamic.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        schoolyardDynamicListAdapter = new SchoolyardDynamicListAdapter(getContext(), dynamicLists);
        binding.rvSchoolDynamic.setAdapter(schoolyardDynamicListAdapter);
        schoolyardDynamicListAdapter.setOnRecyclerViewItemClickListener(this);
        getCacheData();
        if (mPresenter != null) {
            mPresenter.downloadCampusNewsList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDataEvent(UpdateDataEvent updateDataEvent) {
        if (updateDataEvent != null) {
            if (updateDataEvent.isUpdate()) {
                //4 校园动态
                if (updateDataEvent.getUpdate_type() == 4) {
                    if (mPresenter != null) {
                        mPresenter.downloadCampusNewsList();
                    }
                }
            }
        }
    }

    /**
     * 获取缓存数据
     */
    private void getCacheData() {
        // Reads the JSON that downloadCampusNewsSuccess stores. An empty value, or JSON that Gson
        // cannot turn into Data, leaves the list untouched.
        String dynamicListJson = KVStore.getInstance().get("school_dynamic_list");
        if (!TextUtils.isEmpty(dynamicListJson)) {
            SchoolyardDynamicBean.Data data = GsonTools.changeGsonToBean(dynamicListJson, SchoolyardDynamicBean.Data.class);
            if (data != null) {
                setRequestData(data);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.downloadCampusNewsList();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.btn_left) {
            // The result code is set before finish so the starting activity receives 1001; the
            // back key below does the same.
            setResult(1001);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode==KeyEvent.KEYCODE_BACK) {
            setResult(1001);
            finish();
        }
        // The key is still passed on after finish, so the base class also sees the back press.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemClick(int position) {
        // Ignores a tap index outside the current list, for example position 3 after a refresh has
        // cut the list to 3 rows.
        if (dynamicLists!=null&&dynamicLists.size()>0&&position>=0&&position<dynamicLists.size()) {
            SchoolyardDynamicBean.Data.DynamicList dynamicList = dynamicLists.get(position);
            Intent intent = new Intent(getContext(),SchoolyardDynamicDetailActivity.class);
            intent.putExtra("news_id",dynamicList.getId());
            intent.putExtra("title",dynamicList.getTitle());
            startActivity(intent);
        }
    }

    private void setRequestData(SchoolyardDynamicBean.Data data){
        if (data != null) {
            dynamicLists.clear();
            // This local list hides the field of the same name; only this.dynamicLists is the
            // adapter's data. For example, 5 cached rows followed by a response with an empty list
            // clears all 5 and hides the RecyclerView.
            List<SchoolyardDynamicBean.Data.DynamicList> dynamicLists = data.getCampus_news_list();
            if (dynamicLists != null && dynamicLists.size() > 0) {
                this.dynamicLists.addAll(dynamicLists);
                binding.rvSchoolDynamic.setVisibility(View.VISIBLE);
            } else {
                binding.rvSchoolDynamic.setVisibility(View.GONE);
            }
            // Runs on both branches, so the adapter also redraws when the list was emptied.
            schoolyardDynamicListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void downloadCampusNewsSuccess(SchoolyardDynamicBean.Data data) {
        if (data != null) {
            setRequestData(data);
            String json = GsonTools.createGsonString(data);
            // Same key that getCacheData reads, so the next launch shows this response before the
            // network answers.
            AppUtils.getInstance().setCacheData("school_dynamic_list",json);
        }
    }

    @Override
    public void downloadCampusNewsFailed(SchoolyardDynamicBean dynamicBean) {
        // The shown list stays as it was; only a toast with the message for the error code
        // appears.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(dynamicBean.getError_code()));
    }
}
