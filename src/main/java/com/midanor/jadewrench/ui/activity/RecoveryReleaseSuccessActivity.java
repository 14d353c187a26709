/*
 * Shows a two-button screen whose analytics names and navigation depend on the intentType extra:
 * the value 1 selects one set and any other value selects the other. initData reads the extra.
 * onResume and onPause use the same branch to send matching page start and end names.
 * onViewClicked is wired by the view binding class. It logs an event, finishes this screen, and
 * opens either a release list or the home screen. onResponse ignores network replies.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

public class RecoveryReleaseSuccessActivity extends BaseCommonActivity {

  /**
   * Zero is the fallback, so any value other than 1 takes the second branch everywhere.
   */
  private int intentType = 0;

  @Override
  public int setLayoutResID() {
    return R.layout.activity_recovery_release_success;
  }

  @Override
  public void initData() {
    // A missing extra yields 0, so it takes the branch that opens RecoveryMyBuyReleaseActivity.
    intentType = this.getIntent().getIntExtra("intentType", 0);
  }

  @Override
  public void onResponse(JSONObject response, int what) {
  }

  @OnClick({R.id.btn_release_success_tip1, R.id.btn_release_success_home})
  public void onViewClicked(View view) {
    switch (view.getId()){
      case R.id.btn_release_success_tip1://查看我的发布按钮
        if (intentType == 1) {
          MobclickAgent.onEvent(this, "um_sell_success_myPublish_btnClick", "\u5e95\u680f\u9996\u9875_\u53d1\u5e03\u53d8\u5e9f\u4e3a\u5b9d\u51fa\u552e_\u67e5\u770b\u6211\u7684\u53d1\u5e03");
          // Calling finish first removes this screen from the back stack. startActivity still runs
          // because finish only schedules the destruction.
          this.finish();
          startActivity(new Intent(this, RecoveryMySaleReleaseActivity.class));
        } else {
          MobclickAgent.onEvent(this, "um_buy_success_myPublish_btnClick", "\u5e95\u680f\u9996\u9875_\u53d1\u5e03\u53d8\u5e9f\u4e3a\u5b9d\u6c42\u8d2d_\u67e5\u770b\u6211\u7684\u53d1\u5e03");
          this.finish();
          startActivity(new Intent(this, RecoveryMyBuyReleaseActivity.class));
        }
        break;
      case R.id.btn_release_success_home://返回首页按钮
        if (intentType == 1) {
          MobclickAgent.onEvent(this, "um_sell_success_myUm_btnClick", "\u5e95\u680f\u9996\u9875_\u53d1\u5e03\u53d8\u5e9f\u4e3a\u5b9d\u51fa\u552e_\u8fd4\u56de\u9996\u9875");
        } else {
          MobclickAgent.onEvent(this, "um_buy_success_myUm_btnClick", "\u5e95\u680f\u9996\u9875_\u53d1\u5e03\u53d8\u5e9f\u4e3a\u5b9d\u6c42\u8d2d_\u8fd4\u56de\u9996\u9875");
        }
        this.finish();
        // If a RecoveryHomeActivity already exists in the task, CLEAR_TOP removes the activities
        // above it, so the user does not stack a new home screen on the old flow.
        startActivity(new Intent(this, RecoveryHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        break;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Both lifecycle hooks branch on the same field, so each page start is paired with an end of
    // the same name.
    if (intentType == 1) {
      MobclickAgent.onPageStart("\u53d8\u5e9f\u4e3a\u5b9d-\u53d1\u5e03\u51fa\u552e\u4fe1\u606f-\u6210\u529f\u9875\u9762");
    } else {
      MobclickAgent.onPageStart("\u53d8\u5e9f\u4e3a\u5b9d-\u53d1\u5e03\u6c42\u8d2d\u4fe1\u606f-\u6210\u529f\u9875\u9762");
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (intentType == 1) {
      MobclickAgent.onPageEnd("\u53d8\u5e9f\u4e3a\u5b9d-\u53d1\u5e03\u51fa\u552e\u4fe1\u606f-\u6210\u529f\u9875\u9762");
    } else {
      MobclickAgent.onPageEnd("\u53d8\u5e9f\u4e3a\u5b9d-\u53d1\u5e03\u6c42\u8d2d\u4fe1\u606f-\u6210\u529f\u9875\u9762");
    }
  }

}
