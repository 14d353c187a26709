/*
 * Shows a promotional image and a pay button for one fixed activity package. initData sets the
 * activity id and loads the image. Pressing the button, after a login check and a 2000 ms
 * throttle, posts the purchase request with the user id and that activity id. onResponse opens the
 * shared pay dialog for the returned order, and onActivityResult shows a toast based on the
 * pay_result extra of any returned intent.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.FunctionPurchaseBean;
import com.midanor.jadewrench.ui.dialog.PayDialog;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FunctionSpecialActivity extends BaseCommonActivity {

    @BindView(R.id.img_fc_special_icon)
    ImageView imgFcSpecialIcon;
    @BindView(R.id.btn_function_special_pay)
    Button btnFunctionSpecialPay;
    /**
     * Set in initData and read by getData; it stays empty until initData has run.
     */
    String activityId = "";
    public static final int GET_ACTIVITY_FUNCTION = 1;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_function_special;
    }

    @Override
    public void initData() {
        // Fixed activity id sent with every purchase request from this screen.
        activityId = "475714241cb8409bbcadf502e144fb0e";
        GlideImageLoader.loadImage(this, imgFcSpecialIcon, "http://pic36.nipic.com/20131124/6608733_083315831000_2.png");

    }

    public void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        map.put("activityId", activityId);
        JsonRequest.doPost(this.getClass(), "https://www.shop-host.example/app-web/fc/functionPackageActivity/purchaseActivity", GET_ACTIVITY_FUNCTION, map, this, true);
    }

    @OnClick(R.id.btn_function_special_pay)
    public void onViewClicked() {
        // getData is only reached from here, after the login check passes and no other click came
        // within 2000 ms.
        if (CommonUtils.checkLogin(this)) {
            if (CommonUtils.avoidRapidAction(2000)) {
                getData();
            }
        }
    }

    @Override
    public void onResponse(JSONObject jsonObject, int requestCode) {
        switch (requestCode) {
            case GET_ACTIVITY_FUNCTION:
                // A response whose httpCode is missing or not 200 is ignored, with no message to
                // the user.
                if (jsonObject.optInt("httpCode") == 200) {
                    final FunctionPurchaseBean purchaseResultBean = new Gson().fromJson(jsonObject.toString(), FunctionPurchaseBean.class);
                    // Passes 9 where FunctionPurchaseActivity passes 7. The callbacks only show
                    // toasts, because this screen has no list to reload.
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), FunctionSpecialActivity.this, 9, purchaseResultBean.getData().getId(), purchaseResultBean.getData().getPayAmount() + "", new PayDialog.onPayClick() {
                        @Override
                        public void PaySuccess(String msg, String tn) {
                            ToastUtils.show(MyApplication.getContext(), "支付成功");
                        }

                        @Override
                        public void PayFailed(String msg) {
                            ToastUtils.show(MyApplication.getContext(), "支付失败");
                        }
                    });
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Unlike FunctionPurchaseActivity, neither the request code nor the result code is
        // checked, so every returned intent carrying pay_result is treated as a payment result.
        super.onActivityResult(requestCode, resultCode, data);


        // A null intent ends handling here; a missing pay_result becomes the empty string and
        // matches no branch.
        if (data == null) return;
        String result = data.getExtras().getString("pay_result");
        result = result == null ? "" : result;
        if (result.equalsIgnoreCase("success")) {
            // Success is only announced when result_data is also present.
            if (data.hasExtra("result_data")) {
                String Signature = data.getExtras().getString("result_data");
                ToastUtils.show(MyApplication.getContext(), "支付成功");
            }
        } else if (result.equalsIgnoreCase("fail")) {

            ToastUtils.show(MyApplication.getContext(), "支付失败");
        } else if (result.equalsIgnoreCase("cancel")) {
            ToastUtils.show(MyApplication.getContext(), "支付失败");
        }


    }
}
