/*
 * Lists after-sale orders under a filter header and searches them through
 * AftermarketPresenterImpl. The header's two number fields and three pickers (type, apply time,
 * progress) feed searchData, which sends the typed numbers and the chosen ids in mRefundType,
 * mTimeType and mProductStatus to the presenter. Results come back through the IAftermarketView
 * callbacks: saveRefundType, saveApplyTime and saveProductStatus store the picker options, and
 * showPageData fills the list. Becoming visible requests picker data via getDialogData and reruns
 * the search, and picking a type requests that type's progress options.
 */
package com.midanor.jadewrench.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.AftermarketOrderAdapter;
import com.midanor.jadewrench.base.BaseFragment2;
import com.midanor.jadewrench.model.bean.AftermarketBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.model.bean.TypeListBean;
import com.midanor.jadewrench.presenter.impl.AftermarketPresenterImpl;
import com.midanor.jadewrench.ui.activity.RefundRecordDetailActivity;
import com.midanor.jadewrench.ui.dialog.ListDialog;
import com.midanor.jadewrench.ui.fragment.interfaces.IAftermarketView;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class AftermarketFragment extends BaseFragment2<IAftermarketView, AftermarketPresenterImpl> implements IAftermarketView, View.OnClickListener {
    @BindView(R.id.rv_view_aftermarket)
    RecyclerView mRvView;
    private AftermarketOrderAdapter mAdapter;
    private ArrayList<AftermarketBean.DataBean> mOrderList;

    private Button mTvSearch;//搜索
    private TextView mTvType;//售后类型
    private TextView mTvProcessDec;//进度名称

    private TypeListBean mRefundTypeData;//售后类型数据
    private TypeListBean mApplyTimeData;//申请时间
    private TypeListBean mProductStatusData;//售后进度状态

    /**
     * Selected filter ids start at -1, the value sent until the user or saveProductStatus picks an
     * option.
     */
    private int mRefundType = -1;//售后类型
    private int mTimeType = -1;//申请时间
    private int mProductStatus = -1;//售后进度
    EditText mEtOrderNum;//订单编号
    EditText mEtRefundNum;//退款编号
    TextView mTvApplyTime;//申请时间
    TextView mTvProgress;//售后进度

    @Override
    protected AftermarketPresenterImpl createPresenter() {
        return new AftermarketPresenterImpl(getContext(), this);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_aftermarket;
    }

    @Override
    public void initViews(View rootView) {

    }

    @Override
    public void initData() {
        setupRecyclerView();
    }

    /**
     * Builds the list and its header; the filter views live in the header, so initEvent and
     * searchData rely on this having run first.
     */
    private void setupRecyclerView() {
        mOrderList = new ArrayList<>();
        // The adapter is constructed with mOrderList, which showPageData later refills in place.
        mAdapter = new AftermarketOrderAdapter(R.layout.item_list_myorder, mOrderList);
        View headView = View.inflate(getContext(), R.layout.head_more_my_order, null);

        mEtOrderNum = headView.findViewById(R.id.et_orderNum_aftermarket);
        mEtRefundNum = headView.findViewById(R.id.et_refundNum_aftermarket);
        mTvApplyTime = headView.findViewById(R.id.tv_applyTime_aftermarket);
        mTvProgress = headView.findViewById(R.id.tv_progress_aftermarket);
        mTvType = headView.findViewById(R.id.tv_aftermarketType_aftermarket);
        mTvSearch = headView.findViewById(R.id.btn_search_aftermarket);
        mTvProcessDec = headView.findViewById(R.id.tv_process);

        mRvView.addItemDecoration(new SpaceItemDecoration(10.0F));
        mRvView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.addHeaderView(headView);

        mRvView.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        mTvApplyTime.setOnClickListener(this);
        mTvProgress.setOnClickListener(this);
        mTvType.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);

        mAdapter.setOnBottomBtnClickListener(new AftermarketOrderAdapter.OnBottomBtnClickListener() {
            @Override
            public void onRightClick(View view, AftermarketBean.DataBean dataBean, int position) {
                // Status 2 or 5 sends a platform intervention request for this order product; any
                // other status opens RefundRecordDetailActivity with the refund id and status as
                // extras.
                int status = dataBean.getStatus();
                if (status == 2 || status == 5) {
                    //申请平台介入
                    String orderId = dataBean.getOrderId();
                    String orderProductId = dataBean.getOrderProductId();
                    getPresenter().applyPlatformIntervention(orderId, orderProductId);
                } else {
                    Intent intent = new Intent(getContext(), RefundRecordDetailActivity.class);
                    intent.putExtra("orderRefundId", dataBean.getOrderRefundId());
                    intent.putExtra("status", status);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_applyTime_aftermarket:
                //申请时间
                showApplyTimeDialog(mApplyTimeData);
                break;
            case R.id.btn_search_aftermarket:
                //搜索
                searchData();
                break;
            case R.id.tv_aftermarketType_aftermarket:
                //售后类型
                showTypeDialog(mRefundTypeData);
                break;
            case R.id.tv_progress_aftermarket:
                //售后进度
                showProcessDialog(mProductStatusData);
                break;
        }
    }

    private void searchData() {
        String strOrderNum = mEtOrderNum.getText().toString().trim();
        String strRefundNum = mEtRefundNum.getText().toString().trim();

        // Both numbers come from trimmed field text converted by CommonUtils.str2Int; the three
        // filter ids go out as last chosen, or -1 if never set.
        int orderNum = CommonUtils.str2Int(strOrderNum);
        int refundNum = CommonUtils.str2Int(strRefundNum);

        getPresenter().getOrSearchData(mRefundType, orderNum, refundNum, mTimeType, mProductStatus);
    }

    /**
     * 售后类型
     */
    private void showTypeDialog(TypeListBean dialogTypeData) {
        // Nothing opens while the type data is still null, that is before saveRefundType has
        // stored it.
        if (dialogTypeData != null) {
            ArrayList<SelectBean> typeList = new ArrayList<>();
            List<TypeListBean.DataBean> data = dialogTypeData.getData();
            for (TypeListBean.DataBean dataBean : data) {
                SelectBean selectBean = new SelectBean();
                // Each option's id is the type id as a string, parsed back to an int when picked.
                selectBean.setId(dataBean.getTypeId() + "");
                selectBean.setDec(dataBean.getTypeName());
                typeList.add(selectBean);
            }
            // DialogUtils shows the options as a single-choice list; the callback receives the
            // picked SelectBean.
            DialogUtils.showSingleDialog(this, typeList, new ListDialog.OnItemClickCallback() {
                @Override
                public void onClick(View v, SelectBean selectBean) {
                    mTvType.setText(selectBean.getDec());
                    // The progress label reads "退款进度" only when the chosen text equals "退款"
                    // exactly; every other type shows "售后进度".
                    if (selectBean.getDec().equals("退款")) {
                        mTvProcessDec.setText("退款进度");
                    } else {
                        mTvProcessDec.setText("售后进度");
                    }
                    mRefundType = CommonUtils.str2Int(selectBean.getId());
                    // Changing type requests the progress options for it; saveProductStatus then
                    // resets the progress picker to the first of them.
                    getPresenter().getProductStatusData(mRefundType);
                }
            });
        }
    }

    /**
     * 售后进度
     */
    private void showProcessDialog(TypeListBean dialogTypeData) {
        // Same null guard as the type picker; mProductStatusData is set only in saveProductStatus,
        // so this does nothing until progress data has arrived.
        if (dialogTypeData != null) {
            ArrayList<SelectBean> typeList = new ArrayList<>();
            List<TypeListBean.DataBean> data = dialogTypeData.getData();
            for (TypeListBean.DataBean dataBean : data) {
                SelectBean selectBean = new SelectBean();
                selectBean.setDec(dataBean.getTypeName());
                selectBean.setId(dataBean.getTypeId() + "");
                typeList.add(selectBean);
            }
            DialogUtils.showSingleDialog(this, typeList, new ListDialog.OnItemClickCallback() {
                @Override
                public void onClick(View v, SelectBean selectBean) {
                    mTvProgress.setText(selectBean.getDec());
                    // No search runs here; the new id is used by the next searchData call.
                    mProductStatus = CommonUtils.str2Int(selectBean.getId());
                }
            });
        }
    }

    /**
     * 申请时间
     */
    private void showApplyTimeDialog(TypeListBean dialogTypeData) {
        if (dialogTypeData != null) {
            ArrayList<SelectBean> typeList = new ArrayList<>();
            List<TypeListBean.DataBean> data = dialogTypeData.getData();
            for (TypeListBean.DataBean dataBean : data) {
                SelectBean selectBean = new SelectBean();
                selectBean.setDec(dataBean.getTypeName());
                selectBean.setId(dataBean.getTypeId() + "");
                typeList.add(selectBean);
            }
            DialogUtils.showSingleDialog(this, typeList, new ListDialog.OnItemClickCallback() {
                @Override
                public void onClick(View v, SelectBean selectBean) {
                    mTvApplyTime.setText(selectBean.getDec());
                    // As with progress, this only stores the id for the next searchData call.
                    mTimeType = CommonUtils.str2Int(selectBean.getId());
                }
            });
        }
    }

    /**
     * 可见时重新获取数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The extra checks skip calls made before the view exists, since mRvView is null until
        // bound; when they pass, getDialogData is requested and the list is searched with the
        // current filters.
        if (isVisibleToUser && isVisible() && mRvView != null && mRvView.getVisibility() == View.VISIBLE) {
            getPresenter().getDialogData();
            searchData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Re-enters setUserVisibleHint(true) when the hint was already true, so a page that starts
        // visible also loads its data.
        if (getUserVisibleHint() && isVisible() && mRvView != null && mRvView.getVisibility() == View.VISIBLE) {
            setUserVisibleHint(true);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void showPageData(ArrayList<AftermarketBean.DataBean> dataList) {
        // Cleared and refilled rather than reassigned, because mAdapter was constructed with this
        // same list object.
        mOrderList.clear();
        mOrderList.addAll(dataList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void saveRefundType(TypeListBean refundTypeData) {
        mRefundTypeData = refundTypeData;
    }

    @Override
    public void saveProductStatus(TypeListBean productStatusData) {
        mProductStatusData = productStatusData;
        // Expects at least one entry; the first becomes the default progress, shown in mTvProgress
        // and stored in mProductStatus, e.g. a first entry with typeId 3 makes the next search
        // send 3.
        TypeListBean.DataBean dataBean = productStatusData.getData().get(0);
        mTvProgress.setText(dataBean.getTypeName());
        mProductStatus = dataBean.getTypeId();
    }

    @Override
    public void saveApplyTime(TypeListBean applyTimeData) {
        mApplyTimeData = applyTimeData;
    }

    @Override
    public void refreshData() {
        // Reruns the search with the filters as currently selected.
        searchData();
    }

}
