/*
 * Lists the picked products with the image, brand, model and quantity entered for each. The image
 * comes from a fixed static path joined with imagePath. A tap on the row area hands the holder's
 * position at that moment to setItemEdit. The adapter edits nothing itself.
 */
package com.midanor.jadewrench.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MaterialCategoryShowBean;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

/**
 * 暂定量采购列表: the picked products with what was typed for them; tapping one asks the listener
 * to edit it.
 */
public class MaterialEditCategoryAdapter extends BaseQuickAdapter<MaterialCategoryShowBean, BaseViewHolder> {

    /**
     * Set only in the constructor and called without a null check, so it must be non-null.
     */
    OnItemListener onItemListener;

    public MaterialEditCategoryAdapter(int layoutResId, List<MaterialCategoryShowBean> data, OnItemListener onItemListener) {
        super(layoutResId, data);
        this.onItemListener = onItemListener;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, MaterialCategoryShowBean dataBean) {
        ImageView imageView = baseViewHolder.getView(R.id.img_material_edit);
        // No load is started when the path is null or empty.
        if (!TextUtils.isEmpty(dataBean.getImagePath())) {
            GlideImageLoader.loadImage(BaseApplication.getContext(), imageView, "https://www.app.example/static-web/" + dataBean.getImagePath());
        }
        baseViewHolder.setText(R.id.txt_material_edit_name, dataBean.getCategoryName());
        baseViewHolder.setText(R.id.txt_material_brand, dataBean.getBrand());
        baseViewHolder.setText(R.id.txt_material_model, dataBean.getModel());
        // A quantity of 0 counts as not entered and shows blank. Otherwise the unit follows
        // directly, so 20 and "吨" show as "20吨".
        if (dataBean.getQty() == 0) {
            baseViewHolder.setText(R.id.txt_material_qty, "");
        } else {
            baseViewHolder.setText(R.id.txt_material_qty, dataBean.getQty() + dataBean.getUnit());
        }
        baseViewHolder.getView(R.id.ll_material_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the row is tapped, so it matches the row's place at
                // that moment rather than at bind time.
                onItemListener.setItemEdit(baseViewHolder.getPosition());
            }
        });
    }

    public interface OnItemListener {
        void setItemEdit(int position);
    }
}
