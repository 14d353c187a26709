/*
 * Shows one order line item at a time in a centred, full-width dialog and steps through a list the
 * caller supplies. setDetailData must provide the list and starting index before the dialog is
 * shown. onCreateView binds the views and, when the list is not empty, fills them through
 * setPositionData, which also makes a tap on the item's image open it in an
 * ImageSingleShowDialogFragment. The left and right buttons change position and redisplay the
 * dialog, onStart sets the window layout, and onDestroyView releases the bindings.
 */
package com.midanor.jadewrench.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.utils.ScreenUtils;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MaterialTempOrderDetailBean;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MaterialCategoryShowDialogFragment extends DialogFragment {
    @BindView(R.id.txt_material_name_show)
    TextView mTxtMaterialNameShow;
    @BindView(R.id.img_material_show)
    ImageView mImgMaterialShow;
    @BindView(R.id.txt_material_brand)
    TextView mTxtMaterialBrand;
    @BindView(R.id.txt_material_num)
    TextView mTxtMaterialNum;
    @BindView(R.id.txt_material_model)
    TextView mTxtMaterialModel;
    @BindView(R.id.txt_material_name)
    TextView mTxtMaterialName;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Replaced by setDetailData; setPositionData reads index position, so position must be in
     * range before the view is created. While the list is empty the dialog closes.
     */
    List<MaterialTempOrderDetailBean.DataBean> mShowBeans = new ArrayList<>();
    /**
     * Index of the item on screen; the navigation buttons keep it within the list once it starts
     * in range.
     */
    private int position = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature request has to come before the content view exists, so it runs ahead of
        // inflation.
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getDialog().getWindow().setWindowAnimations(R.style.animate_dialog);
        View view = inflater.inflate(R.layout.dialog_material_show_category, container);
        // Assigns all @BindView fields and the button click handler before any view is used.
        unbinder = ButterKnife.bind(this, view);
        // Recreated by the framework (a rotation or a new process), the dialog has no entries, as
        // setDetailData was not called on it, so it closes.
        if (mShowBeans.isEmpty()) {
            dismiss();
            return view;
        }
        initView();
        return view;
    }

    private void initView() {
        mTxtMaterialModel.setMovementMethod(ScrollingMovementMethod.getInstance());
        setPositionData();
    }

    private void setPositionData() {
        MaterialTempOrderDetailBean.DataBean infoBean = mShowBeans.get(position);
        if (!TextUtils.isEmpty(infoBean.getImagePath())) {
            // The relative image path is added to the static-web prefix; a null or empty path
            // skips loading.
            GlideImageLoader.loadImage(this.getActivity().getApplicationContext(), mImgMaterialShow, "https://cdn.example/static-web/" +mShowBeans.get(position).getImagePath());
        }
        mTxtMaterialNameShow.setText(infoBean.getCategoryName3());
        mTxtMaterialName.setText(infoBean.getCategoryName3());
        mTxtMaterialBrand.setText(infoBean.getBrand());
        mTxtMaterialModel.setText(infoBean.getModel());
        // A zero quantity shows an empty field instead of a zero beside its unit.
        if (infoBean.getQty() != 0) {
            mTxtMaterialNum.setText(infoBean.getQty() + infoBean.getUnit());
        } else {
            mTxtMaterialNum.setText("");
        }
        // Each call replaces the previous listener, so the captured infoBean is the item from the
        // most recent call.
        mImgMaterialShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored when the item has no image path; otherwise the relative path is
                // passed to the single-image dialog, which is shown under the tag showImage.
                if(!TextUtils.isEmpty(infoBean.getImagePath())){
                    ImageSingleShowDialogFragment dialogFragment = new ImageSingleShowDialogFragment();
                    dialogFragment.setShowDetail(mShowBeans.get(position).getImagePath());
                    dialogFragment.show(getActivity().getFragmentManager(),"showImage");
                }
            }
        });

    }

    /**
     * Call before show; the list is stored by reference, and detailPosition is not checked against
     * its size.
     */
    public void setDetailData(List<MaterialTempOrderDetailBean.DataBean> detailShowBeans, int detailPosition) {
        mShowBeans = detailShowBeans;
        position = detailPosition;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The dialog takes the full screen width and stays centred; the height is not changed
        // here.
        lp.width = ScreenUtils.getScreenWidth(this.getActivity().getApplicationContext());
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases what onCreateView bound; unbinding the same binding twice throws.
        unbinder.unbind();
    }

    @OnClick({R.id.img_material_edit_exit, R.id.img_quotation_left, R.id.img_quotation_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_material_edit_exit:
                dismiss();
                break;
            case R.id.img_quotation_left:
                // Left does nothing on the first item.
                if (position > 0) {
                    position--;
                    dismiss();
                    // Re-shows this fragment under the tag showDetail, after which setPositionData
                    // writes the new item into the views.
                    this.show(getFragmentManager(), "showDetail");
                    setPositionData();
                }
                break;
            case R.id.img_quotation_right:
                // Right on the last item closes the dialog: with 4 items, position 3 dismisses,
                // while position 2 moves to 3.
                if (position == mShowBeans.size() - 1) {
                    dismiss();
                } else {
                    position++;
                    dismiss();
                    this.show(getFragmentManager(), "showDetail");
                    setPositionData();
                }

                break;
            default:
                break;
        }
    }
}
