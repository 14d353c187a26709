/*
 * Opens the news detail screen for article n2 with the messages-centre replies and a stored token.
 * It waits until the web view has been given its HTML, then presses share. Robolectric records the
 * started chooser instead of showing it, so the test reads the wrapped ACTION_SEND intent from the
 * chooser's EXTRA_INTENT and checks its subject and text.
 */
package com.midanor.jadewrench.messages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.NewsDetailActivity;

import datepicker.trinea.android.common.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Share a post (the news article's share button, DialogUtils.showShareDialog). */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void shareOffersTheArticleLink() {
        StandIn.use("messages-centre");
        // The token is written to preferences before the activity is built, so it is already there
        // when setup() runs the screen's create and resume steps.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "t1");
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("id", "n2")).setup().get();
        WebView web = detail.findViewById(R.id.wv_view);
        // Share is pressed only after loadDataWithBaseURL has been called, which shows that the
        // article reply has been handled.
        StandIn.idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);

        Screens.click(detail.findViewById(R.id.iv_share));
        // getNextStartedActivity removes and returns the earliest recorded start, so the chooser
        // must be the first activity the screen launched.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("钢材价格回落", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text is the summary line, a newline, then the page link built from the id n2.
        assertEquals("本周钢材价格回落\nhttps://www.service.example/h5/news/n2.html", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
