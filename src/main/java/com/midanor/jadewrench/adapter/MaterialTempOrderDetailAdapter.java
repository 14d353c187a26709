/*
 * Shows the lines of a temporary-purchase order. Each row has the material's picture, the name
 * from getCategoryName3, brand, model, and quantity with unit. Tapping the show area passes the
 * row's current position to the OnItemListener, and any edit is left to the owning screen.
 */
package com.midanor.jadewrench.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MaterialTempOrderDetailBean;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

public class MaterialTempOrderDetailAdapter extends BaseQuickAdapter<MaterialTempOrderDetailBean.DataBean, BaseViewHolder> {
    /**
     * Called directly on each tap with no null check, so it must be supplied.
     */
    OnItemListener onItemListener;

    public MaterialTempOrderDetailAdapter(int layoutResId, List<MaterialTempOrderDetailBean.DataBean> data, OnItemListener onItemListener) {
        super(layoutResId, data);
        this.onItemListener = onItemListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MaterialTempOrderDetailBean.DataBean dataBean) {
        ImageView imageView = baseViewHolder.getView(R.id.img_material_edit);
        // Skips loading when there is no image path, so a blank path never becomes a request to
        // the bare base address; the view's pending load is then cancelled and the view cleared,
        // so a recycled row shows no old picture.
        if (!TextUtils.isEmpty(dataBean.getImagePath())) {
            GlideImageLoader.loadImage(BaseApplication.getContext(), imageView, "https://www.app.example/static-web/" + dataBean.getImagePath());
        } else {
            Glide.clear(imageView);
            imageView.setImageDrawable(null);
        }
        baseViewHolder.setText(R.id.txt_material_edit_name, dataBean.getCategoryName3());
        baseViewHolder.setText(R.id.txt_material_brand, dataBean.getBrand());
        baseViewHolder.setText(R.id.txt_material_model, dataBean.getModel());
        // A zero quantity sets an empty label, which also wipes text left from a recycled row; 2
        // with unit "pcs" shows "2pcs".
        if (dataBean.getQty() == 0) {
            baseViewHolder.setText(R.id.txt_material_qty, "");
        } else {
            baseViewHolder.setText(R.id.txt_material_qty, dataBean.getQty() + dataBean.getUnit());
        }
        // The handler is set again on each bind so a recycled holder reports for the row it now
        // shows.
        baseViewHolder.getView(R.id.ll_material_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, so it matches the row's current place
                // in the list.
                onItemListener.setItemEdit(baseViewHolder.getPosition());
            }
        });
    }

    /**
     * Implemented by the owning screen, which receives the tapped row's position.
     */
    public interface OnItemListener {
        void setItemEdit(int position);
    }
}
