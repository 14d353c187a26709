/*
 * Shows a list of function packages fetched from the server, lets the user tick some, prices the
 * selection against server-supplied quantity discounts and submits the ticked ids for purchase.
 * initData binds the adapter to infoBeans and then requests the list. onResponse refills infoBeans
 * and discountBeans, and both the adapter and onSelectFunction read those lists. The adapter calls
 * back into onSelectFunction and onShowDetail through ListItemClickHelp. Pressing pay sends the
 * ids as one comma-joined string, and a successful purchase response opens the pay dialog, whose
 * success callback reloads the list.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.FunctionPurchaseAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.FunctionPurchaseBean;
import com.midanor.jadewrench.model.bean.FunctionPurchaseListBean;
import com.midanor.jadewrench.ui.dialog.FunctionDialogFragment;
import com.midanor.jadewrench.ui.dialog.PayDialog;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.ui.NoScrollListView;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FunctionPurchaseActivity extends BaseCommonActivity implements FunctionPurchaseAdapter.ListItemClickHelp {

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

    FunctionPurchaseAdapter mAdapter;

    /**
     * This is the same list instance handed to the adapter, so it is cleared and refilled in
     * place; assigning a new list would leave the adapter showing the old rows.
     */
    List<FunctionPurchaseListBean.DataBean.FunctionListBean> infoBeans = new ArrayList<>();
    /**
     * Discount tiers, each pairing a count of selected packages with a discount; only
     * onSelectFunction reads them.
     */
    List<FunctionPurchaseListBean.DataBean.DiscountListBean> discountBeans = new ArrayList<>();

    /**
     * Request codes passed to JsonRequest and handed back to onResponse so it can tell the two
     * calls apart.
     */
    public static final int GET_FUNCTION_LIST = 1;
    public static final int GET_PURCHASE_FUNCTION = 2;


    /**
     * Always gives two decimals; also used to round the pay price before the saving is subtracted.
     */
    DecimalFormat df = new DecimalFormat("######0.00");

    @Override
    public int setLayoutResID() {
        return R.layout.activity_function_purchase;
    }

    @Override
    public void initData() {
        setTitle("购买功能包");
        // The adapter must exist before getData runs, because onResponse calls
        // notifyDataSetChanged on it.
        setupRecycleView();
        getData();

    }

    private void setupRecycleView() {
        mAdapter = new FunctionPurchaseAdapter(this, R.layout.item_list_function_purchase, infoBeans, this);
        listFunction.setAdapter(mAdapter);
    }

    public void getData() {
        Map<String, String> map = new HashMap<>();
        JsonRequest.doPost(this.getClass(), "https://www.shop-host.example/app-web/fc/functionPackage/functionList", GET_FUNCTION_LIST, map, this, true);
    }

    public void getPurchaseData(String functionIds) {
        Map<String, String> map = new HashMap<>();
        // The pay button checks login before this request is built, so a user id is expected in
        // preferences.
        map.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        map.put("functionIds", functionIds);
        JsonRequest.doPost(this.getClass(), "https://www.shop-host.example/app-web/fc/functionPackage/purchaseFunction", GET_PURCHASE_FUNCTION, map, this, true);
    }


    @Override
    public void onResponse(JSONObject jsonObject, int requestCode) {
        switch (requestCode) {
            case GET_FUNCTION_LIST:
                // A response whose httpCode is missing or not 200 is ignored, and the previous
                // list stays on screen.
                if (jsonObject.optInt("httpCode") == 200) {
                    FunctionPurchaseListBean purchaseBean = new Gson().fromJson(jsonObject.toString(), FunctionPurchaseListBean.class);
                    // Both lists are cleared before adding, so a reload replaces rows instead of
                    // appending duplicates.
                    infoBeans.clear();
                    discountBeans.clear();
                    infoBeans.addAll(purchaseBean.getData().getFunctionList());
                    discountBeans.addAll(purchaseBean.getData().getDiscountList());
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case GET_PURCHASE_FUNCTION:
                if (jsonObject.optInt("httpCode") == 200) {
                    final FunctionPurchaseBean purchaseResultBean = new Gson().fromJson(jsonObject.toString(), FunctionPurchaseBean.class);
                    // The constant 7 and the order id from the response go to the shared pay
                    // dialog; payAmount becomes text through string concatenation.
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), FunctionPurchaseActivity.this, 7, purchaseResultBean.getData().getId(), purchaseResultBean.getData().getPayAmount() + "", new PayDialog.onPayClick() {
                        @Override
                        public void PaySuccess(String msg, String tn) {
                            ToastUtils.show(MyApplication.getContext(), "支付成功");
                            // Reloads the package list from the server after a successful payment.
                            getData();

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

    @OnClick({R.id.btn_function_pay, R.id.img_function_special, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_function_pay:
                // Three guards in order: a logged-in user, the agreement checkbox ticked, and at
                // most one submission per 2000 ms.
                if (CommonUtils.checkLogin(this)) {
                    if (mCbTickRegister.isChecked()) {
                        if (CommonUtils.avoidRapidAction(2000)) {
                            // Joins the ids of ticked packages with commas; for example, ticked
                            // ids 3 and 8 give "3,8,", which becomes "3,8" after the trailing
                            // comma is removed.
                            StringBuilder putFunctionIds = new StringBuilder();
                            for (FunctionPurchaseListBean.DataBean.FunctionListBean bean : infoBeans) {
                                if (bean.isShow()) {
                                    putFunctionIds.append(bean.getId() + ",");
                                }
                            }
                            // An empty builder means nothing is ticked; returning here also keeps
                            // deleteCharAt from being called at index -1.
                            if (putFunctionIds.length() < 1) {
                                ToastUtils.show(getApplicationContext(), "请选择功能包");
                                return;
                            }
                            // drop the trailing comma
                            putFunctionIds.deleteCharAt(putFunctionIds.length() - 1);
                            getPurchaseData(putFunctionIds.toString());
                        }
                    } else {
                        ToastUtils.show(getApplicationContext(), "您还未阅读并同意《示例平台版块功能包服务协议》");
                    }
                }
                break;
            case R.id.img_function_special:
                startActivity(new Intent(this, FunctionSpecialActivity.class));
                break;
            case R.id.tv_protocol:
                startActivity(new Intent(this, NewProtocolActivity.class).
                        putExtra("title", "示例平台版块功能包服务协议")
                        .putExtra("url", "https://www.shop-host.example/app-web//jsp/function_agreement.html"));
                break;
            default:
                break;
        }
    }


    /**
     * Called by the adapter whenever a tick changes, and recomputes the totals from scratch. For
     * example, ticked prices "30.00" and "20.00" give a total of 50 and a count of 2. A tier with
     * qty 2 and discount 8 then gives a pay amount of 50 × 8 / 10 = 40.00 and a saving of 10.00.
     */
    @Override
    public void onSelectFunction() {
        mAdapter.notifyDataSetChanged();
        int select = 0;
        double totalPrice = 0;
        for (FunctionPurchaseListBean.DataBean.FunctionListBean functionBean : infoBeans) {
            if (functionBean.isShow()) {
                totalPrice += Double.parseDouble(functionBean.getPriceStr());
                select++;
            }
        }
        double discount = 0;
        for (FunctionPurchaseListBean.DataBean.DiscountListBean discountBean : discountBeans) {
            // Only a tier whose qty equals the exact number of ticked packages is used, and the
            // first such tier wins.
            if (discountBean.getQty() == select) {
                discount = discountBean.getDiscount();
                break;
            }
        }
        // discount is given in tenths of the full price
        double payPrice = Double.parseDouble(df.format(totalPrice * discount / 10));
        // The saving is computed from the already rounded pay price, so the two displayed figures
        // agree to the cent.
        double discountPrice = totalPrice - payPrice;
        txtPayAmount.setText("¥" + df.format(payPrice));
        // The saving label is left blank when nothing is saved.
        txtDiscountAmount.setText(discountPrice == 0 ? "" : "省：¥" + df.format(discountPrice));
    }


    /**
     * Adapter callback that opens a dialog with one package's name, instructions and extra key.
     */
    @Override
    public void onShowDetail(String name, String instructions, String otherKey) {
        FunctionDialogFragment dialogFragment = new FunctionDialogFragment();
        dialogFragment.setDetailData(name, instructions, otherKey);
        dialogFragment.show(getSupportFragmentManager(), "showDetail");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 passes RESULT_OK on to the caller and closes this screen; any other code
        // is read as a payment result carried in the pay_result extra.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                setResult(RESULT_OK);
                finish();
            } else {
                if (data == null) return;
                String result = data.getExtras().getString("pay_result");
                // A missing pay_result becomes the empty string, which matches none of the
                // branches below.
                result = result == null ? "" : result;
                if (result.equalsIgnoreCase("success")) {
                    // A success result is only announced, and the list only reloaded, when
                    // result_data is also present.
                    if (data.hasExtra("result_data")) {
                        ToastUtils.show(MyApplication.getContext(), "支付成功");
                        getData();
                    }
                } else if (result.equalsIgnoreCase("fail")) {

                    ToastUtils.show(MyApplication.getContext(), "支付失败");
                } else if (result.equalsIgnoreCase("cancel")) {
                    ToastUtils.show(MyApplication.getContext(), "支付失败");
                }
            }
        }

    }
}
