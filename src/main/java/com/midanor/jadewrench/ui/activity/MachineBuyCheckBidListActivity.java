/*
 * Lists the bids on the release named by the "id" extra and handles the publisher's actions on
 * each bid through the adapter's OnCallbackListener callbacks, which all pass a bidId. Refusing
 * and confirming receipt post to the module's endpoint and reload the list on success. Agreeing to
 * a bid and appealing open pages with request code 1, and a RESULT_OK from them reloads the list.
 * module() and intentType() are the hooks the rent page overrides.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MachineBuyCheckBidListAdapter;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MachineBuyCheckBidListBean;
import com.midanor.jadewrench.ui.dialog.RcShowContactDialogFragment;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 机械求购-查看报价列表: the bids on my purchase release of the "id" extra. Agreeing to a bid goes
 * to the publisher's deposit (MachineReleaseConfirmBidActivity); refusing, confirming receipt,
 * the bidder's contact and appeals are handled here. MachineRentCheckBidListActivity is the same
 * page for rent releases.
 */
public class MachineBuyCheckBidListActivity extends BaseCommonActivity implements MachineBuyCheckBidListAdapter.OnCallbackListener {

    public static final int GET_BID_LIST = 1;
    public static final int GET_REFUSE_BID = 2;
    public static final int GET_CONFIRM_RECEIVE = 3;

    /**
     * The adapter holds this same list instance, so responses clear and refill it in place and
     * then notify; assigning a new list would leave the adapter showing the old one.
     */
    private final List<MachineBuyCheckBidListBean.DataBean.BidListBean> beans = new ArrayList<>();
    private MachineBuyCheckBidListAdapter mAdapter;
    private TextView mTxtBidNum;
    protected String id = "";

    /**
     * "equipmentPurchase" here, "equipmentRent" on the rent page.
     */
    protected String module() {
        return "equipmentPurchase";
    }

    /**
     * The intentType MachineReleaseConfirmBidActivity and the appeal pages get: 1 purchase, 2 rent.
     */
    protected int intentType() {
        return 1;
    }

    @Override
    public int setLayoutResID() {
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_machine_check_bid_list;
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        setTitle("查看报价");
        RecyclerView rv = findViewById(R.id.rv_list_machine_bid);
        mTxtBidNum = findViewById(R.id.txt_machine_bid_num);
        // The activity is both the data owner and the adapter's callback listener for the row
        // buttons.
        mAdapter = new MachineBuyCheckBidListAdapter(R.layout.item_recovery_buy_bid_list, beans, this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The empty view appears whenever beans is empty, including after a response with no bid
        // list.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty_data, rv, false));
        rv.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // With the purchase module this posts to ".../cp/equipmentPurchase/bidList"; the rent
        // subclass changes only the module segment.
        JsonRequest.doPost(getClass(), "https://www.service-host.example/app-web/cp/" + module() + "/bidList", GET_BID_LIST, map, this, true);
    }

    /**
     * Shared by refuse and confirm-receipt: action becomes the last path segment and what is the
     * id that onResponse switches on.
     */
    private void post(String action, String bidId, int what) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.service-host.example/app-web/cp/" + module() + "/" + action, what, map, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int what) {
        // Any non-200 answer only toasts the server message, so a failed action never reloads the
        // list.
        if (response.optInt("httpCode") != 200) {
            ToastUtils.show(getApplicationContext(), response.optString("msg"));
            return;
        }
        switch (what) {
            case GET_BID_LIST:
                MachineBuyCheckBidListBean bean = new Gson().fromJson(response.toString(), MachineBuyCheckBidListBean.class);
                // Clearing before the null checks means a response without data empties the list
                // and shows a count of 0.
                beans.clear();
                if (bean.getData() != null && bean.getData().getBidList() != null) {
                    beans.addAll(bean.getData().getBidList());
                }
                // Counts the bids actually received, for example three rows give "投标人数：3".
                mTxtBidNum.setText("投标人数：" + beans.size());
                mAdapter.notifyDataSetChanged();
                break;
            case GET_REFUSE_BID:
            case GET_CONFIRM_RECEIVE:
                ToastUtils.show(getApplicationContext(), "操作成功");
                getData();
                break;
        }
    }

    @Override
    public void bidConfirm(String bidId) {
        // Request code 1 lets a RESULT_OK from the deposit page reload the list.
        startActivityForResult(new Intent(this, MachineReleaseConfirmBidActivity.class)
                .putExtra("bidId", bidId).putExtra("intentType", intentType()), 1);
    }

    @Override
    public void bidRefuse(final String bidId) {
        // The refuse request is sent only from the dialog's confirm button; cancel does nothing.
        DialogUtils.showTipDialog("您确定要拒绝报价？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                post("refuseBid", bidId, GET_REFUSE_BID);
            }

            @Override
            public void onCancel(View v) {
            }
        });
    }

    @Override
    public void bidCheck(String bidId) {
        RcShowContactDialogFragment dialog = new RcShowContactDialogFragment();
        // The dialog loads the bidder's contact itself from the module-specific endpoint.
        dialog.setShowContact(bidId, "https://www.service.example/app-web/cp/" + module() + "/getBidContact");
        dialog.show(getSupportFragmentManager(), "showContact");
    }

    @Override
    public void bidDelivery(final String bidId) {
        DialogUtils.showTipDialog("您确定要确认收货？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                post("confirmReceive", bidId, GET_CONFIRM_RECEIVE);
            }

            @Override
            public void onCancel(View v) {
            }
        });
    }

    @Override
    public void bidExplain(String bidId) {
        // The appeal target type follows intentType(): 3 for purchase, 4 for rent.
        startActivityForResult(new Intent(this, NewAppealActivity.class)
                .putExtra("targetType", intentType() == 1 ? 3 : 4).putExtra("bidId", bidId), 1);
    }

    @Override
    public void bidCheckExplain(String bidId) {
        // Opened without a result, so returning from the appeal detail does not reload the list.
        startActivity(new Intent(this, NewAppealDetailActivity.class)
                .putExtra("targetType", intentType() == 1 ? 3 : 4).putExtra("bidId", bidId));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }
}
