/*
 * Lists purchasable function packages, lets the user tick several of them, shows a discounted
 * total, and starts purchase and payment. initViews attaches the adapter to infoBeans, and
 * initDatas requests the list; onResponse refills the shared lists and routes each reply by its
 * request code. The adapter reports each selection change through onSelectFunction, which
 * recomputes the price. The pay button checks the stored token, the agreement checkbox and the
 * selection before it posts the chosen ids. The purchase reply opens a pay dialog, and both a
 * successful payment and a finished login reload the list.
 */
package com.midanor.jadewrench.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.FunctionPurchaseAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.FunctionPurchaseBean;
import com.midanor.jadewrench.model.bean.FunctionPurchaseListBean;
import com.midanor.jadewrench.ui.activity.FunctionSpecialActivity;
import com.midanor.jadewrench.ui.activity.NewLoginActivity;
import com.midanor.jadewrench.ui.activity.NewProtocolActivity;
import com.midanor.jadewrench.ui.dialog.FunctionDialogFragment;
import com.midanor.jadewrench.ui.dialog.PayDialog;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.ui.NoScrollListView;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A simple Fragment subclass.
 */
public class FunctionFragment extends BaseCommonFragment implements FunctionPurchaseAdapter.ListItemClickHelp {

    /**
     * Request codes passed to JsonRequest.doPost and handed back to onResponse, which switches on
     * them to tell the list, purchase and activity-home replies apart.
     */
    public static final int GET_FUNCTION_LIST = 1;
    public static final int GET_PURCHASE_FUNCTION = 2;
    public static final int GET_ACTIVITY_HOME=3;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.list_function)
    NoScrollListView listFunction;
    @BindView(R.id.txt_pay_amount)
    TextView txtPayAmount;
    @BindView(R.id.txt_discount_amount)
    TextView txtDiscountAmount;
    @BindView(R.id.cb_tick_register)
    CheckBox mCbTickRegister;
    @BindView(R.id.btn_function_pay)
    Button btnFunctionPay;
    /**
     * The same instance is handed to FunctionPurchaseAdapter, so it must be refilled in place and
     * never replaced; each item's isShow flag marks it as selected and is read both for the total
     * and for the purchase ids.
     */
    List<FunctionPurchaseListBean.DataBean.FunctionListBean> infoBeans=new ArrayList<>();
    /**
     * Quantity-based discount tiers from the list reply, matched against the number of selected
     * packages in onSelectFunction.
     */
    List<FunctionPurchaseListBean.DataBean.DiscountListBean> discountBeans=new ArrayList<>();
    FunctionPurchaseAdapter mAdapter;
    /**
     * Formats money with exactly two decimals, e.g. 40 becomes "40.00"; also used to round the
     * discounted total.
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * Request code for the login screen, so onActivityResult can tell a finished login apart from
     * a payment result.
     */
    private static final int REQUEST_LOGIN = 0x65;
    @Override
    public void initViews(View view) {
        mIvLeft.setVisibility(View.GONE);
        mTvTitle.setText("购买功能包");
        setupRecycleView();
    }

    @Override
    public void initDatas() {
        getData();
    }

    private void setupRecycleView() {
        // Passing this fragment as the ListItemClickHelp lets the adapter call onSelectFunction
        // and onShowDetail back here.
        mAdapter = new FunctionPurchaseAdapter(getActivity(), R.layout.item_list_function_purchase, infoBeans, this);
        listFunction.setAdapter(mAdapter);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_function_purchase;
    }

    //getFunctionPackage function list 功能列表获取
    public void getData() {
        HashMap<String, String> map = new HashMap<>();
        JsonRequest.doPost(getClass(), "https://www.shop-host.example/app-web/fc/functionPackage/functionList", GET_FUNCTION_LIST, map, this, true);
    }

    //活动首页信息
    public void getActivityData() {
        HashMap<String, String> map = new HashMap<>();
        JsonRequest.doPost(getClass(), "https://www.shop-host.example/app-web/fc/functionPackageActivity/activityHome", GET_ACTIVITY_HOME, map, this, true);
    }

    //purchaseFunction 购买所选功能包
    public void getPurchaseData(String functionIds) {
        Map<String, String> map = new HashMap<>();
        // The user id comes from stored preferences; functionIds is the comma-joined string built
        // in onViewClicked, e.g. "12,15".
        map.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        map.put("functionIds", functionIds);
        JsonRequest.doPost(getClass(), "https://www.shop-host.example/app-web/fc/functionPackage/purchaseFunction", GET_PURCHASE_FUNCTION, map, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        Gson g = new Gson();
        FunctionPurchaseListBean mData;
        switch (requestCode) {
            case GET_FUNCTION_LIST:
                // Success is judged by the httpCode field inside the JSON body; any other value
                // leaves the list and totals unchanged with no message.
                if (response.optInt("httpCode") == 200) {
                    mData = g.fromJson(response.toString(), FunctionPurchaseListBean.class);
                    // Clearing and refilling keeps the list instances the adapter holds; assigning
                    // new lists would leave the adapter showing the old data.
                    infoBeans.clear();
                    discountBeans.clear();
                    infoBeans.addAll(mData.getData().getFunctionList());
                    discountBeans.addAll(mData.getData().getDiscountList());
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case GET_PURCHASE_FUNCTION:
                if (response.optInt("httpCode") == 200) {
                    FunctionPurchaseBean mFpdata = g.fromJson(response.toString(), FunctionPurchaseBean.class);
                    // Opens the payment dialog with the order id and the pay amount from the
                    // purchase reply, the amount turned into a string by concatenation.
                    DialogUtils.showPayFunctionDialog(
                            getFragmentManager(),
                            getActivity(),
                            7,
                            mFpdata.getData().getId(),
                            mFpdata.getData().getPayAmount() + "",
                            new PayDialog.onPayClick() {
                                @Override
                                public void PaySuccess(String msg, String state) {
                                    getData();
                                    MobclickAgent.onEvent(getActivity(), "app_package_pay_success", "底栏首页_功能包_立即支付_成功");
                                    ToastUtils.show(MyApplication.getContext(), "支付成功");

                                }

                                @Override
                                public void PayFailed(String msg) {
                                    ToastUtils.show(MyApplication.getContext(), "支付失败");
                                }
                            });
                }
                break;
            case GET_ACTIVITY_HOME:
                response.optInt("httpCode");
                break;
        }

    }

    @OnClick({R.id.tv_protocol, R.id.btn_function_pay,R.id.img_function_special})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_function_special:
                startActivity(new Intent(getActivity(), FunctionSpecialActivity.class));
                break;
            case R.id.tv_protocol:
                startActivity(new Intent(getActivity(), NewProtocolActivity.class)
                        .putExtra("title", "玉扳手版块功能包服务协议")
                        .putExtra("url", "https://www.shop-host.example/app-web//jsp/function_agreement.html")
                );
                break;
            case R.id.btn_function_pay:
                // An empty stored token means no login: the login screen opens, and its result
                // returns to onActivityResult under REQUEST_LOGIN, which reloads the list.
                if (TextUtils.isEmpty(PreferencesUtils.getString(getContext(), "token"))) {
                    startActivityForResult(new Intent(getContext(), NewLoginActivity.class), REQUEST_LOGIN);
                } else {
                    MobclickAgent.onEvent(getActivity(), "app_package_pay_btnClick", "底栏首页_功能包_立即支付");
                    // The agreement checkbox must be ticked before anything is sent.
                    if (true == mCbTickRegister.isChecked()) {
                        // The purchase proceeds only when avoidRapidAction(2000) returns true,
                        // which guards repeated taps.
                        if (CommonUtils.avoidRapidAction(2000)) {
                            // Every selected id is followed by a comma, e.g. ids 12 and 15 give
                            // "12,15,".
                            StringBuilder ids = new StringBuilder();
                            for (FunctionPurchaseListBean.DataBean.FunctionListBean mFl : infoBeans) {
                                if (true == mFl.isShow()) {
                                    ids.append(mFl.getId() + ",");
                                }
                            }
                            if (ids.length() < 1) {
                                ToastUtils.show(getActivity().getApplicationContext(), "请选择功能包");
                                // This break leaves the whole switch, so no request is sent when
                                // nothing is selected.
                                break;
                            }
                            // Drops the final comma: "12,15," becomes "12,15".
                            ids.deleteCharAt(ids.length() - 1);
                            getPurchaseData(ids.toString());
                        }
                    } else {
                        ToastUtils.show(getActivity().getApplicationContext(), "您还未阅读并同意《玉扳手版块功能包服务协议》");
                    }
                }
                break;
        }
    }

    @Override
    public void onSelectFunction() {
        mAdapter.notifyDataSetChanged();
        double payMonye = 0;
        int count = 0;
        for (FunctionPurchaseListBean.DataBean.FunctionListBean mFl : infoBeans) {
            if (true == mFl.isShow()) {
                // Prices arrive as strings; a value that is not a number throws
                // NumberFormatException here.
                payMonye += Double.parseDouble(mFl.getPriceStr());
                count++;
            }
        }
        double dis = 0;
        for (FunctionPurchaseListBean.DataBean.DiscountListBean mDl : discountBeans) {
            // The first tier whose qty equals count wins; tiers for other counts are ignored.
            if (mDl.getQty() == count) {
                dis = mDl.getDiscount();
                break;
            }
        }
        // total price before the discount
        double hei = payMonye;
        // The sum is multiplied by dis/10 and rounded to two decimals before the saving is taken.
        // Example: prices 30 and 20 selected, count 2, a tier with qty 2 and discount 8: 50 × 8 /
        // 10 = 40.00, saving 10.00.
        payMonye = Double.parseDouble(df.format((payMonye * dis) / 10));
        double disMomey = hei - payMonye;
        txtPayAmount.setText("¥" + df.format(payMonye));
        // When the saving is exactly zero, the discount label is emptied instead of showing
        // "0.00".
        txtDiscountAmount.setText(disMomey == 0 ? "" : "省：¥" + df.format(disMomey));

    }

    @Override
    public void onShowDetail(String name, String detail, String money) {
        FunctionDialogFragment funDialog = new FunctionDialogFragment();
        funDialog.setDetailData(name, detail, money);
        funDialog.show(getFragmentManager(), "showDetail");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_LOGIN) {
                getData();
            } else {
                if (data == null) {
                    return;
                }

                String msg = "";//msg为提示信息
                String result = data.getExtras().getString("pay_result");

                // A missing pay_result becomes "" so the comparisons below cannot throw, and then
                // no branch matches.
                if (result == null) {
                    result = "";
                }
                if (result.equalsIgnoreCase("success")) {
                    // 成功
                    msg = "支付成功";
                    // On success, the reload and the toast happen only when a "result_data" extra
                    // is present.
                    if (data.hasExtra("result_data")) {
                        data.getExtras().getString("result_data");
                        getData();
                        ToastUtils.show(MyApplication.getContext(), msg);
                    }
                } else if (result.equalsIgnoreCase("fail")) {
                    // 失败
                    msg = "支付失败";
                    ToastUtils.show(MyApplication.getContext(), msg);
                } else if (result.equalsIgnoreCase("cancel")) {
                    // 取消
                    msg = "支付失败";
                    ToastUtils.show(MyApplication.getContext(), msg);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so each visit is recorded as
        // one analytics page view.
        MobclickAgent.onPageStart("底栏首页-功能包页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("底栏首页-功能包页面");
    }
}
