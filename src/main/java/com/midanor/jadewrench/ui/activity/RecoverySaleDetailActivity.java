/*
 * Shows one listing of used material offered for sale, identified by the "id" extra of the
 * launching intent. On start it posts that id to the detail endpoint and fills the image banner,
 * text fields, action button and question list from the parsed reply. Every network call goes
 * through JsonRequest.doPost with a request code, and onResponse routes each reply back to its
 * handling branch by that code. setDetailData stores the loaded record in detailBean,
 * chatZbDetailBean, minBidPrice, isPayDeposit and shareUrl, which the click handler reads later.
 * Screens opened for a result with code 100 trigger a full reload when they return RESULT_OK.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.blankj.utilcode.utils.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ZbDetailChatAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.ChatZbDetailBean;
import com.midanor.jadewrench.model.bean.MtDoubListBean;
import com.midanor.jadewrench.model.bean.RecoverySaleDetailBean;
import com.midanor.jadewrench.ui.dialog.ImageShowDialogFragment;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.IndexNetworkImageHolderView;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.ui.NoScrollListView;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RecoverySaleDetailActivity extends BaseCommonActivity {
    /**
     * Request codes passed to JsonRequest.doPost and handed back as the what argument of
     * onResponse. Each must stay distinct, or a reply would be routed to another request's branch.
     */
    private static final int GET_UN_SALE_USED_MATERIAL_DETAIL = 1;
    public static final int REQUEST_COLLECT = 2;
    public static final int QUIT_COLLECTION = 3;
    public static final int GET_CHAT_SERVICE_ID = 5;


    @BindView(R.id.cb_view_home)
    ConvenientBanner mCbViewHome;
    @BindView(R.id.txt_recovery_title)
    TextView mTxtRecoveryTitle;
    @BindView(R.id.txt_recovery_num)
    TextView mTxtRecoveryNum;
    @BindView(R.id.txt_recovery_no)
    TextView mTxtRecoveryNo;
    @BindView(R.id.txt_recovery_date)
    TextView mTxtRecoveryDate;
    @BindView(R.id.txt_recovery_name)
    TextView mTxtRecoveryName;
    @BindView(R.id.txt_recovery_type)
    TextView mTxtRecoveryType;
    @BindView(R.id.txt_recovery_model)
    TextView mTxtRecoveryModel;
    @BindView(R.id.txt_recovery_sale_num)
    TextView mTxtRecoverySaleNum;
    @BindView(R.id.txt_recovery_low_num)
    TextView mTxtRecoveryLowNum;
    @BindView(R.id.txt_recovery_new)
    TextView mTxtRecoveryNew;
    @BindView(R.id.txt_recovery_price)
    TextView mTxtRecoveryPrice;
    @BindView(R.id.txt_recovery_payment)
    TextView mTxtRecoveryPayment;
    @BindView(R.id.txt_recovery_invoice)
    TextView mTxtRecoveryInvoice;
    @BindView(R.id.txt_recovery_tran)
    TextView mTxtRecoveryTran;
    @BindView(R.id.txt_recovery_browse)
    TextView mTxtRecoveryBrowse;
    @BindView(R.id.btn_favorite)
    ToggleButton mBtnFavorite;
    @BindView(R.id.txt_recovery_address)
    TextView mTxtRecoveryAddress;
    @BindView(R.id.txt_recovery_auctionDate)
    TextView mTxtRecoveryAuctionDate;
    @BindView(R.id.list_rc_detail_chat)
    NoScrollListView mListRcDetailChat;

    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.txt_recovery_detail)
    TextView mTxtRecoveryDetail;
    @BindView(R.id.btn_undertake)
    Button mBtnUndertake;


    /**
     * Adapter over mtDoubListBeans. Because it holds that same list object, setDetailData refills
     * the list in place with clear and addAll rather than assigning a new list, so the adapter
     * keeps showing current data.
     */
    private ZbDetailChatAdapter rcDetailChatAdapter;

    private String shareUrl = "";
    private String id = "";
    /**
     * Read from the "intentType" extra. Any value other than the default 0 hides the bottom action
     * bar in initData.
     */
    private int intentType = 0;
    /**
     * A single dialog instance, reused for every banner tap.
     */
    ImageShowDialogFragment imageShowDialogFragment = new ImageShowDialogFragment();
    List<MtDoubListBean> mtDoubListBeans = new ArrayList<>();
    /**
     * These values are copied from the loaded detail and later forwarded to the bid and chat
     * screens. Until the reply arrives they hold their initial values.
     */
    private String minBidPrice = "";
    private boolean isPayDeposit = false;
    private ChatZbDetailBean chatZbDetailBean;

    @Override
    public int setLayoutResID() {
        // Registers this activity with AppManager each time the layout is requested; onDestroy
        // removes it again through finishActivity.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_recovery_sale_detail;
    }

    @Override
    public void initData() {
        intentType = getIntent().getIntExtra("intentType", 0);
        // The listing id is sent unchanged as the key for the detail, collection and
        // customer-service requests.
        id = getIntent().getStringExtra("id");

        setTitle("变废为宝详情");
        LinearLayout.LayoutParams params =
                (LinearLayout.LayoutParams) mCbViewHome.getLayoutParams();
        // The banner height is derived from the screen width at a 74:75 ratio with integer
        // division. For example, a width of 1080 px gives 1080 * 74 = 79920, and 79920 / 75 = 1065
        // px. The cast above requires the banner's layout params to be LinearLayout params.
        params.height = ScreenUtils.getScreenWidth(BaseApplication.getContext()) * 74 / 75;
        mCbViewHome.setLayoutParams(params);
        mCbViewHome.setPageIndicator(new int[] {
                R.drawable.ic_grey_dot,
                R.drawable.shape_green_dot
        });
        if (intentType != 0) {
            mLlBottom.setVisibility(View.GONE);
        }
        rcDetailChatAdapter = new ZbDetailChatAdapter(this, R.layout.item_zb_detial_chat, mtDoubListBeans);
        mListRcDetailChat.setAdapter(rcDetailChatAdapter);
        // Runs after the adapter is attached, so the reply can refill the shared list and notify
        // the adapter.
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The reply arrives asynchronously in onResponse under GET_UN_SALE_USED_MATERIAL_DETAIL.
        JsonRequest.doPost(this.getClass(), "https://www.app-server.example/ybs-app-web/um/saleUsedMaterial/detail",
                GET_UN_SALE_USED_MATERIAL_DETAIL, map, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int what) {
        // Each branch treats httpCode 200 inside the JSON body as success. Any other value shows
        // the server's "msg" text as a toast.
        switch (what) {
            case GET_UN_SALE_USED_MATERIAL_DETAIL:
                if (response.optInt("httpCode") == 200) {
                    // The whole response is parsed into RecoverySaleDetailBean, but only its data
                    // part is rendered.
                    RecoverySaleDetailBean recoverySaleDetailBean = new Gson().fromJson(response.toString(), RecoverySaleDetailBean.class);
                    setDetailData(recoverySaleDetailBean.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case REQUEST_COLLECT:
                if (response.optInt("httpCode") == 200) {
                    // After collect or unCollect, the toggle is set from the server's
                    // confirmation. On failure only the toast is shown, and the toggle keeps the
                    // state the tap gave it.
                    mBtnFavorite.setChecked(true);
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case QUIT_COLLECTION:
                if (response.optInt("httpCode") == 200) {
                    mBtnFavorite.setChecked(false);
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;

            case GET_CHAT_SERVICE_ID:
                if (response.optInt("httpCode") == 200) {
                    // Opens the chat screen with the customer-service id and unread count from the
                    // reply's data object. The listing summary is attached as JSON only when
                    // setDetailData has built it, which happens only when image paths were
                    // present.
                    Intent intent = new Intent(this, ChatActivity.class);
                    intent.putExtra("storeUserId", response.optJSONObject("data").optString("customerServiceId"));
                    intent.putExtra("unReadNum", response.optJSONObject("data").optInt("unReadCount"));
                    intent.putExtra("type", 1);
                    intent.putExtra("title", "补疑");
                    intent.putExtra("avatarUrl", "upload/kefu/pingtaikefu.png");
                    if (chatZbDetailBean != null) {
                        intent.putExtra("chatZbDetailBean", new Gson().toJson(chatZbDetailBean));
                    }
                    startActivity(intent);
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }

                break;
            default:
                break;
        }
    }

    private void setDetailData(RecoverySaleDetailBean.DataBean data) {
        // Copies the values the click handlers depend on before any view is touched.
        isPayDeposit = data.isPayDeposit();
        minBidPrice = data.getMinBidPrice();
        shareUrl = data.getShareUrl();
        detailBean = data;
        if (!TextUtils.isEmpty(data.getImagePaths())) {
            List<AdvertBean> cbViewData = new ArrayList<>();
            Gson gson = new Gson();
            // imagePaths holds a JSON array of relative file names. Each non-empty name becomes a
            // banner entry prefixed with the static base address. For example,
            // ["a.jpg","","b.jpg"] yields two entries, because the empty name is skipped.
            List<String> fileNameData = gson.fromJson(data.getImagePaths(), new TypeToken<List<String>>() {
            }.getType());
            for (int i = 0; i < fileNameData.size(); i++) {
                String fileName = fileNameData.get(i);
                if (!TextUtils.isEmpty(fileName)) {
                    AdvertBean mcvBean = new AdvertBean();
                    mcvBean.setAdv_img("https://www.app-server.example/ybs-static-web/" + fileName);
                    cbViewData.add(mcvBean);
                }
            }
            //渲染我要询价页面聊天所需的信息数据
            chatZbDetailBean = new ChatZbDetailBean(data.getId(),
                    fileNameData.isEmpty() ? "" : fileNameData.get(0),
                    data.getTitle(),
                    data.getCategoryName(),
                    data.getProvinceName(),
                    data.getCityName(),
                    data.getPrice(),
                    "7",
                    data.getQty(),
                    data.getUnit(),
                    data.getCreateTime());

            // The banner is refreshed only inside this branch. With empty imagePaths, both the
            // banner pages and chatZbDetailBean keep their previous values.
            showCbView(cbViewData);
        }
        mTxtRecoveryTitle.setText(data.getTitle());
        // A showType of 1 shows the bid count; any other value shows the view count.
        if (data.getShowType() == 1) {
            mTxtRecoveryNum.setText("投标：" + data.getBidNumber()+"人");
        } else {
            mTxtRecoveryNum.setText("浏览：" + data.getViewNumber()+"次");
        }
        mTxtRecoveryNo.setText(getString(R.string.txt_recovery_detail3, data.getPublishNo()));
        mTxtRecoveryDate.setText(getString(R.string.txt_recovery_detail4, data.getCreateTime()));
        mTxtRecoveryName.setText(data.getProductName());
        mTxtRecoveryType.setText(data.getCategoryName());
        mTxtRecoveryModel.setText(data.getModel());
        // Quantity and unit are concatenated with no separator, so a quantity of 50 with unit "吨"
        // shows "50吨". The minimum quantity line below follows the same pattern.
        mTxtRecoverySaleNum.setText(data.getQty()+data.getUnit());
        mTxtRecoveryLowNum.setText(data.getLimitQty()+data.getUnit());
        // howOld values 1 to 5 map to condition labels, from brand new down to scrap. Any other
        // value leaves the field's existing text.
        switch (data.getHowOld()) {
            case 1:
                mTxtRecoveryNew.setText("全新");
                break;
            case 2:
                mTxtRecoveryNew.setText("八成新以上");
                break;
            case 3:
                mTxtRecoveryNew.setText("六成新以上");
                break;
            case 4:
                mTxtRecoveryNew.setText("四成新以上");
                break;
            case 5:
                mTxtRecoveryNew.setText("废材");
                break;
            default:
                break;
        }
        mTxtRecoveryPrice.setText(data.getPrice()+"元/"+data.getUnit());
        mTxtRecoveryPayment.setText(data.getPaymentRemark());
        // Values 2, 3 and 4 map to an ordinary VAT invoice, a special VAT invoice and a plain
        // receipt. The value 0 and any unlisted value, including 1, show "none".
        switch (data.getInvoiceType()) {
            case 0:
                mTxtRecoveryInvoice.setText("无");
                break;
            case 2:
                mTxtRecoveryInvoice.setText("增值税普通发票");
                break;
            case 3:
                mTxtRecoveryInvoice.setText("增值税专用发票");
                break;
            case 4:
                mTxtRecoveryInvoice.setText("收款收据");
                break;
            default:
                mTxtRecoveryInvoice.setText("无");
                break;
        }
        mTxtRecoveryTran.setText(data.getIsTransportName());
        mBtnFavorite.setChecked(data.isHasCollection());
        mTxtRecoveryAddress.setText(data.getProvinceName()+data.getCityName());
        mTxtRecoveryAuctionDate.setText(data.getAuctionDate());
        mTxtRecoveryDetail.setText(!TextUtils.isEmpty(data.getRemark()) ? data.getRemark() : "无");
        // Button labels follow a fixed precedence. The owner's own listing comes first and gets a
        // grey buy label; a paid deposit comes next and shows "bid placed" in grey. Only then is
        // the status string read: "1" gives a green buy button, "2" shows "bid won", and the
        // listed closed codes show "quoting closed". Any other status leaves the button unchanged.
        // This sets only the appearance; the click handler repeats its own checks.
        if (data.getUserId().equals(PreferencesUtils.getString(getApplicationContext(), "userId"))){
            mBtnUndertake.setText("我要购买");
            mBtnUndertake.setBackgroundResource(R.color.color_d7d7d7);
        }else if (isPayDeposit){
            mBtnUndertake.setText("已投标");
            mBtnUndertake.setBackgroundResource(R.color.color_d7d7d7);
        }else {
            switch (data.getStatus()) {
                case "1":
                    mBtnUndertake.setText("我要购买");
                    mBtnUndertake.setBackgroundResource(R.color.color_179527);
                    break;
                case "2":
                    mBtnUndertake.setText("已中标");
                    mBtnUndertake.setBackgroundResource(R.color.color_d7d7d7);
                    break;
                case "4":
                case "5":
                case "8":
                case "-1":
                case "3":
                case "9":
                    mBtnUndertake.setText("截止报价");
                    mBtnUndertake.setBackgroundResource(R.color.color_d7d7d7);
                    break;
                default:
                    break;
            }
        }
        // Replaces the question list contents and redraws it through the shared adapter.
        mtDoubListBeans.clear();
        mtDoubListBeans.addAll(data.getMtDoubList());
        rcDetailChatAdapter.notifyDataSetChanged();
    }

    private void showCbView(List<AdvertBean> advertBeanList) {
        mCbViewHome.setcurrentitem(0);
        // Looping and the page dots are enabled only when there is more than one image, so a
        // single image gives a static banner with no dots.
        if (advertBeanList.size() > 1) {
            mCbViewHome.setCanLoop(true);
            mCbViewHome.setPointViewVisible(true);
        } else {
            mCbViewHome.setCanLoop(false);
            mCbViewHome.setPointViewVisible(false);
        }
        mCbViewHome.setPageIndicator(new int[] {
                R.drawable.ic_grey_dot, R.drawable.shape_green_dot
        });

        // 4000 is passed here and also as the auto-turn interval in onResume.
        mCbViewHome.setScrollDuration(4000);
        mCbViewHome.setPages(new CBViewHolderCreator() {

            @Override
            public Object createHolder() {
                return new IndexNetworkImageHolderView(1);
            }
        }, advertBeanList);
        mCbViewHome.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the viewer at the banner's getCurrentItem() rather than the position
                // argument of the callback.
                imageShowDialogFragment.setShowDetail(advertBeanList,mCbViewHome.getCurrentItem());
                imageShowDialogFragment.show(getFragmentManager(),"showImage");
            }
        });
    }

    /**
     * Set by setDetailData. The click handlers that read it ignore clicks until the detail has loaded.
     */
    RecoverySaleDetailBean.DataBean detailBean;

    /**
     * Handles six views in one method, dispatched by view id.
     */
    @OnClick({R.id.btn_favorite, R.id.btn_share, R.id.btn_offer, R.id.btn_undertake, R.id.txt_rc_detail_ask, R.id.txt_rc_detail_ask2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_favorite:
                // ToggleButton has already flipped itself before this runs. Before the detail
                // loads, flipping it back leaves the visible state unchanged.
                if (detailBean == null) {
                    mBtnFavorite.setChecked(!mBtnFavorite.isChecked());
                    break;
                }
                if (CommonUtils.checkLogin(this)) {
                    // isChecked here is the state after the tap, so checked means the user wants
                    // to collect. A tap on the user's own listing is reverted and a toast is shown
                    // instead.
                    if (mBtnFavorite.isChecked()) {
                        if (detailBean.getUserId().equals(PreferencesUtils.getString(getApplicationContext(), "userId"))){
                            mBtnFavorite.setChecked(!mBtnFavorite.isChecked());
                            ToastUtils.show(getApplicationContext(), "不能收藏自己发布的信息哦!");
                        }else {
                            collect();
                        }
                    }else {
                        unCollect();
                    }
                }
                break;
            case R.id.btn_share:
                // Sharing needs the loaded detail and a login. It is only offered when the status
                // is "1"; otherwise a toast says the listing is not open for bids.
                if (detailBean != null && CommonUtils.checkLogin(this)) {
                    if ("1".equals(detailBean.getStatus())){
                        showShare();
                    }else {
                        ToastUtils.show(getApplicationContext(), "该信息不是招标状态哦!");
                    }
                }
                break;
            case R.id.txt_rc_detail_ask2:
            case R.id.txt_rc_detail_ask:
                // Works even before the detail loads, because it uses the intent id rather than
                // detailBean.
                if (CommonUtils.checkLogin(this)) {
                    //向客服询问
                    getServiceId(id);
                }
                break;
            case R.id.btn_undertake:
                if (detailBean == null) {
                    break;
                }
                // Bidding on the user's own listing is refused first. Only status "1" continues;
                // every other status does nothing.
                if (detailBean.getUserId().equals(PreferencesUtils.getString(getApplicationContext(), "userId"))){
                    ToastUtils.show(getApplicationContext(), "不能对自己投标！");
                }else if ("1".equals(detailBean.getStatus())) {
                    //跳转投标
                    if (TextUtils.isEmpty(PreferencesUtils.getString(this, "token"))) {// token为空
                        // Without a stored token, the login screen opens with request code 100. A
                        // RESULT_OK return reloads the detail in onActivityResult.
                        startActivityForResult(new Intent(this, NewLoginActivity.class), 100);
                    } else {
                        // Records an analytics event with Umeng before opening the bid screen.
                        MobclickAgent.onEvent(this, "um_sell_detail_btnClick", "变废为宝详情页_出售信息_我的出售");
                        // With no bid id yet, the bid screen gets the listing id, minimum bid
                        // price and chat summary JSON. With an existing bid id, a paid deposit
                        // only shows a toast; otherwise the bid screen reopens with just that
                        // bidId.
                        if (TextUtils.isEmpty(detailBean.getBidId())) {
                            startActivityForResult(new Intent(this, RecoverySaleBidActivity.class).putExtra("id", id)
                                    .putExtra("minBidPrice", minBidPrice).putExtra("recoverySaleDetail", new Gson().toJson(chatZbDetailBean)), 100);
                        } else {
                            if (isPayDeposit){
                                ToastUtils.show(getApplicationContext(), "您已投标");
                            }else {
                                startActivityForResult(new Intent(this, RecoverySaleBidActivity.class).putExtra("bidId",
                                        detailBean.getBidId()), 100);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    private void getServiceId(String id) {
        Map<String, String> map = new HashMap<>();
        // Sends the listing id under the key "tradeId". The reply is handled in the
        // GET_CHAT_SERVICE_ID branch, which opens the chat screen.
        map.put("tradeId", id);
        JsonRequest.doPost(this.getClass(), "https://www.app-server.example/ybs-app-web/chat/getCustomerServiceId",
                GET_CHAT_SERVICE_ID, map, this, true);
    }

    /**
     * 分享
     */
    private void showShare() {
        // Falls back to a default site address when the detail supplied no share URL. The title is
        // read from the displayed title text, so it reflects the last loaded detail.
        if (TextUtils.isEmpty(shareUrl)) {
            shareUrl = "https://www.app-server.example/ybs-system-web/";
        }
        DialogUtils.showShareDialog(this, mTxtRecoveryTitle.getText().toString(),
                shareUrl, "快来下载青竹助手吧！！！",
                "https://www.app-server.example/ybs-static-web//upload/personalCenter/logo.png");
    }

    /**
     * 收藏
     */
    public void collect() {
        Map<String, String> map = new HashMap<>();
        // Sends the listing id as targetId together with the stored userId. The request is tagged
        // with the application context's class rather than this activity's class, unlike getData.
        map.put("targetId", id);
        map.put("targetType", "32");
        map.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(),
                "https://www.app-server.example/ybs-app-web/userCollection/collect", REQUEST_COLLECT, map, this, true);
    }

    /**
     * 取消收藏
     */
    public void unCollect() {
        Map<String, String> map = new HashMap<>();
        // Sends the same listing id, here under the key collectId, with the same targetType and
        // userId as collect.
        map.put("collectId", id);
        map.put("targetType", "32");
        map.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(),
                "https://www.app-server.example/ybs-app-web/userCollection/delCollect", QUIT_COLLECTION, map, this,
                true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in setLayoutResID, removing this activity from
        // AppManager.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Auto-turning starts on every resume and is stopped in onStop, not in onPause.
        mCbViewHome.startTurning(4000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 停止翻页
        mCbViewHome.stopTurning();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK reloads; both the login and bid screens are opened
        // with that code. The reload refreshes the button state and deposit flag after a bid.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            getData();
        }
    }
}
