/*
 * Shows one bid line item at a time in a centred dialog and steps through a list the caller
 * supplies. The caller passes the list and a starting index through setDetailData before showing
 * the fragment. onCreateView binds the views with ButterKnife and, when the list has entries,
 * fills them from the item at position through setPositionData. The left and right buttons change
 * position and redisplay the dialog, onStart sets the window layout each time the dialog becomes
 * visible, and onDestroyView releases the bindings made in onCreateView.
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
import com.midanor.jadewrench.model.bean.MaterialTempBidDetailBean;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MaterialCategoryBidShowDialogFragment extends DialogFragment {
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
    @BindView(R.id.txt_material_price)
    TextView mTxtMaterialPrice;
    @BindView(R.id.txt_material_allPrice)
    TextView mTxtMaterialAllPrice;
    /**
     * Handle returned by ButterKnife.bind in onCreateView and released in onDestroyView; it stays
     * null until the view has been created.
     */
    Unbinder unbinder;
    /**
     * Replaced by setDetailData; setPositionData reads index position of this list, so position
     * must be in range before the view is created. While the list is empty the dialog closes.
     */
    List<MaterialTempBidDetailBean.DataBean.DetailListBean> mShowBeans = new ArrayList<>();
    /**
     * Index into mShowBeans of the item on screen; once it starts in range, the buttons keep it
     * between 0 and size minus 1.
     */
    private int position = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this comes before
        // inflation.
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getDialog().getWindow().setWindowAnimations(R.style.animate_dialog);
        View view = inflater.inflate(R.layout.dialog_material_bid_show_category, container);
        // Fills every @BindView field and attaches the click handler; all later view access
        // depends on this having run.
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
        MaterialTempBidDetailBean.DataBean.DetailListBean infoBean = mShowBeans.get(position);
        if (!TextUtils.isEmpty(infoBean.getImagePath())) {
            // The stored path is relative and is appended to the fixed static-web prefix; a null
            // or empty path leaves the image view untouched.
            GlideImageLoader.loadImage(this.getActivity().getApplicationContext(), mImgMaterialShow, "https://cdn.example/static-web/" + mShowBeans.get(position).getImagePath());
        }
        mTxtMaterialNameShow.setText(infoBean.getCategoryName());
        mTxtMaterialName.setText(infoBean.getCategoryName());
        mTxtMaterialBrand.setText(infoBean.getBrand());
        mTxtMaterialPrice.setText(infoBean.getPrice() + "元");
        // The total is quantity times unit price, formatted by CommonUtils.doubleToString:
        // quantity 3 at price 2.5 passes 7.5.
        mTxtMaterialAllPrice.setText(CommonUtils.doubleToString(infoBean.getQty() * infoBean.getPrice()) + "元");
        mTxtMaterialModel.setText(infoBean.getModel());
        // A zero quantity blanks the field rather than showing a zero beside its unit.
        if (infoBean.getQty() != 0) {
            mTxtMaterialNum.setText(infoBean.getQty() + infoBean.getUnit());
        } else {
            mTxtMaterialNum.setText("");
        }

    }

    /**
     * Must run before show; the list is kept by reference rather than copied, and detailPosition
     * is not range-checked here.
     */
    public void setDetailData(List<MaterialTempBidDetailBean.DataBean.DetailListBean> detailShowBeans, int detailPosition) {
        mShowBeans = detailShowBeans;
        position = detailPosition;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Width is four fifths of the screen, with the multiply done before the integer divide: a
        // 1082 px screen gives 4328 / 5 = 865 px.
        lp.width = (ScreenUtils.getScreenWidth(this.getActivity().getApplicationContext()) * 4) / 5;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView; calling unbind a second time on the same binding
        // throws.
        unbinder.unbind();
    }

    @OnClick({R.id.img_material_edit_exit, R.id.img_quotation_left, R.id.img_quotation_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_material_edit_exit:
                dismiss();
                break;
            case R.id.img_quotation_left:
                // On the first item the left button does nothing.
                if (position > 0) {
                    position--;
                    dismiss();
                    // Shows this same fragment again under the tag showDetail, and setPositionData
                    // then fills the bound views for the new position.
                    this.show(getFragmentManager(), "showDetail");
                    setPositionData();
                }
                break;
            case R.id.img_quotation_right:
                // On the last item the right button closes the dialog instead of wrapping: with 3
                // items, position 2 dismisses, while position 1 moves to 2.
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
