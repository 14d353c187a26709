/*
 * Works like the AdvertBean image viewer but takes a list of plain String items and builds its
 * pages with IndexNetworkImageHolderView2. setShowDetail stores the strings and the starting
 * index, and onCreateView reads them to set the counter and the banner. Page changes rewrite the
 * "n/total" counter, and tapping an image dismisses the screen-wide white dialog.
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
import com.midanor.jadewrench.utils.IndexNetworkImageHolderView2;

import java.util.ArrayList;
import java.util.List;

public class ImageShowDialogFragment2 extends DialogFragment {

    Unbinder unbinder;

    @BindView(R.id.cb_view_home)
    ConvenientBanner mCbViewHome;

    @BindView(R.id.cb_view_current)
    TextView mCbViewCurrent;
    /**
     * A null list passed to setShowDetail would fail at the size check in initView; the empty
     * default only covers the case where setShowDetail is never called.
     */
    List<String> data = new ArrayList<>();
    int currentItem = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_image_show, container);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {

        // With zero or one string there is nothing to page through, so the counter is hidden.
        if (data.size() == 1 || data.size() < 1) {
            mCbViewCurrent.setVisibility(View.GONE);
        } else
            mCbViewCurrent.setText(currentItem + 1 + "/" + data.size());
        showCbView();

    }

    public void showCbView() {

        // Non-looping mode keeps page indices between 0 and size - 1, which the counter relies on.
        mCbViewHome.setCanLoop(false);

        mCbViewHome.setPageIndicator(new int[]{R.drawable.ic_grey_dot, R.drawable.shape_green_dot});

        mCbViewHome.setPointViewVisible(false);

        mCbViewHome.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                // The 0 passed here is handed to the holder's constructor unchanged; tapping an
                // image dismisses the dialog.
                return new IndexNetworkImageHolderView2(0, new IndexNetworkImageHolderView2.OnImageListener() {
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
                // Reads data.size() on every call, so it reflects whatever list setShowDetail
                // stored last.
                mCbViewCurrent.setText(i + 1 + "/" + data.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Sets the banner to the starting page; the counter text for that page was already written
        // in initView.
        mCbViewHome.setcurrentitem(currentItem);
    }

    /**
     * Call before showing; after the view exists, new values are ignored until it is rebuilt.
     */
    public void setShowDetail(List<String> data, int currentItem) {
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
        // The width matches the screen and the height is left as the window's attributes give it.
        windowParams.width = ScreenUtils.getScreenWidth(getActivity().getApplicationContext());
        window.setAttributes(windowParams);

        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the view references so the fragment does not keep the destroyed layout alive.
        unbinder.unbind();

    }


}
