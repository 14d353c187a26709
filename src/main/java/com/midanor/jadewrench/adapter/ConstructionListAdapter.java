/*
 * Fills each row of a list of engineering entries with the entry's title, quantity, description,
 * remark, location, points and status label, and loads its image. A tap on the row opens
 * ConstructionDetailActivity with the entry's id, or shows a toast when that id is empty.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.EngineeringListBean;
import com.midanor.jadewrench.ui.activity.ConstructionDetailActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

public class ConstructionListAdapter extends BaseQuickAdapter<EngineeringListBean.DataBean.ListBean, BaseViewHolder> {

    public ConstructionListAdapter(int layoutResId, List<EngineeringListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final EngineeringListBean.DataBean.ListBean bean) {
        // The image view is hidden on every bind, whether or not the entry has an image; the image
        // load further down still targets this view.
        baseViewHolder.setVisible(R.id.iv_img_engineering, false);
        baseViewHolder.setText(R.id.tv_dec1_engineering, bean.getTitle());
        baseViewHolder.setText(R.id.tv_dec2_engineering,bean.getTotalQuanlity());
        baseViewHolder.setText(R.id.tv_dec3_engineering, bean.getDescription());
        baseViewHolder.setText(R.id.tv_time_engineering, bean.getRemark());
        // Province and city are joined with no separator, and a null half becomes the text "null"
        // through string concatenation.
        baseViewHolder.setText(R.id.cb_address_engineering, bean.getProvince() + bean.getCity());
        // A null or empty point value shows as "100".
        baseViewHolder.setText(R.id.tv_points_engineering, TextUtils.isEmpty(bean.getPoint()) ? "100" : bean.getPoint());
        GlideImageLoader.loadImage(BaseApplication.getContext(), baseViewHolder.getView(R.id.iv_img_engineering), bean.getImg());
        // Status "4" gets the completed label, and "1" or any other value gets the in-progress
        // label. A null status throws NullPointerException, because a switch on a String calls
        // hashCode on it.
        switch (bean.getStatus()) {
            case "1":
            default:
                baseViewHolder.setText(R.id.tv_status, "进行中");
                break;
            case "4":
                baseViewHolder.setText(R.id.tv_status, "已完成");
                break;
        }
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read when the row is clicked, from the bean that was bound to this
                // row.
                String id = bean.getId();
                if (!TextUtils.isEmpty(id)) {
                    Intent intent = new Intent(BaseApplication.getContext(), ConstructionDetailActivity.class);
                    intent.putExtra("id", id);
                    // The activity is started from the application context, not an Activity, and
                    // Android requires FLAG_ACTIVITY_NEW_TASK in that case.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.getContext().startActivity(intent);
                } else {
                    ToastUtils.show(BaseApplication.getContext(), "该商品没有详情");
                }
            }
        });
    }
}
