// Stand-in for com.tencent.mm.sdk.openapi.WXAPIFactory of the old WeChat SDK (an outside service;
// nothing is contacted). The IWXAPI it makes behaves as if WeChat were not installed: registerApp
// and sendReq return false and no payment happens. Only a test may call setPaidForTest(true);
// then WeChat counts as installed, and sendReq of a PayReq opens the app's
// <package>.wxapi.WXPayEntryActivity as WeChat would after a payment, where handleIntent hands
// the IWXAPIEventHandler a COMMAND_PAY_BY_WX answer with errCode 0 (paid).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {

    private static final String EXTRA_COMMAND = "wx_stand_in_command";
    private static final String EXTRA_ERR_CODE = "wx_stand_in_err_code";

    private static boolean paidForTest;

    /** For tests only: makes WeChat count as installed and every payment succeed. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                // Both app ids are ignored here, and the result depends only on setPaidForTest.
                return paidForTest;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!paidForTest || !(req instanceof PayReq)) {
                    return false;
                }
                // Instead of passing the order to WeChat, this opens the app's own
                // WXPayEntryActivity directly with a paid answer, without reading any PayReq
                // field.
                context.startActivity(new Intent()
                        .setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .putExtra(EXTRA_COMMAND, ConstantsAPI.COMMAND_PAY_BY_WX)
                        .putExtra(EXTRA_ERR_CODE, 0)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(EXTRA_COMMAND)) {
                    return false;
                }
                handler.onResp(new BaseResp(intent.getIntExtra(EXTRA_COMMAND, 0), intent.getIntExtra(EXTRA_ERR_CODE, -2)));
                return true;
            }
        };
    }
}
