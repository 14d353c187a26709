/*
 * Displays one promotional image in a full-screen dialog with a transparent background, closable
 * only through its close button. A single shared fragment is handed out by getInstance.
 * setShowDetail stores the image path, and onCreateView reads it when it sizes the image and loads
 * it through GlideImageLoader. Taps outside the dialog and the back key are both ignored.
 */
package com.midanor.jadewrench.ui.dialog;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.utils.ScreenUtils;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.utils.GlideImageLoader;

public class ImageActiveShowDialogFragment extends DialogFragment {

    Unbinder unbinder;
    @BindView(R.id.img_show_close)
    ImageView mImgShowClose;
    @BindView(R.id.img_show)
    ImageView mImgShow;
    @BindView(R.id.rl_show_image)
    RelativeLayout mRlShowImage;


    /**
     * volatile together with the double-checked lock in getInstance keeps callers from seeing a
     * half-built instance; every caller gets this same fragment.
     */
    private static volatile ImageActiveShowDialogFragment instance = null;
    /**
     * Defaults to empty, so the image request uses only the base path when setShowDetail is never
     * called.
     */
    private String imgUrl = "";


    public static ImageActiveShowDialogFragment getInstance() {
        if (instance == null) {
            synchronized (ImageActiveShowDialogFragment.class) {
                if (instance == null) {
                    instance = new ImageActiveShowDialogFragment();
                }
            }
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(false);// 点击空白处不会消失
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for every back-key event consumes it, so the back key never
                // closes the dialog.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        // The layout is inflated into container, as the DialogFragment pattern expects.
        View view = inflater.inflate(R.layout.dialog_image_active_show, container);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;

    }

    private void initView() {

        ViewGroup.LayoutParams layoutParams = mImgShow.getLayoutParams();

        int screenWidth = ScreenUtils.getScreenWidth(getActivity().getApplicationContext());

        // The image is 40 px narrower than the screen and keeps an 80:67 height ratio: a 1080 px
        // screen gives 1040 by (int)(1040 * 80 / 67f) = 1241 px. The params object is changed in
        // place before the first layout.
        layoutParams.width = screenWidth - 40;
        layoutParams.height = (int) ((screenWidth - 40) * 80 / 67f);

        // The stored path is appended to a fixed base path; a null imgUrl would become the text
        // "null".
        GlideImageLoader.loadImage(getActivity().getApplicationContext(), mImgShow, "https://static.example/static-web/" + imgUrl);
        mImgShowClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Must be called before the view is created, because the path is read only once, inside
     * initView.
     */
    public void setShowDetail(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置背景
        final Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.CENTER;
        // The window is sized to the full screen so the transparent background covers everything
        // behind the centered image.
        windowParams.width = ScreenUtils.getScreenWidth(getActivity().getApplicationContext());
        windowParams.height = ScreenUtils.getScreenHeight(getActivity().getApplicationContext());
        window.setAttributes(windowParams);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the next onCreateView binds again and stores a new
        // unbinder.
        unbinder.unbind();

    }


}
