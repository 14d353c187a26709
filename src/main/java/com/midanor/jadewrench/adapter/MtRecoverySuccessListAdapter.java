/*
 * Shows completed recovery trade items in one list with two row layouts, one for purchase requests
 * and one for sale offers. BaseMultiItemQuickAdapter picks the layout from each item's type, using
 * the pairs registered in the constructor. convert then fills that layout according to the
 * holder's view type. Both branches fill title, category, quantity with unit, a price line,
 * location and creation date. Both also show only the second of the three status images.
 */
package com.midanor.jadewrench.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MtRecoveryBidSuccessListBean;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

public class MtRecoverySuccessListAdapter extends BaseMultiItemQuickAdapter<MtRecoveryBidSuccessListBean.DataBean, BaseViewHolder> {


    public MtRecoverySuccessListAdapter(List<MtRecoveryBidSuccessListBean.DataBean> data) {
        super(data);
        // Item type 1: purchase request, item type 2: sale offer
        addItemType(1, R.layout.item_recovery_buy_list_success);
        // Only types 1 and 2 have a registered layout, so items must report one of these two
        // values.
        addItemType(2, R.layout.item_recovery_sale_list_success);

    }

    @Override
    protected void convert(final BaseViewHolder helper, MtRecoveryBidSuccessListBean.DataBean item) {
        // The switch reads the holder's view type rather than the item, which matches the layout
        // that was inflated for it.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.txt_recovery_info_title, Html.fromHtml("<font color=\"#002c9d3a\">【求购】</font><font color=\"#00000000\">" + item.getTitle() + "</font>"));
                helper.setText(R.id.txt_recovery_type, item.getCategoryName());
                helper.setText(R.id.txt_recovery_weight, Html.fromHtml("<font color=\"#00666666\">数量：</font><font color=\"#002c9d3a\">" + item.getQty() + "</font><font color=\"#00666666\">" +item.getUnit() + "</font>"));

                // A purchase request may have no price ceiling. In that case the price view is
                // hidden, and it must be made visible again explicitly because a reused holder may
                // have hidden it.
                if (TextUtils.isEmpty(item.getLimitPrice())) {
                    helper.setVisible(R.id.txt_recovery_limit_price, false);
                } else {
                    helper.setVisible(R.id.txt_recovery_limit_price, true);
                    helper.setText(R.id.txt_recovery_limit_price, Html.fromHtml("<font color=\"#00888888\">最高单价：</font><font color=\"#002c9d3a\">" + item.getLimitPrice() + "</font><font color=\"#00666666\">元/" +item.getUnit() + "</font>"));
                }

                // Province and city are concatenated with no separator.
                helper.setText(R.id.txt_recovery_info_address, item.getProvinceName()+item.getCityName());
                helper.setText(R.id.txt_recovery_info_date, item.getCreateDate());
                // Setting all three status images each time keeps a reused holder from showing a
                // stale image.
                helper.setVisible(R.id.img_rc_status1, false);
                helper.setVisible(R.id.img_rc_status2, true);
                helper.setVisible(R.id.img_rc_status3, false);

                break;
            case 2:
                ImageView img_recovery_info = helper.getView(R.id.img_recovery_info);
                // The image path from the item is appended to a fixed base URL and loaded through
                // GlideImageLoader with the application context.
                GlideImageLoader.loadImage(BaseApplication.getContext(), img_recovery_info, "https://images.example/static-web/" + item.getImage());
                helper.setText(R.id.txt_recovery_info_title, Html.fromHtml("<font color=\"#002c9d3a\">【出售】</font><font color=\"#00000000\">" + item.getTitle() + "</font>"));
                helper.setText(R.id.txt_recovery_type, item.getCategoryName());
                helper.setText(R.id.txt_recovery_weight, Html.fromHtml("<font color=\"#00666666\">数量：</font><font color=\"#002c9d3a\">" + item.getQty() + "</font><font color=\"#00666666\">" +item.getUnit() + "</font>"));
                // Sale rows reuse the limit-price view for the preset unit price and always show
                // it. They never set its visibility, so a purchase row that hid it leaves it
                // hidden for a sale row bound to the same holder.
                helper.setText(R.id.txt_recovery_limit_price, Html.fromHtml("<font color=\"#00888888\">预售单价：</font><font color=\"#002c9d3a\">" + item.getPrice() + "</font><font color=\"#00666666\">元/" +item.getUnit() + "</font>"));

                helper.setText(R.id.txt_recovery_info_address, item.getProvinceName()+item.getCityName());
                helper.setText(R.id.txt_recovery_info_date, item.getCreateDate());
                helper.setVisible(R.id.img_rc_status1, false);
                helper.setVisible(R.id.img_rc_status2, true);
                helper.setVisible(R.id.img_rc_status3, false);

                break;
        }

    }


}
