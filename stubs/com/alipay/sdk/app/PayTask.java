/*
 * A small stand-in for the com.alipay.sdk.app payment task, written for this app, with only the
 * members the app calls.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付。这里没有支付客户端，payV2 默认答复未支付：resultStatus "6001"（用户取消）；测试可用
 * setResultStatus 设定其他答复。
 */
public class PayTask {

    private static final String STATUS_CANCELLED = "6001";

    private static volatile String sResultStatus = STATUS_CANCELLED;

    /**
     * The activity is ignored; nothing here opens the Alipay client.
     */
    public PayTask(Activity activity) {
    }

    /**
     * 返回 resultStatus、result、memo 三项。
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // orderInfo and isShowPayLoading are ignored and the answer is immediate, whereas the
        // Alipay SDK shows its payment screen and waits for the user before returning.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", sResultStatus);
        result.put("result", "");
        result.put("memo", STATUS_CANCELLED.equals(sResultStatus) ? "用户取消" : "");
        return result;
    }

    /**
     * 只供测试调用：设定之后每次 payV2 答复的 resultStatus（例如 "9000" 为支付成功），测试结束时
     * 应设回 "6001"。应用代码不调用它。
     */
    public static void setResultStatus(String resultStatus) {
        sResultStatus = resultStatus;
    }
}
