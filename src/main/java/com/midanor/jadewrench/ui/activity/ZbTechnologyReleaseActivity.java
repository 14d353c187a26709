/*
 * Runs a three-step form that publishes a technical-scheme tender, or edits one. Each tap of the
 * next button checks the visible step, copies its fields into the shared params map and moves
 * status forward. The last step posts params to the publish endpoint. initData restores an unsent
 * draft from the "technologyJson" preference. When an id extra is present, it also requests the
 * saved record, and the reply fills the same widgets through setReleaseData. Drafts are written
 * only while id is empty and are cleared after a successful publish.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MtEngineerTypeBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.dialog.ListDialog;
import com.midanor.jadewrench.ui.dialog.MtEngineerTypeDialogFragment;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.UploadImageRecycleViewNew;
import com.midanor.jadewrench.ui.widget.datePick.DatePicker;
import com.midanor.jadewrench.ui.widget.datePick.DateUtils;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The step index lives in status, and upViewStatus turns it into header colours and panel
 * visibility. Taps on the step headers can only move it backward, while putStatusData moves it
 * forward only after that step's check passes.
 */
public class ZbTechnologyReleaseActivity extends BaseCommonActivity {

    /**
     * The three step panels are ll_release_show1, ll_release_show2 and ll_release_show4, holding
     * steps 1, 2 and 3; upViewStatus makes exactly one of them visible for each valid status.
     */
    @BindView(R.id.ll_release_show1)
    LinearLayout mLlReleaseShow1;
    @BindView(R.id.txt_release1)
    TextView mTxtRelease1;
    @BindView(R.id.txt_release_content1)
    TextView mTxtReleaseContent1;
    @BindView(R.id.edit_engineer_technology_chname)
    EditText mEditEngineerTechnologyChname;
    @BindView(R.id.edit_engineer_name)
    EditText mEditEngineerName;
    @BindView(R.id.txt_engineer_type)
    TextView mTxtEngineerType;
    @BindView(R.id.txt_engineer_area)
    TextView mTxtEngineerArea;
    @BindView(R.id.edit_engineer_address)
    EditText mEditEngineerAddress;
    @BindView(R.id.edit_engineer_content)
    EditText mEditEngineerContent;
    @BindView(R.id.edit_engineer_build_price)
    EditText mEditEngineerBuildPrice;
    @BindView(R.id.edit_engineer_pay_method)
    EditText mEditEngineerPayMethod;
    /**
     * The deadline shows a default set in initData, may be replaced by a restored auctionDate or
     * by the date picker, is checked in isTrueData1 and is stored under "auctionDate".
     */
    @BindView(R.id.txt_engineer_deadline)
    TextView mTxtEngineerDeadline;
    @BindView(R.id.ll_release_show2)
    LinearLayout mLlReleaseShow2;
    @BindView(R.id.btn_release_next)
    Button mBtnReleaseNext;
    @BindView(R.id.edit_engineer_limit_time)
    EditText mEditEngineerLimitTime;
    @BindView(R.id.txt_engineer_invoice)
    TextView mTxtEngineerInvoice;
    /**
     * Each of the three image lists reports its uploads through the SaveImgListener set in
     * initData, which keeps the list as a JSON string in positionPicture, drawingPicture or
     * environmentPicture.
     */
    @BindView(R.id.rv_engineer_order)
    UploadImageRecycleViewNew mRvEngineerOrder;
    @BindView(R.id.rv_engineer_drawing)
    UploadImageRecycleViewNew mRvEngineerDrawing;
    @BindView(R.id.rv_engineer_environment)
    UploadImageRecycleViewNew mRvEngineerEnvironment;
    @BindView(R.id.edit_engineer_detail)
    EditText mEditEngineerDetail;
    @BindView(R.id.txt_release2)
    TextView mTxtRelease2;
    @BindView(R.id.txt_release_content2)
    TextView mTxtReleaseContent2;
    /**
     * These connector lines sit between the step circles; upViewStatus colours one only once the
     * step after it is reached.
     */
    @BindView(R.id.view_release21)
    View mViewRelease21;
    @BindView(R.id.view_release22)
    View mViewRelease22;
    @BindView(R.id.ll_release_show4)
    LinearLayout mLlReleaseShow4;
    @BindView(R.id.edit_engineer_contact)
    EditText mEditEngineerContact;
    @BindView(R.id.edit_engineer_contact_style)
    EditText mEditEngineerContactStyle;
    @BindView(R.id.view_release31)
    View mViewRelease31;
    @BindView(R.id.txt_release4)
    TextView mTxtRelease4;
    @BindView(R.id.txt_release_content4)
    TextView mTxtReleaseContent4;
    @BindView(R.id.view_release42)
    View mViewRelease42;

    /**
     * This is the current step, kept between 1 and 3 by onViewClicked and putStatusData; the
     * switches in upViewStatus and putStatusData ignore any other value.
     */
    int status = 1;
    /**
     * This one map serves as both the saved draft and the POST body. Each step adds its keys, and
     * initData may replace the map with a restored draft, so keys from earlier sessions stay in
     * it.
     */
    Map<String, String> params = new HashMap<>();
    /**
     * These request codes are passed to JsonRequest.doPost and come back to onResponse to tell the
     * publish reply from the detail reply.
     */
    public static final int GET_MT_PROJECT_TECHNOLOGY_PUBLISH = 1;
    public static final int GET_TECHNOLOGY_UPDATE_DETAIL = 2;
    MtEngineerTypeBean bean = new MtEngineerTypeBean();

    /**
     * These are set by the type dialog or setReleaseData. The code, not the name, is what
     * isTrueData1 requires.
     */
    private String projectTypeCode = "";
    private String projectType = "";
    /**
     * Region names and codes come from chooseArea or setReleaseData. The area pair is cleared when
     * the user picks only down to city level.
     */
    private String contactProvince = "";
    private String contactPcode = "";
    private String contactCity = "";
    private String contactCcode = "";
    private String contactArea = "";
    private String contactAcode = "";
    /**
     * This holds the invoice label itself, not its SelectBean id. Its first value matches the
     * first dialog option, but setReleaseData can make it null if the source map lacks the key.
     */
    private String taxRequirements = "无";

    /**
     * Each holds a JSON array of uploaded entries, or "" when its list is empty; isTrueData2
     * requires all three to be non-empty.
     */
    private String positionPicture = "";
    private String drawingPicture = "";
    private String environmentPicture = "";
    private String id = "";//修改时回显id
    private int isRepublish = 0;//2为修改

    @Override
    public int setLayoutResID() {
        // The soft input mode is set before the layout is returned. It keeps the keyboard hidden
        // on entry and pans the window instead of resizing it when a field gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_zb_technology_release;
    }

    @Override
    public void initData() {
        // This may be null when no extra is given; every later check uses TextUtils.isEmpty, which
        // treats null and "" alike.
        id = getIntent().getStringExtra("id");
        isRepublish = getIntent().getIntExtra("isRepublish", 0);
        setTitle("技术方案招标-发布");
        upViewStatus();
        // The draft is read whether or not an id is present. When editing, the server detail later
        // passes through setReleaseData again and overwrites what the draft filled in.
        String technologyJson = PreferencesUtils.getString(getApplicationContext(), "technologyJson");
        // The default deadline comes from CommonUtils.getOldDate(30). setReleaseData replaces it
        // with a restored "auctionDate".
        mTxtEngineerDeadline.setText(CommonUtils.getOldDate(30));
        // The whole draft map becomes params, so keys from a draft that only reached step 1 stay
        // absent until that step is completed again.
        if (!TextUtils.isEmpty(technologyJson)) {
            params = new Gson().fromJson(technologyJson, new TypeToken<Map<String, String>>() {
            }.getType());
            setReleaseData(params);
        } else {
            // With no draft, each image list is still given empty data so it starts out blank.
            mRvEngineerOrder.setImgData("", "");
            mRvEngineerDrawing.setImgData("", "");
            mRvEngineerEnvironment.setImgData("", "");
        }

        mRvEngineerOrder.setImageListener(new UploadImageRecycleViewNew.SaveImgListener() {
            @Override
            public void saveImgData(List<String> upInfo, ArrayList<String> dataList) {
                // When the user removes every image, the field goes back to "", which makes
                // isTrueData2 reject step 2 again.
                if (upInfo.size() > 0) {
                    positionPicture = new Gson().toJson(upInfo);
                } else {
                    positionPicture = "";
                }
            }
        });
        mRvEngineerDrawing.setImageListener(new UploadImageRecycleViewNew.SaveImgListener() {
            @Override
            public void saveImgData(List<String> upInfo, ArrayList<String> dataList) {
                if (upInfo.size() > 0) {
                    drawingPicture = new Gson().toJson(upInfo);
                } else {
                    drawingPicture = "";
                }
            }
        });
        mRvEngineerEnvironment.setImageListener(new UploadImageRecycleViewNew.SaveImgListener() {
            @Override
            public void saveImgData(List<String> upInfo, ArrayList<String> dataList) {
                if (upInfo.size() > 0) {
                    environmentPicture = new Gson().toJson(upInfo);
                } else {
                    environmentPicture = "";
                }
            }
        });
        // Editing mode fetches the saved record; the reply arrives in onResponse under
        // GET_TECHNOLOGY_UPDATE_DETAIL.
        if (!TextUtils.isEmpty(id)) {
            getUpdateData(id);
        } else {
            // A new tender starts with the contact name and phone from preferences, and step 3 can
            // still change them.
            mEditEngineerContact.setText(PreferencesUtils.getString(BaseApplication.getContext(), "realName", ""));
            mEditEngineerContactStyle.setText(PreferencesUtils.getString(BaseApplication.getContext(), "mobilePhone"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is attached right after super.onCreate, so the price field must already be
        // bound by then.
        mEditEngineerBuildPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 删除“.”后面超过2位后的数据
                if (s.toString().contains(".")) {
                    // This cuts the text to two decimals. For example, "12.345" has length 6 and
                    // its dot at index 2, so 6-1-2=3 exceeds 2, and subSequence(0, 5) leaves
                    // "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        mEditEngineerBuildPrice.setText(s);
                        mEditEngineerBuildPrice.setSelection(s.length());
                    }
                }
                // A lone "." is turned into "0." and the cursor is placed after it at index 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    mEditEngineerBuildPrice.setText(s);
                    mEditEngineerBuildPrice.setSelection(2);
                }

                // A leading zero may only be followed by a dot. For example, "05" has "5" in its
                // second place, so the text is cut back to "0", while "0.5" is kept.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mEditEngineerBuildPrice.setText(s.subSequence(0, 1));
                        mEditEngineerBuildPrice.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void getUpdateData(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // The final true argument is passed the same way in requestData as well.
        JsonRequest.doPost(this.getClass(), "https://api.backend.example/app-web/mt/technologyInformation/getTechnologyUpdateDetail", GET_TECHNOLOGY_UPDATE_DETAIL, params, this, true);
    }

    /**
     * Fills every form widget and selection field from one string map, used both for a restored
     * draft and for the server detail. Keys missing from the map come back as null and leave the
     * matching field blank.
     */
    private void setReleaseData(Map<String, String> map) {
        mEditEngineerTechnologyChname.setText(map.get("technicalName"));
        mEditEngineerName.setText(map.get("projectName"));
        projectType = map.get("projectType");
        mTxtEngineerType.setText(projectType);
        projectTypeCode = map.get("projectTypeCode");
        contactProvince = map.get("contactProvince");
        contactPcode = map.get("contactPcode");
        contactCity = map.get("contactCity");
        contactCcode = map.get("contactCcode");
        contactArea = map.get("contactArea");
        contactAcode = map.get("contactAcode");
        // The area label is built by joining the names. For a city-level pick, contactArea is ""
        // and only province plus city appears; without a province the label shows the prompt text
        // instead.
        mTxtEngineerArea.setText(TextUtils.isEmpty(contactProvince) ? "请选择" : (contactProvince + contactCity + contactArea));
        mEditEngineerAddress.setText(map.get("contactAddress"));
        mEditEngineerContent.setText(map.get("packageContent"));
        mEditEngineerBuildPrice.setText(map.get("priceLimit"));
        mEditEngineerPayMethod.setText(map.get("paymentMethod"));
        // The deadline is replaced only when the map has a value, so a draft saved before step 1
        // was finished keeps the default date.
        if (!TextUtils.isEmpty(map.get("auctionDate"))) {
            mTxtEngineerDeadline.setText(map.get("auctionDate"));
        }
        mEditEngineerLimitTime.setText(map.get("timeRequirements"));
        taxRequirements = map.get("taxRequirements");
        // When no invoice value is restored, the label falls back to the same prompt text used for
        // the area.
        mTxtEngineerInvoice.setText(TextUtils.isEmpty(taxRequirements) ? "请选择" : taxRequirements);
        positionPicture = map.get("positionPicture");
        // The stored JSON string is handed back to the image list as both of its arguments, and an
        // empty value resets the list.
        if (!TextUtils.isEmpty(positionPicture)) {
            mRvEngineerOrder.setImgData(positionPicture, positionPicture);
        } else {
            mRvEngineerOrder.setImgData("", "");
        }
        drawingPicture = map.get("drawingPicture");
        if (!TextUtils.isEmpty(drawingPicture)) {
            mRvEngineerDrawing.setImgData(drawingPicture, drawingPicture);
        } else {
            mRvEngineerDrawing.setImgData("", "");
        }
        environmentPicture = map.get("environmentPicture");
        if (!TextUtils.isEmpty(environmentPicture)) {
            mRvEngineerEnvironment.setImgData(environmentPicture, environmentPicture);
        } else {
            mRvEngineerEnvironment.setImgData("", "");
        }
        mEditEngineerDetail.setText(map.get("engineeringDetails"));
        mEditEngineerContact.setText(map.get("contactMan"));
        mEditEngineerContactStyle.setText(map.get("contactPhone"));
    }

    @Override
    public void onResponse(JSONObject jsonObject, int requestCode) {
        switch (requestCode) {
            case GET_MT_PROJECT_TECHNOLOGY_PUBLISH:
                // Success is judged only by the "httpCode" field of the body being 200; any other
                // value shows the server's "msg" as a toast.
                if (jsonObject.optInt("httpCode") == 200) {
                    MobclickAgent.onEvent(BaseApplication.getContext(), "mt_technology_publish", "底栏首页_发布技术方案_填写资料");
                    // Only a new tender owns the draft, so the draft is cleared just in that case;
                    // an edit leaves any draft in place.
                    if (TextUtils.isEmpty(id)) {
                        PreferencesUtils.putString(getApplicationContext(), "technologyJson", "");
                    }
                    // The form closes first, and then the success screen opens with intentType 4
                    // and tabNum 2.
                    finish();
                    startActivity(new Intent(this, MtReleaseSuccessActivity.class).putExtra("intentType", 4).putExtra("tabNum", 2));
                } else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }
                break;
            case GET_TECHNOLOGY_UPDATE_DETAIL:
                if (jsonObject.optInt("httpCode") == 200) {
                    // The "data" object is read as a flat string map, so its keys must match the
                    // ones setReleaseData reads.
                    Map<String, String> map = new Gson().fromJson(jsonObject.optJSONObject("data").toString(), new TypeToken<Map<String, String>>() {
                    }.getType());
                    setReleaseData(map);
                } else {
                    ToastUtils.show(getApplicationContext(), jsonObject.optString("msg"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * The step-header targets choose1, choose2 and choose4 stand for steps 1, 2 and 3.
     */
    @OnClick({R.id.rl_release_choose1, R.id.rl_release_choose2, R.id.rl_release_choose4, R.id.btn_release_next, R.id.txt_engineer_type, R.id.txt_engineer_deadline, R.id.txt_engineer_invoice, R.id.txt_engineer_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_release_choose1://任务一
                // A header tap can only go back. For example, at status 3, tapping the second
                // header sets status to 2, while tapping the third header does nothing.
                if (status > 1) {
                    status = 1;
                    upViewStatus();
                }
                break;
            case R.id.rl_release_choose2://任务二
                if (status > 2) {
                    status = 2;
                    upViewStatus();
                }
                break;
            case R.id.rl_release_choose4://任务三
                if (status > 3) {
                    status = 3;
                    upViewStatus();
                }
                break;
            // Moving forward and publishing both go through putStatusData, which first checks the
            // current step.
            case R.id.btn_release_next:
                putStatusData();
                break;
            case R.id.txt_engineer_type:
                MtEngineerTypeDialogFragment dialogFragment = new MtEngineerTypeDialogFragment();
                dialogFragment.setTypeDataListener(new MtEngineerTypeDialogFragment.OnItemClickCallback() {
                    @Override
                    public void onClick(View view, MtEngineerTypeBean.DataBean bean) {
                        // The type code is kept for the check and for params, and the name is kept
                        // for display and for params.
                        projectTypeCode = bean.getEngineeringTypeCode();
                        projectType = bean.getEngineeringTypeName();
                        mTxtEngineerType.setText(bean.getEngineeringTypeName());
                    }
                });
                dialogFragment.show(getSupportFragmentManager(), "engineerType");
                break;
            case R.id.txt_engineer_deadline://日期选择
                DialogUtils.showDateDialog(this, new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month,
                                             String day) {
                        // The picked parts are joined with hyphens; isTrueData1 later checks this
                        // text with DateUtils.
                        mTxtEngineerDeadline.setText(year + '-' + month + '-' + day);
                    }
                });
                break;
            case R.id.txt_engineer_invoice://发票类型
                // The options are rebuilt on every tap. Only the chosen description is kept, so
                // the server receives the label text.
                List<SelectBean> taxData = new ArrayList<>();
                taxData.add(new SelectBean("0", "无"));
                taxData.add(new SelectBean("1", "普通发票"));
                taxData.add(new SelectBean("2", "增值税普通发票"));
                taxData.add(new SelectBean("3", "增值税专用发票"));
                taxData.add(new SelectBean("4", "收款收据"));

                DialogUtils.showSingleDialog(this, taxData, new ListDialog.OnItemClickCallback() {
                    @Override
                    public void onClick(View view, SelectBean bean) {
                        taxRequirements = bean.getDec();
                        mTxtEngineerInvoice.setText(bean.getDec());
                    }
                });
                break;
            case R.id.txt_engineer_area://地区选择
                // This opens the region dialog, whose callbacks fill the contact region fields.
                chooseArea();
                break;
            default:
                break;
        }
    }

    /**
     * Each step copies its fields into params only after its check passes, so params never holds
     * data from a step that failed its check.
     */
    private void putStatusData() {
        switch (status) {
            case 1:
                if (isTrueData1()) {
                    MobclickAgent.onEvent(BaseApplication.getContext(), "mt_technology_publish_success", "底栏首页_发布技术方案_发布按钮");
                    // The step moves forward and the view is redrawn before the fields are copied.
                    // The copy still reads the fields, which stay bound while their panel is
                    // hidden.
                    status++;
                    upViewStatus();
                    params.put("technicalName", mEditEngineerTechnologyChname.getText().toString().trim());
                    params.put("projectName", mEditEngineerName.getText().toString().trim());
                    params.put("projectType", projectType);
                    params.put("projectTypeCode", projectTypeCode);
                    params.put("contactProvince", contactProvince);
                    params.put("contactPcode", contactPcode);
                    params.put("contactCity", contactCity);
                    params.put("contactCcode", contactCcode);
                    params.put("contactArea", contactArea);
                    params.put("contactAcode", contactAcode);
                    params.put("contactAddress", mEditEngineerAddress.getText().toString().trim());
                    params.put("packageContent", mEditEngineerContent.getText().toString().trim());
                    params.put("priceLimit", mEditEngineerBuildPrice.getText().toString().trim());
                    params.put("paymentMethod", mEditEngineerPayMethod.getText().toString().trim());
                    params.put("auctionDate", mTxtEngineerDeadline.getText().toString().trim());
                    // The draft is saved after each finished step, but only for a new tender, so
                    // editing a record never touches it.
                    if (TextUtils.isEmpty(id)) {
                        PreferencesUtils.putString(getApplicationContext(), "technologyJson", new Gson().toJson(params));
                    }
                }
                break;
            case 2:
                // Step 2 adds the completion time, the invoice label, the three picture JSON
                // strings and the details.
                if (isTrueData2()) {
                    status++;
                    upViewStatus();
                    params.put("timeRequirements", mEditEngineerLimitTime.getText().toString().trim());
                    params.put("taxRequirements", taxRequirements);
                    params.put("positionPicture", positionPicture);
                    params.put("drawingPicture", drawingPicture);
                    params.put("environmentPicture", environmentPicture);
                    params.put("engineeringDetails", mEditEngineerDetail.getText().toString().trim());
                    if (TextUtils.isEmpty(id)) {
                        PreferencesUtils.putString(getApplicationContext(), "technologyJson", new Gson().toJson(params));
                    }
                }
                break;
            case 3:
                // In edit mode (isRepublish of 2), the post is sent only after the user confirms
                // the tip dialog. Cancelling keeps the form on step 3.
                if (isTrueData4()) {
                    if (isRepublish == 2) {
                        DialogUtils.showTipDialog("您确定要修改？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
                            @Override
                            public void onConfirm(View view) {
                                requestData();
                            }

                            @Override
                            public void onCancel(View view) {

                            }

                        });
                    } else {
                        requestData();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Adds the contact fields and edit markers to params, posts the whole map and saves the draft
     * again. Step 3 checks run in putStatusData before this is called.
     */
    private void requestData() {
        params.put("contactMan", mEditEngineerContact.getText().toString().trim());
        params.put("contactPhone", mEditEngineerContactStyle.getText().toString().trim());
        // An id is sent only when editing, so a new tender is posted without an "id" key.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        // isRepublish is sent as a string, such as "0" for a new tender or "2" for an edit.
        params.put("isRepublish", isRepublish + "");
        JsonRequest.doPost(this.getClass(), "https://api.backend.example/app-web/mt/technologyInformation/publish", GET_MT_PROJECT_TECHNOLOGY_PUBLISH, params, this, true);
        // The draft, now including the contact fields, is saved before the reply arrives, so a
        // failed publish leaves it ready to restore.
        if (TextUtils.isEmpty(id)) {
            PreferencesUtils.putString(getApplicationContext(), "technologyJson", new Gson().toJson(params));
        }
    }

    private void chooseArea() {
        // An empty list is passed to the address dialog on every call.
        List bangList = new ArrayList();
        DialogUtils.showAddressDialog(this, bangList, true, new AddressDialog.OnSelectedListener() {
            @Override
            public void onGetCity(String code1, String name1, String code2, String name2) {
                // A city-level pick clears the area name and code, so a district from an earlier
                // pick does not stay with a new city.
                contactProvince = name1;
                contactCity = name2;
                contactArea = "";
                contactPcode = code1;
                contactCcode = code2;
                contactAcode = "";
                mTxtEngineerArea.setText(name1 + name2);
            }

            @Override
            public void onGetArea(String code1, String name1, String code2, String name2, String code3, String name3) {
                // A district-level pick sets all three name and code pairs and shows them joined,
                // such as province, city and district run together.
                contactProvince = name1;
                contactCity = name2;
                contactArea = name3;
                contactPcode = code1;
                contactCcode = code2;
                contactAcode = code3;
                mTxtEngineerArea.setText(name1 + name2 + name3);
            }

        });
    }

    /**
     * 视图状态
     */
    private void upViewStatus() {
        // Steps up to status are drawn in the accent colour, later steps in grey, and a connector
        // is coloured only once the step it leads to is reached. One panel is shown, and the
        // button reads "下一步" until step 3, where it reads "发布".
        switch (status) {
            case 1:
                // Step 1 is always highlighted, since status never drops below 1.
                mTxtRelease1.setBackgroundResource(R.drawable.bg_circle_7c0000);
                mTxtRelease1.setTextColor(getResources().getColor(R.color.white));
                mTxtReleaseContent1.setTextColor(getResources().getColor(R.color.color_7c0000));
                mViewRelease21.setBackgroundResource(R.color.color_b6b6b6);
                mViewRelease22.setBackgroundResource(R.color.color_b6b6b6);
                mTxtRelease2.setBackgroundResource(R.drawable.bg_circle_b6b6b6_ffffff);
                mTxtRelease2.setTextColor(getResources().getColor(R.color.color_2d2d2d));
                mTxtReleaseContent2.setTextColor(getResources().getColor(R.color.color_2d2d2d));
                mViewRelease31.setBackgroundResource(R.color.color_b6b6b6);
                mViewRelease42.setBackgroundResource(R.color.color_b6b6b6);
                mTxtRelease4.setBackgroundResource(R.drawable.bg_circle_b6b6b6_ffffff);
                mTxtRelease4.setTextColor(getResources().getColor(R.color.color_2d2d2d));
                mTxtReleaseContent4.setTextColor(getResources().getColor(R.color.color_2d2d2d));
                mLlReleaseShow1.setVisibility(View.VISIBLE);
                mLlReleaseShow2.setVisibility(View.GONE);
                mLlReleaseShow4.setVisibility(View.GONE);
                mBtnReleaseNext.setText("下一步");
                break;
            case 2:
                mTxtRelease1.setBackgroundResource(R.drawable.bg_circle_7c0000);
                mTxtRelease1.setTextColor(getResources().getColor(R.color.white));
                mTxtReleaseContent1.setTextColor(getResources().getColor(R.color.color_7c0000));
                mViewRelease21.setBackgroundResource(R.color.color_7c0000);
                mViewRelease22.setBackgroundResource(R.color.color_7c0000);
                mTxtRelease2.setBackgroundResource(R.drawable.bg_circle_7c0000);
                mTxtRelease2.setTextColor(getResources().getColor(R.color.white));
                mTxtReleaseContent2.setTextColor(getResources().getColor(R.color.color_7c0000));
                mViewRelease31.setBackgroundResource(R.color.color_b6b6b6);
                mViewRelease42.setBackgroundResource(R.color.color_b6b6b6);
                mTxtRelease4.setBackgroundResource(R.drawable.bg_circle_b6b6b6_ffffff);
                mTxtRelease4.setTextColor(getResources().getColor(R.color.color_2d2d2d));
                mTxtReleaseContent4.setTextColor(getResources().getColor(R.color.color_2d2d2d));
                mLlReleaseShow1.setVisibility(View.GONE);
                mLlReleaseShow2.setVisibility(View.VISIBLE);
                mLlReleaseShow4.setVisibility(View.GONE);
                mBtnReleaseNext.setText("下一步");
                break;
            case 3:
                mTxtRelease1.setBackgroundResource(R.drawable.bg_circle_7c0000);
                mTxtRelease1.setTextColor(getResources().getColor(R.color.white));
                mTxtReleaseContent1.setTextColor(getResources().getColor(R.color.color_7c0000));
                mViewRelease21.setBackgroundResource(R.color.color_7c0000);
                mViewRelease22.setBackgroundResource(R.color.color_7c0000);
                mTxtRelease2.setBackgroundResource(R.drawable.bg_circle_7c0000);
                mTxtRelease2.setTextColor(getResources().getColor(R.color.white));
                mTxtReleaseContent2.setTextColor(getResources().getColor(R.color.color_7c0000));
                mViewRelease31.setBackgroundResource(R.color.color_7c0000);
                mViewRelease42.setBackgroundResource(R.color.color_7c0000);
                // At step 3 every circle, caption and connector is highlighted, and the button
                // label changes to the publish text.
                mTxtRelease4.setBackgroundResource(R.drawable.bg_circle_7c0000);
                mTxtRelease4.setTextColor(getResources().getColor(R.color.white));
                mTxtReleaseContent4.setTextColor(getResources().getColor(R.color.color_7c0000));
                mLlReleaseShow1.setVisibility(View.GONE);
                mLlReleaseShow2.setVisibility(View.GONE);
                mLlReleaseShow4.setVisibility(View.VISIBLE);
                mBtnReleaseNext.setText("发布");
                break;
            default:
                break;
        }
    }

    /**
     * Checks the contact name and then the phone; only emptiness after trimming is checked, not
     * the format of the number.
     */
    private boolean isTrueData4() {
        if (TextUtils.isEmpty(mEditEngineerContact.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写联系人姓名 ");
            return false;
        } else if (TextUtils.isEmpty(mEditEngineerContactStyle.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入联系人手机号码 ");
            return false;
        }
        return true;
    }

    /**
     * Checks step 2 and stops at the first problem with one toast. The invoice is not checked
     * because it always has a label unless setReleaseData cleared it.
     */
    private boolean isTrueData2() {
        if (TextUtils.isEmpty(mEditEngineerLimitTime.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写方案完成时间要求");
            return false;
        }
        // The picture checks read the JSON strings kept by the image listeners, not the image
        // lists themselves.
        if (TextUtils.isEmpty(positionPicture)) {
            ToastUtils.show(getApplicationContext(), "请上传方案所涉及位置图片");
            return false;
        }
        if (TextUtils.isEmpty(drawingPicture)) {
            ToastUtils.show(getApplicationContext(), "请上传图纸图片");
            return false;
        }
        if (TextUtils.isEmpty(environmentPicture)) {
            ToastUtils.show(getApplicationContext(), "请上传周边环境图片");
            return false;
        }
        return true;
    }

    /**
     * Checks step 1 in the order the fields appear and toasts only the first failure. For example,
     * if both names are empty, only the technical-name message appears.
     */
    private boolean isTrueData1() {
        if (TextUtils.isEmpty(mEditEngineerTechnologyChname.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写技术方案名称");
            return false;
        }
        if (TextUtils.isEmpty(mEditEngineerName.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写工程名称");
            return false;
        }
        // The type and region are checked by their codes, because the labels can hold prompt text.
        if (TextUtils.isEmpty(projectTypeCode)) {
            ToastUtils.show(getApplicationContext(), "请选择工程类型");
            return false;
        }
        if (TextUtils.isEmpty(contactPcode)) {
            ToastUtils.show(getApplicationContext(), "请选择工程所在地区 ");
            return false;
        }
        if (TextUtils.isEmpty(mEditEngineerAddress.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写工程详细地址 ");
            return false;
        }
        if (TextUtils.isEmpty(mEditEngineerContent.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写发包内容");
            return false;
        }
        if (TextUtils.isEmpty(mEditEngineerBuildPrice.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写方案限价");
            return false;
        }
        if (TextUtils.isEmpty(mEditEngineerPayMethod.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请填写付款方式");
            return false;
        }
        // When DateUtils.isAfterToday returns true for the deadline text, the step is rejected. A
        // ParseException is only printed, and the step then passes.
        try {
            if (DateUtils.isAfterToday(mTxtEngineerDeadline.getText().toString().trim())) {
                ToastUtils.show(getApplicationContext(), "截止时间需大于今天");
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name here must match the one in onPause so the start and end of the visit pair
        // up.
        MobclickAgent.onPageStart("满堂-发布技术方案页面"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂-发布技术方案页面");
    }

    @Override
    public void onBackPressed() {
        // An analytics event is logged on leaving only if the technical name has been typed. The
        // back press always goes through to super.
        if (!TextUtils.isEmpty(mEditEngineerTechnologyChname.getText().toString().trim())) {
            MobclickAgent.onEvent(BaseApplication.getContext(), "mt_technology_publish", "底栏首页_发布技术方案_填写资料");
        }
        super.onBackPressed();
    }
}
