/*
 * Binds each bid record to one row of a list, showing its text fields and image and choosing which
 * action buttons appear from the record's status code. The adapter base class calls convert once
 * per row it binds, and convert does all the work. It first sets the visibility of the status area
 * and its nine action views from the status string and the refund and complaint flags. It then
 * fills in the project picture, title and price texts. Finally it wires every action view and the
 * row body to the single listener given at construction, passing either the bid id or the whole
 * record.
 */
package com.midanor.jadewrench.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ZbMyBuildingBidListBean;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

/**
 * Rows are drawn from a list of DataMapBean records passed to the constructor. Row views are
 * reused for other records, so every bind has to set each view's state again.
 */
public class ZbMyBuildingBidListAdapter extends BaseQuickAdapter<ZbMyBuildingBidListBean.DataBean.DataMapBean, BaseViewHolder> {

    /**
     * Shared by all rows and all click handlers. It is never checked for null, so a null value
     * here fails only when a row or button is tapped.
     */
    OnEngineerBidListener onEngineerBidListener;

    /**
     * The layout id must contain every view id that convert looks up. A missing id makes getView
     * return nothing, and the following setVisibility call fails.
     */
    public ZbMyBuildingBidListAdapter(int layoutResId, List<ZbMyBuildingBidListBean.DataBean.DataMapBean> data, OnEngineerBidListener onEngineerBidListener) {
        super(layoutResId, data);
        this.onEngineerBidListener = onEngineerBidListener;
    }

    /**
     * Runs on each bind, in three steps: button visibility, then content, then click handlers.
     * getStatus must not return null, because a Java switch on a null String throws
     * NullPointerException.
     */
    @Override
    protected void convert(BaseViewHolder holder, ZbMyBuildingBidListBean.DataBean.DataMapBean dataBean) {

        holder.setText(R.id.txt_engineer_bid_supplier, dataBean.getAccount());
        holder.setText(R.id.txt_engineer_bid_status, dataBean.getStatusName() );

        // Show only the action buttons that fit the bid status
        switch (dataBean.getStatus()){
            // Status "0" shows the go and delete actions and hides the other seven action views.
            // No flag is consulted.
            case "0":
                holder.setVisible(R.id.ll_show_status, true);
                holder.setVisible(R.id.txt_engineer_bid_go, true);
                holder.setVisible(R.id.txt_engineer_bid_delete, true);
                holder.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                break;
            // Status "1" shows the cancel action. The bond action depends on the refund flag, and
            // every other action view is hidden.
            case "1":
                holder.setVisible(R.id.ll_show_status, true);
                holder.setVisible(R.id.txt_engineer_bid_cancel, true);
                holder.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);

                // The constant is written first, so a null refund flag counts as "not 1" and the
                // bond view is hidden instead of throwing.
                if ("1".equals(dataBean.getIsRefund())){
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                }
                break;
            // Status "2" shows the check action. Bond depends on the refund flag, and exactly one
            // of the two appeal views is shown. Cases "5" through "8" repeat this block line for
            // line.
            case "2":
                holder.setVisible(R.id.ll_show_status, true);
                holder.setVisible(R.id.txt_engineer_bid_check, true);
                holder.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);

                if ("1".equals(dataBean.getIsRefund())){
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                }

                //是否投标人是否申诉，0	否；1	是
                if (!"1".equals(dataBean.getIsBidderComplain())){
                    // Together with the next block, this makes appeal and check_appeal mutually
                    // exclusive. With flag "1", check_appeal is visible and appeal is gone. With
                    // "0", null or any other value, it is the reverse.
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);
                }

                //是否投标人是否申诉，0	否；1	是
                if ("1".equals(dataBean.getIsBidderComplain())){
                    // Gives the inverse of the test above, so exactly one of the two appeal views
                    // is visible.
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);
                }
                break;
            // Status "3" either shows the bond action alone or hides the whole status area. Which
            // one depends only on the refund flag.
            case "3":
                if ("1".equals(dataBean.getIsRefund())){
                    holder.setVisible(R.id.ll_show_status, true);
                    holder.setVisible(R.id.txt_engineer_bid_bond, true);
                    holder.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                    holder.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                    holder.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                    holder.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                    holder.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                } else {
                    // Only the container is hidden here. The child views keep whatever visibility
                    // they had from an earlier bind, and the hidden container keeps them off
                    // screen.
                    holder.setVisible(R.id.ll_show_status, false);
                }
                break;
            // Status "4" matches status "2" but also shows the sign action next to check.
            case "4":
                holder.setVisible(R.id.ll_show_status, true);
                holder.setVisible(R.id.txt_engineer_bid_sign, true);
                holder.setVisible(R.id.txt_engineer_bid_check, true);
                holder.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);

                if ("1".equals(dataBean.getIsRefund())){
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                }

                //是否投标人是否申诉，0	否；1	是
                if (!"1".equals(dataBean.getIsBidderComplain())){
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);
                }

                //是否投标人是否申诉，0	否；1	是
                if ("1".equals(dataBean.getIsBidderComplain())){
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);
                }
                break;
            // Status "5" is handled exactly like status "2".
            case "5":
                holder.setVisible(R.id.ll_show_status, true);
                holder.setVisible(R.id.txt_engineer_bid_check, true);
                holder.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);

                if ("1".equals(dataBean.getIsRefund())){
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                }

                //是否投标人是否申诉，0	否；1	是
                if (!"1".equals(dataBean.getIsBidderComplain())){
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);
                }

                //是否投标人是否申诉，0	否；1	是
                if ("1".equals(dataBean.getIsBidderComplain())){
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);
                }
                break;
            // Status "6" is handled exactly like status "2".
            case "6":
                holder.setVisible(R.id.ll_show_status, true);
                holder.setVisible(R.id.txt_engineer_bid_check, true);
                holder.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);

                if ("1".equals(dataBean.getIsRefund())){
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                }

                //是否投标人是否申诉，0	否；1	是
                if (!"1".equals(dataBean.getIsBidderComplain())){
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);
                }

                //是否投标人是否申诉，0	否；1	是
                if ("1".equals(dataBean.getIsBidderComplain())){
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);
                }
                break;
            // Status "7" is handled exactly like status "2".
            case "7":
                holder.setVisible(R.id.ll_show_status, true);
                holder.setVisible(R.id.txt_engineer_bid_check, true);
                holder.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);

                if ("1".equals(dataBean.getIsRefund())){
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                }

                //是否投标人是否申诉，0	否；1	是
                if (!"1".equals(dataBean.getIsBidderComplain())){
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);
                }

                //是否投标人是否申诉，0	否；1	是
                if ("1".equals(dataBean.getIsBidderComplain())){
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);
                }
                break;
            // Status "8" is handled exactly like status "2".
            case "8":
                holder.setVisible(R.id.ll_show_status, true);
                holder.setVisible(R.id.txt_engineer_bid_check, true);
                holder.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);

                if ("1".equals(dataBean.getIsRefund())){
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                }

                //是否投标人是否申诉，0	否；1	是
                if (!"1".equals(dataBean.getIsBidderComplain())){
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);
                }

                //是否投标人是否申诉，0	否；1	是
                if ("1".equals(dataBean.getIsBidderComplain())){
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);
                }
                break;
            // Status "9" shows only the cancel action, like status "1". The bond view is hidden
            // whatever the refund flag says.
            case "9":
                holder.setVisible(R.id.ll_show_status, true);
                holder.setVisible(R.id.txt_engineer_bid_cancel, true);
                holder.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                break;
            // Status "10" shows only the delete action and hides the other eight action views.
            case "10":
                holder.setVisible(R.id.ll_show_status, true);
                holder.setVisible(R.id.txt_engineer_bid_delete, true);
                holder.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                break;
            // Status "11" follows the same rule as status "3". With refund flag "1" only bond is
            // shown, and otherwise the status area is hidden.
            case "11":
                if ("1".equals(dataBean.getIsRefund())){
                    holder.setVisible(R.id.ll_show_status, true);
                    holder.setVisible(R.id.txt_engineer_bid_bond, true);
                    holder.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);
                    holder.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                    holder.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                    holder.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                    holder.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                } else {
                    holder.setVisible(R.id.ll_show_status, false);
                }
                break;
            // Status "12" is laid out exactly like status "10": delete only.
            case "12":
                holder.setVisible(R.id.ll_show_status, true);
                holder.setVisible(R.id.txt_engineer_bid_delete, true);
                holder.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                break;
            // Status "-1" hides the whole status area and leaves the child views as they were.
            case "-1":
                holder.setVisible(R.id.ll_show_status, false);
                break;
            // Any other status string, including the empty one, reaches this branch. It changes no
            // visibility in this bind.
            default:
                break;
        }

        // The image path is appended to a fixed base address. A null picture value turns into the
        // text "null" through string concatenation, and that is what gets loaded.
        ImageView imageView = holder.getView(R.id.img_engineer_info);
        GlideImageLoader.loadImage(BaseApplication.getContext(), imageView, "https://www.static-host.example/static-web/" + dataBean.getProjectPicture());

        // The package form and the project name are each wrapped in their own font color and
        // joined by a bar, then parsed as HTML into styled text. A null field shows as "null".
        holder.setText(R.id.txt_engineer_info_title, Html.fromHtml("<font color=\"#007c0000\">" + dataBean.getPackageForm() + "</font>" +
                "<font color=\"#002d2d2d\">|" + dataBean.getProjectName() + "</font>"));

        // The building area, price limit and total bid price are printed as given, with fixed
        // label and unit text added. No number formatting or null check is done.
        holder.setText(R.id.txt_engineer_package, "建筑面积：" + dataBean.getBuildingArea() + "㎡");

        // The type label is hidden on every row, whatever the record holds.
        holder.setVisible(R.id.txt_engineer_type, false);
        holder.setText(R.id.txt_engineer_limit_price, "限价：" + dataBean.getPriceLimit() + "元");

        holder.setText(R.id.txt_engineer_bid_date, dataBean.getPushDate());

        holder.setText(R.id.txt_engineer_bid_price, "我的投标总价：" + dataBean.getTotalBidPrice() + "元");

        // Each handler is replaced on every bind, so a recycled view always reports the record it
        // shows now. Handlers are attached even to action views that are hidden for this status.
        holder.getView(R.id.rl_engineering).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row body reports both the id and the whole record, so the listener can open
                // details without looking the record up again.
                onEngineerBidListener.bidDetail(dataBean.getBidId(), dataBean);
            }
        });

        // Like most action handlers below, this one passes only the bid id taken from the record
        // bound last.
        holder.getView(R.id.txt_engineer_bid_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEngineerBidListener.bidCancel(dataBean.getBidId());
            }
        });

        // The go action passes the whole record rather than just the id.
        holder.getView(R.id.txt_engineer_bid_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEngineerBidListener.bidGo(dataBean);
            }
        });

        holder.getView(R.id.txt_engineer_bid_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEngineerBidListener.bidDelete(dataBean.getBidId());
            }
        });

        holder.getView(R.id.txt_engineer_bid_sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEngineerBidListener.bidSign(dataBean.getBidId());
            }
        });

        holder.getView(R.id.txt_engineer_bid_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEngineerBidListener.bidCheck(dataBean.getBidId());
            }
        });

        holder.getView(R.id.txt_engineer_bid_appeal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEngineerBidListener.bidAppeal(dataBean.getBidId());
            }
        });

        holder.getView(R.id.txt_engineer_bid_check_appeal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEngineerBidListener.bidCheckAppeal(dataBean.getBidId());
            }
        });

        holder.getView(R.id.txt_engineer_bid_bond).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bond action's label in the listener is bidCheckBond, which differs from the
                // view name.
                onEngineerBidListener.bidCheckBond(dataBean.getBidId());
            }
        });

    }

    /**
     * Callbacks for row taps and the action views. One implementation, given at construction,
     * serves every row.
     */
    public interface OnEngineerBidListener {
        /**
         * Fired when the row body is tapped, with the record's own bidId as the first argument.
         */
        void bidDetail(String bidId, ZbMyBuildingBidListBean.DataBean.DataMapBean dataBean);

        void bidCancel(String bidId);

        /**
         * Receives the full record, as bidDetail does. The other callbacks receive only the bid
         * id.
         */
        void bidGo(ZbMyBuildingBidListBean.DataBean.DataMapBean dataBean);

        void bidDelete(String bidId);

        void bidSign(String bidId);

        void bidCheck(String bidId);

        void bidAppeal(String bidId);

        void bidCheckAppeal(String bidId);

        void bidCheckBond(String bidId);
    }

}
