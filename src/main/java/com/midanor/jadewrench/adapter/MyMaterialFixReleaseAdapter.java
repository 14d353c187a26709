/*
 * Binds each row of a list of published purchases. The status code picks a status label and which
 * of three buttons show; the row also shows the purchase number, title, validity dates, creation
 * time and bid count. Delete and cancel taps forward the purchase id to the `OnCallbackListener`
 * given at construction. The detail area and the check button start activities directly, passing
 * the id as an extra. `convert` runs on every bind, so listeners are replaced for the row now
 * shown.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MyMaterialFixReleaseBean;
import com.midanor.jadewrench.ui.activity.MaterialCheckDetailActivity;
import com.midanor.jadewrench.ui.activity.MaterialFixPurchaseBidListActivity;

import java.util.List;

public class MyMaterialFixReleaseAdapter extends BaseQuickAdapter<MyMaterialFixReleaseBean.DataBean, BaseViewHolder> {
    /**
     * Package-private, and assigned only in the constructor.
     */
    OnCallbackListener onCallbackListener;

    /**
     * Each method receives the tapped row's purchase id from `getId()`.
     */
    public interface OnCallbackListener {
        void purchaseDelete(String id);

        void purchaseCancel(String id);
    }

    /**
     * `layoutResId` must contain every view id used in `convert`; it and `data` go unchanged to
     * `BaseQuickAdapter`.
     */
    public MyMaterialFixReleaseAdapter(int layoutResId, List<MyMaterialFixReleaseBean.DataBean> data,
                                       OnCallbackListener onCallbackListener) {
        super(layoutResId, data);
        this.onCallbackListener = onCallbackListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final MyMaterialFixReleaseBean.DataBean dataBean) {
        holder.setText(R.id.txt_material_release_no, "发布编号：" + dataBean.getFixedPurchaseNo());

        // Statuses -1 through 4 each set the label and all three buttons; any other status leaves
        // these views as the holder last had them.
        switch (dataBean.getStatus()) {
            case -1:
                holder.setText(R.id.txt_material_release_status, "已取消");
                holder.setVisible(R.id.txt_material_release_delete, false);
                holder.setVisible(R.id.txt_material_release_cancel, false);
                holder.setVisible(R.id.txt_material_release_check, false);
                break;

            // Status 0 is the only one that offers delete.
            case 0:
                holder.setText(R.id.txt_material_release_status, "编辑中");
                holder.setVisible(R.id.txt_material_release_delete, true);
                holder.setVisible(R.id.txt_material_release_cancel, false);
                holder.setVisible(R.id.txt_material_release_check, false);
                break;

            // Status 1 is the only one that offers cancel; check shows for statuses 1 through 4.
            case 1:
                holder.setText(R.id.txt_material_release_status, "进行中");
                holder.setVisible(R.id.txt_material_release_delete, false);
                holder.setVisible(R.id.txt_material_release_cancel, true);
                holder.setVisible(R.id.txt_material_release_check, true);
                break;

            case 2:
                holder.setText(R.id.txt_material_release_status, "已完成");
                holder.setVisible(R.id.txt_material_release_delete, false);
                holder.setVisible(R.id.txt_material_release_cancel, false);
                holder.setVisible(R.id.txt_material_release_check, true);
                break;

            case 3:
                holder.setText(R.id.txt_material_release_status, "审核中");
                holder.setVisible(R.id.txt_material_release_delete, false);
                holder.setVisible(R.id.txt_material_release_cancel, false);
                holder.setVisible(R.id.txt_material_release_check, true);
                break;

            case 4:
                holder.setText(R.id.txt_material_release_status, "已同意报价");
                holder.setVisible(R.id.txt_material_release_delete, false);
                holder.setVisible(R.id.txt_material_release_cancel, false);
                holder.setVisible(R.id.txt_material_release_check, true);
                break;
        }

        holder.setText(R.id.txt_material_release_name, dataBean.getTitle());
        // The begin and end dates are inserted as the getters return them, without reformatting.
        holder.setText(R.id.txt_material_release_validity, "该采购有效期是" + dataBean.getBeginDate() + "至" + dataBean
                .getEndDate());
        holder.setText(R.id.txt_material_release_create, dataBean.getCreateTimeD() + "发布");
        // `getBidNumber()` here is used as a count of bidders, not as an identifier.
        holder.setText(R.id.txt_material_release_bidNumber, "已有" + dataBean.getBidNumber() + "人投标");

        holder.getView(R.id.rl_material_release_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // `intentType` is 1 when the status is 0 and 2 otherwise; for example, status 0
                // gives 1, while statuses 3 and -1 both give 2. `FLAG_ACTIVITY_NEW_TASK` is
                // required because the application context is not an Activity.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),
                        MaterialCheckDetailActivity.class).putExtra("purchaseId", dataBean.getId())
                        .putExtra("intentType", dataBean.getStatus() == 0 ? 1 : 2)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

        // Delete and cancel only report the id; the listener carries out the action.
        holder.getView(R.id.txt_material_release_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallbackListener.purchaseDelete(dataBean.getId());
            }
        });

        holder.getView(R.id.txt_material_release_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallbackListener.purchaseCancel(dataBean.getId());
            }
        });

        // Check is handled here rather than through the listener, opening the bid list with the
        // purchase id as `fixedPurchaseId`.
        holder.getView(R.id.txt_material_release_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),
                        MaterialFixPurchaseBidListActivity.class).putExtra("fixedPurchaseId", dataBean.getId())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }
}
