/*
 * Shows a two-column pull-to-refresh grid of inspection entries under three tabs, tracked by type
 * 1, 2 or 3, and loaded by InspectPicturePresenterImpl with keyword, category, order and location
 * filters. Clicking a tab resets all three tab styles, highlights the chosen one, stores its
 * number in preferences and reloads page one for that type. Pull-down, error retry and a category
 * pick reload page one, and pull-up requests the next page; the presenter answers through
 * setListData, setNoMoreData, showNData, showNetworkError and showDialogData. Tapping a grid cell
 * opens the picture detail screen on tab 1 and the article detail screen on any other tab.
 */
package com.midanor.jadewrench.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.TimeUtils;
import com.lee.pullrefresh.ui.PullToRefreshBase;
import com.lee.pullrefresh.ui.PullToRefreshGridView;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.InspectPictureAdapter;
import com.midanor.jadewrench.base.BaseFragment;
import com.midanor.jadewrench.model.SingleTextModel;
import com.midanor.jadewrench.model.bean.InspectPictureBean;
import com.midanor.jadewrench.presenter.InspectPicturePresenter;
import com.midanor.jadewrench.presenter.impl.InspectPicturePresenterImpl;
import com.midanor.jadewrench.ui.activity.InspectArticleDetailActivity;
import com.midanor.jadewrench.ui.activity.InspectPictureDetailActivity;
import com.midanor.jadewrench.ui.dialog.SingleListDialog;
import com.midanor.jadewrench.ui.fragment.interfaces.IInspectPictureView;
import com.midanor.jadewrench.utils.CommonUtils;
import com.stateLayout.StateLayout;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 考察图集列表
 */

public class InspectPictureFragment extends BaseFragment implements IInspectPictureView, SingleListDialog.SingleSelect {


    /**
     * The three tab labels, bound through ButterKnife in onCreateView; their clicks reach onClick.
     */
    @BindView(R.id.txt_build_picture)
    TextView mTxtBuildPicture;
    @BindView(R.id.txt_build_article)
    TextView mTxtBuildArticle;
    @BindView(R.id.txt_build_character)
    TextView mTxtBuildCharacter;
    PullToRefreshGridView mRefreshGridView;
    GridView mGridView;
    private InspectPicturePresenter presenter;
    private InspectPictureAdapter mAdapter;
    /**
     * The list handed to the adapter in initDatas and read by the item-click handler; it is
     * changed in place so both keep seeing the same instance.
     */
    private List<InspectPictureBean.DataBean.ListBean> datas = new ArrayList<>();
    private StateLayout stateLayout;
    /**
     * Current tab, 1, 2 or 3, set only by onClick and sent as the first argument of every
     * presenter call.
     */
    private int type = 1;
    private String keyword = "";
    /**
     * Category filter, set from the chosen dialog entry's id in selectOk.
     */
    private String constructionGrandTypeId = "";
    /**
     * Sort order passed to every page request.
     */
    private String orderBy = "Push_Time desc";
    private String lon = "";
    private String lat = "";
    SingleListDialog mSingleListDialog;
    /**
     * Dialog choices, replaced wholesale by showDialogData and indexed by selectOk.
     */
    List<SingleTextModel> beans2 = new ArrayList<>();

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_inspect_picture;
    }

    @Override
    public void initViews(View v) {
        mRefreshGridView = v.findViewById(R.id.ptr_grid_inspect_picture);
        mGridView = mRefreshGridView.getRefreshableView();
        setGridAttrs(mGridView);
        stateLayout = v.findViewById(R.id.stateLayout);
        stateLayout.setEmptyText("暂无图集数据");
        stateLayout.setOnErrorActionListener(new StateLayout.onErrorActionListener() {
            @Override
            public void onErrorAction() {
                // Retrying from the error view reloads page one of the current tab with the
                // current filters.
                presenter.showFirstPage(type, keyword, constructionGrandTypeId, orderBy, lon, lat);
            }
        });
    }

    private void setGridAttrs(GridView mGridView) {
        // Two columns with 10 pixels between them, no background colour and no visible selector,
        // and both pull directions enabled.
        mGridView.setNumColumns(2);
        mGridView.setHorizontalSpacing(10);
        mGridView.setBackgroundColor(0);
        mGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mRefreshGridView.setPullRefreshEnabled(true);
        mRefreshGridView.setPullLoadEnabled(true);
    }


    @Override
    public void initDatas() {
        // Starts the stored tab value at "1", which matches the initial type.
        PreferencesUtils.putString(getActivity(), CommonUtils.INSPECT_PICTURE, "1");
        presenter = new InspectPicturePresenterImpl(getContext(), this);
        mAdapter = new InspectPictureAdapter(getActivity(), R.layout.item_grid_inspect_picture, datas);
        mGridView.setAdapter(mAdapter);
        presenter.showFirstPage(type, keyword, constructionGrandTypeId, orderBy, lon, lat);

    }


    @Override
    public void initEvent() {
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Only tab 1 opens the picture detail screen; tabs 2 and 3 both open the article
                // detail screen, each receiving the clicked entry's id.
                if (type == 1) {
                    intent.setClass(getActivity(), InspectPictureDetailActivity.class);
                    intent.putExtra("id", datas.get(position).getId());
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), InspectArticleDetailActivity.class);
                    intent.putExtra("id", datas.get(position).getId());
                    startActivity(intent);
                }
            }
        });
        mRefreshGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Turns pull-up loading back on before reloading, since setNoMoreData may have
                // disabled it during a previous paging run.
                mRefreshGridView.setHasMoreData(true);
                presenter.showFirstPage(type, keyword, constructionGrandTypeId, orderBy, lon, lat);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                presenter.showNextPage(type, keyword, constructionGrandTypeId, orderBy, lon, lat);
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout first; binding afterwards fills the three tab fields
        // and attaches their click listeners to that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setListData(List<InspectPictureBean.DataBean.ListBean> data) {
        // Shows content, ends any pull in progress, then replaces every item in datas with data
        // and redraws the grid.
        stateLayout.showContentView();
        finishRefresh();
        datas.clear();
        datas.addAll(data);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void setNoMoreData() {
        mRefreshGridView.setHasMoreData(false);
    }

    @Override
    public void finishRefresh() {
        // Completes both pull directions, since either kind of load ends here, and stamps the
        // refresh label with the current time.
        mRefreshGridView.onPullUpRefreshComplete();
        mRefreshGridView.onPullDownRefreshComplete();
        mRefreshGridView.setLastUpdatedLabel(TimeUtils.getCurTimeString());
    }

    @Override
    public void showNData() {
        stateLayout.showEmptyView();
    }

    @Override
    public void showNetworkError() {
        stateLayout.showErrorView();
    }

    @Override
    public void showDialogData(List<SingleTextModel> datas) {
        // Keeps the presenter's list so selectOk can map a picked index back to its entry, then
        // opens a single-choice dialog over it with this fragment as listener.
        beans2 = datas;
        mSingleListDialog = new SingleListDialog(getActivity(), R.style.Mydialog, 1);
        mSingleListDialog.setTitle("请选择省份");
        mSingleListDialog.setContent(getActivity(), beans2);
        mSingleListDialog.setSingleSelectListener(this);
        mSingleListDialog.show();
    }

    @OnClick({R.id.txt_build_picture, R.id.txt_build_article, R.id.txt_build_character})
    public void onClick(View view) {
        // Each branch follows the same order. resetStatus greys all three tabs first, then the
        // clicked tab is highlighted, its number is stored under INSPECT_PICTURE, type is updated,
        // pull-up loading is re-enabled and page one is loaded for the new tab. Keyword, category
        // and order carry over from the previous tab.
        switch (view.getId()) {
            case R.id.txt_build_picture:
                resetStatus();
                mTxtBuildPicture.setTextColor(getResources().getColor(R.color.white));
                mTxtBuildPicture.setBackgroundResource(R.drawable.bg_radio_yellow2);
                PreferencesUtils.putString(getActivity(), CommonUtils.INSPECT_PICTURE, "1");
                type = 1;
                mRefreshGridView.setHasMoreData(true);
                presenter.showFirstPage(type, keyword, constructionGrandTypeId, orderBy, lon, lat);
                break;
            case R.id.txt_build_article:
                resetStatus();
                mTxtBuildArticle.setTextColor(getResources().getColor(R.color.white));
                mTxtBuildArticle.setBackgroundResource(R.drawable.bg_radio_yellow2);
                PreferencesUtils.putString(getActivity(), CommonUtils.INSPECT_PICTURE, "2");
                type = 2;
                mRefreshGridView.setHasMoreData(true);
                presenter.showFirstPage(type, keyword, constructionGrandTypeId, orderBy, lon, lat);
                break;
            case R.id.txt_build_character:
                resetStatus();
                mTxtBuildCharacter.setTextColor(getResources().getColor(R.color.white));
                mTxtBuildCharacter.setBackgroundResource(R.drawable.bg_radio_yellow2);
                PreferencesUtils.putString(getActivity(), CommonUtils.INSPECT_PICTURE, "3");
                type = 3;
                mRefreshGridView.setHasMoreData(true);
                presenter.showFirstPage(type, keyword, constructionGrandTypeId, orderBy, lon, lat);
                break;
        }
    }

    /**
     * Puts all three tabs back to grey text on the grey background; the caller then highlights
     * one, so calling it afterwards would leave none marked.
     */
    private void resetStatus() {
        mTxtBuildPicture.setTextColor(getResources().getColor(R.color.app_text_color_2));
        mTxtBuildArticle.setTextColor(getResources().getColor(R.color.app_text_color_2));
        mTxtBuildCharacter.setTextColor(getResources().getColor(R.color.app_text_color_2));
        mTxtBuildPicture.setBackgroundResource(R.drawable.bg_radio_grey4);
        mTxtBuildArticle.setBackgroundResource(R.drawable.bg_radio_grey4);
        mTxtBuildCharacter.setBackgroundResource(R.drawable.bg_radio_grey4);
    }

    public void showDialog() {
        // Asks the presenter for dialog choices for the current tab; the reply arrives in
        // showDialogData.
        presenter.showListDialog(type);
    }

    @Override
    public void selectOk(int pos, int id) {
        // pos indexes the list from the latest showDialogData call, and the entry's id, not its
        // text, becomes the category filter.
        constructionGrandTypeId = beans2.get(pos).getId();
        mRefreshGridView.setHasMoreData(true);
        // The first argument here is the current tab type.
        presenter.showFirstPage(type, keyword, constructionGrandTypeId, orderBy, lon, lat);
    }

}
