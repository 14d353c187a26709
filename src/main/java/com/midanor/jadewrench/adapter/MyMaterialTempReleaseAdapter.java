/*
 * Binds one row of a purchase-release list to a MyMaterialTempReleaseBean.DataBean. convert sets
 * the type label and release number, then maps the integer status to a status label and to which
 * of the delete, cancel and check links are visible. After that it fills the title, validity
 * range, creation text and bid count. Tapping the row opens MaterialTempDetailActivity, and the
 * check link opens MaterialTempPurchaseBidListActivity directly. Only delete and cancel go through
 * OnCallbackListener, each with the purchase id.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MyMaterialTempReleaseBean;
import com.midanor.jadewrench.ui.activity.MaterialTempDetailActivity;
import com.midanor.jadewrench.ui.activity.MaterialTempPurchaseBidListActivity;

import java.util.List;

public class MyMaterialTempReleaseAdapter extends BaseQuickAdapter<MyMaterialTempReleaseBean.DataBean, BaseViewHolder> {

    /**
     * Package-private, and it must be non-null, since the delete and cancel handlers call it
     * without a check.
     */
    OnCallbackListener onCallbackListener;

    public MyMaterialTempReleaseAdapter(int layoutResId, List<MyMaterialTempReleaseBean.DataBean> data, OnCallbackListener onCallbackListener) {
        super(layoutResId, data);
        this.onCallbackListener = onCallbackListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyMaterialTempReleaseBean.DataBean dataBean) {
        // The type label is the same fixed text for every row.
        helper.setText(R.id.txt_material_type, "【暂定量采购】");
        helper.setText(R.id.txt_material_release_no, "发布编号：" + dataBean.getTempPurchaseNo());
        switch (dataBean.getStatus()) {
            // Status 0 is the only status that shows delete.
            case 0:
                helper.setText(R.id.txt_material_release_status, "编辑中")
                        .setVisible(R.id.txt_material_release_delete, true)
                        .setVisible(R.id.txt_material_release_cancel, false)
                        .setVisible(R.id.txt_material_release_check, false);
                break;
            // Status 1 is the only status that shows cancel; it also shows check.
            case 1:
                helper.setText(R.id.txt_material_release_status, "进行中")
                        .setVisible(R.id.txt_material_release_delete, false)
                        .setVisible(R.id.txt_material_release_cancel, true)
                        .setVisible(R.id.txt_material_release_check, true);
                break;
            // Statuses 2, 3 and 4 differ only in their label; each shows check and hides delete
            // and cancel.
            case 2:
                helper.setText(R.id.txt_material_release_status, "已完成")
                        .setVisible(R.id.txt_material_release_delete, false)
                        .setVisible(R.id.txt_material_release_cancel, false)
                        .setVisible(R.id.txt_material_release_check, true);
                break;
            // A cancelled purchase, status -1, hides all three links.
            case -1:
                helper.setText(R.id.txt_material_release_status, "已取消")
                        .setVisible(R.id.txt_material_release_delete, false)
                        .setVisible(R.id.txt_material_release_cancel, false)
                        .setVisible(R.id.txt_material_release_check, false);
                break;
            case 3:
                helper.setText(R.id.txt_material_release_status, "审核中")
                        .setVisible(R.id.txt_material_release_delete, false)
                        .setVisible(R.id.txt_material_release_cancel, false)
                        .setVisible(R.id.txt_material_release_check, true);
                break;
            case 4:
                helper.setText(R.id.txt_material_release_status, "已同意报价")
                        .setVisible(R.id.txt_material_release_delete, false)
                        .setVisible(R.id.txt_material_release_cancel, false)
                        .setVisible(R.id.txt_material_release_check, true);
                break;
        }
        helper.setText(R.id.txt_material_release_name, dataBean.getTitle());
        // Begin and end dates are joined as the bean returns them, with no formatting.
        helper.setText(R.id.txt_material_release_validity, "该采购有效期是" + dataBean.getBeginDate() + "至" + dataBean.getEndDate());
        helper.setText(R.id.txt_material_release_create, dataBean.getCreateTimeD() + "发布");
        // getBidNumber is used here as a count of bidders, not as an identifier.
        helper.setText(R.id.txt_material_release_bidNumber, "已有" + dataBean.getBidNumber() + "人投标");

        // intentType is 1 only for status 0 and 2 for every other status; for example, status 3
        // sends 2. The new-task flag is required because the start comes from the application
        // context.
        helper.getView(R.id.rl_material_release_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),
                        MaterialTempDetailActivity.class).putExtra("purchaseId", dataBean.getId()).putExtra("intentType", dataBean.getStatus() == 0 ? 1 : 2).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        helper.getView(R.id.txt_material_release_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.purchaseDelete(dataBean.getId());
            }
        });
        helper.getView(R.id.txt_material_release_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.purchaseCancel(dataBean.getId());
            }
        });
        // Unlike delete and cancel, check starts the bid list itself, passing the id under the key
        // "tempPurchaseId", so the host listener never sees it.
        helper.getView(R.id.txt_material_release_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),
                        MaterialTempPurchaseBidListActivity.class).putExtra("tempPurchaseId", dataBean.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

    /**
     * Implemented by the host screen. Each method receives the purchase id from dataBean.getId().
     */
    public interface OnCallbackListener {
        /**
         * 采购删除
         */
        void purchaseDelete(String id);

        /**
         * 采购取消
         */
        void purchaseCancel(String id);
    }

}
