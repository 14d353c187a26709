/*
 * Renders up to five picture slots for a sale form. The last entry turns into an "add" tile while
 * fewer than five exist, and the fifth slot does so when its URL is empty. All other slots load
 * their URL through Glide with a visible delete button. Taps on the picture or the delete button
 * are passed to optional listeners with the holder's position at tap time. The row count is capped
 * at five.
 */
package com.midanor.jadewrench.adapter;

import android.text.TextUtils;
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

public class Tab2ScrapSaleAdapter extends BaseQuickAdapter<NetworkImageBean, BaseViewHolder> {
    private final List<NetworkImageBean> mData;
    private OnImgClickListen clickListen;
    /**
     * Overwritten by each convert call, so after binding it refers to whichever row was bound
     * last.
     */
    private ImageView view;
    private ImageButton button;
    private OnButtonClickListen buttonClickListen;

    public Tab2ScrapSaleAdapter(int layoutResId, List<NetworkImageBean> data) {
        super(layoutResId, data);
        mData = data;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final NetworkImageBean mImage) {
        view = baseViewHolder.getView(R.id.iv_img);
        button = baseViewHolder.getView(R.id.ib_delete);

        // Example: two entries give an image at position 0 and the add tile at position 1. With
        // five entries the size check fails and this branch is skipped.
        if (baseViewHolder.getAdapterPosition() == mData.size() - 1 && mData.size() < 5) {
            view.setImageResource(R.drawable.ic_photo_show_add);
            button.setVisibility(View.GONE);
        } else if (baseViewHolder.getAdapterPosition() == 4 && TextUtils.isEmpty(mImage.getUrl())) {
            view.setImageResource(R.drawable.ic_photo_show_add);
            button.setVisibility(View.GONE);
        } else {
            GlideImageLoader.loadImage(BaseApplication.getContext(), view, mImage.getUrl());
            button.setVisibility(View.VISIBLE);
        }
        // The anonymous listeners pass the clicked view itself, since the fields hold only the
        // last bound row's views.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no image listener set, a tap does nothing.
                if (clickListen != null)
                    clickListen.imgClick((ImageView) v, baseViewHolder.getAdapterPosition());
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonClickListen != null)
                    buttonClickListen.ButtonClick((ImageButton) v, baseViewHolder.getAdapterPosition());
            }
        });
    }


    @Override
    public int getItemCount() {
        // Takes the parent's count, limited to five. Six entries still give only five rows.
        return super.getItemCount() <= 5 ? super.getItemCount() : 5;
    }

    /**
     * Replaces any earlier image listener. Passing null turns image taps off.
     */
    public void SetOnImgClickListen(OnImgClickListen clickListen) {
        this.clickListen = clickListen;
    }

    public void setOnButtonClickListen(OnButtonClickListen buttonClickListen) {
        this.buttonClickListen = buttonClickListen;
    }

    /**
     * ImageView的点击事件监听
     */
    public interface OnImgClickListen {
        void imgClick(ImageView img, int pos);
    }

    public interface OnButtonClickListen {
        void ButtonClick(ImageButton img, int pos);
    }
}
