/*
 * Binds province rows in a list view, writing each province's name into the address text view.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ProvinceBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class ProvinceAdapter extends CommonAdapter<ProvinceBean.ProModel> {
    public ProvinceAdapter(Context context, int layoutId, List<ProvinceBean.ProModel> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ProvinceBean.ProModel data, int position) {
        // The position argument is unused; each row depends only on its own bean.
        holder.setText(R.id.tv_address, data.getProvinceName());
    }
}
