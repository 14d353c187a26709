package com.midanor.jadewrench.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ConfirmOrderModelBean;
import com.midanor.jadewrench.model.bean.ShopConfirmOrderBean;
import com.pts80.framework.ui.NoScrollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfirmOrderAdapter extends BaseQuickAdapter<ShopConfirmOrderBean.DataBean.CartListBean, BaseViewHolder> implements ConfirmOrderChildAdapter.onGetCarIdListeren {


    /**
     * The same list held by the base class; getItemCount reads it directly.
     */
    private final List<ShopConfirmOrderBean.DataBean.CartListBean> mData;
    private ConfirmOrderChildAdapter adapter;
    private ConfirmOrderModelBean modelBean;
    private onViewClickListeren onViewClickListeren;
    private int adapterPosition;
    /**
     * This list is shared with the caller. Each child callback adds its bean once, and it is passed
     * out through each listener.
     */
    private final List<ConfirmOrderModelBean> beanList;
    private List<ConfirmOrderModelBean.CartListBean> cartIdListBeen;
    /**
     * This list is shared with the caller, and each bind stores its row's shipping label at the row's index.
     */
    private List<String> shippingNameList;
    private final Map<Integer, ConfirmOrderModelBean> rowBeans = new HashMap<>();

    public ConfirmOrderAdapter(int layoutResId, List<ShopConfirmOrderBean.DataBean.CartListBean> mData, List<ConfirmOrderModelBean> beanList, List<String> shippingNameList) {
        super(layoutResId, mData);
        this.beanList = beanList;
        this.shippingNameList = shippingNameList;
        this.mData = mData;
    }

    /**
     * modelBean, cartIdListBeen and adapterPosition are fields, so each bind replaces them. The
     * click and text listeners use the bean kept for this row.
     */
    @Override
    protected void convert(final BaseViewHolder baseViewHolder, ShopConfirmOrderBean.DataBean.CartListBean cartListBean) {
        cartIdListBeen = new ArrayList<>();
        // A rebound row keeps its bean, so beanList stays in row order and keeps its message
        // and postage.
        final int index = mData.indexOf(cartListBean);
        modelBean = rowBeans.get(index);
        if (modelBean == null) {
            modelBean = new ConfirmOrderModelBean();
            rowBeans.put(index, modelBean);
            // The defaults are ship method 1, an empty message and postage -1. These stay in
            // place until the listeners change them.
            modelBean.setShipMethod(1);
            modelBean.setBuyerMessage("");
            modelBean.setPostage(-1);
        }
        final ConfirmOrderModelBean rowBean = modelBean;
        adapterPosition = baseViewHolder.getAdapterPosition();

        baseViewHolder.setText(R.id.tv_shop_name, cartListBean.getShopName());
        final TextView mTvShippingType = baseViewHolder.getView(R.id.tv_shipping_type);
        EditText editText = baseViewHolder.getView(R.id.edt_leave_message);

        modelBean.setStoreId(cartListBean.getStoreId());

        // This must run after modelBean is set and cartIdListBeen is created, because the child
        // adapter is built with those instances.
        setChildAdapter(baseViewHolder, cartListBean.getCarts());

        mTvShippingType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClickListeren != null){
                    onViewClickListeren.shippingTypeClickListener(baseViewHolder.getAdapterPosition(),mTvShippingType,rowBean,beanList);
                }
            }
        });


        TextWatcher previousWatcher = (TextWatcher) editText.getTag(R.id.edt_leave_message);
        if (previousWatcher != null) {
            editText.removeTextChangedListener(previousWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String message = s.toString();
                if (onViewClickListeren != null){
                    onViewClickListeren.messageEditClickListeren(baseViewHolder.getAdapterPosition(),rowBean,beanList,message);
                }
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.edt_leave_message, watcher);


        // The label is stored at this row's index, so rebinding a row replaces its entry.
        String shippingName = mTvShippingType.getText().toString().trim();
        if (index < shippingNameList.size()) {
            shippingNameList.set(index, shippingName);
        } else {
            shippingNameList.add(shippingName);
        }

    }

    /**
     * 初始化子条目
     * @param helper
     * @param childData
     */
    private void setChildAdapter(BaseViewHolder helper, List<ShopConfirmOrderBean.DataBean.CartListBean.CartsBean> childData) {
        NoScrollListView listView = (NoScrollListView) helper.getView(R.id.nslv);
        adapter = new ConfirmOrderChildAdapter(BaseApplication.getContext(), R.layout.item_list_confirm_order_two, childData,modelBean,cartIdListBeen);
        adapter.setOnGetCarIdListeren(this);
        listView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null; otherwise there is no cap.
        return mData == null ? 0 : mData.size();
    }

    /**
     * The child adapter calls this when its last row is bound.
     */
    @Override
    public void GetCarIdListeren(ConfirmOrderModelBean modelBean) {

        this.modelBean = modelBean;
        // A bean that is already in beanList is not added again.
        if (beanList.contains(modelBean)) {
            return;
        }
        beanList.add(modelBean);

        // ordelListeren fires once all shops have reported.
        if (beanList.size() == mData.size()) {
            if (onViewClickListeren != null) {
                onViewClickListeren.ordelListeren(modelBean, beanList, shippingNameList);
            }
        }
    }

    // 监听接口
    public void setOnViewClickListeren(ConfirmOrderAdapter.onViewClickListeren onViewClickListeren) {
        this.onViewClickListeren = onViewClickListeren;
    }

    public interface onViewClickListeren{
        //点击快递方式的监听
        void shippingTypeClickListener(int position, TextView mTvShippingType, ConfirmOrderModelBean modelBean, List<ConfirmOrderModelBean> beanList);
        //获取买家留言
        void messageEditClickListeren(int position, ConfirmOrderModelBean modelBean, List<ConfirmOrderModelBean> beanList, String message);
        //最后一个店铺的商品数据收集完成时的回调
        void ordelListeren(ConfirmOrderModelBean modelBean, List<ConfirmOrderModelBean> beanList, List<String> shippingNameList);
    }
}
