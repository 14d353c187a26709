/*
 * Binds each purchase request into a list row: a tagged title, category, quantity, optional
 * maximum unit price, item name, location and date, plus one of three status images chosen from
 * the string status. Styled parts are built as HTML font markup and turned into spans by
 * Html.fromHtml. Tapping the row opens the request's detail screen with its id.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.RecoveryBuyListBean;
import com.midanor.jadewrench.ui.activity.RecoveryBuyDetailActivity;

import java.util.List;

public class RecoveryBuyListAdapter extends BaseQuickAdapter<RecoveryBuyListBean.DataBean, BaseViewHolder> {
    public RecoveryBuyListAdapter(int layoutResId, List<RecoveryBuyListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RecoveryBuyListBean.DataBean item) {
        // The fixed 【求购】 (wanted) tag and the title text each sit in their own font tag, so they
        // get separate colors.
        helper.setText(R.id.txt_recovery_info_title, Html.fromHtml("<font color=\"#002c9d3a\">【求购】</font><font color=\"#00000000\">" + item.getTitle() + "</font>"));
        helper.setText(R.id.txt_recovery_type, item.getCategoryName());
        helper.setText(R.id.txt_recovery_weight, Html.fromHtml("<font color=\"#00666666\">数量：</font><font color=\"#002c9d3a\">" + item.getQty() + "</font><font color=\"#00666666\">" + item.getUnit() + "</font>"));
        // TextUtils.isEmpty covers both null and "", so either one hides the price line. Both
        // branches set visibility because a recycled row may have hidden it.
        if (TextUtils.isEmpty(item.getLimitPrice())) {
            helper.setVisible(R.id.txt_recovery_limit_price, false);
        } else {
            helper.setVisible(R.id.txt_recovery_limit_price, true);
            helper.setText(R.id.txt_recovery_limit_price, Html.fromHtml("<font color=\"#00888888\">最高单价：</font><font color=\"#002c9d3a\">" + item.getLimitPrice()  + "</font><font color=\"#00666666\">元/" + item.getUnit() + "</font>"));
        }
        helper.setText(R.id.txt_recovery_product_name, "物品名称：" + item.getProductName());
        // Province and city names are joined with no separator.
        helper.setText(R.id.txt_recovery_info_address, item.getProvinceName() + item.getCityName());
        helper.setText(R.id.txt_recovery_info_date, item.getCreateTime());

        // Exactly one of the three status images is shown: "3" and "4" show the first, "0", "2"
        // and "5" the second, and "1" or any unlisted value the third, since default shares that
        // case. A null status throws NullPointerException, as a switch on a null String does.
        switch (item.getStatus()) {
            case "0":
                helper.setVisible(R.id.img_rc_status1, false);
                helper.setVisible(R.id.img_rc_status2, true);
                helper.setVisible(R.id.img_rc_status3, false);
                break;
            case "1":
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
                helper.setVisible(R.id.img_rc_status1, true);
                helper.setVisible(R.id.img_rc_status2, false);
                helper.setVisible(R.id.img_rc_status3, false);
                break;
            case "4":
                helper.setVisible(R.id.img_rc_status1, true);
                helper.setVisible(R.id.img_rc_status2, false);
                helper.setVisible(R.id.img_rc_status3, false);
                break;
            case "5":
                helper.setVisible(R.id.img_rc_status1, false);
                helper.setVisible(R.id.img_rc_status2, true);
                helper.setVisible(R.id.img_rc_status3, false);
                break;
        }
        helper.getView(R.id.rl_recovery_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                // application context, and the request id is passed under the "id" key.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),RecoveryBuyDetailActivity.class)
                        .putExtra("id", item.getId())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }
}
