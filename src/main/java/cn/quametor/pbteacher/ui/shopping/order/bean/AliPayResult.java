/*
 * Keeps only the resultStatus entry of the result map; a map without that key leaves it null.
 */
package cn.quametor.pbteacher.ui.shopping.order.bean;

import java.util.Map;

/**
 * Reads the map that Alipay's PayTask.payV2 returns. resultStatus "9000" means paid; the
 * server's check of the order stays the one that counts.
 */
public class AliPayResult {
    private String resultStatus;

    public AliPayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
