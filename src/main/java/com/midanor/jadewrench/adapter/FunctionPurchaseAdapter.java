/*
 * Binds each purchasable function package to a list row: an icon loaded from a fixed static path
 * joined with the item's icon name, the name, the price after a yuan sign, and a check box that
 * mirrors the bean's show flag. The adapter keeps no selection state of its own. A tick flips the
 * flag on the bean and then calls onSelectFunction, so whatever reads the list sees the new value.
 * The detail link hands the raw fields to onShowDetail.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.FunctionPurchaseListBean;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * 功能包列表: each package with its price; ticking one marks it for purchase.
 */
public class FunctionPurchaseAdapter extends CommonAdapter<FunctionPurchaseListBean.DataBean.FunctionListBean> {
    /**
     * Receives both the tick and the detail events; it is used without a null check, so the
     * constructor must be given a non-null callback.
     */
    private final ListItemClickHelp mCallback;

    public FunctionPurchaseAdapter(Context context, int layoutId,
                                   List<FunctionPurchaseListBean.DataBean.FunctionListBean> datas,
                                   ListItemClickHelp callback) {
        super(context, layoutId, datas);
        this.mCallback = callback;
    }

    @Override
    protected void convert(ViewHolder holder, final FunctionPurchaseListBean.DataBean.FunctionListBean item, int position) {
        GlideImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.img_function_icon),
                "https://app.example/static-web/" + item.getIcon());
        holder.setText(R.id.txt_function_name, item.getFunctionName());
        holder.setText(R.id.txt_function_price, "¥" + item.getPriceStr());
        CheckBox cbSelect = (CheckBox) holder.getView(R.id.cb_function_select);
        // The box is set from the bean on every bind because a recycled row still carries the
        // checked state of the item it showed before.
        cbSelect.setChecked(item.isShow());
        cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tick is kept on the bean; the page recounts the totals and redraws the list.
                item.setShow(!item.isShow());
                // The flag is flipped before this call, so the page already reads the new value
                // when it recounts.
                mCallback.onSelectFunction();
            }
        });
        holder.setOnClickListener(R.id.txt_function_detail, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the bare icon name, not the prefixed path used for the row's own image.
                mCallback.onShowDetail(item.getIcon(), item.getFunctionName(), item.getIntroduce());
            }
        });
    }

    public interface ListItemClickHelp {
        /**
         * A package was ticked or unticked.
         */
        void onSelectFunction();

        /**
         * The detail link of a package was tapped: its icon, name and introduction.
         */
        void onShowDetail(String icon, String name, String introduce);
    }
}
