/*
 * Shows a deposit's details. initData reads targetId, targetType and the request url from the
 * starting Intent and posts them. Both requests go through JsonRequest with this activity as the
 * callback, so each reply reaches onResponse tagged with GET_BOND_DETAIL or GET_CHAT_SERVICE_ID. A
 * detail reply fills the views through setBidDetail, and a service-id reply opens a
 * customer-service chat. setBidDetail also stores the telephone number that the phone view dials,
 * so that view does nothing until a detail with a number has loaded.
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
import com.midanor.jadewrench.model.bean.ZbBondDetailBean;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 保证金详情页
 */

public class ZbBondDetailActivity extends BaseCommonActivity {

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
     * initData fills these three from Intent extras; any extra the caller left out becomes null,
     * replacing the empty default.
     */
    private String targetId = "";
    private String targetType = "";
    private String url = "";
    /**
     * Set from the detail response. It stays empty until then, and the phone click checks for
     * that.
     */
    private String telephone = "";

    @Override
    public int setLayoutResID() {
        return R.layout.activity_zb_bond_back;
    }

    /**
     * 获取保证金详情
     */
    public static final int GET_BOND_DETAIL = 1;
    /**
     * 获取在线客服的id
     */
    public static final int GET_CHAT_SERVICE_ID = 5;

    @Override
    public void initData() {
        targetId = getIntent().getStringExtra("targetId");
        targetType = getIntent().getStringExtra("targetType");
        url = getIntent().getStringExtra("url");
        setTitle("保证金详情");
        // The detail is requested once per creation; nothing here requests it again later.
        getBondData();
    }

    private void getBondData() {
        Map<String, String> maps = new HashMap<>();
        maps.put("targetId", targetId);
        maps.put("targetType", targetType);
        // Replies come back to onResponse tagged GET_BOND_DETAIL, since this activity is passed as
        // the listener.
        JsonRequest.doPost(getClass(), url, GET_BOND_DETAIL, maps, this, true);
    }

    private void getServiceId() {
        // Fixed endpoint with an empty parameter map; a successful reply carries the
        // customer-service id in its data object.
        String urls = "https://api.example/app-web/chat/getCustomerServiceId";
        Map<String, String> maps = new HashMap<>();
        JsonRequest.doPost(getClass(), urls, GET_CHAT_SERVICE_ID, maps, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        // Request codes other than the two constants are ignored.
        switch (requestCode) {
            case GET_BOND_DETAIL:
                // Only an httpCode of 200 in the JSON body counts as success. optInt yields 0 when
                // the key is missing, which leads to the toast branch with the server's msg.
                if (response.optInt("httpCode") == 200) {
                    // Parses the whole response again with Gson into the bean, so the bean's field
                    // names must match the JSON keys.
                    ZbBondDetailBean zbBondDetailBean = new Gson().fromJson(response.toString(), ZbBondDetailBean.class);
                    setBidDetail(zbBondDetailBean.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_CHAT_SERVICE_ID:
                if (response.optInt("httpCode") == 200) {
                    JSONObject jsonObject = response.optJSONObject("data");
                    // Opens the chat screen with the service id from data, plus fixed extras that
                    // mark it as the platform's online customer-service conversation.
                    Intent it = new Intent(this, ChatActivity.class);
                    it.putExtra("storeUserId", jsonObject.optString("customerServiceId"));//客服id
                    it.putExtra("type", 1);
                    it.putExtra("title", "在线客服");
                    it.putExtra("avatarUrl", "upload/kefu/pingtaikefu.png");
                    it.putExtra("intentId", "1");
                    startActivity(it);
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
        }
    }

    private void setBidDetail(ZbBondDetailBean.DataBean data) {
        // Kept for the phone view. If it is null or empty, that view does nothing.
        telephone = data.getTelephone();
        mTxtZbBondStatus.setText(data.getStatusName());
        mTxtZbBondTime.setText(data.getLastCreTime());
        // Amounts are shown as received, with a ¥ prefix and no formatting; for example, a deposit
        // of 500.00 shows as ¥500.00.
        mTxtZbBondPrice.setText("¥" + data.getDeposit());
        mTxtZbBondBackPrice.setText("¥" + data.getAmount());
        // An empty image path hides the picture; otherwise the relative path is appended to the
        // static-file base URL and loaded with Glide.
        if (TextUtils.isEmpty(data.getImage())) {
            mImgZbPicture.setVisibility(View.GONE);
        } else {
            GlideImageLoader.loadImage(ZbBondDetailActivity.this, mImgZbPicture, "https://api.example/static-web/" + data.getImage());
        }

        mTxtZbTitle.setText(data.getProjectName());
        mTxtZbContent.setText("发包内容：" + data.getPackageContent());
        mTxtZbBondReason.setText("原因：" + data.getBidStatusName());
        mTxtZbBondBackPrice2.setText("保证金金额：¥" + data.getDeposit());
        // If the first time is empty, the view shows -- instead of a blank.
        mTxtZbBondBackTime.setText("时间：" + (TextUtils.isEmpty(data.getFirstCreTime()) ? "--" : data.getFirstCreTime()));
        mTxtZbBondBackRemark.setText("备注：" + data.getRemark());

        // dealType controls the refund row. An empty value hides it, 1 shows it labelled as
        // deducted, and 2 shows the pay type name, or a returned label when that name is empty.
        // Any other value leaves the row's visibility and label as the layout set them.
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
        }
    }

    @OnClick({R.id.txt_zb_bond_contact, R.id.txt_zb_bond_phone, R.id.rl_zb_detail})
    public void onViewClicked(View view) {
        // One handler serves three views, told apart by id. The contact view sends a service-id
        // request whose reply opens the chat, and the detail row does nothing here.
        switch (view.getId()) {
            case R.id.txt_zb_bond_contact:
                getServiceId();
                break;
            case R.id.txt_zb_bond_phone:
                if (!TextUtils.isEmpty(telephone)) {
                    // Dials only when the loaded detail supplied a number.
                    PhoneUtils.dial(ZbBondDetailActivity.this, telephone);
                }
                break;
            case R.id.rl_zb_detail:
                break;
        }
    }
}
