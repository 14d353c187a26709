/*
 * Cities are bound as rows of an alphabetical list, and a letter heading is shown above the first
 * city of each letter. Positions are shifted down by one, so adapter position 0 carries no city
 * and data index = adapter position − 1. The section of a row is the char code of the first
 * character of its sort letters. A row shows the heading when getPositionForSection for that code
 * returns the row's own index. Tapping a row reports the view and its LocationBean to the
 * OnCitySelectedListener.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.SectionIndexer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.LocationBean;

import java.util.List;

/**
 * @description: 定位
 */

public class LocationListAdapter extends BaseQuickAdapter<LocationBean, BaseViewHolder> implements SectionIndexer {
    /**
     * Holds the same list reference passed to the base adapter, so the section lookups read the
     * data being displayed.
     */
    private final List<LocationBean> mData;
    private OnCitySelectedListener mOnCitySelectedListener;


    public LocationListAdapter(int layoutResId, List<LocationBean> data) {
        super(layoutResId, data);
        this.mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final LocationBean item) {
        // Adapter position 0 maps to −1 and returns with nothing bound. Position 5 reads data
        // index 4.
        int position = helper.getAdapterPosition() - 1;
        if (position < 0) {
            return;
        }
        // A city whose sort letters start with "B" gets section 66, the char code of 'B'.
        int section = getSectionForPosition(position);
        final LocationBean model = mData.get(position);
        // Only the first row of each letter shows the catalog heading. Later rows with the same
        // letter hide it.
        if (position == getPositionForSection(section)) {
            helper.setVisible(R.id.catalog, true);
            helper.setText(R.id.catalog, model.getSortLetters());
        } else {
            helper.setVisible(R.id.catalog, false);
        }
        helper.setText(R.id.title, model.getName());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCitySelectedListener != null) {
                    mOnCitySelectedListener.onCitySelected(v, item);
                }
            }
        });
    }

    @Override
    public Object[] getSections() {
        // Returns no section labels; the headings come from each item's sort letters instead.
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        return mData.get(position).getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {

        // The scan returns the first index whose uppercased first sort character equals the
        // section code, and −1 when none matches.
        for (int i = 0; i < getItemCount() - 1; i++) {
            String sortStr = mData.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }


    /**
     * For " beijing" the first non-space character uppercases to "B" and is returned. For "3rd"
     * the result is "#", because only A–Z counts as a letter.
     */
    private String getAlpha(String str) {
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        // 正则表达式，判断首字母是否是英文字母
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

    public interface OnCitySelectedListener {
        void onCitySelected(View view, LocationBean locationBean);
    }

    /**
     * A null argument is ignored, so a listener once set stays in place.
     */
    public void setOnCitySelectedListener(OnCitySelectedListener onCitySelectedListener) {
        if (onCitySelectedListener != null) {
            mOnCitySelectedListener = onCitySelectedListener;
        }
    }

}
