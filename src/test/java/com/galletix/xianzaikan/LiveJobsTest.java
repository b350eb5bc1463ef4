/*
 * Drives the app's live screens under Robolectric against a BackendServer that answers from
 * src/test/resources/live, as a logged-in user would. Each test opens Home through StartApp.Host
 * and taps only views that show with a size. It then checks two things: the screen the host
 * reached, and the requests the server recorded with their parameters. The tests follow a live
 * from the list to the audience screen, a replay through its pause and resume, and the start-live
 * button to the anchor screen and its film list. They also cover the short-video tab. setUp stores
 * the user before anything is opened, and tearDown stops the server after every test.
 */
package com.galletix.xianzaikan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynorel.kotlin.frame.base.SharedPreferencesUtils;
import com.galletix.xianzaikan.app.NetConfig;
import com.galletix.xianzaikan.app.UserInfoConst;
import com.galletix.xianzaikan.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.time.Duration;
import java.util.List;

import standin.backend.BackendServer;

/**
 * The live module from the film tab: the list of lives the backend names, watching one, and
 * starting a broadcast over the LiteAV pusher stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    /**
     * Fully qualified screen names that host.runUntil waits for. The tests assert that what it
     * returns is non-null, and they print host.current() when it is not.
     */
    private static final String LIVE_MORE = "com.galletix.xianzaikan.live.live.activity.LiveMoreActivity";
    private static final String AUDIENCE = "com.galletix.xianzaikan.live.live.activity.LiveAudienceActivity";
    private static final String RECORD = "com.galletix.xianzaikan.live.live.activity.LiveRecordPlayActivity";
    private static final String ANCHOR = "com.galletix.xianzaikan.live.live.activity.LiveAnchorActivity";

    /**
     * Started anew in setUp for each test. requestsTo(path) gives the requests recorded for one
     * path, and get(0) reads the first of them.
     */
    private BackendServer server;
    private StartApp.Host host;

    @Before
    public void setUp() throws Exception {
        // The path is relative, so it resolves against the directory the tests run from.
        server = StartApp.startBackend(new File("src/test/resources/live"));
        // User 1001 and its token are written first, then UserInfoConst.updata runs, then
        // NetConfig.initNet. LoginJobsTest.storedLogin keeps the same order.
        SharedPreferencesUtils preferences = new SharedPreferencesUtils(RuntimeEnvironment.getApplication());
        preferences.setUserID("1001");
        preferences.setToken("token-1001");
        UserInfoConst.updata();
        NetConfig.initNet(RuntimeEnvironment.getApplication());
        host = new StartApp.Host(System.out);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The list page asks Home/getHot for page 1. Its second row opens the audience screen after
     * Live/checkLive for uid 1002 and stream 1002_live. The replay of record 501 opens with the
     * URL that the getAliCdnRecord answer names.
     */
    @Test
    public void liveListShowsTheBackendsLivesAndReplaysAndEachPlaysWithItsControls() {
        Activity home = openFilmTab();
        tap(home.findViewById(id(home, "live_select_more_layout")));
        Activity more = host.runUntil(LIVE_MORE, Duration.ofSeconds(3));
        assertNotNull("the live list did not open: " + host.current(), more);
        // Gives the list time to load its first page before its texts are read.
        host.runFor(Duration.ofSeconds(2));

        List<String> texts = StartApp.Host.texts(more.getWindow().getDecorView());
        assertTrue("live list shows " + texts, texts.contains("周末电影夜") && texts.contains("老片新看"));
        // p is the page index and is sent as a string, so the first page is "1".
        assertEquals("1", server.requestsTo("Home/getHot").get(0).params.get("p"));

        RecyclerView list = more.findViewById(id(more, "v_recycler"));
        // Position 1 is the second row. findViewHolderForAdapterPosition gives null for a row that
        // is not laid out, and tap then fails on its assertNotNull.
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        Activity audience = host.runUntil(AUDIENCE, Duration.ofSeconds(3));

        assertNotNull("no audience screen: " + host.current(), audience);
        BackendServer.Request check = server.requestsTo("Live/checkLive").get(0);
        assertEquals("1002", check.params.get("liveuid"));
        assertEquals("1002_live", check.params.get("stream"));
        host.runFor(Duration.ofSeconds(1));
        // The cover is expected to be hidden once the player has started, one second after the
        // screen opened.
        assertEquals("the player began, the cover went away", View.GONE,
                audience.findViewById(id(audience, "cover")).getVisibility());

        // The test keeps using the more instance it already holds, so the list must be that same
        // activity when the host is back on LIVE_MORE.
        tap(audience.findViewById(id(audience, "btn_close")));
        assertNotNull("back on the live list", host.runUntil(LIVE_MORE, Duration.ofSeconds(2)));
        // 精彩回放 is the replay tab. Switching to it must request the first page from
        // Livemovie/getLiveMovieRecord.
        tapText(more.getWindow().getDecorView(), "精彩回放");
        host.runFor(Duration.ofSeconds(1));
        assertEquals("1", server.requestsTo("Livemovie/getLiveMovieRecord").get(0).params.get("p"));
        texts = StartApp.Host.texts(more.getWindow().getDecorView());
        assertTrue("replays shown: " + texts, texts.contains("上周的电影夜回放") && texts.contains("老片新看回放"));
        tapText(more.getWindow().getDecorView(), "上周的电影夜回放");
        Activity replay = host.runUntil(RECORD, Duration.ofSeconds(3));
        assertNotNull("no replay player: " + host.current(), replay);
        BackendServer.Request record = server.requestsTo("Live/getAliCdnRecord").get(0);
        assertEquals("501", record.params.get("id"));
        assertEquals("f501", record.params.get("fileId"));
        // The replay activity receives the address in its url intent extra.
        assertEquals("http://127.0.0.1:18080/media/record_501_720.mp4", replay.getIntent().getStringExtra("url"));

        // The replay's own controls: its play button pauses and resumes, its time stands and runs.
        host.runFor(Duration.ofSeconds(2));
        // btn_play is selected while the replay plays and not selected while it is paused. The
        // tests read that state through isSelected.
        View play = replay.findViewById(id(replay, "btn_play"));
        TextView time = replay.findViewById(id(replay, "cur_time"));
        assertTrue("the replay plays", play.isSelected());
        // A time of 00:00 after two seconds would mean the clock had not moved.
        assertTrue("its time shows and runs: " + time.getText(), time.isShown() && !"00:00".contentEquals(time.getText()));
        tap(play);
        assertFalse("the play button shows paused", play.isSelected());
        // The paused time is kept as a string, to compare after two more seconds of host time.
        String paused = time.getText().toString();
        host.runFor(Duration.ofSeconds(2));
        assertEquals("the time stands while paused", paused, time.getText().toString());
        tap(play);
        host.runFor(Duration.ofSeconds(2));
        assertTrue("playing again", play.isSelected());
        assertFalse("the time runs again", paused.equals(time.getText().toString()));
        tap(replay.findViewById(id(replay, "btn_back")));
        assertNotNull("back on the replays", host.runUntil(LIVE_MORE, Duration.ofSeconds(2)));
    }

    /**
     * Storage, camera and audio are granted on the shadow application before Home opens, so the
     * anchor screen's permission checks pass.
     */
    @Test
    public void filmTabStartLiveOpensTheAnchorScreenThatPushes() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity home = openFilmTab();

        tap(home.findViewById(R.id.startLive));
        Activity anchor = host.runUntil(ANCHOR, Duration.ofSeconds(3));

        assertNotNull("no anchor screen: " + host.current(), anchor);
        host.runFor(Duration.ofSeconds(2));
        // Within two seconds the anchor screen must have called Live/createRoom. The most recent
        // toast must be live_push_start.
        assertFalse("the room was not created", server.requestsTo("Live/createRoom").isEmpty());
        assertEquals(anchor.getString(R.string.live_push_start), ShadowToast.getTextOfLatestToast());
        View films = StartApp.Host.withText(anchor.getWindow().getDecorView(), "选择影片");
        // Width and height above zero mean the view was laid out, not merely present in the tree.
        assertTrue("the anchor is offered the room's films", films != null && films.getWidth() > 0 && films.getHeight() > 0);
        tap(anchor.findViewById(id(anchor, "btn_close")));
        host.runFor(Duration.ofMillis(500));
        // Closing does not leave the screen at once. The latest dialog must be showing and must
        // contain the live_end_live text.
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue("ending the live asks first", ask != null && ask.isShowing()
                && StartApp.Host.texts(ask.getWindow().getDecorView()).contains(anchor.getString(R.string.live_end_live)));
    }

    /**
     * Opens Home directly rather than through openFilmTab, then taps the bottom tab whose label is
     * written as an escaped string.
     */
    @Test
    public void shortVideoTabPlaysTheVideosTheBackendLists() {
        Activity home = host.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        host.runFor(Duration.ofSeconds(1));
        tapText(home.getWindow().getDecorView(), "\u770b\u770b");
        host.runFor(Duration.ofSeconds(2));

        // The short-video list sends pageIndex rather than the p that the live lists use.
        BackendServer.Request list = server.requestsTo("shortVideo/tiktokList/v1").get(0);
        assertEquals("1", list.params.get("pageIndex"));
        List<String> texts = StartApp.Host.texts(home.getWindow().getDecorView());
        assertTrue("short-video page shows " + texts, texts.contains("三分钟看懂星际归途"));
        // Three more seconds let the first video play. Its seek bar must be visible and its
        // progress above zero.
        host.runFor(Duration.ofSeconds(3));
        assertEquals("the first video plays, its seek bar shows", View.VISIBLE,
                home.findViewById(id(home, "layoutSeekbar")).getVisibility());
        assertTrue("the video's progress moves on",
                ((android.widget.SeekBar) home.findViewById(id(home, "sb_video_progress"))).getProgress() > 0);
    }

    /**
     * The 选择影片 toggle opens the film list in vChatRoot. Its visible rectangle must not overlap the
     * toggle's. A second tap must hide the list.
     */
    @Test
    public void theFilmListLeavesItsToggleFreeAndClosesWithIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        tap(openFilmTab().findViewById(R.id.startLive));
        Activity anchor = host.runUntil(ANCHOR, Duration.ofSeconds(3));
        host.runFor(Duration.ofSeconds(2));
        View toggle = StartApp.Host.withText(anchor.getWindow().getDecorView(), "选择影片");
        // The tap guard reads the wall clock, so a real sleep is used here rather than host time.
        Thread.sleep(600); // the app drops a second tap within half a second
        tap(toggle);
        host.runFor(Duration.ofSeconds(1));
        // vChatRoot holds the film list, and the room's film 星际归途 must be among its texts.
        View list = anchor.findViewById(id(anchor, "vChatRoot"));
        assertTrue(StartApp.Host.texts(list).contains("星际归途"));
        android.graphics.Rect at = new android.graphics.Rect(), over = new android.graphics.Rect();
        // getGlobalVisibleRect fills each Rect with visible bounds in window coordinates.
        // Rect.intersects needs a real overlap, so rectangles that only share an edge pass.
        toggle.getGlobalVisibleRect(at);
        list.getGlobalVisibleRect(over);
        assertFalse("the film list covers 选择影片: " + at + " " + over, android.graphics.Rect.intersects(at, over));
        // Waits past the tap guard again before the closing tap.
        Thread.sleep(600);
        tap(toggle);
        host.runFor(Duration.ofMillis(300));
        assertFalse("the film list stays open", list.isShown());
    }

    /** Home as a logged-in user sees it, on the film tab (bottom tab 1). */
    private Activity openFilmTab() {
        // The film tab is found by its label string home_item_video_new. A non-empty
        // movie/movies/v4 request list shows the film list was asked for before callers go on.
        Activity home = host.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        host.runFor(Duration.ofSeconds(1));
        tapText(home.getWindow().getDecorView(), home.getString(R.string.home_item_video_new));
        host.runFor(Duration.ofSeconds(2));
        assertFalse(server.requestsTo("movie/movies/v4").isEmpty());
        return home;
    }

    /**
     * Resolves an id by its resource name at run time. getIdentifier returns 0 when no id has that
     * name.
     */
    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** Taps the clickable view that holds the text given, as a user can: only where it shows. */
    private static void tapText(View root, String text) {
        // Climbs from the view that shows the text to its first clickable ancestor, so a label
        // inside a row taps the row. If nothing is clickable, the loop stops at the root and taps
        // that view.
        View found = StartApp.Host.withText(root, text);
        assertNotNull("no view shows " + text, found);
        while (!found.isClickable() && found.getParent() instanceof View) found = (View) found.getParent();
        tap(found);
    }

    /** A user taps only what shows on the screen with a size. */
    private static void tap(View view) {
        assertNotNull("nothing to tap", view);
        // A view with NO_ID is named by toString, because getResourceEntryName would throw for an
        // id that is not a resource.
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        // A view that is in the tree but has a zero side counts as unseen, and the tap fails.
        assertTrue(name + " can't be seen: shown " + view.isShown() + ", " + view.getWidth() + "x" + view.getHeight(),
                view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }
}
