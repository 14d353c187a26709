/*
 * Shows a personal verification form with a name and an ID card number and submits it as a POST
 * request. When opened with status "1", it instead loads the stored details read-only. initData
 * picks the mode from the intent, the commit click validates and posts, and onResponse dispatches
 * on the request code that was passed to JsonRequest.doPost. Each request code must stay distinct
 * among this screen's requests.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.VerifyPersonBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/*
* 描述: 个人认证页面 
*/
public class VerifyPersonActivity extends BaseCommonActivity {

    public static final int GET_AU_PERSON_INFO = 1;
    public static final int GET_AU_PERSON_SUBMIT = 2;
    @BindView(R.id.edit_person_name)
    EditText mEditPersonName;
    @BindView(R.id.edit_person_cardNo)
    EditText mEditPersonCardNo;
    @BindView(R.id.btn_verify_commit)
    Button mBtnVerifyCommit;

    /**
     * Replaced in initData by the intent's "status" extra, which is null when the extra is
     * missing. Null, or any value other than "1", leaves the form editable.
     */
    private String status = "-1";// 认证状态

    @Override
    public void initData() {
        Intent intent = getIntent();
        status = intent.getStringExtra("status");
        setTitle("个人认证");

        //认证已通过时加载详情，禁止编辑和提交
        if (!TextUtils.isEmpty(status) && "1".equals(status)) {
            getDetailData();
            mEditPersonName.setEnabled(false);//不能编辑
            mEditPersonCardNo.setEnabled(false);//不能编辑
            mBtnVerifyCommit.setText("认证成功");
            mBtnVerifyCommit.setBackgroundResource(R.drawable.bg_radio_dedede);
            mBtnVerifyCommit.setEnabled(false);//不能点击
        }
    }

    /*
    *  获得认证详情
    * */
    private void getDetailData() {
        HashMap<String, String> map = new HashMap<>();
        JsonRequest.doPost(getClass(), "https://www.shop.example/app-web/au/authentication/personInfo", GET_AU_PERSON_INFO, map, this, true);
    }

    @OnClick(R.id.btn_verify_commit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_verify_commit:
                // A failed check has already shown its toast, so returning here only skips the
                // request.
                if (!isTrueData()) {
                    return;
                }
                getPageData();
                break;
            default:
                break;
        }
    }

    /*
* 获得页面数据
* */
    private void getPageData() {
        Map<String, String> map = new HashMap<>();
        map.put("realName", mEditPersonName.getText().toString().trim());
        //无论是否输入x，转换成大写X
        map.put("idCardNum", mEditPersonCardNo.getText().toString().trim().replace('x', 'X'));
        JsonRequest.doPost(getClass(), "https://www.shop.example/app-web/au/authentication/personSubmit", GET_AU_PERSON_SUBMIT, map, this, true);
    }


    /**
     * 请求成功返回
     */
    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode) {
            case GET_AU_PERSON_INFO:
                // Success is judged by the httpCode field in the JSON body. If that field is
                // missing, optInt returns 0, so the response takes the error branch and toasts
                // msg, which optString turns into an empty string when absent.
                if (response.optInt("httpCode") == 200) {//请求成功
                    VerifyPersonBean verifyPersonBean = new Gson().fromJson(response.toString(), VerifyPersonBean.class);
                    setVerifyData(verifyPersonBean.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_AU_PERSON_SUBMIT:
                if (response.optInt("httpCode") == 200) {//请求成功
                    // The name is read from the field again at response time, not from the
                    // submitted map. It matches what was sent only if the field is left unchanged
                    // while the request is in flight.
                    PreferencesUtils.putString(getApplicationContext(), "realName", mEditPersonName.getText().toString().trim());
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;

        }
    }

    /*
    * 设置认证详情页面数据
    * */
    private void setVerifyData(VerifyPersonBean.DataBean verifyPersonDataBean) {
        mEditPersonName.setText(verifyPersonDataBean.getRealName());
        mEditPersonCardNo.setText(verifyPersonDataBean.getIdCardNum());
    }

    /*
    * 验证数据的合法性
    *
    *@return true验证通过 false验证失败
    */
    private boolean isTrueData() {

        // Both checks trim first, so input made only of spaces counts as empty. The name is
        // checked first, so with both fields blank only the name toast appears.
        if (TextUtils.isEmpty(mEditPersonName.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写真实姓名");
            return false;
        }

        if (TextUtils.isEmpty(mEditPersonCardNo.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写身份证号码");
            return false;
        }
        return true;
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_verify_person;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // A child activity started with request code 1 that returns RESULT_OK makes
                    // this screen also finish with RESULT_OK, passing the result up to its own
                    // caller.
                    case 1:
                        setResult(RESULT_OK);
                        finish();
                        break;
                }
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // This page name must match the one given to onPageEnd in onPause exactly, or the
        // analytics library cannot pair the start and end of the visit.
        MobclickAgent.onPageStart("我的-登录页面-个人认证页面"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的-登录页面-个人认证页面"); //统计页面
    }
}
