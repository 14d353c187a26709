/*
 * Binds each tender in the public technology list into a row showing its image, title, package
 * content, type, price limit, location, date and one of three status images chosen from the status
 * code. Tapping the row starts the technology detail screen with the item id as an extra. The
 * adapter has no listener or other state of its own.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ZbTechnologyListBean;
import com.midanor.jadewrench.ui.activity.ZbTechnologyDetailActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

public class ZbTechnologyListAdapter extends BaseQuickAdapter<ZbTechnologyListBean.DataBean.DataMapBean, BaseViewHolder> {

    public ZbTechnologyListAdapter(int layoutResId, List<ZbTechnologyListBean.DataBean.DataMapBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ZbTechnologyListBean.DataBean.DataMapBean item) {

        // The image path is appended to a fixed base address and loaded through the shared image
        // loader into the row's ImageView.
        ImageView imgInfo = helper.getView(R.id.img_engineer_info);
        GlideImageLoader.loadImage(BaseApplication.getContext(), imgInfo, "https://www.tender-images.example/static-web/" + item.getImagePicture());

        helper.setText(R.id.txt_engineer_info_title, item.getTechnicalName());
        helper.setText(R.id.txt_engineer_package,"发包内容：" + item.getPackageContent());
        helper.setText(R.id.txt_engineer_type, item.getProjectType());
        helper.setText(R.id.txt_engineer_limit_price,"限价：" + item.getPriceLimit() + "元");
        // Province and city are joined with no separator, so A and B show as AB, and either one
        // being null shows the text null.
        helper.setText(R.id.txt_engineer_info_address,item.getContactProvince() + item.getContactCity());


        helper.setText(R.id.txt_engineer_info_date, item.getPushDate());

        // Exactly one of the three status images is made visible on each bind, which resets
        // recycled rows: status 4 picks the first, 0, 2 or 5 the second, and any other code,
        // including unknown ones, the third. A null status throws NullPointerException from the
        // switch.
        switch(item.getStatus()){
            case "4":
                helper.setVisible(R.id.img_mt_status1,true);
                helper.setVisible(R.id.img_mt_status2,false);
                helper.setVisible(R.id.img_mt_status3,false);
                break;
            case "0":
            case "2":
            case "5":
                helper.setVisible(R.id.img_mt_status1,false);
                helper.setVisible(R.id.img_mt_status2,true);
                helper.setVisible(R.id.img_mt_status3,false);
                break;
            default:
                helper.setVisible(R.id.img_mt_status1,false);
                helper.setVisible(R.id.img_mt_status2,false);
                helper.setVisible(R.id.img_mt_status3,true);
                break;
        }

        // The application context needs FLAG_ACTIVITY_NEW_TASK to start an activity, and the item
        // id goes under the extra key id.
        helper.getView(R.id.rl_engineering).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到技术详情界面
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), ZbTechnologyDetailActivity.class).putExtra("id", item.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }
}
