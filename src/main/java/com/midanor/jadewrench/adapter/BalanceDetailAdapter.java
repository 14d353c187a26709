/*
 * Binds balance history rows showing the event name, time, payment type name and a signed amount.
 */
package com.midanor.jadewrench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.BalanceDetailBean;
import com.midanor.jadewrench.utils.CommonUtils;

import java.util.List;

public class BalanceDetailAdapter extends BaseQuickAdapter<BalanceDetailBean.DataBean.ListBean, BaseViewHolder> {
    public BalanceDetailAdapter(int layoutResId, List<BalanceDetailBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BalanceDetailBean.DataBean.ListBean bean) {
        holder.setText(R.id.tv_recharge, bean.getEventName());
        holder.setText(R.id.tv_time, bean.getCreateTime());
        holder.setText(R.id.tv_currentNum, bean.getPayTypeName());

        // The sign is chosen by looking for "-" in the amount's string form. For example, 12.5 is
        // shown as "+" followed by double4Str(12.5), while -3.0 already carries its minus and gets
        // no prefix. A zero amount also gets "+".
        if (!(bean.getAmount()+"").contains("-")){
            holder.setText(R.id.tv_result, "+" + CommonUtils.double4Str(bean.getAmount()));
        } else {
            holder.setText(R.id.tv_result, CommonUtils.double4Str(bean.getAmount()));
        }
    }
}
