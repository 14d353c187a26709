/*
 * Binds each recommended-user row with phone number, recommendation date, total commission and the
 * count of people that user recommended.
 */
package com.midanor.jadewrench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MyRecommendListBean;

import java.util.List;

/**
 * 我的推荐页面的recycleview  适配器
 */

public class MyRecommendAdapter extends BaseQuickAdapter<MyRecommendListBean.DataBean, BaseViewHolder> {


    public MyRecommendAdapter(int layoutResId, List<MyRecommendListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRecommendListBean.DataBean item) {
        helper.setText(R.id.txt_recommend_phone, item.getMobilePhone());
        helper.setText(R.id.txt_recommend_date, item.getRecommendDate());
        // Commission and people count fall back to the text 0 when the bean returns null, so a
        // missing value shows as 0 rather than an empty field.
        helper.setText(R.id.txt_recommend_price, item.getTotalCreateCommission() ==null?"0":item.getTotalCreateCommission());
        helper.setText(R.id.txt_recommend_num, item.getUserRecommendPeople()  != null ?item.getUserRecommendPeople()  :"0");
    }
}
