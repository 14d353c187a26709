/*
 * Shows one news article in a WebView and lets a logged-in user share it. initData reads the "id"
 * extra and asks the presenter for the page. The presenter answers through showPageView, which
 * loads the HTML and stores the share link, image path, title and summary in fields. The share
 * click later reads those fields and falls back to defaults when they are empty.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.presenter.impl.NewsPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.INewsView;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.Map;

public class NewsDetailActivity extends BaseActivity2<INewsView, NewsPresenterImpl> implements INewsView {
    @BindView(R.id.wv_view)
    WebView mWvView;
    /**
     * The share fields stay empty until showPageView fills them; a share tap before that uses the
     * default link and logo with an empty title and text.
     */
    private String shareUrl = "";
    private String shareImgUrl = "";
    private String title = "";
    private String shareText = "";

    @Override
    protected NewsPresenterImpl createPresenter() {
        return new NewsPresenterImpl(this,this);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_news;
    }

    @Override
    public void initViews(Bundle saveInstanceState) {
        WebSettings settings = mWvView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        // Returning true after loading the URL itself keeps every link the page opens inside this
        // WebView.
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
        setTitle("资讯");
        Intent intent = getIntent();
        if(intent != null){
            // Without an "id" extra no request is made and the page stays blank.
            if(intent.hasExtra("id")){
                String id = intent.getStringExtra("id");
                getPresenter().getH5Data(id);
            }
        }else{
            ToastUtils.show(this,"新闻不存在");
        }
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.iv_share})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.iv_share){
            // The share dialog opens only when CommonUtils.checkLogin returns true.
            if(CommonUtils.checkLogin(this)){
                if(shareUrl == null || TextUtils.isEmpty(shareUrl)){
                    shareUrl = "https://www.service.example/system-web/";
                }
                // the default logo is already a full URL; only relative paths get the static prefix
                String shareImage;
                if(shareImgUrl == null || TextUtils.isEmpty(shareImgUrl)){
                    shareImgUrl = "https://www.service.example/static-web//upload/personalCenter/logo.png";
                    shareImage = shareImgUrl;
                }else{
                    // A stored relative path such as "a/b.png" becomes the static prefix followed
                    // by "a/b.png".
                    shareImage = "https://www.service.example/static-web/" + shareImgUrl;
                }
                DialogUtils.showShareDialog(this, title, shareUrl, shareText, shareImage);
            }
        }
    }

    @Override
    public void showPageView(Map<String, Object> data) {
        // The article HTML arrives as a string and is loaded with about:blank as its base URL, so
        // it is not tied to any server origin.
        mWvView.loadDataWithBaseURL("about:blank",data.get("html").toString(),"text/html","utf-8",null);
        shareUrl = data.get("url").toString();
        // The stored picture value is a relative path; onViewClicked adds the static prefix when
        // sharing.
        shareImgUrl = data.get("mainInformationPicture").toString();
        title = data.get("title").toString();
        shareText = data.get("summary").toString();
    }
}
