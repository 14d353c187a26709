package com.midanor.jadewrench.ui.activity.interfaces;

import android.util.Log;
import android.webkit.JavascriptInterface;

/**
 * @describe：专门给h5页面的js接口
 */

public class IMessageInterface {

    /**
     * Log tag for messages that come from the H5 page.
     */
    public static final String TAG = "IMessageInterface";

    //H5页面展示完后调用的js接口
    @JavascriptInterface
    public void getJSData(String content){
        // The bridge hands a String parameter the page's string, or a number or boolean as text
        // (an Object parameter would always arrive as null); a JavaScript null still arrives as
        // null, and toString on it throws on the JavaScript bridge thread.
        Log.e(TAG,content.toString());
    }




}
