// Stand-in for com.tencent.mm.sdk.constants.ConstantsAPI of the old WeChat SDK (an outside
// service): the command type of a WeChat Pay answer.
package com.tencent.mm.sdk.constants;

public interface ConstantsAPI {

    int COMMAND_PAY_BY_WX = 5;
}
