/*
 * Shows one purchase request for quoting, loaded by the "id" intent extra, plus an advert banner,
 * and lets the user share it, open the quote form, report it or add it to favorites. initData asks
 * the presenter for the detail and the adverts, and the results come back through
 * showGoodQuoteData and showAdvData. The loaded record is kept in data, and the quote, favorite
 * and report actions do nothing until it is set. The favorite toggle shows its new state at once
 * and is flipped back by collectOrUnCollectFailed. The quote form is started with request code
 * 998, and a RESULT_OK reply closes this screen too.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.GoodQuoteBean;
import com.midanor.jadewrench.presenter.GoodQuotePresenter;
import com.midanor.jadewrench.presenter.impl.GoodQuotePresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IGoodQuoteView;
import com.midanor.jadewrench.ui.dialog.ReportDialog;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.IndexNetworkImageHolderView;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

/*
 *  商品报价界面
 * */
public class GoodQuoteActivity extends BaseActivity implements IGoodQuoteView {

    /**
     * Target type sent with both a favorite request and a report, so both refer to the same kind
     * of record.
     */
    private static final String TARGET_TYPE = "8";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.banner)
    ConvenientBanner mBanner;
    @BindView(R.id.tv_topic)
    TextView mTvTopic;
    @BindView(R.id.tv_shopName)
    TextView mTvShopName;
    @BindView(R.id.tv_buyNum)
    TextView mTvBuyNum;
    @BindView(R.id.tv_shopSize)
    TextView mTvShopSize;
    @BindView(R.id.tv_personName)
    TextView mTvPersonName;
    @BindView(R.id.ll_personalName)
    LinearLayout mLlPersonalName;
    @BindView(R.id.tv_contantPhone)
    TextView mTvContantPhone;
    @BindView(R.id.ll_contantPhone)
    LinearLayout mLlContantPhone;
    @BindView(R.id.tv_email)
    TextView mTvEmail;
    @BindView(R.id.ll_email)
    LinearLayout mLlEmail;
    @BindView(R.id.tv_simpleSynopsis)
    TextView mTvSimpleSynopsis;
    @BindView(R.id.ll_simpleSynopsis)
    LinearLayout mLlSimpleSynopsis;
    @BindView(R.id.fl_1)
    FrameLayout mFl1;
    @BindView(R.id.tv_releaseTime)
    TextView mTvReleaseTime;
    @BindView(R.id.ll_releaseTime)
    LinearLayout mLlReleaseTime;
    @BindView(R.id.tv_endTime)
    TextView mTvEndTime;
    @BindView(R.id.ll_endTime)
    LinearLayout mLlEndTime;
    @BindView(R.id.tv_goodAddress)
    TextView mTvGoodAddress;
    @BindView(R.id.ll_goodAddress)
    LinearLayout mLlGoodAddress;
    @BindView(R.id.tv_contantName)
    TextView mTvContantName;
    @BindView(R.id.ll_contantName)
    LinearLayout mLlContantName;
    @BindView(R.id.tv_contantPhone2)
    TextView mTvContantPhone2;
    @BindView(R.id.ll_contantPhone2)
    LinearLayout mLlContantPhone2;
    @BindView(R.id.tv_hasTax)
    TextView mTvHasTax;
    @BindView(R.id.ll_hasTax)
    LinearLayout mLlHasTax;
    @BindView(R.id.fl_2)
    FrameLayout mFl2;
    @BindView(R.id.tv_Attachment)
    TextView mTvAttachment;
    @BindView(R.id.fl_3)
    FrameLayout mFl3;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.btn_report)
    Button mBtnReport;
    @BindView(R.id.btn_favorite)
    ToggleButton mToggleButton;

    /**
     * Record id read from the intent. It is forwarded to the quote form, which will not open while
     * it is empty.
     */
    private String id;
    private GoodQuotePresenter presenter;
    /**
     * Null until showGoodQuoteData runs. The quote, favorite and report paths check it before they
     * use it.
     */
    private GoodQuoteBean.DataBean data;
    /**
     * Kept so that onDestroy can dismiss a report dialog that is still open.
     */
    private ReportDialog reportDialog;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle.setText("商品报价");
        // The activity is passed in both constructor slots, and it is also the IGoodQuoteView that
        // receives the results.
        presenter = new GoodQuotePresenterImpl(this, this);

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        // With no "id" extra no detail is requested and no message is shown. An extra that is
        // present but empty shows a toast instead.
        if (getIntent().hasExtra("id")) {
            id = getIntent().getStringExtra("id");
            if (!TextUtils.isEmpty(id)) {
                presenter.getGoodQuoteData(id);
            } else {
                ToastUtils.show(this, "id为空");
            }
        }
        // Adverts are requested whatever happened with the id, so the banner can fill even when
        // the detail never loads.
        presenter.getAdv();

    }

    @Override
    public int setLayoutResID() {
        return R.layout.acivity_good_quote;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler for all five views. The bindings wrap each click in a debouncing listener before
     * it gets here.
     */
    @OnClick({R.id.iv_left, R.id.btn_share, R.id.btn_quote, R.id.btn_report, R.id.btn_favorite})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left://返回
                onBackPressed();
                break;
            case R.id.btn_share://分享
                showShare();
                break;
            case R.id.btn_quote: //报价
                // The quote form gets a nested Bundle under the "data" extra, holding the id,
                // goods name, purchase intention and amount. It will not open until the detail has
                // loaded.
                if (!TextUtils.isEmpty(id) && data != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("goodsName", data.getGoodsName());
                    bundle.putString("purchaseIntention", data.getPurchaseIntention());
                    bundle.putString("purchaseAmount", data.getPurchaseAmount());
                    startActivityForResult(new Intent(this, GoodQuoteTwoActivity.class).putExtra("data", bundle), 998);
                }
                break;
            case R.id.btn_report: //举报
                // The report prompt only opens when the login check passes.
                if (CommonUtils.checkLogin(this)) {
                    showAgreeDialog();
                }
                break;
            case R.id.btn_favorite: //收藏
                // A ToggleButton flips its checked state before the click listener runs, so
                // isChecked is already the state the user asked for. For example, tapping an
                // unfavorited item makes it checked, which sends (id, "8", 0). Tapping again sends
                // (id, "", 1).
                if (CommonUtils.checkLogin(this) && data != null) {
                    if (mToggleButton.isChecked()) {
                        presenter.collectOrUnCollect(data.getId(), TARGET_TYPE, 0);
                    } else {
                        presenter.collectOrUnCollect(data.getId(), "", 1);
                    }
                }
                break;
        }
    }

    //举报要弹框
    private void showAgreeDialog() {

        new AlertDialog.Builder(this).setTitle("提示").setIconAttribute(android.R.attr.alertDialogIcon)
                .setMessage("举报后无法撤销! 是否继续?")
                .setPositiveButton("是的,我要举报", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The result is set as soon as the user confirms, before the report itself
                        // is sent or succeeds.
                        GoodQuoteActivity.this.setResult(RESULT_OK);
                        showReportDialog();
                    }
                }
                ).setNegativeButton("我再想想", null).create().show();

    }

    //显示举报对话框
    private void showReportDialog() {
        // Nothing to report until the detail has loaded.
        if (data == null)
            return;
        // The returned dialog is stored so that onDestroy can dismiss it.
        reportDialog = DialogUtils.showReportDialog(getSupportFragmentManager(), this, data.getTitle(), TARGET_TYPE, data.getId(), new ReportDialog.ReportCallback() {
            @Override
            public void onSuccess() {
                mBtnReport.setText("已举报");
                ToastUtils.show(getApplicationContext(), "举报成功");
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.show(MyApplication.getContext(), msg);
                // On failure the label goes back to the report state held in the loaded record,
                // not to what the button showed before.
                if (!data.isReport()) {
                    mBtnReport.setText("举报");
                } else {
                    mBtnReport.setText("已举报");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the quote form is left with RESULT_OK this screen closes too, so the user does not
        // come back to a request they have already quoted.
        if (requestCode == 998 && resultCode == RESULT_OK) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //分享
    private void showShare() {
        // The share title is whatever the topic view shows now, which is the record title once the
        // detail has loaded.
        DialogUtils.showShareDialog(this, mTvTopic.getText().toString(), "http://www.sharehost.example", "快来下载示例应用吧！！！", "https://www.sharehost.example/static-web//upload/personalCenter/logo.png");
    }

    @Override
    public void showGoodQuoteData(GoodQuoteBean.DataBean dataBean) {
        // The record is stored before the views are filled, which lets the click handlers use it.
        // The person name and mobile are each shown in two sections.
        data = dataBean;
        mTvTopic.setText(dataBean.getTitle());
        mTvShopName.setText(dataBean.getGoodsName());
        mTvBuyNum.setText(dataBean.getPurchaseAmount());
        mTvShopSize.setText(dataBean.getPurchaseIntention());
        mTvPersonName.setText(dataBean.getPersonName());
        mTvContantPhone.setText(dataBean.getMobile());
        mTvEmail.setText(dataBean.getEmail());
        mTvSimpleSynopsis.setText(dataBean.getGoodsDesc());
        mTvReleaseTime.setText(dataBean.getPublishTimeStr());
        mTvEndTime.setText(dataBean.getEndDate());
        mTvGoodAddress.setText(dataBean.getGoodsReceiptAddress());
        mTvContantName.setText(dataBean.getPersonName());
        mTvContantPhone2.setText(dataBean.getMobile());
        // The tax flag is shown as 是 or 否.
        mTvHasTax.setText(dataBean.isTax() ? "是" : "否");
        mTvAttachment.setText(dataBean.getAttachment());
        // setChecked does not fire the click listener, so setting the saved favorite state here
        // sends no collect request.
        mToggleButton.setChecked(dataBean.isCollect());
        // The report label follows the server's report flag.
        mBtnReport.setText(dataBean.isReport() ? "已举报" : "举报");
    }

    @Override
    public void showAdvData(List<AdvertBean> datas) {
        // The banner loops with two indicator drawables, starts at page 0 and uses a 2000 ms page
        // scroll, and each advert is shown by an IndexNetworkImageHolderView.
        mBanner.setPageIndicator(new int[]{R.drawable.ic_grey_dot, R.drawable.shape_green_dot});
        mBanner.setCanLoop(true);
        mBanner.setcurrentitem(0);
        mBanner.setScrollDuration(2000);
        mBanner.setPages(new CBViewHolderCreator<IndexNetworkImageHolderView>() {
            @Override
            public IndexNetworkImageHolderView createHolder() {
                return new IndexNetworkImageHolderView();
            }
        }, datas);

        mBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A click on an advert only shows its position in a toast.
                ToastUtils.show(GoodQuoteActivity.this, "你点击了第" + position + "广告");
            }
        });
    }

    @Override
    public void collectOrUnCollectSuccess() {
        // The toggle already holds the requested state, so checked means a favorite was added and
        // unchecked means one was removed.
        if (mToggleButton.isChecked()) {
            ToastUtils.show(this, "收藏成功");
        } else {
            ToastUtils.show(this, "取消收藏成功");
        }

    }

    @Override
    public void collectOrUnCollectFailed() {
        // Puts the toggle back to the state it had before the tap. setChecked does not trigger
        // onClick, so reverting sends no second request.
        if (mToggleButton.isChecked()) {
            mToggleButton.setChecked(false);
        } else {
            mToggleButton.setChecked(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //开始翻页
        mBanner.startTurning(2000);
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止翻页
        mBanner.stopTurning();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁
        if (reportDialog != null) {
            reportDialog.dismiss();
        }
    }
}
