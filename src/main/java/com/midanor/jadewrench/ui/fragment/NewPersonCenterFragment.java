/*
 * Shows the signed-in user's profile header and a grid of function entries, and sends taps on the
 * page's tabs to other screens. On each resume while the page is visible it checks a saved token.
 * Without a token it resets the header to a logged-out look, empties the grid and stops push
 * delivery. With a token it posts a request whose reply, tagged GET_MY_PERSON_HOME, fills the
 * header, stores the verification flags and recommendation link, and reloads the grid. Most taps
 * first pass CommonUtils.checkLogin, and a one-time verification prompt is gated by the stored
 * IS_FIRST_LOGIN preference.
 */
package com.midanor.jadewrench.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.PersonFunctionAdapter;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.NewPersonCenterBean;
import com.midanor.jadewrench.ui.activity.AccountsSecurityActivity;
import com.midanor.jadewrench.ui.activity.ApplyInfoActivity;
import com.midanor.jadewrench.ui.activity.BalanceActivity;
import com.midanor.jadewrench.ui.activity.ChatActivity;
import com.midanor.jadewrench.ui.activity.ContactUsActivity;
import com.midanor.jadewrench.ui.activity.DeliveryRecordActivity;
import com.midanor.jadewrench.ui.activity.FunctionPurchaseActivity;
import com.midanor.jadewrench.ui.activity.JoinUsActivity;
import com.midanor.jadewrench.ui.activity.MyResumeActivity;
import com.midanor.jadewrench.ui.activity.NewMyCollectionActivity;
import com.midanor.jadewrench.ui.activity.NewSettingActivity;
import com.midanor.jadewrench.ui.activity.ProtocolActivity;
import com.midanor.jadewrench.ui.activity.QRCodeActivity;
import com.midanor.jadewrench.ui.activity.UserGuideActivity;
import com.midanor.jadewrench.ui.activity.VerifyPersonActivity;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的页面.
 */

public class NewPersonCenterFragment extends BaseCommonFragment {
    /**
     * Request id passed to JsonRequest.doPost and matched in onResponse, so the profile reply can
     * be told apart from the customer service reply.
     */
    public static final int GET_MY_PERSON_HOME = 0x01;
    /**
     * Request id for the customer service lookup; it must differ from GET_MY_PERSON_HOME because
     * both replies arrive through the same onResponse.
     */
    public static final int GET_CHAT_SERVICE_ID = 0x05;
    @BindView(R.id.img_person_header)
    ImageView mImgPersonHeader;
    @BindView(R.id.txt_person_login)
    TextView mTxtPersonLogin;
    @BindView(R.id.img_person_verify1)
    ImageView mImgPersonVerify1;
    @BindView(R.id.img_person_verify2)
    ImageView mImgPersonVerify2;
    @BindView(R.id.txt_person_phone)
    TextView mTxtPersonPhone;
    @BindView(R.id.recycle_person_function)
    RecyclerView mRecyclePersonFunction;
    @BindView(R.id.img_person_setting)
    ImageView mTxtPersonSetting;
    /**
     * Built in setupRecyclerView over functionList, so initViews must run before showTopView or
     * setPersonData touch it.
     */
    PersonFunctionAdapter mAdapter;

    private NewPersonCenterBean dataInfo;


    /**
     * Backing list shared with mAdapter; both the logged-out reset and setPersonData clear it
     * before the grid is refreshed.
     */
    List<String> functionList = new ArrayList<>();

    /**
     * Verification flags and recommendation link cached from the last profile reply, read later by
     * the tab3 and tab32 click cases; they start empty, which counts as not verified and as no
     * link.
     */
    private String personVeriFlg = "";
    private String companyVeriFlg = "";
    private String recommendURL = "";

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_person_center_new;
    }

    @Override
    public void initViews(View view) {
        setupRecyclerView();
    }



    @Override
    public void initDatas() {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("底栏首页-我的页面");
        // The visibility check limits the refresh to when the page is actually shown to the user,
        // not merely resumed.
        if (getUserVisibleHint()) {
            showTopView();
        }
    }

    /**
     * Chooses the header state from the saved token: an empty or missing token means logged out,
     * otherwise the profile is fetched and the header is filled later by setPersonData.
     */
    private void showTopView() {
        if (TextUtils.isEmpty(PreferencesUtils.getString(getContext(), "token"))) {
            mImgPersonHeader.setImageDrawable(getResources().getDrawable(R.drawable.ic_person_header));
            mTxtPersonLogin.setVisibility(View.VISIBLE);
            mTxtPersonSetting.setVisibility(View.GONE);
            mTxtPersonLogin.setText("登录");
            mTxtPersonPhone.setText("");
            mImgPersonVerify1.setVisibility(View.GONE);
            mImgPersonVerify2.setVisibility(View.GONE);
            // Emptying the shared list and notifying the adapter removes function entries left
            // from an earlier logged-in load.
            functionList.clear();
            mAdapter.notifyDataSetChanged();
            // The push check and stop run on a separate thread so the UI thread does not wait on
            // them; the check skips the stop call when push is already stopped.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    /**
                     * 设置极光停止推送.
                     */
                    if (!JPushInterface.isPushStopped(MyApplication.getContext())) {
                        JPushInterface.stopPush(getContext());
                    }
                }
            }).start();
        } else {
            // The logged-in header is not updated here; it changes only when the
            // GET_MY_PERSON_HOME reply reaches onResponse.
            getData();
        }
    }

    /**
     * Posts an empty parameter map, so the server must identify the user by something other than
     * these parameters; the reply comes back to this fragment as the listener with
     * GET_MY_PERSON_HOME.
     */
    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        JsonRequest.doPost(getClass(), "https://www.app-service.example/ybs-app-web/my/person/home", GET_MY_PERSON_HOME, params, this, true);
    }

    private void setupRecyclerView() {
        mAdapter = new PersonFunctionAdapter(R.layout.item_person_function, functionList);
        // Eight-column grid for the function entries; the item decoration adds zero spacing
        // between cells.
        mRecyclePersonFunction.setLayoutManager(new GridLayoutManager(getContext(), 8));
        mRecyclePersonFunction.addItemDecoration(new SpaceItemDecoration(0f));
        mRecyclePersonFunction.setAdapter(mAdapter);

    }

    /**
     * Each id listed here is routed to this method by ButterKnife; the switch below picks the
     * target screen by view id.
     */
    @OnClick({R.id.img_person_setting, R.id.txt_person_login, R.id.txt_person_tab1, R.id.txt_person_tab2, R.id.txt_person_tab3,
            R.id.txt_person_tab4, R.id.txt_person_tab5, R.id.txt_person_tab6, R.id.txt_person_tab7, R.id.txt_person_tab8,
            R.id.txt_person_tab11, R.id.txt_person_tab10, R.id.txt_person_tab9, R.id.txt_person_tab32, R.id.txt_person_tab31
            ,R.id.txt_person_tab13,R.id.txt_person_tab12})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_person_login:
            case R.id.img_person_setting:
            case R.id.rl_appeal_userInfo:
                // CommonUtils.checkLogin gates the action, and the screen opens only when it
                // returns true.
                if (CommonUtils.checkLogin(getContext())) {
                    startActivity(new Intent(getContext(), NewSettingActivity.class));
                }
                break;
            case R.id.txt_person_tab1:
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "myHome_package_btnClick", "底栏首页_我的_购买功能包");
                    startActivity(new Intent(getContext(), FunctionPurchaseActivity.class));
                }
                break;
            case R.id.txt_person_tab2:
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "myHome_assets_btnClick", "底栏首页_我的_我的资产");
                    startActivity(new Intent(getContext(), BalanceActivity.class));
                }
                break;
            case R.id.txt_person_tab31:
                if(CommonUtils.checkLogin(getContext())) {
                    startActivity(new Intent(getContext(), NewMyCollectionActivity.class));
                }
                break;
            case R.id.txt_person_tab3://推荐
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "myHome_recommend_btnClick", "底栏首页_我的_推荐");
                    // A non-empty recommendURL from the last profile reply opens it in
                    // JoinUsActivity; otherwise the QR code screen is shown with the stored
                    // recommendCode.
                    if(!TextUtils.isEmpty(recommendURL)) {
                        startActivity(new Intent(getContext(), JoinUsActivity.class).putExtra("url", recommendURL));
                    }else{
                        startActivity(new Intent(getContext(), QRCodeActivity.class)
                                .putExtra("mUserCode", PreferencesUtils.getString(getContext(), "recommendCode")));
                    }
                }
                break;

            case R.id.txt_person_tab32://虚拟分润
                if (CommonUtils.checkLogin(getContext())) {
                    // Either flag equal to "1" counts as verified; otherwise the verification
                    // prompt for this feature is shown instead.
                    if("1".equals(personVeriFlg) ||"1".equals(companyVeriFlg)) {
                        startActivity(new Intent(getContext(), JoinUsActivity.class).putExtra("url", "https://www.app-service.example/h5/app/myrecommend/virtual_distribution.html"));
                    }else{
                        showRealNameDialog1();
                    }
                }
                break;
            case R.id.txt_person_tab4:
                CommonUtils.checkLogin(getContext());
                break;
            case R.id.txt_person_tab5:
                if (CommonUtils.checkLogin(getContext())) {
                    startActivity(new Intent(getContext(), ApplyInfoActivity.class));
                }
                break;
            case R.id.txt_person_tab6:
                if (CommonUtils.checkLogin(getContext())) {
                    startActivity(new Intent(getContext(), DeliveryRecordActivity.class));
                }
                break;
            case R.id.txt_person_tab7:
                if (CommonUtils.checkLogin(getContext())) {
                    startActivity(new Intent(getContext(), MyResumeActivity.class));
                }
                break;
            case R.id.txt_person_tab8:
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "myHome_service_btnClick", "底栏首页_我的_客户服务");
                    getServiceId();
                }
                break;
            // These last five tabs open their screens without a login check.
            case R.id.txt_person_tab13:
                MobclickAgent.onEvent(getActivity(), "myHome_aboutAs_btnClick", "底栏首页_我的_关于我们");
                startActivity(new Intent(getContext(), AccountsSecurityActivity.class));
                break;
            case R.id.txt_person_tab12:
                MobclickAgent.onEvent(getActivity(), "myHome_aboutAs_btnClick", "底栏首页_我的_关于我们");
                startActivity(new Intent(getContext(), ProtocolActivity.class).putExtra("protocolType", ProtocolActivity.INTIMATE_PROTOCAL));
                break;
            case R.id.txt_person_tab10:
                MobclickAgent.onEvent(getActivity(), "myHome_aboutAs_btnClick", "底栏首页_我的_关于我们");
                startActivity(new Intent(getContext(), ContactUsActivity.class));
                break;
            case R.id.txt_person_tab11:
                MobclickAgent.onEvent(getActivity(), "myHome_manual_btnClick", "底栏首页_我的_用户手册");
                startActivity(new Intent(getContext(), ProtocolActivity.class).putExtra("protocolType", ProtocolActivity.USER_PROTOCOL));
                break;
            case R.id.txt_person_tab9:
                MobclickAgent.onEvent(getActivity(), "myHome_manual_btnClick", "底栏首页_我的_用户手册");
                startActivity(new Intent(getContext(), UserGuideActivity.class));
                break;
        }
    }

    /**
     * Same pattern as getData, but tagged GET_CHAT_SERVICE_ID; the chat screen opens only after
     * the reply arrives.
     */
    private void getServiceId() {
        HashMap<String, String> params = new HashMap<>();
        JsonRequest.doPost(getClass(), "https://www.app-service.example/ybs-app-web/chat/getCustomerServiceId", GET_CHAT_SERVICE_ID, params, this, true);
    }

    /**
     * Dispatches a reply by the request id it was posted with; in both cases success is decided by
     * the httpCode field inside the JSON body, and on failure the body's msg is shown as a toast.
     */
    @Override
    public void onResponse(JSONObject obj, int requestId) {
        switch (requestId) {
            case GET_MY_PERSON_HOME://获取首页数据
                if (obj.optInt("httpCode") == 200) {
                    Gson gson = new Gson();
                    // The whole response object is mapped onto NewPersonCenterBean, and only its
                    // data part is used below.
                    dataInfo = gson.fromJson(obj.toString(), NewPersonCenterBean.class);

                    setPersonData(dataInfo.getData());
                } else {
                    ToastUtils.show(getContext(), obj.optString("msg"));
                }
                break;
            case GET_CHAT_SERVICE_ID://获取客服id
                if (obj.optInt("httpCode") == 200) {
                    Intent chat = new Intent(getActivity(),ChatActivity.class);
                    // The service id is read from the data object of the reply and passed as the
                    // chat target; type, title, avatar and intentId are fixed values for this
                    // customer service chat.
                    chat.putExtra("storeUserId",obj.optJSONObject("data").optString("customerServiceId"));
                    chat.putExtra("type", 1);
                    chat.putExtra("title", "在线客服");
                    chat.putExtra("avatarUrl", "upload/kefu/pingtaikefu.png");
                    chat.putExtra("intentId", "1");
                    startActivity(chat);
                } else {
                    ToastUtils.show(getActivity().getApplicationContext(), obj.optString("msg"));
                }

                break;
        }
    }

    /**
     * Applies one profile reply to the header and grid and saves the flags and link used by later
     * clicks.
     */
    private void setPersonData(NewPersonCenterBean.DataBean data) {
        // A non-empty superpack image URL is appended to the reply's function list, so it appears
        // as the last grid entry.
        if(!TextUtils.isEmpty(data.getSuperpackImgUrl())) {
            data.getFunctionList().add(data.getSuperpackImgUrl());
        }
        recommendURL = data.getRecommendURL();
        personVeriFlg = data.getPersonVeriFlg();
        companyVeriFlg = data.getCompanyVeriFlg();
        // Hides the login text and shows the settings icon, the reverse of the logged-out branch
        // in showTopView.
        mTxtPersonLogin.setText("");
        mTxtPersonLogin.setVisibility(View.GONE);
        mTxtPersonSetting.setVisibility(View.VISIBLE);
        // An empty avatar leaves whatever image the header already shows; otherwise the relative
        // path is appended to the static host before loading.
        if (!TextUtils.isEmpty(data.getAvatar())) {
            GlideImageLoader.loadImage(MyApplication.getContext(), mImgPersonHeader, "https://www.app-service.example/ybs-static-web/"+data.getAvatar());
        }
        // Each badge shows only when its flag is exactly "1"; any other value, including null,
        // hides it.
        mImgPersonVerify1.setVisibility("1".equals(data.getPersonVeriFlg()) ? View.VISIBLE : View.GONE);
        mImgPersonVerify2.setVisibility("1".equals(data.getCompanyVeriFlg()) ? View.VISIBLE : View.GONE);
        mTxtPersonPhone.setText(data.getMobilePhone());
        // The shared list is cleared and the adapter notified before the new entries are added, so
        // a reload replaces the grid rather than stacking entries from the previous resume.
        functionList.clear();
        mAdapter.notifyDataSetChanged();
        mAdapter.addData(data.getFunctionList());
        //实名认证弹窗,第一次登录判断
        if(!PreferencesUtils.getBoolean(MyApplication.getContext(),CommonUtils.IS_FIRST_LOGIN,false)
                && !"1".equals(data.getPersonVeriFlg()) && !"1".equals(data.getCompanyVeriFlg())) {
            // Shown only while IS_FIRST_LOGIN is still false or unset and neither flag is "1";
            // either dialog button then stores true, so the prompt does not return on later loads.
            showRealNameDialog();
        }
    }

    /**
     * Both buttons set IS_FIRST_LOGIN to true before anything else; confirm also opens the
     * verification screen with status "-1".
     */
    public void showRealNameDialog() {
        DialogUtils.showTipDialog("实名认证后可提高您发布信息的可信度！！\n是否去认证？",getFragmentManager(), "去认证", "不去", true, new TipDialog.OnBtnClickListener() {
            @Override
            public void onCancel(View view) {
                PreferencesUtils.putBoolean(MyApplication.getContext(), CommonUtils.IS_FIRST_LOGIN, true);
            }

            @Override
            public void onConfirm(View view) {
                PreferencesUtils.putBoolean(MyApplication.getContext(),CommonUtils.IS_FIRST_LOGIN,true);
                //跳转实名认证
                startActivity(new Intent(getContext(), VerifyPersonActivity.class).putExtra("status","-1"));
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("底栏首页-我的页面");
    }

    /**
     * Prompt opened from the tab32 click when the user is not verified; its buttons set the same
     * IS_FIRST_LOGIN preference as showRealNameDialog.
     */
    public void showRealNameDialog1() {
        DialogUtils.showTipDialog("享受虚拟分润需实名认证\n是否去认证？",getFragmentManager(),
                "去认证", "不去", true, new TipDialog.OnBtnClickListener() {
            @Override
            public void onCancel(View view) {
                // Cancelling here also marks the first-login prompt as handled, so
                // showRealNameDialog will not appear on later profile loads.
                PreferencesUtils.putBoolean(MyApplication.getContext(), CommonUtils.IS_FIRST_LOGIN, true);
            }

            @Override
            public void onConfirm(View view) {
                PreferencesUtils.putBoolean(MyApplication.getContext(),CommonUtils.IS_FIRST_LOGIN,true);
                //跳转实名认证
                startActivity(new Intent(getContext(), VerifyPersonActivity.class).putExtra("status","-1"));
            }
        });
    }

}
