/*
 * Shows up to five photo slots from NetworkImageBean entries. While the list holds fewer than five
 * entries, the last one is drawn as an "add" tile. Filled slots load their URL through
 * GlideImageLoader and show a delete button. Image taps and delete taps go to two separate
 * optional listeners, each given the holder's position at click time.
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

public class Tab2DeviceBuyAdapter extends BaseQuickAdapter<NetworkImageBean, BaseViewHolder> {

	private OnImgClickListen listen;
	private OnButtonClickListen buttonClickListen;
	/**
	 * Kept from the constructor; the add-tile checks read its size rather than the capped item
	 * count.
	 */
	private final List<NetworkImageBean> mData;

	public Tab2DeviceBuyAdapter(int layoutResId, List<NetworkImageBean> data) {
		super(layoutResId, data);
		mData = data;
	}

	@Override
	protected void convert(final BaseViewHolder baseViewHolder, NetworkImageBean item) {

		final ImageView iv_img = baseViewHolder.getView(R.id.iv_img);
		final ImageButton ib_delete = baseViewHolder.getView(R.id.ib_delete);

		// Example: with three entries, positions 0 and 1 load images and position 2 becomes the
		// add tile without a delete button.
		if (baseViewHolder.getAdapterPosition() == mData.size() - 1 && mData.size() < 5) {
			iv_img.setImageResource(R.drawable.ic_photo_show_add);
			ib_delete.setVisibility(View.GONE);
		} else {

			// With five or more entries the first branch never applies, so position 4 falls back
			// to the add tile only when its URL is empty.
			if (baseViewHolder.getAdapterPosition() == 4 && TextUtils.isEmpty(item.getUrl())) {
				iv_img.setImageResource(R.drawable.ic_photo_show_add);
				ib_delete.setVisibility(View.GONE);
			} else {
				GlideImageLoader.loadImage(BaseApplication.getContext(), iv_img, item.getUrl());
				ib_delete.setVisibility(View.VISIBLE);
			}

		}

		iv_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listen != null) {
					listen.ImgClick(iv_img, baseViewHolder.getAdapterPosition());
				}
			}
		});

		ib_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (buttonClickListen != null) {
					buttonClickListen.ButtonClick(ib_delete, baseViewHolder.getAdapterPosition());
				}
			}
		});

	}

	@Override
	public int getItemCount() {

		// Caps the grid at five; with seven entries only positions 0 to 4 are bound.
		return super.getItemCount() <= 5 ? super.getItemCount() : 5;

	}

	public void setOnImgClickListen(OnImgClickListen listen) {

		this.listen = listen;

	}

	public void setOnButtonClickListen(OnButtonClickListen listen) {

		this.buttonClickListen = listen;

	}

	public interface OnImgClickListen {

		void ImgClick(ImageView imageView, int pos);

	}

	public interface OnButtonClickListen {

		void ButtonClick(ImageButton imageButton, int pos);

	}

}
