/*
 * Lists published engineering tenders, one per row. Each row has a project picture, a two-colour
 * title, the scope, type, price limit, location and publish date, plus one of three status images
 * chosen from the tender's status code. Tapping a row opens MtEngineerTenderDetailActivity with
 * the tender's id and the whole row bean serialized to JSON by Gson.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MtEngineerBidListBean;
import com.midanor.jadewrench.ui.activity.MtEngineerTenderDetailActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

public class MtEngineerTenderListAdapter extends BaseQuickAdapter<MtEngineerBidListBean.DataBean, BaseViewHolder> {

    public MtEngineerTenderListAdapter(int layoutResId, List<MtEngineerBidListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final MtEngineerBidListBean.DataBean dataBean) {
        ImageView imgView = baseViewHolder.getView(R.id.img_engineer_info);
        // The picture field is a path relative to the static host and is appended unchanged.
        GlideImageLoader.loadImage(BaseApplication.getContext(), imgView, "https://www.app-host.example/static-web/" + dataBean.getProjectPiture());
        // The title is built as HTML so the package form and the project name, separated by "|",
        // each get their own font colour.
        baseViewHolder.setText(R.id.txt_engineer_info_title, Html.fromHtml("<font color=\"#007c0000\">" + dataBean.getPackageForm() + "</font><font color=\"#002d2d2d\">|" + dataBean.getProjectName() + "</font>"));
        baseViewHolder.setText(R.id.txt_engineer_package, "发包内容：" + dataBean.getPackageContent());
        baseViewHolder.setText(R.id.txt_engineer_type, dataBean.getProjectType());
        baseViewHolder.setText(R.id.txt_engineer_limit_price, "限价：" + dataBean.getPriceLimit() + "元");
        // Province and city are joined with no separator.
        baseViewHolder.setText(R.id.txt_engineer_info_address, dataBean.getContactProvince() + dataBean.getContactCity());
        baseViewHolder.setText(R.id.txt_engineer_info_date, dataBean.getPushDate());
        // Every case sets all three images, so exactly one is visible per row. "4" shows the
        // first, "0", "2" and "5" show the second, and any other code shows the third. A null
        // status throws NullPointerException.
        switch (dataBean.getStatus()) {
            case "0":
            case "2":
            case "5":
                baseViewHolder.setVisible(R.id.img_mt_status1, false);
                baseViewHolder.setVisible(R.id.img_mt_status2, true);
                baseViewHolder.setVisible(R.id.img_mt_status3, false);
                break;
            case "4":
                baseViewHolder.setVisible(R.id.img_mt_status1, true);
                baseViewHolder.setVisible(R.id.img_mt_status2, false);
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
                // The whole bean is sent as JSON under "engineerDetailBean", so the detail screen
                // gets the row's data along with the id. FLAG_ACTIVITY_NEW_TASK is required
                // because the start uses the application context.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MtEngineerTenderDetailActivity.class)
                        .putExtra("id", dataBean.getId())
                        .putExtra("engineerDetailBean", new Gson().toJson(dataBean))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                );
            }
        });
    }
}
