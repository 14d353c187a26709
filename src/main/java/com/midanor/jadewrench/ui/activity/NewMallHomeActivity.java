/*
 * Runs a web shop inside one activity by giving each shop page its own WebView, stacking the views
 * in a FrameLayout and switching which one is visible. Each page URL is reduced to a page name
 * (splitData) and mapped to a numeric page id (setWebViewSeting). The id of each built view is
 * stored in preferences under that page name (saveDataUrlInfo), so a link to a page that already
 * has a view goes to interceptToDo instead of building a new one. The list webId is the back stack
 * of page ids: setBackSign rewrites it on every navigation, and onBackPressed or the page's
 * gobackHistoryWeb call unwinds it. Pages call native code through the messageJS bridge for login,
 * sharing, payment, dialing and customer chat, and native code answers by running page functions
 * such as apptoken and orderPayResult. On every link, setInitData runs before setBackSign, and
 * both run before the preference lookup, because the flags and keys they write decide which branch
 * is taken.
 */
package com.midanor.jadewrench.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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

public class NewMallHomeActivity extends BaseCommonActivity {

    private static final int REQUEST_CODE_PICK_IMAGE = 0;
    private static final int REQUEST_CODE_IMAGE_CAPTURE = 1;
    /**
     * url holds the address the screen was opened with, and isTrustedUrl compares every page host
     * against its host. totalprice, loginornot and orderId are filled from the page's orderPay
     * data. paymentId comes from the payment-creation reply, and title, shareText and shareUrl
     * come from share data. All start empty rather than null.
     */
    String url = "", loginornot = "", totalprice = "", orderId = "",
            shareUrl = "", paymentId = "", title = "", clickTitleUrl = "", shareText = "", shareImgUrl = "";
    /**
     * Request ids passed to JsonRequest.doPost and matched in the switch of onResponse. They only
     * need to differ from one another.
     */
    private static final int GET_SM_CREATE_PAYMENT = 1;
    private static final int GET_RC_SHARE_CONFIG = 2;
    private static final int GET_CHAT_SERVICE_ID = 3;
    private static final int GET_SM_PAYMENT_SUCCESS = 4;
    /**
     * Set to 1 when a payment is created. onActivityResult passes a successful payment result on
     * to the page only while it is 1.
     */
    private int payType = 1;
    private int defaultPageId = 9;
    /**
     * When true, the next back press finishes the activity instead of popping webId. setBackSign
     * sets it for the tab pages, saveDataUrlInfo sets it when a tab view is first built, and
     * setInitData clears it at the start of every link.
     */
    private boolean isCanGoBack = false;
    private boolean isGotoMine = false;
    private boolean isGotoHome = false;
    /**
     * Written by setBackSign and read by interceptToDo. When true, a page that already has a view
     * gets the new URL loaded into it, or is rebuilt for ids 5 and 16, instead of only being made
     * visible.
     */
    private boolean isLoadUrlAgain = false;
    private boolean isOrderGotoDetail = false;
    private boolean isSbmOrderGotoDetail = false;
    private boolean isAddressListGotoSbm = false;
    private boolean isAddressListGotoAddressAdd = false;
    private boolean isBillinfoGotoSbm = false;
    private boolean isPaySuccessGotoDetail = false;
    private boolean isOrderListGotoMime = false;
    private boolean isProjectListGotoSbm = false;
    private boolean isOrderDetailGotoOrderList = false;
    private boolean isOrderCacellGotoOrderList = false;
    private boolean isReLoad = false;
    private boolean isRemoveTop = false;
    private boolean isCategoryListGotoCategory = false;
    private boolean isSearchGotoWhere = false;
    private boolean isProductDetailGotoWhere = false;
    private boolean isOrderGotoDetailGotoHome = false;
    private boolean isGoodsDetail = false;
    private boolean isOrderDetailGotoMesscont = false;
    private String type = "1";
    /**
     * Back stack of page ids, with the most recent last. Values are the ids setWebViewSeting gives
     * views (1 to 23), so the top entry names the child of mFrameLayout to show. Most pushes are
     * skipped when the value already equals the top, so opening the same page twice in a row does
     * not grow the stack: [4] becomes [4,5], and a second push of 5 leaves [4,5].
     */
    private List<Integer> webId = new ArrayList<>();
    private ValueCallback valueCallback;
    /**
     * Pending file-chooser callbacks. uploadFile serves the single-Uri openFileChooser variants
     * and uploadFiles serves onShowFileChooser. onActivityResult answers each one once and then
     * sets it back to null.
     */
    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;
    private Intent mSourceIntent;
    /**
     * Progress indicator shown while the entry page loads and when the category tab view is built.
     * Every onPageFinished in the link chains dismisses it.
     */
    private ACProgressFlower dialog;
    /**
     * Set from the page through the noReturn bridge method.
     */
    int noReturnValue;
    /**
     * Holds one WebView per page opened on this screen. Each child's view id is its page id, which
     * is how webId entries, stored preference values and children are matched. Known pages are
     * shown and hidden rather than rebuilt when the user moves between them.
     */
    @BindView(R.id.frame_home)
    FrameLayout mFrameLayout;
    String code;


    @Override
    public int setLayoutResID() {
        return R.layout.activity_new_mall;
    }

    /**
     * Builds the entry page from the url extra and sets up the first link-handling chain. The
     * page-id keys are reset first because they persist across launches. A leftover id would make
     * the link handler look for a child that this new, empty layout does not have.
     */
    @Override
    public void initData() {

        // A new screen starts with an empty back stack. saveDataUrlInfo below pushes the entry
        // page's id only if the entry page is a tab.
        webId.clear();

        // Each key is a page name in the form splitData produces, and its value is the id of the
        // view built for that page. -1 means no view exists yet.
        PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/products/es_mall_category", -1);
        PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/order/es_order", -1);
        PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/myinfo/es_myinfo", -1);
        PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/index/es_index", -1);
        PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/myinfo/es_myorder", -1);
        PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/products/es_product_detail", -1);
        PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/myinfo/es_myorder_info", -1);
        PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/order/es_billinfo", -1);
        PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/order/es_sbm_order", -1);
        PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/order/es_pay_success", -1);
        PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/order/es_address_list", -1);
        PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/order/es_address_add", -1);
        PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/order/es_projects_list", -1);
        PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/order/es_order1", -1);
        PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/myinfo/es_myinfo_cacellorder", -1);
        PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/myinfo/es_myinfo_orderdetails", -1);
        PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/products/es_mall_categorylist", -1);
        PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/products/es_search", -1);
        // currentPage and isSbmToWhere are reset together with the page keys. saveDataUrlInfo
        // writes them again when the tab or order pages are built.
        PreferencesUtils.putInt(NewMallHomeActivity.this, "currentPage", -1);
        PreferencesUtils.putInt(NewMallHomeActivity.this, "isSbmToWhere", -1);

        // An empty value means no dialer was started from a tel: link. onResume acts only when
        // this holds a URL.
        PreferencesUtils.putString(NewMallHomeActivity.this, "startsWithTel", "");

        // Kept in the url field, which isTrustedUrl uses as the reference host for every later
        // page of this screen.
        url = getIntent().getStringExtra("url");

        String[] arrUrl = url.split(".html");

        String pageName = splitData(url, "exstore", ".html");

        // Empties the layout so the first view built here sits at index 0. The tab pruning in
        // setBackSign walks down only to index 1 and so never removes that view.
        mFrameLayout.removeAllViews();

        WebView webView = new WebView(this);
        // The entry page is treated as a root, so a back press while only it is open finishes the
        // activity.
        isCanGoBack = true;

        // Stores the entry page's id under its name and, for a tab page, pushes the id onto webId.
        // For a page name that matches no known page, nothing is stored and webId stays empty.
        saveDataUrlInfo(arrUrl, defaultPageId, pageName, url);

        // Built before setWebViewSeting because that method calls dialog.show() when the category
        // tab is built, and the dialog must exist by then.
        dialog = new ACProgressFlower.Builder(this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .fadeColor(Color.DKGRAY).build();
        // Gives the view its page id, adds it on top of the layout, applies the settings and
        // attaches the bridge if the URL passes isTrustedUrl.
        setWebViewSeting(webView, url, pageName, arrUrl);
        dialog.show();

        // First link handler of the chain for views built from the entry page. A link to a page
        // without a view gets a new WebView, whose own client is the next nested copy of this
        // handler. A link to a page that already has a view is passed to interceptToDo.
        webView.setWebViewClient(new WebViewClient() {
            // Runs when a page in the entry view has loaded, so its apptoken function exists and
            // can receive the stored login token. The token is sent only when the loaded page's
            // host passes isTrustedUrl.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (isTrustedUrl(url)) {
                    view.loadUrl("javascript:apptoken('" + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "')");
                }

                Log.e("加载完成:", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~666");
                // The progress dialog is closed after each page load, whichever view that page
                // belongs to.
                dialog.dismiss();
            }

            // Every path returns true, so this view never loads the link itself. The link is shown
            // in another view, dialled or passed to interceptToDo.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                // Clears the navigation flags left by the previous link before setBackSign sets
                // new ones. interceptToDo reads isLoadUrlAgain, so a leftover true would reload a
                // page that should only be shown.
                setInitData();

                // Declared final so the new view's inner client can use it. It hides the outer
                // arrUrl for the rest of this method.
                final String[] arrUrl = url.split(".html");

                final String pageName1 = splitData(url, "exstore", ".html");

                Log.e("exstore的1值:", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + pageName1);

                // Updates webId for the target page before any view is built or shown, so the
                // stack already names the page the user is going to.
                setBackSign(url, pageName1, arrUrl);

                // -1 means no view has been built for this page name on this screen, or its key
                // was reset by tab pruning.
                int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, pageName1, -1);

                // An order page with data after ".html" uses its own key, es_order1, so it gets a
                // separate view (id 13) instead of reusing the order tab's view (id 3).
                if (arrUrl.length > 1 && pageName1.equals("exstore/order/es_order")) {
                    savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_order1", -1);
                }

                // Build path: store the id, create and attach a view, give it the next handler
                // level, then load the link in it.
                if (savedWebId == -1) {

                    // A newly built page is not a root, so back presses pop webId instead of
                    // finishing. saveDataUrlInfo sets this back to true only for a tab page with
                    // no view yet.
                    isCanGoBack = false;
                    saveDataUrlInfo(arrUrl, defaultPageId, pageName1, url);
                    // The new view is added above the existing ones, which stay in the layout and
                    // keep their loaded pages.
                    WebView webView = new WebView(NewMallHomeActivity.this);
                    setWebViewSeting(webView, url, pageName1, arrUrl);
                    // Links followed inside the new view are handled by this nested copy, so each
                    // newly built view moves one level down the chain.
                    webView.setWebViewClient(new WebViewClient() {
                        // pageName1 here is the name captured when this view was built, not one
                        // recomputed from the finished URL. A redirect inside the view therefore
                        // keeps the first page's choice of script.
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);

                            // The es_qyintro and es_dzform pages receive the token, phone number
                            // and real name through appuserInfo. Other pages receive only the
                            // token, and only while trusted.
                            if (isTrustedUrl(url) && (pageName1.equals("exstore/index/es_qyintro")
                                    || pageName1.equals("exstore/index/es_dzform"))) {
                                view.loadUrl("javascript:appuserInfo(" + "'"
                                        + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "','"
                                        + PreferencesUtils.getString(NewMallHomeActivity.this, "mobilePhone") + "','"
                                        + PreferencesUtils.getString(NewMallHomeActivity.this, "realName") + "'" + ")");
                            } else if (isTrustedUrl(url)) {
                                view.loadUrl("javascript:apptoken('" + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "')");
                            }
                            dialog.dismiss();
                        }

                        // Second level of the same routing, used for links from views built by the
                        // first handler. The steps match the level above.
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                            setInitData();

                            // This arrUrl and pageName1 hide the enclosing ones, so the inner
                            // onPageFinished below captures this link's page name and not the
                            // parent's.
                            final String[] arrUrl = url.split(".html");

                            final String pageName1 = splitData(url, "exstore", ".html");

                            Log.e("exstore的1值:", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + pageName1);

                            setBackSign(url, pageName1, arrUrl);

                            int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, pageName1, -1);

                            if (arrUrl.length > 1 && pageName1.equals("exstore/order/es_order")) {
                                savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_order1", -1);
                            }

                            // Example: from the category tab with webId [2], a product-detail link
                            // with no view yet reaches this branch. setBackSign has pushed 14,
                            // giving [2,14]. saveDataUrlInfo stores 14 under es_product_detail and
                            // skips its own push because 14 is already present. A view with id 14
                            // is then built and loads the link.
                            if (savedWebId == -1) {

                                isCanGoBack = false;
                                saveDataUrlInfo(arrUrl, defaultPageId, pageName1, url);
                                WebView webView = new WebView(NewMallHomeActivity.this);
                                setWebViewSeting(webView, url, pageName1, arrUrl);
                                webView.setWebViewClient(new WebViewClient() {
                                    // isTrustedUrl is checked against the URL that actually
                                    // finished loading, not the link that built the view.
                                    @Override
                                    public void onPageFinished(WebView view, String url) {
                                        super.onPageFinished(view, url);


                                        if (isTrustedUrl(url) && (pageName1.equals("exstore/index/es_qyintro")
                                                || pageName1.equals("exstore/index/es_dzform"))) {
                                            view.loadUrl("javascript:appuserInfo(" + "'"
                                                    + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "','"
                                                    + PreferencesUtils.getString(NewMallHomeActivity.this, "mobilePhone") + "','"
                                                    + PreferencesUtils.getString(NewMallHomeActivity.this, "realName") + "'" + ")");
                                        } else if (isTrustedUrl(url)) {
                                            view.loadUrl("javascript:apptoken('" + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "')");
                                        }
                                        dialog.dismiss();
                                    }

                                    // Example: on the es_sbm_order page with webId [2,14,6],
                                    // opening es_billinfo pushes 9, giving [2,14,6,9]. Returning
                                    // later to es_sbm_order pops the 9 rather than pushing 6
                                    // again, giving [2,14,6].
                                    @Override
                                    public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                                        setInitData();

                                        final String[] arrUrl = url.split(".html");

                                        final String pageName1 = splitData(url, "exstore", ".html");

                                        Log.e("exstore的1值:", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + pageName1);

                                        setBackSign(url, pageName1, arrUrl);

                                        int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, pageName1, -1);

                                        if (arrUrl.length > 1 && pageName1.equals("exstore/order/es_order")) {
                                            savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_order1", -1);
                                        }

                                        // After tab pruning, setBackSign has reset the keys of the
                                        // pruned detail pages, so those pages come back through
                                        // this branch and are built anew.
                                        if (savedWebId == -1) {

                                            isCanGoBack = false;
                                            saveDataUrlInfo(arrUrl, defaultPageId, pageName1, url);
                                            WebView webView = new WebView(NewMallHomeActivity.this);
                                            setWebViewSeting(webView, url, pageName1, arrUrl);
                                            webView.setWebViewClient(new WebViewClient() {
                                                // The token and profile values are read from
                                                // preferences when each page finishes, so a login
                                                // completed after the view was built is used on the
                                                // view's next load.
                                                @Override
                                                public void onPageFinished(WebView view, String url) {
                                                    super.onPageFinished(view, url);

                                                    if (isTrustedUrl(url) && (pageName1.equals("exstore/index/es_qyintro")
                                                            || pageName1.equals("exstore/index/es_dzform"))) {
                                                        view.loadUrl("javascript:appuserInfo(" + "'"
                                                                + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "','"
                                                                + PreferencesUtils.getString(NewMallHomeActivity.this, "mobilePhone") + "','"
                                                                + PreferencesUtils.getString(NewMallHomeActivity.this, "realName") + "'" + ")");
                                                    } else if (isTrustedUrl(url)) {
                                                        view.loadUrl("javascript:apptoken('" + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "')");
                                                    }
                                                    dialog.dismiss();
                                                }

                                                // Example: with webId [2,14,6], opening
                                                // es_pay_success finds a top that is neither 8 nor
                                                // 5. The 6 is replaced by 10, giving [2,14,10], and
                                                // a back press then returns to the product view.
                                                @Override
                                                public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                                                    setInitData();

                                                    final String[] arrUrl = url.split(".html");

                                                    final String pageName1 = splitData(url, "exstore", ".html");

                                                    Log.e("exstore的1值:", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + pageName1);

                                                    setBackSign(url, pageName1, arrUrl);

                                                    int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, pageName1, -1);

                                                    if (arrUrl.length > 1 && pageName1.equals("exstore/order/es_order")) {
                                                        savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_order1", -1);
                                                    }

                                                    // Example: opening "exstore/order/es_order.html?x"
                                                    // with webId [3] pushes 13, giving [3,13].
                                                    // saveDataUrlInfo stores 13 under es_order1 and in
                                                    // isSbmToWhere, and the new view gets id 13.
                                                    if (savedWebId == -1) {

                                                        isCanGoBack = false;
                                                        saveDataUrlInfo(arrUrl, defaultPageId, pageName1, url);
                                                        WebView webView = new WebView(NewMallHomeActivity.this);
                                                        setWebViewSeting(webView, url, pageName1, arrUrl);
                                                        webView.setWebViewClient(new WebViewClient() {
                                                            // The script text is a javascript: URL loaded into
                                                            // the finished view, so it runs in that view's page
                                                            // context.
                                                            @Override
                                                            public void onPageFinished(WebView view, String url) {
                                                                super.onPageFinished(view, url);

                                                                if (isTrustedUrl(url) && (pageName1.equals("exstore/index/es_qyintro")
                                                                        || pageName1.equals("exstore/index/es_dzform"))) {
                                                                    view.loadUrl("javascript:appuserInfo(" + "'"
                                                                            + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "','"
                                                                            + PreferencesUtils.getString(NewMallHomeActivity.this, "mobilePhone") + "','"
                                                                            + PreferencesUtils.getString(NewMallHomeActivity.this, "realName") + "'" + ")");
                                                                } else if (isTrustedUrl(url)) {
                                                                    view.loadUrl("javascript:apptoken('" + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "')");
                                                                }
                                                                dialog.dismiss();
                                                            }

                                                            // Example: with webId ending [6,7,11], a link to
                                                            // es_address_list pops 11, leaving [6,7]. View 7
                                                            // already exists, and isLoadUrlAgain is still true,
                                                            // so interceptToDo loads the link into view 7 and
                                                            // shows it.
                                                            @Override
                                                            public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                                                                setInitData();

                                                                final String pageName1 = splitData(url, "exstore", ".html");

                                                                final String[] arrUrl = url.split(".html");
                                                                Log.e("exstore的1值:", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + pageName1);

                                                                setBackSign(url, pageName1, arrUrl);

                                                                int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, pageName1, -1);

                                                                if (arrUrl.length > 1 && pageName1.equals("exstore/order/es_order")) {
                                                                    savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_order1", -1);
                                                                }

                                                                // isCanGoBack is cleared before saveDataUrlInfo,
                                                                // which sets it back to true only when the target is
                                                                // a tab page without a view.
                                                                if (savedWebId == -1) {

                                                                    isCanGoBack = false;
                                                                    saveDataUrlInfo(arrUrl, defaultPageId, pageName1, url);
                                                                    WebView webView = new WebView(NewMallHomeActivity.this);
                                                                    setWebViewSeting(webView, url, pageName1, arrUrl);
                                                                    webView.setWebViewClient(new WebViewClient() {
                                                                        @Override
                                                                        public void onPageFinished(WebView view, String url) {
                                                                            super.onPageFinished(view, url);

                                                                            if (isTrustedUrl(url) && (pageName1.equals("exstore/index/es_qyintro")
                                                                                    || pageName1.equals("exstore/index/es_dzform"))) {
                                                                                view.loadUrl("javascript:appuserInfo(" + "'"
                                                                                        + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "','"
                                                                                        + PreferencesUtils.getString(NewMallHomeActivity.this, "mobilePhone") + "','"
                                                                                        + PreferencesUtils.getString(NewMallHomeActivity.this, "realName") + "'" + ")");
                                                                            } else if (isTrustedUrl(url)) {
                                                                                view.loadUrl("javascript:apptoken('" + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "')");
                                                                            }
                                                                            dialog.dismiss();
                                                                        }

                                                                        // Example: from a product detail with top 14,
                                                                        // opening es_myorder_info replaces the whole stack
                                                                        // with [4,5,8]. Back then walks through the order
                                                                        // list and the es_myinfo page instead of the
                                                                        // purchase pages.
                                                                        @Override
                                                                        public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                                                                            setInitData();

                                                                            final String[] arrUrl = url.split(".html");

                                                                            final String pageName1 = splitData(url, "exstore", ".html");

                                                                            Log.e("exstore的1值:", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + pageName1);

                                                                            setBackSign(url, pageName1, arrUrl);

                                                                            int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, pageName1, -1);

                                                                            if (arrUrl.length > 1 && pageName1.equals("exstore/order/es_order")) {
                                                                                savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_order1", -1);
                                                                            }

                                                                            // The view is configured and attached before its
                                                                            // client is set. Nothing loads until the loadUrl
                                                                            // call at the end of this branch, so no navigation
                                                                            // is missed.
                                                                            if (savedWebId == -1) {

                                                                                isCanGoBack = false;
                                                                                saveDataUrlInfo(arrUrl, defaultPageId, pageName1, url);
                                                                                WebView webView = new WebView(NewMallHomeActivity.this);
                                                                                setWebViewSeting(webView, url, pageName1, arrUrl);
                                                                                webView.setWebViewClient(new WebViewClient() {
                                                                                    @Override
                                                                                    public void onPageFinished(WebView view, String url) {
                                                                                        super.onPageFinished(view, url);

                                                                                        if (isTrustedUrl(url) && (pageName1.equals("exstore/index/es_qyintro")
                                                                                                || pageName1.equals("exstore/index/es_dzform"))) {
                                                                                            view.loadUrl("javascript:appuserInfo(" + "'"
                                                                                                    + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "','"
                                                                                                    + PreferencesUtils.getString(NewMallHomeActivity.this, "mobilePhone") + "','"
                                                                                                    + PreferencesUtils.getString(NewMallHomeActivity.this, "realName") + "'" + ")");
                                                                                        } else if (isTrustedUrl(url)) {
                                                                                            view.loadUrl("javascript:apptoken('" + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "')");
                                                                                        }
                                                                                        dialog.dismiss();
                                                                                    }

                                                                                    // Example: from the category tab [2], opening
                                                                                    // es_search gives [2,18]. A second search link from
                                                                                    // the search page keeps [2,18] because 18 is already
                                                                                    // on top, and interceptToDo loads the new query URL
                                                                                    // into view 18.
                                                                                    @Override
                                                                                    public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                                                                                        setInitData();

                                                                                        final String pageName1 = splitData(url, "exstore", ".html");

                                                                                        final String[] arrUrl = url.split(".html");
                                                                                        Log.e("exstore的1值:", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + pageName1);

                                                                                        setBackSign(url, pageName1, arrUrl);

                                                                                        int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, pageName1, -1);

                                                                                        if (arrUrl.length > 1 && pageName1.equals("exstore/order/es_order")) {
                                                                                            savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_order1", -1);
                                                                                        }

                                                                                        // A page name matching none of the known pages gives
                                                                                        // the new view id 0. The view is still shown on top,
                                                                                        // but no webId entry refers to it.
                                                                                        if (savedWebId == -1) {

                                                                                            isCanGoBack = false;
                                                                                            saveDataUrlInfo(arrUrl, defaultPageId, pageName1, url);
                                                                                            WebView webView = new WebView(NewMallHomeActivity.this);
                                                                                            setWebViewSeting(webView, url, pageName1, arrUrl);
                                                                                            webView.setWebViewClient(new WebViewClient() {
                                                                                                @Override
                                                                                                public void onPageFinished(WebView view, String url) {
                                                                                                    super.onPageFinished(view, url);

                                                                                                    if (isTrustedUrl(url) && (pageName1.equals("exstore/index/es_qyintro")
                                                                                                            || pageName1.equals("exstore/index/es_dzform"))) {
                                                                                                        view.loadUrl("javascript:appuserInfo(" + "'"
                                                                                                                + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "','"
                                                                                                                + PreferencesUtils.getString(NewMallHomeActivity.this, "mobilePhone") + "','"
                                                                                                                + PreferencesUtils.getString(NewMallHomeActivity.this, "realName") + "'" + ")");
                                                                                                    } else if (isTrustedUrl(url)) {
                                                                                                        view.loadUrl("javascript:apptoken('" + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "')");
                                                                                                    }
                                                                                                    dialog.dismiss();
                                                                                                }

                                                                                                // Example: with webId [1,22,23], a link to
                                                                                                // es_dzintro first removes the 23, giving [1,22].
                                                                                                // Since 22 is now the top, nothing more is pushed.
                                                                                                @Override
                                                                                                public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                                                                                                    setInitData();

                                                                                                    final String[] arrUrl = url.split(".html");

                                                                                                    final String pageName1 = splitData(url, "exstore", ".html");

                                                                                                    Log.e("exstore的1值:", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + pageName1);

                                                                                                    setBackSign(url, pageName1, arrUrl);

                                                                                                    int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, pageName1, -1);

                                                                                                    if (arrUrl.length > 1 && pageName1.equals("exstore/order/es_order")) {
                                                                                                        savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_order1", -1);
                                                                                                    }

                                                                                                    // Shown views are recognised by their stored id
                                                                                                    // alone. A page whose key is already set is never
                                                                                                    // built a second time from this level; it is shown
                                                                                                    // through interceptToDo.
                                                                                                    if (savedWebId == -1) {

                                                                                                        isCanGoBack = false;
                                                                                                        saveDataUrlInfo(arrUrl, defaultPageId, pageName1, url);
                                                                                                        WebView webView = new WebView(NewMallHomeActivity.this);
                                                                                                        setWebViewSeting(webView, url, pageName1, arrUrl);
                                                                                                        webView.setWebViewClient(new WebViewClient() {
                                                                                                            @Override
                                                                                                            public void onPageFinished(WebView view, String url) {
                                                                                                                super.onPageFinished(view, url);

                                                                                                                if (isTrustedUrl(url) && (pageName1.equals("exstore/index/es_qyintro")
                                                                                                                        || pageName1.equals("exstore/index/es_dzform"))) {
                                                                                                                    view.loadUrl("javascript:appuserInfo(" + "'"
                                                                                                                            + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "','"
                                                                                                                            + PreferencesUtils.getString(NewMallHomeActivity.this, "mobilePhone") + "','"
                                                                                                                            + PreferencesUtils.getString(NewMallHomeActivity.this, "realName") + "'" + ")");
                                                                                                                } else if (isTrustedUrl(url)) {
                                                                                                                    view.loadUrl("javascript:apptoken('" + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "')");
                                                                                                                }
                                                                                                                dialog.dismiss();
                                                                                                            }

                                                                                                            // Example: a link to es_index prunes every child
                                                                                                            // above index 0 except the tab views, resets the
                                                                                                            // detail keys and sets webId to [1] with isCanGoBack
                                                                                                            // true. If the home view exists, interceptToDo only
                                                                                                            // makes it visible, because the home branch cleared
                                                                                                            // isLoadUrlAgain.
                                                                                                            @Override
                                                                                                            public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                                                                                                                setInitData();

                                                                                                                final String pageName1 = splitData(url, "exstore", ".html");

                                                                                                                final String[] arrUrl = url.split(".html");
                                                                                                                Log.e("exstore的1值:", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + pageName1);

                                                                                                                setBackSign(url, pageName1, arrUrl);

                                                                                                                int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, pageName1, -1);

                                                                                                                if (arrUrl.length > 1 && pageName1.equals("exstore/order/es_order")) {
                                                                                                                    savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_order1", -1);
                                                                                                                }

                                                                                                                if (savedWebId == -1) {

                                                                                                                    isCanGoBack = false;
                                                                                                                    saveDataUrlInfo(arrUrl, defaultPageId, pageName1, url);
                                                                                                                    WebView webView = new WebView(NewMallHomeActivity.this);
                                                                                                                    setWebViewSeting(webView, url, pageName1, arrUrl);
                                                                                                                    webView.setWebViewClient(new WebViewClient() {
                                                                                                                        @Override
                                                                                                                        public void onPageFinished(WebView view, String url) {
                                                                                                                            super.onPageFinished(view, url);

                                                                                                                            if (isTrustedUrl(url) && (pageName1.equals("exstore/index/es_qyintro")
                                                                                                                                    || pageName1.equals("exstore/index/es_dzform"))) {
                                                                                                                                view.loadUrl("javascript:appuserInfo(" + "'"
                                                                                                                                        + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "','"
                                                                                                                                        + PreferencesUtils.getString(NewMallHomeActivity.this, "mobilePhone") + "','"
                                                                                                                                        + PreferencesUtils.getString(NewMallHomeActivity.this, "realName") + "'" + ")");
                                                                                                                            } else if (isTrustedUrl(url)) {
                                                                                                                                view.loadUrl("javascript:apptoken('" + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "')");
                                                                                                                            }
                                                                                                                            dialog.dismiss();
                                                                                                                        }

                                                                                                                        // Example: with webId [3,13], a link whose URL
                                                                                                                        // contains messcont pushes 19, giving [3,13,19]. It
                                                                                                                        // also sets isOrderListGotoMime and
                                                                                                                        // isOrderDetailGotoMesscont.
                                                                                                                        @Override
                                                                                                                        public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                                                                                                                            setInitData();

                                                                                                                            final String pageName1 = splitData(url, "exstore", ".html");

                                                                                                                            final String[] arrUrl = url.split(".html");
                                                                                                                            Log.e("exstore的1值:", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + pageName1);

                                                                                                                            setBackSign(url, pageName1, arrUrl);

                                                                                                                            int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, pageName1, -1);

                                                                                                                            if (arrUrl.length > 1 && pageName1.equals("exstore/order/es_order")) {
                                                                                                                                savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_order1", -1);
                                                                                                                            }

                                                                                                                            if (savedWebId == -1) {

                                                                                                                                isCanGoBack = false;
                                                                                                                                saveDataUrlInfo(arrUrl, defaultPageId, pageName1, url);
                                                                                                                                WebView webView = new WebView(NewMallHomeActivity.this);
                                                                                                                                setWebViewSeting(webView, url, pageName1, arrUrl);
                                                                                                                                webView.setWebViewClient(new WebViewClient() {
                                                                                                                                    @Override
                                                                                                                                    public void onPageFinished(WebView view, String url) {
                                                                                                                                        super.onPageFinished(view, url);

                                                                                                                                        if (isTrustedUrl(url) && (pageName1.equals("exstore/index/es_qyintro")
                                                                                                                                                || pageName1.equals("exstore/index/es_dzform"))) {
                                                                                                                                            view.loadUrl("javascript:appuserInfo(" + "'"
                                                                                                                                                    + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "','"
                                                                                                                                                    + PreferencesUtils.getString(NewMallHomeActivity.this, "mobilePhone") + "','"
                                                                                                                                                    + PreferencesUtils.getString(NewMallHomeActivity.this, "realName") + "'" + ")");
                                                                                                                                        } else if (isTrustedUrl(url)) {
                                                                                                                                            view.loadUrl("javascript:apptoken('" + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "')");
                                                                                                                                        }
                                                                                                                                        dialog.dismiss();
                                                                                                                                    }

                                                                                                                                    // Example: with webId [4,5,15], a link to
                                                                                                                                    // es_myinfo_orderdetails pushes nothing while 15 is
                                                                                                                                    // on top. A view with id 16 is still built if its
                                                                                                                                    // key is -1.
                                                                                                                                    @Override
                                                                                                                                    public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                                                                                                                                        setInitData();

                                                                                                                                        final String pageName1 = splitData(url, "exstore", ".html");

                                                                                                                                        final String[] arrUrl = url.split(".html");
                                                                                                                                        Log.e("exstore的1值:", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + pageName1);

                                                                                                                                        setBackSign(url, pageName1, arrUrl);

                                                                                                                                        int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, pageName1, -1);

                                                                                                                                        if (arrUrl.length > 1 && pageName1.equals("exstore/order/es_order")) {
                                                                                                                                            savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_order1", -1);
                                                                                                                                        }

                                                                                                                                        if (savedWebId == -1) {

                                                                                                                                            isCanGoBack = false;
                                                                                                                                            saveDataUrlInfo(arrUrl, defaultPageId, pageName1, url);
                                                                                                                                            WebView webView = new WebView(NewMallHomeActivity.this);
                                                                                                                                            setWebViewSeting(webView, url, pageName1, arrUrl);
                                                                                                                                            webView.setWebViewClient(new WebViewClient() {
                                                                                                                                                @Override
                                                                                                                                                public void onPageFinished(WebView view, String url) {
                                                                                                                                                    super.onPageFinished(view, url);

                                                                                                                                                    if (isTrustedUrl(url) && (pageName1.equals("exstore/index/es_qyintro")
                                                                                                                                                            || pageName1.equals("exstore/index/es_dzform"))) {
                                                                                                                                                        view.loadUrl("javascript:appuserInfo(" + "'"
                                                                                                                                                                + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "','"
                                                                                                                                                                + PreferencesUtils.getString(NewMallHomeActivity.this, "mobilePhone") + "','"
                                                                                                                                                                + PreferencesUtils.getString(NewMallHomeActivity.this, "realName") + "'" + ")");
                                                                                                                                                    } else if (isTrustedUrl(url)) {
                                                                                                                                                        view.loadUrl("javascript:apptoken('" + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "')");
                                                                                                                                                    }
                                                                                                                                                    dialog.dismiss();
                                                                                                                                                }

                                                                                                                                                // Example: a link to es_myorder while view 5 exists
                                                                                                                                                // reaches interceptToDo with isLoadUrlAgain true.
                                                                                                                                                // That removes view 5, resets its key and rebuilds
                                                                                                                                                // the page through goToMyorder.
                                                                                                                                                @Override
                                                                                                                                                public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                                                                                                                                                    setInitData();

                                                                                                                                                    final String pageName1 = splitData(url, "exstore", ".html");

                                                                                                                                                    final String[] arrUrl = url.split(".html");
                                                                                                                                                    Log.e("exstore的1值:", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + pageName1);

                                                                                                                                                    setBackSign(url, pageName1, arrUrl);

                                                                                                                                                    int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, pageName1, -1);

                                                                                                                                                    if (arrUrl.length > 1 && pageName1.equals("exstore/order/es_order")) {
                                                                                                                                                        savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_order1", -1);
                                                                                                                                                    }

                                                                                                                                                    if (savedWebId == -1) {

                                                                                                                                                        isCanGoBack = false;
                                                                                                                                                        saveDataUrlInfo(arrUrl, defaultPageId, pageName1, url);
                                                                                                                                                        WebView webView = new WebView(NewMallHomeActivity.this);
                                                                                                                                                        setWebViewSeting(webView, url, pageName1, arrUrl);
                                                                                                                                                        webView.setWebViewClient(new WebViewClient() {
                                                                                                                                                            @Override
                                                                                                                                                            public void onPageFinished(WebView view, String url) {
                                                                                                                                                                super.onPageFinished(view, url);

                                                                                                                                                                if (isTrustedUrl(url) && (pageName1.equals("exstore/index/es_qyintro")
                                                                                                                                                                        || pageName1.equals("exstore/index/es_dzform"))) {
                                                                                                                                                                    view.loadUrl("javascript:appuserInfo(" + "'"
                                                                                                                                                                            + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "','"
                                                                                                                                                                            + PreferencesUtils.getString(NewMallHomeActivity.this, "mobilePhone") + "','"
                                                                                                                                                                            + PreferencesUtils.getString(NewMallHomeActivity.this, "realName") + "'" + ")");
                                                                                                                                                                } else if (isTrustedUrl(url)) {
                                                                                                                                                                    view.loadUrl("javascript:apptoken('" + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "')");
                                                                                                                                                                }
                                                                                                                                                                dialog.dismiss();
                                                                                                                                                            }

                                                                                                                                                            // Example: with webId [2,14,6], a link to
                                                                                                                                                            // es_myorder_info replaces the top 6 with 8, giving
                                                                                                                                                            // [2,14,8].
                                                                                                                                                            @Override
                                                                                                                                                            public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                                                                                                                                                                setInitData();

                                                                                                                                                                final String pageName1 = splitData(url, "exstore", ".html");

                                                                                                                                                                final String[] arrUrl = url.split(".html");
                                                                                                                                                                Log.e("exstore的1值:", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + pageName1);

                                                                                                                                                                setBackSign(url, pageName1, arrUrl);

                                                                                                                                                                int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, pageName1, -1);

                                                                                                                                                                if (arrUrl.length > 1 && pageName1.equals("exstore/order/es_order")) {
                                                                                                                                                                    savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_order1", -1);
                                                                                                                                                                }

                                                                                                                                                                if (savedWebId == -1) {

                                                                                                                                                                    isCanGoBack = false;
                                                                                                                                                                    saveDataUrlInfo(arrUrl, defaultPageId, pageName1, url);
                                                                                                                                                                    WebView webView = new WebView(NewMallHomeActivity.this);
                                                                                                                                                                    setWebViewSeting(webView, url, pageName1, arrUrl);
                                                                                                                                                                    webView.setWebViewClient(new WebViewClient() {
                                                                                                                                                                        @Override
                                                                                                                                                                        public void onPageFinished(WebView view, String url) {
                                                                                                                                                                            super.onPageFinished(view, url);

                                                                                                                                                                            if (isTrustedUrl(url) && (pageName1.equals("exstore/index/es_qyintro")
                                                                                                                                                                                    || pageName1.equals("exstore/index/es_dzform"))) {
                                                                                                                                                                                view.loadUrl("javascript:appuserInfo(" + "'"
                                                                                                                                                                                        + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "','"
                                                                                                                                                                                        + PreferencesUtils.getString(NewMallHomeActivity.this, "mobilePhone") + "','"
                                                                                                                                                                                        + PreferencesUtils.getString(NewMallHomeActivity.this, "realName") + "'" + ")");
                                                                                                                                                                            } else if (isTrustedUrl(url)) {
                                                                                                                                                                                view.loadUrl("javascript:apptoken('" + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "')");
                                                                                                                                                                            }
                                                                                                                                                                            dialog.dismiss();
                                                                                                                                                                        }

                                                                                                                                                                        // Example: a URL containing listfrom sets isGotoMine
                                                                                                                                                                        // and clears isCanGoBack in setBackSign, on top of
                                                                                                                                                                        // whatever its page name adds to webId.
                                                                                                                                                                        @Override
                                                                                                                                                                        public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                                                                                                                                                                            setInitData();

                                                                                                                                                                            final String pageName1 = splitData(url, "exstore", ".html");

                                                                                                                                                                            final String[] arrUrl = url.split(".html");
                                                                                                                                                                            Log.e("exstore的1值:", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + pageName1);

                                                                                                                                                                            setBackSign(url, pageName1, arrUrl);

                                                                                                                                                                            int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, pageName1, -1);

                                                                                                                                                                            if (arrUrl.length > 1 && pageName1.equals("exstore/order/es_order")) {
                                                                                                                                                                                savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_order1", -1);
                                                                                                                                                                            }

                                                                                                                                                                            if (savedWebId == -1) {

                                                                                                                                                                                isCanGoBack = false;
                                                                                                                                                                                saveDataUrlInfo(arrUrl, defaultPageId, pageName1, url);
                                                                                                                                                                                WebView webView = new WebView(NewMallHomeActivity.this);
                                                                                                                                                                                setWebViewSeting(webView, url, pageName1, arrUrl);
                                                                                                                                                                                webView.setWebViewClient(new WebViewClient() {
                                                                                                                                                                                    @Override
                                                                                                                                                                                    public void onPageFinished(WebView view, String url) {
                                                                                                                                                                                        super.onPageFinished(view, url);

                                                                                                                                                                                        if (isTrustedUrl(url) && (pageName1.equals("exstore/index/es_qyintro")
                                                                                                                                                                                                || pageName1.equals("exstore/index/es_dzform"))) {
                                                                                                                                                                                            view.loadUrl("javascript:appuserInfo(" + "'"
                                                                                                                                                                                                    + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "','"
                                                                                                                                                                                                    + PreferencesUtils.getString(NewMallHomeActivity.this, "mobilePhone") + "','"
                                                                                                                                                                                                    + PreferencesUtils.getString(NewMallHomeActivity.this, "realName") + "'" + ")");
                                                                                                                                                                                        } else if (isTrustedUrl(url)) {
                                                                                                                                                                                            view.loadUrl("javascript:apptoken('" + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "')");
                                                                                                                                                                                        }
                                                                                                                                                                                        dialog.dismiss();
                                                                                                                                                                                    }

                                                                                                                                                                                    // The chain ends here. Returning false lets this
                                                                                                                                                                                    // deepest view load every link in place, with no new
                                                                                                                                                                                    // view and no change to webId.
                                                                                                                                                                                    @Override
                                                                                                                                                                                    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                                                                                                                                                                                        return false;
                                                                                                                                                                                    }
                                                                                                                                                                                });
                                                                                                                                                                                // A tel: link opens the dialer instead of loading in
                                                                                                                                                                                // the new view. The URL is stored so onResume
                                                                                                                                                                                // removes that empty view when the user comes back.
                                                                                                                                                                                if (url.startsWith("tel:")) {
                                                                                                                                                                                    PreferencesUtils.putString(NewMallHomeActivity.this, "startsWithTel", url);
                                                                                                                                                                                    Intent telIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                                                                                                                                                                    startActivity(telIntent);
                                                                                                                                                                                    return true;
                                                                                                                                                                                } else {
                                                                                                                                                                                    // Loads the link in the view just built. Its
                                                                                                                                                                                    // onPageFinished then sends the token and closes the
                                                                                                                                                                                    // dialog.
                                                                                                                                                                                    webView.loadUrl(url);
                                                                                                                                                                                }

                                                                                                                                                                            } else {
                                                                                                                                                                                // The target page already has a view, so
                                                                                                                                                                                // interceptToDo decides whether to only show it,
                                                                                                                                                                                // load this URL into it, or rebuild it.
                                                                                                                                                                                interceptToDo(savedWebId, url);
                                                                                                                                                                            }
                                                                                                                                                                            return true;
                                                                                                                                                                        }
                                                                                                                                                                    });
                                                                                                                                                                    if (url.startsWith("tel:")) {
                                                                                                                                                                        PreferencesUtils.putString(NewMallHomeActivity.this, "startsWithTel", url);
                                                                                                                                                                        Intent telIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                                                                                                                                                        startActivity(telIntent);
                                                                                                                                                                        return true;
                                                                                                                                                                    } else {
                                                                                                                                                                        webView.loadUrl(url);
                                                                                                                                                                    }

                                                                                                                                                                } else {
                                                                                                                                                                    interceptToDo(savedWebId, url);
                                                                                                                                                                }
                                                                                                                                                                return true;
                                                                                                                                                            }
                                                                                                                                                        });
                                                                                                                                                        if (url.startsWith("tel:")) {
                                                                                                                                                            PreferencesUtils.putString(NewMallHomeActivity.this, "startsWithTel", url);
                                                                                                                                                            Intent telIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                                                                                                                                            startActivity(telIntent);
                                                                                                                                                            return true;
                                                                                                                                                        } else {
                                                                                                                                                            webView.loadUrl(url);
                                                                                                                                                        }

                                                                                                                                                    } else {
                                                                                                                                                        interceptToDo(savedWebId, url);
                                                                                                                                                    }
                                                                                                                                                    return true;
                                                                                                                                                }
                                                                                                                                            });
                                                                                                                                            if (url.startsWith("tel:")) {
                                                                                                                                                PreferencesUtils.putString(NewMallHomeActivity.this, "startsWithTel", url);
                                                                                                                                                Intent telIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                                                                                                                                startActivity(telIntent);
                                                                                                                                                return true;
                                                                                                                                            } else {
                                                                                                                                                webView.loadUrl(url);
                                                                                                                                            }

                                                                                                                                        } else {
                                                                                                                                            interceptToDo(savedWebId, url);
                                                                                                                                        }
                                                                                                                                        return true;
                                                                                                                                    }
                                                                                                                                });
                                                                                                                                if (url.startsWith("tel:")) {
                                                                                                                                    PreferencesUtils.putString(NewMallHomeActivity.this, "startsWithTel", url);
                                                                                                                                    Intent telIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                                                                                                                    startActivity(telIntent);
                                                                                                                                    return true;
                                                                                                                                } else {
                                                                                                                                    webView.loadUrl(url);
                                                                                                                                }

                                                                                                                            } else {
                                                                                                                                interceptToDo(savedWebId, url);
                                                                                                                            }
                                                                                                                            return true;
                                                                                                                        }
                                                                                                                    });
                                                                                                                    if (url.startsWith("tel:")) {
                                                                                                                        PreferencesUtils.putString(NewMallHomeActivity.this, "startsWithTel", url);
                                                                                                                        Intent telIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                                                                                                        startActivity(telIntent);
                                                                                                                        return true;
                                                                                                                    } else {
                                                                                                                        webView.loadUrl(url);
                                                                                                                    }

                                                                                                                } else {
                                                                                                                    interceptToDo(savedWebId, url);
                                                                                                                }
                                                                                                                return true;
                                                                                                            }
                                                                                                        });
                                                                                                        if (url.startsWith("tel:")) {

                                                                                                            PreferencesUtils.putString(NewMallHomeActivity.this, "startsWithTel", url);

                                                                                                            Intent telIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                                                                                            startActivity(telIntent);
                                                                                                            return true;
                                                                                                        } else {
                                                                                                            webView.loadUrl(url);
                                                                                                        }

                                                                                                    } else {
                                                                                                        interceptToDo(savedWebId, url);
                                                                                                    }
                                                                                                    return true;
                                                                                                }
                                                                                            });
                                                                                            if (url.startsWith("tel:")) {

                                                                                                PreferencesUtils.putString(NewMallHomeActivity.this, "startsWithTel", url);

                                                                                                Intent telIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                                                                                startActivity(telIntent);
                                                                                                return true;
                                                                                            } else {
                                                                                                webView.loadUrl(url);
                                                                                            }

                                                                                        } else {
                                                                                            interceptToDo(savedWebId, url);
                                                                                        }
                                                                                        return true;
                                                                                    }
                                                                                });
                                                                                if (url.startsWith("tel:")) {
                                                                                    PreferencesUtils.putString(NewMallHomeActivity.this, "startsWithTel", url);
                                                                                    Intent telIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                                                                    startActivity(telIntent);
                                                                                    return true;
                                                                                } else {
                                                                                    webView.loadUrl(url);
                                                                                }

                                                                            } else {
                                                                                interceptToDo(savedWebId, url);
                                                                            }
                                                                            return true;
                                                                        }
                                                                    });
                                                                    if (url.startsWith("tel:")) {
                                                                        PreferencesUtils.putString(NewMallHomeActivity.this, "startsWithTel", url);
                                                                        Intent telIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                                                        startActivity(telIntent);
                                                                        return true;
                                                                    } else {
                                                                        webView.loadUrl(url);
                                                                    }

                                                                } else {
                                                                    interceptToDo(savedWebId, url);
                                                                }
                                                                return true;
                                                            }
                                                        });
                                                        if (url.startsWith("tel:")) {
                                                            PreferencesUtils.putString(NewMallHomeActivity.this, "startsWithTel", url);
                                                            Intent telIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                                            startActivity(telIntent);
                                                            return true;
                                                        } else {
                                                            webView.loadUrl(url);
                                                        }

                                                    } else {
                                                        interceptToDo(savedWebId, url);
                                                    }
                                                    return true;
                                                }
                                            });
                                            if (url.startsWith("tel:")) {
                                                PreferencesUtils.putString(NewMallHomeActivity.this, "startsWithTel", url);
                                                Intent telIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                                startActivity(telIntent);
                                                return true;
                                            } else {
                                                webView.loadUrl(url);
                                            }

                                        } else {
                                            interceptToDo(savedWebId, url);
                                        }
                                        return true;
                                    }

                                });
                                // Unlike the other levels, this tel: branch has no early return;
                                // it reaches the shared return true below with the same effect.
                                if (url.startsWith("tel:")) {
                                    PreferencesUtils.putString(NewMallHomeActivity.this, "startsWithTel", url);
                                    Intent telIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                    startActivity(telIntent);
                                } else {
                                    webView.loadUrl(url);
                                }

                            } else {
                                interceptToDo(savedWebId, url);
                            }
                            return true;
                        }
                    });
                    // A tel: link still gets a view built for it, with page id 0 because its page
                    // name is empty. The number is stored in startsWithTel so onResume can remove
                    // that view once the dialer returns.
                    if (url.startsWith("tel:")) {
                        PreferencesUtils.putString(NewMallHomeActivity.this, "startsWithTel", url);
                        Intent telIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        startActivity(telIntent);
                        return true;
                    } else {
                        webView.loadUrl(url);
                    }

                } else {
                    // The target page already has a view. interceptToDo shows it, and also loads
                    // the new URL when setBackSign left isLoadUrlAgain true.
                    interceptToDo(savedWebId, url);
                }
                return true;
            }
        });
        // The client is attached before the first load, so the entry page's own onPageFinished
        // sends the token and closes the dialog.
        webView.loadUrl(url);
    }

    /**
     * Rewrites webId and the navigation flags for the page a link is about to open, before any
     * view is built or shown. Tab pages (es_index, es_mall_category, es_myinfo and the plain
     * es_order) reset the stack to their own id and prune detail views. Other pages push their id,
     * or replace or pop the top according to the page they come from.
     */
    public void setBackSign(String url, String pageName1, String[] arrUrl) {

        // Stored view ids of the four tab pages, used to decide which children survive pruning. A
        // tab without a view reads -1, which matches no child id.
        int indexWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/products/es_mall_category", -1);
        int orderWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_order", -1);
        int mimeWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/myinfo/es_myinfo", -1);
        int homeId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/index/es_index", -1);

        Log.e("~~~~~~~~~~webIdlist的数量：", "" + webId.size());
        Log.e("~~~~~~~~~~webIdlist的值：", webId.toString());
        // Set for every link. Only the es_index and es_mall_category branches below clear it, so
        // by default interceptToDo loads the new URL into an existing view.
        isLoadUrlAgain = true;
        // Pages 19 to 21 are matched on the whole URL or page name. messcont also marks the
        // order-related flags, while es_qyintro and es_storeintro set isRemoveTop.
        if (url.contains("messcont") || pageName1.equals("exstore/index/es_qyintro") || pageName1.equals("exstore/index/es_storeintro")) {
            if (url.contains("messcont")) {
                isLoadUrlAgain = true;

                // The empty-list push comes first so that get(size - 1) below never runs on an
                // empty list. With [] the result is [19], and the second check then sees 19 and
                // adds nothing.
                if (webId.size() == 0) {
                    webId.add(19);
                }
                if (webId.get(webId.size() - 1) != 19) {
                    webId.add(19);
                }

                isOrderListGotoMime = true;

                isOrderDetailGotoMesscont = true;
            } else {
                isRemoveTop = true;
            }

            if (url.contains("exstore/index/es_qyintro")) {
                if (webId.size() == 0) {
                    webId.add(20);
                }
                if (webId.get(webId.size() - 1) != 20) {
                    webId.add(20);
                }
            }
            if (url.contains("exstore/index/es_storeintro")) {

                if (webId.size() == 0) {
                    webId.add(21);
                }
                if (webId.get(webId.size() - 1) != 21) {
                    webId.add(21);
                }
            }
        }

        // A URL containing listfrom makes the next back press pop webId rather than finish,
        // whatever page it names.
        if (url.contains("listfrom")) {
            isLoadUrlAgain = true;
            isGotoMine = true;
            isCanGoBack = false;

        }
        // Opening a tab page discards the detail views stacked above it.
        if (pageName1.equals("exstore/index/es_index") || pageName1.equals("exstore/products/es_mall_category")
                || pageName1.equals("exstore/myinfo/es_myinfo")) {


            // Walks children from the top down to index 1, so the first view added to the layout
            // always stays. Removing child i leaves the lower indices, which are still to be
            // visited, unchanged.
            for (int i = mFrameLayout.getChildCount() - 1; i > 0; i--) {

                // Children whose id equals one of the four tab ids are kept by the empty branch.
                // Every other child is removed.
                if (mFrameLayout.getChildAt(i).getId() == homeId
                        || mFrameLayout.getChildAt(i).getId() == indexWebId
                        || mFrameLayout.getChildAt(i).getId() == orderWebId
                        || mFrameLayout.getChildAt(i).getId() == mimeWebId) {

                } else {
                    mFrameLayout.removeViewAt(i);
                }

                // These resets are inside the loop, so they run once per child checked and not at
                // all when the layout has only one child. After them, a later link to one of these
                // pages builds a fresh view.
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/myinfo/es_myorder", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/products/es_product_detail", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/myinfo/es_myorder_info", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/order/es_billinfo", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/order/es_sbm_order", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/order/es_pay_success", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/order/es_address_list", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/order/es_address_add", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/order/es_projects_list", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/order/es_order1", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/myinfo/es_myinfo_cacellorder", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/myinfo/es_myinfo_orderdetails", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/products/es_mall_categorylist", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/products/es_search", -1);
            }

            // Home resets the back stack to [1] and makes the next back press final. Clearing
            // isLoadUrlAgain makes interceptToDo only show the existing home view.
            if (pageName1.equals("exstore/index/es_index")) {
                webId.clear();
                webId.add(1);
                isCanGoBack = true;
                isLoadUrlAgain = false;
            }
            // The category tab likewise becomes the sole stack entry, [2], and is shown without
            // reloading.
            if (pageName1.equals("exstore/products/es_mall_category")) {
                isCanGoBack = true;
                isLoadUrlAgain = false;
                webId.clear();
                webId.add(2);
            }

        }

        // The plain order tab, with nothing after ".html", gets the same pruning as the tab pages
        // above, and the stack becomes [3].
        if (pageName1.equals("exstore/order/es_order") && arrUrl.length == 1) {

            for (int i = mFrameLayout.getChildCount() - 1; i > 0; i--) {

                if (mFrameLayout.getChildAt(i).getId() == homeId
                        || mFrameLayout.getChildAt(i).getId() == indexWebId
                        || mFrameLayout.getChildAt(i).getId() == orderWebId
                        || mFrameLayout.getChildAt(i).getId() == mimeWebId) {

                } else {
                    mFrameLayout.removeViewAt(i);
                }

                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/myinfo/es_myorder", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/products/es_product_detail", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/myinfo/es_myorder_info", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/order/es_billinfo", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/order/es_sbm_order", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/order/es_pay_success", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/order/es_address_list", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/order/es_address_add", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/order/es_projects_list", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/order/es_order1", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/myinfo/es_myinfo_cacellorder", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/myinfo/es_myinfo_orderdetails", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/products/es_mall_categorylist", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/products/es_search", -1);
            }
            webId.clear();
            webId.add(3);
            isCanGoBack = true;
        }
        // Restores isLoadUrlAgain for these pages, so an existing view for them always receives
        // the new URL.
        if (pageName1.equals("exstore/order/es_order") || pageName1.equals("exstore/myinfo/es_myinfo") || pageName1.equals("exstore/myinfo/es_myorder")) {
            isLoadUrlAgain = true;
        }
        // The es_myinfo tab becomes the only stack entry, [4], and a back press from it finishes
        // the activity.
        if (pageName1.equals("exstore/myinfo/es_myinfo")) {
            isCanGoBack = true;
            webId.clear();
            webId.add(4);
        }

        if (pageName1.equals("exstore/myinfo/es_myorder")) {
            if (webId.size() == 0) {
                webId.add(5);

            }
            if (webId.get(webId.size() - 1) != 5) {
                webId.add(5);
            }
        }

        // The es_sbm_order page (6) is the point the order pages return to. Its handling depends
        // on which page is currently on top.
        if (pageName1.equals("exstore/order/es_sbm_order")) {
            Log.e("~~~~~~~~~~webIdlist的数量：", "" + webId.size());
            if (webId.size() == 0) {
                webId.add(6);
            }
            // Coming back from es_billinfo (9), es_address_list (7) or es_projects_list (12), the
            // top is popped and the submit page's 6 underneath becomes the top again. Example:
            // [2,14,6,7] becomes [2,14,6].
            if (webId.get(webId.size() - 1) == 9 || webId.get(webId.size() - 1) == 7 || webId.get(webId.size() - 1) == 12) {
                webId.remove(webId.size() - 1);

            } else if (webId.get(webId.size() - 1) == 11) {
                // Coming back from es_address_add (11), the 11 is popped and a 6 is pushed unless
                // 6 is already on top, so [6,11] becomes [6] and [7,11] becomes [7,6].
                webId.remove(webId.size() - 1);
                if (webId.isEmpty() || webId.get(webId.size() - 1) != 6) {
                    webId.add(6);
                }
            } else {
                // Any other page before it simply gets 6 pushed, unless 6 is already on top.
                if (webId.get(webId.size() - 1) != 6) {
                    webId.add(6);
                }
            }
        }
        if (pageName1.equals("exstore/order/es_address_list")) {
            if (webId.size() == 0) {
                webId.add(7);
            }
            // Returning from es_address_add (11) pops it, uncovering the 7 that led there.
            // Otherwise 7 is pushed unless it is already on top.
            if (webId.get(webId.size() - 1) == 11) {
                webId.remove(webId.size() - 1);
            } else {
                if (webId.get(webId.size() - 1) != 7) {
                    webId.add(7);
                }
            }

        }
        if (pageName1.equals("exstore/myinfo/es_myorder_info")) {
            if (webId.size() == 0) {
                webId.add(8);
            }

            // When reached from es_product_detail (14) or es_pay_success (10), the stack is
            // replaced by [4,5,8]. Back then leads to the es_myorder and es_myinfo pages rather
            // than through the purchase pages.
            if (webId.get(webId.size() - 1) == 14 || webId.get(webId.size() - 1) == 10) {

                webId.clear();
                webId.add(4);
                webId.add(5);
                webId.add(8);
            } else if (webId.get(webId.size() - 1) == 6) {

                // Reached from es_sbm_order, the 6 is replaced so the submit page drops out of the
                // back path: [2,14,6] becomes [2,14,8].
                webId.remove(webId.size() - 1);
                webId.add(8);
            } else if (webId.get(webId.size() - 1) != 8) {

                webId.add(8);
            }
        }
        if (pageName1.equals("exstore/order/es_billinfo")) {
            if (webId.size() == 0) {
                webId.add(9);
            }

            if (webId.get(webId.size() - 1) != 9) {
                webId.add(9);
            }
        }
        // es_pay_success (10) is pushed above an order page (8 or 5) and otherwise replaces the
        // top. Example: [2,14,6] becomes [2,14,10]; an empty list becomes [10], then has its top
        // replaced by 10 again.
        if (pageName1.equals("exstore/order/es_pay_success")) {
            Log.e("webId.toString()id数量：", webId.toString() + "webId.toString()");
            if (webId.size() == 0) {
                webId.add(10);
            }
            if (webId.get(webId.size() - 1) == 8 || webId.get(webId.size() - 1) == 5) {
                if (webId.get(webId.size() - 1) != 10) {
                    webId.add(10);
                }
            } else {
                webId.remove(webId.size() - 1);
                webId.add(10);
            }
        }
        if (pageName1.equals("exstore/order/es_address_add")) {
            if (webId.size() == 0) {
                webId.add(11);
            }

            if (webId.get(webId.size() - 1) != 11) {
                webId.add(11);
            }
        }
        // The order page with data after ".html" stacks as 13 above whatever led to it, separate
        // from the order tab's 3.
        if (pageName1.equals("exstore/order/es_order") && arrUrl.length > 1) {

            if (webId.size() == 0) {
                webId.add(13);
            }

            if (webId.get(webId.size() - 1) != 13) {
                webId.add(13);
            }

            Log.e("split.length>1的数量：", "currentPage返回----" + arrUrl.toString());
        }

        if (pageName1.equals("exstore/order/es_projects_list")) {

            if (webId.size() == 0) {
                webId.add(12);
            }

            if (webId.get(webId.size() - 1) != 12) {
                webId.add(12);
            }
        }

        if (pageName1.equals("exstore/products/es_product_detail")) {

            if (webId.size() == 0) {
                webId.add(14);
            }

            if (webId.get(webId.size() - 1) != 14) {
                webId.add(14);
            }
        }

        if (pageName1.equals("exstore/myinfo/es_myinfo_cacellorder")) {

            if (webId.size() == 0) {
                webId.add(15);
            }

            if (webId.get(webId.size() - 1) != 15) {
                webId.add(15);
            }
        }
        // Nothing is pushed while es_myinfo_cacellorder (15) is on top, so [4,5,15] is left as it
        // is.
        if (pageName1.equals("exstore/myinfo/es_myinfo_orderdetails")) {
            if (webId.size() == 0) {
                webId.add(16);
            }

            if (webId.get(webId.size() - 1) != 15) {
                if (webId.get(webId.size() - 1) != 16) {
                    webId.add(16);
                }
            }
        }

        if (pageName1.equals("exstore/products/es_mall_categorylist")) {

            if (webId.size() == 0) {
                webId.add(17);
            }

            if (webId.get(webId.size() - 1) != 17) {
                webId.add(17);
            }
        }

        if (pageName1.equals("exstore/products/es_search")) {

            if (webId.size() == 0) {
                webId.add(18);
            }

            if (webId.get(webId.size() - 1) != 18) {
                webId.add(18);
            }
        }
        // Any earlier 23 is removed wherever it sits, so going back to es_dzintro drops es_dzform
        // from the stack before 22 is pushed.
        if (pageName1.equals("exstore/index/es_dzintro")) {

            if (webId.contains(23)) {
                int indexOf = webId.indexOf(23);
                webId.remove(indexOf);
            }
            if (webId.size() == 0) {
                webId.add(22);
            }
            if (webId.get(webId.size() - 1) != 22) {
                webId.add(22);
            }
        }

        if (pageName1.equals("exstore/index/es_dzform")) {

            if (webId.size() == 0) {
                webId.add(23);
            }

            if (webId.get(webId.size() - 1) != 23) {
                webId.add(23);
            }
        }
    }

    /**
     * Clears the per-link flags at the start of every link, before setBackSign sets the ones that
     * apply. isGotoMine, isGoodsDetail and isOrderDetailGotoMesscont are not reset here and keep
     * their values across links.
     */
    public void setInitData() {
        isCanGoBack = false;
        isGotoHome = false;
        isLoadUrlAgain = false;
        isOrderGotoDetail = false;
        isSbmOrderGotoDetail = false;
        isAddressListGotoSbm = false;
        isAddressListGotoAddressAdd = false;
        isBillinfoGotoSbm = false;
        isPaySuccessGotoDetail = false;
        isOrderListGotoMime = false;
        isProjectListGotoSbm = false;
        isOrderDetailGotoOrderList = false;
        isOrderCacellGotoOrderList = false;
        isReLoad = false;
        isRemoveTop = false;
        isCategoryListGotoCategory = false;
        isSearchGotoWhere = false;
        isProductDetailGotoWhere = false;
        isOrderGotoDetailGotoHome = false;
    }

    public String splitData(String url, String start, String end) {
        String pageName = "";
        if (url.contains("exstore") && url.lastIndexOf(end) > url.indexOf(start)) {
            int indexStart = url.indexOf(start);

            int indexEnd = url.lastIndexOf(end);


            pageName = url.substring(indexStart, indexEnd);
        }
        return pageName;
    }

    private boolean isTrustedUrl(String pageUrl) {
        // Reads the url field, the entry URL set in initData, not a page URL, so the reference
        // host stays fixed for the life of the screen. A URL with no authority part, such as a
        // tel: link, gives a null host.
        String host = Uri.parse(url).getHost();
        String pageHost = Uri.parse(pageUrl).getHost();
        // Pages from the opening link's host, or from the shop host this screen loads its own
        // pages from, are trusted.
        return "shop.example".equals(pageHost) || (host == null ? pageHost == null : host.equals(pageHost));
    }

    /**
     * Prepares a new WebView for a page and adds it on top of the layout. The page id is chosen
     * from the page name and URL and becomes the view id, which is how the rest of the class finds
     * this view later.
     */
    @SuppressLint("JavascriptInterface")
    public void setWebViewSeting(WebView webView, String url, String pageName1, String[] arrUrl) {

        // Stays 0 for any page not listed, for example a tel: link. Such a view matches no webId
        // entry.
        int id = 0;

        if (pageName1.equals("exstore/index/es_index")) {
            id = 1;
        } else if (pageName1.equals("exstore/products/es_mall_category")) {
            // The category tab also shows the progress dialog, which its onPageFinished later
            // dismisses.
            dialog.show();
            id = 2;
        } else if (pageName1.equals("exstore/order/es_order") && arrUrl.length == 1) {

            id = 3;

        } else if (pageName1.equals("exstore/myinfo/es_myinfo")) {
            id = 4;
        } else if (pageName1.equals("exstore/myinfo/es_myorder")) {
            id = 5;
        } else if (pageName1.equals("exstore/order/es_sbm_order")) {
            id = 6;
        } else if (pageName1.equals("exstore/order/es_address_list")) {
            id = 7;
        } else if (pageName1.equals("exstore/myinfo/es_myorder_info")) {
            id = 8;
        } else if (pageName1.equals("exstore/order/es_billinfo")) {
            id = 9;
        } else if (pageName1.equals("exstore/order/es_pay_success")) {
            id = 10;
        } else if (pageName1.equals("exstore/order/es_address_add")) {
            id = 11;
        } else if (pageName1.equals("exstore/order/es_projects_list")) {
            id = 12;
        } else if (pageName1.equals("exstore/order/es_order") && arrUrl.length > 1) {
            id = 13;
        } else if (pageName1.equals("exstore/products/es_product_detail")) {
            id = 14;
        } else if (pageName1.equals("exstore/myinfo/es_myinfo_cacellorder")) {
            id = 15;
        } else if (pageName1.equals("exstore/myinfo/es_myinfo_orderdetails")) {
            id = 16;
        } else if (pageName1.equals("exstore/products/es_mall_categorylist")) {
            id = 17;
        } else if (pageName1.equals("exstore/products/es_search")) {
            id = 18;
        } else if (url.contains("messcont")) {
            id = 19;
        } else if (url.contains("exstore/index/es_qyintro")) {
            id = 20;
        } else if (url.contains("exstore/index/es_storeintro")) {
            id = 21;
        } else if (pageName1.equals("exstore/index/es_dzintro")) {
            id = 22;
        } else if (pageName1.equals("exstore/index/es_dzform")) {
            id = 23;
        }

        // Page ids run from 0 to 23 and serve directly as view ids. interceptToDo, onBackPressed,
        // goToMine and the tab pruning all find views by comparing getId with these numbers.
        webView.setId(id);
        // The new view becomes the last child. FrameLayout draws later children over earlier ones,
        // so it covers every older page even before visibilities change.
        mFrameLayout.addView(webView);

        WebSettings webSettings = webView.getSettings();

        // JavaScript is required both for the bridge calls from the page and for the apptoken and
        // appuserInfo scripts loaded into it.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK uses cached resources whenever they exist, even expired ones,
        // and goes to the network only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // Appended with no separator, so pages see the default user-agent text immediately
        // followed by this marker.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "ybsandroid");
        webView.setWebChromeClient(new WebChromeClient());
        // This second client replaces the plain one set on the previous line, so only the
        // file-chooser handling below takes effect.
        webView.setWebChromeClient(new WebChromeClient() {


            // Every chooser entry point stores its callback and opens the same picker.
            // onActivityResult then answers whichever callback is set.
            public void openFileChooser(ValueCallback<Uri> uploadMsgs) {

                Log.i("test", "openFileChooser 2");
                uploadFile = uploadMsgs;
                openFileChooseProcess();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsgs, String acceptType, String capture) {

                Log.i("test", "openFileChooser 3");
                uploadFile = uploadMsgs;
                openFileChooseProcess();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells WebView the request was taken. The answer comes later,
                // through the stored callback, in onActivityResult.
                Log.i("test", "openFileChooser 4:" + filePathCallback.toString());

                uploadFiles = filePathCallback;
                openFileChooseProcess();
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                Log.i("test", "openFileChooser 1");
                uploadFile = uploadMsg;
                openFileChooseProcess();
            }
        });

        if (Build.VERSION.SDK_INT >= 21) {
            // MIXED_CONTENT_COMPATIBILITY_MODE lets a secure page load some insecure subresources.
            // The constant exists only from API 21, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // evaluateJavascript exists from API 19; older versions run the same script through a
        // javascript: URL. Either way it runs on the view before its page is loaded.
        if (Build.VERSION.SDK_INT < 19) {
            webView.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
        } else {
            webView.evaluateJavascript("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);", null);
        }

        if (isTrustedUrl(url)) {
            // Exposes this activity's @JavascriptInterface methods under the name messageJS. This
            // happens only when the view's first URL passes isTrustedUrl, and the check is made
            // once, when the view is built.
            webView.addJavascriptInterface(this, "messageJS");
        }

    }

    private void openFileChooseProcess() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "上传文件"), 19);
    }

    /**
     * Stores the page id under its page name when that page has no view yet, so later links find
     * the view instead of building another. For the tab pages it also pushes the id onto webId,
     * allows back to finish and records currentPage and isSbmToWhere. The defaultPageId parameter
     * is not read in the body.
     */
    public void saveDataUrlInfo(String[] arrUrl, int defaultPageId, String pageName1, String url) {

        // All stored ids are read before any is written, so each check below sees the state from
        // before this call.
        int indexFW = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/index/es_index", -1);
        int indexWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/products/es_mall_category", -1);
        int orderWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_order", -1);
        int mimeWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/myinfo/es_myinfo", -1);
        int myOrderWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/myinfo/es_myorder", -1);
        int productDetailId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/products/es_product_detail", -1);
        int myOrderInfoid = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/myinfo/es_myorder_info", -1);
        int billinfoId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_billinfo", -1);
        int sbmId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_sbm_order", -1);
        int paySuccessId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_pay_success", -1);
        int addresslistId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_address_list", -1);
        int addressaddId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_address_add", -1);
        int projectslistId = PreferencesUtils.getInt(NewMallHomeActivity.this, "es_projects_list", -1);
        int order1Id = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_order1", -1);
        int myinfoCacelorderId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/myinfo/es_myinfo_cacellorder", -1);
        int myinfoOrderDetailsId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/myinfo/es_myinfo_orderdetails", -1);
        int categorylistId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/products/es_mall_categorylist", -1);
        int searchId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/products/es_search", -1);

        // The home tab is pushed as 1 and recorded as the current page. A second call for the same
        // page does nothing because its key is no longer -1.
        if (pageName1.equals("exstore/index/es_index")) {
            if (indexFW == -1) {
                webId.add(1);
                isCanGoBack = true;
                PreferencesUtils.putInt(NewMallHomeActivity.this, "currentPage", 1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "isSbmToWhere", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, pageName1, 1);
            }

        }
        if (pageName1.equals("exstore/products/es_mall_category")) {

            if (indexWebId == -1) {
                webId.add(2);
                isCanGoBack = true;
                PreferencesUtils.putInt(NewMallHomeActivity.this, "currentPage", 2);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "isSbmToWhere", -1);
                PreferencesUtils.putInt(NewMallHomeActivity.this, pageName1, 2);
            }

        }
        // The plain order tab also records 3 in isSbmToWhere, while the home and category tabs
        // store -1 there.
        if (pageName1.equals("exstore/order/es_order") && arrUrl.length == 1) {

            if (orderWebId == -1) {
                webId.add(3);
                isCanGoBack = true;
                PreferencesUtils.putInt(NewMallHomeActivity.this, "currentPage", 3);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "isSbmToWhere", 3);
                PreferencesUtils.putInt(NewMallHomeActivity.this, pageName1, 3);
            }

        }
        // es_myinfo is pushed as 4 but, unlike the other tabs, does not touch currentPage.
        if (pageName1.equals("exstore/myinfo/es_myinfo")) {
            if (mimeWebId == -1) {

                webId.add(4);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "isSbmToWhere", -1);
                isCanGoBack = true;
                PreferencesUtils.putInt(NewMallHomeActivity.this, pageName1, 4);
            }

        }
        // The detail pages from here on only record their id; their webId entries come from
        // setBackSign.
        if (pageName1.equals("exstore/myinfo/es_myorder")) {
            if (myOrderWebId == -1) {
                PreferencesUtils.putInt(NewMallHomeActivity.this, pageName1, 5);
            }
        }

        if (pageName1.equals("exstore/order/es_sbm_order")) {
            if (sbmId == -1) {
                PreferencesUtils.putInt(NewMallHomeActivity.this, pageName1, 6);
            }
        }
        if (pageName1.equals("exstore/order/es_address_list")) {
            if (addresslistId == -1) {

                PreferencesUtils.putInt(NewMallHomeActivity.this, pageName1, 7);
            }
        }
        if (pageName1.equals("exstore/myinfo/es_myorder_info")) {
            if (myOrderInfoid == -1) {

                PreferencesUtils.putInt(NewMallHomeActivity.this, pageName1, 8);
            }
        }
        if (pageName1.equals("exstore/order/es_billinfo")) {
            if (billinfoId == -1) {
                PreferencesUtils.putInt(NewMallHomeActivity.this, pageName1, 9);

            }
        }
        if (pageName1.equals("exstore/order/es_pay_success")) {
            if (paySuccessId == -1) {
                PreferencesUtils.putInt(NewMallHomeActivity.this, pageName1, 10);
            }

        }

        if (pageName1.equals("exstore/order/es_address_add")) {
            if (addressaddId == -1) {
                PreferencesUtils.putInt(NewMallHomeActivity.this, pageName1, 11);
            }
        }
        if (pageName1.equals("exstore/order/es_projects_list")) {

            if (projectslistId == -1) {
                PreferencesUtils.putInt(NewMallHomeActivity.this, pageName1, 12);
            }

        }
        // The order page with extra data is recorded under es_order1 rather than its page name,
        // which is where the link handlers look it up.
        if (pageName1.equals("exstore/order/es_order") && arrUrl.length > 1) {

            if (order1Id == -1) {
                isOrderGotoDetailGotoHome = true;
                isGotoHome = false;
                PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/order/es_order1", 13);
                PreferencesUtils.putInt(NewMallHomeActivity.this, "isSbmToWhere", 13);
            }

        }

        // es_product_detail is also added to webId if it appears nowhere in the list, which covers
        // an entry URL that opens a product directly.
        if (pageName1.equals("exstore/products/es_product_detail")) {
            if (productDetailId == -1) {
                PreferencesUtils.putInt(NewMallHomeActivity.this, pageName1, 14);
                if (!webId.contains(14)) {
                    webId.add(14);
                }
            }

        }

        if (pageName1.equals("exstore/myinfo/es_myinfo_orderdetails")) {
            if (myinfoOrderDetailsId == -1) {
                PreferencesUtils.putInt(NewMallHomeActivity.this, pageName1, 16);
            }

        }

        if (pageName1.equals("exstore/myinfo/es_myinfo_cacellorder")) {

            if (myinfoCacelorderId == -1) {
                PreferencesUtils.putInt(NewMallHomeActivity.this, pageName1, 15);
            }
        }
        if (pageName1.equals("exstore/products/es_mall_categorylist")) {

            if (categorylistId == -1) {
                PreferencesUtils.putInt(NewMallHomeActivity.this, pageName1, 17);
            }
        }

        if (pageName1.equals("exstore/products/es_search")) {
            if (searchId == -1) {
                PreferencesUtils.putInt(NewMallHomeActivity.this, pageName1, 18);
            }
        }

    }

    /**
     * If an es_myinfo view exists, it is shown, its URL is reloaded and every other child is
     * hidden. Otherwise the page is built through goToMyorder, which also updates webId.
     */
    @SuppressLint("JavascriptInterface")
    private void goToMine() {
        int mineID = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/myinfo/es_myinfo", -1);

        if (mineID != -1) {
            for (int i = 0; i < mFrameLayout.getChildCount(); i++) {

                if (mineID == mFrameLayout.getChildAt(i).getId()) {
                    mFrameLayout.getChildAt(i).setVisibility(View.VISIBLE);
                    ((WebView) mFrameLayout.getChildAt(i)).loadUrl("https://shop.example/h5/exstore/myinfo/es_myinfo.html");
                } else {
                    mFrameLayout.getChildAt(i).setVisibility(View.GONE);
                }
            }
        } else {
            goToMyorder("https://shop.example/h5/exstore/myinfo/es_myinfo.html");
        }
    }

    /**
     * Unwinds the page stack one level per press. Example: webId [2,14,6] with isCanGoBack false
     * pops 6 and shows view 14 reloaded, with all others hidden. A second press pops 14 and shows
     * view 2 without a reload, since 2 is not in the reload list. A third press finds 2 on top,
     * clears webId and finishes.
     */
    @Override
    public void onBackPressed() {

        Log.e("onBackPressed的数量：", mFrameLayout.getChildCount() + "onBackPressed");

        // The empty branch does nothing. isCanGoBack is forced true only when webId holds a single
        // entry that is not a tab id, so back from such a lone page finishes.
        if (webId.contains(1) || webId.contains(2) || webId.contains(3) || webId.contains(4) || webId.size() != 1) {

        } else {
            isCanGoBack = true;
        }
        // An empty webId, or isCanGoBack true, finishes the activity through the else branch at
        // the end.
        if (!isCanGoBack && !webId.isEmpty()) {

            Log.e("onBackPressed的webId数量：", webId.toString());

            Integer lastWebId = webId.get(webId.size() - 1);

            // A tab id on top ends the screen. Clearing webId also makes the size check below
            // fail, so nothing else runs after finish.
            if (lastWebId == 1 || lastWebId == 2 || lastWebId == 3 || lastWebId == 4) {
                webId.clear();
                finish();

            }

            // Pops the current page and takes the entry underneath as the page to show. The popped
            // view stays in the layout, hidden.
            if (webId.size() > 1) {
                webId.remove(webId.size() - 1);

                Integer removedId = lastWebId;
                lastWebId = webId.get(webId.size() - 1);
                int myorderId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/myinfo/es_myorder", -1);
                int myinfoId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/myinfo/es_myinfo", -1);
                // If the page underneath is es_myorder or es_myinfo and its view was pruned (key
                // -1), the page is rebuilt from a fixed URL through goToMyorder instead of being
                // looked up.
                if (lastWebId == 5 && myorderId == -1) {
                    goToMyorder("https://shop.example/h5/exstore/myinfo/es_myorder.html#myorderList=all");
                } else if (lastWebId == 4 && myinfoId == -1) {
                    goToMyorder("https://shop.example/h5/exstore/myinfo/es_myinfo.html");
                } else {
                    // Shows the child whose id equals the new top and hides all the others. If no
                    // child has that id, every child ends up hidden.
                    for (int i = 0; i < mFrameLayout.getChildCount(); i++) {

                        Log.e("onBackPressed的id数量：", mFrameLayout.getChildAt(i).getId() + "mFrameLayout.getId");

                        if (lastWebId == mFrameLayout.getChildAt(i).getId()) {
                            mFrameLayout.getChildAt(i).setVisibility(View.VISIBLE);
                            // These pages are reloaded when uncovered, so order, address and
                            // payment state changed on the popped page is shown. The other ids
                            // keep what they last displayed.
                            if (lastWebId == 4 || lastWebId == 3 || lastWebId == 13 || lastWebId == 6 || lastWebId == 14
                                    || lastWebId == 11 || lastWebId == 12 || lastWebId == 7 || lastWebId == 9 || lastWebId == 19
                                    || lastWebId == 5 || lastWebId == 16 || lastWebId == 8) {
                                ((WebView) mFrameLayout.getChildAt(i)).reload();
                            }
                            Log.e("onBackPressed的id数量：", mFrameLayout.getChildAt(i).getId() + "=etId()");

                        } else {
                            mFrameLayout.getChildAt(i).setVisibility(View.GONE);
                        }
                    }
                }
                Log.e("onBackPressed的id数量：", removedId + "=integer");

                // Leaves later presses to keep popping, unless a following setBackSign marks a tab
                // page.
                isCanGoBack = false;
            }
        } else {
            finish();
        }
    }

    /**
     * Builds or shows a page whose URL the native side chooses, following the same steps as a
     * tapped link: page name, setBackSign, id lookup, then either a new view or interceptToDo.
     * onBackPressed, gobackHistoryWeb, goToMine and interceptToDo use it to rebuild the
     * es_myorder, es_myinfo and es_myinfo_orderdetails pages. Views built here get their own
     * nested chain of link handlers.
     */
    private void goToMyorder(String url) {

        final String pageName1 = splitData(url, "exstore", ".html");

        final String[] arrUrl = url.split(".html");

        // setInitData is not called here, so flags left by the caller stay until setBackSign
        // overwrites them.
        setBackSign(url, pageName1, arrUrl);

        int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, pageName1, -1);

        if (arrUrl.length > 1 && pageName1.equals("exstore/order/es_order")) {
            savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_order1", -1);
        }

        // When called from interceptToDo, onBackPressed or goToMine, the page's key has just been
        // reset or found to be -1, so this branch builds a new view.
        if (savedWebId == -1) {

            isCanGoBack = false;
            saveDataUrlInfo(arrUrl, defaultPageId, pageName1, url);
            WebView webView = new WebView(NewMallHomeActivity.this);
            setWebViewSeting(webView, url, pageName1, arrUrl);
            // Client of a view built by goToMyorder. Its link handling repeats, one nested level
            // per newly built view, the chain used for views built in initData.
            webView.setWebViewClient(new WebViewClient() {
                // Sends the token, or the full user details for es_qyintro and es_dzform, once the
                // rebuilt page has loaded, then closes the dialog.
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    if (isTrustedUrl(url) && (pageName1.equals("exstore/index/es_qyintro")
                            || pageName1.equals("exstore/index/es_dzform"))) {
                        view.loadUrl("javascript:appuserInfo(" + "'"
                                + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "','"
                                + PreferencesUtils.getString(NewMallHomeActivity.this, "mobilePhone") + "','"
                                + PreferencesUtils.getString(NewMallHomeActivity.this, "realName") + "'" + ")");
                    } else if (isTrustedUrl(url)) {
                        view.loadUrl("javascript:apptoken('" + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "')");
                    }
                    dialog.dismiss();
                }

                // Example: on a rebuilt es_myorder view with webId [4,5], opening an order's
                // es_myorder_info finds 5 on top, which is neither 14, 10 nor 6. So 8 is pushed,
                // giving [4,5,8], and view 8 is built if its key is -1.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                    setInitData();

                    final String[] arrUrl = url.split(".html");

                    final String pageName1 = splitData(url, "exstore", ".html");

                    setBackSign(url, pageName1, arrUrl);

                    int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, pageName1, -1);

                    if (arrUrl.length > 1 && pageName1.equals("exstore/order/es_order")) {
                        savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_order1", -1);
                    }

                    if (savedWebId == -1) {
                        Log.e("exstore的anInt", "新建" + pageName1);
                        isCanGoBack = false;
                        saveDataUrlInfo(arrUrl, defaultPageId, pageName1, url);
                        WebView webView = new WebView(NewMallHomeActivity.this);
                        setWebViewSeting(webView, url, pageName1, arrUrl);
                        webView.setWebViewClient(new WebViewClient() {
                            @Override
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);

                                if (isTrustedUrl(url) && (pageName1.equals("exstore/index/es_qyintro")
                                        || pageName1.equals("exstore/index/es_dzform"))) {
                                    view.loadUrl("javascript:appuserInfo(" + "'"
                                            + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "','"
                                            + PreferencesUtils.getString(NewMallHomeActivity.this, "mobilePhone") + "','"
                                            + PreferencesUtils.getString(NewMallHomeActivity.this, "realName") + "'" + ")");
                                } else if (isTrustedUrl(url)) {
                                    view.loadUrl("javascript:apptoken('" + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "')");
                                }
                                dialog.dismiss();
                            }

                            // Example: with webId [4,5,8], opening es_myinfo_cacellorder pushes
                            // 15, giving [4,5,8,15]. A view with id 15 is built unless one is
                            // already recorded.
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                                setInitData();

                                final String[] arrUrl = url.split(".html");

                                final String pageName1 = splitData(url, "exstore", ".html");

                                setBackSign(url, pageName1, arrUrl);

                                int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, pageName1, -1);

                                if (arrUrl.length > 1 && pageName1.equals("exstore/order/es_order")) {
                                    savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_order1", -1);
                                }

                                if (savedWebId == -1) {

                                    isCanGoBack = false;
                                    saveDataUrlInfo(arrUrl, defaultPageId, pageName1, url);
                                    WebView webView = new WebView(NewMallHomeActivity.this);
                                    setWebViewSeting(webView, url, pageName1, arrUrl);
                                    webView.setWebViewClient(new WebViewClient() {
                                        @Override
                                        public void onPageFinished(WebView view, String url) {
                                            super.onPageFinished(view, url);

                                            if (isTrustedUrl(url) && (pageName1.equals("exstore/index/es_qyintro")
                                                    || pageName1.equals("exstore/index/es_dzform"))) {
                                                view.loadUrl("javascript:appuserInfo(" + "'"
                                                        + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "','"
                                                        + PreferencesUtils.getString(NewMallHomeActivity.this, "mobilePhone") + "','"
                                                        + PreferencesUtils.getString(NewMallHomeActivity.this, "realName") + "'" + ")");
                                            } else if (isTrustedUrl(url)) {
                                                view.loadUrl("javascript:apptoken('" + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "')");
                                            }
                                            dialog.dismiss();
                                        }

                                        // Example: from es_myorder with top 5, opening
                                        // es_pay_success pushes 10 rather than replacing the top,
                                        // giving [4,5,10].
                                        @Override
                                        public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                                            setInitData();

                                            final String[] arrUrl = url.split(".html");

                                            final String pageName1 = splitData(url, "exstore", ".html");

                                            setBackSign(url, pageName1, arrUrl);

                                            int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, pageName1, -1);

                                            if (arrUrl.length > 1 && pageName1.equals("exstore/order/es_order")) {
                                                savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_order1", -1);
                                            }

                                            if (savedWebId == -1) {

                                                isCanGoBack = false;
                                                saveDataUrlInfo(arrUrl, defaultPageId, pageName1, url);
                                                WebView webView = new WebView(NewMallHomeActivity.this);
                                                setWebViewSeting(webView, url, pageName1, arrUrl);
                                                webView.setWebViewClient(new WebViewClient() {
                                                    @Override
                                                    public void onPageFinished(WebView view, String url) {
                                                        super.onPageFinished(view, url);

                                                        if (isTrustedUrl(url) && (pageName1.equals("exstore/index/es_qyintro")
                                                                || pageName1.equals("exstore/index/es_dzform"))) {
                                                            view.loadUrl("javascript:appuserInfo(" + "'"
                                                                    + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "','"
                                                                    + PreferencesUtils.getString(NewMallHomeActivity.this, "mobilePhone") + "','"
                                                                    + PreferencesUtils.getString(NewMallHomeActivity.this, "realName") + "'" + ")");
                                                        } else if (isTrustedUrl(url)) {
                                                            view.loadUrl("javascript:apptoken('" + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "')");
                                                        }
                                                        dialog.dismiss();
                                                    }

                                                    // Example: with webId [4,5,10], opening
                                                    // es_myorder_info finds 10 on top and replaces the
                                                    // stack with [4,5,8].
                                                    @Override
                                                    public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                                                        setInitData();

                                                        final String[] arrUrl = url.split(".html");

                                                        final String pageName1 = splitData(url, "exstore", ".html");

                                                        setBackSign(url, pageName1, arrUrl);

                                                        int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, pageName1, -1);

                                                        if (arrUrl.length > 1 && pageName1.equals("exstore/order/es_order")) {
                                                            savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_order1", -1);
                                                        }

                                                        if (savedWebId == -1) {

                                                            isCanGoBack = false;
                                                            saveDataUrlInfo(arrUrl, defaultPageId, pageName1, url);
                                                            WebView webView = new WebView(NewMallHomeActivity.this);
                                                            setWebViewSeting(webView, url, pageName1, arrUrl);
                                                            webView.setWebViewClient(new WebViewClient() {
                                                                @Override
                                                                public void onPageFinished(WebView view, String url) {
                                                                    super.onPageFinished(view, url);

                                                                    if (isTrustedUrl(url) && (pageName1.equals("exstore/index/es_qyintro")
                                                                            || pageName1.equals("exstore/index/es_dzform"))) {
                                                                        view.loadUrl("javascript:appuserInfo(" + "'"
                                                                                + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "','"
                                                                                + PreferencesUtils.getString(NewMallHomeActivity.this, "mobilePhone") + "','"
                                                                                + PreferencesUtils.getString(NewMallHomeActivity.this, "realName") + "'" + ")");
                                                                    } else if (isTrustedUrl(url)) {
                                                                        view.loadUrl("javascript:apptoken('" + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "')");
                                                                    }
                                                                    dialog.dismiss();
                                                                }

                                                                // Example: with webId ending [7,11], a link to
                                                                // es_address_list pops 11 and, since view 7 exists,
                                                                // interceptToDo loads the link into view 7 and shows
                                                                // it.
                                                                @Override
                                                                public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                                                                    setInitData();

                                                                    final String pageName1 = splitData(url, "exstore", ".html");

                                                                    final String[] arrUrl = url.split(".html");

                                                                    setBackSign(url, pageName1, arrUrl);

                                                                    int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, pageName1, -1);

                                                                    if (arrUrl.length > 1 && pageName1.equals("exstore/order/es_order")) {
                                                                        savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_order1", -1);
                                                                    }

                                                                    if (savedWebId == -1) {

                                                                        isCanGoBack = false;
                                                                        saveDataUrlInfo(arrUrl, defaultPageId, pageName1, url);
                                                                        WebView webView = new WebView(NewMallHomeActivity.this);
                                                                        setWebViewSeting(webView, url, pageName1, arrUrl);
                                                                        webView.setWebViewClient(new WebViewClient() {
                                                                            @Override
                                                                            public void onPageFinished(WebView view, String url) {
                                                                                super.onPageFinished(view, url);

                                                                                if (isTrustedUrl(url) && (pageName1.equals("exstore/index/es_qyintro")
                                                                                        || pageName1.equals("exstore/index/es_dzform"))) {
                                                                                    view.loadUrl("javascript:appuserInfo(" + "'"
                                                                                            + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "','"
                                                                                            + PreferencesUtils.getString(NewMallHomeActivity.this, "mobilePhone") + "','"
                                                                                            + PreferencesUtils.getString(NewMallHomeActivity.this, "realName") + "'" + ")");
                                                                                } else if (isTrustedUrl(url)) {
                                                                                    view.loadUrl("javascript:apptoken('" + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "')");
                                                                                }
                                                                                dialog.dismiss();
                                                                            }

                                                                            // Example: a link back to es_myinfo prunes every
                                                                            // non-tab child above index 0, resets the detail
                                                                            // keys, sets webId to [4] and allows back to finish.
                                                                            @Override
                                                                            public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                                                                                setInitData();

                                                                                final String[] arrUrl = url.split(".html");

                                                                                final String pageName1 = splitData(url, "exstore", ".html");

                                                                                setBackSign(url, pageName1, arrUrl);

                                                                                int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, pageName1, -1);

                                                                                if (arrUrl.length > 1 && pageName1.equals("exstore/order/es_order")) {
                                                                                    savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_order1", -1);
                                                                                }

                                                                                if (savedWebId == -1) {

                                                                                    isCanGoBack = false;
                                                                                    saveDataUrlInfo(arrUrl, defaultPageId, pageName1, url);
                                                                                    WebView webView = new WebView(NewMallHomeActivity.this);
                                                                                    setWebViewSeting(webView, url, pageName1, arrUrl);
                                                                                    webView.setWebViewClient(new WebViewClient() {
                                                                                        @Override
                                                                                        public void onPageFinished(WebView view, String url) {
                                                                                            super.onPageFinished(view, url);

                                                                                            if (isTrustedUrl(url) && (pageName1.equals("exstore/index/es_qyintro")
                                                                                                    || pageName1.equals("exstore/index/es_dzform"))) {
                                                                                                view.loadUrl("javascript:appuserInfo(" + "'"
                                                                                                        + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "','"
                                                                                                        + PreferencesUtils.getString(NewMallHomeActivity.this, "mobilePhone") + "','"
                                                                                                        + PreferencesUtils.getString(NewMallHomeActivity.this, "realName") + "'" + ")");
                                                                                            } else if (isTrustedUrl(url)) {
                                                                                                view.loadUrl("javascript:apptoken('" + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "')");
                                                                                            }
                                                                                            dialog.dismiss();
                                                                                        }

                                                                                        // Deepest handler level that still builds views. The
                                                                                        // client it attaches lets its view load every
                                                                                        // further link in place.
                                                                                        @Override
                                                                                        public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                                                                                            setInitData();

                                                                                            final String pageName1 = splitData(url, "exstore", ".html");

                                                                                            final String[] arrUrl = url.split(".html");

                                                                                            setBackSign(url, pageName1, arrUrl);

                                                                                            int savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, pageName1, -1);

                                                                                            if (arrUrl.length > 1 && pageName1.equals("exstore/order/es_order")) {
                                                                                                savedWebId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/order/es_order1", -1);
                                                                                            }

                                                                                            if (savedWebId == -1) {

                                                                                                isCanGoBack = false;
                                                                                                saveDataUrlInfo(arrUrl, defaultPageId, pageName1, url);
                                                                                                WebView webView = new WebView(NewMallHomeActivity.this);
                                                                                                setWebViewSeting(webView, url, pageName1, arrUrl);
                                                                                                webView.setWebViewClient(new WebViewClient() {
                                                                                                    @Override
                                                                                                    public void onPageFinished(WebView view, String url) {
                                                                                                        super.onPageFinished(view, url);

                                                                                                        if (isTrustedUrl(url) && (pageName1.equals("exstore/index/es_qyintro")
                                                                                                                || pageName1.equals("exstore/index/es_dzform"))) {
                                                                                                            view.loadUrl("javascript:appuserInfo(" + "'"
                                                                                                                    + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "','"
                                                                                                                    + PreferencesUtils.getString(NewMallHomeActivity.this, "mobilePhone") + "','"
                                                                                                                    + PreferencesUtils.getString(NewMallHomeActivity.this, "realName") + "'" + ")");
                                                                                                        } else if (isTrustedUrl(url)) {
                                                                                                            view.loadUrl("javascript:apptoken('" + PreferencesUtils.getString(NewMallHomeActivity.this, "token") + "')");
                                                                                                        }
                                                                                                        dialog.dismiss();
                                                                                                    }

                                                                                                    // End of this chain. Returning false makes WebView
                                                                                                    // load the link itself, with no webId update and no
                                                                                                    // token injection before the page's own
                                                                                                    // onPageFinished.
                                                                                                    @Override
                                                                                                    public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                                                                                                        return false;
                                                                                                    }
                                                                                                });
                                                                                                if (url.startsWith("tel:")) {
                                                                                                    PreferencesUtils.putString(NewMallHomeActivity.this, "startsWithTel", url);
                                                                                                    Intent telIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                                                                                    startActivity(telIntent);
                                                                                                    return true;
                                                                                                } else {
                                                                                                    webView.loadUrl(url);
                                                                                                }

                                                                                            } else {
                                                                                                interceptToDo(savedWebId, url);
                                                                                            }
                                                                                            return true;
                                                                                        }

                                                                                    });
                                                                                    if (url.startsWith("tel:")) {
                                                                                        PreferencesUtils.putString(NewMallHomeActivity.this, "startsWithTel", url);
                                                                                        Intent telIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                                                                        startActivity(telIntent);
                                                                                        return true;
                                                                                    } else {
                                                                                        webView.loadUrl(url);
                                                                                    }

                                                                                } else {
                                                                                    interceptToDo(savedWebId, url);
                                                                                }
                                                                                return true;
                                                                            }

                                                                        });
                                                                        if (url.startsWith("tel:")) {
                                                                            PreferencesUtils.putString(NewMallHomeActivity.this, "startsWithTel", url);
                                                                            Intent telIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                                                            startActivity(telIntent);
                                                                            return true;
                                                                        } else {
                                                                            webView.loadUrl(url);
                                                                        }

                                                                    } else {
                                                                        interceptToDo(savedWebId, url);
                                                                    }
                                                                    return true;
                                                                }
                                                            });
                                                            if (url.startsWith("tel:")) {
                                                                PreferencesUtils.putString(NewMallHomeActivity.this, "startsWithTel", url);
                                                                Intent telIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                                                startActivity(telIntent);
                                                                return true;
                                                            } else {
                                                                webView.loadUrl(url);
                                                            }

                                                        } else {
                                                            interceptToDo(savedWebId, url);
                                                        }
                                                        return true;
                                                    }
                                                });
                                                if (url.startsWith("tel:")) {
                                                    PreferencesUtils.putString(NewMallHomeActivity.this, "startsWithTel", url);
                                                    Intent telIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                                    startActivity(telIntent);
                                                    return true;
                                                } else {
                                                    webView.loadUrl(url);
                                                }

                                            } else {
                                                interceptToDo(savedWebId, url);
                                            }
                                            return true;
                                        }

                                    });
                                    if (url.startsWith("tel:")) {
                                        PreferencesUtils.putString(NewMallHomeActivity.this, "startsWithTel", url);
                                        Intent telIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                        startActivity(telIntent);
                                        return true;
                                    } else {
                                        webView.loadUrl(url);
                                    }

                                } else {
                                    interceptToDo(savedWebId, url);
                                }
                                return true;
                            }
                        });
                        if (url.startsWith("tel:")) {
                            PreferencesUtils.putString(NewMallHomeActivity.this, "startsWithTel", url);
                            Intent telIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                            startActivity(telIntent);
                            return true;
                        } else {
                            webView.loadUrl(url);
                        }

                    } else {
                        interceptToDo(savedWebId, url);
                    }
                    return true;
                }
            });

            // This method returns nothing, so the tel: case only stores the number and starts the
            // dialer. The empty view built for it is removed later by onResume.
            if (url.startsWith("tel:")) {
                PreferencesUtils.putString(NewMallHomeActivity.this, "startsWithTel", url);
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            } else {
                webView.loadUrl(url);
            }

        } else {
            // The page already has a view, so it is shown, reloaded or rebuilt as the flags from
            // setBackSign decide.
            interceptToDo(savedWebId, url);
        }
    }

    /**
     * Brings forward the existing view with id currentDoId. When isLoadUrlAgain is false it only
     * swaps visibilities. When true it loads url into that view, or, for es_myorder (5) and
     * es_myinfo_orderdetails (16), removes the view and builds a fresh one through goToMyorder.
     */
    public void interceptToDo(int currentDoId, String url) {

        if (isLoadUrlAgain) {
            // es_myorder is rebuilt rather than reloaded. The key reset makes goToMyorder take its
            // build path and store the id again.
            if (currentDoId == 5) {

                for (int i = 0; i < mFrameLayout.getChildCount(); i++) {
                    if (currentDoId == mFrameLayout.getChildAt(i).getId()) {
                        mFrameLayout.removeViewAt(i);
                        PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/myinfo/es_myorder", -1);
                        goToMyorder(url);
                    }
                }

            } else if (currentDoId == 16) {

                // es_myinfo_orderdetails is rebuilt the same way, so each visit starts from a
                // newly created view.
                for (int i = 0; i < mFrameLayout.getChildCount(); i++) {
                    if (currentDoId == mFrameLayout.getChildAt(i).getId()) {
                        mFrameLayout.removeViewAt(i);
                        PreferencesUtils.putInt(NewMallHomeActivity.this, "exstore/myinfo/es_myinfo_orderdetails", -1);
                        goToMyorder(url);
                    }
                }
            } else {
                // Shows the matching child with the new URL loaded and hides the rest. Example: an
                // es_search link with view 18 present loads the new query into view 18.
                for (int i = 0; i < mFrameLayout.getChildCount(); i++) {

                    if (currentDoId == mFrameLayout.getChildAt(i).getId()) {
                        mFrameLayout.getChildAt(i).setVisibility(View.VISIBLE);

                        ((WebView) mFrameLayout.getChildAt(i)).loadUrl(url);
                        Log.e("c重新loadUrl(url):", "~~~~~~~~~~~~~~~~~~~~~~~~~" + url);
                    } else {
                        mFrameLayout.getChildAt(i).setVisibility(View.GONE);
                    }
                }
                // Cleared after use, so later calls within the same link only swap visibilities.
                isLoadUrlAgain = false;
            }

        } else {

            // No reload: the matching view keeps its current page and only becomes the visible
            // one.
            for (int i = 0; i < mFrameLayout.getChildCount(); i++) {
                if (currentDoId == mFrameLayout.getChildAt(i).getId()) {
                    mFrameLayout.getChildAt(i).setVisibility(View.VISIBLE);
                } else {
                    mFrameLayout.getChildAt(i).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Cookies are cleared when the screen is destroyed, so cookies set by the shop pages do not
     * outlive it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearWebViewCache();
    }

    public void clearWebViewCache() {
        // CookieSyncManager.createInstance is needed before CookieManager on older platform
        // versions. removeAllCookie then clears the app's whole WebView cookie store, not only the
        // shop's cookies.
        CookieSyncManager.createInstance(NewMallHomeActivity.this);
        CookieManager.getInstance().removeAllCookie();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Bridge methods run on a WebView background thread, not the UI thread. That is why this one
     * and the others below post their work with runOnUiThread before touching views, toasts or
     * activities.
     */
    @JavascriptInterface
    public void showTaost() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(NewMallHomeActivity.this, "showTaost");
            }
        });
    }

    @JavascriptInterface
    public void notbackHistory() {
    }

    /**
     * Back navigation triggered by the page. It unwinds webId with the same rules as
     * onBackPressed, run on the UI thread because it changes webId and view visibility.
     */
    @JavascriptInterface
    public void gobackHistoryWeb() {

        Log.e("onBackPressed的数量：", mFrameLayout.getChildCount() + "onBackPressed");

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (webId.contains(1) || webId.contains(2) || webId.contains(3)
                        || webId.contains(4) || webId.size() != 1) {

                } else {
                    isCanGoBack = true;
                }

                if (!isCanGoBack && !webId.isEmpty()) {

                    Log.e("onBackPressed的webId数量：", webId.toString());

                    Integer lastWebId = webId.get(webId.size() - 1);

                    if (lastWebId == 1 || lastWebId == 2 || lastWebId == 3 || lastWebId == 4) {
                        webId.clear();
                        finish();

                    }

                    if (webId.size() > 1) {
                        webId.remove(webId.size() - 1);

                        Integer removedId = lastWebId;
                        lastWebId = webId.get(webId.size() - 1);
                        int myorderId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/myinfo/es_myorder", -1);
                        int myinfoId = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/myinfo/es_myinfo", -1);
                        if (lastWebId == 5 && myorderId == -1) {
                            goToMyorder("https://shop.example/h5/exstore/myinfo/es_myorder.html#myorderList=all");
                        } else if (lastWebId == 4 && myinfoId == -1) {
                            goToMyorder("https://shop.example/h5/exstore/myinfo/es_myinfo.html");
                        } else {
                            for (int i = 0; i < mFrameLayout.getChildCount(); i++) {

                                Log.e("onBackPressed的id数量：", mFrameLayout.getChildAt(i).getId() + "mFrameLayout.getId");

                                if (lastWebId == mFrameLayout.getChildAt(i).getId()) {
                                    mFrameLayout.getChildAt(i).setVisibility(View.VISIBLE);
                                    if (lastWebId == 4 || lastWebId == 3 || lastWebId == 13 || lastWebId == 6 || lastWebId == 14
                                            || lastWebId == 11 || lastWebId == 12 || lastWebId == 7 || lastWebId == 9 || lastWebId == 19
                                            || lastWebId == 5 || lastWebId == 16 || lastWebId == 8) {
                                        ((WebView) mFrameLayout.getChildAt(i)).reload();
                                    }
                                    Log.e("onBackPressed的id数量：", mFrameLayout.getChildAt(i).getId() + "=etId()");

                                } else {
                                    mFrameLayout.getChildAt(i).setVisibility(View.GONE);
                                }
                            }
                        }
                        Log.e("onBackPressed的id数量：", removedId + "=integer");

                        isCanGoBack = false;
                    }
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Stores the page's value in noReturnValue on the UI thread.
     */
    @JavascriptInterface
    public void noReturn(int noReturn) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                noReturnValue = noReturn;
            }
        });

    }

    /**
     * Lets the page close the whole screen directly, whatever webId holds.
     */
    @JavascriptInterface
    public void indexBack() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    /**
     * data is JSON with goodsName, goodsIntroduction and url fields, read by shareMethod.
     */
    @JavascriptInterface
    public void share(final String data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                shareMethod(data);
            }
        });
    }

    /**
     * Opens the login screen with request code 1. On RESULT_OK, onActivityResult sends the new
     * token back to the top-most page.
     */
    @JavascriptInterface
    public void checkLogin() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivityForResult(new Intent(NewMallHomeActivity.this, NewLoginActivity.class), 1);
            }
        });
    }

    /**
     * Opens the dialer for the given URI, but returns silently when CALL_PHONE has not been
     * granted. The tel: links handled by the link handlers take another path and do not check this
     * permission.
     */
    @JavascriptInterface
    public void call(String url) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    /**
     * orderInfo is JSON holding orderAmount, loginornot and orderId. handleLeague stores these and
     * requests a payment for the order.
     */
    @JavascriptInterface
    public void orderPay(final String orderInfo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleLeague(orderInfo);
            }
        });
    }

    /**
     * Starts the customer-service chat, or the login screen when no token is stored.
     */
    @JavascriptInterface
    public void comOnline() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getServiceId();
            }
        });
    }

    /**
     * data is used directly as the order id in the success-order request.
     */
    @JavascriptInterface
    public void orderPayResult(final String data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getOrderInfo(data);
            }
        });
    }

    /**
     * optString returns an empty string for a missing key, so a JSON object without orderId still
     * posts a request, with an empty id. Text that is not a JSON object is only logged, and no
     * request is made.
     */
    private void handleLeague(String data) {
        JSONObject object = null;
        try {
            object = new JSONObject(data);

            totalprice = object.optString("orderAmount");
            loginornot = object.optString("loginornot");
            orderId = object.optString("orderId");

            getBuyFunction(orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //预支付   付款
    private void getBuyFunction(String orderid) {
        // The reply reaches onResponse under GET_SM_CREATE_PAYMENT, where the payment dialog is
        // opened.
        Map<String, String> map = new HashMap<>();

        map.put("orderId", orderid);
        JsonRequest.doPost(getClass(), "https://shop.example/app-web//newMall/payment/createOrderPayment", GET_SM_CREATE_PAYMENT, map, this, true);
    }

    //    获取支付信息接口
    private void getOrderInfo(String orderId) {
        Map<String, String> map = new HashMap<>();

        // The reply reaches onResponse under GET_SM_PAYMENT_SUCCESS.
        map.put("orderId", orderId);
        JsonRequest.doPost(getClass(), "https://shop.example/app-web//newMall/homeInfo/getSuccessPurchaseOrder", GET_SM_PAYMENT_SUCCESS, map, this, true);

    }

    private void getServiceId() {
        Map<String, String> map = new HashMap<>();
        // A null or blank token means no login. The login screen is opened with request code 1,
        // and no chat request is sent.
        if (PreferencesUtils.getString(getApplicationContext(), "token") == null || PreferencesUtils.getString(getApplicationContext(), "token").trim().equals("")) {
            startActivityForResult(new Intent(NewMallHomeActivity.this, NewLoginActivity.class), 1);
        } else {
            JsonRequest.doPost(getClass(), "https://shop.example/app-web/chat/getCustomerServiceId", GET_CHAT_SERVICE_ID, map, this, true);
        }
    }

    private void shareMethod(String data) {

        JSONObject object = null;
        try {
            object = new JSONObject(data);
            title = object.optString("goodsName");
            shareText = object.optString("goodsIntroduction");
            shareUrl = object.optString("url");
            // The share dialog receives the goods name, link and introduction, plus a fixed logo
            // image URL.
            DialogUtils.showShareDialog(this, title, shareUrl, shareText, "https://shop.example/static-web//upload/personalCenter/logo.png");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Handles replies to this screen's requests by request id. A reply counts as a success only
     * when httpCode is 200; otherwise its msg text is shown as a toast.
     */
    @Override
    public void onResponse(JSONObject response, int requestId) {
        switch (requestId) {
            // Payment creation: a 200 reply with a data object carries paymentId, which the
            // payment dialog needs together with the amount stored by handleLeague.
            case GET_SM_CREATE_PAYMENT://预支付
                if (response.optInt("httpCode") == 200) {
                    payType = 1;
                    if (response.optJSONObject("data") != null) {
                        paymentId = response.optJSONObject("data").optString("paymentId");
                        DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, 60, paymentId, totalprice, new PayDialog.onPayClick() {
                            // On success, the page's orderPayResult runs in the last child, the
                            // view added most recently, with the order id in double quotes.
                            @Override
                            public void PaySuccess(String str, String log) {
                                ((WebView) (mFrameLayout.getChildAt(mFrameLayout.getChildCount() - 1))).loadUrl("javascript:orderPayResult(" + "\"" + orderId + "\"" + ")");
                                ToastUtils.show(getApplicationContext(), "支付成功");

                            }

                            @Override
                            public void PayFailed(String desc) {
                                // Only the cancellation text makes the page close its payment
                                // popup. Every failure, cancellation included, shows the failure
                                // toast.
                                if (desc.equals("取消支付")) {
                                    ((WebView) (mFrameLayout.getChildAt(mFrameLayout.getChildCount() - 1))).loadUrl("javascript:closepayPop(" + "\"" + orderId + "\"" + ")");
                                }
                                ToastUtils.show(getApplicationContext(), "支付失败");
                            }
                        });
                    } else {
                        ToastUtils.show(getApplicationContext(), "预支付生成失败");
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_RC_SHARE_CONFIG:
                break;
            // Support chat: the reply's customerServiceId becomes the chat partner. The other
            // extras are fixed values for this screen's support chat.
            case GET_CHAT_SERVICE_ID:
                if (response.optInt("httpCode") == 200) {
                    Intent intent = new Intent(NewMallHomeActivity.this, ChatActivity.class);
                    intent.putExtra("storeUserId", response.optJSONObject("data").optString("customerServiceId"));
                    intent.putExtra("type", 1);
                    intent.putExtra("title", "在线客服");
                    intent.putExtra("avatarUrl", "upload/kefu/pingtaikefu.png");
                    intent.putExtra("intentId", "1");
                    startActivity(intent);
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_SM_PAYMENT_SUCCESS:
                response.optInt("httpCode");
                break;
        }
    }

    /**
     * Results arrive from three sources: code 19 from the file chooser, code 1 from the login
     * screen, and any other code is read as a payment result. A cancelled result answers any
     * pending file callback with null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            if (requestCode == 19) {
                if (resultCode == RESULT_OK) {
                    if (null != uploadFile) {
                        // A picker that returns no data answers with a null Uri. The array
                        // callback then receives a one-element array holding that null.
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
            } else if (requestCode == 1) {
                // After login, the last child is taken as the page that needs the new token.
                WebView webView = (((WebView) (mFrameLayout.getChildAt(mFrameLayout.getChildCount() - 1))));
                // An es_qyintro page receives token, phone number and name. Any other trusted page
                // receives only the token.
                if (isTrustedUrl(webView.getUrl()) && webView.getUrl().contains("exstore/index/es_qyintro")) {
                    webView.loadUrl("javascript:appuserInfo(" + "'"
                            + PreferencesUtils.getString(this, "token") + "','"
                            + PreferencesUtils.getString(this, "mobilePhone") + "','"
                            + PreferencesUtils.getString(this, "realName") + "'" + ")");
                } else if (isTrustedUrl(webView.getUrl())) {
                    ((WebView) (mFrameLayout.getChildAt(mFrameLayout.getChildCount() - 1))).loadUrl("javascript:apptoken('" + PreferencesUtils.getString(getApplicationContext(), "token") + "')");
                }


            } else {

                // Without result data there is nothing to read.
                if (data == null) {
                    return;
                }
                String pay_rusult = "";
                // The outcome is read from the pay_result extra, and a missing value is treated as
                // empty so the comparisons below are simply false.
                pay_rusult = data.getExtras().getString("pay_result");
                if (pay_rusult == null) {
                    pay_rusult = "";
                }

                // Success is passed to the page only when result_data is present and the payment
                // came from this screen's payment dialog (payType 1).
                if (pay_rusult.equalsIgnoreCase("success")) {

                    if (data.hasExtra("result_data")) {
                        String result = data.getExtras().getString("result_data");
                        if (payType == 1) {
                            ((WebView) (mFrameLayout.getChildAt(mFrameLayout.getChildCount() - 1))).loadUrl("javascript:orderPayResult(" + "\"" + orderId + "\"" + ")");
                            ToastUtils.show(getApplicationContext(), "支付成功");

                        }
                    }

                } else if (pay_rusult.equalsIgnoreCase("fail")) {
                    // Failure and cancellation show the same failure toast and leave the page
                    // unchanged.
                    ToastUtils.show(MyApplication.getContext(), "支付失败");
                } else if (pay_rusult.equalsIgnoreCase("cancel")) {
                    ToastUtils.show(MyApplication.getContext(), "支付失败");
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            // The chooser was dismissed, so any waiting callback is answered with null.
            if (null != uploadFile) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
            if (uploadFiles != null) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }
    }

    /**
     * Coming back from the dialer started by a tel: link, the screen removes the view that was
     * built for that link.
     */
    @Override
    public void onResume() {
        super.onResume();

        // startsWithTel holds the dialled URL only after a tel: link, and it is emptied first so
        // the cleanup runs once per dial.
        if (!PreferencesUtils.getString(NewMallHomeActivity.this, "startsWithTel", "").equals("")) {
            PreferencesUtils.putString(NewMallHomeActivity.this, "startsWithTel", "");
            // With isGoodsDetail set, the product detail view is shown and all other children are
            // hidden, instead of removing the top child.
            if (isGoodsDetail) {
                int currentID = PreferencesUtils.getInt(NewMallHomeActivity.this, "exstore/products/es_product_detail", -1);
                for (int i = 0; i < mFrameLayout.getChildCount(); i++) {
                    if (currentID == mFrameLayout.getChildAt(i).getId()) {
                        mFrameLayout.getChildAt(i).setVisibility(View.VISIBLE);
                    } else {
                        mFrameLayout.getChildAt(i).setVisibility(View.GONE);
                    }
                }
                isProductDetailGotoWhere = true;
                isGoodsDetail = false;
                Log.e("onResume的数量：", mFrameLayout.getChildCount() + "onResume有详情进入");
            } else {

                // Removes the top-most child, the id-0 view built for the tel: link. The page
                // shown before the link becomes visible again.
                mFrameLayout.removeViewAt(mFrameLayout.getChildCount() - 1);

                isRemoveTop = true;
                Log.e("onResume的数量：", mFrameLayout.getChildCount() + "onResume有首页进入");
            }

        }

        Log.e("onResume的数量：", mFrameLayout.getChildCount() + "onResume无");

    }

    @Override
    public void onPause() {
        super.onPause();
    }


}
