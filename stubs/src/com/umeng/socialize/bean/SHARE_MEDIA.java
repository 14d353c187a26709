// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA of the Umeng share SDK: the platforms the app
// signs in with.
package com.umeng.socialize.bean;

/**
 * The SDK's enum lists many more platforms than these two.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    QQ
}
