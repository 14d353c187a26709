/*
 * Shows each CategoryBean as a CheckBox whose label and checked state come from the bean, and
 * forwards taps to an OnSelectItemListener with the bean and its adapter position. The CheckBox
 * toggles itself on a tap, but the bean keeps its value until the listener changes it, so a rebind
 * shows whatever the listener wrote.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.CategoryBean;

import java.util.List;

/**
 * Work type tags of the resume information filter; a tap is handed to the listener, which toggles
 * the bean's checked flag and refreshes the row.
 */
public class ResumeInfoMenuAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    /**
     * Null until setOnSelectItemListener is called; taps are ignored until then.
     */
    private OnSelectItemListener mOnSelectItemListener;

    public ResumeInfoMenuAdapter(int layoutResId, List<CategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final CategoryBean item) {
        CheckBox checkBox = holder.getView(R.id.cb_menu_resume_info);
        checkBox.setText(item.getCategory());
        checkBox.setChecked(item.isChecked());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSelectItemListener != null) {
                    // The position is read at click time rather than at bind time, so it reflects
                    // rows moved since the bind. It is RecyclerView.NO_POSITION (-1) while the row
                    // is being removed.
                    mOnSelectItemListener.onSelectItem(item, holder.getAdapterPosition());
                }
            }
        });
    }

    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        mOnSelectItemListener = onSelectItemListener;
    }

    public interface OnSelectItemListener {
        void onSelectItem(CategoryBean dataBean, int position);
    }
}
