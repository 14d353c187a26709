/*
 * Lists bank names as plain strings and reports a tapped row to an onRootOnclick listener by its
 * position, which is the row's index in the data list.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;

import java.util.List;

/**
 * 选择银行卡弹窗的列表适配器
 */
public class SelectBankAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Null until setOnRootOnclick is called; taps are ignored until then.
     */
    private onRootOnclick onRootOnclick;

    public SelectBankAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_bank_name, item);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRootOnclick != null) {
                    // The position is read at click time, so it follows moved rows; it is -1
                    // (NO_POSITION) while the row is being removed.
                    onRootOnclick.onRootClick(helper.getAdapterPosition());
                }
            }
        });
    }

    public void setOnRootOnclick(onRootOnclick onRootOnclick) {
        this.onRootOnclick = onRootOnclick;
    }

    public interface onRootOnclick {
        void onRootClick(int position);
    }
}
