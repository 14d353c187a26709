/*
 * Loads the product lines of the provisional purchase named by the tempPurchaseId extra and shows
 * them with a line count. Each line is priced in MaterialQuotationCategoryDialogFragment. The
 * dialog is handed the shared mShowBeans list and a position, and its refresh callback only
 * redraws the adapter, so any price it sets must land in those same bean objects to be submitted.
 * The next button turns every line into one JSON offer and posts it; the reply either opens the
 * bid screen or shows the server's message.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MaterialTempQuotationAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MaterialTempOfferBean;
import com.midanor.jadewrench.model.bean.MaterialTempQuotationBean;
import com.midanor.jadewrench.ui.dialog.MaterialQuotationCategoryDialogFragment;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 暂定量报价: the supplier prices each product line of a provisional purchase (tapping a line
 * opens the quoting dialog), then submits the quote; the new bid goes to the check screen.
 */
public class MaterialTempQuotationActivity extends BaseCommonActivity implements MaterialTempQuotationAdapter.OnItemListener {

    public static final int GET_TEMP_PURCHASE_DETAIL_LIST = 1;
    public static final int GET_TEMP_PURCHASE_BID = 2;

    @BindView(R.id.rv_edit_category)
    RecyclerView rvEditCategory;
    @BindView(R.id.txt_material_amount)
    TextView txtMaterialAmount;
    @BindView(R.id.btn_material_next)
    Button btnMaterialNext;

    /**
     * Shared by the adapter, the quoting dialog and the submit loop. It is refilled in place so
     * the adapter keeps showing the current list.
     */
    List<MaterialTempQuotationBean.DataBean> mShowBeans = new ArrayList<>();
    MaterialTempQuotationAdapter mAdapter;
    private String tempPurchaseId = "";

    @Override
    public int setLayoutResID() {
        // Registered so the deposit screen can close this page once the bid is paid.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_material_temp_quotation;
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the extra is absent.
        tempPurchaseId = getIntent().getStringExtra("tempPurchaseId");
        setTitle("暂定量报价");
        mAdapter = new MaterialTempQuotationAdapter(R.layout.item_material_temp_quotation, mShowBeans, this);
        rvEditCategory.setLayoutManager(new LinearLayoutManager(this));
        rvEditCategory.addItemDecoration(new DividerItemDecoration(BaseApplication.getContext(), DividerItemDecoration.VERTICAL));
        rvEditCategory.setAdapter(mAdapter);
        // Runs after the adapter is set, because the reply handler notifies it.
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("tempPurchaseId", tempPurchaseId);
        JsonRequest.doPost(getClass(), "https://www.appserver.example/app-web/cp/tempPurchase/detail/list", GET_TEMP_PURCHASE_DETAIL_LIST, map, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode) {
            case GET_TEMP_PURCHASE_DETAIL_LIST:
                // A list reply without httpCode 200 is ignored and leaves any earlier rows in
                // place.
                if (response.optInt("httpCode") == 200) {
                    MaterialTempQuotationBean bean = new Gson().fromJson(response.toString(), MaterialTempQuotationBean.class);
                    mShowBeans.clear();
                    mShowBeans.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();
                    // The line count fills the string resource's placeholder and the result is
                    // parsed as HTML; for example, three lines pass "3".
                    txtMaterialAmount.setText(Html.fromHtml(getString(R.string.txt_material_amount, mShowBeans.size() + "")));
                }
                break;
            case GET_TEMP_PURCHASE_BID:
                if (response.optInt("httpCode") == 200) {
                    // The data field carries the new bid id.
                    startActivity(new Intent(this, MaterialTempFirmBidActivity.class)
                            .putExtra("bidId", response.optString("data"))
                            .putExtra("intentType", 0));
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
        }
    }

    @Override
    public void setItemEdit(int position) {
        MaterialQuotationCategoryDialogFragment dialogFragment = new MaterialQuotationCategoryDialogFragment();
        // position selects which entry of mShowBeans the dialog edits.
        dialogFragment.setDetailData(mShowBeans, position);
        dialogFragment.setOnRefreshListener(new MaterialQuotationCategoryDialogFragment.OnRefreshListener() {
            @Override
            public void setRefreshData() {
                mAdapter.notifyDataSetChanged();
            }
        });
        dialogFragment.show(getSupportFragmentManager(), "showDetail");
    }

    @OnClick(R.id.btn_material_next)
    public void onViewClicked(View view) {
        // Every line needs its price before the quote goes out.
        List<MaterialTempOfferBean.DetailList> detailList = new ArrayList<>();
        for (MaterialTempQuotationBean.DataBean bean : mShowBeans) {
            // Stops at the first unpriced line without sending anything. An empty list passes the
            // loop and sends an empty detail list.
            if (TextUtils.isEmpty(bean.getPrice())) {
                ToastUtils.show(getApplicationContext(), "请输入报价");
                return;
            }
            // The price must parse as a number: "12.5" becomes 12.5, while a value such as "12a"
            // throws NumberFormatException here.
            detailList.add(new MaterialTempOfferBean.DetailList(bean.getId(), bean.getImageTempPath(), Double.parseDouble(bean.getPrice())));
        }
        Map<String, String> map = new HashMap<>();
        // The whole offer travels as one JSON string under paramJson rather than as separate form
        // fields.
        map.put("paramJson", new Gson().toJson(new MaterialTempOfferBean(tempPurchaseId, detailList)));
        JsonRequest.doPost(getClass(), "https://www.appserver.example/app-web/cp/tempPurchase/bid", GET_TEMP_PURCHASE_BID, map, this, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in setLayoutResID.
        AppManager.getAppManager().finishActivity(this);
    }
}
