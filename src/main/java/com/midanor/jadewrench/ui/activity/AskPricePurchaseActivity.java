/*
 * Shows a list of ask-price purchase entries with a side drawer for categories and a search entry.
 * BaseActivity2 gets the presenter from createPresenter. initData builds the list and then asks
 * the presenter for data, and initEvent attaches this activity as the adapter's row-click handler.
 * Row quote taps open the quote screen.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.AskPuricePurchaseAdapter;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.model.bean.AskPricePurchaseBean;
import com.midanor.jadewrench.model.bean.AskPricePurchaseBeans;
import com.midanor.jadewrench.presenter.impl.AskPricePurchasePresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IAskPricePurchaseView;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AskPricePurchaseActivity extends BaseActivity2<IAskPricePurchaseView,
        AskPricePurchasePresenterImpl> implements IAskPricePurchaseView,
        AskPuricePurchaseAdapter.onViewClick {

    @BindView(R.id.rv_list_ask_price_purchase)
    RecyclerView mRvList;
    @BindView(R.id.dl_purchase)
    DrawerLayout mDlView;
    private AskPuricePurchaseAdapter mAdapter;
    /**
     * Backing list given to the adapter when it is built; it starts empty.
     */
    private List<AskPricePurchaseBeans.DataBean> mListData;

    @Override
    protected AskPricePurchasePresenterImpl createPresenter() {
        // Passes this activity both as context and as the view the presenter reports to.
        return new AskPricePurchasePresenterImpl(this,this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_title_ask_price_purchase));
        // A locked-closed drawer ignores swipe gestures but still opens through openDrawer, so
        // only the classify button can show it.
        mDlView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void initData() {
        // The adapter must exist before the fetch, and initEvent also relies on mAdapter being
        // created here.
        setupRecyclerView();
        getPresenter().getPageData();
    }

    private void setupRecyclerView() {
        mListData = new ArrayList<>();
        mAdapter = new AskPuricePurchaseAdapter(R.layout.item_list_ask_price_purchase, mListData);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.addItemDecoration(new SpaceItemDecoration(10f));
        mRvList.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        mAdapter.setOnViewClick(this);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_ask_price_purchase;
    }

    @OnClick({R.id.tv_classify, R.id.edt_search})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_classify:

                // Opens the drawer anchored on the right edge.
                mDlView.openDrawer(Gravity.RIGHT);

                break;
            case R.id.edt_search:

                // Taps on the search field open the search screen instead of taking text input
                // here.
                startActivity(new Intent(this, GoodSearchActivity.class));

                break;
        }
    }

    @Override
    public void showPageData(AskPricePurchaseBean bean) {

    }

    @Override
    public void quote(TextView view, int position) {
        // Uses a plain intent, so the quote screen gets no extras from the tapped row.
        startActivity(new Intent(this,GoodsQuoteActivity.class));
    }
}
