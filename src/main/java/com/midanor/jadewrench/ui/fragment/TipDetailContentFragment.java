/*
 * Shows a thread's body from the "data" argument. The thread's image list fills a three-column
 * grid, and its content string is rendered in a WebView. Views are bound in onCreateView and
 * released in onDestroyView through the stored Unbinder, so the setup methods may only run between
 * those two calls.
 */
package com.midanor.jadewrench.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.TipDetailImageAdapter;
import com.midanor.jadewrench.model.bean.TipDetailBean;
import com.midanor.jadewrench.ui.activity.TipDetailActivity;
import com.midanor.jadewrench.ui.widget.GridSpaceItemDecoration;

/**
 * 注意添加参数
 */
public class TipDetailContentFragment extends Fragment {
    @BindView(R.id.rv_image)
    RecyclerView mRvImage;
    @BindView(R.id.wv_view)
    WebView mWvView;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tip_detail_content, container, false);
        // Binding must come before the setup calls, which use mRvImage and mWvView.
        unbinder = ButterKnife.bind(this, view);

        TipDetailBean.DataBean data = getArguments().getParcelable("data");
        setupImageGrid(data);
        setupWebView(data);
        return view;
    }

    /**
     * 设置文字内容
     */
    private void setupWebView(TipDetailBean.DataBean data) {
        // Content is loaded only when thread info exists; otherwise the WebView stays blank.
        if (data != null && data.getThreadDetailInfo() != null) {
            WebSettings settings = mWvView.getSettings();
            settings.setJavaScriptEnabled(true);
            // Wide viewport plus overview mode zoom the page out to fit the view's width, and the
            // single-column layout reflows text into it.
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            settings.setDomStorageEnabled(true);
            mWvView.setInitialScale(5);
            mWvView.loadDataWithBaseURL("", data.getThreadDetailInfo().getContent(), "", "utf-8", "");
        }
    }

    /**
     * 设置图片列表
     */
    private void setupImageGrid(TipDetailBean.DataBean data) {
        if (data != null) {
            // The grid is shown whenever data is present, even with no image list; in that case it
            // stays visible with no adapter set.
            mRvImage.setVisibility(View.VISIBLE);
            TipDetailBean.DataBean.ThreadDetailInfoBean detailInfo = data.getThreadDetailInfo();
            if (detailInfo != null && detailInfo.getImageList() != null) {
                TipDetailImageAdapter adapter = new TipDetailImageAdapter(R.layout.item_image, detailInfo.getImageList());
                mRvImage.setLayoutManager(new GridLayoutManager(getContext(), 3));
                mRvImage.addItemDecoration(new GridSpaceItemDecoration(5.0F, 3));
                mRvImage.setAdapter(adapter);
                adapter.setOnItemClickListener(new TipDetailImageAdapter.OnItemClickListener() {
                    // The host activity must be a TipDetailActivity; any other host fails with a
                    // ClassCastException on the first image tap.
                    @Override public void onItemClick(ImageView imageView, String url) {
                        ((TipDetailActivity) getActivity()).showPhotoViewUrl(url);
                    }
                });
            }
        } else {
            mRvImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call, mRvImage and mWvView are null, so the grid and WebView can be released
        // with the view.
        unbinder.unbind();
    }
}
