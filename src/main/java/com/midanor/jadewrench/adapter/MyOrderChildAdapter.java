/*
 * Binds each product line of an order in the order list into an AbsListView row: name, SKU text,
 * formatted price, quantity, and an image loaded from a fixed static base address plus the item's
 * app path. A tap on a row is passed, with the item and its position, to the listener set through
 * setOnItemClickListener. Without a listener, taps do nothing.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MyOrderBean;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * 我的订单商品列表adapter
 */
public class MyOrderChildAdapter extends CommonAdapter<MyOrderBean.DataBean.ListBean.PlistBean> {
    /**
     * Optional. It stays null until setOnItemClickListener is called, and the row click handler
     * checks for null before each use.
     */
    private OnItemClickListener mOnItemClickListener;

    public MyOrderChildAdapter(Context context, int layoutId, List<MyOrderBean.DataBean.ListBean.PlistBean> data) {
        super(context, layoutId, data);
    }

    /**
     * The price is first concatenated into a string and parsed with CommonUtils.str2Float, and
     * that float is what txt_8_myOrder formats.
     */
    @Override
    protected void convert(ViewHolder holder, final MyOrderBean.DataBean.ListBean.PlistBean item, final int position) {
        //商品名称
        holder.setText(R.id.tv_name_myOrder, item.getProductName());
        //商品型号
        holder.setText(R.id.tv_sku_myOrder, item.getSkuStr());
        //商品价格
        holder.setText(R.id.tv_price_myOrder, mContext.getString(R.string.txt_8_myOrder, CommonUtils.str2Float("" + item.getPrice())));
        //商品数量
        holder.setText(R.id.tv_num_myOrder, mContext.getString(R.string.txt_9_myOrder, item.getQuantity()));
        //商品图片
        ImageView imageView = holder.getView(R.id.iv_leftImg_myOrder);
        GlideImageLoader.loadImage(mContext, imageView, "https://www.shop.example/static-web/" + item.getAppPath());
        // The listener is reset on every bind because convert views are recycled. Each handler
        // therefore captures the item and position of the row's current binding only.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, item, position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * 订单子项点击监听事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, MyOrderBean.DataBean.ListBean.PlistBean bean, int position);
    }
}
