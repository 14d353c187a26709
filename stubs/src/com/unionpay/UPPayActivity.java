// Part of the UnionPay stand-in (com.unionpay, an outside payment service; nothing is contacted):
// the payment screen startPay opens. It answers at once, as UPPayAssistEx describes, and closes.
// Declare it in the manifest with a translucent theme.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class UPPayActivity extends Activity {

    static final String EXTRA_TN = "tn";
    static final int REQUEST_CODE = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        if (UPPayAssistEx.paidForTest) {
            JSONObject data = new JSONObject();
            try {
                data.put("tn", getIntent().getStringExtra(EXTRA_TN));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            // In the UnionPay SDK, result_data carries signed payment data; here it holds only the
            // order number.
            result.putExtra("pay_result", "success").putExtra("result_data", data.toString());
        } else {
            result.putExtra("pay_result", "cancel");
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
