/*
 * Fills a refund record row with order number, topic, departure time, route and contact number,
 * plus the refund state text. The state text's colour is keyed on its exact wording. Tapping the
 * row opens the refund detail screen.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.RefundRecordListBean;
import com.midanor.jadewrench.ui.activity.RefundRecordDetailActivity;

import java.util.List;

public class RefundRecordAdapter extends BaseQuickAdapter<RefundRecordListBean, BaseViewHolder> {

    public RefundRecordAdapter(int layoutResId, List<RefundRecordListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RefundRecordListBean item) {

        // The state is a display string, not a code, and it is both shown in tv_entered and used
        // for the colour choice below.
        String status = item.getIsEntered();

        TextView tv_state = helper.getView(R.id.tv_entered);
        LinearLayout ll = helper.getView(R.id.ll1);

        helper.setText(R.id.tv_order_number, item.getOrderNum());
        helper.setText(R.id.tv_topic, item.getTopic());
        helper.setText(R.id.tv_go_time, item.getGoTime());
        helper.setText(R.id.tv_go_route, item.getGoRoute());
        helper.setText(R.id.tv_contact_number, item.getContactNumber());
        helper.setText(R.id.tv_entered, item.getIsEntered());

        // Only these three exact strings change the colour, each to its own value. The checks are
        // separate ifs, but the strings differ, so at most one applies.
        if (status.equals("退款中")) {
            tv_state.setTextColor(Color.parseColor("#FF8E00"));
        }

        if (status.equals("退款成功")) {
            tv_state.setTextColor(Color.parseColor("#FF6F6F"));
        }
        if (status.equals("退款失败")) {
            tv_state.setTextColor(Color.parseColor("#8CC152"));
        }

        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseApplication.getContext(), RefundRecordDetailActivity.class);
                BaseApplication.getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

}
