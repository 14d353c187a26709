/*
 * Renders a list of design projects as rows, each with a remote picture, name, package content,
 * type, price limit, place and publish date, plus one of three status images picked from the
 * item's status code. Tapping a row opens the design detail screen with the item's id as the "id"
 * extra; the adapter starts that screen itself through the application context, so it needs no
 * listener.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ZbDesignListBean;
import com.midanor.jadewrench.ui.activity.ZbDesignDetailActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

public class ZbDesignListAdapter extends BaseQuickAdapter<ZbDesignListBean.DataBean.DataMapBean, BaseViewHolder> {
    public ZbDesignListAdapter(int layoutResId, List<ZbDesignListBean.DataBean.DataMapBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ZbDesignListBean.DataBean.DataMapBean item) {
        ImageView imgEngineerInfo = helper.getView(R.id.img_engineer_info);
        // The item holds only a relative picture path, which is appended to a fixed server base
        // path before loading.
        GlideImageLoader.loadImage(BaseApplication.getContext(),imgEngineerInfo,"https://www.company.example/static-web/"+item.getImagePicture());
        helper.setText(R.id.txt_engineer_info_title,item.getProjectName());
        helper.setText(R.id.txt_engineer_package,"发包内容："+item.getPackageContent());
        helper.setText(R.id.txt_engineer_type,item.getProjectType());
        helper.setText(R.id.txt_engineer_limit_price,"限价："+item.getPriceLimit()+"元");
        // Province and city are joined with no separator.
        helper.setText(R.id.txt_engineer_info_address,item.getContactProvince()+item.getContactCity());
        helper.setText(R.id.txt_engineer_info_date,item.getPushDate());
        // Each branch sets all three status images, so exactly one is visible and a recycled row
        // never keeps an image from its previous item. For example "5" shows only the second
        // image, "4" only the first, and "3" falls to the default and shows only the third.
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
                // application context, not from an activity.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),ZbDesignDetailActivity.class).putExtra("id",item.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

}
