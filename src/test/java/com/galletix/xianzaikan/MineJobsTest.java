/*
 * Exercises the Mine tab and the list screens it leads to in a Robolectric run against a local
 * backend serving canned responses from src/test/resources/mine, with a user logged in by
 * preferences saved in setUp. Tests reach a screen either through the home screen's bottom bar or
 * by starting it directly, then run the simulated clock. They check what is shown and the
 * parameters of the last request sent to each path. setUp registers the movie details screen with
 * host.holdAt, and tests later ask host.reached for it. Reflection reads the inline player's
 * private fields to see which URL it was given, and tap helpers insist, like a finger, that a
 * target is shown and sized.
 */
package com.galletix.xianzaikan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.cynorel.kotlin.frame.base.SharedPreferencesUtils;
import com.fm.openinstall.model.AppData;
import com.galletix.xianzaikan.app.CommonAppConfig;
import com.galletix.xianzaikan.app.NetConfig;
import com.galletix.xianzaikan.app.UserInfoConst;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import standin.backend.BackendServer;

/**
 * The Mine tab's own lists, logged in: collections, collected videos with the inline player, the
 * film list, the watch history and the magazines. Each screen is opened with the intent its caller
 * in MineFragmentNew / LoginUtils builds (no extras).
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    private static final String P = "com.galletix.xianzaikan.";
    /**
     * The film screen that several lists lead to; setUp hands it to holdAt, so tests check
     * host.reached for it.
     */
    private static final String MOVIE = P + "ui.detail.activity.MovieDetailsActivity";
    /**
     * The web screen that a read link opens, carrying the link in its url extra.
     */
    private static final String WEB = P + "ui.common.PublicWebViewActivity";

    private BackendServer server;
    private StartApp.Host host;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own backend; tests that need other data stop this one and start
        // another, and tearDown stops whichever the field then holds.
        server = StartApp.startBackend(new File("src/test/resources/mine"));
        host = new StartApp.Host(new java.io.PrintStream(new java.io.ByteArrayOutputStream()));
        SharedPreferencesUtils preferences = new SharedPreferencesUtils(RuntimeEnvironment.getApplication());
        preferences.setUserID("1001");
        preferences.setToken("token-1001");
        // UserInfoConst.updata and NetConfig.initNet run only after the id and token are saved, so
        // whatever they read from preferences sees user 1001.
        UserInfoConst.updata();
        NetConfig.initNet(RuntimeEnvironment.getApplication());
        // Registered before any screen starts, so every test can check host.reached(MOVIE).
        host.holdAt(MOVIE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Starts a screen by its name under P with an intent that has no extras, then gives it two
     * seconds of simulated time to load.
     */
    private Activity open(String screen) {
        Activity activity = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), P + screen));
        host.runFor(Duration.ofSeconds(2));
        return activity;
    }

    /**
     * Looks the id up by name at run time with getIdentifier, which gives 0 for a name it doesn't
     * know.
     */
    private static View view(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        return root.findViewById(id);
    }

    private static List<String> texts(Activity activity) {
        return StartApp.Host.texts(activity.getWindow().getDecorView());
    }

    /**
     * Fails when the path saw no request; otherwise returns the parameters of the latest one, so a
     * screen that loads more than once is checked on its most recent request.
     */
    private Map<String, String> lastParams(String path) {
        List<BackendServer.Request> sent = server.requestsTo(path);
        assertTrue("nothing sent to " + path, !sent.isEmpty());
        return sent.get(sent.size() - 1).params;
    }

    @Test
    public void myCollectionsFromTheMineTabListVideosAndNews() {
        Activity home = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), P + "ui.home.HomeActivity"));
        host.runFor(Duration.ofSeconds(2));
        // Child 0 of the tab layout is the row of tab views; index 4 is the fifth tab, the Mine
        // tab.
        ViewGroup bottomBar = (ViewGroup) bottomTabs(home.getWindow().getDecorView()).getChildAt(0);
        tap(bottomBar.getChildAt(4));
        host.runFor(Duration.ofSeconds(1));
        tap("收藏");
        host.runFor(Duration.ofSeconds(2));
        Activity collect = host.current();
        assertEquals(P + "ui.home.CollectActivity", collect.getClass().getName());

        // Both values come from the same latest collectVideoList request: page 1 with 20 items a
        // page.
        assertEquals("1", lastParams("my/collectVideoList").get("pageIndex"));
        assertEquals("20", lastParams("my/collectVideoList").get("pageSize"));
        assertTrue(texts(collect).toString(), texts(collect).contains("8"));

        // Switches the collection screen to its news list, which asks collectList for type 9.
        tap("资讯");
        host.runFor(Duration.ofSeconds(2));

        assertEquals("9", lastParams("my/collectList").get("type"));
        assertTrue(texts(collect).toString(), texts(collect).contains("Festival opens with Night Train"));
    }

    @Test
    public void collectedVideoPlaysInlineWithTheLiteAvPlayer() throws Exception {
        Activity collection = open("ui.list.activity.CollectionActivity");

        assertEquals("1", lastParams("my/collectVideoList").get("pageIndex"));
        assertTrue(texts(collection).toString(), texts(collection).contains("Night Train trailer"));

        // The first child of the list is the top row; rows are fetched again after each tap
        // because the list can rebind its children.
        ViewGroup list = (ViewGroup) view(collection.getWindow().getDecorView(), "mRecyclerView");
        View row = list.getChildAt(0);
        tap(view(row, "iv_play_status"));
        // Three seconds of simulated time let the player start and report progress before it is
        // checked.
        host.runFor(Duration.ofSeconds(3));

        ViewGroup videoView = (ViewGroup) view(list.getChildAt(0), "videoView");
        // Playing adds one player view inside the row's videoView.
        assertEquals(1, videoView.getChildCount());
        Object player = field(videoView.getChildAt(0), "mVodPlayer");
        // mVodPlayer may be declared in a superclass of the player view, which is why field walks
        // up the class chain.
        assertEquals("http://127.0.0.1/v/501.mp4", field(player, "url"));
        List<String> shown = StartApp.Host.texts(videoView);
        // The shown times must include 01:00 and not 00:00.
        assertTrue("no progress: " + shown, shown.contains("01:00") && !shown.contains("00:00"));

        tap(view(list.getChildAt(0), "zan"));
        host.runFor(Duration.ofSeconds(1));
        // The like goes to video 501 with zanNumberFlag 1, and the row's count is checked at 9
        // after it.
        assertEquals("501", lastParams("shortVideo/zan").get("videoId"));
        assertEquals("1", lastParams("shortVideo/zan").get("zanNumberFlag"));
        assertEquals("9", ((android.widget.TextView) view(list.getChildAt(0), "zanNumber")).getText().toString());
    }

    /** A collected video with no URL to play keeps its play button when it is tapped; the app goes on. */
    @Test
    public void collectedVideoWithoutAUrlKeepsItsPlayButton() throws Exception {
        // The backend of setUp is stopped and replaced by one whose data has a video with no URL
        // to play.
        server.stop();
        server = StartApp.startBackend(new File("src/test/resources/mine/nourl"));
        Activity collection = open("ui.list.activity.CollectionActivity");
        ViewGroup list = (ViewGroup) view(collection.getWindow().getDecorView(), "mRecyclerView");

        // The row is found by its title, not by position, and found again after the tap in case
        // the list rebound it.
        tap(view(row(list, "Night Train trailer"), "iv_play_status"));
        host.runFor(Duration.ofSeconds(1));

        View row = row(list, "Night Train trailer");
        // No URL means no player view is added to the row.
        assertEquals(0, ((ViewGroup) view(row, "videoView")).getChildCount());
        assertTrue("the play button is gone", view(row, "iv_play_status").isShown());
    }

    /** On Wi-Fi, with 标清 saved from a film, a collected video that has only 高清 plays that. */
    @Test
    public void collectedVideoOnWifiPlaysWhenTheSavedQualityIsMissing() throws Exception {
        // The quality saved from a film is 标清, which the video lacks, since it has only 高清.
        new SharedPreferencesUtils(RuntimeEnvironment.getApplication()).setMovieQuality("标清");
        android.net.ConnectivityManager connectivity =
                RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        // Makes Robolectric report a connected Wi-Fi network as the active one.
        org.robolectric.Shadows.shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
        Activity collection = open("ui.list.activity.CollectionActivity");
        ViewGroup list = (ViewGroup) view(collection.getWindow().getDecorView(), "mRecyclerView");

        tap(view(row(list, "Night Train trailer"), "iv_play_status"));
        host.runFor(Duration.ofSeconds(1));

        ViewGroup videoView = (ViewGroup) view(row(list, "Night Train trailer"), "videoView");
        // With the saved quality missing, the player still gets the one URL the video has,
        // 501.mp4.
        assertEquals("http://127.0.0.1/v/501.mp4", field(field(videoView.getChildAt(0), "mVodPlayer"), "url"));
    }

    /** A collected video without a film hides the film's row; the film of one that has it opens. */
    @Test
    public void collectedVideoWithoutAFilmHidesItsFilmRow() {
        Activity collection = open("ui.list.activity.CollectionActivity");
        androidx.recyclerview.widget.RecyclerView list =
                (androidx.recyclerview.widget.RecyclerView) view(collection.getWindow().getDecorView(), "mRecyclerView");
        // the second video shows once the user scrolls down
        for (int i = 0; i < 10 && StartApp.Host.withText(list, "Behind the scenes") == null; i++) {
            list.scrollBy(0, list.getHeight() / 3);
            host.runFor(Duration.ofMillis(200));
        }
        View withoutFilm = row(list, "Behind the scenes");
        assertEquals(View.GONE, view(withoutFilm, "movieInfoLayout").getVisibility());
        assertTrue("the film button of a video without a film shows", !view(withoutFilm, "goMovie").isShown());
        // Returns to the top before the first row is looked up, since its view can be reused for
        // other rows while it is scrolled away.
        list.scrollToPosition(0);
        host.runFor(Duration.ofMillis(300));
        tap(view(row(list, "Night Train trailer"), "goMovie"));
        host.runFor(Duration.ofSeconds(1));
        assertTrue(host.reached(MOVIE));
    }

    /** The Mine tab's counts open my follows and my fans, and its header my own page. */
    @Test
    public void mineTabOpensMyFollowsFansAndPage() {
        // Each screen the counts and header open is registered before home starts, so reached can
        // report it.
        String follows = P + "ui.home.MyFollowActivity";
        String fans = P + "ui.home.MyFansActivity";
        String page = P + "ui.user.activity.UserDetailActivity";
        host.holdAt(follows);
        host.holdAt(fans);
        host.holdAt(page);
        Activity home = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), P + "ui.home.HomeActivity"));
        host.runFor(Duration.ofSeconds(2));
        tap(((ViewGroup) bottomTabs(home.getWindow().getDecorView()).getChildAt(0)).getChildAt(4));
        host.runFor(Duration.ofSeconds(1));

        View decor = home.getWindow().getDecorView();
        // Each tap is on the layout that holds the count, after checking that its word shows
        // inside it.
        tapLabelled(view(decor, "vFollowCountLayout"), "关注");
        assertTrue("my follows did not open", host.reached(follows));
        tapLabelled(view(decor, "vFansCountLayout"), "粉丝");
        assertTrue("my fans did not open", host.reached(fans));
        tapLabelled(view(decor, "vUserDetail"), "我的主页");
        assertTrue("my page did not open", host.reached(page));
    }

    @Test
    public void myFilmListOpensAFilm() {
        Activity films = open("ui.list.activity.PianDanActivity");

        assertEquals("1", lastParams("my/pianDanList").get("pageIndex"));
        assertTrue(texts(films).toString(), texts(films).contains("Night Train"));
        assertTrue(texts(films).toString(), texts(films).contains("Drama | France"));

        tap("Night Train");
        host.runFor(Duration.ofSeconds(1));
        assertTrue(host.reached(MOVIE));
    }

    @Test
    public void watchHistoryResumesAFilm() {
        Activity history = open("ui.list.activity.BrowsingHistoryActivityNew");

        assertEquals("1", lastParams("movie/movieRecordList").get("pageIndex"));
        assertEquals("20", lastParams("movie/movieRecordList").get("pageSize"));
        assertTrue(texts(history).toString(), texts(history).contains("Night Train"));

        tap("Night Train");
        host.runFor(Duration.ofSeconds(1));
        assertTrue(host.reached(MOVIE));
    }

    @Test
    public void eJournalAndMagazineOpenTheirReadLinks() {
        Activity journals = open("ui.ejournal.EjournalActivity");
        assertTrue(texts(journals).toString(), texts(journals).contains("Winter issue"));
        tap("Winter issue");
        tap("阅读");
        host.runFor(Duration.ofSeconds(2));
        assertEquals("12", lastParams("electronBook/readLink").get("electronBookId"));
        Activity web = host.current();
        assertEquals(WEB, web.getClass().getName());
        assertEquals("http://127.0.0.1/read/12", web.getIntent().getStringExtra("url"));
        web.onBackPressed();
        host.runFor(Duration.ofSeconds(1));
        host.userTaps("backView");
        host.runFor(Duration.ofSeconds(1));

        Activity magazine = open("ui.ejournal.MovieJournalActivity");
        assertNotNull(magazine);
        assertTrue(server.requestsTo("movieJournal/list").size() > 0);
        tap("Winter issue");
        tap("阅读");
        host.runFor(Duration.ofSeconds(2));
        assertEquals("12", lastParams("movieJournal/readLink").get("electronBookId"));
        assertEquals(WEB, host.current().getClass().getName());
    }

    @Test
    public void deepLinkDataOpensTheFilmItNames() throws Exception {
        // what the launcher's OpenInstall wake-up adapter keeps for the home screen: the query
        // parameters of the link xzk://open?openInstall=<encoded JSON>, as the SDK hands them over
        String link = "{\"activityType\":\"movie\",\"movieId\":77}";
        // The link JSON is URL-encoded and stored under the key openInstall inside an outer JSON
        // object, the shape the home screen reads from the saved data.
        String data = new org.json.JSONObject().put("openInstall", java.net.URLEncoder.encode(link, "UTF-8")).toString();
        CommonAppConfig.getInstance().setOpenInstallData(new AppData("xzk", data));

        host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), P + "ui.home.HomeActivity"));
        host.runFor(Duration.ofSeconds(2));

        assertTrue("reached " + host.current(), host.reached(MOVIE));
        // Once the film has opened, the saved data is cleared, so it is acted on only once.
        assertEquals(null, CommonAppConfig.getInstance().getOpenInstallData());
    }

    /** The Mine tab's settings control shows its word; a touch on the word opens the settings. */
    @Test
    public void mineTabSettingsWordOpensTheSettings() {
        String settings = P + "ui.user.activity.SettingActivity";
        host.holdAt(settings);
        Activity home = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), P + "ui.home.HomeActivity"));
        host.runFor(Duration.ofSeconds(2));
        tap(((ViewGroup) bottomTabs(home.getWindow().getDecorView()).getChildAt(0)).getChildAt(4));
        host.runFor(Duration.ofSeconds(1));

        // The word 设置 takes no touch itself; under finds the clickable view it lies over.
        View word = StartApp.Host.withText(home.getWindow().getDecorView(), "设置");
        assertNotNull("no word 设置 on the Mine tab", word);
        tapLabelled(under(word), "设置");
        assertTrue("the settings did not open", host.reached(settings));
    }

    private static Object field(Object owner, String name) throws Exception {
        // Tries each class from the object's own up to Object, so a private field declared in a
        // superclass is found.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // look further up
            }
        }
        // Reached only when no class in the chain declares the name.
        throw new NoSuchFieldException(name);
    }

    /** The home screen's bottom bar (the pages inside hold tab bars under the same id). */
    private static com.flyco.tablayout.CommonTabLayout bottomTabs(View view) {
        if (view instanceof com.flyco.tablayout.CommonTabLayout) return (com.flyco.tablayout.CommonTabLayout) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                com.flyco.tablayout.CommonTabLayout found = bottomTabs(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The user touches the shown text: the touch lands on the nearest clickable view around it. */
    private void tap(String text) {
        View target = StartApp.Host.withText(host.current().getWindow().getDecorView(), text);
        assertNotNull("not shown: " + text, target);
        sized(target);
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        tap(target);
        host.runFor(Duration.ofMillis(500));
    }

    /** Taps a target that shows its word, in it or over it. */
    private void tapLabelled(View target, String word) {
        assertNotNull("no target for " + word, target);
        // A target that is a single view has the word checked in its parent; sized fails the test
        // if the word is missing, hidden or has no size.
        sized(StartApp.Host.withText(target instanceof ViewGroup ? target : (View) target.getParent(), word));
        try {
            Thread.sleep(600); // a user's taps are more than the half second apart that the app drops as a double tap
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        tap(target);
        host.runFor(Duration.ofSeconds(1));
    }

    /** The clickable view that a word taking no touch lies over: a touch on the word lands on it. */
    private static View under(View word) {
        // Only siblings in the word's own parent are checked, so the bounds compared are all
        // relative to the same parent.
        ViewGroup box = (ViewGroup) word.getParent();
        for (int i = 0; i < box.getChildCount(); i++) {
            View v = box.getChildAt(i);
            // The first clickable sibling whose bounds hold all of the word's bounds is taken;
            // with none, null comes back and tapLabelled then fails on it.
            if (v != word && v.isClickable() && v.getLeft() <= word.getLeft() && v.getRight() >= word.getRight()
                    && v.getTop() <= word.getTop() && v.getBottom() >= word.getBottom()) return v;
        }
        return null;
    }

    /** Taps a view as a finger does: only one that shows and has a size. */
    private static void tap(View view) {
        // performClick calls the listener directly and sends no touch events, so sized alone keeps
        // the tap to views a user could reach.
        sized(view).performClick();
    }

    /**
     * Returns the view it checked, so a call can check and use it at once.
     */
    private static View sized(View view) {
        assertNotNull(view);
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        return view;
    }

    /** The row of a list that shows this text. */
    private static View row(ViewGroup list, String text) {
        View view = StartApp.Host.withText(list, text);
        assertNotNull("no row shows " + text + " in " + StartApp.Host.texts(list), view);
        // Climbs from the text up to the view whose parent is the list, which is the row; withText
        // searched inside the list, so the climb ends there.
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }
}
