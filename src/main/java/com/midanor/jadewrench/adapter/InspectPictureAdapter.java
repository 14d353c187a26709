/*
 * Each inspection-picture item fills one row with its picture, loaded through GlideImageLoader,
 * and its name. The order label is shown only when the item has a route id.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.InspectPictureBean;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * 描述: 巡场图  的 adapter
 */
public class InspectPictureAdapter extends CommonAdapter<InspectPictureBean.DataBean.ListBean> {
    public InspectPictureAdapter(Context context, int layoutId, List<InspectPictureBean.DataBean.ListBean> lists) {
        super(context, layoutId, lists);
    }

    @Override
    protected void convert(ViewHolder holder, InspectPictureBean.DataBean.ListBean listsBean, int position) {
        //图片
        ImageView img = (ImageView) holder.getView(R.id.iv_picture);
        GlideImageLoader.loadImage(mContext, img, listsBean.getPicture());
        //设置描述
        holder.setText(R.id.txt_des_inspect_picture, listsBean.getName());
        //是否有序号
        if (TextUtils.isEmpty(listsBean.getRouteId())) {
            // TextUtils.isEmpty treats a null route id and an empty one alike. INVISIBLE rather
            // than GONE keeps the label's space, so rows keep the same layout either way.
            holder.getView(R.id.txt_order_inspect_picture).setVisibility(View.INVISIBLE);
        } else {
            // Both branches set visibility, so a recycled row whose label was hidden shows it
            // again.
            holder.getView(R.id.txt_order_inspect_picture).setVisibility(View.VISIBLE);
        }
    }
}
