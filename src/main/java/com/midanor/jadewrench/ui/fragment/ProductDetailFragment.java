/*
 * Shows product detail in a WebView. initDatas reads the string stored under detailUrl in the
 * arguments and loads it as page content, with JavaScript, a wide viewport, overview mode, a
 * single-column layout and DOM storage enabled and the cache turned off.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseFragment;

public class ProductDetailFragment extends BaseFragment {

    @BindView(R.id.wv_view)
    WebView mWvView;
    private String detailUrl;

    @Override
    public void initViews(View view) {

    }

    @Override
    public void initDatas() {
        // getArguments() must be non-null here; if the key is absent the string is null.
        detailUrl = getArguments().getString("detailUrl");

        mWvView.getSettings().setJavaScriptEnabled(true);
        mWvView.getSettings().setUseWideViewPort(true);
        //自适应屏幕
        mWvView.getSettings().setLoadWithOverviewMode(true);
        mWvView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWvView.setInitialScale(5);

        //缓存
        mWvView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWvView.getSettings().setDomStorageEnabled(true);
        // loadDataWithBaseURL treats this string as the page's markup itself, not as an address to
        // fetch.
        mWvView.loadDataWithBaseURL("", detailUrl, "", "utf-8", "");
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_product_detail_1;
    }
}
