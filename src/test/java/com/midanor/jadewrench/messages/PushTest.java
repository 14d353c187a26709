/*
 * Sends JPush notification-opened broadcasts to the app and checks which screen each link type
 * starts. The started intent is read from the application's shadow. Link type 1 opens
 * JPushMessageActivity and lowers badgeCount. Type 4 opens NewsDetailActivity and stores the news
 * id. Types 2-15 and 5 open JoinUsActivity with the link as its url extra, and 2-20 opens
 * NewMallHomeActivity.
 */
package com.midanor.jadewrench.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.downloader.greendao.NewItemBeanDao;
import com.midanor.jadewrench.ui.activity.JPushMessageActivity;
import com.midanor.jadewrench.ui.activity.JoinUsActivity;
import com.midanor.jadewrench.ui.activity.NewMallHomeActivity;
import com.midanor.jadewrench.ui.activity.NewsDetailActivity;

import datepicker.trinea.android.common.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Open a push notification (JPushReceiver, declared in the manifest, routes it). */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void openedNotificationOpensItsPageAndLowersTheBadge() {
        Application app = RuntimeEnvironment.getApplication();
        // badgeCount starts at 3 so that a single opened notification can be seen lowering it to
        // 2.
        PreferencesUtils.putInt(app, "badgeCount", 3);

        open(app, "{\"linkType\":\"1\",\"linkUrl\":\"https://www.portal.example/h5/app/notice.html\",\"title\":\"平台公告\"}");
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(JPushMessageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(2, PreferencesUtils.getInt(app, "badgeCount"));

        // The started intent is used to build the activity, so the URL and title it shows come
        // from the extras the receiver set.
        JPushMessageActivity activity = Robolectric.buildActivity(JPushMessageActivity.class, page).setup().get();
        assertEquals("https://www.portal.example/h5/app/notice.html", shadowOf((WebView) activity.findViewById(R.id.wv_view)).getLastLoadedUrl());
        assertEquals("平台公告", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        // a news notice (linkType 4) is kept in the news list and opens the article
        open(app, "{\"linkType\":\"4\",\"targetId\":\"n7\"}");
        Intent news = shadowOf(app).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("n7", news.getStringExtra("id"));
        assertEquals(1, MyApplication.getDaoInstant().getNewItemBeanDao().queryBuilder()
                .where(NewItemBeanDao.Properties.Id.eq("n7")).count());
    }

    @Test
    public void aMerchantLinkOpensItsPageFromTheReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        open(app, "{\"linkType\":\"2-15\",\"linkUrl\":\"https://www.portal.example/h5/app/join.html\"}");
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(JoinUsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.portal.example/h5/app/join.html", page.getStringExtra("url"));
    }

    @Test
    public void aWebPageNoticeOpensItsPageFromTheReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        open(app, "{\"linkType\":\"5\",\"linkUrl\":\"https://www.portal.example/h5/app/notice5.html\"}");
        Intent page = shadowOf(app).getNextStartedActivity();
        // Link type 5 goes to the same JoinUsActivity as 2-15, and its linkUrl is passed on as the
        // url extra.
        assertEquals(JoinUsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.portal.example/h5/app/notice5.html", page.getStringExtra("url"));
    }

    @Test
    public void aMallCategoryLinkOpensTheMallWithItsProgress() {
        Application app = RuntimeEnvironment.getApplication();
        String link = "https://shop.example/h5/exstore/products/es_mall_category.html";
        open(app, "{\"linkType\":\"2-20\",\"linkUrl\":\"" + link + "\"}");
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(NewMallHomeActivity.class.getName(), page.getComponent().getClassName());

        NewMallHomeActivity mall = Robolectric.buildActivity(NewMallHomeActivity.class, page).setup().get();
        assertEquals(link, shadowOf((WebView) mall.findViewById(2)).getLastLoadedUrl()); // 2: the category page
        // Right after setup the latest dialog is still showing, which is the progress the test
        // name refers to.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The link JSON is quoted as a string inside an outer extra field, so the receiver parses
     * EXTRA_EXTRA and then parses that string again. addCategory and setPackage name the app's own
     * package so the broadcast reaches its receiver. Idling the main looper delivers the broadcast
     * before the caller reads the next started activity.
     */
    private static void open(Application app, String link) {
        Intent intent = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        intent.addCategory(app.getPackageName());
        intent.setPackage(app.getPackageName());
        intent.putExtra(JPushInterface.EXTRA_EXTRA, "{\"extra\":" + org.json.JSONObject.quote(link) + "}");
        intent.putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "通知");
        intent.putExtra(JPushInterface.EXTRA_ALERT, "内容");
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
