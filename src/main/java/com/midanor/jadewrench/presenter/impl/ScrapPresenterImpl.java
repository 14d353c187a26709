/*
 * Drives a paged, filtered list of scrap projects together with its filter menu, location, address
 * list and keyword search, all served by ScrapModel and shown on the IProjectScrapView. The
 * constructor hands the TwinklingRefreshLayout to the model along with the presenter as callback.
 * Paging state lives in mCurrentPage. Both first-page and next-page loads go through the model's
 * getFirstPage with the page number as the first argument, and a failed load lets the model set
 * the page back.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.graphics.Point;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.model.ScrapModel;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.ProjectScrapListBean;
import com.midanor.jadewrench.model.bean.ScrapCategoryBean;
import com.midanor.jadewrench.presenter.ScrapPresenter;
import com.midanor.jadewrench.ui.fragment.interfaces.IProjectScrapView;

import java.util.ArrayList;
import java.util.List;

public class ScrapPresenterImpl extends BasePresenter<IProjectScrapView> implements ScrapPresenter, ScrapModel.Callback {
    private final ScrapModel model;
    private int mCurrentPage = 1;
    /**
     * Refresh layout supplied by the caller, also handed to the model in the constructor.
     */
    private TwinklingRefreshLayout mMrlView;

    public ScrapPresenterImpl(Context context, IProjectScrapView view, TwinklingRefreshLayout mMrlView) {
        super(context, view);
        model = new ScrapModel(context, this ,mMrlView);
        this.mMrlView = mMrlView;
    }

    @Override
    public void setupMenu() {
        model.getMenuData();
    }

    @Override
    public void getFirstPage(ArrayList<String> structures, String district, Point GPS, String distance, ArrayList<String> conditions, String type, String completenessStatus) {
        // Resets paging so a changed filter set starts again from page 1.
        mCurrentPage = 1;
        model.getFirstPage(mCurrentPage, structures, district, GPS, distance, conditions, type, completenessStatus);
    }

    @Override
    public void getNextPage(ArrayList<String> structures, String district, Point GPS, String distance, ArrayList<String> conditions, String type, String completenessStatus) {
        mCurrentPage++;
        // Uses the same model method as the first page; only the incremented page number differs,
        // for example 1 becomes 2.
        model.getFirstPage(mCurrentPage, structures, district, GPS, distance, conditions, type, completenessStatus);
    }

    @Override
    public void getLocation() {
        model.getLocation();
    }

    @Override
    public void showAddressDialog() {
        model.getAddressData();
    }

    @Override
    public void getKeyWorkSearch(int searchType, String keyWords) {
        model.getKeyWorkSearch(searchType, keyWords);
    }

    @Override
    public void onLocation(int tag, int distance) {
        mView.onLocation(tag, distance);
    }

    @Override
    public void onListData(List<ProjectScrapListBean.DataBean.ListBean> list) {
        mView.finishRefresh();
        mView.setListData(list);
    }

    @Override
    public void hasNoMoreData() {
        mView.setNoMoreData();
    }

    @Override
    public void onMenuData(ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> list) {
        mView.setMenuData(list);
    }

    @Override
    public void onListDataFail(int currentPage) {
        // Takes the page number the model supplies, so the next getNextPage increments from it; a
        // value of 2 makes the next request page 3.
        mCurrentPage = currentPage;
    }

    @Override
    public void onAddressData(List<AddressBean> list) {
        mView.setAddressData(list);
    }

}
