/*
 * Follows news from the main screen to an article. MainActivity stores two items in the
 * NewItemBean DAO, and the message tab's news tile opens NewsListActivity, which lists them from
 * that store. A tapped row opens NewsDetailActivity, which loads the article body into its
 * WebView. The tapped row's notice id is checked in the recorded notice/noticeDetail request.
 */
package com.midanor.jadewrench.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.MainActivity;
import com.midanor.jadewrench.ui.activity.NewsDetailActivity;
import com.midanor.jadewrench.ui.activity.NewsListActivity;

import datepicker.trinea.android.common.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Read news and notices (fetched by the main screen, listed from the device, the article from the server). */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Test
    public void newsFromTheMessageTabOpensTheArticle() {
        StandIn.use("messages-centre");
        Application app = RuntimeEnvironment.getApplication();
        PreferencesUtils.putString(app, "token", "t1");
        PreferencesUtils.putString(app, "userId", "u1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls the DAO count because the items are saved after an asynchronous fetch, and the
        // list opened later shows only what has been stored.
        StandIn.idleUntil(() -> MyApplication.getDaoInstant().getNewItemBeanDao().count() == 2);
        Screens.tap(main.findViewById(R.id.main_view), "消息");
        // Waits for the chat list request so the tab's own loading is done before the news tile is
        // tapped.
        StandIn.idleUntil(() -> StandIn.request("mail/getChatMessageList") != null);
        Screens.tap(main.findViewById(R.id.fl_content), "新闻");

        NewsListActivity list = Screens.next(main, NewsListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_list_news);
        assertEquals(2, rv.getAdapter().getItemCount());
        // newest first
        assertEquals("钢材价格回落", ((TextView) Screens.row(rv, 0).findViewById(R.id.txt_new_title)).getText().toString());
        Screens.click(Screens.row(rv, 0).findViewById(R.id.rl_new_list));

        NewsDetailActivity detail = Screens.next(list, NewsDetailActivity.class);
        WebView web = detail.findViewById(R.id.wv_view);
        // The article goes through loadDataWithBaseURL rather than loadUrl, so its HTML is read
        // from getLastLoadDataWithBaseURL().data.
        StandIn.idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("钢材价格本周回落"));
        assertEquals("n2", ((Map<?, ?>) StandIn.request("notice/noticeDetail").get("fields")).get("noticeId"));
    }
}
