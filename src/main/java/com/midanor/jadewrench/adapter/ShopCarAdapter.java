/*
 * Binds each shop of the shopping cart with a checkbox and a nested NoScrollListView of its cart
 * lines, which gets a new ShopCarChildAdapter on every bind. Selection flows both ways: a shop
 * checkbox sets the shop and all its lines, and the child adapter reports back when all of its
 * lines, or no longer all, are selected. Both paths go through changeShopSelection, which keeps
 * selectedNum and notifies OnSelectListener. Product and quantity events from the child are passed
 * straight up.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ShopCarBean;
import com.pts80.framework.ui.NoScrollListView;

import java.util.List;

/**
 * 购物车：一个店铺一行，店铺的商品在行内的列表里（ShopCarChildAdapter）。
 * Keeps a count of selected shops, like ShopCarChildAdapter does for the lines of one shop, so it
 * can tell its listener when every shop is selected or a full selection is broken.
 */
public class ShopCarAdapter extends BaseQuickAdapter<ShopCarBean.DataBean, BaseViewHolder> {
    private OnSelectListener mSelectListener;
    /**
     * Counts selected shops; recounted from the data on each bind, then kept up to date as shops
     * are selected or cleared.
     */
    private int selectedNum = 0;

    public ShopCarAdapter(int layoutResId, List<ShopCarBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ShopCarBean.DataBean item) {
        baseViewHolder.setText(R.id.tv_shopName_shopCar, item.getShopName());
        final CheckBox cbShop = baseViewHolder.getView(R.id.cb_shop_shopCar);
        cbShop.setChecked(item.isSelected());
        // Recounting over all of mData on each bind keeps the count in step with the beans, at the
        // cost of one pass over the shops for every row bound.
        selectedNum = 0;
        for (ShopCarBean.DataBean bean : mData) {
            if (bean.isSelected()) {
                selectedNum++;
            }
        }

        NoScrollListView listView = baseViewHolder.getView(R.id.lv_list_shopCar);
        // The child adapter works on the bean's own carts list, so selection changes it makes land
        // in the data directly.
        final ShopCarChildAdapter childAdapter = new ShopCarChildAdapter(BaseApplication.getContext(), R.layout.item_list_shopcar_child, item.getCarts());
        listView.setAdapter(childAdapter);

        cbShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole shop follows its checkbox, every line included.
                boolean checked = cbShop.isChecked();
                item.setSelected(checked);
                for (ShopCarBean.DataBean.CartsBean bean : item.getCarts()) {
                    bean.setSelected(checked);
                }
                childAdapter.setSelectedNum(0);
                // Refreshes the inner list so every line's checkbox shows the new state.
                childAdapter.notifyDataSetChanged();
                changeShopSelection(checked);
            }
        });
        childAdapter.setOnSelectListener(new ShopCarChildAdapter.OnSelectListener() {
            @Override
            public void onSelectAll() {
                // Keeps the bean, the box and the count in step when the child reports that every
                // line is selected.
                item.setSelected(true);
                cbShop.setChecked(true);
                changeShopSelection(true);
            }

            @Override
            public void onCancelSelectAll() {
                item.setSelected(false);
                cbShop.setChecked(false);
                changeShopSelection(false);
            }

            @Override
            public void onSelectProduct() {
                if (mSelectListener != null) {
                    mSelectListener.onSelectProduct();
                }
            }

            @Override
            public void onUpdateQuantity() {
                if (mSelectListener != null) {
                    mSelectListener.onUpdateQuantity();
                }
            }
        });
    }

    /**
     * Counts the shop in or out and tells the listener, with onSelectAll when the last shop is
     * selected and onCancelSelectAll when a full selection loses one.
     */
    private void changeShopSelection(boolean selected) {
        if (selected) {
            // Capped at the shop count. Example with 3 shops: selecting the third raises the count
            // from 2 to 3, so onSelectShop and then onSelectAll fire.
            if (selectedNum < mData.size()) {
                selectedNum++;
            }
            if (mSelectListener != null) {
                mSelectListener.onSelectShop();
                if (selectedNum == mData.size()) {
                    mSelectListener.onSelectAll();
                }
            }
        } else {
            if (selectedNum > 0) {
                selectedNum--;
            }
            // The count changes even with no listener; only the notifications need one.
            if (mSelectListener != null) {
                mSelectListener.onCancelSelectShop();
                // Example with 3 shops: a full 3 dropping to 2 equals size - 1, so
                // onCancelSelectAll fires; a further drop to 1 does not fire it.
                if (selectedNum == mData.size() - 1) {
                    mSelectListener.onCancelSelectAll();
                }
            }
        }
    }

    public void setSelectedNum(int selectedNum) {
        // Overrides the count; the next bind recounts from the beans anyway.
        this.selectedNum = selectedNum;
    }

    public void setOnSelectListener(OnSelectListener selectListener) {
        mSelectListener = selectListener;
    }

    public interface OnSelectListener {
        void onSelectShop();

        void onCancelSelectShop();

        void onSelectAll();

        void onCancelSelectAll();

        void onSelectProduct();

        void onUpdateQuantity();
    }
}
