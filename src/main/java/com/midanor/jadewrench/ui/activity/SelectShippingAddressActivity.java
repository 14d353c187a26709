/*
 * Lists the user's shipping addresses and returns the one tapped to the caller. The presenter
 * fetches the list and hands it back through showListData, which replaces the adapter's data. The
 * fetch runs on first load, whenever the activity restarts, and after the management screen
 * returns RESULT_OK. The right-hand button opens ShippingAddressActivity, and a tap on a row
 * finishes with that row's name, contact number, address and id.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.SelectShippingAddressAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.ShippingAddressBean;
import com.midanor.jadewrench.presenter.SelectShippingAddressPresenter;
import com.midanor.jadewrench.presenter.impl.SelectShippingAddressPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.ISelectShippingAddressView;

import java.util.ArrayList;
import java.util.List;

public class SelectShippingAddressActivity extends BaseActivity implements ISelectShippingAddressView,SelectShippingAddressAdapter.onViewClickListener{

    @BindView(R.id.tv_title_release)
    TextView mTvTitleRelease;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private SelectShippingAddressPresenter presenter;
    private SelectShippingAddressAdapter adapter;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_select_shipping_address;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitleRelease.setText("选择收货地址");
        mTvRight.setText("管理");
        // Created here because initData, which calls getListData, depends on it.
        presenter=new SelectShippingAddressPresenterImpl(this,this);
    }

    @Override
    public void initData() {
        // The adapter starts on an empty list, so the empty layout shows until the first load
        // arrives.
        ArrayList<ShippingAddressBean.DataBean.ResultListBean> list = new ArrayList<>();
        adapter = new SelectShippingAddressAdapter(R.layout.item_list_select_shipping_address, list);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_empty, mRv, false);
        adapter.setEmptyView(inflate);
        mRv.setAdapter(adapter);
        presenter.getListData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads each time the activity comes back from being stopped, so changes made on other
        // screens appear.
        presenter.getListData();
    }

    @Override
    public void initEvent() {
        adapter.setOnViewClickListener(this);
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_right:
                // Request code 998 is the one matched in onActivityResult.
                startActivityForResult(new Intent(this,ShippingAddressActivity.class),998);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code or a cancelled result leaves the list unchanged.
        if (requestCode == 998 && resultCode == RESULT_OK) {
            presenter.getListData();
        }
    }

    @Override
    public void showListData(List<ShippingAddressBean.DataBean.ResultListBean> list) {
        adapter.setNewData(list);
    }

    @Override
    public void onViewClick(TextView name, TextView contactNum, TextView address, String id) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("name", name.getText().toString().trim());
        bundle.putString("contactNum", contactNum.getText().toString().trim());
        bundle.putString("address", address.getText().toString().trim());
        bundle.putString("id", id);
        intent.putExtra("info", bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
