/*
 * Drives the goods detail screen under Robolectric against a logged-in test server. Each test
 * opens it with an intent carrying goods_id and block_type extras. The activity test runs the
 * address, phone and share flows in order, and each flow depends on state an earlier step set up,
 * such as an installed package or a granted permission. The goods test checks the delivery fields,
 * then waits for a phone number that arrives in a separate request. The last test pairs a goods id
 * with the wrong block type and expects a refusal toast.
 */
package cn.quametor.pbteacher.ui.shopping;

import static cn.quametor.pbteacher.testing.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.testing.Idle;
import cn.quametor.pbteacher.testing.TestServer;
import cn.quametor.pbteacher.testing.Ui;
import cn.quametor.pbteacher.ui.shopping.goods.ShoppingGoodsDetailActivity;
import cn.quametor.pbteacher.utils.MapUtil;

/** An activity's and a goods item's detail, as the shop list opens them; store map, calls, share. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingGoodsDetailActivityTest {
    @Rule
    public final TestServer server = TestServer.loggedIn();

    @Before
    public void setUp() {
        // The field is static, so clearing it stops a request left by an earlier test from
        // spoiling the no-share check.
        ShareAction.lastRequest = null;
    }

    /**
     * Both display tests use this helper, and it returns only once the name view has text. The
     * detail arrives asynchronously, so reading views straight after setup would find them empty.
     */
    static ShoppingGoodsDetailActivity open(int id, int blockType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingGoodsDetailActivity.class)
                .putExtra("goods_id", id).putExtra("block_type", blockType);
        ShoppingGoodsDetailActivity activity = Robolectric.buildActivity(ShoppingGoodsDetailActivity.class, intent).setup().get();
        Idle.until(() -> !text(activity, R.id.tv_goods_name).isEmpty());
        return activity;
    }

    @Test
    public void activityShowsItsStoreNavigatesCallsAndShares() {
        ShoppingGoodsDetailActivity activity = open(101, 1);
        assertEquals("亲子陶艺体验课", text(activity, R.id.tv_goods_name));
        assertEquals("99", text(activity, R.id.tv_goods_price));
        // The price is split across two views: 99 shows as "99" and ".00", and 29.90 shows as "29"
        // and ".90".
        assertEquals(".00", text(activity, R.id.tv_goods_price1));
        assertEquals(" +200积分", text(activity, R.id.tv_buy_goods_points));
        assertEquals("35人兑换", text(activity, R.id.tv_goods_sales));
        assertEquals("乐陶陶艺工作室", text(activity, R.id.tv_address));
        assertEquals("周一至周日 09:00-18:00", text(activity, R.id.tv_business_hours));
        assertEquals("请提前一天电话预约", text(activity, R.id.tv_appointment_rules));

        // The store address offers the map apps; Gaode opens once it is installed.
        activity.findViewById(R.id.ll_address_detail).performClick();
        // No map package is installed yet, so choosing the map entry only produces the toast
        // checked below.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_goto_gaode).performClick();
        assertEquals("尚未安装高德地图", ShadowToast.getTextOfLatestToast());
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = MapUtil.PN_GAODE_MAP;
        // Registering a package under the map app's package name is enough for the install check
        // to pass.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        // The dialog is opened again so the map entry can be tried now that the package is
        // installed.
        activity.findViewById(R.id.ll_address_detail).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_goto_gaode).performClick();
        assertEquals(MapUtil.PN_GAODE_MAP, shadowOf(activity).getNextStartedActivity().getPackage());

        // The phone row asks first, then calls the store.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The call permission is granted first, so confirming the dialog leads straight to an
        // ACTION_CALL intent.
        activity.findViewById(R.id.ll_phone).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否联系店家", ((TextView) ask.findViewById(R.id.tv_dialog_title)).getText().toString());
        // The right button confirms the call. The store number then appears as a tel: URI in the
        // started intent.
        ask.findViewById(R.id.btn_handle_right).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:037160001234", call.getDataString());

        // Sharing needs WeChat.
        Ui.share(activity.findViewById(R.id.btn_share), R.id.ll_wx_share);
        assertEquals("未检测到微信", ShadowToast.getTextOfLatestToast());
        // Without the chat app, the only result is a toast and no share request is recorded.
        assertNull(ShareAction.lastRequest);
        Ui.installWeChat();
        Ui.share(activity.findViewById(R.id.btn_share), R.id.ll_moment_share);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.lastRequest.platform);
        assertEquals("亲子陶艺体验课", ShareAction.lastRequest.title);
        assertEquals("活动分享", ShareAction.lastRequest.text);
        // The share link is the server base URL plus the share page, with the activity id 101 as
        // its query parameter.
        assertEquals(server.baseUrl() + "share/activityShare.html?activityId=101", ShareAction.lastRequest.url);
    }

    @Test
    public void goodsShowDeliveryNotesAndCallTheService() {
        ShoppingGoodsDetailActivity activity = open(201, 2);
        assertEquals("晨光文具礼盒", text(activity, R.id.tv_goods_name));
        assertEquals("29", text(activity, R.id.tv_goods_price));
        assertEquals(".90", text(activity, R.id.tv_goods_price1));
        assertEquals("付款后48小时内发货", text(activity, R.id.tv_delivery_time));
        assertEquals("包邮", text(activity, R.id.tv_trans_cost));
        // Goods items hide the store row that activities show.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_app_store).getVisibility());

        // The number comes with the teacher's info (goods_ask), asked for beside the item's detail.
        Idle.until(() -> !((String) ReflectionHelpers.getField(activity, "phoneNum")).isEmpty());
        // The number is read from the private phoneNum field, and the wait ensures the dialog
        // shows the loaded value rather than an empty one.
        activity.findViewById(R.id.iv_customer_service).performClick();
        assertEquals("4008005678", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sub_title)).getText().toString());
    }

    @Test
    public void anUnknownItemIsRefused() {
        // Id 201 is a goods item, but block type 1 requests it as an activity, so the server finds
        // nothing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingGoodsDetailActivity.class)
                .putExtra("goods_id", 201).putExtra("block_type", 1);
        // No name-view wait is used here, because the name never fills; the test passes once the
        // refusal toast appears.
        Robolectric.buildActivity(ShoppingGoodsDetailActivity.class, intent).setup();
        Idle.until(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
