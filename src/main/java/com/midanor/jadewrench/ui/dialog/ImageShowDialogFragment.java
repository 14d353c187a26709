/*
 * Shows a list of AdvertBean images as a non-looping swipeable banner in a white, screen-wide
 * dialog, with a position counter. setShowDetail must supply the list and starting index before
 * the view is built. onCreateView then binds the views and sets the counter, and showCbView sets
 * up the banner pages, updates the counter on each page change, and jumps to the starting page.
 * Tapping an image closes the dialog.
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
import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.utils.IndexNetworkImageHolderView;

import java.util.ArrayList;
import java.util.List;

public class ImageShowDialogFragment extends DialogFragment {

    Unbinder unbinder;

    @BindView(R.id.cb_view_home)
    ConvenientBanner mCbViewHome;

    @BindView(R.id.cb_view_current)
    TextView mCbViewCurrent;
    /**
     * Starts empty, so a dialog shown without setShowDetail hides its counter and has no pages.
     */
    List<AdvertBean> data = new ArrayList<>();
    int currentItem = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_image_show, container);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {

        // The counter is hidden when there are zero or one items, because a position display would
        // add nothing there.
        if (data.size() == 1 || data.size() < 1) {
            mCbViewCurrent.setVisibility(View.GONE);
        } else
            mCbViewCurrent.setText(currentItem + 1 + "/" + data.size());
        showCbView();

    }

    public void showCbView() {


        // Looping is off, so the first and last pages are real ends and the page index maps
        // straight onto the counter.
        mCbViewHome.setCanLoop(false);

        mCbViewHome.setPageIndicator(new int[]{R.drawable.ic_grey_dot, R.drawable.shape_green_dot});

        // The dot indicator is hidden; the text counter shows the position instead.
        mCbViewHome.setPointViewVisible(false);

        mCbViewHome.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                // Each page's holder gets its own callback, and a tap on any image closes the
                // dialog.
                return new IndexNetworkImageHolderView(0, new IndexNetworkImageHolderView.OnImageListener() {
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
                // The page index is 0-based, so selecting index 2 of 5 shows "3/5".
                mCbViewCurrent.setText(i + 1 + "/" + data.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Runs after the page listener is attached, so the jump to the starting page goes through
        // it.
        mCbViewHome.setcurrentitem(currentItem);
    }

    /**
     * Only stores the values; they take effect when the view is next created.
     */
    public void setShowDetail(List<AdvertBean> data, int currentItem) {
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
        // Only the width is forced to the screen width; the height stays as the window's
        // attributes give it.
        windowParams.width = ScreenUtils.getScreenWidth(getActivity().getApplicationContext());
        window.setAttributes(windowParams);

        // The white background replaces the default dialog frame behind the banner.
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }


}
