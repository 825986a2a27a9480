/*
 * Carries a WeChat payment outcome as a value set only in the constructor: whether WeChat reported
 * success, and the short Chinese text to show for it.
 */
package cn.quametor.accompanyteacher.wxapi;

/**
 * EventBus event carrying the outcome of a WeChat payment to OrderConfirmActivity.
 */
public class WXPayCallbackEvent {
    private boolean wxPaySuccess;
    private String resultDesc;

    public WXPayCallbackEvent(boolean wxPaySuccess, String resultDesc) {
        this.wxPaySuccess = wxPaySuccess;
        this.resultDesc = resultDesc;
    }

    public boolean isWxPaySuccess() {
        return wxPaySuccess;
    }

    public String getResultDesc() {
        return resultDesc;
    }
}
