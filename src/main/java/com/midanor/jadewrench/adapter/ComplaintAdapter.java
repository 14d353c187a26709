/*
 * Binds up to five complaint photo slots: getItemCount caps the rows at five, and convert shows
 * the add-photo image with the delete button hidden on the add slot, or loads the photo and shows
 * the delete button. Image taps and delete taps go to two separate listeners, each given the row's
 * adapter position read at tap time.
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

/**
 * 功    能：投诉填写的适配器
 */
public class ComplaintAdapter extends BaseQuickAdapter<NetworkImageBean, BaseViewHolder> {

    private final List<NetworkImageBean> mData;
    private ImageButton button;
    private OnImgClickListen listen;
    private OnButtonClickListen buttonClickListen;

    public ComplaintAdapter(int layoutResId, List<NetworkImageBean> mData) {
        super(layoutResId, mData);
        this.mData = mData;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, NetworkImageBean networkImageBean) {
        ImageView imgView = baseViewHolder.getView(R.id.iv_img);
        // This field holds the button from the most recent bind only, so the click listener passes
        // the clicked view instead.
        button = (ImageButton) baseViewHolder.getView(R.id.ib_delete);

        // While the list holds fewer than five entries, its last row is the add slot: with 3
        // entries, position 2 shows the add-photo image.
        if (baseViewHolder.getAdapterPosition() == mData.size() - 1 && mData.size() < 5) {
            imgView.setImageResource(R.drawable.ic_add_photo);
            button.setVisibility(View.GONE);
        } else if(baseViewHolder.getAdapterPosition() == 4 && TextUtils.isEmpty(networkImageBean.getUrl())){
            imgView.setImageResource(R.drawable.ic_add_photo);
            button.setVisibility(View.GONE);
        }else {
            GlideImageLoader.loadImage(BaseApplication.getContext(), imgView, networkImageBean.getUrl());
            button.setVisibility(View.VISIBLE);
        }

        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listen != null){
                    // Unlike the delete handler, this one does not check for the add slot, so a
                    // tap on the add slot reports its position as an image tap.
                    listen.ImgClick(imgView,baseViewHolder.getAdapterPosition());
                }
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonClickListen != null){
                    buttonClickListen.ButtonClick((ImageButton) v,baseViewHolder.getAdapterPosition());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Entries past the fifth are never bound: with 7 entries only positions 0 to 4 appear.
        return super.getItemCount() <= 5 ? super.getItemCount() : 5;
    }

    public void setOnImgClickListen(OnImgClickListen listen){
        // Passing null clears the listener, and image taps are then ignored.
        this.listen = listen;
    }

    //点击x按钮的监听
    public void setOnButtonClickListen(OnButtonClickListen listen){
        // Passing null clears the listener, and delete taps are then ignored.
        this.buttonClickListen = listen;
    }

    //点击删除图片的回调
    public interface OnButtonClickListen{
        void ButtonClick(ImageButton button, int position);
    }

    //点击图片的回调
    public interface OnImgClickListen{
        void ImgClick(ImageView img, int position);
    }


}
