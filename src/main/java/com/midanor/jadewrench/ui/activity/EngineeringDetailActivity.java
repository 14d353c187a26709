/*
 * Shows one engineering job's detail page, loaded by the id passed in the launching intent, and
 * lets the user favourite, report, share, navigate to or take on the job. initData creates the
 * presenter and asks it for the page. The presenter answers through setPageData, which fills the
 * views, keeps the detail bean that the buttons read later, and asks for the address to be turned
 * into coordinates; those come back through saveLocationData. Until a non-null detail arrives,
 * report, share and undertake do nothing, and navigation does nothing until coordinates are saved.
 * Returning from the résumé chooser with RESULT_OK, or receiving a contact reply, reloads the page
 * through the same presenter call.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.AppUtils;
import com.blankj.utilcode.utils.PhoneUtils;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.EngineeringDetailBean;
import com.midanor.jadewrench.model.bean.LatLonBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.EngineeringDetailPresenter;
import com.midanor.jadewrench.presenter.impl.EngineeringDetailPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IEngineeringDetailView;
import com.midanor.jadewrench.ui.dialog.ListDialog;
import com.midanor.jadewrench.ui.dialog.ReportDialog;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 工程信息------------工程详情页
 */

public class EngineeringDetailActivity extends BaseActivity implements IEngineeringDetailView {
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.btn_favorite_engineeringDetail)
    ToggleButton mBtnFavorite;
    @BindView(R.id.btn_report_engineeringDetail)
    Button mBtnReport;
    @BindView(R.id.tv_title_engineeringDetail)
    TextView mTvTitle;
    @BindView(R.id.tv_points_engineeringDetail)
    TextView mTvPoints;
    @BindView(R.id.tv_point_engineeringDetail)
    TextView mTvPoint;

    @BindView(R.id.tv_browseNum_engineeringDetail)
    TextView mTvBrowseNum;
    @BindView(R.id.tv_msgId_engineeringDetail)
    TextView mTvMsgId;
    @BindView(R.id.tv_time_engineeringDetail)
    TextView mTvTime;
    @BindView(R.id.tv_engineeringName_engineeringDetail)
    TextView mTvEngineeringName;
    @BindView(R.id.tv_area_engineeringDetail)
    TextView mTvArea;
    @BindView(R.id.tv_license_engineeringDetail)
    TextView mTvLicense;
    @BindView(R.id.tv_startTime_engineeringDetail)
    TextView mTvStartTime;
    @BindView(R.id.tv_duration_engineeringDetail)
    TextView mTvDuration;
    @BindView(R.id.tv_contactPeople_engineeringDetail)
    TextView mTvContactPeople;
    @BindView(R.id.tv_identity_engineeringDetail)
    TextView mTvIdentity;
    @BindView(R.id.tv_credit_engineeringDetail)
    TextView mTvCredit;
    @BindView(R.id.tv_contactPhone_engineeringDetail)
    TextView mTvContactPhone;
    @BindView(R.id.tv_address_engineeringDetail)
    TextView mTvAddress;
    @BindView(R.id.tv_demand_engineeringDetail)
    TextView mTvDemand;
    @BindView(R.id.tv_detail_engineeringDetail)
    TextView mTvDetails;
    @BindView(R.id.tv_totalPrice_engineeringDetail)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_contractingWay_engineeringDetail)
    TextView mTvContractingWay;

    @BindView(R.id.tv_accommodation_engineeringDetail)
    TextView mTvAccommodation;
    @BindView(R.id.tv_settlement_engineeringDetail)
    TextView mTvSettlement;

    @BindView(R.id.tv_link_engineeringDetail)
    TextView mTvLink;

    @BindView(R.id.ib_navigation)
    ImageButton mIbNavigation;
    @BindView(R.id.btn_undertake_engineeringDetail)
    Button mBtnUndertake;

    /**
     * Coordinates of the job's address, set by saveLocationData after setPageData asks the
     * presenter to resolve the address; while it is null the navigation button does nothing.
     */
    private LatLonBean mLocationData;   // 定位的数据

    /**
     * Request code for the résumé chooser; onActivityResult matches on it to decide whether to
     * reload the page.
     */
    private static final int CHOOSE_RESUME = 10;

    /**
     * Job id from the launching intent's "id" extra; it stays null if the extra is absent and is
     * still passed to every showPageView call.
     */
    private String mId;
    /**
     * Number kept for dialing; setPageData only overwrites it with a non-empty number that has no
     * '*', so a masked number leaves the previous value in place.
     */
    private String mContactPhone = "";
    private ReportDialog mReportDialog;
    private TipDialog tipDialog;
    /**
     * Payment values copied from the last loaded detail; cash is reused when setPageData builds
     * the link text.
     */
    private String cash;
    private String corn;
    /**
     * Null before the first load and after an empty reply; the click handlers check it before
     * reading it.
     */
    private EngineeringDetailBean.DataBean mDetailBean;//跳转投标的项目信息
    private EngineeringDetailPresenter presenter;
    /**
     * Choices for the navigation dialog; navigation's callback compares the ids "0" and "1" to
     * pick which map intent to build.
     */
    private List<SelectBean> mSelectList;   // 地图列表数据


    @Override
    public int setLayoutResID() {
        return R.layout.activity_engineering_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitle.setText("工程信息详情");
        // Only a stored "ispay" value of exactly "1" hides the payment link line; any other value,
        // or a missing one, leaves it shown.
        if ("1".equals(PreferencesUtils.getString(this, "ispay"))) {
            mTvLink.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Without an "id" extra, mId stays null and the load is still requested.
        if (intent != null && intent.hasExtra("id")) {
            mId = intent.getStringExtra("id");
        }

        // The presenter must exist before showPageView, and every later callback and button relies
        // on this instance.
        presenter = new EngineeringDetailPresenterImpl(this, this);
        presenter.showPageView(mId);

        // The choice list is built after the load request, and it is only read when the navigation
        // button is tapped.
        mSelectList = new ArrayList<>();
        mSelectList.add(new SelectBean("0", "百度导航"));
        mSelectList.add(new SelectBean("1", "高德导航"));
    }

    @Override
    public void initEvent() {

    }

    /**
     * One handler serves the back arrow and every action button; favourite, report, share and
     * undertake first call CommonUtils.checkLogin and do nothing when it returns false.
     */
    @OnClick({R.id.iv_left, 2131297321, R.id.btn_share_engineeringDetail, R.id.ib_navigation, R.id.btn_favorite_engineeringDetail,
            R.id.btn_report_engineeringDetail, R.id.btn_undertake_engineeringDetail})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_favorite_engineeringDetail:
                if (CommonUtils.checkLogin(this)) {
                    // By the time the click arrives, the toggle has already switched, so checked
                    // means collect and unchecked means remove.
                    if (mBtnFavorite.isChecked()) {
                        presenter.collect(mDetailBean);
                    } else {
                        presenter.unCollect(mDetailBean);
                    }
                }
                break;

            case R.id.btn_report_engineeringDetail:
                if (CommonUtils.checkLogin(this)) {
                    showReportDialog();
                }
                break;
            case R.id.btn_share_engineeringDetail:
                if (CommonUtils.checkLogin(this)) {
                    showShare();
                }
                break;
            case R.id.ib_navigation:
                if (mLocationData != null) {
                    navigation(mSelectList, mLocationData);
                }
                break;
            case R.id.btn_undertake_engineeringDetail:
                if (CommonUtils.checkLogin(this)) {
                    // Before the page loads there is no status to read, so the click is ignored.
                    if (mDetailBean == null) {
                        break;
                    }
                    // A status of "1" means the job is already taken on and only a toast is shown;
                    // any other value, including null, opens the résumé chooser with permission
                    // true.
                    if (!"1".equals(mDetailBean.getYingPingStatus())) {
                        toSelectResume(true);
                    }else {
                        ToastUtils.show(this,"已承接");
                    }
                }
                break;
            default:
                break;
        }
    }

    private void navigation(List<SelectBean> list, LatLonBean mLocationData) {
        // A missing inner DataBean shows a toast and no dialog, so the choice callback can always
        // read lat and lng.
        final LatLonBean.DataBean data = mLocationData.getData();
        if (data == null) {
            ToastUtils.show(MyApplication.getContext(), "地址不存在");
            return;
        }

        DialogUtils.showSingleDialog(this, list, new ListDialog.OnItemClickCallback() {
            @Override
            public void onClick(View v, SelectBean data2) {
                // The chosen item's id picks the map app; if that app's package is not installed,
                // only a toast is shown, and an id other than "0" or "1" does nothing.
                if (data2.getId().equals("0")) {
                    if (AppUtils.isInstallApp(MyApplication.getContext(), "com.baidu.BaiduMap")) {
                        Intent intent = new Intent();
                        // The destination is written as latitude then longitude, separated by a
                        // comma, inside the direction URI.
                        intent.setData(Uri.parse("baidumap://map/direction?destination=" + data.getLat() + "," + data.getLng()));
                        startActivity(intent);
                    } else {
                        ToastUtils.show(MyApplication.getContext(), "您没有安装百度地图");
                    }
                } else if (data2.getId().equals("1")) {
                    if (AppUtils.isInstallApp(MyApplication.getContext(), "com.autonavi.minimap")) {
                        // This URI takes lat and lon as separate query parameters, followed by
                        // fixed dev and style values.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("androidamap://navi?sourceApplication=玉扳手&lat=" + data.getLat() + "&lon=" + data.getLng() + "&dev=0&style=2"));
                        startActivity(intent);
                    } else {
                        ToastUtils.show(MyApplication.getContext(), "您没有安装高德地图");
                    }
                }
            }
        });
    }

    /**
     * 报名
     */
    private void toSelectResume(boolean b) {
        // The whole detail bean goes along as an extra, and the result returns to onActivityResult
        // under CHOOSE_RESUME.
        Intent intent = new Intent(this, ChooseResumeActivity.class);
        intent.putExtra("projectBean", mDetailBean);
        intent.putExtra("permission", b);
        startActivityForResult(intent, CHOOSE_RESUME);
    }

    /**************************
     * 举报
     **************************/

    private void showReportDialog() {
        // The report needs the loaded title and id, so nothing opens before a detail has arrived.
        if (mDetailBean == null) {
            return;
        }
        // The returned dialog is kept so onDestroy can dismiss it; the literal "1" is passed along
        // with the job's title and id.
        mReportDialog = DialogUtils.showReportDialog(getSupportFragmentManager(), this, mDetailBean.getTitle(), "1", mDetailBean.getId(), new ReportDialog.ReportCallback() {
            @Override
            public void onSuccess() {
                // On success the label changes but the button stays enabled, unlike
                // setReportView(true), which also disables it.
                mBtnReport.setText("已举报");
                ToastUtils.show(getApplicationContext(), "举报成功");
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.show(MyApplication.getContext(), msg);
                mBtnReport.setText("举报");
            }
        });
    }

    private void showContactDialog(final String contactPhone) {
        // A new dialog is created on each call; the listener's callbacks dismiss whichever dialog
        // the field holds at that moment.
        tipDialog = new TipDialog();
        tipDialog.setMessage("联系电话：" + contactPhone + "\n是否拨通对方电话");
        tipDialog.setConfirmTxt("呼叫");
        tipDialog.setOnBtnClickListener(new TipDialog.OnBtnClickListener() {
            @Override
            public void onCancel(View v) {
                tipDialog.dismiss();
            }

            @Override
            public void onConfirm(View v) {
                // Confirm dismisses the dialog and then dials the number captured by this call,
                // not mContactPhone.
                tipDialog.dismiss();
                PhoneUtils.dial(EngineeringDetailActivity.this, contactPhone);
            }
        });
        tipDialog.show(getSupportFragmentManager(), "tipDialog");
    }

    @Override
    public void setPageData(final EngineeringDetailBean.DataBean data) {
        // The value is stored before the null check, so a null reply also replaces an earlier
        // detail, and the buttons stop responding while the old text stays on screen.
        mDetailBean = data;
        // A reply without data gives null before anything was loaded; the page then stays as it
        // is, and the buttons ignore taps until a detail arrives.
        if (mDetailBean == null) {
            return;
        }
        // Each status flag counts as set only when it equals "1"; null or any other value reads as
        // not set.
        if ("1".equals(mDetailBean.getYingPingStatus())) {
            mBtnUndertake.setText("已承接");
        } else {
            mBtnUndertake.setText("承接");
        }
        //支付信息
        cash = data.getCash();
        corn = data.getCorn();
        mBtnFavorite.setChecked("1".equals(data.getShouCangStatus()));
        setReportView("1".equals(data.getJuBaoStatus()));
        mTvTitle.setText(data.getTitle());
        // An empty or missing point shows "100" here, while the credit line further down shows the
        // raw value.
        mTvPoint.setText(TextUtils.isEmpty(data.getPoint()) ? "100" : data.getPoint());
        mTvBrowseNum.setText(getString(R.string.txt_5_engineering, data.getViewCount()));
        mTvMsgId.setText(getString(R.string.txt_6_engineering, data.getMessageId()));
        mTvTime.setText(getString(R.string.txt_7_engineering, data.getPushTime()));
        mTvEngineeringName.setText(getString(R.string.txt_8_engineering, CommonUtils.getText(data.getProjectName())));
        mTvStartTime.setText(getString(R.string.txt_12_engineering, CommonUtils.getText(data.getStartDate())));
        mTvDuration.setText(getString(R.string.txt_13_engineering, CommonUtils.getText(data.getPeroid())));
        mTvContactPeople.setText(getString(R.string.txt_14_engineering, CommonUtils.getText(data.getContactName())));
        // Any '*' in the street address hides the navigation button, which is the same character
        // that stops a phone number from being kept for dialing below.
        if (data.getAddress().contains("*")) {
            mIbNavigation.setVisibility(View.GONE);
        } else {
            mIbNavigation.setVisibility(View.VISIBLE);
        }
        // For display, the three region parts are joined with commas and the street address is
        // appended directly after the last one, with no separator.
        mTvAddress.setText(CommonUtils.getText(data.getProvince() + "," + data.getCity() + "," + data.getRegionCounty() + CommonUtils.getText(data.getAddress())));
        mTvContactPhone.setText(getString(R.string.txt_16_engineering, CommonUtils.getText(data.getContactPhone())));
        if (!TextUtils.isEmpty(data.getContactPhone()) && !data.getContactPhone().contains("*")) {
            mContactPhone = data.getContactPhone();
        }
        mTvDemand.setText(data.getWorkDemand());
        mTvTotalPrice.setText(getString(R.string.txt_19_engineering, CommonUtils.getText(data.getQuantity())));
        mTvContractingWay.setText(getString(R.string.txt_20_engineering, CommonUtils.getText(data.getContractMethod())));
        mTvDetails.setText(data.getDescription());
        mTvAccommodation.setText(getString(R.string.txt_020_engineering, CommonUtils.getText(data.getRoomAndBoard())));
        mTvSettlement.setText(getString(R.string.txt_021_engineering, CommonUtils.getText(data.getPayMethod())));
        mTvCredit.setText(data.getPoint());
        // The link line combines the stored cash field with a fresh read of the corn value.
        mTvLink.setText(getString(R.string.txt_25_engineering, cash, data.getCorn()));

        //地址解析为经纬度
        String address = data.getProvince() + data.getCity() + data.getRegionCounty() + data.getAddress();
        // The parts here are concatenated with no separators, unlike the displayed address; the
        // resolved coordinates arrive later through saveLocationData.
        presenter.getAddressData(address);
    }

    @Override
    public void setContactDialogData(String contactPhone) {
        // The number is stored, the call dialog is shown, and then the whole page is requested
        // again through the presenter.
        mContactPhone = contactPhone;
        showContactDialog(contactPhone);
        presenter.showPageView(mId);
    }

    @Override
    public void setCollectView(boolean b) {
        // Updates both the toggle and the stored bean's collected flag, written as the text "true"
        // or "false".
        mBtnFavorite.setChecked(b);
        mDetailBean.setIsCollected(b + "");
    }

    @Override
    public void setReportView(boolean b) {
        // A reported job shows the reported label with the button disabled; otherwise the button
        // is re-enabled with its default label.
        if (b) {
            mBtnReport.setText("已举报");
            mBtnReport.setEnabled(false);
        } else {
            mBtnReport.setText("举报");
            mBtnReport.setEnabled(true);
        }
    }

    @Override
    public void saveLocationData(LatLonBean mLocationData) {
        this.mLocationData = mLocationData;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, and a reload is requested only when a detail had already been
        // loaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_RESUME:
                    if (mDetailBean != null) {
                        //更新页面
                        presenter.showPageView(mId);
                    }
                    break;
            }
        }
        // The superclass is called for every request and result code, including the ones handled
        // above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    String ownCorn = "";

    /**
     * 分享
     */
    private void showShare() {
        if (mDetailBean == null) {
            return;
        }
        // The share link carries the job id, and the share title is read from the title view
        // rather than from the bean.
        String shareUrl = "https://www.portal.example/jsp/engineering_info_page2.html?id=" + mDetailBean.getId();
        DialogUtils.showShareDialog(this, mTvTitle.getText().toString(), shareUrl, "快来下载玉扳手吧！！！", "https://www.portal.example/static-web//upload/personalCenter/logo.png");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The report dialog may still be showing when the activity ends, so it is dismissed here;
        // the tip dialog is not dismissed.
        if (mReportDialog != null) {
            mReportDialog.dismiss();
        }
    }
}
