/*
 * Shows one equipment listing and lets a logged-in user favorite it, report it, share it, call its
 * contact or navigate to its address. The "type" extra picks which kind of listing is shown.
 * initData reads the "id" and "type" intent extras and asks DeviceDetailPresenterImpl for the
 * listing. The presenter answers through showDetailData, setCollectView, setReportView,
 * showContactPhone and saveLocationData, which fill the views and cache mDetailData, mContactPhone
 * and mLocationData. The click handlers read those cached fields, so most actions do nothing until
 * the listing has loaded. The listing is fetched again after a contact number arrives and whenever
 * the activity restarts, so its statuses and contact fields are refreshed.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.blankj.utilcode.utils.AppUtils;
import com.blankj.utilcode.utils.PhoneUtils;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.LatLonBean;
import com.midanor.jadewrench.model.bean.ProjectDeviceDetailBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.DeviceDetailPresenter;
import com.midanor.jadewrench.presenter.impl.DeviceDetailPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IProjectDeviceDetailView;
import com.midanor.jadewrench.ui.dialog.ListDialog;
import com.midanor.jadewrench.ui.dialog.ReportDialog;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.IndexNetworkImageHolderView;
import com.midanor.jadewrench.utils.Permission;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 项目租赁设备详情
 */
public class DeviceDetailActivity extends BaseActivity implements IProjectDeviceDetailView {

    @BindView(R.id.fl_topContent)
    FrameLayout mFlTopContent;
    @BindView(R.id.ib_navigation)
    ImageButton mIbNavigation;

    @BindView(R.id.cb_view_home)
    ConvenientBanner mCbView;
    @BindView(R.id.tv_title_engine_detail)
    TextView mTvTitleEngineDetail;
    @BindView(R.id.tv_type_name)
    TextView mTvType;
    @BindView(R.id.tv_point)
    TextView mTvPoint;
    @BindView(R.id.tv_browseNum)
    TextView mTvBrowseNum;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_msgId)
    TextView mTvMsgId;
    @BindView(R.id.tv_credit)
    TextView mTvCredit;
    @BindView(R.id.tv_link)
    TextView mTvLink;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    //规格详细
    @BindView(R.id.tv_good_name)
    TextView mTvGoodName;
    @BindView(R.id.tv_rental)
    TextView mTvRental;
    @BindView(R.id.ll_rent)
    LinearLayout mLlRent;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.ll_let_time)
    LinearLayout mLlLetTime;
    @BindView(R.id.tv_let_time)
    TextView mTvLetTime;
    @BindView(R.id.ll_provide_operator)
    LinearLayout mLlProvideOperator;
    @BindView(R.id.tv_provide_operator)
    TextView mTvProvideOperator;
    //是否免费送货
    @BindView(R.id.ll_free_shipper)
    LinearLayout mLlFreeShipper;
    @BindView(R.id.tv_free_shipper)
    TextView mTvFreeShipper;
    //需求台数
    @BindView(R.id.ll_need_num)
    LinearLayout mLlNeedNum;
    @BindView(R.id.tv_need_num)
    TextView mTvNeedNum;
    @BindView(R.id.tv_contact_name)
    TextView mTvContactName;
    @BindView(R.id.tv_contact_number)
    TextView mTvContactNumber;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    //交易方式
    @BindView(R.id.ll_deal_way)
    LinearLayout mLlDealWay;
    @BindView(R.id.tv_deal_way)
    TextView mTvDealWay;
    @BindView(R.id.tv_synopsis)
    TextView mTvSynopsis;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_identity)
    TextView mTvIdentity;
    @BindView(R.id.tv_license)
    TextView mTvLicense;
    @BindView(R.id.tv_tip_1)
    TextView mTvTip1;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.btn_favorite_engineeringDetail)
    ToggleButton mBtnFavorite;
    @BindView(R.id.btn_report_engineeringDetail)
    Button mBtnReport;
    @BindView(R.id.btn_undertake_engineeringDetail)
    Button mBtnSubmit;// 查看联系方式

    /**
     * Holds whichever tip or contact dialog was shown last. Both dialog builders assign it, and
     * their button listeners dismiss through this field at the moment of the click, not through
     * the dialog they created.
     */
    private TipDialog tipDialog;
    private List<SelectBean> mSelectList;

    private DeviceDetailPresenter presenter;

    /**
     * Listing last delivered by the presenter. It is null until showDetailData runs, and most
     * click paths check it before using it.
     */
    private ProjectDeviceDetailBean.DataBean mDetailData;
    private Subscription mImageClickSubscribe;

    private ReportDialog mReportDialog;
    private String mContactPhone = "";// 联系方式
    private LatLonBean mLocationData;// 导航地址
    /**
     * Listing id from the "id" intent extra. It is used for the first load and for every reload.
     */
    private String id;
    /**
     * Listing kind from the "type" intent extra. The values "1" to "4" choose the title tag and
     * the hidden rows in showDetailData, and the value is also sent when requesting the contact
     * number.
     */
    private String type;


    String ownCorn = "";
    @BindView(R.id.ll_engine_detail)
    LinearLayout mLlEngineDetail;

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.iv_right)
    ImageView mIvRight;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_release_engine_device_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields annotated with @BindView stay null until this bind call.
        ButterKnife.bind(this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Hides the banner's page dots; setupAdvView shows the page number as text in mTvPosition
        // and mTvTotal instead.
        mCbView.setPointViewVisible(false);
        mTvTitle.setText(getResources().getString(R.string.deviceTitle));
    }

    @Override
    public void initData() {
        // The presenter reports back through this activity in its role as
        // IProjectDeviceDetailView.
        presenter = new DeviceDetailPresenterImpl(this, this);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // Without an id no request is made, so the views stay unfilled and the click paths find
        // mDetailData null.
        if (!TextUtils.isEmpty(id)) {

            presenter.getDeviceData(id);
        }
        // A stored "ispay" value of "1" hides the line about the corn cost of viewing the contact.
        // Any other value, or none, leaves that line visible.
        if ("1".equals(PreferencesUtils.getString(DeviceDetailActivity.this, "ispay"))) {

            mTvLink.setVisibility(View.GONE);
        }


        // The ids "0" and "1" are the two navigation choices, and navigation() branches on exactly
        // these ids.
        mSelectList = new ArrayList<>();
        //0 百度导航 1 高德导航
        mSelectList.add(new SelectBean("0", "百度导航"));
        mSelectList.add(new SelectBean("1", "高德导航"));

    }

    /**
     * One handler serves several views and dispatches on the view id. An id with no matching case
     * falls through and does nothing.
     */
    @OnClick({2131297301, 2131297321, 2131296443, 2131296504, 2131296489, 2131296519, 2131297068})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;

            //收藏
            case R.id.btn_favorite_engineeringDetail:
                if (CommonUtils.checkLogin(DeviceDetailActivity.this)) {
                    // The toggle has already flipped when this runs. A checked button therefore
                    // means the user just favorited the listing, and an unchecked one means they
                    // removed it. setCollectView later sets whatever state the presenter passes
                    // in.
                    if (mBtnFavorite.isChecked()) {
                        presenter.collect(mDetailData);
                    } else {
                        presenter.unCollect(mDetailData);
                    }

                }
                break;
            //承接项目
            case R.id.btn_undertake_engineeringDetail:
                if (CommonUtils.checkLogin(DeviceDetailActivity.this)) {
                    // The permission result picks the path. HAS_PERMISSION shows the cached number
                    // or requests it, HAS_PERMISSION_CRON goes through the corn-cost prompt, and
                    // any other result does nothing.
                    Permission.PermissionResult mResult = CommonUtils.checkPermission(15);
                    switch (mResult) {
                        case HAS_PERMISSION:
                            // A cached number exists only if the loaded phone had no "*" or if
                            // showContactPhone stored one. Otherwise it is requested, and the
                            // answer arrives in showContactPhone.
                            if (!TextUtils.isEmpty(mContactPhone)) {
                                showContactDialog(mContactPhone);
                            } else if (mDetailData != null) {

                                presenter.getContactWay(mDetailData.getId(), type);
                            }
                            break;
                        case HAS_PERMISSION_CRON:
                            showTipsDialog();
                            break;
                    }
                }
                break;
            //举报
            case R.id.btn_report_engineeringDetail:
                if (CommonUtils.checkLogin(DeviceDetailActivity.this)) {
                    showReportDialog();
                }
                break;
            //导航
            case R.id.ib_navigation:
                // mLocationData is set only after the address lookup started at the end of
                // showDetailData answers, so taps before that are ignored.
                if (mLocationData != null) {
                    navigation(mSelectList, mLocationData);
                }
                break;
            //分享
            case R.id.btn_share_engineeringDetail:
                if (CommonUtils.checkLogin(DeviceDetailActivity.this)) {
                    showShare();
                }
                break;
        }
    }

    // 导航
    private void navigation(List<SelectBean> selectList, final LatLonBean locationData) {
        // The lookup can return a wrapper with no coordinates. In that case a toast saying the
        // address does not exist replaces the chooser.
        final LatLonBean.DataBean data = locationData.getData();
        if (data == null) {
            ToastUtils.show(MyApplication.getContext(), "地址不存在");
            return;
        }
        DialogUtils.showSingleDialog(this, selectList, new ListDialog.OnItemClickCallback() {
            @Override
            public void onClick(View view, SelectBean bean) {
                // Each choice first checks that the matching map app package is installed and
                // shows a toast if it is not. The first app takes the destination as one "lat,lng"
                // pair.
                if (bean.getId().equals("0")) {
                    //#导航
                    if (AppUtils.isInstallApp(MyApplication.getContext(), "com.baidu.BaiduMap")) {
                        Intent intent = new Intent();
                        //启动驾车模式
                        intent.setData(Uri.parse("baidumap://map/direction?destination=" + data.getLat() + "," + data.getLng()));
                        startActivity(intent);
                    } else {
                        ToastUtils.show(MyApplication.getContext(), "您没有安装百度地图");
                    }

                } else if (bean.getId().equals("1")) {
                    if (AppUtils.isInstallApp(MyApplication.getContext(), "com.autonavi.minimap")) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        // The second app takes latitude and longitude as separate lat and lon
                        // query parameters.
                        i.setData(Uri.parse("androidamap://navi?sourceApplication=" + "示例应用" + "&lat=" + data.getLat() + "&lon=" + data
                                .getLng() + "&dev=0&style=2"));
                        startActivity(i);
                    } else {
                        ToastUtils.show(MyApplication.getContext(), "您没有安装高德地图");
                    }
                }


            }
        });

    }


    private void showReportDialog() {
        // A report needs the title and id of the loaded listing, so no dialog opens before
        // showDetailData has run.
        if (mDetailData == null) {
            return;
        }
        // These callbacks only change the button text and show a toast. The button is disabled
        // only through setReportView, when the presenter reports the listing as reported.
        mReportDialog = DialogUtils.showReportDialog(getSupportFragmentManager(), DeviceDetailActivity.this, mDetailData
                .getTitle(), "4", mDetailData.getId(), new ReportDialog.ReportCallback() {
            @Override
            public void onSuccess() {
                mBtnReport.setText("已举报");
                ToastUtils.show(getApplicationContext(), "举报成功");
            }

            @Override
            public void onFailure(String errorMessage) {
                ToastUtils.show(MyApplication.getContext(), errorMessage);
                mBtnReport.setText("举报");
            }
        });
    }

    // 分享
    private void showShare() {
        // Sharing needs the listing id for the page address. The share title is the header text
        // that initViews set.
        if (mDetailData == null) {
            return;
        }
        String url = "https://www.app.example/jsp/equipment_leasing_page2.html?id=" + mDetailData.getId();
        String shareTitle = mTvTitle.getText().toString();
        String shareContent = "快来下载示例应用吧！！！";
        String sharepic = "https://www.app.example/static-web//upload/personalCenter/logo.png";

        DialogUtils.showShareDialog(DeviceDetailActivity.this, shareTitle, url, shareContent, sharepic);
    }


    //查看联系电话提示
    private void showTipsDialog() {
        if (mDetailData == null) {
            return;
        }
        // A ChaKanStatus of "1" skips the charge prompt and goes straight to the contact dialog.
        // If mContactPhone is still empty here, showContactDialog falls back to the number shown
        // on screen.
        if ("1".equals(mDetailData.getChaKanStatus())) {
            showContactDialog(mContactPhone);
            return;
        }
        tipDialog = new TipDialog();
        // With too little corn, the message names the required amount in grey and the confirm
        // button offers a recharge. Otherwise the message states how much corn will be deducted.
        if (!mDetailData.isEnoughCorn()) {
            String msg = "你的玉米余额不足" + mDetailData.getNeedCorn() + "\n升级为收费会员可以直接查看联系方式";
            SpannableString ss2 = new SpannableString(msg);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_666666));
            ss2.setSpan(colorSpan, 0, ss2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tipDialog.setMessage(ss2);
            tipDialog.setConfirmTxt("充值");
        } else {
            tipDialog.setMessage("查看联系方式将会扣除您的" + mDetailData.getNeedCorn() + "玉米");
        }

        tipDialog.setOnBtnClickListener(new TipDialog.OnBtnClickListener() {
            @Override
            public void onCancel(View view) {
                tipDialog.dismiss();
            }

            @Override
            public void onConfirm(View view) {
                if (!mDetailData.isEnoughCorn()) {
                    tipDialog.dismiss();
                    // The recharge screen opens over this one, and on return onRestart fetches the
                    // listing again so isEnoughCorn reflects the new balance.
                    startActivity(new Intent(DeviceDetailActivity.this, CornRechargeActivity.class));
                } else {
                    // Dismiss must come before showContactDialog, because that call replaces
                    // tipDialog. A later dismiss through the field would close the new contact
                    // dialog instead of this one.
                    tipDialog.dismiss();
                    if (!TextUtils.isEmpty(mContactPhone)) {
                        showContactDialog(mContactPhone);
                    } else {

                        // With no cached number, the presenter fetches it and showContactPhone
                        // then opens the call dialog.
                        presenter.getContactWay(mDetailData.getId(), type);
                    }

                }

            }
        });
        tipDialog.show(getSupportFragmentManager(), "tipDialog");
    }

    //联系方式
    private void showContactDialog(final String contactPhone) {
        tipDialog = new TipDialog();
        // An empty number falls back to the text of the contact number view, both in the message
        // and when dialing in onConfirm. The text shown and the number dialed therefore always
        // match.
        if (TextUtils.isEmpty(contactPhone)) {
            String contactNumber = mTvContactNumber.getText().toString().trim();
            tipDialog.setMessage("联系电话：" + contactNumber + "\n是否拨通对方电话");
        } else {

            tipDialog.setMessage("联系电话：" + contactPhone + "\n是否拨通对方电话");
        }

        tipDialog.setConfirmTxt("呼叫");
        tipDialog.setOnBtnClickListener(new TipDialog.OnBtnClickListener() {
            @Override
            public void onCancel(View view) {
                tipDialog.dismiss();
            }

            @Override
            public void onConfirm(View view) {
                tipDialog.dismiss();
                if (TextUtils.isEmpty(contactPhone)) {
                    String contactNumber = mTvContactNumber.getText().toString().trim();
                    PhoneUtils.dial(DeviceDetailActivity.this, contactNumber);
                } else {
                    PhoneUtils.dial(DeviceDetailActivity.this, contactPhone);
                }

            }
        });
        tipDialog.show(getSupportFragmentManager(), "tipDialog");
    }


    @Override
    public void showDetailData(ProjectDeviceDetailBean.DataBean data) {
        // The data is stored before the type check. With no type, favorite and report still have
        // data to work with, but none of the field views are filled.
        this.mDetailData = data;

        if (TextUtils.isEmpty(type)) {

            return;
        }
        // This default tag stays if type is none of "1" to "4". In that case the header shows only
        // the tag, with no title.
        SpannableString sbs = new SpannableString("[求购]");

        mBtnSubmit.setText("立即联系");

        // Each type hides the rows that do not apply. "1" and "2" hide the rent, rent-period and
        // operator rows. "3" hides the price, free-delivery, quantity and deal-way rows. "4" hides
        // the price, rent-period and quantity rows.
        if (type.equals("1")) {

            mLlRent.setVisibility(View.GONE);
            mLlLetTime.setVisibility(View.GONE);
            mLlProvideOperator.setVisibility(View.GONE);
            sbs = new SpannableString("[求购]" + CommonUtils.getText(data.getTitle()));
        } else if (type.equals("2")) {
            mLlRent.setVisibility(View.GONE);
            mLlLetTime.setVisibility(View.GONE);
            mLlProvideOperator.setVisibility(View.GONE);
            sbs = new SpannableString("[出售]" + CommonUtils.getText(data.getTitle()));
        } else if (type.equals("3")) {
            mLlPrice.setVisibility(View.GONE);
            mLlFreeShipper.setVisibility(View.GONE);
            mLlNeedNum.setVisibility(View.GONE);
            mLlDealWay.setVisibility(View.GONE);
            sbs = new SpannableString("[求租]" + CommonUtils.getText(data.getTitle()));
        } else if (type.equals("4")) {
            mLlPrice.setVisibility(View.GONE);
            mLlLetTime.setVisibility(View.GONE);
            mLlNeedNum.setVisibility(View.GONE);
            sbs = new SpannableString("[出租]" + CommonUtils.getText(data.getTitle()));
        }

        // Colors the first four characters, which are exactly the bracketed tag. For example, in
        // "[出租]" followed by a title, indexes 0 to 3 cover '[', '出', '租' and ']', and the title
        // keeps the default color.
        sbs.setSpan(new ForegroundColorSpan(Color.parseColor("#4FC1E9")), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mTvTitleEngineDetail.setText(sbs);


        mTvType.setText(CommonUtils.getText(data.getCategoryName()));
        // An empty point shows "100" here, while mTvCredit further down shows the raw value.
        mTvPoint.setText(TextUtils.isEmpty(data.getPoint()) ? "100" : data.getPoint());
        //时间显示
        mTvBrowseNum.setText(data.getViewCount() + " 次浏览");
        mTvMsgId.setText("信息ID: " + data.getMessageId());
        mTvTime.setText("时间：" + data.getPushTime());

        mTvGoodName.setText(CommonUtils.getText(data.getModelType()));
        mTvRental.setText(CommonUtils.getText(data.getRentMoney()));
        mTvPrice.setText(CommonUtils.getText(data.getUnitPrice()));
        mTvLetTime.setText(CommonUtils.getText(data.getRentDate()));

        String isProviOperator = CommonUtils.getText(data.getIsoperator()).toString();
        // Only the flag value "1" shows yes (是); any other value shows no (否). The free-delivery
        // flag below follows the same rule.
        mTvProvideOperator.setText("1".equals(isProviOperator) ? "是" : "否");
        String isFreShip = CommonUtils.getText(data.getShipByOwner()).toString();
        mTvFreeShipper.setText("1".equals(isFreShip) ? "是" : "否");
        mTvNeedNum.setText(CommonUtils.getText(data.getTotalQuantity()));

        mTvContactName.setText(CommonUtils.getText(data.getContactName()));
        String contactNum = CommonUtils.getText(data.getContactPhone()).toString();
        mTvContactNumber.setText("4000-000-000");


        // Only a number without "*" is cached. A masked number leaves mContactPhone as it was, so
        // the contact button still requests the real number.
        if (!contactNum.contains("*")) {
            mContactPhone = contactNum;
        }
        // An address containing "*" hides the navigation button, and any other address shows it.
        if (data.getAddress().contains("*")) {
            mIbNavigation.setVisibility(View.GONE);
        } else {
            mIbNavigation.setVisibility(View.VISIBLE);
        }
        // Example: province A, city B, county text C and address D give "A,B,CD", because the
        // county and the street are joined without a separator. The same string is sent to
        // getAddressData below.
        String address = data.getProvince() + "," + data.getCity() + "," + CommonUtils.getText(data.getRegionCounty()) + data
                .getAddress();
        mTvAddress.setText(address);
        mTvDealWay.setText(CommonUtils.getText(data.getPayMethod()));
        mTvSynopsis.setText(CommonUtils.getText(data.getDescription()));
        mTvCredit.setText(data.getPoint() + "");

        mTvLink.setText("*查看联系方式需要支付玉米币"+data.getCash()+",升级为缴费会员/项目会员，可免费查看");
        // The banner area is hidden when the listing has no images. setupAdvView repeats this
        // check on its own.
        if (mDetailData.getImages() != null && mDetailData.getImages().size() > 0) {
            setupAdvView(mDetailData);
        } else {
            mFlTopContent.setVisibility(View.GONE);
        }


        mBtnFavorite.setChecked("1".equals(data.getShouCangStatus()));
        setReportView("1".equals(data.getJuBaoStatus()));

        // Starts the coordinate lookup. Its result arrives in saveLocationData, and from then on
        // the navigation button works.
        presenter.getAddressData(address);
    }

    //banner广告
    private void setupAdvView(ProjectDeviceDetailBean.DataBean data) {
        if (data.getImages() == null || (data.getImages() != null && data.getImages().size() < 1)) {
            mFlTopContent.setVisibility(View.GONE);
            return;
        }
        mCbView.setPages(new CBViewHolderCreator<IndexNetworkImageHolderView>() {
            @Override
            public IndexNetworkImageHolderView createHolder() {
                return new IndexNetworkImageHolderView();
            }
        }, data.getImages());

        // With a single image, looping is turned off.
        if (data.getImages().size() == 1) {
            mCbView.setCanLoop(false);

        }
        mCbView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads the images from mDetailData at click time, so after a reload the viewer
                // gets the current list. The tapped position becomes the viewer's starting index.
                List<AdvertBean> adverts = mDetailData.getImages();
                ArrayList<String> paths = new ArrayList<>();
                for (AdvertBean advert : adverts) {
                    paths.add(advert.getAdv_img());
                }
                Intent intent = new Intent(DeviceDetailActivity.this, ImageViewerActivity.class);
                intent.putStringArrayListExtra("images", paths);
                intent.putExtra("index", position);
                startActivity(intent);
            }
        });
        mCbView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mDetailData != null) {
                    // Banner positions start at zero, so the first page shows "1". For example,
                    // with 3 images the pages show "1" to "3" beside the total "3" set below.
                    mTvPosition.setText((position + 1) + "");
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts automatic page turning, with 2000 as the turning interval.
        mCbView.startTurning(2000);
        mTvTotal.setText(data.getImages().size() + "");
    }

    private void unSubscribe() {
        if (mImageClickSubscribe != null && !mImageClickSubscribe.isUnsubscribed()) {
            mImageClickSubscribe.unsubscribe();
        }
        if (mImageClickSubscribe != null && !mImageClickSubscribe.isUnsubscribed()) {
            mImageClickSubscribe.unsubscribe();
        }
    }


    @Override
    public void setCollectView(boolean collected) {
        // Called by the presenter after collect or unCollect. The toggle ends at the state passed
        // in, even if that differs from the user's tap.
        mBtnFavorite.setChecked(collected);
    }

    @Override
    public void setReportView(boolean reported) {
        // Once the listing is reported, the button is disabled and the report dialog cannot be
        // opened. It stays that way until a reload reports the listing as not reported.
        if (reported) {
            mBtnReport.setText("已举报");
            mBtnReport.setEnabled(false);
        } else {
            mBtnReport.setText("举报");
            mBtnReport.setEnabled(true);
        }
    }

    @Override
    public void showContactPhone(String phone) {
        // Caches the fetched number so later taps skip the request. It then reloads the listing so
        // its view status and masked fields are refreshed.
        mContactPhone = phone;
        showContactDialog(mContactPhone);
        presenter.getDeviceData(id);
    }

    @Override
    public void saveLocationData(LatLonBean data) {
        mLocationData = data;

    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Reloads the listing each time the activity comes back from being stopped, for example
        // after the recharge screen, so balance and status flags are current.
        presenter.getDeviceData(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a report dialog that is still open when the activity is destroyed.
        if (mReportDialog != null) {
            mReportDialog.dismiss();
        }
    }
}
