/*
 * Drives the brand-room screens under Robolectric against a local backend seeded from
 * src/test/resources/room, with a user who is already logged in. setUp writes that login into
 * SharedPreferencesUtils, reloads UserInfoConst, initialises networking and the IM connection,
 * then lets the host run for a moment. Each test starts a screen through the host and advances
 * time with runFor. It acts through taps and checks both the texts on screen and the requests the
 * backend recorded. tearDown stops the server after every test, so each test starts on a fresh
 * one.
 */
package com.galletix.xianzaikan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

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

import java.io.File;
import java.time.Duration;
import java.util.List;

import standin.backend.BackendServer;

/** Brand rooms: the list, a brand room's schedule and its chat, behind a stored login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen, as the movie tests use
public class BrandRoomJobsTest {

    /**
     * Ends with a dot, so a class path can be appended directly, as BRAND_ROOM does.
     */
    private static final String PKG = "com.galletix.xianzaikan.";
    private static final String BRAND_ROOM = PKG + "ui.detail.activity.BrandMovieActivity";

    private BackendServer server;
    private StartApp.Host host;

    @Before
    public void setUp() throws Exception {
        // The backend is started first, so it is already serving when the network setup and the
        // screens make their first requests.
        server = StartApp.startBackend(new File("src/test/resources/room"));
        SharedPreferencesUtils preferences = new SharedPreferencesUtils(RuntimeEnvironment.getApplication());
        preferences.setUserID("1001");
        preferences.setToken("token-1001");
        preferences.setImToken("1001:im-token");
        preferences.setNick("Xiao Ming");
        // Called after all the setters, so whatever it reads from the stored preferences is the
        // login just written.
        UserInfoConst.updata();
        NetConfig.initNet(RuntimeEnvironment.getApplication());
        IMManager.getInstance().cacheConnectIM(); // as the launcher does for a stored login
        // The host's log goes into a byte buffer that nothing reads, so a run prints nothing.
        host = new StartApp.Host(new java.io.PrintStream(new java.io.ByteArrayOutputStream()));
        // Lets work posted during setup, such as the IM connect, run before a test starts a
        // screen.
        host.runFor(Duration.ofMillis(300));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Resolves the id by its resource name when the test runs. An unknown name gives 0, so a
     * misspelt name normally finds no view and returns null.
     */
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

    /**
     * An unknown name gives id 0, and getString then throws Resources.NotFoundException rather
     * than returning a value.
     */
    private static String string(String name) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        return app.getString(app.getResources().getIdentifier(name, "string", app.getPackageName()));
    }

    private static View withText(View root, String text) {
        return StartApp.Host.withText(root, text);
    }

    /** Taps a view as a user does: only one that shows and has a size on the screen. */
    private static void tap(View view) {
        assertNotNull("no such view", view);
        // Used only in the failure message. getResourceEntryName would throw for NO_ID, so a view
        // without an id is named by its toString.
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        // Refuses hidden or zero-size views, so a test cannot pass by clicking something the user
        // could not reach.
        assertTrue(name + " can't be seen or tapped", StartApp.Host.canSee(view));
        view.performClick();
    }

    /** The brand room as ActivityUtils.goBrandMovie opens it: the room id as an int extra "roomId". */
    private Activity openBrandRoom() {
        // The room id is an int extra, yet the backend records it as the string "7001", which is
        // what the tests compare.
        Activity room = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), BRAND_ROOM).putExtra("roomId", 7001));
        host.runFor(Duration.ofSeconds(2));
        return room;
    }

    /** The brand list shows the rooms; tapping one enters that brand room, whose play control starts a film. */
    @Test
    public void brandListOpensTheRoomTapped() {
        Activity list = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), PKG + "ui.detail.activity.BrandListActivity"));
        host.runFor(Duration.ofSeconds(1));
        // The screen's texts go into the failure message, so a miss shows what the list did
        // render.
        assertTrue(texts(list).toString(), texts(list).contains("Golden Hall"));

        RecyclerView rooms = (RecyclerView) view(list, "recyclerView");
        View golden = withText(rooms, "Golden Hall");
        while (golden.getParent() != rooms) golden = (View) golden.getParent();
        tap(golden);
        // runUntil waits up to three seconds for BRAND_ROOM and gives null if it never appears.
        // The assertion then reports the screen that was reached instead.
        Activity room = host.runUntil(BRAND_ROOM, Duration.ofSeconds(3));
        host.runFor(Duration.ofSeconds(2));

        assertNotNull("reached " + host.current(), room);
        assertEquals("7001", server.requestsTo("room/enterRoom").get(0).params.get("roomId"));
        assertEquals("7001", server.requestsTo("brand/room/roomInfo").get(0).params.get("roomId"));
        assertTrue(texts(room).toString(), texts(room).contains("Golden Hall"));

        host.userTaps("播放"); // with no film showing, the play control by its word puts on the playlist's first film
        host.runFor(Duration.ofSeconds(1));
        BackendServer.Request change = server.requestsTo("room/changeMovie").get(0);
        assertEquals("7001", change.params.get("roomId"));
        // "301" must be the first film in the room fixture's playlist, since the play control
        // picks the first one.
        assertEquals("301", change.params.get("movieId"));
    }

    /** Today's schedule of the brand room lists its shows; the user subscribes to the next one. */
    @Test
    public void scheduleListsTodaysShowsAndSubscribes() {
        Activity room = openBrandRoom();
        assertEquals("7001", server.requestsTo("brand/room/todayPlayList").get(0).params.get("roomId"));
        assertTrue(texts(room).toString(), texts(room).contains("Winter Harbour"));

        View winter = withText(view(room, "v_recycler"), "Winter Harbour");
        while (!(winter.getParent() instanceof RecyclerView)) winter = (View) winter.getParent();
        tap(view(winter, "v_operation"));
        host.runFor(Duration.ofSeconds(1));

        BackendServer.Request subscribe = server.requestsTo("brand/room/subscribe").get(0);
        assertEquals("7001", subscribe.params.get("roomId"));
        assertEquals("303", subscribe.params.get("movieId"));
        // A second todayPlayList request shows that the schedule was fetched again after the
        // subscription.
        assertEquals(2, server.requestsTo("brand/room/todayPlayList").size());
    }

    /** The brand room's chat sends what the user types and shows it. */
    @Test
    public void brandChatSendsTheUsersMessage() {
        Activity room = openBrandRoom();
        // The chat tab is found by the text of the av_chat string resource, so the check follows
        // the app's current language.
        tap(withText(view(room, "smarttablayout"), string("av_chat")));
        host.runFor(Duration.ofMillis(500));

        tap(view(room, "in_bottom_top_edit"));
        host.runFor(Duration.ofMillis(300));
        // The danmu input is a PopupWindow rather than a view of the activity, so it is read back
        // as the latest popup the application showed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no input popup", popup);
        ((EditText) view(popup.getContentView(), "et_popup_danmu")).setText("Great picture tonight");
        view(popup.getContentView(), "v_send").performClick(); // the danmu popup is another part's layout
        host.runFor(Duration.ofSeconds(1));

        // The expected line is the nick stored in setUp, a full-width colon, then the typed text.
        assertTrue(texts(room).toString(), texts(room).contains("Xiao Ming：Great picture tonight"));
    }

    /** The brand room's gifts: a gift needs choosing first; a paid gift is ordered and paid from the balance, which stays unpaid. */
    @Test
    public void brandGiftIsOrderedForTheReceiverAndStaysUnpaid() {
        Activity room = openBrandRoom();
        tap(withText(view(room, "smarttablayout"), string("av_chat")));
        host.runFor(Duration.ofMillis(500));
        tap(view(room, "ll_bottom_gift"));
        host.runFor(Duration.ofSeconds(1));
        assertEquals("7001", server.requestsTo("room/gift/giftList").get(0).params.get("roomId"));

        tap(view(room, "ivGiftGiving"));
        // Tapping give before choosing a gift must only toast the av_send_gif_type text; no order
        // is placed.
        assertEquals(string("av_send_gif_type"), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        RecyclerView gifts = (RecyclerView) view(room, "rv_gift");
        // Position 0 is the first gift. findViewHolderForAdapterPosition returns null if that item
        // is not laid out, and the test would then fail with a NullPointerException.
        tap(gifts.findViewHolderForAdapterPosition(0).itemView);
        ((EditText) view(room, "et_chat_gift_num")).setText("2");
        tap(view(room, "ivGiftGiving"));
        host.runFor(Duration.ofSeconds(1));

        BackendServer.Request order = server.requestsTo("room/gift/giftPayInfo").get(0);
        assertEquals("9000", order.params.get("acceptUserId"));
        assertEquals("11", order.params.get("giftId"));
        assertEquals("2", order.params.get("giftNum"));
        // "66001" is the order id from the giftPayInfo response. It reaches balancePayGift, which
        // shows that ordering comes before paying.
        assertEquals("66001", server.requestsTo("room/gift/balancePayGift").get(0).params.get("orderId"));
        assertEquals("未支付", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
