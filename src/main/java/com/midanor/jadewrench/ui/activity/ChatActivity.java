/*
 * Runs a chat screen that joins a message list, an optional header card about the item being
 * discussed, and a live socket feed. The presenter loads history on pull-to-refresh and sends text
 * and images. Socket messages are filtered to the current conversation, appended to mListData, and
 * persisted through the presenter. The header card is filled either from a JSON intent extra or
 * from a POST chosen by intentType, and its result is routed back through MyOnCompleteListener by
 * request code. mListData, intentId and intentType are shared by all these paths, and initData
 * must run after setupRefreshView because its final startRefresh depends on the refresh listener
 * installed there.
 */
package com.midanor.jadewrench.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.android.volley.VolleyError;
import com.blankj.utilcode.utils.TimeUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ChatAdapter;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.ChatHeaderDetailBean;
import com.midanor.jadewrench.model.bean.ChatHeaderDetailRcBean;
import com.midanor.jadewrench.model.bean.ChatItemBean;
import com.midanor.jadewrench.model.bean.ChatZbDetailBean;
import com.midanor.jadewrench.presenter.impl.ChatPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IChatView;
import com.midanor.jadewrench.ui.widget.WebSocketMessageListener;
import com.midanor.jadewrench.ui.widget.WebSocketMessageModel;
import com.midanor.jadewrench.ui.widget.WebSocketUtil;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.GlideLoaderConfig;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ChatActivity extends BaseActivity2<IChatView, ChatPresenterImpl> implements IChatView {
    /**
     * Request code used both for the storage permission request and for the gallery call.
     * AndPermission routes grant and denial to sendImage and sendImageNo through this same value,
     * so all three must stay in step.
     */
    private static final int REQUEST_SEND_IMAGE = 100;
    /**
     * Wraps the same list instance as mListData, so every change to mListData has to be followed
     * by a notify call on this adapter before it appears on screen.
     */
    private ChatAdapter mListAdapter;
    @BindView(R.id.trl_view)
    TwinklingRefreshLayout mTrlView;
    @BindView(R.id.rv_view)
    RecyclerView mRvView;
    /**
     * Holds the list behind the adapter. showPageData replaces its contents, and addItemBean and
     * addReceiveItemBean append to it; it is only mutated on the UI thread, through mRvView.post
     * for socket messages.
     */
    private List<ChatItemBean> mListData;
    @BindView(R.id.btn_addImage)
    ImageView mBtnAddImage;
    @BindView(R.id.et_message)
    EditText mEtMessage;
    @BindView(R.id.btn_send)
    Button mBtnSend;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.ll_moreRoot)
    LinearLayout mLlMoreRoot;
    @BindView(R.id.ll_more)
    LinearLayout mLlMore;
    @BindView(R.id.tv_addImage)
    TextView mTvAddImage;
    /**
     * Only read in the gallery failure callback, where it is cancelled if non-null.
     */
    ProgressDialog progressDialog;
    /**
     * Holds a relative path to the peer's avatar from the "avatarUrl" extra. It is appended to the
     * static base address when building each incoming socket message.
     */
    private String mAvatarUrl;
    /**
     * Comes from the "type" extra and defaults to 0 when absent. It is passed unchanged to the
     * presenter's loadData, sendMessage and sendImage.
     */
    private int mType;
    @BindView(R.id.ly1)
    View mInputLayout;

    @Override
    protected ChatPresenterImpl createPresenter() {
        // The activity is passed twice: once as the context and once as the IChatView the
        // presenter calls back into.
        return new ChatPresenterImpl(this, this);
    }

    /**
     * 初始化视图
     *
     * @param savedInstanceState
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        // The list and adapter must exist before initEvent registers the image-click listener on
        // mListAdapter, and before any refresh delivers data.
        setupRecycleView();
        setupRefreshView();
    }

    /**
     * Request codes that MyOnCompleteListener.onResponse switches on to choose how a response is
     * parsed. They must stay distinct from each other.
     */
    private static final int GET_MAIL_UN_READER_CHAT = 2;
    private static final int GET_DETAIL_URL = 1;
    private static final int GET_DETAIL_URL_RC = 3;

    @Override
    public void onResume() {
        super.onResume();
        // Opens the analytics page timing. The label must match the one passed to onPageEnd in
        // onPause, or the two will not pair up.
        MobclickAgent.onPageStart("我的-客户服务页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the page timing opened in onResume, using the same label.
        MobclickAgent.onPageEnd("我的-客户服务页面");
        //告诉后台请求所有消息置为已读
        mHandler.post(mBackGroundRunnable);
    }

    /**
     * Marks the conversation identified by intentId as read on the server. If no "intentId" extra
     * was given and no chatZbDetailBean set one, the default "1" is sent. The reply arrives under
     * GET_MAIL_UN_READER_CHAT.
     */
    private void getUnReaderData() {
        Map<String, String> params = new HashMap<>();
        params.put("targetId", intentId);
        String url = "https://api.example/app-web/mail/updateUnReaderChat";
        JsonRequest.doPost(this.getClass(), url, GET_MAIL_UN_READER_CHAT, params, new MyOnCompleteListener(), false);
    }

    /**
     * True when a header card describes the item under discussion. Only then do the panel, touch
     * and add-image actions collapse the card into the one-line mTxtEngineerInfoDown bar.
     */
    private boolean isHeaderShow = false;
    /**
     * Defaults to true. When true, showPageData appends a local greeting bubble after the loaded
     * history.
     */
    private boolean isChatTip = true;

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        isChatTip = intent.getBooleanExtra("isChatTip", true);
        // The background thread that runs mBackGroundRunnable. onDestroy stops its looper with
        // quitSafely.
        HandlerThread handlerThread = new HandlerThread("handlerThread");
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper());

        // Sets the keyboard threshold to a third of the display height. For example, on a
        // 1920-pixel-tall display it is 640, so the layout listener in initEvent treats any drop
        // in the root's bottom greater than 640 px as the soft keyboard opening.
        mKeyHeight = getWindowManager().getDefaultDisplay().getHeight() / 3;
        // Registers the single messageLisenter instance. onDestroy removes the same reference.
        WebSocketUtil.getInstance().setupListener(messageLisenter);
        setTitle("在线客服");
        if (intent != null) {
            if (intent.hasExtra("storeUserId")) {
                mStoreUserId = intent.getStringExtra("storeUserId");
            }
            if (intent.hasExtra("type")) {
                mType = intent.getIntExtra("type", 0);
            }
            if (intent.hasExtra("avatarUrl")) {
                mAvatarUrl = intent.getStringExtra("avatarUrl");
            }
            if (intent.hasExtra("title")) {
                setTitle(intent.getStringExtra("title"));
            }
            // Builds the header from a serialized ChatZbDetailBean. setChatDetailData also
            // overwrites intentId and intentType from the bean, but a later "intentId" or
            // "intentType" extra replaces them again.
            if (intent.hasExtra("chatZbDetailBean")) {
                isHeaderShow = true;
                mRlEngineering.setVisibility(View.VISIBLE);
                Gson gson = new Gson();
                String chatZbDetailBeanStr = intent.getStringExtra("chatZbDetailBean");
                chatZbDetailBean = gson.fromJson(chatZbDetailBeanStr, ChatZbDetailBean.class);
                setChatDetailData(chatZbDetailBean);
            } else {
                isHeaderShow = false;
                mRlEngineering.setVisibility(View.GONE);
                mTxtEngineerInfoDown.setVisibility(View.GONE);
            }
            // intentType has to be read before the intentId block below, because setHeaderData
            // switches on it.
            if (intent.hasExtra("intentType")) {
                intentType = getIntent().getStringExtra("intentType");

            }
            if (intent.hasExtra("intentId")) {
                intentId = getIntent().getStringExtra("intentId");
                // An intentId of "1" hides the header card entirely. The refresh listener also
                // treats "1" as a special case and sends an empty user id.
                if ("1".equals(intentId)) {
                    isHeaderShow = false;
                    mRlEngineering.setVisibility(View.GONE);
                    mTxtEngineerInfoDown.setVisibility(View.GONE);
                } else {
                    isHeaderShow = true;
                    setHeaderData();
                }
            }
        }
        // Starts the pull-to-refresh animation, which calls onRefresh in setupRefreshView and
        // loads the first page of messages.
        mTrlView.startRefresh();
    }

    /**
     * Types "1" to "5" fetch a ChatHeaderDetailBean through getHeaderData, while "6" and "7" fetch
     * a ChatHeaderDetailRcBean through getHeaderDataRc. For any other type the card becomes
     * visible but no request is made, so it stays empty.
     */
    private void setHeaderData() {
        mRlEngineering.setVisibility(View.VISIBLE);
        String url;
        switch (intentType) {
            case "1":
                url = "https://api.example/app-web/mt/project/detail";
                getHeaderData(intentId, url);
                break;
            case "2":
                url = "https://api.example/app-web/mt/projectInformation/detail";
                getHeaderData(intentId, url);
                break;
            case "3":
                url = "https://api.example/app-web/mt/projectDesign/detail";
                getHeaderData(intentId, url);
                break;
            case "4":
                url = "https://api.example/app-web/mt/selfBuildingInformation/detail";
                getHeaderData(intentId, url);
                break;
            case "5":
                url = "https://api.example/app-web/mt/technologyInformation/detail";
                getHeaderData(intentId, url);
                break;
            case "6":
                url = "https://api.example/app-web/um/purchaseUsedMaterial/detail";
                getHeaderDataRc(intentId, url);
                break;
            case "7":
                url = "https://api.example/app-web/um/saleUsedMaterial/detail";
                getHeaderDataRc(intentId, url);
                break;
        }
    }

    /**
     * Differs from getHeaderData only in its request code. That code makes onResponse parse the
     * reply as ChatHeaderDetailRcBean and pass it to setRcViewData.
     */
    private void getHeaderDataRc(String id, String url) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        JsonRequest.doPost(this.getClass(), url, GET_DETAIL_URL_RC, params, new MyOnCompleteListener(), false);
    }

    /**
     * Posts the item id to the given detail URL. The reply is handled under GET_DETAIL_URL and
     * passed to setHeaderViewData.
     */
    private void getHeaderData(String id, String url) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        JsonRequest.doPost(this.getClass(), url, GET_DETAIL_URL, params, new MyOnCompleteListener(), false);
    }

    /**
     * Fills the card for purchase and sale items. The image comes from the first entry of a JSON
     * string array, type "6" shows the quantity and an optional maximum unit price, and type "7"
     * shows the quantity and a presale unit price.
     */
    private void setRcViewData(ChatHeaderDetailRcBean.DataBean data) {
        List<String> imageList = new ArrayList<>();
        // An empty imagePaths string skips the image load entirely. A non-empty string must be a
        // JSON array, or Gson will not produce a list.
        if (!TextUtils.isEmpty(data.getImagePaths())) {
            imageList = new Gson().fromJson(data.getImagePaths(), new TypeToken<List<String>>() {
            }.getType());
            // For example, imagePaths ["a.jpg","b.jpg"] loads the base address plus "a.jpg". An
            // empty array loads the bare base address.
            String imageUrl = "https://api.example/static-web/" + (imageList.size() > 0 ? imageList.get(0) : "");
            GlideImageLoader.loadImage(this, mImgEngineerInfo, imageUrl);
        }
        mTxtEngineerInfoTitle.setText(data.getTitle());
        mTxtEngineerInfoAddress.setText(data.getProvinceName() + data.getCityName());
        mTxtEngineerInfoDown.setText(data.getTitle());
        switch (intentType) {
            case "6":
                mImgEngineerInfo.setVisibility(View.GONE);
                // Builds "label, value, unit" as HTML so the value can be drawn in its own colour.
                // For example, qty 5 with unit "t" reads as the quantity label followed by "5t".
                String qty = "<font color=\"#00666666\">数量：</font>" + "<font color=\"#002c9d3a\">" + data.getQty() + "</font>" + "<font color=\"#00666666\">" + data.getUnit() + "</font>";
                mTxtEngineerPackage.setText(Html.fromHtml(qty));
                // The price line is hidden when no limit price is set, and shown again otherwise.
                // This keeps the view state correct if the same view is filled more than once.
                if (TextUtils.isEmpty(data.getLimitPrice())) {
                    mTxtEngineerLimitPrice.setVisibility(View.GONE);
                } else {
                    mTxtEngineerLimitPrice.setVisibility(View.VISIBLE);
                    String limitPrice = "<font color=\"#00888888\">最高单价：</font>" + "<font color=\"#002c9d3a\">" + data.getLimitPrice() + "</font>" + "<font color=\"#00666666\">元/" + data.getUnit() + "</font>";
                    mTxtEngineerLimitPrice.setText(Html.fromHtml(limitPrice));
                }
                break;
            case "7":
                String qty2 = "<font color=\"#00666666\">数量：</font>" + "<font color=\"#002c9d3a\">" + data.getQty() + "</font>" + "<font color=\"#00666666\">" + data.getUnit() + "</font>";
                mTxtEngineerPackage.setText(Html.fromHtml(qty2));
                String limitPrice2 = "<font color=\"#00888888\">预售单价：</font>" + "<font color=\"#002c9d3a\">" + data.getLimitPrice() + "</font>" + "<font color=\"#00666666\">元/" + data.getUnit() + "</font>";
                mTxtEngineerLimitPrice.setText(Html.fromHtml(limitPrice2));
                break;
        }

    }

    /**
     * Sets the general project fields first, then lets each intentType override some of them. Type
     * "2" hides the image, type "4" replaces the package line with the building area, and type "5"
     * switches the title and image to the technical fields.
     */
    private void setHeaderViewData(ChatHeaderDetailBean.DataBean data) {
        List<String> imageList = new ArrayList<>();
        // projectPiture is a JSON string array of relative paths, and only the first entry is
        // shown. An empty array loads the bare base address.
        if (!TextUtils.isEmpty(data.getProjectPiture())) {
            imageList = new Gson().fromJson(data.getProjectPiture(), new TypeToken<List<String>>() {
            }.getType());
            String imageUrl = "https://api.example/static-web/" + (imageList.size() > 0 ? imageList.get(0) : "");
            GlideImageLoader.loadImage(this, mImgEngineerInfo, imageUrl);
        }
        mTxtEngineerInfoTitle.setText(data.getProjectName());
        mTxtEngineerPackage.setText("发包内容：" + data.getPackageContent());
        mTxtEngineerLimitPrice.setText("限价：" + data.getPriceLimit() + "元");
        mTxtEngineerInfoAddress.setText(data.getContactProvince() + data.getContactCity());
        mTxtEngineerInfoDown.setText(data.getProjectName());
        switch (intentType) {
            case "2":
                mImgEngineerInfo.setVisibility(View.GONE);
                break;
            case "4":
                mTxtEngineerPackage.setText("建筑面积：" + data.getBuildingArea() + "m\u00b2");
                break;
            case "5":
                mTxtEngineerInfoTitle.setText(data.getTechnicalName());
                // When positionPicture is set, this second load targets the same ImageView as the
                // projectPiture load above, so its image replaces the earlier one.
                if (!TextUtils.isEmpty(data.getPositionPicture())) {
                    imageList = new Gson().fromJson(data.getPositionPicture(), new TypeToken<List<String>>() {
                    }.getType());
                    String imageUrl = "https://api.example/static-web/" + (imageList.size() > 0 ? imageList.get(0) : "");
                    GlideImageLoader.loadImage(this, mImgEngineerInfo, imageUrl);
                }
                break;
        }
    }

    /**
     * Receives socket callbacks. Only onReceived does any work; the open, close and error
     * callbacks are empty.
     */
    private class MyReceiveMessageListener implements WebSocketMessageListener {

        @Override
        public void onOpen(ServerHandshake handshakedata) {

        }

        @Override
        public void onReceived(final WebSocketMessageModel model) {
            // Cancels any earlier receive subscription and also any pending image-click decode,
            // since unSubscribe handles both.
            unSubscribe();
            // With Schedulers.immediate the create body runs on the thread that delivered the
            // socket message. That is why addReceiveItemBean posts its list update to mRvView.
            // observeOn affects only the logging subscriber.
            mReceiveMessageSubscribe = Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    // msgType "1" (text) becomes view type 3, "2" (image, whose content is the
                    // path) becomes 4, and "4" (link) becomes 5. Any other msgType, or a message
                    // for another conversation, is completed without adding anything.
                    switch (model.getMsgType()) {
                        case "1":
                            // Calling equals on intentId means a null target id from the model
                            // simply fails the match.
                            if (!intentId.equals(model.getTargetId())) {
                                subscriber.onCompleted();
                                return;
                            }
                            ChatItemBean textItemBean = new ChatItemBean();
                            textItemBean.setContent(model.getContent());
                            textItemBean.setType(3);
                            textItemBean.setFromUserAvatar("https://api.example/static-web/" + mAvatarUrl);
                            // Two formats of the same moment are stored. createTimeStr is the one
                            // addReceiveItemBean compares against the last stored time to decide
                            // whether to show a time label.
                            textItemBean.setCreateTime(TimeUtils.date2String2(new Date()));
                            textItemBean.setCreateTimeStr(TimeUtils.date2String(new Date()));
                            textItemBean.setTargetId(intentId);
                            textItemBean.setUserId(PreferencesUtils.getString(getApplicationContext(), "userId"));
                            textItemBean.setFromUserId(model.getFromUserId());
                            textItemBean.setToUserId(model.getToUserId());
                            textItemBean.setId(model.getId());
                            addReceiveItemBean(textItemBean);
                            // Only text and link messages emit a value, so only those reach the
                            // success log. Image messages complete without emitting.
                            subscriber.onNext("text");
                            break;
                        case "2":
                            if (!intentId.equals(model.getTargetId())) {
                                subscriber.onCompleted();
                                return;
                            }
                            ChatItemBean imageItemBean = new ChatItemBean();
                            imageItemBean.setContent(model.getPath());
                            imageItemBean.setType(4);
                            imageItemBean.setFromUserAvatar("https://api.example/static-web/" + mAvatarUrl);
                            imageItemBean.setCreateTime(TimeUtils.date2String2(new Date()));
                            imageItemBean.setCreateTimeStr(TimeUtils.date2String(new Date()));
                            imageItemBean.setTargetId(intentId);
                            imageItemBean.setUserId(PreferencesUtils.getString(getApplicationContext(), "userId"));
                            imageItemBean.setFromUserId(model.getFromUserId());
                            imageItemBean.setToUserId(model.getToUserId());
                            imageItemBean.setId(model.getId());
                            addReceiveItemBean(imageItemBean);
                            break;
                        case "4":
                            if (!intentId.equals(model.getTargetId())) {
                                subscriber.onCompleted();
                                return;
                            }
                            ChatItemBean linkItemBean = new ChatItemBean();
                            linkItemBean.setContent(model.getContent());
                            linkItemBean.setType(5);
                            linkItemBean.setFromUserAvatar("https://api.example/static-web/" + mAvatarUrl);
                            linkItemBean.setCreateTime(TimeUtils.date2String2(new Date()));
                            linkItemBean.setCreateTimeStr(TimeUtils.date2String(new Date()));
                            linkItemBean.setTargetId(intentId);
                            linkItemBean.setUserId(PreferencesUtils.getString(getApplicationContext(), "userId"));
                            linkItemBean.setFromUserId(model.getFromUserId());
                            linkItemBean.setToUserId(model.getToUserId());
                            linkItemBean.setId(model.getId());
                            addReceiveItemBean(linkItemBean);
                            subscriber.onNext("text");
                            break;
                    }
                    // Completion after the switch ends the stream for handled types and for
                    // unknown msgType values alike.
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.immediate())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            Log.e("ChatActivity", "接收成功");
                        }
                    });
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {

        }

        @Override
        public void onError(Exception ex) {

        }
    }

    /**
     * One instance is kept in a field so that the exact reference registered in initData can be
     * removed in onDestroy.
     */
    private MyReceiveMessageListener messageLisenter = new MyReceiveMessageListener();

    /**
     * Installs the refresh header and footer views and disables load-more. Each refresh asks the
     * presenter isRequest: when true it loads from the network with loadData, otherwise it reads
     * stored messages with queryData.
     */
    private void setupRefreshView() {
        BezierLayout headerView = new BezierLayout(this);
        mTrlView.setHeaderView(headerView);
        BottomProgressView bottomProgressView = new BottomProgressView(this);
        mTrlView.setBottomView(bottomProgressView);
        mTrlView.setEnableLoadmore(false);
        mTrlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if (getPresenter().isRequest()) {
                    // The customer-service conversation (intentId "1") passes an empty user id,
                    // while other conversations pass the store user id from the intent.
                    String userId = "1".equals(intentId) ? "" : mStoreUserId;
                    getPresenter().loadData(userId, intentId, mType);
                } else {
                    getPresenter().queryData(intentId);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            }
        });
    }

    /**
     * Creates mListData and the adapter together and gives the RecyclerView a vertical linear
     * layout.
     */
    private void setupRecycleView() {
        mListData = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvView.setLayoutManager(linearLayoutManager);
        mListAdapter = new ChatAdapter(mListData);
        mRvView.setAdapter(mListAdapter);
    }

    /**
     * Variant of addItemBean for socket threads. The list add, refresh and scroll are posted to
     * the UI thread.
     */
    private void addReceiveItemBean(final ChatItemBean chatItemBean) {
        // Own messages map msgType 1 to view type 1 and msgType 2 to view type 2, and others map 1
        // to 3 and 2 to 4. Any other msgType keeps the view type already set, so a link keeps type
        // 5.
        String myUserId = PreferencesUtils.getString(getApplicationContext(), "userId", "");
        String fromUserId = chatItemBean.getFromUserId();
        int msgType = chatItemBean.getMsgType();
        if (myUserId.equals(fromUserId)) {
            if (msgType == 1) {
                chatItemBean.setType(1);
            } else if (msgType == 2) {
                chatItemBean.setType(2);
            }
        } else {
            if (msgType == 1) {
                chatItemBean.setType(3);
            } else if (msgType == 2) {
                chatItemBean.setType(4);
            }
        }
        // A time label is shown when nothing is stored yet or the time differs from the last
        // stored one. For example, with "10:05" stored, a new message at "10:05" shows no label
        // and one at "10:06" does.
        String lastCreateTime = getPresenter().queryLastCreateTime(intentId);
        if (TextUtils.isEmpty(lastCreateTime)) {
            chatItemBean.setIsShowTime(true);
        } else if (chatItemBean.getCreateTimeStr().equals(lastCreateTime)) {
            chatItemBean.setIsShowTime(false);
        } else {
            chatItemBean.setIsShowTime(true);
        }
        synchronized (this) {
            mRvView.post(new Runnable() {
                @Override
                public void run() {
                    mListData.add(chatItemBean);
                    // Because this runs after the add, lastPosition is the new item's index. For
                    // example, 9 items become 10, so the list scrolls to position 9.
                    int lastPosition = mListAdapter.getItemCount() - 1;
                    mListAdapter.notifyDataSetChanged();
                    mRvView.smoothScrollToPosition(lastPosition);
                }
            });
        }
        // Stores the item through the presenter on the calling thread, possibly before the posted
        // runnable has added it to the list. The next queryLastCreateTime then sees this item's
        // time.
        getPresenter().insertLastData(chatItemBean);
    }

    /**
     * Same view-type and time-label logic as addReceiveItemBean, but it runs on the caller's
     * thread and does not notify the adapter. addMessage does the notifyItemInserted afterwards.
     */
    private void addItemBean(final ChatItemBean chatItemBean) {
        String myUserId = PreferencesUtils.getString(getApplicationContext(), "userId", "");
        String fromUserId = chatItemBean.getFromUserId();
        int msgType = chatItemBean.getMsgType();
        if (myUserId.equals(fromUserId)) {
            if (msgType == 1) {
                chatItemBean.setType(1);
            } else if (msgType == 2) {
                chatItemBean.setType(2);
            }
        } else {
            if (msgType == 1) {
                chatItemBean.setType(3);
            } else if (msgType == 2) {
                chatItemBean.setType(4);
            }
        }
        String lastCreateTime = getPresenter().queryLastCreateTime(intentId);
        if (TextUtils.isEmpty(lastCreateTime)) {
            chatItemBean.setIsShowTime(true);
        } else if (chatItemBean.getCreateTimeStr().equals(lastCreateTime)) {
            chatItemBean.setIsShowTime(false);
        } else {
            chatItemBean.setIsShowTime(true);
        }
        mListData.add(chatItemBean);
        int lastPosition = mListAdapter.getItemCount() - 1;
        mRvView.smoothScrollToPosition(lastPosition);
        getPresenter().insertLastData(chatItemBean);
    }

    @OnClick({R.id.btn_addImage, R.id.btn_send, R.id.tv_addImage, R.id.txt_engineer_info_down, R.id.txt_engineer_info_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_addImage:
                // isShowMore mirrors whether the more panel is visible. Opening the panel hides
                // the keyboard and, when a header exists, collapses the card into its one-line
                // bar.
                if (isShowMore) {
                    mLlMore.setVisibility(View.GONE);
                    isShowMore = false;
                } else {
                    InputMethodManager systemService = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (systemService != null) {
                        systemService.hideSoftInputFromWindow(mBtnAddImage.getWindowToken(), 0);
                    }
                    if (isHeaderShow) {
                        mRlEngineering.setVisibility(View.GONE);
                        mTxtEngineerInfoDown.setVisibility(View.VISIBLE);
                    }
                    mLlMore.setVisibility(View.VISIBLE);
                    isShowMore = true;
                }
                break;
            case R.id.btn_send:
                // The input field is cleared whether or not sendTxt actually sent anything.
                sendTxt();
                clearEdiText();
                break;
            case R.id.tv_addImage:
                // A grant leads to sendImage and a denial to sendImageNo, both selected by
                // REQUEST_SEND_IMAGE.
                requestPermission(REQUEST_SEND_IMAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            // The one-line bar and the full card are shown alternately: tapping the bar expands
            // the card, and the up control collapses it again.
            case R.id.txt_engineer_info_down:
                mRlEngineering.setVisibility(View.VISIBLE);
                mTxtEngineerInfoDown.setVisibility(View.GONE);
                break;
            case R.id.txt_engineer_info_up:
                mRlEngineering.setVisibility(View.GONE);
                mTxtEngineerInfoDown.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 显示页面数据
     *
     * @param listData
     */
    @Override
    public void showPageData(List<ChatItemBean> listData) {
        // Replaces the list contents in place, so the adapter keeps the same list reference.
        mListData.clear();
        mListData.addAll(listData);
        // The greeting bubble is added only to the in-memory list and is never passed to
        // insertLastData. Its view type 3 draws it as an incoming message.
        if (isChatTip) {
            ChatItemBean tempBean = new ChatItemBean();
            tempBean.setType(3);
            tempBean.setContent("您好，您的问题我们会尽快进行答复。如有紧急情况，请拨打官方客服热线 400-000-0000 或联系官方客服微信：service_account");
            mListData.add(tempBean);
        }
        if (mListData.size() > 0) {
            mListAdapter.notifyDataSetChanged();
            // Jumps to the end only for short histories. For example, 21 items scroll to the last
            // item, while 22 or more stay at the current position.
            if (mListData.size() <= 21) {
                mRvView.scrollToPosition(mListAdapter.getItemCount() - 1);
            }
        }
    }

    @Override
    public void addMessage(ChatItemBean item) {
        addItemBean(item);
        int lastPosition = mListAdapter.getItemCount() - 1;
        mListAdapter.notifyItemInserted(lastPosition);
        mRvView.scrollToPosition(lastPosition);
    }

    /**
     * Text is sent only while the socket is connected and the trimmed text is non-empty. When
     * disconnected it shows a toast and reconnects with the stored user id, and the typed text is
     * not sent.
     */
    private void sendTxt() {
        String content = mEtMessage.getText().toString().trim();
        boolean isConnect = WebSocketUtil.getInstance().isConnect();
        if (isConnect) {
            if (!TextUtils.isEmpty(content)) {
                getPresenter().sendMessage(mStoreUserId, intentId, intentType, mType, content);
            }
        } else {
            ToastUtils.show(this, "网络连接断开！请检查您的网络。");
            String userId = PreferencesUtils.getString(this, "userId");
            WebSocketUtil.getInstance().connect(userId);
        }
    }

    @Override
    public void initEvent() {
        // Moves focus to the root layout and hides the keyboard before finishing, so the keyboard
        // does not linger over the previous screen.
        mIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLlRoot.setFocusable(true);
                mLlRoot.setFocusableInTouchMode(true);
                mLlRoot.requestFocus();
                InputMethodManager systemService = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (systemService != null) {
                    systemService.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                finish();
            }
        });
        mEtMessage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mLlMore.setVisibility(View.GONE);
                    isShowMore = false;
                    if (isHeaderShow) {
                        mRlEngineering.setVisibility(View.GONE);
                        mTxtEngineerInfoDown.setVisibility(View.VISIBLE);
                    }
                }
                // Returning false lets the EditText keep handling the touch normally, including
                // focus and cursor placement.
                return false;
            }
        });
        mEtMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit closes the more panel.
                mLlMore.setVisibility(View.GONE);
                isShowMore = false;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the send button only when the trimmed text is non-empty. For example, "  "
                // still shows the add-image button.
                if (!TextUtils.isEmpty(mEtMessage.getText().toString().trim())) {
                    mBtnAddImage.setVisibility(View.GONE);
                    mBtnSend.setVisibility(View.VISIBLE);
                } else {
                    mBtnSend.setVisibility(View.GONE);
                    mBtnAddImage.setVisibility(View.VISIBLE);
                }
            }
        });
        mEtMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every editor action sends and clears, regardless of actionId, and returning true
                // consumes the event.
                sendTxt();
                clearEdiText();
                return true;
            }
        });
        mListAdapter.setOnImageClickListener(new ChatAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(View view, final String url) {
                // Clears any earlier decode subscription (and any receive subscription), closes
                // the panel and hides the keyboard before opening the full-screen image.
                unSubscribe();
                mLlMore.setVisibility(View.GONE);
                isShowMore = false;
                InputMethodManager systemService = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (systemService != null) {
                    systemService.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

                // Decodes the image on the io scheduler and drops a null bitmap through the
                // filter. It then shows the result in the PhotoView and hides mLlContent. Tapping
                // the photo makes mLlContent visible again.
                mImageClickSubscribe = Observable.create(new Observable.OnSubscribe<Bitmap>() {
                    @Override
                    public void call(Subscriber<? super Bitmap> subscriber) {
                        Bitmap bitmap = CommonUtils.decodeBitmapByUrl(url);
                        subscriber.onNext(bitmap);
                        subscriber.onCompleted();
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(new Func1<Bitmap, Boolean>() {
                            @Override
                            public Boolean call(Bitmap bitmap) {
                                return bitmap != null;
                            }
                        })
                        .subscribe(new Action1<Bitmap>() {
                            @Override
                            public void call(Bitmap bitmap) {
                                mPvView.setImageDrawable(new BitmapDrawable(bitmap));
                                mLlContent.setVisibility(View.GONE);
                            }
                        });
            }
        });
        mPvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLlContent.setVisibility(View.VISIBLE);
            }
        });
        mRootLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Zero bottoms are skipped so the first layout pass does not count. For example,
                // with mKeyHeight 640, a change from oldBottom 1800 to bottom 1000 (a drop of 800)
                // is taken as the keyboard opening: the panel closes and the list scrolls to the
                // end.
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > mKeyHeight) {
                    mLlMore.setVisibility(View.GONE);
                    isShowMore = false;
                    mListAdapter.notifyDataSetChanged();
                    mRvView.scrollToPosition(mListAdapter.getItemCount() - 1);
                }
            }
        });
        mRvView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Never intercepts, so list items still receive all of their own touches.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        mRvView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When the user starts dragging the list, the more panel and the keyboard are both
                // dismissed.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mLlMore.setVisibility(View.GONE);
                    isShowMore = false;
                    InputMethodManager systemService = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (systemService != null) {
                        systemService.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
                    }

                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * One third of the display height, set in initData. It is the keyboard threshold used by the
     * layout listener.
     */
    private int mKeyHeight;

    @Override
    public boolean isShouldHideInput(View view, MotionEvent ev) {
        // Returns false for every touch; the keyboard here is hidden by the listeners in initEvent
        // instead.
        return false;
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_chat;
    }

    /**
     * Cancels both subscriptions and skips any that are null or already unsubscribed. It is called
     * on image clicks, on each received message and in onDestroy.
     */
    private void unSubscribe() {
        if (mReceiveMessageSubscribe != null && !mReceiveMessageSubscribe.isUnsubscribed()) {
            mReceiveMessageSubscribe.unsubscribe();
        }
        if (mImageClickSubscribe != null && !mImageClickSubscribe.isUnsubscribed()) {
            mImageClickSubscribe.unsubscribe();
        }
    }


    private void connectRongYunIM() {
        // Reads the stored "ryToken" and asks CommonUtils to connect with it only when CommonUtils
        // reports no connection.
        String rongYunToken = PreferencesUtils.getString(getApplicationContext(), "ryToken");
        boolean connectYongYunIm = CommonUtils.isConnectYongYunIm();
        if (!connectYongYunIm) {
            CommonUtils.connectYongYunImService(rongYunToken);
        }

    }

    @PermissionYes(REQUEST_SEND_IMAGE)
    private void sendImage(List<String> grantedPermissions) {
        // Opens the single-image gallery. On success it takes the first chosen photo, shows the
        // presenter's progress dialog, sends the file path with the conversation ids, and closes
        // the more panel.
        GalleryFinal.openGallerySingle(REQUEST_SEND_IMAGE, GlideLoaderConfig.getInstance(MyApplication.getContext()), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                PhotoInfo photoInfo = resultList.get(0);
                getPresenter().showProgressDialog(ChatActivity.this);
                getPresenter().sendImage(mStoreUserId, intentId, intentType, mType, photoInfo.getPhotoPath());
                mLlMore.setVisibility(View.GONE);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                // Cancels the dialog only when it is non-null, then shows the gallery's error
                // message and closes the panel.
                if (progressDialog != null) {
                    progressDialog.cancel();
                }
                ToastUtils.show(getApplicationContext(), errorMsg);
                mLlMore.setVisibility(View.GONE);
            }
        });
    }

    @PermissionNo(REQUEST_SEND_IMAGE)
    private void sendImageNo(List<String> deniedPermissions) {
        // Only a permanent denial shows the settings dialog, using request code 300. A denial that
        // can still be asked again does nothing.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, 300).setMessage("没有相册，权限").show();
        }
    }

    /**
     * Tracks mLlMore's visibility. Every code path that shows or hides the panel updates it as
     * well.
     */
    public boolean isShowMore = false;
    @BindView(R.id.rl_engineering)
    RelativeLayout mRlEngineering;
    @BindView(R.id.img_engineer_info)
    ImageView mImgEngineerInfo;
    @BindView(R.id.txt_engineer_info_address)
    TextView mTxtEngineerInfoAddress;
    @BindView(R.id.txt_engineer_info_title)
    TextView mTxtEngineerInfoTitle;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.ll_root)
    LinearLayout mLlRoot;
    @BindView(R.id.rootLayout)
    FrameLayout mRootLayout;
    @BindView(R.id.pv_view)
    PhotoView mPvView;
    @BindView(R.id.txt_engineer_info_down)
    TextView mTxtEngineerInfoDown;
    @BindView(R.id.txt_engineer_package)
    TextView mTxtEngineerPackage;
    @BindView(R.id.txt_engineer_limit_price)
    TextView mTxtEngineerLimitPrice;
    private ChatZbDetailBean chatZbDetailBean;
    private Subscription mReceiveMessageSubscribe;
    /**
     * Defaults to empty when there is no "storeUserId" extra. It is sent with every message and
     * image.
     */
    private String mStoreUserId = "";
    private Subscription mImageClickSubscribe;
    /**
     * Defaults mark the customer-service conversation: with intentId "1" there is no header card
     * and an empty user id is used for loading, and intentType "1" selects the project detail
     * request.
     */
    private String intentId = "1";
    private String intentType = "1";

    @Override
    public void clearEdiText() {
        // Setting empty text fires the TextWatcher, which brings back the add-image button.
        mEtMessage.setText("");
    }

    @Override
    public void refreshData() {
        // Goes through the same onRefresh path as the initial load in initData.
        mTrlView.startRefresh();
    }

    @Override
    public void setNoMoreData() {
        // Disables pull-to-refresh entirely, so no further pages can be requested until it is
        // enabled again.
        mTrlView.setEnableRefresh(false);
    }

    @Override
    public void finishRefresh() {
        // Stops both the refresh and load-more indicators, so it works whichever one was active.
        mTrlView.finishRefreshing();
        mTrlView.finishLoadmore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener so the socket stops calling into this finished activity.
        // unSubscribe then cancels pending work, and quitSafely lets messages already due on the
        // background thread run before its looper stops.
        WebSocketUtil.getInstance().remoceListener(messageLisenter);
        unSubscribe();
        mHandler.getLooper().quitSafely();
    }

    /**
     * Uses the bean's id and type as the conversation ids. Unlike the fetched beans, projectPiture
     * here is used directly as one relative path rather than as a JSON array. Types "6" and "7"
     * reuse projectType as the quantity and packageForm as the unit.
     */
    private void setChatDetailData(ChatZbDetailBean chatZbDetailBean) {
        intentId = chatZbDetailBean.getId();
        intentType = chatZbDetailBean.getIntentZbType();
        String imageUrl = "https://api.example/static-web/" + chatZbDetailBean.getProjectPiture();
        GlideImageLoader.loadImage(this, mImgEngineerInfo, imageUrl);
        mTxtEngineerInfoTitle.setText(chatZbDetailBean.getProjectName());
        mTxtEngineerPackage.setText("发包内容：" + chatZbDetailBean.getPackageContent());
        mTxtEngineerLimitPrice.setText("限价：" + chatZbDetailBean.getPriceLimit() + "元");
        mTxtEngineerInfoAddress.setText(chatZbDetailBean.getContactProvince() + chatZbDetailBean.getContactCity());
        mTxtEngineerInfoDown.setText(chatZbDetailBean.getProjectName());
        switch (chatZbDetailBean.getIntentZbType()) {
            case "2":
                mImgEngineerInfo.setVisibility(View.GONE);
                break;
            case "4":
                mTxtEngineerPackage.setText("建筑面积：" + chatZbDetailBean.getPackageContent() + "m\u00b2");
                break;
            case "6":
                mImgEngineerInfo.setVisibility(View.GONE);
                String qty = "<font color=\"#00666666\">数量：</font>" + "<font color=\"#002c9d3a\">" + chatZbDetailBean.getProjectType() + "</font>" + "<font color=\"#00666666\">" + chatZbDetailBean.getPackageForm() + "</font>";
                mTxtEngineerPackage.setText(Html.fromHtml(qty));
                if (TextUtils.isEmpty(chatZbDetailBean.getPriceLimit())) {
                    mTxtEngineerLimitPrice.setVisibility(View.GONE);
                } else {
                    mTxtEngineerLimitPrice.setVisibility(View.VISIBLE);
                    String limitPrice = "<font color=\"#00888888\">最高单价：</font>" + "<font color=\"#002c9d3a\">" + chatZbDetailBean.getPriceLimit() + "</font>" + "<font color=\"#00666666\">元/" + chatZbDetailBean.getPackageForm() + "</font>";
                    mTxtEngineerLimitPrice.setText(Html.fromHtml(limitPrice));
                }
                break;
            case "7":
                String qty2 = "<font color=\"#00666666\">数量：</font>" + "<font color=\"#002c9d3a\">" + chatZbDetailBean.getProjectType() + "</font>" + "<font color=\"#00666666\">" + chatZbDetailBean.getPackageForm() + "</font>";
                mTxtEngineerPackage.setText(Html.fromHtml(qty2));
                String limit2 = "<font color=\"#00888888\">预售单价：</font>" + "<font color=\"#002c9d3a\">" + chatZbDetailBean.getPriceLimit() + "</font>" + "<font color=\"#00666666\">元/" + chatZbDetailBean.getPackageForm() + "</font>";
                mTxtEngineerLimitPrice.setText(Html.fromHtml(limit2));
                break;
        }
    }

    /**
     * Created on the background HandlerThread in initData and used to run mBackGroundRunnable when
     * the screen pauses.
     */
    private Handler mHandler;

    Runnable mBackGroundRunnable = new Runnable() {

        @Override
        public void run() {
            getUnReaderData();
        }
    };

    /**
     * Dispatches responses by request code, treating an "httpCode" of 200 in the JSON body as
     * success. Otherwise it shows the body's "msg" as a toast. Network errors and start and stop
     * events are ignored.
     */
    public class MyOnCompleteListener implements JsonRequest.OnCompleteListener {
        @Override
        public void onResponse(JSONObject response, int requestCode) {
            switch (requestCode) {
                case GET_MAIL_UN_READER_CHAT:
                    int httpCode2 = response.optInt("httpCode");
                    if (httpCode2 == 200) {
                        Log.e("ChatActivity", "结束请求");
                        // Removes any copies of the read-marking runnable still queued from
                        // earlier pauses.
                        mHandler.removeCallbacks(mBackGroundRunnable);
                    } else {
                        String msg2 = response.optString("msg");
                        ToastUtils.show(getApplicationContext(), msg2);
                    }
                    break;
                case GET_DETAIL_URL:
                    int httpCode = response.optInt("httpCode");
                    if (httpCode == 200) {
                        Gson gson = new Gson();
                        // Parses the whole response body, so the detail fields are expected under
                        // its data member.
                        ChatHeaderDetailBean chatHeaderDetailBean = gson.fromJson(response.toString(), ChatHeaderDetailBean.class);
                        setHeaderViewData(chatHeaderDetailBean.getData());
                    } else {
                        String msg = response.optString("msg");
                        ToastUtils.show(getApplicationContext(), msg);
                    }
                    break;
                case GET_DETAIL_URL_RC:
                    int httpCode3 = response.optInt("httpCode");
                    if (httpCode3 == 200) {
                        Gson gson = new Gson();
                        ChatHeaderDetailRcBean chatHeaderDetailBean = gson.fromJson(response.toString(), ChatHeaderDetailRcBean.class);
                        setRcViewData(chatHeaderDetailBean.getData());
                    } else {
                        String msg = response.optString("msg");
                        ToastUtils.show(getApplicationContext(), msg);
                    }
                    break;
            }
        }

        @Override
        public void onErrorResponse(VolleyError error, int requestCode) {

        }

        @Override
        public void onGetDataStart(boolean showDialog) {

        }

        @Override
        public void onGetDataStop(boolean showDialog) {

        }
    }
}
