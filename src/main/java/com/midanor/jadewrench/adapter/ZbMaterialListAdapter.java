/*
 * Renders a list of material projects as rows with name, package content, type, price limit, place
 * and publish date, plus one of three status images picked from the item's status code. Tapping a
 * row opens the material detail screen and passes the item's id as the "id" extra. Unlike the
 * design list, it loads no picture.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ZbMaterialListBean;
import com.midanor.jadewrench.ui.activity.ZbMaterialDetailActivity;

import java.util.List;

public class ZbMaterialListAdapter extends BaseQuickAdapter<ZbMaterialListBean.DataBean.DataMapBean, BaseViewHolder> {

    public ZbMaterialListAdapter(int layoutResId, List<ZbMaterialListBean.DataBean.DataMapBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ZbMaterialListBean.DataBean.DataMapBean item) {
        helper.setText(R.id.txt_engineer_info_title,item.getProjectName());
        helper.setText(R.id.txt_engineer_package,"发包内容："+item.getPackageContent());
        helper.setText(R.id.txt_engineer_type,item.getProjectType());
        helper.setText(R.id.txt_engineer_limit_price,"限价："+item.getPriceLimit()+"元");
        // Province and city are joined with no separator, so the row shows them as one run of
        // text.
        helper.setText(R.id.txt_engineer_info_address,item.getContactProvince()+item.getContactCity());
        helper.setText(R.id.txt_engineer_info_date,item.getPushDate());
        // Each branch sets all three images, so exactly one stays visible on a recycled row. "0",
        // "2" and "5" show the second, "4" shows the first, and any other code shows the third.
        switch (item.getStatus()){
            case "0":
            case "2":
            case "5":
                helper.setVisible(R.id.img_mt_status1,false);
                helper.setVisible(R.id.img_mt_status2,true);
                helper.setVisible(R.id.img_mt_status3,false);
                break;
            case "4":
                helper.setVisible(R.id.img_mt_status1,true);
                helper.setVisible(R.id.img_mt_status2,false);
                helper.setVisible(R.id.img_mt_status3,false);
                break;
            default:
                helper.setVisible(R.id.img_mt_status1,false);
                helper.setVisible(R.id.img_mt_status2,false);
                helper.setVisible(R.id.img_mt_status3,true);
                break;
        }
        helper.getView(R.id.rl_engineering).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),ZbMaterialDetailActivity.class).putExtra("id",item.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

}
