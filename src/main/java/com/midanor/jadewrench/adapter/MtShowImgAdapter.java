/*
 * Shows a grid of remote images as square cells of a given pixel width, loading each one through
 * GlideImageLoader after putting a fixed server prefix in front of its relative path. When the
 * adapter is built with a FragmentManager, tapping an image opens ImageShowDialogFragment2 with
 * the full path list and the tapped position. The three-argument constructor leaves the manager
 * null, so taps do nothing.
 */
package com.midanor.jadewrench.adapter;

import android.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.ui.dialog.ImageShowDialogFragment2;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:    图片展示适配器
 */
public class MtShowImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    int width;
    FragmentManager fragmentManager;
    /**
     * Only the four-argument constructor replaces this with the adapter's list; otherwise it stays
     * empty.
     */
    List<String> data = new ArrayList<>();//图片数据
    public MtShowImgAdapter(int layoutResId, List<String> data,int width) {
        super(layoutResId, data);
        this.width = width;

    }

    public MtShowImgAdapter(int layoutResId,List<String> data,int width,FragmentManager fragmentManager) {
        super(layoutResId, data);
        this.width = width;
        this.data = data;
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, String path) {
        ImageView iv_mt_img = baseViewHolder.getView(R.id.iv_mt_img);
        ViewGroup.LayoutParams layoutParams = iv_mt_img.getLayoutParams();
        // The width is reused for the height, which makes every cell square; the existing layout
        // params object is changed in place.
        layoutParams.width = width;
        layoutParams.height = width;
        GlideImageLoader.loadImage(BaseApplication.getContext(), iv_mt_img, "https://www.app-server.example/static-web/" + path);

        baseViewHolder.getView(R.id.iv_mt_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(fragmentManager!=null){
                    ImageShowDialogFragment2 imageShowDialogFragment = new ImageShowDialogFragment2();
                    // The layout position serves as the start index into data, so tapping the
                    // third cell opens the viewer at index 2.
                    imageShowDialogFragment.setShowDetail(data, baseViewHolder.getLayoutPosition());
                    imageShowDialogFragment.show(fragmentManager,"show");
                }
            }
        });
    }
}
