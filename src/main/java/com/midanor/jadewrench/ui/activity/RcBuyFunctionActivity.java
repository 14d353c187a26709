/*
 * Lets the user buy a function package. initData requests the package described by the endpoint
 * passed in the intent, setMtFunctionData shows it and keeps its functionId, and the buy button,
 * once the agreement box is ticked, posts a purchase for that id. The purchase reply opens a
 * payment dialog whose success callback records an analytics event, sets RESULT_OK and closes the
 * screen. The url extra is read by several methods: it selects the package request and decides
 * which analytics event and page names, if any, are recorded. A payment result delivered to
 * onActivityResult leads to the same toasts and closing.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.FunctionPurchaseBean;
import com.midanor.jadewrench.model.bean.RcBuyFunctionBean;
import com.midanor.jadewrench.ui.dialog.PayDialog;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 购买功能包页面
 */

public class RcBuyFunctionActivity extends BaseCommonActivity {
    /**
     * Request codes returned as the what argument of onResponse, used to tell the package reply
     * from the purchase reply.
     */
    public static final int GET_RC_FUNCTION_PACKAGE = 1;
    public static final int GET_PURCHASE_FUNCTION = 2;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.txt_right)
    TextView mTxtRight;
    @BindView(R.id.txt_function_title)
    TextView mTxtFunctionTitle;
    @BindView(R.id.img_function_sign)
    ImageView mImgFunctionSign;
    @BindView(R.id.txt_function_type)
    TextView mTxtFunctionType;
    @BindView(R.id.txt_mt_function_desc)
    TextView mTxtMtFunctionDesc;
    @BindView(R.id.cb_tick_register)
    CheckBox mCbTickRegister;
    @BindView(R.id.btn_mt_function_buy)
    Button mBtnMtFunctionBuy;
    /**
     * Stays empty until the package reply arrives; buyFunction sends it as functionIds.
     */
    private String functionId = "";
    private String url = "";
    
    @Override
    public int setLayoutResID() {
        // Adds the activity to AppManager when the layout is requested; onDestroy later passes it
        // to finishActivity.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_rc_buy_function;
    }
    
    @Override
    public void initData() {
        // url decides both which package is fetched and which analytics names are used elsewhere
        // in the class.
        url = getIntent().getStringExtra("url");
        setTitle("购买功能包");
        mTxtFunctionTitle.setText("购买功能包：");
        // The back icon is hidden and the right-hand text is relabelled as cancel, which
        // onViewClicked turns into finish.
        mIvLeft.setVisibility(View.GONE);
        mTxtRight.setText("取消");
        getData();
    }
    
    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        // The package request sends no parameters, so the endpoint alone identifies the package.
        JsonRequest.doPost(this.getClass(), url, GET_RC_FUNCTION_PACKAGE, params, this, true);
    }
    
    @Override
    public void onResponse(JSONObject response, int what) {
        switch (what) {
            case GET_RC_FUNCTION_PACKAGE:
                // Success is judged by the httpCode field in the JSON body; otherwise its msg is
                // shown as a toast.
                if (response.optInt("httpCode") == 200) {
                    RcBuyFunctionBean rcBuyFunctionBean = new Gson().fromJson(response.toString(), RcBuyFunctionBean.class);
                    setMtFunctionData(rcBuyFunctionBean.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_PURCHASE_FUNCTION: {
                if (response.optInt("httpCode") == 200) {
                    FunctionPurchaseBean rcBuyFunctionBean = new Gson().fromJson(response.toString(), FunctionPurchaseBean.class);
                    // Passes the constant 7, the order id and the pay amount turned into a string
                    // (99.0 becomes "99.0") to the payment dialog.
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), RcBuyFunctionActivity.this,
                            7, rcBuyFunctionBean.getData().getId(),
                            rcBuyFunctionBean.getData().getPayAmount() + "", new PayDialog.onPayClick() {
                                @Override
                                public void PaySuccess(String payId, String payMessage) {
                                    // Only the two known package endpoints record a success event.
                                    // Any other url skips analytics but still shows the toast,
                                    // returns RESULT_OK and finishes.
                                    if (url.equals("https://www.mall-service.example/ybs-app-web/fc/functionPackage/getFunctionInfo")) {
                                        //变废为宝-成功
                                        MobclickAgent.onEvent(RcBuyFunctionActivity.this, "um_myHome_package_pay_success", "变废为宝_我的_立即购买_点击购买成功");
                                    } else if (url.equals("https://www.mall-service.example/ybs-app-web/cp/base/getFunctionInfo")) {
                                        //工程集采-成功
                                        MobclickAgent.onEvent(RcBuyFunctionActivity.this, "cp_myHome_package_pay_success", "工程集采_我的_立即购买_点击购买成功");
                                    }
                                    ToastUtils.show(getApplicationContext(), "支付成功");
                                    setResult(RESULT_OK);
                                    finish();
                                }
                                
                                @Override
                                public void PayFailed(String message) {
                                    // A failure only shows a toast; the screen stays open, so the
                                    // buy button can be pressed again.
                                    ToastUtils.show(MyApplication.getContext(), "支付失败");
                                }
                            });
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            }
        }
        
    }
    
    private void setMtFunctionData(RcBuyFunctionBean.DataBean data) {
        GlideImageLoader.loadImage(this, mImgFunctionSign, "https://www.mall-service.example/ybs-static-web/" + data.getIcon());
        mTxtFunctionType.setText(data.getFunctionName());
        functionId = data.getFunctionId();
        mTxtMtFunctionDesc.setText(data.getIntroduce());
        // The label wraps the price as formatted by CommonUtils.stringToNum and the validity term:
        // price P and term T give "购买¥(P元/T)".
        mBtnMtFunctionBuy.setText("购买¥(" + CommonUtils.stringToNum(data.getPrice() + "") + "元/" + data.getValidityTerm() + ")");
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in setLayoutResID.
        AppManager.getAppManager().finishActivity(this);
    }
    
    @OnClick({R.id.txt_right, R.id.btn_mt_function_buy, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_right:
                finish();
                break;
            case R.id.tv_protocol:
                startActivity(new Intent(this, NewProtocolActivity.class)
                        .putExtra("title", "示例版块功能包服务协议")
                        .putExtra("url", "https://www.mall-service.example/ybs-app-web//jsp/function_agreement.html"));
                break;
            case R.id.btn_mt_function_buy://购买
                //变废为宝-我的-立即购买-点击购买按钮
                if (url.equals("https://www.mall-service.example/ybs-app-web/fc/functionPackage/getFunctionInfo")) {
                    MobclickAgent.onEvent(this, "um_myHome_package_pay_btnClick", "变废为宝_我的_立即购买_点击购买按钮");
                } else if (url.equals("https://www.mall-service.example/ybs-app-web/cp/base/getFunctionInfo")) {
                    //工程集采-我的-立即购买-点击购买按钮
                    MobclickAgent.onEvent(this, "cp_myHome_package_pay_btnClick", "工程集采_我的_立即购买_点击购买按钮");
                }
                
                // The purchase is sent only when the agreement box is ticked. Otherwise a toast
                // asks the user to agree and no request is made.
                if (mCbTickRegister.isChecked()) {
                    buyFunction();
                } else {
                    ToastUtils.show(getApplicationContext(), "您未同意协议哦~");
                }
            default:
                break;
        }
    }
    
    public void buyFunction() {
        Map<String, String> params = new HashMap<>();
        // userId is read from shared preferences.
        params.put("userId", PreferencesUtils.getString(getApplicationContext(), "userId"));
        params.put("functionIds", functionId);
        JsonRequest.doPost(this.getClass(), "https://www.mall-service.example/ybs-app-web/fc/functionPackage/purchaseFunction", GET_PURCHASE_FUNCTION,
                params, this, true);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are examined, and a null intent is ignored.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            
            //pay result
            String result = data.getExtras().getString("pay_result");
            // A missing pay_result becomes "", which matches none of the cases below, so nothing
            // happens.
            result = null == result ? "" : result;
            // Matching ignores case, so "SUCCESS" also counts. Success also needs a result_data
            // extra; without it no toast is shown and the screen stays open.
            if (result.equalsIgnoreCase("success")) {
                if (data.hasExtra("result_data")) {
                    ToastUtils.show(getApplicationContext(), "支付成功");
                    setResult(RESULT_OK);
                    finish();
                }
            } else if (result.equalsIgnoreCase("fail")) {
                ToastUtils.show(MyApplication.getContext(), "支付失败");
            } else if (result.equalsIgnoreCase("cancel")) {
                ToastUtils.show(MyApplication.getContext(), "支付失败");
            }
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // onPageStart and onPageEnd must be called in pairs with the same page name, so onPause
        // repeats this url test. Any url other than the two package endpoints records no page.
        if (url.equals("https://www.mall-service.example/ybs-app-web/cp/base/getFunctionInfo")) {
            MobclickAgent.onPageStart("工程集采-我的-立即购买页面");
        } else if (url.equals("https://www.mall-service.example/ybs-app-web/fc/functionPackage/getFunctionInfo")) {
            MobclickAgent.onPageStart("变废为宝-我的-立即购买页面");
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        if (url.equals("https://www.mall-service.example/ybs-app-web/cp/base/getFunctionInfo")) {
            MobclickAgent.onPageEnd("工程集采-我的-立即购买页面");
        } else if (url.equals("https://www.mall-service.example/ybs-app-web/fc/functionPackage/getFunctionInfo")) {
            MobclickAgent.onPageEnd("变废为宝-我的-立即购买页面");
        }
    }
}
