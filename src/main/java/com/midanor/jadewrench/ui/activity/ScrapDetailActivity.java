/*
 * Shows one scrap-material listing and lets the user favorite, share, report, navigate to it and
 * reach the poster by phone. initData reads the "id" extra and asks the presenter for the detail.
 * The presenter answers through showScrapData, which fills the views, keeps the bean in
 * mDetailData, builds the image banner and sends the address off to be geocoded; the location
 * comes back through saveLocationData. Every click action except back needs mDetailData to be
 * loaded, and most need a login. Reaching the poster runs through a permission check, an optional
 * coin-cost prompt, the presenter's getContactWay and a dial prompt, and a fetched phone triggers
 * a reload of the detail.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.midanor.jadewrench.model.bean.ProjectScrapDetailBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.ScrapDetailPresenter;
import com.midanor.jadewrench.presenter.impl.ScrapDetailPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IProjectSrapDetailView;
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
 * <p>Description: 变废为宝详情页</p>
 */

public class ScrapDetailActivity extends BaseActivity implements IProjectSrapDetailView {

    @BindView(R.id.tv_title)
    TextView mtvTitle;
    @BindView(R.id.btn_favorite)
    ToggleButton mBtnFavorite;
    @BindView(R.id.btn_report)
    Button mBtnReport;
    @BindView(R.id.cb_view_home)
    ConvenientBanner mCbView;
    @BindView(R.id.ib_navigation)
    ImageButton mIbNavigation;
    @BindView(R.id.tv_good_name)
    TextView mTvGoodName;
    @BindView(R.id.tv_type_name)
    TextView mTvTypeName;
    @BindView(R.id.tv_old_and_new)
    TextView mTvOldAndNew;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_credit)
    TextView mTvCredit;
    @BindView(R.id.tv_synopsis)
    TextView mTvSynopsis;
    @BindView(R.id.fl_topContent)
    FrameLayout mFlTopContent;
    @BindView(R.id.tv_title_scrap_detail)
    TextView mTvTitleScrapDetail;
    @BindView(R.id.tv_license)
    TextView mTvLicense;
    @BindView(R.id.tv_identity)
    TextView mTvIdentity;
    @BindView(R.id.tv_contact_name)
    TextView mTvContactName;
    @BindView(R.id.tv_contact_number)
    TextView mTvContactNumber;
    @BindView(R.id.tv_tip_1)
    TextView mTvTip1;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_link)
    TextView mTvLink;
    @BindView(R.id.btn_undertake)
    Button mBtnUndertake;
    @BindView(R.id.tv_total_scrapDetail)
    TextView mTvTotal;
    @BindView(R.id.tv_position_scrapDetail)
    TextView mTvPosition;
    @BindView(R.id.ll_scrap_detail)
    LinearLayout mLlScrapDetail;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;

    /**
     * Unmasked contact phone. showScrapData sets it only when the phone has no '*', and
     * showContactPhone sets it after the presenter fetches one. While it is non-empty, the contact
     * flows skip getContactWay and go straight to the dial prompt.
     */
    private String mContactPhone;

    @BindView(R.id.tv_point)
    TextView mTvPoint;           //表示积分
    @BindView(R.id.tv_browseNum)
    TextView mTvBrowseNum;       //表示浏览量
    @BindView(R.id.tv_msgId)
    TextView mTvMsgId;           //表示消息id
    @BindView(R.id.tv_time)
    TextView mTvTime;            //表示日期
    @BindView(R.id.tv_free_shipper)
    TextView mTvFreeShipper;
    @BindView(R.id.ll_free_shipper)
    LinearLayout mLlFreeShipper;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    /**
     * Each cost or dial prompt creates a new dialog and assigns it here. The listeners' dismiss
     * calls act on whichever dialog was assigned last.
     */
    private TipDialog tipDialog;
    private ScrapDetailPresenter presenter;
    /**
     * Stays null until showScrapData runs. Every click branch except back checks it and shows the
     * "not found" toast while it is null.
     */
    private ProjectScrapDetailBean.DataBean mDetailData;
    /**
     * Geocoded position of the listing's address, delivered by saveLocationData. The navigation
     * click does nothing while it is still null.
     */
    private LatLonBean mLatLonBean;
    /**
     * Holds the two navigation choices with ids "0" and "1" built in initData; navigation()
     * branches on exactly these ids.
     */
    private List<SelectBean> mSelectList;
    @BindView(R.id.tv_detail_address)
    TextView mTvDetailAddress;

    /**
     * Listing id taken from the launching intent. It is reused by onRestart and showContactPhone
     * to request the detail again.
     */
    private String id;

    /**
     * 举报对话框
     */
    private ReportDialog mReportDialog;
    private Subscription mImageClickSubscribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views; the bound
        // fields can only be used after this call.
        ButterKnife.bind(this);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_scrap_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mtvTitle.setText("变废为宝详情");
    }


    @Override
    public void initData() {
        // The banner's own indicators are hidden and it starts at page 0; mTvPosition and mTvTotal
        // show the page count instead.
        mCbView.setPointViewVisible(false);
        mCbView.setcurrentitem(0);

        presenter = new ScrapDetailPresenterImpl(this, this);
        id = getIntent().getStringExtra("id");
        // With no id, no request is sent, so mDetailData stays null and every action only reports
        // that the listing is missing.
        if (!TextUtils.isEmpty(id)) {
            presenter.getScrapDetail(id);
        }
        // When the stored "ispay" preference is "1", the notice about the coin cost of viewing the
        // contact is hidden.
        if ("1".equals(PreferencesUtils.getString(this, "ispay"))) {
            mTvLink.setVisibility(View.GONE);
        }
        mSelectList = new ArrayList<>();
        mSelectList.add(new SelectBean("0", "百度导航"));
        mSelectList.add(new SelectBean("1", "高德导航"));
    }

    @Override
    public void initEvent() {

    }


    @OnClick({2131297301, 2131297321, 2131296441, 2131296502, 2131296487, 2131296518, 2131297068})
    public void onClick(View view) {
        // Each branch except back first guards on mDetailData. Favorite, share, report and contact
        // also require CommonUtils.checkLogin to return true.
        switch (view.getId()) {
            case R.id.btn_favorite:
                if (mDetailData == null) {
                    ToastUtils.show(this, "项目不存在");
                    return;
                }
                if (CommonUtils.checkLogin(this)) {
                    // The toggle has already flipped when the click arrives, so checked means the
                    // user just turned it on and collect is sent; unchecked sends unCollect.
                    if (mBtnFavorite.isChecked()) {
                        presenter.collect(mDetailData);
                    } else {
                        presenter.unCollect(mDetailData);
                    }
                }
                break;
            case R.id.btn_share:
                if (mDetailData == null) {
                    ToastUtils.show(this, "项目不存在");
                    return;
                }
                if (CommonUtils.checkLogin(this)) {
                    showShare();
                }
                break;
            case R.id.btn_report:
                if (mDetailData == null) {
                    ToastUtils.show(this, "项目不存在");
                    return;
                }
                if (CommonUtils.checkLogin(this)) {
                    showReportDialog();
                }
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.ib_navigation:
                if (mDetailData == null) {
                    ToastUtils.show(this, "项目不存在");
                    return;
                }
                if (mLatLonBean != null) {
                    navigation(mSelectList, mLatLonBean);
                }
                break;
            case R.id.btn_undertake:
                if (mDetailData == null) {
                    ToastUtils.show(this, "项目不存在");
                    return;
                }
                if (CommonUtils.checkLogin(this)) {
                    // HAS_PERMISSION_CRON goes through the coin-cost prompt. HAS_PERMISSION shows
                    // the cached phone, or fetches it when none is cached. Any other result does
                    // nothing.
                    Permission.PermissionResult result = CommonUtils.checkPermission(13);
                    switch (result) {
                        case HAS_PERMISSION_CRON:
                            showTipsDialog();
                            break;
                        case HAS_PERMISSION:
                            if (!TextUtils.isEmpty(mContactPhone)) {
                                showContactDialog(mContactPhone);
                            } else {
                                presenter.getContactWay(mDetailData.getId(), mDetailData.getIsRequest());
                            }
                            break;
                    }
                }
                break;
        }
    }


    //打开第三方导航
    private void navigation(List<SelectBean> mSelectedList, LatLonBean latLonBean) {
        // The location bean can arrive without coordinates, for example when the address could not
        // be geocoded, so a null payload only shows a toast.
        final LatLonBean.DataBean data = latLonBean.getData();
        if (data == null) {
            ToastUtils.show(MyApplication.getContext(), "地址不存在");
            return;
        }
        DialogUtils.showSingleDialog(this, mSelectedList, new ListDialog.OnItemClickCallback() {
            @Override
            public void onClick(View v, SelectBean selected) {
                // Both choices first check that the target app's package is installed, otherwise
                // they toast. Choice "0" builds a direction URI with destination "lat,lng", for
                // example destination=30.5,114.3. Choice "1" sends ACTION_VIEW with separate lat
                // and lon query parameters.
                if (selected.getId().equals("0")) {
                    if (AppUtils.isInstallApp(MyApplication.getContext(), "com.baidu.BaiduMap")) {
                        Intent intent = new Intent();
                        intent.setData(Uri
                                .parse("baidumap://map/direction?destination="
                                        + data.getLat() + "," + data.getLng()));
                        startActivity(intent); // 启动调用
                    } else {
                        ToastUtils.show(MyApplication.getContext(),
                                "您没有安装百度地图");
                    }
                } else if (selected.getId().equals("1")) {
                    if (AppUtils.isInstallApp(MyApplication.getContext(), "com.autonavi.minimap")) {
                        Intent intent = new Intent(
                                "android.intent.action.VIEW",
                                android.net.Uri.parse("androidamap://navi?sourceApplication=料多多&lat="
                                        + data.getLat() + "&lon="
                                        + data.getLng() + "&dev=0&style=2"));
                        startActivity(intent);
                    } else {
                        ToastUtils.show(MyApplication.getContext(),
                                "您没有安装高德地图");
                    }
                }
            }
        });
    }

    //显示举报对话框
    private void showReportDialog() {
        if (mDetailData == null) {
            return;
        }
        // The report dialog receives the topic, the fixed type "3" and the listing id. On success
        // only the button text changes; the button is not disabled as setReportView does.
        mReportDialog = DialogUtils.showReportDialog(getSupportFragmentManager(), this, mDetailData.getTopic(), "3", mDetailData.getId(), new ReportDialog.ReportCallback() {
            @Override
            public void onSuccess() {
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

    private void showShare() {
        if (mDetailData == null) {
            return;
        }
        // The share link carries the listing id as a query parameter, and the share title is
        // copied from the header text set in initViews.
        String url = "https://www.scrapshare.example/jsp/remaining_scrap_page2.html?id=" + mDetailData.getId();
        String title = mtvTitle.getText().toString();
        String content = "快来下载料多多吧！！！";
        String imgUrl = "https://www.scrapshare.example/static-web//upload/personalCenter/logo.png";
        DialogUtils.showShareDialog(this, title, url, content, imgUrl);
    }


    /**
     * 消耗提示弹窗
     */
    private void showTipsDialog() {
        if (mDetailData == null) {
            return;
        }
        // When getChaKanStatus() is "1", no cost prompt is shown and the dial prompt opens
        // directly. If mContactPhone is still empty, showContactDialog falls back to the number
        // shown on screen.
        if ("1".equals(mDetailData.getChaKanStatus())) {
            showContactDialog(mContactPhone);
        } else {
            tipDialog = new TipDialog();
            // With too few coins, the message is drawn grey and confirm reads as a recharge
            // button. Otherwise the message states the cost from getNeedCorn().
            if (!mDetailData.isEnoughCorn()) {
                SpannableString message = new SpannableString("你的玉米余额不足" + mDetailData.getNeedCorn() + "\n升级为收费会员可以直接查看联系方式");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_666666));
                message.setSpan(colorSpan, 0, message.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tipDialog.setMessage(message);
                tipDialog.setConfirmTxt("充值");
            } else {
                tipDialog.setMessage("查看联系方式将会扣除您的" + mDetailData.getNeedCorn() + "玉米");
            }
            tipDialog.setOnBtnClickListener(new TipDialog.OnBtnClickListener() {
                @Override
                public void onCancel(View btn) {
                    tipDialog.dismiss();
                }

                @Override
                public void onConfirm(View btn) {
                    // isEnoughCorn is read again from the stored bean at click time. A short
                    // balance opens CornRechargeActivity; otherwise the cached phone is shown, or
                    // getContactWay fetches it.
                    if (!mDetailData.isEnoughCorn()) {
                        tipDialog.dismiss();
                        startActivity(new Intent(ScrapDetailActivity.this, CornRechargeActivity.class));
                    } else {
                        tipDialog.dismiss();
                        if (!TextUtils.isEmpty(mContactPhone)) {
                            showContactDialog(mContactPhone);
                        } else {
                            presenter.getContactWay(mDetailData.getId(), mDetailData.getIsRequest());
                        }
                    }
                }
            });
            tipDialog.show(getSupportFragmentManager(), "tipDialog");
        }
    }

    /**
     * 拨号提示弹窗
     */
    private void showContactDialog(final String contactPhone) {
        tipDialog = new TipDialog();
        // An empty contactPhone makes the prompt use the text currently shown in mTvContactNumber,
        // which showScrapData always sets.
        if (TextUtils.isEmpty(contactPhone)) {
            String phone = mTvContactNumber.getText().toString().trim();
            tipDialog.setMessage("联系电话：" + phone + "\n是否拨通对方电话");
        } else {
            tipDialog.setMessage("联系电话：" + contactPhone + "\n是否拨通对方电话");
        }
        tipDialog.setConfirmTxt("呼叫");
        tipDialog.setOnBtnClickListener(new TipDialog.OnBtnClickListener() {
            @Override
            public void onCancel(View btn) {
                tipDialog.dismiss();
            }

            @Override
            public void onConfirm(View btn) {
                tipDialog.dismiss();
                // The same fallback applies at dial time: contactPhone is the captured parameter,
                // so an empty one dials whatever mTvContactNumber shows when confirm is pressed.
                if (TextUtils.isEmpty(contactPhone)) {
                    String phone = mTvContactNumber.getText().toString().trim();
                    PhoneUtils.dial(ScrapDetailActivity.this, phone);
                } else {
                    PhoneUtils.dial(ScrapDetailActivity.this, contactPhone);
                }
            }
        });
        tipDialog.show(getSupportFragmentManager(), "tipDialog");
    }

    /**
     * 显示变废为宝信息
     */
    @Override
    public void showScrapData(ProjectScrapDetailBean.DataBean data) {
        // The bean is stored before any view is filled, so click handlers can use it as soon as
        // this method has run.
        mDetailData = data;
        // An empty point value is shown as "100" here, while mTvCredit below shows the raw value.
        mTvPoint.setText(TextUtils.isEmpty(data.getPoint()) ? "100" : data.getPoint());
        mTvBrowseNum.setText(data.getFlushCount() + " 次浏览");
        mTvMsgId.setText("信息ID: " + data.getMessageId());
        mTvTime.setText("时间: " + data.getPushTime());

        mTvGoodName.setText(CommonUtils.getText(data.getTitle()));
        mTvTypeName.setText(CommonUtils.getText(data.getCategoryName()));
        // getHowOld codes "0", "1" and "2" map to surplus, waste and second-hand labels. Any other
        // code leaves the text as it was from the layout or a previous load.
        String oldAndNew = CommonUtils.getText(data.getHowOld()).toString();
        switch (oldAndNew) {
            case "0":
                mTvOldAndNew.setText("余料");
                break;
            case "1":
                mTvOldAndNew.setText("废料");
                break;
            case "2":
                mTvOldAndNew.setText("二手料");
                break;
            default:
                break;
        }
        mTvNum.setText(CommonUtils.getText(data.getTotalQuantity()));
        mTvContactName.setText(CommonUtils.getText(data.getContactName()));

        // A phone containing '*' counts as masked and is not cached. The visible number is set to
        // the same fixed text either way.
        String phone = CommonUtils.getText(data.getContactPhone()).toString();
        mTvContactNumber.setText("4000-000-000");
        if (!phone.contains("*")) {
            mContactPhone = phone;
        }
        // A '*' in the address hides the navigation button. The address is still geocoded below.
        if (data.getAddress().contains("*")) {
            mIbNavigation.setVisibility(View.GONE);
        } else {
            mIbNavigation.setVisibility(View.VISIBLE);
        }
        // Province, city and county are joined by commas and the street is appended with no
        // separator, e.g. "P,C,Dstreet". The same string is sent to getAddressData.
        String address = data.getProvince() + "," + data.getCity() + "," + data.getRegionCounty() + data.getAddress();
        mTvDetailAddress.setText(address);
        mTvSynopsis.setText(CommonUtils.getText(data.getDescription()));
        mTvCredit.setText(data.getPoint() + "");

        mTvPrice.setText(CommonUtils.getText(data.getUnitPrice()));
        mTvLink.setText("*查看联系方式需要支付玉米币" + data.getCash() + "，升级为缴费会员/项目会员，可免费查看");
        mBtnUndertake.setText("立即联系");

        // "0" marks a sale: the price and the ship-by-owner answer are shown, where "0" means no
        // and anything else yes. "1" marks a purchase request and hides both rows. Any other value
        // keeps the bare "[求购]" with no topic.
        SpannableString title = new SpannableString("[求购]");
        if ("0".equals(data.getIsRequest())) {
            title = new SpannableString("[出售]" + CommonUtils.getText(data.getTopic()));

            mTvPrice.setText(CommonUtils.getText(data.getUnitPrice()));
            mTvFreeShipper.setText("0".equals(CommonUtils.getText(data.getShipByOwner())) ? "否" : "是");
        } else if ("1".equals(data.getIsRequest())) {
            title = new SpannableString("[求购]" + CommonUtils.getText(data.getTopic()));

            mLlPrice.setVisibility(View.GONE);
            mLlFreeShipper.setVisibility(View.GONE);
        }

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#4FC1E9"));
        // Characters 0 to 4 cover the four-character bracketed prefix, such as "[出售]", so only the
        // prefix is coloured and the topic keeps the default colour.
        title.setSpan(colorSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvTitleScrapDetail.setText(title);

        // Server flags equal to "1" set the favorite toggle and lock the report button.
        mBtnFavorite.setChecked("1".equals(data.getShouCangStatus()));
        setReportView("1".equals(data.getJuBaoStatus()));
        // Without images the banner frame is hidden and setupAdvView is not called.
        if (data.getImages() == null || data.getImages().size() <= 0) {
            mFlTopContent.setVisibility(View.GONE);
        } else {
            setupAdvView(data);
        }
        // Starts geocoding the composed address; the result arrives later through saveLocationData
        // into mLatLonBean.
        presenter.getAddressData(address);
    }

    private void setupAdvView(ProjectScrapDetailBean.DataBean data) {
        if (data.getImages() == null || data.getImages() != null && data.getImages().size() < 1) {
            mFlTopContent.setVisibility(View.GONE);
        } else {
            mCbView.setPages(new CBViewHolderCreator<IndexNetworkImageHolderView>() {
                @Override
                public IndexNetworkImageHolderView createHolder() {
                    return new IndexNetworkImageHolderView();
                }
            }, data.getImages()).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (data != null) {
                        mTvPosition.setText((position + 1) + "");
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            mCbView.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Collects every image URL, not only the tapped one, and passes the tapped
                    // index so the viewer opens on that image.
                    List<AdvertBean> images = data.getImages();
                    ArrayList<String> imgs = new ArrayList<>();
                    for (AdvertBean imgUrl : images) {
                        imgs.add(imgUrl.getAdv_img());
                    }
                    Intent intent = new Intent(ScrapDetailActivity.this, ImageViewerActivity.class);
                    intent.putStringArrayListExtra("images", imgs);
                    intent.putExtra("index", position);
                    startActivity(intent);

                }

            });
            // A single image has looping turned off. Auto-turning runs every 2000 ms, and the
            // total page count is written to mTvTotal.
            if (data.getImages().size() == 1) {
                mCbView.setCanLoop(false);
            }
            mCbView.startTurning(2000);
            mTvTotal.setText(data.getImages().size() + "");
        }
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
    public void setCollectView(boolean checked) {
        mBtnFavorite.setChecked(checked);
    }

    @Override
    public void setReportView(boolean checked) {
        // A reported listing disables the button, so a second report cannot be started from this
        // screen.
        if (checked) {
            mBtnReport.setText("已举报");
            mBtnReport.setEnabled(false);
        } else {
            mBtnReport.setText("举报");
            mBtnReport.setEnabled(true);
        }
    }

    @Override
    public void showContactPhone(String phone) {
        // Caches the fetched phone, opens the dial prompt, then requests the detail again so
        // showScrapData refreshes the view-status and coin fields.
        mContactPhone = phone;
        showContactDialog(phone);
        presenter.getScrapDetail(id);
    }


    @Override
    public void saveLocationData(LatLonBean mLatLonBean) {
        this.mLatLonBean = mLatLonBean;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads when the user returns, for example from CornRechargeActivity, so isEnoughCorn
        // and the status flags reflect any change.
        presenter.getScrapDetail(id);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mCbView != null) {
            // Auto-turning stops while the screen is not visible. The reload in onRestart reaches
            // setupAdvView again through showScrapData, which calls startTurning.
            mCbView.stopTurning();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The report dialog is dismissed when the activity is destroyed if one was ever created; a
        // dialog that was never opened leaves this null.
        if (mReportDialog != null) {
            mReportDialog.dismiss();
        }
    }
}
