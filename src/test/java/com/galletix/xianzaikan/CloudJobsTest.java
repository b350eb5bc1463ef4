/*
 * Exercises the cloud-cinema tab and the screens it opens under Robolectric, against a local
 * backend seeded from src/test/resources/wallet and a stored login. Screens that show a page are
 * checked by the URL their WebView was asked to load. The page's JavaScript bridge is driven by
 * reflection through callJs, as a page script would call it. Taps go through tapShown, which
 * refuses hidden or zero-size views and then lets the host run 200 ms. Some tests restart the
 * server on other data; since the field is reassigned, tearDown stops whichever server is current.
 */
package com.galletix.xianzaikan;

import static com.galletix.xianzaikan.StartApp.Host.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;


import com.cynorel.kotlin.frame.base.SharedPreferencesUtils;
import com.galletix.xianzaikan.app.NetConfig;
import com.galletix.xianzaikan.app.UserInfoConst;
import com.galletix.xianzaikan.ui.common.ActivityWebViewNewActivity;
import com.galletix.xianzaikan.ui.common.PublicWebViewActivity;
import com.galletix.xianzaikan.ui.common.VoteWebViewActivity;
import com.galletix.xianzaikan.ui.detail.activity.LuckDetailActivity;
import com.galletix.xianzaikan.ui.home.YunFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import standin.backend.BackendServer;

/**
 * The cloud-cinema tab, its screening halls and their web pages with the app bridge, the lucky
 * draws and the activity / vote H5 pages, with a stored login. No page is fetched: the
 * WebView of the host loads nothing, the tests read what the screen asked it to load.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CloudJobsTest {

    /**
     * Used both for holdAt in setUp and to check that the bridge's getMovieId led to the movie
     * detail screen.
     */
    private static final String MOVIE = "com.galletix.xianzaikan.ui.detail.activity.MovieDetailsActivity";

    /**
     * Gives each test a fresh directory, removed after the test. cinemaTabLoggedOutWithBanner
     * edits its backend data there rather than in src/test/resources.
     */
    @org.junit.Rule
    public org.junit.rules.TemporaryFolder folder = new org.junit.rules.TemporaryFolder();

    private BackendServer server;
    private StartApp.Host host;

    @Before
    public void setUp() throws Exception {
        server = StartApp.startBackend(new File("src/test/resources/wallet"));
        SharedPreferencesUtils preferences = new SharedPreferencesUtils(RuntimeEnvironment.getApplication());
        preferences.setUserID("1001");
        preferences.setToken("token-1001");
        UserInfoConst.updata();
        NetConfig.initNet(RuntimeEnvironment.getApplication());
        host = new StartApp.Host(new java.io.PrintStream(new java.io.ByteArrayOutputStream()));
        host.holdAt(MOVIE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Home's third tab, "Cinema" (YunFragment), tapped in the bottom bar. */
    private Activity cinemaTab() {
        // Two seconds lets the home tabs load before the cinema tab is tapped by the text of its
        // string resource.
        Activity home = host.start(new Intent(RuntimeEnvironment.getApplication(), com.galletix.xianzaikan.ui.home.HomeActivity.class));
        host.runFor(Duration.ofSeconds(2));
        tapText(home, home.getString(com.galletix.xianzaikan.R.string.home_item_yun_new));
        host.runFor(Duration.ofSeconds(1));
        return home;
    }

    @Test
    public void cinemaTabShowsTheHallsAndTheDraws() {
        Activity tab = cinemaTab();

        List<String> shown = texts(tab);
        assertTrue(shown.toString(), shown.contains("月光放映厅"));
        assertTrue(shown.toString(), shown.contains("导演大师课"));
        assertTrue(shown.toString(), shown.contains("幸运抽奖"));
        assertTrue(shown.toString(), shown.contains("抽观影券"));
        assertTrue(shown.toString(), shown.contains("星光放映厅"));
        // the banner (two items) shows above the halls
        View banner = shownWithId(tab.getWindow().getDecorView(), id("headBanner"));
        assertNotNull("no banner shows", banner);
        assertTrue("banner " + banner.getWidth() + "x" + banner.getHeight(), banner.getWidth() > 0 && banner.getHeight() > 0);
        // The list endpoints only need at least one request each. The banner list is checked for
        // the type parameter "2" on its first request.
        assertTrue(!server.requestsTo("cloudCinemas/list/v2").isEmpty());
        assertTrue(!server.requestsTo("luckdraw/listApp").isEmpty());
        assertEquals("2", server.requestsTo("advertBusiness/bannerList").get(0).params.get("type"));
    }

    @Test
    public void hallsOpenTheirPagesAndTheBridgeOpensAMovie() throws Exception {
        Activity tab = cinemaTab();

        tapText(tab, "月光放映厅");
        host.runFor(Duration.ofSeconds(1));
        Activity hall = host.current();
        assertEquals("YunWebViewActivity", hall.getClass().getSimpleName());
        // The hall page's URL carries the stored user id 1001 in its query.
        assertEquals("http://127.0.0.1:1/hall/71?userId=1001", lastUrl(hall));
        assertEquals("71", server.requestsTo("cloudCinemas/detail").get(0).params.get("screeningHallId"));
        // Calls the bridge's getMovieId with "501". peekNextStartedActivity reads the intent it
        // started without taking it off the queue, so the host can still reach MOVIE afterwards.
        callJs(hall, "getMovieId", "501");
        Intent movie = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(MOVIE, movie.getComponent().getClassName());
        assertEquals("501", movie.getStringExtra("movieId"));
        host.runFor(Duration.ofMillis(300));
        assertTrue(host.reached(MOVIE));

        // The taps go to the tab activity kept from earlier. Each hall opens a different activity
        // class: 71, 72 and 73 map to the Yun, DSK and ZY web screens.
        tapText(tab, "导演大师课");
        host.runFor(Duration.ofSeconds(1));
        assertEquals("DSKWebViewActivity", host.current().getClass().getSimpleName());
        assertEquals("http://127.0.0.1:1/hall/72?userId=1001", lastUrl(host.current()));

        tapText(tab, "青年影展");
        host.runFor(Duration.ofSeconds(1));
        assertEquals("ZYWebViewActivity", host.current().getClass().getSimpleName());
        assertEquals("http://127.0.0.1:1/hall/73?userId=1001", lastUrl(host.current()));
        // last() rather than get(0): cloudCinemas/detail was also requested for hall 71 before.
        // The newest request must be the one for 73.
        assertEquals("73", last("cloudCinemas/detail").params.get("screeningHallId"));

        // the cloud row's "more" opens the hall list
        View row = (View) withText(tab.getWindow().getDecorView(), "云影厅").getParent();
        tapShown(row.findViewById(id("select_more_layout")), "the halls' more");
        host.runFor(Duration.ofSeconds(1));
        assertEquals("YunMoreWebViewActivity", host.current().getClass().getSimpleName());
        assertEquals("http://127.0.0.1:1/hall/more?userId=1001", lastUrl(host.current()));
    }

    @Test
    public void theHallPageSharesItsPoster() throws Exception {
        // Another holdAt, for the QQ share screen, which the test later expects the host to reach.
        host.holdAt("com.galletix.xianzaikan.third.qq.QQShareTranslucentActivity");
        Activity tab = cinemaTab();
        tapText(tab, "月光放映厅");
        host.runFor(Duration.ofSeconds(1));

        // sharePage("71") must lead to a shareDetail request for hall 71 and to the poster screen.
        // Two seconds lets both happen.
        callJs(host.current(), "sharePage", "71");
        host.runFor(Duration.ofSeconds(2));
        Activity poster = host.current();
        assertEquals("YunMovieEditActivity", poster.getClass().getSimpleName());
        assertEquals("71", server.requestsTo("cloudCinemas/shareDetail").get(0).params.get("screeningHallId"));
        assertTrue(texts(poster).toString(), texts(poster).contains("月光放映厅 今晚八点"));

        tap(poster, "poster_share_image_qq");
        host.runFor(Duration.ofSeconds(1));
        assertTrue(host.reached("com.galletix.xianzaikan.third.qq.QQShareTranslucentActivity"));
    }

    @Test
    public void aLuckyDrawIsJoinedFromTheTab() {
        Activity tab = cinemaTab();
        // the draws' "more" opens the list of draws
        View header = (View) withText(tab.getWindow().getDecorView(), "幸运抽奖").getParent();
        tapShown(header.findViewById(id("select_more_layout")), "the draws' more");
        host.runFor(Duration.ofSeconds(2));
        Activity list = host.current();
        assertEquals("LuckListActivity", list.getClass().getSimpleName());
        assertTrue(!server.requestsTo("luckdraw/list").isEmpty());
        tapText(list, "抽观影券");
        host.runFor(Duration.ofSeconds(2));

        Activity draw = host.current();
        assertEquals("LuckDetailActivity", draw.getClass().getSimpleName());
        assertEquals("9", server.requestsTo("luckdraw/detail").get(0).params.get("drawId"));
        assertTrue(texts(draw).toString(), texts(draw).contains("雪山来信观影券"));

        // Joining the draw sends signDraw with the draw's id, and the success toast comes back.
        tap(draw, "vBtnStatus");
        host.runFor(Duration.ofSeconds(1));
        assertEquals("9", server.requestsTo("luckdraw/signDraw").get(0).params.get("drawId"));
        assertEquals("参与成功", ShadowToast.getTextOfLatestToast());

        assertEquals("9", server.requestsTo("luckdraw/comment/list").get(0).params.get("drawId"));
        // Tapping the user's own comment must only toast; it opens no reply.
        tapText(draw, "想要这张券"); // the user's own comment
        assertEquals("不能回复自己", ShadowToast.getTextOfLatestToast());

        // the comment box: its send button shows a word and can be tapped
        tap(draw, "vSendComment");
        host.runFor(Duration.ofMillis(500));
        // The comment box is taken as the latest dialog shown. Its input field is found by the id
        // "input".
        Dialog box = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) box.findViewById(id("input"))).setText("一起去看");
        // tapInDialog searches only that dialog for the send text and climbs to the nearest
        // ancestor with a click listener.
        tapInDialog("发送");
        host.runFor(Duration.ofSeconds(1));
        // The newest save request is checked, in case the screen saved more than once.
        BackendServer.Request saved = last("luckdraw/comment/save");
        assertEquals("9", saved.params.get("drawId"));
        assertEquals("一起去看", saved.params.get("content"));
    }

    /** The draw is recreated, as after a rotation, while its comment box shows: the draw comes back, the box closes. */
    @Test
    public void theCommentBoxClosesWhenTheDrawIsRecreated() {
        Activity draw = host.start(new Intent(RuntimeEnvironment.getApplication(), LuckDetailActivity.class).putExtra("drawId", 9));
        host.runFor(Duration.ofSeconds(1));
        tap(draw, "vSendComment");
        host.runFor(Duration.ofMillis(500));
        assertTrue("no comment box", ShadowDialog.getLatestDialog().isShowing());
        // recreate() builds a new activity instance, as a configuration change does. The test then
        // checks that the draw's content reloads.
        draw.recreate();
        host.runFor(Duration.ofSeconds(1));

        Activity again = host.current();
        assertTrue("the draw was not recreated", again != draw);
        assertTrue(texts(again).toString(), texts(again).contains("雪山来信观影券"));
        // No fragment under the tag LuckInputDialogFragmentNew means the input dialog was not
        // restored with the new activity.
        assertNull(((androidx.fragment.app.FragmentActivity) again).getSupportFragmentManager().findFragmentByTag("LuckInputDialogFragmentNew"));
        // Every dialog shown during the test must be closed, not only the latest one.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse("a dialog stays over the draw", dialog.isShowing());
    }

    /** A draw with a share link and image but no subtitle: its share icon opens the share sheet. */
    @Test
    public void aDrawWithoutASubtitleOpensTheShareSheet() throws Exception {
        // Stops the default server and starts one on the drawshare data. Its draw has a share link
        // and image but no subtitle.
        server.stop();
        server = StartApp.startBackend(new File("src/test/resources/wallet/drawshare"));
        // as ActivityUtils.goLuckDetail builds it
        Activity draw = host.start(new Intent(RuntimeEnvironment.getApplication(), LuckDetailActivity.class).putExtra("drawId", 9));
        host.runFor(Duration.ofSeconds(1));
        assertTrue(texts(draw).toString(), texts(draw).contains("雪山来信观影券"));

        // Three seconds lets the share sheet open after the share icon is tapped.
        tap(draw, "rightImage");
        host.runFor(Duration.ofSeconds(3));
        // LoginJobsTest.dialogWith picks the dialog that holds the given id. Tapping the link item
        // must put the draw's share URL on the clipboard.
        tapShown(LoginJobsTest.dialogWith("share_link_image").findViewById(id("share_link_image")), "share_link_image");
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals("https://share.example/draw?drawId=9", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theVotePageLoadsItsLinkAndOpensAMovie() throws Exception {
        // as LoginUtils / the OpenInstall "netWorkFilmVote" link build it
        Activity vote = host.start(new Intent(RuntimeEnvironment.getApplication(), VoteWebViewActivity.class)
                .putExtra("url", "http://127.0.0.1:1/vote?id=5&userId=1001"));
        host.runFor(Duration.ofSeconds(1));
        assertEquals("http://127.0.0.1:1/vote?id=5&userId=1001", lastUrl(vote));

        callJs(vote, "getMovieId", "502");
        Intent movie = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("502", movie.getStringExtra("movieId"));
        host.runFor(Duration.ofMillis(300));
        assertTrue(host.reached(MOVIE));
    }

    @Test
    public void theActivityPageLoadsTheAdLinkAndSendsPayLinksWithAReferer() {
        // as Home builds it for an OpenInstall "ad" link
        Activity page = host.start(new Intent(RuntimeEnvironment.getApplication(), ActivityWebViewNewActivity.class)
                .putExtra("adId", 12));
        host.runFor(Duration.ofSeconds(1));
        assertEquals("12", server.requestsTo("activity/info").get(0).params.get("id"));
        assertEquals("http://127.0.0.1:1/ad/12", lastUrl(page));
        assertTrue(texts(page).toString(), texts(page).contains("冬日活动"));

        WebView web = webView(page);
        // Calls the page's WebViewClient as the WebView would for a navigation. The pay link must
        // be loaded in the same WebView with a Referer header added.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://wx.tenpay.com/pay?id=1");
        assertEquals("https://wx.tenpay.com/pay?id=1", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getLastAdditionalHttpHeaders().containsKey("Referer"));
    }

    @Test
    public void thePublicPageLoadsTheLinkItIsGiven() throws Exception {
        // as ActivityUtils.goPublicWebViewActivity builds it (the NFT store's banners)
        Activity page = host.start(new Intent(RuntimeEnvironment.getApplication(), PublicWebViewActivity.class)
                .putExtra("url", "http://127.0.0.1:1/nft/banner"));
        host.runFor(Duration.ofSeconds(1));
        assertEquals("http://127.0.0.1:1/nft/banner", lastUrl(page));

        callJs(page, "getMovieId", "503");
        assertEquals("503", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getStringExtra("movieId"));
        callJs(page, "backAppHome", "");
        assertTrue(page.isFinishing());
    }

    @Test
    public void thePublicPageOpensALinkToAnotherSiteInTheBrowser() {
        Activity page = host.start(new Intent(RuntimeEnvironment.getApplication(), PublicWebViewActivity.class)
                .putExtra("url", "http://127.0.0.1:1/nft/banner"));
        host.runFor(Duration.ofSeconds(1));

        WebView web = webView(page);
        // A link to another host must not load in the WebView: the last URL stays the banner page,
        // and an ACTION_VIEW intent carries the link instead.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.example.com/news");
        assertEquals("http://127.0.0.1:1/nft/banner", lastUrl(page));
        // getNextStartedActivity takes the intent off the queue, unlike the peek used in the other
        // tests.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/news", browser.getDataString());
        // A link on the page's own host, by contrast, is loaded in place.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1:1/nft/rules");
        assertEquals("http://127.0.0.1:1/nft/rules", lastUrl(page));
    }

    /** A logged-out user taps a hall banner that needs no login: the hall opens, with no login asked. */
    @Test
    public void aBannerNeedingNoLoginOpensItsHallWhenLoggedOut() throws Exception {
        // 0 makes the banner need no login.
        Activity tab = cinemaTabLoggedOutWithBanner(0);
        tapBanner(tab);
        host.runFor(Duration.ofSeconds(1));

        assertEquals("YunWebViewActivity", host.current().getClass().getSimpleName());
        assertEquals("71", host.current().getIntent().getStringExtra("screeningHall_id"));
    }

    /** A logged-out user taps a hall banner that needs a login: after the login the hall opens, not a movie. */
    @Test
    public void aBannerNeedingALoginOpensItsHallAfterTheLogin() throws Exception {
        Activity tab = cinemaTabLoggedOutWithBanner(1);
        tapBanner(tab);
        host.runFor(Duration.ofMillis(500));
        // The login sheet is the dialog holding the QQ button. The law checkbox is ticked before
        // QQ is tapped.
        Dialog sheet = LoginJobsTest.dialogWith("login_qq_image");
        tapShown(sheet.findViewById(id("login_law_checkbox")), "login_law_checkbox");
        tapShown(sheet.findViewById(id("login_qq_image")), "QQ");
        host.runFor(Duration.ofSeconds(2));

        // Exactly one third-party login request. After it, the hall from the banner must open, and
        // the movie screen must not.
        assertEquals(1, server.requestsTo("thirdLogin/thirdLoginByAccessToken").size());
        assertEquals("YunWebViewActivity", host.current().getClass().getSimpleName());
        assertEquals("71", host.current().getIntent().getStringExtra("screeningHall_id"));
        assertTrue(!host.reached(MOVIE));
    }

    /** The cinema tab, logged out, with one banner to hall 71 that needs a login (1) or not (0). */
    private Activity cinemaTabLoggedOutWithBanner(int isLogin) throws Exception {
        // The default server is stopped. The wallet data is copied into the temporary folder, so
        // the banner edit touches only that copy.
        server.stop();
        File data = StartApp.copyData(new File("src/test/resources/wallet"), folder.newFolder());
        // Overwrites the banner list with a single banner to hall 71. Its isLogin field takes the
        // argument.
        java.nio.file.Files.write(new File(data, "advertBusiness/bannerList.json").toPath(), ("[{\"id\": 3, \"linkType\": 2, "
                + "\"linkParam\": \"\", \"isLogin\": " + isLogin + ", \"imgUrl\": \"\", \"name\": \"月光影展\", "
                + "\"movieScreeningHallId\": \"71\", \"screenHallUrl\": \"http://127.0.0.1:1/hall/71\"}]").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // The thirdLogin directory must exist before the copy, because Files.copy does not create
        // parent directories.
        new File(data, "thirdLogin").mkdirs();
        // The third-party login response comes from the login tests' data, which the wallet data
        // does not hold here.
        java.nio.file.Files.copy(new File("src/test/resources/login/thirdLogin/thirdLoginByAccessToken.json").toPath(),
                new File(data, "thirdLogin/thirdLoginByAccessToken.json").toPath());
        server = StartApp.startBackend(data);
        // Logs out after the new server starts, so the tab loads as a logged-out user while still
        // using the edited data.
        UserInfoConst.loginOut();
        return cinemaTab();
    }

    /** Taps the banner's page that shows. */
    private void tapBanner(Activity tab) {
        View banner = shownWithId(tab.getWindow().getDecorView(), id("headBanner"));
        assertNotNull("no banner shows", banner);
        View page = banner;
        while (page instanceof ViewGroup && !page.hasOnClickListeners()) page = ((ViewGroup) page).getChildAt(0);
        tapShown(page, "the banner");
    }

    // ---- the web view and its bridge ----

    private static WebView webView(Activity activity) {
        return (WebView) view(activity, "common_webview");
    }

    private static String lastUrl(Activity activity) {
        return shadowOf(webView(activity)).getLastLoadedUrl();
    }

    /** What the page's script does when it calls AndroidWebView.method(arg). */
    private void callJs(Activity activity, String method, String arg) throws Exception {
        // The object registered on the WebView under the name "AndroidWebView", or null if none
        // was added.
        Object bridge = shadowOf(webView(activity)).getJavascriptInterface("AndroidWebView");
        assertNotNull("no AndroidWebView bridge", bridge);
        // Needs a public method taking one String. A missing one throws NoSuchMethodException, and
        // an exception inside the method comes back wrapped in InvocationTargetException.
        java.lang.reflect.Method call = bridge.getClass().getMethod(method, String.class);
        call.invoke(bridge, arg);
    }

    // ---- acting as the user ----

    private BackendServer.Request last(String path) {
        List<BackendServer.Request> found = server.requestsTo(path);
        assertTrue("no request to " + path, !found.isEmpty());
        return found.get(found.size() - 1);
    }

    private static String string(String name) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        return app.getString(app.getResources().getIdentifier(name, "string", app.getPackageName()));
    }

    /**
     * An unknown name gives 0. Unlike findViewById here, shownWithId would then match only a shown
     * view whose id is 0.
     */
    private static int id(String idName) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(idName, "id", app.getPackageName());
    }

    /**
     * Unlike the view helper in BrandRoomJobsTest, this one fails at once when the id finds
     * nothing.
     */
    private static View view(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = activity.findViewById(id);
        assertNotNull("no view " + idName, view);
        return view;
    }

    private void tap(Activity activity, String idName) {
        tapShown(view(activity, idName), idName);
    }

    /** Taps a view as a user can: it shows and has a size. */
    private void tapShown(View view, String what) {
        assertNotNull("no " + what, view);
        assertTrue(what + " can't be seen or tapped: " + view.getWidth() + "x" + view.getHeight(),
                view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        // After each tap, 200 ms lets the work the click posted run before the test goes on.
        host.runFor(Duration.ofMillis(200));
    }

    /** Taps the shown row or button that holds the text (the nearest clickable one around it). */
    private void tapText(Activity activity, String text) {
        View found = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text + " in " + texts(activity), found);
        // Climbs parents until one has a click listener. Reaching the root gives null, which the
        // next assertion reports.
        while (found != null && !found.hasOnClickListeners()) {
            found = found.getParent() instanceof View ? (View) found.getParent() : null;
        }
        assertNotNull("nothing clickable around " + text, found);
        tapShown(found, text);
    }


    private void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        View found = withText(dialog.getWindow().getDecorView(), text);
        assertNotNull("the dialog shows no " + text + ": " + StartApp.Host.texts(dialog.getWindow().getDecorView()), found);
        while (found != null && !found.hasOnClickListeners()) {
            found = found.getParent() instanceof View ? (View) found.getParent() : null;
        }
        // If no clickable ancestor was found, found is null here, and the non-null check in
        // tapShown reports it.
        tapShown(found, text);
    }

    /** The shown view with the id (other tabs may hold hidden views of the same id). */
    private static View shownWithId(View view, int id) {
        // A view that is not shown hides its whole subtree, so that branch is skipped. The search
        // is depth-first in child order, and the first match wins.
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shownWithId(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> texts(Activity activity) {
        return StartApp.Host.texts(activity.getWindow().getDecorView());
    }
}
