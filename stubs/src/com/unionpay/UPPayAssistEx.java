// Stand-in for com.unionpay.UPPayAssistEx of the UnionPay SDK (an outside payment service; nothing
// is contacted). Written from this app's use: startPay opens the payment for the order number tn
// and returns 0 (started); the calling activity's onActivityResult then gets the answer in the
// "pay_result" extra. This stand-in answers "cancel" (unpaid). Only a test may call
// setPaidForTest(true); then it answers "success" with "result_data".
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class UPPayAssistEx {

    static boolean paidForTest;

    /** For tests only: makes every UnionPay payment succeed. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        // Only orderInfo is used: spId, sysProvider and mode are ignored, and 0 is always
        // returned.
        Intent intent = new Intent(context, UPPayActivity.class).putExtra(UPPayActivity.EXTRA_TN, orderInfo);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, UPPayActivity.REQUEST_CODE);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return 0;
    }

    /** There is no plugin to install here. */
    public static boolean installUPPayPlugin(Context context) {
        return false;
    }
}
