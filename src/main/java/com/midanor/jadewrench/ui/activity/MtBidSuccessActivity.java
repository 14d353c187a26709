/*
 * Shows the screen that follows a successful deposit payment for a bid and handles its two
 * buttons. initData reads the intentType extra, which picks the project category. The click
 * handler switches first on category and then on button. For every pair it logs a distinct
 * analytics event, then either returns to NewMtHomeActivity or opens ZbMyBidListActivity with the
 * category, and closes this screen. onResume and onPause bracket page-view tracking.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

/**
 * 功能：支付保证金成功
 */
public class MtBidSuccessActivity extends BaseCommonActivity {
    /**
     * Any value outside 0 to 4 matches no case, which leaves both buttons with no effect.
     */
    private int intentType = 0;//0为工程施工，1为工程设计，2技术方案，3工程资料，4自建房
    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_bid_success;
    }

    @Override
    public void initData() {
        // An absent extra defaults to 0, so the screen then behaves as the first category.
        intentType = getIntent().getIntExtra("intentType", 0);

        setTitle("操作成功");
    }

    @OnClick({R.id.btn_bid_success_home, R.id.btn_bid_success_check})
    public void onViewClicked(View view) {
        // All five categories run the same two actions and differ only in the event id and label
        // they log.
        switch (intentType) {
            case 0:
                switch (view.getId()) {
                    case R.id.btn_bid_success_home:
                        MobclickAgent.onEvent(BaseApplication.getContext(),"mt_project_bid_buy_success_myMt_btnClick","满堂详情页_工程施工_投标_提交报价_支付保证金_成功_返回首页");
                        finish();
                        // With CLEAR_TOP, if the home activity is already in the task, the
                        // activities above it are cleared and that instance is brought forward.
                        startActivity(new Intent(this, NewMtHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        break;
                    case R.id.btn_bid_success_check:
                        MobclickAgent.onEvent(BaseApplication.getContext(),"mt_project_bid_buy_success_myBid_btnClick","满堂详情页_工程施工_投标_提交报价_支付保证金_成功_查看我的投标");
                        // The category is forwarded so that the bid list can open on the same kind
                        // of project.
                        startActivity(new Intent(this, ZbMyBidListActivity.class).putExtra("intentType",intentType));
                        finish();
                        break;
                }
                break;
            case 1:
                switch (view.getId()) {
                    case R.id.btn_bid_success_home:
                        MobclickAgent.onEvent(BaseApplication.getContext(),"mt_design_bid_buy_success_myMt_btnClick","满堂详情页_工程设计_投标_提交报价_支付保证金_成功_返回首页");

                        finish();
                        startActivity(new Intent(this, NewMtHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        break;
                    case R.id.btn_bid_success_check:
                        MobclickAgent.onEvent(BaseApplication.getContext(),"mt_design_bid_buy_success_myBid_btnClick","满堂详情页_工程设计_投标_提交报价_支付保证金_成功_查看我的投标");

                        startActivity(new Intent(this, ZbMyBidListActivity.class).putExtra("intentType",intentType));
                        finish();
                        break;
                }

                break;
            case 2:
                switch (view.getId()) {
                    case R.id.btn_bid_success_home:
                        MobclickAgent.onEvent(BaseApplication.getContext(),"mt_technology_bid_buy_success_myMt_btnClick","满堂详情页_技术方案_投标_提交报价_支付保证金_成功_返回首页");

        // Same home action as the other categories, here logged under the technical-plan event.
        finish();
        startActivity(new Intent(this, NewMtHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        break;
                    case R.id.btn_bid_success_check:
                        MobclickAgent.onEvent(BaseApplication.getContext(),"mt_technology_bid_buy_success_myBid_btnClick","满堂详情页_技术方案_投标_提交报价_支付保证金_成功_查看我的投标");

        startActivity(new Intent(this, ZbMyBidListActivity.class).putExtra("intentType",intentType));
        finish();
                        break;
                }
                break;

            case 3:
                switch (view.getId()) {
                    case R.id.btn_bid_success_home:
                        MobclickAgent.onEvent(BaseApplication.getContext(),"mt_information_bid_buy_success_myMt_btnClick","满堂详情页_工程资料_投标_提交报价_支付保证金_成功_返回首页");

                        finish();
                        startActivity(new Intent(this, NewMtHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        break;
                    case R.id.btn_bid_success_check:
                        MobclickAgent.onEvent(BaseApplication.getContext(),"mt_information_bid_buy_success_myBid_btnClick","满堂详情页_工程资料_投标_提交报价_支付保证金_成功_查看我的投标");

                        startActivity(new Intent(this, ZbMyBidListActivity.class).putExtra("intentType",intentType));
                        finish();
                        break;
                }
                break;
            // The self-built house category follows the same two-button pattern with its own event
            // ids.
            case 4://自建房
                    switch (view.getId()) {
                        case R.id.btn_bid_success_home:
                            MobclickAgent.onEvent(BaseApplication.getContext(),"mt_selfBuilding_bid_buy_success_myMt_btnClick","满堂详情页_自建房_投标_提交报价_支付保证金_成功_返回首页");

                            finish();
                            startActivity(new Intent(this, NewMtHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            break;
                        case R.id.btn_bid_success_check:
                            MobclickAgent.onEvent(BaseApplication.getContext(),"mt_selfBuilding_bid_buy_success_myBid_btnClick","满堂详情页_自建房_投标_提交报价_支付保证金_成功_查看我的投标");

                            startActivity(new Intent(this, ZbMyBidListActivity.class).putExtra("intentType",intentType));
                            finish();
                            break;
                }
                break;
        }
    }
    /**
     * The method has an empty body, and this class never posts a request of its own.
     */
    @Override
    public void onResponse(JSONObject jsonObject, int requestCode) {

    }
    @Override
    public void onResume() {
        super.onResume();
        // Uses the same page name as onPageEnd, so the start and end calls pair up as one page
        // visit.
        MobclickAgent.onPageStart("满堂-支付保证金成功页面"); //统计页面
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂-支付保证金成功页面");
    }
}
