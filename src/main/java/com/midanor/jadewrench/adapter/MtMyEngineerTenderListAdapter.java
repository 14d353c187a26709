/*
 * Binds each of the user's published engineering tender records to a list row. The status code
 * picks which of four action buttons are visible: cancel, update, publish again and deposit
 * details. The rest of the row shows the bidder count, a remote cover image, an HTML-styled title,
 * package content, type, price limit and publish date. Tapping the row opens the tender detail
 * screen directly. Each action button only passes the record's id to the OnTenderReleaseListener
 * supplied at construction, so the host screen does the actual work.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MtMyEngineerTenderListBean;
import com.midanor.jadewrench.ui.activity.MtMyEngineerTenderDetailActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

/**
 * The generic parameters tie the adapter to the page-list entries of the tender list bean and to
 * the library's plain view holder; rows are inflated from the layout id given to the constructor.
 */
public class MtMyEngineerTenderListAdapter extends BaseQuickAdapter<MtMyEngineerTenderListBean.DataBean.PageListBean, BaseViewHolder> {

    /**
     * Receives every action-button click; the click handlers use it without a null check, so it
     * must be non-null whenever a button can be tapped.
     */
    MtMyEngineerTenderListAdapter.OnTenderReleaseListener onTenderReleaseListener;

    /**
     * The data list goes to the base adapter, which owns it from then on; the listener is kept for
     * the click handlers set up in convert.
     */
    public MtMyEngineerTenderListAdapter(int layoutResId, List<MtMyEngineerTenderListBean.DataBean.PageListBean> data, OnTenderReleaseListener onTenderReleaseListener) {
        super(layoutResId, data);
        this.onTenderReleaseListener = onTenderReleaseListener;
    }


    @Override
    protected void convert(BaseViewHolder helper, MtMyEngineerTenderListBean.DataBean.PageListBean item) {
        //项目状态
        helper.setText(R.id.txt_engineer_status, item.getStatusName());
        // Views are reused between rows, so each listed status sets all four button visibilities
        // explicitly rather than relying on defaults. A status not listed here changes none of
        // them, and a null status makes the String switch throw NullPointerException. In every
        // case the deposit button follows isRefund and is visible only for exactly "1".
        switch (item.getStatus()) {
            case "0":
                helper.setVisible(R.id.txt_engineer_tender_cancel, false);
                helper.setVisible(R.id.txt_engineer_tender_update, false);
                helper.setVisible(R.id.txt_engineer_tender_again, false);
                helper.setVisible(R.id.txt_engineer_tender_bond, "1".equals(item.getIsRefund()));
                break;
            // Status "1" offers cancel. Update appears only while the bid count is "0"; any other
            // non-empty count hides it, and an empty or null count leaves its visibility
            // untouched.
            case "1":
                helper.setVisible(R.id.txt_engineer_tender_cancel, true);
                if (!TextUtils.isEmpty(item.getBidNumber())) {
                    helper.setVisible(R.id.txt_engineer_tender_update, "0".equals(item.getBidNumber()));
                }
                helper.setVisible(R.id.txt_engineer_tender_again, false);
                helper.setVisible(R.id.txt_engineer_tender_bond, "1".equals(item.getIsRefund()));
                break;
            case "2":
                helper.setVisible(R.id.txt_engineer_tender_cancel, false);
                helper.setVisible(R.id.txt_engineer_tender_update, false);
                helper.setVisible(R.id.txt_engineer_tender_again, false);
                helper.setVisible(R.id.txt_engineer_tender_bond, "1".equals(item.getIsRefund()));
                break;
            case "3":
                helper.setVisible(R.id.txt_engineer_tender_cancel, false);
                helper.setVisible(R.id.txt_engineer_tender_update, false);
                helper.setVisible(R.id.txt_engineer_tender_again, false);
                helper.setVisible(R.id.txt_engineer_tender_bond, "1".equals(item.getIsRefund()));
                break;
            case "4":
                helper.setVisible(R.id.txt_engineer_tender_cancel, false);
                helper.setVisible(R.id.txt_engineer_tender_update, false);
                helper.setVisible(R.id.txt_engineer_tender_again, false);
                helper.setVisible(R.id.txt_engineer_tender_bond, "1".equals(item.getIsRefund()));
                break;
            case "5":
                helper.setVisible(R.id.txt_engineer_tender_cancel, false);
                helper.setVisible(R.id.txt_engineer_tender_update, false);
                helper.setVisible(R.id.txt_engineer_tender_again, false);
                helper.setVisible(R.id.txt_engineer_tender_bond, "1".equals(item.getIsRefund()));
                break;
            // Status "7" offers update without cancel.
            case "7":
                helper.setVisible(R.id.txt_engineer_tender_cancel, false);
                helper.setVisible(R.id.txt_engineer_tender_update, true);
                helper.setVisible(R.id.txt_engineer_tender_again, false);
                helper.setVisible(R.id.txt_engineer_tender_bond, "1".equals(item.getIsRefund()));
                break;
            case "-1":
                helper.setVisible(R.id.txt_engineer_tender_cancel, false);
                helper.setVisible(R.id.txt_engineer_tender_update, false);
                helper.setVisible(R.id.txt_engineer_tender_again, false);
                helper.setVisible(R.id.txt_engineer_tender_bond, "1".equals(item.getIsRefund()));
                break;
            // Status "6" offers both cancel and update, whatever the bid count.
            case "6":
                helper.setVisible(R.id.txt_engineer_tender_cancel, true);
                helper.setVisible(R.id.txt_engineer_tender_update, true);
                helper.setVisible(R.id.txt_engineer_tender_again, false);
                helper.setVisible(R.id.txt_engineer_tender_bond, "1".equals(item.getIsRefund()));
                break;
            case "8":
                helper.setVisible(R.id.txt_engineer_tender_cancel, false);
                helper.setVisible(R.id.txt_engineer_tender_update, false);
                helper.setVisible(R.id.txt_engineer_tender_again, false);
                helper.setVisible(R.id.txt_engineer_tender_bond, "1".equals(item.getIsRefund()));
                break;
            // Status "9" is the only status that offers publishing again.
            case "9":
                helper.setVisible(R.id.txt_engineer_tender_cancel, false);
                helper.setVisible(R.id.txt_engineer_tender_update, false);
                helper.setVisible(R.id.txt_engineer_tender_again, true);
                helper.setVisible(R.id.txt_engineer_tender_bond, "1".equals(item.getIsRefund()));
                break;
        }

        // The count is concatenated as-is, so a null count prints as the text "null" after the
        // label.
        helper.setText(R.id.txt_engineer_bid_num, "投标人数：" + item.getBidNumber());
        ImageView imgVideo = helper.getView(R.id.img_engineer_info);
        // The item's picture path is appended to a fixed base address, and an empty path yields
        // just the base address. The loader fetches the resulting URL into the row's image view
        // using the application context.
        String imgUrl = "https://www.tender-app.example/static-web/" + item.getProjectPiture();
        GlideImageLoader.loadImage(BaseApplication.getContext(), imgVideo, imgUrl);
        // Html.fromHtml turns the two font spans into styled text, showing package form and
        // project name in different colours separated by "|". A value that contains HTML markup is
        // read as markup, not shown literally.
        helper.setText(R.id.txt_engineer_info_title, Html.fromHtml("<font color=\"#007c0000\">" + item.getPackageForm() + "</font><font color=\"#002d2d2d\">|" + item.getPushProjectName() + "</font>"));
        helper.setText(R.id.txt_engineer_package, "发包内容：" + item.getPushPackageContent());
        helper.setText(R.id.txt_engineer_type, item.getProjectType());
        // The price limit is shown with its label and the 元 suffix exactly as the bean returns it,
        // with no number formatting.
        helper.setText(R.id.txt_engineer_limit_price, "限价：" + item.getPriceLimit() + "元");
        helper.setText(R.id.txt_engineer_info_date, item.getPushDate());
        //查看详情
        helper.getView(R.id.rl_engineering).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The launch uses the application context rather than an Activity, so
                // FLAG_ACTIVITY_NEW_TASK is needed for startActivity to be allowed. The detail
                // screen receives the record id under the "id" extra.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MtMyEngineerTenderDetailActivity.class)
                        .putExtra("id", item.getPusbID())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        //取消发布
        helper.getView(R.id.txt_engineer_tender_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each action handler passes the same record id and leaves everything else to the
                // listener. Only the visibility set by the status switch keeps a button out of
                // reach in the wrong state.
                onTenderReleaseListener.releaseCancel(item.getPusbID());
            }
        });
        //修改发布
        helper.getView(R.id.txt_engineer_tender_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTenderReleaseListener.releaseUpdate(item.getPusbID());
            }
        });
        //重新发布
        helper.getView(R.id.txt_engineer_tender_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTenderReleaseListener.releaseAgain(item.getPusbID());
            }
        });
        //查看保证金明细
        helper.getView(R.id.txt_engineer_tender_bond).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTenderReleaseListener.releaseBondDetail(item.getPusbID());
            }
        });

    }

    /**
     * Implemented by the hosting screen; every method receives the tender record id of the tapped
     * row.
     */
    public interface OnTenderReleaseListener {

        void releaseCancel(String id);

        void releaseUpdate(String id);

        void releaseAgain(String id);

        void releaseBondDetail(String id);
    }
}
