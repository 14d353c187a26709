/*
 * Shows one deposit record. initData reads a target id and a request endpoint from the launching
 * intent and posts them. onResponse routes each reply by its request code, and setBidDetail fills
 * the bound views from the parsed bean. The telephone field is written only by setBidDetail and
 * read by the phone click, so dialing does nothing until the detail reply has arrived. The contact
 * click starts a second request, and its reply opens the chat screen.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.PhoneUtils;
import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.RcBondDetailBean;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class RcBondDetailActivity extends BaseCommonActivity {
    /**
     * Request codes passed to JsonRequest.doPost and handed back as the what argument of
     * onResponse, which is how the two replies are told apart; they must stay distinct.
     */
    public static final int GET_BOND_DETAIL = 1;
    public static final int GET_CHAT_SERVICE_ID = 5;
    @BindView(R.id.rl_refund_bond)
    RelativeLayout mRlRefundBond;
    @BindView(R.id.txt_refund_type)
    TextView mTxtRefundType;
    @BindView(R.id.txt_zb_bond_status)
    TextView mTxtZbBondStatus;
    @BindView(R.id.txt_zb_bond_time)
    TextView mTxtZbBondTime;
    @BindView(R.id.txt_zb_bond_price)
    TextView mTxtZbBondPrice;
    @BindView(R.id.txt_zb_bond_back_price)
    TextView mTxtZbBondBackPrice;
    @BindView(R.id.img_zb_picture)
    ImageView mImgZbPicture;
    @BindView(R.id.txt_zb_title)
    TextView mTxtZbTitle;
    @BindView(R.id.txt_zb_content)
    TextView mTxtZbContent;
    @BindView(R.id.txt_zb_bond_reason)
    TextView mTxtZbBondReason;
    @BindView(R.id.txt_zb_bond_back_price2)
    TextView mTxtZbBondBackPrice2;
    @BindView(R.id.txt_zb_bond_back_time)
    TextView mTxtZbBondBackTime;
    @BindView(R.id.txt_zb_bond_back_remark)
    TextView mTxtZbBondBackRemark;
    /**
     * getStringExtra returns null when an extra is missing, so after initData targetId and url can
     * be null instead of these empty defaults.
     */
    private String targetId = "";
    private String url = "";
    private String telephone = "";
    
    @Override
    public int setLayoutResID() {
        return R.layout.activity_rc_bond_back;
    }
    
    @Override
    public void initData() {
        targetId = getIntent().getStringExtra("targetId");
        url = getIntent().getStringExtra("url");
        setTitle("保证金详情");
        getBondData();
    }
    
    private void getBondData() {
        Map<String, String> params = new HashMap<>();
        params.put("targetId", targetId);
        // The reply comes back to onResponse under GET_BOND_DETAIL.
        JsonRequest.doPost(this.getClass(), url, GET_BOND_DETAIL,
                params, this, true);
    }
    
    private void getServiceId() {
        HashMap<String, String> mStringStringHashMap = new HashMap<>();
        // Sends no parameters; onResponse uses only data.customerServiceId from the reply.
        JsonRequest.doPost(RcBondDetailActivity.this.getClass(), "https://www.mall-service.example/ybs-app-web/chat/getCustomerServiceId",
                GET_CHAT_SERVICE_ID, mStringStringHashMap, RcBondDetailActivity.this, true);
    }
    
    @Override
    public void onResponse(JSONObject response, int what) {
        switch (what) {
            case GET_BOND_DETAIL:
                // Success is judged by the httpCode field inside the JSON body. Any other value
                // shows the body's msg as a toast and leaves the views untouched.
                if (response.optInt("httpCode") == 200) {
                    RcBondDetailBean rcBondDetailBean = new Gson().fromJson(response.toString(), RcBondDetailBean.class);
                    setBidDetail(rcBondDetailBean.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_CHAT_SERVICE_ID: {
                if (response.optInt("httpCode") == 200) {
                    Intent intent = new Intent(RcBondDetailActivity.this, ChatActivity.class);
                    // The chat screen receives the service id as storeUserId, together with fixed
                    // type, title, avatar path and intentId extras.
                    intent.putExtra("storeUserId", response.optJSONObject("data").optString("customerServiceId"));
                    intent.putExtra("type", 1);
                    intent.putExtra("title", "在线客服");
                    intent.putExtra("avatarUrl", "upload/kefu/pingtaikefu.png");
                    intent.putExtra("intentId", "1");
                    RcBondDetailActivity.this.startActivity(intent);
                } else {
                    ToastUtils.show(RcBondDetailActivity.this.getApplicationContext(), response.optString("msg"));
                }
                break;
            }
        }
        
    }
    
    private void setBidDetail(RcBondDetailBean.DataBean data) {
        // Cached for the phone click handler.
        telephone = data.getTelephone();
        mTxtZbBondStatus.setText(data.getStatusName());
        mTxtZbBondTime.setText(data.getLastCreTime());
        mTxtZbBondPrice.setText("¥" + data.getDeposit());
        mTxtZbBondBackPrice.setText("¥" + data.getAmount());
        // With no image path the picture view is hidden; otherwise the relative path is appended
        // to the static file host and loaded.
        if (TextUtils.isEmpty(data.getImage())) {
            mImgZbPicture.setVisibility(View.GONE);
        } else {
            GlideImageLoader.loadImage(this, mImgZbPicture, "https://www.mall-service.example/ybs-static-web/" + data.getImage());
        }
        mTxtZbTitle.setText(data.getTitle());
        // Quantity and unit are joined with no space: qty 5 and unit "吨" give "数量：5吨".
        mTxtZbContent.setText("数量：" + data.getQty() + data.getUnit());
        mTxtZbBondReason.setText("原因：" + data.getBidStatusName());
        mTxtZbBondBackPrice2.setText("保证金金额：¥" + data.getDeposit());
        // An empty first creation time is shown as "--".
        mTxtZbBondBackTime.setText("时间：" + (TextUtils.isEmpty(data.getFirstCreTime()) ? "--" : data.getFirstCreTime()));
        mTxtZbBondBackRemark.setText("备注：" + data.getRemark());
        // dealType drives the refund row. "" hides it, and "1" shows it labelled as a deduction.
        // "2" shows it with payTypeName, or with the return label when that name is empty. Any
        // other value leaves the row's visibility and label as they were.
        switch (data.getDealType()) {
            case "":
                mRlRefundBond.setVisibility(View.GONE);
                break;
            case "1":
                mRlRefundBond.setVisibility(View.VISIBLE);
                mTxtRefundType.setText("扣除");
                break;
            case "2":
                mRlRefundBond.setVisibility(View.VISIBLE);
                mTxtRefundType.setText(TextUtils.isEmpty(data.getPayTypeName()) ? "退回" : data.getPayTypeName());
                break;
            default:
                break;
        }
    }
    
    
    SimpleDateFormat DEFAULT_SDF = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault());
    
    @OnClick({R.id.rl_zb_detail, R.id.txt_zb_bond_phone, R.id.txt_zb_bond_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_zb_detail:
                break;
            case R.id.txt_zb_bond_phone:
                // telephone is "" until setBidDetail runs, so a tap before then is ignored.
                if (!TextUtils.isEmpty(telephone)) {
                    PhoneUtils.dial(RcBondDetailActivity.this, telephone);
                }
                break;
            case R.id.txt_zb_bond_contact:
                // The reply is handled in onResponse under GET_CHAT_SERVICE_ID.
                getServiceId();
                break;
            default:
                break;
        }
    }
}
