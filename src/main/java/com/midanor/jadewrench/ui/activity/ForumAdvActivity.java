/*
 * Shows an advertisement page in a WebView, loading the address passed as the "url" extra.
 * JavaScript is enabled, content is laid out in a single column, images load automatically and
 * text defaults to UTF-8.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;

/**
 * 广告信息展示
 */
public class ForumAdvActivity extends BaseActivity {

    @BindView(R.id.wv)
    WebView webView;

    @Override
    public void initViews(Bundle savedInstanceState) {
        WebSettings webSettings = webView.getSettings();
        // Gives the WebView focus the way a touch would.
        webView.requestFocusFromTouch();
        webSettings.setJavaScriptEnabled(true);//设置可自行JS
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置只适应一列显示
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        webView.loadUrl(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base class has finished its own onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.activit_forum_webview;
    }

}
