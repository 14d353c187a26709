/*
 * Shows a list of image path strings as the personal center's function icons. Each one is loaded
 * through GlideImageLoader from the fixed static base address joined with the path.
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
 * 个人中心功能列表的图片适配器
 */
public class PersonFunctionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PersonFunctionAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Each item is only a relative path, and no click handling is attached here.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.img_person_function);
        // 显示图片
        GlideImageLoader.loadImage(BaseApplication.getContext(), imageView, "https://www.shop.example/static-web/" + item);
    }
}
