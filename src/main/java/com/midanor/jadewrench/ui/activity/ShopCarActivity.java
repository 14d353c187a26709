/*
 * Shopping cart screen. It loads cart groups through the presenter, lists them, and rebuilds the
 * selected-item list and total price after every selection or quantity change. Delete and settle
 * hand that selection to the presenter. initData creates the adapter that initEvent attaches
 * listeners to, so initData must run first. If no token is stored, the user is sent to log in
 * first, and a login that does not return RESULT_OK closes the screen.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ShopCarAdapter;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.ShopCarBean;
import com.midanor.jadewrench.model.bean.ShopConfirmOrderBean;
import com.midanor.jadewrench.presenter.impl.ShopCarPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IShopCarView;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 购物车
 */

public class ShopCarActivity extends BaseActivity2<IShopCarView, ShopCarPresenterImpl> implements IShopCarView {

    @BindView(R.id.rv_list_shopCar)
    RecyclerView mRvList;
    @BindView(R.id.cb_selectAll_shopCar)
    CheckBox mCbSelectAll;
    @BindView(R.id.tv_sumPrice_shopCar)
    TextView mTvSumPrice;
    @BindView(R.id.iv_right)
    ImageView mIvRight;

    private ShopCarAdapter mAdapter;
    /**
     * The adapter holds this same list object, so showPageData refills it in place rather than
     * replacing it.
     */
    private List<ShopCarBean.DataBean> mListData;

    private static final int REQUEST_LOGIN = 100;

    /**
     * Both are derived state, rebuilt from scratch by refreshTotalPrice on each change, never
     * updated piecemeal.
     */
    private double mTotalPrice;
    private List<ShopCarBean.DataBean.CartsBean> mSelectList;

    @Override
    protected ShopCarPresenterImpl createPresenter() {
        return new ShopCarPresenterImpl(this, this);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_shop_car;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mIvRight.setImageResource(R.drawable.ic_delete_white);
    }

    @Override
    public void initData() {
        mSelectList = new ArrayList<>();
        mTvSumPrice.setText(getString(R.string.txt_price, "0.00"));
        setTitle(getString(R.string.txt_title_shopCar));
        setupRecyclerView();
        // With no saved token, the cart is not fetched here; onActivityResult loads it after a
        // successful login.
        String token = PreferencesUtils.getString(this, "token");
        if (TextUtils.isEmpty(token)) {
            startActivityForResult(new Intent(this, NewLoginActivity.class), REQUEST_LOGIN);
        } else {
            getPresenter().getPageData();
        }
    }

    @Override
    public void initEvent() {
        mCbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flags must be set on every group and item before the total is summed, so
                // selectAll runs before refreshTotalPrice.
                selectAll(mCbSelectAll.isChecked());
                refreshTotalPrice(mListData);
            }
        });
        // Every adapter event recomputes the total over the whole list, and only the select-all
        // events also sync the header checkbox.
        mAdapter.setOnSelectListener(new ShopCarAdapter.OnSelectListener() {
            @Override
            public void onSelectShop() {
                refreshTotalPrice(mListData);
            }

            @Override
            public void onCancelSelectShop() {
                refreshTotalPrice(mListData);
            }

            @Override
            public void onSelectAll() {
                mCbSelectAll.setChecked(true);
                refreshTotalPrice(mListData);
            }

            @Override
            public void onCancelSelectAll() {
                mCbSelectAll.setChecked(false);
                refreshTotalPrice(mListData);
            }

            @Override
            public void onSelectProduct() {
                refreshTotalPrice(mListData);
            }

            @Override
            public void onUpdateQuantity() {
                refreshTotalPrice(mListData);
            }
        });
        mIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is only as fresh as the last refreshTotalPrice call; an empty
                // selection shows a toast instead of the dialog.
                if (mSelectList.size() > 0){
                    DialogUtils.showTipDialog("是否确定删除商品", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
                        @Override
                        public void onConfirm(View view) {
                            getPresenter().deleteGoods(mSelectList);
                        }

                        @Override
                        public void onCancel(View view) {

                        }
                    });
                }else {
                    ToastUtils.show(MyApplication.getContext(), "请选择商品");
                }
            }
        });
    }

    @OnClick({R.id.btn_submit_shopCar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_shopCar:
                // Settlement receives the current selection list as it stands.
                getPresenter().settlement(mSelectList);
                break;
            default:
                break;
        }
    }

    private void setupRecyclerView() {
        mListData = new ArrayList<>();
        // The raw ArrayList cast holds because mListData was created as an ArrayList on the line
        // above.
        mAdapter = new ShopCarAdapter(R.layout.item_list_shopcar, (ArrayList) mListData);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.addItemDecoration(new SpaceItemDecoration(10f));
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, mRvList, false);
        TextView tv = emptyView.findViewById(R.id.emptyTextView);
        tv.setText("购物车空空的");
        // The adapter shows this "empty cart" view whenever the list has no groups.
        mAdapter.setEmptyView(emptyView);
        mRvList.setAdapter(mAdapter);
    }

    /**
     * 全选或取消全选
     *
     * @param select 是否选中
     */
    private void selectAll(boolean select) {
        // Group and item flags are set together, and the adapter's selected count is reset to 0.
        for (ShopCarBean.DataBean parentData : mListData) {
            parentData.setSelected(select);
            for (ShopCarBean.DataBean.CartsBean childData : parentData.getCarts()) {
                childData.setSelected(select);
            }
        }
        mAdapter.setSelectedNum(0);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPageData(List<ShopCarBean.DataBean> list) {
        // The new page replaces the old contents in the shared list, and the total text goes back
        // to 0.00.
        mListData.clear();
        mListData.addAll(list);
        mAdapter.notifyDataSetChanged();
        mTvSumPrice.setText(getString(R.string.txt_price, "0.00"));
    }

    @Override
    public void toConfirmOrderPage(ShopConfirmOrderBean bean) {
        Intent intent = new Intent(this, ShopConfirmOrderActivity.class);
        intent.putExtra("settlementData", bean);
        startActivity(intent);
    }

    @Override
    public void refreshData() {
        getPresenter().getPageData();
    }

    @Override
    public void clearSelectList() {
        // mSelectList is created in initData, and the guard covers a call before that.
        if (mSelectList != null)
            mSelectList.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the login screen loads the cart; any other login result finishes
        // this activity.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_LOGIN:
                    getPresenter().getPageData();
                    break;
                default:
                    break;
            }
        } else {
            if (requestCode == REQUEST_LOGIN)
                finish();
        }
    }

    /**
     * 刷新总价
     *
     * @param dataList 源数据
     */
    private void refreshTotalPrice(List<ShopCarBean.DataBean> dataList) {
        // The selection and total are rebuilt from nothing, so deselected items drop out without
        // extra bookkeeping.
        mSelectList.clear();
        mTotalPrice = 0d;
        boolean clear = true;
        for (ShopCarBean.DataBean parentData : dataList) {
            for (ShopCarBean.DataBean.CartsBean childData : parentData.getCarts()) {
                if (childData.isSelected()) {
                    mSelectList.add(childData);
                    double price = childData.getPrice();
                    int quantityOld = childData.getQuantity();
                    int quantityNew = childData.getCurrentQuantity();
                    // A currentQuantity of 0 means no edited quantity, so the stored quantity is
                    // used. With price 12.5 and quantity 2 the item adds 25.0, and with
                    // currentQuantity 3 it adds 37.5.
                    if (quantityNew == 0) {
                        mTotalPrice += price * quantityOld;
                    } else {
                        mTotalPrice += price * quantityNew;
                    }
                    // The label is rewritten after each selected item, so it ends showing the full
                    // sum.
                    mTvSumPrice.setText(getString(R.string.txt_price, CommonUtils.str4Two("" + mTotalPrice)));
                    clear = false;
                }
            }
        }
        // If no item is selected, the loop never sets the label, so it is set to 0.00 here.
        if (clear)
            mTvSumPrice.setText(getString(R.string.txt_price, "0.00"));
    }
}
