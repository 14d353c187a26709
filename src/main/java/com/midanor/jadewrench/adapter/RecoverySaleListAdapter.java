/*
 * Binds one recovery sale listing per row. It loads the image from a fixed base address plus the
 * item's image path, and builds the title, quantity and unit price as HTML-styled text. It shows
 * exactly one of three status icons, chosen from the item's string status code. Tapping the row
 * opens the sale detail screen with the listing id.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.RecoverySaleListBean;
import com.midanor.jadewrench.ui.activity.RecoverySaleDetailActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

public class RecoverySaleListAdapter
        extends BaseQuickAdapter<RecoverySaleListBean.DataBean, BaseViewHolder> {
    public RecoverySaleListAdapter(int layoutResId, List<RecoverySaleListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecoverySaleListBean.DataBean item) {
        // The stored image value is treated as a relative path and appended to the fixed base
        // address before loading.
        ImageView img = helper.getView(R.id.img_recovery_info);
        GlideImageLoader.loadImage(BaseApplication.getContext(), img, "https://www.static-host.example/static-web/" + item.getImage());
        // Html.fromHtml turns the font tags into styled spans, so the prefix and the title can get
        // separate colours inside one TextView.
        helper.setText(R.id.txt_recovery_info_title,
                Html.fromHtml("<font color=\"#002c9d3a\">【出售】</font>" +
                        "<font color=\"#00000000\">" + item.getTitle() + "</font>"));

        helper.setText(R.id.txt_recovery_type, item.getCategoryName());
        helper.setText(R.id.txt_recovery_weight,
                Html.fromHtml("<font color=\"#00666666\">数量：</font>" +
                        "<font color=\"#002c9d3a\">" + item.getQty() + "</font>" +
                        "<font color=\"#00666666\">" + item.getUnit() + "</font>"));

        helper.setText(R.id.txt_recovery_limit_price,
                Html.fromHtml("<font color=\"#00888888\">预售单价：</font>" +
                        "<font color=\"#002c9d3a\">" + item.getPrice() + "</font>" +
                        "<font color=\"#00666666\">元/" + item.getUnit() + "</font>"));

        helper.setText(R.id.txt_recovery_product_name, "物品名称：" + item.getProductName());

        helper.setText(R.id.txt_recovery_info_address, item.getProvinceName() + item.getCityName());
        helper.setText(R.id.txt_recovery_info_date, item.getCreateTime());


        // Status is compared as a String, so the codes must match exactly. "0", "2" and "5" show
        // icon 2, "3" and "4" show icon 1, and any other value, for example "1" or "6", falls to
        // default and shows icon 3. Each branch sets all three icons, so only one is visible.
        switch (item.getStatus()){
            case "0":
            case "2":
            case "5":
                helper.setVisible(R.id.img_rc_status1,false);
                helper.setVisible(R.id.img_rc_status2,true);
                helper.setVisible(R.id.img_rc_status3,false);
                break;
            case "3":
            case "4":

                helper.setVisible(R.id.img_rc_status1,true);
                helper.setVisible(R.id.img_rc_status2,false);
                helper.setVisible(R.id.img_rc_status3,false);
                break;
            default:

                helper.setVisible(R.id.img_rc_status1,false);
                helper.setVisible(R.id.img_rc_status2,false);
                helper.setVisible(R.id.img_rc_status3,true);
                break;
        }

        // The detail screen gets only the listing id as the "id" extra. NEW_TASK is required
        // because the start goes through the application context.
        helper.getView(R.id.rl_recovery_sale).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseApplication.getContext(), RecoverySaleDetailActivity.class);
                BaseApplication.getContext().startActivity(intent.putExtra("id", item.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }
}
