// Stand-in for com.tencent.mm.sdk.modelbase.BaseReq of the old WeChat SDK (an outside service; the
// served opensdk uses another package). A request sent to WeChat through IWXAPI.sendReq.
package com.tencent.mm.sdk.modelbase;

/**
 * Empty in this stub, unlike the WeChat SDK's BaseReq, which carries transaction and openId fields
 * and declares getType and checkArgs.
 */
public abstract class BaseReq {
}
