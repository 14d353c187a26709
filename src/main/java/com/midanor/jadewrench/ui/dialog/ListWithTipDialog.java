/*
 * Shows a title-less dialog with a tip line, a cancel button and a vertical list of SelectBean
 * entries, each row showing the bean's description. Callers fill it with setTip and setNewData and
 * set the two callbacks. Tapping a row dismisses the dialog and then reports that bean through
 * OnItemClickCallback. Every dismissal ends in onDismiss, which forwards to OnDismissCallback,
 * whether it comes from a row, the cancel button or elsewhere.
 */
package com.midanor.jadewrench.ui.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.SelectBean;

import java.util.ArrayList;
import java.util.List;

public class ListWithTipDialog extends DialogFragment {
    /**
     * Created once and never reassigned; the list adapter wraps this same instance, so setNewData
     * fills it in place rather than replacing it.
     */
    private List<SelectBean> mData = new ArrayList<>();
    private OnItemClickCallback mOnItemClickCallback;
    private String tip;
    private OnDismissCallback mOnDismissCallback;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.dialog_list_with_tip, container, false);
        TextView tv_tip = rootView.findViewById(R.id.tv_tip);
        // A null tip is shown as empty text.
        tv_tip.setText(getTip() == null ? "" : getTip());
        ((Button) rootView.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setupListView(rootView);
        // Clears the dialog window's own background so only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return rootView;
    }

    private void setupListView(ViewGroup rootView) {

        RecyclerView mListView = rootView.findViewById(R.id.rv_view);

        ListAdapter listAdapter = new ListAdapter(R.layout.item_list_dialog, mData);
        mListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mListView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mListView.setAdapter(listAdapter);
    }

    /**
     * A null list is ignored and the current entries are kept; this method does not notify the
     * adapter itself.
     */
    public void setNewData(List<SelectBean> list) {
        if (list != null) {
            mData.clear();
            mData.addAll(list);
        }
    }

    public String getTip() {return tip;}

    public void setTip(String tip) {this.tip = tip;}

    private class ListAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {

        public ListAdapter(@LayoutRes int layoutResId, @Nullable List<SelectBean> data) {
            super(layoutResId, data);
        }

        /**
         * The click handler closes over the bound item, so each tap reports the bean that was
         * bound to that row.
         */
        @Override protected void convert(BaseViewHolder helper, final SelectBean item) {
            helper.setText(R.id.tv_item_more, item.getDec());

            helper.getView(R.id.tv_item_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissal comes before the callback, so the callback runs while the dialog
                    // is already closing.
                    dismiss();
                    if (mOnItemClickCallback != null) {
                        mOnItemClickCallback.onClick(v, item);
                    }
                }
            });
        }

    }

    public interface OnItemClickCallback {
        void onClick(View view, SelectBean item);
    }

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        // Passing null leaves any earlier callback in place; there is no way to clear it here.
        if (onItemClickCallback != null) mOnItemClickCallback = onItemClickCallback;
    }

    public interface OnDismissCallback {
        void onDismiss(DialogInterface dialog);
    }

    public void setOnDismissCallback(OnDismissCallback onDismissCallback) {
        this.mOnDismissCallback = onDismissCallback;
    }

    @Override public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the framework's own dismiss handling; a null callback is skipped.
        if (mOnDismissCallback != null) mOnDismissCallback.onDismiss(dialog);
    }
}
