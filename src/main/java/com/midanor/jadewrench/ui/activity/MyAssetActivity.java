/*
 * Shows the user's asset balances and links to the balance detail screens. initData asks the
 * presenter for asset data, and the presenter answers through showAssetData, which writes the cash
 * and corn values into their text views. onRestart repeats the request, so the figures refresh
 * whenever the user comes back from another screen. Taps on the back arrow and the four tiles go
 * through the one onClick method.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.model.bean.MyAssetBean;
import com.midanor.jadewrench.presenter.impl.MyAssetPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IMyAssetView;
import com.midanor.jadewrench.utils.CommonUtils;
import com.pts80.framework.utils.ToastUtils;

public class MyAssetActivity extends BaseActivity2<IMyAssetView,MyAssetPresenterImpl> implements IMyAssetView {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_balance)
    TextView mTvBalance;

    @BindView(R.id.tv_pull_balance)
    TextView mTvPullBalance;

    @BindView(R.id.tv_corn_balance)
    TextView mTvCornBalance;

    @BindView(R.id.tv_card_balance)
    TextView mTvCardBalance;

    /**
     * Defaults shown until data arrives. They keep the last received values, so a null response
     * redisplays the previous figures instead of clearing them.
     */
    private String cash = "0.00";
    private String corn = "0";

    @Override
    protected MyAssetPresenterImpl createPresenter() {
        return new MyAssetPresenterImpl(this, this);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_my_asset;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle.setText("我的资产");
    }

    @Override
    public void initData() {
        // Only starts the request. The result comes back later through showAssetData.
        getPresenter().getAssetData();
    }

    @Override
    public void initEvent() {
    }

    @OnClick({R.id.iv_left,R.id.ll_1,R.id.ll_2,R.id.ll_3,R.id.ll_4})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.ll_1:
                startActivity(new Intent(this,BalanceActivity.class));
                break;
            case R.id.ll_2:
                startActivity(new Intent(this,PullBalanceActivity.class));
                break;
            case R.id.ll_3:
                startActivity(new Intent(this,CornBalanceActivity.class));
                break;
            case R.id.ll_4:
                // The fourth tile opens no screen and only shows a toast.
                ToastUtils.show(this,"该功能正在建设中,敬请期待.");
                break;
        }
    }

    @Override
    public void showAssetData(MyAssetBean.DataBean dataBean) {
        if (dataBean!=null){
            // Cash is run through CommonUtils.str4Two before display, while corn is shown exactly
            // as received.
            cash = CommonUtils.str4Two(dataBean.getCash());
            corn = dataBean.getCorn();
        }
        mTvBalance.setText(cash);
        mTvCornBalance.setText(corn);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads after returning from the balance screens this activity starts, so the figures
        // reflect any change made there.
        getPresenter().getAssetData();
    }
}
