// Stand-in for com.tencent.mm.sdk.modelpay.PayReq of the old WeChat SDK (an outside service; the
// served opensdk uses another package). Written from this app's use: the signed prepay order
// fields the server returns, sent to WeChat to pay.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * The SDK's PayReq also has extData and checks its fields before sending; this one has neither.
 */
public class PayReq extends BaseReq {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
