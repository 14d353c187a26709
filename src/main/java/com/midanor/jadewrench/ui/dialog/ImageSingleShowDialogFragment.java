/*
 * Shows one remote image full-width in a zoomable dialog with a close button. A caller passes the
 * image path through setShowDetail before the view is created. onCreateView then binds the views,
 * and initView enables zoom, starts the Glide load from a fixed base address plus that path, and
 * wires the close button to dismiss. onStart sizes and centres the window, and onDestroyView
 * releases the bindings.
 */
package com.midanor.jadewrench.ui.dialog;

import android.app.DialogFragment;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.utils.ScreenUtils;
import com.bm.library.PhotoView;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.utils.GlideImageLoader;

public class ImageSingleShowDialogFragment extends DialogFragment {

    @BindView(R.id.photoView_show)
    PhotoView mPhotoViewShow;
    @BindView(R.id.img_show_close)
    ImageView mImgShowClose;
    Unbinder unbinder;

    /**
     * Empty by default, so without setShowDetail only the bare base address is requested.
     */
    private String imgUrl = "";


    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_image_single_show, container);
        // Binding must happen before initView, which uses both bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        mPhotoViewShow.enable();
        // Zoom is enabled first, then capped at four times the fitted size.
        mPhotoViewShow.setMaxScale(4f);
        //加载图片
        GlideImageLoader.loadImage(getActivity().getApplicationContext(),mPhotoViewShow,"https://cdn.example/static-web/" + imgUrl);


        mImgShowClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * Takes effect only if called before onCreateView, because initView reads imgUrl once.
     */
    public void setShowDetail(String url) {
        imgUrl = url;
    }


    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Width becomes the full screen width in pixels, while height keeps the window's default.
        lp.width  = ScreenUtils.getScreenWidth(getActivity().getApplicationContext());
        dialogWindow.setAttributes(lp);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned only in onCreateView, so this relies on the view having been
        // created.
        unbinder.unbind();
    }
}
