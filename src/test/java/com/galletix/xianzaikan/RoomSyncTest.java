package com.galletix.xianzaikan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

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

import java.io.File;
import java.time.Duration;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;
import standin.backend.BackendServer;

/** The room's live sync: another member's sync message reaches the open room through the IM receive listener. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen, as the movie tests use
public class RoomSyncTest {

    private BackendServer server;
    private StartApp.Host host;

    @Before
    public void setUp() throws Exception {
        server = StartApp.startBackend(new File("src/test/resources/room"));
        SharedPreferencesUtils preferences = new SharedPreferencesUtils(RuntimeEnvironment.getApplication());
        preferences.setUserID("1001");
        preferences.setToken("token-1001");
        preferences.setImToken("1001:im-token");
        UserInfoConst.updata();
        NetConfig.initNet(RuntimeEnvironment.getApplication());
        host = new StartApp.Host(new java.io.PrintStream(new java.io.ByteArrayOutputStream()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Lao Wang's client tells room 5001 that the film switched to Summer Rain, three watching; the user's room shows the count and refetches the movie. */
    @Test
    public void switchMovieSyncFromAnotherMemberUpdatesTheRoom() throws Exception {
        RongIMClient client = RongIMClient.getInstance();
        client.logout();
        RongIMClient.connect("1002:im-token", null);
        host.runFor(Duration.ofMillis(200));
        client.joinChatRoom("5001", 0, null);
        TextMessage sync = TextMessage.obtain("switch");
        sync.setUserInfo(new UserInfo("1002", "Lao Wang", null));
        sync.getUserInfo().setExtra("{\"roomRole\":0,\"type\":1,\"roleTagName\":\"\"}");
        sync.setExtra("{\"type\":1,\"time\":" + (System.currentTimeMillis() + 60_000) + ",\"data\":\"{\\\"playEndFlag\\\":0,"
                + "\\\"watchingCount\\\":3,\\\"playlist\\\":[],\\\"systemRoomPlayList\\\":[],\\\"movieInfo\\\":{\\\"movieId\\\":304,"
                + "\\\"movieName\\\":\\\"Summer Rain\\\",\\\"movieUrlInfoList\\\":[{\\\"movieUrl\\\":"
                + "\\\"http://127.0.0.1/movies/summer-rain.m3u8\\\",\\\"movieVideoType\\\":\\\"高清\\\"}]}}\"}");
        client.sendMessage(Conversation.ConversationType.CHATROOM, "5001", sync, null, null, new IRongCallback.ISendMessageCallback() {
            @Override public void onAttached(Message m) { }
            @Override public void onSuccess(Message m) { }
            @Override public void onError(Message m, RongIMClient.ErrorCode e) { throw new AssertionError(e); }
        });
        host.runFor(Duration.ofMillis(200));
        client.logout();
        IMManager.getInstance().cacheConnectIM(); // the user signs back in, as the launcher does
        host.runFor(Duration.ofMillis(300));

        // ActivityUtils.goAppointmentRoomNew: the room id as an int extra "roomId"
        Activity room = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.galletix.xianzaikan.ui.detail.activity.AppointmentActivity").putExtra("roomId", 5001));
        host.runFor(Duration.ofSeconds(2));

        int people = room.getResources().getIdentifier("tv_home_people", "id", room.getPackageName());
        TextView count = room.findViewById(people);
        assertTrue("the watcher count can't be seen", StartApp.Host.canSee(count));
        assertEquals("3", count.getText().toString());
        // the switch makes the room ask the server for the current movie again (once on entry, once after the sync)
        assertEquals(2, server.requestsTo("room/currentMovie").size());
    }
}
