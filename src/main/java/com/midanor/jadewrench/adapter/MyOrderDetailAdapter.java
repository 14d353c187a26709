/*
 * Binds the products of one order's detail screen and turns each row's bottom button into a refund
 * or after-sale entry point. The screen must call setOrderInfo before rows are bound. convert
 * reads the order status to choose the button text and visibility, and the click handler copies
 * the receiver, order number and store id into the item. Items with no orderRefundId open
 * ApplyAftermarketActivity for a result. Items that have one open RefundRecordDetailActivity with
 * that id and the status.
 */
package com.midanor.jadewrench.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MyOrderDetailBean;
import com.midanor.jadewrench.ui.activity.ApplyAftermarketActivity;
import com.midanor.jadewrench.ui.activity.RefundRecordDetailActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * 订单详情商品列表adapter
 */
public class MyOrderDetailAdapter extends CommonAdapter<MyOrderDetailBean.DataBean.PlistBean> {
    /**
     * Request code given to startActivityForResult. The hosting Activity's onActivityResult
     * receives it when the apply screen finishes.
     */
    public static final int REQUEST_REFUND_CODE = 100;
    /**
     * 收货人
     */
    private String mReceiver;
    private String mOrderNo;
    private String mStoreId;
    /**
     * Stays 0 until setOrderInfo runs, and 0 falls into the refund branch of convert.
     */
    private int mOrderStatus;

    public MyOrderDetailAdapter(Context context, int layoutId, List<MyOrderDetailBean.DataBean.PlistBean> data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(ViewHolder holder, final MyOrderDetailBean.DataBean.PlistBean item, int position) {
        //商品名称
        holder.setText(R.id.tv_name_myOrder, item.getProductName());
        //商品型号
        holder.setText(R.id.tv_sku_myOrder, item.getSkuStr());
        //商品价格
        holder.setText(R.id.tv_price_myOrder, mContext.getString(R.string.txt_8_myOrder, item.getPrice()));
        //商品数量
        holder.setText(R.id.tv_num_myOrder, mContext.getString(R.string.txt_9_myOrder, item.getQuantity() + ""));
        //商品图片
        ImageView imageView = holder.getView(R.id.iv_leftImg_myOrder);
        GlideImageLoader.loadImage(mContext, imageView, "https://www.shop.example/static-web/" + item.getAppPath());

        //底部按钮，根据订单状态显示退款或售后
        holder.setVisible(R.id.btn_bottom_myOrder, true);
        final Button button = holder.getView(R.id.btn_bottom_myOrder);
        // Statuses 0, 1 and 2 get refund labels, 3 gets after-sale labels, and 4 hides the button.
        // Any other value leaves the button visible with whatever text the layout or a previous
        // binding of this recycled row left.
        switch (mOrderStatus) {
            case 0:
            case 1:
            case 2:
                if (TextUtils.isEmpty(item.getOrderRefundId())) {
                    button.setText("申请退款");
                } else {
                    //申请退款之后
                    button.setText("查看退款");
                }
                button.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (TextUtils.isEmpty(item.getOrderRefundId())) {
                    button.setText("申请售后");
                } else {
                    button.setText("查看售后");
                }
                button.setVisibility(View.VISIBLE);
                break;
            case 4:
                button.setVisibility(View.GONE);
                break;
        }
        // The click target depends only on orderRefundId, not on status. For example, status 3
        // with an empty id opens the apply screen just as status 0 does.
        if (TextUtils.isEmpty(item.getOrderRefundId())) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast below requires the adapter to be constructed with an Activity
                    // context, because startActivityForResult exists only on Activity.
                    Intent intent = new Intent(mContext, ApplyAftermarketActivity.class);
                    // The item itself is filled with order-level fields so the apply screen
                    // receives everything in one extra. putExtra with an object requires the bean
                    // to be Parcelable or Serializable.
                    item.setReceiver(mReceiver);
                    item.setOrderNo(mOrderNo);
                    item.setStoreId(mStoreId);
                    intent.putExtra("productBean", item);
                    ((Activity) mContext).startActivityForResult(intent, REQUEST_REFUND_CODE);
                }
            });
        } else {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RefundRecordDetailActivity.class);
                    intent.putExtra("orderRefundId", item.getOrderRefundId());
                    intent.putExtra("status", mOrderStatus);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * 设置收货人,订单号,店铺id和订单状态
     */
    public void setOrderInfo(String receiver, String orderNo, String storeId, int orderStatus) {
        mReceiver = receiver;
        mOrderNo = orderNo;
        mStoreId = storeId;
        mOrderStatus = orderStatus;
    }
}
