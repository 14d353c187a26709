/*
 * Binds each buy request the user has published into one list row. The numeric status picks a
 * status label and decides which of three action buttons (delete, cancel, view bids) are visible,
 * and then the detail fields are filled in. Delete and cancel clicks pass the item's id to the
 * OnCallbackListener given in the constructor, so the host screen carries out the request. Row
 * clicks and view-bids clicks instead start activities directly from the application context. The
 * only state shared across rows is that listener.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MachineMyBuyReleaseBean;
import com.midanor.jadewrench.ui.activity.MachineBuyCheckBidListActivity;
import com.midanor.jadewrench.ui.activity.MachineBuyReleaseDetailActivity;
import com.umeng.socialize.utils.Log;

import java.util.List;

/**
 * 机械设备求购 我的发布 adapter
 */
public class MachineMyBuyReleaseAdapter extends BaseQuickAdapter<MachineMyBuyReleaseBean.DataBean, BaseViewHolder> {

    /**
     * Called without a null check from the delete and cancel clicks, so it must be set before any
     * row can be clicked.
     */
    OnCallbackListener onCallbackListener;

    /**
     * Both methods receive the id of the clicked row's item, not its position. Refreshing the list
     * after a delete or cancel is up to the implementer.
     */
    public interface OnCallbackListener{
        void purchaseDelete(String id);
        void purchaseCancel(String id);
    }

    public MachineMyBuyReleaseAdapter(int layoutResId, List<MachineMyBuyReleaseBean.DataBean> data, OnCallbackListener onCallbackListener) {
        super(layoutResId, data);
        this.onCallbackListener = onCallbackListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineMyBuyReleaseBean.DataBean item) {

        helper.setText(R.id.txt_recovery_release_no, "发布编号：" + item.getPublishNo());

        // Each case sets the label and all three buttons together, because a recycled row still
        // shows its previous item's settings. A status outside -1..4 matches no case and keeps
        // whatever was last bound. For example, status 1 shows cancel and view bids and hides
        // delete.
        switch (item.getStatus()){
            case -1:
                //表示该信息取消
                helper.setText(R.id.txt_recovery_release_status, "已取消");
                helper.setVisible(R.id.txt_recovery_release_delete, false); //删除
                helper.setVisible(R.id.txt_recovery_release_cancel, false); //取消
                helper.setVisible(R.id.txt_recovery_release_check, false); //查看报价

                break;
            case 0:
                //表示该信息编辑中
                helper.setText(R.id.txt_recovery_release_status, "编辑中");
                helper.setVisible(R.id.txt_recovery_release_delete, true);
                helper.setVisible(R.id.txt_recovery_release_cancel, false);
                helper.setVisible(R.id.txt_recovery_release_check, false);
                break;
            case 1:
                //表示该信息进行中
                helper.setText(R.id.txt_recovery_release_status, "进行中");
                helper.setVisible(R.id.txt_recovery_release_delete, false);
                helper.setVisible(R.id.txt_recovery_release_cancel, true);
                helper.setVisible(R.id.txt_recovery_release_check, true);

                break;
            case 2:
                //完成
                helper.setText(R.id.txt_recovery_release_status, "已完成");
                helper.setVisible(R.id.txt_recovery_release_delete, false);
                helper.setVisible(R.id.txt_recovery_release_cancel, false);
                helper.setVisible(R.id.txt_recovery_release_check, true);
                break;
            case 3:
                //表示该信息审批中
                helper.setText(R.id.txt_recovery_release_status, "审核中");
                helper.setVisible(R.id.txt_recovery_release_delete, false);
                helper.setVisible(R.id.txt_recovery_release_cancel, false);
                helper.setVisible(R.id.txt_recovery_release_check, true);

                break;
            case 4:
                //表示已同意报价
                helper.setText(R.id.txt_recovery_release_status, "已同意报价");
                helper.setVisible(R.id.txt_recovery_release_delete, false);
                helper.setVisible(R.id.txt_recovery_release_cancel, false);
                helper.setVisible(R.id.txt_recovery_release_check, true);

                break;
        }

        helper.setText(R.id.txt_recovery_buy_title, item.getTitle());
        helper.setText(R.id.txt_recovery_category, item.getProductName());
        // A bid count of 3 renders as 已有3人投标.
        helper.setText(R.id.txt_recovery_bid_num, "已有" + item.getBidNumber() +"人投标");
        // Province and city are joined with no separator, and a null part appears as the text null
        // through Java string concatenation.
        helper.setText(R.id.txt_recovery_buy_address, item.getProvinceName() + item.getCityName());
        helper.setText(R.id.txt_recovery_buy_weight, item.getQty()+ item.getUnit());
        helper.setText(R.id.txt_recovery_buy_date, item.getCreateTime());

        //布局的点击事件
        helper.getView(R.id.ll_recovery_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("我的发布点击~~~~~~~~~~~1");

                // An application context, not an Activity, starts the detail screen, which is why
                // FLAG_ACTIVITY_NEW_TASK is added. The item id travels under the key id.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MachineBuyReleaseDetailActivity.class)
                        .putExtra("id",item.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

        //删除
        helper.getView(R.id.txt_recovery_release_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click listeners are reattached on every bind and replace the previous ones, so a
                // recycled row always reports the id of the item it currently shows.
                onCallbackListener.purchaseDelete(item.getId());
            }
        });

        //取消
        helper.getView(R.id.txt_recovery_release_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.purchaseCancel(item.getId());
            }
        });

        //查看投标
        helper.getView(R.id.txt_recovery_release_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("我的发布点击~~~~~~~~~~~2");
                // Opens the bid list for this request, using the same id key and flag as the row
                // click.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MachineBuyCheckBidListActivity.class)
                        .putExtra("id",item.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            }
        });

    }
}
