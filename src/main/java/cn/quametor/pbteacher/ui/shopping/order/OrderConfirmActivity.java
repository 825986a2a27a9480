/*
 * Confirms and pays for one order, either a booking (in_type 0) or a goods exchange (in_type 1),
 * using data passed in the launching Intent. initData reads the extras and initView lays out the
 * price, points and either the booking contact fields or the shipping address, which it loads
 * through the presenter. A buy tap validates the input, then asks the presenter for an Alipay
 * signature or for two rounds of WeChat signatures. The Alipay PayTask runs on a worker thread and
 * reports through mHandler, while the WeChat result arrives as an EventBus event. Both paths end
 * in checkPayResult, which asks the presenter to verify orderPayStr and opens OrderDetailActivity
 * on success. isEnableExit blocks the back key while a payment is in flight.
 */
package cn.quametor.pbteacher.ui.shopping.order;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import cn.quametor.accompanyteacher.wxapi.WXPayCallbackEvent;
import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.databinding.ActivityOrderConfirmBinding;
import cn.quametor.pbteacher.ui.main.bean.TeacherUserBean;
import cn.quametor.pbteacher.ui.shopping.address.AddressListActivity;
import cn.quametor.pbteacher.ui.shopping.address.bean.AddressBean;
import cn.quametor.pbteacher.ui.shopping.address.bean.AddressListBean;
import cn.quametor.pbteacher.ui.shopping.goods.adapter.GoodsTypeListAdapter1;
import cn.quametor.pbteacher.ui.shopping.goods.bean.GoodsDetailBean;
import cn.quametor.pbteacher.ui.shopping.order.bean.AliPayResult;
import cn.quametor.pbteacher.ui.shopping.order.bean.AlipaySignatureBean;
import cn.quametor.pbteacher.ui.shopping.order.bean.OrderResutBean;
import cn.quametor.pbteacher.ui.shopping.order.bean.PaymentContract;
import cn.quametor.pbteacher.ui.shopping.order.bean.PaymentImp;
import cn.quametor.pbteacher.ui.shopping.order.bean.WechatFirstSignatureBean;
import cn.quametor.pbteacher.ui.shopping.order.bean.WechatSecondSignatureBean;
import cn.quametor.pbteacher.utils.GlideUtils;
import cn.quametor.pbteacher.utils.MMKVUtils;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ProgressDialogUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单确认页面
 */
public class OrderConfirmActivity extends BaseActivity<PaymentImp> implements PaymentContract.View, View.OnClickListener, GoodsTypeListAdapter1.OnLessonItemClickListener {

    /**
     * The Message.what tag for Alipay results posted from the pay thread; mHandler acts only on
     * this value.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final String TAG = "OrderConfirmActivity";

    /**
     * Assigned in getLayoutView; every view in this screen is reached through it.
     */
    ActivityOrderConfirmBinding binding;

    /**
     * Units being bought. It stays 1 for a booking; for an exchange initView sets it to the sum of
     * the selected quantities and onSelectNumClick overwrites it. Price and points are multiplied
     * by it.
     */
    private int count = 1;
    /**
     * Parallel lists sent with the order request: index i of goodsType pairs with index i of
     * goodsNum. Both are rebuilt on each pay attempt.
     */
    private List<Integer> goodsType = new ArrayList<>();
    private List<Integer> goodsNum = new ArrayList<>();
    /**
     * 0 selects the booking layout and checks, 1 the exchange layout; read from the in_type extra
     * with default 0.
     */
    private int inType;
    private String goodName;
    private String goodsImg;
    /**
     * Unit price in yuan; costScore is points per unit, and totalCostScore is recomputed from them
     * on every buy tap.
     */
    private float goodPrice;
    private int costScore;
    /**
     * Read from the pay_type extra and passed unchanged as the first argument of both signature
     * requests.
     */
    private int blockType;
    private int totalCostScore;

    /**
     * Set false when an order request starts and back to true on every failure path; onBackPressed
     * only finishes while it is true.
     */
    private boolean isEnableExit = true;
    private int payType = 1;//默认支付宝支付
    /**
     * Order string from the Alipay or first WeChat signature response; checkPayResult does nothing
     * while it is empty.
     */
    private String orderPayStr;
    private String userName = "";
    private String userPhone;
    /**
     * -1 until an address is chosen or the default one is loaded; sent both to AddressListActivity
     * and with the order.
     */
    private int addressId = -1;
    private int userScore;//用户积分
    /**
     * Gate for exchange orders: a buy tap is refused while it is false.
     */
    private boolean isSelectAddress = false;
    /**
     * From pay_type_id with default 0; while it is 0 neither pay method sends a request.
     */
    private int payTypeId;
    /**
     * WeChat result text shown when verification fails twice; Alipay success clears it so the
     * generic failure text is used.
     */
    private String wxPayResultDesc;
    private int limitCount;//商品限购数
    private int leftBuyCount;//剩余可购买个数
    private IWXAPI wxapi;

    /**
     * Inflates the view binding and keeps it in the binding field.
     */
    @Override
    protected View getLayoutView() {
        binding = ActivityOrderConfirmBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * Sizes the status bar spacer and copies the launch extras into fields before initView uses
     * them.
     */
    @Override
    protected void initData() {
        //动态设置状态栏高度
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // The spacer takes the status bar height so the title sits below it; the cast expects a
        // LinearLayout parent.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);

        //初始化导航栏
        binding.layoutTitle.tvTitleName.setText("订单确认");
        binding.layoutTitle.btnLeft.setOnClickListener(this);

        //接受上个界面传参
        Intent intent = getIntent();
        // A missing good_price or cost_score falls back to 100000, and a missing pay_type_id to 0,
        // which stops both pay methods from sending anything.
        if (intent != null) {
            inType = intent.getIntExtra("in_type", 0);
            goodName = intent.getStringExtra("good_name");
            goodsImg = intent.getStringExtra("good_img");
            goodPrice = intent.getFloatExtra("good_price", 100000);
            costScore = intent.getIntExtra("cost_score", 100000);
            blockType = intent.getIntExtra("pay_type", 1);
            payTypeId = intent.getIntExtra("pay_type_id", 0);
            limitCount = intent.getIntExtra("limit_count", 0);
            leftBuyCount = intent.getIntExtra("left_buy_count", 0);
            // The type list, each entry carrying its own select_num, is read only for exchanges;
            // otherwise lists keeps its empty initial value.
            if (inType == 1) {
                lists = (ArrayList<GoodsDetailBean.Data.GoodsTypeList>) intent.getSerializableExtra("good_type_list");
            }
        }
    }

    /**
     * Creates and registers the WeChat API under the app id that onWechatSecondSignatureSuccess
     * also writes into PayReq, then builds the layout for inType and selects Alipay by default.
     */
    @Override
    protected void initView() {

        // 通过WXAPIFactory工厂，获取IWXAPI的实例，APP_ID为appid
        wxapi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID", true);
        // 将该app注册到微信
        wxapi.registerApp("YOUR_WX_APP_ID");

        // The coupon row is hidden for both order types.
        binding.layoutGoodsMsg.llCouponCode.setVisibility(View.GONE);
        //填充数据
        GlideUtils.loadImageUrl(goodsImg, binding.layoutGoodsMsg.ivGoodsIcon);
        binding.layoutGoodsMsg.tvGoodsName.setText(goodName);

        // priceYuan holds the price in fen, truncated by the int cast, and is split into whole
        // yuan and a two-digit fraction. For example 12.5 gives 1250, shown as "12" and ".50"; a
        // remainder of 5 is padded to ".05". The same split is repeated for the bottom bar and in
        // onSelectNumClick.
        if (inType == 0) {//预约服务
            binding.layoutGoodsMsg.llOrderPrice.setVisibility(View.VISIBLE);
            int priceYuan = (int) (goodPrice * 100);
            binding.layoutGoodsMsg.tvGoodsPrice.setText(priceYuan / 100 + "");
            if (priceYuan % 100 == 0) {
                binding.layoutGoodsMsg.tvGoodsPrice1.setText(".00");
            } else if (priceYuan % 100 < 10) {
                binding.layoutGoodsMsg.tvGoodsPrice1.setText(".0" + priceYuan % 100);
            } else {
                binding.layoutGoodsMsg.tvGoodsPrice1.setText("." + priceYuan % 100);
            }
            binding.layoutGoodsMsg.tvGoodsPoints.setText("  +" + costScore + "积分");

            binding.tvBuyGoodsPrice.setText(priceYuan / 100 + "");
            if (priceYuan % 100 == 0) {
                binding.tvBuyGoodsPrice1.setText(".00");
            } else if (priceYuan % 100 < 10) {
                binding.tvBuyGoodsPrice1.setText(".0" + priceYuan % 100);
            } else {
                binding.tvBuyGoodsPrice1.setText("." + priceYuan % 100);
            }
            binding.tvBuyGoodsPoints.setText("  +" + costScore + "积分");

            // A booking hides the type list and shipping address and shows name and phone inputs,
            // with the phone prefilled from the stored login_phone.
            binding.layoutGoodsMsg.rvSelectGoodType.setVisibility(View.GONE);
            binding.layoutAddress.llLive.setVisibility(View.GONE);
            binding.layoutAddress.llAddressNull.setVisibility(View.GONE);
            binding.layoutResMsg.llAddAddressTitle.setVisibility(View.VISIBLE);
            binding.layoutResMsg.llAddAddress.setVisibility(View.VISIBLE);
            binding.layoutResMsg.llArea.setVisibility(View.GONE);
            binding.layoutResMsg.llAddressDetail.setVisibility(View.GONE);
            binding.layoutResMsg.etAddressee.setHint("请输入预约姓名");
            binding.layoutResMsg.etPhone.setText(MMKVUtils.getString("login_phone", ""));

            // With count fixed at 1, a booking costs exactly one unit's points.
            totalCostScore = costScore;
        } else if (inType == 1) {//兑换商品
            // count is reset and rebuilt as the sum of select_num: entries with 2 and 3 give 5. A
            // null or empty list leaves it at 0.
            count = 0;
            if (lists != null && lists.size() > 0) {
                for (int i = 0; i < lists.size(); i++) {
                    count = count + lists.get(i).getSelect_num();
                }
            }

            binding.layoutGoodsMsg.rvSelectGoodType.setVisibility(View.VISIBLE);
            binding.layoutGoodsMsg.rvSelectGoodType.setLayoutManager(new CustomLinearLayoutManager(this));
            // The adapter gets the purchase limits and the starting total and reports changes back
            // through onSelectNumClick, registered two lines below.
            goodsTypeListAdapter = new GoodsTypeListAdapter1(this, lists, limitCount, leftBuyCount, count);
            binding.layoutGoodsMsg.rvSelectGoodType.setAdapter(goodsTypeListAdapter);
            goodsTypeListAdapter.setOnLessonItemClickListener(this);
            // The total scales with count: 8.5 yuan for 3 units gives 8.5 × 100 × 3 = 2550, shown
            // as "25" and ".50".
            int priceYuan = (int) (goodPrice * 100 * count);
            binding.tvBuyGoodsPrice.setText(priceYuan / 100 + "");
            if (priceYuan % 100 == 0) {
                binding.tvBuyGoodsPrice1.setText(".00");
            } else if (priceYuan % 100 < 10) {
                binding.tvBuyGoodsPrice1.setText(".0" + priceYuan % 100);
            } else {
                binding.tvBuyGoodsPrice1.setText("." + priceYuan % 100);
            }
            binding.tvBuyGoodsPoints.setText("  +" + costScore * count + "积分");

            // Both the filled address card and the empty-address row open AddressListActivity
            // through onClick.
            binding.layoutAddress.llLive.setVisibility(View.VISIBLE);
            binding.layoutResMsg.llAddAddress.setVisibility(View.GONE);
            binding.layoutAddress.llLive.setOnClickListener(this);
            binding.layoutAddress.llAddressNull.setOnClickListener(this);

            totalCostScore = costScore * count;
            // The address list is fetched only for exchanges; the answer lands in
            // downloadAddressListSuccess or downloadAddressListFailed.
            if (mPresenter != null) {
                mPresenter.downloadAddressList();
            }
        }

        //设置默认的支付方式
        binding.layoutPayChannel.ivAliPaySelect.setSelected(true);
        // Matches the initial payType of 1.
        binding.layoutPayChannel.ivWxPaySelect.setSelected(false);

        binding.llBuyNow.setOnClickListener(this);
        binding.layoutPayChannel.llAliPay.setOnClickListener(this);
        binding.layoutPayChannel.llWxPay.setOnClickListener(this);
    }

    /**
     * Unregisters the subscriber that onResume registers.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles the WeChat pay result event on the main thread. On success the loading dialog is
     * shown again and verification runs after 500 ms, with exit still blocked. A failure or a null
     * event only re-enables exit. The description is kept for onOrderPayResultFailed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayResultCallback(WXPayCallbackEvent wxPayCallbackEvent){
        if (wxPayCallbackEvent != null){
            wxPayResultDesc = wxPayCallbackEvent.getResultDesc();
            if (wxPayCallbackEvent.isWxPaySuccess()){
                ProgressDialogUtils.showSimpleDialog(getContext());
                checkPayResult(500);
            }else {
                isEnableExit = true;
            }
        }else {
            isEnableExit = true;
        }
    }

    /**
     * Runs on every return to the foreground. The isRegistered guard stops a repeated EventBus
     * registration. Teacher info is reloaded so userScore stays current. With WeChat selected,
     * returning from the WeChat app also asks for verification; that does nothing before
     * orderPayStr is set, and isPayCheckScheduled drops it when the event has already queued one.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        if (mPresenter != null) {
            mPresenter.getTeacherUserInfo(MMKVUtils.getInt("teacher_id", 0));
        }

        if (payType != 1) {
            checkPayResult(500);
        }
    }

    @Override
    public void onBackPressed() {
        exitRecharge();
    }

    /**
     * While a payment is pending the activity stays open and a toast asks the user not to leave.
     */
    private void exitRecharge() {
        if (isEnableExit) {
            finish();
        } else {
            ToastUtils.getInstance().showShortToast(getContext(), "支付中，请勿退出");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            // Both address rows open the list with the current addressId under request code 1000;
            // onActivityResult branches on the result code, not the request code.
            case R.id.ll_address_null:
            case R.id.ll_live:
                Intent intent1 = new Intent();
                intent1.setClass(OrderConfirmActivity.this, AddressListActivity.class);
                intent1.putExtra("address_id", addressId);
                startActivityForResult(intent1, 1000);
                break;
            // payType and the two selection icons are always changed together, so the highlighted
            // channel is the one used.
            case R.id.ll_ali_pay:
                payType = 1;
                binding.layoutPayChannel.ivAliPaySelect.setSelected(true);
                binding.layoutPayChannel.ivWxPaySelect.setSelected(false);
                break;
            case R.id.ll_wx_pay:
                payType = 2;
                binding.layoutPayChannel.ivAliPaySelect.setSelected(false);
                binding.layoutPayChannel.ivWxPaySelect.setSelected(true);
                break;
            // Checks run in order and the first failure toasts and returns. A booking needs a name
            // and a phone that is non-empty, 11 characters long and accepted by
            // MyUtils.checkPhone; an exchange needs a selected address.
            case R.id.ll_buy_now:
                userName = binding.layoutResMsg.etAddressee.getText().toString();
                if (inType == 0 && TextUtils.isEmpty(userName)) {
                    ToastUtils.getInstance().showShortToast(OrderConfirmActivity.this, "请输入预约人姓名");
                    return;
                }

                userPhone = binding.layoutResMsg.etPhone.getText().toString();
                if (inType == 0 && TextUtils.isEmpty(userPhone)) {
                    ToastUtils.getInstance().showShortToast(OrderConfirmActivity.this, "手机号不能为空");
                    return;
                }

                if (inType == 0 && userPhone.length() != 11) {
                    ToastUtils.getInstance().showShortToast(OrderConfirmActivity.this, "手机号位数不正确");
                    return;
                }

                if (inType == 0 && !MyUtils.checkPhone(userPhone)) {
                    ToastUtils.getInstance().showShortToast(OrderConfirmActivity.this, "请输入正确的手机号");
                    return;
                }

                if (inType == 1 && !isSelectAddress) {
                    ToastUtils.getInstance().showShortToast(OrderConfirmActivity.this, "请输入收货地址");
                    return;
                }

                // Exchange path: points are checked before any request. userScore stays 0 until
                // the teacher info arrives, so until then any positive total is refused. Example:
                // costScore 200 × count 3 = 600 against userScore 500 gives the
                // insufficient-points toast.
                if (inType == 1) {//商品兑换
                    totalCostScore = costScore * count;

                    if (totalCostScore > userScore) {
                        ToastUtils.getInstance().showShortToast(OrderConfirmActivity.this, "积分不足");
                        return;
                    }

                    // WeChat is used only when its package is installed; any other payType goes to
                    // Alipay.
                    if (payType == 2) {//微信支付
                        if (MyUtils.isInstallApp(getContext(), "com.tencent.mm")) {
                            goOrderWechatPay();
                        } else {
                            ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
                        }
                    } else {
                        // 默认或者支付宝
                        goOrderAlipay();
                    }

                } else {
                    // Booking path: count is 1 here, so this limit check trips only when
                    // leftBuyCount is 0 or less. The points and channel steps then match the
                    // exchange path.
                    if (count > leftBuyCount) {
                        ToastUtils.getInstance().showShortToast(OrderConfirmActivity.this, "该商品仅限购" + limitCount + "件");
                        return;
                    }

                    totalCostScore = costScore * count;

                    if (totalCostScore > userScore) {
                        ToastUtils.getInstance().showShortToast(OrderConfirmActivity.this, "积分不足");
                        return;
                    }

                    if (payType == 2) {//微信支付
                        if (MyUtils.isInstallApp(getContext(), "com.tencent.mm")) {
                            goOrderWechatPay();
                        } else {
                            ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
                        }
                    } else {
                        // 默认或者支付宝
                        goOrderAlipay();
                    }

                }
                break;
        }
    }

    /**
     * Branches on resultCode alone. 1011 and 1000 reload the address list so
     * downloadAddressListSuccess picks the default again; 1001 carries the chosen AddressBean.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1011) {
            if (mPresenter != null) {
                mPresenter.downloadAddressList();
            }
        } else if (resultCode == 1001) {//选择地址
            if (data != null) {
                AddressBean addressBean = (AddressBean) data.getSerializableExtra("address_bean");
                if (addressBean != null) {
                    binding.layoutAddress.ivLiveIcon.setImageResource(R.drawable.ic_navi_orange);
                    binding.layoutAddress.llLive.setVisibility(View.VISIBLE);
                    binding.layoutAddress.llAddressNull.setVisibility(View.GONE);
                    binding.layoutAddress.tvAddressee.setText(addressBean.getName());
                    binding.layoutAddress.tvPhone.setText(addressBean.getTel());
                    binding.layoutAddress.tvAddress.setText(addressBean.getRegion() + addressBean.getDetail_address());
                    addressId = addressBean.getId();

                    isSelectAddress = true;
                } else {
                    binding.layoutAddress.llLive.setVisibility(View.GONE);
                    binding.layoutAddress.llAddressNull.setVisibility(View.VISIBLE);
                    binding.layoutAddress.tvAddressNull.setText("你还没有选择地址");

                    isSelectAddress = false;
                }
            }
        } else if (resultCode == 1000) {
            if (mPresenter != null) {
                mPresenter.downloadAddressList();
            }
        }
    }

    /**
     * 支付宝支付
     */
    private void goOrderAlipay() {

        // Without a presenter, or with payTypeId 0, nothing happens and exit stays allowed.
        // Otherwise exit is blocked first, then the lists are cleared so repeated taps do not
        // append. A booking sends only [count]; an exchange with type ids 7 and 9 and quantities 2
        // and 1 sends [7, 9] and [2, 1]. The reply arrives in onAlipaySignatureSuccess or
        // onAlipaySignatureFailed.
        if (mPresenter != null && payTypeId != 0) {
            isEnableExit = false;
            ProgressDialogUtils.showSimpleDialog(getContext());
            goodsType.clear();
            goodsNum.clear();
            if (inType == 0) {
                goodsNum.add(count);
            } else {
                for (int i = 0; i < lists.size(); i++) {
                    goodsType.add(lists.get(i).getId());
                    goodsNum.add(lists.get(i).getSelect_num());
                }
            }
            mPresenter.handleAlipayOrderSignature(blockType, payTypeId, goodsType, goodsNum, userName, addressId, userPhone);
        }
    }

    /**
     * 微信支付
     */
    private void goOrderWechatPay() {

        // Builds the same request as goOrderAlipay; the reply arrives in
        // onWechatFirstSignatureSuccess or onWechatFirstSignatureFailed.
        if (mPresenter != null && payTypeId != 0) {
            isEnableExit = false;
            ProgressDialogUtils.showSimpleDialog(getContext());
            goodsType.clear();
            goodsNum.clear();
            if (inType == 0) {
                goodsNum.add(count);
            } else {
                for (int i = 0; i < lists.size(); i++) {
                    goodsType.add(lists.get(i).getId());
                    goodsNum.add(lists.get(i).getSelect_num());
                }
            }
            mPresenter.handleWechatPayFirstSignature(blockType, payTypeId, goodsType, goodsNum, userName, addressId, userPhone);
        }
    }

    /**
     * Created only for exchanges in initView.
     */
    private GoodsTypeListAdapter1 goodsTypeListAdapter;
    /**
     * Replaced by the Intent list for exchanges; its order defines the pairing in goodsType and
     * goodsNum.
     */
    private ArrayList<GoodsDetailBean.Data.GoodsTypeList> lists = new ArrayList<>();

    /**
     * 异步处理结果的handler
     */
    private Handler mHandler = new Handler() {
        // The no-argument Handler is built while the activity is constructed on the main thread,
        // so it runs there and the pay thread's result can touch views.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    ProgressDialogUtils.hintSimpleLoadingDialog();
                    // The loading dialog is hidden for every status first. 9000 reopens it and
                    // verifies after 500 ms with exit still blocked. 8000 and 6004 allow exit but
                    // still verify. Every other status only toasts and allows exit.
                    switch (resultStatus) {
                        case "9000":
                            ProgressDialogUtils.showSimpleDialog(getContext());
                            ToastUtils.getInstance().showShortToast(getContext(), "支付成功");
                            wxPayResultDesc = "";
                            checkPayResult(500);
                            break;
                        case "8000":
                            isEnableExit = true;
                            ToastUtils.getInstance().showShortToast(getContext(), "正在处理中，支付结果未知（有可能已经支付成功），请联系商家查询订单的支付状态");
                            checkPayResult(500);
                            break;
                        case "4000":
                            isEnableExit = true;
                            ToastUtils.getInstance().showShortToast(getContext(), "支付失败");
                            break;
                        case "5000":
                            isEnableExit = true;
                            ToastUtils.getInstance().showShortToast(getContext(), "重复请求，请谨慎操作");
                            break;
                        case "6001":
                            isEnableExit = true;
                            ToastUtils.getInstance().showShortToast(getContext(), "支付取消");
                            break;
                        case "6002":
                            isEnableExit = true;
                            ToastUtils.getInstance().showShortToast(getContext(), "网络连接错误");
                            break;
                        case "6004":
                            isEnableExit = true;
                            ToastUtils.getInstance().showShortToast(getContext(), "支付结果未知（有可能已经支付成功），请联系商家查询订单的支付状态");
                            checkPayResult(500);
                            break;
                        default:
                            isEnableExit = true;
                            ToastUtils.getInstance().showShortToast(getContext(), "支付失败");
                            ToastUtils.getInstance().showShortToast(getContext(), "支付失败");
                            break;
                    }
                    break;
                }
            }
        }
    };

    /**
     * payQueryCount counts retried verifications. isFirstPayFailure records that one failed
     * verification has already been retried, and only a successful result resets it.
     */
    private int payQueryCount = 0;
    private boolean isFirstPayFailure;
    private boolean isPayCheckScheduled;//已有一次待执行的支付结果查询

    /**
     * 根据订单号查询支付结果
     *
     * @param res_delay_ms 延时查询
     */
    private void checkPayResult(int res_delay_ms) {
        // Nothing is queried before a signature has set orderPayStr. mPresenter is checked again
        // when the delayed task runs. While one query waits, another request (the WeChat result
        // event and onResume on the same return) is dropped.
        if (!TextUtils.isEmpty(orderPayStr) && mPresenter != null && !isPayCheckScheduled) {
            // The flag is set before posting and cleared inside run before the query, so the retry
            // that onOrderPayResultFailed schedules can still be posted.
            isPayCheckScheduled = true;
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    isPayCheckScheduled = false;
                    if (mPresenter != null) {
                        mPresenter.handleOrderPayCheckResult(orderPayStr);
                    }
                }
            }, res_delay_ms);
        }
    }

    /**
     * 成功获取地址列表
     *
     * @param data
     */
    @Override
    public void downloadAddressListSuccess(AddressListBean.Data data) {
        // The default is the last entry flagged isIs_first; with none flagged, a blank AddressBean
        // is checked instead. The card is filled only when name, tel, region and detail address
        // are all non-null; otherwise the not-selected text appears. An empty list shows the
        // add-address prompt, and null data changes nothing. isSelectAddress follows whichever
        // branch runs.
        if (data != null) {
            List<AddressBean> addressList = data.getAddress_list();
            if (addressList != null && addressList.size() > 0) {
                AddressBean addressBean = new AddressBean();
                for (int i = 0; i < addressList.size(); i++) {
                    if (addressList.get(i).isIs_first()) {
                        addressBean = addressList.get(i);
                    }
                }

                if (addressBean != null && addressBean.getName() != null && addressBean.getTel() != null && addressBean.getRegion() != null && addressBean.getDetail_address() != null) {
                    binding.layoutAddress.llLive.setVisibility(View.VISIBLE);
                    binding.layoutAddress.llAddressNull.setVisibility(View.GONE);
                    binding.layoutAddress.ivLiveIcon.setImageResource(R.drawable.ic_navi_orange);
                    binding.layoutAddress.tvAddressee.setText(addressBean.getName());
                    binding.layoutAddress.tvPhone.setText(addressBean.getTel());
                    binding.layoutAddress.tvAddress.setText(addressBean.getRegion() + addressBean.getDetail_address());
                    addressId = addressBean.getId();

                    isSelectAddress = true;
                } else {
                    binding.layoutAddress.llLive.setVisibility(View.GONE);
                    binding.layoutAddress.llAddressNull.setVisibility(View.VISIBLE);
                    binding.layoutAddress.tvAddressNull.setText("你还没有选择地址");

                    isSelectAddress = false;
                }
            } else {
                binding.layoutAddress.llLive.setVisibility(View.GONE);
                binding.layoutAddress.llAddressNull.setVisibility(View.VISIBLE);
                binding.layoutAddress.tvAddressNull.setText("请添加地址");

                isSelectAddress = false;
            }
        }
    }

    /**
     * 获取地址列表失败
     *
     * @param addressListBean
     */
    @Override
    public void downloadAddressListFailed(AddressListBean addressListBean) {
        // The server error code is turned into a message by MyUtils.getErrorMsg.
        ToastUtils.getInstance().showShortToast(OrderConfirmActivity.this, MyUtils.getErrorMsg(addressListBean.getError_code()));
    }

    /**
     * 获取教师自身信息成功
     *
     * @param data
     */
    @Override
    public void downloadParentMessageSuccess(TeacherUserBean.Data data) {
        // This is the only place userScore is set; null data keeps the earlier value.
        if (data != null) {
            userScore = data.getTeacher_score();
        }
    }

    /**
     * 获取教师自身信息失败
     *
     * @param teacherUserBean
     */
    @Override
    public void downloadParentMessageFailed(TeacherUserBean teacherUserBean) {
        ToastUtils.getInstance().showShortToast(OrderConfirmActivity.this, MyUtils.getErrorMsg(teacherUserBean.getError_code()));
    }

    /**
     * 支付宝订单签名成功
     *
     * @param data
     */
    @Override
    public void onAlipaySignatureSuccess(AlipaySignatureBean.DataBean data) {
        // The order string is stored for verification before paying. The sign string goes to
        // PayTask.payV2, which blocks until the user finishes, so it runs on a new thread and
        // returns its result map to mHandler under SDK_PAY_FLAG.
        if (data != null) {
            orderPayStr = data.getOrder();
            Log.d(TAG, "===支付宝签名结果order: " + data.getOrder());
            Log.d(TAG, "===支付宝签名结果sign: " + data.getSign());
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(OrderConfirmActivity.this);
                    Map<String, String> result = alipay.payV2(data.getSign(), true);

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * 支付宝订单签名失败
     *
     * @param alipaySignatureBean
     */
    @Override
    public void onAlipaySignatureFailed(AlipaySignatureBean alipaySignatureBean) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        // Error code 28 is shown as the purchase-limit message with limitCount; other codes are
        // mapped by MyUtils.getErrorMsg. Either way the dialog is hidden and exit re-enabled.
        if (alipaySignatureBean.getError_code() == 28){
            ToastUtils.getInstance().showShortToast(OrderConfirmActivity.this, "该商品仅限购" + limitCount + "件");
        }else {
            ToastUtils.getInstance().showShortToast(OrderConfirmActivity.this, MyUtils.getErrorMsg(alipaySignatureBean.getError_code()));
        }
        isEnableExit = true;
    }

    /**
     * 微信第一次订单签名成功
     *
     * @param wechatFirstSignatureDataBean
     */
    @Override
    public void onWechatFirstSignatureSuccess(WechatFirstSignatureBean.DataBean wechatFirstSignatureDataBean) {
        // Stores the order string for verification, then requests the second signature with the
        // prepay id; an empty prepay id ends the flow here.
        if (wechatFirstSignatureDataBean != null) {
            orderPayStr = wechatFirstSignatureDataBean.getOrder();
            Log.d(TAG, "===微信第一次签名order: " + wechatFirstSignatureDataBean.getOrder());
            Log.d(TAG, "===微信第一次签名Prepay_id: " + wechatFirstSignatureDataBean.getPrepay_id());
            if (!TextUtils.isEmpty(wechatFirstSignatureDataBean.getPrepay_id())) {
                if (mPresenter != null) {
                    mPresenter.handleWechatPaySecondSignature(wechatFirstSignatureDataBean.getPrepay_id());
                }
            }
        }
    }

    /**
     * 微信第一次订单签名失败
     *
     * @param wechatFirstSignatureBean
     */
    @Override
    public void onWechatFirstSignatureFailed(WechatFirstSignatureBean wechatFirstSignatureBean) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        // Same handling as the Alipay signature failure, including code 28.
        if (wechatFirstSignatureBean.getError_code() == 28){
            ToastUtils.getInstance().showShortToast(OrderConfirmActivity.this, "该商品仅限购" + limitCount + "件");
        }else {
            ToastUtils.getInstance().showShortToast(OrderConfirmActivity.this, MyUtils.getErrorMsg(wechatFirstSignatureBean.getError_code()));
        }
        isEnableExit = true;
    }

    /**
     * 微信第二次订单签名成功
     *
     * @param wechatSecondSignatureDataBean
     * @param prepayId
     */
    @Override
    public void onWechatSecondSignatureSuccess(WechatSecondSignatureBean.DataBean wechatSecondSignatureDataBean, String prepayId) {
        // The dialog is hidden before switching apps. PayReq is filled from the second signature
        // plus the prepay id passed back, and packageValue is fixed at "Sign=WXPay". sendReq hands
        // the request to WeChat, and the outcome comes back through wxPayResultCallback.
        ProgressDialogUtils.hintSimpleLoadingDialog();
        if (wechatSecondSignatureDataBean != null) {
            Log.d(TAG, "===微信第二次签名: " + wechatSecondSignatureDataBean.toString());

            PayReq request = new PayReq();
            request.appId = "YOUR_WX_APP_ID";
            request.partnerId = wechatSecondSignatureDataBean.getPartnerid();
            request.prepayId = prepayId;
            request.packageValue = "Sign=WXPay";
            request.nonceStr = wechatSecondSignatureDataBean.getNoncestr();
            request.timeStamp = wechatSecondSignatureDataBean.getTimestamp();
            request.sign = wechatSecondSignatureDataBean.getSign();
            wxapi.sendReq(request);
        }
    }

    /**
     * 微信第二次订单签名失败
     *
     * @param wechatSecondSignatureBean
     */
    @Override
    public void onWechatSecondSignatureFailed(WechatSecondSignatureBean wechatSecondSignatureBean) {
        // Ends the WeChat flow: hides the dialog, allows exit and shows the mapped error.
        ProgressDialogUtils.hintSimpleLoadingDialog();
        isEnableExit = true;
        ToastUtils.getInstance().showShortToast(OrderConfirmActivity.this, MyUtils.getErrorMsg(wechatSecondSignatureBean.getError_code()));
    }

    /**
     * 支付结果验证成功
     *
     * @param orderPayResultDataBean
     */
    @Override
    public void onOrderPayResultSuccess(OrderResutBean.Data orderPayResultDataBean) {
        // A verified payment opens OrderDetailActivity with in_type and order_id and finishes this
        // screen, so back does not return to it. Null data only hides the dialog.
        ProgressDialogUtils.hintSimpleLoadingDialog();
        if (orderPayResultDataBean != null) {
            Intent intent = new Intent();
            intent.setClass(OrderConfirmActivity.this, OrderDetailActivity.class);
            intent.putExtra("in_type", inType);
            intent.putExtra("order_id", orderPayResultDataBean.getOrder_id());
            startActivity(intent);
            isFirstPayFailure = false;
            finish();
        }
    }

    /**
     * 支付结果验证失败
     *
     * @param orderPayResultBean
     */
    @Override
    public void onOrderPayResultFailed(OrderResutBean orderPayResultBean) {
        // The first failed verification is retried once after 3000 ms. A later failure shows
        // wxPayResultDesc when set, or the generic text, and allows exit.
        if (isFirstPayFailure){
            ProgressDialogUtils.hintSimpleLoadingDialog();
            if (!TextUtils.isEmpty(wxPayResultDesc)){
                ToastUtils.getInstance().showShortToast(getContext(), wxPayResultDesc);
            }else {
                ToastUtils.getInstance().showShortToast(getContext(), "支付失败");
            }
            isEnableExit = true;
        }else {
            isFirstPayFailure = true;
            payQueryCount++;
            checkPayResult(3_000);
        }
    }

    @Override
    public void onSelectNumClick(int selectNum) {
        // The adapter's new total replaces count, and the bottom price and points are recomputed
        // with the same fen split as initView. totalCostScore is not touched here because the buy
        // tap recomputes it.
        count = selectNum;

        int priceYuan = (int) (goodPrice * 100 * count);
        binding.tvBuyGoodsPrice.setText(priceYuan / 100 + "");
        if (priceYuan % 100 == 0) {
            binding.tvBuyGoodsPrice1.setText(".00");
        } else if (priceYuan % 100 < 10) {
            binding.tvBuyGoodsPrice1.setText(".0" + priceYuan % 100);
        } else {
            binding.tvBuyGoodsPrice1.setText("." + priceYuan % 100);
        }
        binding.tvBuyGoodsPoints.setText("  +" + costScore * count + "积分");
    }
}
