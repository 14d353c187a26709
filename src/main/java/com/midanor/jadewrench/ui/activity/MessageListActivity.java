/*
 * Shows a module's message list as a web page. initViews sets up the WebView so that followed
 * links open inside it. initData then sets the title and loads the passed URL; when there is no
 * URL it only shows a toast.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.ui.widget.MyWebChromeClient;
import com.pts80.framework.utils.ToastUtils;

/**
 * 消息列表: the H5 message list of one module. Extras: "url" (already carrying appName and the
 * token) and "messageName", the title.
 */
public class MessageListActivity extends BaseActivity {
    @BindView(R.id.wv_view)
    WebView mWvView;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_message_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        WebSettings settings = mWvView.getSettings();
        settings.setJavaScriptEnabled(true);
        // A wide viewport together with overview mode scales the page to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWvView.setWebChromeClient(new MyWebChromeClient());
        mWvView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A message opened from the list stays in this WebView.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void initData() {
        setTitle(getIntent().getStringExtra("messageName"));
        String url = getIntent().getStringExtra("url");
        // Without a url extra the WebView stays blank, and the toast is the only feedback.
        if (url != null) {
            mWvView.loadUrl(url);
        } else {
            ToastUtils.show(MyApplication.getContext(), "页面不存在");
        }
    }

    @Override
    public void initEvent() {

    }

}
