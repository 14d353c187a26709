/*
 * Binds each shopping-cart line to a list row and counts how many lines are checked, so the host
 * can keep a select-all control in step. convert fills the row, recounts the selected lines over
 * the whole data set, and wires up the checkbox, the minus and plus buttons and the row itself.
 * Each handler changes the shared CartsBean first and then reports to whichever listener the host
 * has set. add and less change only the bean's current quantity and the shown text; the stored
 * quantity stays as it was.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ShopCarBean;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class ShopCarChildAdapter extends CommonAdapter<ShopCarBean.DataBean.CartsBean> {
    private OnSelectListener mSelectListener;
    private OnClickListener mOnClickListener;
    /**
     * Counts selected lines, kept between 0 and getCount(); recounted from the data on each bind,
     * then kept up to date as lines are checked or cleared.
     */
    private int selectedNum = 0;

    public ShopCarChildAdapter(Context context, int layoutId, List<ShopCarBean.DataBean.CartsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final ShopCarBean.DataBean.CartsBean item, int position) {
        holder.setChecked(R.id.cb_check_shopCar, item.isSelected());
        holder.setText(R.id.tv_title_shopCar, item.getProductName());
        holder.setText(R.id.tv_sku_shopCar, item.getAttrStr());
        holder.setText(R.id.tv_price_shopCar, item.getPriceStr() + "");

        final TextView mTvNum = holder.getView(R.id.et_num);
        // A current quantity of 0 means the line has not been edited yet, so the stored quantity
        // is shown in its place.
        mTvNum.setText((item.getCurrentQuantity() == 0 ? item.getQuantity() : item.getCurrentQuantity()) + "");

        // The count starts again from zero on every bind, so it picks up selection changes made
        // anywhere in the data. The cost is a full pass over the list for each row bound.
        selectedNum = 0;
        for (ShopCarBean.DataBean.CartsBean bean : mDatas) {
            if (bean.isSelected()) {
                selectedNum++;
            }
        }

        final CheckBox cbView = holder.getView(R.id.cb_check_shopCar);
        cbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean changes before any callback runs, so listeners that read the data see
                // the new state.
                item.setSelected(cbView.isChecked());
                if(mSelectListener != null){
                    mSelectListener.onSelectProduct();
                }
                if (cbView.isChecked()) {
                    if(selectedNum < getCount()) {
                        selectedNum++;
                    }
                    if(mSelectListener != null){
                        // Reaching exactly getCount() means every line is now checked. For
                        // example, 3 of 4 checked plus this one gives 4, which fires onSelectAll.
                        if(selectedNum == getCount()){
                            mSelectListener.onSelectAll();
                        }
                    }
                } else {
                    if(selectedNum > 0) {
                        selectedNum--;
                    }

                    if(mSelectListener != null){
                        // The count equals getCount()-1 only when the list was fully selected
                        // before this uncheck. For example, unchecking one of 4 checked lines
                        // leaves 3 and fires onCancelSelectAll, while unchecking from 3 of 4 fires
                        // nothing.
                        if(selectedNum == getCount()-1){
                            mSelectListener.onCancelSelectAll();
                        }
                    }
                }
            }
        });
        // The image path from the bean is added to the end of a fixed site prefix.
        GlideImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.iv_img_shopCar), "https://www.shop.example/static-web/" + item.getAppImage());
        holder.getView(R.id.btn_less_shopCar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onUpdateQuantity fires after every press, even when less changed nothing because
                // of the floor or the buy-amount check.
                less(mTvNum,item);
                if(mSelectListener != null){
                    mSelectListener.onUpdateQuantity();
                }
            }
        });
        holder.getView(R.id.btn_add_shopCar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add(mTvNum,item);
                if(mSelectListener != null){
                    mSelectListener.onUpdateQuantity();
                }
            }
        });
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnClickListener != null) {
                    mOnClickListener.onClick(item);
                }
            }
        });
    }

    public int getSelectedNum() {
        return selectedNum;
    }

    /**
     * A value set from outside lasts only until the next row is bound, because binding recounts
     * from the data.
     */
    public void setSelectedNum(int selectedNum) {
        this.selectedNum = selectedNum;
    }

    /**
     * 加
     */
    private void add(TextView mTvNum,ShopCarBean.DataBean.CartsBean bean){
        int stock = bean.getSkuQuantity();
        int oldNum = bean.getQuantity();
        int newNum = bean.getCurrentQuantity();
        // An edited quantity between 1 and stock-1 is the base; an unedited one (0) uses the stored
        // quantity, e.g. current 0, stored 2, stock 5 gives 3. An edited quantity at the stock stays.
        if (newNum > 0 && newNum < stock) {
            if (bean.isLeastAmount()) {
                // For a line with a minimum-buy rule, CommonUtils.correctBuyAmount judges the
                // proposed amount as text. A false result leaves both the quantity and the display
                // unchanged.
                if(!CommonUtils.correctBuyAmount(bean.getLeastAmount(),(newNum + 1) + "")){
                    return;
                }
            }
            bean.setCurrentQuantity(++newNum);
            mTvNum.setText(newNum + "");
        } else if (newNum == 0 && oldNum < stock) {
            if (bean.isLeastAmount()) {
                if(!CommonUtils.correctBuyAmount(bean.getLeastAmount(),(oldNum + 1) + "")){
                    return;
                }
            }
            bean.setCurrentQuantity(++oldNum);
            mTvNum.setText(oldNum + "");
        }
    }

    /**
     * 减
     */
    private void less(TextView mTvNum,ShopCarBean.DataBean.CartsBean bean){
        int oldNum = bean.getQuantity();
        int newNum = bean.getCurrentQuantity();
        // The floor is 1. An edited quantity of 2 or more drops by one and an edited 1 stays. An
        // unedited line (current 0) starts from the stored quantity: stored 3 gives 2, and stored
        // 1 gives no change.
        if (newNum > 1) {
            if (bean.isLeastAmount()) {
                if(!CommonUtils.correctBuyAmount(bean.getLeastAmount(),(newNum - 1) + "")){
                    return;
                }
            }
            bean.setCurrentQuantity(--newNum);
            mTvNum.setText(newNum + "");
        } else if (newNum == 1) {
            return;
        } else if (oldNum > 1) {
            if (bean.isLeastAmount()) {
                if(!CommonUtils.correctBuyAmount(bean.getLeastAmount(),(oldNum - 1) + "")){
                    return;
                }
            }
            bean.setCurrentQuantity(--oldNum);
            mTvNum.setText(oldNum + "");
        }
    }

    public void setOnSelectListener(OnSelectListener selectListener) {
        mSelectListener = selectListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * onSelectProduct fires on every checkbox click. onSelectAll and onCancelSelectAll fire only
     * when the count crosses the full-list mark, and onUpdateQuantity follows each minus or plus
     * press.
     */
    public interface OnSelectListener {
        void onSelectAll();

        void onCancelSelectAll();

        void onSelectProduct();

        void onUpdateQuantity();
    }

    public interface OnClickListener {
        void onClick(ShopCarBean.DataBean.CartsBean bean);
    }
}
