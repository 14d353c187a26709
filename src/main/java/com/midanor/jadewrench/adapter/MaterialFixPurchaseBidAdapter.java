/*
 * Reuses MaterialTempPurchaseBidAdapter's row binding and callback for fixed-purchase bids, then
 * makes the quotation area start MaterialSupplierQuotationActivity with the bid id as bidId. The
 * constructor passes the layout, the bid list and the callback straight to the base.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MaterialFixPurchaseBidBean;
import com.midanor.jadewrench.ui.activity.MaterialSupplierQuotationActivity;

import java.util.List;

public class MaterialFixPurchaseBidAdapter extends MaterialTempPurchaseBidAdapter {

    public MaterialFixPurchaseBidAdapter(int layoutResId, List<MaterialFixPurchaseBidBean.DataBean.BidListBean> data, OnCallbackListener onCallbackListener) {
        super(layoutResId, data, onCallbackListener);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final MaterialFixPurchaseBidBean.DataBean.BidListBean dataBean) {
        // The base binds first. If it sets a listener on rl_material_quotation, the one below
        // replaces it.
        super.convert(baseViewHolder, dataBean);
        baseViewHolder.getView(R.id.rl_material_quotation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_NEW_TASK is needed because the starting context is the
                // application, not an Activity.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MaterialSupplierQuotationActivity.class)
                        .putExtra("bidId", dataBean.getId())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                );
            }
        });
    }

}
