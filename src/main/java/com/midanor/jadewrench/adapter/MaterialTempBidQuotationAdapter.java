/*
 * Lists the lines of a temporary-purchase bid for quoting. Each row shows the material's picture,
 * name, brand, model, quantity, unit price and line total. Tapping the quotation area reports the
 * row's position to the OnItemListener, and the owning screen decides how to edit that line.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MaterialTempBidDetailBean;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

public class MaterialTempBidQuotationAdapter extends BaseQuickAdapter<MaterialTempBidDetailBean.DataBean.DetailListBean, BaseViewHolder> {
    /**
     * Called directly on each tap, so it must be non-null.
     */
    OnItemListener onItemListener;

    public MaterialTempBidQuotationAdapter(int layoutResId, List<MaterialTempBidDetailBean.DataBean.DetailListBean> data, OnItemListener onItemListener) {
        super(layoutResId, data);
        this.onItemListener = onItemListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MaterialTempBidDetailBean.DataBean.DetailListBean dataBean) {
        ImageView imageView = baseViewHolder.getView(R.id.img_material_edit);
        GlideImageLoader.loadImage(BaseApplication.getContext(), imageView, "https://www.app.example/static-web/" + dataBean.getImagePath());
        baseViewHolder.setText(R.id.txt_material_edit_name, dataBean.getCategoryName());
        baseViewHolder.setText(R.id.txt_material_brand, dataBean.getBrand());
        baseViewHolder.setText(R.id.txt_material_model, dataBean.getModel());
        // A zero quantity blanks the label instead of showing 0 with the unit; 5 with unit "m"
        // shows "5m".
        if (dataBean.getQty() == 0) {
            baseViewHolder.setText(R.id.txt_material_qty, "");
        } else {
            baseViewHolder.setText(R.id.txt_material_qty, dataBean.getQty() + dataBean.getUnit());
        }
        // The total is unit price times quantity, so 12.5 × 4 gives 50.0 before CommonUtils turns
        // it into text; a zero quantity gives 0.
        baseViewHolder.setText(R.id.txt_material_all_price, "总价：￥" + CommonUtils.doubleToString(dataBean.getPrice() * (double) dataBean.getQty()));
        baseViewHolder.setText(R.id.txt_material_price, "¥" + dataBean.getPrice());
        baseViewHolder.getView(R.id.ll_material_quotation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, not at bind time, so it follows the row if
                // items have moved since binding.
                onItemListener.setItemEdit(baseViewHolder.getPosition());
            }
        });

    }

    public interface OnItemListener {
        void setItemEdit(int position);
    }
}
