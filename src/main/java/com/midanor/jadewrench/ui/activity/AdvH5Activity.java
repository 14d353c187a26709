/*
 * Shows a web page in a progress web view, with the URL and the title taken from intent extras.
 * initViews configures the WebView and installs its client before initData loads the URL, so the
 * first load already goes through that client. Back navigation, from both the title-bar arrow and
 * the hardware key, walks the page history before closing the activity. Cookies are wiped both on
 * creation and on destruction, and page start and end are reported to Umeng analytics in onResume
 * and onPause.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.ui.widget.ProgressWebView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class AdvH5Activity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.iv_left)
    ImageView mIvLeft;

    @BindView(R.id.wv_view)
    ProgressWebView mWvView;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_adv_h5;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // Binding must come first, because every later line reads the bound mWvView.
        ButterKnife.bind(this);
        //清除缓存
        clearWebViewCache();

        WebSettings webSettings = mWvView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 设置编码
        webSettings.setDefaultTextEncodingName("utf-8");
        // 支持内容重新布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 支持自动加载图片
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        // The app cache is capped at 1024 * 1024 * 8 = 8,388,608 bytes and kept in the
        // application's cache directory.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCacheDir = this.getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCacheDir);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        String ua = webSettings.getUserAgentString();
        // Appends "appandroid" straight onto the default agent string with no separator, so
        // servers receive the stock agent with that suffix.
        webSettings.setUserAgentString(ua+"appandroid");
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent in = new Intent();
                    in.setAction("android.intent.action.VIEW");
                    in.setData(Uri.parse(url));
                    startActivity(in);
                    return true;
                }
                if (url.startsWith("tel:")) {
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }

                Map<String, String> extraHeaders = new HashMap<>();
                // Loading through loadUrl with headers is what lets each in-page navigation carry
                // this fixed Referer.
                extraHeaders.put("Referer", "http://www.appsite.example");
                view.loadUrl(url, extraHeaders);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load on any certificate error, so such a page is never
                // shown.
                handler.cancel();
            }
        };

        mWvView.setWebViewClient(webViewClient);
        // setMixedContentMode exists only from API 21. Compatibility mode still shows insecure
        // images and media but blocks insecure scripts and other active content.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // evaluateJavascript exists only from API 19, so older versions run the same MathJax call
        // as a javascript: URL. It runs before initData loads any page.
        if (Build.VERSION.SDK_INT < 19) {
            mWvView.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
        } else {    //4.4以上版本
            mWvView.evaluateJavascript("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);", null);
        }
    }
    @Override
    public void initData() {
        mTvTitle.setText("广告详情");
        Intent intent = getIntent();

        // Without a "url" extra nothing is loaded. Without a "name" extra the fixed title set
        // above stays.
        if(intent != null){
            if(intent.hasExtra("url")){
                String url = intent.getStringExtra("url");
                mWvView.loadUrl(url);
            }

            if(intent.hasExtra("name")){
                String name = intent.getStringExtra("name");
                mTvTitle.setText(name);
            }
        }

    }

    @Override
    public void initEvent() {
        mIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors onKeyDown: go back in the page history first, and close the screen only
                // when there is none.
                if (mWvView.canGoBack()) {
                    mWvView.goBack();
                } else {
                    finish();
                }
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only when the page has history; otherwise the default handling
        // closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK &&  mWvView.canGoBack()) {
            mWvView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is destroyed last, after super.onDestroy, so nothing may touch mWvView once
        // this method returns.
        clearWebViewCache();
        mWvView.removeAllViews();
        mWvView.destroy();
    }

    public void clearWebViewCache() {
        // Removes every cookie from the shared CookieManager; despite the method's name, no other
        // cache is cleared here.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();

    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟
        MobclickAgent.onPageStart("首图广告");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("首图广告");
    }
}
