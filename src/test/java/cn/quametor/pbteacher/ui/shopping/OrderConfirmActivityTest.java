/*
 * Runs the order-confirm screen end to end under Robolectric against a logged-in test server,
 * checking both the screen's toasts and the order the server ends up storing. Each test opens the
 * detail screen, presses buy, and builds OrderConfirmActivity from the intent the detail screen
 * started, because Robolectric records started intents instead of launching them. The helpers must
 * run in order: the points balance has to load before buying, the payment signature has to arrive
 * before a WeChat answer is sent, and the main looper must be advanced so the delayed payment
 * checks run. Private fields are read by reflection as readiness signals, so renaming them in the
 * screen breaks these tests.
 */
package cn.quametor.pbteacher.ui.shopping;

import static cn.quametor.pbteacher.testing.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import cn.quametor.accompanyteacher.wxapi.WXPayEntryActivity;
import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.testing.Ui;
import cn.quametor.pbteacher.ui.shopping.address.AddressListActivity;
import cn.quametor.pbteacher.ui.shopping.goods.ShoppingGoodsDetailActivity;
import cn.quametor.pbteacher.ui.shopping.order.OrderConfirmActivity;
import cn.quametor.pbteacher.ui.shopping.order.OrderDetailActivity;

/** Redeeming an activity and buying goods, from the detail screen to the order the server holds. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmActivityTest {
    /**
     * Each test gets a fresh server, so order numbering restarts every time; the first order a
     * test creates is expected to be number 3.
     */
    @Rule
    public final TestServer server = TestServer.loggedIn();
    /**
     * Used to send the simulated WeChat answer and to resolve the manifest entry it is sent to.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Alipay's SDK answers "repeated request" to a payment in the first seconds of the clock.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
    }

    /**
     * Drains the activity's queue of started intents until one targets the given class. Intents
     * for other screens are consumed and lost on the way, so expected screens must be looked up
     * once each and in the order they were started. Throws AssertionError when the queue runs dry.
     */
    static Intent next(Activity activity, Class<?> screen) {
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            // Intents without a component, such as implicit ones, are passed over instead of
            // causing a null dereference.
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        throw new AssertionError("not started: " + screen.getSimpleName());
    }

    /** The activity's detail screen, its buy button, then the order screen with the points loaded. */
    private OrderConfirmActivity redeem(int activityId) {
        // Block type 1 is the activity block, matching what the shop list sends for activity 101.
        ShoppingGoodsDetailActivity detail = ShoppingGoodsDetailActivityTest.open(activityId, 1);
        detail.findViewById(R.id.ll_buy_now).performClick();
        return pointsLoaded(Robolectric.buildActivity(OrderConfirmActivity.class, next(detail, OrderConfirmActivity.class)).setup().get());
    }

    /** Waits for the points balance (getTeacherUserInfo of onResume): until then the buy button finds too few points. */
    private static OrderConfirmActivity pointsLoaded(OrderConfirmActivity activity) {
        // userScore stays 0 until the screen's user-info request returns, so a buy pressed before
        // that would toast "not enough points" instead of submitting.
        Idle.until(() -> (int) ReflectionHelpers.getField(activity, "userScore") > 0);
        return activity;
    }

    /** Waits for the order number of the payment signature, which the screen asks the server about after paying. */
    private static void orderSigned(OrderConfirmActivity activity) {
        // A non-empty orderPayStr means the signature request has returned; a WeChat answer sent
        // before this would have no order to confirm.
        Idle.until(() -> !TextUtils.isEmpty(ReflectionHelpers.getField(activity, "orderPayStr")));
    }

    private void pressBuy(Activity activity) {
        activity.findViewById(R.id.ll_buy_now).performClick();
    }

    private JsonObject order(int orderId) {
        // Reads the order as the server stored it, so tests check what the screen actually
        // submitted and not only what it displays.
        return server.data(1, "downloadOrderDetail", "order_id", String.valueOf(orderId));
    }

    private int points() {
        // Starts at 1500 in these tests and changes only when an order is paid. For example, the
        // paid goods order leaves 1500 - 300 = 1200, while the failed and cancelled ones leave
        // 1500.
        return server.data(1, "getTeacherUserInfo", "teacher_id", "1").get("teacher_score").getAsInt();
    }

    /** WeChat comes back with its payment answer, as the WeChat app sends it to <package>.wxapi.WXPayEntryActivity. */
    private void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // The PayResp's fields go into the bundle, which is what the receiving side turns back
        // into a response.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // Robolectric records the activity start that send makes on the application, and the next
        // line takes that recorded intent.
        MMessageActV2.send(app, args);
        Intent answer = shadowOf(app).getNextStartedActivity();
        // The intent names a class under the package's .wxapi path, and the assertion requires
        // that the manifest entry resolving it has WXPayEntryActivity as its targetActivity.
        assertEquals(WXPayEntryActivity.class.getName(), app.getPackageManager().resolveActivity(answer, 0).activityInfo.targetActivity);
        // The entry activity handles the answer and finishes at once. The confirm screen acts only
        // when it is resumed, which is why the tests follow this with pause().resume().
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get().isFinishing());
    }

    /** Lets the app's clock run (its delayed payment checks) until the condition holds. */
    private static void clockUntil(BooleanSupplier condition) {
        Idle.until(() -> {
            // Polling alone would not move the scheduler clock. Each poll therefore advances the
            // main looper by 100 ms, so that postDelayed payment checks become due and run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void redeemsAnActivityWithAlipay() {
        OrderConfirmActivity activity = redeem(101);
        assertEquals("订单确认", text(activity, R.id.tv_title_name));
        assertEquals("亲子陶艺体验课", text(activity, R.id.tv_goods_name));
        assertEquals("99", text(activity, R.id.tv_buy_goods_price));
        // The two leading spaces belong to the shown text, so the assertion must match them
        // exactly.
        assertEquals("  +200积分", text(activity, R.id.tv_buy_goods_points));
        assertEquals("13800000001", text(activity, R.id.et_phone));
        ((EditText) activity.findViewById(R.id.et_addressee)).setText("李静");
        // Submits as an Alipay payment, since no other pay method was selected.
        pressBuy(activity);

        // The server made the order; Alipay's SDK (no Alipay app here) answers that payment failed.
        Idle.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = order(3);
        assertFalse(order.get("paid").getAsBoolean());
        assertEquals("alipay", order.get("pay_channel").getAsString());
        assertEquals(1, order.get("pay_type").getAsInt());
        assertEquals("李静", order.get("user_name").getAsString());
        // The order records the 200 points, but the balance below stays 1500 because the payment
        // never succeeded.
        assertEquals(200, order.get("cost_score_total").getAsInt());
        assertEquals(1500, points());
        // With no payment in progress, back is not blocked here, unlike in the WeChat tests.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buysGoodsWithWeChat() {
        // Without this, choosing WeChat and buying only toasts that WeChat is missing, as the
        // third test shows.
        Ui.installWeChat();
        ShoppingGoodsDetailActivity detail = ShoppingGoodsDetailActivityTest.open(201, 2);
        detail.findViewById(R.id.ll_buy_now).performClick();
        RecyclerView specs = ShadowDialog.getLatestDialog().findViewById(R.id.rv_good_type_list);
        // Goods with specs show a spec dialog first; the test waits until both spec rows are
        // bound.
        Idle.until(() -> specs.findViewHolderForAdapterPosition(1) != null);
        ViewGroup blue = (ViewGroup) specs.findViewHolderForAdapterPosition(0).itemView;
        ViewGroup pink = (ViewGroup) specs.findViewHolderForAdapterPosition(1).itemView;
        // Child 3 of each row is the control that adds one of that spec: blue is clicked twice (2)
        // and pink once (1).
        blue.getChildAt(3).performClick();
        blue.getChildAt(3).performClick();
        pink.getChildAt(3).performClick();
        // Two were bought before: three more at most.
        pink.getChildAt(3).performClick();
        // The fourth unit would exceed 5 - 2 = 3, so it is refused and pink stays at 1, as
        // goods_type_list confirms below.
        assertEquals("该商品仅限购5件", ShadowToast.getTextOfLatestToast());
        // Closing the dialog is what starts the confirm screen that next() finds below.
        ShadowDialog.getLatestDialog().findViewById(R.id.fl_close_dialog).performClick();

        ActivityController<OrderConfirmActivity> controller =
                Robolectric.buildActivity(OrderConfirmActivity.class, next(detail, OrderConfirmActivity.class)).setup();
        OrderConfirmActivity activity = controller.get();
        // Goods orders load the default address asynchronously, so the test waits for it before
        // reading the address rows.
        Idle.until(() -> "李静".equals(text(activity, R.id.tv_addressee)));
        assertEquals("河南省 郑州市 金水区花园路100号阳光小区3号楼2单元501", text(activity, R.id.tv_address));
        // The price is split into an integer view and a fraction view. Three units at 29.90 give
        // 89.70 shown as "89" and ".70", and three at 100 points give +300.
        assertEquals("89", text(activity, R.id.tv_buy_goods_price));
        assertEquals(".70", text(activity, R.id.tv_buy_goods_price1));
        assertEquals("  +300积分", text(activity, R.id.tv_buy_goods_points));
        activity.findViewById(R.id.ll_live).performClick();
        // next() consumes the address-list intent while the test itself stays on the confirm
        // screen.
        assertEquals(1, next(activity, AddressListActivity.class).getIntExtra("address_id", 0));

        activity.findViewById(R.id.ll_wx_pay).performClick();
        assertTrue(activity.findViewById(R.id.iv_wx_pay_select).isSelected());
        pointsLoaded(activity);
        pressBuy(activity);
        // Polls until the server holds order 3 with status 0, which shows the screen has created
        // it.
        Idle.until(() -> server.call(1, "downloadOrderDetail", "order_id", "3").contains("\"status\":0"));
        JsonObject order = order(3);
        assertEquals("wechat", order.get("pay_channel").getAsString());
        assertEquals(1, order.get("address").getAsJsonObject().get("id").getAsInt());
        assertEquals("[{\"id\":2011,\"type_name\":\"蓝色款\",\"select_num\":2},{\"id\":2012,\"type_name\":\"粉色款\",\"select_num\":1}]",
                order.get("goods_type_list").toString());
        orderSigned(activity);

        // WeChat reports success and the screen comes back; the server, not paid yet, is asked once,
        // answers unpaid, and the app asks again later, keeping the screen until then.
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        // Emulates returning from WeChat; the resume is what triggers the screen's first payment
        // check.
        controller.pause().resume();
        // The flag is set once the first check has come back unpaid, after which a later check is
        // scheduled.
        clockUntil(() -> (boolean) ReflectionHelpers.getField(activity, "isFirstPayFailure"));
        Idle.forMillis(500);
        activity.onBackPressed();
        // While a payment check is pending, back is refused with a toast and the screen stays
        // open.
        assertEquals("支付中，请勿退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The payment provider's confirmation reaches the server before the app asks again.
        server.markPaid(order.get("order_no").getAsString());
        // The next scheduled check sees the order paid, and the screen finishes after starting the
        // order detail.
        clockUntil(activity::isFinishing);
        Intent detailIntent = next(activity, OrderDetailActivity.class);
        // in_type 1 opens a goods order, as in OrderDetailActivityTest's open(1, 2).
        assertEquals(1, detailIntent.getIntExtra("in_type", -1));
        assertEquals(3, detailIntent.getIntExtra("order_id", 0));
        assertEquals(1200, points());
        // 5 allowed - 2 bought before - 3 bought now = 0 left.
        assertEquals(0, server.data(1, "downloadGoodsDetail", "goods_id", "201").get("left_buy_count").getAsInt());
    }

    @Test
    public void theScreenChecksAndTheServerRefusesOverTheLimit() {
        OrderConfirmActivity activity = redeem(101);
        pressBuy(activity);
        // The name is checked before anything else, so an empty name stops the buy even with a
        // valid phone.
        assertEquals("请输入预约人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_addressee)).setText("李静");
        EditText phone = activity.findViewById(R.id.et_phone);
        // Each pair is an input and its expected toast: empty, only 10 digits, and 11 digits with
        // a prefix that is rejected. Each press replaces the previous toast.
        String[][] phones = {{"", "手机号不能为空"}, {"1380000000", "手机号位数不正确"}, {"12800000001", "请输入正确的手机号"}};
        for (String[] bad : phones) {
            phone.setText(bad[0]);
            pressBuy(activity);
            assertEquals(bad[1], ShadowToast.getTextOfLatestToast());
        }
        phone.setText("13800000001");
        activity.findViewById(R.id.ll_wx_pay).performClick();
        pressBuy(activity);
        // The WeChat check runs before any request, so nothing reaches the server here.
        assertEquals("未检测到微信", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.ll_ali_pay).performClick();

        // Meanwhile the last one this teacher may have is bought elsewhere: the server refuses.
        String elsewhere = server.data(1, "handleAlipayOrderSignature", "block_type", "1",
                "pay_type_id", "101", "goods_type", "[]", "goods_num", "[1]", "user_name", "李静", "address_id", "-1",
                "user_phone", "13800000001").get("order").getAsString();
        // Creates and pays an order straight on the server, using up what the teacher may still
        // buy while this screen is open with stale data.
        server.markPaid(elsewhere);
        pressBuy(activity);
        // The screen's own check still passes, so the refusal comes from the server and the test
        // has to wait for it.
        Idle.until(() -> "该商品仅限购2件".equals(ShadowToast.getTextOfLatestToast()));
        // The refused request leaves no order 4, and asking for it returns error_code 5.
        assertTrue(server.call(1, "downloadOrderDetail", "order_id", "4").contains("\"error_code\":5"));

        // Opened again, the screen itself knows none is left.
        OrderConfirmActivity again = redeem(101);
        ((EditText) again.findViewById(R.id.et_addressee)).setText("李静");
        // Clears the earlier toast so the assertion below proves that the new screen showed the
        // limit toast itself.
        ShadowToast.reset();
        pressBuy(again);
        // Asserted without waiting, so the new screen refuses from the counts it loaded, before
        // any order request.
        assertEquals("该商品仅限购2件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goodsNeedEnoughPoints() {
        ShoppingGoodsDetailActivity detail = ShoppingGoodsDetailActivityTest.open(202, 2);
        detail.findViewById(R.id.ll_buy_now).performClick();
        RecyclerView specs = ShadowDialog.getLatestDialog().findViewById(R.id.rv_good_type_list);
        Idle.until(() -> specs.findViewHolderForAdapterPosition(0) != null);
        ((ViewGroup) specs.findViewHolderForAdapterPosition(0).itemView).getChildAt(3).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fl_close_dialog).performClick();
        OrderConfirmActivity activity = Robolectric.buildActivity(OrderConfirmActivity.class, next(detail, OrderConfirmActivity.class)).setup().get();
        Idle.until(() -> "李静".equals(text(activity, R.id.tv_addressee)));
        pointsLoaded(activity);
        pressBuy(activity);
        // Asserted without waiting: the screen compares the loaded balance with the price of one
        // unit of item 202 and refuses locally.
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCancelledWeChatPaymentStaysUnpaid() {
        Ui.installWeChat();
        ShoppingGoodsDetailActivity detail = ShoppingGoodsDetailActivityTest.open(102, 1);
        detail.findViewById(R.id.ll_buy_now).performClick();
        ActivityController<OrderConfirmActivity> controller =
                Robolectric.buildActivity(OrderConfirmActivity.class, next(detail, OrderConfirmActivity.class)).setup();
        // Activity 102 has no spec dialog, so the confirm screen's intent is already queued after
        // the buy click.
        OrderConfirmActivity activity = pointsLoaded(controller.get());
        ((EditText) activity.findViewById(R.id.et_addressee)).setText("李静");
        activity.findViewById(R.id.ll_wx_pay).performClick();
        pressBuy(activity);
        Idle.until(() -> server.call(1, "downloadOrderDetail", "order_id", "3").contains("\"status\":0"));
        orderSigned(activity);
        // Back is already blocked once the signature has arrived, before WeChat has answered.
        activity.onBackPressed();
        assertEquals("支付中，请勿退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Back from WeChat, cancelled: the server is asked twice and says unpaid both times.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        controller.pause().resume();
        // The clock has to run because the screen confirms unpaid through its delayed server
        // checks before it shows the cancel toast.
        clockUntil(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(order(3).get("paid").getAsBoolean());
        assertEquals(1500, points());
        activity.onBackPressed();
        // Once the payment has ended as cancelled, back finishes the screen again.
        assertTrue(activity.isFinishing());
    }
}
