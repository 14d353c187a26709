/*
 * Fills each row of a list of recommended purchase requests, taken from RecoveryHomeBean purchase
 * entries, for an AbsListView through CommonAdapter. convert builds HTML-styled text for the
 * title, quantity and highest unit price and sets the plain fields. It picks one of three status
 * images from the string status, and makes the row open RecoveryBuyDetailActivity with the item's
 * id.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.RecoveryHomeBean;
import com.midanor.jadewrench.ui.activity.RecoveryBuyDetailActivity;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class RecoveryRecommendBuyListAdapter extends CommonAdapter<RecoveryHomeBean.DataBean.PurchaseListBean> {
    public RecoveryRecommendBuyListAdapter(Context context, int layoutId, List<RecoveryHomeBean.DataBean.PurchaseListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final RecoveryHomeBean.DataBean.PurchaseListBean item, int position) {
        TextView textView = (TextView) holder.getView(R.id.txt_recovery_info_title);
        // Html.fromHtml turns each font tag into a coloured span, so the 【求购】 tag and the title
        // keep separate colours inside one TextView.
        textView.setText(Html.fromHtml("<font color=\"#002c9d3a\">【求购】</font>" + "<font color=\"#00000000\">" + item.getTitle() + "</font>"));
        holder.setText(R.id.txt_recovery_type, item.getCategoryName());
        TextView txtWeight = (TextView) holder.getView(R.id.txt_recovery_weight);
        // Number and unit get separate spans, e.g. qty 20 and unit 吨 render as 数量：20吨 with the 20
        // in its own colour.
        txtWeight.setText(Html.fromHtml("<font color=\"#00666666\">数量：</font><font color=\"#002c9d3a\">" + item.getQty() + "</font><font color=\"#00666666\">" + item.getUnit() + "</font>"));
        TextView txtLimitPrice = (TextView) holder.getView(R.id.txt_recovery_limit_price);
        // A null or empty limit price hides the whole line; the else branch sets VISIBLE again
        // because a recycled row may have been hidden by an earlier item.
        if (TextUtils.isEmpty(item.getLimitPrice())) {
            txtLimitPrice.setVisibility(View.GONE);
        } else {
            txtLimitPrice.setVisibility(View.VISIBLE);
            txtLimitPrice.setText(Html.fromHtml("<font color=\"#00888888\">最高单价：</font><font color=\"#002c9d3a\">" + item.getLimitPrice() + "</font><font color=\"#00666666\">元/" + item.getUnit() + "</font>"));
        }
        holder.setText(R.id.txt_recovery_product_name, "物品名称：" + item.getProductName());
        holder.setText(R.id.txt_recovery_info_address, item.getProvinceName() + item.getCityName());
        holder.setText(R.id.txt_recovery_info_date, item.getCreateTime());

        // status is a String, so a null value would make this switch throw NullPointerException.
        // Exactly one image is shown: "0", "5" or "2" show img_rc_status2, "3" or "4" show
        // img_rc_status1, and any other value, e.g. "1", shows img_rc_status3.
        switch (item.getStatus()) {
            case "0":
            case "5":
            case "2":
                holder.setVisible(R.id.img_rc_status1, false);
                holder.setVisible(R.id.img_rc_status2, true);
                holder.setVisible(R.id.img_rc_status3, false);
                break;
            case "3":
            case "4":
                holder.setVisible(R.id.img_rc_status1, true);
                holder.setVisible(R.id.img_rc_status2, false);
                holder.setVisible(R.id.img_rc_status3, false);
                break;
            default:
                holder.setVisible(R.id.img_rc_status1, false);
                holder.setVisible(R.id.img_rc_status2, false);
                holder.setVisible(R.id.img_rc_status3, true);
                break;
        }
        holder.setOnClickListener(R.id.rl_recovery_buy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is the context passed to the constructor and held by CommonAdapter;
                // only the id is sent to the detail screen.
                mContext.startActivity(new Intent(mContext, RecoveryBuyDetailActivity.class)
                        .putExtra("id", item.getId()));
            }
        });
    }
}
