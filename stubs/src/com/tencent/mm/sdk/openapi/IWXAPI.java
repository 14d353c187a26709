// Stand-in for com.tencent.mm.sdk.openapi.IWXAPI of the old WeChat SDK (an outside service; the
// served opensdk uses another package). Written from this app's use: register the app id, send a
// pay request, and read WeChat's answer from the intent that opens the app's
// wxapi.WXPayEntryActivity. See WXAPIFactory for how this stand-in answers.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * The SDK's IWXAPI declares more methods than these three, such as isWXAppInstalled and
 * unregisterApp.
 */
public interface IWXAPI {

    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
