/*
 * Shows a centred dialog with a contact name and phone, plus a project address in the second mode,
 * loaded from the server for one bid. The caller sets the bid id, mode and endpoint through
 * setShowContact before the dialog is shown, because onCreateView reads them to choose and send
 * the request. The reply arrives in MyOnCompleteListener, which fills the text views and stores
 * the phone that the call button dials. onStart then sizes the window to four fifths of the screen
 * width.
 */
package com.midanor.jadewrench.ui.dialog;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.blankj.utilcode.utils.PhoneUtils;
import com.blankj.utilcode.utils.ScreenUtils;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 第一个为查看商家联系方式对话框
 * 第二个为查看已投标招标详情联系方式弹框
 */
public class MtShowContactDialogFragment extends DialogFragment {

    /**
     * Request code passed to JsonRequest and matched in onResponse; both request paths use it.
     */
    public static final int GET_MT_TENDER_BID_CONTACT = 1;

    @BindView(R.id.txt_contact_info)    //联系人和电话
            TextView mTxtContactInfo;
    @BindView(R.id.txt_contact_address) //工程地址
            TextView mTxtContactAddress;
    Unbinder unbinder;

    /**
     * Set only from a successful reply; while it stays empty, the call button does nothing.
     */
    private String phone = "";//电话号码
    private String bidId = "";
    private String url = "";
    private int intentType = 1;//1为招标 2位已投标中

    private ProgressDialog mProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_mt_show_contact, container);
        unbinder = ButterKnife.bind(this, v);
        // Created before either request is sent, because onGetDataStart shows it as soon as
        // loading begins.
        mProgressDialog = new ProgressDialog(getContext());
        if (intentType == 1) {//招标，不显示工程地址
            getPublishData();
            mTxtContactAddress.setVisibility(View.INVISIBLE);//占位保留texView
        } else {
            getBidData();
        }
        return v;
    }

    /**
     * Must run before the dialog is shown; a later call does not send a new request, because only
     * onCreateView sends one.
     */
    public void setShowContact(String bidId, int intentType, String url) {
        this.bidId = bidId;
        this.intentType = intentType;
        this.url = url;
    }

    //请求发布标讯获取招标商家信息
    private void getPublishData() {
        Map<String, String> params = new HashMap<>();
        // Only bidId is sent and the mode is not, so the endpoint in url alone decides which
        // contact comes back.
        params.put("bidId", bidId);
        JsonRequest.doPost(getContext().getClass(), url, GET_MT_TENDER_BID_CONTACT, params, new MyOnCompleteListener(), true);
    }

    //请求投标商家信息
    private void getBidData() {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId);
        JsonRequest.doPost(getContext().getClass(), url, GET_MT_TENDER_BID_CONTACT, params, new MyOnCompleteListener(), true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.img_contact_call, R.id.img_contact_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_contact_call:
                // With no phone yet, the tap is ignored and the dialog stays open.
                if (!TextUtils.isEmpty(phone)) {
                    PhoneUtils.dial(getActivity(), phone);//打电话
                    dismiss();//关闭弹框
                }
                break;
            case R.id.img_contact_close://关闭按钮
                dismiss();
                break;
        }
    }

    public class MyOnCompleteListener implements JsonRequest.OnCompleteListener {
        @Override
        public void onGetDataStart(boolean isShowLoading) {
            // Shown whatever isShowLoading says, while onGetDataStop dismisses it only when the
            // flag is true.
            mProgressDialog.show();
        }

        @Override
        public void onGetDataStop(boolean isShowLoading) {
            if (isShowLoading && mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }

        @Override
        public void onResponse(JSONObject response, int what) {
            switch (what) {
                case GET_MT_TENDER_BID_CONTACT:
                    int httpCode = response.optInt("httpCode");
                    if (httpCode == 200) {
                        // optJSONObject returns null when "data" is absent, so the reply is
                        // skipped then.
                        JSONObject data = response.optJSONObject("data");
                        if (data == null) {
                            break;
                        }
                        // Stored before the view check, so dialing still works if the views have
                        // already been unbound.
                        phone = data.optString("contactPhone");
                        // Guards against a reply that arrives after onDestroyView, when unbind has
                        // set these fields to null.
                        if (mTxtContactInfo == null || mTxtContactAddress == null) {
                            break;
                        }
                        // For example, contactMan "A" and contactPhone "123" give "A    123", with
                        // four spaces between them.
                        mTxtContactInfo.setText(data.optString("contactMan") + "    " + data.optString("contactPhone"));
                        mTxtContactAddress.setText("工程地址：" + data.optString("contactAddress"));
                    } else {
                        // Any other httpCode shows the server's msg as a toast and leaves the text
                        // views unchanged.
                        ToastUtils.show(getActivity(),response.optString("msg"));
                    }
                    break;
            }
        }

        @Override
        public void onErrorResponse(VolleyError error, int what) {

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Multiplying before dividing keeps integer precision: a 1080 px wide screen gives 1080 *
        // 4 / 5 = 864 px.
        layoutParams.width = ScreenUtils.getScreenWidth(getActivity().getApplicationContext()) * 4 / 5;
        dialogWindow.setAttributes(layoutParams);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
