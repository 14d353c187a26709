package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.EvaluationDetailAdapter;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.model.bean.EvaluationDetailBean;
import com.midanor.jadewrench.presenter.impl.EvaluationDetailPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IEvaluationDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the submitted evaluation of an order as a shop-name header above a list of evaluated
 * items. initViews builds the list around an empty backing list, and initData passes the "orderId"
 * extra to the presenter. The presenter answers through showPageData, which fills the header and
 * the list in place.
 */
public class EvaluationDetailActivity extends BaseActivity2<IEvaluationDetailView, EvaluationDetailPresenterImpl>
        implements IEvaluationDetailView {

    @BindView(R.id.rv_view)
    RecyclerView mRvView;
    /**
     * Shared with mListAdapter and changed in place rather than replaced, so the adapter always
     * sees the current rows.
     */
    private List<EvaluationDetailBean.DataBean.PlistBean> mListData;
    private EvaluationDetailAdapter mListAdapter;
    private TextView mTvShopName;

    @Override
    protected EvaluationDetailPresenterImpl createPresenter() {
        return new EvaluationDetailPresenterImpl(this, this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setupRecycleView();
    }

    @Override
    public void initData() {
        setTitle("评价详情");
        Intent intent = getIntent();
        // Without an "orderId" extra no request is made and the list stays empty below its header.
        if (intent != null && intent.hasExtra("orderId")) {
            String orderId = intent.getStringExtra("orderId");
            getPresenter().getPageData(orderId);
        }

    }

    private void setupRecycleView() {
        mListData = new ArrayList<>();
        mRvView.setLayoutManager(new LinearLayoutManager(this));

        // Inflated against mRvView without attaching, so the header gets the RecyclerView's layout
        // params while the adapter adds the view itself.
        View head = LayoutInflater.from(this).inflate(R.layout.item_head_shop_evaluation, mRvView, false);
        mTvShopName = head.findViewById(R.id.tv_shopName);
        mListAdapter = new EvaluationDetailAdapter(R.layout.item_list_evaluation_detail, mListData);
        //添加头部
        mListAdapter.addHeaderView(head);

        mRvView.setAdapter(mListAdapter);

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_evaluation_detail;
    }

    @Override
    public void showPageData(EvaluationDetailBean.DataBean data) {
        // Replaces any earlier rows: the shared list is cleared, refilled from plist, and the
        // adapter is told the whole data set changed.
        List<EvaluationDetailBean.DataBean.PlistBean> dataList = data.getPlist();
        mTvShopName.setText(data.getShopName());
        mListData.clear();
        mListData.addAll(dataList);
        mListAdapter.notifyDataSetChanged();

    }
}
