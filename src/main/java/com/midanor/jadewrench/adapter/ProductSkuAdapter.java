/*
 * Binds product attribute rows for a quick-adapter list, showing each attribute's name beside its
 * value.
 */
package com.midanor.jadewrench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ProductDetailBean;

import java.util.List;

public class ProductSkuAdapter extends BaseQuickAdapter<ProductDetailBean.OtherAttrBean, BaseViewHolder> {
    public ProductSkuAdapter(int layoutResId, List<ProductDetailBean.OtherAttrBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailBean.OtherAttrBean item) {
        // Name and value come straight from the bean. Both text views are set on every bind, so a
        // recycled row keeps no old text.
        helper.setText(R.id.tv_name, item.getPropertyName());
        helper.setText(R.id.tv_value, item.getPropertyValue());
    }
}
