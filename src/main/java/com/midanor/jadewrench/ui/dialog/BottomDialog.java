/*
 * Builds a bottom-anchored two-pane picker: the left list shows categories, and selecting one
 * refills the right list with that category's children. setData, setLayout and
 * setOnBtnClickListener must be called before the dialog is created. onCreateDialog reads the
 * layout and the category list only once, to build both adapters. The save button passes the
 * dialog's own category list to the listener.
 */
package com.midanor.jadewrench.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.utils.ScreenUtils;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.AddCategoryAdapter;
import com.midanor.jadewrench.adapter.EditCategoryChildAdapter;
import com.midanor.jadewrench.model.bean.CategoryListBean;

import java.util.ArrayList;
import java.util.List;

public class BottomDialog extends DialogFragment {
    private TextView mBtnSave;
    private OnBtnClickListener mOnBtnClickListener;
    RecyclerView mRvLeftList;
    RecyclerView mRvRightList;
    /**
     * The value -1 means no custom layout; getLayout then falls back to the default layout.
     */
    private int layoutId = -1;

    /**
     * The dialog's own list of categories, filled by setData; the left adapter is built over it
     * and onSave receives it.
     */
    private List<CategoryListBean> mWorkTypeList = new ArrayList<>();
    private AddCategoryAdapter mLeftAdapter;
    private EditCategoryChildAdapter mRightAdapter;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built here rather than in onCreateView, so the BottomDialog style and the
        // content view are set directly on it.
        final Dialog dialog = new Dialog(getContext(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewGroup contentView = (ViewGroup) View.inflate(getContext(), getLayout(), null);
        mRvLeftList = contentView.findViewById(R.id.rv_leftList);
        mRvRightList = contentView.findViewById(R.id.rv_rightList);
        mBtnSave = contentView.findViewById(R.id.tv_save);


        // Both adapters must exist before initEvent registers listeners on them.
        setupLeftList();
        setupRightList();
        initEvent();

        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);

        // Any failure while resizing the window is printed, and the dialog is still returned with
        // its default size.
        try {
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams params = dialogWindow.getAttributes();

            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            // Height is two thirds of the screen in integer arithmetic: a 1920 px screen gives
            // 1920 - 640 = 1280.
            params.height = ScreenUtils.getScreenHeight(getContext())-ScreenUtils.getScreenHeight(getContext())/3;
            dialogWindow.setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dialog;
    }

    private void initEvent() {

        mLeftAdapter.setOnSelectedListener(new AddCategoryAdapter.OnSelectedListener() {
            @Override
            public void onSelected(View view, CategoryListBean bean) {
                // Selecting a left item swaps the right adapter's data for that category's
                // children.
                mRightAdapter.setNewData(bean.getChildList());
            }
        });

        mBtnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBtnClickListener != null) {
                    mOnBtnClickListener.onSave(mWorkTypeList);
                }
            }
        });


    }


    private void setupRightList() {
        // Starts the right list on the children of the selected category. The loop does not stop
        // at the first match, so if several categories are flagged the last one wins; with none
        // selected, the list starts empty.
        if (mWorkTypeList != null && mWorkTypeList.size() > 0) {
            boolean select = false;
            for (int i = 0; i < mWorkTypeList.size(); i++) {
                if (mWorkTypeList.get(i).isSelected()) {
                    select = true;
                    mRightAdapter = new EditCategoryChildAdapter(R.layout.item_list_edit_category_right,mWorkTypeList.get(i).getChildList());
                }
            }
            if(!select){
                mRightAdapter = new EditCategoryChildAdapter(R.layout.item_list_edit_category_right,new ArrayList<>());
            }

        }

        mRvRightList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvRightList.setAdapter(mRightAdapter);
    }

    private void setupLeftList() {

        mLeftAdapter = new AddCategoryAdapter(R.layout.item_list_categroy_left, mWorkTypeList);
        mRvLeftList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvLeftList.setAdapter(mLeftAdapter);


    }

    public void setLayout(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getLayout() {
        return layoutId == -1 ? R.layout.dialog_bottom_worktype : layoutId;
    }

    public void setData(List<CategoryListBean> data) {
        // A null list is ignored and the current data kept; otherwise the contents are replaced.
        if (data != null) {
            mWorkTypeList.clear();
            mWorkTypeList.addAll(data);
        }
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        // Null is ignored, so an existing listener cannot be cleared through this setter.
        if (onBtnClickListener != null) {
            this.mOnBtnClickListener = onBtnClickListener;
        }
    }

    public interface OnBtnClickListener {
        void onSave(List<CategoryListBean> data);
    }
}
