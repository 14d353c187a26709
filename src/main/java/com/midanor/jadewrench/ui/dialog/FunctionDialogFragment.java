/*
 * Shows an item's icon, name and description in a centered dialog that is four fifths of the
 * screen wide. The window background is transparent. setDetailData must be called before the view
 * is created, because initView reads the three fields only once, in onCreateView. The icon value
 * is a path appended to a fixed base address. ButterKnife binds the views in onCreateView, and the
 * kept Unbinder releases them in onDestroyView.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.utils.ScreenUtils;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.utils.GlideImageLoader;

/**
 * 功能描述
 */

public class FunctionDialogFragment extends DialogFragment {


    @BindView(R.id.img_fc_detail_icon)
    ImageView imgFcDetailIcon;
    @BindView(R.id.txt_fc_detail_name)
    TextView txtFcDetailName;
    @BindView(R.id.img_fc_detail_main)
    TextView imgFcDetailMain;
    @BindView(R.id.img_fc_detail_close)
    ImageView imgFcDetailClose;
    Unbinder unbinder;
    private String icon = "";
    private String name = "";
    private String introduce = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_function_detail, container);

        unbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }

    private void initView() {
        // Glide loading uses the application context rather than the activity.
        GlideImageLoader.loadImage(getActivity().getApplicationContext(), imgFcDetailIcon, "https://app.example/static-web/" + icon);
        txtFcDetailName.setText(name);
        imgFcDetailMain.setText(introduce);
    }

    public void setDetailData(String icon, String name, String introduce) {
        this.icon = icon;
        this.name = name;
        this.introduce = introduce;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;

        // 宽度为屏幕宽度的4/5
        params.width = ScreenUtils.getScreenWidth(getActivity().getApplicationContext()) * 4 / 5;

        window.setAttributes(params);
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view references after the base class tears down the view.
        unbinder.unbind();
    }

    @OnClick(R.id.img_fc_detail_close)
    public void onViewClicked() {
        dismiss();
    }
}
