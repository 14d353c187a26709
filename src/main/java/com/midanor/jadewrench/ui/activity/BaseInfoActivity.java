/*
 * One page of a multi-page form. It shows the start date and total headcount from a
 * ScheduledSubmitBean, a list of discount options, and two switches, one for insurance and one for
 * an invoice. The presenter fills the page through setDiscountInfo and setIntroductionData; the
 * latter also hands over the bean that the rest of the screen edits in place. Switch changes and
 * the invoice text fields are written into that bean. next either sends the bean to the presenter
 * when an invoice is wanted or opens ContactInfoActivity with it directly.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.BaseInfoAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.ScheduledSubmitBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.BaseInfoPresenter;
import com.midanor.jadewrench.presenter.impl.BaseInfoPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IBaseInfoView;
import com.midanor.jadewrench.utils.CommonUtils;
import com.pts80.framework.ui.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class BaseInfoActivity extends BaseActivity implements IBaseInfoView, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_startTime_baseInfo)
    TextView mTvStartTime;
    @BindView(R.id.tv_peopleNum_baseInfo)
    TextView mTvPeopleNum;
    @BindView(R.id.tv_dec_baseInfo)
    TextView mTvDec;
    @BindView(R.id.lv_list_baseInfo)
    NoScrollListView mLvList;
    @BindView(R.id.sc_btn1)
    SwitchCompat mScBtn1;
    @BindView(R.id.et_invoiceTitle_baseInfo)
    EditText mEtInvoiceTitle;
    @BindView(R.id.et_invoiceDec_baseInfo)
    EditText mEtInvoiceDec;
    @BindView(R.id.et_acceptPeople_baseInfo)
    EditText mEtAcceptPeople;
    @BindView(R.id.et_phone_baseInfo)
    EditText mEtPhone;
    @BindView(R.id.et_address_baseInfo)
    EditText mEtAddress;
    @BindView(R.id.ll_invoiceInfo_group)
    LinearLayout mLlInvoiceInfo;
    @BindView(R.id.sc_btn2)
    SwitchCompat mScBtn2;
    @BindView(R.id.rb_save_baseInfo)
    TextView mRbSave;

    /**
     * Stays null until setIntroductionData runs; until then switch changes and save leave no trace
     * in any bean.
     */
    private BaseInfoPresenter presenter;
    private ScheduledSubmitBean submitBean;
    private BaseInfoAdapter mInfoAdapter;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_base_info;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        setupListView();
        presenter = new BaseInfoPresenterImpl(this, this);
        // The list adapter is set up before the presenter is asked for data, so setDiscountInfo
        // always has an adapter to fill.
        presenter.getPageData();
        presenter.showPageData();
    }

    private void setupListView() {
        // The list starts empty; setDiscountInfo later swaps in the presenter's items.
        ArrayList<SelectBean> data = new ArrayList<>();
        mInfoAdapter = new BaseInfoAdapter(this, R.layout.item_list_baseinfo, data);
        mLvList.setAdapter(mInfoAdapter);
    }

    @Override
    public void initEvent() {
        mScBtn1.setOnCheckedChangeListener(this);
        mScBtn2.setOnCheckedChangeListener(this);
    }

    @OnClick({R.id.iv_left, R.id.tv_next_baseInfo, R.id.tv_previous_baseInfo, R.id.rb_save_baseInfo})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_left) {
            finish();
        } else if (i == R.id.tv_next_baseInfo) {
            // Invoice fields are copied into the bean and sent through the presenter only when the
            // invoice switch is on; otherwise the bean goes straight to the next page with
            // whatever it already holds.
            if (mScBtn2.isChecked()) {
                getPageData();
                presenter.nextStep(submitBean);
            } else toContactInfoPage(submitBean);
        } else if (i == R.id.tv_previous_baseInfo) {
            finish();
        } else if (i == R.id.rb_save_baseInfo) {
            // Save only copies the fields into the bean in memory; nothing is sent from here.
            getPageData();
        }
    }

    private void getPageData() {
        // Without a bean from setIntroductionData there is nowhere to write, so the edits are
        // dropped.
        if (submitBean == null) return;
        submitBean.setInvoiceTitle(mEtInvoiceTitle.getText().toString().trim());
        submitBean.setInvoiceDec(mEtInvoiceDec.getText().toString().trim());
        submitBean.setAcceptPeople(mEtAcceptPeople.getText().toString().trim());
        submitBean.setPhone(mEtPhone.getText().toString().trim());
        submitBean.setAddress(mEtAddress.getText().toString().trim());
    }

    /**
     * 控制发票信息是否展示
     *
     * @param show true to show
     */
    private void toggleInvoice(boolean show) {
        if (show) mLlInvoiceInfo.setVisibility(View.VISIBLE);
        else mLlInvoiceInfo.setVisibility(View.GONE);
    }

    @Override
    public void setDiscountInfo(List<SelectBean> data) {
        mInfoAdapter.setData(data);
    }

    @Override
    public void setIntroductionData(String title, ScheduledSubmitBean submitBean) {
        this.submitBean = submitBean;
        mTvTitle.setText(title);
        mTvTitle.setText(getString(R.string.txt_title_baseInfo));
        mTvStartTime.setText(getString(R.string.txt_1_baseInfo, submitBean.getStartDate()));
        // Headcount is adults plus children, each parsed by CommonUtils.str2Int; for example, 2
        // adults and 1 child show 3, and the sum is turned into text for the format argument.
        mTvPeopleNum.setText(getString(R.string.txt_2_baseInfo, ""+(CommonUtils.str2Int(submitBean.getAdultNum())+CommonUtils.str2Int(submitBean.getChildrenNum()))));
    }

    @Override
    public void toContactInfoPage(ScheduledSubmitBean submitBean) {
        Intent intent = new Intent(this, ContactInfoActivity.class);
        // The bean travels as an intent extra, so ScheduledSubmitBean has to be Serializable or
        // Parcelable for this call to compile.
        intent.putExtra("submitBean", submitBean);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both switches share this listener and are told apart by the view passed in; the state is
        // stored as the text true or false.
        if (buttonView.equals(mScBtn1)) {
            if (submitBean != null) {
                submitBean.setHasInsurance(isChecked + "");
            }
        } else if (buttonView.equals(mScBtn2)) {
            if (submitBean != null) {
                submitBean.setHasInvoice(isChecked + "");
            }
            // The invoice section follows the switch whether or not a bean is present.
            toggleInvoice(isChecked);
        }
    }
}
