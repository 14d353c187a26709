/*
 * Exercises the customer-service chat screen against the shared WebSocket connection. Chats are
 * opened through `open`, which records each controller so `closeChats` can tear them down and
 * disconnect after every test. Some tests store a token and user id and connect before opening, so
 * messages go over the socket. Others leave the token empty to check the disconnected paths for
 * text and pictures. Further tests check the post summary shown above a chat and what picture and
 * goods cards open.
 */
package com.midanor.jadewrench.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.testing.StandIn;
import com.midanor.jadewrench.ui.activity.ChatActivity;
import com.midanor.jadewrench.ui.activity.NewMallHomeActivity;
import com.midanor.jadewrench.ui.widget.WebSocketUtil;
import com.midanor.jadewrench.utils.CommonUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Chat with customer service over the WebSocket. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Every chat opened in a test is collected here, so teardown reaches it even when an assertion
     * fails midway.
     */
    private final List<ActivityController<ChatActivity>> opened = new ArrayList<>();

    /** Closes the chats (each removes its socket listener from the shared WebSocketUtil) and the socket. */
    @After
    public void closeChats() {
        for (ActivityController<ChatActivity> chat : opened) {
            chat.pause().stop().destroy();
        }
        CommonUtils.disconnectYongYunIm();
    }

    private ChatActivity open(Intent intent) {
        // `setup()` takes the activity through create, start and resume, so its first requests are
        // sent before `open` returns.
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        opened.add(chat);
        return chat.get();
    }

    @Test
    public void historyShowsAndASentMessageIsAnswered() {
        StandIn.use("messages-chat");
        Application app = RuntimeEnvironment.getApplication();
        // The token and user id must be stored before connecting; the sent frame below is recorded
        // under a path carrying these same two values.
        PreferencesUtils.putString(app, "token", "t1");
        PreferencesUtils.putString(app, "userId", "u1");
        CommonUtils.connectYongYunIM();
        // Sending before the socket is connected would take the disconnected path tested below, so
        // the test waits for the connection first.
        StandIn.idleUntil(() -> WebSocketUtil.getInstance().isConnect());

        ChatActivity chat = open(service());
        RecyclerView rv = chat.findViewById(R.id.rv_view);
        StandIn.idleUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("请问发票怎么开？", message(rv, 0));
        // the support chat (intentId 1) asks for its history by target, without a user
        assertEquals("1", fields("chat/queryChatList").get("targetId"));
        assertEquals("", fields("chat/queryChatList").get("toUserId"));

        ((EditText) chat.findViewById(R.id.et_message)).setText("怎么申请？");
        Screens.click(chat.findViewById(R.id.btn_send));
        // Three items means the history entry, the message just sent and the reply that came back
        // over the socket.
        StandIn.idleUntil(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("怎么申请？", message(rv, 1));
        assertEquals("您好，发票在订单详情里申请。", message(rv, 2));
        String sent = (String) StandIn.request("webSocket/u1/t1").get("body");
        assertTrue(sent, sent.contains("怎么申请？") && sent.contains("\"toUserId\":\"cs1\""));
    }

    @Test
    public void sendingWhileTheSocketIsDownSaysSo() {
        StandIn.use("messages-chat");
        Application app = RuntimeEnvironment.getApplication();
        // With an empty token and no connect call the socket stays down, so sending is refused
        // with a toast.
        PreferencesUtils.putString(app, "token", "");
        ChatActivity chat = open(service());
        ((EditText) chat.findViewById(R.id.et_message)).setText("在吗");
        Screens.click(chat.findViewById(R.id.btn_send));
        assertEquals("网络连接断开！请检查您的网络。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPictureUploadedWhileTheSocketIsDownIsNotShownAsSent() throws Exception {
        StandIn.use("messages-chat");
        Application app = RuntimeEnvironment.getApplication();
        PreferencesUtils.putString(app, "token", "");
        PreferencesUtils.putString(app, "userId", "u1");
        ChatActivity chat = open(service());
        RecyclerView rv = chat.findViewById(R.id.rv_view);
        StandIn.idleUntil(() -> rv.getAdapter().getItemCount() == 1);
        File photo = new File(app.getCacheDir(), "photo.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The progress dialog is shown first so that its closing, together with the upload
        // request, marks the end of the upload in the wait below.
        chat.getPresenter().showProgressDialog(chat);
        chat.getPresenter().sendImage("cs1", "1", "", 1, photo.getPath());
        StandIn.idleUntil(() -> StandIn.request("upload/image") != null && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("网络连接断开！请检查您的网络。", ShadowToast.getTextOfLatestToast());
        // The count stays at the single history item: the uploaded picture is not added as a sent
        // message.
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void chatAboutAPostShowsThePostOnTop() {
        StandIn.use("messages-chat");
        // A post id with intentType 1 makes the chat load the post through mt/project/detail, as
        // the last assertion checks.
        ChatActivity tender = open(service().putExtra("intentId", "p5").putExtra("intentType", "1"));
        TextView title = tender.findViewById(R.id.txt_engineer_info_title);
        // The post detail arrives asynchronously, and the title stays empty until it does.
        StandIn.idleUntil(() -> title.getText().length() > 0);
        assertEquals("滨江花园二期主体施工", title.getText().toString());
        assertEquals("发包内容：主体结构", text(tender, R.id.txt_engineer_package));
        assertEquals("浙江省杭州市", text(tender, R.id.txt_engineer_info_address));
        assertEquals("p5", fields("mt/project/detail").get("id"));

        // a recovery sale (type 7) shows its quantity and presale price
        ChatActivity sale = open(service().putExtra("intentId", "s8").putExtra("intentType", "7"));
        TextView saleTitle = sale.findViewById(R.id.txt_engineer_info_title);
        StandIn.idleUntil(() -> saleTitle.getText().length() > 0);
        assertEquals("旧钢管出售", saleTitle.getText().toString());
        assertEquals("数量：20吨", text(sale, R.id.txt_engineer_package));
        assertEquals("预售单价：2600元/吨", text(sale, R.id.txt_engineer_limit_price));
    }

    @Test
    public void aPictureSentAsAFullAddressAndAGoodsCardOpenWhatTheyShow() {
        StandIn.use("messages-chat-cards");
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "userId", "u1");
        ChatActivity chat = open(service());
        RecyclerView rv = chat.findViewById(R.id.rv_view);
        StandIn.idleUntil(() -> rv.getAdapter().getItemCount() == 2);

        // the picture's content is already a full address: the preview loads it as it is
        Screens.click(Screens.row(rv, 0).findViewById(R.id.iv_image));
        // The chat content is hidden while the picture preview is open, so its GONE state means
        // the preview opened.
        StandIn.idleUntil(() -> chat.findViewById(R.id.ll_content).getVisibility() == View.GONE);
        // No recorded request has "http" in its path, so the full address was loaded as it is and
        // not joined onto a request path.
        for (Map<String, Object> request : StandIn.requests()) {
            assertFalse(request.get("host") + " " + request.get("path"), ((String) request.get("path")).contains("http"));
        }

        Screens.click(Screens.row(rv, 1).findViewById(R.id.sm_goods));
        Intent goods = shadowOf(chat).getNextStartedActivity();
        assertEquals(NewMallHomeActivity.class.getName(), goods.getComponent().getClassName());
        // The goods card passes its link to the mall screen in the "url" extra.
        assertEquals("https://shop.example/goods/9", goods.getStringExtra("url"));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent service() {
        return new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("storeUserId", "cs1").putExtra("type", 1).putExtra("title", "在线客服")
                .putExtra("avatarUrl", "upload/kefu/pingtaikefu.png").putExtra("intentId", "1").putExtra("isChatTip", false);
    }

    private static String message(RecyclerView rv, int position) {
        // Measuring and laying out at a fixed size makes the RecyclerView bind its rows; without
        // it the view holder lookup below can return null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_message)).getText().toString();
    }

    private static Map<?, ?> fields(String path) {
        // Assumes a request for the path was recorded; the map holds the form fields it was sent
        // with.
        return (Map<?, ?>) StandIn.request(path).get("fields");
    }
}
