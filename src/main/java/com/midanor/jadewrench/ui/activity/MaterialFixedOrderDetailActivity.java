/*
 * Shows one fixed-quantity purchase order, loaded by fixedPurchaseId, as a list of model and
 * quantity rows between a header and a footer. The header holds the product name, brand, unit and
 * a five-column photo grid; the footer holds the row count. setupRecyclerView must run before
 * getData, because onResponse fills the lists behind both adapters and writes into the header and
 * footer views. With intentType 1 a button opens MaterialCheckDetailActivity for the same purchase
 * and closes this screen.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.CommonShowImgAdapter;
import com.midanor.jadewrench.adapter.MaterialFixedOrderDetailAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MaterialFixedOrderDetailBean;
import com.midanor.jadewrench.model.bean.MaterialInputBean;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.ui.widget.GridSpaceItemDecoration;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 固定量采购单详情
 */
public class MaterialFixedOrderDetailActivity extends BaseCommonActivity {

    /**
     * Request code passed to JsonRequest.doPost and matched in onResponse.
     */
    public static final int GET_FIXED_PURCHASE_DETAIL_LIST = 1;

    @BindView(R.id.rv_material)
    RecyclerView rvMaterial;
    @BindView(R.id.btn_material_detail)
    Button btnMaterialDetail;

    private MaterialFixedOrderDetailAdapter mMaterialAdapter;
    private CommonShowImgAdapter mAdapter;

    /**
     * Backing lists shared with the two adapters; onResponse appends to them and then notifies the
     * adapters.
     */
    private List<MaterialInputBean> mListData = new ArrayList<>();
    private List<NetworkImageBean> mImgData = new ArrayList<>();

    // 物资商品名称、物资品牌、计量单位
    TextView mMaterialName, mMaterialBrand, mMaterialUnit, mMaterialNum;

    // 照片展示
    LinearLayout mLlShowPhoto;
    RecyclerView mRvList;

    //关联 采购单id
    private String fixedPurchaseId = "";
    /**
     * Only the value 1 makes the detail button visible; otherwise it keeps the visibility set in
     * the layout.
     */
    private int intentType = 0;

    @Override
    public void initData() {
        intentType = getIntent().getIntExtra("intentType", 0);
        fixedPurchaseId = getIntent().getStringExtra("fixedPurchaseId");

        if (intentType == 1) {
            btnMaterialDetail.setVisibility(View.VISIBLE);
        }

        setTitle("固定量采购单");

        setupRecyclerView();

        getData();
    }


    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("fixedPurchaseId", fixedPurchaseId);
        JsonRequest.doPost(getClass(), "https://www.supplyapp.example/app-web/cp/fixedPurchase/detail/list", GET_FIXED_PURCHASE_DETAIL_LIST, map, this, true);
    }


    private void setupRecyclerView() {

        mMaterialAdapter = new MaterialFixedOrderDetailAdapter(R.layout.item_material_fixed_order_detail, mListData);

        // Header and footer are inflated without a parent and handed to the adapter, so their
        // child views are looked up through these View objects and not through the activity.
        View header = View.inflate(this, R.layout.activity_material_fixed_order_header, null);
        View footer = View.inflate(this, R.layout.activity_material_fixed_order_footer, null);
        initRvView(header, footer);
        mMaterialAdapter.addHeaderView(header);
        mMaterialAdapter.addFooterView(footer);

        rvMaterial.addItemDecoration(new DividerItemDecoration(BaseApplication.getContext(), DividerItemDecoration.VERTICAL));
        rvMaterial.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        rvMaterial.setAdapter(mMaterialAdapter);
    }

    private void initRvView(View header, View footer) {
        mMaterialName = header.findViewById(R.id.edit_material_name);
        mMaterialBrand = header.findViewById(R.id.edit_material_brand);
        mMaterialUnit = header.findViewById(R.id.txt_material_unit);
        mLlShowPhoto = header.findViewById(R.id.ll_show_photo);
        mRvList = header.findViewById(R.id.rv_img_photo);
        mMaterialNum = footer.findViewById(R.id.txt_material_num);
        initImgRecycleView();
    }

    private void initImgRecycleView() {
        mAdapter = new CommonShowImgAdapter(R.layout.item_grid_img_show, mImgData, getFragmentManager());

        // Five grid columns, matched by the span of 5 given to the spacing decoration.
        mRvList.setLayoutManager(new GridLayoutManager(MaterialFixedOrderDetailActivity.this, 5));
        mRvList.addItemDecoration(new GridSpaceItemDecoration((float) 5.0, 5));

        mRvList.setAdapter(mAdapter);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_material_fixed_order_detail;
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode) {
            case GET_FIXED_PURCHASE_DETAIL_LIST:
                if (response.optInt("httpCode") == 200) {
                    MaterialFixedOrderDetailBean materialFixedOrderDetailBean = new Gson().fromJson(response.toString(), MaterialFixedOrderDetailBean.class);
                    MaterialFixedOrderDetailBean.DataBean dataBean = materialFixedOrderDetailBean.getData();
                    List<MaterialFixedOrderDetailBean.DataBean.DetailListBean> list = dataBean.getDetailList();
                    // Each detail row becomes a MaterialInputBean of model and quantity as text,
                    // so a qty of 12 is shown as "12".
                    for (MaterialFixedOrderDetailBean.DataBean.DetailListBean detailListBean : list) {
                        MaterialInputBean materialInputBean = new MaterialInputBean(detailListBean.getModel(), "" + detailListBean.getQty());
                        mListData.add(materialInputBean);
                    }


                    // imagePaths is a comma-separated list of relative paths, each prefixed with
                    // the static base URL; for example two paths give two grid cells, while an
                    // empty or null value hides the photo section.
                    if (!TextUtils.isEmpty(dataBean.getImagePaths())) {
                        List<String> strings = CommonUtils.stringToList(dataBean.getImagePaths(), ",");
                        for (String url : strings) {
                            NetworkImageBean bean = new NetworkImageBean();
                            bean.setUrl("https://www.supplyapp.example/static-web/" + url);
                            mImgData.add(bean);
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mLlShowPhoto.setVisibility(View.GONE);
                    }

                    mMaterialAdapter.notifyDataSetChanged();
                    mMaterialName.setText(dataBean.getFixedProductName());
                    // The footer text is a formatted string resource filled with the row count and
                    // rendered as HTML.
                    mMaterialNum.setText(Html.fromHtml(getResources().getString(R.string.txt_material_detail1, "" + list.size())));
                    mMaterialBrand.setText(dataBean.getBrand());
                    mMaterialUnit.setText(dataBean.getUnit());
                }
                break;
        }
    }

    @OnClick(R.id.btn_material_detail)
    public void onViewClicked() {

        // Passes the id as purchaseId with intentType 3, then finishes so Back does not return to
        // this screen.
        startActivity(new Intent(this, MaterialCheckDetailActivity.class).putExtra("purchaseId", fixedPurchaseId).putExtra("intentType", 3));
        finish();
    }
}
