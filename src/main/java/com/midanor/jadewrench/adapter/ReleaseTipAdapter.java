/*
 * Shows each picked picture, loaded from its URL as given, with a delete button. The adapter
 * removes nothing itself. A delete tap reports the button and the row's current adapter position
 * to the listener set through setOnButtonClickListen, and the listener changes the list.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

/**
 * 发帖图片预览: each picked picture with a delete button that goes back through
 * OnButtonClickListen.
 */
public class ReleaseTipAdapter extends BaseQuickAdapter<NetworkImageBean, BaseViewHolder> {

    /**
     * Stays null until setOnButtonClickListen is called; until then, delete taps do nothing.
     */
    private OnButtonClickListen mOnButtonClickListen;

    public ReleaseTipAdapter(int layoutResId, List<NetworkImageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, NetworkImageBean item) {
        GlideImageLoader.loadImage(BaseApplication.getContext(), (ImageView) helper.getView(R.id.iv_img), item.getUrl());
        final ImageButton delete = helper.getView(R.id.ib_delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnButtonClickListen != null) {
                    // getAdapterPosition is read at tap time. RecyclerView returns NO_POSITION
                    // (-1) while the row is being removed or its layout is pending.
                    mOnButtonClickListen.ButtonClick(delete, helper.getAdapterPosition());
                }
            }
        });
    }

    public void setOnButtonClickListen(OnButtonClickListen onButtonClickListen) {
        mOnButtonClickListen = onButtonClickListen;
    }

    public interface OnButtonClickListen {
        void ButtonClick(ImageButton btn, int position);
    }
}
