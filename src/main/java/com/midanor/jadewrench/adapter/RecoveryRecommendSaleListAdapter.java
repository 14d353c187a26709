/*
 * Fills each row of a list of recommended sale offers, taken from RecoveryHomeBean sale entries,
 * for an AbsListView through CommonAdapter. Unlike the purchase list, each row loads an image and
 * always shows a presale unit price. convert also sets the text fields and picks one of three
 * status images from the string status. A tap on the row opens RecoverySaleDetailActivity with the
 * item's id.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.RecoveryHomeBean;
import com.midanor.jadewrench.ui.activity.RecoverySaleDetailActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class RecoveryRecommendSaleListAdapter extends CommonAdapter<RecoveryHomeBean.DataBean.SaleListBean> {
    public RecoveryRecommendSaleListAdapter(Context context, int layoutId, List<RecoveryHomeBean.DataBean.SaleListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final RecoveryHomeBean.DataBean.SaleListBean item, int position) {
        ImageView img = holder.getView(R.id.img_recovery_info);
        // getImage is a relative path appended to a fixed image host prefix, loaded with the
        // adapter's context.
        GlideImageLoader.loadImage(mContext, img, "https://img.marketplace.example/static-web/" + item.getImage());
        TextView textView = (TextView) holder.getView(R.id.txt_recovery_info_title);
        // Html.fromHtml renders the 【出售】 tag and the title as separately coloured spans in one
        // TextView.
        textView.setText(Html.fromHtml("<font color=\"#002c9d3a\">【出售】</font>" + "<font color=\"#00000000\">" + item.getTitle() + "</font>"));
        holder.setText(R.id.txt_recovery_type, item.getCategoryName());
        TextView txtWeight = (TextView) holder.getView(R.id.txt_recovery_weight);
        txtWeight.setText(Html.fromHtml("<font color=\"#00666666\">数量：</font><font color=\"#002c9d3a\">" + item.getQty() + "</font><font color=\"#00666666\">" + item.getUnit() + "</font>"));
        TextView txtLimitPrice = (TextView) holder.getView(R.id.txt_recovery_limit_price);
        // This price line has no empty check and no visibility change, so it is always shown, e.g.
        // price 300 and unit 吨 render as 预售单价：300元/吨.
        txtLimitPrice.setText(Html.fromHtml("<font color=\"#00888888\">预售单价：</font><font color=\"#002c9d3a\">" + item.getPrice() + "</font><font color=\"#00666666\">元/" + item.getUnit() + "</font>"));

        holder.setText(R.id.txt_recovery_product_name, "物品名称：" + item.getProductName());
        holder.setText(R.id.txt_recovery_info_address, item.getProvinceName() + item.getCityName());
        holder.setText(R.id.txt_recovery_info_date, item.getCreateTime());

        // A null status would make this String switch throw NullPointerException. Exactly one
        // image is visible: "0", "5" or "2" show img_rc_status2, "3" or "4" show img_rc_status1,
        // and any other value shows img_rc_status3.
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

        // The listener is set again on every bind, so a recycled row opens the detail screen for
        // the item it currently shows.
        holder.setOnClickListener(R.id.rl_recovery_sale, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, RecoverySaleDetailActivity.class)
                        .putExtra("id", item.getId()));
            }
        });
    }
}
