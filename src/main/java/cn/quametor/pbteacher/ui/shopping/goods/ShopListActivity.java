/*
 * Shows the points-exchange goods page, with a banner carousel, a horizontal row of category
 * titles and a two-column staggered grid of goods. initView wires the adapters to the list fields
 * and asks the presenter for data. onShoppingListSuccess fills allActivityLists and bannerLists,
 * builds bannerUrl and starts the banner, then ReflshUI rebuilds titleList and shoppingList from
 * the block at selectPosition. A title tap changes selectPosition and reruns ReflshUI. Goods and
 * banner taps open ShoppingGoodsDetailActivity with goods_id and block_type extras, and the search
 * box opens ShoppingGoodsSearchActivity. The lists are cleared and refilled in place, and the
 * adapters are notified after each refill.
 */
package cn.quametor.pbteacher.ui.shopping.goods;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.databinding.ActivityShopListBinding;
import cn.quametor.pbteacher.ui.shopping.goods.adapter.ShoppingListAdapter;
import cn.quametor.pbteacher.ui.shopping.goods.adapter.TitleListAdapter;
import cn.quametor.pbteacher.ui.shopping.goods.bean.ShopList;
import cn.quametor.pbteacher.ui.shopping.goods.bean.ShoppingListBean;
import cn.quametor.pbteacher.ui.shopping.goods.bean.TitleBean;
import cn.quametor.pbteacher.ui.shopping.goods.mvp.ShopListContract;
import cn.quametor.pbteacher.ui.shopping.goods.mvp.ShopListImp;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ProgressDialogUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.BannerImageLoader;

import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ShopListActivity extends BaseActivity<ShopListImp> implements ShopListContract.View, View.OnClickListener, ShoppingListAdapter.OnRecyclerViewItemClickListener, TitleListAdapter.OnTitleItemClickListener, OnBannerListener {


    /**
     * Assigned in getLayoutView. Every view access below goes through it, so it must be set before
     * initData or initView touch a view.
     */
    ActivityShopListBinding binding;
    private ShoppingListAdapter shoppingListAdapter;
    private TitleListAdapter titleListAdapter;
    /**
     * Banner entries from the last successful response. OnBannerClick indexes into this list, so
     * its order must match bannerUrl.
     */
    private List<ShoppingListBean.Data.BannerList> bannerLists = new ArrayList<>();
    /**
     * One image URL per bannerLists entry, in the same order, so a banner position maps straight
     * back to bannerLists.
     */
    private List<String> bannerUrl = new ArrayList<>();
    /**
     * One entry per category block. An entry's index is its title position, and selectPosition
     * refers to it.
     */
    private List<ShoppingListBean.Data.AllActivityList> allActivityLists = new ArrayList<>();
    /**
     * Goods of the selected block only, built in ReflshUI. The grid adapter is created over this
     * list.
     */
    private List<ShopList> shoppingList = new ArrayList<>();
    private List<TitleBean> titleList = new ArrayList<>();
    /**
     * Index into allActivityLists of the block whose goods are shown. It starts at 0, so the first
     * block is shown after loading.
     */
    private int selectPosition = 0;

    public ShopListActivity() {
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityShopListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        // Fills in the presenter through the activity component. initView still checks mPresenter
        // for null before using it.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {

        //获取状态栏高度
        int statusHeight = ScreenUtil.getStatusBarHeight(getContext());
        // Sizes the filler view at the top of the title bar to the status bar height. The cast
        // requires the filler's layout params to be LinearLayout params, otherwise a
        // ClassCastException is thrown.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);

        binding.layoutTitle.tvTitleName.setText("积分兑换");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {

        // The loading dialog opened here is hidden in both onShoppingListSuccess and
        // onShoppingListFailed.
        ProgressDialogUtils.showSimpleDialog(getContext());
        shoppingList.clear();

        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        shoppingListAdapter = new ShoppingListAdapter(getContext(), shoppingList);
        binding.recyclerView.setAdapter(shoppingListAdapter);
        shoppingListAdapter.setOnRecyclerViewItemClickListener(this);

        // The category titles scroll sideways in a single row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvActivityType.setLayoutManager(linearLayoutManager);
        titleListAdapter = new TitleListAdapter(this, titleList);
        binding.rvActivityType.setAdapter(titleListAdapter);
        titleListAdapter.setOnRecyclerviewItemClickListener(this);

        //搜索入口
        binding.llClearInput.setOnClickListener(this);
        binding.tvInputContent.setOnClickListener(this);

        // Resets to the first block before fetching, so the first response shows block 0.
        selectPosition = 0;
        if (mPresenter != null) {
            // The reply comes back through onShoppingListSuccess or onShoppingListFailed.
            mPresenter.getShoppingList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // tv_input_content opens the search page and btn_left closes this page. Any other id falls
        // through the switch and does nothing.
        int viewId = v.getId();
        switch (viewId) {

            case R.id.tv_input_content: {
                Intent intent = new Intent();
                intent.setClass(this, ShoppingGoodsSearchActivity.class);
                startActivity(intent);
            }
            break;

            case R.id.btn_left: {
                finish();
            }
            break;

        }
    }

    /**
     * Called after bannerUrl has been refilled, once per successful response. It hands the URL
     * list to the banner and starts autoplay with 3000 ms between slides.
     */
    private void initBannerView() {
        //设置样式
        binding.bannerView.setBannerStyle(1);
        //设置图片加载器
        binding.bannerView.setImageLoader(new BannerImageLoader());
        //设置图片集合
        binding.bannerView.setImages(bannerUrl);
        //设置banner动画效果
        binding.bannerView.setBannerAnimation(Transformer.Default);
        //设置轮播间隔并自动轮播
        binding.bannerView.setDelayTime(3000);
        binding.bannerView.isAutoPlay(true);
        binding.bannerView.setIndicatorGravity(6).setOnBannerListener(this).start();
    }

    @Override
    public void onGoodsItemClick(int position) {
        // The range check keeps a position that no longer fits the list, for example after a
        // refresh, from throwing.
        if (shoppingList != null && shoppingList.size() > 0 && position >= 0 && position < shoppingList.size()) {
            ShopList shoppingListBean = shoppingList.get(position);

            //商品详情界面
            Intent intent = new Intent();
            intent.setClass(this, ShoppingGoodsDetailActivity.class);
            // Passes the tapped item's id and block type on to the detail page.
            intent.putExtra("goods_id", shoppingListBean.getId());
            intent.putExtra("block_type", shoppingListBean.getBlock_type());
            startActivity(intent);
        }
    }

    @Override
    public void onShoppingListSuccess(ShoppingListBean.Data data) {
        // The dialog is hidden before the null check, so it closes even when data is null.
        ProgressDialogUtils.hintSimpleLoadingDialog();
        if (data != null) {

            allActivityLists.clear();
            // Both lists from the response must be non-null, because addAll throws
            // NullPointerException on null.
            allActivityLists.addAll(data.getAll_activity_list());

            //初始化banner
            bannerLists.clear();
            bannerLists.addAll(data.getBanner_list());

            bannerUrl.clear();
            if (bannerLists != null) {
                // For example, two banners with images A and B give bannerUrl [A, B], and a tap on
                // banner position 1 reads bannerLists.get(1).
                for (int i = 0; i < bannerLists.size(); i++) {
                    ShoppingListBean.Data.BannerList banner = bannerLists.get(i);
                    bannerUrl.add(banner.getImg());
                }
                initBannerView();
            }

            // Keeps the current selectPosition, which is 0 after initView.
            ReflshUI();
        }
    }

    @Override
    public void onShoppingListFailed(ShoppingListBean baseEntity) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        // baseEntity must be non-null, because its error code is read for the toast text.
        ToastUtils.getInstance().showShortToast(getContext(), MyUtils.getErrorMsg(baseEntity.getError_code()));
    }

    //banner点击，跳转商品详情
    @Override
    public void OnBannerClick(int position) {
        if (bannerLists != null && bannerLists.size() > position && position >= 0 && position < bannerLists.size()) {
            ShoppingListBean.Data.BannerList bannerList = bannerLists.get(position);

            // A banner's type picks the block_type: type 1 gives 2 and any other type gives 1. For
            // example, a banner of type 3 opens the detail page with block_type 1 and goods_id set
            // to its type_id.
            int block = 2;
            int type = bannerList.getType();
            if (type == 1) {
                block = 2;
            } else {
                type = bannerList.getType();
                block = 1;
            }

            Intent intent = new Intent();
            intent.setClass(this, ShoppingGoodsDetailActivity.class);
            intent.putExtra("goods_id", bannerList.getType_id());
            intent.putExtra("block_type", block);
            startActivity(intent);
        }
    }

    @Override
    public void onTitleItemClick(int position) {
        // No range check is made here. ReflshUI leaves everything unchanged when position is not
        // below allActivityLists.size().
        this.selectPosition = position;
        ReflshUI();
    }

    /**
     * Acts only when selectPosition names an existing block. It adds one title per block in order,
     * each carrying the block name and the same current selectPosition, and copies only the
     * selected block's goods into shoppingList. For example, with three blocks and selectPosition
     * 1 you get three titles and the goods of block 1. Each block's activity list must be
     * non-null.
     */
    public void ReflshUI() {
        if (allActivityLists != null && allActivityLists.size() > selectPosition) {

            //刷新title
            if (titleList != null) {
                titleList.clear();
            }
            //刷新商品列表
            if (shoppingList != null) {
                shoppingList.clear();
            }
            for (int i = 0; i < allActivityLists.size(); i++) {
                ShoppingListBean.Data.AllActivityList allActivityList = allActivityLists.get(i);

                TitleBean titleBean = new TitleBean(allActivityList.getBlock_name(), selectPosition);
                titleList.add(titleBean);

                if (i == selectPosition) {
                    shoppingList.addAll(allActivityList.getActivity_list());
                }
            }
            titleListAdapter.notifyDataSetChanged();
            shoppingListAdapter.setShoppingData(shoppingList);
            shoppingListAdapter.notifyDataSetChanged();
        }
    }

}
