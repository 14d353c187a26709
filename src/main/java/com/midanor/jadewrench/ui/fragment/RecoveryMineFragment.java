/*
 * Shows the recovery section's personal page. On every resume with a stored token it posts a data
 * request, and the parsed reply sets the purchase header, the valid-until line and five count
 * badges. onResponse picks out that reply by the tag passed in getMineData. setRecoveryMineData
 * stores the message-list URL in mailUrl, which the click handler reads later. All taps go through
 * one handler that checks login, logs an analytics event and opens the matching screen; the
 * purchase screen is started for a result that onActivityResult turns into a toast.
 */
package com.midanor.jadewrench.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.model.bean.RecoveryMineBean;
import com.midanor.jadewrench.ui.activity.MessageListActivity;
import com.midanor.jadewrench.ui.activity.RcBuyFunctionActivity;
import com.midanor.jadewrench.ui.activity.RecoveryMyBuyBidActivity;
import com.midanor.jadewrench.ui.activity.RecoveryMyBuyReleaseActivity;
import com.midanor.jadewrench.ui.activity.RecoveryMyCollectionActivity;
import com.midanor.jadewrench.ui.activity.RecoveryMySaleBidActivity;
import com.midanor.jadewrench.ui.activity.RecoveryMySaleReleaseActivity;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class RecoveryMineFragment extends BaseCommonFragment {

    /**
     * Request tag sent with the data request and matched in onResponse, so this reply can be told
     * apart from others delivered to the same listener.
     */
    private static final int GET_RC_MY_DATA_INFO = 1;

    @BindView(R.id.img_mine_header)
    ImageView mImgMineHeader;
    @BindView(R.id.txt_mine_buy_function)
    TextView mTxtMineBuyFunction;
    @BindView(R.id.txt_mine_function_status)
    TextView mTxtMineFunctionStatus;
    @BindView(R.id.txt_mine_valid_date)
    TextView mTxtMineValidDate;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.txt_message_tip1)
    TextView mTxtMessageTip1;
    @BindView(R.id.txt_message_tip2)
    TextView mTxtMessageTip2;
    @BindView(R.id.txt_message_tip3)
    TextView mTxtMessageTip3;
    @BindView(R.id.txt_message_tip4)
    TextView mTxtMessageTip4;
    @BindView(R.id.txt_message_tip5)
    TextView mTxtMessageTip5;

    /**
     * Message-list URL from the last data reply. It stays empty until a reply arrives, and while
     * it is empty a tap on the message entry opens nothing.
     */
    private String mailUrl = "";

    @Override
    public void initViews(View view) {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_recovery_mine;
    }

    @Override
    public void initDatas() {
        // Only the title is set here; the data request is made in onResume so it repeats each time
        // the page comes back.
        mTvTitle.setText("我的");
    }

    private void getMineData() {
        // No parameters are sent. The fragment itself is passed as the listener, so the reply
        // comes back to onResponse carrying this tag.
        HashMap<String, String> hashMap = new HashMap<>();
        JsonRequest.doPost(getClass(), "https://www.jade-host.example/app-web/um/base/getMyDataInfo", GET_RC_MY_DATA_INFO, hashMap, this, true);
    }

    @Override
    public void onResponse(JSONObject jsonObject, int tag) {
        // Replies with another tag, or whose httpCode field is missing or not 200, are ignored and
        // leave the views as they were.
        if (tag == GET_RC_MY_DATA_INFO && jsonObject.optInt("httpCode") == 200) {
            // Gson maps the whole reply object, but only its data part is applied to the views.
            RecoveryMineBean bean = new Gson().fromJson(jsonObject.toString(), RecoveryMineBean.class);
            setRecoveryMineData(bean.getData());
        }
    }

    private void setRecoveryMineData(RecoveryMineBean.DataBean bean) {
        // Stored before the branches so that the message entry in onViewClicked always uses the
        // URL from the newest reply.
        mailUrl = bean.getUrl();
        // Only the exact string "1" takes the bought branch; any other value, null included, takes
        // the other branch, which hides the valid-date line and shows the buy button. Both
        // branches set the same four views in opposite ways, so each reply fully resets them.
        if ("1".equals(bean.getIsBuy())) {
            mImgMineHeader.setImageResource(R.drawable.ic_rc_function_sign);
            mTxtMineFunctionStatus.setText("已购买");
            mTxtMineValidDate.setVisibility(View.VISIBLE);
            mTxtMineValidDate.setText("有效期至" + bean.getValidDate());

            mTxtMineBuyFunction.setVisibility(View.GONE);
        } else {
            mImgMineHeader.setImageResource(R.drawable.ic_recovery_signed);
            mTxtMineFunctionStatus.setText("未购买");
            mTxtMineBuyFunction.setText("立即购买");
            mTxtMineValidDate.setVisibility(View.GONE);

            mTxtMineBuyFunction.setVisibility(View.VISIBLE);
        }
        // Each badge shows its count only when the text is neither null, empty nor "0". For
        // example, a mailCount of "3" shows tip1 with "3", while "0" or null hides it. The same
        // rule repeats below for tip2 to tip5 with their own counts.
        if (!TextUtils.isEmpty(bean.getMailCount()) && !"0".equals(bean.getMailCount())) {
            mTxtMessageTip1.setVisibility(View.VISIBLE);
            mTxtMessageTip1.setText(bean.getMailCount());
        } else {
            mTxtMessageTip1.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getPurchasePublishCount()) && !"0".equals(bean.getPurchasePublishCount())) {
            mTxtMessageTip2.setVisibility(View.VISIBLE);
            mTxtMessageTip2.setText(bean.getPurchasePublishCount());
        } else {
            mTxtMessageTip2.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getSalePublishCount()) && !"0".equals(bean.getSalePublishCount())) {
            mTxtMessageTip3.setVisibility(View.VISIBLE);
            mTxtMessageTip3.setText(bean.getSalePublishCount());
        } else {
            mTxtMessageTip3.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getPurchaseBidCount()) && !"0".equals(bean.getPurchaseBidCount())) {
            mTxtMessageTip4.setVisibility(View.VISIBLE);
            mTxtMessageTip4.setText(bean.getPurchaseBidCount());
        } else {
            mTxtMessageTip4.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getSaleBidCount()) && !"0".equals(bean.getSaleBidCount())) {
            mTxtMessageTip5.setVisibility(View.VISIBLE);
            mTxtMessageTip5.setText(bean.getSaleBidCount());
        } else {
            mTxtMessageTip5.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_left, R.id.txt_mine_buy_function, R.id.ll_mine_tab1, R.id.txt_mine_tab2, R.id.txt_mine_tab3,
            R.id.txt_mine_tab4, R.id.txt_mine_tab5, R.id.txt_mine_tab6})
    public void onViewClicked(View view) {
        // Apart from the back arrow, each entry opens its screen only when CommonUtils.checkLogin
        // returns true, and the screen's analytics event is logged inside that check.
        switch (view.getId()) {
            case R.id.iv_left:
                getActivity().finish();
                break;
            case R.id.ll_mine_tab1://消息
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "um_myHome_messages_btnClick", "变废为宝_我的_消息");
                    // With no URL from a data reply yet, a logged-in tap logs the event but opens
                    // nothing; otherwise the stored token is appended to the URL as a query
                    // parameter.
                    if (!TextUtils.isEmpty(mailUrl)) {
                        startActivity(new Intent(getActivity(), MessageListActivity.class)
                                .putExtra("url", mailUrl + "&appName=android&token=" + PreferencesUtils.getString(getContext(), "token"))
                                .putExtra("messageName", "变废为宝"));
                    }
                }
                break;
            case R.id.txt_mine_buy_function://立即购买
                // This login event is logged whenever no token is stored, before checkLogin runs,
                // so it counts taps made while logged out.
                if (TextUtils.isEmpty(PreferencesUtils.getString(getActivity(), "token"))) {
                    MobclickAgent.onEvent(getActivity(), "um_myHome_login_btnClick", "变废为宝_我的_登录");
                }
                if (CommonUtils.checkLogin(getContext())) {
                        MobclickAgent.onEvent(getActivity(), "um_myHome_package_btnClick", "变废为宝_我的_立即购买");
                    // Request code 1 is the code onActivityResult checks before showing the
                    // purchase toast.
                    startActivityForResult(new Intent(getActivity(), RcBuyFunctionActivity.class)
                            .putExtra("url", "https://www.jade-host.example/app-web/fc/functionPackage/getFunctionInfo"), 1);
                }
                break;
            case R.id.txt_mine_tab2://我的收藏
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "um_myHome_collection_btnClick", "变废为宝_我的_我的收藏");
                    startActivity(new Intent(getActivity(), RecoveryMyCollectionActivity.class));
                }
                break;
            case R.id.txt_mine_tab3://求购信息
                if (CommonUtils.checkLogin(getContext())) {
                        MobclickAgent.onEvent(getActivity(), "um_myHome_buy_btnClick", "变废为宝_我的_求购信息");
                    startActivity(new Intent(getActivity(), RecoveryMyBuyReleaseActivity.class));
                }
                break;
            case R.id.txt_mine_tab4://出售信息
                if (CommonUtils.checkLogin(getContext())) {
                        MobclickAgent.onEvent(getActivity(), "um_myHome_sell_btnClick", "变废为宝_我的_出售信息");
                    startActivity(new Intent(getActivity(), RecoveryMySaleReleaseActivity.class));
                }
                break;
            case R.id.txt_mine_tab5://求购投标
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "um_myHome_buyBid_btnClick", "变废为宝_我的_求购投标");
                    startActivity(new Intent(getActivity(), RecoveryMyBuyBidActivity.class));
                }
                break;
            case R.id.txt_mine_tab6://出售投标
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "um_myHome_sellBid_btnClick", "变废为宝_我的_出售投标");
                    startActivity(new Intent(getActivity(), RecoveryMySaleBidActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from request code 1 shows the toast. The status and counts are refreshed
        // instead by the request that onResume makes when the page returns.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            ToastUtils.show(getActivity(), "购买成功");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a stored token no request is made, so the views keep their layout defaults.
        if (!TextUtils.isEmpty(PreferencesUtils.getString(getContext(), "token"))) {//登录时才请求此接口
            getMineData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
