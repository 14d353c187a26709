/*
 * Shows a pull-to-refresh list of domestic inspection trainings, loaded page by page through
 * InspectCountryPresenterImpl and filtered by keyword, province, city, type, longitude and
 * latitude. The presenter reports back through the IInspectCountryView methods. setListData
 * replaces the beans list that the adapter displays, setNoMoreData stops pull-up loading, and
 * showNData and showNetworkError switch the StateLayout. Pull-down, error retry and a province
 * pick all reload page one with the current filter fields, while pull-up asks for the next page.
 * Province choices are kept in beans2 after the first fetch, so later calls to showDialog can
 * reuse them.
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

/**
 * 检查国内培训
 */
public class InspectCountryFragment extends BaseFragment implements IInspectCountryView, SingleListDialog.SingleSelect {

    PullToRefreshListView mRefreshListView;
    /**
     * The inner ListView taken from mRefreshListView in initViews; the adapter and the item-click
     * listener are attached to it, not to the wrapper.
     */
    ListView mListView;
    private InspectCountryAdapter mListAdapter;
    private InspectCountryPresenter presenter;
    private StateLayout stateLayout;
    /**
     * This is the same list instance handed to the adapter in initDatas and read by the item-click
     * handler, so it is only ever changed in place.
     */
    private List<InspectCountryBean.DataBean.ListBean> beans = new ArrayList<>();
    /**
     * The filter fields from here through lat are passed together, in this order, to every
     * showFirstPage and showNextPage call; in this class only province is ever reassigned, by
     * selectOk.
     */
    private String keyword = "";
    private String province = "";
    private String city = "";
    private String typeId = "1";
    private String lon = "";
    private String lat = "";
    SingleListDialog mSingleListDialog;
    /**
     * Province choices as SingleTextModel(full name, province code), filled by setProListData and
     * read by showDialog and selectOk.
     */
    List<SingleTextModel> beans2 = new ArrayList<>();

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_inspect_country;
    }

    @Override
    public void initViews(View v) {
        mRefreshListView = v.findViewById(R.id.ptr_list_inspect_country);
        mListView = mRefreshListView.getRefreshableView();
        setAttrForListView(mListView);
        stateLayout = v.findViewById(R.id.stateLayout);
        stateLayout.setEmptyText("暂无国内考察培训");
        // Retrying from the error view reloads page one with the current filters; presenter is
        // only created in initDatas, so this relies on that having run before the error view can
        // appear.
        stateLayout.setOnErrorActionListener(new StateLayout.onErrorActionListener() {
            @Override
            public void onErrorAction() {
                presenter.showFirstPage(keyword, province, city, typeId, lon, lat);
            }
        });
    }


    /**
     * Gives the list a one-pixel divider and a transparent selector, and enables both pull-down
     * refresh and pull-up load on the wrapper.
     */
    private void setAttrForListView(ListView mListView) {
        //分割线之类
        Drawable drawable = new ColorDrawable(getResources().getColor(R.color.app_divider_color_1));
        mListView.setDivider(drawable);
        mListView.setDividerHeight(1);
        mListView.setCacheColorHint(0);
        mListView.setHorizontalScrollBarEnabled(false);
        mListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mRefreshListView.setPullRefreshEnabled(true);
        mRefreshListView.setPullLoadEnabled(true);
    }

    @Override
    public void initDatas() {
        // Stores "1" under CommonUtils.INSPECT_PICTURE, the same value InspectPictureFragment
        // writes when its first tab is chosen.
        PreferencesUtils.putString(getActivity(), CommonUtils.INSPECT_PICTURE, "1");
        presenter = new InspectCountryPresenterImpl(getContext(), this);
        mListAdapter = new InspectCountryAdapter(getActivity(), R.layout.item_inspect_country, beans);
        mListView.setAdapter(mListAdapter);
        // Initial load; it needs mListView from initViews and the adapter set just above, because
        // setListData notifies mListAdapter.
        presenter.showFirstPage(keyword, province, city, typeId, lon, lat);
    }


    @Override
    public void initEvent() {
        mRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Re-enables pull-up loading before reloading page one, since an earlier
                // setNoMoreData may have turned it off.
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
                // position indexes beans directly, so the detail screen receives the id of the row
                // the adapter shows at that position.
                intent.putExtra("id", beans.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void setListData(List<InspectCountryBean.DataBean.ListBean> data) {
        // Shows content, ends any pull in progress, then swaps the whole contents of beans for
        // data, so the list shows exactly what the presenter passes and nothing from before
        // remains.
        stateLayout.showContentView();
        finishRefresh();
        beans.clear();
        beans.addAll(data);
        mListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setProListData(List<ProvinceForInspectBean.DataBean> datas) {
        // Converts each province into a SingleTextModel of full name and code, adds it to beans2,
        // then opens a single-choice dialog over the list with this fragment as listener.
        for (int i = 0; i < datas.size(); i++) {
            SingleTextModel bean = new SingleTextModel(datas.get(i).getProvinceFullName(), datas.get(i).getProvinceCode());
            beans2.add(bean);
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

    @Override
    public void finishRefresh() {
        // Ends both the pull-up and pull-down states, because this runs after either kind of load,
        // and labels the refresh with the current time.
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

    public void showDialog() {
        // With provinces already in beans2, the dialog is built from them; otherwise the presenter
        // is asked to load them, and setProListData is the callback that fills beans2 and shows
        // the dialog.
        if (beans2.size() != 0) {
            mSingleListDialog = new SingleListDialog(getActivity(), R.style.Mydialog, 1);
            mSingleListDialog.setTitle("请选择省份");
            mSingleListDialog.setContent(getActivity(), beans2);
            mSingleListDialog.setSingleSelectListener(this);
            mSingleListDialog.show();
        } else {
            presenter.showListDialog();
        }
    }

    @Override
    public void selectOk(int index, int id) {
        // Uses the province's display text, not its code, as the filter. It then calls
        // doPullRefreshing on the list; the pull-down listener set in initEvent is where page one
        // is reloaded with the updated fields.
        province = beans2.get(index).getText();
        mRefreshListView.doPullRefreshing(false, 100L);
    }
}
