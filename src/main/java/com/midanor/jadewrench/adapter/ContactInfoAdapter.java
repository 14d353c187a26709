/*
 * Shows participants as numbered contact cards with name, gender, contact way and certificate
 * details, and gives each card delete and edit buttons. The adapter keeps the list passed to its
 * constructor. Delete removes the entry from that list, refreshes every row and then notifies the
 * host. Edit only hands the bean and its position to the host through OnClickBtnListener.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ScheduledSubmitBean;

import java.util.List;

public class ContactInfoAdapter extends BaseQuickAdapter<ScheduledSubmitBean.Participant, BaseViewHolder> {

    /**
     * This is the list that delete removes entries from, so the caller's list shrinks along with
     * the display.
     */
    private final List<ScheduledSubmitBean.Participant> mData;
    private OnClickBtnListener mOnClickBtnListener;

    public ContactInfoAdapter(int layoutResId, List<ScheduledSubmitBean.Participant> data) {
        super(layoutResId, data);
        this.mData = data;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final ScheduledSubmitBean.Participant submitBean) {
        // The card number is the 1-based adapter position; position 0 is shown as "1".
        baseViewHolder.setText(R.id.tv_title, BaseApplication.getContext().getString(R.string.txt_8_contactInfo, "" + (baseViewHolder.getAdapterPosition() + 1)));
        // The participant id is overwritten with the display number on each bind. Ids therefore
        // follow display order and change after a deletion. For example, if the first of three
        // cards is deleted, the former second card rebinds at position 0 and gets id 1.
        submitBean.setId(baseViewHolder.getAdapterPosition() + 1);
        baseViewHolder.setText(R.id.tv_name, submitBean.getName());
        // Only the exact value "男" checks the boy box. Any other value, including null, checks the
        // girl box.
        if ("男".equals(submitBean.getGender())) {
            CheckBox boy = baseViewHolder.getView(R.id.rb_boy);
            CheckBox girl = baseViewHolder.getView(R.id.rb_girl);
            boy.setChecked(true);
            girl.setChecked(false);
        } else {
            CheckBox boy = baseViewHolder.getView(R.id.rb_boy);
            CheckBox girl = baseViewHolder.getView(R.id.rb_girl);
            boy.setChecked(false);
            girl.setChecked(true);
        }
        baseViewHolder.setText(R.id.tv_contactWay, submitBean.getContactWay());
        baseViewHolder.setText(R.id.tv_certificateType, submitBean.getCertificateType());
        baseViewHolder.setText(R.id.tv_certificateNum, submitBean.getCertificateNum());
        baseViewHolder.getView(R.id.tv_del_contactInfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not bind time, so it accounts for earlier
                // removals.
                mData.remove(baseViewHolder.getAdapterPosition());
                // All rows are refreshed, so every remaining card rebinds and its number and id
                // shift.
                notifyDataSetChanged();
                if (mOnClickBtnListener != null) {
                    // The listener runs after the entry has already been removed from the list.
                    mOnClickBtnListener.onDelete();
                }
            }
        });

        baseViewHolder.getView(R.id.tv_edit_contactInfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickBtnListener != null) {
                    mOnClickBtnListener.onEdit(submitBean, baseViewHolder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * A null argument is ignored, so an existing listener cannot be cleared through this method.
     */
    public void setOnClickBtnListener(OnClickBtnListener onClickBtnListener) {
        if (onClickBtnListener != null) {
            this.mOnClickBtnListener = onClickBtnListener;
        }
    }

    public interface OnClickBtnListener {

        void onDelete();

        void onEdit(ScheduledSubmitBean.Participant bean, int adapterPosition);

    }
}
