/*
 * Displays a message detail page in a WebView. initViews configures the WebView and its clients,
 * and initData loads the url from the launching intent, with an optional title from the intent.
 * Link taps stay inside the same WebView, and a progress dialog is shown while each page loads and
 * dismissed when it finishes. The base class gets its presenter from createPresenter.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.presenter.impl.JPushMessagePresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IJPushMessageView;
import com.midanor.jadewrench.ui.widget.MyWebChromeClient;
import com.pts80.framework.utils.ToastUtils;

/**
 * 极光推送消息类型-信息详情
 */

public class JPushMessageActivity extends BaseActivity2<IJPushMessageView, JPushMessagePresenterImpl> implements IJPushMessageView {
    @BindView(R.id.wv_view)
    WebView mWvView;
    private Dialog mProgressDialog;

    @Override
    public void initViews(Bundle savedInstanceState) {
        WebSettings settings = mWvView.getSettings();
        settings.setJavaScriptEnabled(true);//使用javaScript
        // Wide viewport plus overview mode make a page laid out for a wider screen scale down to
        // fit the view's width.
        settings.setUseWideViewPort(true);//支持视图矩形，按照原始布局加载
        settings.setLoadWithOverviewMode(true);//自适应屏幕

        // 视图接管
        mWvView.setWebChromeClient(new MyWebChromeClient());

        mWvView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the url here and returning true keeps navigation inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);//在当前的webview中跳转到新的url
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // 打开Loading
                if (mProgressDialog != null) {
                    // A redirect or a new link can start a page before the previous one finished,
                    // so any open dialog is dismissed before a new one replaces the reference;
                    // otherwise the old dialog would stay on screen with nothing pointing to it.
                    mProgressDialog.dismiss();
                }
                mProgressDialog = createProgressDialog();
                mProgressDialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // 关闭Loading
                if (mProgressDialog != null) {
                    // The field keeps the dismissed dialog; the next onPageStarted dismisses it
                    // again before creating a new one.
                    mProgressDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void initData() {
        setTitle("消息详情");
        Intent intent = getIntent();
        if (intent != null) {
            // Without a url extra nothing is loaded and a toast says the page is missing; the
            // title extra is checked separately either way.
            if (intent.hasExtra("url")) {
                String url = intent.getStringExtra("url");
                mWvView.loadUrl(url);
            } else {
                ToastUtils.show(MyApplication.getContext(), "页面不存在");
            }
            if (intent.hasExtra("title")) {
                // Replaces the default title set above when the intent supplies one.
                setTitle(intent.getStringExtra("title"));
            }
        } else {
            ToastUtils.show(MyApplication.getContext(), "页面不存在");
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected JPushMessagePresenterImpl createPresenter() {
        return new JPushMessagePresenterImpl(this, this);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_jpush_message;
    }
}
