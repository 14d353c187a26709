/*
 * Pages through a list of image addresses from the intent, one zoomable PhotoView per page, and
 * keeps a position counter in step. initData builds the pager adapter and moves to the start
 * index, and initEvent then updates the counter as pages change. The pager creates and removes
 * pages on demand, so a page loads its picture again each time it is recreated.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.github.chrisbanes.photoview.PhotoView;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.ArrayList;

/**
 * Full-screen pictures: "images" (full URLs) one per page, opening at "index" (0 when absent).
 * A tap on a picture closes the viewer.
 */
public class ImageViewerActivity extends BaseActivity {
    @BindView(R.id.vp_image_viewer)
    ViewPager mVpImage;
    @BindView(R.id.tv_index_image_viewer)
    TextView mTvIndex;

    /**
     * Never null after initData: a missing extra becomes an empty list, which gives the pager no
     * pages.
     */
    private ArrayList<String> mImages;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_image_viewer;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        mImages = getIntent().getStringArrayListExtra("images");
        if (mImages == null) {
            mImages = new ArrayList<>();
        }
        int index = getIntent().getIntExtra("index", 0);
        mVpImage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is the view itself, because instantiateItem returns the
                // view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A fresh view per page. Pages that leave the pager's offscreen window go through
                // destroyItem and are rebuilt when revisited.
                PhotoView photoView = new PhotoView(container.getContext());
                GlideImageLoader.loadImage(ImageViewerActivity.this, photoView, mImages.get(position));
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The view must be added to the container here, because the pager does not add it
                // itself.
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The object is the PhotoView returned by instantiateItem.
                container.removeView((View) object);
            }
        });
        mVpImage.setCurrentItem(index);
        // The counter is set by hand for the start page; later pages update it through the
        // listener added in initEvent.
        showIndex(index);
    }

    @Override
    public void initEvent() {
        mVpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }

    private void showIndex(int position) {
        // Shows a one-based position; for example, position 0 of 4 images gives 1/4.
        mTvIndex.setText((position + 1) + "/" + mImages.size());
    }
}
