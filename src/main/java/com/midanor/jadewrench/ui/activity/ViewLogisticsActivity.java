/*
 * Shows a shipment tracking screen. initData builds the presenter and an empty list adapter, then
 * asks the presenter to show the page. The presenter delivers results through setPageData, which
 * fills the header texts and replaces the list of tracking steps.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ViewLogisticsAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.ViewLogisticsBean;
import com.midanor.jadewrench.presenter.ViewLogisticsPresenter;
import com.midanor.jadewrench.presenter.impl.ViewLogisticsPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IViewLogisticsView;
import com.pts80.framework.ui.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/*
* 描述: 查看物流页面
*/
public class ViewLogisticsActivity extends BaseActivity implements IViewLogisticsView {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_leftImg_viewLogistics)
    ImageView mIvLeftImg;
    @BindView(R.id.tv_state_viewLogistics)
    TextView mTvState;
    @BindView(R.id.tv_carrierSource_viewLogistics)
    TextView mTvCarrierSource;
    @BindView(R.id.tv_num_viewLogistics)
    TextView mTvNum;
    @BindView(R.id.lv_list_viewLogistics)
    NoScrollListView mLvList;

    //P层接口
    private ViewLogisticsPresenter presenter;
    /**
     * The adapter is handed this same list, so updates are made in place and announced with
     * notifyDataSetChanged rather than by building a new list.
     */
    private List<ViewLogisticsBean.logisticsProcess> mListData;
    private ViewLogisticsAdapter mAdapter;

    @Override
    public void initData() {
        presenter = new ViewLogisticsPresenterImpl(this, this);//p层实现
        mTvTitle.setText("查看物流");//设置标题
        // Must run before showPageView, because setPageData uses mListData and mAdapter, which
        // would still be null if it were called earlier.
        setupListView();
        presenter.showPageView();//显示页面
    }


    private void setupListView() {
        mListData = new ArrayList<>();
        mAdapter = new ViewLogisticsAdapter(this, R.layout.item_list_view_logistics, mListData);
        // A divider height of zero hides the lines between rows.
        mLvList.setDividerHeight(0);//设置分割线
        mLvList.setAdapter(mAdapter);
    }


    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_view_logistics;
    }

    /**
     * 点击左箭头
     */
    @OnClick(R.id.iv_left)
    public void onClick() {
        finish();
    }

    @Override
    public void setPageData(ViewLogisticsBean viewLogisticsBean) {
        mTvState.setText(viewLogisticsBean.getLogisticsStatus());
        // Each header text is built from a string resource with the bean value as its format
        // argument.
        mTvCarrierSource.setText(getString(R.string.txt_2_viewLogistics, viewLogisticsBean.getLogisticsOrigin()));
        mTvNum.setText(getString(R.string.txt_3_viewLogistics, viewLogisticsBean.getOrderNum()));
        // Clearing before addAll makes every call replace the steps rather than append to them, so
        // a repeated delivery shows no duplicates.
        mListData.clear();
        mListData.addAll(viewLogisticsBean.getProcessList());
        mAdapter.notifyDataSetChanged();
    }
}
