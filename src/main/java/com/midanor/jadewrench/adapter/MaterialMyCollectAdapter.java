/*
 * Binds a user's collected items into one list, drawing each item with one of two layouts picked
 * by its item type: type 1 gets the fixed-purchase row and type 2 the temporary-purchase row. For
 * each row, convert fills in the texts and attaches three click handlers. Two of them open an
 * order screen or a detail screen for the item's purchase id. The third hands that id to the
 * OnCollectListener given at construction, so the owning screen can cancel the collection. The
 * adapter never removes the row itself, so any refresh after a cancel is up to the listener.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MaterialMyCollectBean;
import com.midanor.jadewrench.ui.activity.MaterialCheckDetailActivity;
import com.midanor.jadewrench.ui.activity.MaterialFixedOrderDetailActivity;
import com.midanor.jadewrench.ui.activity.MaterialTempDetailActivity;
import com.midanor.jadewrench.ui.activity.MaterialTempOrderDetailActivity;

import java.util.List;

public class MaterialMyCollectAdapter extends BaseMultiItemQuickAdapter<MaterialMyCollectBean.DataBean.DataMapBean, BaseViewHolder> {
    /**
     * Receives cancel clicks from both row types; it is called on click with no null check, so it
     * must be supplied for the cancel buttons to work.
     */
    OnCollectListener onCollectListener;

    public MaterialMyCollectAdapter(List<MaterialMyCollectBean.DataBean.DataMapBean> list, OnCollectListener onCollectListener) {
        super(list);
        // These numbers must match the item type each bean reports, since the base adapter picks
        // the layout from that value; the switch in convert relies on the same 1 and 2.
        addItemType(1, R.layout.item_material_fix_list_collect);
        addItemType(2, R.layout.item_material_temp_list_collect);
        this.onCollectListener = onCollectListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MaterialMyCollectBean.DataBean.DataMapBean dataBean) {
        // Any type other than 1 or 2 matches no case, so its row is left unfilled and gets no
        // click handlers.
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                baseViewHolder.setText(R.id.txt_material_fix_list_name, dataBean.getTitle());
                baseViewHolder.setText(R.id.txt_material_fix_list_date, dataBean.getCreateTime());
                // showType 1 shows the bid count, so 3 gives the bid label with 3; any other
                // value, 0 included, shows the view count instead.
                if (dataBean.getShowType() == 1) {
                    baseViewHolder.setText(R.id.txt_material_fix_list_bidNumber, "投标：" + dataBean.getBidNumber() + "人");
                } else {
                    baseViewHolder.setText(R.id.txt_material_fix_list_bidNumber, "浏览：" + dataBean.getViewNumber() + "次");
                }
                // Province and city names are joined with no separator.
                baseViewHolder.setText(R.id.txt_material_fix_list_address, dataBean.getReceiveProvinceName() + dataBean.getReceiveCityName());
                // Handlers are set again on every bind because holders are recycled; this ties
                // each button to the item now shown, not to one bound earlier.
                baseViewHolder.getView(R.id.txt_material_fix_list_order).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The application context is not an activity, so the intent needs
                        // FLAG_ACTIVITY_NEW_TASK or Android refuses the launch; this button sends
                        // intentType 1, while the row-body click below sends 3.
                        BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),
                                MaterialFixedOrderDetailActivity.class).putExtra("fixedPurchaseId", dataBean.getPurchaseId())
                                .putExtra("intentType", 1).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                });
                baseViewHolder.getView(R.id.rl_material_release_detail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),
                                MaterialCheckDetailActivity.class).putExtra("purchaseId", dataBean.getPurchaseId())
                                .putExtra("intentType", 3).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                });
                baseViewHolder.getView(R.id.txt_material_fix_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The two row types differ only in the flag string: "81" here and "82" for
                        // type 2; both pass the purchase id.
                        onCollectListener.cancelCollect("81", dataBean.getPurchaseId());
                    }
                });
                break;
            case 2:
                // Type 2 rows also show a category name and open the temporary-purchase screens,
                // with the id sent as "tempPurchaseId" to the order screen.
                baseViewHolder.setText(R.id.txt_material_temp_list_type, dataBean.getCategoryName());
                baseViewHolder.setText(R.id.txt_material_temp_list_name, dataBean.getTitle());
                baseViewHolder.setText(R.id.txt_material_temp_list_date, dataBean.getCreateTime());
                if (dataBean.getShowType() == 1) {
                    baseViewHolder.setText(R.id.txt_material_temp_list_bidNumber, "投标：" + dataBean.getBidNumber() + "人");
                } else {
                    baseViewHolder.setText(R.id.txt_material_temp_list_bidNumber, "浏览：" + dataBean.getViewNumber() + "次");
                }
                baseViewHolder.setText(R.id.txt_material_temp_list_address, dataBean.getReceiveProvinceName() + dataBean.getReceiveCityName());
                baseViewHolder.getView(R.id.txt_material_temp_list_order).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),
                                MaterialTempOrderDetailActivity.class).putExtra("tempPurchaseId", dataBean.getPurchaseId())
                                .putExtra("intentType", 1).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                });
                baseViewHolder.getView(R.id.rl_material_release_detail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),
                                MaterialTempDetailActivity.class).putExtra("purchaseId", dataBean.getPurchaseId())
                                .putExtra("intentType", 3).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                });
                baseViewHolder.getView(R.id.txt_material_temp_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onCollectListener.cancelCollect("82", dataBean.getPurchaseId());
                    }
                });
                break;
        }
    }

    /**
     * Implemented by the list's owner: flag tells which row type was cancelled, and id is that
     * item's purchase id.
     */
    public interface OnCollectListener {
        void cancelCollect(String flag, String id);
    }
}
