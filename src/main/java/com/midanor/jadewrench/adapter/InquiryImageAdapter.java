/*
 * Shows up to five inquiry images in a grid, drawing a trailing entry as an empty add-image
 * placeholder. Taps are forwarded to a listener as select or delete requests carrying the row's
 * position.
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

public class InquiryImageAdapter extends BaseQuickAdapter<NetworkImageBean, BaseViewHolder> {
    /**
     * This field holds the list passed to the constructor, and the placeholder and delete checks
     * read its size.
     */
    private final List<NetworkImageBean> mData;

    public InquiryImageAdapter(int layoutResId, List<NetworkImageBean> data) {
        super(layoutResId, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NetworkImageBean networkImageBean) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_img);
        ImageButton ibDelete = baseViewHolder.getView(R.id.ib_delete);
        // While there are fewer than five entries, the last one is drawn as a placeholder with no
        // delete button; for example, at size 4, position 3 is the placeholder. At size five or
        // more, position 4 is a placeholder only when its URL is empty.
        if (baseViewHolder.getAdapterPosition() == mData.size() - 1 && mData.size() < 5) {
            imageView.setImageResource(R.drawable.ic_emtry_image);
            ibDelete.setVisibility(View.GONE);
        } else if (baseViewHolder.getAdapterPosition() == 4 && TextUtils.isEmpty(networkImageBean.getUrl())) {
            imageView.setImageResource(R.drawable.ic_emtry_image);
            ibDelete.setVisibility(View.GONE);
        } else {
            ibDelete.setVisibility(View.VISIBLE);
            GlideImageLoader.loadImage(BaseApplication.getContext(), imageView, networkImageBean.getUrl());
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnImageClickListener != null) {
                    // The position is read at tap time rather than bind time, so it stays correct
                    // after earlier rows are inserted or removed.
                    mOnImageClickListener.selectImage(v, baseViewHolder.getAdapterPosition());
                }
            }
        });

        ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These checks negate the two placeholder conditions above, so a delete is
                // reported only for rows drawn as real images.
                if (!(baseViewHolder.getAdapterPosition() == mData.size() - 1) || mData.size() >= 5) {
                    if (!(baseViewHolder.getAdapterPosition() == 4) || !TextUtils.isEmpty(networkImageBean.getUrl())) {
                        int adapterPos = baseViewHolder.getAdapterPosition();
                        if (mOnImageClickListener != null) {
                            mOnImageClickListener.deleteImage(v, adapterPos);
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the visible rows at five however long the list grows; for example, seven entries
        // still show five rows.
        return super.getItemCount() <= 5 ? super.getItemCount() : 5;
    }

    private OnImageClickListener mOnImageClickListener;

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        // A null argument is ignored, so the previous listener stays in place.
        if (onImageClickListener != null)
            this.mOnImageClickListener = onImageClickListener;
    }

    public interface OnImageClickListener {
        void selectImage(View view, int position);

        void deleteImage(View view, int position);
    }
}
