/*
 * Binds each won material bid into a quick-adapter row: the bid type code selects a bracketed
 * purchase label, and the title, the province and city names, and the win date follow for every
 * item.
 */
package com.midanor.jadewrench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MtMaterialBidSuccessListBean;

import java.util.List;

public class MtMaterialSuccessListAdapter extends BaseQuickAdapter<MtMaterialBidSuccessListBean.DataBean, BaseViewHolder> {

    public MtMaterialSuccessListAdapter(int layoutResId, List<MtMaterialBidSuccessListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MtMaterialBidSuccessListBean.DataBean item) {
        // Codes 1 to 4 map to the labels for fixed-quantity purchase, provisional-quantity
        // purchase, machinery purchase request and machinery rental request.
        switch (item.getBidType()) {
            case "1":
                helper.setText(R.id.txt_material_type, "【固定量采购】");
                break;
            case "2":
                helper.setText(R.id.txt_material_type, "【暂定量采购】");
                break;
            case "3":
                helper.setText(R.id.txt_material_type, "【机械求购】");
                break;
            case "4":
                helper.setText(R.id.txt_material_type, "【机械求租】");
                break;
        }
        helper.setText(R.id.txt_material_fix_list_name, item.getTitle());
        helper.setText(R.id.txt_material_fix_list_address, item.getProvinceName() + item.getCityName());
        helper.setText(R.id.txt_material_fix_list_date, item.getWinDate());
    }
}
