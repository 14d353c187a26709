// Stand-in for com.alipay.sdk.app.PayTask of the Alipay SDK (an outside payment service; the
// served SDK needs Alipay's app or servers, which cannot be reached here). Written from this app's
// use: payV2 pays a signed order string, blocking until done, and returns Alipay's result map
// ("resultStatus", "result", "memo"). This stand-in answers "6001" (the user cancelled: unpaid).
// Only a test may call setPaidForTest(true); then it answers "9000" (paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static boolean paidForTest;

    /** For tests only: makes every Alipay payment succeed. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (paidForTest) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户取消");
        }
        return result;
    }
}
