/*
 * Binds each bid record in a list to one recycled row. The quick-adapter base calls convert for
 * each row. It fills the row's texts and image from the record, then uses the record's status code
 * and two "1"-valued flags to decide which of eight action buttons are shown inside a status
 * container. Taps on the row body and on every button go to the OnEngineerBidListener passed to
 * the constructor, with the record's bid id or the record itself. Apart from that listener, the
 * adapter keeps no state; the constructor hands the record list to the base class.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ZbMyTechnologylBidListBean;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

/**
 * Rows are backed by ZbMyTechnologylBidListBean.DataBean.DataMapBean records and held in
 * BaseViewHolder instances. The layout id and the list go to BaseQuickAdapter, which decides when
 * convert runs and on which row.
 */
public class ZbMyTechnologyBidListAdapter extends BaseQuickAdapter<ZbMyTechnologylBidListBean.DataBean.DataMapBean, BaseViewHolder> {
    /**
     * This is the single callback target for clicks from every row. It is read only inside the
     * click handlers, so a null listener is not noticed at construction and instead throws
     * NullPointerException on the first tap.
     */
    OnEngineerBidListener onEngineerBidListener;
    /**
     * The layout id and list go to super first. The listener is stored afterwards, and every row
     * bound later shares it.
     */
    public ZbMyTechnologyBidListAdapter(int layoutResId, List<ZbMyTechnologylBidListBean.DataBean.DataMapBean> dataMapBeans,
                                        OnEngineerBidListener onEngineerBidListener) {
        super(layoutResId, dataMapBeans);
        this.onEngineerBidListener = onEngineerBidListener;
    }

    /**
     * Runs each time the base adapter binds a record to a row, including rows reused from other
     * records. Every status branch that shows the container sets the visibility of all eight
     * buttons. A reused row therefore cannot keep a button left visible by its previous record.
     * The switch is on a String, so a null status throws NullPointerException before any
     * visibility is set. Each flag test is written as "1".equals(...), so a null flag counts as
     * not set.
     */
    @Override
    protected void convert(BaseViewHolder helper, ZbMyTechnologylBidListBean.DataBean.DataMapBean dataBean) {
        // These two texts are set before and regardless of the status switch. A row whose button
        // container gets hidden still shows its account and status name.
        helper.setText(R.id.txt_engineer_bid_supplier,dataBean.getAccount());
        helper.setText(R.id.txt_engineer_bid_status,dataBean.getStatusName());

        // Button visibility depends on the bid status code
        switch (dataBean.getStatus()){
            // Status "0": the container plus the go and delete buttons are shown, and the other
            // six buttons are hidden. No flag is consulted here, so refund and complaint values
            // have no effect on this state.
            case "0" :
                helper.setVisible(R.id.ll_show_status,true);
                helper.setVisible(R.id.txt_engineer_bid_go,true);//去报名
                helper.setVisible(R.id.txt_engineer_bid_delete,true);//删除

                helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);//取消
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);//签到
                helper.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);//查看详情
                helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);//提出诉求
                helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);//查看诉求
                helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);//保证金去向
                break;
            // Status "1": cancel is shown, and six buttons are hidden outright. The bond button is
            // the only one driven by a flag: it is visible only when getIsRefund() is exactly "1".
            // Example: isRefund "0" or null leaves cancel as the only visible button.
            case "1" :
                helper.setVisible(R.id.ll_show_status,true);
                helper.setVisible(R.id.txt_engineer_bid_cancel,true);//取消

                helper.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);//查看详情
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);//去报名
                helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);//删除
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);//签到
                helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);//提出诉求
                helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);//查看诉求
                // The negated test sends every value other than "1", including null and an empty
                // string, to GONE, and only "1" reaches VISIBLE.
                if (!"1".equals(dataBean.getIsRefund())){
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);//保证金去向
                }else {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);//保证金去向
                }
                break;
            // Status "2": check is shown, and cancel, go, delete and sign are hidden. The bond
            // button follows the refund flag, and the two complaint buttons follow the complaint
            // flag. Cases "5" through "8" repeat this block line for line, so a change here must
            // be made five times to keep them alike.
            case "2" :
                helper.setVisible(R.id.ll_show_status,true);
                helper.setVisible(R.id.txt_engineer_bid_check,true);//查看详情

                helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);//取消
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);//去报名
                helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);//删除
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);//签到
                if (!"1".equals(dataBean.getIsRefund())){
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);//保证金去向
                }else {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);//保证金去向
                }
                // The two complaint tests are exact complements, so exactly one of check-appeal
                // and appeal ends up VISIBLE. Example: isBidderComplain "1" shows check-appeal and
                // hides appeal; "0" or null shows appeal and hides check-appeal.
                if (!"1".equals(dataBean.getIsBidderComplain())){
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);//查看诉求
                }else {
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);//查看诉求
                }
                if ("1".equals(dataBean.getIsBidderComplain())){
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);//提出诉求
                }else {
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);//提出诉求
                }

                break;
            // Status "3": when isRefund is "1", the container and the bond button are shown and
            // the other seven buttons are hidden. Any other refund value takes the else path.
            case "3" :
                if ("1".equals(dataBean.getIsRefund())){
                    helper.setVisible(R.id.ll_show_status,true);
                    helper.setVisible(R.id.txt_engineer_bid_bond,true);//保证金去向

                    helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);//取消
                    helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);//签到
                    helper.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);//查看详情
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);//提出诉求
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);//查看诉求
                    helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);//去报名
                    helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);//删除
                }else {
                    // Only the container is hidden here, and its buttons keep whatever visibility
                    // the row's last binding gave them. This is harmless because every branch that
                    // shows the container again sets all eight buttons.
                    helper.setVisible(R.id.ll_show_status,false);

                }

                break;
            // Status "4" matches "2" except that sign is shown alongside check. That leaves three
            // buttons hidden outright instead of four, and the same refund and complaint flag
            // rules apply.
            case "4" :
                helper.setVisible(R.id.ll_show_status,true);
                helper.setVisible(R.id.txt_engineer_bid_sign,true);//签到
                helper.setVisible(R.id.txt_engineer_bid_check,true);//查看详情

                helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);//取消
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);//去报名
                helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);//删除

                // The refund flag decides the bond button the same way as in the other flag-driven
                // statuses: "1" shows it, and anything else hides it.
                if (!"1".equals(dataBean.getIsRefund())){
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);//保证金去向
                }else {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);//保证金去向
                }
                // Example: isBidderComplain "1" shows check-appeal and hides appeal; "0" or null
                // shows appeal and hides check-appeal.
                if (!"1".equals(dataBean.getIsBidderComplain())){
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);//查看诉求
                }else {
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);//查看诉求
                }
                if ("1".equals(dataBean.getIsBidderComplain())){
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);//提出诉求
                }else {
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);//提出诉求
                }
                break;
            // Status "5" is identical to "2": check is shown, four buttons are hidden, and bond,
            // check-appeal and appeal follow the flags.
            case "5" :
                helper.setVisible(R.id.ll_show_status,true);
                helper.setVisible(R.id.txt_engineer_bid_check,true);//查看详情

                helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);//取消
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);//去报名
                helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);//删除
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);//签到

                if (!"1".equals(dataBean.getIsRefund())){
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);//保证金去向
                }else {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);//保证金去向
                }
                if (!"1".equals(dataBean.getIsBidderComplain())){
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);//查看诉求
                }else {
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);//查看诉求
                }
                if ("1".equals(dataBean.getIsBidderComplain())){
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);//提出诉求
                }else {
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);//提出诉求
                }

                break;
            // Status "6" is identical to "2" and "5".
            case "6" :
                helper.setVisible(R.id.ll_show_status,true);
                helper.setVisible(R.id.txt_engineer_bid_check,true);//查看详情

                helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);//取消
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);//去报名
                helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);//删除
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);//签到

                if (!"1".equals(dataBean.getIsRefund())){
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);//保证金去向
                }else {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);//保证金去向
                }
                if (!"1".equals(dataBean.getIsBidderComplain())){
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);//查看诉求
                }else {
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);//查看诉求
                }
                if ("1".equals(dataBean.getIsBidderComplain())){
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);//提出诉求
                }else {
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);//提出诉求
                }

                break;
            // Status "7" is identical to "2" and "5".
            case "7" :
                helper.setVisible(R.id.ll_show_status,true);
                helper.setVisible(R.id.txt_engineer_bid_check,true);//查看详情

                helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);//取消
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);//去报名
                helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);//删除
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);//签到

                if (!"1".equals(dataBean.getIsRefund())){
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);//保证金去向
                }else {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);//保证金去向
                }
                if (!"1".equals(dataBean.getIsBidderComplain())){
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);//查看诉求
                }else {
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);//查看诉求
                }
                if ("1".equals(dataBean.getIsBidderComplain())){
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);//提出诉求
                }else {
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);//提出诉求
                }

                break;
            // Status "8" is identical to "2" and "5", and is the last of the flag-driven statuses.
            case "8" :
                helper.setVisible(R.id.ll_show_status,true);
                helper.setVisible(R.id.txt_engineer_bid_check,true);//查看详情

                helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);//取消
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);//去报名
                helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);//删除
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);//签到
                if (!"1".equals(dataBean.getIsRefund())){
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);//保证金去向
                }else {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);//保证金去向
                }
                if (!"1".equals(dataBean.getIsBidderComplain())){
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);//查看诉求
                }else {
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);//查看诉求
                }
                if ("1".equals(dataBean.getIsBidderComplain())){
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);//提出诉求
                }else {
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);//提出诉求
                }

                break;
            // Status "9": only cancel is shown. Unlike status "1", which also shows cancel, the
            // bond button is hidden here whatever the refund flag says.
            case "9" :
                helper.setVisible(R.id.ll_show_status,true);
                helper.setVisible(R.id.txt_engineer_bid_cancel,true);//取消

                helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);//保证金去向
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);//签到
                helper.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);//查看详情
                helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);//提出诉求
                helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);//查看诉求
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);//去报名
                helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);//删除

                break;
            // Status "10": only delete is shown and all seven other buttons are hidden with no
            // flag checks. Status "12" below does exactly the same.
            case "10" :
                helper.setVisible(R.id.ll_show_status,true);
                helper.setVisible(R.id.txt_engineer_bid_delete,true);//删除

                helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);//保证金去向
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);//签到
                helper.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);//查看详情
                helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);//提出诉求
                helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);//查看诉求
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);//去报名
                helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);//取消

                break;
            // Status "11" has the same shape as "3". With isRefund "1" the row shows only the bond
            // button; otherwise the whole container is hidden.
            case "11" :
                if ("1".equals(dataBean.getIsRefund())){
                    helper.setVisible(R.id.ll_show_status,true);
                    helper.setVisible(R.id.txt_engineer_bid_bond,true);//保证金去向

                    helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);//删除
                    helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);//签到
                    helper.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);//查看详情
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);//提出诉求
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);//查看诉求
                    helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);//去报名
                    helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);//取消
                }else {
                    // As in status "3", only the container is changed here, and later bindings
                    // that show it reset every button.
                    helper.setVisible(R.id.ll_show_status,false);
                }
                break;
            // Status "12" repeats "10": delete is the only visible button.
            case "12" :
                helper.setVisible(R.id.ll_show_status,true);
                helper.setVisible(R.id.txt_engineer_bid_delete,true);//删除

                helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);//保证金去向
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);//签到
                helper.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);//查看详情
                helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);//提出诉求
                helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);//查看诉求
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);//去报名
                helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);//取消

                break;
            // Status "-1" hides the container unconditionally, whatever the refund or complaint
            // flags say.
            case "-1" :

                helper.setVisible(R.id.ll_show_status,false);


                break;

        }

        // The image address is built by appending getPositionPicture() to a fixed base path. It is
        // loaded through GlideImageLoader with the context from BaseApplication rather than the
        // row view's own context.
        ImageView img_engineer_info = helper.getView(R.id.img_engineer_info);
        GlideImageLoader.loadImage(BaseApplication.getContext(),img_engineer_info,"https://www.app-host.example/static-web/"+dataBean.getPositionPicture());
        helper.setText(R.id.txt_engineer_info_title,dataBean.getTechnicalName());//投标名称
        // The label is built by string concatenation of a fixed prefix and the package content.
        helper.setText(R.id.txt_engineer_package,"发包内容："+dataBean.getPackageContent());//发包内容
        helper.setText(R.id.txt_engineer_type,dataBean.getProjectType());//工程类型
        // The limit price sits between a fixed prefix and a currency suffix. Example: a value of
        // 3000 produces the prefix, then 3000, then the unit.
        helper.setText(R.id.txt_engineer_limit_price,"限价："+dataBean.getPriceLimit()+"元");//限价
        helper.setText(R.id.txt_engineer_bid_date,dataBean.getPushDate());//推送时间
        // The total bid price is formatted the same way as the limit price: prefix, value, then
        // the currency unit.
        helper.setText(R.id.txt_engineer_bid_price,"我的投标总价："+dataBean.getTotalBidPrice()+"元");//我的投标总价

        //************************************   BUTTON  *******************************************************

        //内容
        helper.getView(R.id.rl_engineering).setOnClickListener(new View.OnClickListener() {
            // Tapping the row body calls bidDetail with both the bid id and the whole record. The
            // handler is re-created on every bind and replaces the previous one. Each anonymous
            // class captures the dataBean being bound now, so a reused row reports the record it
            // currently shows.
            @Override
            public void onClick(View v) {
                onEngineerBidListener.bidDetail(dataBean.getBidId(),dataBean);//文件详情
            }
        });//取消
        // Handlers are attached to all eight buttons regardless of status. A button that is not
        // visible receives no taps, so the visibility set in the switch above decides which
        // callbacks can fire.
        helper.getView(R.id.txt_engineer_bid_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEngineerBidListener.bidCancel(dataBean.getBidId());//取消
            }
        });//去报名
        // bidGo is the only button callback that receives the whole record instead of just the bid
        // id.
        helper.getView(R.id.txt_engineer_bid_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEngineerBidListener.bidGo(dataBean);
            }
        });//删除
        // With the branches above, delete can be tapped only in statuses "0", "10" and "12".
        helper.getView(R.id.txt_engineer_bid_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEngineerBidListener.bidDelete(dataBean.getBidId());//删除
            }
        });//签到
        // Sign is made visible only in status "4", so this callback can fire only for those rows.
        helper.getView(R.id.txt_engineer_bid_sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEngineerBidListener.bidSign(dataBean.getBidId());//签到
            }
        });//查看详情
        helper.getView(R.id.txt_engineer_bid_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEngineerBidListener.bidCheck(dataBean.getBidId());//查看详情
            }
        });//提出申诉
        // Appeal and check-appeal are never visible together, because the complaint flag always
        // picks exactly one of them.
        helper.getView(R.id.txt_engineer_bid_appeal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEngineerBidListener.bidAppeal(dataBean.getBidId());//提出申诉
            }
        });//查看申诉
        helper.getView(R.id.txt_engineer_bid_check_appeal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEngineerBidListener.bidCheckAppeal(dataBean.getBidId());//查看申诉
        }
        });//保证金去向
        // The bond button is visible only when the refund flag is "1" and the status is "1"
        // through "8" or "11".
        helper.getView(R.id.txt_engineer_bid_bond).setOnClickListener
                (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEngineerBidListener.bidCheckBond(dataBean.getBidId());//查看保证金去向
            }
        });



    }

    /**
     * This is the callback contract supplied by whoever builds the adapter. It has nine methods:
     * bidDetail comes from the row body, and the other eight come from one button each. Seven of
     * them receive only the bid id, bidGo receives only the record, and bidDetail receives both.
     * The calls come from click handlers, so they run on the thread that dispatches view clicks.
     */
    public interface OnEngineerBidListener{
        void bidCancel(String bidId);//取消
        /**
         * The full record is passed along with its id, so an implementation can read the record's
         * other fields without looking it up again.
         */
        void bidDetail(String bidId,ZbMyTechnologylBidListBean.DataBean.DataMapBean dataMapBean);//文件详情
        void bidGo(ZbMyTechnologylBidListBean.DataBean.DataMapBean dataMapBean);//去报名
        void bidDelete(String bidId);//删除
        void bidSign(String bidId);//签到
        void bidCheck(String bidId);//查看详情
        void bidAppeal(String bidId);//提出申诉
        void bidCheckAppeal(String bidId);//查看申诉
        void bidCheckBond(String bidId);//查看保证金去向
    }
}
