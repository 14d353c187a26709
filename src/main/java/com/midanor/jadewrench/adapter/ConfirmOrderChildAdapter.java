/*
 * Binds each product of one shop on the order-confirmation screen and collects the products' cart
 * ids into a list that the parent adapter passes in. Each bind makes an entry for the product's
 * cart id and appends it unless an entry with the same id is already there. The first time the
 * last product row is bound with a listener set, the list is stored on the shop's
 * ConfirmOrderModelBean and that bean is handed to onGetCarIdListeren, which tells the parent the
 * shop's products are collected.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ConfirmOrderModelBean;
import com.midanor.jadewrench.model.bean.ShopConfirmOrderBean;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderChildAdapter extends CommonAdapter<ShopConfirmOrderBean.DataBean.CartListBean.CartsBean> {
    private onGetCarIdListeren onGetCarIdListeren;
    /**
     * Replaced on every bind, so it only ever holds the entry from the most recent row.
     */
    private ConfirmOrderModelBean.CartListBean cartListBean;
    /**
     * Holds the last-row products already reported, so rebinding the last row does not report the
     * shop a second time.
     */
    private List<ShopConfirmOrderBean.DataBean.CartListBean.CartsBean> tmpList;
    private ConfirmOrderModelBean modelBean;
    /**
     * Both come from the parent: the list is filled in place and the bean is what gets reported.
     */
    private List<ConfirmOrderModelBean.CartListBean> cartIdListBeen;

    public ConfirmOrderChildAdapter(Context context, int layoutId, List<ShopConfirmOrderBean.DataBean.CartListBean.CartsBean> datas, ConfirmOrderModelBean modelBean, List<ConfirmOrderModelBean.CartListBean> cartIdListBeen) {
        super(context, layoutId, datas);
        this.modelBean = modelBean;
        this.cartIdListBeen = cartIdListBeen;
        tmpList = new ArrayList<>();
    }

    @Override
    protected void convert(ViewHolder holder, ShopConfirmOrderBean.DataBean.CartListBean.CartsBean childBean, int position) {

        holder.setText(R.id.tv_title, childBean.getProductName());
        holder.setText(R.id.tv_color, childBean.getAttrStr());
        holder.setText(R.id.tv_money, childBean.getPriceStr() + "");
        holder.setText(R.id.tv_num, "x " + childBean.getQuantity());

        ImageView imageView = holder.getView(R.id.img_photo);
        // The image value is appended to a fixed base address, so it must be a relative path.
        GlideImageLoader.loadImage(mContext, imageView, "https://static.example/static-web/" + childBean.getAppImage());

        cartListBean = new ConfirmOrderModelBean.CartListBean();
        cartListBean.setCarId(childBean.getCarId());

        // An empty list takes the first entry with nothing to compare against.
        if (cartIdListBeen.size() == 0) {
            cartIdListBeen.add(cartListBean);
        } else {
            // The new entry is appended once if no existing entry has the same id. The list is
            // then trimmed back to mDatas.size() by removing the last item. For example, with 2
            // products bound in order, ids A and B, A is added first; binding B compares against
            // A, adds B, and the size becomes 2, which fits.
            boolean found = false;
            for (int i = 0; i < cartIdListBeen.size(); i++) {
                if (cartListBean.getCarId().equals(cartIdListBeen.get(i).getCarId())) {
                    found = true;
                }
            }
            if (!found) {
                cartIdListBeen.add(cartListBean);
                if (cartIdListBeen.size() > mDatas.size()) {
                    cartIdListBeen.remove(cartIdListBeen.size() - 1);
                }
            }
        }

        // Only the last row triggers the report: with 3 products it fires when position 2 is
        // bound.
        if (holder.getItemPosition() == mDatas.size() - 1) {
            if (onGetCarIdListeren != null && !tmpList.contains(childBean)) {
                tmpList.add(childBean);
                modelBean.setCartList(cartIdListBeen);
                onGetCarIdListeren.GetCarIdListeren(modelBean);
            }
        }
    }

    public void setOnGetCarIdListeren(onGetCarIdListeren onGetCarIdListeren) {
        // Must be set before the last row is bound, or that bind reports nothing and is not
        // recorded in tmpList.
        this.onGetCarIdListeren = onGetCarIdListeren;
    }

    public interface onGetCarIdListeren {
        void GetCarIdListeren(ConfirmOrderModelBean modelBean);
    }

}
