/*
 * Lists balance records for the withdrawal history, showing the amount, event name, payment type,
 * remark and creation time in each row.
 */
package com.midanor.jadewrench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.BalanceDetailBean;
import com.midanor.jadewrench.utils.CommonUtils;

import java.util.List;

public class WithdrawNotesAdapter extends BaseQuickAdapter<BalanceDetailBean.DataBean.ListBean, BaseViewHolder> {
    public WithdrawNotesAdapter(int layoutResId, List<BalanceDetailBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BalanceDetailBean.DataBean.ListBean bean) {
        // Only the amount is passed through CommonUtils.double4Str before display; the other
        // fields are shown as the bean returns them.
        baseViewHolder.setText(R.id.tv_money,CommonUtils.double4Str(bean.getAmount()));
        baseViewHolder.setText(R.id.tv_is_success,bean.getEventName());
        baseViewHolder.setText(R.id.tv_withdraw_way,bean.getPayTypeName());
        baseViewHolder.setText(R.id.tv_money_note,bean.getRemark());
        baseViewHolder.setText(R.id.tv_time,bean.getCreateTime());

    }




}
