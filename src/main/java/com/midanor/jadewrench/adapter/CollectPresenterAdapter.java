/*
 * Binds each followed-user entry to a row, showing its account as the name and loading its avatar
 * into the circle image view as a circular picture.
 */
package com.midanor.jadewrench.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.CollectionPresenterBean;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

/**
 * 类名：CollectPresenterAdapter.java
 * 功能：收藏-达人适配器
 */
public class CollectPresenterAdapter extends BaseQuickAdapter<CollectionPresenterBean.DataBean.FollowUserListBean.ListBean, BaseViewHolder> {

    public CollectPresenterAdapter(int layoutResId, List<CollectionPresenterBean.DataBean.FollowUserListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionPresenterBean.DataBean.FollowUserListBean.ListBean item) {
        helper.setText(R.id.tv_Name, item.getAccount());
        ImageView imageView = helper.getView(R.id.circleImg);
        // The avatar value is appended to a fixed base address, so it must be a relative path; a
        // null avatar is turned into the text "null" by string concatenation and produces a wrong
        // address.
        GlideImageLoader.loadCircleImage(BaseApplication.getContext(), imageView, "https://static.example/static-web/"+item.getAvatar());
    }
}
