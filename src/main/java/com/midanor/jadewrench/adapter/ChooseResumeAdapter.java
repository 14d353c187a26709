/*
 * Lists resumes for choosing one. Rows show the name, work type and update time, with a check box
 * that reflects each item's selected flag. A tap reports the item and its position to a listener.
 * setSelected moves the flag from the previously chosen row to a new one.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ChooseResumeBean;

import java.util.List;

public class ChooseResumeAdapter extends BaseQuickAdapter<ChooseResumeBean.DataBean.ListBean, BaseViewHolder> {

    private final List<ChooseResumeBean.DataBean.ListBean> mData;
    /**
     * Index of the last row passed to setSelected, or -1 before any call.
     */
    private int mSelected = -1;
    private OnSelectListener mOnSelectListener;

    public ChooseResumeAdapter(int layoutResId, List<ChooseResumeBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.mData = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ChooseResumeBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_title_chooseResume, BaseApplication.getContext().getString(R.string.txt_2_chooseResume, item.getName()));
        helper.setText(R.id.tv_workType_chooseResume, item.getConversantWorkType());
        helper.setText(R.id.tv_updateTime_chooseResume, item.getUpdateTime());
        // The title view is a CheckBox, so one view holds both the formatted name and the checked
        // state.
        CheckBox checkBox = helper.getView(R.id.tv_title_chooseResume);
        checkBox.setChecked(item.isSelected());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSelectListener != null) {
                    mOnSelectListener.onSelected(item, helper.getAdapterPosition());
                }
            }
        });
    }

    /**
     * With mSelected at 2, setSelected(5, true) clears and redraws row 2, flags row 5, stores 5
     * and redraws it. Passing false still records the position.
     */
    public void setSelected(int position, boolean isSelected) {
        if (mSelected != -1) {
            mData.get(mSelected).setSelected(false);
            notifyItemChanged(mSelected);
        }
        mData.get(position).setSelected(isSelected);
        mSelected = position;
        notifyItemChanged(position);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        // A null listener is ignored, so any earlier listener stays in place.
        if (onSelectListener != null) {
            this.mOnSelectListener = onSelectListener;
        }
    }

    public interface OnSelectListener {
        void onSelected(ChooseResumeBean.DataBean.ListBean item, int position);
    }

}
