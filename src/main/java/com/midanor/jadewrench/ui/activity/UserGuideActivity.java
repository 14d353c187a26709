/*
 * Shows the user manual page in a web view, where the back arrow and the system Back key step back
 * through web history before closing the activity. initViews binds the views, clears cookies and
 * configures the WebView, initData sets the title and loads the page, and initEvent wires the back
 * arrow. mWvView is bound only in initViews, so initData and initEvent depend on it having run.
 * Cookies are cleared again in onDestroy before the web view is destroyed. onResume and onPause
 * report the start and end of the page to Umeng analytics under one page name.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.presenter.impl.UserGuidePresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IUserGuideView;
import com.midanor.jadewrench.ui.widget.ProgressWebView;
import com.umeng.analytics.MobclickAgent;

public class UserGuideActivity extends BaseActivity2<IUserGuideView,UserGuidePresenterImpl>implements IUserGuideView {

    @BindView(R.id.wv_view)
    ProgressWebView mWvView;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;


    @Override
    protected UserGuidePresenterImpl createPresenter() {
        return new UserGuidePresenterImpl(this,this);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_user_guide;
    }
    @Override
    public void initViews(Bundle savedInstanceState) {
        // Binding has to come first, because mWvView and mIvLeft stay null until it runs, and the
        // settings calls below would then throw.
        ButterKnife.bind(this);
        //清除cookie
        clearWebViewCache();
        WebSettings mWebSettings = mWvView.getSettings();
        //设置Javascript
        mWebSettings.setJavaScriptEnabled(true);
        //设置字符编码
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //获取网络图片
        mWebSettings.setBlockNetworkImage(false);
        //将图片调整大小,使页面适合屏幕
        mWebSettings.setLoadWithOverviewMode(true);
        // With overview mode, the wide viewport lays the page out at its own viewport width and
        // zooms it out to fit the screen.
        mWebSettings.setUseWideViewPort(true);
        //设置缓存模式
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Android 5.0+: insecure images and media still load, insecure scripts do not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // evaluateJavascript exists only from KitKat on, so older devices run the same script
        // through a javascript: URL instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            mWvView.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
        else
            mWvView.evaluateJavascript("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);", null);


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only when the web view has history, and otherwise the default handling
        // runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWvView.canGoBack()) {
            mWvView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清除cookie
        clearWebViewCache();
        // destroy is called last, and the WebView must not be touched after it.
        mWvView.removeAllViews();
        mWvView.destroy();

    }

    //清除cookie
    public void clearWebViewCache() {
        // createInstance prepares cookie syncing on older platforms, and removeAllCookie clears
        // cookies for every site, not only this page.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        setTitle("用户手册");
        mWvView.loadUrl("https://www.app.example/h5//app/protocol_usermanual.html ");
    }

    /**
     * 初始化监听
     */
    @Override
    public void initEvent() {

        mIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow repeats the onKeyDown logic: it steps back in web history first
                // and finishes the activity only when there is none.
                if (mWvView.canGoBack()) {
                    mWvView.goBack();
                } else {
                    finish();
                }
            }
        });


    }


    @Override
    public void onResume() {
        super.onResume();
        // onPageEnd must use the same page name so that Umeng can pair the two calls.
        MobclickAgent.onPageStart("我的-用户手册页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的-用户手册页面");
    }
}
