/*
 * Binds promotion entries with title, update time, province and city joined without a separator,
 * remaining days, and a placement label.
 */
package com.midanor.jadewrench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.PopularizeBean;

import java.util.List;

public class PopularizeListAdapter extends BaseQuickAdapter<PopularizeBean.ListBean, BaseViewHolder> {
    public PopularizeListAdapter(int layoutResId, List<PopularizeBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopularizeBean.ListBean item) {
           helper.setText(R.id.tv_title,item.getTitle());
           helper.setText(R.id.tv_time,item.getUpdateTime());
           helper.setText(R.id.tv_address,item.getProvince()+ item.getCity());
           // The day count sits between fixed text, so 5 becomes 剩余5天.
           helper.setText(R.id.tv_lastDay,"剩余"+ item.getProomtionDay() +"天");
           // Promotion type 1 shows the home-page label. Any other value, including null, shows
           // the detail-page label.
           helper.setText(R.id.tv_type,  "1".equals(item.getPromotionType())?"首页":"详情页");
    }
}
