/*
 * Binds rows of a cash-out history: the amount moved to the balance, the application time, a
 * status label and the amount again.
 */
package com.midanor.jadewrench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.RecommendCashBean;

import java.util.List;

public class RecommendCashAdapter extends BaseQuickAdapter<RecommendCashBean.DataBean, BaseViewHolder> {
    public RecommendCashAdapter(int layoutResId, List<RecommendCashBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendCashBean.DataBean item) {
        helper.setText(R.id.txt_recommend_title, "转出到余额：" + item.getApplyAmount() + "元");
        helper.setText(R.id.txt_recommend_time, item.getApplyTimeD());
        // Statuses 0 to 3 map to four labels. Any other value leaves the status text as the
        // recycled row or the layout last set it.
        switch (item.getStatus()) {
            case 0:
                helper.setText(R.id.txt_recommend_status, "审核中");
                break;
            case 1:
                helper.setText(R.id.txt_recommend_status, "全额通过");
                break;
            case 2:
                helper.setText(R.id.txt_recommend_status, "部分通过");
                break;
            case 3:
                helper.setText(R.id.txt_recommend_status, "拒绝");
                break;
        }
        helper.setText(R.id.txt_recommend_price, item.getApplyAmount() + "元");

    }
}
