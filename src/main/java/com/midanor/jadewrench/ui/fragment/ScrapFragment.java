/*
 * Reuses DeviceFragment's filter-and-list screen for scrap items by swapping in another presenter
 * and adapter after the base setup. initDatas runs the base initialization first. It then builds a
 * ScrapPresenterImpl and wraps it in a DevicePresenter, so the base class's paging, menu, location
 * and address calls reach the scrap presenter. Finally it attaches a ScrapListAdapter with an
 * empty view. Results come back through setListData.
 */
package com.midanor.jadewrench.ui.fragment;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ScrapListAdapter;
import com.midanor.jadewrench.model.bean.ProjectScrapListBean;
import com.midanor.jadewrench.presenter.DevicePresenter;
import com.midanor.jadewrench.presenter.ScrapPresenter;
import com.midanor.jadewrench.presenter.impl.ScrapPresenterImpl;
import com.midanor.jadewrench.ui.fragment.interfaces.IProjectScrapView;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter screen for project scrap (废料): the device filter screen, with the scrap presenter,
 * list adapter and layout.
 */
public class ScrapFragment extends DeviceFragment implements IProjectScrapView {

    private ScrapListAdapter adapter;

    @Override
    public void initDatas() {
        // Runs first, so whatever the base setup assigns to presenter is replaced below.
        super.initDatas();
        // Final so the anonymous DevicePresenter can forward every call to it.
        final ScrapPresenter scrapPresenter = new ScrapPresenterImpl(getContext(), this, mRlView);
        presenter = new DevicePresenter() {
            @Override
            public void getFirstPage(List<String> categoryList, String order, Point point, String keyWork, ArrayList<String> typeList, String province, String city) {
                // The cast requires callers to pass an ArrayList; any other List implementation
                // throws ClassCastException here, and the same holds in getNextPage.
                scrapPresenter.getFirstPage((ArrayList<String>) categoryList, order, point, keyWork, typeList, province, city);
            }

            @Override
            public void getNextPage(List<String> categoryList, String order, Point point, String keyWork, ArrayList<String> typeList, String province, String city) {
                scrapPresenter.getNextPage((ArrayList<String>) categoryList, order, point, keyWork, typeList, province, city);
            }

            @Override
            public void setupMenu() {
                scrapPresenter.setupMenu();
            }

            @Override
            public void getLocation() {
                scrapPresenter.getLocation();
            }

            @Override
            public void showAddressDialog() {
                scrapPresenter.showAddressDialog();
            }
        };
        // Starts with an empty list, so the empty view shows until setListData delivers data.
        adapter = new ScrapListAdapter(R.layout.item_list_engineering, new ArrayList<ProjectScrapListBean.DataBean.ListBean>());
        // Inflated with mRvList as parent only to get matching layout params; attachToRoot is
        // false, so the view is handed to the adapter instead of being added to the list.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, mRvList, false);
        adapter.setEmptyView(emptyView);
        mRvList.setAdapter(adapter);
    }

    /**
     * Must be called before initDatas, as setDeviceType.
     */
    public void setScrapType(String scrapType) {
        setDeviceType(scrapType);
    }

    @Override
    public void setListData(List<ProjectScrapListBean.DataBean.ListBean> list) {
        // Each result goes to the adapter first, and the refresh state is ended afterwards,
        // including when the list is empty.
        adapter.setNewData(list);
        finishRefresh();
    }

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_project_scrap;
    }
}
