/*
 * Displays the images of a device for rent in a grid of at most five slots. The last list entry is
 * turned into an add tile while the list has under five entries, and slots with a URL get a
 * Glide-loaded picture plus a visible delete button. Picture taps and delete taps each go to their
 * own optional listener with the holder's position at click time.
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
 * 描述：待租设备 展示图片
 */
public class Tab2DeviceRentAdapter extends BaseQuickAdapter<NetworkImageBean, BaseViewHolder> {

	private OnImgClickListen listen;
	private OnButtonClickListen buttonClickListen;
	/**
	 * Same list passed to super; only its size is read, to pick the add tile.
	 */
	private final List<NetworkImageBean> mData;

	public Tab2DeviceRentAdapter(int layoutResId, List<NetworkImageBean> data) {

		super(layoutResId, data);
		mData = data;

	}

	@Override
	protected void convert(final BaseViewHolder baseViewHolder, NetworkImageBean item) {

		final ImageView imageView = baseViewHolder.getView(R.id.iv_img);
		final ImageButton delect = baseViewHolder.getView(R.id.ib_delete);

		// Example: with four entries, positions 0 to 2 show images and position 3 shows the add
		// icon.
		if (baseViewHolder.getAdapterPosition() == mData.size() - 1 && mData.size() < 5) {

			imageView.setImageResource(R.drawable.ic_photo_show_add);
			delect.setVisibility(View.GONE);

		} else {

			// At five or more entries the first branch is skipped, so an empty URL in the fifth
			// slot keeps it as an add tile.
			if (baseViewHolder.getAdapterPosition() == 4 && TextUtils.isEmpty(item.getUrl())) {

				imageView.setImageResource(R.drawable.ic_photo_show_add);
				delect.setVisibility(View.GONE);

			} else {

				GlideImageLoader.loadImage(BaseApplication.getContext(), imageView, item.getUrl());
				// Set to visible on each image bind, because a recycled holder may carry GONE from
				// an earlier add-tile bind.
				delect.setVisibility(View.VISIBLE);

			}

		}

		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (listen != null) {

					listen.ImgClick(imageView, baseViewHolder.getAdapterPosition());

				}

			}
		});

		delect.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (buttonClickListen != null) {

					// The delete button is passed as an ImageView, matching buttonClick's declared
					// type.
					buttonClickListen.buttonClick(delect, baseViewHolder.getAdapterPosition());

				}

			}

		});

	}

	@Override
	public int getItemCount() {
		// Example: five entries give five items, and six or more still give five.
		return super.getItemCount() <= 5 ? super.getItemCount() : 5;
	}

	/**
	 * 图片，点击 事件
	 *
	 * @param listen 监听
	 */
	public void setOnImgClickListen(OnImgClickListen listen) {

		this.listen = listen;

	}

	/**
	 * 删除 按钮 点击
	 *
	 * @param listen 监听
	 */
	public void setOnButtonClickListen(OnButtonClickListen listen) {

		this.buttonClickListen = listen;

	}

	public interface OnImgClickListen {

		void ImgClick(ImageView imageView, int pos);

	}

	public interface OnButtonClickListen {

		void buttonClick(ImageView imageView, int pos);

	}

}
