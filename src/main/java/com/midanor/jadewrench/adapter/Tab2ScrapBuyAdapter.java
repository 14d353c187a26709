/*
 * Shows up to five image slots for a picture picker. The last slot becomes an "add" tile while the
 * list holds fewer than five entries. Every other slot loads its URL through Glide and shows a
 * delete button. Image and button taps go to the two optional listeners, with the row's current
 * position. getItemCount caps the rows at five, to match the position-4 check in convert.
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

public class Tab2ScrapBuyAdapter extends BaseQuickAdapter<NetworkImageBean, BaseViewHolder> {
    private final List<NetworkImageBean> mData;
    private Tab2ScrapBuyAdapter.OnImgClickListen listen;
    /**
     * Reassigned on every bind, so it holds only the most recently bound row's button; the click
     * handler uses the clicked view instead.
     */
    private ImageButton button;
    private Tab2ScrapBuyAdapter.OnButtonClickListen buttonClickListen;

    public Tab2ScrapBuyAdapter(int layoutResId, List<NetworkImageBean> data) {
        super(layoutResId, data);
        mData = data;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final NetworkImageBean mImage) {
        final ImageView view = baseViewHolder.getView(R.id.iv_img);
        button = baseViewHolder.getView(R.id.ib_delete);

        // With three entries, positions 0 and 1 load images and position 2 becomes the add tile
        // whatever its URL. With five entries this branch never applies, because size < 5 fails.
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
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than bind time, so it follows moves
                // made since binding.
                if (listen != null)
                    listen.ImgClick(view, baseViewHolder.getAdapterPosition());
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
        // Uses the parent's count but never more than five, so seven entries show only rows 0 to
        // 4.
        return super.getItemCount() <= 5 ? super.getItemCount() : 5;
    }


    public void setOnImgClickListen(Tab2ScrapBuyAdapter.OnImgClickListen listen) {
        this.listen = listen;
    }

    public void setOnButtonClickListen(Tab2ScrapBuyAdapter.OnButtonClickListen buttonClickListen) {
        this.buttonClickListen = buttonClickListen;
    }

    /**
     * ImageView的点击事件监听
     */
    public interface OnImgClickListen {
        /**
         * Receives the tapped ImageView and its adapter position.
         */
        void ImgClick(ImageView img, int pos);
    }

    public interface OnButtonClickListen {
        /**
         * Receives the tapped delete button and its adapter position.
         */
        void ButtonClick(ImageButton img, int pos);
    }
}
