/*
 * Shows a list of image URLs or paths, each loaded into an ImageView through GlideImageLoader.
 */
package com.midanor.jadewrench.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

/**
 * 投诉详情图片adapter
 */
public class MyComplaintsDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Holds the same list object handed to the base adapter, so clearing and refilling it here
     * changes what the adapter displays without swapping the list.
     */
    private final List<String> mData;

    public MyComplaintsDetailAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.mData = data;
    }

    /**
     * Replaces the contents in place, then notifyDataSetChanged rebinds every row; with an empty
     * list the adapter shows no images.
     */
    public void setData(List<String> data){
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView ivPermit = holder.getView(R.id.iv_permit);
        GlideImageLoader.loadImage(BaseApplication.getContext(),ivPermit, item);
    }

}
