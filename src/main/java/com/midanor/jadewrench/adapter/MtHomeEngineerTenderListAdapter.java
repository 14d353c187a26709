/*
 * Binds recommended engineering projects from the home data into rows of an AbsListView
 * CommonAdapter and makes each row open the tender detail screen. convert loads the project
 * picture and writes a two-colour HTML title plus the package, type, price limit, region and push
 * date. It then uses the status code to pick which of two status badges to show. The click handler
 * keeps the row's bean and passes its id and a Gson JSON copy of the whole bean to the detail
 * activity.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MtHomeBean;
import com.midanor.jadewrench.ui.activity.MtEngineerTenderDetailActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class MtHomeEngineerTenderListAdapter extends CommonAdapter<MtHomeBean.DataBean.ProjectListBean> {

    public MtHomeEngineerTenderListAdapter(Context context, int layoutId, List<MtHomeBean.DataBean.ProjectListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final MtHomeBean.DataBean.ProjectListBean dataBean, int position) {
        //工程推荐列表
        ImageView img_engineer = (ImageView) holder.getView(R.id.img_engineer_info);
        GlideImageLoader.loadImage(mContext, img_engineer, "https://www.images.example/static-web/" + dataBean.getProjectPiture());
        TextView txt_title = (TextView) holder.getView(R.id.txt_engineer_info_title);
        // The package form and project name form one title in two font colours with a bar between
        // them; Html.fromHtml turns the font tags into styled spans.
        String projectTitle = "<font color=\"#007c0000\">" +
                dataBean.getPackageForm() +
                "</font><font color=\"#002d2d2d\">|" +
                dataBean.getProjectName() +
                "</font>";
        txt_title.setText(Html.fromHtml(projectTitle));
        holder.setText(R.id.txt_engineer_package, "发包内容：" + dataBean.getPackageContent());
        holder.setText(R.id.txt_engineer_type, dataBean.getProjectType());
        holder.setText(R.id.txt_engineer_limit_price, "限价：" + dataBean.getPriceLimit() + "元");
        holder.setText(R.id.txt_engineer_info_address, dataBean.getContactProvince()+ dataBean.getContactCity());
        holder.setText(R.id.txt_engineer_info_date, dataBean.getPushDate());
        // Each branch sets both badges, so a recycled row does not keep a badge from its previous
        // item: status 4 shows only the first badge, statuses 0, 2 and 5 show only the second, and
        // any other code hides both.
        switch (dataBean.getStatus()) {
            case "0":
            case "2":
            case "5":
                holder.setVisible(R.id.img_mt_status1, false);
                holder.setVisible(R.id.img_mt_status2, true);
                break;
            case "4":
                holder.setVisible(R.id.img_mt_status1, true);
                holder.setVisible(R.id.img_mt_status2, false);
                break;
            default:
                holder.setVisible(R.id.img_mt_status1, false);
                holder.setVisible(R.id.img_mt_status2, false);
                break;
        }
        holder.setOnClickListener(R.id.rl_engineering, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail intent carries the id and the entire bean as a JSON string under the
                // extra named engineerDetailBean.
                mContext.startActivity(new Intent(mContext, MtEngineerTenderDetailActivity.class)
                        .putExtra("id", dataBean.getId())
                        .putExtra("engineerDetailBean", new Gson().toJson(dataBean)));
            }
        });
    }
}
