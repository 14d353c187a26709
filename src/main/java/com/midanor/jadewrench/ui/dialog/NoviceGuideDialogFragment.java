/*
 * A full-screen guide dialog that shows up to four images and steps through them on tap. The
 * caller passes drawable ids and the image count with setResDrawIds before showing the dialog,
 * because onCreateView reads them in initView. The back key and outside taps are blocked, so
 * within this class the dialog closes only when onViewClicked calls dismiss.
 */
package com.midanor.jadewrench.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.midanor.jadewrench.R;

/**
 * 新手引导弹框
 */

public class NoviceGuideDialogFragment extends DialogFragment {

    @BindView(R.id.img_show1)
    ImageView mImgShow1;
    @BindView(R.id.img_show2)
    ImageView mImgShow2;
    @BindView(R.id.img_show3)
    ImageView mImgShow3;
    @BindView(R.id.img_show4)
    ImageView mImgShow4;
    Unbinder unbinder;


    private int resDrawId1 = 0;
    private int resDrawId2 = 0;
    private int resDrawId3 = 0;
    private int resDrawId4 = 0;
    /**
     * Total image count, which decides whether taps on the second and third images hide them or
     * close the dialog.
     */
    private int resDrawNum = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light);
        // With outside taps disabled here and the back key consumed below, the user can only leave
        // by tapping through the images.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {//KEYCODE_BACK 返回键
                    return true;
                }
                return false;//只拦截返回键，和其他按键(return true 为拦截按键)
            }
        });
        View v = inflater.inflate(R.layout.dialog_novice_guide, container);
        unbinder = ButterKnife.bind(this, v);
        initView();
        return v;
    }

    private void initView() {
        //设置各图片，资源id为0则隐藏
        mImgShow1.setImageResource(resDrawId1);
        // The first two images are always set, even when their id is 0; only the third and fourth
        // are hidden for a zero id.
        mImgShow2.setImageResource(resDrawId2);
        if (resDrawId3 == 0) {
            mImgShow3.setVisibility(View.GONE);
        } else {
            mImgShow3.setImageResource(resDrawId3);
        }
        if (resDrawId4 == 0) {
            mImgShow4.setVisibility(View.GONE);
        } else {
            mImgShow4.setImageResource(resDrawId4);
        }
    }

    /**
     * 设置图片资源id
     *
     * @param resDrawId3 选填，有设置，无默认为0
     * @param resDrawId4 选填，无默认为0
     * @param resDrawNum 图片总数
     */
    public void setResDrawIds(int resDrawId1, int resDrawId2, int resDrawId3, int resDrawId4, int resDrawNum) {
        // Must be called before the dialog is shown; a call after onCreateView does not update the
        // images.
        this.resDrawId1 = resDrawId1;
        this.resDrawId2 = resDrawId2;
        this.resDrawId3 = resDrawId3;
        this.resDrawId4 = resDrawId4;
        this.resDrawNum = resDrawNum;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    //点击当前图片查看下一张，最后一张则关闭
    @OnClick({R.id.img_show1, R.id.img_show2, R.id.img_show3, R.id.img_show4})
    public void onViewClicked(View view) {
        // Example with resDrawNum 3: tap 1 hides image 1, tap 2 hides image 2 because 3 > 2, and
        // tap 3 dismisses because 3 > 3 is false. With resDrawNum 2, the second tap already
        // dismisses.
        switch (view.getId()) {
            case R.id.img_show1:
                // Image 1 is hidden without checking resDrawNum, so at least two images are
                // expected.
                mImgShow1.setVisibility(View.GONE);
                break;
            case R.id.img_show2:
                if (resDrawNum > 2) {
                    mImgShow2.setVisibility(View.GONE);
                } else {
                    dismiss();
                }

                break;
            case R.id.img_show3:
                if (resDrawNum > 3) {
                    mImgShow3.setVisibility(View.GONE);
                } else {
                    dismiss();
                }
                break;
            case R.id.img_show4:
                dismiss();
                break;
            default:
                break;
        }
    }


}
