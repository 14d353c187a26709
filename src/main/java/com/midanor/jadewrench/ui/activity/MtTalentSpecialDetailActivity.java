/*
 * Shows a construction team resume fetched by the id in the launching intent, and lets the user
 * reveal and dial the contact, share the resume and toggle a collection mark. Every network call
 * goes through JsonRequest.doPost with this activity as listener, and onResponse dispatches on the
 * request code it gets back. Each successful detail response runs setTaskDetailData, which fills
 * the text views, refills both lists and chooses between the contact button and the contact block.
 * That method also stores the purchase flags, share link and phone number the click handlers read
 * later, so these hold their defaults until a detail response arrives. The detail is fetched again
 * on resume, after a successful contact request, and when login, purchase or verification screens
 * return OK.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.PhoneUtils;
import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.SpecialDeviceAdapter;
import com.midanor.jadewrench.adapter.TaskDetailAchieveAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.DeviceListBean;
import com.midanor.jadewrench.model.bean.MtTalentSpecialDetailBean;
import com.midanor.jadewrench.model.bean.PerformanceListBean;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 专业施工队简历详情页面
 */
public class MtTalentSpecialDetailActivity extends BaseCommonActivity {

  @BindView(R.id.txt_task_detail_title)
  TextView mTxtTaskDetailTitle;
  @BindView(R.id.txt_task_detail_workers)
  TextView mTxtTaskDetailWorkers;
  @BindView(R.id.txt_task_detail_update)
  TextView mTxtTaskDetailUpdate;
  @BindView(R.id.txt_task_detail_view_num)
  TextView mTxtTaskDetailViewNum;
  @BindView(R.id.txt_talent_task_kinds)
  TextView mTxtTalentTaskKinds;
  @BindView(R.id.txt_talent_task_professional)
  TextView mTxtTalentTaskProfessional;
  @BindView(R.id.txt_task_detail_type)
  TextView mTxtTaskDetailType;
  @BindView(R.id.txt_mt_talent_expect_area)
  TextView mTxtMtTalentExpectArea;
  @BindView(R.id.txt_mt_talent_now_area)
  TextView mTxtMtTalentNowArea;
  @BindView(R.id.txt_mt_talent_content)
  TextView mTxtMtTalentContent;
  @BindView(R.id.txt_mt_contact_name)
  TextView mTxtMtContactName;
  @BindView(R.id.txt_mt_contact_style)
  TextView mTxtMtContactStyle;
  @BindView(R.id.ll_contact_show)
  LinearLayout mLlContactShow;
  @BindView(R.id.btn_talent_check)
  Button mBtnTalentCheck;
  @BindView(R.id.img_isAuthentication)
  ImageView mImgisAuthentication;
  @BindView(R.id.cb_collect)
  CheckBox mCbCollect;
  @BindView(R.id.rv_mt_talent_achieve)
  RecyclerView mRvMtTalentAchieve;
  @BindView(R.id.rv_mt_talent_device)
  RecyclerView mRvMtTalentDevice;


  /**
   * Both adapters are created once in setUpRecycleView and reused by every later detail load.
   */
  private TaskDetailAchieveAdapter mTaskDetailAchieveAdapter;
  private SpecialDeviceAdapter mSpecialDeviceAdapter;
  /**
   * Handed to the adapters in setUpRecycleView; setTaskDetailData clears these lists directly
   * before adding new rows through the adapters.
   */
  List<PerformanceListBean> performanceList = new ArrayList<>();
  List<DeviceListBean> deviceList = new ArrayList<>();
  /**
   * Resume id sent by every request here, under the keys id, resumeId, targetId and collectId.
   */
  private String id = "";
  /**
   * A value of "1" in either flag lets btn_talent_check request the contact directly instead of
   * opening the purchase screen.
   */
  private String isSingBuy = "0";//是否单次购买过
  private String isBuy = "0";//是否购买过
  /**
   * Empty means showShare falls back to its default site link.
   */
  private String shareUrl = "";
  /**
   * Dialed by rl_contact_call; stays empty until a detail response has been handled.
   */
  private String phoneNum = "";
  /**
   * Passed as the what argument of doPost and matched in onResponse to tell the four requests
   * apart.
   */
  public static final int GET_MT_CONSTRUCTION_TEAM_RESUME_DETAIL = 1;
  public static final int GET_MT_CONSTRUCTION_TEAM_CONTACT_INFO = 2;
  public static final int REQUEST_COLLECT = 3;
  public static final int QUIT_COLLECTION = 4;

  @Override
  public int setLayoutResID() {
    return R.layout.activity_mt_talent_special_detail;
  }

  @Override
  public void initData() {
    // getStringExtra returns null when the extra is missing, replacing the empty default.
    id = getIntent().getStringExtra("id");
    setTitle("简历");
    getData();
    // The adapters built here must exist before any detail response reaches setTaskDetailData,
    // which calls addData on them.
    setUpRecycleView();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads on every return to the screen, so data changed elsewhere shows up. Each reload calls
    // setTaskDetailData, which replaces the rows of the adapter lists.
    getData();
  }

  /**
   * Both lists get the same setup: a vertical layout, a spacing decoration of 10.0F, fixed size,
   * nested scrolling off, and an empty-state view from the same layout.
   */
  private void setUpRecycleView() {
    //设置成果
    mTaskDetailAchieveAdapter = new TaskDetailAchieveAdapter(R.layout.item_task_detail_achieve, performanceList,
      getFragmentManager());
    mRvMtTalentAchieve.setLayoutManager(new
      LinearLayoutManager(BaseApplication.getContext()));
    mRvMtTalentAchieve.addItemDecoration(new SpaceItemDecoration(10.0F));
    mRvMtTalentAchieve.setHasFixedSize(true);
    mRvMtTalentAchieve.setNestedScrollingEnabled(false);
    // Inflated with the RecyclerView only for layout params and not attached, since the adapter
    // receives it through setEmptyView.
    View achieveView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_detail_data, mRvMtTalentAchieve, false);
    mTaskDetailAchieveAdapter.setEmptyView(achieveView);
    mRvMtTalentAchieve.setAdapter(mTaskDetailAchieveAdapter);

    //设置设备
    mSpecialDeviceAdapter = new SpecialDeviceAdapter(R.layout.item_special_device, deviceList, getFragmentManager
      ());
    mRvMtTalentDevice.setLayoutManager(new
      LinearLayoutManager(BaseApplication.getContext()));
    mRvMtTalentDevice.addItemDecoration(new SpaceItemDecoration(10.0F));
    mRvMtTalentDevice.setHasFixedSize(true);
    mRvMtTalentDevice.setNestedScrollingEnabled(false);
    View deviceEmptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_detail_data, mRvMtTalentDevice, false);
    mSpecialDeviceAdapter.setEmptyView(deviceEmptyView);
    mRvMtTalentDevice.setAdapter(mSpecialDeviceAdapter);
  }


  private void getData() {
    Map<String, String> mMap = new HashMap<>();

    // id is the only parameter; the answer is handled under GET_MT_CONSTRUCTION_TEAM_RESUME_DETAIL
    // in onResponse.
    mMap.put("id", id);

    JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/constructionteamResume/detail", GET_MT_CONSTRUCTION_TEAM_RESUME_DETAIL, mMap, this, true);
  }

  @Override
  public void onResponse(JSONObject object, int what) {
    // Every case tests httpCode inside the JSON body; any value other than 200 shows the server's
    // msg as a toast and changes nothing else.
    switch (what) {
      case GET_MT_CONSTRUCTION_TEAM_RESUME_DETAIL:
        if (object.optInt("httpCode") == 200) {
          Gson gson = new Gson();
          // The whole response is parsed; only its data part is used below.
          MtTalentSpecialDetailBean mBean = gson.fromJson(object.toString(), MtTalentSpecialDetailBean.class);
          // Saved on every load so the iv_share branch of onViewClicked can read the real-name
          // flag from preferences.
          PreferencesUtils.putString(getApplicationContext(), "personVeriFlg", mBean.getData().getPersonVeriFlg());
          setTaskDetailData(mBean.getData());

        } else {
          ToastUtils.show(BaseApplication.getContext(), object.optString("msg"));
        }
        break;
      case GET_MT_CONSTRUCTION_TEAM_CONTACT_INFO:
        if (object.optInt("httpCode") == 200) {
          // The contact is not read from this response; the detail is reloaded, and once it
          // carries a telephone setTaskDetailData swaps the button for the contact block.
          getData();
        } else {
          ToastUtils.show(BaseApplication.getContext(), object.optString("msg"));
        }
        break;
      case REQUEST_COLLECT:
        if (object.optInt("httpCode") == 200) {
          // Sets the checkbox again from the server's answer to the collect or uncollect request
          // sent by the tap.
          mCbCollect.setChecked(true);
        } else {
          ToastUtils.show(getApplicationContext(), object.optString("msg"));
        }
        break;
      case QUIT_COLLECTION:
        if (object.optInt("httpCode") == 200) {
          mCbCollect.setChecked(false);
        } else {
          ToastUtils.show(getApplicationContext(), object.optString("msg"));
        }
        break;
      default:
        break;
    }
  }

  /**
   * Copies the fields of one detail response into the views and into the fields the click handlers
   * use.
   */
  private void setTaskDetailData(MtTalentSpecialDetailBean.DataBean bean) {
    isBuy = bean.getIsBuy();
    isSingBuy = bean.getIsSingleBuy();//单次购买
    shareUrl = bean.getShareUrl();//分享链接
    phoneNum = bean.getTelephone();
    mCbCollect.setChecked("1".equals(bean.getIsCollection()));
    mTxtTaskDetailTitle.setText(bean.getConstructionteamName());
    mTxtTaskDetailWorkers.setText(bean.getWorkers() + "(人)");
    mTxtTaskDetailUpdate.setText("更新时间：" + bean.getPushDate());
    // showType "1" shows the recruit count, e.g. recruitNumber 5 gives "招揽：5次"; any other value,
    // including null, shows the view count.
    mTxtTaskDetailViewNum.setText("1".equals(bean.getShowType()) ? "招揽：" + bean.getRecruitNumber() + "次" :
      "浏览：" + bean.getViewNumber() + "次");
    mTxtTalentTaskKinds.setText(bean.getKindWork());
    mTxtTalentTaskProfessional.setText(bean.getProfessionalContent());
    mTxtMtTalentExpectArea.setText("希望工作地：" + bean.getWillingPname() + bean.getWillingCname());
    // With no province for the current work area, the line is hidden instead of showing the label
    // with empty names.
    if (TextUtils.isEmpty(bean.getWorkingPname())) {
      mTxtMtTalentNowArea.setVisibility(View.GONE);
    } else {
      mTxtMtTalentNowArea.setText("现工作地区：" + bean.getWorkingPname() + bean.getWorkingCname());
    }
    mTxtMtTalentContent.setText(TextUtils.isEmpty(bean.getResumeRemark()) ? "无" : bean.getResumeRemark());
    // Each list is cleared before addData, so repeated loads (on resume or after buying the
    // contact) replace the rows instead of adding to them.
    performanceList.clear();
    mTaskDetailAchieveAdapter.addData(bean.getPerformanceList());
    mTaskDetailAchieveAdapter.notifyDataSetChanged();
    deviceList.clear();
    mSpecialDeviceAdapter.addData(bean.getDeviceList());
    mSpecialDeviceAdapter.notifyDataSetChanged();
    // Three cases: the viewer's own resume hides both the button and the contact; a telephone in
    // the response means the contact is already available and is shown; otherwise only the button
    // is shown.
    if (bean.getUserId().equals(PreferencesUtils.getString(getApplicationContext(), "userId"))) {
      mBtnTalentCheck.setVisibility(View.GONE);
      mLlContactShow.setVisibility(View.GONE);
    } else {
      if (!TextUtils.isEmpty(bean.getTelephone())) {
        mBtnTalentCheck.setVisibility(View.GONE);
        mLlContactShow.setVisibility(View.VISIBLE);
        mTxtMtContactName.setText(bean.getName());
        mTxtMtContactStyle.setText(bean.getTelephone());
      } else {
        mBtnTalentCheck.setVisibility(View.VISIBLE);
        mLlContactShow.setVisibility(View.GONE);
      }
    }
//    1：已认证
    if (bean.getIsAuthentication() != null && bean.getIsAuthentication().equals("1")) {
      mImgisAuthentication.setVisibility(View.VISIBLE);
    }
  }


  /**
   * Every branch except rl_contact_call requires a login: btn_talent_check tests the stored token,
   * the others call CommonUtils.checkLogin.
   */
  @OnClick({R.id.btn_talent_check, R.id.iv_share, R.id.rl_contact_call, R.id.cb_collect})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_talent_check:
        if (TextUtils.isEmpty(PreferencesUtils.getString(this, "token"))) {
          // Request code 100 makes onActivityResult reload the detail after a successful login.
          startActivityForResult(new Intent(this, NewLoginActivity.class), 100);

        } else {
          // Either purchase flag being "1" fetches the contact at once; otherwise the purchase
          // screen opens with request code 1, and its OK result reloads the detail.
          if ("1".equals(isBuy) || "1".equals(isSingBuy)) {
            MobclickAgent.onEvent(BaseApplication.getContext(), "mt_constructionteam_getTelePhone", "满堂详情页_劳务资源_专业施工队_获取联系方式");

            getContactData();
          } else {
            Intent gotoConsuming = new Intent(this, MtRecruitFunctionBuyActivity.class);
            gotoConsuming.putExtra("resumeId", id);
            gotoConsuming.putExtra("intentType", 2);
            gotoConsuming.putExtra("category", 0);
            startActivityForResult(gotoConsuming, 1);
          }
        }
        break;
      case R.id.iv_share:
        if (CommonUtils.checkLogin(this)) {
          // Reads the real-name flag stored by the last detail load; an unverified user gets the
          // prompt dialog, from which sharing is still possible.
          if (PreferencesUtils.getString(BaseApplication.getContext(), "personVeriFlg", "").equals("1")) {
            showShare();
          } else {
            showRealNameDialog();
          }
        }
        break;
      case R.id.rl_contact_call:
        // phoneNum is empty if no detail has loaded yet.
        PhoneUtils.dial(this, phoneNum);
        break;
      case R.id.cb_collect:
        if (CommonUtils.checkLogin(this)) {
          // The checkbox has already toggled when this runs, so checked means the user wants to
          // collect and unchecked means uncollect; the response then sets the state.
          if (mCbCollect.isChecked()) {
            collect();
          } else {
            unCollect();
          }
        }
        break;
      default:
        break;
    }
  }

  private void showShare() {
    // The title text shown on the page serves as the share title; an empty shareUrl falls back to
    // the default link.
    DialogUtils.showShareDialog(this,
      mTxtTaskDetailTitle.getText().toString(),
      TextUtils.isEmpty(shareUrl) ? "https://www.service.example/system-web/" : shareUrl
      , "快来下载示例工具吧！！！", "https://www" +
        ".service.example/static-web//upload/personalCenter/logo.png");
  }

  /**
   * Both buttons write IS_FIRST_LOGIN before acting: continuing to share stores false and shares,
   * going to verify stores true and opens verification with request code 1, whose OK result
   * reloads the detail.
   */
  public void showRealNameDialog() {
    DialogUtils.showTipDialog("实名认证后可获得分润奖励！\n是否去认证？", getSupportFragmentManager(),
      "去认证", "继续分享", true, new TipDialog.OnBtnClickListener() {
        @Override
        public void onCancel(View view) {
          PreferencesUtils.putBoolean(MyApplication.getContext(), CommonUtils.IS_FIRST_LOGIN, false);
          showShare();
        }

        @Override
        public void onConfirm(View view) {
          PreferencesUtils.putBoolean(MyApplication.getContext(), CommonUtils.IS_FIRST_LOGIN, true);
          startActivityForResult(new Intent(BaseApplication.getContext(), VerifyPersonActivity.class)
            .putExtra("status", "-1"), 1);
        }
      });
  }

  /**
   * 收藏
   */
  public void collect() {
    Map<String, String> map = new HashMap<>();
    map.put("targetId", id);//目标id
    // The same targetType goes with both collect and unCollect.
    map.put("targetType", "86"); //收藏类型
    map.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
    JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.service.example/app-web/userCollection/collect", REQUEST_COLLECT, map, this, true);
  }

  /**
   * 取消收藏
   */
  public void unCollect() {
    Map<String, String> map = new HashMap<>();
    // The resume id is sent as collectId, the same value collect sends as targetId.
    map.put("collectId", id);//目标id
    map.put("targetType", "86");
    map.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
    JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.service.example/app-web/userCollection/delCollect", QUIT_COLLECTION, map, this, true);
  }

  /**
   * Used only when a purchase flag is "1"; the answer is handled in onResponse under
   * GET_MT_CONSTRUCTION_TEAM_CONTACT_INFO.
   */
  private void getContactData() {
    Map<String, String> mMap = new HashMap<>();

    mMap.put("resumeId", id);

    JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/constructionteamResume/getConstructionteamResumeContactInfo", GET_MT_CONSTRUCTION_TEAM_CONTACT_INFO, mMap, this, true);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only RESULT_OK reloads; backing out of login, purchase or verification leaves the page
    // unchanged.
    if (resultCode == RESULT_OK) {
      if (requestCode == 1) {
        //购买或认证返回
        getData();
      } else if (requestCode == 100) {
        //登录返回
        getData();
      }
    }
  }
}
