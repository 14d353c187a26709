/*
 * Renders each of the user's material bids as a list row and sends button taps back to the screen
 * that owns the list. The list library calls convert for every item it binds. convert fills the
 * text fields and uses the item's status string to decide which action buttons the row shows. The
 * isRefund and isBidderComplain flags then turn the bond button and the two appeal buttons on or
 * off within that status. Every tap goes to the single OnEngineerBidListener passed to the
 * constructor. The adapter has no logic of its own for cancel, delete, sign and the other actions.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ZbMyMaterialBidListBean;

import java.util.List;

/**
 * Binds ZbMyMaterialBidListBean.DataBean.DataMapBean items to the supplied row layout through the
 * library's BaseViewHolder. The only extra state is the listener that receives row and button
 * taps.
 */
public class ZbMyMaterialBidListAdapter extends BaseQuickAdapter<ZbMyMaterialBidListBean.DataBean.DataMapBean, BaseViewHolder> {
    /**
     * Receives every tap from every row. It is assigned once in the constructor and is called
     * without a null check inside the click handlers, so the caller must supply a real listener.
     */
    OnEngineerBidListener onEngineerBidListener;

    /**
     * layoutResId must name a layout that contains every view id used in convert, because convert
     * looks each one up on every bind. data is handed straight to BaseQuickAdapter as the backing
     * list.
     */
    public ZbMyMaterialBidListAdapter(int layoutResId, List<ZbMyMaterialBidListBean.DataBean.DataMapBean> data, OnEngineerBidListener onEngineerBidListener) {
        super(layoutResId, data);
        this.onEngineerBidListener = onEngineerBidListener;
    }

    /**
     * Called for each row as it is bound, often on a holder that previously showed a different
     * bid. For that reason every branch sets each button it cares about explicitly instead of
     * relying on the layout defaults. A status value that matches no case changes no button
     * visibility, so the row keeps whatever visibility it had from its last bind.
     */
    @Override
    protected void convert(BaseViewHolder holder, final ZbMyMaterialBidListBean.DataBean.DataMapBean dataBean) {


        // The supplier cell shows the contact name, and the status cell shows the server-provided
        // status label. Both are set before the switch, so every status shows them.
        holder.setText(R.id.txt_engineer_bid_supplier, dataBean.getContactMan());
        holder.setText(R.id.txt_engineer_bid_status, dataBean.getStatusName());


        // The switch compares strings, so the status must arrive as text such as "2", not as a
        // number. Each case shows the ll_show_status action container plus the buttons allowed for
        // that state and hides the rest.
        switch (dataBean.getStatus()) {
            // Status "-1" hides the whole action container and leaves the child buttons untouched,
            // because they cannot be seen while their parent is hidden.
            case "-1":
                holder.setVisible(R.id.ll_show_status, false);
                break;

            // Status "0" offers only the go and delete buttons. The bond button is hidden here
            // regardless of the refund flag.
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
            // Status "1" offers cancel, with the bond button added only when a refund is
            // available. Case "9" shows the same buttons except that it always hides bond.
            case "1":
                holder.setVisible(R.id.ll_show_status, true);
                holder.setVisible(R.id.txt_engineer_bid_cancel, true);

                holder.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                // The refund flag counts only when it is exactly "1". "0", null or any other text
                // hides the bond button, because the literal comes first in the equals call.
                if ("1".equals(dataBean.getIsRefund())) {
// 0不显示 1显示bond
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                }

                break;
            // Status "2" offers check, an optional bond, and one of the two appeal buttons.
            // Statuses "5" through "8" set exactly the same visibility. Example: isRefund "1" and
            // isBidderComplain "0" show check, bond and appeal, and hide check_appeal.
            case "2":
                holder.setVisible(R.id.ll_show_status, true);
                holder.setVisible(R.id.txt_engineer_bid_check, true);

                holder.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);


                // Same bond rule as in case "1": visible only when isRefund equals "1".
                if ("1".equals(dataBean.getIsRefund())) {
// 0不显示 1显示bond
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                }
                // This if and the next one are mirror images on the same flag. Exactly one of
                // check_appeal and appeal is visible: a complaint flagged "1" shows check_appeal,
                // and anything else shows appeal.
                if ("1".equals(dataBean.getIsBidderComplain())) {
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                }
                // The inverse of the branch above. Any change to one of the two conditions must
                // also be made to the other, or both appeal buttons could show or both could hide.
                if ("1".equals(dataBean.getIsBidderComplain())) {
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);
                }
                break;
            // Status "3" has no action except possibly the bond button. With isRefund "1" the
            // container shows bond alone. Otherwise the container is hidden, so a row without a
            // refund shows no buttons. Case "11" follows the same rule.
            case "3":
                if ("1".equals(dataBean.getIsRefund())) {
                    holder.setVisible(R.id.ll_show_status, true);
                    holder.setVisible(R.id.txt_engineer_bid_bond, true);
                    holder.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                    holder.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                    holder.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                    holder.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                    holder.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                } else {
                    holder.setVisible(R.id.ll_show_status, false);
                }
                break;
            // Status "4" is the only state that shows the sign button, alongside check. The bond
            // and appeal rules match case "2".
            case "4":
                holder.setVisible(R.id.ll_show_status, true);
                holder.setVisible(R.id.txt_engineer_bid_sign, true);
                holder.setVisible(R.id.txt_engineer_bid_check, true);

                holder.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);

                if ("1".equals(dataBean.getIsRefund())) {
// 0不显示 1显示bond
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                }
                if ("1".equals(dataBean.getIsBidderComplain())) {
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                }
                if ("1".equals(dataBean.getIsBidderComplain())) {
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);
                }
                break;

            // Identical to case "2": check, plus the bond and appeal buttons driven by their
            // flags.
            case "5":
                holder.setVisible(R.id.ll_show_status, true);
                holder.setVisible(R.id.txt_engineer_bid_check, true);

                holder.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);

                if ("1".equals(dataBean.getIsRefund())) {
// 0不显示 1显示bond
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                }
                if ("1".equals(dataBean.getIsBidderComplain())) {
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                }
                if ("1".equals(dataBean.getIsBidderComplain())) {
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);
                }
                break;
            // Identical to case "2".
            case "6":
                holder.setVisible(R.id.ll_show_status, true);
                holder.setVisible(R.id.txt_engineer_bid_check, true);

                holder.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);

                if ("1".equals(dataBean.getIsRefund())) {
// 0不显示 1显示bond
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                }
                if ("1".equals(dataBean.getIsBidderComplain())) {
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                }
                if ("1".equals(dataBean.getIsBidderComplain())) {
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);
                }
                break;
            // Identical to case "2".
            case "7":
                holder.setVisible(R.id.ll_show_status, true);
                holder.setVisible(R.id.txt_engineer_bid_check, true);

                holder.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);

                if ("1".equals(dataBean.getIsRefund())) {
// 0不显示 1显示bond
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                }
                if ("1".equals(dataBean.getIsBidderComplain())) {
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                }
                if ("1".equals(dataBean.getIsBidderComplain())) {
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);
                }
                break;
            // Identical to case "2".
            case "8":
                holder.setVisible(R.id.ll_show_status, true);
                holder.setVisible(R.id.txt_engineer_bid_check, true);

                holder.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);

                if ("1".equals(dataBean.getIsRefund())) {
// 0不显示 1显示bond
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                }
                if ("1".equals(dataBean.getIsBidderComplain())) {
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                }
                if ("1".equals(dataBean.getIsBidderComplain())) {
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.VISIBLE);
                }
                break;

            // Status "9" offers cancel only. Unlike case "1", the bond button is forced hidden
            // even when a refund flag is set.
            case "9":
                holder.setVisible(R.id.ll_show_status, true);
                holder.setVisible(R.id.txt_engineer_bid_cancel, true);

                holder.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                break;
            // Status "10" offers delete only, with every other action hidden. Case "12" sets the
            // same visibility.
            case "10":
                holder.setVisible(R.id.ll_show_status, true);
                holder.setVisible(R.id.txt_engineer_bid_delete, true);

                holder.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                break;

            // Same rule as case "3": the bond button alone when isRefund is "1", otherwise no
            // action container at all.
            case "11":
                if ("1".equals(dataBean.getIsRefund())) {
                    holder.setVisible(R.id.ll_show_status, true);
                    holder.setVisible(R.id.txt_engineer_bid_bond, true);

                    holder.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                    holder.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                    holder.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);
                    holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                    holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                    holder.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                    holder.getView(R.id.txt_engineer_bid_delete).setVisibility(View.GONE);
                } else {
                    holder.setVisible(R.id.ll_show_status, false);
                }
                break;

            // Identical to case "10": delete only.
            case "12":
                holder.setVisible(R.id.ll_show_status, true);
                holder.setVisible(R.id.txt_engineer_bid_delete, true);

                holder.getView(R.id.txt_engineer_bid_go).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_sign).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_check).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_appeal).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_check_appeal).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_cancel).setVisibility(View.GONE);
                holder.getView(R.id.txt_engineer_bid_bond).setVisibility(View.GONE);
                break;


        }


        // The engineer info image is hidden on every row, whatever the status.
        holder.setVisible(R.id.img_engineer_info, false);


        // The remaining text fields are set after the switch, for every status. Rows with a hidden
        // action container still show the project data.
        holder.setText(R.id.txt_engineer_info_title, dataBean.getProjectName());

        // A fixed label is prepended to the raw package content. If a getter returns null, Java
        // string concatenation shows the literal text null after the label.
        holder.setText(R.id.txt_engineer_package, "发包内容：" + dataBean.getPackageContent());

        holder.setText(R.id.txt_engineer_type, dataBean.getProjectType());

        // The limit price is shown between a label prefix and a unit suffix. Example: a price
        // limit of 5000 becomes the label, then 5000, then the suffix, all as one string.
        holder.setText(R.id.txt_engineer_limit_price, "限价：" + dataBean.getPriceLimit() + "元");

        holder.setText(R.id.txt_engineer_bid_date, dataBean.getPushDate());
        // The bid total is formatted the same way as the limit price, with its own label and the
        // same unit suffix.
        holder.setText(R.id.txt_engineer_bid_price, "我的投标总价：" + dataBean.getTotalBidPrice() + "元");

        // Handlers are attached on every bind, even to hidden buttons. Each new anonymous listener
        // captures this bind's dataBean and replaces the one left by the holder's previous item,
        // so a tap always reports the bid currently shown.
        holder.getView(R.id.rl_engineering).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row body passes both the id and the whole item, so the screen can
                // open the details without another lookup.
                onEngineerBidListener.bidDetail(dataBean.getId(), dataBean);
            }
        });
        // The action buttons pass only the bid id, except go, which needs the whole item.
        holder.getView(R.id.txt_engineer_bid_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEngineerBidListener.bidCancel(dataBean.getId());
            }
        });
        // go receives the full item rather than the id, matching bidGo's signature.
        holder.getView(R.id.txt_engineer_bid_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEngineerBidListener.bidGo(dataBean);
            }
        });
        holder.getView(R.id.txt_engineer_bid_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEngineerBidListener.bidDelete(dataBean.getId());
            }
        });
        holder.getView(R.id.txt_engineer_bid_sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEngineerBidListener.bidSign(dataBean.getId());
            }
        });
        holder.getView(R.id.txt_engineer_bid_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEngineerBidListener.bidCheck(dataBean.getId());
            }
        });
        holder.getView(R.id.txt_engineer_bid_appeal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEngineerBidListener.bidAppeal(dataBean.getId());
            }
        });
        holder.getView(R.id.txt_engineer_bid_check_appeal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEngineerBidListener.bidCheckAppeal(dataBean.getId());
            }
        });
        // The bond button calls bidCheckBond with the id. It is shown only in the states and
        // refund cases handled in the switch above.
        holder.getView(R.id.txt_engineer_bid_bond).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEngineerBidListener.bidCheckBond(dataBean.getId());
            }
        });

    }

    /**
     * Callbacks implemented by the screen that hosts the list. Each method matches one tappable
     * view in a row, and all of them are invoked on the thread that delivers view clicks.
     */
    public interface OnEngineerBidListener {

        /**
         * Invoked from a tap on the rl_engineering row area. It receives both the id and the item
         * it was read from.
         */
        void bidDetail(String id, ZbMyMaterialBidListBean.DataBean.DataMapBean dataBean);

        /**
         * 取消
         *
         * @param id
         */
        void bidCancel(String id);

        /**
         * The only button callback that gets the complete item instead of an id. It is wired to
         * txt_engineer_bid_go, which is visible only for status "0".
         */
        void bidGo(ZbMyMaterialBidListBean.DataBean.DataMapBean dataBean);

        /**
         * 删除
         *
         * @param id
         */
        void bidDelete(String id);

        /**
         * 合同
         *
         * @param id
         */
        void bidSign(String id);

        /**
         * 查看
         *
         * @param id
         */
        void bidCheck(String id);

        /**
         * 申诉
         *
         * @param id
         */
        void bidAppeal(String id);

        /**
         * 查看申诉
         *
         * @param id
         */
        void bidCheckAppeal(String id);

        /**
         * 退保证金
         *
         * @param id
         */
        void bidCheckBond(String id);

    }

}
