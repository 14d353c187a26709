/*
 * Shows up to five evidence images, one of which can be a placeholder slot. With fewer than five
 * entries, the last entry is drawn as the placeholder with its delete button hidden. With five or
 * more, the fifth slot is a placeholder only when its URL is empty. Taps on an image and on a
 * delete button go to an OnImageClickListener with the current adapter position, and the host then
 * changes the list this adapter shares through mData.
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

public class AppealAdapter extends BaseQuickAdapter<NetworkImageBean, BaseViewHolder> {

    private OnImageClickListener mOnImageClickListener;
    /**
     * This is the same list object passed to the superclass. The size checks in convert and in the
     * delete handler read it live, so changes the host makes to that list are seen here.
     */
    private final List<NetworkImageBean> mData;

    public AppealAdapter(int layoutResId, List<NetworkImageBean> data) {
        super(layoutResId, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final NetworkImageBean networkImageBean) {

        ImageView imageView = baseViewHolder.getView(R.id.iv_img);
        ImageButton ibDelete = baseViewHolder.getView(R.id.ib_delete);

        // Example: with three entries, positions 0 and 1 load images and position 2 is the
        // placeholder. With five entries where position 4 has an empty URL, position 4 is the
        // placeholder.
        if (baseViewHolder.getAdapterPosition() == mData.size() - 1
                && mData.size() < 5) {//不足五张时最后一项显示占位图
            imageView.setImageResource(R.drawable.ic_emtry_image);
            ibDelete.setVisibility(View.GONE);
        } else if (baseViewHolder.getAdapterPosition() == 4 &&
                TextUtils.isEmpty(networkImageBean.getUrl())) {//第五项无图时显示占位图
            imageView.setImageResource(R.drawable.ic_emtry_image);
            ibDelete.setVisibility(View.GONE);
        } else {
            ibDelete.setVisibility(View.VISIBLE);
            GlideImageLoader.loadImage(BaseApplication.getContext(), imageView, networkImageBean.getUrl());
        }
        // Taps reach selectImage both for real images and for the placeholder slot.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnImageClickListener != null) {
                    mOnImageClickListener.selectImage(view, baseViewHolder.getAdapterPosition());
                }
            }
        });
        ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The placeholder test is repeated when the click happens, because the list may
                // have changed since binding. A tap on the placeholder slot's delete button is
                // dropped.
                if ((baseViewHolder.getAdapterPosition() == mData.size() - 1)
                        && mData.size() < 5) return;
                else if (baseViewHolder.getAdapterPosition() == 4 &&
                        TextUtils.isEmpty(networkImageBean.getUrl())) return;
                else {
                    int i = baseViewHolder.getAdapterPosition();
                    if (mOnImageClickListener != null) {
                        mOnImageClickListener.deleteImage(view, i);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Entries past the fifth stay in the list but are never shown; for example, 7 entries give
        // 5 rows.
        return super.getItemCount() > 5 ? 5 : super.getItemCount();
    }

    /**
     * A null argument is ignored, so an existing listener is kept.
     */
    public void setOnImageClickListener(OnImageClickListener onPlusClickListener) {
        if (onPlusClickListener != null) {
            mOnImageClickListener = onPlusClickListener;
        }
    }

    public interface OnImageClickListener {
        void selectImage(View view, int position);

        void deleteImage(View view, int position);
    }
}
