/*
 * Fills the product rows inside an after-sales order with the name, SKU text, formatted unit price
 * and quantity. It also loads a thumbnail with Glide from a fixed base address followed by the
 * item's app path. A click on the whole row goes to an optional OnItemClickListener with the item
 * and its position in this list.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.AftermarketBean;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * 售后二级页面适配器
 */
public class AftermarketOrderChildAdapter extends CommonAdapter<AftermarketBean.DataBean.PlistBean> {

    private OnItemClickListener mOnItemClickListener;

    public AftermarketOrderChildAdapter(Context context, int layoutId, List<AftermarketBean.DataBean.PlistBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final AftermarketBean.DataBean.PlistBean item, final int position) {
        holder.setText(R.id.tv_name_myOrder, item.getProductName());//标题
        holder.setText(R.id.tv_sku_myOrder, item.getSkuStr());//sku

        // The price is turned into a string and passed through str2Float before it fills
        // txt_8_myOrder, while the quantity fills txt_9_myOrder directly.
        holder.setText(R.id.tv_price_myOrder, mContext.getString(
                R.string.txt_8_myOrder, CommonUtils.str2Float(item.getPrice() + "")));//单价
        holder.setText(R.id.tv_num_myOrder, mContext.getString(R.string.txt_9_myOrder
                , item.getQuantity()));

        // The image address is the fixed prefix with getAppPath appended, so getAppPath has to be
        // a path relative to that prefix.
        GlideImageLoader.loadImage(mContext
                , holder.<ImageView>getView(R.id.iv_leftImg_myOrder)
                , "https://www.shop.example/static-web/" + item.getAppPath());

        // The listener is replaced on each bind, so a recycled convert view reports the item and
        // position it shows now.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, item, position);
                }
            }
        });
    }

    /**
     * Unlike the parent adapter's setter, this one accepts null, which clears the listener.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, AftermarketBean.DataBean.PlistBean datasBean, int position);
    }
}
