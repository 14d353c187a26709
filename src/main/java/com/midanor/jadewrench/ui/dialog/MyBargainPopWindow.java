/*
 * A full-screen, transparent filter popup whose layout depends on a type fixed at construction:
 * type 1 shows the area icon and the time row, and type 2 shows the brand icon and a grid of
 * choices. The constructor inflates the content, then intView configures it and initEvent wires
 * the buttons and touch handling, in that order, because initEvent uses the views that intView
 * finds. setContent fills the grid from a list, and toIsSelect reports selection changes to the
 * listener set with onSetSelectChange.
 */
package com.midanor.jadewrench.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ScreenAdapter;
import com.midanor.jadewrench.model.bean.ScreenModel;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyBargainPopWindow extends PopupWindow {
    private final Context mContext;
    View popupWindow_view;

    private MultiSelect mMultiSelectListener; //选择回调接口

    ImageView mImgArea;
    ImageView mImgBrand;
    LinearLayout mLLPopTime;
    GridView mGridArea;
    Button mBtnReset, mBtnEnsure;
    ScreenAdapter adapter;
    List<ScreenModel> mDatas = new ArrayList<>();
    int mIsSelect = 0;//标记是否选中
    int mType;
    String areaId;

    public MyBargainPopWindow(Context context, int isSelect_type) {
        super(context);
        this.mContext = context;
        // Stored before intView runs, because intView reads it to choose which views are visible.
        this.mType = isSelect_type;
        popupWindow_view = View.inflate(mContext, R.layout.popwindow_my_bargain, null);
        setContentView(popupWindow_view);
        intView(popupWindow_view);
        initEvent();
    }

    private void intView(View view) {
        mImgArea = view.findViewById(R.id.img_pop_area);
        mImgBrand = view.findViewById(R.id.img_pop_brand);
        mLLPopTime = view.findViewById(R.id.ll_pop_time);
        mGridArea = view.findViewById(R.id.grid_spot1_popwindow);
        mBtnReset = view.findViewById(R.id.btn_select_area_reset);
        mBtnEnsure = view.findViewById(R.id.btn_select_area_ensure);
        //设置PopWindow的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopWindow的高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopWindow的透明背景
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        // Any type other than 1 or 2 leaves every view with the visibility set in the layout.
        if (mType == 1) {
            mImgArea.setVisibility(View.VISIBLE);
            mImgBrand.setVisibility(View.INVISIBLE);
            mLLPopTime.setVisibility(View.VISIBLE);
            mGridArea.setVisibility(View.GONE);
        } else if (mType == 2) {
            mImgArea.setVisibility(View.INVISIBLE);
            mImgBrand.setVisibility(View.VISIBLE);
            mLLPopTime.setVisibility(View.GONE);
            mGridArea.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must follow intView, which assigns the buttons and content view used here. Reset and confirm
     * each only show a toast and close the popup.
     */
    private void initEvent() {
        //重置按钮
        mBtnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show(mContext, "清除选中");
                dismiss();
            }
        });
        //确定按钮
        mBtnEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show(mContext, "确定选中");
                dismiss();
            }
        });

        //触摸内容区域即关闭弹窗
        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The isShowing check avoids dismissing a popup that is already closed; returning
                // false leaves the touch unconsumed.
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });
    }

    //选择回调接口
    public interface MultiSelect {
        public void selectOk(String info, int type);

        public void reset(int typ);
    }

    public void setMultiSelectListener(MultiSelect selectListener) {
        mMultiSelectListener = selectListener;
    }

    //放入集合
    public void setContent(Context context, List<ScreenModel> infoList) {
        // The passed list is kept by reference and handed to a new ScreenAdapter, which replaces
        // any earlier adapter on the grid.
        mDatas = infoList;
        adapter = new ScreenAdapter(context, R.layout.gridview_screen_spot, infoList);
        mGridArea.setAdapter(adapter);
    }

    //选中isSelect改变 参数1选中  其他未选中
    public void toIsSelect(int position, int isSelect) {
        // Each call turns on outside touches for the popup before notifying the listener.
        setOutsideTouchable(true);
        // onSetSelectChange must have been called first, because the listener is used here without
        // a null check. Only 1 means open; for example, 0 and 2 both call onIsSelectClose.
        if (isSelect == 1) {
            onIsSelectChange.onIsSelectOpen(position);
        } else {
            onIsSelectChange.onIsSelectClose(position);
        }
    }

    onIsSelectChange onIsSelectChange;

    public void onSetSelectChange(onIsSelectChange onIsSelectChange) {
        this.onIsSelectChange = onIsSelectChange;
    }

    /**
     * 选中状态改变回调
     */
    public interface onIsSelectChange {
        void onIsSelectOpen(int positon);

        void onIsSelectClose(int positon);
    }

}
