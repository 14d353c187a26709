/*
 * Binds each string to a row's title and fills the info, time and profile views with fixed text
 * that is the same on every row. The start-popularize text is found inside the ll_popularize
 * container, and tapping it shows a toast with the start-popularize string.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

/**
 * 类名：CollectListAdapter.java
 * 功能：收藏-列表适配器
 */
public class CollectListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String TAG = "CollectListAdapter";

    public CollectListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


        helper.setText(R.id.tv_info, "广东省佛山市");
        helper.setText(R.id.tv_title, item);
        helper.setText(R.id.tv_time,"2016-11-30");
        helper.setText(R.id.tv_profile,"据初步预测，2017年春运需求仍将保持小幅增长，全国春运旅客发送量将达到29.78亿人次，比今年增长2.2%。");
        LinearLayout ll_popularize = (LinearLayout) helper.getView(R.id.ll_popularize);

        // The lookup runs on the container, not the holder, so the view must sit inside
        // ll_popularize in the item layout; otherwise findViewById returns null and the next line
        // throws.
        TextView view = ll_popularize.findViewById(R.id.txt_start_popularize);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show(BaseApplication.getContext(), BaseApplication.getContext().getString(R.string.txt_start_popularize));
            }
        });
    }
}
