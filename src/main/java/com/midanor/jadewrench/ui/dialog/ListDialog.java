/*
 * Shows a list of SelectBean descriptions in a dialog with a transparent window background and no
 * title. Tapping a row dismisses the dialog and then reports the row's bean to the item callback,
 * and any dismissal is forwarded to the dismiss callback. Data is given through setNewData, which
 * refills the list the adapter is built with.
 */
package com.midanor.jadewrench.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.SelectBean;

import java.util.ArrayList;
import java.util.List;

public class ListDialog extends DialogFragment {

    private RecyclerView listView;
    /**
     * The same list object is handed to the adapter in setupListView; setNewData changes its
     * contents and never replaces it.
     */
    private List<SelectBean> mData = new ArrayList<>();
    private ListAdapter adapter;
    private OnItemClickCallback mOnItemClickCallback;
    private OnDismissCallback mOnDismissCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the current theme and only drops the title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //获取listview
        listView = (RecyclerView) LayoutInflater.from(getContext()).inflate(R.layout.dialog_list, container, false);
        setupListView();
        //使对话框窗口背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return listView;
    }

    private void setupListView() {
        adapter = new ListAdapter(R.layout.item_list_more_window2, mData);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setAdapter(adapter);
    }

    /**
     * Clears and refills mData in place and calls no adapter notify method; a null list leaves the
     * current items untouched.
     */
    public void setNewData(List<SelectBean> list) {
        if (list != null) {
            mData.clear();
            mData.addAll(list);
        }
    }

    private class ListAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {

        public ListAdapter(int layoutResId, @Nullable List<SelectBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final SelectBean selectBean) {
            // Hides the divider on the last row only, e.g. with 3 items the row at position 2.
            if (helper.getAdapterPosition() == getItemCount() - 1) {
                helper.getView(R.id.line).setVisibility(View.GONE);
            }
            helper.setText(R.id.tv_item_more, selectBean.getDec());
            helper.getView(R.id.tv_item_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, so the dismiss callback runs before the item callback sees
                    // the chosen bean.
                    dismiss();
                    if (mOnItemClickCallback != null) mOnItemClickCallback.onClick(v, selectBean);
                }
            });
        }
    }

    public void setOnItemClickCallback(OnItemClickCallback callback) {
        // A null callback is ignored, so once set the item callback cannot be cleared through this
        // setter.
        if (callback != null) this.mOnItemClickCallback = callback;
    }

    public void setOnDismissCallback(OnDismissCallback callback) {
        this.mOnDismissCallback = callback;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Forwards after the framework's own dismissal handling; any dismissal path reaches the
        // callback.
        super.onDismiss(dialog);
        if (mOnDismissCallback != null) {
            mOnDismissCallback.onDismiss(dialog);
        }
    }

    public interface OnItemClickCallback {
        void onClick(View v, SelectBean bean);
    }

    public interface OnDismissCallback {
        void onDismiss(@NonNull DialogInterface dialog);
    }

}
