/*
 * Shows the mall's web pages in a stack of WebViews inside one FrameLayout, one view per page
 * kind, switching between them by visibility. Each clicked link is cut down to a page key.
 * setBackSign updates the webId history, and the key's stored view id decides what happens next:
 * -1 builds a new view through saveDataUrlInfo and setWebViewSeting, and any other value goes to
 * interceptToDo, which reveals the existing view and may reload it. Back presses, from the device
 * or from gobackHistoryWeb, pop webId and reveal the view now on top. Pages on the accepted hosts
 * get the messageJS bridge and the stored token, which they use for payment, login, sharing, chat
 * and uploads.
 */
package com.midanor.jadewrench.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.ui.dialog.PayDialog;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */
public class NewMallHomeActivity3 extends BaseCommonActivity {

    /**
     * Holds every page WebView, stacked on top of each other. A child's view id is its page id
     * (1–23, or 0 for a page no branch recognises). Child order is creation order, so the last
     * child is the most recently built view, which is not necessarily the visible one. Lookups
     * throughout the class find views by comparing these ids with stored preference values and
     * with webId entries.
     */
    @BindView(R.id.frame_home)
    FrameLayout mFrameLayout;
    /**
     * 支付相关
     */
    private static final int REQUEST_CODE_IMAGE_CAPTURE = 1;
    private static final int REQUEST_CODE_PICK_IMAGE = 0;
    /**
     * Codes 1, 3 and 4 tag JsonRequest posts so that onResponse can tell the replies apart. They
     * share numbers with the activity request codes above, but they are only compared inside
     * onResponse. Activity results arrive separately in onActivityResult, so the shared value 1
     * causes no clash.
     */
    private static final int GET_SM_CREATE_PAYMENT = 1;
    private static final int GET_RC_SHARE_CONFIG = 2;
    private static final int GET_CHAT_SERVICE_ID = 3;
    private static final int GET_SM_PAYMENT_SUCCESS = 4;
    /**
     * 图片
     */
    private ValueCallback<Uri> uploadFile;
    /**
     * Pending callback from onShowFileChooser. onActivityResult answers it once and then nulls it,
     * so a later chooser starts clean. uploadFile above plays the same role for the older
     * openFileChooser overloads. Both can be non-null only if two choosers were opened without a
     * result in between.
     */
    private ValueCallback<Uri[]> uploadFiles;
    private ValueCallback valueCallback;

    /**
     * Payment and sharing state shared between bridge calls and network replies. handleLeague
     * fills totalprice and orderId, onResponse shows the pay dialog with them, and the payment
     * callbacks later pass orderId back to the page. A second orderPay that arrives before the
     * first payment finishes therefore replaces the values the first one will report. url holds
     * the starting address read from the intent.
     */
    String url = "",loginornot = "",totalprice = "",orderId = "",shareUrl = "",paymentId = "",title = "",clickTitleUrl = "",shareText = "",shareImgUrl = "";
    String code;
    /**
     * Set to 1 each time a payment is created. onActivityResult reports a successful payment
     * result to the page only while it is 1.
     */
    private  int payType=1;
    /**
     * Progress spinner. It is shown in initData, and again for the category page in
     * setWebViewSeting. Every onPageFinished in every view dismisses it, so any page that finishes
     * loading hides it.
     */
    private ACProgressFlower dialog;
    /**
     * Passed to saveDataUrlInfo, whose parameter of the same name is reassigned there. The field
     * itself keeps 9, because nothing in this class writes to it.
     */
    private int defaultId=9;
    private boolean isGotoMine=false;
    /**
     * When true, a back press finishes the activity instead of popping webId. setInitData clears
     * it before each link. setBackSign sets it again for the tab pages (index, category, order
     * tab, mine), and saveDataUrlInfo sets it on the first visit to them.
     */
    private boolean isCanGoBack=false;
    private boolean isGotoHome=false;
    /**
     * Read by interceptToDo. True makes an existing view load the URL again, or be rebuilt for ids
     * 5 and 16. False only makes the view visible. setBackSign sets it true by default and false
     * for the index and category pages.
     */
    private boolean isLoadUrlAgain=false;
    private boolean isOrderGotoDetail=false;
    private boolean isSbmOrderGotoDetail=false;
    private boolean isAddressListGotoSbm=false;
    private boolean isAddressListGotoAddressAdd=false;
    private boolean isBillinfoGotoSbm=false;
    private boolean isPaySuccessGotoDetail=false;
    private boolean isOrderListGotoMime=false;
    private boolean isProjectListGotoSbm=false;
    private boolean isOrderDetailGotoOrderList=false;
    private boolean isOrderCacellGotoOrderList=false;
    private boolean isReLoad=false;
    private boolean isRemoveTop=false;
    private boolean isCategoryListGotoCategory=false;
    private boolean isSearchGotoWhere=false;
    private String type="1";
    private boolean isProductDetailGotoWhere=false;
    private boolean isOrderGotoDetailGotoHome=false;
    /**
     * Chooses which branch onResume takes after a dial link. True re-shows the product detail
     * view; false drops the top view.
     */
    private boolean isGoodsDetail=false;
    private boolean isOrderDetailGotoMesscont=false;
    /**
     * Navigation history as page ids, oldest first and the current page last. setBackSign pushes
     * and pops entries as links are followed. The back handlers pop the last entry and show the
     * child whose id becomes the new last entry. Most pushes skip an id that is already on top, so
     * visiting the same page twice in a row is recorded once.
     */
    private List<Integer> webId=new ArrayList<>();
    private Intent mSourceIntent;

    /**
     * Builds the first page view from the intent's "url" extra, which must be present and contain
     * "exstore" followed later by ".html". The order of steps matters. Stored page ids are reset
     * first, so saveDataUrlInfo treats every page as new. The first view is stacked before the
     * dialog exists, which is why setWebViewSeting checks dialog for null. The client is attached
     * before loadUrl, so the very first load already reaches onPageFinished.
     */
    @Override
    public void initData() {
        webId.clear();
        // Page ids persist in preferences across launches, so each key is set back to -1 (no view
        // yet) on start. Without this, a stale id from an earlier run would send the first visit
        // to interceptToDo, which would find no child with that id and only hide the others. Pages
        // such as messcont or the intro pages never have an id stored, so they need no reset.
        PreferencesUtils.putInt(this, "exstore/products/es_mall_category", -1);  //商城分类
        PreferencesUtils.putInt(this, "exstore/order/es_order", -1);  //订单
        PreferencesUtils.putInt(this, "exstore/myinfo/es_myinfo", -1);  //我的
        PreferencesUtils.putInt(this, "exstore/index/es_index", -1);  //商城首页
        PreferencesUtils.putInt(this, "exstore/myinfo/es_myorder", -1);  //全部订单
        PreferencesUtils.putInt(this, "exstore/products/es_product_detail", -1);  //商品详情
        PreferencesUtils.putInt(this, "exstore/myinfo/es_myorder_info", -1);  //订单详情
        PreferencesUtils.putInt(this, "exstore/order/es_billinfo", -1);  //填写单位信息
        PreferencesUtils.putInt(this, "exstore/order/es_sbm_order", -1);  //提交订单
        PreferencesUtils.putInt(this, "exstore/order/es_pay_success", -1);  //支付成功
        PreferencesUtils.putInt(this, "exstore/order/es_address_list", -1);  //地址列表
        PreferencesUtils.putInt(this, "exstore/order/es_address_add", -1);  //编辑地址
        PreferencesUtils.putInt(this, "exstore/order/es_projects_list", -1);  //项目列表
        PreferencesUtils.putInt(this, "exstore/order/es_order1", -1);  //订单1
        PreferencesUtils.putInt(this, "exstore/myinfo/es_myinfo_cacellorder", -1);  //取消订单
        PreferencesUtils.putInt(this, "exstore/myinfo/es_myinfo_orderdetails", -1);  //取消订单列表
        PreferencesUtils.putInt(this, "exstore/products/es_mall_categorylist", -1);  //分类列表
        PreferencesUtils.putInt(this, "exstore/products/es_search", -1);   //分类搜索
        PreferencesUtils.putInt(this, "currentPage", -1);   //当前页面
        PreferencesUtils.putInt(this, "isSbmToWhere", -1);  //提交订单去向
        // An empty startsWithTel tells onResume that no dial link is pending. The link handlers in
        // the initData chain store the tel: URL here just before starting the dialer.
        PreferencesUtils.putString(this, "startsWithTel", "");//拨号链接
        url = getIntent().getStringExtra("url");
        // split takes a regular expression, so the dot matches any character, and trailing empty
        // strings are dropped. This gives length 1 for "…/es_order.html" and length 2 for
        // "…/es_order.html#list". That length is what separates the order tab (id 3) from the
        // order page with a fragment or query (id 13).
        String[] split = url.split(".html");
        // The page key is the text from "exstore" up to the last ".html", for example
        // "exstore/order/es_order". It also serves as the preferences key that holds that page's
        // view id.
        String pageKey=splitData(url,"exstore",".html");
        // Clears views left from a previous initData call, so the first view becomes child 0. The
        // pruning loops in setBackSign stop before index 0, so this view is never removed.
        mFrameLayout.removeAllViews();
        WebView webView = new WebView(this);
        // Until a link clears this flag, back on the first page finishes the activity.
        isCanGoBack=true;
        // Records the first page's id before the view is built; for tab pages it also starts
        // webId. setWebViewSeting derives the view id from the same key on its own.
        saveDataUrlInfo(split,defaultId,pageKey,url);
        setWebViewSeting( webView,  url,pageKey,split);
        // Built after the first view is stacked, so setWebViewSeting's category-page show() is
        // skipped for the first page. The show() below covers that case instead.
        dialog =new ACProgressFlower.Builder(this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();
        // Client of the first view, and the root of a chain. Each link either reveals an existing
        // view or builds a new one whose client repeats this same logic one level deeper. There
        // are fifteen levels in all, and the innermost one lets links load in place.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only pages on the accepted hosts receive the stored token, pushed into the
                // page's apptoken function after every finished load. That includes the reloads
                // triggered later by interceptToDo and the back handlers.
                if(isTrustedUrl(url)){
                    view.loadUrl("javascript:apptoken('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"')");
                }
                Log.e("加载完成:","~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~666");
                // Every finished load hides the shared spinner, even while another view's load is
                // still running.
                dialog.dismiss();
            }

            // setInitData comes first, so flags from the previous link don't leak into this one.
            // setBackSign must then run before the id lookup and before interceptToDo, because it
            // both updates webId and decides isLoadUrlAgain, which interceptToDo reads.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                setInitData();
                String[] split = url.split(".html");
                final String pageKey=splitData(url,"exstore",".html");
                Log.e("exstore的1值:","~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~"+pageKey);
                setBackSign( url,  pageKey, split);
                // -1 means the page has no view yet. The order page with a fragment or query
                // shares its key with the order tab, so its id is stored under the separate
                // "exstore/order/es_order1" key and read from there instead.
                int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity3.this, pageKey, -1);
                if(split.length>1&&pageKey.equals("exstore/order/es_order")){
                    savedWebId= PreferencesUtils.getInt(NewMallHomeActivity3.this, "exstore/order/es_order1", -1);
                }
                // New page: isCanGoBack is cleared so that back pops history, the id is recorded,
                // and a new view is stacked above all others before its client and URL are set.
                if(savedWebId==-1){
                    isCanGoBack=false;
                    saveDataUrlInfo(split,defaultId,pageKey,url);
                    // Created with the activity as context. setWebViewSeting gives it its id, adds
                    // it to mFrameLayout, and attaches the bridge when url is on an accepted host.
                    WebView view1 = new WebView(NewMallHomeActivity3.this);
                    setWebViewSeting( view1,  url,pageKey,split);
                    view1.setWebViewClient(new WebViewClient(){
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            // pageKey here is the key of the page this view was created for,
                            // captured from the enclosing call. A view made for es_qyintro or
                            // es_dzform therefore receives the token together with the stored
                            // phone and name on every later load. Every other view on an accepted
                            // host gets the token alone.
                            if(isTrustedUrl(url)&&(pageKey.equals("exstore/index/es_qyintro")||pageKey.equals("exstore/index/es_dzform"))){
                                view.loadUrl("javascript:appuserInfo('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "mobilePhone")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "realName")+"')");
                            }else if(isTrustedUrl(url)){
                                view.loadUrl("javascript:apptoken('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"')");
                            }
                            dialog.dismiss();
                        }

                        // Second level, for links inside a view the first view opened. Example:
                        // from the index (webId [1]) a product link gives the key
                        // "exstore/products/es_product_detail". setBackSign pushes 14, and the
                        // stored id is -1 on the first visit. saveDataUrlInfo stores 14 and a new
                        // view with id 14 is stacked, giving webId [1, 14].
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            setInitData();
                            String[] split = url.split(".html");
                            final String pageKey=splitData(url,"exstore",".html");
                            Log.e("exstore的1值:","~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~"+pageKey);
                            setBackSign( url,  pageKey, split);
                            int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity3.this, pageKey, -1);
                            if(split.length>1&&pageKey.equals("exstore/order/es_order")){
                                savedWebId= PreferencesUtils.getInt(NewMallHomeActivity3.this, "exstore/order/es_order1", -1);
                            }
                            if(savedWebId==-1){
                                isCanGoBack=false;
                                saveDataUrlInfo(split,defaultId,pageKey,url);
                                WebView view1 = new WebView(NewMallHomeActivity3.this);
                                setWebViewSeting( view1,  url,pageKey,split);
                                view1.setWebViewClient(new WebViewClient(){
                                    @Override
                                    public void onPageFinished(WebView view, String url) {
                                        super.onPageFinished(view, url);
                                        if(isTrustedUrl(url)&&(pageKey.equals("exstore/index/es_qyintro")||pageKey.equals("exstore/index/es_dzform"))){
                                            view.loadUrl("javascript:appuserInfo('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "mobilePhone")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "realName")+"')");
                                        }else if(isTrustedUrl(url)){
                                            view.loadUrl("javascript:apptoken('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"')");
                                        }
                                        dialog.dismiss();
                                    }

                                    // Third level. Continuing the example, a link on the detail
                                    // page to "exstore/order/es_sbm_order" finds 14 on top, which
                                    // is none of 9, 7, 12 or 11. setBackSign pushes 6 and a new
                                    // view with id 6 is stacked: [1, 14, 6].
                                    @Override
                                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                        setInitData();
                                        String[] split = url.split(".html");
                                        final String pageKey=splitData(url,"exstore",".html");
                                        Log.e("exstore的1值:","~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~"+pageKey);
                                        setBackSign( url,  pageKey, split);
                                        int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity3.this, pageKey, -1);
                                        if(split.length>1&&pageKey.equals("exstore/order/es_order")){
                                            savedWebId= PreferencesUtils.getInt(NewMallHomeActivity3.this, "exstore/order/es_order1", -1);
                                        }
                                        if(savedWebId==-1){
                                            isCanGoBack=false;
                                            saveDataUrlInfo(split,defaultId,pageKey,url);
                                            WebView view1 = new WebView(NewMallHomeActivity3.this);
                                            setWebViewSeting( view1,  url,pageKey,split);
                                            view1.setWebViewClient(new WebViewClient(){
                                                @Override
                                                public void onPageFinished(WebView view, String url) {
                                                    super.onPageFinished(view, url);
                                                    if(isTrustedUrl(url)&&(pageKey.equals("exstore/index/es_qyintro")||pageKey.equals("exstore/index/es_dzform"))){
                                                        view.loadUrl("javascript:appuserInfo('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "mobilePhone")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "realName")+"')");
                                                    }else if(isTrustedUrl(url)){
                                                        view.loadUrl("javascript:apptoken('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"')");
                                                    }
                                                    dialog.dismiss();
                                                }

                                                // Fourth level. From the submit page, a link to
                                                // "exstore/order/es_address_list" finds 6 on top
                                                // rather than 11, so 7 is pushed: [1, 14, 6, 7]. The
                                                // address list gets its own view with id 7.
                                                @Override
                                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                    setInitData();
                                                    String[] split = url.split(".html");
                                                    final String pageKey=splitData(url,"exstore",".html");
                                                    Log.e("exstore的1值:","~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~"+pageKey);
                                                    setBackSign( url,  pageKey, split);
                                                    int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity3.this, pageKey, -1);
                                                    if(split.length>1&&pageKey.equals("exstore/order/es_order")){
                                                        savedWebId= PreferencesUtils.getInt(NewMallHomeActivity3.this, "exstore/order/es_order1", -1);
                                                    }
                                                    if(savedWebId==-1){
                                                        isCanGoBack=false;
                                                        saveDataUrlInfo(split,defaultId,pageKey,url);
                                                        WebView view1 = new WebView(NewMallHomeActivity3.this);
                                                        setWebViewSeting( view1,  url,pageKey,split);
                                                        view1.setWebViewClient(new WebViewClient(){
                                                            @Override
                                                            public void onPageFinished(WebView view, String url) {
                                                                super.onPageFinished(view, url);
                                                                if(isTrustedUrl(url)&&(pageKey.equals("exstore/index/es_qyintro")||pageKey.equals("exstore/index/es_dzform"))){
                                                                    view.loadUrl("javascript:appuserInfo('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "mobilePhone")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "realName")+"')");
                                                                }else if(isTrustedUrl(url)){
                                                                    view.loadUrl("javascript:apptoken('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"')");
                                                                }
                                                                dialog.dismiss();
                                                            }

                                                            // Fifth level. A link to
                                                            // "exstore/order/es_address_add" pushes 11: [1, 14,
                                                            // 6, 7, 11]. If the address list is reached again
                                                            // from there, setBackSign pops the 11 instead of
                                                            // pushing 7, and interceptToDo reuses view 7.
                                                            @Override
                                                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                                setInitData();
                                                                String[] split = url.split(".html");
                                                                final String pageKey=splitData(url,"exstore",".html");
                                                                Log.e("exstore的1值:","~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~"+pageKey);
                                                                setBackSign( url,  pageKey, split);
                                                                int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity3.this, pageKey, -1);
                                                                if(split.length>1&&pageKey.equals("exstore/order/es_order")){
                                                                    savedWebId= PreferencesUtils.getInt(NewMallHomeActivity3.this, "exstore/order/es_order1", -1);
                                                                }
                                                                if(savedWebId==-1){
                                                                    isCanGoBack=false;
                                                                    saveDataUrlInfo(split,defaultId,pageKey,url);
                                                                    WebView view1 = new WebView(NewMallHomeActivity3.this);
                                                                    setWebViewSeting( view1,  url,pageKey,split);
                                                                    view1.setWebViewClient(new WebViewClient(){
                                                                        @Override
                                                                        public void onPageFinished(WebView view, String url) {
                                                                            super.onPageFinished(view, url);
                                                                            if(isTrustedUrl(url)&&(pageKey.equals("exstore/index/es_qyintro")||pageKey.equals("exstore/index/es_dzform"))){
                                                                                view.loadUrl("javascript:appuserInfo('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "mobilePhone")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "realName")+"')");
                                                                            }else if(isTrustedUrl(url)){
                                                                                view.loadUrl("javascript:apptoken('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"')");
                                                                            }
                                                                            dialog.dismiss();
                                                                        }

                                                                        // Sixth level. Returning to the submit page from the
                                                                        // address list finds 7 on top and pops it back to
                                                                        // [1, 14, 6]. The submit page already has view 6, so
                                                                        // interceptToDo reveals it and, since isLoadUrlAgain
                                                                        // stays true, loads the URL into it again instead of
                                                                        // creating another view.
                                                                        @Override
                                                                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                                            setInitData();
                                                                            String[] split = url.split(".html");
                                                                            final String pageKey=splitData(url,"exstore",".html");
                                                                            Log.e("exstore的1值:","~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~"+pageKey);
                                                                            setBackSign( url,  pageKey, split);
                                                                            int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity3.this, pageKey, -1);
                                                                            if(split.length>1&&pageKey.equals("exstore/order/es_order")){
                                                                                savedWebId= PreferencesUtils.getInt(NewMallHomeActivity3.this, "exstore/order/es_order1", -1);
                                                                            }
                                                                            if(savedWebId==-1){
                                                                                isCanGoBack=false;
                                                                                saveDataUrlInfo(split,defaultId,pageKey,url);
                                                                                WebView view1 = new WebView(NewMallHomeActivity3.this);
                                                                                setWebViewSeting( view1,  url,pageKey,split);
                                                                                view1.setWebViewClient(new WebViewClient(){
                                                                                    @Override
                                                                                    public void onPageFinished(WebView view, String url) {
                                                                                        super.onPageFinished(view, url);
                                                                                        if(isTrustedUrl(url)&&(pageKey.equals("exstore/index/es_qyintro")||pageKey.equals("exstore/index/es_dzform"))){
                                                                                            view.loadUrl("javascript:appuserInfo('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "mobilePhone")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "realName")+"')");
                                                                                        }else if(isTrustedUrl(url)){
                                                                                            view.loadUrl("javascript:apptoken('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"')");
                                                                                        }
                                                                                        dialog.dismiss();
                                                                                    }

                                                                                    // Seventh level. A link to
                                                                                    // "exstore/order/es_billinfo" pushes 9. Leaving it
                                                                                    // for the submit page pops the 9, the same way 7 and
                                                                                    // 12 are popped, so these sub-pages never pile up
                                                                                    // above 6 in the history.
                                                                                    @Override
                                                                                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                                                        setInitData();
                                                                                        String[] split = url.split(".html");
                                                                                        final String pageKey=splitData(url,"exstore",".html");
                                                                                        Log.e("exstore的1值:","~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~"+pageKey);
                                                                                        setBackSign( url,  pageKey, split);
                                                                                        int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity3.this, pageKey, -1);
                                                                                        if(split.length>1&&pageKey.equals("exstore/order/es_order")){
                                                                                            savedWebId= PreferencesUtils.getInt(NewMallHomeActivity3.this, "exstore/order/es_order1", -1);
                                                                                        }
                                                                                        if(savedWebId==-1){
                                                                                            isCanGoBack=false;
                                                                                            saveDataUrlInfo(split,defaultId,pageKey,url);
                                                                                            WebView view1 = new WebView(NewMallHomeActivity3.this);
                                                                                            setWebViewSeting( view1,  url,pageKey,split);
                                                                                            view1.setWebViewClient(new WebViewClient(){
                                                                                                @Override
                                                                                                public void onPageFinished(WebView view, String url) {
                                                                                                    super.onPageFinished(view, url);
                                                                                                    if(isTrustedUrl(url)&&(pageKey.equals("exstore/index/es_qyintro")||pageKey.equals("exstore/index/es_dzform"))){
                                                                                                        view.loadUrl("javascript:appuserInfo('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "mobilePhone")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "realName")+"')");
                                                                                                    }else if(isTrustedUrl(url)){
                                                                                                        view.loadUrl("javascript:apptoken('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"')");
                                                                                                    }
                                                                                                    dialog.dismiss();
                                                                                                }

                                                                                                // Eighth level. Reaching
                                                                                                // "exstore/order/es_pay_success" with 6 on top
                                                                                                // replaces that entry, so [1, 14, 6] becomes [1, 14,
                                                                                                // 10]. Back from the success page therefore skips
                                                                                                // the submit page.
                                                                                                @Override
                                                                                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                                                                    setInitData();
                                                                                                    String[] split = url.split(".html");
                                                                                                    final String pageKey=splitData(url,"exstore",".html");
                                                                                                    Log.e("exstore的1值:","~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~"+pageKey);
                                                                                                    setBackSign( url,  pageKey, split);
                                                                                                    int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity3.this, pageKey, -1);
                                                                                                    if(split.length>1&&pageKey.equals("exstore/order/es_order")){
                                                                                                        savedWebId= PreferencesUtils.getInt(NewMallHomeActivity3.this, "exstore/order/es_order1", -1);
                                                                                                    }
                                                                                                    if(savedWebId==-1){
                                                                                                        isCanGoBack=false;
                                                                                                        saveDataUrlInfo(split,defaultId,pageKey,url);
                                                                                                        WebView view1 = new WebView(NewMallHomeActivity3.this);
                                                                                                        setWebViewSeting( view1,  url,pageKey,split);
                                                                                                        view1.setWebViewClient(new WebViewClient(){
                                                                                                            @Override
                                                                                                            public void onPageFinished(WebView view, String url) {
                                                                                                                super.onPageFinished(view, url);
                                                                                                                if(isTrustedUrl(url)&&(pageKey.equals("exstore/index/es_qyintro")||pageKey.equals("exstore/index/es_dzform"))){
                                                                                                                    view.loadUrl("javascript:appuserInfo('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "mobilePhone")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "realName")+"')");
                                                                                                                }else if(isTrustedUrl(url)){
                                                                                                                    view.loadUrl("javascript:apptoken('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"')");
                                                                                                                }
                                                                                                                dialog.dismiss();
                                                                                                            }

                                                                                                            // Ninth level. An order-detail link from the success
                                                                                                            // page finds 10 on top and resets the history to [4,
                                                                                                            // 5, 8]. Back then leads to the all-orders list and
                                                                                                            // then the mine page, even though neither may have a
                                                                                                            // view yet; the back handlers rebuild those two
                                                                                                            // through goToMyorder.
                                                                                                            @Override
                                                                                                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                                                                                setInitData();
                                                                                                                String[] split = url.split(".html");
                                                                                                                final String pageKey=splitData(url,"exstore",".html");
                                                                                                                Log.e("exstore的1值:","~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~"+pageKey);
                                                                                                                setBackSign( url,  pageKey, split);
                                                                                                                int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity3.this, pageKey, -1);
                                                                                                                if(split.length>1&&pageKey.equals("exstore/order/es_order")){
                                                                                                                    savedWebId= PreferencesUtils.getInt(NewMallHomeActivity3.this, "exstore/order/es_order1", -1);
                                                                                                                }
                                                                                                                if(savedWebId==-1){
                                                                                                                    isCanGoBack=false;
                                                                                                                    saveDataUrlInfo(split,defaultId,pageKey,url);
                                                                                                                    WebView view1 = new WebView(NewMallHomeActivity3.this);
                                                                                                                    setWebViewSeting( view1,  url,pageKey,split);
                                                                                                                    view1.setWebViewClient(new WebViewClient(){
                                                                                                                        @Override
                                                                                                                        public void onPageFinished(WebView view, String url) {
                                                                                                                            super.onPageFinished(view, url);
                                                                                                                            if(isTrustedUrl(url)&&(pageKey.equals("exstore/index/es_qyintro")||pageKey.equals("exstore/index/es_dzform"))){
                                                                                                                                view.loadUrl("javascript:appuserInfo('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "mobilePhone")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "realName")+"')");
                                                                                                                            }else if(isTrustedUrl(url)){
                                                                                                                                view.loadUrl("javascript:apptoken('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"')");
                                                                                                                            }
                                                                                                                            dialog.dismiss();
                                                                                                                        }

                                                                                                                        // Tenth level. A link to "exstore/myinfo/es_myorder"
                                                                                                                        // pushes 5 unless it is already on top, and leaves
                                                                                                                        // isLoadUrlAgain true. An all-orders list that
                                                                                                                        // already has a view is therefore torn down and
                                                                                                                        // rebuilt by interceptToDo rather than just shown.
                                                                                                                        @Override
                                                                                                                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                                                                                            setInitData();
                                                                                                                            String[] split = url.split(".html");
                                                                                                                            final String pageKey=splitData(url,"exstore",".html");
                                                                                                                            Log.e("exstore的1值:","~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~"+pageKey);
                                                                                                                            setBackSign( url,  pageKey, split);
                                                                                                                            int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity3.this, pageKey, -1);
                                                                                                                            if(split.length>1&&pageKey.equals("exstore/order/es_order")){
                                                                                                                                savedWebId= PreferencesUtils.getInt(NewMallHomeActivity3.this, "exstore/order/es_order1", -1);
                                                                                                                            }
                                                                                                                            if(savedWebId==-1){
                                                                                                                                isCanGoBack=false;
                                                                                                                                saveDataUrlInfo(split,defaultId,pageKey,url);
                                                                                                                                WebView view1 = new WebView(NewMallHomeActivity3.this);
                                                                                                                                setWebViewSeting( view1,  url,pageKey,split);
                                                                                                                                view1.setWebViewClient(new WebViewClient(){
                                                                                                                                    @Override
                                                                                                                                    public void onPageFinished(WebView view, String url) {
                                                                                                                                        super.onPageFinished(view, url);
                                                                                                                                        if(isTrustedUrl(url)&&(pageKey.equals("exstore/index/es_qyintro")||pageKey.equals("exstore/index/es_dzform"))){
                                                                                                                                            view.loadUrl("javascript:appuserInfo('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "mobilePhone")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "realName")+"')");
                                                                                                                                        }else if(isTrustedUrl(url)){
                                                                                                                                            view.loadUrl("javascript:apptoken('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"')");
                                                                                                                                        }
                                                                                                                                        dialog.dismiss();
                                                                                                                                    }

                                                                                                                                    // Eleventh level. A link to
                                                                                                                                    // "exstore/myinfo/es_myinfo_cacellorder" pushes 15.
                                                                                                                                    // The following orderdetails page (16) is not pushed
                                                                                                                                    // while 15 is on top, so back from it pops the 15
                                                                                                                                    // and returns to whatever came before the cancel
                                                                                                                                    // page.
                                                                                                                                    @Override
                                                                                                                                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                                                                                                        setInitData();
                                                                                                                                        String[] split = url.split(".html");
                                                                                                                                        final String pageKey=splitData(url,"exstore",".html");
                                                                                                                                        Log.e("exstore的1值:","~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~"+pageKey);
                                                                                                                                        setBackSign( url,  pageKey, split);
                                                                                                                                        int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity3.this, pageKey, -1);
                                                                                                                                        if(split.length>1&&pageKey.equals("exstore/order/es_order")){
                                                                                                                                            savedWebId= PreferencesUtils.getInt(NewMallHomeActivity3.this, "exstore/order/es_order1", -1);
                                                                                                                                        }
                                                                                                                                        if(savedWebId==-1){
                                                                                                                                            isCanGoBack=false;
                                                                                                                                            saveDataUrlInfo(split,defaultId,pageKey,url);
                                                                                                                                            WebView view1 = new WebView(NewMallHomeActivity3.this);
                                                                                                                                            setWebViewSeting( view1,  url,pageKey,split);
                                                                                                                                            view1.setWebViewClient(new WebViewClient(){
                                                                                                                                                @Override
                                                                                                                                                public void onPageFinished(WebView view, String url) {
                                                                                                                                                    super.onPageFinished(view, url);
                                                                                                                                                    if(isTrustedUrl(url)&&(pageKey.equals("exstore/index/es_qyintro")||pageKey.equals("exstore/index/es_dzform"))){
                                                                                                                                                        view.loadUrl("javascript:appuserInfo('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "mobilePhone")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "realName")+"')");
                                                                                                                                                    }else if(isTrustedUrl(url)){
                                                                                                                                                        view.loadUrl("javascript:apptoken('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"')");
                                                                                                                                                    }
                                                                                                                                                    dialog.dismiss();
                                                                                                                                                }

                                                                                                                                                // Twelfth level. A link to
                                                                                                                                                // "exstore/products/es_mall_categorylist" pushes 17,
                                                                                                                                                // and a search link pushes 18 the same way. Both
                                                                                                                                                // pages keep their views, so revisiting reveals them
                                                                                                                                                // and, because isLoadUrlAgain stays true for these
                                                                                                                                                // keys, loads the URL into them again.
                                                                                                                                                @Override
                                                                                                                                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                                                                                                                    setInitData();
                                                                                                                                                    String[] split = url.split(".html");
                                                                                                                                                    final String pageKey=splitData(url,"exstore",".html");
                                                                                                                                                    Log.e("exstore的1值:","~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~"+pageKey);
                                                                                                                                                    setBackSign( url,  pageKey, split);
                                                                                                                                                    int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity3.this, pageKey, -1);
                                                                                                                                                    if(split.length>1&&pageKey.equals("exstore/order/es_order")){
                                                                                                                                                        savedWebId= PreferencesUtils.getInt(NewMallHomeActivity3.this, "exstore/order/es_order1", -1);
                                                                                                                                                    }
                                                                                                                                                    if(savedWebId==-1){
                                                                                                                                                        isCanGoBack=false;
                                                                                                                                                        saveDataUrlInfo(split,defaultId,pageKey,url);
                                                                                                                                                        WebView view1 = new WebView(NewMallHomeActivity3.this);
                                                                                                                                                        setWebViewSeting( view1,  url,pageKey,split);
                                                                                                                                                        view1.setWebViewClient(new WebViewClient(){
                                                                                                                                                            @Override
                                                                                                                                                            public void onPageFinished(WebView view, String url) {
                                                                                                                                                                super.onPageFinished(view, url);
                                                                                                                                                                if(isTrustedUrl(url)&&(pageKey.equals("exstore/index/es_qyintro")||pageKey.equals("exstore/index/es_dzform"))){
                                                                                                                                                                    view.loadUrl("javascript:appuserInfo('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "mobilePhone")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "realName")+"')");
                                                                                                                                                                }else if(isTrustedUrl(url)){
                                                                                                                                                                    view.loadUrl("javascript:apptoken('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"')");
                                                                                                                                                                }
                                                                                                                                                                dialog.dismiss();
                                                                                                                                                            }

                                                                                                                                                            // Thirteenth level. A link to a tab page (index,
                                                                                                                                                            // category or mine) prunes mFrameLayout down to
                                                                                                                                                            // child 0 plus the tab views and resets webId to
                                                                                                                                                            // that tab alone. Deep chains of views therefore
                                                                                                                                                            // collapse once the user returns to a tab.
                                                                                                                                                            @Override
                                                                                                                                                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                                                                                                                                setInitData();
                                                                                                                                                                String[] split = url.split(".html");
                                                                                                                                                                final String pageKey=splitData(url,"exstore",".html");
                                                                                                                                                                Log.e("exstore的1值:","~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~"+pageKey);
                                                                                                                                                                setBackSign( url,  pageKey, split);
                                                                                                                                                                int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity3.this, pageKey, -1);
                                                                                                                                                                if(split.length>1&&pageKey.equals("exstore/order/es_order")){
                                                                                                                                                                    savedWebId= PreferencesUtils.getInt(NewMallHomeActivity3.this, "exstore/order/es_order1", -1);
                                                                                                                                                                }
                                                                                                                                                                if(savedWebId==-1){
                                                                                                                                                                    isCanGoBack=false;
                                                                                                                                                                    saveDataUrlInfo(split,defaultId,pageKey,url);
                                                                                                                                                                    WebView view1 = new WebView(NewMallHomeActivity3.this);
                                                                                                                                                                    setWebViewSeting( view1,  url,pageKey,split);
                                                                                                                                                                    view1.setWebViewClient(new WebViewClient(){
                                                                                                                                                                        @Override
                                                                                                                                                                        public void onPageFinished(WebView view, String url) {
                                                                                                                                                                            super.onPageFinished(view, url);
                                                                                                                                                                            if(isTrustedUrl(url)&&(pageKey.equals("exstore/index/es_qyintro")||pageKey.equals("exstore/index/es_dzform"))){
                                                                                                                                                                                view.loadUrl("javascript:appuserInfo('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "mobilePhone")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "realName")+"')");
                                                                                                                                                                            }else if(isTrustedUrl(url)){
                                                                                                                                                                                view.loadUrl("javascript:apptoken('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"')");
                                                                                                                                                                            }
                                                                                                                                                                            dialog.dismiss();
                                                                                                                                                                        }

                                                                                                                                                                        // Fourteenth level, the last one that still builds a
                                                                                                                                                                        // view for a new page. The view it creates gets the
                                                                                                                                                                        // client below, which hands every link back to
                                                                                                                                                                        // WebView.
                                                                                                                                                                        @Override
                                                                                                                                                                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                                                                                                                                            setInitData();
                                                                                                                                                                            String[] split = url.split(".html");
                                                                                                                                                                            final String pageKey=splitData(url,"exstore",".html");
                                                                                                                                                                            Log.e("exstore的1值:","~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~"+pageKey);
                                                                                                                                                                            setBackSign( url,  pageKey, split);
                                                                                                                                                                            int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity3.this, pageKey, -1);
                                                                                                                                                                            if(split.length>1&&pageKey.equals("exstore/order/es_order")){
                                                                                                                                                                                savedWebId= PreferencesUtils.getInt(NewMallHomeActivity3.this, "exstore/order/es_order1", -1);
                                                                                                                                                                            }
                                                                                                                                                                            if(savedWebId==-1){
                                                                                                                                                                                isCanGoBack=false;
                                                                                                                                                                                saveDataUrlInfo(split,defaultId,pageKey,url);
                                                                                                                                                                                WebView view1 = new WebView(NewMallHomeActivity3.this);
                                                                                                                                                                                setWebViewSeting( view1,  url,pageKey,split);
                                                                                                                                                                                view1.setWebViewClient(new WebViewClient(){
                                                                                                                                                                                    @Override
                                                                                                                                                                                    public void onPageFinished(WebView view, String url) {
                                                                                                                                                                                        super.onPageFinished(view, url);
                                                                                                                                                                                        if(isTrustedUrl(url)&&(pageKey.equals("exstore/index/es_qyintro")||pageKey.equals("exstore/index/es_dzform"))){
                                                                                                                                                                                            view.loadUrl("javascript:appuserInfo('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "mobilePhone")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "realName")+"')");
                                                                                                                                                                                        }else if(isTrustedUrl(url)){
                                                                                                                                                                                            view.loadUrl("javascript:apptoken('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"')");
                                                                                                                                                                                        }
                                                                                                                                                                                        dialog.dismiss();
                                                                                                                                                                                    }

                                                                                                                                                                                    // Returning false lets this view follow links
                                                                                                                                                                                    // itself. No page key, history entry or new view is
                                                                                                                                                                                    // produced for links clicked here, and tel: links
                                                                                                                                                                                    // are left to WebView.
                                                                                                                                                                                    @Override
                                                                                                                                                                                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                                                                                                                                                        return false;
                                                                                                                                                                                    }

                                                                                                                                                                                });
                                                                                                                                                                                // Even a tel: link went through saveDataUrlInfo and
                                                                                                                                                                                // setWebViewSeting above, so a blank view with id 0
                                                                                                                                                                                // now sits on top. Recording the URL is what lets
                                                                                                                                                                                // onResume take that view off again.
                                                                                                                                                                                if (url.startsWith("tel:")) {
                                                                                                                                                                                    PreferencesUtils.putString(NewMallHomeActivity3.this, "startsWithTel", url);
                                                                                                                                                                                    Intent intent = new Intent("android.intent.action.DIAL",Uri.parse(url));
                                                                                                                                                                                    startActivity(intent);
                                                                                                                                                                                    return true;
                                                                                                                                                                                }else {
                                                                                                                                                                                    view1.loadUrl(url);
                                                                                                                                                                                }
                                                                                                                                                                            }else {
                                                                                                                                                                                // The page already has a view, so it is revealed
                                                                                                                                                                                // and, when setBackSign asked for it, reloaded or
                                                                                                                                                                                // rebuilt.
                                                                                                                                                                                interceptToDo(savedWebId,url);
                                                                                                                                                                            }
                                                                                                                                                                            // The link is always reported as handled, so the
                                                                                                                                                                            // view that received the click never navigates
                                                                                                                                                                            // itself at this level.
                                                                                                                                                                            return true;
                                                                                                                                                                        }

                                                                                                                                                                    });
                                                                                                                                                                    if (url.startsWith("tel:")) {
                                                                                                                                                                        PreferencesUtils.putString(NewMallHomeActivity3.this, "startsWithTel", url);
                                                                                                                                                                        Intent intent = new Intent("android.intent.action.DIAL",Uri.parse(url));
                                                                                                                                                                        startActivity(intent);
                                                                                                                                                                        return true;
                                                                                                                                                                    }else {
                                                                                                                                                                        view1.loadUrl(url);
                                                                                                                                                                    }
                                                                                                                                                                }else {
                                                                                                                                                                    interceptToDo(savedWebId,url);
                                                                                                                                                                }
                                                                                                                                                                return true;
                                                                                                                                                            }

                                                                                                                                                        });
                                                                                                                                                        if (url.startsWith("tel:")) {
                                                                                                                                                            PreferencesUtils.putString(NewMallHomeActivity3.this, "startsWithTel", url);
                                                                                                                                                            Intent intent = new Intent("android.intent.action.DIAL",Uri.parse(url));
                                                                                                                                                            startActivity(intent);
                                                                                                                                                            return true;
                                                                                                                                                        }else {
                                                                                                                                                            view1.loadUrl(url);
                                                                                                                                                        }
                                                                                                                                                    }else {
                                                                                                                                                        interceptToDo(savedWebId,url);
                                                                                                                                                    }
                                                                                                                                                    return true;
                                                                                                                                                }

                                                                                                                                            });
                                                                                                                                            if (url.startsWith("tel:")) {
                                                                                                                                                PreferencesUtils.putString(NewMallHomeActivity3.this, "startsWithTel", url);
                                                                                                                                                Intent intent = new Intent("android.intent.action.DIAL",Uri.parse(url));
                                                                                                                                                startActivity(intent);
                                                                                                                                                return true;
                                                                                                                                            }else {
                                                                                                                                                view1.loadUrl(url);
                                                                                                                                            }
                                                                                                                                        }else {
                                                                                                                                            interceptToDo(savedWebId,url);
                                                                                                                                        }
                                                                                                                                        return true;
                                                                                                                                    }

                                                                                                                                });
                                                                                                                                if (url.startsWith("tel:")) {
                                                                                                                                    PreferencesUtils.putString(NewMallHomeActivity3.this, "startsWithTel", url);
                                                                                                                                    Intent intent = new Intent("android.intent.action.DIAL",Uri.parse(url));
                                                                                                                                    startActivity(intent);
                                                                                                                                    return true;
                                                                                                                                }else {
                                                                                                                                    view1.loadUrl(url);
                                                                                                                                }
                                                                                                                            }else {
                                                                                                                                interceptToDo(savedWebId,url);
                                                                                                                            }
                                                                                                                            return true;
                                                                                                                        }

                                                                                                                    });
                                                                                                                    if (url.startsWith("tel:")) {
                                                                                                                        PreferencesUtils.putString(NewMallHomeActivity3.this, "startsWithTel", url);
                                                                                                                        Intent intent = new Intent("android.intent.action.DIAL",Uri.parse(url));
                                                                                                                        startActivity(intent);
                                                                                                                        return true;
                                                                                                                    }else {
                                                                                                                        view1.loadUrl(url);
                                                                                                                    }
                                                                                                                }else {
                                                                                                                    interceptToDo(savedWebId,url);
                                                                                                                }
                                                                                                                return true;
                                                                                                            }

                                                                                                        });
                                                                                                        if (url.startsWith("tel:")) {
                                                                                                            PreferencesUtils.putString(NewMallHomeActivity3.this, "startsWithTel", url);
                                                                                                            Intent intent = new Intent("android.intent.action.DIAL",Uri.parse(url));
                                                                                                            startActivity(intent);
                                                                                                            return true;
                                                                                                        }else {
                                                                                                            view1.loadUrl(url);
                                                                                                        }
                                                                                                    }else {
                                                                                                        interceptToDo(savedWebId,url);
                                                                                                    }
                                                                                                    return true;
                                                                                                }

                                                                                            });
                                                                                            if (url.startsWith("tel:")) {
                                                                                                PreferencesUtils.putString(NewMallHomeActivity3.this, "startsWithTel", url);
                                                                                                Intent intent = new Intent("android.intent.action.DIAL",Uri.parse(url));
                                                                                                startActivity(intent);
                                                                                                return true;
                                                                                            }else {
                                                                                                view1.loadUrl(url);
                                                                                            }
                                                                                        }else {
                                                                                            interceptToDo(savedWebId,url);
                                                                                        }
                                                                                        return true;
                                                                                    }

                                                                                });
                                                                                if (url.startsWith("tel:")) {
                                                                                    PreferencesUtils.putString(NewMallHomeActivity3.this, "startsWithTel", url);
                                                                                    Intent intent = new Intent("android.intent.action.DIAL",Uri.parse(url));
                                                                                    startActivity(intent);
                                                                                    return true;
                                                                                }else {
                                                                                    view1.loadUrl(url);
                                                                                }
                                                                            }else {
                                                                                interceptToDo(savedWebId,url);
                                                                            }
                                                                            return true;
                                                                        }

                                                                    });
                                                                    if (url.startsWith("tel:")) {
                                                                        PreferencesUtils.putString(NewMallHomeActivity3.this, "startsWithTel", url);
                                                                        Intent intent = new Intent("android.intent.action.DIAL",Uri.parse(url));
                                                                        startActivity(intent);
                                                                        return true;
                                                                    }else {
                                                                        view1.loadUrl(url);
                                                                    }
                                                                }else {
                                                                    interceptToDo(savedWebId,url);
                                                                }
                                                                return true;
                                                            }

                                                        });
                                                        if (url.startsWith("tel:")) {
                                                            PreferencesUtils.putString(NewMallHomeActivity3.this, "startsWithTel", url);
                                                            Intent intent = new Intent("android.intent.action.DIAL",Uri.parse(url));
                                                            startActivity(intent);
                                                            return true;
                                                        }else {
                                                            view1.loadUrl(url);
                                                        }
                                                    }else {
                                                        interceptToDo(savedWebId,url);
                                                    }
                                                    return true;
                                                }

                                            });
                                            if (url.startsWith("tel:")) {
                                                PreferencesUtils.putString(NewMallHomeActivity3.this, "startsWithTel", url);
                                                Intent intent = new Intent("android.intent.action.DIAL",Uri.parse(url));
                                                startActivity(intent);
                                                return true;
                                            }else {
                                                view1.loadUrl(url);
                                            }
                                        }else {
                                            interceptToDo(savedWebId,url);
                                        }
                                        return true;
                                    }

                                });
                                if (url.startsWith("tel:")) {
                                    PreferencesUtils.putString(NewMallHomeActivity3.this, "startsWithTel", url);
                                    Intent intent = new Intent("android.intent.action.DIAL",Uri.parse(url));
                                    startActivity(intent);
                                    return true;
                                }else {
                                    view1.loadUrl(url);
                                }
                            }else {
                                interceptToDo(savedWebId,url);
                            }
                            return true;
                        }
                    });
                    // A tel: link has no "exstore", so its key is empty and a blank view with id 0
                    // was already stacked above. The URL is stored for onResume, which removes
                    // that top view when the user returns from the dialer. Returning true keeps
                    // WebView from trying to load tel: itself.
                    if (url.startsWith("tel:")) {
                        PreferencesUtils.putString(NewMallHomeActivity3.this, "startsWithTel", url);
                        Intent intent = new Intent("android.intent.action.DIAL",Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }else {
                        // Loaded only after the client is set, so the new view's own links and its
                        // finish callback already go through the nested client.
                        view1.loadUrl(url);
                    }
                }else {
                    interceptToDo(savedWebId,url);
                }
                // Always true: every URL, new or known, is handled by this activity and never by
                // the view that received the click.
                return true;
            }

        });
        // The first load starts only now, after the client and settings are in place.
        webView.loadUrl(url);
    }

    /**
     * Updates the webId history for the page a link is about to open, and decides isCanGoBack and
     * isLoadUrlAgain for it; tab pages also prune the view stack. It runs before the stored id is
     * looked up, so it cannot tell whether the page already has a view. Most branches read the top
     * of webId and so need it non-empty. Only the branches that test size first are usable on an
     * empty list.
     */
    public void setBackSign(String url ,String pageKey,String [] split){
        // Stored ids of the four tab pages; the pruning loops keep any child whose id equals one
        // of them. A -1, meaning a tab never visited, matches no child.
        int es_mall_category = PreferencesUtils.getInt(this, "exstore/products/es_mall_category", -1);  //商城分类
        int es_order_order = PreferencesUtils.getInt(this, "exstore/order/es_order", -1);  //订单
        int es_mine_mine = PreferencesUtils.getInt(this, "exstore/myinfo/es_myinfo", -1);  //我的
        int es_index = PreferencesUtils.getInt(this, "exstore/index/es_index", -1);  //商城首页
        Log.e("~~~~~~~~~~webIdlist的数量：",""+webId.size());
        Log.e("~~~~~~~~~~webIdlist的值：",""+webId.toString());
        // Default: an existing view for this page will load the URL again. The index and category
        // branches turn this off.
        isLoadUrlAgain=true;
        // messcont matches anywhere in the URL, including its query, while the two intro pages are
        // matched on the key. All three push their id (19, 20, 21) unless it is already on top.
        // messcont also raises two navigation flags, and the intro pages raise isRemoveTop.
        if(url.contains("messcont")||pageKey.equals("exstore/index/es_qyintro")||pageKey.equals("exstore/index/es_storeintro")){
            if(url.contains("messcont")){
                isLoadUrlAgain=true;
                // Pattern used by most pushes below: add on an empty list, then add unless the id
                // is already on top. [] becomes [19], [1] becomes [1, 19], and [1, 19] stays as it
                // is. The first add already makes the top equal, so the second never duplicates
                // it.
                if(webId.size()==0){
                    webId.add(19);
                }
                if(webId.get(webId.size()-1)!=19){
                    webId.add(19);
                }
                isOrderListGotoMime=true;
                isOrderDetailGotoMesscont=true;
            }else {
                isRemoveTop=true;
            }
            if(url.contains("exstore/index/es_qyintro")){
                if(webId.size()==0){
                    webId.add(20);
                }
                if(webId.get(webId.size()-1)!=20){
                    webId.add(20);
                }
            }
            if(url.contains("exstore/index/es_storeintro")){
                if(webId.size()==0){
                    webId.add(21);
                }
                if(webId.get(webId.size()-1)!=21){
                    webId.add(21);
                }
            }
        }
        // A link containing "listfrom" sets isCanGoBack false and forces a reload of a reused
        // view. A tab-page branch further down can still set isCanGoBack back to true.
        if(url.contains("listfrom")){
            isLoadUrlAgain=true;
            isGotoMine=true;
            isCanGoBack=false;
        }
        // Opening index, category or mine collapses the stack. From the top down to child 1, every
        // view that is not a tab view is removed; child 0, the view built by initData, is always
        // kept.
        if(pageKey.equals("exstore/index/es_index")||pageKey.equals("exstore/products/es_mall_category")||pageKey.equals("exstore/myinfo/es_myinfo")){
            // Counting down keeps the remaining indices valid while removing. With a single child
            // the loop body never runs, so the page keys below also keep their values.
            for (int i = mFrameLayout.getChildCount()-1 ; i >0 ; i--){
                if(mFrameLayout.getChildAt(i).getId()!=es_index&&mFrameLayout.getChildAt(i).getId()!=es_mall_category&&mFrameLayout.getChildAt(i).getId()!=es_order_order&&mFrameLayout.getChildAt(i).getId()!=es_mine_mine){
                    mFrameLayout.removeViewAt(i);
                }
                // Resetting the non-tab keys to -1 makes later visits to those pages build new
                // views, which matches the views just removed from the stack.
                PreferencesUtils.putInt(this, "exstore/myinfo/es_myorder", -1);  //全部订单
                PreferencesUtils.putInt(this, "exstore/products/es_product_detail", -1);  //商品详情
                PreferencesUtils.putInt(this, "exstore/myinfo/es_myorder_info", -1);  //订单详情
                PreferencesUtils.putInt(this, "exstore/order/es_billinfo", -1);  //填写单位信息
                PreferencesUtils.putInt(this, "exstore/order/es_sbm_order", -1);  //提交订单
                PreferencesUtils.putInt(this, "exstore/order/es_pay_success", -1);  //支付成功
                PreferencesUtils.putInt(this, "exstore/order/es_address_list", -1);  //地址列表
                PreferencesUtils.putInt(this, "exstore/order/es_address_add", -1);  //编辑地址
                PreferencesUtils.putInt(this, "exstore/order/es_projects_list", -1);  //项目列表
                PreferencesUtils.putInt(this, "exstore/order/es_order1", -1);  //订单1
                PreferencesUtils.putInt(this, "exstore/myinfo/es_myinfo_cacellorder", -1);  //取消订单
                PreferencesUtils.putInt(this, "exstore/myinfo/es_myinfo_orderdetails", -1);  //取消订单列表
                PreferencesUtils.putInt(this, "exstore/products/es_mall_categorylist", -1);  //分类列表
                PreferencesUtils.putInt(this, "exstore/products/es_search", -1);   //分类搜索
            }
        }
        // The index becomes the only history entry. With isLoadUrlAgain false, an existing index
        // view is only revealed, with its state kept.
        if(pageKey.equals("exstore/index/es_index")){
            webId.clear();
            webId.add(1);
            isCanGoBack=true;
            isLoadUrlAgain=false;
        }
        // Category behaves like the index: a history of [2] and no reload of an existing view.
        if(pageKey.equals("exstore/products/es_mall_category")){
            isCanGoBack=true;
            isLoadUrlAgain=false;
            webId.clear();
            webId.add(2);
        }
        // Plain order tab, with nothing after .html. It gets the same pruning and key reset as
        // above, and the history becomes [3]. isLoadUrlAgain is set true just below, so an
        // existing order view is reloaded.
        if(pageKey.equals("exstore/order/es_order")&&split.length==1){
            for (int i = mFrameLayout.getChildCount()-1 ; i >0 ; i--){
                if(mFrameLayout.getChildAt(i).getId()!=es_index&&mFrameLayout.getChildAt(i).getId()!=es_mall_category&&mFrameLayout.getChildAt(i).getId()!=es_order_order&&mFrameLayout.getChildAt(i).getId()!=es_mine_mine){
                    mFrameLayout.removeViewAt(i);
                }
                PreferencesUtils.putInt(this, "exstore/myinfo/es_myorder", -1);  //全部订单
                PreferencesUtils.putInt(this, "exstore/products/es_product_detail", -1);  //商品详情
                PreferencesUtils.putInt(this, "exstore/myinfo/es_myorder_info", -1);  //订单详情
                PreferencesUtils.putInt(this, "exstore/order/es_billinfo", -1);  //填写单位信息
                PreferencesUtils.putInt(this, "exstore/order/es_sbm_order", -1);  //提交订单
                PreferencesUtils.putInt(this, "exstore/order/es_pay_success", -1);  //支付成功
                PreferencesUtils.putInt(this, "exstore/order/es_address_list", -1);  //地址列表
                PreferencesUtils.putInt(this, "exstore/order/es_address_add", -1);  //编辑地址
                PreferencesUtils.putInt(this, "exstore/order/es_projects_list", -1);  //项目列表
                PreferencesUtils.putInt(this, "exstore/order/es_order1", -1);  //订单1
                PreferencesUtils.putInt(this, "exstore/myinfo/es_myinfo_cacellorder", -1);  //取消订单
                PreferencesUtils.putInt(this, "exstore/myinfo/es_myinfo_orderdetails", -1);  //取消订单列表
                PreferencesUtils.putInt(this, "exstore/products/es_mall_categorylist", -1);  //分类列表
                PreferencesUtils.putInt(this, "exstore/products/es_search", -1);   //分类搜索
            }
            webId.clear();
            webId.add(3);
            isCanGoBack=true;
        }
        // Order, mine and all-orders pages always reload or rebuild when their view is reused,
        // overriding nothing set earlier in this call.
        if(pageKey.equals("exstore/order/es_order")||pageKey.equals("exstore/myinfo/es_myinfo")||pageKey.equals("exstore/myinfo/es_myorder")){
            isLoadUrlAgain=true;
        }
        // Mine resets the history to [4]; the shared pruning above already ran for it.
        if(pageKey.equals("exstore/myinfo/es_myinfo")){
            isCanGoBack=true;
            webId.clear();
            webId.add(4);
        }
        // All orders: 5 is pushed unless it is already on top. interceptToDo rebuilds an existing
        // 5 view rather than reusing it.
        if(pageKey.equals("exstore/myinfo/es_myorder")){
           if(webId.size()==0){
               webId.add(5);
           }
            if(webId.get(webId.size()-1)!=5){
                webId.add(5);
            }
        }
        // Submit order. Returning from billinfo (9), the address list (7) or the project list (12)
        // pops that entry, so 6 is on top again without a second 6. Otherwise an address-add entry
        // (11) is dropped and 6 is pushed unless already on top. Example: [1, 14, 6, 9] becomes
        // [1, 14, 6], and [1, 14] becomes [1, 14, 6].
        if(pageKey.equals("exstore/order/es_sbm_order")){
            Log.e("~~~~~~~~~~webIdlist的数量：",""+webId.size());
            if(webId.get(webId.size()-1)==9){
                webId.remove(webId.size()-1);
            }else  if(webId.get(webId.size()-1)==7){
                webId.remove(webId.size()-1);
            }else  if(webId.get(webId.size()-1)==12){
                webId.remove(webId.size()-1);
            }else {
                if(webId.get(webId.size()-1)==11){
                    webId.remove(webId.size()-1);
                }
                if(webId.get(webId.size()-1)!=6){
                    webId.add(6);
                }
            }
        }
        // Address list: coming back from address add pops the 11, otherwise 7 is pushed unless it
        // is on top. For example, [1, 14, 6, 7, 11] becomes [1, 14, 6, 7].
        if(pageKey.equals("exstore/order/es_address_list")){
            if(webId.get(webId.size()-1)==11){
                webId.remove(webId.size()-1);
            }else {
                if(webId.get(webId.size()-1)!=7){
                    webId.add(7);
                }
            }
        }
        // Order detail. Coming from product detail (14) or pay success (10), the history is
        // replaced by [4, 5, 8], so back goes to all orders and then mine. Coming from the submit
        // page, the 6 is replaced by 8. Otherwise 8 is pushed unless it is already on top.
        if(pageKey.equals("exstore/myinfo/es_myorder_info")){
          if(webId.get(webId.size()-1)==14||webId.get(webId.size()-1)==10){
             webId.clear();
              webId.add(4);
              webId.add(5);
              webId.add(8);
          }else {
              if(webId.get(webId.size()-1)==6){
                  webId.remove(webId.size()-1);
                  webId.add(8);
              }else   if(webId.get(webId.size()-1)!=8){
                  webId.add(8);
              }
          }
        }
        // Billinfo pushes 9. The submit-page branch pops it again when the user returns there.
        if(pageKey.equals("exstore/order/es_billinfo")){
            if(webId.size()==0){
                webId.add(9);
            }
            if(webId.get(webId.size()-1)!=9){
                webId.add(9);
            }
        }
        // Pay success. After order detail (8) or all orders (5), 10 is pushed. After any other
        // page the top entry is replaced, so [1, 14, 6] becomes [1, 14, 10].
        if(pageKey.equals("exstore/order/es_pay_success")){
            Log.e("webId.toString()id数量：",webId.toString()+"webId.toString()");
            if(webId.get(webId.size()-1)==8||webId.get(webId.size()-1)==5){
                if(webId.get(webId.size()-1)!=10){
                    webId.add(10);
                }
            }else {
                webId.remove(webId.size()-1);
                webId.add(10);
            }
        }
        // Address add pushes 11. Both the address-list and submit branches drop it again on the
        // way back.
        if(pageKey.equals("exstore/order/es_address_add")){
            if(webId.size()==0){
                webId.add(11);
            }
            if(webId.get(webId.size()-1)!=11){
                webId.add(11);
            }
        }
        // Project list pushes 12, which the submit-page branch pops when the user returns there.
        if(pageKey.equals("exstore/order/es_projects_list")){
            if(webId.size()==0){
                webId.add(12);
            }
            if(webId.get(webId.size()-1)!=12){
                webId.add(12);
            }
        }

        // Order page with something after .html (id 13), pushed unless it is already on top.
        if(pageKey.equals("exstore/order/es_order")&&split.length>1){
            if(webId.size()==0){
                webId.add(13);
            }
            if(webId.get(webId.size()-1)!=13){
                webId.add(13);
            }
            Log.e("split.length>1的数量：","currentPage返回----"+split.toString());
        }
        // Product detail pushes 14. saveDataUrlInfo also adds 14 on the first visit, but only if
        // it is absent.
        if(pageKey.equals("exstore/products/es_product_detail")){
            if(webId.size()==0){
                webId.add(14);
            }
            if(webId.get(webId.size()-1)!=14){
                webId.add(14);
            }
        }
        // Cancel order pushes 15 unless it is already on top.
        if(pageKey.equals("exstore/myinfo/es_myinfo_cacellorder")){
            if(webId.size()==0){
                webId.add(15);
            }
            if(webId.get(webId.size()-1)!=15){
                webId.add(15);
            }
        }
        // The cancel order list (16) is not pushed while 15 or 16 is on top, so back from it pops
        // past the cancel page. This branch reads the top without a size check.
        if(pageKey.equals("exstore/myinfo/es_myinfo_orderdetails")){
            if(webId.get(webId.size()-1)!=15&&webId.get(webId.size()-1)!=16){
                webId.add(16);
            }
        }
        // Category list pushes 17 unless it is already on top.
        if(pageKey.equals("exstore/products/es_mall_categorylist")){
            if(webId.size()==0){
                webId.add(17);
            }
            if(webId.get(webId.size()-1)!=17){
                webId.add(17);
            }
        }
        // Search pushes 18 unless it is already on top.
        if(pageKey.equals("exstore/products/es_search")){
            if(webId.size()==0){
                webId.add(18);
            }
            if(webId.get(webId.size()-1)!=18){
                webId.add(18);
            }
        }
        // es_dzintro. An es_dzform entry (23) is removed wherever it sits, using remove(int) with
        // the index from indexOf, so only its first occurrence goes. 22 is then pushed unless it
        // is on top. For example, [1, 22, 23] becomes [1, 22] and nothing is pushed.
        if(pageKey.equals("exstore/index/es_dzintro")){
            if(webId.contains(23)){
                int indexOf = webId.indexOf(23);
                webId.remove(indexOf);
            }
            if(webId.get(webId.size()-1)!=22){
                webId.add(22);
            }
        }
        // es_dzform pushes 23, which a later es_dzintro link removes from the history.
        if(pageKey.equals("exstore/index/es_dzform")){
            if(webId.size()==0){
                webId.add(23);
            }
            if(webId.get(webId.size()-1)!=23){
                webId.add(23);
            }
        }



    }

    /**
     * Clears the per-link flags before each clicked link is classified, so only what setBackSign
     * and saveDataUrlInfo set for this link is in effect. isCanGoBack and isLoadUrlAgain are read
     * later by the back handlers and interceptToDo.
     */
    public void setInitData(){
        isCanGoBack=false;
        isGotoHome=false;
        isLoadUrlAgain=false;
        isOrderGotoDetail=false;
        isSbmOrderGotoDetail=false;
        isAddressListGotoSbm=false;
        isAddressListGotoAddressAdd=false;
        isBillinfoGotoSbm=false;
        isPaySuccessGotoDetail=false;
        isOrderListGotoMime=false;
        isProjectListGotoSbm=false;
        isOrderDetailGotoOrderList=false;
        isOrderCacellGotoOrderList=false;
        isReLoad=false;
        isRemoveTop=false;
        isCategoryListGotoCategory=false;
        isSearchGotoWhere=false;
        isProductDetailGotoWhere=false;
        isOrderGotoDetailGotoHome=false;
    }
    /**
     * Returns the page key: the text from the first Str1 to the last Str2. For
     * "…/h5/exstore/myinfo/es_myorder.html#myorderList=all" that is "exstore/myinfo/es_myorder". A
     * URL without "exstore" gives "", which matches no page, so setWebViewSeting assigns id 0 and
     * saveDataUrlInfo stores nothing. When "exstore" is present, Str2 must follow it: otherwise
     * lastIndexOf returns -1 or an earlier position and substring throws.
     */
    public  String splitData(String originalStr,String Str1,String Str2){
        String str="";
        if(originalStr.contains("exstore")){
          str=originalStr.substring(originalStr.indexOf(Str1), originalStr.lastIndexOf(Str2));
        }
        return str;
    }

    /**
     * Builds one page view. It picks the view id from the page key (0 if no branch matches),
     * stacks the view as the new last child of mFrameLayout, configures it, attaches file-chooser
     * handling, and adds the messageJS bridge when url is on an accepted host. Callers set the
     * WebViewClient and load the URL afterwards.
     */
    public  void  setWebViewSeting(WebView webView, String url,String pageKey,String [] split){
        int savedWebId=0;
        // Branch order matters. es_order is told apart by split.length, and messcont, es_qyintro
        // and es_storeintro are matched anywhere in the URL rather than against the key, after all
        // the key checks above them.
        if(pageKey.equals("exstore/index/es_index")){  //商城首页
            savedWebId=1;
        }else if(pageKey.equals("exstore/products/es_mall_category")) {  //商城分类
            savedWebId=2;
            // Null only for the first view, which initData builds before the dialog exists.
            if(dialog!=null){
                dialog.show();
            }
        }else if(pageKey.equals("exstore/order/es_order")&&split.length==1) {       //订单
            savedWebId=3;
        }else if(pageKey.equals("exstore/myinfo/es_myinfo")) {                  //个人信息
            savedWebId=4;
        }else if(pageKey.equals("exstore/myinfo/es_myorder")) {                   //个人信息全部订单
            savedWebId=5;
        }else if(pageKey.equals("exstore/order/es_sbm_order")) {                   //提交订单
            savedWebId=6;
        }else if(pageKey.equals("exstore/order/es_address_list")) {                   //地址列表
            savedWebId=7;
        }else if(pageKey.equals("exstore/myinfo/es_myorder_info")) {                  //订单详情
            savedWebId=8;
        }else if(pageKey.equals("exstore/order/es_billinfo")) {                    //填写单位信息
            savedWebId=9;
        }else if(pageKey.equals("exstore/order/es_pay_success")) {                    //支付成功
            savedWebId=10;
        }else if(pageKey.equals("exstore/order/es_address_add")) {                    //编辑地址
            savedWebId=11;
        }else if(pageKey.equals("exstore/order/es_projects_list")) {                    //项目列表
            savedWebId=12;
        }else if(pageKey.equals("exstore/order/es_order")&&split.length>1) {                    //订单1
            savedWebId=13;
        }else if(pageKey.equals("exstore/products/es_product_detail")) {                    //商品详情
            savedWebId=14;
        }else if(pageKey.equals("exstore/myinfo/es_myinfo_cacellorder")) {                    //取消订单
            savedWebId=15;
        }else if(pageKey.equals("exstore/myinfo/es_myinfo_orderdetails")) {                    //取消订单列表
            savedWebId=16;
        }else if(pageKey.equals("exstore/products/es_mall_categorylist")) {                    //分类列表
            savedWebId=17;
        }else if(pageKey.equals("exstore/products/es_search")) {                    //分类搜索
            savedWebId=18;
        }else if(url.contains("messcont")) {
            savedWebId=19;
        }else if(url.contains("exstore/index/es_qyintro")) {                    //企业介绍
            savedWebId=20;
        }else if(url.contains("exstore/index/es_storeintro")) {                    //门店介绍
            savedWebId=21;
        } else if(pageKey.equals("exstore/index/es_dzintro")) {
            savedWebId=22;
        } else if(pageKey.equals("exstore/index/es_dzform")) {
            savedWebId=23;
        }

        // The id is how every later lookup finds this view: interceptToDo, goToMine, onResume and
        // the back handlers all compare child ids with stored ids and webId entries.
        webView.setId(savedWebId);
        // addView appends, so the new view draws above all older ones, even though they stay
        // VISIBLE until something hides them.
        mFrameLayout.addView(webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); //是否能使用js
        webSettings.setDomStorageEnabled(true); //是否能缓存
        webSettings.setAppCacheEnabled(true);
        // Serves a cached copy whenever one exists, even an expired one, and goes to the network
        // only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        String ua = webSettings.getUserAgentString();
        // Appends a fixed suffix to the default user-agent with no separator, so every request
        // from these views carries it.
        webSettings.setUserAgentString(ua + "ybsandroid");



        webView.setWebChromeClient(new WebChromeClient() {

        });
        // A view keeps only the last WebChromeClient set, so this one replaces the empty client
        // above. The openFileChooser overloads are not public API and carry no @Override; older
        // WebView versions look them up by signature.
        webView.setWebChromeClient(new WebChromeClient() {
            // For Android < 3.0
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                // All three legacy signatures keep the single-Uri callback in uploadFile and open
                // the same chooser, ignoring acceptType and capture.
                Log.i("test", "openFileChooser 2");
                uploadFile = valueCallback;
                openFileChooseProcess();
            }

            // For 3.0 <= Android < 4.1
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                Log.i("test", "openFileChooser 1");
                uploadFile = valueCallback;
                openFileChooseProcess();
            }

            // For Android >= 4.1
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                Log.i("test", "openFileChooser 3");
                uploadFile = valueCallback;
                openFileChooseProcess();
            }

            // For Android >= 5.0
            @Override
            public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                Log.i("test", "openFileChooser 4:" + valueCallback.toString());
                // Returning true takes ownership of valueCallback. WebView expects it to be
                // answered exactly once, with the picked Uri or null, and onActivityResult does
                // that.
                uploadFiles = valueCallback;
                openFileChooseProcess();
                return true;
            }
        });
        // setMixedContentMode exists from API 21; earlier versions keep WebView's own default.
        if (Build.VERSION.SDK_INT >= 21) {
            WebSettings settings = webView.getSettings();
            // Insecure http content in an https page is loaded only as the system's compatibility
            // mode allows (no insecure scripts), so it cannot reach the token or the app bridge.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Queues a MathJax typeset call on the new view before any page is loaded.
        // evaluateJavascript exists from API 19, so older versions get the script as a javascript:
        // URL.
        if (Build.VERSION.SDK_INT < 19) {
            webView.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
        } else {
            webView.evaluateJavascript("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);", null);
        }
        // Checked once per view, with the URL the view is built for. The bridge then stays on the
        // view for every later page it loads, while views built for other hosts or for tel: links
        // never get it.
        if(isTrustedUrl(url)){
            webView.addJavascriptInterface(this, "messageJS");
        }
    }
    /**
     * Decides which views get the bridge and the token, phone and name scripts. Only https URLs
     * whose host exactly equals one of the two mall hosts pass, so http on the same host, or any
     * other subdomain, returns false. Uri.parse does not validate, so a malformed string yields a
     * null scheme or host and fails the comparison. Null input returns false before parsing.
     */
    private boolean isTrustedUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        // The mall's pages come from www.home-app.example (the links that open this screen) and
        // www.mall-app.example (the pages this screen loads itself).
        return "https".equals(uri.getScheme())
                && ("www.mall-app.example".equals(uri.getHost()) || "www.home-app.example".equals(uri.getHost()));
    }
    /**
     * Asks the system for any openable file through a chooser. The result comes back to
     * onActivityResult under request code 0X13, which hands it to whichever pending callback is
     * set.
     */
    private void openFileChooseProcess() {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT);
        intent.addCategory(android.content.Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, "上传文件"), 0X13);
    }
    /**
     * Records the view id for a page key on its first visit, only while the stored value is -1, so
     * the next link to the same page finds the view instead of building another. It runs just
     * before setWebViewSeting, which assigns the same ids. The two tables must stay in step, or
     * interceptToDo would look for a child id that no view has.
     */
    public void saveDataUrlInfo(String [] split,int defaultId,String pageKey,String url){
        // Current stored ids, where -1 means the page has not been built in this run.
        int es_index = PreferencesUtils.getInt(this, "exstore/index/es_index", -1);  //商城首页
        int es_mall_category = PreferencesUtils.getInt(this, "exstore/products/es_mall_category", -1);  //商城分类
        int es_order_order = PreferencesUtils.getInt(this, "exstore/order/es_order", -1);  //订单
        int es_mine_mine = PreferencesUtils.getInt(this, "exstore/myinfo/es_myinfo", -1);  //我的
        int es_mine_allorder = PreferencesUtils.getInt(this, "exstore/myinfo/es_myorder", -1);  //全部订单
        int es_product_detail = PreferencesUtils.getInt(this, "exstore/products/es_product_detail", -1);  //商品详情
        int es_mine_order_info = PreferencesUtils.getInt(this, "exstore/myinfo/es_myorder_info", -1);  //订单详情
        int es_billinfo = PreferencesUtils.getInt(this, "exstore/order/es_billinfo", -1);  //填写单位信息
        int es_order_sbm_order = PreferencesUtils.getInt(this, "exstore/order/es_sbm_order", -1);  //提交订单
        int es_order_success = PreferencesUtils.getInt(this, "exstore/order/es_pay_success", -1);  //支付成功
        int es_address_list = PreferencesUtils.getInt(this, "exstore/order/es_address_list", -1);  //地址列表
        int es_address_add = PreferencesUtils.getInt(this, "exstore/order/es_address_add", -1);  //编辑地址
        int es_projects_list = PreferencesUtils.getInt(this, "es_projects_list", -1);  //项目列表
        int es_order_order1 = PreferencesUtils.getInt(this, "exstore/order/es_order1", -1);  //订单1
        int es_cancel_information = PreferencesUtils.getInt(this, "exstore/myinfo/es_myinfo_cacellorder", -1);  //取消订单原因
        int es_cancel_order_list = PreferencesUtils.getInt(this, "exstore/myinfo/es_myinfo_orderdetails", -1);  //取消订单列表
        int es_mall_categorylist = PreferencesUtils.getInt(this, "exstore/products/es_mall_categorylist", -1);  //分类列表
        int es_search = PreferencesUtils.getInt(this, "exstore/products/es_search", -1);  //分类搜索

        // Assignments to defaultId here change only the parameter. Tab pages are also pushed onto
        // webId and set isCanGoBack, so back from a first-visited tab finishes the activity.
        if(pageKey.equals("exstore/index/es_index")&&es_index==-1){
            defaultId=1;
            webId.add(defaultId);
            isCanGoBack=true;
            PreferencesUtils.putInt(this, "currentPage",1);
            PreferencesUtils.putInt(this, "isSbmToWhere",-1);
            PreferencesUtils.putInt(NewMallHomeActivity3.this, pageKey, defaultId);
        }
        if(pageKey.equals("exstore/products/es_mall_category")&&es_mall_category==-1){
            defaultId=2;
            webId.add(defaultId);
            isCanGoBack=true;
            PreferencesUtils.putInt(this, "currentPage",2);
            PreferencesUtils.putInt(this, "isSbmToWhere",-1);
            PreferencesUtils.putInt(NewMallHomeActivity3.this, pageKey, defaultId);
        }
        if(pageKey.equals("exstore/order/es_order")&&split.length==1&&es_order_order==-1){
            defaultId=3;
            webId.add(defaultId);
            isCanGoBack=true;
            PreferencesUtils.putInt(this, "currentPage",3);
            PreferencesUtils.putInt(this, "isSbmToWhere",3);
            PreferencesUtils.putInt(NewMallHomeActivity3.this, pageKey, defaultId);
        }
        if(pageKey.equals("exstore/myinfo/es_myinfo")&&es_mine_mine==-1){
            defaultId=4;
            webId.add(defaultId);
            PreferencesUtils.putInt(this, "isSbmToWhere",-1);
            isCanGoBack=true;
            PreferencesUtils.putInt(NewMallHomeActivity3.this, pageKey, defaultId);
        }
        // Pages from id 5 on only get their key stored; setBackSign has already put them on webId.
        if(pageKey.equals("exstore/myinfo/es_myorder")&&es_mine_allorder==-1){
            defaultId=5;
            PreferencesUtils.putInt(NewMallHomeActivity3.this, pageKey, defaultId);
        }
        if(pageKey.equals("exstore/order/es_sbm_order")&&es_order_sbm_order==-1){
            defaultId=6;
            PreferencesUtils.putInt(NewMallHomeActivity3.this, pageKey, defaultId);
        }
        if(pageKey.equals("exstore/order/es_address_list")&&es_address_list==-1){
            defaultId=7;
            PreferencesUtils.putInt(NewMallHomeActivity3.this, pageKey, defaultId);
        }
        if(pageKey.equals("exstore/myinfo/es_myorder_info")&&es_mine_order_info==-1){
            defaultId=8;
            PreferencesUtils.putInt(NewMallHomeActivity3.this, pageKey, defaultId);
        }
        if(pageKey.equals("exstore/order/es_billinfo")&&es_billinfo==-1){
            defaultId=9;
            PreferencesUtils.putInt(NewMallHomeActivity3.this, pageKey, defaultId);
        }
       if(pageKey.equals("exstore/order/es_pay_success")&&es_order_success==-1){
            defaultId=10;
            PreferencesUtils.putInt(NewMallHomeActivity3.this, pageKey, defaultId);
        }
        if(pageKey.equals("exstore/order/es_address_add")&&es_address_add==-1){
            defaultId=11;
            PreferencesUtils.putInt(NewMallHomeActivity3.this, pageKey, defaultId);
        }
        if(pageKey.equals("exstore/order/es_projects_list")&&es_projects_list==-1){
            defaultId=12;
            PreferencesUtils.putInt(NewMallHomeActivity3.this, pageKey, defaultId);
        }
        // The order page with a fragment or query shares the es_order key with the order tab, so
        // its id goes under es_order1. Every lookup reads es_order1 whenever split.length > 1.
        if(pageKey.equals("exstore/order/es_order")&&split.length>1&&es_order_order1==-1){
            defaultId=13;
            isOrderGotoDetailGotoHome=true;
            isGotoHome=false;
            PreferencesUtils.putInt(this, "exstore/order/es_order1", 13);  //订单1
            PreferencesUtils.putInt(this, "isSbmToWhere", 13);
        }
        if(pageKey.equals("exstore/products/es_product_detail")&&es_product_detail==-1){
            defaultId=14;
            PreferencesUtils.putInt(NewMallHomeActivity3.this, pageKey, defaultId);
            // Uses contains rather than a top check, because setBackSign has normally just pushed
            // 14.
            if(!webId.contains(defaultId)){
                webId.add(defaultId);
            }
        }
        if(pageKey.equals("exstore/myinfo/es_myinfo_orderdetails")&&es_cancel_order_list==-1){
            defaultId=16;
            PreferencesUtils.putInt(NewMallHomeActivity3.this, pageKey, defaultId);
        }
        if(pageKey.equals("exstore/myinfo/es_myinfo_cacellorder")&&es_cancel_information==-1){
            defaultId=15;
            PreferencesUtils.putInt(NewMallHomeActivity3.this, pageKey, defaultId);
        }
        if(pageKey.equals("exstore/products/es_mall_categorylist")&&es_mall_categorylist==-1){
            defaultId=17;
            PreferencesUtils.putInt(NewMallHomeActivity3.this, pageKey, defaultId);
        }
        // No branch covers messcont, es_qyintro, es_storeintro, es_dzintro or es_dzform (ids
        // 19–23). Their keys stay -1, so each visit builds a new view, although setBackSign still
        // records them in webId.
        if(pageKey.equals("exstore/products/es_search")&&es_search==-1){
            defaultId=18;
            PreferencesUtils.putInt(NewMallHomeActivity3.this, pageKey, defaultId);
        }
    }

    /**
     * If the mine page has a stored view, reveals it, reloads its page and hides every other
     * child. Without a stored view it builds one through goToMyorder.
     */
    private void goToMine() {
        int es_mine_mine = PreferencesUtils.getInt(this, "exstore/myinfo/es_myinfo", -1);
        if(es_mine_mine!=-1){
            for (int i = 0; i < mFrameLayout.getChildCount() ; i++) {
                if(es_mine_mine==mFrameLayout.getChildAt(i).getId()){
                    mFrameLayout.getChildAt(i).setVisibility(View.VISIBLE);
                    ((WebView) mFrameLayout.getChildAt(i)).loadUrl("https://www.mall-app.example/h5/exstore/myinfo/es_myinfo.html");
                }else {
                    mFrameLayout.getChildAt(i).setVisibility(View.GONE);
                }
            }
        }else {
            goToMyorder("https://www.mall-app.example/h5/exstore/myinfo/es_myinfo.html");
        }
    }

    /**
     * Device back pops one history entry and reveals the view now on top. It finishes the activity
     * when isCanGoBack is set, when the only entry is a non-tab page, or when the top entry is a
     * tab page.
     */
    @Override
    public void onBackPressed() {

        Log.e("onBackPressed的数量：", mFrameLayout.getChildCount()+ "onBackPressed");
        // A single history entry that is not a tab page means only one page was visited, so back
        // finishes. For example, [14] finishes, while [1] falls through to the tab check below.
        if(!webId.contains(1)&&!webId.contains(2) &&!webId.contains(3) &&!webId.contains(4) &&webId.size()==1){
             isCanGoBack=true;
        }
        if (!isCanGoBack){
            Log.e("onBackPressed的webId数量：", webId.toString());
            // Reaching this line requires a non-empty webId, since get on an empty list throws.
            Integer lastWebId = webId.get(webId.size() - 1);
            // Back from a tab page leaves the activity. The list is cleared first, so the size
            // check below fails and no view is switched after finish().
            if(lastWebId==1||lastWebId==2||lastWebId==3||lastWebId==4){
                webId.clear();
                finish();
            }
            // Example: [1, 14, 6] pops to [1, 14]. View 14 is shown and reloaded, since 14 is in
            // the reload list, and the other views are hidden; view 6 stays stacked but GONE.
            if(webId.size()>1){
                webId.remove(webId.size()-1);
                Integer previousWebId = webId.get(webId.size() - 1);
                int es_mine_allorder = PreferencesUtils.getInt(this, "exstore/myinfo/es_myorder", -1);
                int es_mine_mine = PreferencesUtils.getInt(this, "exstore/myinfo/es_myinfo", -1);
                // Ids 5 and 4 can sit in webId without a view, for example after the [4, 5, 8]
                // reset for order detail, or after interceptToDo or the pruning in setBackSign
                // cleared the all-orders key. A -1 key therefore means rebuilding the page through
                // goToMyorder instead of searching the children.
                if(previousWebId==5&&es_mine_allorder==-1){
                    goToMyorder("https://www.mall-app.example/h5/exstore/myinfo/es_myorder.html#myorderList=all");
                } else  if(previousWebId==4&&es_mine_mine==-1){
                    goToMyorder("https://www.mall-app.example/h5/exstore/myinfo/es_myinfo.html");
                }else {
                    for (int i = 0; i < mFrameLayout.getChildCount() ; i++) {
                        Log.e("onBackPressed的id数量：", mFrameLayout.getChildAt(i).getId()+ "mFrameLayout.getId");
                        if(previousWebId==mFrameLayout.getChildAt(i).getId()){
                            mFrameLayout.getChildAt(i).setVisibility(View.VISIBLE);
                            // These pages reload when revealed. Ids 1, 2, 10, 15, 17, 18 and 20–23
                            // are shown in the state they were left in.
                            if(previousWebId==4||previousWebId==3||previousWebId==13||previousWebId==6||previousWebId==14||previousWebId==11||previousWebId==12||previousWebId==7||previousWebId==9||previousWebId==19||previousWebId==5||previousWebId==16||(previousWebId==8)){
                                ((WebView) mFrameLayout.getChildAt(i)).reload();
                            }

                            Log.e("onBackPressed的id数量：", mFrameLayout.getChildAt(i).getId()+ "=etId()");
                        }else {
                            mFrameLayout.getChildAt(i).setVisibility(View.GONE);
                        }
                    }
                }
                Log.e("onBackPressed的id数量：", lastWebId+ "=integer");
                // Back itself never sets isCanGoBack. Only a link to a tab page, or the
                // single-entry check above, does.
                isCanGoBack=false;
            }
        }else {
            finish();
        }
    }

    /**
     * Opens a page by URL from native code. It runs the same steps as a clicked link except
     * setInitData: webId is updated, then the page's existing view is shown or a new one is built.
     * It is called when back lands on id 5 or 4 whose view was discarded, and by interceptToDo to
     * rebuild views 5 and 16.
     */
    private void goToMyorder(String url) {
        final String pageKey=splitData(url,"exstore",".html");
        String[] split = url.split(".html");
        setBackSign( url,  pageKey, split);
        int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity3.this, pageKey, -1);
        if(split.length>1&&pageKey.equals("exstore/order/es_order")){
            savedWebId= PreferencesUtils.getInt(NewMallHomeActivity3.this, "exstore/order/es_order1", -1);
        }
        // Unlike the link handlers, there is no return value here, so the new-view branch below
        // simply ends after loading or dialing.
        if(savedWebId==-1){
            isCanGoBack=false;
            saveDataUrlInfo(split,defaultId,pageKey,url);
            WebView view1 = new WebView(NewMallHomeActivity3.this);
            setWebViewSeting( view1,  url,pageKey,split);
            view1.setWebViewClient(new WebViewClient(){
                // Same token and user-info injection as in the initData chain, keyed on the page
                // this rebuilt view was made for.
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if(isTrustedUrl(url)&&(pageKey.equals("exstore/index/es_qyintro")||pageKey.equals("exstore/index/es_dzform"))){
                        view.loadUrl("javascript:appuserInfo('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "mobilePhone")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "realName")+"')");
                    }else if(isTrustedUrl(url)){
                        view.loadUrl("javascript:apptoken('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"')");
                    }
                    dialog.dismiss();
                }

                // Links in a view rebuilt here go through the same steps as the chain in initData.
                // None of these copies stores startsWithTel, so onResume does not react to dials
                // started from these views.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    setInitData();
                    String[] split = url.split(".html");
                    final String pageKey=splitData(url,"exstore",".html");
                    setBackSign( url,  pageKey, split);
                    int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity3.this, pageKey, -1);
                    if(split.length>1&&pageKey.equals("exstore/order/es_order")){
                        savedWebId= PreferencesUtils.getInt(NewMallHomeActivity3.this, "exstore/order/es_order1", -1);
                    }
                    if(savedWebId==-1){
                        Log.e("exstore的anInt","新建"+pageKey);
                        isCanGoBack=false;
                        saveDataUrlInfo(split,defaultId,pageKey,url);
                        WebView view1 = new WebView(NewMallHomeActivity3.this);
                        setWebViewSeting( view1,  url,pageKey,split);
                        view1.setWebViewClient(new WebViewClient(){
                            @Override
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);
                                if(isTrustedUrl(url)&&(pageKey.equals("exstore/index/es_qyintro")||pageKey.equals("exstore/index/es_dzform"))){
                                    view.loadUrl("javascript:appuserInfo('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "mobilePhone")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "realName")+"')");
                                }else if(isTrustedUrl(url)){
                                    view.loadUrl("javascript:apptoken('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"')");
                                }
                                dialog.dismiss();
                            }

                            // Second level of this chain, which has nine in all. From an
                            // all-orders list rebuilt here, an order-detail link pushes 8, or
                            // replaces a 6 on top, and gets view 8.
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                setInitData();
                                String[] split = url.split(".html");
                                final String pageKey=splitData(url,"exstore",".html");
                                setBackSign( url,  pageKey, split);
                                int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity3.this, pageKey, -1);
                                if(split.length>1&&pageKey.equals("exstore/order/es_order")){
                                    savedWebId= PreferencesUtils.getInt(NewMallHomeActivity3.this, "exstore/order/es_order1", -1);
                                }
                                if(savedWebId==-1){
                                    isCanGoBack=false;
                                    saveDataUrlInfo(split,defaultId,pageKey,url);
                                    WebView view1 = new WebView(NewMallHomeActivity3.this);
                                    setWebViewSeting( view1,  url,pageKey,split);
                                    view1.setWebViewClient(new WebViewClient(){
                                        @Override
                                        public void onPageFinished(WebView view, String url) {
                                            super.onPageFinished(view, url);
                                            if(isTrustedUrl(url)&&(pageKey.equals("exstore/index/es_qyintro")||pageKey.equals("exstore/index/es_dzform"))){
                                                view.loadUrl("javascript:appuserInfo('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "mobilePhone")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "realName")+"')");
                                            }else if(isTrustedUrl(url)){
                                                view.loadUrl("javascript:apptoken('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"')");
                                            }
                                            dialog.dismiss();
                                        }

                                        // Third level. Reaching "exstore/order/es_pay_success"
                                        // with 8 on top pushes 10, so back from the success page
                                        // returns to the order detail.
                                        @Override
                                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                            setInitData();
                                            String[] split = url.split(".html");
                                            final String pageKey=splitData(url,"exstore",".html");
                                            setBackSign( url,  pageKey, split);
                                            int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity3.this, pageKey, -1);
                                            if(split.length>1&&pageKey.equals("exstore/order/es_order")){
                                                savedWebId= PreferencesUtils.getInt(NewMallHomeActivity3.this, "exstore/order/es_order1", -1);
                                            }
                                            if(savedWebId==-1){
                                                isCanGoBack=false;
                                                saveDataUrlInfo(split,defaultId,pageKey,url);
                                                WebView view1 = new WebView(NewMallHomeActivity3.this);
                                                setWebViewSeting( view1,  url,pageKey,split);
                                                view1.setWebViewClient(new WebViewClient(){
                                                    @Override
                                                    public void onPageFinished(WebView view, String url) {
                                                        super.onPageFinished(view, url);
                                                        if(isTrustedUrl(url)&&(pageKey.equals("exstore/index/es_qyintro")||pageKey.equals("exstore/index/es_dzform"))){
                                                            view.loadUrl("javascript:appuserInfo('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "mobilePhone")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "realName")+"')");
                                                        }else if(isTrustedUrl(url)){
                                                            view.loadUrl("javascript:apptoken('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"')");
                                                        }
                                                        dialog.dismiss();
                                                    }

                                                    // Fourth level. An order-detail link from the
                                                    // success page resets webId to [4, 5, 8], the same
                                                    // collapse that happens in initData's chain.
                                                    @Override
                                                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                        setInitData();
                                                        String[] split = url.split(".html");
                                                        final String pageKey=splitData(url,"exstore",".html");
                                                        setBackSign( url,  pageKey, split);
                                                        int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity3.this, pageKey, -1);
                                                        if(split.length>1&&pageKey.equals("exstore/order/es_order")){
                                                            savedWebId= PreferencesUtils.getInt(NewMallHomeActivity3.this, "exstore/order/es_order1", -1);
                                                        }
                                                        if(savedWebId==-1){
                                                            isCanGoBack=false;
                                                            saveDataUrlInfo(split,defaultId,pageKey,url);
                                                            WebView view1 = new WebView(NewMallHomeActivity3.this);
                                                            setWebViewSeting( view1,  url,pageKey,split);
                                                            view1.setWebViewClient(new WebViewClient(){
                                                                @Override
                                                                public void onPageFinished(WebView view, String url) {
                                                                    super.onPageFinished(view, url);
                                                                    if(isTrustedUrl(url)&&(pageKey.equals("exstore/index/es_qyintro")||pageKey.equals("exstore/index/es_dzform"))){
                                                                        view.loadUrl("javascript:appuserInfo('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "mobilePhone")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "realName")+"')");
                                                                    }else if(isTrustedUrl(url)){
                                                                        view.loadUrl("javascript:apptoken('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"')");
                                                                    }
                                                                    dialog.dismiss();
                                                                }

                                                                // Fifth level. The order page with a fragment (id
                                                                // 13) reads its stored id from
                                                                // "exstore/order/es_order1". saveDataUrlInfo writes
                                                                // that key without touching webId, which setBackSign
                                                                // has already extended with 13.
                                                                @Override
                                                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                                    setInitData();
                                                                    String[] split = url.split(".html");
                                                                    final String pageKey=splitData(url,"exstore",".html");
                                                                    setBackSign( url,  pageKey, split);
                                                                    int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity3.this, pageKey, -1);
                                                                    if(split.length>1&&pageKey.equals("exstore/order/es_order")){
                                                                        savedWebId= PreferencesUtils.getInt(NewMallHomeActivity3.this, "exstore/order/es_order1", -1);
                                                                    }
                                                                    if(savedWebId==-1){
                                                                        isCanGoBack=false;
                                                                        saveDataUrlInfo(split,defaultId,pageKey,url);
                                                                        WebView view1 = new WebView(NewMallHomeActivity3.this);
                                                                        setWebViewSeting( view1,  url,pageKey,split);
                                                                        view1.setWebViewClient(new WebViewClient(){
                                                                            @Override
                                                                            public void onPageFinished(WebView view, String url) {
                                                                                super.onPageFinished(view, url);
                                                                                if(isTrustedUrl(url)&&(pageKey.equals("exstore/index/es_qyintro")||pageKey.equals("exstore/index/es_dzform"))){
                                                                                    view.loadUrl("javascript:appuserInfo('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "mobilePhone")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "realName")+"')");
                                                                                }else if(isTrustedUrl(url)){
                                                                                    view.loadUrl("javascript:apptoken('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"')");
                                                                                }
                                                                                dialog.dismiss();
                                                                            }

                                                                            // Sixth level. A link back to the mine page makes
                                                                            // setBackSign prune the non-tab views and reset
                                                                            // webId to [4]. An existing mine view is reloaded,
                                                                            // because isLoadUrlAgain stays true for that key.
                                                                            @Override
                                                                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                                                setInitData();
                                                                                String[] split = url.split(".html");
                                                                                final String pageKey=splitData(url,"exstore",".html");
                                                                                setBackSign( url,  pageKey, split);
                                                                                int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity3.this, pageKey, -1);
                                                                                if(split.length>1&&pageKey.equals("exstore/order/es_order")){
                                                                                    savedWebId= PreferencesUtils.getInt(NewMallHomeActivity3.this, "exstore/order/es_order1", -1);
                                                                                }
                                                                                if(savedWebId==-1){
                                                                                    isCanGoBack=false;
                                                                                    saveDataUrlInfo(split,defaultId,pageKey,url);
                                                                                    WebView view1 = new WebView(NewMallHomeActivity3.this);
                                                                                    setWebViewSeting( view1,  url,pageKey,split);
                                                                                    view1.setWebViewClient(new WebViewClient(){
                                                                                        @Override
                                                                                        public void onPageFinished(WebView view, String url) {
                                                                                            super.onPageFinished(view, url);
                                                                                            if(isTrustedUrl(url)&&(pageKey.equals("exstore/index/es_qyintro")||pageKey.equals("exstore/index/es_dzform"))){
                                                                                                view.loadUrl("javascript:appuserInfo('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "mobilePhone")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "realName")+"')");
                                                                                            }else if(isTrustedUrl(url)){
                                                                                                view.loadUrl("javascript:apptoken('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"')");
                                                                                            }
                                                                                            dialog.dismiss();
                                                                                        }

                                                                                        // Seventh level. An existing orderdetails view (16)
                                                                                        // is removed by interceptToDo and rebuilt through
                                                                                        // goToMyorder, which starts a fresh chain of this
                                                                                        // same depth.
                                                                                        @Override
                                                                                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                                                            setInitData();
                                                                                            String[] split = url.split(".html");
                                                                                            final String pageKey=splitData(url,"exstore",".html");
                                                                                            setBackSign( url,  pageKey, split);
                                                                                            int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity3.this, pageKey, -1);
                                                                                            if(split.length>1&&pageKey.equals("exstore/order/es_order")){
                                                                                                savedWebId= PreferencesUtils.getInt(NewMallHomeActivity3.this, "exstore/order/es_order1", -1);
                                                                                            }
                                                                                            if(savedWebId==-1){
                                                                                                isCanGoBack=false;
                                                                                                saveDataUrlInfo(split,defaultId,pageKey,url);
                                                                                                WebView view1 = new WebView(NewMallHomeActivity3.this);
                                                                                                setWebViewSeting( view1,  url,pageKey,split);
                                                                                                view1.setWebViewClient(new WebViewClient(){
                                                                                                    @Override
                                                                                                    public void onPageFinished(WebView view, String url) {
                                                                                                        super.onPageFinished(view, url);
                                                                                                        if(isTrustedUrl(url)&&(pageKey.equals("exstore/index/es_qyintro")||pageKey.equals("exstore/index/es_dzform"))){
                                                                                                            view.loadUrl("javascript:appuserInfo('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "mobilePhone")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "realName")+"')");
                                                                                                        }else if(isTrustedUrl(url)){
                                                                                                            view.loadUrl("javascript:apptoken('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"')");
                                                                                                        }
                                                                                                        dialog.dismiss();
                                                                                                    }

                                                                                                    // Eighth level, the last one here that builds views;
                                                                                                    // its new views get the pass-through client below.
                                                                                                    @Override
                                                                                                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                                                                        setInitData();
                                                                                                        String[] split = url.split(".html");
                                                                                                        final String pageKey=splitData(url,"exstore",".html");
                                                                                                        setBackSign( url,  pageKey, split);
                                                                                                        int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity3.this, pageKey, -1);
                                                                                                        if(split.length>1&&pageKey.equals("exstore/order/es_order")){
                                                                                                            savedWebId= PreferencesUtils.getInt(NewMallHomeActivity3.this, "exstore/order/es_order1", -1);
                                                                                                        }
                                                                                                        if(savedWebId==-1){
                                                                                                            isCanGoBack=false;
                                                                                                            saveDataUrlInfo(split,defaultId,pageKey,url);
                                                                                                            WebView view1 = new WebView(NewMallHomeActivity3.this);
                                                                                                            setWebViewSeting( view1,  url,pageKey,split);
                                                                                                            view1.setWebViewClient(new WebViewClient(){
                                                                                                                @Override
                                                                                                                public void onPageFinished(WebView view, String url) {
                                                                                                                    super.onPageFinished(view, url);
                                                                                                                    if(isTrustedUrl(url)&&(pageKey.equals("exstore/index/es_qyintro")||pageKey.equals("exstore/index/es_dzform"))){
                                                                                                                        view.loadUrl("javascript:appuserInfo('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "mobilePhone")+"','"+PreferencesUtils.getString(NewMallHomeActivity3.this, "realName")+"')");
                                                                                                                    }else if(isTrustedUrl(url)){
                                                                                                                        view.loadUrl("javascript:apptoken('"+PreferencesUtils.getString(NewMallHomeActivity3.this, "token")+"')");
                                                                                                                    }
                                                                                                                    dialog.dismiss();
                                                                                                                }

                                                                                                                // Links in ninth-level views load in place,
                                                                                                                // untouched by this activity's history and view
                                                                                                                // bookkeeping.
                                                                                                                @Override
                                                                                                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                                                                                    return false;
                                                                                                                }

                                                                                                            });
                                                                                                            if (url.startsWith("tel:")) {
                                                                                                                Intent intent = new Intent("android.intent.action.DIAL",Uri.parse(url));
                                                                                                                startActivity(intent);
                                                                                                                return true;
                                                                                                            }else {
                                                                                                                view1.loadUrl(url);
                                                                                                            }
                                                                                                        }else {
                                                                                                            interceptToDo(savedWebId,url);
                                                                                                        }
                                                                                                        return true;
                                                                                                    }

                                                                                                });
                                                                                                if (url.startsWith("tel:")) {
                                                                                                    Intent intent = new Intent("android.intent.action.DIAL",Uri.parse(url));
                                                                                                    startActivity(intent);
                                                                                                    return true;
                                                                                                }else {
                                                                                                    view1.loadUrl(url);
                                                                                                }
                                                                                            }else {
                                                                                                interceptToDo(savedWebId,url);
                                                                                            }
                                                                                            return true;
                                                                                        }

                                                                                    });
                                                                                    if (url.startsWith("tel:")) {
                                                                                        Intent intent = new Intent("android.intent.action.DIAL",Uri.parse(url));
                                                                                        startActivity(intent);
                                                                                        return true;
                                                                                    }else {
                                                                                        view1.loadUrl(url);
                                                                                    }
                                                                                }else {
                                                                                    interceptToDo(savedWebId,url);
                                                                                }
                                                                                return true;
                                                                            }

                                                                        });
                                                                        if (url.startsWith("tel:")) {
                                                                            Intent intent = new Intent("android.intent.action.DIAL",Uri.parse(url));
                                                                            startActivity(intent);
                                                                            return true;
                                                                        }else {
                                                                            view1.loadUrl(url);
                                                                        }
                                                                    }else {
                                                                        interceptToDo(savedWebId,url);
                                                                    }
                                                                    return true;
                                                                }

                                                            });
                                                            if (url.startsWith("tel:")) {
                                                                Intent intent = new Intent("android.intent.action.DIAL",Uri.parse(url));
                                                                startActivity(intent);
                                                                return true;
                                                            }else {
                                                                view1.loadUrl(url);
                                                            }
                                                        }else {
                                                            interceptToDo(savedWebId,url);
                                                        }
                                                        return true;
                                                    }

                                                });
                                                if (url.startsWith("tel:")) {
                                                    Intent intent = new Intent("android.intent.action.DIAL",Uri.parse(url));
                                                    startActivity(intent);
                                                    return true;
                                                }else {
                                                    view1.loadUrl(url);
                                                }
                                            }else {
                                                interceptToDo(savedWebId,url);
                                            }
                                            return true;
                                        }

                                    });
                                    if (url.startsWith("tel:")) {
                                        Intent intent = new Intent("android.intent.action.DIAL",Uri.parse(url));
                                        startActivity(intent);
                                        return true;
                                    }else {
                                        view1.loadUrl(url);
                                    }
                                }else {
                                    interceptToDo(savedWebId,url);
                                }
                                return true;
                            }

                        });
                        if (url.startsWith("tel:")) {
                            Intent intent = new Intent("android.intent.action.DIAL",Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }else {
                            view1.loadUrl(url);
                        }
                    }else {
                        interceptToDo(savedWebId,url);
                    }
                    return true;
                }

            });
            // With no return value, a tel: URL here only starts the dialer, and the blank view
            // stacked for it stays in mFrameLayout.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent("android.intent.action.DIAL",Uri.parse(url));
                startActivity(intent);
            }else {
                view1.loadUrl(url);
            }
        }else {
            interceptToDo(savedWebId,url);
        }
    }
    /**
     * Handles a link to a page that already has a view. With isLoadUrlAgain set, ids 5 and 16 are
     * discarded and rebuilt through goToMyorder, and any other id is revealed and made to load url
     * again. Otherwise the matching view is only revealed. In the reveal paths, all non-matching
     * children are hidden.
     */
    public void interceptToDo(int savedWebId,String url) {
       if(isLoadUrlAgain){
           if(savedWebId==5){
               for (int i = 0; i < mFrameLayout.getChildCount() ; i++) {
                   if(savedWebId==mFrameLayout.getChildAt(i).getId()){
                       // The key reset must come before goToMyorder. With the stored id still 5,
                       // goToMyorder would come straight back here instead of building a fresh
                       // view.
                       mFrameLayout.removeViewAt(i);
                       PreferencesUtils.putInt(this, "exstore/myinfo/es_myorder", -1);  //全部订单
                       goToMyorder(url);
                   }
               }
           }else if(savedWebId==16){
               for (int i = 0; i < mFrameLayout.getChildCount() ; i++) {
                   if(savedWebId==mFrameLayout.getChildAt(i).getId()){
                       mFrameLayout.removeViewAt(i);
                       PreferencesUtils.putInt(this, "exstore/myinfo/es_myinfo_orderdetails", -1);  //取消订单列表
                       goToMyorder(url);
                   }
               }
           } else {
               for (int i = 0; i < mFrameLayout.getChildCount() ; i++) {
                   if(savedWebId==mFrameLayout.getChildAt(i).getId()){
                       // Uses loadUrl with the new URL rather than reload(), so the fragment or
                       // query of this link (for example a different order filter) reaches the
                       // page.
                       mFrameLayout.getChildAt(i).setVisibility(View.VISIBLE);
                       ((WebView) mFrameLayout.getChildAt(i)).loadUrl(url);
                       Log.e("c重新loadUrl(url):","~~~~~~~~~~~~~~~~~~~~~~~~~"+url);
                   }else {
                       mFrameLayout.getChildAt(i).setVisibility(View.GONE);
                   }
               }
               // Reset after use. The 5 and 16 branches leave it to the setBackSign call inside
               // goToMyorder.
               isLoadUrlAgain=false;
           }
       }else {
           // A plain reveal keeps the page's state. It is taken for the index and category pages,
           // for which setBackSign clears isLoadUrlAgain.
           for (int i = 0; i < mFrameLayout.getChildCount() ; i++) {
               if(savedWebId==mFrameLayout.getChildAt(i).getId()){
                   mFrameLayout.getChildAt(i).setVisibility(View.VISIBLE);
               }else {
                   mFrameLayout.getChildAt(i).setVisibility(View.GONE);
               }
           }
       }
    }

    /**
     * Clears cookies when the screen goes away, so the next session on this screen starts without
     * the cookies set here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearWebViewCache();
    }
    /**
     * 清除WebView的Cookie
     */
    public void clearWebViewCache(){
        // createInstance is required before cookie calls on older Android versions. CookieManager
        // is process-wide, so removeAllCookie clears cookies for every WebView in the app, not
        // only these.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
    }
    @Override
    public void finish() {
        super.finish();
    }
    /**
     * Bridge methods are called on a WebView worker thread rather than the main thread, so UI work
     * here and in the methods below is posted with runOnUiThread.
     */
    @JavascriptInterface
    public void showTaost(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(NewMallHomeActivity3.this,"showTaost");
            }
        });
    }
    /**
     * Page-initiated back. It runs the same steps as onBackPressed, on the main thread, because
     * webId and the views must not be touched from the bridge thread. Any change to one copy of
     * the back logic needs the same change in the other.
     */
    @JavascriptInterface
    public void gobackHistoryWeb(){
        Log.e("onBackPressed的数量：", mFrameLayout.getChildCount()+ "onBackPressed");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(!webId.contains(1)&&!webId.contains(2) &&!webId.contains(3) &&!webId.contains(4) &&webId.size()==1){
                    isCanGoBack=true;
                }
                if (!isCanGoBack){
                    Log.e("onBackPressed的webId数量：", webId.toString());
                    Integer lastWebId = webId.get(webId.size() - 1);
                    if(lastWebId==1||lastWebId==2||lastWebId==3||lastWebId==4){
                        webId.clear();
                        finish();
                    }
                    // As with device back, [1, 14, 6] pops to [1, 14] and view 14 is revealed and
                    // reloaded.
                    if(webId.size()>1){
                        webId.remove(webId.size()-1);
                        Integer previousWebId = webId.get(webId.size() - 1);
                        int es_mine_allorder = PreferencesUtils.getInt(NewMallHomeActivity3.this, "exstore/myinfo/es_myorder", -1);
                        int es_mine_mine = PreferencesUtils.getInt(NewMallHomeActivity3.this, "exstore/myinfo/es_myinfo", -1);
                        if(previousWebId==5&&es_mine_allorder==-1){
                            goToMyorder("https://www.mall-app.example/h5/exstore/myinfo/es_myorder.html#myorderList=all");
                        } else  if(previousWebId==4&&es_mine_mine==-1){
                            goToMyorder("https://www.mall-app.example/h5/exstore/myinfo/es_myinfo.html");
                        }else {
                            for (int i = 0; i < mFrameLayout.getChildCount() ; i++) {
                                Log.e("onBackPressed的id数量：", mFrameLayout.getChildAt(i).getId()+ "mFrameLayout.getId");
                                if(previousWebId==mFrameLayout.getChildAt(i).getId()){
                                    mFrameLayout.getChildAt(i).setVisibility(View.VISIBLE);
                                    if(previousWebId==4||previousWebId==3||previousWebId==13||previousWebId==6||previousWebId==14||previousWebId==11||previousWebId==12||previousWebId==7||previousWebId==9||previousWebId==19||previousWebId==5||previousWebId==16||(previousWebId==8)){
                                        ((WebView) mFrameLayout.getChildAt(i)).reload();
                                    }

                                    Log.e("onBackPressed的id数量：", mFrameLayout.getChildAt(i).getId()+ "=etId()");
                                }else {
                                    mFrameLayout.getChildAt(i).setVisibility(View.GONE);
                                }
                            }
                        }
                        Log.e("onBackPressed的id数量：", lastWebId+ "=integer");
                        isCanGoBack=false;
                    }
                }else {
                    finish();
                }

            }
        });

    }
    @JavascriptInterface
    public void notbackHistory(){
    }
    /**
     * Written by noReturn from the page, on the main thread like the rest of this activity's
     * state.
     */
    int noReturnValue;
    @JavascriptInterface
    public void noReturn(final int type){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                noReturnValue=type;
            }
        });
    }
    /**
     * Closes the whole screen from the page, whatever webId holds.
     */
    @JavascriptInterface
    public void indexBack(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }
    /**
     * The argument is a JSON string, not a plain URL; shareMethod reads goodsName,
     * goodsIntroduction and url from it.
     */
    @JavascriptInterface
    public void share(final String url){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                shareMethod(url);

            }
        });
    }
    /**
     * Opens the login screen under REQUEST_CODE_IMAGE_CAPTURE. A RESULT_OK return makes
     * onActivityResult push the fresh token into the last-added view, together with phone and name
     * for es_qyintro.
     */
    @JavascriptInterface
    public void checkLogin(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivityForResult(new Intent(NewMallHomeActivity3.this, NewLoginActivity.class), REQUEST_CODE_IMAGE_CAPTURE);
            }
        });

    }
    /**
     * ACTION_DIAL only opens the dialer with the data filled in, and tel is used as the intent's
     * data URI as given. The method returns without doing anything when CALL_PHONE is not granted.
     * Unlike the other bridge methods, it starts the activity straight from the bridge thread.
     */
    @JavascriptInterface
    public void call(String tel){
        final Intent phoneIntent = new Intent("android.intent.action.DIAL",
                Uri.parse(tel));
        //启动
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(phoneIntent);
    }
    /**
     * Starts a payment. The JSON argument goes to handleLeague, which stores the amount and order
     * id and posts createOrderPayment; the reply is handled under GET_SM_CREATE_PAYMENT in
     * onResponse.
     */
    @JavascriptInterface
    public void orderPay(final String data){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleLeague( data);
            }
        });

    }
    /**
     * Opens customer-service chat. getServiceId sends the user to login when there is no token;
     * otherwise it asks the server for a service id, and onResponse opens ChatActivity with it.
     */
    @JavascriptInterface
    public void comOnline(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getServiceId();
            }
        });

    }
    /**
     * Posts the order id to the purchase-success endpoint. onResponse reads only httpCode from
     * that reply.
     */
    @JavascriptInterface
    public void orderPayResult(final String orderId){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getOrderInfo(orderId);
            }
        });
    }
    /**
     * optString yields "" for missing keys, so a JSON object without orderId still posts, with an
     * empty id. Text that is not JSON prints the exception and posts nothing.
     */
    private void  handleLeague(String data){
        try {
            JSONObject jsonObject = new JSONObject(data);
            totalprice=jsonObject.optString("orderAmount");
            loginornot=jsonObject.optString("loginornot");
            orderId=jsonObject.optString("orderId");
            getBuyFunction(orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The single orderId field is posted; the reply comes back to onResponse tagged
     * GET_SM_CREATE_PAYMENT.
     */
    private void  getBuyFunction(String orderId){
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        JsonRequest.doPost(getClass(), "https://www.mall-app.example/app-web//newMall/payment/createOrderPayment",GET_SM_CREATE_PAYMENT,map,this,true);
    }

    private void  getOrderInfo(String orderId){
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        JsonRequest.doPost(getClass(), "https://www.mall-app.example/app-web//newMall/homeInfo/getSuccessPurchaseOrder",GET_SM_PAYMENT_SUCCESS,map,this,true);
    }
    /**
     * A null or blank token sends the user to login under REQUEST_CODE_IMAGE_CAPTURE, whose result
     * pushes the token into the top view. Nothing on that path repeats the chat request
     * afterwards.
     */
    private void getServiceId(){
        HashMap<String, String> param = new HashMap<>();
        if(PreferencesUtils.getString(getApplicationContext(), "token")==null||PreferencesUtils.getString(getApplicationContext(), "token").trim().equals("")){
            startActivityForResult(new Intent(this, NewLoginActivity.class), REQUEST_CODE_IMAGE_CAPTURE);
        }else {
            JsonRequest.doPost(getClass(), "https://www.mall-app.example/app-web/chat/getCustomerServiceId", GET_CHAT_SERVICE_ID,param,this,true);
        }
    }
    /**
     * Missing fields become "" through optString. The dialog always gets the same fixed logo image
     * URL, and malformed JSON prints the exception and shows no dialog.
     */
    private void  shareMethod(String data){
        try {
            JSONObject jsonObject = new JSONObject(data);
            title=jsonObject.optString("goodsName");
            shareText=jsonObject.optString("goodsIntroduction");
            shareUrl=jsonObject.optString("url");
            DialogUtils.showShareDialog(this,title, shareUrl, shareText, "https://www.mall-app.example/static-web//upload/personalCenter/logo.png");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches JsonRequest replies by the code given when the request was posted. Codes other
     * than 1, 3 and 4 fall through the switch with no effect.
     */
    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode) {
            case GET_SM_CREATE_PAYMENT:
                // A 200 reply with a data object carries paymentId. The dialog takes it together
                // with the totalprice saved by handleLeague. A 200 without data shows a
                // pre-payment failure toast, and any other code shows the server's msg.
                if (response.optInt("httpCode") == 200) {
                    payType=1;
                    if(response.optJSONObject("data")!=null){
                        paymentId=response.optJSONObject("data").optString("paymentId");
                        DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, 60, paymentId, totalprice,new PayDialog.onPayClick(){

                            // Reports success to the last-added child of mFrameLayout through the
                            // page's orderPayResult function, passing the orderId saved by
                            // handleLeague.
                            @Override
                            public void PaySuccess(String ten, String pay) {
                                ((WebView) mFrameLayout.getChildAt(mFrameLayout.getChildCount() - 1)).loadUrl("javascript:orderPayResult(\""+orderId+"\")");
                                ToastUtils.show(getApplicationContext(),"支付成功");
                            }

                            // Only a failure whose message equals the cancel text closes the
                            // page's pay popup through closepayPop. Every failure shows the same
                            // toast.
                            @Override
                            public void PayFailed(String failedMsg) {
                                if(failedMsg.equals("取消支付")){
                                    ((WebView) mFrameLayout.getChildAt(mFrameLayout.getChildCount() - 1)).loadUrl("javascript:closepayPop(\""+orderId+"\")");
                                }
                                ToastUtils.show(getApplicationContext(),"支付失败");
                            }
                        });
                    }else {
                        ToastUtils.show(getApplicationContext(),"预支付生成失败");
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_SM_PAYMENT_SUCCESS:
                response.optInt("httpCode");
                break;
            case GET_CHAT_SERVICE_ID:
                // On 200, the data object's customerServiceId is passed to ChatActivity along with
                // fixed type, title, avatar path and intentId values.
                if (response.optInt("httpCode") == 200) {
                    Intent intent= new Intent(this, ChatActivity.class);
                    intent.putExtra("storeUserId",response.optJSONObject("data").optString("customerServiceId"));
                    intent.putExtra("type",1);
                    intent.putExtra("title","在线客服");
                    intent.putExtra("avatarUrl","upload/kefu/pingtaikefu.png");
                    intent.putExtra("intentId","1");
                    startActivity(intent);
                } else {
                    ToastUtils.show(getApplicationContext(),  response.optString("msg"));
                }
                break;
        }
    }

    /**
     * Routes three kinds of result: the file chooser (0X13), login (REQUEST_CODE_IMAGE_CAPTURE),
     * and anything else, which is read as a payment result carrying pay_result. Only RESULT_OK
     * (-1) reaches these branches. A RESULT_CANCELED from any request answers any pending file
     * callback with null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==-1) {
            // Cancellations from the chooser arrive with RESULT_CANCELED and are answered by the
            // outer else-if at the end.
            if (requestCode == 0X13) {
                if (resultCode == RESULT_OK) {
                    if (uploadFile != null) {
                        // A missing Intent yields a null Uri, and the array callback then receives
                        // a one-element array holding null.
                        Uri result = data == null ? null : data.getData();
                        uploadFile.onReceiveValue(result);
                        uploadFile = null;
                    }
                    if (uploadFiles != null) {
                        Uri result = data == null ? null : data.getData();
                        uploadFiles.onReceiveValue(new Uri[]{result});
                        uploadFiles = null;
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    if (uploadFile != null) {
                        uploadFile.onReceiveValue(null);
                        uploadFile = null;
                    }
                    if (uploadFiles != null) {
                        uploadFiles.onReceiveValue(null);
                        uploadFiles = null;
                    }
                }
            } else if (requestCode == REQUEST_CODE_IMAGE_CAPTURE) {
                // The token goes to the last-added child. isTrustedUrl returns false on a null
                // URL, and && stops there before contains is called. For es_qyintro, the phone and
                // name are sent as well.
                WebView webView = (WebView) mFrameLayout.getChildAt(mFrameLayout.getChildCount() - 1);
                if (isTrustedUrl(webView.getUrl()) && webView.getUrl().contains("exstore/index/es_qyintro")) {
                    webView.loadUrl("javascript:appuserInfo('"+PreferencesUtils.getString(this, "token")+"','"+PreferencesUtils.getString(this, "mobilePhone")+"','"+PreferencesUtils.getString(this, "realName")+"')");
                } else if (isTrustedUrl(webView.getUrl())) {
                    webView.loadUrl("javascript:apptoken('" + PreferencesUtils.getString(getApplicationContext(), "token") + "')");
                }
            } else {
                if (data == null) {
                    return;
                }
                // pay_result is compared case-insensitively. A missing value becomes "" and
                // matches none of the three outcomes, so nothing is shown.
                String str = data.getExtras().getString("pay_result");
                if (str == null) {
                    str = "";
                }
                if (str.equalsIgnoreCase("success")) {
                    if (data.hasExtra("result_data")) {
                        String result = data.getExtras().getString("result_data");
                        // payType is set to 1 whenever a payment is created. A success carrying
                        // result_data therefore tells the last-added view through orderPayResult
                        // with the saved orderId, just as the dialog callback does.
                        if(payType==1){
                            ((WebView) mFrameLayout.getChildAt(mFrameLayout.getChildCount() - 1)).loadUrl("javascript:orderPayResult(\""+orderId+"\")");
                            ToastUtils.show(getApplicationContext(),"支付成功");
                        }
                    }

                } else if (str.equalsIgnoreCase("fail")) {
                    // Failure and cancellation show the same message.
                    ToastUtils.show(MyApplication.getContext(),"支付失败");
                } else if (str.equalsIgnoreCase("cancel")) {
                    ToastUtils.show(MyApplication.getContext(),"支付失败");
                }
            }
        }else if (resultCode == Activity.RESULT_CANCELED) {
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
            if (uploadFiles != null) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-empty startsWithTel means a tel: link opened the dialer. It is cleared first, so
        // this handling runs once per dial.
        if(!PreferencesUtils.getString(this, "startsWithTel", "").equals("")){
            PreferencesUtils.putString(this, "startsWithTel", "");
            // With isGoodsDetail set, the product detail view, found by its stored id, is revealed
            // and the rest are hidden.
            if(isGoodsDetail){
                int es_product_detail = PreferencesUtils.getInt(this, "exstore/products/es_product_detail", -1);  //商品详情
               for (int i=0;i<mFrameLayout.getChildCount();i++){
                   if(es_product_detail==mFrameLayout.getChildAt(i).getId()){
                       mFrameLayout.getChildAt(i).setVisibility(View.VISIBLE);
                   }else {
                       mFrameLayout.getChildAt(i).setVisibility(View.GONE);
                   }
               }
                isProductDetailGotoWhere=true;
                isGoodsDetail=false;
                Log.e("onResume的数量：", mFrameLayout.getChildCount()+ "onResume有详情进入");
            }else {
                // The tel: link stacked a blank view (id 0) before dialing, and removing the last
                // child takes it off the stack. This relies on that blank view still being the
                // last child.
                mFrameLayout.removeViewAt(mFrameLayout.getChildCount()-1);
                isRemoveTop=true;
                Log.e("onResume的数量：", mFrameLayout.getChildCount()+ "onResume有首页进入");
            }


        }
        Log.e("onResume的数量：", mFrameLayout.getChildCount()+ "onResume无");
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    /**
     * Layout that supplies frame_home, the container bound to mFrameLayout.
     */
    @Override
    public int setLayoutResID() {
        return R.layout.activity_new_mall;
    }



}
