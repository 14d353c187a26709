/*
 * Shows a success screen after a material bid has been submitted. The intentType extra from the
 * launching intent selects the fixed-quantity or the provisional-quantity flow. That choice
 * decides which analytics event and page name are logged, and which bid list screen opens. The
 * click handler and the resume and pause hooks all read the value that initData stores.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

public class MaterialBidSuccessActivity extends BaseCommonActivity {
    /**
     * A value of 1 selects the fixed-quantity flow. The default 0, used when the extra is missing,
     * and any other value select the provisional flow.
     */
    private int intentType = 0;
    @Override
    public void onResponse(JSONObject object, int requestCode) {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_material_bid_success;
    }

    @Override
    public void initData() {
        setTitle("投标成功");
        intentType = getIntent().getIntExtra("intentType",0);
    }


    @OnClick({R.id.btn_material_detail, R.id.btn_material_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_material_detail:

                if(intentType == 1){
                    MobclickAgent.onEvent(this,"cp_fixed_detail_git_price_success_myBid_btnClick",
                            "工程集采详情页_固定量采购信息_投标_提交报价_支付保证金_成功_查看我的投标");
                }else{
                    MobclickAgent.onEvent(this,"cp_temp_detail_git_price_success_myBid_btnClick",
                            "工程集采详情页_暂定量采购信息_投标_提交报价_支付保证金_成功_查看我的投标");
                }
                // finish only marks this screen to close, so the following startActivity still
                // runs and the success page does not stay behind on the back stack.
                finish();
                if (intentType == 1) {
                    startActivity(new Intent(this,MyMaterialFixBidActivity.class));
                } else {
                    startActivity(new Intent(this, MyMaterialTempBidActivity.class));
                }
                break;
            case R.id.btn_material_home:
                if(intentType == 1){
                    MobclickAgent.onEvent(this,"cp_fixed_detail_git_price_success_myCp_btnClick",
                            "工程集采详情页_固定量采购信息_投标_提交报价_支付保证金_成功_返回首页");
                }else{
                    MobclickAgent.onEvent(this,"cp_temp_detail_git_price_success_myCp_btnClick",
                            "工程集采详情页_暂定量采购信息_投标_提交报价_支付保证金_成功_返回首页");
                }
                finish();
                Intent intent=new Intent(this, NewMaterialHomeActivity.class);
                // With CLEAR_TOP, if a home activity already sits in the task, the activities
                // above it are cleared instead of a second home being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name chosen here must match the one passed in onPause, so that the analytics
        // start and end calls pair up.
        if (intentType == 1) {
            MobclickAgent.onPageStart("工程集采-发布固定量-发布成功页面");
        } else {
            MobclickAgent.onPageStart("工程集采-发布暂定量采购-发布成功页面");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (intentType == 1) {
            MobclickAgent.onPageEnd("工程集采-发布固定量-发布成功页面");
        } else {
            MobclickAgent.onPageEnd("工程集采-发布暂定量采购-发布成功页面");
        }
    }
}
