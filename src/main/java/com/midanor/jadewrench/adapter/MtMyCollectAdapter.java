/*
 * Shows a user's saved items as a list with three kinds of rows, picked by the item's view type: 1
 * for résumés, 2 for recruitment posts and 3 for engineering tenders. For each row, convert fills
 * in the text and sets what is shown from the item's collection type code and its status string,
 * then attaches click handlers. Tapping a row starts a detail activity chosen by the collection
 * type and passes the item id under the "id" extra. Each cancel button only hands the type code
 * and id to the OnCollectListener given to the constructor, so removing the row is up to whoever
 * owns that listener.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MtMyCollectBean;
import com.midanor.jadewrench.ui.activity.MtEngineerTenderDetailActivity;
import com.midanor.jadewrench.ui.activity.MtTalentPersonalDetailActivity;
import com.midanor.jadewrench.ui.activity.MtTalentRecruitDetailActivity;
import com.midanor.jadewrench.ui.activity.MtTalentSpecialDetailActivity;
import com.midanor.jadewrench.ui.activity.MtTalentTaskDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbBuildingDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbDesignDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbMaterialDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbTechnologyDetailActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

public class MtMyCollectAdapter extends BaseMultiItemQuickAdapter<MtMyCollectBean.DataBean,BaseViewHolder> {
    @BindView(R.id.img_talent_recruit_status)
    ImageView mImgTalentRecruitStatus;
    /**
     * Every cancel handler calls this listener without checking it first, so it must not be null
     * when a cancel button is tapped.
     */
    MtMyCollectAdapter.OnCollectListener onCollectListener;
    /**
     * The list passed in becomes the adapter's data. Each bean's item type must be 1, 2 or 3 so
     * that it maps to one of the layouts registered here.
     */
    public MtMyCollectAdapter(List<MtMyCollectBean.DataBean> data, MtMyCollectAdapter.OnCollectListener onCollectListener){
        super(data);
        addItemType(1, R.layout.item_mt_my_collect_resume);
        addItemType(2, R.layout.item_mt_my_collect_talent_recruit);
        addItemType(3, R.layout.item_mt_my_collect_engineer);
        this.onCollectListener = onCollectListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MtMyCollectBean.DataBean item) {
        // The view type is the item type registered in the constructor, so each case below fills
        // only the views that exist in that row's layout.
        switch (helper.getItemViewType()){
            case 1:
                // Codes 85 and 86 use the work team's name as the title and 87 uses the person's
                // name. Each code also sets its own type label.
                switch (item.getConllectionType()){
                    case "85":
                        helper.setText(R.id.txt_resume_type,"作业班组");
                        helper.setText(R.id.txt_resume_title,item.getWorkteamName());
                        break;
                    case "86":
                        helper.setText(R.id.txt_resume_type,"专业施工队");
                        helper.setText(R.id.txt_resume_title,item.getWorkteamName());
                        break;
                    case "87":
                        helper.setText(R.id.txt_resume_type,"个人");
                        helper.setText(R.id.txt_resume_title,item.getName());
                        break;
                }
                // A status of "2" replaces the posting date with an expired-résumé notice. Any
                // other status, including null, shows the date.
                helper.setText(R.id.txt_resume_time,"2".equals(item.getStatus()) ? "该简历已失效":item.getPushDate());
                helper.setText(R.id.txt_resume_kinds,"工种："+item.getKindWork());
                // The device line is hidden outright when there is no device name, because the row
                // view may be reused and could still show the text from an earlier item.
                if (!TextUtils.isEmpty(item.getDeviceName())){
                    helper.setVisible(R.id.txt_resume_device,true);
                    helper.setText(R.id.txt_resume_device,"设备："+item.getDeviceName());

                }else {
                    helper.setVisible(R.id.txt_resume_device,false);
                }

                helper.getView(R.id.txt_talent_invite).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A résumé with status "2" opens nothing. Otherwise the detail screen for
                        // the matching code opens, and a code other than 85, 86 or 87 starts no
                        // activity.
                        if (!"2".equals(item.getStatus())){
                            switch (item.getConllectionType()){
                                case "85":
                                    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is
                                    // started from the application context rather than from an
                                    // activity.
                                    BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MtTalentTaskDetailActivity.class).putExtra("id",item.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                    break;
                                case "86":
                                    BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MtTalentSpecialDetailActivity.class).putExtra("id",item.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                    break;
                                case "87":
                                    BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MtTalentPersonalDetailActivity.class).putExtra("id",item.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                    break;
                            }
                        }
                    }
                });
                helper.getView(R.id.txt_resume_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The adapter does not remove the item itself. The listener gets the
                        // collection type code and the id and must update the data.
                        onCollectListener.cancelCollect(item.getConllectionType(), item.getId());
                    }
                });
                // The badge is hidden first and then shown only for "1", so a reused row never
                // keeps the badge from an earlier item. The null check comes before equals to
                // avoid a NullPointerException.
                helper.getView(R.id.img_isAuthentication).setVisibility(View.GONE);
                if (item.getIsAuthentication() != null && item.getIsAuthentication().equals("1")){
                    helper.getView(R.id.img_isAuthentication).setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                // The title is city, then the recruiting character, then job position, then
                // project name, joined with no spaces.
                helper.setText(R.id.txt_talent_recruit_title,item.getCityName()+"招"+item.getJobPosition()+item.getProjectName());
                helper.setText(R.id.txt_talent_recruit_money,item.getSalary());
                helper.setText(R.id.txt_project_type,item.getProjectType());
                // Html.fromHtml draws the head-count label in black and the number in red.
                helper.setText(R.id.txt_people_num,Html.fromHtml("<font color=\"#000000\">人数："+"</font><font color=\"#ff0000\">"+item.getPositionNumber()+"</font>"));
                // When accommodation is empty, the whole line is blank rather than a bare label.
                helper.setText(R.id.txt_talent_recruit_board,TextUtils.isEmpty(item.getAccommodation()) ? "" : "食宿："+item.getAccommodation());
                helper.setText(R.id.txt_talent_recruit_address,item.getProvinceName());
                //发布时间
                helper.setText(R.id.txt_talent_recruit_date,"发布时间："+item.getPushDate());
                //招工状态
                helper.setVisible(R.id.img_talent_recruit_status,"2".equals(item.getStatus()) || "-1".equals(item.getStatus()));
                // A recruitment row opens its detail screen whatever its status, unlike résumé and
                // tender rows.
                helper.getView(R.id.rl_talent_recruit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MtTalentRecruitDetailActivity.class).putExtra("id",item.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                });
                helper.getView(R.id.txt_talent_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCollectListener.cancelCollect(item.getConllectionType(), item.getId());
                    }
                });
                helper.getView(R.id.img_isAuthentication).setVisibility(View.GONE);
                if (item.getIsAuthentication() != null && item.getIsAuthentication().equals("1")){
                    helper.getView(R.id.img_isAuthentication).setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                // Each listed status sets the status text and shows exactly one of the three
                // status images. Statuses -1, 9, 3, 4 and 5 show the first image, 2 shows the
                // second and 1 shows the third. Statuses 3 and 9 share one label, and 2, 4 and 5
                // share another, but 2 pairs it with a different image.
                switch (item.getStatus()){
                    case "-1":
                        helper.setText(R.id.txt_engineer_status,"已取消");
                        helper.setVisible(R.id.img_mt_status1,true);
                        helper.setVisible(R.id.img_mt_status2,false);
                        helper.setVisible(R.id.img_mt_status3,false);
                        break;
                    case "9":
                        helper.setText(R.id.txt_engineer_status,"截止报价");
                        helper.setVisible(R.id.img_mt_status1,true);
                        helper.setVisible(R.id.img_mt_status2,false);
                        helper.setVisible(R.id.img_mt_status3,false);
                        break;
                    case "1":
                        helper.setText(R.id.txt_engineer_status,"进行中");
                        helper.setVisible(R.id.img_mt_status1,false);
                        helper.setVisible(R.id.img_mt_status2,false);
                        helper.setVisible(R.id.img_mt_status3,true);
                        break;
                    case "2":
                        helper.setText(R.id.txt_engineer_status,"该交易已完成");
                        helper.setVisible(R.id.img_mt_status1,false);
                        helper.setVisible(R.id.img_mt_status2,true);
                        helper.setVisible(R.id.img_mt_status3,false);
                        break;
                    case "3":
                        helper.setText(R.id.txt_engineer_status,"截止报价");
                        helper.setVisible(R.id.img_mt_status1,true);
                        helper.setVisible(R.id.img_mt_status2,false);
                        helper.setVisible(R.id.img_mt_status3,false);
                        break;
                    case "4":
                        helper.setText(R.id.txt_engineer_status,"该交易已完成");
                        helper.setVisible(R.id.img_mt_status1,true);
                        helper.setVisible(R.id.img_mt_status2,false);
                        helper.setVisible(R.id.img_mt_status3,false);
                        break;
                    case "5":
                        helper.setText(R.id.txt_engineer_status,"该交易已完成");
                        helper.setVisible(R.id.img_mt_status1,true);
                        helper.setVisible(R.id.img_mt_status2,false);
                        helper.setVisible(R.id.img_mt_status3,false);
                        break;
                }
                ImageView imgEnginerOne = helper.getView(R.id.img_engineer_info);
                // This is two colored spans joined by "|", package form then project name. Only
                // codes 91 and 95 use it as the title. The others show the plain project name.
                String title = "<font color=\"#007c0000\">"+ item.getPackageForm()+"</font>"+"<font color=\"#002d2d2d\">|"+item.getProjectName()+"</font>";
                // Codes 91, 92, 93 and 95 show the image and load it from a fixed base address
                // plus the item's image path. Code 94 hides the image and loads nothing.
                switch (item.getConllectionType()){
                    case "91":
                        imgEnginerOne.setVisibility(View.VISIBLE);
                        GlideImageLoader.loadImage(BaseApplication.getContext(), imgEnginerOne,"https://images.example/static/"+ item.getImagepath());
                        helper.setText(R.id.txt_engineer_info_title,Html.fromHtml(title));
                        helper.setText(R.id.txt_engineer_package,"发包内容："+item.getPackageContent());
                        helper.setVisible(R.id.txt_engineer_type,true);
                        helper.setText(R.id.txt_engineer_type,item.getProjectType());
                        break;
                    case "92":
                        //招标设计
                        imgEnginerOne.setVisibility(View.VISIBLE);
                        GlideImageLoader.loadImage(BaseApplication.getContext(), imgEnginerOne,"https://images.example/static/"+ item.getImagepath());
                        helper.setText(R.id.txt_engineer_info_title,item.getProjectName());
                        helper.setText(R.id.txt_engineer_package,"发包内容："+item.getPackageContent());
                        helper.setVisible(R.id.txt_engineer_type,true);
                        helper.setText(R.id.txt_engineer_type,item.getProjectType());
                        break;
                    case "93":
                        //招标工程技术
                        imgEnginerOne.setVisibility(View.VISIBLE);
                        GlideImageLoader.loadImage(BaseApplication.getContext(), imgEnginerOne,"https://images.example/static/"+ item.getImagepath());
                        helper.setText(R.id.txt_engineer_info_title,item.getProjectName());
                        helper.setText(R.id.txt_engineer_package,"发包内容："+item.getPackageContent());
                        helper.setVisible(R.id.txt_engineer_type,true);
                        helper.setText(R.id.txt_engineer_type,item.getProjectType());
                        break;
                    case "94":
                        //招标材料
                        imgEnginerOne.setVisibility(View.GONE);
                        helper.setText(R.id.txt_engineer_info_title,item.getProjectName());
                        helper.setText(R.id.txt_engineer_package,"发包内容："+item.getPackageContent());
                        helper.setVisible(R.id.txt_engineer_type,true);
                        helper.setText(R.id.txt_engineer_type,item.getProjectType());
                        break;
                    case "95":
                        //招标建筑
                        imgEnginerOne.setVisibility(View.VISIBLE);
                        GlideImageLoader.loadImage(BaseApplication.getContext(), imgEnginerOne,"https://images.example/static/"+ item.getImagepath());
                        helper.setText(R.id.txt_engineer_info_title,Html.fromHtml(title));
                        // For buildings, the package-content field is shown as a floor area with
                        // an m² suffix. The project-type line is hidden.
                        helper.setText(R.id.txt_engineer_package,"建筑面积："+item.getPackageContent()+"m²");
                        helper.setVisible(R.id.txt_engineer_type,false);
                        break;
                }
                // The price limit and date are set for every tender code, after the type-specific
                // fields.
                helper.setText(R.id.txt_engineer_limit_price,"限价："+item.getPriceLimit()+"元");
                helper.setText(R.id.txt_engineer_info_date,item.getPushDate());
                helper.getView(R.id.rl_engineering).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only statuses 1, 2, 3 and 4 open a detail screen. Status -1, 9, 5 or any
                        // other value ignores the tap even though the row is still drawn.
                        if ("1".equals(item.getStatus()) || "2".equals(item.getStatus()) || "3".equals(item.getStatus()) || "4".equals(item.getStatus()) ){
                            switch (item.getConllectionType()){
                                case "91":
                                    BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),MtEngineerTenderDetailActivity.class).putExtra("id",item.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                    break;
                                case "92":
                                    //招标设计
                                    BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),ZbDesignDetailActivity.class).putExtra("id",item.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                                    break;
                                case "93":
                                    //招标工程技术
                                    BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),ZbTechnologyDetailActivity.class).putExtra("id",item.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                                    break;
                                case "94":
                                    //招标材料
                                    BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),ZbMaterialDetailActivity.class).putExtra("id",item.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                                    break;
                                case "95":
                                    //招标建筑
                                    BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),ZbBuildingDetailActivity.class).putExtra("id",item.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                                    break;
                            }
                        }
                    }
                });
                helper.getView(R.id.txt_engineer_tender_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCollectListener.cancelCollect(item.getConllectionType(),item.getId());
                    }
                });
                break;

        }

    }

    /**
     * The owner of the adapter implements this to drop a saved item. It receives the item's
     * collection type code and id from any of the three cancel buttons.
     */
    public interface OnCollectListener{
        //取消收藏
        void cancelCollect(String type,String id);
    }
}
