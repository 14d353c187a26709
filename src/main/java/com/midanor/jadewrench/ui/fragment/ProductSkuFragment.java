/*
 * Shows a product's specification. initDatas takes a ProductDetailBean.DataBean parcelable from
 * the arguments and writes its fields into eight text views. When the bean has an other-attributes
 * list, those entries are listed in a vertical RecyclerView with dividers. If the bean is absent,
 * every view keeps the text from the layout.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ProductSkuAdapter;
import com.midanor.jadewrench.base.BaseFragment;
import com.midanor.jadewrench.model.bean.ProductDetailBean;

import java.util.List;

public class ProductSkuFragment extends BaseFragment {

    @BindView(R.id.tv_proWeight)
    TextView mTvProWeight;
    @BindView(R.id.tv_origin)
    TextView mTvOrigin;
    @BindView(R.id.tv_proItem)
    TextView mTvProItem;
    @BindView(R.id.tv_proSize)
    TextView mTvProSize;
    @BindView(R.id.tv_unit)
    TextView mTvProUnit;
    @BindView(R.id.tv_marketPrice)
    TextView mTvMarketPrice;
    @BindView(R.id.tv_shopPrice)
    TextView mTvShopPrice;
    @BindView(R.id.tv_deliveryDate)
    TextView mTvDeliveryDate;
    @BindView(R.id.rv_view)
    RecyclerView mRvView;

    @Override
    public void initViews(View view) {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_product_sku;
    }

    @Override
    public void initDatas() {
        // getArguments() must be non-null here; a missing key yields null and skips all of the
        // filling below.
        ProductDetailBean.DataBean productInfoBean = getArguments().getParcelable("productInfoBean");
        if (productInfoBean != null) {
            // Appending an empty string turns any value, numbers included, into text; a null
            // reference shows as the word null.
            mTvProWeight.setText(productInfoBean.getWeight() + "");
            mTvOrigin.setText(productInfoBean.getPlaceOfOrigin() + "");
            mTvProItem.setText(productInfoBean.getProductCode() + "");
            // Joins the three packing dimensions with X; for example, 10, 20 and 30 give 10X20X30.
            mTvProSize.setText(productInfoBean.getPackingLength() + "X" + productInfoBean.getPackingWidth() + "X" + productInfoBean.getPackingHigh());
            mTvProUnit.setText(productInfoBean.getUnit() + "");
            mTvMarketPrice.setText(productInfoBean.getMarketPrice() + "");
            mTvShopPrice.setText(productInfoBean.getMallPrice() + "");
            mTvDeliveryDate.setText(productInfoBean.getDeliveryCycle() + "");
            List<ProductDetailBean.OtherAttrBean> otherList = productInfoBean.getOtherList();
            // With no list, the RecyclerView gets no layout manager or adapter and shows nothing.
            if (otherList != null) {
                setupRecyclerView(otherList);
            }

        }
    }

    /**
     * The layout manager, the divider and the adapter are all set here together, so the rows
     * appear only once this method runs.
     */
    private void setupRecyclerView(List<ProductDetailBean.OtherAttrBean> list) {
        ProductSkuAdapter adapter = new ProductSkuAdapter(R.layout.item_list_product_sku, list);
        mRvView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRvView.setAdapter(adapter);

    }

    @Override
    public void initEvent() {

    }
}
