/*
 * Binds each tender record to a list row: status text, bidder count, project name, package
 * content, type, price limit and push date, plus up to four action buttons whose visibility
 * depends on the record's status code. A tap on the row opens the detail screen with the record
 * id. The cancel, update, re-release and bond buttons pass that same id to the
 * OnTenderReleaseListener supplied at construction, which carries out the action. The only state
 * the adapter keeps is that listener, so it must be non-null before any of those buttons is
 * tapped.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ZbMyMaterialTenderListBean;
import com.midanor.jadewrench.ui.activity.ZbMyMaterialTenderDetailActivity;

import java.util.List;

/**
 * Row adapter over the DataMapBean entries of a material tender list response, built on
 * BaseQuickAdapter's layout-and-convert pattern.
 */
public class ZbMyMaterialTenderListAdapter extends BaseQuickAdapter<ZbMyMaterialTenderListBean.DataBean.DataMapBean, BaseViewHolder> {

    /**
     * Shared by every row; set only in the constructor and read inside the button click handlers.
     */
    OnTenderReleaseListener onTenderReleaseListener;

    /**
     * The layout must contain every view id that convert looks up, or getView returns nothing to
     * attach a listener to.
     */
    public ZbMyMaterialTenderListAdapter(int layoutResId, List<ZbMyMaterialTenderListBean.DataBean.DataMapBean> data,
                                         OnTenderReleaseListener onTenderReleaseListener) {
        super(layoutResId, data);
        this.onTenderReleaseListener = onTenderReleaseListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZbMyMaterialTenderListBean.DataBean.DataMapBean item) {

        helper.setText(R.id.txt_engineer_status ,item.getStatusName());

        // Across the listed codes, cancel shows only for "1" and "6", update for "6", "7" and
        // conditionally for "1", and re-release only for "9". The bond button follows isRefund in
        // every case.
        switch (item.getStatus()) {
            case "0":

                helper.setVisible(R.id.txt_engineer_tender_cancel,false);
                helper.setVisible(R.id.txt_engineer_tender_update,false);
                helper.setVisible(R.id.txt_engineer_tender_again,false);
                // The bond button is visible exactly when isRefund equals "1"; any other value,
                // including null, hides it.
                helper.setVisible(R.id.txt_engineer_tender_bond,"1".equals(item.getIsRefund())?true:false);
                break;
            case "1":

                helper.setVisible(R.id.txt_engineer_tender_cancel,true);
                // Update shows only when the bid count string is exactly "0". For example, "0"
                // shows it and "3" hides it. An empty or null count skips the call, so the view
                // keeps whatever visibility it already had.
                if (!TextUtils.isEmpty(item.getBidNumber())) {
                    helper.setVisible(R.id.txt_engineer_tender_update,"0".equals(item.getBidNumber())?true:false);
                }
                helper.setVisible(R.id.txt_engineer_tender_again,false);
                helper.setVisible(R.id.txt_engineer_tender_bond,"1".equals(item.getIsRefund())?true:false);
                break;
            case "-1":

                helper.setVisible(R.id.txt_engineer_tender_cancel,false);
                helper.setVisible(R.id.txt_engineer_tender_update,false);
                helper.setVisible(R.id.txt_engineer_tender_again,false);
                helper.setVisible(R.id.txt_engineer_tender_bond,"1".equals(item.getIsRefund())?true:false);
                break;
            case "2":

                helper.setVisible(R.id.txt_engineer_tender_cancel,false);
                helper.setVisible(R.id.txt_engineer_tender_update,false);
                helper.setVisible(R.id.txt_engineer_tender_again,false);
                helper.setVisible(R.id.txt_engineer_tender_bond,"1".equals(item.getIsRefund())?true:false);
                break;
            case "3":

                helper.setVisible(R.id.txt_engineer_tender_cancel,false);
                helper.setVisible(R.id.txt_engineer_tender_update,false);
                helper.setVisible(R.id.txt_engineer_tender_again,false);
                helper.setVisible(R.id.txt_engineer_tender_bond,"1".equals(item.getIsRefund())?true:false);
                break;
            case "4":

                helper.setVisible(R.id.txt_engineer_tender_cancel,false);
                helper.setVisible(R.id.txt_engineer_tender_update,false);
                helper.setVisible(R.id.txt_engineer_tender_again,false);
                helper.setVisible(R.id.txt_engineer_tender_bond,"1".equals(item.getIsRefund())?true:false);
                break;
            case "5":

                helper.setVisible(R.id.txt_engineer_tender_cancel,false);
                helper.setVisible(R.id.txt_engineer_tender_update,false);
                helper.setVisible(R.id.txt_engineer_tender_again,false);
                helper.setVisible(R.id.txt_engineer_tender_bond,"1".equals(item.getIsRefund())?true:false);
                break;
            case "6":

                helper.setVisible(R.id.txt_engineer_tender_cancel,true);
                helper.setVisible(R.id.txt_engineer_tender_update,true);
                helper.setVisible(R.id.txt_engineer_tender_again,false);
                helper.setVisible(R.id.txt_engineer_tender_bond,"1".equals(item.getIsRefund())?true:false);
                break;
            case "7":

                helper.setVisible(R.id.txt_engineer_tender_cancel,false);
                helper.setVisible(R.id.txt_engineer_tender_update,true);
                helper.setVisible(R.id.txt_engineer_tender_again,false);
                helper.setVisible(R.id.txt_engineer_tender_bond,"1".equals(item.getIsRefund())?true:false);
                break;
            case "8":

                helper.setVisible(R.id.txt_engineer_tender_cancel,false);
                helper.setVisible(R.id.txt_engineer_tender_update,false);
                helper.setVisible(R.id.txt_engineer_tender_again,false);
                helper.setVisible(R.id.txt_engineer_tender_bond,"1".equals(item.getIsRefund())?true:false);
                break;
            case "9":

                helper.setVisible(R.id.txt_engineer_tender_cancel,false);
                helper.setVisible(R.id.txt_engineer_tender_update,false);
                helper.setVisible(R.id.txt_engineer_tender_again,true);
                helper.setVisible(R.id.txt_engineer_tender_bond,"1".equals(item.getIsRefund())?true:false);
                break;
        }

        // The bid count is concatenated as a string, so a null count displays as the text "null"
        // after the label.
        helper.setText(R.id.txt_engineer_bid_num ,"投标人数："+ item.getBidNumber());
        // The info image is hidden on every row, whatever the status.
        helper.setVisible(R.id.img_engineer_info ,false);
        helper.setText(R.id.txt_engineer_info_title ,item.getProjectName());
        helper.setText(R.id.txt_engineer_package ,"发包内容："+ item.getPackageContent());
        helper.setText(R.id.txt_engineer_type ,item.getProjectType());
        // The limit is placed between a label and a currency suffix. For example, a price limit of
        // 5000 renders as the label followed by "5000元".
        helper.setText(R.id.txt_engineer_limit_price ,"限价："+ item.getPriceLimit()+"元");
        helper.setText(R.id.txt_engineer_info_date ,item.getPushDate());

        // The detail screen is started from the application context rather than an Activity, which
        // is why FLAG_ACTIVITY_NEW_TASK is added; Android rejects a non-Activity startActivity
        // without it.
        helper.getView(R.id.rl_engineering).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接跳转化
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), ZbMyMaterialTenderDetailActivity.class).
                        putExtra("id", item.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

        // Each handler captures the item bound in this call, so a recycled row reports the id it
        // currently shows rather than the id of an earlier item.
        helper.getView(R.id.txt_engineer_tender_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTenderReleaseListener.releaseCancel(item.getId());
            }
        });

        helper.getView(R.id.txt_engineer_tender_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTenderReleaseListener.releaseUpdate(item.getId());
            }
        });

        helper.getView(R.id.txt_engineer_tender_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTenderReleaseListener.releaseAgain(item.getId());
            }
        });

        helper.getView(R.id.txt_engineer_tender_bond).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTenderReleaseListener.releaseBondDetail(item.getId());
            }
        });
    }

    /**
     * Implemented by the hosting screen. Each method receives the tapped record's id and decides
     * what the action does.
     */
    public interface OnTenderReleaseListener {
        void releaseCancel(String id);

        void releaseUpdate(String id);

        void releaseAgain(String id);

        void releaseBondDetail(String id);

    }
}
