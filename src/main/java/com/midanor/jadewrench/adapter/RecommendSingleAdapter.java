/*
 * Binds each recommendation record into a row with a source-type icon, event name, time and
 * commission amount.
 */
package com.midanor.jadewrench.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.RecommendSingleBean;

import java.util.List;

public class RecommendSingleAdapter extends BaseQuickAdapter<RecommendSingleBean.DataBean, BaseViewHolder> {
    public RecommendSingleAdapter(int layoutResId, List<RecommendSingleBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendSingleBean.DataBean item) {
        ImageView view = helper.getView(R.id.img_recommend_type);
        // Source types 1, 2 and 3 each pick their own icon, and any other value, such as 0 or 4,
        // falls back to the type-1 icon, so a recycled row always gets its image reset.
        switch (item.getSourceType()) {
            case 1:
                view.setBackgroundResource(R.drawable.ic_recommend_type1);
                break;
            case 2:
                view.setBackgroundResource(R.drawable.ic_recommend_type2);
                break;
            case 3:
                view.setBackgroundResource(R.drawable.ic_recommend_type3);
                break;
            default:
                view.setBackgroundResource(R.drawable.ic_recommend_type1);
                break;
        }
        helper.setText(R.id.txt_recommend_title, item.getEventName());
        helper.setText(R.id.txt_recommend_time, item.getGetTimeD());
        String commissionAmount = item.getCommissionAmount();
        // A null commission displays as "0", while an empty string passes through unchanged and
        // leaves the field blank.
        helper.setText(R.id.txt_recommend_price, commissionAmount == null ? "0" : item.getCommissionAmount());
    }
}
