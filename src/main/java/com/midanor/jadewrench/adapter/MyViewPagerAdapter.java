/*
 * Serves a fixed list of ready-made Views as ViewPager pages. Each page is added to the container
 * when instantiated and removed when destroyed, and the View itself serves as the page key.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * ViewPager Adapter
 */
public class MyViewPagerAdapter extends PagerAdapter {

    private List<View> viewList;

    public MyViewPagerAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    @Override
    //返回页卡的数量
    public int getCount() {
        // A null list yields zero pages instead of throwing.
        return viewList != null ? viewList.size() :0;
    }

    @Override
    //判断是否由对象生成界面
    public boolean isViewFromObject( View view,  Object object) {
        //最后一个参数就是instantiateItem返回的View
        return   view == object;
    }

    @Override
    //这个方法用来实例化页卡
    public Object instantiateItem( ViewGroup container, int position) {
        //添加这个
        container.addView(viewList.get(position));
        // Returning the View as the key is what lets isViewFromObject use a plain identity
        // comparison.
        return viewList.get(position);
    }

    @Override
    //销毁页卡
    public void destroyItem( ViewGroup container, int position,  Object object) {
        container.removeView((View) object);
    }
}
