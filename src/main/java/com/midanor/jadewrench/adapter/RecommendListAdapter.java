/*
 * Binds each recommended-member record into one list row: creation date, fee with a yuan sign,
 * member type, real name, a display name, and a paid or unpaid status badge.
 */
package com.midanor.jadewrench.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.RecommendBean;

import java.util.List;

public class RecommendListAdapter extends BaseQuickAdapter<RecommendBean.DataBean.ListBeanX.ListBean,
        BaseViewHolder> {
    public RecommendListAdapter(int layoutResId, List<RecommendBean.DataBean.ListBeanX.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendBean.DataBean.ListBeanX.ListBean item) {
        helper.setText(R.id.tv_time, item.getCreateDate());
        helper.setText(R.id.tv_money, "￥" + item.getRecommendFee());
        helper.setText(R.id.tv_memberType, item.getTypeName());
        helper.setText(R.id.tv_realName, item.getRealName());
        // TextUtils.isEmpty treats null and "" alike, so a member whose real name is null or empty
        // is shown by mobile phone number instead.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getRealName()) ? item.getMobilePhone() : item.getRealName());

        TextView tvStatus = helper.getView(R.id.tv_memberStatus);
        // Each branch sets both the badge text and its background, so a recycled row never keeps
        // the other state's color.
        if (!item.isIsPay()) {
            tvStatus.setText("未缴费");
            tvStatus.setBackgroundResource(R.drawable.bg_radio_red);
        } else {
            tvStatus.setText("已缴费");
            tvStatus.setBackgroundResource(R.drawable.bg_radio_green2);
        }
    }
}
