package com.galletix.xianzaikan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cynorel.kotlin.frame.base.SharedPreferencesUtils;
import com.galletix.xianzaikan.app.NetConfig;
import com.galletix.xianzaikan.app.UserInfoConst;
import com.galletix.xianzaikan.ui.detail.utils.IMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;
import standin.backend.BackendServer;

/**
 * Watch-together rooms, each screen opened with the intent its caller in the app
 * builds, behind a stored login whose IM token the launcher connects with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen, as the movie tests use
public class RoomJobsTest {

    private static final String PKG = "com.galletix.xianzaikan.";
    private static final String ROOM = PKG + "ui.detail.activity.AppointmentActivity";

    private BackendServer server;
    private StartApp.Host host;

    @Before
    public void setUp() throws Exception {
        server = StartApp.startBackend(new File("src/test/resources/room"));
        SharedPreferencesUtils preferences = new SharedPreferencesUtils(RuntimeEnvironment.getApplication());
        preferences.setUserID("1001");
        preferences.setToken("token-1001");
        preferences.setImToken("1001:im-token");
        preferences.setNick("Xiao Ming");
        UserInfoConst.updata();
        NetConfig.initNet(RuntimeEnvironment.getApplication());
        IMManager.getInstance().cacheConnectIM(); // as the launcher does for a stored login
        host = new StartApp.Host(new java.io.PrintStream(new java.io.ByteArrayOutputStream()));
        host.runFor(Duration.ofMillis(300));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Intent screen(String className) {
        return new Intent().setClassName(RuntimeEnvironment.getApplication(), PKG + className);
    }

    private static View view(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        return root.findViewById(id);
    }

    private static View view(Activity activity, String idName) {
        return view(activity.getWindow().getDecorView(), idName);
    }

    private static List<String> texts(Activity activity) {
        return StartApp.Host.texts(activity.getWindow().getDecorView());
    }

    /** Taps a view as a user does: only one that shows and has a size on the screen. */
    private static void tap(View view) {
        assertNotNull("no such view", view);
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " can't be seen or tapped", StartApp.Host.canSee(view));
        view.performClick();
    }

    /** The room's chat page (the player's own controls hold some of the same ids, so lookups start here). */
    private static View chat(Activity room) {
        return view(room, "ll_chat_viewgrounp");
    }

    private static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog.getWindow().getDecorView();
    }

    private static View latestPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup shown", popup);
        return popup.getContentView();
    }

    private Activity openRoom() {
        // ActivityUtils.goAppointmentRoomNew: the room id as an int extra "roomId"
        return host.start(new Intent(screen("ui.detail.activity.AppointmentActivity")).putExtra("roomId", 5001));
    }

    private static String string(String name) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        return app.getString(app.getResources().getIdentifier(name, "string", app.getPackageName()));
    }

    /** Tab 1 "约影" opens CreateActivity; the user renames, picks 4 seats and creates. */
    @Test
    public void createRoomSendsTheNameAndSeatsTypedThenOpensTheRoom() {
        host.holdAt(ROOM);
        Activity create = host.start(screen("ui.appointment.CreateActivity"));
        host.runFor(Duration.ofSeconds(1));
        assertTrue(texts(create).contains("Xiao Ming"));

        tap(view(create, "editNameLayout"));
        host.runFor(Duration.ofMillis(300));
        View nickDialog = latestDialog();
        ((EditText) view(nickDialog, "dialog_nick_edit")).setText("Movie Night");
        view(nickDialog, "dialog_nick_ok").performClick(); // the nick dialog is another part's layout
        host.runFor(Duration.ofSeconds(1));
        // the seat tabs show their words, and the chosen one in its own colour
        assertTrue(texts(create).toString(), texts(create).containsAll(java.util.Arrays.asList("2人", "4人", "6人")));
        assertEquals(0xFFFFFFFF, ((TextView) view(create, "tab_two_text")).getCurrentTextColor());
        tap(view(create, "tab_four_text"));
        assertEquals(0xFFFFFFFF, ((TextView) view(create, "tab_four_text")).getCurrentTextColor());
        assertEquals(0xFFD4D4D4, ((TextView) view(create, "tab_two_text")).getCurrentTextColor());
        tap(view(create, "create"));
        host.runFor(Duration.ofSeconds(1));

        assertEquals("Movie Night", server.requestsTo("login/enterNick").get(0).params.get("nick"));
        assertEquals("4", server.requestsTo("roomNewV3/createRoom").get(0).params.get("userCount"));
        assertTrue(host.reached(ROOM));
        assertTrue(create.isFinishing());
    }

    /** "去预约" on a movie opens CreateNewActivity; an unbought movie must be paid first. */
    @Test
    public void reserveRoomForAnUnboughtMovieOpensThePaySheet() {
        Intent intent = screen("ui.appointment.CreateNewActivity").putExtra("data", (java.io.Serializable) 301);
        FragmentActivity reserve = (FragmentActivity) host.start(intent);
        host.runFor(Duration.ofSeconds(1));

        assertEquals("301", server.requestsTo("roomNewV3/movieInfo").get(0).params.get("movieId"));
        assertTrue(texts(reserve).contains("Spring River"));
        assertEquals(View.GONE, view(reserve, "create").getVisibility());
        tap(view(reserve, "ll_pay"));
        host.runFor(Duration.ofSeconds(1));

        assertTrue("fragments: " + reserve.getSupportFragmentManager().getFragments(),
                reserve.getSupportFragmentManager().getFragments().stream()
                        .anyMatch(f -> f.getClass().getSimpleName().equals("PayDialogFragment")));
        assertTrue(server.requestsTo("roomNewV3/createRoom").isEmpty());
    }

    /** With a room in progress, CreateActivity offers it back; the owner dismisses it. */
    @Test
    public void ownerDismissesTheRoomInProgress() throws Exception {
        server.stop();
        server = StartApp.startBackend(new File("src/test/resources/room/hasroom"));
        Activity create = host.start(screen("ui.appointment.CreateActivity"));
        host.runFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, view(create, "hasRoomLayout").getVisibility());
        assertEquals(View.GONE, view(create, "create").getVisibility());

        tap(view(create, "exit"));
        host.runFor(Duration.ofMillis(300));
        view(latestDialog(), "tkl_ok").performClick(); // the confirm dialog is another part's layout
        host.runFor(Duration.ofSeconds(1));

        assertEquals("5001", server.requestsTo("room/deleteRoom").get(0).params.get("roomId"));
        assertEquals(string("av_dismiss_success"), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, view(create, "create").getVisibility());
    }

    /** The room enters, shows its owner, and on mobile data plays after "continue". */
    @Test
    public void roomPlaysTheStandInMovieAfterTheMobileDataPrompt() throws Exception {
        Activity room = openRoom();
        host.runFor(Duration.ofSeconds(2));

        assertEquals("5001", server.requestsTo("room/enterRoom").get(0).params.get("roomId"));
        assertFalse(server.requestsTo("room/currentMovie").isEmpty());
        assertTrue(texts(room).contains("Xiao Ming"));
        assertEquals(View.VISIBLE, view(room, "av_play_error_status_4g_hint").getVisibility());

        tap(view(room, "continue_play_btn_app"));
        host.runFor(Duration.ofSeconds(3));

        View player = view(room, "superplayerview_app");
        Field url = player.getClass().getDeclaredField("mCurrentPlayVideoURL");
        url.setAccessible(true);
        assertEquals("http://127.0.0.1/movies/spring-river.m3u8", url.get(player));
        com.tencent.liteav.demo.play.SuperPlayerRoomView roomPlayer = (com.tencent.liteav.demo.play.SuperPlayerRoomView) player;
        assertTrue(roomPlayer.mVodController.isPlaying());
        assertTrue(roomPlayer.mVodController.getCurrentPlaybackTime() >= 2);

        // the owner switches the room to another film of the playlist
        tap(view(row((RecyclerView) view(room, "v_recycler"), "Summer Rain"), "v_operation"));
        host.runFor(Duration.ofSeconds(1));
        BackendServer.Request change = server.requestsTo("room/changeMovie").get(0);
        assertEquals("5001", change.params.get("roomId"));
        assertEquals("304", change.params.get("movieId"));
    }

    /** A room opened offline never loads; once the network is back, back just closes it. */
    @Test
    public void backOnARoomOpenedOfflineClosesIt() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null); // the phone is offline
        Activity room = openRoom();
        host.runFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, view(room, "av_play_error_status_net_no").getVisibility());
        assertTrue(server.requestsTo("room/enterRoom").isEmpty());

        shadowOf(connectivity).setActiveNetworkInfo(network); // the network comes back, and the user leaves
        room.onBackPressed();
        host.runFor(Duration.ofSeconds(1));

        assertTrue(room.isDestroyed());
        assertTrue(server.requestsTo("room/exitRoom").isEmpty()); // the room was never entered
    }

    /** On Wi-Fi, with 标清 saved from a film, the room plays its film, which has only 高清. */
    @Test
    public void roomOnWifiPlaysWhenTheSavedQualityIsMissing() throws Exception {
        new SharedPreferencesUtils(RuntimeEnvironment.getApplication()).setMovieQuality("标清");
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Activity room = openRoom();
        host.runFor(Duration.ofSeconds(3));

        View player = view(room, "superplayerview_app");
        Field url = player.getClass().getDeclaredField("mCurrentPlayVideoURL");
        url.setAccessible(true);
        assertEquals("http://127.0.0.1/movies/spring-river.m3u8", url.get(player));
    }

    /** A member's message shows in the room chat, and the user's own goes out. */
    @Test
    public void roomChatShowsAMembersMessageAndSendsTheUsersOwn() {
        sayInRoomAs("1002", "Lao Wang", "Who brought popcorn?");
        Activity room = openRoom();
        host.runFor(Duration.ofSeconds(2));
        assertTrue(chatShows(room, "Who brought popcorn?"));
        // the bottom bar: chat input, danmu, photo, voice, call and gift, each with a word or a placeholder and a size
        for (String control : new String[] {"et_chat_input", "iv_danmu", "iv_add", "iv_voice", "iv_talk", "iv_gift"}) {
            View shown = view(chat(room), control);
            assertTrue(control + " can't be seen", StartApp.Host.canSee(shown));
        }
        assertTrue(texts(room).contains("说点什么…"));

        tap(view(chat(room), "iv_danmu"));
        host.runFor(Duration.ofMillis(300));
        View popup = latestPopup();
        ((EditText) view(popup, "et_popup_danmu")).setText("I did!");
        view(popup, "v_send").performClick(); // the danmu popup is another part's layout
        host.runFor(Duration.ofMillis(500));
        tap(view(chat(room), "iv_danmu")); // a second message at once is refused
        assertEquals("发言间隔不能小于2S哦～", ShadowToast.getTextOfLatestToast());

        assertTrue(chatShows(room, "I did!"));
    }

    private static void pauseAsAUser() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Whether the chat list shows the text somewhere, scrolling through it as a user would. */
    private boolean chatShows(Activity room, String text) {
        RecyclerView chat = (RecyclerView) view(room, "app_rv_fra");
        assertTrue("the chat list has no room", StartApp.Host.canSee(chat));
        for (int i = 0; i < chat.getAdapter().getItemCount(); i++) {
            chat.scrollToPosition(i);
            host.runFor(Duration.ofMillis(100));
            if (StartApp.Host.texts(chat).stream().anyMatch(shown -> shown.contains(text))) return true;
        }
        return false;
    }

    /** Another member, signed in to the IM service, says something in room 5001 (or sends a message to a room); then the user signs back in. */
    private void sayInRoomAs(String userId, String nick, String text) {
        sayInRoomAs("5001", userId, nick, TextMessage.obtain(text));
    }

    private void sayInRoomAs(String roomId, String userId, String nick, io.rong.imlib.model.MessageContent message) {
        RongIMClient client = RongIMClient.getInstance();
        client.logout();
        RongIMClient.connect(userId + ":im-token", null);
        host.runFor(Duration.ofMillis(200));
        client.joinChatRoom(roomId, 0, null);
        message.setUserInfo(new UserInfo(userId, nick, null));
        message.getUserInfo().setExtra("{\"roomRole\":0,\"type\":1,\"roleTagName\":\"\"}");
        client.sendMessage(Conversation.ConversationType.CHATROOM, roomId, message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override public void onAttached(Message m) { }
            @Override public void onSuccess(Message m) { }
            @Override public void onError(Message m, RongIMClient.ErrorCode e) { throw new AssertionError(e); }
        });
        host.runFor(Duration.ofMillis(200));
        client.logout();
        IMManager.getInstance().cacheConnectIM();
        host.runFor(Duration.ofMillis(200));
    }

    /** The red-envelope screen as the chat opens it: amount > 0 first, then the pay sheet. */
    @Test
    public void redEnvelopeNeedsAnAmountThenOpensThePaySheet() {
        Intent intent = screen("ui.pay.activity.SendRedEnvelopeActivity")
                .putExtra("payChatRoomId", 5001).putExtra("payChatGiftId", 9)
                .putExtra("payChatGiftType", 1).putExtra("payChatGiftName", "Red envelope").putExtra("payChatGiftUrl", "");
        FragmentActivity envelope = (FragmentActivity) host.start(intent);
        host.runFor(Duration.ofSeconds(1));
        assertEquals("5001", server.requestsTo("room/gift/giftUserList").get(0).params.get("roomId"));

        tap(view(envelope, "btn_red_envelope_submit"));
        assertEquals(string("send_envelope_amount_hint"), ShadowToast.getTextOfLatestToast());
        ((EditText) view(envelope, "et_send_red_envelope_amount")).setText("5.2");
        tap(view(envelope, "btn_red_envelope_submit"));
        host.runFor(Duration.ofMillis(500));

        assertTrue(envelope.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass().getSimpleName().equals("PayChatGiftDialogFragment")));
    }

    /** The chat's feedback entry opens FeedBackPopup; submitting only thanks the user. */
    @Test
    public void playbackProblemReportOnlyShowsAToast() {
        Activity room = openRoom();
        host.runFor(Duration.ofSeconds(2));
        int before = server.requests().size();

        tap(view(room, "iv_feedback"));
        host.runFor(Duration.ofMillis(300));
        View popup = latestPopup();
        tap(view(popup, "btn_2"));
        tap(view(popup, "feedback_sublimt"));
        host.runFor(Duration.ofMillis(300));

        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue("sent: " + server.requests().subList(before, server.requests().size()),
                server.requests().subList(before, server.requests().size()).stream().noneMatch(r -> r.path.contains("feedback")));
    }

    /** The row of the list that shows the text, scrolling the list to it as a user would. */
    private View row(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            host.runFor(Duration.ofMillis(100));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null && StartApp.Host.texts(holder.itemView).contains(text)) return holder.itemView;
        }
        throw new AssertionError("no row " + text);
    }

    /** The owner's playlist shows an unbought film; choosing it goes to payment, which stays unpaid. */
    @Test
    public void unboughtPlaylistFilmGoesToPayment() {
        FragmentActivity room = (FragmentActivity) openRoom();
        host.runFor(Duration.ofSeconds(2));
        assertEquals("5001", server.requestsTo("roomNewV3/movieList/v2").get(0).params.get("roomId"));

        View winter = row((RecyclerView) view(room, "v_recycler"), "Winter Harbour");
        tap(view(winter, "v_operation"));
        host.runFor(Duration.ofSeconds(1));

        assertEquals("303", server.requestsTo("my/getCodeListByMovieId").get(0).params.get("movieId"));
        assertTrue(room.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass().getSimpleName().equals("PayDialogFragment")));
        assertTrue(server.requestsTo("pay/balancePay").isEmpty());
    }

    /** A voice call needs a playing movie; once it plays, the owner calls the members. */
    @Test
    public void voiceCallStartsOnlyWhileTheMovieIsPlaying() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        com.galletix.xianzaikan.ui.detail.activity.AppointmentActivity.Companion.setHasMoviePlay(false);
        Activity room = openRoom();
        host.runFor(Duration.ofSeconds(2));
        tap(view(room, "iv_talk"));
        assertEquals("发起通话前，请先选择一部影片播放哦～", ShadowToast.getTextOfLatestToast());

        tap(view(room, "continue_play_btn_app"));
        host.runFor(Duration.ofSeconds(2));
        pauseAsAUser(); // the app ignores a second tap within half a second
        tap(view(room, "iv_talk"));
        host.runFor(Duration.ofMillis(300));
        tap(((RecyclerView) view(latestDialog(), "recycler")).findViewHolderForAdapterPosition(0).itemView);
        tap(view(latestDialog(), "ok"));
        host.runFor(Duration.ofSeconds(1));

        io.rong.calllib.RongCallSession call = io.rong.calllib.RongCallClient.getInstance().getCallSession();
        assertNotNull("no call started", call);
        assertEquals("1001", call.getCallerUserId());
    }

    /** A hall (room type 2, hosted by someone else), entered as ActivityUtils.goAppointmentRoomNew does. */
    private FragmentActivity openHall() throws Exception {
        server.stop();
        server = StartApp.startBackend(new File("src/test/resources/room/hall"));
        FragmentActivity hall = (FragmentActivity) host.start(new Intent(screen("ui.detail.activity.AppointmentActivity")).putExtra("roomId", 5002));
        host.runFor(Duration.ofSeconds(2));
        return hall;
    }

    /** A hall's member drags the film's progress bar, which seeks nothing for a member; the controls still hide 7 s later. */
    @Test
    public void membersDragOnTheProgressBarStillLetsTheControlsHide() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        FragmentActivity hall = openHall();
        View player = view(hall, "superplayerview_app");
        View controls = view(player, "controller_small");
        View bottom = view(controls, "layout_bottom");
        for (int i = 0; i < 2 && bottom.getVisibility() != View.VISIBLE; i++) { // the user taps the film until its controls show
            long now = android.os.SystemClock.uptimeMillis();
            player.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, player.getWidth() / 2f, player.getHeight() / 2f, 0));
            player.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, player.getWidth() / 2f, player.getHeight() / 2f, 0));
            host.runFor(Duration.ofMillis(500));
        }
        assertEquals(View.VISIBLE, bottom.getVisibility());

        View bar = view(controls, "seekbar_progress");
        assertTrue("the progress bar can't be seen", StartApp.Host.canSee(bar));
        long now = android.os.SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, bar.getWidth() / 4f, y, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_MOVE, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 200, android.view.MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
        host.runFor(Duration.ofSeconds(8));

        assertEquals("the controls stay over the film", View.GONE, bottom.getVisibility());
    }

    /** The user picks the panel's first gift, types the count and sends. */
    private void sendFirstGift(FragmentActivity hall, String count) {
        tap(((RecyclerView) view(hall, "rv_gift")).findViewHolderForAdapterPosition(0).itemView);
        ((EditText) view(hall, "et_chat_gift_num")).setText(count);
        tap(view(hall, "btn_sure_send"));
        host.runFor(Duration.ofSeconds(1));
    }

    /**
     * A gift needs a gift chosen; more than the balance opens the top-up sheet, which its word 关闭 closes with the panel;
     * a paid gift is ordered for the receiver and paid from the balance, which stays unpaid.
     */
    @Test
    public void giftIsOrderedForTheReceiverAndStaysUnpaid() throws Exception {
        FragmentActivity hall = openHall();
        tap(view(hall, "iv_gift"));
        host.runFor(Duration.ofSeconds(1));
        assertEquals("5002", server.requestsTo("room/gift/giftList").get(0).params.get("roomId"));
        assertEquals(View.VISIBLE, view(hall, "fl_gift_layout").getVisibility());

        tap(view(hall, "btn_sure_send"));
        assertEquals(string("av_send_gif_type"), ShadowToast.getTextOfLatestToast());
        sendFirstGift(hall, "6"); // 6 x 100 is more than the balance of 500
        assertTrue(hall.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass().getSimpleName().equals("PayRechargeDialogFragment")));
        host.userTaps("关闭");
        host.runFor(Duration.ofSeconds(1));
        assertTrue("the top-up sheet is still open", hall.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f.getClass().getSimpleName().equals("PayRechargeDialogFragment")));
        assertEquals(View.GONE, view(hall, "fl_gift_layout").getVisibility()); // 关闭 puts the gift panel away too

        tap(view(hall, "iv_gift"));
        host.runFor(Duration.ofSeconds(1));
        sendFirstGift(hall, "2");

        BackendServer.Request order = server.requestsTo("room/gift/giftPayInfo").get(0);
        assertEquals("5002", order.params.get("roomId"));
        assertEquals("9000", order.params.get("acceptUserId"));
        assertEquals("11", order.params.get("giftId"));
        assertEquals("2", order.params.get("giftNum"));
        assertEquals("66001", server.requestsTo("room/gift/balancePayGift").get(0).params.get("orderId"));
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
    }

    /** The owner taps an empty seat and "邀请好友": an invitation code is made, and the friend sheet invites a friend. */
    @Test
    public void inviteFromAnEmptySeatMakesACodeAndInvitesAFriend() {
        Activity room = openRoom();
        host.runFor(Duration.ofSeconds(2));
        tap(row((RecyclerView) view(room, "appointment_rv_userlist"), "邀请好友"));
        host.runFor(Duration.ofMillis(300));
        tap(view(latestPopup(), "invite"));
        host.runFor(Duration.ofSeconds(1));

        assertEquals("5001", server.requestsTo("room/invitationCode").get(0).params.get("roomId"));
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // the sheet loads the friends who can be invited into its list
        assertFalse(server.requestsTo("roomNewV3/friendList").isEmpty());
        View friend = row((RecyclerView) view(latestDialog(), "recyclerViewResult"), "Xiao Hong");
        pauseAsAUser(); // the app ignores a second tap within half a second
        view(friend, "invite").performClick(); // the share sheet's row (another part's layout)
        host.runFor(Duration.ofSeconds(1));

        BackendServer.Request invite = server.requestsTo("room/inviteUserInfo").get(0);
        assertEquals("5001", invite.params.get("roomId"));
        assertEquals("1003", invite.params.get("inviteUserIds"));
    }

    /** Tapping a member shows their card; the owner reports them from its menu. */
    @Test
    public void memberCardShowsTheMemberAndReports() {
        Activity room = openRoom();
        host.runFor(Duration.ofSeconds(2));
        RecyclerView seats = (RecyclerView) view(room, "appointment_rv_userlist");
        seats.scrollToPosition(1); // the user swipes to Lao Wang's seat
        host.runFor(Duration.ofMillis(200));
        tap(seats.findViewHolderForAdapterPosition(1).itemView);
        host.runFor(Duration.ofSeconds(1));
        assertEquals("1002", server.requestsTo("my/inviteUserDetail").get(0).params.get("inviteUserId"));
        View card = latestPopup();
        assertTrue(StartApp.Host.texts(card).toString(), StartApp.Host.texts(card).contains("Lao Wang"));

        tap(view(card, "fl_us_more"));
        host.runFor(Duration.ofMillis(300));
        tap(view(latestPopup(), "tv_report"));
        host.runFor(Duration.ofSeconds(1));

        assertEquals("5001", server.requestsTo("room/report").get(0).params.get("roomId"));
        assertEquals("举报成功！", ShadowToast.getTextOfLatestToast());
    }

    /** A Rong push about an invitation opens the launcher with rong://...isFromPush=true; it accepts and enters. */
    @Test
    public void invitationFromAPushIsAcceptedAndOpensTheRoom() {
        host.holdAt(ROOM);
        host.holdAt(PKG + "ui.home.HomeActivity");
        host.holdAt(PKG + "ui.user.activity.LauncherLoginActivity");
        Intent push = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("rong://" + RuntimeEnvironment.getApplication().getPackageName()
                + "/conversationlist?isFromPush=true"))
                .setClassName(RuntimeEnvironment.getApplication(), PKG + "ui.main.activity.LauncherActivity")
                .putExtra("options", "{\"roomId\":\"5001\"}");
        host.start(push);
        host.runFor(Duration.ofSeconds(1));

        assertEquals("5001", server.requestsTo("roomNewV3/acceptInvited").get(0).params.get("roomId"));
        assertTrue(host.reached(ROOM));
    }

    /** In a hall (room type 2), 更多 beside the members opens the members dialog. */
    @Test
    public void moreInAHallOpensTheMembers() throws Exception {
        FragmentActivity hall = openHall();
        tap(view(chat(hall), "user_more"));
        host.runFor(Duration.ofSeconds(1));

        assertEquals("5002", server.requestsTo("roomNewV3/guestList").get(0).params.get("roomId"));
        List<String> shown = StartApp.Host.texts(latestDialog());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("嘉宾", "用户", "Guest Li")));
    }

    /** The members dialog's pages, made again by the system (as after a rotation), each load their hall's list, and a guest's tap shows the card. */
    @Test
    public void hallMembersPagesMadeAgainKeepTheirHall() throws Exception {
        File data = StartApp.copyData(new File("src/test/resources/room/hall"), java.nio.file.Files.createTempDirectory("hall").toFile());
        java.nio.file.Files.copy(new File("src/test/resources/room/my/inviteUserDetail.json").toPath(), new File(data, "my/inviteUserDetail.json").toPath());
        server.stop();
        server = StartApp.startBackend(data);
        FragmentActivity hall = (FragmentActivity) host.start(new Intent(screen("ui.detail.activity.AppointmentActivity")).putExtra("roomId", 5002));
        host.runFor(Duration.ofSeconds(2));
        tap(view(chat(hall), "user_more"));
        host.runFor(Duration.ofSeconds(1));
        List<androidx.fragment.app.Fragment> pages = hall.getSupportFragmentManager().findFragmentByTag("mdf").getChildFragmentManager().getFragments();

        org.robolectric.android.controller.ActivityController<FragmentActivity> pager = org.robolectric.Robolectric.buildActivity(FragmentActivity.class).setup();
        for (androidx.fragment.app.Fragment page : pages) {
            com.galletix.xianzaikan.ui.appointment.AvMoreUserFragment members = (com.galletix.xianzaikan.ui.appointment.AvMoreUserFragment) page;
            pager.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                    new com.galletix.xianzaikan.ui.appointment.AvMoreUserFragment(members.getRoomId(), members.getType(), members.getRoomInfo()), "page" + members.getType()).commitNow();
        }
        host.runFor(Duration.ofSeconds(1));
        int guests = server.requestsTo("roomNewV3/guestList").size();
        int users = server.requestsTo("roomNewV3/userList").size();
        pager.recreate();
        host.runFor(Duration.ofSeconds(1));

        assertEquals(guests + 1, server.requestsTo("roomNewV3/guestList").size());
        assertEquals(users + 1, server.requestsTo("roomNewV3/userList").size());
        assertEquals("5002", server.requestsTo("roomNewV3/guestList").get(guests).params.get("roomId"));
        assertEquals("5002", server.requestsTo("roomNewV3/userList").get(users).params.get("roomId"));
        View guest = StartApp.Host.withText(pager.get().getSupportFragmentManager().findFragmentByTag("page0").getView(), "Guest Li");
        tap((View) guest.getParent());
        host.runFor(Duration.ofSeconds(1));
        assertEquals("9100", server.requestsTo("my/inviteUserDetail").get(0).params.get("inviteUserId"));
    }

    /** A member's voice message shows its length, and a tap plays it. */
    @Test
    public void voiceMessageShowsItsLengthAndPlaysOnATap() throws Exception {
        android.net.Uri voice = android.net.Uri.parse("http://127.0.0.1/voice/lao-wang.aac");
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(
                RuntimeEnvironment.getApplication(), voice), new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        io.rong.message.HQVoiceMessage message = io.rong.message.HQVoiceMessage.obtain(voice, 3);
        message.setMediaUrl(voice);
        sayInRoomAs("5002", "1002", "Lao Wang", message); // the hall, whose chat history the other tests leave short
        Activity room = openHall();
        assertTrue(chatShows(room, "3''"));

        View row = StartApp.Host.withText(view(room, "app_rv_fra"), "3''");
        pauseAsAUser(); // the app ignores a second tap within half a second
        tap(row);
        host.runFor(Duration.ofMillis(500));
        assertNotNull("the voice message does not play", row.getAnimation());
    }

    /** On a 320dp screen the gift panel's 赠送 has its room and sends the gift chosen. */
    @Test
    @Config(qualifiers = "w320dp-h780dp")
    public void giftPanelSendsOnANarrowScreen() throws Exception {
        FragmentActivity hall = openHall();
        tap(view(hall, "iv_gift"));
        host.runFor(Duration.ofSeconds(1));
        sendFirstGift(hall, "1");

        assertEquals("11", server.requestsTo("room/gift/giftPayInfo").get(0).params.get("giftId"));
    }

    /** The red envelope's pay sheet lists the channels and pays through the one picked. */
    @Test
    public void redEnvelopePaysThroughTheChannelPicked() {
        FragmentActivity envelope = (FragmentActivity) host.start(screen("ui.pay.activity.SendRedEnvelopeActivity")
                .putExtra("payChatRoomId", 5001).putExtra("payChatGiftId", 9)
                .putExtra("payChatGiftType", 1).putExtra("payChatGiftName", "Red envelope").putExtra("payChatGiftUrl", ""));
        host.runFor(Duration.ofSeconds(1));
        ((EditText) view(envelope, "et_send_red_envelope_amount")).setText("5.2");
        tap(view(envelope, "btn_red_envelope_submit"));
        host.runFor(Duration.ofSeconds(1));

        tap(row((RecyclerView) view(latestDialog(), "rv_chat_gift_pay_type"), "Alipay"));
        pauseAsAUser();
        tap(view(latestDialog(), "btn_chat_gift_pay"));
        host.runFor(Duration.ofSeconds(1));
        assertEquals("2", server.requestsTo("room/gift/giftPayParams").get(0).params.get("channelId"));
    }
}
