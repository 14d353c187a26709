/*
 * Shows the detail of one machinery (equipment) purchase request and lets a logged-in user
 * favorite it, share it or move on to bidding. initData reads the "id" extra and posts it to the
 * detail endpoint. onResponse dispatches on the request code that was handed to
 * JsonRequest.doPost: it either fills the views through setDetailData or sets the favorite toggle.
 * setDetailData also stores shareUrl, hasBid, bidStatus and bidId, which the click handler reads
 * later, so those clicks only act on the loaded record once the detail reply has arrived. The
 * activity adds itself to AppManager when its layout is requested and is removed again in
 * onDestroy.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MachineBuyDetailBean;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 机械（设备）求购发布-详情
 *
 */
public class MachineBuyDetailActivity extends BaseCommonActivity {
    @BindView(R.id.txt_mr_buy_detail_title)
    TextView mTxtMrBuyDetailTitle;
    @BindView(R.id.txt_mr_buy_detail_name)
    TextView mTxtMrBuyDetailName;
    @BindView(R.id.txt_mr_buy_detail_type)
    TextView mTxtMrBuyDetailType;
    @BindView(R.id.txt_mr_buy_detail_model)
    TextView mTxtMrBuyDetailModel;
    @BindView(R.id.txt_mr_buy_detail_num)
    TextView mTxtMrBuyDetailNum;
    @BindView(R.id.txt_mr_buy_detail_brand)
    TextView mTxtMrBuyDetailBrand;
    @BindView(R.id.txt_mr_buy_detail_price)
    TextView mTxtMrBuyDetailPrice;
    @BindView(R.id.txt_mr_buy_detail_payMethod)
    TextView mTxtMrBuyDetailPayMethod;
    @BindView(R.id.txt_mr_buy_detail_invoice)
    TextView mTxtMrBuyDetailInvoice;
    @BindView(R.id.txt_mr_buy_detail_trans)
    TextView mTxtMrBuyDetailTrans;
    @BindView(R.id.txt_mr_buy_detail_address)
    TextView mTxtMrBuyDetailAddress;
    @BindView(R.id.txt_mr_buy_detail)
    TextView mTxtMrBuyDetail;
    @BindView(R.id.btn_favorite)
    ToggleButton mBtnFavorite;

    /**
     * Each request code is passed to JsonRequest.doPost and comes back as the id argument of
     * onResponse, which is the only way the three replies are told apart, so the values must stay
     * distinct.
     */
    public final static int GET_CP_EQUIPMENT_BUY_DETAIL = 1;//设备（机械）求购详情
    public final static int REQUEST_COLLECT = 2;//收藏
    public final static int QUIT_COLLECTION = 3;//取消收藏


    private String shareUrl = "";//分享地址
    /**
     * Purchase-request id taken from the launching intent; it is the detail query key, the
     * favorite target and the id passed on to MachineBuyBidActivity.
     */
    private String id = "";
    private boolean hasBid = false;//是否竞拍
    private String bidId = "";
    /**
     * Read only when hasBid is true: 0 opens MachineBuyCheckBidActivity with intentType 0, and any
     * other value opens it with intentType 1.
     */
    private int bidStatus;//竞拍状态  0 为竞拍中
    @Override
    public int setLayoutResID() {
        // Registers this instance with AppManager whenever the layout id is asked for; onDestroy
        // removes the same instance.
        AppManager.getAppManager().addActivity(MachineBuyDetailActivity.this);
        return R.layout.activity_machine_buy_detail;
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        setTitle("机械（设备）求购发布详情");
        // Runs after id is assigned because getData puts that field into the request.
        getData();

    }
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.market.example/app-web/cp/equipmentPurchase/detail", GET_CP_EQUIPMENT_BUY_DETAIL, map, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        switch (id) {
            case GET_CP_EQUIPMENT_BUY_DETAIL:  //设备（机械）求购详情
                // Success is judged by the httpCode field in the JSON body. optInt returns 0 when
                // it is absent, so a reply without it takes the toast branch, and optString gives
                // an empty message if msg is missing.
                if (((response.optInt("httpCode")) == 200)) {
                    Gson gson = new Gson();
                    // The whole reply is parsed, and the record is then taken from its data
                    // member.
                    MachineBuyDetailBean bidBean = gson.fromJson(response.toString(), MachineBuyDetailBean.class);
                    MachineBuyDetailBean.DataBean bean = bidBean.getData();
                    setDetailData(bean);

                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case REQUEST_COLLECT:  //收藏
                if (((response.optInt("httpCode")) == 200)) {
                    // The toggle has already flipped itself on the tap, so this confirms the state
                    // the user chose once the server accepts it.
                    mBtnFavorite.setChecked(true);
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case QUIT_COLLECTION:  //取消收藏
                if (((response.optInt("httpCode")) == 200)) {
                    mBtnFavorite.setChecked(false);
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
        }
    }

    private void setDetailData(MachineBuyDetailBean.DataBean bean) {
        shareUrl = bean.getShareUrl();
        hasBid = bean.isHasBid();
        bidStatus = bean.getBidStatus();
        bidId = bean.getBidId();

        mTxtMrBuyDetailTitle.setText(bean.getTitle());
        mTxtMrBuyDetailName.setText(bean.getProductName());
        mTxtMrBuyDetailType.setText(bean.getCategoryName());
        mTxtMrBuyDetailModel.setText(bean.getModel());
        // Quantity and unit are joined with no separator: qty 5 and unit "台" display as "5台".
        mTxtMrBuyDetailNum.setText(bean.getQty() + bean.getUnit());
        mTxtMrBuyDetailBrand.setText(bean.getBrand());
        // The price is joined to the unit, e.g. limitPrice 2000 with unit "台" displays "2000元/台".
        mTxtMrBuyDetailPrice.setText(bean.getLimitPrice() + "元/" + bean.getUnit());
        mTxtMrBuyDetailPayMethod.setText(bean.getPaymentRemark());

        // Codes other than 2, 3 and 4 display "无", the same as 0.
        switch (bean.getInvoiceType()) {
            case 0:
                mTxtMrBuyDetailInvoice.setText("无");
                break;
            case 2:
                mTxtMrBuyDetailInvoice.setText("增值税普通发票");
                break;
            case 3:
                mTxtMrBuyDetailInvoice.setText("增值税专用发票");
                break;
            case 4:
                mTxtMrBuyDetailInvoice.setText("收款收据");
                break;
            default:
                mTxtMrBuyDetailInvoice.setText("无");
        }

        // Seeds the toggle from the server's collection flag, so the next tap starts from the
        // saved state.
        mBtnFavorite.setChecked(bean.isHasCollection());
        mTxtMrBuyDetailTrans.setText(bean.getIsTransportName());
        // Province, city and area names are concatenated with no separators.
        mTxtMrBuyDetailAddress.setText(bean.getProvinceName() + bean.getCityName() + bean.getAreaName());
        // A null or empty remark shows "详情：无".
        mTxtMrBuyDetail.setText("详情：" + (!TextUtils.isEmpty(bean.getRemark()) ? bean.getRemark() : "无"));


    }
    @OnClick({R.id.btn_favorite, R.id.btn_share, R.id.btn_report, R.id.btn_undertake})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_favorite://收藏

                if (CommonUtils.checkLogin(MachineBuyDetailActivity.this)){
                    // ToggleButton changes its checked state before the click listener runs, so
                    // isChecked is the state the user asked for: checked means add to favorites,
                    // unchecked means remove.
                    if (mBtnFavorite.isChecked()){
                        collect();
                    }else{
                        unCollect();
                    }
                }

                break;
            case R.id.btn_share://分享
                if (CommonUtils.checkLogin(MachineBuyDetailActivity.this)) {
                    showShare();
                }
                break;

            case R.id.btn_undertake://竞拍
                if (CommonUtils.checkLogin(MachineBuyDetailActivity.this)) {
                    // The three outcomes: a user who has bid and whose bid is still in progress
                    // (status 0) views it with intentType 0, a finished bid is viewed with
                    // intentType 1, and a user who has not bid yet goes to the bid form.
                    if (hasBid){//如果竞拍过
                        if (bidStatus == 0){//竞拍中
                            startActivity(new Intent(MachineBuyDetailActivity.this,MachineBuyCheckBidActivity.class)
                                    .putExtra("bidId", bidId)
                                    .putExtra("intentType", 0)
                            );
                        }else {
                            startActivity(new Intent(MachineBuyDetailActivity.this,MachineBuyCheckBidActivity.class)
                                    .putExtra("bidId", bidId)
                                    .putExtra("intentType", 1)
                            );
                        }
                    }else {
                        // The title is read back from the view, so it is whatever setDetailData
                        // displayed, trimmed.
                        startActivity(new Intent(MachineBuyDetailActivity.this, MachineBuyBidActivity.class)
                                .putExtra("id", id)
                                .putExtra("title", mTxtMrBuyDetailTitle.getText().toString().trim())
                        );
                    }
                }
                break;
        }
    }
    private void showShare() {

        // Falls back to a fixed URL when the detail reply gave none or has not arrived yet.
        if (TextUtils.isEmpty(shareUrl)) {
            shareUrl = "https://www.market.example/system-web/";
        }

        String title = mTxtMrBuyDetailTitle.getText().toString();
        String content = "快来下载集优汇吧！！！";
        String icon_url = "https://www.market.example/static-web//upload/personalCenter/logo.png";

        DialogUtils.showShareDialog(this, title, shareUrl, content, icon_url);
    }
    /**
     * Posts the purchase-request id as targetId, a fixed targetType and the userId from
     * preferences; the reply arrives in onResponse under REQUEST_COLLECT. The class argument is
     * the application context's class, not this activity's class as in getData.
     */
    public void collect() {
        Map<String, String> map = new HashMap<>();
        map.put("targetId", id);
        map.put("targetType", "83");
        map.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.market.example/app-web/userCollection/collect", REQUEST_COLLECT, map, this, true);
    }
    public void unCollect() {
        Map<String, String> map = new HashMap<>();
        // Sends the purchase-request id under the key collectId, with the same targetType and
        // userId as collect; the reply arrives under QUIT_COLLECTION.
        map.put("collectId", id);
        map.put("targetType", "83");
        map.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.market.example/app-web/userCollection/delCollect", QUIT_COLLECTION, map, this, true);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the instance that setLayoutResID added to AppManager.
        AppManager.getAppManager().finishActivity(MachineBuyDetailActivity.this);
    }
}
