/*
 * Binds each tender entry of a list to a row view, showing its status, project details and image,
 * and switching four action buttons on or off by the entry's status code. The status switch
 * decides which of the cancel, update and republish buttons appear. The bond button depends only
 * on the refund flag. Tapping the row opens the detail screen with the entry's id, and tapping a
 * button passes that same id to the listener given at construction, which carries out the action.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ZbMyDesignTenderListBean;
import com.midanor.jadewrench.ui.activity.ZbMyDesignTenderDetailActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

/**
 * @pageName:        ZbMyDesignTenderListAdapter
 * @packageName:     com.midanor.jadewrench.adapter
 * @description:     我的设计投标
 */
public class ZbMyDesignTenderListAdapter extends BaseQuickAdapter<ZbMyDesignTenderListBean.DataBean.DataMapBean,
        BaseViewHolder> {

    /**
     * Receives the four button actions. convert calls it without a null check, so a null listener
     * makes any button tap throw NullPointerException.
     */
    OnTenderReleaseListener onTenderReleaseListener;

    /**
     * The layout given must contain every view id that convert looks up. The listener is kept for
     * the adapter's whole life and shared by all rows.
     */
    public ZbMyDesignTenderListAdapter(int layoutResId,
                                       List<ZbMyDesignTenderListBean.DataBean.DataMapBean> data,
                                       OnTenderReleaseListener onTenderReleaseListener) {
        super(layoutResId, data);
        this.onTenderReleaseListener = onTenderReleaseListener;
    }

    /**
     * Runs for each row as it is shown, including recycled rows, so every text, visibility and
     * click listener is set again here. Listeners from an earlier binding are replaced, which
     * keeps each click tied to the item now shown in that row.
     */
    @Override
    protected void convert(BaseViewHolder helper, ZbMyDesignTenderListBean.DataBean.DataMapBean item) {
        helper.setText(R.id.txt_engineer_status, item.getStatusName());

        //按钮的显示状态
        switch (item.getStatus()){
            // A switch on a String calls hashCode, so a null status throws NullPointerException. A
            // status matching none of the cases leaves all four buttons as the previous binding of
            // that row left them.
            case "0":
                    helper.setVisible(R.id.txt_engineer_tender_cancel,false);
                    helper.setVisible(R.id.txt_engineer_tender_update,false);
                    helper.setVisible(R.id.txt_engineer_tender_again,false);
                    // In every case the bond button shows only when isRefund is exactly "1". The
                    // constant-first equals hides it for a null flag instead of throwing.
                    helper.setVisible(R.id.txt_engineer_tender_bond,
                            "1".equals(item.getIsRefund()));
                   break;
            // Status "1" shows cancel, and it is the only case where the update button depends on
            // the bid count.
            case "1":
                    helper.setVisible(R.id.txt_engineer_tender_cancel,true);
                    // An empty or null bidNumber skips this step, so update keeps its prior
                    // visibility. Otherwise update shows only for "0": a bid count of "0" shows
                    // it, while "3" hides it.
                    if (!TextUtils.isEmpty(item.getBidNumber())){
                        helper.setVisible(R.id.txt_engineer_tender_update,
                                "0".equals(item.getBidNumber()));
                    }
                    helper.setVisible(R.id.txt_engineer_tender_again,false);
                    helper.setVisible(R.id.txt_engineer_tender_bond,
                            "1".equals(item.getIsRefund()));
                    break;
            case "2":
                    helper.setVisible(R.id.txt_engineer_tender_cancel,false);
                    helper.setVisible(R.id.txt_engineer_tender_update,false);
                    helper.setVisible(R.id.txt_engineer_tender_again,false);
                    helper.setVisible(R.id.txt_engineer_tender_bond,
                            "1".equals(item.getIsRefund()));
                    break;
            case "3":
                    helper.setVisible(R.id.txt_engineer_tender_cancel,false);
                    helper.setVisible(R.id.txt_engineer_tender_update,false);
                    helper.setVisible(R.id.txt_engineer_tender_again,false);
                    helper.setVisible(R.id.txt_engineer_tender_bond,
                            "1".equals(item.getIsRefund()));
                    break;
            case "4":
                    helper.setVisible(R.id.txt_engineer_tender_cancel,false);
                    helper.setVisible(R.id.txt_engineer_tender_update,false);
                    helper.setVisible(R.id.txt_engineer_tender_again,false);
                    helper.setVisible(R.id.txt_engineer_tender_bond,
                            "1".equals(item.getIsRefund()));
                    break;
            case "5":
                    helper.setVisible(R.id.txt_engineer_tender_cancel,false);
                    helper.setVisible(R.id.txt_engineer_tender_update,false);
                    helper.setVisible(R.id.txt_engineer_tender_again,false);
                    helper.setVisible(R.id.txt_engineer_tender_bond,
                            "1".equals(item.getIsRefund()));
                    break;
            // Status "6" shows both cancel and update.
            case "6":
                    helper.setVisible(R.id.txt_engineer_tender_cancel,true);
                    helper.setVisible(R.id.txt_engineer_tender_update,true);
                    helper.setVisible(R.id.txt_engineer_tender_again,false);
                    helper.setVisible(R.id.txt_engineer_tender_bond,
                            "1".equals(item.getIsRefund()));
                    break;
            // Status "7" shows update alone and "9" shows republish alone. Every other listed
            // status hides all three of these buttons.
            case "7":
                    helper.setVisible(R.id.txt_engineer_tender_cancel,false);
                    helper.setVisible(R.id.txt_engineer_tender_update,true);
                    helper.setVisible(R.id.txt_engineer_tender_again,false);
                    helper.setVisible(R.id.txt_engineer_tender_bond,
                            "1".equals(item.getIsRefund()));
                    break;
            case "8":
                    helper.setVisible(R.id.txt_engineer_tender_cancel,false);
                    helper.setVisible(R.id.txt_engineer_tender_update,false);
                    helper.setVisible(R.id.txt_engineer_tender_again,false);
                    helper.setVisible(R.id.txt_engineer_tender_bond,
                            "1".equals(item.getIsRefund()));
                    break;
            case "9":
                    helper.setVisible(R.id.txt_engineer_tender_cancel,false);
                    helper.setVisible(R.id.txt_engineer_tender_update,false);
                    helper.setVisible(R.id.txt_engineer_tender_again,true);
                    helper.setVisible(R.id.txt_engineer_tender_bond,
                            "1".equals(item.getIsRefund()));
                    break;
            case "-1":
                    helper.setVisible(R.id.txt_engineer_tender_cancel,false);
                    helper.setVisible(R.id.txt_engineer_tender_update,false);
                    helper.setVisible(R.id.txt_engineer_tender_again,false);
                    helper.setVisible(R.id.txt_engineer_tender_bond,
                            "1".equals(item.getIsRefund()));
                    break;
        }


        // String concatenation turns a null bid count into the text "null".
        helper.setText(R.id.txt_engineer_bid_num,"投标人数："+item.getBidNumber());
        //图片
        ImageView imgEngineerInfo = helper.getView(R.id.img_engineer_info);
        // The picture value is appended to a fixed base address, so it must be a path relative to
        // that base. A null value is appended as "null".
        GlideImageLoader.loadImage(BaseApplication.getContext(),
                imgEngineerInfo, "https://static.example/static-web/" + item.getImagePicture());
        helper.setText(R.id.txt_engineer_info_title, item.getProjectName());
        helper.setText(R.id.txt_engineer_package, "发包内容：" + item.getPackageContent());
        helper.setText(R.id.txt_engineer_type, item.getProjectType());
        helper.setText(R.id.txt_engineer_limit_price, "限价：" + item.getPriceLimit() + "元");
        helper.setText(R.id.txt_engineer_info_date, item.getPushDate());


        helper.getView(R.id.rl_engineering).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting an activity from the application context rather than from an activity
                // requires FLAG_ACTIVITY_NEW_TASK. The detail screen receives the entry under the
                // "id" extra.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),
                        ZbMyDesignTenderDetailActivity.class)
                        .putExtra("id",item.getId())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        //撤销
        helper.getView(R.id.txt_engineer_tender_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button passes only the entry's id. Which action runs is decided by which
                // listener method is called.
                onTenderReleaseListener.releaseCancel(item.getId());
            }
        });
        //更新
        helper.getView(R.id.txt_engineer_tender_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTenderReleaseListener.releaseUpdate(item.getId());
            }
        });
        //重新发布
        helper.getView(R.id.txt_engineer_tender_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTenderReleaseListener.releaseAgain(item.getId());
            }
        });
        //保证金详情
        helper.getView(R.id.txt_engineer_tender_bond).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTenderReleaseListener.releaseBondDetail(item.getId());
            }
        });
    }

    /**
     * Implemented by the screen that hosts the list. Each method receives the id of the tapped
     * entry and carries out the cancel, update, republish or bond-detail action.
     */
    public interface OnTenderReleaseListener{
        void releaseCancel(String id);
        void releaseUpdate(String id);
        void releaseAgain(String id);
        void releaseBondDetail(String id);
    }

}
