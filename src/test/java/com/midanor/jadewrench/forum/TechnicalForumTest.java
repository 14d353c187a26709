/*
 * Drives the technical forum screens under Robolectric at a fixed 360×640dp xhdpi size. Most tests
 * log in through Forum, select a named StandIn scenario, open a screen and tap through it with the
 * Forum helpers. They then read back what the app sent with Forum.field or StandIn.request.
 * Asynchronous replies are awaited with StandIn.idleUntil on a visible effect, such as a toast, a
 * text or a recorded request, rather than by idling once. Three tests stand apart: a
 * dialog-recreation check hosted on a bare FragmentActivity, and two checks of the app's OkHttp
 * client that call StandIn.use(null) and go through NetworkUtils directly.
 */
package com.midanor.jadewrench.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.ForumHomePageActivity;
import com.midanor.jadewrench.ui.activity.ReleaseCommentActivity;
import com.midanor.jadewrench.ui.activity.ShopSearchActivity;
import com.midanor.jadewrench.ui.activity.Tab4MyPostActivity;
import com.midanor.jadewrench.ui.activity.TechnicalForumActivity;
import com.midanor.jadewrench.ui.activity.TipDetailActivity;
import com.midanor.jadewrench.ui.dialog.ExpandListDialog;
import com.midanor.jadewrench.ui.fragment.CreateGroupFragment;
import com.midanor.jadewrench.ui.fragment.HomeForumFragment;
import com.midanor.jadewrench.ui.fragment.ReleaseTipFragment;
import com.midanor.jadewrench.ui.fragment.TipDetailCommentFragment;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.yinglan.alphatabs.AlphaTabsIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/** The technical forum: browse and follow forums, open a forum's page and a tip. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TechnicalForumTest {

    /**
     * Follows the first forum from the home list, opens its page, follows it there too, and opens
     * its first tip; each step is checked by the request fields it sent and by the text that comes
     * back.
     */
    @Test
    public void browsingAndFollowing() {
        Forum.login();
        StandIn.use("forum/browse");
        TechnicalForumActivity forum = Forum.open(TechnicalForumActivity.class);
        RecyclerView forums = Forum.fragment(forum, HomeForumFragment.class).getView().findViewById(R.id.rv);
        Forum.rows(forums, 2);
        assertEquals("钢结构技术", ((TextView) Forum.row(forums, 0).findViewById(R.id.tv_name_home_forum)).getText().toString());
        Forum.click(Forum.row(forums, 0).findViewById(R.id.cb_attention_home_forum));
        // The follow reply is handled asynchronously, so the test idles until the success toast
        // 关注成功 shows before reading the follow request's teamId f1 and identify 1.
        StandIn.idleUntil(() -> "关注成功".equals(Forum.toast()));
        assertEquals("f1", Forum.field("forumTeam/forumTeamUserFollow", "teamId"));
        assertEquals("1", Forum.field("forumTeam/forumTeamUserFollow", "identify"));

        Forum.click(Forum.row(forums, 0));
        // A row tap starts the forum page rather than returning it; Forum.follow is how the test
        // gets hold of that started ForumHomePageActivity.
        ForumHomePageActivity page = Forum.follow(forum, ForumHomePageActivity.class);
        assertEquals("钢结构技术", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        // Waiting until the page has requested f1's image lets its loading run before the tip list
        // is checked for two rows.
        StandIn.idleUntil(() -> StandIn.request("static-web/forum/f1.png") != null);
        RecyclerView tips = Forum.rows(page.findViewById(R.id.rv), 2);
        assertEquals("f1", Forum.field("thread/thread/list", "forumId"));
        // The follower count text 8人关注 is filled in from a reply, so it is polled rather than read
        // once.
        StandIn.idleUntil(() -> "8人关注".contentEquals(((TextView) page.findViewById(R.id.tv_AttentionNum)).getText()));
        Forum.click(page, R.id.tv_Attention);
        // A successful follow from the page hides tv_Attention; its GONE state marks that the
        // reply has been handled, and only then is the toast asserted.
        StandIn.idleUntil(() -> page.findViewById(R.id.tv_Attention).getVisibility() == View.GONE);
        assertEquals("关注成功", Forum.toast());
        Forum.click(Forum.row(tips, 0));
        // The tip is started for a result, so followForResult rather than follow retrieves it; the
        // title arriving shows its detail request went out with id t1.
        TipDetailActivity tip = Forum.followForResult(page, TipDetailActivity.class);
        StandIn.idleUntil(() -> "钢梁焊接要点".contentEquals(((TextView) tip.findViewById(R.id.tv_title)).getText()));
        assertEquals("t1", Forum.field("thread/thread/detail", "id"));
    }

    /** A keyword from the forum page's search screen reloads the forum's tips with that keyword. */
    @Test
    public void searchingAForumPage() {
        Forum.login();
        StandIn.use("forum/browse");
        ForumHomePageActivity page = Forum.open(ForumHomePageActivity.class,
                new Intent().putExtra("forumId", "f1").putExtra("title", "钢结构技术"));
        // Waiting for the two initial tips means the first tip load has finished before the search
        // screen opens.
        Forum.rows(page.findViewById(R.id.rv), 2);
        Forum.click(page, R.id.iv_right);
        ShopSearchActivity search = Forum.followForResult(page, ShopSearchActivity.class);
        ((EditText) search.findViewById(R.id.edit_search_inspect)).setText("焊接");
        // With text entered, clicking txt_cancel_inspect is what hands the keyword back; returnTo
        // then delivers the search screen's result to the page.
        Forum.click(search, R.id.txt_cancel_inspect);
        Forum.returnTo(search, page);
        // The reload carries both the keyword and the same forumId f1, so the search stays within
        // this forum.
        StandIn.idleUntil(() -> "焊接".equals(Forum.field("thread/thread/list", "keyword")));
        assertEquals("f1", Forum.field("thread/thread/list", "forumId"));
    }

    /**
     * Writes straight into the EditText with setText, so text watchers fire but no keys are typed;
     * nothing is checked until a button is pressed.
     */
    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Posting a tip: each missing or bad field is refused in order, then the post goes out with its photo. */
    @Test
    public void postingChecksThenPublishes() {
        Forum.login();
        StandIn.use("forum/post");
        TechnicalForumActivity forum = Forum.open(TechnicalForumActivity.class);
        // Tab 0 of the bottom indicator shows the post form in ReleaseTipFragment; tab 2 in the
        // group test shows CreateGroupFragment.
        Forum.click(((AlphaTabsIndicator) forum.findViewById(R.id.bnv_view_forum)).getTabView(0));
        View post = Forum.fragment(forum, ReleaseTipFragment.class).getView();
        // Each press of tv_right below meets the first unmet check, in this order: group, topic
        // category, title, tags, content, content length, then tag count. Filling one field
        // exposes the next refusal.
        Forum.click(post.findViewById(R.id.tv_right));
        assertEquals("请选择小组列表", Forum.toast());
        Forum.click(post.findViewById(R.id.ll1));
        // Clicking ll1 opens a picker, and Forum.pick(forum, 0) takes its first entry, which this
        // scenario gives as group g1, later seen as subForumId.
        Forum.pick(forum, 0);
        Forum.click(post.findViewById(R.id.tv_right));
        assertEquals("请选择主题分类", Forum.toast());
        Forum.click(post.findViewById(R.id.ll2));
        // The topic category list is queried with forumCategoryId c1 after the group is chosen,
        // and its first entry becomes typeId tt1.
        Forum.pick(forum, 0);
        Forum.click(post.findViewById(R.id.tv_right));
        assertEquals("请填写标题", Forum.toast());
        type(post, R.id.edt_topic, "钢梁焊接要点");
        Forum.click(post.findViewById(R.id.tv_right));
        assertEquals("请填写标签", Forum.toast());
        // Six comma-separated tags are entered now but only refused after the content checks, so
        // the tag count is tested last.
        type(post, R.id.edt_tags, "a,b,c,d,e,f");
        Forum.click(post.findViewById(R.id.tv_right));
        assertEquals("请填写发表内容", Forum.toast());
        // 预热 has 2 characters, under the minimum of 5; the later 焊前预热，焊后保温。 has 10 counting its
        // punctuation, so it passes.
        type(post, R.id.edt_ReleaseContent, "预热");
        Forum.click(post.findViewById(R.id.tv_right));
        assertEquals("发表内容不能少于5个字", Forum.toast());
        type(post, R.id.edt_ReleaseContent, "焊前预热，焊后保温。");
        Forum.click(post.findViewById(R.id.tv_right));
        assertEquals("最多5个标签, 请改正", Forum.toast());
        // None of the refusals sent the post: no thread/thread/add request has been recorded yet.
        assertNull(StandIn.request("thread/thread/add"));

        // Two tags, 焊接 and 钢梁, are within the limit of 5.
        type(post, R.id.edt_tags, "焊接,钢梁");
        Forum.click(post.findViewById(R.id.add_Photo));
        Forum.pickPhoto();
        // Publishing is pressed only after the upload toast 上传成功, so the uploaded photo's path is
        // available for the post's image field.
        StandIn.idleUntil(() -> "上传成功".equals(Forum.toast()));
        Forum.click(post.findViewById(R.id.tv_right));
        StandIn.idleUntil(() -> "发布成功".equals(Forum.toast()));
        assertEquals("g1", Forum.field("thread/thread/add", "subForumId"));
        assertEquals("tt1", Forum.field("thread/thread/add", "typeId"));
        assertEquals("c1", Forum.field("threadType/queryAppThreadTypeListByForumCategoryId", "forumCategoryId"));
        assertEquals("钢梁焊接要点", Forum.field("thread/thread/add", "subject"));
        assertEquals("焊接,钢梁", Forum.field("thread/thread/add", "tags"));
        // The image field is a JSON array of objects, each holding one photo path; here there is
        // one entry, thread/p1.png.
        assertEquals("[{\"image\":\"thread/p1.png\"}]", Forum.field("thread/thread/add", "image"));
        // Looking up HomeForumFragment after publishing expects the forum home fragment to be
        // reachable once the post succeeds.
        Forum.fragment(forum, HomeForumFragment.class);
    }

    /** A photo removed from the preview after its upload is not posted. */
    @Test
    public void aRemovedPhotoIsNotPosted() {
        Forum.login();
        StandIn.use("forum/post");
        TechnicalForumActivity forum = Forum.open(TechnicalForumActivity.class);
        Forum.click(((AlphaTabsIndicator) forum.findViewById(R.id.bnv_view_forum)).getTabView(0));
        View post = Forum.fragment(forum, ReleaseTipFragment.class).getView();
        Forum.click(post.findViewById(R.id.ll1));
        Forum.pick(forum, 0);
        Forum.click(post.findViewById(R.id.ll2));
        Forum.pick(forum, 0);
        type(post, R.id.edt_topic, "钢梁焊接要点");
        type(post, R.id.edt_tags, "焊接,钢梁");
        type(post, R.id.edt_ReleaseContent, "焊前预热，焊后保温。");
        Forum.click(post.findViewById(R.id.add_Photo));
        Forum.pickPhoto();
        StandIn.idleUntil(() -> "上传成功".equals(Forum.toast()));
        // After the upload the preview list rv_img_photo holds one row; pressing its ib_delete
        // removes that photo from the preview.
        Forum.click(Forum.row(Forum.rows(post.findViewById(R.id.rv_img_photo), 1), 0).findViewById(R.id.ib_delete));
        Forum.click(post.findViewById(R.id.tv_right));
        StandIn.idleUntil(() -> "发布成功".equals(Forum.toast()));
        // With the only photo removed, the image field is sent as an empty string, not as an empty
        // JSON array.
        assertEquals("", Forum.field("thread/thread/add", "image"));
    }

    /** A tip's detail and comments show; a like and a comment (refused while empty) go out, and the tip reloads. */
    @Test
    public void commentingOnATip() {
        Forum.login();
        StandIn.use("forum/comment");
        // Opened directly on tip t1 of forum f1; f1 reappears later as the reply's forumTeamId.
        TipDetailActivity tip = Forum.open(TipDetailActivity.class, new Intent().putExtra("id", "t1").putExtra("forumId", "f1"));
        StandIn.idleUntil(() -> "钢梁焊接要点".contentEquals(((TextView) tip.findViewById(R.id.tv_title)).getText()));
        CheckedTextView like = tip.findViewById(R.id.tv_goodNum);
        View comment = tip.findViewById(R.id.tv_comment);
        // rb_btn2 switches to the comments tab, whose TipDetailCommentFragment loads
        // post/getPostList for t1.
        Forum.click(tip, R.id.rb_btn2);
        RecyclerView comments = Forum.fragment(tip, TipDetailCommentFragment.class).getView().findViewById(R.id.rv_comment);
        Forum.rows(comments, 2);
        assertEquals("t1", Forum.field("post/getPostList", "threadId"));
        Forum.click(like);
        // The like shows as the CheckedTextView turning checked once the like reply is handled;
        // its request carries threadId t1 and type 1.
        StandIn.idleUntil(like::isChecked);
        assertEquals("t1", Forum.field("thread/thread/like", "threadId"));
        assertEquals("1", Forum.field("thread/thread/like", "type"));

        Forum.click(comment);
        ReleaseCommentActivity compose = Forum.followForResult(tip, ReleaseCommentActivity.class);
        // Sending with an empty box is refused with 评论内容不能为空, and the compose screen stays open.
        Forum.click(compose, R.id.tv_right);
        assertEquals("评论内容不能为空", Forum.toast());
        ((EditText) compose.findViewById(R.id.edt_comment)).setText("焊后保温多久？");
        Forum.click(compose, R.id.tv_right);
        // A successful reply finishes the compose screen; isFinishing turning true is awaited
        // before the success toast is asserted.
        StandIn.idleUntil(() -> compose.isFinishing());
        assertEquals("评论成功", Forum.toast());
        assertEquals("f1", Forum.field("post/reply", "forumTeamId"));
        assertEquals("t1", Forum.field("post/reply", "threadId"));
        assertEquals("焊后保温多久？", Forum.field("post/reply", "content"));
        // Counting requests before returning lets the first request recorded afterwards be picked
        // out by index; it must be the tip detail reload.
        int before = StandIn.requests().size();
        Forum.returnTo(compose, tip);
        StandIn.idleUntil(() -> StandIn.requests().size() > before);
        assertEquals("/app-web/thread/thread/detail", StandIn.requests().get(before).get("path"));
    }

    /**
     * Presses the group form's apply button and checks that the newest toast is the given refusal;
     * it is called once per missing or invalid field.
     */
    private static void apply(View group, String refusal) {
        Forum.click(group.findViewById(R.id.rl_Apply));
        assertEquals(refusal, Forum.toast());
    }

    /** Creating a group: each missing or bad field is refused in order, then the application goes out. */
    @Test
    public void creatingAGroupChecksThenApplies() {
        Forum.login();
        StandIn.use("forum/group");
        TechnicalForumActivity forum = Forum.open(TechnicalForumActivity.class);
        Forum.click(((AlphaTabsIndicator) forum.findViewById(R.id.bnv_view_forum)).getTabView(2));
        View group = Forum.fragment(forum, CreateGroupFragment.class).getView();
        // Fields are refused in a fixed order: name, introduction, its length, reason, tag, QQ,
        // phone, phone format, category, type, agreement, then photo.
        apply(group, "小组名称不能为空");
        type(group, R.id.edt_GroupName, "钢结构交流组");
        apply(group, "小组介绍不能为空");
        // 钢结构 has 3 characters, short of the 5 the introduction needs; the replacement text has 9.
        type(group, R.id.edt_GroupIntroduction, "钢结构");
        apply(group, "小组介绍不能少于5个字");
        type(group, R.id.edt_GroupIntroduction, "钢结构施工经验交流");
        apply(group, "申请理由不能为空");
        type(group, R.id.edt_ReasonApply, "同行交流");
        apply(group, "小组标签不能为空");
        type(group, R.id.edt_GroupTag, "钢结构");
        apply(group, "qq不能为空");
        type(group, R.id.edt_QQ, "123456");
        apply(group, "手机号码不能为空");
        // 1380013 has 7 digits and is refused as a wrong number; 13800138000, with 11 digits, is
        // accepted.
        type(group, R.id.edt_PhoneNum, "1380013");
        apply(group, "手机号码错误");
        type(group, R.id.edt_PhoneNum, "13800138000");
        apply(group, "小组分类不能为空");
        // The category (ll2) is checked before the type (ll1), so they are picked in that order;
        // its first entry gives forumCategoryId c1.
        Forum.click(group.findViewById(R.id.ll2));
        Forum.pick(forum, 0);
        apply(group, "小组类型不空");
        Forum.click(group.findViewById(R.id.ll1));
        // The third entry of the type picker is sent as type 2.
        Forum.pick(forum, 2);
        apply(group, "请同意社区指导原则");
        Forum.click(group.findViewById(R.id.cb_Agree));
        apply(group, "请上传图片");
        assertNull(StandIn.request("forum/applyForum"));

        Forum.click(group.findViewById(R.id.img_photo));
        Forum.pickPhoto();
        // The upload shows a dialog; waiting until the upload request is recorded and the latest
        // dialog has closed means the upload was handled before applying.
        StandIn.idleUntil(() -> StandIn.request("upload/image") != null && !ShadowDialog.getLatestDialog().isShowing());
        Forum.click(group.findViewById(R.id.rl_Apply));
        StandIn.idleUntil(() -> "创建成功".equals(Forum.toast()));
        assertEquals("钢结构交流组", Forum.field("forum/applyForum", "teamName"));
        assertEquals("c1", Forum.field("forum/applyForum", "forumCategoryId"));
        assertEquals("2", Forum.field("forum/applyForum", "type"));
        assertEquals("钢结构施工经验交流", Forum.field("forum/applyForum", "introduction"));
        assertEquals("13800138000", Forum.field("forum/applyForum", "phone"));
        // The team image is sent as the single path team/g1.png, not as a JSON array as in a tip
        // post.
        assertEquals("team/g1.png", Forum.field("forum/applyForum", "image"));
        Forum.fragment(forum, HomeForumFragment.class);
    }

    /** My followed tips list (both rows show), and a tap opens the tip. */
    @Test
    public void myFollowedTips() {
        Forum.login();
        StandIn.use("forum/mine");
        Tab4MyPostActivity mine = Forum.open(Tab4MyPostActivity.class, new Intent().putExtra("type", "follow"));
        RecyclerView tips = Forum.rows(mine.findViewById(R.id.rv_list_myPost), 2);
        // Both rows' tv_date_myPost texts are checked in list order, which proves the second row
        // is bound as well as the first.
        assertEquals("2024-05-04", ((TextView) Forum.row(tips, 0).findViewById(R.id.tv_date_myPost)).getText().toString());
        assertEquals("2024-05-02", ((TextView) Forum.row(tips, 1).findViewById(R.id.tv_date_myPost)).getText().toString());
        Forum.click(Forum.row(tips, 0).findViewById(R.id.ll));
        // The tap only starts TipDetailActivity; Forum.started reads the intent it was started
        // with, whose id extra is t1.
        assertEquals("t1", Forum.started(mine, TipDetailActivity.class).getStringExtra("id"));
    }

    /** The forum category dialog, recreated in a new process where its list is gone, closes instead of crashing. */
    @Test
    public void aCategoryDialogRecreatedInANewProcessCloses() throws ReflectiveOperationException {
        // The dialog is hosted on a plain FragmentActivity, so no app screen refills its list.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Shown with an empty list under the tag expandListDialog; the main looper is then idled
        // so the show transaction commits.
        ExpandListDialog.newInstent(new ArrayList<>()).show(host.get().getSupportFragmentManager(), "expandListDialog");
        shadowOf(Looper.getMainLooper()).idle();
        // categoryList is static, since it is set with a null target. Clearing it reproduces a
        // fresh process where newInstent never ran, while the fragment manager still restores the
        // dialog.
        Field list = ExpandListDialog.class.getDeclaredField("categoryList");
        list.setAccessible(true);
        list.set(null, null); // the new process has not run newInstent
        // recreate saves and restores the fragments; with its list gone, the dialog has to remove
        // itself, leaving no fragment under the tag.
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("expandListDialog"));
    }

    /** The app's HTTP client hands the forum's services a gzip-encoded reply decompressed. */
    @Test
    public void aGzippedReplyIsReadDecompressed() throws IOException {
        StandIn.use(null);
        // A network interceptor sits below OkHttp's own bridge layer, so the gzip body and
        // Content-Encoding header it returns pass up through the client's response handling as a
        // compressed server reply would.
        OkHttpClient client = NetworkUtils.genericClient().newBuilder().addNetworkInterceptor(chain -> {
            Response plain = chain.proceed(chain.request());
            Buffer gzipped = new Buffer();
            // Closing the GzipSink in try-with-resources writes the gzip trailer first, so
            // gzipped.size() is the full compressed length given to the new body.
            try (BufferedSink sink = Okio.buffer(new GzipSink(gzipped))) {
                // bytes() consumes the original body, so the response is rebuilt with the
                // compressed body in its place.
                sink.write(plain.body().bytes());
            }
            return plain.newBuilder().header("Content-Encoding", "gzip")
                    .body(ResponseBody.create(MediaType.parse("application/json; charset=UTF-8"), gzipped.size(), gzipped)).build();
        }).build();
        try (Response reply = client.newCall(new Request.Builder()
                .url("https://www.app-server.example/app-web/forumTeam/forumTeamUserFollow").build()).execute()) {
            // The expected string is the plain JSON, which shows the body arrives decompressed.
            assertEquals("{\"httpCode\":200,\"msg\":\"success\"}", reply.body().string());
        }
    }

    /** Two requests through the app's services share one client: one connection pool stays open, not one a request. */
    @Test
    public void servicesShareOneConnectionPool() {
        StandIn.use(null);
        // toBlocking().first() waits for each call to emit, so both requests have gone through the
        // client before threads are counted.
        NetworkUtils.getDialogServiceApi().getGroupType().toBlocking().first();
        NetworkUtils.getDialogServiceApi().getGroupType().toBlocking().first();
        // OkHttp runs a cleanup thread named OkHttp ConnectionPool for each connection pool
        // holding connections, so a separate pool per request would leave two such threads.
        assertEquals(1, Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getName().equals("OkHttp ConnectionPool")).count());
    }

    /** Reporting a comment on a tip's 评论 tab: the report dialog opens and the report goes out. */
    @Test
    public void reportingAComment() {
        Forum.login();
        StandIn.use("forum/comment");
        TipDetailActivity tip = Forum.open(TipDetailActivity.class, new Intent().putExtra("id", "t1").putExtra("forumId", "f1"));
        StandIn.idleUntil(() -> "钢梁焊接要点".contentEquals(((TextView) tip.findViewById(R.id.tv_title)).getText()));
        Forum.click(tip, R.id.rb_btn2);
        RecyclerView comments = Forum.rows(Forum.fragment(tip, TipDetailCommentFragment.class).getView().findViewById(R.id.rv_comment), 2);
        // The report button on the second row reports comment p2, the infoId checked below.
        Forum.click(Forum.row(comments, 1).findViewById(R.id.tv_report));
        // The report dialog is found by its tag reportDialog, and its view is filled in directly.
        View report = tip.getSupportFragmentManager().findFragmentByTag("reportDialog").getView();
        ((EditText) report.findViewById(R.id.et_content_report)).setText("广告");
        Forum.click(report.findViewById(R.id.btn_confirm_report));
        StandIn.idleUntil(() -> "举报成功".equals(Forum.toast()));
        // The report carries moduleId 13, which the test pins along with infoId and content.
        assertEquals("13", Forum.field("common/report", "moduleId"));
        assertEquals("p2", Forum.field("common/report", "infoId"));
        assertEquals("广告", Forum.field("common/report", "content"));
    }
}
