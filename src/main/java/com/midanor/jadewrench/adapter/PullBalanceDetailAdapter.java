/*
 * Binds balance-detail rows: the event name, the creation time and a signed amount.
 */
package com.midanor.jadewrench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.BalanceDetailBean;
import com.midanor.jadewrench.utils.CommonUtils;

import java.util.List;

public class PullBalanceDetailAdapter extends BaseQuickAdapter<BalanceDetailBean.DataBean.ListBean, BaseViewHolder> {
    public PullBalanceDetailAdapter(int layoutResId, List<BalanceDetailBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceDetailBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_recharge, item.getEventName());
        helper.setText(R.id.tv_time, item.getCreateTime());
        // The sign is found by turning the amount into a string and looking for '-'. A value of
        // 12.5 gets a "+" before the formatted text, zero also gets "+", and -3 is shown as
        // formatted, keeping its own minus.
        if (!(""+item.getAmount()).contains("-")) {
            helper.setText(R.id.tv_result,"+"+CommonUtils.double4Str(item.getAmount()));
        }else {
            helper.setText(R.id.tv_result,CommonUtils.double4Str(item.getAmount()));
        }
    }
}
