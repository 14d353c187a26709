/*
 * Shows the wallet balance and links to its detail, recharge and withdraw screens. The presenter's
 * getAssetData is called from initData, on every return to this screen, and after a successful
 * recharge result. Each answer arrives in showAssetData, which writes the cash value into the
 * balance text. Page start and end are reported to Umeng analytics from onResume and onPause.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.Activity;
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
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

public class BalanceActivity extends BaseActivity2<IMyAssetView, MyAssetPresenterImpl> implements IMyAssetView {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    private static final String DATA_KEY = "BalanceActivity_key";
    private String totalMoney;
    /**
     * Request code for the recharge screen; onActivityResult reacts only to this code.
     */
    private static final int REQUEST_KEY = 0x01;
    public static final String BALANCE_RESULT_EXTRA = "BalanceActivity_Result_Extra";

    @Override
    protected void onRestart() {
        // Refreshes the balance whenever the user returns from another screen, such as withdraw or
        // the detail list.
        getPresenter().getAssetData();
        super.onRestart();
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_balance;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle.setText("钱包余额");

    }

    @Override
    public void initData() {
       getPresenter().getAssetData();
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected MyAssetPresenterImpl createPresenter() {
        return new MyAssetPresenterImpl(this,this);
    }

    @OnClick({R.id.iv_left, R.id.tv_look_deail, R.id.ll_1,R.id.ll_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:

                setIntentFinish();
                break;
            case R.id.tv_look_deail:
                startActivity(new Intent(this, BalanceDetailActivity.class));
                break;
            case R.id.ll_1:
                Intent intent = new Intent(this, BalanceRechargeActivity.class);
                // Started for a result so that a successful recharge can trigger a toast and a
                // reload.
                startActivityForResult(intent, REQUEST_KEY);
                break;
            case R.id.ll_2:
                startActivity(new Intent(this, WithdrawActivity.class));
                break;
            default:
                break;

        }
    }

    private void setIntentFinish() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled or failed recharge leaves the shown balance untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_KEY) {
                ToastUtils.show(getApplicationContext(), "充值成功");
                getPresenter().getAssetData();
            }
        }
    }

    @Override
    public void showAssetData(MyAssetBean.DataBean data) {
        // A null result keeps whatever balance text is already on screen.
        if(data!=null){
            mTvBalance.setText(data.getCash());

        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause for the visit to be
        // paired.
        MobclickAgent.onPageStart("我的-我的资产页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的-我的资产页面");
    }
}
