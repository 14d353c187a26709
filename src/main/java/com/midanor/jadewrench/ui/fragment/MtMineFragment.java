/*
 * Shows the user's account screen: purchase status, three usage counters and an unread-message
 * badge, plus entry points to related list screens. Two POST requests, one per request code, fetch
 * the data; their replies come back through onResponse, which routes on the code to a setter that
 * fills the bound views and stores the message URL. The requests run from initDatas, from onResume
 * when a token is saved, and from onActivityResult after a screen opened with request code 100
 * returns RESULT_OK. Click handling checks the saved token and sends users without one to the
 * login screen instead of the chosen screen.
 */
package com.midanor.jadewrench.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.model.bean.MtHomeCountBean;
import com.midanor.jadewrench.model.bean.MtHomeSingleNumBean;
import com.midanor.jadewrench.ui.activity.MessageListActivity;
import com.midanor.jadewrench.ui.activity.MtMyCollectActivity;
import com.midanor.jadewrench.ui.activity.MtMyResumeListActivity;
import com.midanor.jadewrench.ui.activity.MtMyTalentRecruitActivity;
import com.midanor.jadewrench.ui.activity.MtRecruitFunctionBuyActivity;
import com.midanor.jadewrench.ui.activity.NewLoginActivity;
import com.midanor.jadewrench.ui.activity.ZbMyBidListActivity;
import com.midanor.jadewrench.ui.activity.ZbMyTenderListActivity;
import com.midanor.jadewrench.ui.activity.interfaces.MtMyEmployActivity;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class MtMineFragment extends BaseCommonFragment {
    /**
     * Request codes passed to JsonRequest.doPost and handed back as onResponse's request argument;
     * they must stay distinct so each reply reaches its own setter.
     */
    public static final int GET_MT_BASE_HOME_COUNT = 1;
    public static final int GET_MT_BASE_USER_COUNT = 2;
    @BindView(R.id.img_mine_header)
    ImageView mImgMineHeader;
    @BindView(R.id.txt_mine_function_status)
    TextView mTxtMineFunctionStatus;
    @BindView(R.id.txt_mine_valid_date)
    TextView mTxtMineValidDate;
    @BindView(R.id.txt_mine_buy_function)
    TextView mTxtMineBuyFunction;
    @BindView(R.id.txt_mt_my_tip1)
    TextView mTxtMtMyTip1;
    @BindView(R.id.txt_mt_my_tip2)
    TextView mTxtMtMyTip2;
    @BindView(R.id.txt_mt_my_tip3)
    TextView mTxtMtMyTip3;
    @BindView(R.id.txt_mt_my_tip4)
    TextView mTxtMtMyTip4;
    @BindView(R.id.txt_mt_my_tip5)
    TextView mTxtMtMyTip5;
    @BindView(R.id.txt_rs_num)
    TextView mTxtRsNum;
    @BindView(R.id.txt_rs_c)
    TextView mTextRsC;
    @BindView(R.id.txt_zp_num)
    TextView mTxtZpNum;
    @BindView(R.id.txt_zp_c)
    TextView mTextZpC;
    @BindView(R.id.txt_zg_num)
    TextView mTxtZgNum;
    @BindView(R.id.txt_zg_c)
    TextView mTxtZgC;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Message-list URL from the latest user-count reply; empty until that reply arrives, and while
     * empty the message entry does nothing for a user with a token.
     */
    private String mailUrl = "";

    @Override
    public void initViews(View view) {
        mTvTitle.setText("我的");
    }

    @Override
    public void initDatas() {

        // Both requests are sent here without the token check that onResume makes.
        getCountData();
        getSingleData();

    }

    private void getCountData() {
        HashMap<String, String> map = new HashMap<>();
        // The parameter map is empty; the fragment passes itself as the receiver of the reply via
        // onResponse.
        JsonRequest.doPost(this.getClass(), "https://www.service.example/app-web/mt/base/myDataCount", GET_MT_BASE_HOME_COUNT, map, this, true);
    }

    private void getSingleData() {
        HashMap<String, String> map1 = new HashMap<>();

        JsonRequest.doPost(this.getClass(), "https://www.service.example/app-web/mt/base/getUserCount", GET_MT_BASE_USER_COUNT, map1, this, false);
    }

    @Override
    public void onResponse(JSONObject response, int request) {
        switch (request) {
            case GET_MT_BASE_HOME_COUNT:
                // Replies whose httpCode is not 200, or that lack it (optInt then yields 0), are
                // ignored and leave the views as they were.
                if (response.optInt("httpCode") == 200) {
                    // The JSON object is turned back into text and parsed again into the bean,
                    // whose data part feeds setCountData.
                    MtHomeCountBean countBean = new Gson().fromJson(response.toString(), MtHomeCountBean.class);
                    Log.e("~~~~~个人信息：~~~~~~~~~~~~~", countBean.getData().toString());
                    setCountData(countBean.getData());
                }
                break;
            case GET_MT_BASE_USER_COUNT:
                if (response.optInt("httpCode") == 200) {
                    MtHomeSingleNumBean singleNumBean = new Gson().fromJson(response.toString(), MtHomeSingleNumBean.class);
                    Log.e("~~~~~个人信息：~~~~~~~~~~~~~", singleNumBean.getData().toString());
                    setSingleCountData(singleNumBean.getData());
                }
                break;
        }
    }

    /**
     * Fills the purchase header and the three counters. isBuy must be exactly the string "1" for
     * the bought state; any other value, null included, shows the not-bought state with the buy
     * button.
     */
    private void setSingleCountData(MtHomeSingleNumBean.DataBean data) {
        mailUrl = data.getMailUrl();
        if ("1".equals(data.getIsBuy())) {
            mImgMineHeader.setImageResource(R.drawable.ic_mt_signing);
            mTxtMineFunctionStatus.setText("已购买");

            // Visibility is set in both branches so a refresh after a purchase swaps the buy
            // button for the validity date, and back again if the state reverts.
            mTxtMineValidDate.setVisibility(View.VISIBLE);
            mTxtMineValidDate.setText("有效期至" + data.getValidityTerm());
            mTxtMineBuyFunction.setVisibility(View.GONE);
        } else {
            mImgMineHeader.setImageResource(R.drawable.ic_mt_signed);

            mTxtMineFunctionStatus.setText("未购买");
            mTxtMineBuyFunction.setText("立即购买");
            mTxtMineValidDate.setVisibility(View.GONE);
            mTxtMineBuyFunction.setVisibility(View.VISIBLE);
        }

        // Each counter value is written as text with a fixed unit label beside it.
        mTxtRsNum.setText(data.getViewCount());
        mTextRsC.setText("次");
        mTxtZpNum.setText(data.getVecruitCount());
        mTextZpC.setText("次");
        mTxtZgNum.setText(data.getViewTelephone());
        mTxtZgC.setText("次");
    }

    private void setCountData(MtHomeCountBean.DataBean data) {
        // The badge is hidden for a null, empty or "0" mail count, and shown again for a later
        // non-zero count.
        if (!TextUtils.isEmpty(data.getMailCount()) && !"0".equals(data.getMailCount())) {
            mTxtMtMyTip1.setText(data.getMailCount());
            mTxtMtMyTip1.setVisibility(View.VISIBLE);
        } else {
            mTxtMtMyTip1.setVisibility(View.GONE);
        }
    }

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_mt_mine;
    }

    /**
     * One handler for nine ids; every case except iv_left first reads the saved token and, when it
     * is empty or missing, opens the login screen with request code 100 instead of the chosen
     * screen.
     */
    @OnClick({R.id.iv_left, R.id.txt_mine_buy_function, R.id.txt_mt_my_message, R.id.txt_mt_my_recruit, R.id.txt_mt_my_resume, R.id.txt_mt_my_bid, R.id.txt_mt_my_collect, R.id.txt_mt_my_tip4, R.id.txt_mt_my_tender})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // Closes the hosting activity rather than only this fragment.
                getActivity().finish();
                break;
            case R.id.txt_mine_buy_function:
                if (TextUtils.isEmpty(PreferencesUtils.getString(getContext(), "token"))) {
                    MobclickAgent.onEvent(getContext(), "mt_myHome_login_btnClick", "满堂_我的_登录");
                    // Request code 100 makes onActivityResult refetch both data sets when the
                    // login screen returns RESULT_OK, so the header reflects the new account.
                    startActivityForResult(new Intent(getActivity(), NewLoginActivity.class), 100);
                } else {
                    MobclickAgent.onEvent(getContext(), "mt_myHome_package_btnClick", "满堂_我的_立即购买");

                    // The purchase screen also uses code 100, so a successful return refreshes the
                    // header to the bought state; the second event is logged right after the
                    // launch, not after any payment.
                    startActivityForResult(new Intent(getActivity(), MtRecruitFunctionBuyActivity.class), 100);
                    MobclickAgent.onEvent(getContext(), "mt_myHome_package_pay_btnClick", "满堂_我的_立即购买_点击购买按钮");

                }

                break;
            case R.id.txt_mt_my_message:
                if (TextUtils.isEmpty(PreferencesUtils.getString(getContext(), "token"))) {
                    startActivityForResult(new Intent(getActivity(), NewLoginActivity.class), 100);

                } else {
                    // If no user-count reply has set mailUrl yet, the tap does nothing.
                    if (!TextUtils.isEmpty(mailUrl)) {
                        MobclickAgent.onEvent(getContext(), "mt_myHome_messages_btnClick", "满堂_我的_消息");

                        // Parameters are joined with '&', so mailUrl is taken to already hold a
                        // query string: u?id=7 with token T becomes
                        // u?id=7&appName=android&token=T.
                        startActivity(new Intent(getActivity(), MessageListActivity.class).putExtra("url", mailUrl + "&appName=android&token=" + PreferencesUtils.getString(getContext(), "token")).putExtra("messageName", "满堂"));
                    }
                }
                break;
            case R.id.txt_mt_my_recruit:

                if (TextUtils.isEmpty(PreferencesUtils.getString(getContext(), "token"))) {
                    startActivityForResult(new Intent(getActivity(), NewLoginActivity.class), 100);
                } else {
                    MobclickAgent.onEvent(getActivity(), "mt_myHome_recruit_btnClick", "满堂_我的_我的招聘");

                    startActivity(new Intent(getActivity(), MtMyTalentRecruitActivity.class));
                }
                break;
            case R.id.txt_mt_my_resume:
                if (TextUtils.isEmpty(PreferencesUtils.getString(getContext(), "token"))) {
                    startActivityForResult(new Intent(getActivity(), NewLoginActivity.class), 100);

                } else {
                    MobclickAgent.onEvent(getActivity(), "mt_myHome_resume_btnClick", "满堂_我的_我的简历");

                    startActivity(new Intent(getActivity(), MtMyResumeListActivity.class));
                }
                break;
            case R.id.txt_mt_my_bid:
                if (TextUtils.isEmpty(PreferencesUtils.getString(getContext(), "token"))) {
                    startActivityForResult(new Intent(getActivity(), NewLoginActivity.class), 100);
                } else {
                    MobclickAgent.onEvent(getContext(), "mt_myHome_myBid_btnClick", "满堂_我的_我的投标");

                    startActivity(new Intent(getActivity(), ZbMyBidListActivity.class));
                }
                break;
            case R.id.txt_mt_my_collect:
                if (TextUtils.isEmpty(PreferencesUtils.getString(getContext(), "token"))) {
                    startActivityForResult(new Intent(getActivity(), NewLoginActivity.class), 100);

                } else {
                    MobclickAgent.onEvent(getContext(), "mt_myHome_collection_btnClick", "满堂_我的_我的收藏");

                    startActivity(new Intent(getActivity(), MtMyCollectActivity.class));
                }
                break;
            case R.id.txt_mt_my_tip4:
                if (TextUtils.isEmpty(PreferencesUtils.getString(getContext(), "token"))) {
                    startActivityForResult(new Intent(getActivity(), NewLoginActivity.class), 100);
                } else {
                    // Unlike the other entries, this one logs no analytics event.
                    startActivity(new Intent(getActivity(), MtMyEmployActivity.class));

                }
                break;
            case R.id.txt_mt_my_tender:
                if (TextUtils.isEmpty(PreferencesUtils.getString(getContext(), "token"))) {
                    startActivityForResult(new Intent(getActivity(), NewLoginActivity.class), 100);
                } else {
                    MobclickAgent.onEvent(getContext(), "mt_myHome_myTendering_btnClick", "满堂_我的_我的招标");

                    startActivity(new Intent(getActivity(), ZbMyTenderListActivity.class));
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Outer switch on the result, inner on the request: only RESULT_OK with code 100
        // refreshes, so a cancelled login or purchase leaves the data as it was.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 100:
                        getCountData();
                        getSingleData();
                        break;
                }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on each resume keeps counts current after returning from the list screens;
        // with no token nothing is requested and the views keep what they last showed.
        if (!TextUtils.isEmpty(PreferencesUtils.getString(getContext(), "token"))) {
            getCountData();
            getSingleData();
        }
        // Paired with onPageEnd in onPause, this brackets the time the page is counted as viewed
        // by the analytics agent.
        MobclickAgent.onPageStart("满堂-我的页面");

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂-我的页面");

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

}
