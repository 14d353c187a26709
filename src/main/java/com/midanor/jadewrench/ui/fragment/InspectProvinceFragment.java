/*
 * Shows a pull-to-refresh list of inspection training items, fetched page by page through
 * InspectCountryPresenter and filtered by keyword, province, city, type "2" and location. The
 * presenter calls back into the IInspectCountryView methods here: setListData fills the list,
 * setNoMoreData stops pull-up paging, showNData and showNetworkError switch the StateLayout, and
 * setProListData opens a province picker. Choosing a province stores its name and starts a
 * pull-down refresh, so the first page reloads with the new filter. initViews must run before
 * initDatas, which uses mListView, and presenter is only assigned in initDatas.
 */
package com.midanor.jadewrench.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.blankj.utilcode.utils.TimeUtils;
import com.lee.pullrefresh.ui.PullToRefreshBase;
import com.lee.pullrefresh.ui.PullToRefreshListView;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.InspectCountryAdapter;
import com.midanor.jadewrench.base.BaseFragment;
import com.midanor.jadewrench.model.SingleTextModel;
import com.midanor.jadewrench.model.bean.InspectCountryBean;
import com.midanor.jadewrench.model.bean.ProvinceForInspectBean;
import com.midanor.jadewrench.presenter.InspectCountryPresenter;
import com.midanor.jadewrench.presenter.impl.InspectCountryPresenterImpl;
import com.midanor.jadewrench.ui.activity.Tab1TrainingDetailActivity;
import com.midanor.jadewrench.ui.dialog.SingleListDialog;
import com.midanor.jadewrench.ui.fragment.interfaces.IInspectCountryView;
import com.midanor.jadewrench.utils.CommonUtils;
import com.stateLayout.StateLayout;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class InspectProvinceFragment extends BaseFragment implements IInspectCountryView, SingleListDialog.SingleSelect {

    PullToRefreshListView mRefreshListView;
    ListView mListView;
    SingleListDialog mSingleListDialog;
    private InspectCountryPresenter presenter;
    /**
     * Rows shown by the adapter; setListData refills them in place, and the item click reads them
     * by position.
     */
    private List<InspectCountryBean.DataBean.ListBean> beans = new ArrayList<>();
    private InspectCountryAdapter mListAdapter;
    private StateLayout stateLayout;
    private String keyword="";
    private String province = "";
    private String city = "";
    /**
     * Type filter sent with every list request; nothing in this class changes it.
     */
    private String typeId = "2";
    private String lon = "";
    private String lat = "";

    @Override
    public void initViews(View view) {
        mRefreshListView = view.findViewById(R.id.ptr_list_inspect_province);
        mListView = mRefreshListView.getRefreshableView();
        setAttrForListView(mListView);
        stateLayout = view.findViewById(R.id.stateLayout);
        stateLayout.setEmptyText("暂无省内考察培训");
        // Retry from the error view reloads the first page with the current filters; presenter is
        // set in initDatas, so this needs that to have run before the tap.
        stateLayout.setOnErrorActionListener(new StateLayout.onErrorActionListener() {
            @Override
            public void onErrorAction() {
                presenter.showFirstPage(keyword, province, city, typeId, lon, lat);
            }
        });
    }

    private void setAttrForListView(ListView mListView) {
        Drawable drawable = new ColorDrawable(this.getResources().getColor(R.color.app_divider_color_1));
        mListView.setDivider(drawable);
        mListView.setDividerHeight(1);
        mListView.setCacheColorHint(0);
        mListView.setHorizontalScrollBarEnabled(false);
        Drawable dw = new ColorDrawable(Color.TRANSPARENT);
        mListView.setSelector(dw);
        // Both pull directions are on: pull-down reloads page one and pull-up asks for the next
        // page (see initEvent).
        mRefreshListView.setPullRefreshEnabled(true);
        mRefreshListView.setPullLoadEnabled(true);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_inspect_province;
    }

    @Override
    public void initDatas() {
        PreferencesUtils.putString(getActivity(), CommonUtils.INSPECT_PICTURE, "1");
        presenter = new InspectCountryPresenterImpl(getContext(), this);

        mListAdapter = new InspectCountryAdapter(getActivity(), R.layout.item_inspect_country, beans);
        mListView.setAdapter(mListAdapter);
        // The saved current province seeds the filter; copying it into the field keeps it for
        // later refreshes and retries, since the local variable shadows the field.
        String province = PreferencesUtils.getString(getActivity(), CommonUtils.CURRENT_PROVINCE, "");
        this.province = province;
        presenter.showFirstPage(keyword, province, city,
                typeId, lon, lat);

    }

    @Override
    public void initEvent() {
        mRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Re-enables pull-up paging that setNoMoreData may have turned off, because the
                // list restarts at page one.
                mRefreshListView.setHasMoreData(true);
                presenter.showFirstPage(keyword, province, city, typeId, lon, lat);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                presenter.showNextPage(keyword, province, city, typeId, lon, lat);
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), Tab1TrainingDetailActivity.class);
                // The list position indexes beans directly to get the id handed to the detail
                // screen.
                intent.putExtra("id", beans.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Replaces all rows with the given list, so the caller must pass every row to display, not
     * only a new page; it also shows the content view and ends any running refresh.
     */
    @Override
    public void setListData(List<InspectCountryBean.DataBean.ListBean> beans) {
        stateLayout.showContentView();
        finishRefresh();
        this.beans.clear();
        this.beans.addAll(beans);
        mListAdapter.notifyDataSetChanged();
    }

    /**
     * Province choices for the dialog; filled from the presenter and reused by showDialog while
     * non-empty.
     */
    List<SingleTextModel> beans2 = new ArrayList<>();
    @Override
    public void setProListData(List<ProvinceForInspectBean.DataBean> beans) {
        // Each province becomes a text and code pair; selectOk later reads only the text.
        for (int i = 0; i < beans.size(); i++) {
            SingleTextModel model = new SingleTextModel(beans.get(i).getProvinceFullName(), beans.get(i).getProvinceCode());
            beans2.add(model);
        }
        mSingleListDialog = new SingleListDialog(getActivity(), R.style.Mydialog, 1);
        mSingleListDialog.setTitle("请选择省份");
        mSingleListDialog.setContent(getActivity(), beans2);
        mSingleListDialog.setSingleSelectListener(this);
        mSingleListDialog.show();
    }

    @Override
    public void setNoMoreData() {
        mRefreshListView.setHasMoreData(false);
    }

    /**
     * Ends both pull states, whichever one was running, and stamps the header with the current
     * time.
     */
    @Override
    public void finishRefresh() {
        mRefreshListView.onPullUpRefreshComplete();
        mRefreshListView.onPullDownRefreshComplete();
        mRefreshListView.setLastUpdatedLabel(TimeUtils.getCurTimeString());
    }

    @Override
    public void showNData() {
        stateLayout.showEmptyView();
    }

    @Override
    public void showNetworkError() {
        stateLayout.showErrorView();
    }

    /**
     * With no cached provinces this asks the presenter to load them, which reaches setProListData
     * and shows the dialog there; otherwise the dialog is built from beans2 directly.
     */
    public void showDialog() {
        if (beans2.size() == 0){
            presenter.showListDialog();
        }else {
            mSingleListDialog = new SingleListDialog(getActivity(), R.style.Mydialog, 1);
            mSingleListDialog.setTitle("请选择省份");
            mSingleListDialog.setContent(getActivity(), beans2);
            mSingleListDialog.setSingleSelectListener(this);
            mSingleListDialog.show();
        }
    }

    @Override
    public void selectOk(int position, int item) {
        // The full province name, not its code, becomes the filter; the pull-down refresh started
        // 100 ms later reloads page one with it.
        province = beans2.get(position).getText();
        mRefreshListView.doPullRefreshing(false, 100);
    }
}
