/*
 * Shows one supplier's bid on a fixed purchase order: product name, brand, unit, images, and a
 * list of model specs with quantity and price. initData reads "bidId", builds the list, then posts
 * the request. onResponse parses the reply and passes it to setMaterialBidListData. The
 * RecyclerView holds a header with name, brand, unit and an image grid, and a footer with the
 * model count. Those views are inflated once and kept in fields so the response handler can fill
 * them. setupRecyclerView must therefore run before getData, because the handler writes into
 * adapters and views that it creates.
 */
package com.midanor.jadewrench.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.CommonShowImgAdapter;
import com.midanor.jadewrench.adapter.MaterialSupplierQuotationAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MaterialBidDetailBean;
import com.midanor.jadewrench.model.bean.MaterialFixOfferDetailBean;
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
 * 物料——固定采购单内型号规格详情页面
 */
public class MaterialSupplierQuotationActivity extends BaseCommonActivity {


    /**
     * Passed as the request code in getData and matched in onResponse.
     */
    public static final int GET_FIX_PURCHASE_BID_DETAIL = 2;

    @BindView(R.id.rv_material)
    RecyclerView rvMaterial;

    /**
     * These live in the inflated header and footer, not the activity layout, so initRvView finds
     * them by hand instead of through BindView.
     */
    TextView mMaterialName, mMaterialBrand, mMaterialUnit, mMaterialNum;
    RecyclerView mRvList;
    //适配器
    private MaterialSupplierQuotationAdapter mMaterialAdapter;
    /**
     * The adapter keeps this list, so rows are added here and then announced with
     * notifyDataSetChanged.
     */
    private List<MaterialFixOfferDetailBean> mListData = new ArrayList<>();
    private CommonShowImgAdapter mAdapter;
    /**
     * Shared with CommonShowImgAdapter in the same way as mListData.
     */
    private List<NetworkImageBean> mImgData = new ArrayList<>();
    private String bidId = "";

    @Override
    public int setLayoutResID() {
        return R.layout.activity_material_fixed_order_detail;
    }

    @Override
    public void initData() {
        bidId = getIntent().getStringExtra("bidId");
        // 设置标题
        setTitle("固定量报价单");
        setupRecyclerView();
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.supplier-app.example/app-web/cp/fixedPurchase/bidDetail", GET_FIX_PURCHASE_BID_DETAIL,
                map, this, true);
    }

    private void setupRecyclerView() {
        mMaterialAdapter = new MaterialSupplierQuotationAdapter(R.layout.item_material_fix_offer, mListData);
        // Inflated with no parent, then handed to the adapter, which places them above and below
        // the rows.
        View header = View.inflate(this, R.layout.activity_material_fixed_order_header, null);
        View footer = View.inflate(this, R.layout.activity_material_fixed_order_footer, null);
        initRvView(header, footer);
        mMaterialAdapter.addHeaderView(header);
        mMaterialAdapter.addFooterView(footer);
        //添加Android自带的分割线
        rvMaterial.addItemDecoration(new DividerItemDecoration(BaseApplication.getContext(), DividerItemDecoration.VERTICAL));
        rvMaterial.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        rvMaterial.setAdapter(mMaterialAdapter);

    }

    private void initRvView(View header, View footer) {
        mMaterialName = header.findViewById(R.id.edit_material_name);
        mMaterialBrand = header.findViewById(R.id.edit_material_brand);
        mMaterialUnit = header.findViewById(R.id.txt_material_unit);
        // The image grid sits inside the header, so it scrolls with the list.
        mRvList = header.findViewById(R.id.rv_img_photo);

        mMaterialNum = footer.findViewById(R.id.txt_material_num);

        //图片初始化
        initImgRecycleView();
    }

    private void initImgRecycleView() {
        //图片初始化
        mAdapter = new CommonShowImgAdapter(R.layout.item_grid_img_show, mImgData, getFragmentManager());
        // Five images per row.
        mRvList.setLayoutManager(new GridLayoutManager(this, 5));
        mRvList.addItemDecoration(new GridSpaceItemDecoration(5.0F, 5));
        mRvList.setAdapter(mAdapter);

    }

    @Override
    public void onResponse(JSONObject object, int requestCode) {
        switch (requestCode) {
            case GET_FIX_PURCHASE_BID_DETAIL:
                // Replies without httpCode 200 are ignored, leaving the page empty.
                if (object.optInt("httpCode") == 200) {
                    MaterialBidDetailBean bean = new Gson().fromJson(object.toString(), MaterialBidDetailBean.class);
                    setMaterialBidListData(bean.getData());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies the bid into the list and image data, refreshes both adapters, and fills the header
     * and footer text.
     */
    private void setMaterialBidListData(MaterialBidDetailBean.DataBean data) {
        //设置型号列表数据
        List<MaterialBidDetailBean.DataBean.DetailListBean> detailList = data.getDetailList();
        for (MaterialBidDetailBean.DataBean.DetailListBean bean : detailList) {
            // Quantity and price are turned into strings by concatenation; for example qty 12 and
            // price 3.5 become "12" and "3.5".
            MaterialFixOfferDetailBean offerDetailBean = new MaterialFixOfferDetailBean(bean.getBidDetailId(),
                    bean.getModel(), bean.getQty() + "", bean.getPrice() + "");
            mListData.add(offerDetailBean);
        }
        //设置图片列表数据
        if (!TextUtils.isEmpty(data.getImagePaths())) {
            // Splits the comma-joined paths; for example "a.jpg,b.jpg" yields two beans, each
            // prefixed with the static-resource base URL.
            List<String> imgList = CommonUtils.stringToList(data.getImagePaths(), ",");
            for (String str : imgList) {
                NetworkImageBean imageBean = new NetworkImageBean();
                imageBean.setUrl("https://www.supplier-app.example/static-web/" + str);
                mImgData.add(imageBean);
            }
            mAdapter.notifyDataSetChanged();
        }
        mMaterialAdapter.notifyDataSetChanged();
        mMaterialName.setText(data.getFixedProductName());
        // Uses the number of detail entries; for example 3 entries show "共3种型号规格".
        mMaterialNum.setText("共" + detailList.size() + "种型号规格");
        mMaterialBrand.setText(data.getBrand());
        mMaterialUnit.setText(data.getUnit());

    }


}
