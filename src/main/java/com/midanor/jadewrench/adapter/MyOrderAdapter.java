/*
 * Binds one order row to a MyOrderBean.DataBean.ListBean and forwards taps to one optional
 * OnBottomBtnClickListener. convert fills the shop name and a formatted summary of count, price
 * and postage. It then uses orderStatus to set the state text and the visibility and text of left,
 * middle and right buttons. Click handlers are attached to the visible buttons and to the whole
 * row. initChildListView then fills a nested NoScrollListView with the order's products, and taps
 * on those also reach onItemClick. A listener registered after binding still receives taps,
 * because every handler reads the field at click time.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MyOrderBean;
import com.midanor.jadewrench.utils.CommonUtils;
import com.pts80.framework.ui.NoScrollListView;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<MyOrderBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * May remain null; every handler checks it before calling, so taps are ignored until
     * setOnBottomBtnClickListener supplies one.
     */
    private OnBottomBtnClickListener mOnBottomBtnClickListener;

    public MyOrderAdapter(int layoutResId, List<MyOrderBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final MyOrderBean.DataBean.ListBean myOrderBean) {
        int state = myOrderBean.getOrderStatus();
        Button leftBtn = (Button) baseViewHolder.getView(R.id.btn_left_myOrder);
        Button rightBtn = (Button) baseViewHolder.getView(R.id.btn_right_myOrder);
        Button middleBtn = (Button) baseViewHolder.getView(R.id.btn_middle_myOrder);
        baseViewHolder.setText(R.id.tv_shopName_myOrder, myOrderBean.getShopName());
        // Price and postage are turned into strings and then passed through CommonUtils.str2Float
        // before they fill the txt_5_myOrder format with the order count.
        baseViewHolder.setText(R.id.tv_sumDec_myOrder,
                BaseApplication.getContext().getString(R.string.txt_5_myOrder, myOrderBean.getOrderCount(),
                        CommonUtils.str2Float("" + myOrderBean.getCountPrice()), CommonUtils.str2Float("" + myOrderBean.getPostage())));
        switch (state) {
            //0 --等待付款 1 --已付款 2已发货 3 --已完成 4 --交易关闭
            case 0:
                // State 0 is the only state showing all three buttons; left, middle and right map
                // to onLeftClick, onMiddleClick and onRightClick.
                leftBtn.setVisibility(View.VISIBLE);
                middleBtn.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.VISIBLE);
                leftBtn.setText("联系卖家");
                middleBtn.setText("取消订单");
                rightBtn.setText("付款");
                baseViewHolder.setText(R.id.tv_state_myOrder, "等待买家付款");
                break;
            // States 1 and 2 show only the right button; its text tells which action it stands
            // for.
            case 1:
                leftBtn.setVisibility(View.GONE);
                middleBtn.setVisibility(View.GONE);
                rightBtn.setVisibility(View.VISIBLE);
                rightBtn.setText("提醒发货");
                baseViewHolder.setText(R.id.tv_state_myOrder, "买家已付款");
                break;
            case 2:
                leftBtn.setVisibility(View.GONE);
                middleBtn.setVisibility(View.GONE);
                rightBtn.setVisibility(View.VISIBLE);
                rightBtn.setText("确认收货");
                baseViewHolder.setText(R.id.tv_state_myOrder, "卖家已发货");
                break;
            case 3:
                leftBtn.setVisibility(View.GONE);
                middleBtn.setVisibility(View.GONE);
                baseViewHolder.setText(R.id.tv_state_myOrder, "已完成");
                rightBtn.setVisibility(View.VISIBLE);
                // An isReview of 0 shows the review action; any other value shows the view-review
                // action.
                if (myOrderBean.getIsReview() == 0) {
                    rightBtn.setText("评价");

                } else {
                    rightBtn.setText("查看评价");
                }
                leftBtn.setText("申请售后");
                break;
            // States 4 and 5 hide all three buttons, so no button handler is attached for them
            // below.
            case 4:
                leftBtn.setVisibility(View.GONE);
                middleBtn.setVisibility(View.GONE);
                rightBtn.setVisibility(View.GONE);
                baseViewHolder.setText(R.id.tv_state_myOrder, "交易关闭");
                break;
            case 5:
                leftBtn.setVisibility(View.GONE);
                middleBtn.setVisibility(View.GONE);
                rightBtn.setVisibility(View.GONE);
                baseViewHolder.setText(R.id.tv_state_myOrder, "");
                break;
        }
        // Handlers are attached only to buttons made visible above. getAdapterPosition is read at
        // tap time, so it reflects the row's current position after inserts or removals.
        if (leftBtn.getVisibility() == View.VISIBLE) {
            leftBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnBottomBtnClickListener != null) {
                        mOnBottomBtnClickListener.onLeftClick(v, myOrderBean, baseViewHolder.getAdapterPosition());
                    }
                }
            });
        }
        if (rightBtn.getVisibility() == View.VISIBLE) {
            rightBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnBottomBtnClickListener != null) {
                        mOnBottomBtnClickListener.onRightClick(v, myOrderBean, baseViewHolder.getAdapterPosition());
                    }
                }
            });
        }
        if (middleBtn.getVisibility() == View.VISIBLE) {
            middleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnBottomBtnClickListener != null) {
                        mOnBottomBtnClickListener.onMiddleClick(v, myOrderBean, baseViewHolder.getAdapterPosition());
                    }
                }
            });
        }
        // A tap anywhere on the row reports onItemClick with the row's adapter position.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBottomBtnClickListener != null) {
                    mOnBottomBtnClickListener.onItemClick(v, myOrderBean, baseViewHolder.getAdapterPosition());
                }
            }
        });
        // 设置子项目
        initChildListView(baseViewHolder, myOrderBean);
    }


    /**
     * Builds a fresh MyOrderChildAdapter over getPlist on each bind, so the nested list always
     * matches the order now shown in this recycled view.
     */
    private void initChildListView(final BaseViewHolder baseViewHolder, final MyOrderBean.DataBean.ListBean myOrderBean) {
        NoScrollListView noScrollListView = (NoScrollListView) baseViewHolder.getView(R.id.lv_childList_myOrder);
        MyOrderChildAdapter adapter = new MyOrderChildAdapter(BaseApplication.getContext(), R.layout.item_childlist_myorder, myOrderBean.getPlist());
        noScrollListView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MyOrderChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, MyOrderBean.DataBean.ListBean.PlistBean plistBean, int position) {
                if (mOnBottomBtnClickListener != null) {
                    // The position passed here is the product's index inside the nested list, not
                    // the order's adapter position, though the model is still the whole order.
                    mOnBottomBtnClickListener.onItemClick(view, myOrderBean, position);
                }
            }
        });
    }

    /**
     * 底部按钮点击回调接口
     */
    public interface OnBottomBtnClickListener {
        /**
         * Apart from taps on products in the nested list, position is the holder's adapter
         * position at tap time.
         */
        void onLeftClick(View view, MyOrderBean.DataBean.ListBean model, int position);

        void onRightClick(View view, MyOrderBean.DataBean.ListBean model, int position);

        void onMiddleClick(View view, MyOrderBean.DataBean.ListBean model, int position);

        void onItemClick(View view, MyOrderBean.DataBean.ListBean model, int position);
    }

    /**
     * A null argument is ignored and keeps any earlier listener, so this cannot be used to clear
     * it.
     */
    public void setOnBottomBtnClickListener(OnBottomBtnClickListener onBottomBtnClickListener) {
        if (onBottomBtnClickListener != null) {
            mOnBottomBtnClickListener = onBottomBtnClickListener;
        }
    }

}
