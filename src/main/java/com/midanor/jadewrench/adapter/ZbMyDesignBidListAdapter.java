/*
 * Turns each bid record into one row of a scrolling list, using a third-party quick adapter base
 * that calls convert for every row it binds. convert first picks which action buttons the row
 * shows, based on the record's status string and two flags that count only when they equal "1". It
 * then fills in the image and text fields and attaches every button to a method of the listener
 * passed to the constructor. That listener is the adapter's only state of its own. What a tap
 * actually does is left to whoever implements the listener, which receives the record's id or the
 * whole record.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ZbMyDesignBidListBean;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

/**
 * Rows are typed by the nested data-map bean and use the library's generic holder, so every view
 * is looked up by resource id on each bind.
 */
public class ZbMyDesignBidListAdapter extends BaseQuickAdapter<ZbMyDesignBidListBean.DataBean.DataMapBean, BaseViewHolder> {
    /**
     * Set only by the constructor and never checked for null. A null listener goes unnoticed at
     * bind time and throws NullPointerException on the first tap of any row.
     */
    OnEngineerBidListener onEngineerBidListener;


    /**
     * layoutResId must name a row layout that contains every view id used in convert. getView
     * finds views by id, so a missing id leaves the setVisibility calls below with nothing to act
     * on. data is passed to the base adapter as its backing list.
     */
    public ZbMyDesignBidListAdapter(int layoutResId, List<ZbMyDesignBidListBean.DataBean.DataMapBean> data,
                                    OnEngineerBidListener onEngineerBidListener) {
        super(layoutResId, data);
        this.onEngineerBidListener = onEngineerBidListener;
    }

    /**
     * Runs for each bound row, including holders reused from rows that scrolled away. Every branch
     * that shows ll_show_status sets all eight action buttons, so no button state carries over
     * from a holder's earlier row. The branches that hide the container touch only the container.
     */
    @Override
    protected void convert(BaseViewHolder helper, ZbMyDesignBidListBean.DataBean.DataMapBean item) {


        // The supplier name and the server-supplied status label are shown exactly as received.
        // The switch below controls buttons only, never this text.
        helper.setText(R.id.txt_engineer_bid_supplier, item.getContactMan());
        helper.setText(R.id.txt_engineer_bid_status, item.getStatusName());
        // Cases compare text, so "10" and "010" are different statuses. A status with no matching
        // case changes no visibility, and the row keeps what this holder last showed. A null
        // status throws NullPointerException, because a switch on a String calls hashCode.
        switch (item.getStatus()) {
            // Status -1 hides only the action container and leaves the eight buttons untouched.
            case "-1":
                helper.setVisible(R.id.ll_show_status, false);
                break;
            // Status 0 shows exactly two actions, go and delete, and sets the other six to GONE.
            case "0":
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_engineer_bid_go, true);
                helper.setVisible(R.id.txt_engineer_bid_delete, true);
                helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                break;
            // Status 1 shows cancel, and shows the bond button only when isRefund is "1".
            case "1":
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_engineer_bid_cancel, true);
                helper.setVisible(R.id.txt_engineer_bid_bond, "1".equals(item.getIsRefund()));
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                // The if/else fixes the final bond state for status 1. For example, an isRefund of
                // "0" or null makes "1".equals return false, which leaves the bond button GONE.
                if("1".equals(item.getIsRefund())){
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                }
                break;
            // Status 2 shows check, and shows bond only when isRefund is "1".
            case "2":
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_engineer_bid_check, true);
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                if("1".equals(item.getIsRefund())){
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                }
                // The two appeal buttons are mutually exclusive on isBidderComplain. "1" shows
                // check_appeal and hides appeal; any other value, including null, does the
                // reverse. Statuses 4 through 8 repeat this pair.
                if("1".equals(item.getIsBidderComplain())){
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                }
                if("1".equals(item.getIsBidderComplain())){
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);
                }
                break;
            // Status 3 shows the bar only when isRefund is "1". In that case it shows appeal and
            // check_appeal together, regardless of isBidderComplain, along with bond.
            case "3":
                    if("1".equals(item.getIsRefund())){
                        helper.setVisible(R.id.ll_show_status, true);
                        helper.setVisible(R.id.txt_engineer_bid_bond, true);
                        helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                        helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                        helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                        helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                        helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);
                        helper.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);
                        helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);
                    }else {
                        // Without a refund flag, status 3 collapses to the same container-only
                        // hide as status -1.
                        helper.setVisible(R.id.ll_show_status, false);
                    }
                break;
            // Status 4 is the only status that shows sign, which appears alongside check. The bond
            // and appeal rules follow status 2.
            case "4":
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_engineer_bid_sign, true);
                helper.setVisible(R.id.txt_engineer_bid_check, true);
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                if("1".equals(item.getIsRefund())){
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                }
                if("1".equals(item.getIsBidderComplain())){
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                }
                if("1".equals(item.getIsBidderComplain())){
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);
                }
                break;
            // Statuses 5, 6, 7 and 8 run identical branches: check is shown, bond follows
            // isRefund, and the appeal pair follows isBidderComplain. go, cancel, delete and sign
            // are GONE.
            case "5":
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_engineer_bid_check, true);
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                if("1".equals(item.getIsRefund())){
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                }
                if("1".equals(item.getIsBidderComplain())){
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                }
                if("1".equals(item.getIsBidderComplain())){
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);
                }
                break;
            case "6":
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_engineer_bid_check, true);
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                if("1".equals(item.getIsRefund())){
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                }
                if("1".equals(item.getIsBidderComplain())){
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                }
                if("1".equals(item.getIsBidderComplain())){
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);
                }
                break;
            case "7":
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_engineer_bid_check, true);
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                if("1".equals(item.getIsRefund())){
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                }
                if("1".equals(item.getIsBidderComplain())){
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                }
                if("1".equals(item.getIsBidderComplain())){
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);
                }
                break;
            case "8":
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_engineer_bid_check, true);
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                if("1".equals(item.getIsRefund())){
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                }
                if("1".equals(item.getIsBidderComplain())){
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                }
                if("1".equals(item.getIsBidderComplain())){
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);
                }
                break;
            // Status 9 shows cancel alone. Unlike status 1, it keeps bond GONE even when isRefund
            // is "1".
            case "9":
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_engineer_bid_cancel, true);
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                break;
            // Status 10 shows delete alone, with the other seven buttons GONE. Status 12 repeats
            // this exactly.
            case "10":
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_engineer_bid_delete, true);
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                break;
            // Status 11 uses the same isRefund gate as status 3. When the gate passes, it shows
            // bond alone, with both appeal buttons GONE.
            case "11":
                if("1".equals(item.getIsRefund())){
                    helper.setVisible(R.id.ll_show_status, true);
                    helper.setVisible(R.id.txt_engineer_bid_bond, true);
                    helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                    helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                    helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                    helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                    helper.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                }else {
                    helper.setVisible(R.id.ll_show_status, false);
                }
                break;
            // Same button layout as status 10.
            case "12":
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_engineer_bid_delete, true);
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                break;

        }
        // The image is reloaded on every bind, so a reused ImageView always targets the current
        // row's picture.
        ImageView imgView = (ImageView) helper.getView(R.id.img_engineer_info);
        //导入图片
        String url = "https://www.bidhub.example/static-web/" + item.getImagePicture();
        GlideImageLoader.loadImage(BaseApplication.getContext(), imgView, url);

        // The project title and type are set as plain values, with no label added.
        helper.setText(R.id.txt_engineer_info_title, item.getProjectName());
        // The package-content label is prefixed to the raw value, so a null content shows the
        // prefix followed by "null".
        helper.setText(R.id.txt_engineer_package, "发包内容：" + item.getPackageContent());
        helper.setText(R.id.txt_engineer_type, item.getProjectType());
        // For example, a priceLimit of "5000" shows as the limit label, then 5000, then the
        // currency unit. String concatenation prints a null value as "null".
        helper.setText(R.id.txt_engineer_limit_price, "限价：" + item.getPriceLimit() + "元");
        helper.setText(R.id.txt_engineer_bid_date, item.getPushDate());
        // The total bid price follows the same pattern: label prefix, raw value, currency unit.
        helper.setText(R.id.txt_engineer_bid_price, "我的投标总价：" + item.getTotalBidPrice() + "元");

        // Listeners are replaced on every bind. Each anonymous class captures the item passed to
        // this call, so a tap on a reused holder reports the row currently shown, not an earlier
        // one.
        helper.getView(R.id.rl_engineering).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the row tap and go pass the whole record. Every other callback receives
                // just the record's id.
                onEngineerBidListener.bidDetail(item.getId(), item);

            }
        });

        // Every button gets a listener whatever the status. Android does not deliver taps to views
        // that are GONE or INVISIBLE, so the visibility rules above are what decide which actions
        // a row can start.
        helper.getView(R.id.txt_engineer_bid_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onEngineerBidListener.bidCancel(item.getId());

            }
        });

        // bidGo receives the full record, letting the host act on its fields without another
        // lookup by id.
        helper.getView(R.id.txt_engineer_bid_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onEngineerBidListener.bidGo(item);

            }
        });

        // Delete can only be reached from statuses 0, 10 and 12, the only cases that make this
        // button visible.
        helper.getView(R.id.txt_engineer_bid_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onEngineerBidListener.bidDelete(item.getId());

            }
        });

        // Sign can only be reached from status 4.
        helper.getView(R.id.txt_engineer_bid_sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onEngineerBidListener.bidSign(item.getId());

            }
        });


        // Check is visible in statuses 2 and 4 through 8.
        helper.getView(R.id.txt_engineer_bid_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onEngineerBidListener.bidCheck(item.getId());

            }
        });

        // Appeal and check_appeal route to separate callbacks even though most statuses show only
        // one of the two at a time.
        helper.getView(R.id.txt_engineer_bid_appeal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onEngineerBidListener.bidAppeal(item.getId());

            }
        });

        helper.getView(R.id.txt_engineer_bid_check_appeal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onEngineerBidListener.bidCheckAppeal(item.getId());

            }
        });

        // Bond taps go to bidCheckBond. The button is visible only under the isRefund rules above,
        // never in statuses 0, 9, 10 or 12.
        helper.getView(R.id.txt_engineer_bid_bond).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onEngineerBidListener.bidCheckBond(item.getId());

            }
        });

    }

    /**
     * Callbacks the host implements. Each is called from a click handler on the main thread, so
     * slow work inside one delays the list's drawing and input.
     */
    public interface OnEngineerBidListener {
        /**
         * Triggered by tapping the row body rl_engineering. It receives both the id and the
         * record, so the host can open details without searching the list.
         */
        void bidDetail(String id, ZbMyDesignBidListBean.DataBean.DataMapBean item);

        /**
         * The other id-only callbacks pass getId exactly as stored, so a record with a null id
         * reaches the host as null.
         */
        void bidCancel(String id);

        void bidGo(ZbMyDesignBidListBean.DataBean.DataMapBean item);

        void bidDelete(String id);

        void bidSign(String id);

        void bidCheck(String id);

        void bidAppeal(String id);

        void bidCheckAppeal(String id);

        void bidCheckBond(String id);
    }
}
