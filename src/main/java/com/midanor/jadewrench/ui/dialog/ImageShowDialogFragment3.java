/*
 * Shows a list of NetworkImageBean images in a non-looping banner inside a white dialog as wide as
 * the screen. setShowDetail gives the list and the first index to show, and the view build reads
 * both: initView writes or hides the "current/total" counter, then showCbView sets up pages built
 * by IndexNetworkImageHolderView3. A page listener keeps the counter in step with swipes, and a
 * tap on any image closes the dialog.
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
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.blankj.utilcode.utils.ScreenUtils;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.utils.IndexNetworkImageHolderView3;

import java.util.ArrayList;
import java.util.List;

public class ImageShowDialogFragment3 extends DialogFragment {

    Unbinder unbinder;

    @BindView(R.id.cb_view_home)
    ConvenientBanner mCbViewHome;

    @BindView(R.id.cb_view_current)
    TextView mCbViewCurrent;
    /**
     * Replaced by the list passed to setShowDetail; initView and the page listener both read it.
     */
    List<NetworkImageBean> data = new ArrayList<>();
    /**
     * A 0-based index of the page shown first.
     */
    int currentItem = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_image_show, container);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {

        // The counter appears only for two or more items; with zero or one it is hidden.
        if (data.size() == 1 || data.size() < 1) {
            mCbViewCurrent.setVisibility(View.GONE);
        } else
            mCbViewCurrent.setText(currentItem + 1 + "/" + data.size());
        showCbView();

    }

    public void showCbView() {

        // Without looping, swiping stops at the first and last beans instead of wrapping around.
        mCbViewHome.setCanLoop(false);

        // Indicator drawables are set, but the next call hides the dots, so only the text counter
        // shows position.
        mCbViewHome.setPageIndicator(new int[]{R.drawable.ic_grey_dot, R.drawable.shape_green_dot});

        mCbViewHome.setPointViewVisible(false);

        mCbViewHome.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                // Every holder the banner creates closes the dialog when its image is tapped.
                return new IndexNetworkImageHolderView3(0, new IndexNetworkImageHolderView3.OnImageListener() {
                    @Override
                    public void imageClickListener() {
                        dismiss();
                    }
                });
            }

        }, data);

        mCbViewHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Converts the 0-based page index to a 1-based label, such as index 0 of 2 shown
                // as "1/2".
                mCbViewCurrent.setText(i + 1 + "/" + data.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Called after setPages, so the banner already has the pages it is asked to jump into.
        mCbViewHome.setcurrentitem(currentItem);
    }

    /**
     * Stores the values for the next view build; calling it while the dialog is already showing
     * does not refresh it.
     */
    public void setShowDetail(List<NetworkImageBean> data, int currentItem) {
        this.data = data;
        this.currentItem = currentItem;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置背景
        final Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.CENTER;
        // The window matches the screen width and is centered; the height is not changed here.
        windowParams.width = ScreenUtils.getScreenWidth(getActivity().getApplicationContext());
        window.setAttributes(windowParams);

        // Gives the dialog a plain white background behind the images.
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView.
        unbinder.unbind();

    }


}
