/*
 * Binds the home screen's latest projects onto the tender row layout. Each row shows a picture
 * from a fixed static path joined with projectPiture, and a two-colour HTML title. It also shows
 * the package content, the type, the price limit in yuan, province plus city, and the push date.
 * Two status badges are switched by the status string. A tap on rl_engineering starts
 * MtEngineerTenderDetailActivity from mContext with the project id as "id".
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.HomeBean;
import com.midanor.jadewrench.ui.activity.MtEngineerTenderDetailActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * Binds the home screen's latest projects on the tender row layout; a row opens the tender
 * detail screen with its id.
 */
public class HomeProjectAdapter extends CommonAdapter<HomeBean.DataBean.ProjectList> {
    public HomeProjectAdapter(Context context, int layoutId, List<HomeBean.DataBean.ProjectList> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final HomeBean.DataBean.ProjectList dataBean, int position) {
        ImageView imgProject = holder.getView(R.id.img_engineer_info);
        // The image is loaded with the application context rather than with mContext itself.
        GlideImageLoader.loadImage(mContext.getApplicationContext(), imgProject, "https://www.home-app.example/static-web/" + dataBean.getProjectPiture());
        TextView txtTitle = holder.getView(R.id.txt_engineer_info_title);
        // The form and the name sit in separate font tags, and the bar is inside the second tag,
        // so it takes the name's colour. For example, form "A" and name "B" show as "A|B".
        txtTitle.setText(Html.fromHtml("<font color=\"#7c0000\">" + dataBean.getPackageForm() + "</font><font color=\"#2d2d2d\">|" + dataBean.getProjectName() + "</font>"));
        holder.setText(R.id.txt_engineer_package, "发包内容：" + dataBean.getPackageContent());
        holder.setText(R.id.txt_engineer_type, dataBean.getProjectType());
        // A limit of 5000 shows as "限价：5000元".
        holder.setText(R.id.txt_engineer_limit_price, "限价：" + dataBean.getPriceLimit() + "元");
        // Province and city are joined with no separator.
        holder.setText(R.id.txt_engineer_info_address, dataBean.getContactProvince() + dataBean.getContactCity());
        holder.setText(R.id.txt_engineer_info_date, dataBean.getPushDate());
        // Statuses "0", "2" and "5" show the second badge, "4" the first, others neither.
        holder.setVisible(R.id.img_mt_status1, "4".equals(dataBean.getStatus()));
        holder.setVisible(R.id.img_mt_status2, "0".equals(dataBean.getStatus()) || "2".equals(dataBean.getStatus()) || "5".equals(dataBean.getStatus()));
        holder.setOnClickListener(R.id.rl_engineering, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No NEW_TASK flag is added here, unlike the adapters that start screens from the
                // application context, so mContext has to be able to start an activity directly.
                mContext.startActivity(new Intent(mContext, MtEngineerTenderDetailActivity.class).putExtra("id", dataBean.getId()));
            }
        });
    }
}
