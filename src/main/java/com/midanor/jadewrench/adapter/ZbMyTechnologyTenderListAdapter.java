/*
 * Binds each tender the user has published into a list row, filling the status text, image, bidder
 * count, title, package content, type, price limit and date from the item. The item's raw status
 * code decides which of the cancel, update, again and bond buttons are visible. Tapping the row
 * body opens the detail screen for the item's id. The four buttons hand that same id to the
 * OnTenderReleaseListener given at construction, so the hosting screen performs the actual action.
 * The adapter keeps no state beyond that listener.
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
import com.midanor.jadewrench.model.bean.ZbMyTechnologyTenderListBean;
import com.midanor.jadewrench.ui.activity.ZbMyTechnologyTenderDetailActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

public class ZbMyTechnologyTenderListAdapter  extends BaseQuickAdapter<ZbMyTechnologyTenderListBean.DataBean.DataMapBean, BaseViewHolder> {

    /**
     * Receives the item id from each of the four button taps; it is supplied once through the
     * constructor and shared by every row.
     */
    OnTenderReleaseListener onTenderReleaseListener;

    public ZbMyTechnologyTenderListAdapter(int layoutResId, List<ZbMyTechnologyTenderListBean.DataBean.DataMapBean> data, OnTenderReleaseListener onTenderReleaseListener) {
        super(layoutResId, data);
        this.onTenderReleaseListener = onTenderReleaseListener;
    }



    @Override
    protected void convert(BaseViewHolder helper, final ZbMyTechnologyTenderListBean.DataBean.DataMapBean item) {

        // The status label comes straight from the item, while the raw status code below drives
        // button visibility; getStatus() must not be null, because a switch on a null String
        // throws NullPointerException.
        helper.setText(R.id.txt_engineer_status,item.getStatusName());ImageView imgInfo = helper.getView(R.id.img_engineer_info);
        // Every listed case sets all four buttons, so a recycled holder is reset for those codes;
        // a status outside 0 to 9 and -1 matches no case and leaves the buttons as the previously
        // bound item left them. In every case the bond button shows only when isRefund is exactly
        // "1", and the constant-first equals hides it rather than throwing when isRefund is null.
        switch(item.getStatus()){
            case "0":
                helper.setVisible(R.id.txt_engineer_tender_cancel,false);
                helper.setVisible(R.id.txt_engineer_tender_update,false);
                helper.setVisible(R.id.txt_engineer_tender_again,false);
                helper.setVisible(R.id.txt_engineer_tender_bond,"1".equals(item.getIsRefund()));
                break;
            case "1":
                helper.setVisible(R.id.txt_engineer_tender_cancel,true);
                // The update button depends on the bid count: "0" shows it and any other count
                // such as "3" hides it, so it appears only while the count is zero; an empty or
                // null count skips the call and leaves the button's earlier visibility.
                if (!TextUtils.isEmpty(item.getBidNumber())) {
                    helper.setVisible(R.id.txt_engineer_tender_update, "0".equals(item.getBidNumber()));
                }
                helper.setVisible(R.id.txt_engineer_tender_again,false);
                helper.setVisible(R.id.txt_engineer_tender_bond,"1".equals(item.getIsRefund()));
                break;
            case "2":
                helper.setVisible(R.id.txt_engineer_tender_cancel,false);
                helper.setVisible(R.id.txt_engineer_tender_update,false);
                helper.setVisible(R.id.txt_engineer_tender_again,false);
                helper.setVisible(R.id.txt_engineer_tender_bond,"1".equals(item.getIsRefund()));
                break;
            case "3":
                helper.setVisible(R.id.txt_engineer_tender_cancel,false);
                helper.setVisible(R.id.txt_engineer_tender_update,false);
                helper.setVisible(R.id.txt_engineer_tender_again,false);
                helper.setVisible(R.id.txt_engineer_tender_bond,"1".equals(item.getIsRefund()));
                break;
            case "4":
                helper.setVisible(R.id.txt_engineer_tender_cancel,false);
                helper.setVisible(R.id.txt_engineer_tender_update,false);
                helper.setVisible(R.id.txt_engineer_tender_again,false);
                helper.setVisible(R.id.txt_engineer_tender_bond,"1".equals(item.getIsRefund()));
                break;
            case "5":
                helper.setVisible(R.id.txt_engineer_tender_cancel,false);
                helper.setVisible(R.id.txt_engineer_tender_update,false);
                helper.setVisible(R.id.txt_engineer_tender_again,false);
                helper.setVisible(R.id.txt_engineer_tender_bond,"1".equals(item.getIsRefund()));
                break;
            // Status 6 is the only case that shows both cancel and update without a further check.
            case "6":
                helper.setVisible(R.id.txt_engineer_tender_cancel,true);
                helper.setVisible(R.id.txt_engineer_tender_update,true);
                helper.setVisible(R.id.txt_engineer_tender_again,false);
                helper.setVisible(R.id.txt_engineer_tender_bond,"1".equals(item.getIsRefund()));
                break;
            // Status 7 shows update alone.
            case "7":
                helper.setVisible(R.id.txt_engineer_tender_cancel,false);
                helper.setVisible(R.id.txt_engineer_tender_update,true);
                helper.setVisible(R.id.txt_engineer_tender_again,false);
                helper.setVisible(R.id.txt_engineer_tender_bond,"1".equals(item.getIsRefund()));
                break;
            case "8":
                helper.setVisible(R.id.txt_engineer_tender_cancel,false);
                helper.setVisible(R.id.txt_engineer_tender_update,false);
                helper.setVisible(R.id.txt_engineer_tender_again,false);
                helper.setVisible(R.id.txt_engineer_tender_bond,"1".equals(item.getIsRefund()));
                break;
            // Status 9 is the only case that shows the again button.
            case "9":
                helper.setVisible(R.id.txt_engineer_tender_cancel,false);
                helper.setVisible(R.id.txt_engineer_tender_update,false);
                helper.setVisible(R.id.txt_engineer_tender_again,true);
                helper.setVisible(R.id.txt_engineer_tender_bond,"1".equals(item.getIsRefund()));
                break;
            case "-1":
                helper.setVisible(R.id.txt_engineer_tender_cancel,false);
                helper.setVisible(R.id.txt_engineer_tender_update,false);
                helper.setVisible(R.id.txt_engineer_tender_again,false);
                helper.setVisible(R.id.txt_engineer_tender_bond,"1".equals(item.getIsRefund()));
                break;
        }

        // The item's image path is appended to a fixed base address, and the image loader fetches
        // the result into the row's ImageView.
        GlideImageLoader.loadImage(BaseApplication.getContext(), imgInfo, "https://www.tender-images.example/static-web/" + item.getPositionPicture());
        // String concatenation means a null bid count appears as the text null after the label.
        helper.setText(R.id.txt_engineer_bid_num,"投标人数：" + item.getBidNumber());

        helper.setText(R.id.txt_engineer_info_title, item.getTechnicalName());
        helper.setText(R.id.txt_engineer_package,"发包内容：" + item.getPackageContent());
        helper.setText(R.id.txt_engineer_type, item.getProjectType());
        // The price limit sits between the label and the currency unit, e.g. a limit of 5000 shows
        // 限价：5000元.
        helper.setText(R.id.txt_engineer_limit_price,"限价：" + item.getPriceLimit() + "元");
        helper.setText(R.id.txt_engineer_info_date, item.getPushDate());

        // The application context has no activity task, so FLAG_ACTIVITY_NEW_TASK is required for
        // startActivity to succeed; the item id travels under the extra key id.
        helper.getView(R.id.rl_engineering).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到我的招标技术的详情界面
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), ZbMyTechnologyTenderDetailActivity.class).putExtra("id",item.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        // Listeners are reassigned on every bind because holders are recycled; each anonymous
        // listener captures the current item, so a tap reports the id of the row as it is now
        // shown rather than an earlier one.
        helper.getView(R.id.txt_engineer_tender_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTenderReleaseListener.releaseCancel(item.getId());
            }
        });

        helper.getView(R.id.txt_engineer_tender_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTenderReleaseListener.releaseUpdate(item.getId());
            }
        });

        helper.getView(R.id.txt_engineer_tender_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTenderReleaseListener.releaseAgain(item.getId());
            }
        });
        helper.getView(R.id.txt_engineer_tender_bond).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTenderReleaseListener.releaseBondDetail(item.getId());
            }
        });
    }

    /**
     * Callbacks implemented by the hosting screen; each receives the id of the tapped tender, and
     * the adapter performs no action itself.
     */
    public interface OnTenderReleaseListener {
        void releaseCancel(String id);
        void releaseUpdate(String id);
        void releaseAgain(String id);
        void releaseBondDetail(String id);
    }
}
