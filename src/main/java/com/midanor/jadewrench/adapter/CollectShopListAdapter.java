/*
 * Binds each string to a row's title and makes the row's start-popularize text show a toast with
 * the cancel-collect string when tapped.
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
 * 类名：CollectShopListAdapter.java
 * 功能：收藏-店铺列表适配器
 */
public class CollectShopListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String TAG = "CollectListAdapter";

    public CollectShopListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


        helper.setText(R.id.tv_title, item);
        // The cast requires txt_start_popularize to be a TextView in the item layout; any other
        // view type throws ClassCastException during binding.
        TextView view = (TextView)helper.getView(R.id.txt_start_popularize);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show(BaseApplication.getContext(), BaseApplication.getContext().getString(R.string.txt_cancel_collect));
            }
        });
    }
}
