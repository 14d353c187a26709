/*
 * Shows the large-payment instructions screen and links it to online customer service. A logged-in
 * user who taps the contact button triggers a POST that asks for a customer-service id. The reply
 * comes back through onResponse under GET_CHAT_SERVICE_ID. On success it opens ChatActivity with
 * that id; otherwise it shows the server's message as a toast.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.ui.widget.ObservableScrollView;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 大额支付方式说明
 */
public class LargePaymentNoticeActivity extends BaseCommonActivity {
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.rl)
    RelativeLayout mRl;
    @BindView(R.id.scroll_home)
    ObservableScrollView mScrollHome;
    @BindView(R.id.btn_contact_customer)
    LinearLayout mBtnContactCustomer;

    /**
     * Request code sent with the service-id POST and matched again in onResponse, so it must stay
     * distinct from any other request code this activity handles.
     */
    public static final int GET_CHAT_SERVICE_ID = 5;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_large_payment_notice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked to the contact button through
        // LargePaymentNoticeActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        setTitle("大额支付方式");
    }

    private void getServiceId() {
        // The parameter map stays empty, and this activity is passed as the callback, so the reply
        // returns to onResponse tagged with GET_CHAT_SERVICE_ID.
        HashMap<String, String> params = new HashMap<>();
        // POST请求
        JsonRequest.doPost(
                getClass(),
                "https://www.mall.example/app-web/chat/getCustomerServiceId",
                GET_CHAT_SERVICE_ID,
                params,
                LargePaymentNoticeActivity.this,
                true
        );
    }


    @OnClick(R.id.btn_contact_customer)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_contact_customer://联系客服
                //首页_我的_客户服务
                if (CommonUtils.checkLogin(LargePaymentNoticeActivity.this)) {
                    // Reached only when checkLogin returns true, and the analytics event is logged
                    // before the request, so it counts taps rather than chats that actually open.
                    MobclickAgent.onEvent(LargePaymentNoticeActivity.this, "myHome_service_btnClick", "底栏首页_我的_客户服务");
                    getServiceId();
                }

                break;
        }
    }

    @Override
    public void onResponse(JSONObject jsonObject, int requestCode) {
        switch (requestCode) {
            case GET_CHAT_SERVICE_ID:
                // Success is judged by the httpCode field in the JSON body, not by the transport
                // status; optInt returns 0 when the key is absent, which falls to the toast
                // branch.
                if (jsonObject.optInt("httpCode") == 200) {
                    Intent intentIm = new Intent(this, ChatActivity.class);
                    // Only storeUserId varies per call, taken from data.customerServiceId; the
                    // type, title, avatarUrl and intentId extras below are fixed for this entry
                    // point.
                    intentIm.putExtra("storeUserId", jsonObject.optJSONObject("data").optString("customerServiceId"));
                    intentIm.putExtra("type", 1);
                    intentIm.putExtra("title", "在线客服");
                    intentIm.putExtra("avatarUrl", "upload/kefu/pingtaikefu.png");
                    intentIm.putExtra("intentId", "1");
                    startActivity(intentIm);
                } else {
                    // The toast text is the server's msg field, shown with the application
                    // context.
                    ToastUtils.show(getApplicationContext(),jsonObject.optString("msg"));
                }
                break;
            default:
                break;
        }
    }
}
