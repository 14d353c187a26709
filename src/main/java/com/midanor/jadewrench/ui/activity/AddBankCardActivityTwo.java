/*
 * Handles the second step of adding a bank card. The user enters a phone number and picks a card
 * type from a fixed list of five bank names in a single-choice dialog. Once both are valid, step
 * three opens for a result. When step three returns RESULT_OK, this step returns RESULT_OK too and
 * closes, so the success reaches step one.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.ui.dialog.ListDialog;
import com.midanor.jadewrench.utils.DialogUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddBankCardActivityTwo extends BaseActivity {
    /**
     * This request code lets onActivityResult tell step three's reply from any other.
     */
    private static final int ADD_BANK_CARD2 = 102;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.edt_phone_number)
    EditText mEdtPhoneNumber;
    @BindView(R.id.tv_select_card_type)
    TextView mTvSelectCardType;
    /**
     * This list is filled in initData and handed to the dialog as its choices.
     */
    private List<SelectBean> beanList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle.setText("添加银行卡");
    }

    @Override
    public void initData() {
        // A new SelectBean is made for each bank. Reusing one object would make all five list
        // entries show the last name set.
        SelectBean bean = new SelectBean();
        beanList = new ArrayList<>();
        bean.setDec("中国农业银行");
        beanList.add(bean);
        bean = new SelectBean();
        bean.setDec("中国银行");
        beanList.add(bean);
        bean = new SelectBean();
        bean.setDec("中国光大银行");
        beanList.add(bean);
        bean = new SelectBean();
        bean.setDec("中国平安银行");
        beanList.add(bean);
        bean = new SelectBean();
        bean.setDec("中国浦发银行");
        beanList.add(bean);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_add_bank_card2;
    }


    @OnClick({R.id.iv_left, R.id.btn_next, R.id.tv_select_card_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.btn_next:
                String phoneNumber = mEdtPhoneNumber.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.show(this, "手机号为空");
                    return;
                }
                // Only a minimum length is checked. Ten characters are rejected, while eleven or
                // more pass.
                if (phoneNumber.length() < 11) {
                    ToastUtils.show(this, "手机号不能少于11位");
                    return;
                }
                // The card type counts as unchosen while the label still holds its placeholder
                // text. The dialog callback replaces that text, which lets this check pass.
                if (mTvSelectCardType.getText().toString().equals("请选择")) {
                    ToastUtils.show(this, "卡类型未选择");
                    return;
                }
                startActivityForResult(new Intent(this, AddBankCardActivityThree.class), ADD_BANK_CARD2);
                break;

            case R.id.tv_select_card_type:
                DialogUtils.showSingleDialog(this, beanList, new ListDialog.OnItemClickCallback() {
                    @Override
                    public void onClick(View view, SelectBean bean) {
                        ToastUtils.show(AddBankCardActivityTwo.this, bean.getDec());
                        // The label text is the only record of the choice, and the check on next
                        // reads it back from here.
                        mTvSelectCardType.setText(bean.getDec());
                        // The darker colour marks the label as holding a real choice rather than
                        // the placeholder.
                        mTvSelectCardType.setTextColor(Color.parseColor("#333333"));
                    }
                });
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, such as back from step three, leaves this screen open so the user can
        // edit.
        if (requestCode == ADD_BANK_CARD2 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
