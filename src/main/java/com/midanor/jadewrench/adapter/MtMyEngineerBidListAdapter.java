/*
 * Binds each of the user's own bid records to a list row. It picks which action buttons show from
 * the bid's process status and a few yes/no flags, fills the project summary, and wires every
 * button to a callback. The adapter only renders: each click is forwarded to the
 * OnEngineerBidListener given at construction, with the record id or the whole record. Rows are
 * recycled by the base adapter, so convert runs again on every bind, and each status branch sets
 * the visibility of the buttons it uses explicitly. Status and flags are compared as strings, and
 * a flag counts as set only when it equals "1".
 */
package com.midanor.jadewrench.adapter;

import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MtMyEngineerBidListBean;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

/**
 * Keeps no row state of its own besides the listener; the item list and view holders belong to
 * BaseQuickAdapter, which calls convert for each position it binds.
 */
public class MtMyEngineerBidListAdapter extends BaseQuickAdapter<MtMyEngineerBidListBean.DataBean.PageListBean, BaseViewHolder> {

    /**
     * One listener serves every row and receives every button click; it is called without a null
     * check, so a non-null listener must be supplied before any row can be clicked.
     */
    OnEngineerBidListener onEngineerBidListener;

    /**
     * The layout must contain every view id that convert looks up, because convert calls methods
     * on those views directly; data becomes the base adapter's initial list.
     */
    public MtMyEngineerBidListAdapter(int layoutResId, List<MtMyEngineerBidListBean.DataBean.PageListBean> data, OnEngineerBidListener onEngineerListener) {
        super(layoutResId, data);
        this.onEngineerBidListener = onEngineerListener;
    }

    /**
     * Runs once per bind, often many times on the same recycled view. It first sets the status
     * text and button visibility, then the shared text fields and image, then the click listeners.
     * The listeners capture this bind's item, so a recycled row always reports its current record.
     */
    @Override
    protected void convert(BaseViewHolder helper, final MtMyEngineerBidListBean.DataBean.PageListBean item) {
        helper.setText(R.id.txt_engineer_bid_supplier, item.getAccount());
        /**
         * 流程中状态（0待支付保证金，1等待确认，2同意报价，3拒绝报价，4待确认签约，5投标方确认签约，6交易成功，7申诉中，8交易失败，9审核中，10审核失败,11拒绝签约）
         */
        switch (item.getStatus()) {
            // The switch on getStatus compares strings, so a null status throws
            // NullPointerException before any case runs. A value outside the listed cases matches
            // nothing, which leaves this row's status text and buttons as the recycled view last
            // had them. Status 0 (deposit unpaid) starts with quote-now and delete shown and every
            // other action hidden.
            case "0": //待支付保证金
                helper.setText(R.id.txt_engineer_bid_status, "待支付保证金");//我的报价状态
                // The button row container must be made visible again here, because statuses 3, 11
                // and -1 can hide it on a view that is later reused.
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_engineer_bid_go, true);

                helper.setVisible(R.id.txt_engineer_bid_delete, true);
                helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);

                //判断立即报价是否显示
                switch (item.getProjectStatus()) {
                    // The listed project statuses close quoting: the label is overwritten with
                    // 截止报价 (quoting closed) and quote-now is hidden again. For example, status "0"
                    // with project status "3" shows 截止报价 and only delete, while project status "1"
                    // keeps 待支付保证金 with both quote-now and delete. A null project status throws
                    // here as well.
                    case "0":
                    case "2":
                    case "3":
                    case "4":
                    case "5":
                    case "-1":
                        helper.setText(R.id.txt_engineer_bid_status, "截止报价");
                        helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                        break;
                }

                // No deposit has been paid in this status, so the deposit button stays hidden
                // whatever isRefund holds.
                helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                break;
            // Status 1 (awaiting confirmation) offers cancel, plus the deposit button when a
            // refund was requested; every other action is hidden.
            case "1": //等待确认
                helper.setText(R.id.txt_engineer_bid_status, "等待确认");//我的报价状态
                helper.setVisible(R.id.ll_show_status, true);
                LinearLayout ll = helper.getView(R.id.ll_show_status);
                // Both the row and the cancel text are right-aligned, so the single remaining
                // action sits at the right edge.
                ll.setGravity(Gravity.RIGHT);// 靠右对齐
                helper.setVisible(R.id.txt_engineer_bid_cancel, true); //取消报价
                TextView canel = helper.getView(R.id.txt_engineer_bid_cancel);
                canel.setGravity(Gravity.RIGHT);// 靠右对齐

                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);

                //投标申请退款
                if ("1".equals(item.getIsRefund())) {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                }
                break;
            // Status 2 (quote accepted) shows process info, the complaint pair and the optional
            // deposit button; cancel, sign, quote-now and delete are hidden.
            case "2"://同意报价
                helper.setText(R.id.txt_engineer_bid_status, "同意报价");//我的报价状态
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_engineer_bid_check, true);

                //getIsRefund：是否申请退保证金，1是，0否
                if ("1".equals(item.getIsRefund())) {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                }
                //getIsBidderComplain：是否投标人申诉，1是，0否
                if ("1".equals(item.getIsBidderComplain())) {
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                }

                if ("1".equals(item.getIsBidderComplain())) {
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);
                }

                helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);

                break;
            // Status 3 (quote rejected) shows only the deposit button when a refund was requested.
            // Otherwise the whole container is hidden, and the children keep their old visibility
            // but cannot be seen.
            case "3": //拒绝报价
                helper.setText(R.id.txt_engineer_bid_status, "拒绝报价");//我的报价状态
                if ("1".equals(item.getIsRefund())) { //显示保证金退款流程
                    helper.setVisible(R.id.ll_show_status, true);
                    helper.setVisible(R.id.txt_engineer_bid_bond, true);
                    helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                    helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                    helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                    helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                    helper.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                } else {
                    helper.setVisible(R.id.ll_show_status, false);
                }
                break;
            // Status 4 (awaiting signing) is the only status that shows the sign button, alongside
            // process info, the complaint pair and the optional deposit button.
            case "4": //待确认签约
                helper.setText(R.id.txt_engineer_bid_status, "待确认签约");//我的报价状态
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_engineer_bid_sign, true);
                helper.setVisible(R.id.txt_engineer_bid_check, true);

                helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);

                if (!"1".equals(item.getIsRefund())) {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                }
                if (!"1".equals(item.getIsBidderComplain())) {
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);
                }
                if ("1".equals(item.getIsBidderComplain())) {
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);
                }
                break;
            // Statuses 5 to 8 produce the same buttons and differ only in the label: process info,
            // the complaint pair and the optional deposit button, with sign, cancel, quote-now and
            // delete hidden.
            case "5": //投标方确认签约
                helper.setText(R.id.txt_engineer_bid_status, "投标方确认签约");//我的报价状态
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_engineer_bid_check, true);
                helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);

                if (!"1".equals(item.getIsRefund())) {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                }
                if (!"1".equals(item.getIsBidderComplain())) {
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);
                }
                if ("1".equals(item.getIsBidderComplain())) {
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);
                }
                break;
            case "6": //交易成功
                helper.setText(R.id.txt_engineer_bid_status, "交易成功");//我的报价状态
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_engineer_bid_check, true);
                helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);

                if (!"1".equals(item.getIsRefund())) {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                }
                if (!"1".equals(item.getIsBidderComplain())) {
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);
                }
                if ("1".equals(item.getIsBidderComplain())) {
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);
                }
                break;
            case "7": //申诉中
                helper.setText(R.id.txt_engineer_bid_status, "申诉中");//我的报价状态
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_engineer_bid_check, true);
                helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);

                if (!"1".equals(item.getIsRefund())) {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                }
                if (!"1".equals(item.getIsBidderComplain())) {
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);
                }
                if ("1".equals(item.getIsBidderComplain())) {
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);
                }
                break;
            case "8": //交易失败
                helper.setText(R.id.txt_engineer_bid_status, "交易失败");//我的报价状态
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_engineer_bid_check, true);
                helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);

                if (!"1".equals(item.getIsRefund())) {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                }
                if (!"1".equals(item.getIsBidderComplain())) {
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);
                }
                if ("1".equals(item.getIsBidderComplain())) {
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);
                }
                break;
            // Status 9 (under review) offers only cancel, right-aligned as in status 1. The
            // deposit button is hidden here even when isRefund is "1".
            case "9": //审核中
                helper.setText(R.id.txt_engineer_bid_status, "审核中");//我的报价状态
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_engineer_bid_cancel, true);
                TextView canel9 = helper.getView(R.id.txt_engineer_bid_cancel);
                canel9.setGravity(Gravity.RIGHT);// 靠右对齐

                helper.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE); //申诉
                helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE); //申诉审核
                helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE); //保证金
                break;
            // Status 10 (review failed) offers only delete; all other actions, including the
            // deposit button, are hidden.
            case "10": //审核失败
                helper.setText(R.id.txt_engineer_bid_status, "审核失败");//我的报价状态
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_engineer_bid_delete, true);
                helper.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE); //申诉
                helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE); //申诉审核
                helper.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                break;
            // Status 11 (signing refused) follows status 3: only the deposit button when a refund
            // was requested, otherwise the container is hidden.
            case "11": //拒绝签约
                helper.setText(R.id.txt_engineer_bid_status, "拒绝签约");//我的报价状态
                if ("1".equals(item.getIsRefund())) { //显示保证金退款流程
                    helper.setVisible(R.id.ll_show_status, true);
                    helper.setVisible(R.id.txt_engineer_bid_bond, true);
                    helper.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);
                    helper.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                    helper.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                    helper.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                    helper.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE); //申诉
                    helper.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE); //申诉审核
                    helper.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                } else {
                    helper.setVisible(R.id.ll_show_status, false);
                }
                break;
            // A cancelled trade shows its label but no actions, because the whole button container
            // is hidden.
            case "-1": //取消交易
                helper.setText(R.id.txt_engineer_bid_status, "取消交易");//我的报价状态
                helper.setVisible(R.id.ll_show_status, false);
                break;
        }

        // The fields from here on are filled the same way for every status.
        ImageView imgEngineer = helper.getView(R.id.img_engineer_info);
        // The image path is the project picture name appended to a fixed base; string
        // concatenation turns a null name into the text "null".
        String url = "https://assets.example/static-web/" + item.getProjectPiture();
        // The image is loaded with the application context from BaseApplication rather than the
        // row view's context.
        GlideImageLoader.loadImage(BaseApplication.getContext(), imgEngineer, url);
        // Html.fromHtml turns the two font tags into colored spans, so the package form and the
        // "|" plus project name get different colors inside one TextView.
        helper.setText(R.id.txt_engineer_info_title, Html.fromHtml("<font color=\"#007c0000\">"+item.getPackageForm()+"</font>"+"<font color=\"#002d2d2d\">"+"|"+item.getProjectName()+"</font>"));  //工程标题
        helper.setText(R.id.txt_engineer_package, "发包内容："+item.getPackageContent()); //发包内容
        helper.setText(R.id.txt_engineer_type, item.getProjectType()); //招标类型
        // The price limit and total bid price are shown as the raw strings from the bean, between
        // a label prefix and a 元 suffix; a null value appears as "null".
        helper.setText(R.id.txt_engineer_limit_price, "限价："+item.getPriceLimit()+"元"); //发包限价
        helper.setText(R.id.txt_engineer_bid_date, item.getCreDate()); //报价时间
        helper.setText(R.id.txt_engineer_bid_price, "我的投标总价："+item.getTotalBidPrice()+"元"); //我的投标总价

        //跳转工程详情
        helper.getView(R.id.rl_engineering).setOnClickListener(new View.OnClickListener() {
            // Tapping the project block opens its details. Both the id and the full item are
            // passed, so the receiver need not look the record up.
            @Override
            public void onClick(View view) {
                onEngineerBidListener.bidDetail(item.getId(), item);
            }
        });

        //取消报价
        helper.getView(R.id.txt_engineer_bid_cancel).setOnClickListener(new View.OnClickListener() {
            // Cancel is shown for statuses 1 and 9; the callback gets only the record id.
            @Override
            public void onClick(View view) {
                onEngineerBidListener.bidCancel(item.getId());
            }
        });

        //立即报价
        helper.getView(R.id.txt_engineer_bid_go).setOnClickListener(new View.OnClickListener() {
            // Quote-now is shown only for status 0 with a project status outside the closed list.
            // It hands over the whole record so a quote can be prepared from it.
            @Override
            public void onClick(View view) {
                onEngineerBidListener.bidGo(item);
            }
        });

        //删除报价
        helper.getView(R.id.txt_engineer_bid_delete).setOnClickListener(new View.OnClickListener() {
            // Delete is shown for status 0 and status 10.
            @Override
            public void onClick(View view) {
                onEngineerBidListener.bidDelete(item.getId());
            }
        });

        //确认签约
        helper.getView(R.id.txt_engineer_bid_sign).setOnClickListener(new View.OnClickListener() {
            // Sign is shown only for status 4.
            @Override
            public void onClick(View view) {
                onEngineerBidListener.bidSign(item.getId());
            }
        });

        //流程信息
        helper.getView(R.id.txt_engineer_bid_check).setOnClickListener(new View.OnClickListener() {
            // Process info is shown for statuses 2 and 4 through 8.
            @Override
            public void onClick(View view) {
                onEngineerBidListener.bidCheck(item.getId());
            }
        });

        //投标申诉
        helper.getView(R.id.txt_engineer_bid_appeal).setOnClickListener(new View.OnClickListener() {
            // File-complaint is shown in statuses 2 and 4 to 8 while isBidderComplain is not "1".
            @Override
            public void onClick(View view) {
                onEngineerBidListener.bidAppeal(item.getId());
            }
        });

        //查看申诉
        helper.getView(R.id.txt_engineer_bid_check_appeal).setOnClickListener(new View.OnClickListener() {
            // View-complaint is the counterpart of file-complaint and is shown in those statuses
            // once isBidderComplain is "1".
            @Override
            public void onClick(View view) {
                onEngineerBidListener.bidCheckAppeal(item.getId());
            }
        });

        //保证金
        helper.getView(R.id.txt_engineer_bid_bond).setOnClickListener(new View.OnClickListener() {
            // The deposit button is shown when isRefund is "1" in statuses 1 to 8 and 11, and
            // never in statuses 0, 9 and 10.
            @Override
            public void onClick(View view) {
                onEngineerBidListener.bidCheckBond(item.getId());
            }
        });
    }

    /**
     * Callbacks the hosting screen implements to act on a row's buttons. Each runs when the
     * matching view is clicked and receives the record id as a String, except bidGo, which
     * receives only the whole record, and bidDetail, which receives both.
     */
    public interface OnEngineerBidListener {
        /**
         * @param id
         * @作用 跳转详情
         */
        void bidDetail(String id, MtMyEngineerBidListBean.DataBean.PageListBean pageListBean);

        /**
         * @param id
         * @作用 取消报价
         */
        void bidCancel(String id);

        /**
         * @param pageListBean
         * @作用 立即报价
         */
        void bidGo(MtMyEngineerBidListBean.DataBean.PageListBean pageListBean);

        /**
         * @param id
         * @作用 删除报价
         */
        void bidDelete(String id);

        /**
         * @param id
         * @作用 确认签约
         */
        void bidSign(String id);

        /**
         * @param id
         * @作用 流程信息查看
         */
        void bidCheck(String id);

        /**
         * @param id
         * @作用 投标申诉
         */
        void bidAppeal(String id);

        /**
         * @param id
         * @作用 查看申诉
         */
        void bidCheckAppeal(String id);

        /**
         * @param id
         * @作用 查看保证金
         */
        void bidCheckBond(String id);
    }
}
