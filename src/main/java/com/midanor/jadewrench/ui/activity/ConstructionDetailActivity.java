/*
 * Shows the detail page for one construction listing, chosen by the "id" intent extra, and lets a
 * logged-in user favorite, report or share it, or reveal and dial its contact phone. initData
 * creates the presenter and asks it for the page. The presenter answers through setPageData,
 * setContactDialogData, setCollectView and setReportView. setPageData keeps the returned bean,
 * which the click handlers and dialogs read later. The page is fetched again on every onRestart
 * and after a contact phone is fetched, and mContactPhone caches an unmasked number so the apply
 * button goes to the presenter only while none is known.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.PhoneUtils;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.ConstructionDetailBean;
import com.midanor.jadewrench.presenter.ConstructionDetailPresenter;
import com.midanor.jadewrench.presenter.impl.ConstructionDetailPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IConstructionDetailView;
import com.midanor.jadewrench.ui.dialog.ReportDialog;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

public class ConstructionDetailActivity extends BaseActivity implements
        IConstructionDetailView {

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_identity_constructionDetail)
    TextView mTvIdentity;
    @BindView(R.id.tv_license_constructionDetail)
    TextView mTvLicense;
    @BindView(R.id.tv_credit_constructionDetail)
    TextView mTvCredit;
    @BindView(R.id.tv_points_engineeringDetail)
    TextView mTvPoints;
    @BindView(R.id.tv_link_constructionDetail)
    TextView mTvLink;
    @BindView(R.id.tv_title_constructionDetail)
    TextView mTvTitle;
    @BindView(R.id.tv_browseNum_constructionDetail)
    TextView mTvBrowseNum;
    @BindView(R.id.tv_msgId_constructionDetail)
    TextView mTvMsgId;
    @BindView(R.id.tv_time_constructionDetail)
    TextView mTvTime;
    @BindView(R.id.tv_content_constructionDetail)
    TextView mTvContent;
    @BindView(R.id.tv_peopleNum_constructionDetail)
    TextView mTvPeopleNum;
    @BindView(R.id.tv_category_constructionDetail)
    TextView mTvCategory;
    @BindView(R.id.tv_ownEquipment_constructionDetail)
    TextView mTvOwnEquipment;
    @BindView(R.id.tv_contactPeople_constructionDetail)
    TextView mTvContactPeople;
    @BindView(R.id.tv_contactPhone_constructionDetail)
    TextView mTvContactPhone;
    @BindView(R.id.tv_workArea_constructionDetail)
    TextView mTvWorkArea;
    @BindView(R.id.tv_address_constructionDetail)
    TextView mTvAddress;
    @BindView(R.id.tv_detials_constructionDetail)
    TextView mTvDetials;
    @BindView(R.id.btn_favorite_constructionDetail)
    ToggleButton mBtnFavorite;
    @BindView(R.id.tv_point_constructionDetail)
    TextView mTvPoint;
    @BindView(R.id.btn_report_constructionDetail)
    Button mBtnReport;
    private ConstructionDetailPresenter presenter;
    private String cash;
    private String corn;
    private String teamId;
    private TipDialog tipDialog;
    /**
     * Cached phone number. It stays empty while the server only returns a masked number (one
     * containing "*"). While it is empty, the apply button asks the presenter for the number
     * instead of opening the dial dialog.
     */
    private String mContactPhone = "";
    /**
     * Listing id from the intent. It stays null when the extra is absent and is passed unchanged
     * to every showPageView call.
     */
    private String mId;
    String ownCorn = "";

    private static final int CHOOSE_RESUME = 10;
    private ReportDialog mReportDialog;
    /**
     * Latest bean delivered by setPageData. It is null until the first page load arrives, which is
     * why the report and share paths return early on null.
     */
    private ConstructionDetailBean.DataBean mDetailBean;


    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitle.setText(getString(R.string.txt_title_constructionDetail));

        // Hides the price line only when the stored "ispay" preference equals "1". Any other
        // value, including a missing one, leaves it visible, because the constant is compared
        // against it.
        String ispay = PreferencesUtils.getString(this, "ispay");
        if ("1".equals(ispay)) {
            mTvLink.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (null != intent && intent.hasExtra("id")) {
            mId = intent.getStringExtra("id");
        }

        // The presenter is created here and then used by onClick, onRestart and
        // setContactDialogData.
        presenter = new ConstructionDetailPresenterImpl(this, this);
        presenter.showPageView(mId);
    }

    @OnClick({R.id.btn_favorite_constructionDetail, R.id.btn_report_constructionDetail,
            R.id.btn_share_constructionDetail, R.id.iv_left,
            R.id.btn_apply_constructionDetail
    })
    public void onClick(View view) {
        // Every action except back first passes CommonUtils.checkLogin. When that check fails,
        // nothing more happens in this handler.
        switch (view.getId()) {
            case R.id.btn_favorite_constructionDetail://收藏
                if (CommonUtils.checkLogin(this)) {
                    // A ToggleButton flips its checked state before its click listener runs. So
                    // checked here means the user just asked to favorite, and unchecked means they
                    // asked to remove it. setCollectView later applies the state the presenter
                    // reports.
                    if (mBtnFavorite.isChecked()) {//--->收藏
                        presenter.collect(mDetailBean);
                    } else {//--->取消收藏
                        presenter.unCollect(mDetailBean);
                    }
                }
                break;
            case R.id.btn_report_constructionDetail://举报
                if (CommonUtils.checkLogin(this)) {
                    showReportDialog();
                }
                break;
            case R.id.btn_share_constructionDetail://分享
                if (CommonUtils.checkLogin(this)) {
                    showShare();
                }
                break;
            case R.id.iv_left://返回
                finish();
                break;
            case R.id.btn_apply_constructionDetail://查看联系方式
                if (CommonUtils.checkLogin(this)) {
                    // An empty cache means no unmasked number is known yet, so the presenter
                    // fetches one for teamId and replies through setContactDialogData. Otherwise
                    // the cached number is offered for dialing at once.
                    if (TextUtils.isEmpty(mContactPhone)) {
                        presenter.getContactPhone(teamId);
                    } else {
                        showContactDialog(mContactPhone);
                    }
                }
                break;
        }
    }

    private void showReportDialog() {
        if (null == mDetailBean) {
            return;
        }

        // The report is sent with type "2", the listing title and its id. On success the callback
        // relabels the button as reported. On failure it shows the error text and restores the
        // normal label.
        mReportDialog = DialogUtils.showReportDialog(getSupportFragmentManager(), this, mDetailBean.getTitle()
                , "2", mDetailBean.getId(), new ReportDialog.ReportCallback() {
                    @Override
                    public void onSuccess() {
                        mBtnReport.setText("已举报");
                        ToastUtils.show(getApplicationContext(), "举报成功");
                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        ToastUtils.show(MyApplication.getContext(), errorInfo);
                        mBtnReport.setText("举报");
                    }
                });
    }

    private void showShare() {
        if (null == mDetailBean) {
            return;
        }
        // The share link carries the listing id. The title is read from the title view, so it is
        // whatever setPageData last displayed.
        String link = "https://www.workshare.example/jsp/cst_team_page2.html?id=" + mDetailBean.getId();

        String title = mTvTitle.getText().toString();
        String content = "快来下载示例工具吧！！！";
        String hotImg = "https://www.workshare.example/static-web//upload/personalCenter/logo.png";
        DialogUtils.showShareDialog(ConstructionDetailActivity.this, title, link, content, hotImg);
    }

    private void showTipsDialog() {
        if (null == mDetailBean) {
            return;
        }
        if ("1".equals(mDetailBean.getPinQingStatus())) {
            showContactDialog(mContactPhone);
            return;
        }
        tipDialog = new TipDialog();

        if (!mDetailBean.isEnoughCorn()) {
            SpannableString textSpan = new SpannableString("你的玉米余额不足" + mDetailBean.getNeedCorn() + "\n升级为收费会员可以直接查看联系方式");
            textSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_666666)), 0
                    , textSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tipDialog.setMessage(textSpan);
            tipDialog.setConfirmTxt("充值");
        } else {
            tipDialog.setMessage("查看联系方式将会扣除您的" + mDetailBean.getNeedCorn()
                    + "玉米");
        }

        tipDialog.setOnBtnClickListener(new TipDialog.OnBtnClickListener() {
            @Override
            public void onCancel(View view) {
                tipDialog.dismiss();
            }

            @Override
            public void onConfirm(View view) {//确定按钮的操作
                if (!mDetailBean.isEnoughCorn()) {
                    tipDialog.dismiss();
                    startActivity(new Intent(ConstructionDetailActivity.this, CornRechargeActivity.class));
                } else {
                    tipDialog.dismiss();
                    //判断为电话再拨打 start
                    if (!TextUtils.isEmpty(mContactPhone)) {
                        showContactDialog(mContactPhone);
                        return;
                    }
                    //判断为电话再拨打 end
                    presenter.getContactPhone(teamId);
                }
            }
        });
        tipDialog.show(getSupportFragmentManager(), "tipDialog");
    }

    /**
     * When the given number is empty, both the message and the dialed value fall back to the
     * trimmed text of the contact phone view, as set by setPageData.
     */
    private void showContactDialog(final String contactPhone) {
        // Each call builds a new dialog and stores it in the shared tipDialog field. The listeners
        // dismiss whichever dialog that field holds when they run.
        tipDialog = new TipDialog();
        if (TextUtils.isEmpty(contactPhone)) {
            String contactPhoneTxt = mTvContactPhone.getText().toString().trim();
            tipDialog.setMessage("联系电话：" + contactPhoneTxt + "\n是否拨通对方电话");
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
                // This repeats the empty test used for the message, so the dialed value matches
                // the one shown.
                if (TextUtils.isEmpty(contactPhone)) {
                    String contactPhoneTxt = mTvContactPhone.getText().toString().trim();
                    PhoneUtils.dial(ConstructionDetailActivity.this, contactPhoneTxt);
                } else {
                    PhoneUtils.dial(ConstructionDetailActivity.this, contactPhone);
                }

            }
        });
        tipDialog.show(getSupportFragmentManager(), "tipDialog");
    }

    @Override
    public void setPageData(ConstructionDetailBean.DataBean dataBean) {
        // The bean is stored before the views are filled, so later clicks, reports and shares act
        // on this latest load.
        this.mDetailBean = dataBean;

        cash = dataBean.getCash();
        corn = dataBean.getCorn();
        teamId = dataBean.getId();
        // Favorite and report states arrive as "1" flags. Any other value, null included, shows
        // the listing as not favorited with an enabled report button.
        mBtnFavorite.setChecked("1".equals(dataBean.getShouCangStatus()));
        setReportView("1".equals(dataBean.getJuBaoStatus()));

        mTvContent.setText(dataBean.getConstructionContent());
        mTvTitle.setText(dataBean.getTitle());
        mTvBrowseNum.setText(getString(R.string.txt_5_engineering, dataBean.getViewCount()));
        // The shown point defaults to "100" when the field is null or empty.
        mTvPoint.setText(TextUtils.isEmpty(dataBean.getPoint()) ? "100" : dataBean.getPoint());
        mTvMsgId.setText(getString(R.string.txt_6_engineering, dataBean.getMessageId()));
        mTvTime.setText(getString(R.string.txt_7_engineering, dataBean.getPushTime()));
        mTvPeopleNum.setText(getString(R.string.txt_1_constructionDetail, CommonUtils.getText(dataBean.getTeamSize()) + "人"));
        mTvCategory.setText(dataBean.getWorkDemand());
        mTvContactPeople.setText(getString(R.string.txt_3_constructionDetail, CommonUtils.getText(dataBean.getContactName())));
        String contactPhoneTxt = CommonUtils.getText(dataBean.getContactPhone()).toString();
        mTvContactPhone.setText(getString(R.string.txt_4_constructionDetail, contactPhoneTxt));
        // Only a number without "*" is cached. A masked value such as "138****0000" leaves
        // mContactPhone unchanged, so a number revealed earlier survives the reload.
        if (!contactPhoneTxt.contains(("*"))) {
            mContactPhone = contactPhoneTxt;
        }
        mTvWorkArea.setText(getString(R.string.txt_5_constructionDetail, (dataBean.getProvince() + "," + dataBean.getCity() + "," + dataBean.getRegionCounty())));
        mTvAddress.setText(getString(R.string.txt_15_engineering, CommonUtils.getText(dataBean.getAddress())));
        mTvOwnEquipment.setText(getString(R.string.txt_6_constructionDetail, CommonUtils.getText(dataBean.getHasMachine())));
        mTvDetials.setText(CommonUtils.getText(dataBean.getDescription()));
        mTvCredit.setText(dataBean.getPoint());
        mTvLink.setText(getString(R.string.txt_25_engineering, cash, dataBean.getCorn()));
    }

    @Override
    public void setContactDialogData(String contactPhone) {
        // Caches the fetched number so the next apply click skips the request, and shows the dial
        // dialog. It then reloads the page with the same id so the displayed fields follow the
        // server.
        this.mContactPhone = contactPhone;
        showContactDialog(contactPhone);
        presenter.showPageView(mId);
    }

    @Override
    public void setCollectView(boolean isCollected) {
        mBtnFavorite.setChecked(isCollected);
        // Mirrors the new state into the held bean as the text "true" or "false".
        mDetailBean.setIsCollected(isCollected + "");
    }

    @Override
    public void setReportView(boolean isReported) {
        // A reported listing gets a disabled button, so it cannot be reported again from this page
        // until a reload says otherwise.
        if (isReported) {
            mBtnReport.setText("已举报");
            mBtnReport.setEnabled(false);
        } else {
            mBtnReport.setText("举报");
            mBtnReport.setEnabled(true);
        }
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_construction_detail;
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Reloads whenever the activity returns from being stopped, for example after the recharge
        // screen, so statuses changed elsewhere show up.
        presenter.showPageView(mId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses the report dialog if one was ever shown, so it does not outlive the activity.
        if (null != mReportDialog) {
            mReportDialog.dismiss();
        }
    }
}
