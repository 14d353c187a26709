/*
 * Fills each row's info, title, count, address, profile and work-type views with fixed text; the
 * item string is never read, so the list only decides how many rows appear. Tapping the
 * start-popularize text inside ll_popularize shows a toast with the cancel-collect string.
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
 * 类名：CollectResumeListAdapter.java
 * 功能：收藏-人才列表适配器
 */
public class CollectResumeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String TAG = "CollectListAdapter";

    public CollectResumeListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


        // Every row shows identical content whatever the item holds.
        helper.setText(R.id.tv_info, "黄晓明");
        helper.setText(R.id.tv_title, "男");
        helper.setText(R.id.tv_num,"10个工人");
        helper.setText(R.id.tv_address,"佛山");
        helper.setText(R.id.tv_profile,"无机械设备");
        helper.setText(R.id.tv_work_type,"熟悉的工种：施工员、司机");
        LinearLayout ll_popularize = (LinearLayout) helper.getView(R.id.ll_popularize);

        // The view is searched inside the container, so it must be a child of ll_popularize in the
        // item layout, or findViewById returns null and setting the listener throws.
        TextView view = ll_popularize.findViewById(R.id.txt_start_popularize);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show(BaseApplication.getContext(), BaseApplication.getContext().getString(R.string.txt_cancel_collect));
            }
        });
    }
}
