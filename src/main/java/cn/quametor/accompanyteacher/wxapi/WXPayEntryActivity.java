/*
 * Receives the WeChat SDK's reply intent and turns a pay response into a WXPayCallbackEvent on the
 * default EventBus. handleIntent dispatches the intent to onReq or onResp, with this activity as
 * the handler. Requests and non-pay responses are ignored.
 */
package cn.quametor.accompanyteacher.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat Pay answers by opening &lt;package&gt;.wxapi.WXPayEntryActivity (an alias of this class in
 * the manifest). The payment result is handed to OrderConfirmActivity as a WXPayCallbackEvent; the
 * server is then asked whether the order was paid. The screen closes at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same APP_ID OrderConfirmActivity pays with.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxapi.handleIntent(getIntent(), this);
        // Closes straight after handleIntent, so the screen is never really shown; the event
        // carries the result onward.
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay responses are forwarded; every other response type is dropped.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            boolean success = baseResp.errCode == BaseResp.ErrCode.ERR_OK;
            // There are three outcomes: ERR_OK gives "payment succeeded", ERR_USER_CANCEL gives
            // "payment cancelled", and any other code gives "payment failed". Both non-OK cases
            // post success as false.
            String desc = success ? "支付成功" : baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付取消" : "支付失败";
            EventBus.getDefault().post(new WXPayCallbackEvent(success, desc));
        }
    }
}
