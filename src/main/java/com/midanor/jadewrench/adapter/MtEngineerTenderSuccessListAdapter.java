/*
 * Fills each row of a quick-adapter list of won engineering bids from one DataBean, and the bid
 * type decides which of the image, coloured title, package line and type label appear.
 * BaseQuickAdapter calls convert for each row it shows, and the holder may still carry views from
 * an earlier item. For that reason every case in the switch sets the image visibility and the type
 * label visibility itself. After the switch, the price limit, the contact province joined to the
 * city, and the win date are written for every item.
 */
package com.midanor.jadewrench.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MtEngineerBidSuccessListBean;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

public class MtEngineerTenderSuccessListAdapter extends BaseQuickAdapter<MtEngineerBidSuccessListBean.DataBean, BaseViewHolder> {

    public MtEngineerTenderSuccessListAdapter(int layoutResId, List<MtEngineerBidSuccessListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MtEngineerBidSuccessListBean.DataBean item) {
        // Only the image is held directly, because its visibility changes and Glide loads into it;
        // the text views are set through the helper by id.
        ImageView img_engineer = helper.getView(R.id.img_engineer_info);
        // Built before the switch because bid types 1 and 4 render it through Html.fromHtml,
        // showing the package form and the project name in two font colours with a bar between
        // them; the other types show the plain project name.
        String projectTitle = "<font color=\"#007c0000\">" + item.getPackageForm() + "" +
                "</font><font color=\"#002d2d2d\">|" + item.getProjectName() + "</font>";
        switch (item.getBidType()) {
            case "1":
                img_engineer.setVisibility(View.VISIBLE);
                // The image address is the fixed static-web base followed by the item's picture
                // path.
                GlideImageLoader.loadImage(BaseApplication.getContext(), img_engineer, "https://www.images.example/static-web/" + item.getProjectPiture());
                helper.setText(R.id.txt_engineer_info_title, Html.fromHtml(projectTitle));
                helper.setText(R.id.txt_engineer_package, "发包内容：" + item.getPackageContent());
                helper.setVisible(R.id.txt_engineer_type, true);
                helper.setText(R.id.txt_engineer_type, item.getProjectType());
                break;
            case "2":
                img_engineer.setVisibility(View.GONE);
                helper.setText(R.id.txt_engineer_info_title, item.getProjectName());
                helper.setText(R.id.txt_engineer_package, "发包内容：" + item.getPackageContent());
                helper.setVisible(R.id.txt_engineer_type, true);
                helper.setText(R.id.txt_engineer_type, item.getProjectType());
                break;
            case "3":
                img_engineer.setVisibility(View.VISIBLE);
                GlideImageLoader.loadImage(BaseApplication.getContext(), img_engineer, "https://www.images.example/static-web/" + item.getProjectPiture());
                helper.setText(R.id.txt_engineer_info_title, item.getProjectName());
                helper.setText(R.id.txt_engineer_package, "发包内容：" + item.getPackageContent());
                helper.setVisible(R.id.txt_engineer_type, true);
                helper.setText(R.id.txt_engineer_type, item.getProjectType());
                break;
            case "4":
                img_engineer.setVisibility(View.VISIBLE);
                GlideImageLoader.loadImage(BaseApplication.getContext(), img_engineer, "https://www.images.example/static-web/" + item.getProjectPiture());
                helper.setText(R.id.txt_engineer_info_title, Html.fromHtml(projectTitle));
                // Type 4 shows the building area in square metres in place of the package content
                // and hides the type label, so setVisible(true) in the other cases is what shows
                // the label again on a reused row.
                helper.setText(R.id.txt_engineer_package, "建筑面积：" + item.getBuildingArea() + "m²");
                helper.setVisible(R.id.txt_engineer_type, false);
                break;
            case "5":
                img_engineer.setVisibility(View.GONE);
                helper.setText(R.id.txt_engineer_info_title, item.getProjectName());
                helper.setText(R.id.txt_engineer_package, "发包内容：" + item.getPackageContent());
                helper.setVisible(R.id.txt_engineer_type, true);
                helper.setText(R.id.txt_engineer_type, item.getProjectType());
                break;
        }
        helper.setText(R.id.txt_engineer_limit_price, "限价：" + item.getPriceLimit() + "元");
        helper.setText(R.id.txt_engineer_info_address, item.getContactProvince() + item.getContactCity());
        helper.setText(R.id.txt_engineer_info_date, item.getWinDate());
    }
}
