/*
 * Fills a list row's text view with the text of a SingleTextModel entry.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.SingleTextModel;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class SingleTextAdapter extends CommonAdapter{

	List<SingleTextModel> mDatas;

	public SingleTextAdapter(Context context, int layoutId, List mDatas) {
		super(context, layoutId, mDatas);
		this.mDatas = mDatas;
	}

	@Override
	protected void convert(ViewHolder holder, Object item, int position) {
		// The text comes from the stored mDatas by position rather than from item, so every
		// element of the raw list must be a SingleTextModel or this call throws
		// ClassCastException.
		holder.setText(R.id.id_text,mDatas.get(position).getText());

	}
	
	
}
