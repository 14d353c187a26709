/*
 * Binds project-info rows into a material-style item layout. The image is hidden and the title,
 * number, status, description, time, address and score are written into their views.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ProjectInfoBean;

import java.util.List;

 /**
 * 工程详情列表
 *
 */
public class ProjectInfoListAdapter extends BaseQuickAdapter<ProjectInfoBean, BaseViewHolder> {
    public ProjectInfoListAdapter(int layoutResId, List<ProjectInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectInfoBean item) {
        // This hides the image on every row, so the layout's image slot never shows for this list.
        helper.setVisible(R.id.iv_img_material, false);
        helper.setText(R.id.tv_dec1_material, item.getTitle());
        helper.setText(R.id.tv_dec2_material, item.getNum());
        helper.setText(R.id.tv_status, item.getStatus());
        helper.setText(R.id.tv_dec3_material, item.getDesc());
        helper.setText(R.id.tv_time_material, item.getTime());
        helper.setText(R.id.cb_address_material, item.getAddress());
        helper.setText(R.id.tv_points_material, item.getScore());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


    }
}
