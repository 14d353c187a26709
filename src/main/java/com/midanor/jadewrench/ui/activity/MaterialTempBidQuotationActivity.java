/*
 * Shows a supplier's quotation for a temporary purchase order as a read-only list. initData hides
 * the next button, sets up the list and posts "bidId". A successful reply appends its detail items
 * to mShowBeans, which the adapter shares, refreshes the list and shows the item count. When the
 * adapter reports an item through setItemEdit, a dialog opens with the whole list and that
 * position.
 */
package com.midanor.jadewrench.ui.activity;

import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MaterialTempBidQuotationAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MaterialTempBidDetailBean;
import com.midanor.jadewrench.ui.dialog.MaterialCategoryBidShowDialogFragment;
import com.midanor.jadewrench.utils.network.JsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 物料——临时采购单 供应商报价详情页面
 */
public class MaterialTempBidQuotationActivity extends BaseCommonActivity implements MaterialTempBidQuotationAdapter.OnItemListener {

    /**
     * Request code sent with the bid-detail request and matched in onResponse.
     */
    public static final int GET_TEMP_PURCHASE_BID_DETAIL = 1;
    @BindView(R.id.rv_edit_category)
    RecyclerView rvEditCategory;
    @BindView(R.id.txt_material_amount)
    TextView txtMaterialAmount;
    @BindView(R.id.btn_material_next)
    Button btnMaterialNext;
    /**
     * The adapter and the detail dialog both use this list, so the positions they report index
     * into it.
     */
    List<MaterialTempBidDetailBean.DataBean.DetailListBean> mShowBeans = new ArrayList<>();
    MaterialTempBidQuotationAdapter mAdapter ;
    private String bidId = "";

    @Override
    public int setLayoutResID() {
        return R.layout.activity_material_temp_quotation;
    }

    @Override
    public void initData() {
        bidId = getIntent().getStringExtra("bidId");
        // Hidden because the page only displays an existing quotation.
        btnMaterialNext.setVisibility(View.GONE);
        //设置标题
        setTitle("采购单");
        setRecyclerView();
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.supplier-app.example/app-web/cp/tempPurchase/bidDetail", GET_TEMP_PURCHASE_BID_DETAIL,
                map, this, true);
    }

    private void setRecyclerView() {
         // Passes the activity as OnItemListener so row actions call back into setItemEdit.
         mAdapter = new MaterialTempBidQuotationAdapter(R.layout.item_temp_bid_material_quotation, mShowBeans, this);
        rvEditCategory.setLayoutManager(new LinearLayoutManager(this));
        rvEditCategory.addItemDecoration(new DividerItemDecoration(BaseApplication.getContext(), DividerItemDecoration.VERTICAL));
        rvEditCategory.setAdapter(mAdapter);
    }

    @Override
    public void onResponse(JSONObject object, int requestCode) {
        switch (requestCode) {
            case GET_TEMP_PURCHASE_BID_DETAIL:
                if (object.optInt("httpCode") == 200) {
                    MaterialTempBidDetailBean basBean = new Gson().fromJson(object.toString(), MaterialTempBidDetailBean.class);
                    // Appends to the list the adapter holds, so notifyDataSetChanged must follow
                    // for the rows to appear.
                    mShowBeans.addAll(basBean.getData().getDetailList());
                    mAdapter.notifyDataSetChanged();
                    // The count is inserted as a string argument into a resource string parsed as
                    // HTML; for example 4 items pass "4".
                    txtMaterialAmount.setText(Html.fromHtml(getString(R.string.txt_material_amount, mShowBeans.size()+"")));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setItemEdit(int position) {
        MaterialCategoryBidShowDialogFragment materialCategoryDialogFragment = new MaterialCategoryBidShowDialogFragment();
        materialCategoryDialogFragment.setDetailData(mShowBeans,position);
        // Shown under the tag "showDetail" through the support fragment manager.
        materialCategoryDialogFragment.show(getSupportFragmentManager(), "showDetail");
    }
}
