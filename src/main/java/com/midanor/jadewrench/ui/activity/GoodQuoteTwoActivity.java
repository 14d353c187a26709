/*
 * Reads one inquiry from the intent in initData, fills the read-only text views and keeps the
 * inquiry id for submitting. Tapping submit sends the id, the trimmed price and the trimmed remark
 * to the presenter. On success the presenter calls showQuoteSuccess, which toasts, sets RESULT_OK
 * and closes. Other outcomes are handled in the presenter.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.presenter.GoodQuoteTwoPresenter;
import com.midanor.jadewrench.presenter.impl.GoodQuoteTwoPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IGoodQuoteTwoView;
import com.midanor.jadewrench.utils.CommonUtils;
import com.pts80.framework.utils.ToastUtils;

/**
 * 报价：对一条询价（Bundle "data"：id、goodsName、purchaseIntention、purchaseAmount）填写报价和备注；
 * 成功后以 RESULT_OK 返回询价详情。
 */
public class GoodQuoteTwoActivity extends BaseActivity implements IGoodQuoteTwoView {

    @BindView(R.id.tv_goodsName_goodQuote)
    TextView mTvGoodsName;
    @BindView(R.id.tv_purchaseIntention_goodQuote)
    TextView mTvPurchaseIntention;
    @BindView(R.id.tv_purchaseAmount_goodQuote)
    TextView mTvPurchaseAmount;
    @BindView(R.id.et_price_goodQuote)
    EditText mEtPrice;
    @BindView(R.id.et_remark_goodQuote)
    EditText mEtRemark;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    private GoodQuoteTwoPresenter presenter;
    /**
     * Inquiry id from the "data" Bundle. It is null when the intent carries no such Bundle, and it
     * is sent to the presenter as it is.
     */
    private String mQuoteId;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_good_quote_two;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle("报价");
    }

    @Override
    public void initData() {
        presenter = new GoodQuoteTwoPresenterImpl(this, this);
        Bundle data = getIntent().getBundleExtra("data");
        // Without the Bundle, the three text views keep their layout text and mQuoteId stays null.
        if (data != null) {
            mQuoteId = data.getString("id");
            mTvGoodsName.setText(data.getString("goodsName"));
            mTvPurchaseIntention.setText(data.getString("purchaseIntention"));
            mTvPurchaseAmount.setText(data.getString("purchaseAmount"));
        }
    }

    @Override
    public void initEvent() {
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty price becomes -1. Any other text goes through CommonUtils.str2Int,
                // and the remark may be empty.
                String price = mEtPrice.getText().toString().trim();
                // -1 stands for "no price", which the presenter refuses with its own toast.
                presenter.quote(mQuoteId, TextUtils.isEmpty(price) ? -1 : CommonUtils.str2Int(price),
                        mEtRemark.getText().toString().trim());
            }
        });
    }

    @Override
    public void showQuoteSuccess() {
        ToastUtils.show(this, "报价成功");
        // RESULT_OK tells the inquiry detail that a quote was made. Leaving any other way returns
        // without it.
        setResult(RESULT_OK);
        finish();
    }
}
