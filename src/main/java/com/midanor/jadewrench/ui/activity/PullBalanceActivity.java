/*
 * Shows the user's promotion balance and links to its detail, recharge and transfer-to-wallet
 * screens. The presenter fetches asset data on start and again in onRestart, so the figure is
 * refreshed when the user comes back from any of those screens. The presenter delivers the result
 * through showBalanceData.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.model.bean.MyAssetBean;
import com.midanor.jadewrench.presenter.impl.PullBalancePresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IPullBalanceView;

public class PullBalanceActivity extends BaseActivity2<IPullBalanceView, PullBalancePresenterImpl> implements IPullBalanceView {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_pull_balance;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle.setText("推广余额");
    }

    @Override
    public void initData() {
        //初始化用户余额
        getPresenter().getAssetData();
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected PullBalancePresenterImpl createPresenter() {
        return new PullBalancePresenterImpl(this, this);
    }
    /**
     * The balance is fetched again because a recharge or transfer may change it while this screen
     * is stopped; onRestart does not run on the first start, so initData covers that case.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        //初始化用户余额
        getPresenter().getAssetData();

    }

    @OnClick({R.id.iv_left, R.id.tv_look_deail, R.id.ll_recharge, R.id.ll_toBalance})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // The back icon goes through onBackPressed, so it behaves like the system back
                // key.
                onBackPressed();
                break;
            case R.id.tv_look_deail:
                Intent intent = new Intent(this, PullBalanceDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_recharge:
                startActivity(new Intent(PullBalanceActivity.this, PullBalanceRechargeActivity.class));

                break;
            case R.id.ll_toBalance:
                startActivity(new Intent(PullBalanceActivity.this, TransferToWalletActivity.class));

                break;
            default:
                break;
        }
    }

    @Override
    public void showBalanceData(MyAssetBean.DataBean data) {
        // A null or empty promotionCash shows "0.00"; any other string, such as "12.5", is shown
        // as given, without reformatting.
        if (!TextUtils.isEmpty(data.getPromotionCash())){
            mTvBalance.setText(data.getPromotionCash());
        }else {
            mTvBalance.setText("0.00");
        }
    }
}
