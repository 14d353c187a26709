/*
 * Handles the first step of adding a bank card. The user enters a holder name and card number and
 * must tick the agreement box before step two opens for a result. The agreement text opens its own
 * screen. When step two reports RESULT_OK, this step passes RESULT_OK to its own caller and
 * closes, so one success at the end of the chain closes every step.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.pts80.framework.utils.ToastUtils;

public class AddBankCardActivityOne extends BaseActivity {
    /**
     * This request code lets onActivityResult recognise the reply from step two.
     */
    private static final int ADD_BANK_CARD1 = 101;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.edt_name)
    EditText mEdtName;
    @BindView(R.id.edt_card_number)
    EditText mEdtCardNumber;
    @BindView(R.id.cb)
    CheckBox mCb;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle.setText("添加银行卡");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_add_bank_card1;
    }


    @OnClick({R.id.iv_left, R.id.btn_next, R.id.tv_agree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.btn_next:
                // Both inputs are trimmed, so an entry made only of spaces counts as empty.
                String name = mEdtName.getText().toString().trim();
                String cardNumber = mEdtCardNumber.getText().toString().trim();

                // Checks run in a fixed order, and the first failure shows its toast and stops the
                // click.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show(this, "持卡人为空");
                    return;
                }
                if (TextUtils.isEmpty(cardNumber)) {
                    ToastUtils.show(this, "卡号为空");
                    return;
                }
                // Only a minimum length is checked. A 15-character entry is rejected, while a 16-
                // or 19-character one passes.
                if (cardNumber.length() < 16) {
                    ToastUtils.show(this, "银行卡号不能少于16位");
                    return;
                }

                if (!mCb.isChecked()){
                    ToastUtils.show(this,"您未同意协议");
                    return;
                }

                startActivityForResult(new Intent(this, AddBankCardActivityTwo.class), ADD_BANK_CARD1);
                break;
            case R.id.tv_agree:
                startActivity(new Intent(this, AgreeBankPayActivity.class));
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, such as back from step two, leaves this screen open.
        if (requestCode == ADD_BANK_CARD1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
