/*
 * Binds each work experience of a previewed résumé: a line joining the period, project name and
 * work type ids, the experience text, and a horizontal strip of work images. On every bind,
 * convert builds a fresh WorkAdapter over the item's image list and attaches it to the row's
 * nested RecyclerView. Tapping an image opens ImageViewerActivity with all image addresses of that
 * experience and the tapped index.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.PreviewResumeBean;
import com.midanor.jadewrench.model.bean.UploadImageBean;
import com.midanor.jadewrench.ui.activity.ImageViewerActivity;
import com.midanor.jadewrench.ui.widget.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 预览简历适配器
 */

public class PreviewResumeAdapter extends BaseQuickAdapter<PreviewResumeBean.DataBean.UserResumeExperienceBean, BaseViewHolder> {
    public PreviewResumeAdapter(int layoutResId, List<PreviewResumeBean.DataBean.UserResumeExperienceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PreviewResumeBean.DataBean.UserResumeExperienceBean item) {
        // Pieces are joined in the pattern start-end|project|workTypeIds in one text view.
        baseViewHolder.setText(R.id.tv_work_time, item.getStartDate() + "-" + item.getEndDate() + "|" + item.getProjectName() + "|" + item.getWorkTypeIds());
        baseViewHolder.setText(R.id.tv_content, item.getExperience());
        RecyclerView rv_image = baseViewHolder.getView(R.id.rv_image);
        // A null image list is replaced on the item itself, because the WorkAdapter constructor
        // iterates the list and would throw on null.
        if(item.getImages() == null){
            item.setImages(new ArrayList<>());
        }
        WorkAdapter workAdapter = new WorkAdapter(R.layout.item_child_resume_work, item.getImages());
        rv_image.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The nested RecyclerView is recycled with its row, so the spacing decoration is added
        // only once. Adding it on every bind would stack the spacing.
        if (rv_image.getItemDecorationCount() == 0) {
            rv_image.addItemDecoration(new GridSpaceItemDecoration(5.0F, 5));
        }
        rv_image.setAdapter(workAdapter);
    }

    class WorkAdapter extends BaseQuickAdapter<UploadImageBean, BaseViewHolder> {
        /**
         * Full image addresses, built once in the constructor in data order. An adapter position
         * therefore maps directly to an index in this list.
         */
        private ArrayList<String> mImages = new ArrayList<>();
        public WorkAdapter(int layoutResId, List<UploadImageBean> data) {
            super(layoutResId, data);
            for (UploadImageBean item: data){
                mImages.add("https://www.shop.example/static-web/" + item.getImage());
            }
        }

        @Override
        protected void convert(final BaseViewHolder baseViewHolder, UploadImageBean item) {
            ImageView child_work = baseViewHolder.getView(R.id.img_child_work);
            // These thumbnails use Universal Image Loader's singleton, while the other adapters
            // use GlideImageLoader.
            ImageLoader.getInstance().displayImage("https://www.shop.example/static-web/" + item.getImage(), child_work);
            child_work.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BaseApplication.getContext(), ImageViewerActivity.class);
                    intent.putStringArrayListExtra("images", mImages);
                    // The adapter position read at click time is passed as the viewer's index. It
                    // matches mImages because both follow the data order.
                    intent.putExtra("index", baseViewHolder.getAdapterPosition());
                    v.getContext().startActivity(intent);
                }
            });
        }
    }
}
