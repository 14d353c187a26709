// Stand-in for com.tencent.mm.sdk.openapi.IWXAPIEventHandler of the old WeChat SDK (an outside
// service): gets what IWXAPI.handleIntent finds in an intent from WeChat.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
