/*
 * Collects a card holder's name, a card number and a chosen bank, then hands them to the presenter
 * to bind the card. The holder name arrives as the "realName" intent extra and is prefilled. The
 * bank comes back from ChooseOpenBankActivity through onActivityResult and is kept in mBankData
 * until submit. The presenter gets this activity as its view, and closePage from that view
 * interface finishes the screen.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.model.bean.ChooseOpenBankBean;
import com.midanor.jadewrench.presenter.impl.BindBankPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IBindBankView;

public class BindBankActivity extends BaseActivity2<IBindBankView, BindBankPresenterImpl> implements IBindBankView {

    /**
     * Request code matched in onActivityResult to tell the bank chooser's reply apart from other
     * results.
     */
    private static final int REQUEST_BANK = 100;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_bankAccount)
    EditText mEtBankAccount;
    @BindView(R.id.tv_bank)
    TextView mTvBank;

    /**
     * Stays null until a bank is picked; submit passes it to the presenter as it is.
     */
    private ChooseOpenBankBean.DataBean mBankData;

    private String realName = "";

    @Override
    protected BindBankPresenterImpl createPresenter() {
        return new BindBankPresenterImpl(this, this);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_bind_bank;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Stored here and shown in the name field by initData.
        realName = intent.getStringExtra("realName");
    }

    @Override
    public void initData() {
        setTitle("添加银行卡");
        mEtName.setText(realName);
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.item_bank, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_bank:
                Intent chooseIntent = new Intent(this, ChooseOpenBankActivity.class);
                startActivityForResult(chooseIntent, REQUEST_BANK);
                break;
            case R.id.btn_submit:
                // Both inputs are trimmed, so leading and trailing spaces never reach the
                // presenter.
                String name = mEtName.getText().toString().trim();
                String account = mEtBankAccount.getText().toString().trim();
                getPresenter().bindBankCard(name, account, mBankData);
                break;
        }
    }

    public void submit(View view) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with any other request code, or one that is not RESULT_OK, leaves the previous
        // bank choice untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_BANK) {
            if (data != null) {
                mBankData = data.getParcelableExtra("bankData");
                mTvBank.setText(mBankData.getName());
            }
        }
    }

    @Override
    public void closePage() {
        finish();
    }
}
