/*
 * Each inspection-picture detail item fills one row with its picture, loaded through
 * GlideImageLoader, and its picture note as the description.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.InspectPictureDetailBean;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * 描述: 巡场图详情  的 adapter
 */
public class InspectPictureDetailAdapter extends CommonAdapter<InspectPictureDetailBean.DataBean.ListBean> {
    public InspectPictureDetailAdapter(Context context, int layoutId, List<InspectPictureDetailBean.DataBean.ListBean> lists) {
        super(context, layoutId, lists);
    }

    @Override
    protected void convert(ViewHolder holder, InspectPictureDetailBean.DataBean.ListBean listsBean, int position) {
        //图片
        ImageView img = (ImageView) holder.getView(R.id.iv_picture_detail);
        // The image is loaded again on every bind, so a recycled row shows this item's picture
        // rather than the previous one.
        GlideImageLoader.loadImage(mContext, img, listsBean.getPicture());
        //设置描述
        holder.setText(R.id.txt_des_picture_detail, listsBean.getPictureNote());
    }
}
