/*
 * Shows up to ten picture slots: getItemCount caps the rows at ten, and convert decides for each
 * row whether it is the empty add slot or a loaded image with a delete button. The list is
 * expected to end with an entry that acts as the add slot while fewer than ten entries exist. Taps
 * on a picture and on its delete button go to the OnImageClickListener with the row's adapter
 * position read at tap time, and a delete tap on the add slot is dropped.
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
 * 功    能：附属图片的适配器，最多显示10项
 */
public class CommonImgAdapter extends BaseQuickAdapter<NetworkImageBean, BaseViewHolder> {

    /**
     * Kept so convert and the delete handler can compare a row's position with the list size.
     */
    private final List<NetworkImageBean> mData;
    private OnImageClickListener mOnImageClickListener;


    public CommonImgAdapter(int layoutResId, List<NetworkImageBean> mData) {
        super(layoutResId, mData);
        this.mData = mData;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final NetworkImageBean networkImageBean) {
        ImageView imgView = baseViewHolder.getView(R.id.iv_img);
        ImageButton ibDelete = baseViewHolder.getView(R.id.ib_delete);

        // While the list holds fewer than ten entries, its last row is the add slot: with 4
        // entries, position 3 shows the empty image and hides the delete button.
        if (baseViewHolder.getAdapterPosition() == mData.size() - 1 && mData.size() < 10) {
            imgView.setImageResource(R.drawable.ic_emtry_image);
            ibDelete.setVisibility(View.GONE);
        } else if(baseViewHolder.getAdapterPosition() == 9 && TextUtils.isEmpty(networkImageBean.getUrl())){
            imgView.setImageResource(R.drawable.ic_emtry_image);
            ibDelete.setVisibility(View.GONE);
        }else {
            ibDelete.setVisibility(View.VISIBLE);
            GlideImageLoader.loadImage(BaseApplication.getContext(), imgView, networkImageBean.getUrl());
        }

        /**
         * 点击图片回调
         */
        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnImageClickListener != null) {
                    // The position is read when the tap happens, so it reflects any moves or
                    // removals since the row was bound.
                    mOnImageClickListener.selectImage(v, baseViewHolder.getAdapterPosition());
                }
            }
        });

        /**
         * 点击删除图片回调
         */
        ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same two add-slot tests as in convert are repeated with the current
                // position, so the listener never gets a delete for the add slot.
                if ((baseViewHolder.getAdapterPosition() == mData.size() - 1 && mData.size() < 10)
                        || ((baseViewHolder.getAdapterPosition() == 9 && TextUtils.isEmpty(networkImageBean.getUrl())))) {
                    return;
                }
                int position = baseViewHolder.getAdapterPosition();
                if (mOnImageClickListener != null) {
                    mOnImageClickListener.deleteImage(v, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Rows past the tenth are never bound: with 12 entries only positions 0 to 9 appear.
        return super.getItemCount() <= 10 ? super.getItemCount() : 10;
    }


    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        // A null argument is ignored, so a listener once set cannot be cleared through this
        // method.
        if (onImageClickListener != null) {
            mOnImageClickListener = onImageClickListener;
        }
    }

    /**
     * 选择图片的回调
     */
    public interface OnImageClickListener {

        /**
         * 删除照片
         *
         * @param view  this view
         * @param index index
         */
        void deleteImage(View view, int index);

        /**
         * 选择照片
         *
         * @param view  this view
         * @param index index
         */
        void selectImage(View view, int index);
    }

}
