/*
 * Fills one row per viewer of the user's own post: VIP state, honesty score, name, contact number
 * and viewing time, each taken straight from the bean.
 */
package com.midanor.jadewrench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.Tab4MyReleaseWatchBean;

import java.util.List;

public class Tab4MyReleaseWatchAdapter extends BaseQuickAdapter<Tab4MyReleaseWatchBean, BaseViewHolder> {
    public Tab4MyReleaseWatchAdapter(int layoutResId, List<Tab4MyReleaseWatchBean> watchBeans) {
        super(layoutResId, watchBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tab4MyReleaseWatchBean watchBean) {
        helper.setText(R.id.tv_isVip, watchBean.getIsVip());
        // Appends the points unit to the score, so 95 shows as "95分".
        helper.setText(R.id.tv_honesty_score, watchBean.getScore() + "分");
        helper.setText(R.id.tv_name, watchBean.getName());
        helper.setText(R.id.tv_contact_number, watchBean.getContactNum());
        helper.setText(R.id.tv_watch_time, watchBean.getWatchTime());
    }
}
