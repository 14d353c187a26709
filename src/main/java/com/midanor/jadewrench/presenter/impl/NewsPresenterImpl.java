/*
 * Fetches page data for a URL from NewsModel and passes the resulting map to the view's
 * showPageView, or shows the model's error text as a toast. The success path checks getView for
 * null before using it; the failure path only needs the context.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.Model3;
import com.midanor.jadewrench.model.NewsModel;
import com.midanor.jadewrench.ui.activity.interfaces.INewsView;
import com.pts80.framework.utils.ToastUtils;

import java.util.Map;

public class NewsPresenterImpl extends BasePresenter2<INewsView> {

    NewsModel mModel;

    public NewsPresenterImpl(Context context, INewsView iNewsView) {
        super(context, iNewsView);
        mModel = new NewsModel(context);
    }

    public void getH5Data(String url){
        mModel.getH5Data(url, new Model3.Callback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> data) {
                if(getView()!=null){
                    getView().showPageView(data);
                }
            }
            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.show(getContext(),errorMsg);
            }
        });
    }
}
