/*
 * Loads each image into a row and, when one is tapped, opens ImageShowDialogFragment3 with the
 * whole list and the tapped row's position so the dialog can start at that image. Without a
 * FragmentManager the taps do nothing.
 */
package com.midanor.jadewrench.adapter;

import android.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.ui.dialog.ImageShowDialogFragment3;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CommonShowImgAdapter extends BaseQuickAdapter<NetworkImageBean, BaseViewHolder> {
    /**
     * The constructor replaces this empty list with its argument, and that list is what the dialog
     * receives.
     */
    List<NetworkImageBean> data = new ArrayList<NetworkImageBean>();
    FragmentManager fragmentManager;

    public CommonShowImgAdapter(int layoutResId, List<NetworkImageBean> data, FragmentManager fragmentManager) {
        super(layoutResId, data);
        this.data = data;
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final NetworkImageBean networkImageBean) {
        ImageView imgView = baseViewHolder.getView(R.id.iv_img);
        GlideImageLoader.loadImage(BaseApplication.getContext(), imgView, networkImageBean.getUrl());

        baseViewHolder.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragmentManager != null) {
                    ImageShowDialogFragment3 dialogFragment = new ImageShowDialogFragment3();
                    // getLayoutPosition is read at tap time, so it gives the row's current place
                    // in the list.
                    dialogFragment.setShowDetail(data, baseViewHolder.getLayoutPosition());
                    // The dialog is added under the tag "show".
                    dialogFragment.show(fragmentManager, "show");
                }
            }
        });
    }
}
