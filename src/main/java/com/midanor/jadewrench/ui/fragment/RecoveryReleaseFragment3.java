/*
 * Shows a publish-choice page with a title, a back button and two entries that open
 * RecoveryReleaseActivity for a new buy post or a new sell post once login is confirmed. The
 * generated binding sends clicks to onViewClicked. The Umeng analytics agent records a click event
 * for each entry and brackets the page's visible time between onResume and onPause.
 */
package com.midanor.jadewrench.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.ui.activity.RecoveryReleaseActivity;
import com.midanor.jadewrench.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

public class RecoveryReleaseFragment3 extends BaseCommonFragment {
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    public int setLayoutResID() {
        // The layout must contain tv_title, iv_left, rl_recovery_sale and rl_recovery_buy, or the
        // generated binding throws while binding.
        return R.layout.activity_recovery_release3;
    }

    @Override
    public void initDatas() {
        mTvTitle.setText("我要发布");
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public void onResponse(JSONObject response, int id) {

    }

    @OnClick({R.id.iv_left, R.id.rl_recovery_sale,
            R.id.rl_recovery_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                getActivity().finish();
                break;
            case R.id.rl_recovery_buy://求购
                // When checkLogin returns false, nothing is logged and no activity starts.
                if (CommonUtils.checkLogin(getContext())){
                    MobclickAgent.onEvent(getActivity(),"um_publish_buy_btnClick","变废为宝_发布求购信息入口");
                    // An empty id and isRepublish 0 mark a fresh post rather than an edit;
                    // intentType 1 selects buy mode.
                    startActivity(new Intent(getActivity(), RecoveryReleaseActivity.class)
                            .putExtra("id","")
                            .putExtra("isRepublish",0)
                            .putExtra("intentType",1));
                }
                break;
            case R.id.rl_recovery_sale://售卖
                if (CommonUtils.checkLogin(getContext())){
                    MobclickAgent.onEvent(getActivity(),"um_publish_sell_btnClick","变废为宝_发布出售信息入口");
                    // The same extras as the buy entry, except intentType 2, which selects sell
                    // mode.
                    startActivity(new Intent(getActivity(), RecoveryReleaseActivity.class)
                            .putExtra("id","")
                            .putExtra("isRepublish",0)
                            .putExtra("intentType",2));
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("变废为宝-发布页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page span begun in onResume; it uses the same page name so the two calls pair
        // up.
        MobclickAgent.onPageEnd("变废为宝-发布页面");
    }
}
