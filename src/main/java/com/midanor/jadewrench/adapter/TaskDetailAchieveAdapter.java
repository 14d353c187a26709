/*
 * Fills the performance section of a task detail screen. It shows the project name as coloured
 * HTML, the work kind, the period and the description. Images come from imagesPath, a JSON string
 * array parsed with Gson, and go into a horizontal nested list of 100dp cells through
 * MtShowImgAdapter. The FragmentManager given at construction is handed to that nested adapter.
 */
package com.midanor.jadewrench.adapter;

import android.app.FragmentManager;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.PerformanceListBean;
import com.midanor.jadewrench.ui.widget.SpaceItemRightDecoration;
import com.pts80.framework.ui.DisplayUtil;

import java.util.List;

/**
 * 描述：任务详情--业绩Adapter
 */
public class TaskDetailAchieveAdapter extends BaseQuickAdapter<PerformanceListBean, BaseViewHolder> {
    FragmentManager fragmentManager;

    public TaskDetailAchieveAdapter(int layoutResId, List<PerformanceListBean> data, FragmentManager fragmentManager) {
        super(layoutResId, data);
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder holder, PerformanceListBean gradeEngineerExperienceBean) {
        TextView txtEngineerName = holder.getView(R.id.txt_achieve_engineer_name);
        // The "工程名称：" label and the project name get separate font colours. The name is inserted
        // into the HTML as it is.
        txtEngineerName.setText(Html.fromHtml("<font color=\"#007c0000\">工程名称：</font><font color=\"#002d2d2d\">" + gradeEngineerExperienceBean.getProjectName() + "</font>"));
        holder.setText(R.id.txt_achieve_engineer_type, gradeEngineerExperienceBean.getKindWork());
        // Shows the period as "时间：begin至end".
        holder.setText(R.id.txt_achieve_engineer_time, "时间：" + gradeEngineerExperienceBean.getBeginTime() + "至" + gradeEngineerExperienceBean.getEndTime());
        holder.setText(R.id.txt_achieve_engineer_desc, gradeEngineerExperienceBean.getDetail());

        //加载图片
        RecyclerView rvShowImg = holder.getView(R.id.rv_img_show);
        // An empty imagesPath clears the nested list, so a recycled holder drops its old images.
        if (!TextUtils.isEmpty(gradeEngineerExperienceBean.getImagesPath())) {
            // Any exception from parsing or building the nested list is dropped. The nested list
            // then keeps its current adapter.
            try {
                List<String> imgs = new Gson().fromJson(gradeEngineerExperienceBean.getImagesPath(), new TypeToken<List<String>>() {
                }.getType());
                //设置图片
                MtShowImgAdapter showImgAdapter = new MtShowImgAdapter(R.layout.item_mt_img_show, imgs, DisplayUtil.dip2px(BaseApplication.getContext(), 100), fragmentManager);
                //设置列表样式
                LinearLayoutManager topManager = new LinearLayoutManager(BaseApplication.getContext());
                topManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvShowImg.setLayoutManager(topManager);
                // The decoration is added once per holder, so rebinding does not stack spacing.
                if (rvShowImg.getItemDecorationCount() == 0) {
                    rvShowImg.addItemDecoration(new SpaceItemRightDecoration(10));
                }
                rvShowImg.setAdapter(showImgAdapter);
            }catch (Exception e){}
        } else {
            rvShowImg.setAdapter(null);
        }
    }
}
