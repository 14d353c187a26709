/*
 * Binds one quoted material line per row: image, name, brand, model and quantity. It then shows
 * either an entry prompt when no price exists yet, or the unit price and a computed total. Tapping
 * the row reports its position to the OnItemListener supplied at construction, and the caller does
 * the editing.
 */
package com.midanor.jadewrench.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MaterialTempQuotationBean;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

public class MaterialTempQuotationAdapter extends BaseQuickAdapter<MaterialTempQuotationBean.DataBean, BaseViewHolder> {

    OnItemListener onItemListener;

    public MaterialTempQuotationAdapter(int layoutResId, List<MaterialTempQuotationBean.DataBean> data, OnItemListener onItemListener) {
        super(layoutResId, data);
        this.onItemListener = onItemListener;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, MaterialTempQuotationBean.DataBean dataBean) {
        ImageView imgView = baseViewHolder.getView(R.id.img_material_edit);
        // No image request is made for an empty or null image path.
        if (!TextUtils.isEmpty(dataBean.getImageTempPath())) {
            GlideImageLoader.loadImage(BaseApplication.getContext(), imgView, "https://www.app-host.example/static-web/" + dataBean.getImageTempPath());
        }
        baseViewHolder.setText(R.id.txt_material_edit_name, dataBean.getCategoryName3());
        baseViewHolder.setText(R.id.txt_material_brand, dataBean.getBrand());
        baseViewHolder.setText(R.id.txt_material_model, dataBean.getModel());
        // A quantity of zero shows blank rather than "0". Otherwise the quantity and unit are
        // joined with no space, e.g. 5 and "个" give "5个".
        if (dataBean.getQty() == 0) {
            baseViewHolder.setText(R.id.txt_material_qty, "");
        } else {
            baseViewHolder.setText(R.id.txt_material_qty, dataBean.getQty() + dataBean.getUnit());
        }
        // An empty or null price means the item is not quoted yet, so the edit prompt takes the
        // place of the price.
        if (TextUtils.isEmpty(dataBean.getPrice())) {
            baseViewHolder.setVisible(R.id.txt_material_price, false);
            baseViewHolder.setVisible(R.id.txt_material_edit, true);
        } else {
            baseViewHolder.setVisible(R.id.txt_material_price, true);
            baseViewHolder.setVisible(R.id.txt_material_edit, false);
            // The price arrives as text, and a non-numeric value makes parseDouble throw
            // NumberFormatException. Example: "2.5" with qty 4 gives 10.0, which
            // CommonUtils.doubleToString formats.
            double price = Double.parseDouble(dataBean.getPrice());
            double qty = dataBean.getQty();
            baseViewHolder.setText(R.id.txt_material_all_price, "总价：￥" + CommonUtils.doubleToString(price * qty));
            baseViewHolder.setText(R.id.txt_material_price, dataBean.getPrice());
        }

        baseViewHolder.getView(R.id.ll_material_quotation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder when clicked, not captured at bind, which
                // is why baseViewHolder is final.
                onItemListener.setItemEdit(baseViewHolder.getPosition());
            }
        });

    }

    public interface OnItemListener {
        void setItemEdit(int position);
    }
}
