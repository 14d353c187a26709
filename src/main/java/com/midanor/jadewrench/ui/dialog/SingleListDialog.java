/*
 * Shows a screen-wide dialog pinned to the bottom edge that holds a single-choice list. Tapping a
 * row reports its position and the dialog's type code to a SingleSelect listener, then closes the
 * dialog. The constructor inflates the layout, sizes the window, looks up the views and then wires
 * their clicks, in that order: the lookups need the inflated layout and the wiring needs the found
 * views. Callers supply rows through setContent and a heading through setTitle; the cancel view
 * only closes the dialog.
 */
package com.midanor.jadewrench.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.utils.ScreenUtils;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.SingleTextAdapter;
import com.midanor.jadewrench.model.SingleTextModel;

import java.util.ArrayList;
import java.util.List;

public class SingleListDialog extends Dialog implements AdapterView.OnItemClickListener {
    Dialog mDialog;
    SingleTextAdapter adapter;
    ListView mListSingle;
    TextView mTitle;
    TextView mCancel;
    List<SingleTextModel> beans = new ArrayList<>();
    private SingleSelect mSingleSelectListener;
    /**
     * Type code fixed at construction and passed back unchanged with every selection, so a
     * listener shared by several dialogs can tell which one reported.
     */
    int mType;

    public SingleListDialog(@NonNull Context context, int themeResId, int type) {
        super(context, themeResId);
        setContentView(R.layout.dialog_listview_single);
        mType = type;
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full screen width plus bottom gravity makes the dialog span the screen along its lower
        // edge, with height following the content.
        lp.width = ScreenUtils.getScreenWidth(context);// 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        initView();
        initEvent();
        // Touches outside the window do not close it; the cancel view or a row tap does.
        setCanceledOnTouchOutside(false);
    }

    private void initEvent() {
        mListSingle.setOnItemClickListener(this);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initView() {
        mListSingle = findViewById(R.id.id_lv_country);
        mTitle = findViewById(R.id.id_tv_title);
        mCancel = findViewById(R.id.id_tv_cancel);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mSingleSelectListener != null) {
            mSingleSelectListener.selectOk(position, mType);
        }
        dismiss();
    }

    public void setSingleSelectListener(SingleSelect singleSelectListener) {
        this.mSingleSelectListener = singleSelectListener;
    }

    public void setTitle(String name) {
        mTitle.setText(name);
    }

    /**
     * Each call builds a fresh adapter around the given list and replaces the earlier one, so
     * positions reported by onItemClick index into the latest list.
     */
    public void setContent(Context context, List<SingleTextModel> beans) {
        adapter = new SingleTextAdapter(context, R.layout.listview_single_text, beans);
        mListSingle.setAdapter(adapter);
    }

    public interface SingleSelect {
        void selectOk(int position, int type);
    }
}
