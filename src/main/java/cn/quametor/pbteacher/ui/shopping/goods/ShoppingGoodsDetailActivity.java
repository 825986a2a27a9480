/*
 * Shows the detail page for one item, which is either an activity redeemed with a discount price
 * plus points (block type 1) or a goods item bought by choosing types in a dialog (any other
 * type). initData reads the id and type from the Intent, and initView sets up the layout for that
 * type and asks the presenter for the matching detail. The presenter's success callbacks fill in
 * the views and store the data that the buy, share and banner handlers read later. An AMap
 * location client runs alongside to show the user's distance to the activity's company. Buying
 * opens OrderConfirmActivity with the item's fields as extras, and other buttons share, call a
 * phone number or open map navigation.
 */
package cn.quametor.pbteacher.ui.shopping.goods;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.browse_pic.util.HoldImageUtil;
import cn.quametor.pbteacher.databinding.ActivityShoppingGoodsDetailBinding;
import cn.quametor.pbteacher.entity.ShareInfoBean;
import cn.quametor.pbteacher.http.HttpConstant;
import cn.quametor.pbteacher.ui.main.bean.TeacherUserBean;
import cn.quametor.pbteacher.ui.shopping.goods.adapter.GoodsDetailImageAdapter;
import cn.quametor.pbteacher.ui.shopping.goods.bean.ActivityDetailBean;
import cn.quametor.pbteacher.ui.shopping.goods.bean.GoodsDetailBean;
import cn.quametor.pbteacher.ui.shopping.goods.mvp.ShoppingGoodsDetailContract;
import cn.quametor.pbteacher.ui.shopping.goods.mvp.ShoppingGoodsDetailImp;
import cn.quametor.pbteacher.ui.shopping.order.OrderConfirmActivity;
import cn.quametor.pbteacher.utils.DensityUtil;
import cn.quametor.pbteacher.utils.MMKVUtils;
import cn.quametor.pbteacher.utils.MapUtil;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ProgressDialogUtils;
import cn.quametor.pbteacher.utils.ShareUtils;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.BannerImageLoader;
import cn.quametor.pbteacher.widget.BottomSharePopupWindow;
import cn.quametor.pbteacher.widget.CommonSimpleRemindDialog;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;
import cn.quametor.pbteacher.widget.SelectGoodsTypeDialog;
import cn.quametor.pbteacher.widget.SelectNaviMapDialog;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ShoppingGoodsDetailActivity
        extends BaseActivity<ShoppingGoodsDetailImp>
        implements ShoppingGoodsDetailContract.View, View.OnClickListener,
        ShareUtils.OnShareHandleResultListener,
        SelectGoodsTypeDialog.OnSelectGoodsTypeListener,
        OnBannerListener {

    /**
     * View binding created in getLayoutView; every view access in this class goes through it, so
     * it must be set before initView runs.
     */
    private ActivityShoppingGoodsDetailBinding binding;
    /**
     * Goods detail from downloadGoodsDetailSuccess; read by the purchase flow and by sharing when
     * blockType is 2.
     */
    private GoodsDetailBean.Data data;
    /**
     * Activity detail from downloadActivityDetailSuccess; read by the redeem button and by sharing
     * when blockType is 1.
     */
    private ActivityDetailBean.Data data1;
    /**
     * 活动/好物ID
     */
    private int goodsId;

    /**
     * 屏幕宽度
     */
    private int screenWidth;
    /**
     * 详情类型：1为活动详情，2为好物详情
     */
    private int blockType = 1;

    /**
     * Type entries copied from the goods detail and handed to SelectGoodsTypeDialog when the buy
     * button is pressed.
     */
    private ArrayList<GoodsDetailBean.Data.GoodsTypeList> goodsTypeLists = new ArrayList();
    private List<String> bannerUrl = new ArrayList<>();
    /**
     * Number shown in the call dialog; set from the teacher info's goods_ask value or from the
     * activity's company phone, whichever callback writes it last, and empty until then.
     */
    private String phoneNum = "";
    //地图高德定位客户端
    private AMapLocationClient mlocationClient;
    //高德定位客户端参数
    private AMapLocationClientOption mLocationOption;
    /**
     * Latest device fix from the location listener; the distance is measured from here to the
     * company coordinates.
     */
    private LatLng mLatLonPoint;
    /**
     * Company coordinates from the activity detail; they stay 0 until that detail arrives and are
     * also the navigation destination.
     */
    private double latitude, longitude;
    private String locationName;
    /**
     * Counts successful location fixes so that updates stop after five.
     */
    private int naviCount = 0;
    /**
     * Purchase limits copied from the loaded detail and passed to SelectGoodsTypeDialog.
     */
    private int buyLimitCount = 0;
    private int leftBuyCount = 0;
    /**
     * Short company address appended after the distance in the store address line.
     */
    private String companyDes = "";
    private String city_name = "鹿邑";

    /**
     * Inflates the binding and returns its root as the content view, so the binding field exists
     * before any of the other init methods use it.
     */
    @Override
    protected View getLayoutView() {
        binding = ActivityShoppingGoodsDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * Defaults apply when the Intent or an extra is missing: goodsId becomes 0 and blockType
     * becomes 1, the activity page.
     */
    @Override
    protected void initData() {
        screenWidth = DensityUtil.getScreenWidth(getContext());
        Intent intent = getIntent();
        if (intent != null) {
            goodsId = intent.getIntExtra("goods_id", 0);
            blockType = intent.getIntExtra("block_type", 1);
        }
    }

    /**
     * Shows a loading dialog that only the presenter's success or failure callbacks hide, then
     * configures the layout for blockType and starts the matching detail request.
     */
    @Override
    protected void initView() {
        ProgressDialogUtils.showSimpleDialog(this);

        // Runs the location permission check inherited from BaseActivity only when both the device
        // API level and the app's target SDK are above KITKAT_WATCH, that is, 21 or higher.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH
                && this.getApplicationContext().getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.KITKAT_WATCH) {
            checkPermissions(needLocaPermissions);
            needCheckBackLocation = true;
        }
        //隐私合规声明
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);

        // The privacy calls above come first because initLocation builds the AMapLocationClient,
        // which the AMap SDK will not build until privacy consent is recorded.
        initLocation();

        binding.btnBack.setOnClickListener(this);
        binding.btnShare.setOnClickListener(this);
        binding.llBuyNow.setOnClickListener(this);
        // The banner gets the full screen width as both width and height, so it is always a
        // square; on a 1080 px wide screen it is 1080 × 1080.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.width = screenWidth;
        params.height = screenWidth;
        binding.bannerView.setLayoutParams(params);
        // Adds a strike-through to the original price so it reads as the price before the
        // discount.
        binding.tvGoodsOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        binding.layoutIntroduceTitle.tvLeaderGroup.setText("产品介绍");

        binding.layoutNotesToBuy.llNote.setVisibility(View.VISIBLE);
        // Type 1 shows the store block with its address and phone listeners, hides the shipping
        // notes and the customer service icon, and shows the exchange price. Any other type does
        // the reverse and hides the booking notes.
        if (blockType == 1) {
            binding.layoutAppStores.llAppStore.setVisibility(View.VISIBLE);
            binding.layoutAppStores.llAddressDetail.setOnClickListener(this);
            binding.layoutAppStores.llPhone.setOnClickListener(this);

            binding.layoutNotesToBuy.llTransCost.setVisibility(View.GONE);
            binding.layoutNotesToBuy.llDeliveryTime.setVisibility(View.GONE);
            binding.layoutNotesToBuy.llReminder.setVisibility(View.GONE);
            binding.ivCustomerService.setVisibility(View.GONE);

            binding.llExchangePrice.setVisibility(View.VISIBLE);
        } else {
            binding.layoutAppStores.llAppStore.setVisibility(View.GONE);

            binding.layoutNotesToBuy.llBusinessHours.setVisibility(View.GONE);
            binding.layoutNotesToBuy.llUsageMethod.setVisibility(View.GONE);
            binding.layoutNotesToBuy.llUserNum.setVisibility(View.GONE);
            binding.layoutNotesToBuy.llAppointmentRules.setVisibility(View.GONE);

            binding.ivCustomerService.setVisibility(View.VISIBLE);

            binding.llExchangePrice.setVisibility(View.GONE);

            binding.ivCustomerService.setOnClickListener(this);
            // Only the goods page fetches the teacher info, whose goods_ask value becomes the
            // number for the customer service icon.
            if (mPresenter != null) {
                mPresenter.getTeacherUserInfo(MMKVUtils.getInt("teacher_id", 0));
            }
        }

        // The presenter is injected in initInjector; the null check skips both the request and the
        // loading dialog's dismissal if injection did not happen.
        if (mPresenter != null) {
            if (blockType == 1) {
                mPresenter.downloadActivityDetail(goodsId);
            } else {
                mPresenter.downloadGoodsDetail(goodsId);
            }
        }
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        // Any exception while building or starting the client is caught and printed, so the page
        // still opens, without distance updates.
        try {
            //初始化client
            mlocationClient = new AMapLocationClient(this);//继承了Activity 传this 没有继承 传getApplicationContext
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    if (location != null) {
                        // Error code 0 means a valid fix; fixes with an error are ignored and the
                        // address line keeps its text.
                        if (location.getErrorCode() == 0) {
                            mLatLonPoint = new LatLng(location.getLatitude(), location.getLongitude());
                            city_name = location.getCity();

                            // Stops updates on the fifth successful fix; with the 20 second
                            // interval set below this is about 80 seconds after the first fix.
                            naviCount++;
                            if (naviCount >= 5) {
                                mlocationClient.stopLocation();
                            }

                            // AMapUtils.calculateLineDistance returns metres as a float; it is
                            // truncated to int before MyUtils.mToKm formats it, so 1234.9 m
                            // becomes 1234.
                            int distance = (int) AMapUtils.calculateLineDistance(new LatLng(latitude, longitude), mLatLonPoint);
                            binding.layoutAppStores.tvAddressDes.setText(MyUtils.mToKm(distance) + " | " + companyDes);
                        }
                    }
                }
            });
            // With an active network, AMap uses high accuracy mode (network and GPS); without one
            // it uses device sensors only.
            if (isNetworkAvailable(this)) {
                //高精度定位模式：会同时使用网络定位和GPS定位
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            } else {
                //仅使用设备定位模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
            }

            if (mLocationOption.isOnceLocationLatest()) {
                mLocationOption.setOnceLocationLatest(true);
            }

            //设置AMapLocationClientOption对象
            mlocationClient.setLocationOption(mLocationOption);
            // The 20 second interval is set on the option object after it was handed to
            // setLocationOption.
            mLocationOption.setInterval(20 * 1000);

            //启动定位
            mlocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断手机当前的工作环境  有网 还是没网
     */
    public static boolean isNetworkAvailable(Context context) {
        // True only when an active network exists and reports itself available; no active network
        // gives false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isAvailable()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Starts an asynchronous reverse-geocode of the company coordinates within 100 m in the AMap
     * coordinate system; both listener callbacks have empty bodies. AMapException is caught and
     * printed.
     */
    public void initGeocodeSearch() {
        try {
            //注册监听
            GeocodeSearch mGeocodeSearch = new GeocodeSearch(this);
            mGeocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });
            //第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 100, GeocodeSearch.AMAP);
            //异步查询
            mGeocodeSearch.getFromLocationAsyn(query);//返回的结果处理在监听里面
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops and destroys the location client so that it sends no more fixes to a listener that
     * writes into this activity's views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭定位
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * Sends each click to its handler by view id; the buy button behaves differently for activity
     * and goods pages.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_share:
                handleShare();
                break;
            // The customer service icon and the store phone row both open the same call dialog
            // with the current phoneNum.
            case R.id.iv_customer_service:
            case R.id.ll_phone:
                callTeacherPhone(phoneNum);
                break;
            case R.id.ll_address_detail:
                // 打开地图
                SelectNaviMapDialog selectNaviMapDialog = new SelectNaviMapDialog(this);
                selectNaviMapDialog.setOnSelectGoodsTypeListener(new SelectNaviMapDialog.OnSelectGoodsTypeListener() {
                    @Override
                    public void onSettingIndex(int index) {
                        // Dialog indices 1, 2 and 3 open the three map apps; any other index does
                        // nothing.
                        switch (index) {
                            case 1:
                                openGaoDeMap();
                                break;
                            case 2:
                                openBaiDuMap();
                                break;
                            case 3:
                                openTencentMap();
                                break;
                        }
                    }
                });
                selectNaviMapDialog.show();
                break;
            case R.id.ll_buy_now:
                // Activity redemption goes straight to order confirmation with in_type 0 and no
                // type selection; data1 is read here, so it must already have loaded.
                if (blockType == 1) {
                    // 立即兑换
                    Intent intent = new Intent(getContext(), OrderConfirmActivity.class);
                    intent.putExtra("in_type", 0);
                    intent.putExtra("good_name", data1.getName());
                    intent.putExtra("good_img", data1.getImg());
                    intent.putExtra("good_price", data1.getDiscount_price());
                    intent.putExtra("cost_score", data1.getCost_score());
                    intent.putExtra("limit_count", data1.getBuy_limit_count());
                    intent.putExtra("left_buy_count", data1.getLeft_buy_count());
                    intent.putExtra("pay_type", blockType);
                    intent.putExtra("pay_type_id", goodsId);
                    startActivity(intent);
                } else {
                    // 立即购买
                    SelectGoodsTypeDialog selectGoodsTypeDialog = new SelectGoodsTypeDialog(
                            ShoppingGoodsDetailActivity.this, goodsTypeLists, buyLimitCount, leftBuyCount);
                    selectGoodsTypeDialog.setOnSelectGoodsTypeListener(this);
                    selectGoodsTypeDialog.show();
                }
                break;
        }
    }

    /**
     * Keeps the teacher's goods_ask value as the call number; a null bean leaves phoneNum
     * unchanged.
     */
    @Override
    public void downloadParentMessageSuccess(TeacherUserBean.Data bean) {
        if (bean != null) {
            phoneNum = bean.getGoods_ask();
        }
    }

    @Override
    public void downloadParentMessageFailed(TeacherUserBean bean) {

    }

    /**
     * Hides the loading dialog, keeps the bean in data1 and binds the detail image list before the
     * is_can_buy check, so the images show even when buying is hidden.
     */
    @Override
    public void downloadActivityDetailSuccess(ActivityDetailBean.Data bean) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        if (bean != null) {
            data1 = bean;
            GoodsDetailImageAdapter goodsDetailImageAdapter = new GoodsDetailImageAdapter(
                    ShoppingGoodsDetailActivity.this, bean.getDetail_img());
            binding.rvDetailImg.setLayoutManager(new CustomLinearLayoutManager(ShoppingGoodsDetailActivity.this));
            binding.rvDetailImg.setAdapter(goodsDetailImageAdapter);
            if (bean.isIs_can_buy()) {
                binding.llBuyNow.setVisibility(View.VISIBLE);
                binding.llGoodDetail.setVisibility(View.VISIBLE);
                binding.btnShare.setVisibility(View.VISIBLE);
                // Converts the discount price to whole cents so the integer and decimal parts can
                // be shown separately; 12.5 gives 1250, displayed as "12" and ".50".
                int nums = (int) Math.round(bean.getDiscount_price() * 100);
                binding.tvGoodsPrice.setText(nums / 100 + "");
                binding.tvBuyGoodsPrice.setText(nums / 100 + "");
                // The remainder picks the decimal text: 0 gives ".00", 1 to 9 get a leading zero
                // (1205 gives ".05"), and 10 to 99 are appended as is.
                if (nums % 100 == 0) {
                    binding.tvGoodsPrice1.setText(".00");
                    binding.tvBuyGoodsPrice1.setText(".00");
                } else {
                    if (nums % 100 < 10) {
                        binding.tvGoodsPrice1.setText(".0" + (nums % 100));
                        binding.tvBuyGoodsPrice1.setText(".0" + (nums % 100));
                    } else {
                        binding.tvGoodsPrice1.setText("." + nums % 100);
                        binding.tvBuyGoodsPrice1.setText("." + nums % 100);
                    }
                }
                binding.tvGoodsOldPrice.setText(bean.getPrice() + "");
                binding.tvGoodsPoints.setText(" +" + bean.getCost_score() + "积分    ￥");
                binding.tvBuyGoodsPoints.setText(" +" + bean.getCost_score() + "积分");
                binding.tvGoodsSales.setText(bean.getExchange_count() + "人兑换");
                binding.tvGoodsName.setText(bean.getName());
                binding.tvRecommendDesc.setText(bean.getDescription());
                binding.layoutAppStores.tvAddress.setText(bean.getCompany_name());
                binding.layoutAppStores.tvAddressDes.setText(0 + "km | 星光路与亚朵路交叉口");
                binding.layoutNotesToBuy.tvBusinessHours.setText(bean.getBusiness_hours());
                binding.layoutNotesToBuy.tvUsageMethod.setText(bean.getInstructions());
                binding.layoutNotesToBuy.tvUserNum.setText(bean.getUser_number());
                binding.layoutNotesToBuy.tvAppointmentRules.setText(bean.getBook_rule());
                // The banner list is cleared before refilling so a repeat callback does not
                // duplicate slides; OnBannerClick reads the same list.
                bannerUrl.clear();
                bannerUrl.addAll(bean.getSlide_img());
                initBannerView();
                if (!TextUtils.isEmpty(bean.getCompany_phone())) {
                    phoneNum = bean.getCompany_phone();
                }
                // The company coordinates become the distance target for the location listener and
                // the navigation destination for the map handlers.
                latitude = bean.getCompany_latitude();
                longitude = bean.getCompany_longitude();
                locationName = bean.getCompany_name();
                initGeocodeSearch();
                buyLimitCount = bean.getBuy_limit_count();
                leftBuyCount = bean.getLeft_buy_count();
                companyDes = bean.getCompany_address_brief();
            } else {
                binding.llBuyNow.setVisibility(View.GONE);
                binding.llGoodDetail.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the loading dialog and shows the message that MyUtils maps from the response's error
     * code.
     */
    @Override
    public void downloadActivityDetailFailed(ActivityDetailBean bean) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        ToastUtils.getInstance().showShortToast(ShoppingGoodsDetailActivity.this,
                MyUtils.getErrorMsg(bean.getError_code()));
    }

    /**
     * Like the activity callback but for goods: keeps the bean in data, formats the price the same
     * way, fills the delivery notes and stores the type list and purchase limits for the type
     * dialog.
     */
    @Override
    public void downloadGoodsDetailSuccess(GoodsDetailBean.Data bean) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        if (bean != null) {
            data = bean;
            if (bean.isIs_can_buy()) {
                binding.llBuyNow.setVisibility(View.VISIBLE);
                binding.llGoodDetail.setVisibility(View.VISIBLE);
                binding.btnShare.setVisibility(View.VISIBLE);
                int nums = (int) Math.round(bean.getDiscount_price() * 100);
                binding.tvGoodsPrice.setText(nums / 100 + "");
                if (nums % 100 == 0) {
                    binding.tvGoodsPrice1.setText(".00");
                } else {
                    if (nums % 100 < 10) {
                        binding.tvGoodsPrice1.setText(".0" + (nums % 100));
                    } else {
                        binding.tvGoodsPrice1.setText("." + nums % 100);
                    }
                }
                binding.tvGoodsOldPrice.setText(bean.getPrice() + "");
                binding.tvGoodsPoints.setText(" +" + bean.getCost_score() + "积分    ￥");
                binding.tvGoodsSales.setText(bean.getExchange_count() + "人兑换");
                binding.tvGoodsName.setText(bean.getName());
                binding.tvRecommendDesc.setText(bean.getDescription());
                binding.layoutNotesToBuy.tvDeliveryTime.setText(bean.getDelivery_time() + "");
                binding.layoutNotesToBuy.tvTransCost.setText(bean.getDelivery_cost() + "");
                binding.layoutNotesToBuy.tvReminder.setText(bean.getGoods_tips());
                // Type entries are appended to goodsTypeLists without clearing it first.
                goodsTypeLists.addAll(bean.getGoods_type_list());
                bannerUrl.clear();
                bannerUrl.addAll(bean.getSlide_img());
                initBannerView();
                buyLimitCount = bean.getBuy_limit_count();
                leftBuyCount = bean.getLeft_buy_count();
            } else {
                binding.llBuyNow.setVisibility(View.GONE);
                binding.llGoodDetail.setVisibility(View.GONE);
            }
            // The detail images are bound after the is_can_buy branch, so they show whether or not
            // buying is allowed.
            GoodsDetailImageAdapter goodsDetailImageAdapter = new GoodsDetailImageAdapter(
                    ShoppingGoodsDetailActivity.this, bean.getDetail_img());
            binding.rvDetailImg.setLayoutManager(new CustomLinearLayoutManager(ShoppingGoodsDetailActivity.this));
            binding.rvDetailImg.setAdapter(goodsDetailImageAdapter);
        }
    }

    /**
     * Hides the loading dialog and shows the message that MyUtils maps from the goods response's
     * error code.
     */
    @Override
    public void downloadGoodsDetailFailed(GoodsDetailBean bean) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        ToastUtils.getInstance().showShortToast(ShoppingGoodsDetailActivity.this,
                MyUtils.getErrorMsg(bean.getError_code()));
    }

    /**
     * 初始化Banner
     */
    private void initBannerView() {
        //设置banner样式（圆点指示器）
        binding.bannerView.setBannerStyle(1);
        //设置图片加载器
        binding.bannerView.setImageLoader(new BannerImageLoader());
        //设置图片集合
        binding.bannerView.setImages(bannerUrl);
        //设置banner动画效果
        binding.bannerView.setBannerAnimation(Transformer.Default);
        //设置轮播间隔并自动轮播
        binding.bannerView.setDelayTime(3000);
        // Autoplay advances the slides every 3000 ms, set on the line above; start applies all
        // these settings, including the click listener.
        binding.bannerView.isAutoPlay(true);
        //设置指示器位置（居中）
        binding.bannerView.setIndicatorGravity(6)
                .setOnBannerListener(this).start();
    }

    /**
     * Called by SelectGoodsTypeDialog with the chosen types; a null list shows a prompt instead,
     * and a non-null list opens order confirmation with in_type 1 and the list as extra
     * good_type_list.
     */
    @Override
    public void onSettingIndex(ArrayList<GoodsDetailBean.Data.GoodsTypeList> goodsTypeLists) {
        if (goodsTypeLists != null) {
            // 确认订单页
            Intent intent = new Intent(getContext(), OrderConfirmActivity.class);
            intent.putExtra("in_type", 1);
            intent.putExtra("good_name", data.getName());
            intent.putExtra("good_img", data.getImg());
            intent.putExtra("good_price", data.getDiscount_price());
            intent.putExtra("cost_score", data.getCost_score());
            intent.putExtra("limit_count", data.getBuy_limit_count());
            intent.putExtra("left_buy_count", data.getLeft_buy_count());
            intent.putExtra("pay_type", blockType);
            intent.putExtra("pay_type_id", goodsId);
            intent.putExtra("good_type_list", goodsTypeLists);
            startActivity(intent);
        } else {
            ToastUtils.getInstance().showShortToast(ShoppingGoodsDetailActivity.this, "请选择购买商品");
        }
    }

    /**
     * The share content is built only after a share item is tapped, from data1 or data, so the
     * matching detail must have loaded by then.
     */
    private void handleShare() {
        BottomSharePopupWindow sharePopupWindow = new BottomSharePopupWindow(getContext(), "分享");
        sharePopupWindow.setOnBottomShareItemClickListener(new BottomSharePopupWindow.OnBottomShareItemClickListener() {
            @Override
            public void onItemClick(int position) {
                sharePopupWindow.dismiss();
                ShareInfoBean shareBean = new ShareInfoBean();
                // Type 1 shares the activity page and type 2 the goods page, each at
                // BASE_SHARE_URL plus the page name and goodsId; any other type leaves the share
                // bean empty.
                if (blockType == 1) {
                    shareBean.setTitle(data1.getName());
                    shareBean.setDesc("活动分享");
                    shareBean.setThumb(data1.getImg());
                    shareBean.setWebUrl(HttpConstant.BASE_SHARE_URL + "activityShare.html?activityId=" + goodsId);
                } else if (blockType == 2) {
                    shareBean.setTitle(data.getName());
                    shareBean.setDesc("好物分享");
                    shareBean.setThumb(data.getImg());
                    shareBean.setWebUrl(HttpConstant.BASE_SHARE_URL + "goodsShare.html?goodsId=" + goodsId);
                }
                // Positions 0 and 1 share to WeChat friends and moments through SHARE_MEDIA, each
                // only when the app with package com.tencent.mm is installed; other positions do
                // nothing.
                switch (position) {
                    case 0://微信好友
                        if (ShareUtils.getInstance().isInstallApp(getContext(), "com.tencent.mm")) {
                            ShareUtils.getInstance().shareWebPage(ShoppingGoodsDetailActivity.this,
                                    SHARE_MEDIA.WEIXIN, shareBean);
                        } else {
                            ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
                        }
                        break;
                    case 1://微信朋友圈
                        if (ShareUtils.getInstance().isInstallApp(getContext(), "com.tencent.mm")) {
                            ShareUtils.getInstance().shareWebPage(ShoppingGoodsDetailActivity.this,
                                    SHARE_MEDIA.WEIXIN_CIRCLE, shareBean);
                        } else {
                            ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
                        }
                        break;
                }
                // Registers this activity for ShareUtils' result callback, which makes
                // onShareResult show the success toast.
                ShareUtils.getInstance().setOnShareHandleResultListener(ShoppingGoodsDetailActivity.this);
            }
        });
        sharePopupWindow.showPopupWindow();
    }

    @Override
    public void onShareResult() {
        ToastUtils.getInstance().showShortToast(ShoppingGoodsDetailActivity.this, "分享成功!");
    }

    /**
     * The size check skips clicks whose position is beyond the current list and opens the image
     * browser at the tapped index.
     */
    @Override
    public void OnBannerClick(int position) {
        if (bannerUrl != null && bannerUrl.size() > position) {
            HoldImageUtil.startBrowse(getContext(), bannerUrl, position, null);
        }
    }

    /**
     * 拨打电话提示对话框
     */
    private void callTeacherPhone(final String phone) {
        // Shows the number in a confirmation dialog; only the right button continues to the
        // permission check and the call.
        CommonSimpleRemindDialog remindDialog = new CommonSimpleRemindDialog(ShoppingGoodsDetailActivity.this, "是否联系店家", phone, "我再想想", "拨打电话");
        remindDialog.setOnCommonSimpleRemindDialogListener(new CommonSimpleRemindDialog.OnCommonSimpleRemindDialogListener() {
            @Override
            public void onLeftClick() {
                remindDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                remindDialog.dismiss();
                checkAndRequestCallPhonePermission(phone);
            }
        });
        remindDialog.show();
    }

    /**
     * 权限申请——拨打电话
     */
    private void checkAndRequestCallPhonePermission(final String phone) {
        // SoulPermission checks CALL_PHONE and requests it if needed; the call starts only once it
        // is granted, and a denial shows a toast.
        SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.CALL_PHONE, new CheckRequestPermissionListener() {
            @Override
            public void onPermissionOk(Permission permission) {
                // ACTION_CALL dials the tel: URI directly, without the dialer's confirmation
                // screen, which is why CALL_PHONE is required.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                startActivity(intent);
            }

            @Override
            public void onPermissionDenied(Permission permission) {
                ToastUtils.getInstance().showShortToast(getContext(), "未获取到拨打电话权限");
            }
        });
    }

    /**
     * Each of the three map openers passes the company coordinates and name as the destination and
     * 0, 0 and null as the start; if the app is missing, a toast is shown instead.
     */
    private void openGaoDeMap() {
        boolean isGdMapInstalled = MapUtil.isGdMapInstalled();
        if (isGdMapInstalled) {
            MapUtil.openGaoDeNavi(this, 0, 0, null,
                    latitude, longitude, locationName);
        } else {
            ToastUtils.getInstance().showShortToast(this, "尚未安装高德地图");
        }
    }

    private void openBaiDuMap() {
        boolean isBaiduMapInstalled = MapUtil.isBaiduMapInstalled();
        if (isBaiduMapInstalled) {
            MapUtil.openBaiDuNavi(this, 0, 0, null,
                    latitude, longitude, locationName);
        } else {
            ToastUtils.getInstance().showShortToast(this, "尚未安装百度地图");
        }
    }

    private void openTencentMap() {
        boolean isTencentMapInstalled = MapUtil.isTencentMapInstalled();
        if (isTencentMapInstalled) {
            MapUtil.openTencentMap(this, 0, 0, null,
                    latitude, longitude, locationName);
        } else {
            ToastUtils.getInstance().showShortToast(this, "尚未安装腾讯图");
        }
    }

}
