/*
 * Shows the line items of one purchase order, chosen by the "tempPurchaseId" intent extra.
 * initData reads the extras, shows the detail button only when "intentType" is 1, builds the list
 * and requests the items once. The response appends the items and shows their count. The adapter
 * reports item taps through setItemEdit, which opens a dialog for that position. The detail button
 * opens MaterialTempDetailActivity for the same purchase and closes this screen.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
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
import com.midanor.jadewrench.adapter.MaterialTempOrderDetailAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MaterialTempOrderDetailBean;
import com.midanor.jadewrench.ui.dialog.MaterialCategoryShowDialogFragment;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MaterialTempOrderDetailActivity extends BaseCommonActivity implements MaterialTempOrderDetailAdapter.OnItemListener{

    @BindView(R.id.rv_edit_category)
    RecyclerView rvEditCategory;
    MaterialTempOrderDetailAdapter mAdapter;
    /**
     * Shared with the adapter and with each dialog opened by setItemEdit.
     */
    List<MaterialTempOrderDetailBean.DataBean> mShowBeans = new ArrayList<>();
    public static final int GET_TEMP_PURCHASE_DETAIL_LIST = 1;
    private String tempPurchaseId = "";
    @BindView(R.id.btn_material_detail)
    Button btnMaterialDetail;
    @BindView(R.id.txt_order_num)
    TextView txtOrderNum;
    private int intentType = 0;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_material_temp_order_detail;
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the extra is absent, which replaces the empty default
        // and sends a null value in the request map.
        tempPurchaseId = getIntent().getStringExtra("tempPurchaseId");
        intentType = getIntent().getIntExtra("intentType", 0);
        // For any other value the button keeps the visibility set in the layout.
        if(intentType == 1) {
            btnMaterialDetail.setVisibility(View.VISIBLE);
        }
        setTitle("暂定量采购单");
        setRecyclerView();
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("tempPurchaseId", tempPurchaseId);
        JsonRequest.doPost(this.getClass(), "https://www.service.example/app-web/cp/tempPurchase/detail/list", GET_TEMP_PURCHASE_DETAIL_LIST, map, MaterialTempOrderDetailActivity.this, true);
    }

    private void setRecyclerView() {
        // The activity is passed as the adapter's item listener, which is how setItemEdit gets
        // called.
        mAdapter = new MaterialTempOrderDetailAdapter(R.layout.item_temp_material_order_detail, mShowBeans, this);
        rvEditCategory.setLayoutManager(new LinearLayoutManager(this));
        rvEditCategory.addItemDecoration(new DividerItemDecoration(BaseApplication.getContext(), DividerItemDecoration.VERTICAL));
        rvEditCategory.setAdapter(mAdapter);
    }

    @Override
    public void onResponse(JSONObject response, int requestId) {
        switch (requestId) {
            case GET_TEMP_PURCHASE_DETAIL_LIST:
                if (response.optInt("httpCode") == 200) {
                    MaterialTempOrderDetailBean orderDetailBean = new Gson().fromJson(response.toString(), MaterialTempOrderDetailBean.class);
                    // Items are appended; the list is requested only once per activity, so it
                    // starts empty. A reply with 5 items sets the count text to 5.
                    mShowBeans.addAll(orderDetailBean.getData());
                    //更新
                    mAdapter.notifyDataSetChanged();
                    txtOrderNum.setText("共"+mShowBeans.size()+"种产品");
                }
                break;
        }
    }

    @OnClick(R.id.btn_material_detail)
    public void onViewClicked() {
        // The id goes out under the key "purchaseId" with intentType 3, and finish removes this
        // screen from the back stack.
        startActivity(new Intent(this, MaterialTempDetailActivity.class).putExtra("purchaseId", tempPurchaseId).putExtra("intentType", 3));
        finish();
    }

    //实现接口中得方法
    @Override
    public void setItemEdit(int position) {
        MaterialCategoryShowDialogFragment detailFragment = new MaterialCategoryShowDialogFragment();
        // The dialog receives the whole list plus the tapped index, not just a single item.
        detailFragment.setDetailData(mShowBeans, position);
        detailFragment.show(getSupportFragmentManager(), "showDetail");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("工程集采详情页-暂定量-填写采购单页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("工程集采详情页-暂定量-填写采购单页面");
    }
}
