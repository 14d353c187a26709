/*
 * Shows the page named by the "url" extra in a WebView. JavaScript is enabled, caching is off, and
 * the app's cookies are cleared when the screen opens and when it is destroyed. initData reads the
 * extras, configures the view, then loads. Once loading ends, the bar title is set from the page's
 * own title.
 */
package com.midanor.jadewrench.ui.activity;

import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;

import org.json.JSONObject;

public class NewProtocolActivity extends BaseCommonActivity {

    @BindView(R.id.wv_view)
    WebView mWvView;

    /**
     * Replaced from the Intent in initData. getStringExtra gives null when the extra is missing.
     */
    private String title = "";
    private String url = "";


    @Override
    public int setLayoutResID() {
        return R.layout.activity_protocol;
    }

    @Override
    public void onResponse(JSONObject jsonObject, int id) {

    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // The settings and client must be in place before loadUrl, or the first load would skip
        // them.
        initViews();
        mWvView.loadUrl(url);
    }

    public void initViews() {
        clearWebViewCache();
        WebSettings settings = mWvView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Wide viewport plus overview mode zooms the page out to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWvView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link opens in this same WebView. Returning true tells the WebView that the
                // host handled it.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                title = view.getTitle();
                // A null or empty page title falls back to the fixed app name.
                if (!TextUtils.isEmpty(title)) {
                    setTitle(title);
                }else {
                    setTitle("玉扳手");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cookies are cleared first. Then child views are removed and the WebView is destroyed to
        // release its resources.
        clearWebViewCache();

        mWvView.removeAllViews();
        mWvView.destroy();
    }


    public void clearWebViewCache() {
        // CookieManager's store is app-wide, so this removes cookies for every WebView in the app,
        // not just this page.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
    }


}
