/*
 * Shows the registration-referral commission summary and lets the user move the withdrawable
 * amount to their balance. initData fetches the summary under GET_USER_RECOMMEND_REG_INFO, and
 * onResponse hands it to setData, which fills the views and sets up the transfer button by amount.
 * Confirming the button's dialog sends the apply request under GET_USER_RECOMMEND_REG_APPLY. A 200
 * reply to that triggers a fresh summary fetch, so the figures update. totalRegcash caches the
 * total for the withdrawal detail screen.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.RecommendRegisterBean;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 注册推荐
 */
public class RecommendRegisterActivity extends BaseCommonActivity {

    @BindView(R.id.txt_recommend_price)
    TextView mTxtRecommendPrice;
    @BindView(R.id.progress_recommend)
    ProgressBar mProgressRecommend;
    @BindView(R.id.txt_recommend_num)
    TextView mTxtRecommendNum;
    @BindView(R.id.txt_recommend_single_price)
    TextView mTxtRecommendSinglePrice;
    @BindView(R.id.txt_recommend_transfer)
    TextView mTxtRecommendTransfer;
    @BindView(R.id.btn_recommend_commit)
    Button mBtnRecommendCommit;
    public static final int GET_USER_RECOMMEND_REG_INFO = 1;
    public static final int GET_USER_RECOMMEND_REG_APPLY = 2;

    /**
     * Starts at "0.00" and is replaced by each summary, so tapping the total before the first
     * reply passes that default to RecommendCashActivity.
     */
    String totalRegcash = "0.00";

    @Override
    public void initData() {
        getData();

    }

    /**
     * 刷新推荐注册信息
     */
    private void getData() {
        // Sends an empty parameter map.
        HashMap<String, String> map = new HashMap<>();
        JsonRequest.doPost(getClass(), "https://www.service-host.example/app-web/rc/userRecommend/regCommissionInfo", GET_USER_RECOMMEND_REG_INFO, map, this, true);

    }

    /**
     * Called only from the confirm dialog's onConfirm; like getData, it sends no parameters.
     */
    private void getConfirmData() {
        HashMap<String, String> map = new HashMap<>();
        JsonRequest.doPost(getClass(), "https://www.service-host.example/app-web/rc/userRecommend/regCommissionApply", GET_USER_RECOMMEND_REG_APPLY, map, this, true);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_recommend_register;
    }

    @OnClick({R.id.img_recommend_back, R.id.img_recommend_question, R.id.txt_recommend_price, R.id.txt_tip1, R.id.btn_recommend_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_recommend_back:
                finish();
                break;
            case R.id.img_recommend_question:
                // Opens the introduction page in NewProtocolActivity through its url extra.
                startActivity(new Intent(RecommendRegisterActivity.this, NewProtocolActivity.class).putExtra("url", "https://www.service-host.example/app-web//jsp/recommend_introduce.html"));
                break;
            case R.id.txt_recommend_price:
            // The total and the tip text both open the withdrawal detail list and hand over the
            // cached total.
            case R.id.txt_tip1:
                startActivity(new Intent(RecommendRegisterActivity.this, RecommendCashActivity.class).putExtra("totalRegcash", totalRegcash));
                break;
            case R.id.btn_recommend_commit:
                // The transfer is sent only after the user confirms the dialog; cancel does
                // nothing.
                DialogUtils.showTipDialog("您确定要转出至余额？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
                    @Override
                    public void onConfirm(View view) {
                        getConfirmData();
                    }

                    @Override
                    public void onCancel(View view) {

                    }
                });
                break;
        }
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        // Replies are routed by request code; for both codes, a non-200 httpCode shows the
        // server's msg as a toast.
        switch (requestCode) {
            case GET_USER_RECOMMEND_REG_INFO:
                int httpCode = response.optInt("httpCode");
                if (httpCode == 200) {
                    RecommendRegisterBean registerBean = new Gson().fromJson(response.toString(), RecommendRegisterBean.class);
                    setData(registerBean.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_USER_RECOMMEND_REG_APPLY:
                int httpCode1 = response.optInt("httpCode");
                if (httpCode1 == 200) {
                    // A successful transfer refetches the summary instead of changing the views
                    // locally.
                    getData();
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;

        }

    }

    private void setData(RecommendRegisterBean.DataBean data) {
        totalRegcash = data.getTotalRegCommission();
        mTxtRecommendPrice.setText(data.getTotalRegCommission());
        // The progress bar's maximum is the current step's limit and its progress is the
        // registered count. For example, 3 people against a limit of 10 fill it to 30 percent, and
        // the label reads 3/10.
        mProgressRecommend.setMax(data.getCurStepMaxVal());
        mProgressRecommend.setProgress(data.getTotalRegPeople());
        mTxtRecommendNum.setText(data.getTotalRegPeople() + "/" + data.getCurStepMaxVal() + "(人)");
        // The per-person line joins the current step's commission and the next step's added
        // commission with a plus sign.
        mTxtRecommendSinglePrice.setText("升级后" + data.getCurStepCommission() + "+" + data.getNextStepAddCommission() + "元/人");
        mTxtRecommendTransfer.setText(data.getFreeRegCash());
        // freeRegCash arrives as a string and is parsed as a double. For example, 99.5 gives the
        // grey, non-clickable button, while 100 or more gives the yellow transfer button.
        if (Double.parseDouble(data.getFreeRegCash()) < 100) {
            mBtnRecommendCommit.setText("满一百元，可转出到余额");
            mBtnRecommendCommit.setBackgroundResource(R.drawable.bg_radio_grey2);
            mBtnRecommendCommit.setClickable(false);
        } else {
            mBtnRecommendCommit.setText("转出余额");
            mBtnRecommendCommit.setBackgroundResource(R.drawable.bg_radio_yellow2);

        }
    }


}
