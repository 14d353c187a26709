/*
 * Renders building project listings with an image loaded through GlideImageLoader, an
 * HTML-coloured title, the area, price limit, location, publish date and one of three status
 * badges chosen from the status string. Tapping a row opens ZbBuildingDetailActivity with the
 * project id as the "id" extra.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ZbBuildingListBean;
import com.midanor.jadewrench.ui.activity.ZbBuildingDetailActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

public class ZbBuildingListAdapter extends BaseQuickAdapter<ZbBuildingListBean.DataBean.DataMapBean, BaseViewHolder> {
    public ZbBuildingListAdapter(int layoutResId, List<ZbBuildingListBean.DataBean.DataMapBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ZbBuildingListBean.DataBean.DataMapBean dataBean) {
        ImageView img_engineer_info = baseViewHolder.getView(R.id.img_engineer_info);
        // The picture value is appended to a fixed base URL, so it has to be a path relative to
        // that base.
        GlideImageLoader.loadImage(BaseApplication.getContext(), img_engineer_info, "https://images.example/static-web/" + dataBean.getProjectPicture());

        // Html.fromHtml turns the two font tags into colour spans, with the package form and the
        // project name separated by a bar.
        baseViewHolder.setText(R.id.txt_engineer_info_title, Html.fromHtml("<font color=\"#007c0000\">" + dataBean.getPackageForm() + "</font><font color=\"#002d2d2d\">|" + dataBean.getProjectName() + "</font>"));
        baseViewHolder.setText(R.id.txt_engineer_package, "建筑面积：" + dataBean.getBuildingArea() + "m²");
        // INVISIBLE rather than GONE hides the type view but keeps its space in the layout.
        baseViewHolder.getView(R.id.txt_engineer_type).setVisibility(View.INVISIBLE);
        baseViewHolder.setText(R.id.txt_engineer_limit_price, "限价：" + dataBean.getPriceLimit() + "元");
        // Province and city are joined with no separator.
        baseViewHolder.setText(R.id.txt_engineer_info_address, dataBean.getContactProvince() + dataBean.getContactCity());

        baseViewHolder.setText(R.id.txt_engineer_info_date, dataBean.getPushDate());


        // Exactly one of the three badges is visible in each row: "4" shows the first, "5", "0"
        // and "2" show the second, and any other value shows the third. The status must be
        // non-null, since switching on a null String throws.
        switch (dataBean.getStatus()) {
            case "4":
                baseViewHolder.setVisible(R.id.img_mt_status1, true);
                baseViewHolder.setVisible(R.id.img_mt_status2, false);
                baseViewHolder.setVisible(R.id.img_mt_status3, false);
                break;
            case "5":
            case "0":
            case "2":
                baseViewHolder.setVisible(R.id.img_mt_status1, false);
                baseViewHolder.setVisible(R.id.img_mt_status2, true);
                baseViewHolder.setVisible(R.id.img_mt_status3, false);
                break;
            default:
                baseViewHolder.setVisible(R.id.img_mt_status1, false);
                baseViewHolder.setVisible(R.id.img_mt_status2, false);
                baseViewHolder.setVisible(R.id.img_mt_status3, true);
                break;
        }



        baseViewHolder.getView(R.id.rl_engineering).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the application context, hence FLAG_ACTIVITY_NEW_TASK.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), ZbBuildingDetailActivity.class)
                        .putExtra("id", dataBean.getId())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }
}
