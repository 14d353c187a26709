// Stand-in for com.tencent.mm.sdk.modelbase.BaseResp of the old WeChat SDK (an outside service).
// WeChat's answer as IWXAPI.handleIntent hands it to an IWXAPIEventHandler: the command answered
// (getType(), e.g. ConstantsAPI.COMMAND_PAY_BY_WX) and errCode, 0 meaning done (paid).
package com.tencent.mm.sdk.modelbase;

public class BaseResp {

    public int errCode;
    private final int type;

    /**
     * The SDK's BaseResp is abstract and each subclass supplies getType; here the type is fixed by
     * this constructor.
     */
    public BaseResp(int type, int errCode) {
        this.type = type;
        this.errCode = errCode;
    }

    public int getType() {
        return type;
    }
}
