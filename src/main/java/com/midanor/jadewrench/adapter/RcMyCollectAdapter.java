/*
 * Binds a favourites list that mixes two item kinds in separate layouts: buy requests (type 1) and
 * sale offers (type 2). Both kinds show an HTML-styled title, the category, the quantity, a price
 * line, the product name and one of three status images chosen from the status string. Clicking
 * the row opens the matching detail screen only for statuses "1" to "4". The cancel button hands a
 * type code and the id to the listener supplied by the owner.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.RcMyCollectBean;
import com.midanor.jadewrench.ui.activity.RecoveryBuyDetailActivity;
import com.midanor.jadewrench.ui.activity.RecoverySaleDetailActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

public class RcMyCollectAdapter extends BaseMultiItemQuickAdapter<RcMyCollectBean.DataBean.DataMapBean, BaseViewHolder> {

    /**
     * Each item's type selects a layout: 1 selects the buy layout and 2 the sale layout. The
     * listener is kept so the cancel buttons can call back to the owner.
     */
    public RcMyCollectAdapter(List<RcMyCollectBean.DataBean.DataMapBean> data, OnCollectListener onCollectListener) {
        super(data);
        addItemType(1, R.layout.item_recovery_buy_list_collect);
        addItemType(2, R.layout.item_recovery_sale_list_collect);
        this.onCollectListener = onCollectListener;
    }

    /**
     * The listener is called without a null check, so a null listener makes the cancel click
     * throw.
     */
    OnCollectListener onCollectListener;

    /**
     * Callback for removing a favourite. The type is "31" for buy items and "32" for sale items,
     * and the id is the item's id.
     */
    public interface OnCollectListener {
        void cancelCollect(String type,String id);
    }

    @Override
    protected void convert(BaseViewHolder helper, RcMyCollectBean.DataBean.DataMapBean item) {
        // The switch is on the view type, not on a field of the bean. A type other than 1 or 2
        // binds nothing.
        switch (helper.getItemViewType()) {
            //求购
            case 1:
                helper.setText(R.id.txt_recovery_info_title, Html.fromHtml(new StringBuilder()
                        .append("<font color=\"#002c9d3a\">")
                        .append("【求购】")
                        .append("</font>")
                        .append("<font color=\"#00000000\">")
                        .append(item.getTitle())
                        .append("</font>").toString()));
                helper.setText(R.id.txt_recovery_type, item.getCategoryName());
                helper.setText(R.id.txt_recovery_weight, Html.fromHtml(new StringBuilder()
                        .append("<font color=\"#00666666\">")
                        .append("数量：")
                        .append("</font>")
                        .append("<font color=\"#002c9d3a\">")
                        .append(item.getQty())
                        .append("</font>")
                        .append("<font color=\"#00666666\">")
                        .append(item.getUnit())
                        .append("</font>").toString()));
                // Visibility is set in both branches because rows are recycled. An empty or null
                // limit price hides the line.
                if(TextUtils.isEmpty(item.getLimitPrice())){
                    helper.setVisible(R.id.txt_recovery_limit_price, false);
                }else{
                    helper.setVisible(R.id.txt_recovery_limit_price, true);
                    helper.setText(R.id.txt_recovery_limit_price, Html.fromHtml(new StringBuilder()
                            .append("<font color=\"#00888888\">")
                            .append("最高单价：")
                            .append("</font>")
                            .append("<font color=\"#002c9d3a\">")
                            .append(item.getLimitPrice())
                            .append("</font>")
                            .append("<font color=\"#00666666\">")
                            .append("元/")
                            .append(item.getUnit())
                            .append("</font>").toString()));
                }
                helper.setText(R.id.txt_recovery_product_name, "物品名称：" + item.getProductName());
                // Switching on a String throws if the status is null. "2" shows the second image;
                // "3", "-1", "4", "5" and "9" show the first; any other value, "1" included, falls
                // to default and shows the third.
                switch (item.getStatus()) {
                    default:
                        helper.setVisible(R.id.img_rc_status1, false);
                        helper.setVisible(R.id.img_rc_status2, false);
                        helper.setVisible(R.id.img_rc_status3, true);
                        break;
                    case "2":
                        helper.setVisible(R.id.img_rc_status1, false);
                        helper.setVisible(R.id.img_rc_status2, true);
                        helper.setVisible(R.id.img_rc_status3, false);
                        break;
                    case "3":
                    case "-1":
                    case "4":
                    case "5":
                    case "9":
                        helper.setVisible(R.id.img_rc_status1, true);
                        helper.setVisible(R.id.img_rc_status2, false);
                        helper.setVisible(R.id.img_rc_status3, false);
                        break;
                }
                // Only statuses "1" to "4" open the detail screen; "-1", "5", "9" and unknown
                // values ignore the click.
                helper.getView(R.id.rl_recovery_buy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("1".equals(item.getStatus())
                                || "2".equals(item.getStatus())
                                || "3".equals(item.getStatus())
                                || "4".equals(item.getStatus())) {
                            BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), RecoveryBuyDetailActivity.class)
                                    .putExtra("id", item.getId())
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                    }
                });
                helper.getView(R.id.txt_recovery_buy_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // "31" marks the buy kind for the listener.
                        onCollectListener.cancelCollect("31", item.getId());
                    }
                });
                break;
            // 出售
            case 2:
                ImageView imgRecoveryInfo = (ImageView) helper.getView(R.id.img_recovery_info);
                // The image URL is the fixed base path with the item's image value appended.
                GlideImageLoader.loadImage(BaseApplication.getContext(), imgRecoveryInfo, "https://cdn.example/static/" + item.getImage());

                helper.setText(R.id.txt_recovery_info_title, Html.fromHtml(new StringBuilder()
                        .append("<font color=\"#002c9d3a\">")
                        .append("【出售】")
                        .append("</font>")
                        .append("<font color=\"#00000000\">")
                        .append(item.getTitle())
                        .append("</font>").toString()));
                helper.setText(R.id.txt_recovery_type, item.getCategoryName());
                helper.setText(R.id.txt_recovery_weight, Html.fromHtml(new StringBuilder()
                        .append("<font color=\"#00666666\">")
                        .append("数量：")
                        .append("</font>")
                        .append("<font color=\"#002c9d3a\">")
                        .append(item.getQty())
                        .append("</font>")
                        .append("<font color=\"#00666666\">")
                        .append(item.getUnit())
                        .append("</font>").toString()));
                // Unlike the buy branch, the price line is always shown and always written, even
                // when the price is empty.
                helper.setText(R.id.txt_recovery_limit_price, Html.fromHtml(new StringBuilder()
                        .append("<font color=\"#00888888\">")
                        .append("预售单价：")
                        .append("</font>")
                        .append("<font color=\"#002c9d3a\">")
                        .append(item.getPrice())
                        .append("</font>")
                        .append("<font color=\"#00666666\">")
                        .append("元/")
                        .append(item.getUnit())
                        .append("</font>").toString()));
                helper.setText(R.id.txt_recovery_product_name, "物品名称：" + item.getProductName());
                // The image choice for each status is the same as in the buy branch.
                switch (item.getStatus()) {
                    default:
                        helper.setVisible(R.id.img_rc_status1, false);
                        helper.setVisible(R.id.img_rc_status2, false);
                        helper.setVisible(R.id.img_rc_status3, true);
                        break;
                    case "2":
                        helper.setVisible(R.id.img_rc_status1, false);
                        helper.setVisible(R.id.img_rc_status2, true);
                        helper.setVisible(R.id.img_rc_status3, false);
                        break;
                    case "3":
                    case "-1":
                    case "4":
                    case "5":
                    case "9":
                        helper.setVisible(R.id.img_rc_status1, true);
                        helper.setVisible(R.id.img_rc_status2, false);
                        helper.setVisible(R.id.img_rc_status3, false);
                        break;
                }
                helper.getView(R.id.rl_recovery_sale).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The status gate matches the buy branch, but this branch opens the sale
                        // detail screen.
                        if("1".equals(item.getStatus())
                                ||"2".equals(item.getStatus())
                                ||"3".equals(item.getStatus())
                                ||"4".equals(item.getStatus())){
                            BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), RecoverySaleDetailActivity.class)
                                    .putExtra("id", item.getId())
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                    }
                });
                helper.getView(R.id.txt_recovery_sale_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // "32" marks the sale kind for the listener.
                        onCollectListener.cancelCollect("32",item.getId());

                    }
                });
                break;
        }
    }

}
