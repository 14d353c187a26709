/*
 * Displays one of three agreement pages in a WebView, chosen by the int extra protocolType.
 * initViews clears WebView cookies and configures the WebView. initData sets the title for the
 * chosen type and asks the presenter for the page address. The presenter answers through
 * showPageData, which loads that address. onDestroy clears cookies again and tears the WebView
 * down.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.presenter.impl.ProtocolPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IProtocolView;

public class ProtocolActivity extends BaseActivity2<IProtocolView, ProtocolPresenterImpl> implements IProtocolView {
    /**
     * The three constants below are the values the protocolType extra is compared against.
     */
    @BindView(R.id.wv_view)
    WebView mWvView;
    /**
     * 用户协议
     */
    public static final int USER_PROTOCOL = 1;
    /**
     * 商城协议
     */
    public static final int MALL_PROTOCAL = 2;
    /**
     * 隐私协议
     */
    public static final int INTIMATE_PROTOCAL = 3;

    private int protocolType;

    @Override
    protected ProtocolPresenterImpl createPresenter() {
        return new ProtocolPresenterImpl(this, this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // A missing extra falls back to USER_PROTOCOL.
        protocolType = getIntent().getIntExtra("protocolType",USER_PROTOCOL);
        //清除 webview 的 cookie
        clearWebViewCache();
        WebSettings settings = mWvView.getSettings();
        settings.setJavaScriptEnabled(true);
        //使用页面的 viewport 宽度
        settings.setUseWideViewPort(true);
        //缩放至屏幕大小
        settings.setLoadWithOverviewMode(true);

        //缓存模式如下：
        //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        //LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
        //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Loading the link in the same view and returning true keeps navigation inside this
        // WebView instead of handing the link to another app.
        mWvView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });
    }

    @Override
    public void initData() {
        // Any value other than 1 or 2, such as 0 or 4, takes the last branch and gets the privacy
        // title; every branch passes the raw type on unchanged.
        if (protocolType == USER_PROTOCOL) {
            setTitle("玉扳手平台用户服务协议");
            getPresenter().getProtocolUrl(protocolType);
        } else if (protocolType == MALL_PROTOCAL){
            setTitle("玉扳手商城服务协议");
            getPresenter().getProtocolUrl(protocolType);
        } else {
            setTitle("玉扳手隐私协议");
            getPresenter().getProtocolUrl(protocolType);
        }

    }

    @Override
    public void showPageData(String url) {
        mWvView.loadUrl(url);

    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_protocol;
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除 webview 的 cookie
        clearWebViewCache();
        // Child views are removed before destroy; after destroy the WebView must not be used
        // again.
        mWvView.removeAllViews();
        mWvView.destroy();
    }

    /**
     * 清除 webview 的 cookie
     */
    public  void clearWebViewCache() {
        // All WebView cookies of the app are removed, not only the ones from this page.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
    }
}
