/*
 * Shows one loan application fetched by id and offers a status-dependent action on its single
 * button. initData reads the "id" extra and asks the presenter for the record, and the presenter
 * answers through loadData, which stores the record and its status and fills the text views.
 * onViewClicked then uses the stored status to cancel the application, start a fresh one, or
 * reopen ZYTApplyActivity in edit mode with the record. close reports success and finishes.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.model.bean.ZYTDetailBean;
import com.midanor.jadewrench.presenter.impl.ZYTDetailPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IZYTDetailView;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.utils.DialogUtils;

public class ZYTDetailActivity extends BaseActivity2<IZYTDetailView, ZYTDetailPresenterImpl> implements IZYTDetailView{
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_statusDec)
    TextView mTvStatusDec;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_loan)
    TextView mTvLoan;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_projectName)
    TextView mTvProjectName;
    @BindView(R.id.tv_isMortgage)
    TextView mTvIsMortgage;
    @BindView(R.id.tv_loanUsage)
    TextView mTvLoanUsage;
    @BindView(R.id.tv_mortgageGood)
    TextView mTvMortgageGood;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * Stays -1 until loadData supplies a status; loadData treats -1 the same as 0.
     */
    private int mStatus = -1;
    /**
     * Null when the activity is opened without an "id" extra; then nothing is fetched and the
     * button does nothing.
     */
    private String mId;

    /**
     * Kept so that status 4 can pass the whole record to the edit form.
     */
    private  ZYTDetailBean.DataBean mData;

    @Override
    protected ZYTDetailPresenterImpl createPresenter() {
        return new ZYTDetailPresenterImpl(this, this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle("筑融通");
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("id")){
            mId = intent.getStringExtra("id");
            // The data arrives later through loadData; the views stay empty until then.
            getPresenter().getData(mId);
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_zytdetail;
    }


    @OnClick({R.id.btn_submit})
    public void onViewClicked() {
        // With no id there is no record to act on.
        if (TextUtils.isEmpty(mId)){
            return;
        }
        // every status other than 3 (rejected) and 4 (needs material) offers to cancel the application
        switch (mStatus){
            // Because default also covers -1, a tap before loadData finishes also offers
            // cancellation; confirming asks the presenter to cancel by mId.
            case 0:
            default:
            {
                DialogUtils.showTipDialog("您确定要撤销贷款？",
                        getSupportFragmentManager(),
                        new TipDialog.OnBtnClickListener() {
                            @Override
                            public void onConfirm(View view) {
                                getPresenter().cancelApply(mId);
                            }

                            @Override
                            public void onCancel(View view) {

                            }
                        });
            }
                break;
            case 3:
            {
                // Opens a fresh form with no "data" extra, so nothing from the rejected record is
                // carried over.
                startActivity(new Intent(this,ZYTApplyActivity.class));
            }
                break;
            case 4:
            {
                Intent intent = new Intent(this,ZYTApplyActivity.class);
                // ZYTApplyActivity.initData reads this "data" extra as a Parcelable and switches
                // to edit mode, keeping this record's id.
                intent.putExtra("data",mData);
                startActivity(intent);
            }
                break;
        }
    }

    @Override
    public void loadData(ZYTDetailBean bean) {
        // A null data object leaves every view and mStatus unchanged.
        mData = bean.getData();
        if (mData != null){
            mStatus =  mData.getStatus();
            switch (mStatus){
                // Statuses 2 and 1 hide the button, so onViewClicked cannot be reached for them;
                // every other status relabels the button to match the branch it will take.
                case 2:
                    mTvStatus.setText("已撤贷");
                    mBtnSubmit.setVisibility(View.GONE);
                    break;
                case 3:
                    mTvStatus.setText("未通过");
                    mBtnSubmit.setText("重新申请");
                    break;
                case 4:
                    mTvStatus.setText("补充材料");
                    mBtnSubmit.setText("编辑");
                    break;
                case 1:
                    mTvStatus.setText("审批通过");
                    mBtnSubmit.setVisibility(View.GONE);
                    break;
                case 0:
                case -1:
                    mTvStatus.setText("审批中");
                    mBtnSubmit.setText("撤销");
                    break;
                default:
                    mTvStatus.setText("审批中");
                    mBtnSubmit.setText("撤销");
                    break;

            }

            mTvStatusDec.setText(mData.getRemark());
            // A type or loans type outside 1 and 2 leaves that label as the layout set it.
            int type = mData.getType();
            if (type == 1){
                mTvType.setText("项目贷");
            }else if (type == 2){
                mTvType.setText("采购贷");
            }

            int loansType = mData.getLoansType();
            if (loansType == 1){
                mTvLoan.setText("个人贷");
            }else if (loansType == 2){
                mTvLoan.setText("企业贷");
            }

            mTvName.setText(mData.getLoansName());
            mTvAddress.setText(mData.getAddress());
            // The location parts are joined without separators, as on the apply form.
            mTvArea.setText(mData.getProvince()+mData.getCity()+mData.getArea());
            mTvPhone.setText(mData.getContactPhone());
            // The amount gets a unit suffix appended after string conversion.
            mTvMoney.setText(mData.getLoansAmount()+"万元");
            mTvProjectName.setText(mData.getProjectName());
            mTvIsMortgage.setText(mData.isPledge()?"有":"无");
            mTvLoanUsage.setText(mData.getLoansPurpose());
            mTvMortgageGood.setText(mData.getPledgeGoods());
        }
    }

    /**
     * Sets RESULT_OK before finishing, so a caller that started this screen for a result receives
     * RESULT_OK in its result callback.
     */
    @Override
    public void close() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
