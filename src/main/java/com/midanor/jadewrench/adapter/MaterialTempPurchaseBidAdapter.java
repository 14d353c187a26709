/*
 * Binds one purchase bid per list row: supplier details, a status label and a set of action
 * buttons chosen by the bid's numeric status. convert runs on each bind. It fills the texts, loads
 * the supplier avatar through GlideImageLoader, then attaches click listeners that pass the bid's
 * id to the OnCallbackListener given at construction. The one exception is the row body, which
 * opens MaterialTempBidQuotationActivity directly. The listener is shared by all rows and no
 * action is carried out here; the caller decides what confirm, refuse, check, delivery, explain
 * and check-explain do.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MaterialFixPurchaseBidBean;
import com.midanor.jadewrench.ui.activity.MaterialTempBidQuotationActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

public class MaterialTempPurchaseBidAdapter extends BaseQuickAdapter<MaterialFixPurchaseBidBean.DataBean.BidListBean, BaseViewHolder> {

    /**
     * Receives every button action from every row; it is set once in the constructor and never
     * replaced.
     */
    private OnCallbackListener onCallbackListener;

    public MaterialTempPurchaseBidAdapter(int layoutResId, List<MaterialFixPurchaseBidBean.DataBean.BidListBean> data, OnCallbackListener onCallbackListener) {
        super(layoutResId, data);
        this.onCallbackListener = onCallbackListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final MaterialFixPurchaseBidBean.DataBean.BidListBean dataBean) {
        baseViewHolder.setText(R.id.txt_material_supplier_name, dataBean.getSupplierName());
        ImageView imgView = baseViewHolder.getView(R.id.img_material_bid);
        // The avatar field holds a path relative to the static host and is appended as is, so a
        // path of "a/b.png" loads ".../static-web/a/b.png".
        GlideImageLoader.loadImage(BaseApplication.getContext(), imgView, "https://www.app-host.example/static-web/" + dataBean.getSupplierAvatar());
        baseViewHolder.setText(R.id.txt_material_supplier_info, dataBean.getSupplierIntroduce());
        // Wraps the supplier's completed trade count in a sentence; a count of 12 reads as 12
        // trades completed on the platform.
        baseViewHolder.setText(R.id.txt_material_bid_trade, "该用户已经在我们平台完成交易" + dataBean.getSupplierTrade() + "次");
        baseViewHolder.setText(R.id.txt_material_bid_createTime, dataBean.getCreateTime());
        // Example: productQty 3 and productAmount 120 give "共3种产品，合计：120元", a product count
        // followed by a total in yuan.
        baseViewHolder.setText(R.id.txt_material_bid_total, "共" + dataBean.getProductQty() + "种产品，合计：" + dataBean.getProductAmount() + "元");
        // The check-explain button depends only on the complaint flag, so it is set before the
        // switch and applies to every status.
        baseViewHolder.setVisible(R.id.txt_material_bid_checkExplain, dataBean.isPublisherComplain());
        // Each case sets every button's visibility because rows are recycled; a case that skipped
        // one would keep the state of whatever bid last used the view. Statuses outside 1, 2, 3,
        // 4, 6, 7 and 8, such as 5, clear the status text and hide every action button.
        switch (dataBean.getStatus()) {
            // Status 1 is the only case that offers confirm and refuse.
            case 1:
                baseViewHolder.setText(R.id.txt_material_status, "等待同意报价");
                baseViewHolder.setVisible(R.id.txt_material_bid_confirm, true);
                baseViewHolder.setVisible(R.id.txt_material_bid_refuse, true);
                baseViewHolder.setVisible(R.id.txt_material_bid_check, false);
                baseViewHolder.setVisible(R.id.txt_material_bid_delivery, false);
                baseViewHolder.setVisible(R.id.txt_material_bid_explain, false);
                break;
            case 2:
                baseViewHolder.setText(R.id.txt_material_status, "等待发货");
                baseViewHolder.setVisible(R.id.txt_material_bid_confirm, false);
                baseViewHolder.setVisible(R.id.txt_material_bid_refuse, false);
                baseViewHolder.setVisible(R.id.txt_material_bid_check, true);
                baseViewHolder.setVisible(R.id.txt_material_bid_delivery, false);
                baseViewHolder.setVisible(R.id.txt_material_bid_explain, true);
                break;
            case 3:
                baseViewHolder.setText(R.id.txt_material_status, "交易失败");
                baseViewHolder.setVisible(R.id.txt_material_bid_confirm, false);
                baseViewHolder.setVisible(R.id.txt_material_bid_refuse, false);
                baseViewHolder.setVisible(R.id.txt_material_bid_check, false);
                baseViewHolder.setVisible(R.id.txt_material_bid_delivery, false);
                baseViewHolder.setVisible(R.id.txt_material_bid_explain, false);
                break;
            // Statuses 4 and 8 are the only ones that show the delivery button; status 4 also
            // shows check and explain.
            case 4:
                baseViewHolder.setText(R.id.txt_material_status, "等待确认收货");
                baseViewHolder.setVisible(R.id.txt_material_bid_confirm, false);
                baseViewHolder.setVisible(R.id.txt_material_bid_refuse, false);
                baseViewHolder.setVisible(R.id.txt_material_bid_check, true);
                baseViewHolder.setVisible(R.id.txt_material_bid_delivery, true);
                baseViewHolder.setVisible(R.id.txt_material_bid_explain, true);
                break;
            case 6:
                baseViewHolder.setText(R.id.txt_material_status, "交易成功");
                baseViewHolder.setVisible(R.id.txt_material_bid_confirm, false);
                baseViewHolder.setVisible(R.id.txt_material_bid_refuse, false);
                baseViewHolder.setVisible(R.id.txt_material_bid_check, true);
                baseViewHolder.setVisible(R.id.txt_material_bid_delivery, false);
                baseViewHolder.setVisible(R.id.txt_material_bid_explain, true);
                break;
            case 7:
                baseViewHolder.setText(R.id.txt_material_status, "申诉中");
                baseViewHolder.setVisible(R.id.txt_material_bid_confirm, false);
                baseViewHolder.setVisible(R.id.txt_material_bid_refuse, false);
                baseViewHolder.setVisible(R.id.txt_material_bid_check, true);
                baseViewHolder.setVisible(R.id.txt_material_bid_delivery, false);
                // Under statuses 7 and 8 the explain button is the opposite of the complaint flag.
                // With isPublisherComplain true, check-explain (set above) shows and explain
                // hides, so only one of the two is offered.
                baseViewHolder.setVisible(R.id.txt_material_bid_explain, !dataBean.isPublisherComplain());
                break;
            // Status 8 carries the same failure label as status 3 but, unlike 3, still shows
            // delivery.
            case 8:
                baseViewHolder.setText(R.id.txt_material_status, "交易失败");
                baseViewHolder.setVisible(R.id.txt_material_bid_confirm, false);
                baseViewHolder.setVisible(R.id.txt_material_bid_refuse, false);
                baseViewHolder.setVisible(R.id.txt_material_bid_check, false);
                baseViewHolder.setVisible(R.id.txt_material_bid_delivery, true);
                baseViewHolder.setVisible(R.id.txt_material_bid_explain, !dataBean.isPublisherComplain());
                break;
            default:
                baseViewHolder.setText(R.id.txt_material_status, "");
                baseViewHolder.setVisible(R.id.txt_material_bid_confirm, false);
                baseViewHolder.setVisible(R.id.txt_material_bid_refuse, false);
                baseViewHolder.setVisible(R.id.txt_material_bid_check, false);
                baseViewHolder.setVisible(R.id.txt_material_bid_delivery, false);
                baseViewHolder.setVisible(R.id.txt_material_bid_explain, false);
                break;
        }

        // Listeners are reattached on every bind and capture this call's dataBean, so a recycled
        // row acts on the bid it now shows rather than on an earlier one.
        baseViewHolder.getView(R.id.rl_material_quotation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started from the application context rather than an Activity, so
                // Android requires FLAG_ACTIVITY_NEW_TASK. The detail screen receives only the bid
                // id, under "bidId".
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MaterialTempBidQuotationActivity.class)
                        .putExtra("bidId", dataBean.getId())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                );
            }
        });

        // Each button below forwards only the bid id; the visibility set in the switch is what
        // limits which actions a user can reach for a given status.
        baseViewHolder.getView(R.id.txt_material_bid_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidConfirm(dataBean.getId());
            }
        });

        baseViewHolder.getView(R.id.txt_material_bid_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidRefuse(dataBean.getId());
            }
        });

        baseViewHolder.getView(R.id.txt_material_bid_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidCheck(dataBean.getId());
            }
        });

        baseViewHolder.getView(R.id.txt_material_bid_delivery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidDelivery(dataBean.getId());
            }
        });

        baseViewHolder.getView(R.id.txt_material_bid_explain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidExplain(dataBean.getId());
            }
        });

        baseViewHolder.getView(R.id.txt_material_bid_checkExplain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidCheckExplain(dataBean.getId());
            }
        });

    }

    /**
     * Implemented by the screen hosting the list; each method receives the getId() value of the
     * bid whose button was tapped.
     */
    public interface OnCallbackListener {
        void bidConfirm(String bidId);

        void bidRefuse(String bidId);

        void bidCheck(String bidId);

        void bidDelivery(String bidId);

        void bidExplain(String bidId);

        void bidCheckExplain(String bidId);
    }

}
