/*
 * Shows a centred dialog holding a bond explanation that is fetched from the server. The caller
 * sets type and requireType, and onCreateView sends both at once through getDescData, so the
 * setters affect the request only if they run before the view is created. MyOnCompleteListener
 * shows the progress dialog on start, hides it on stop and writes the reply's bondExplain into the
 * bound text view. ButterKnife binds the text view and the confirm button, and the button
 * dismisses the dialog.
 */
package com.midanor.jadewrench.ui.dialog;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.blankj.utilcode.utils.ScreenUtils;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.utils.network.JsonRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 查看废旧物资保证金说明对话框: the explanation for the bond of a buy or sale (targetType) on the
 * given side (requireType).
 */

public class RcShowDepositDialogFragment extends DialogFragment {

    @BindView(R.id.txt_bond_explain)
    TextView mTxtBondExplain;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Created before getDescData so that the start callback of the request has a dialog to show.
     */
    private ProgressDialog mProgressDialog;
    /**
     * The only request code, checked in onResponse.
     */
    public static final int GET_MT_BOND_EXPLAIN = 1;
    /**
     * Sent as targetType; defaults to "1" unless setType is called before the dialog creates its
     * view.
     */
    private String type = "1";
    /**
     * Sent as requireType; "1" purchase, "2" sale.
     */
    private String requireType = "1";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_mt_show_deposit, container);
        // Binding comes first because the reply writes into mTxtBondExplain.
        unbinder = ButterKnife.bind(this, v);
        mProgressDialog = new ProgressDialog(getContext());
        // The request is sent on every view creation, so recreating the view fetches the
        // explanation again.
        getDescData();
        return v;
    }

    //保证金说明
    private void getDescData() {
        Map<String, String> params = new HashMap<>();
        // Read when the request is built, so a later setType call does not change the text already
        // fetched.
        params.put("targetType", getType());
        params.put("requireType", requireType);
        String netGetExplain = "https://www.app-host.example/app-web/um/public/getBondExplain";
        // The loading flag true means onGetDataStop also hides the progress dialog.
        JsonRequest.doPost(getContext().getClass(), netGetExplain, GET_MT_BOND_EXPLAIN, params, new MyOnCompleteListener(), true);
    }


    public String getType() {
        return type;
    }

    /**
     * Only matters if it is called before onCreateView sends the request.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Same timing rule as setType: call it before the dialog creates its view.
     */
    public void setRequireType(String requireType) {
        this.requireType = requireType;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Width is four fifths of the screen, e.g. 720 px gives 576 px.
        layoutParams.width = ScreenUtils.getScreenWidth(getActivity().getApplicationContext()) * 4 / 5;
        dialogWindow.setAttributes(layoutParams);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call mTxtBondExplain is null, which is why onResponse checks it before
        // writing a reply that arrives late.
        unbinder.unbind();
    }

    //知道了，关闭对话框
    @OnClick(R.id.txt_show_deposit_confirm)
    public void onViewClicked() {
        dismiss();
    }

    public class MyOnCompleteListener implements JsonRequest.OnCompleteListener {
        @Override
        public void onGetDataStart(boolean isShowLoading) {
            mProgressDialog.show();
        }

        @Override
        public void onGetDataStop(boolean isShowLoading) {
            // Dismissal depends on isShowLoading, although the start callback shows the dialog
            // unconditionally.
            if (isShowLoading && mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }

        @Override
        public void onResponse(JSONObject response, int what) {
            switch (what) {
                case GET_MT_BOND_EXPLAIN:
                    int httpCode2 = response.optInt("httpCode");
                    if (httpCode2 == 200) {
                        JSONObject data2 = response.optJSONObject("data");
                        // Guards against a 200 reply without "data"; any other code leaves the
                        // text unchanged and shows no message.
                        if (data2 != null && mTxtBondExplain != null) {
                            // optString gives an empty text if the reply has no bondExplain.
                            mTxtBondExplain.setText(data2.optString("bondExplain"));
                        }
                    }
                    break;
            }
        }

        @Override
        public void onErrorResponse(VolleyError error, int what) {

        }
    }
}
