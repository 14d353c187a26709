/*
 * Search entry screen: it fills the box from a "search" extra and, on confirm, returns the trimmed
 * text under the same key with RESULT_OK before closing. Back leaves without setting a result, and
 * the clear icon empties the box.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;

public class ShopSearchActivity extends BaseActivity {
    @BindView(R.id.edit_search_inspect)
    EditText mEditSearchInspect;
    @BindView(R.id.iv_delete_inspect)
    ImageView mIvDeleteInspect;
    @BindView(R.id.txt_cancel_inspect)
    TextView mTxtCancelInspect;

   private String keyWord;

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (getIntent().hasExtra("search")) {
            keyWord=getIntent().getStringExtra("search");
             mEditSearchInspect.setText(keyWord);
             // Puts the cursor after the prefilled text; a five-character keyword leaves it at
             // position 5.
             mEditSearchInspect.setSelection(keyWord.length());
        }

    }

    @Override
    public void initData() {
        // This text view serves as the confirm button that sends back the result.
        mTxtCancelInspect.setText("确定");
    }

    @Override
    public void initEvent() {

    }


    @OnClick({R.id.iv_back, R.id.txt_cancel_inspect, R.id.iv_delete_inspect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // No setResult call happens on this path, so the caller receives RESULT_CANCELED
                // and no data.
                onBackPressed();
                break;

            case R.id.txt_cancel_inspect:
                Intent data = new Intent();
                // trim() drops leading and trailing spaces; an empty box still returns an empty
                // string with RESULT_OK.
                data.putExtra("search", mEditSearchInspect.getText().toString().trim());
                setResult(RESULT_OK, data);
                finish();
                break;

            case R.id.iv_delete_inspect:
                mEditSearchInspect.setText("");
                break;
        }
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_shop_search;
    }
}
