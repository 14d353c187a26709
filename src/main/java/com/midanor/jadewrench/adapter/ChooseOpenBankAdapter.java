/*
 * Shows bank names grouped under letter headers, and uses SectionIndexer so that a row's section
 * is the character code of its sort letter. Each bind finds the row's section and shows the header
 * only on that section's first row. Row taps go to an optional listener. Row data is read from the
 * constructor's list at the adapter position minus one.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.SectionIndexer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ChooseOpenBankBean;

import java.util.List;

public class ChooseOpenBankAdapter extends BaseQuickAdapter<ChooseOpenBankBean.DataBean,
        BaseViewHolder> implements SectionIndexer {
    private final List<ChooseOpenBankBean.DataBean> mData;
    private ChooseOpenBankAdapter.OnItemClickListener mOnItemClickListener;

    public ChooseOpenBankAdapter(int layoutResId, List<ChooseOpenBankBean.DataBean> data) {
        super(layoutResId, data);
        mData = data;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ChooseOpenBankBean.DataBean bean);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChooseOpenBankBean.DataBean locationBean) {
        // Adapter position 0 maps to -1 and returns without binding, and position 1 reads mData
        // index 0.
        int position = helper.getAdapterPosition() - 1;
        if (position < 0) {
            return;
        }
        final int section = getSectionForPosition(position);
        final ChooseOpenBankBean.DataBean dataBean = mData.get(position);

        // If indices 3 and 4 both sort under "B", both have section 66. getPositionForSection(66)
        // returns 3, so only index 3 shows the "B" header.
        if (position == getPositionForSection(section)) {
            helper.setVisible(R.id.catalog, true);
            helper.setText(R.id.catalog, dataBean.getSortLetters());
        } else {
            helper.setVisible(R.id.catalog, false);
        }
        helper.setText(R.id.title, dataBean.getName());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, locationBean);
                }
            }
        });
    }


    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the raw char code of the first sort letter, so 'C' gives 67.
        return mData.get(position).getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Scans from the start and returns the first index whose upper-cased sort letter matches,
        // or -1 when none does.
        for (int i = 0; i < getItemCount() - 1; i++) {
            if (mData.get(i).getSortLetters().toUpperCase().charAt(0) == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    private String getAlpha(String str) {

        String sortStr = str.trim().substring(0, 1).toUpperCase();
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

    public void setOnItemClickListener(ChooseOpenBankAdapter.OnItemClickListener onItemClickListener) {
        // A null argument is ignored, so a listener that is already set cannot be cleared here.
        if (onItemClickListener != null) {
            this.mOnItemClickListener = onItemClickListener;
        }
    }

}
