/*
 * Shows the user's procurement profile screen. On each resume with a stored token, it posts a
 * request whose answer comes back through onResponse under the GET_CP_MY_DATA_INFO tag.
 * setRecoveryMineData then fills in the purchase status, valid date and five count badges, and
 * keeps the message URL. Clicks on the back button, the buy button and six menu entries all reach
 * onViewClicked, which branches on view id, requires CommonUtils.checkLogin to pass, logs an
 * analytics event and opens the matching activity. The purchase screen is started for result with
 * request code 1, so onActivityResult can confirm a completed purchase with a toast.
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
import com.midanor.jadewrench.model.bean.MaterialMineBean;
import com.midanor.jadewrench.ui.activity.MaterialMyCollectionActivity;
import com.midanor.jadewrench.ui.activity.MessageListActivity;
import com.midanor.jadewrench.ui.activity.MyMaterialFixBidActivity;
import com.midanor.jadewrench.ui.activity.MyMaterialFixReleaseActivity;
import com.midanor.jadewrench.ui.activity.MyMaterialTempBidActivity;
import com.midanor.jadewrench.ui.activity.MyMaterialTempReleaseActivity;
import com.midanor.jadewrench.ui.activity.RcBuyFunctionActivity;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class MaterialMineFragment extends BaseCommonFragment {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_mine_header)
    ImageView mImgMineHeader;
    @BindView(R.id.txt_mine_function_status)
    TextView mTxtMineFunctionStatus;
    @BindView(R.id.txt_mine_valid_date)
    TextView mTxtMineValidDate;
    @BindView(R.id.txt_mine_buy_function)
    TextView mTxtMineBuyFunction;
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
     * Message-list address taken from the last successful response. Until one arrives it stays
     * empty, and the message entry opens nothing.
     */
    private String mailUrl = "";
    /**
     * Tag handed to doPost and checked in onResponse, so this reply can be told apart from others
     * arriving at the same callback.
     */
    private static final int GET_CP_MY_DATA_INFO = 1;

    @Override
    public void initViews(View view) {

    }

    /**
     * Only sets the title. Data loading happens in onResume instead, so it repeats every time the
     * fragment returns to the foreground.
     */
    @Override
    public void initDatas() {
        mTvTitle.setText("我的");
    }

    private void getMineData() {
        // Sends no parameters of its own; the request is identified by its URL and tag alone.
        HashMap<String, String> paraMap = new HashMap();
        JsonRequest.doPost(this.getClass(), "https://app.example/app-web/cp/base/cpGetMyDataInfo", GET_CP_MY_DATA_INFO, paraMap, this, true);
    }

    @Override
    public void onResponse(JSONObject responseInfo, int tag) {
        // Replies with another tag, or with an httpCode other than 200, are ignored and leave the
        // screen unchanged.
        if (tag == GET_CP_MY_DATA_INFO && responseInfo.optInt("httpCode") == 200) {
            // Parses the whole response into MaterialMineBean; only its data part is shown.
            MaterialMineBean materialMineBean = new Gson().fromJson(responseInfo.toString(), MaterialMineBean.class);
            setRecoveryMineData(materialMineBean.getData());
        }
    }

    /**
     * Refreshes every profile widget from one response. Each view is set in both branches, so a
     * screen that earlier showed the bought state switches cleanly back, and the other way round.
     */
    private void setRecoveryMineData(MaterialMineBean.DataBean data) {
        mailUrl = data.getUrl();
        // Only the exact string "1" counts as bought. Any other value, including null, shows the
        // not-bought header and the buy button.
        if ("1".equals(data.getIsBuy())) {
            mImgMineHeader.setImageResource(R.drawable.ic_material_mine_signing);
            mTxtMineFunctionStatus.setText("已购买");
            mTxtMineValidDate.setVisibility(View.VISIBLE);
            mTxtMineValidDate.setText("有效期至" + data.getValidDate());
            mTxtMineBuyFunction.setVisibility(View.GONE);
        } else {
            mImgMineHeader.setImageResource(R.drawable.ic_material_mine_sign);
            mTxtMineFunctionStatus.setText("未购买");
            mTxtMineBuyFunction.setText("立即购买");
            mTxtMineValidDate.setVisibility(View.GONE);
            mTxtMineBuyFunction.setVisibility(View.VISIBLE);

        }
        // A badge appears only for a non-empty count other than "0". For example, "3" shows a
        // badge reading 3, while "0", "" or null hide it. The same rule repeats for all five
        // counts.
        if (!TextUtils.isEmpty(data.getCpMailCount()) && !"0".equals(data.getCpMailCount())) {
            mTxtMessageTip1.setVisibility(View.VISIBLE);
            mTxtMessageTip1.setText(data.getCpMailCount());
        } else {
            mTxtMessageTip1.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getCpFixedCount()) && !"0".equals(data.getCpFixedCount())) {
            mTxtMessageTip2.setVisibility(View.VISIBLE);
            mTxtMessageTip2.setText(data.getCpFixedCount());
        } else {
            mTxtMessageTip2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getCpTempCount()) && !"0".equals(data.getCpTempCount())) {
            mTxtMessageTip3.setVisibility(View.VISIBLE);
            mTxtMessageTip3.setText(data.getCpTempCount());
        } else {
            mTxtMessageTip3.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getCpFixedBidCount()) && !"0".equals(data.getCpFixedBidCount())) {
            mTxtMessageTip4.setVisibility(View.VISIBLE);
            mTxtMessageTip4.setText(data.getCpFixedBidCount());
        } else {
            mTxtMessageTip4.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getCpTempBidCount()) && !"0".equals(data.getCpTempBidCount())) {
            mTxtMessageTip5.setVisibility(View.VISIBLE);
            mTxtMessageTip5.setText(data.getCpTempBidCount());
        } else {
            mTxtMessageTip5.setVisibility(View.GONE);
        }
    }

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_material_mine;
    }


    @OnClick({R.id.iv_left, R.id.txt_mine_buy_function, R.id.ll_mine_tab1,
            R.id.txt_mine_tab2, R.id.txt_mine_tab3, R.id.txt_mine_tab4,
            R.id.txt_mine_tab5, R.id.txt_mine_tab6})
    public void onViewClicked(View view) {
        // All eight bound views share this handler, so the id alone decides the action. Ids
        // missing from the switch do nothing.
        switch (view.getId()) {
            case R.id.ll_mine_tab1:
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "cp_myHome_messages_btnClick", "工程集采_我的_消息");
                    if (!TextUtils.isEmpty(mailUrl)) {
                        // The token is read fresh at click time and appended after "&", so it
                        // extends a query string already present in mailUrl. The platform name is
                        // added alongside it.
                        String token = PreferencesUtils.getString(getContext(), "token");
                        startActivity(new Intent(getActivity(), MessageListActivity.class)
                                .putExtra("url", mailUrl + "&appName=android&token=" + token)
                                .putExtra("messageName", "工程集采"));
                    }
                }
                break;
            case R.id.iv_left:
                getActivity().finish();
                break;
            case R.id.txt_mine_buy_function:
                // The login event is logged only when no token is stored. It fires before
                // checkLogin, so it counts taps by users who have not yet logged in.
                if (TextUtils.isEmpty(PreferencesUtils.getString(getActivity(), "token"))) {
                    MobclickAgent.onEvent(getActivity(), "cp_myHome_login_btnClick", "工程集采_我的_登录");
                }
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "cp_myHome_package_btnClick", "工程集采_我的_立即购买");
                    // Request code 1 is matched in onActivityResult to recognise the return from
                    // this purchase screen.
                    startActivityForResult(
                            new Intent(getActivity(), RcBuyFunctionActivity.class)
                                    .putExtra("url", "https://app.example/app-web/cp/base/getFunctionInfo"), 1);
                }
                break;
            case R.id.txt_mine_tab2:
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "cp_myHome_collection_btnClick", "工程集采_我的_我的收藏");
                    startActivity(new Intent(getActivity(), MaterialMyCollectionActivity.class));
                }
                break;
            case R.id.txt_mine_tab3:
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "cp_myHome_fixed_btnClick", "工程集采_我的_固定量消息");
                    startActivity(new Intent(getActivity(), MyMaterialFixReleaseActivity.class));
                }
                break;
            case R.id.txt_mine_tab4:
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "cp_myHome_temp_btnClick", "工程集采_我的_暂定量消息");
                    startActivity(new Intent(getActivity(), MyMaterialTempReleaseActivity.class));
                }
                break;
            case R.id.txt_mine_tab5:
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "cp_myHome_fixedBid_btnClick", "工程集采_我的_固定量投标");
                    startActivity(new Intent(getActivity(), MyMaterialFixBidActivity.class));
                }
                break;
            case R.id.txt_mine_tab6:
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "cp_myHome_tempBid_btnClick", "工程集采_我的_暂定量投标");
                    startActivity(new Intent(getActivity(), MyMaterialTempBidActivity.class));
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The toast needs both the purchase request code and an OK result, so cancelling the
        // purchase screen shows nothing. The status itself is refreshed by the onResume fetch.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            ToastUtils.show(getActivity(), "购买成功");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("工程集采-我的页面");
        // Fetches profile data only when a token is stored. Without one the widgets keep whatever
        // they showed before.
        if (!TextUtils.isEmpty(PreferencesUtils.getString(getContext(), "token"))) {
            getMineData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page span begun in onResume with the same page name. The two calls
        // must stay paired.
        MobclickAgent.onPageEnd("工程集采-我的页面");
    }
}
