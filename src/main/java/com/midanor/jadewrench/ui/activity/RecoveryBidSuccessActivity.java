/*
 * Shows the screen after a bid deposit succeeds and sends the user either to their own bid list or
 * back to the home screen. The flow is chosen once from the "intentType" extra in initData. The
 * click handler then uses that value to pick both the MobclickAgent event name and the next
 * activity. The @OnClick method is wired to the two buttons by
 * RecoveryBidSuccessActivity_ViewBinding. onResume and onPause bracket the time the page is
 * visible for page tracking.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

public class RecoveryBidSuccessActivity extends BaseCommonActivity {

    /**
     * A value of 1 marks the sale flow; any other value marks the buy flow. It stays 0 until
     * initData reads the intent.
     */
    private int intentType = 0;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_recovery_bid_success;
    }

    @Override
    public void initData() {
        // When the extra is missing this falls back to 0, so that screen takes the buy-side
        // branch.
        intentType = getIntent().getIntExtra("intentType", 0);
    }

    /**
     * This screen sends no requests, so it has no responses to handle.
     */
    @Override
    public void onResponse(JSONObject response, int requestCode) {
    }

    @OnClick({R.id.btn_bid_success_check, R.id.btn_bid_success_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bid_success_check:
                // For example, intentType 1 logs the sell event and opens
                // RecoveryMySaleBidActivity. A value of 0 or 2 logs the buy event and opens
                // RecoveryMyBuyBidActivity.
                if (intentType == 1) {
                    MobclickAgent.onEvent(this, "um_sell_detail_bid_price_success_myBuy_btnClick",
                            "\u53d8\u5e9f\u4e3a\u5b9d\u8be6\u60c5\u9875_\u51fa\u552e\u4fe1\u606f_\u6211\u7684\u51fa\u552e_\u63d0\u4ea4\u62a5\u4ef7_\u652f\u4ed8\u4fdd\u8bc1\u91d1_\u6210\u529f_\u67e5\u770b\u6211\u7684\u51fa\u552e");
                    // finish() only marks this activity to close, so the startActivity after it
                    // still runs. Closing it first means Back on the list does not return to this
                    // screen.
                    finish();
                    startActivity(new Intent(this, RecoveryMySaleBidActivity.class));
                } else {
                    MobclickAgent.onEvent(this, "um_buy_detail_bid_price_success_mySell_btnClick",
                            "\u53d8\u5e9f\u4e3a\u5b9d\u8be6\u60c5\u9875_\u6c42\u8d2d\u4fe1\u606f_\u6211\u7684\u8d2d\u4e70_\u63d0\u4ea4\u62a5\u4ef7_\u652f\u4ed8\u4fdd\u8bc1\u91d1_\u6210\u529f_\u67e5\u770b\u6211\u7684\u8d2d\u4e70");
                    finish();
                    startActivity(new Intent(this, RecoveryMyBuyBidActivity.class));
                }
                break;
            case R.id.btn_bid_success_home:
                if (intentType == 1) {
                    MobclickAgent.onEvent(this, "um_sell_detail_bid_price_success_myUm_btnClick",
                            "\u53d8\u5e9f\u4e3a\u5b9d\u8be6\u60c5\u9875_\u51fa\u552e\u4fe1\u606f_\u6211\u7684\u51fa\u552e_\u63d0\u4ea4\u62a5\u4ef7_\u652f\u4ed8\u4fdd\u8bc1\u91d1_\u6210\u529f_\u8fd4\u56de\u9996\u9875");
                } else {
                    MobclickAgent.onEvent(this, "um_buy_detail_bid_price_success_myUm_btnClick",
                            "\u53d8\u5e9f\u4e3a\u5b9d\u8be6\u60c5\u9875_\u6c42\u8d2d\u4fe1\u606f_\u6211\u7684\u8d2d\u4e70_\u63d0\u4ea4\u62a5\u4ef7_\u652f\u4ed8\u4fdd\u8bc1\u91d1_\u6210\u529f_\u8fd4\u56de\u9996\u9875");
                }
                finish();
                // CLEAR_TOP closes every activity above an existing RecoveryHomeActivity in the
                // task, so going home does not stack another copy on top.
                startActivity(new Intent(this, RecoveryHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟页面统计
        MobclickAgent.onPageStart("\u53d8\u5e9f\u4e3a\u5b9d-\u652f\u4ed8\u4fdd\u8bc1\u91d1\u6210\u529f\u9875\u9762");
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟页面统计
        MobclickAgent.onPageEnd("\u53d8\u5e9f\u4e3a\u5b9d-\u652f\u4ed8\u4fdd\u8bc1\u91d1\u6210\u529f\u9875\u9762");
    }
}
