/*
 * Binds performance records. Each row shows a one-line summary, an optional detail text, and a
 * horizontal strip of images. The images come from a JSON array string in imagesPath, which is
 * parsed with Gson. A fresh MtShowImgAdapter is set on the nested RecyclerView at each bind. It
 * shares the FragmentManager given to this adapter.
 */
package com.midanor.jadewrench.adapter;

import android.app.FragmentManager;
import android.text.TextUtils;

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
 * 描述：我的业绩Adapter
 */
public class TaskAchieveAdapter extends BaseQuickAdapter<PerformanceListBean, BaseViewHolder> {

    /**
     * Passed on to each nested image adapter. It is not used here otherwise.
     */
    FragmentManager fragmentManager;

    public TaskAchieveAdapter(int layoutResId, List<PerformanceListBean> data, FragmentManager fragmentManager) {
        super(layoutResId, data);
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder holder, PerformanceListBean gradeEngineerExperienceBean) {
        // The summary reads "begin至end|project|kind", one line with the period, project name and
        // work kind.
        holder.setText(R.id.txt_achieve_base_info, gradeEngineerExperienceBean.getBeginTime() + "至" + gradeEngineerExperienceBean.getEndTime() + "|" + gradeEngineerExperienceBean.getProjectName() + "|" + gradeEngineerExperienceBean.getKindWork());
        if (TextUtils.isEmpty(gradeEngineerExperienceBean.getDetail())) {
            // Only hides the view. A recycled holder that had this hidden is made visible again
            // by the else branch.
            holder.setVisible(R.id.txt_achieve_out_info, false);
        } else {
            holder.setVisible(R.id.txt_achieve_out_info, true);
            holder.setText(R.id.txt_achieve_out_info, gradeEngineerExperienceBean.getDetail());
        }

        RecyclerView rvShowImg = holder.getView(R.id.rv_img_show);
        //加载图片
        if (!TextUtils.isEmpty(gradeEngineerExperienceBean.getImagesPath())) {
            // imagesPath must be a JSON array of strings. For example, ["a.jpg","b.jpg"] becomes a
            // two-element list, one image each.
            List<String> imgs = new Gson().fromJson(gradeEngineerExperienceBean.getImagesPath(), new TypeToken<List<String>>() {
            }.getType());
            //设置图片
            MtShowImgAdapter showImgAdapter = new MtShowImgAdapter(R.layout.item_mt_img_show, imgs, DisplayUtil.dip2px(BaseApplication.getContext(), 74), fragmentManager);
            //设置列表样式
            LinearLayoutManager topManager = new LinearLayoutManager(BaseApplication.getContext());
            // A new horizontal layout manager replaces the holder's previous one on every bind.
            topManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvShowImg.setLayoutManager(topManager);
            // The decoration is added only once per RecyclerView, so recycled holders keep the
            // same spacing.
            if (rvShowImg.getItemDecorationCount() == 0) {
                rvShowImg.addItemDecoration(new SpaceItemRightDecoration(10));
            }
            rvShowImg.setAdapter(showImgAdapter);
        } else {
            // Clearing the adapter keeps a recycled holder from showing another record's images.
            rvShowImg.setAdapter(null);
        }

    }

}
