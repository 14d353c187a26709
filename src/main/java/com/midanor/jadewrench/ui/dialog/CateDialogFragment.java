/*
 * Shows a category list as a small dialog pinned near the top edge of the screen. setDetailData
 * supplies the categories and a vertical offset, and onCreateView builds the adapter over that
 * list. Tapping a row reports the row's category id to the SelectListener and closes the dialog.
 * The data must be set before the dialog is shown, and the listener before a row is tapped.
 */
package com.midanor.jadewrench.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.utils.ScreenUtils;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MaterialCategoryAdapter;
import com.midanor.jadewrench.model.bean.MaterialCategoryFirstBean;

import java.util.ArrayList;
import java.util.List;

public class CateDialogFragment extends DialogFragment {

    List<MaterialCategoryFirstBean.DataBean> beans = new ArrayList<>();
    /**
     * Vertical offset in pixels from the top of the screen, applied as the window's y in onStart.
     */
    int categoryHeight = 0;
    @BindView(R.id.list_category)
    ListView mListCategory;
    Unbinder unbinder;
    MaterialCategoryAdapter mAdapter;
    SelectListener selectListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_category_detail, container);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        mAdapter = new MaterialCategoryAdapter(getActivity(), R.layout.item_material_category, beans);
        mListCategory.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mListCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row position indexes beans directly, so the list must not change between
                // display and tap.
                selectListener.onSelectListener(beans.get(i).getCategoryId());
                dismiss();

            }
        });
    }


    public void setDetailData(List<MaterialCategoryFirstBean.DataBean> categories, int height) {
        // The fragment keeps the caller's list object itself, not a copy.
        this.beans = categories;
        this.categoryHeight = height;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With TOP|LEFT gravity, lp.x and lp.y are offsets from the top-left corner of the screen.
        dialogWindow.setGravity(Gravity.TOP | Gravity.LEFT);
        lp.x = ScreenUtils.getScreenWidth(getActivity()) - lp.width;
        lp.y = categoryHeight;
        // The window width is a fixed 300 pixels.
        lp.width = 300;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time throws IllegalStateException.
        unbinder.unbind();
    }

    public void setOnSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectListener {
        void onSelectListener(String cid);
    }

}
