/*
 * Receives the WeChat SDK's callback after a payment, turns the outcome into a local broadcast and
 * closes. onCreate builds the IWXAPI from the static appId and hands it the launch intent.
 * onNewIntent reuses that same api for later intents, so it depends on onCreate having run first.
 * The SDK then calls onResp, the only handler that reports anything.
 */
package com.midanor.jadewrench.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * @Description: 微信支付回调, 结果以"pay"广播发给PayDialog / MemberUpgradeActivity
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Read only in onCreate, so it must be set before this activity starts, and a later change
     * affects only activities created afterwards.
     */
    public static String appId;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, appId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent intent = new Intent("pay");
            // errCode 0 becomes RESULT_OK (-1). Every other code, whether a cancel or a failure,
            // becomes RESULT_CANCELED (0), so receivers of the "pay" action cannot tell those two
            // apart.
            intent.putExtra("result", resp.errCode == 0 ? RESULT_OK : RESULT_CANCELED);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
        // Runs for every response type, so a response that is not a payment closes the screen
        // without sending a broadcast.
        finish();
    }
}
