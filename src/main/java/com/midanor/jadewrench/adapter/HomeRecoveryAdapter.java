/*
 * Shows used-material listings in one list with two row layouts: a sale layout for entries whose
 * target type is "1" and a buy layout for every other entry. Each layout is a delegate registered
 * in the constructor. The base adapter asks each delegate's isForViewType to pick a layout, and
 * the two tests are exact opposites, so every entry matches exactly one delegate. Both layouts
 * share view ids, build colored lines from HTML font fragments, map the status string to one of
 * three status icons, and open a detail screen only for status "1" to "4".
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.HomeBean;
import com.midanor.jadewrench.ui.activity.RecoveryBuyDetailActivity;
import com.midanor.jadewrench.ui.activity.RecoverySaleDetailActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.zhy.adapter.abslistview.MultiItemTypeAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;

import java.util.List;

public class HomeRecoveryAdapter extends MultiItemTypeAdapter<HomeBean.DataBean.UsedMaterialListBean> {
    public HomeRecoveryAdapter(Context context, List<HomeBean.DataBean.UsedMaterialListBean> datas) {
        super(context, datas);
        // Both delegates are needed; with only one registered, entries of the other target type
        // would have no layout.
        addItemViewDelegate(new HomeRecoveryBuyItemDelegate());
        addItemViewDelegate(new HomeRecoverySaleItemDelegate());
    }
    /**
     * The sale row adds an item picture and always shows the pre-sale unit price, unlike the buy
     * row.
     */
    class HomeRecoverySaleItemDelegate implements ItemViewDelegate<HomeBean.DataBean.UsedMaterialListBean>{
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_recovery_sale_list_temp;
        }

        @Override
        public boolean isForViewType(HomeBean.DataBean.UsedMaterialListBean item, int position) {
            // The literal is compared first, so a null target type gives false instead of
            // throwing.
            if ("1".equals(item.getTargetType())){
                return true;
            }else {
                return false;
            }
        }

        @Override
        public void convert(ViewHolder holder, HomeBean.DataBean.UsedMaterialListBean dataBean, int position) {
            ImageView img = holder.getView(R.id.img_recovery_info);
            GlideImageLoader.loadImage(mContext.getApplicationContext(),img,"https://www.shop.example" + "/static-web/" + dataBean.getImage());
            String html_left = "<font color=\"#002c9d3a\">【出售】</font>";
            String html_right = "<font color=\"#00000000\">" + dataBean.getTitle() + "</font>";
            TextView txtTitle = holder.getView(R.id.txt_recovery_info_title);
            // Html.fromHtml turns the two font fragments into one styled text, so the sale tag and
            // the title get separate colors in a single TextView.
            txtTitle.setText(Html.fromHtml(html_left + html_right));
            holder.setText(R.id.txt_recovery_type,dataBean.getCategoryName());
            //数量
            String html_qty = "<font color=\"#333333\">数量：</font>";
            String html_qty_value = "<font color=\"#002c9d3a\">"+dataBean.getQty()+"</font>";
            String html_unit = "<font color=\"#00666666\">"+dataBean.getUnit()+"</font>";
            TextView txtWeight = holder.getView(R.id.txt_recovery_weight);
            // Label, value and unit are joined with no separator; for example, quantity 20 with
            // unit kg renders as the label followed by 20kg.
            txtWeight.setText(Html.fromHtml(html_qty+html_qty_value+html_unit));

            String html_price = "<font color=\"#333333\">预售单价：</font>";
            String html_price_value = "<font color=\"#002c9d3a\">"+dataBean.getPrice()+"</font>";
            // The unit fragment starts with 元/, so a price of 50 with unit kg reads 50元/kg after
            // the label.
            String html_unit2 = "<font color=\"#00666666\">元/"+dataBean.getUnit()+"</font>";
                TextView txtPrice = holder.getView(R.id.txt_recovery_limit_price);
                txtPrice.setText(Html.fromHtml(html_price+html_price_value+html_unit2));
                holder.setText(R.id.txt_recovery_product_name,"物品名称："+dataBean.getProductName());
            holder.setText(R.id.txt_recovery_info_address,dataBean.getProvinceName() + dataBean.getCityName());
            holder.setText(R.id.txt_recovery_info_date,dataBean.getCreateTime());
            // Statuses "-1", "9", "5", "4" and "3" show the first icon, "2" shows the second, and
            // any other value, including "1", shows the third. All three visibilities are set
            // every time so a recycled row keeps no stale icon.
            switch (dataBean.getStatus()){
                case "-1":
                case "9":
                case "5":
                case "4":
                case "3":
                    holder.setVisible(R.id.img_rc_status1,true);
                    holder.setVisible(R.id.img_rc_status2,false);
                    holder.setVisible(R.id.img_rc_status3,false);
                    break;
                case "2":
                    holder.setVisible(R.id.img_rc_status1,false);
                    holder.setVisible(R.id.img_rc_status2,true);
                    holder.setVisible(R.id.img_rc_status3,false);
                    break;
                default:
                    holder.setVisible(R.id.img_rc_status1,false);
                    holder.setVisible(R.id.img_rc_status2,false);
                    holder.setVisible(R.id.img_rc_status3,true);
                    break;
            }
            holder.setOnClickListener(R.id.rl_recovery_sale, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only statuses "1" to "4" open the detail; for example, "3" opens it, while
                    // "5" or "9" show the same icon as "3" but do nothing when tapped.
                    if ("1".equals(dataBean.getStatus())||"2".equals(dataBean.getStatus())||"3".equals(dataBean.getStatus())||"4".equals(dataBean.getStatus())){
                        mContext.startActivity(new Intent(mContext,RecoverySaleDetailActivity.class).putExtra("id",dataBean.getId()));
                    }
                }
            });
        }
    }

    /**
     * The buy row has no picture, and its maximum unit price line appears only when a limit price
     * is given.
     */
    class HomeRecoveryBuyItemDelegate implements ItemViewDelegate<HomeBean.DataBean.UsedMaterialListBean>{

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_recovery_buy_list_temp;
        }

        @Override
        public boolean isForViewType(HomeBean.DataBean.UsedMaterialListBean item, int position) {
            // This is the exact inverse of the sale test, so null and every value other than "1"
            // land here.
            if ("1".equals(item.getTargetType())){
                return false;
            }else {
                return true;
            }
        }

        @Override
        public void convert(ViewHolder holder, HomeBean.DataBean.UsedMaterialListBean dataBean, int position) {
            String html_left2 = "<font color=\"#002c9d3a\">【求购】</font>";
            String html_right2 = "<font color=\"#00000000\">" + dataBean.getTitle() + "</font>";
            TextView txtTitle2 = holder.getView(R.id.txt_recovery_info_title);
            txtTitle2.setText(Html.fromHtml(html_left2 + html_right2));
            holder.setText(R.id.txt_recovery_type,dataBean.getCategoryName());
            //数量
            String html_qty = "<font color=\"#333333\">数量：</font>";
            String html_qty_value = "<font color=\"#002c9d3a\">"+dataBean.getQty()+"</font>";
            String html_unit = "<font color=\"#00666666\">"+dataBean.getUnit()+"</font>";
            TextView txtWeight = holder.getView(R.id.txt_recovery_weight);
            txtWeight.setText(Html.fromHtml(html_qty+html_qty_value+html_unit));
            TextView txtLimitPrice=holder.getView(R.id.txt_recovery_limit_price);
            // TextUtils.isEmpty is true for both null and "", so either one hides the line. The
            // else branch makes it visible again because the view may be reused from a row where
            // it was hidden.
            if (TextUtils.isEmpty(dataBean.getLimitPrice())){
                txtLimitPrice.setVisibility(View.GONE);
            }else {
                txtLimitPrice.setVisibility(View.VISIBLE);
                String html_price = "<font color=\"#333333\">最高单价：</font>";
                String html_price_value = "<font color=\"#002c9d3a\">"+dataBean.getLimitPrice()+"</font>";
                String html_unit_v = "<font color=\"#00666666\">元/"+dataBean.getUnit()+"</font>";
                txtLimitPrice.setText(Html.fromHtml(html_price+html_price_value+html_unit_v));
            }
            holder.setText(R.id.txt_recovery_product_name,"物品名称："+dataBean.getProductName());
            holder.setText(R.id.txt_recovery_info_address,dataBean.getProvinceName() + dataBean.getCityName());
            holder.setText(R.id.txt_recovery_info_date,dataBean.getCreateTime());
            // This mapping is identical to the sale row's, so both row kinds show the same icon
            // for a given status.
            switch (dataBean.getStatus()){
                case "-1":
                case "9":
                case "5":
                case "4":
                case "3":
                    holder.setVisible(R.id.img_rc_status1,true);
                    holder.setVisible(R.id.img_rc_status2,false);
                    holder.setVisible(R.id.img_rc_status3,false);
                    break;
                case "2":
                    holder.setVisible(R.id.img_rc_status1,false);
                    holder.setVisible(R.id.img_rc_status2,true);
                    holder.setVisible(R.id.img_rc_status3,false);
                    break;
                default:
                    holder.setVisible(R.id.img_rc_status1,false);
                    holder.setVisible(R.id.img_rc_status2,false);
                    holder.setVisible(R.id.img_rc_status3,true);
                    break;
            }
            holder.setOnClickListener(R.id.rl_recovery_buy, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This uses the same status gate as the sale row but opens the buy detail
                    // screen, passing the id under "id".
                    if ("1".equals(dataBean.getStatus())||"2".equals(dataBean.getStatus())||"3".equals(dataBean.getStatus())||"4".equals(dataBean.getStatus())){
                        mContext.startActivity(new Intent(mContext,RecoveryBuyDetailActivity.class).putExtra("id",dataBean.getId()));
                    }
                }
            });
        }
    }
}
