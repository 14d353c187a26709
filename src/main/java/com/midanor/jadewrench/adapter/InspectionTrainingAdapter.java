/*
 * Training-registration rows in a RecyclerView are bound from InspectionTrainingListBean, and the
 * row's buttons change with the item's entry status. An item whose status equals the exact text
 * "报名中" shows the edit button, and its pay button keeps the layout text and calls onPayClick. Any
 * other status hides edit, relabels the pay button as a refund and calls onRefundClick. Clicks
 * reach the single onViewClick listener set through setOnViewClick.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.InspectionTrainingListBean;

import java.util.List;

public class InspectionTrainingAdapter extends BaseQuickAdapter<InspectionTrainingListBean, BaseViewHolder> {

    /**
     * May stay null; every click handler checks it, so clicks before setOnViewClick do nothing.
     */
    private onViewClick viewClick;

    public InspectionTrainingAdapter(int layoutResId, List<InspectionTrainingListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InspectionTrainingListBean item) {
        TextView mTvEdit = helper.getView(R.id.tv_edit);
        TextView mTvPayMoney = helper.getView(R.id.tv_pay_money);
        LinearLayout ll1 = helper.getView(R.id.ll1);
        // The status must not be null, because equals is called on it in both status checks.
        String isEntered = item.getIsEntered();
        // The layout's original pay text is stored in the view's tag the first time the view is
        // bound, before any bind can overwrite it with "退款". The view's own id is the tag key.
        if (mTvPayMoney.getTag(R.id.tv_pay_money) == null) {
            mTvPayMoney.setTag(R.id.tv_pay_money, mTvPayMoney.getText());
        }
        if (isEntered.equals("报名中")) {
            // Edit is made visible for open rows and hidden in the other branch, so a
            // recycled row does not keep it visible.
            mTvEdit.setVisibility(View.VISIBLE);
            mTvPayMoney.setText((CharSequence) mTvPayMoney.getTag(R.id.tv_pay_money));

        }else {
            mTvEdit.setVisibility(View.GONE);
            // Non-open rows relabel the pay button as a refund; open rows get the layout's own
            // text back.
            mTvPayMoney.setText("退款");
        }


        helper.setText(R.id.tv_order_number,item.getOrderNum());
        helper.setText(R.id.tv_topic,item.getTopic());
        helper.setText(R.id.tv_go_time,item.getGoTime());
        helper.setText(R.id.tv_go_route,item.getGoRoute());
        helper.setText(R.id.tv_contact_number,item.getContactNumber());
        helper.setText(R.id.tv_entered,item.getIsEntered());

        // The detail callback always passes "2", whatever the item's status.
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewClick!=null) {
                    viewClick.onEnteredDetail("2");
                }
            }
        });

        mTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewClick!=null) {
                    viewClick.onEditClick(mTvEdit);
                }
            }
        });

        // A listener is set on every bind in both branches, so a recycled view routes to pay or
        // refund by the current item's status, not an earlier one.
        if (isEntered.equals("报名中")) {
            mTvPayMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(viewClick!=null) {
                        viewClick.onPayClick(mTvPayMoney);
                    }
                }
            });
        }else {
            mTvPayMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(viewClick!=null) {
                        viewClick.onRefundClick(mTvPayMoney);
                    }
                }
            });
        }
    }


    public interface onViewClick{
        void onEditClick(TextView textView);
        void onPayClick(TextView textView);
        void onRefundClick(TextView textView);
        void onEnteredDetail(String isEntered);
    }

    /**
     * Passing null clears the listener, and clicks then do nothing.
     */
    public void setOnViewClick(onViewClick viewClick){
        this.viewClick = viewClick;
    }

}
