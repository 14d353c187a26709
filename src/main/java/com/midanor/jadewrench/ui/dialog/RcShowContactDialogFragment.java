/*
 * Shows a centered dialog that loads a contact's name, phone and address and lets the user dial
 * that phone or close. It loads them by POSTing bidId to a caller-supplied url. setShowContact
 * must be called before the view is created, because onCreateView starts the request at once with
 * the current bidId and url. The response handler keeps the phone for the call button and fills
 * the bound TextViews only while they are still bound.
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

public class RcShowContactDialogFragment extends DialogFragment {
    @BindView(R.id.txt_contact_info)
    TextView mTxtContactInfo;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.txt_contact_address)
    TextView mTxtContactAddress;
    //请求码标记
    public static final int GET_MT_TENDER_BID_CONTACT = 1;
    /**
     * Stays empty until a successful response, and the call button does nothing while it is empty.
     */
    private String phone = "";
    //服务端数据返回提示
    private ProgressDialog mProgressDialog;
    private String bidId = "";
    private String url = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requested here, before the dialog's content view is set, for the feature to take effect.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去除对话框标题
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_rc_show_contact, container);
        unbinder = ButterKnife.bind(this, view);
        // A new progress dialog for each created view; the request callbacks show and dismiss it.
        mProgressDialog = new ProgressDialog(getContext());
        getBidContactData();
        return view;
    }

    //初始化数据
    public void setShowContact(String bidId, String url) {
        this.bidId = bidId;
        this.url = url;
    }

    //获取联系人的值
    private void getBidContactData() {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId);
        // Tags the request with GET_MT_TENDER_BID_CONTACT so onResponse can match the reply to it.
        JsonRequest.doPost(getContext().getClass(), url, GET_MT_TENDER_BID_CONTACT, params, new MyOnCompleteListener(), true);
    }

    //监听对话框联网请求结果
    public class MyOnCompleteListener implements JsonRequest.OnCompleteListener {

        @Override
        public void onGetDataStart(boolean isShowProgress) {
            // Shows the progress dialog whatever isShowProgress says.
            mProgressDialog.show();
        }

        @Override
        public void onGetDataStop(boolean isDismissProgress) {
            if (isDismissProgress && mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }

        @Override
        public void onResponse(JSONObject result, int requestCode) {
            if (requestCode == GET_MT_TENDER_BID_CONTACT) {
                // "httpCode" is a field inside the JSON body; any other value shows the body's
                // "msg" as a toast instead.
                if (result.optInt("httpCode") == 200) {
                    // A 200 response without a "data" object is skipped.
                    JSONObject jsonObject = result.optJSONObject("data");
                    if (jsonObject == null) {
                        return;
                    }
                    // The phone is kept even when the views below are gone.
                    phone = jsonObject.optString("contactPhone");
                    if (mTxtContactInfo == null || mTxtContactAddress == null) {
                        return;
                    }
                    // Name and phone are joined by four spaces on one line.
                    mTxtContactInfo.setText(jsonObject.optString("contactMan") + "    " + jsonObject.optString("contactPhone"));
                    mTxtContactAddress.setText("联系地址：" + jsonObject.optString("contactAddress"));
                } else {
                    ToastUtils.show(getActivity(), result.optString("msg"));
                }
            }
        }

        @Override
        public void onErrorResponse(VolleyError error, int requestCode) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; a response arriving after this finds them null and skips them.
        unbinder.unbind();
    }

    //呼叫
    @OnClick({ R.id.img_contact_call, R.id.img_contact_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_contact_call :
                // With no phone loaded yet, tapping call does nothing and the dialog stays open.
                if (!TextUtils.isEmpty(phone)) {
                    PhoneUtils.dial(getActivity(), phone);
                    dismiss();
                }
                break;
            case R.id.img_contact_close :
                dismiss();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置对话框显示的位置
        lp.gravity = Gravity.CENTER;
        // Integer math multiplies before dividing: a 1080-pixel-wide screen gives 1080 * 4 / 5 =
        // 864 pixels.
        lp.width = ScreenUtils.getScreenWidth(getActivity().getApplicationContext()) * 4 / 5 ; //根据自己的情况设置宽度的大小(这里占屏幕的4/5)
        dialogWindow.setAttributes(lp);
        // onStart runs each time the dialog starts, so these window settings are reapplied every
        // time it reappears.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }
}
