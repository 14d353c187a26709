// Stand-in for com.umeng.socialize.UMAuthListener of the Umeng share SDK: the answer to a sign-in
// (see UMShareAPI). The stand-in never fails, so it never calls onError.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {

    int ACTION_GET_PROFILE = 2;

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
