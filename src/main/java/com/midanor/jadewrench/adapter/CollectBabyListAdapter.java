/*
 * Binds each string in the list to one row: the string fills the title view, the price view gets
 * fixed text, and tapping the row's start-popularize text shows a toast with the cancel-collect
 * string. convert runs on every bind, so a recycled row's click listener is replaced rather than
 * added to.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

/**
 * 类名：CollectBabyListAdapter.java
 * 功能：收藏-列表适配器
 */
public class CollectBabyListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String TAG = "CollectListAdapter";

    public CollectBabyListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


        helper.setText(R.id.tv_title, item);
        // This text is the same for every row and does not depend on the item.
        helper.setText(R.id.tv_price, "10个工人");
        TextView view = (TextView) helper.getView(R.id.txt_start_popularize);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show(BaseApplication.getContext(), BaseApplication.getContext().getString(R.string.txt_cancel_collect));
            }
        });
    }
}
