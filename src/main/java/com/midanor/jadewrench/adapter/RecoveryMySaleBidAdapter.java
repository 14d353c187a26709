/*
 * Changes only the type label after the base's binding; the constructor passes the layout, data
 * and callback straight through.
 */
package com.midanor.jadewrench.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.RecoveryMyBidBean;

import java.util.List;

/**
 * This adapter binds one row per sale-side bid. Rows are bound as in RecoveryMyBuyBidAdapter,
 * only the type label differs.
 */
public class RecoveryMySaleBidAdapter extends RecoveryMyBuyBidAdapter {

    public RecoveryMySaleBidAdapter(int layoutResId, List<RecoveryMyBidBean.DataBean> data, OnCallbackListener onCallbackListener) {
        super(layoutResId, data, onCallbackListener);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecoveryMyBidBean.DataBean item) {
        // The base binds first, so the fixed label set next overwrites whatever the base put in
        // txt_bid_type.
        super.convert(helper, item);
        // The type label is fixed because this adapter only shows sale-side bids.
        helper.setText(R.id.txt_bid_type, "【出售】");
    }
}
