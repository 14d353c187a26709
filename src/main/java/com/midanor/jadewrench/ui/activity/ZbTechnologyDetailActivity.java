/*
 * Shows one technology bid listing, fetched by the "id" intent extra, and lets the user favourite
 * it, ask support, bid on it and share it. initData sets up the banner, two horizontal image
 * galleries and a chat list, then calls getData. Every network reply comes back through
 * onResponse, keyed by the tag constants. The detail reply fills the views and stores flags (bid,
 * deposit, status, publisher id) that the click handler onViewClicked reads later. A bid or login
 * screen that returns RESULT_OK under request code 100 reloads the detail.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.blankj.utilcode.utils.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MtShowImgAdapter;
import com.midanor.jadewrench.adapter.ZbDetailChatAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.ChatZbDetailBean;
import com.midanor.jadewrench.model.bean.MtDoubListBean;
import com.midanor.jadewrench.model.bean.ZbTechnologyDetailBean;
import com.midanor.jadewrench.ui.dialog.ImageShowDialogFragment;
import com.midanor.jadewrench.ui.widget.SpaceItemRightDecoration;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.IndexNetworkImageHolderView;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.ui.DisplayUtil;
import com.pts80.framework.ui.NoScrollListView;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * @Description :满堂详情-技术方案详情
 */
public class ZbTechnologyDetailActivity extends BaseCommonActivity {


    /**
     * Request tags handed to JsonRequest.doPost; onResponse switches on the same values to tell
     * the replies apart.
     */
    public static final int GET_MT_PROJECT_TECHNOLOGY_DETAIL = 1;
    public static final int REQUEST_COLLECT = 3;//收藏
    public static final int QUIT_COLLECTION = 4;//取消收藏
    public static final int GET_CHAT_SERVICE_ID = 5;//获取客服
    @BindView(R.id.cb_view_engineer)
    ConvenientBanner mCbViewEngineer;
    @BindView(R.id.txt_engineer_detail_title)
    TextView mTxtEngineerDetailTitle;
    @BindView(R.id.txt_engineer_detail_money)
    TextView mTxtEngineerDetailMoney;
    @BindView(R.id.txt_task_detail_view_num)
    TextView mTxtTaskDetailViewNum;
    @BindView(R.id.txt_engineer_invoice)
    TextView mTxtEngineerInvoice;
    @BindView(R.id.txt_engineer_time_require)
    TextView mTxtEngineerTimeRequire;
    @BindView(R.id.txt_engineer_project_type)
    TextView mTxtEngineerProjectType;
    @BindView(R.id.txt_engineer_project_name)
    TextView mTxtEngineerProjectName;
    @BindView(R.id.txt_engineer_package_content)
    TextView mTxtEngineerPackageContent;
    @BindView(R.id.txt_engineer_pay_method)
    TextView mTxtEngineerPayMethod;
    @BindView(R.id.txt_engineer_deadline)
    TextView mTxtEngineerDeadline;
    @BindView(R.id.txt_engineer_detail)
    TextView mTxtEngineerDetail;
    @BindView(R.id.rv_engineer_environment)
    RecyclerView mRvEngineerEnvironment;
    @BindView(R.id.txt_engineer_address)
    TextView mTxtEngineerAddress;
    @BindView(R.id.btn_engineer_check)
    Button mBtnEngineerCheck;
    @BindView(R.id.rv_engineer_order)
    RecyclerView mRvEngineerOrder;
    @BindView(R.id.cb_collect)
    CheckBox mCbCollect;
    @BindView(R.id.list_zb_detail_chat)
    NoScrollListView mListZbDetailChat;
    /**
     * mShowAdapter fills the order gallery from imagePaths (drawing pictures); mShowAdapter2 fills
     * the environment gallery from imagePaths2.
     */
    private MtShowImgAdapter mShowAdapter;
    private MtShowImgAdapter mShowAdapter2;
    private ChatZbDetailBean chatZbDetailBean;
    private String id = "";

    /**
     * Both adapters hold these exact list objects, so setDetailData must clear and refill them in
     * place; assigning new lists would leave the galleries showing stale data.
     */
    List<String> imagePaths = new ArrayList<>();
    List<String> imagePaths2 = new ArrayList<>();
    /**
     * These flags are set in setDetailData, each true only when the server sent the string "1";
     * any other value, including null, gives false.
     */
    private boolean isBid = false;
    private String bidId = "";
    private boolean isSingBuy = false;
    private boolean isBuy = false;
    private boolean isPayDeposit = false;
    private String shareUrl = "";
    /**
     * One dialog instance is reused for every banner tap.
     */
    ImageShowDialogFragment imageShowDialogFragment = new ImageShowDialogFragment();
    /**
     * Any nonzero intentType hides the bid button in initData before the detail loads.
     */
    private int intentType = 0;
    /**
     * Starts as "1", so before the detail reply arrives the bid and share branches act as if the
     * listing were open.
     */
    private String status = "1";
    private String minBidPrice = "";//最小报价金额
    List<MtDoubListBean> mtDoubListBeans = new ArrayList<>();
    private ZbDetailChatAdapter zbDetailChatAdapter;
    /**
     * Publisher id from the detail; compared with the logged-in "userId" preference to block
     * favouriting your own listing.
     */
    private String userId = "";//发布者id


    @Override
    public int setLayoutResID() {
        // Registered with AppManager here and removed again in onDestroy.
        AppManager.getAppManager().addActivity(this);//将当前Activity推入栈中
        return R.layout.activity_zb_technology_detail;
    }


    @Override
    public void initData() {
        // If the extra is missing this is null, and that value is posted as the "id" parameter.
        id = getIntent().getStringExtra("id");
        intentType = getIntent().getIntExtra("intentType", 0);
        setTitle("详情");
        if (intentType != 0) {
            mBtnEngineerCheck.setVisibility(View.GONE);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mCbViewEngineer.getLayoutParams();
        // Banner height is two thirds of screen width, so a 1080 px wide screen gives a 720 px
        // tall banner.
        layoutParams.height = ScreenUtils.getScreenWidth(BaseApplication.getContext()) * 2 / 3;
        mCbViewEngineer.setLayoutParams(layoutParams);
        mCbViewEngineer.setPageIndicator(new int[]{R.drawable.ic_grey_dot,
                R.drawable.shape_green_dot});
        // Item size is 100 dp converted to pixels for the current density.
        mShowAdapter = new MtShowImgAdapter(R.layout.item_mt_img_show, imagePaths, DisplayUtil.dip2px(BaseApplication.getContext(), 100), getFragmentManager());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvEngineerOrder.setLayoutManager(linearLayoutManager);
        mRvEngineerOrder.addItemDecoration(new SpaceItemRightDecoration(10));
        mRvEngineerOrder.setAdapter(mShowAdapter);
        mShowAdapter2 = new MtShowImgAdapter(R.layout.item_mt_img_show, imagePaths2, DisplayUtil.dip2px(BaseApplication.getContext(), 100), getFragmentManager());
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvEngineerEnvironment.setLayoutManager(linearLayoutManager2);
        mRvEngineerEnvironment.addItemDecoration(new SpaceItemRightDecoration(10));
        mRvEngineerEnvironment.setAdapter(mShowAdapter2);

        // The adapter holds mtDoubListBeans, which setDetailData refills in place.
        zbDetailChatAdapter = new ZbDetailChatAdapter(this, R.layout.item_zb_detial_chat, mtDoubListBeans);
        mListZbDetailChat.setAdapter(zbDetailChatAdapter);
        // Called last so the adapters already exist when the reply calls notifyDataSetChanged on
        // them.
        getData();
    }

    private void getData() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        // The reply arrives in onResponse under GET_MT_PROJECT_TECHNOLOGY_DETAIL.
        JsonRequest.doPost(getClass(), "https://www.toolshop.example/app-web/mt/technologyInformation/detail", GET_MT_PROJECT_TECHNOLOGY_DETAIL, paramsMap, this, false);
    }

    @Override
    public void onResponse(JSONObject object, int tag) {
        switch (tag) {
            case GET_MT_PROJECT_TECHNOLOGY_DETAIL:
                // Any httpCode other than 200 shows the server message and stops, leaving the
                // views as they were.
                if (object.optInt("httpCode") != 200) {
                    ToastUtils.show(getApplicationContext(), object.optString("msg"));
                    return;
                }
                // The whole reply is parsed into the bean; only its data part is used.
                ZbTechnologyDetailBean detailBean = new Gson().fromJson(object.toString(), ZbTechnologyDetailBean.class);
                setDetailData(detailBean.getData());
                break;
            case REQUEST_COLLECT:
                if (object.optInt("httpCode") == 200) {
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
            case GET_CHAT_SERVICE_ID:
                if (object.optInt("httpCode") == 200) {
                    Intent intent = new Intent(ZbTechnologyDetailActivity.this, ChatActivity.class);
                    // The chat screen gets the support user id and unread count from this reply's
                    // data object.
                    intent.putExtra("storeUserId", object.optJSONObject("data").optString("customerServiceId"));
                    intent.putExtra("unReadNum", object.optJSONObject("data").optInt("unReadCount"));
                    intent.putExtra("type", 1);
                    intent.putExtra("title", "补疑");
                    intent.putExtra("avatarUrl", "upload/kefu/pingtaikefu.png");
                    // chatZbDetailBean is only built when the detail had position pictures, so
                    // otherwise this extra is left out.
                    if (chatZbDetailBean!=null){
                        intent.putExtra("chatZbDetailBean", new Gson().toJson(chatZbDetailBean));
                    }
                    startActivity(intent);
                } else {
                    ToastUtils.show(getApplicationContext(), object.optString("msg"));
                }
                break;
        }

    }

    private void setDetailData(ZbTechnologyDetailBean.DataBean dataBean) {
        // Stores the fields later read by onViewClicked and the share dialog.
        userId = dataBean.getUserId();
        isBid = "1".equals(dataBean.getIsBid());
        bidId = dataBean.getBidId();
        isSingBuy = "1".equals(dataBean.getIsSinglePay());
        isBuy = "1".equals(dataBean.getIsBuy());
        isPayDeposit = "1".equals(dataBean.getIsPayDeposit());
        shareUrl = dataBean.getShareUrl();
        status = dataBean.getStatus();
        minBidPrice = dataBean.getMinBidPrice();
        //图片展示
        if (!TextUtils.isEmpty(dataBean.getPositionPicture())) {
            List<AdvertBean> imgList = new ArrayList<>();
            // The position picture field holds a JSON array of path strings.
            List<String> tags = new Gson().fromJson(dataBean.getPositionPicture(), new TypeToken<List<String>>() {
            }.getType());
            for (int i = 0; i < tags.size(); i++) {
                String label = tags.get(i);
                // Empty paths are skipped, so the banner can have fewer pages than tags; for ["",
                // "a.png"] the banner gets one page.
                if (!TextUtils.isEmpty(label)) {
                    AdvertBean advertBean = new AdvertBean();
                    advertBean.setAdv_img("https://www.toolshop.example/static-web/" + label);//区域轮播图片
                    imgList.add(advertBean);
                }
            }
            // The cover is the first raw tag even when that tag is empty, and "" when the list is
            // empty; in the example above it would be "".
            chatZbDetailBean = new ChatZbDetailBean(dataBean.getId(),tags.isEmpty() ? "" : tags.get(0),
                    dataBean.getTechnicalName(), dataBean.getPackageContent(),
                    dataBean.getContactProvince(), dataBean.getContactCity(),
                    dataBean.getPriceLimit(), "5", dataBean.getProjectType(), "", dataBean.getPushDate());

            // Runs even if every path was empty, giving a banner with no pages.
            showCbView(imgList);
        }
        // Favourite state comes from the server on each load, replacing any local toggle.
        mCbCollect.setChecked("1".equals(dataBean.getIsCollection()));
        //标题 价格 浏览/投标
        mTxtEngineerDetailTitle.setText(dataBean.getTechnicalName());
        mTxtEngineerDetailMoney.setText(dataBean.getPriceLimit()+"元");
        // showType "1" shows the bid count, e.g. bidNumber 3 gives the bid text with 3; any other
        // value shows the view count instead.
        mTxtTaskDetailViewNum.setText("1".equals(dataBean.getShowType())?"投标："+dataBean.getBidNumber()+"人":"浏览："+dataBean.getViewNumber()+"次");
        //第二行
        mTxtEngineerTimeRequire.setText(dataBean.getTimeRequirements()+"天");
        mTxtEngineerInvoice.setText(dataBean.getTaxRequirements());
        //第三行
        mTxtEngineerProjectType.setText( dataBean.getProjectType());
        mTxtEngineerProjectName.setText("工程名称：" + dataBean.getProjectName());
        mTxtEngineerProjectType.setText( dataBean.getProjectType());
        mTxtEngineerPackageContent.setText("发包内容：" + dataBean.getPackageContent());
        //第四行
        mTxtEngineerPayMethod.setText("付款方式：" +(TextUtils.isEmpty(dataBean.getPaymentMethod())?"":dataBean.getPaymentMethod()));
        mTxtEngineerDeadline.setText("截止时间："+(!TextUtils.isEmpty(dataBean.getAuctionDate()) ? dataBean.getAuctionDate() : ""));
        //第五行
        mTxtEngineerDetail.setText("详情：" + (TextUtils.isEmpty(dataBean.getEngineeringDetails())? "无" : dataBean.getEngineeringDetails()));
        //第六行
        mTxtEngineerAddress.setText(dataBean.getContactAddress());
        // When the field is empty the gallery is not touched, so a reload keeps the pictures from
        // the last load.
        if (!TextUtils.isEmpty(dataBean.getDrawingPicture())) {
            imagePaths.clear();
            // The list the adapter was built with is cleared and refilled with the freshly parsed
            // entries, then the adapter is told to redraw.
            imagePaths.addAll(new Gson().<List<String>>fromJson(dataBean.getDrawingPicture(), new TypeToken<List<String>>() {
            }.getType()));
            mShowAdapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(dataBean.getEnvironmentPicture())) {
            imagePaths2.clear();
            // This follows the same clear, refill and redraw order as the drawing pictures, here
            // for the environment gallery.
            imagePaths2.addAll(new Gson().<List<String>>fromJson(dataBean.getEnvironmentPicture(), new TypeToken<List<String>>() {
            }.getType()));
            mShowAdapter2.notifyDataSetChanged();
        }

        // The publisher never sees the bid button, whatever the status.
        if (dataBean.getUserId().equals(PreferencesUtils.getString(getApplicationContext(), "userId"))) {
            mBtnEngineerCheck.setVisibility(View.GONE);
        } else {
            // A paid deposit overrides the status and always shows the grey already-bid label.
            if (isPayDeposit) {
                mBtnEngineerCheck.setText("已投标");
                mBtnEngineerCheck.setBackgroundResource(R.drawable.bg_d7d7d7_6);
            } else {
                // Only "1" shows the active red bid button; "2" shows won, and "3", "4", "5", "8",
                // "9" and "-1" share the closed label, all in grey. Other values leave the button
                // as it was.
                switch (dataBean.getStatus()) {
                    case "1":
                        mBtnEngineerCheck.setText("投标");
                        // The analytics event is sent when the open button is shown, not when it
                        // is tapped.
                        MobclickAgent.onEvent(BaseApplication.getContext(), "mt_technology_bid_btnClick", "满堂详情页_技术方案_投标");
                        mBtnEngineerCheck.setBackgroundResource(R.drawable.bg_7c0000_6);
                        break;
                    case "2":
                        mBtnEngineerCheck.setText("已中标");
                        mBtnEngineerCheck.setBackgroundResource(R.drawable.bg_d7d7d7_6);
                        break;
                    case "3":
                        mBtnEngineerCheck.setText("截止报价");
                        mBtnEngineerCheck.setBackgroundResource(R.drawable.bg_d7d7d7_6);
                        break;
                    case "4":
                        mBtnEngineerCheck.setText("截止报价");
                        mBtnEngineerCheck.setBackgroundResource(R.drawable.bg_d7d7d7_6);
                        break;
                    case "5":
                        mBtnEngineerCheck.setText("截止报价");
                        mBtnEngineerCheck.setBackgroundResource(R.drawable.bg_d7d7d7_6);
                        break;
                    case "8":
                        mBtnEngineerCheck.setText("截止报价");
                        mBtnEngineerCheck.setBackgroundResource(R.drawable.bg_d7d7d7_6);
                        break;
                    case "9":
                        mBtnEngineerCheck.setText("截止报价");
                        mBtnEngineerCheck.setBackgroundResource(R.drawable.bg_d7d7d7_6);
                        break;
                    case "-1":
                        mBtnEngineerCheck.setText("截止报价");
                        mBtnEngineerCheck.setBackgroundResource(R.drawable.bg_d7d7d7_6);
                        break;

                }
            }
        }
        // Replaces the chat entries in place, since the adapter holds this list.
        mtDoubListBeans.clear();
        mtDoubListBeans.addAll(dataBean.getMtDoubList());
        zbDetailChatAdapter.notifyDataSetChanged();
    }

    private void showCbView(final List<AdvertBean> imgList) {
        // Each call resets the banner to its first page.
        mCbViewEngineer.setcurrentitem(0);
        // With more than one page the banner loops and shows the dot indicator; with zero or one
        // it does neither.
        if (imgList.size() > 1) {
            mCbViewEngineer.setCanLoop(true);
            mCbViewEngineer.setPointViewVisible(true);
        } else {
            mCbViewEngineer.setCanLoop(false);
            mCbViewEngineer.setPointViewVisible(false);
        }
        //设置两个点图片作为翻页指示器,不设置则没有指示器,可以根据自己需求自行配合自己的指示器,不需要圆点指示器可用不设
        mCbViewEngineer.setPageIndicator(new int[]{R.drawable.ic_grey_dot,
                R.drawable.shape_green_dot});
        // 4000 is passed to the banner as its scroll duration.
        mCbViewEngineer.setScrollDuration(4000);//间隔耗时
        mCbViewEngineer.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                // Each page gets a new holder, built with argument 1.
                return new IndexNetworkImageHolderView(1);
            }
        }, imgList);
        mCbViewEngineer.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // The dialog opens at the banner's current page, read from the banner rather than
                // the click position.
                imageShowDialogFragment.setShowDetail(imgList, mCbViewEngineer.getCurrentItem());
                imageShowDialogFragment.show(getFragmentManager(), "showImage");
            }
        });

    }

    /**
     * Each bound view id is dispatched in the switch below.
     */
    @OnClick({2131298851, R.id.img_engineer_back, R.id.cb_collect, R.id.btn_engineer_check, R.id.img_engineer_share, R.id.txt_zb_detail_ask,R.id.txt_zb_detail_ask2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both ask views require login, then request the support id; the chat screen opens
            // only once that reply comes back.
            case R.id.txt_zb_detail_ask:
            case R.id.txt_zb_detail_ask2:
                if (CommonUtils.checkLogin(ZbTechnologyDetailActivity.this)) {
                    getServiceId(id);
                }
                break;
            case R.id.img_engineer_back:
                finish();
                break;
            case R.id.cb_collect:
                if (CommonUtils.checkLogin(ZbTechnologyDetailActivity.this)) {
                    // A CheckBox toggles before its click handler runs, so isChecked here is the
                    // new state the user asked for.
                    if (mCbCollect.isChecked()) {
                        if (!userId.equals(PreferencesUtils.getString(getApplicationContext(), "userId"))) {
                            collect();
                        } else{
                            // Undoes the toggle the click just made, because a user may not
                            // favourite their own listing.
                            mCbCollect.setChecked(!mCbCollect.isChecked());
                            ToastUtils.show(getApplicationContext(), "不能收藏自己发布的信息哦!");
                        }
                    } else {
                        unCollect();
                    }

                }
                break;
            case R.id.btn_engineer_check:
                // Only the open status does anything; taps in any other status are ignored.
                if ("1".equals(status)) {
                    // Without a token the login screen opens under request code 100, so a
                    // successful login reloads the detail.
                    if (TextUtils.isEmpty(PreferencesUtils.getString(ZbTechnologyDetailActivity.this, "token"))) {
                        startActivityForResult(new Intent(ZbTechnologyDetailActivity.this, NewLoginActivity.class), 100);
                    } else {
                        // With no existing bid, the bid form gets the purchase flags, the minimum
                        // bid price and the chat bean as JSON, under request 100 so a successful
                        // bid reloads.
                        if (TextUtils.isEmpty(bidId)) {
                            startActivityForResult(new Intent(ZbTechnologyDetailActivity.this, ZbTechnologyBidActivity.class)
                                            .putExtra("id", id)
                                            .putExtra("isBuy", isBuy)
                                            .putExtra("isSingBuy", isSingBuy)
                                            .putExtra("technologyDetailBean", new Gson().toJson(chatZbDetailBean))
                                            .putExtra("minBidPrice", minBidPrice)
                                    , 100);
                        } else {
                            if (isPayDeposit) {
                                ToastUtils.show(getApplicationContext(), "您已投标");
                            } else {
                                // An existing bid with no deposit reopens the form by bidId under
                                // request 1, which onActivityResult does not reload.
                                startActivityForResult(new Intent(ZbTechnologyDetailActivity.this, ZbTechnologyBidActivity.class)
                                        .putExtra("bidId", bidId), 1);
                            }
                        }
                    }
                }
                break;
            case R.id.img_engineer_share:
                if (CommonUtils.checkLogin(ZbTechnologyDetailActivity.this)) {
                    // Sharing is allowed only while status is "1"; otherwise a toast explains why.
                    if ("1".equals(status)) {
                        showShare();
                    } else {
                        ToastUtils.show(getApplicationContext(), "该信息不是招标状态哦!");
                    }
                }
                break;

        }
    }
    /**
     * The reply is handled under GET_CHAT_SERVICE_ID, which starts ChatActivity.
     */
    private void getServiceId(String tradeId) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("tradeId", tradeId);
        JsonRequest.doPost(getClass(), "https://www.toolshop.example/app-web/chat/getCustomerServiceId", GET_CHAT_SERVICE_ID, paramsMap, this, true);
    }

    /**
     * Sends the listing id, fixed target type "93" and the stored user id; a 200 reply checks the
     * box under REQUEST_COLLECT.
     */
    public void collect() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("targetId", id);
        paramsMap.put("targetType", "93");
        paramsMap.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.toolshop.example/app-web/userCollection/collect", REQUEST_COLLECT, paramsMap, this, true);
    }

    /**
     * Same shape as collect, posting the listing id as "collectId"; a 200 reply unchecks the box
     * under QUIT_COLLECTION.
     */
    public void unCollect() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("collectId", id);
        paramsMap.put("targetType", "93");
        paramsMap.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.toolshop.example/app-web/userCollection/delCollect", QUIT_COLLECTION, paramsMap, this, true);
    }


    /**
     * The title is read from the shown text, and an empty shareUrl falls back to a fixed site
     * address.
     */
    private void showShare() {
        //分享其他内容
        DialogUtils.showShareDialog(ZbTechnologyDetailActivity.this,
                mTxtEngineerDetailTitle.getText().toString(),
                TextUtils.isEmpty(shareUrl) ? "https://www.toolshop.example/system-web/" : shareUrl,
                "快来下载工具宝吧！！！",
                "https://www.toolshop.example/static-web//upload/personalCenter/logo.png");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);//将当前Activity从栈中删除
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and only request code 100 (login or new bid) triggers a
        // reload.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 100) {
                    getData();
                }
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so the analytics page time covers only the visible
        // period.
        MobclickAgent.onPageStart("满堂详情页-技术方案-填写报价页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂详情页-技术方案-填写报价页面");
    }


}
