/*
 * Binds each bank withdrawal record to a list row, showing its amount, a status label chosen from
 * the numeric status, a fixed withdrawal-method label, the remark and the apply time.
 */
package com.midanor.jadewrench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.BankRecordBean;

import java.util.List;

public class BankRecordAdapter extends BaseQuickAdapter<BankRecordBean.DataBean, BaseViewHolder> {

    public BankRecordAdapter(int layoutResId, List<BankRecordBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankRecordBean.DataBean item) {
        helper.setText(R.id.tv_money, item.getApplyAmount());
        // Status codes 0 to 5 each map to a fixed label, and codes 4 and 5 show the same text; any
        // other code leaves the label untouched.
        int status = item.getStatus();
        switch (status) {
            case 0: //申请中
                helper.setText(R.id.tv_is_success, "申请中");
                break;
            case 1: //第一审批通过
                helper.setText(R.id.tv_is_success, "第一审批通过");
                break;
            case 2: //第二审批通过
                helper.setText(R.id.tv_is_success, "第二审批通过");
                break;
            case 3: //拒绝
                helper.setText(R.id.tv_is_success, "拒绝");
                break;
            case 4: //付款通过
                helper.setText(R.id.tv_is_success, "付款通过");
                break;
            case 5:
                helper.setText(R.id.tv_is_success, "付款通过");
                break;
        }
        // This text is constant and does not depend on any field of the item.
        helper.setText(R.id.tv_withdraw_way, "提现到银行卡");
        helper.setText(R.id.tv_money_note, item.getRemark());
        helper.setText(R.id.tv_time, item.getApplyTimeD());
    }
}
