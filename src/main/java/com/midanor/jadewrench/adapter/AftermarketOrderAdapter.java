/*
 * Binds each after-sales order row in a list. Each row gets the shop name, a status label and a
 * right-button caption chosen from the numeric status, an amount summary, and a nested
 * non-scrolling list holding the order's product. Right-button clicks go to the
 * OnBottomBtnClickListener set by the host, together with the row's bean and its current adapter
 * position, and the left button is always hidden. The nested list gets a new
 * AftermarketOrderChildAdapter on every bind, so its rows always match the bean now shown in the
 * row.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.AftermarketBean;
import com.midanor.jadewrench.utils.CommonUtils;
import com.pts80.framework.ui.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后二级页面适配器
 */
public class AftermarketOrderAdapter extends BaseQuickAdapter<AftermarketBean.DataBean, BaseViewHolder> {

    /**
     * Stays null until setOnBottomBtnClickListener is called, and right-button clicks before then
     * are dropped.
     */
    private OnBottomBtnClickListener mOnBottomBtnClickListener;

    public AftermarketOrderAdapter(int layoutResId, List<AftermarketBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final AftermarketBean.DataBean myOrderBean) {
        baseViewHolder.setText(R.id.tv_shopName_myOrder, myOrderBean.getShopName());

        // Status codes 1 to 6 each pick a label and one of three button captions. Codes 1 and 3
        // share txt_26, codes 2 and 5 share txt_27, and codes 4 and 6 share txt_20.
        int myOrderState = myOrderBean.getStatus();
        Button rightBtn = baseViewHolder.getView(R.id.btn_right_myOrder);

        // Set visible on every bind, since rows are recycled and the view keeps whatever state it
        // last had.
        rightBtn.setVisibility(View.VISIBLE);

        //售后状态    1、退款中  2、商家拒绝退款   3、退款成功  4、售后中    5、商家拒绝   6、售后成功
        switch (myOrderState) {
            case 1:
                baseViewHolder.setText(R.id.tv_state_myOrder, "退款中");
                rightBtn.setText(BaseApplication.getContext().getString(R.string.txt_26_myOrder));
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_state_myOrder, "商家拒绝退款");
                rightBtn.setText(BaseApplication.getContext().getString(R.string.txt_27_myOrder));
                break;
            case 3:
                baseViewHolder.setText(R.id.tv_state_myOrder, "退款成功");
                rightBtn.setText(BaseApplication.getContext().getString(R.string.txt_26_myOrder));
                break;
            case 4:
                baseViewHolder.setText(R.id.tv_state_myOrder, "售后中");
                rightBtn.setText(BaseApplication.getContext().getString(R.string.txt_20_myOrder));
                break;
            case 5:
                baseViewHolder.setText(R.id.tv_state_myOrder, "商家拒绝售后");
                rightBtn.setText(BaseApplication.getContext().getString(R.string.txt_27_myOrder));
                break;
            case 6:
                baseViewHolder.setText(R.id.tv_state_myOrder, "售后成功");
                rightBtn.setText(BaseApplication.getContext().getString(R.string.txt_20_myOrder));
                break;
        }

        // The amount and the refund amount are each turned into a string, passed through
        // CommonUtils.str2Float, and used to fill the two placeholders of txt_19_myOrder in that
        // order.
        baseViewHolder.setText(R.id.tv_sumDec_myOrder
                , BaseApplication.getContext().getString(R.string.txt_19_myOrder
                        , CommonUtils.str2Float(myOrderBean.getAmount() + "")
                        , CommonUtils.str2Float(myOrderBean.getRefundAmount() + "")));
        baseViewHolder.getView(R.id.btn_left_myOrder).setVisibility(View.GONE);

        // The position is read when the click happens rather than captured at bind time, so it
        // reflects rows inserted or removed after binding.
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnBottomBtnClickListener != null) {
                    mOnBottomBtnClickListener.onRightClick(view, myOrderBean, baseViewHolder.getAdapterPosition());
                }
            }
        });

        initChildListView(baseViewHolder, myOrderBean);

    }

    /**
     * Wraps the bean's single PlistBean in a one-element list, so the nested list always shows
     * exactly one child row per order.
     */
    private void initChildListView(BaseViewHolder holder, final AftermarketBean.DataBean myOrderBean) {
        NoScrollListView childListView = (NoScrollListView) holder.getView(R.id.lv_childList_myOrder);

        AftermarketBean.DataBean.PlistBean pList = myOrderBean.getPlist();

        List<AftermarketBean.DataBean.PlistBean> childDatas = new ArrayList<>();
        childDatas.add(pList);

        //子订单
        AftermarketOrderChildAdapter myOrderChildAdapter = new AftermarketOrderChildAdapter(
                BaseApplication.getContext(),
                R.layout.item_childlist_myorder, childDatas);
        childListView.setAdapter(myOrderChildAdapter);
    }

    /**
     * A null argument is ignored, so this setter cannot clear a listener that is already set.
     */
    public void setOnBottomBtnClickListener(OnBottomBtnClickListener onBottomBtnClickListener) {
        if (onBottomBtnClickListener != null) {
            mOnBottomBtnClickListener = onBottomBtnClickListener;
        }
    }

    public interface OnBottomBtnClickListener {
        void onRightClick(View v, AftermarketBean.DataBean myOrderBean, int position);
    }
}
