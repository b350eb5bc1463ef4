/*
 * Runs the app's film screens under Robolectric against a local BackendServer loaded from
 * src/test/resources/film, and checks both the request parameters the server recorded and the
 * texts the screens show. setUp stores a user id and token, then calls UserInfoConst.updata and
 * NetConfig.initNet, so every test starts logged in; tearDown stops the server. Each test starts
 * an activity through StartApp.Host, lets it run with runFor or runUntil, and drives it with the
 * private helpers. Those helpers act as a user would: only shown views with a nonzero size count,
 * a tap climbs to the nearest clickable ancestor, and scrollTo steps the home list one position at
 * a time.
 */
package com.galletix.xianzaikan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cynorel.kotlin.frame.base.SharedPreferencesUtils;
import com.galletix.xianzaikan.app.NetConfig;
import com.galletix.xianzaikan.app.UserInfoConst;
import com.galletix.xianzaikan.ui.home.ExclusiveFilmActivity;
import com.galletix.xianzaikan.ui.home.HomeActivity;
import com.galletix.xianzaikan.ui.home.TodayPlayActivity;
import com.galletix.xianzaikan.ui.home.news.MovieNewsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import standin.backend.BackendServer;

/**
 * The film tab and the discovery screens it and the home grid open, as a logged-in user: each
 * screen asks the backend stand-in for its list with the parameters it passes and shows the rows.
 */
@RunWith(RobolectricTestRunner.class)
public class FilmJobsTest {

    /**
     * Prefix joined to the class names passed to runUntil, reached and holdAt; the trailing dot
     * lets names like "ui.main.activity.MovieCheckListActivity" be appended directly.
     */
    private static final String PKG = "com.galletix.xianzaikan.";

    /**
     * A new server per test, so each test's requestsTo sees only the calls made during that test.
     */
    private BackendServer server;
    private StartApp.Host host;

    @Before
    public void setUp() throws Exception {
        // Started before the preferences and network setup below, so the server is already running
        // when the app makes its first request.
        server = StartApp.startBackend(new File("src/test/resources/film"));
        SharedPreferencesUtils preferences = new SharedPreferencesUtils(RuntimeEnvironment.getApplication());
        // The id and token are stored before updata and initNet are called, so the network setup
        // sees a logged-in user.
        preferences.setUserID("1001");
        preferences.setToken("token-1001");
        UserInfoConst.updata();
        NetConfig.initNet(RuntimeEnvironment.getApplication());
        host = new StartApp.Host(System.out);
    }

    @After
    public void tearDown() {
        // Stopped after each test so the next setUp can start a fresh server.
        server.stop();
    }

    @Test
    public void filmHomeShowsSectionsRankingsAndCategoryMovies() {
        // openFilmTab has already asserted that the film page request went out.
        Activity home = openFilmTab();

        List<String> texts = texts(home);
        // All four texts must be on screen at once, right after the tab opens, without any
        // scrolling.
        assertTrue("film home shows " + texts, texts.contains("影迷口碑榜") && texts.contains("年度佳片榜")
                && texts.contains("追风行动") && texts.contains("动作"));
        // scrollTo returns null when no row of the home list shows the text, so this checks that
        // the section exists somewhere further down.
        assertNotNull("no section 本周热映", scrollTo(home, "本周热映"));
        assertNotNull("no album section", scrollTo(home, "片单·夏夜"));
        assertFalse(server.requestsTo("billboard/getBillboard").isEmpty());
        // The first category grid request carries type "4".
        assertEquals("4", server.requestsTo("movie/tabItemMovieList").get(0).params.get("type"));
    }

    @Test
    public void filterMoviesByACondition() {
        Activity home = openFilmTab();
        click(home, "labelThree");
        Activity filter = host.runUntil(PKG + "ui.main.activity.MovieCheckListActivity", Duration.ofSeconds(3));
        assertNotNull("no filter screen: " + host.current(), filter);
        // One second lets the filter screen load its conditions before a condition is tapped.
        host.runFor(Duration.ofSeconds(1));

        tapText(filter, "喜剧");
        host.runFor(Duration.ofSeconds(1));

        List<BackendServer.Request> searches = server.requestsTo("movie/searchItemResult");
        // The newest request is read because tapping a condition sends another search after the
        // screen's first one; conditions is a JSON string, checked by substring for the
        // "movieType":"3" pair.
        String conditions = searches.get(searches.size() - 1).params.get("conditions");
        assertTrue("conditions sent: " + conditions, conditions.contains("\"movieType\":\"3\""));
        assertTrue("filter shows " + texts(filter), texts(filter).contains("欢乐满屋"));
        assertTrue(texts(filter).contains("喜剧"));
    }

    @Test
    public void searchMoviesByKeyword() {
        Activity home = openFilmTab();
        click(home, "labelThree");
        Activity filter = host.runUntil(PKG + "ui.main.activity.MovieCheckListActivity", Duration.ofSeconds(3));
        // The filter screen's right icon opens the search screen.
        click(filter, "rightImage");
        Activity search = host.runUntil(PKG + "ui.main.activity.SearchActivity", Duration.ofSeconds(3));
        assertNotNull("no search screen: " + host.current(), search);
        host.runFor(Duration.ofSeconds(1));
        // The hot ranking must load before anything is typed.
        assertTrue("hot ranking: " + texts(search), texts(search).contains("星际归途"));

        EditText edit = search.findViewById(id(search, "searchEdit"));
        // seen requires the field to be shown and to have a size, so a hidden field fails here
        // instead of quietly taking the text.
        assertTrue("the search field can't be seen", seen(edit));
        edit.setText("夜航");
        // Only the key-down of Enter is dispatched; the test expects that alone to start the
        // search.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        host.runFor(Duration.ofSeconds(1));

        List<BackendServer.Request> sent = server.requestsTo("movie/search");
        // The newest movie/search request must carry the typed keyword and pageIndex "1", the
        // first page.
        assertEquals("夜航", sent.get(sent.size() - 1).params.get("keyword"));
        assertEquals("1", sent.get(sent.size() - 1).params.get("pageIndex"));
        assertTrue("results: " + texts(search), texts(search).contains("夜航船"));
    }

    @Test
    public void sectionMoreOpensItsCategoryList() {
        Activity home = openFilmTab();
        // The "更多" is looked up inside this section's own row, so the more link of another section
        // can't be tapped by mistake.
        View section = scrollTo(home, "本周热映");
        tap(section.findViewById(id(home, "select_more_layout")), "更多");
        Activity list = host.runUntil(PKG + "ui.main.movie.MovieTypeListActivity", Duration.ofSeconds(3));
        assertNotNull("no category list: " + host.current(), list);
        host.runFor(Duration.ofSeconds(1));

        // This section's list asks for type "2".
        assertEquals("2", server.requestsTo("movie/tabMovieList").get(0).params.get("type"));
        assertTrue("category list shows " + texts(list), texts(list).contains("热映") && texts(list).contains("星际归途"));
    }

    @Test
    public void rankingsOpenAndOneIsCollected() {
        Activity home = openFilmTab();
        click(home, "vRankMore");
        Activity more = host.runUntil(PKG + "ui.rank.RankMoreActivity", Duration.ofSeconds(3));
        assertNotNull("no rankings screen: " + host.current(), more);
        host.runFor(Duration.ofSeconds(1));
        // The rankings screen starts from page 1.
        assertEquals("1", server.requestsTo("billboard/moreList").get(0).params.get("pageIndex"));
        assertTrue("rankings: " + texts(more), texts(more).contains("影迷口碑榜"));

        // The tap lands on the nearest clickable ancestor of the ranking's name.
        tapText(more, "影迷口碑榜");
        Activity detail = host.runUntil(PKG + "ui.rank.RankDetailActivity", Duration.ofSeconds(3));
        assertNotNull("no ranking detail: " + host.current(), detail);
        host.runFor(Duration.ofSeconds(1));
        // billboardId 7 belongs to the tapped ranking row.
        assertEquals("7", server.requestsTo("billboard/detail").get(0).params.get("billboardId"));
        assertTrue("ranking: " + texts(detail), texts(detail).contains("星际归途"));

        tapText(detail, "收藏");
        host.runFor(Duration.ofSeconds(1));
        BackendServer.Request collect = server.requestsTo("billboard/collect").get(0);
        assertEquals("7", collect.params.get("billboardId"));
        // type "1" is the collect action; afterwards the button must read the collected text.
        assertEquals("1", collect.params.get("type"));
        assertTrue(texts(detail).contains("已收藏"));
    }

    @Test
    public void rankingRowOfAMovieHostedElsewhereOpensItsDetail() {
        // RankDetailActivity is started directly with id 7, without going through Home.
        Activity detail = host.start(new Intent(RuntimeEnvironment.getApplication(), com.galletix.xianzaikan.ui.rank.RankDetailActivity.class).putExtra("id", 7));
        host.runFor(Duration.ofSeconds(1));
        androidx.recyclerview.widget.RecyclerView rows = detail.findViewById(id(detail, "vRecyclerView"));
        // Scrolling to the last adapter position makes the final row bind; waitForText then polls
        // for its title.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        waitForText(detail, "远方来信");
        tapText(detail, "远方来信");
        Activity outside = host.runUntil(PKG + "ui.detail.activity.OutsideMovieDetailActivity", Duration.ofSeconds(3));
        assertNotNull("no outside movie screen: " + host.current(), outside);
        host.runFor(Duration.ofSeconds(1));

        // The outside movie screen asks for movieId 40, the id of the tapped row.
        assertEquals("40", server.requestsTo("movie/outsideMovieDetail").get(0).params.get("movieId"));
        assertTrue("outside movie: " + texts(outside), texts(outside).contains("远方来信") && texts(outside).contains("播放源 1"));

        // The source row opens a dialog; 500 ms lets it show.
        click(outside, "vSourceLayout");
        host.runFor(Duration.ofMillis(500));
        androidx.recyclerview.widget.RecyclerView list = null;
        // The play source list is in a dialog, not the activity, so every shown dialog is searched
        // for a still-showing one that holds v_recycle; if several match, the last one wins.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id(outside, "v_recycle")) != null) list = dialog.findViewById(id(outside, "v_recycle"));
        }
        assertNotNull("no play source dialog", list);
        // The first row of the dialog's list is the first play source.
        tap(list.getChildAt(0), "the first play source");
        Activity web = host.runUntil(PKG + "ui.common.PublicWebViewHasTitleActivity", Duration.ofSeconds(3));
        assertNotNull("the source did not open: " + host.current(), web);
        // The web screen gets the chosen source's play address as its url extra.
        assertEquals("http://127.0.0.1/play/40", web.getIntent().getStringExtra("url"));
    }

    @Test
    public void weekHallsShowTheChosenDayAndRefuseAPastOne() {
        Activity home = openFilmTab();
        click(home, "labelTwo");
        Activity halls = host.runUntil(PKG + "ui.main.activity.HomeHeadMoreActivity", Duration.ofSeconds(3));
        assertNotNull("no halls screen: " + host.current(), halls);
        host.runFor(Duration.ofSeconds(1));
        // Opening the halls screen must request the week's halls.
        assertFalse(server.requestsTo("movie/getWeekMovieHall").isEmpty());
        assertTrue("halls: " + texts(halls), texts(halls).contains("周二") && texts(halls).contains("星际归途"));

        // Tapping an earlier weekday is refused with a toast; 300 ms is enough for it to be
        // posted.
        tapText(halls, "周一");
        host.runFor(Duration.ofMillis(300));
        assertEquals("不支持查看历史影厅预告喔", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void albumSectionOpensTheThemedAlbum() {
        Activity home = openFilmTab();
        // As in sectionMoreOpensItsCategoryList, the album section's own more layout is tapped.
        tap(scrollTo(home, "片单·夏夜").findViewById(id(home, "select_more_layout")), "更多");
        Activity album = host.runUntil(PKG + "ui.thematic.ThematicActivity", Duration.ofSeconds(3));
        assertNotNull("no album screen: " + host.current(), album);
        host.runFor(Duration.ofSeconds(1));

        // The album screen asks for albumId 5.
        assertEquals("5", server.requestsTo("movie/albumDetail").get(0).params.get("albumId"));
        assertTrue("album: " + texts(album), texts(album).contains("萤火之夏"));
    }

    @Test
    public void exclusiveFilmsListedAndSearched() {
        Activity films = host.start(new Intent(RuntimeEnvironment.getApplication(), ExclusiveFilmActivity.class).putExtra("content", "独家"));
        host.runFor(Duration.ofSeconds(1));

        // The first exclusiveFilm request is the initial list: page 1, type 4.
        BackendServer.Request sent = server.requestsTo("movie/exclusiveFilm").get(0);
        assertEquals("1", sent.params.get("pageIndex"));
        assertEquals("4", sent.params.get("type"));
        assertTrue("exclusive films: " + texts(films), texts(films).contains("山海独白") && texts(films).contains("山海之间"));
        // Fails if the refresh library's empty-content notice is anywhere in the window.
        assertRefreshHasContent(films);

        click(films, "rightImage2");
        Activity search = host.runUntil(PKG + "ui.home.ExclusiveSearchActivity", Duration.ofSeconds(3));
        assertNotNull("no exclusive search: " + host.current(), search);
        EditText field = search.findViewById(id(search, "vEdit"));
        assertTrue("the search field can't be seen", seen(field));
        // Only the text is set and no key is sent; the test expects the screen to search as the
        // text changes, and one second lets the request go out.
        field.setText("山海");
        host.runFor(Duration.ofSeconds(1));
        List<BackendServer.Request> searches = server.requestsTo("movie/exclusiveFilm");
        // The newest exclusiveFilm request carries the keyword, and earlier ones are the
        // unfiltered list.
        assertEquals("山海", searches.get(searches.size() - 1).params.get("keyword"));
        assertTrue("exclusive search: " + texts(search), texts(search).contains("山海独白"));
        assertRefreshHasContent(search);
    }

    @Test
    public void todaysPremiereListed() {
        Activity today = host.start(new Intent(RuntimeEnvironment.getApplication(), TodayPlayActivity.class).putExtra("content", "今日首映"));
        host.runFor(Duration.ofSeconds(1));

        assertFalse(server.requestsTo("todayShow/list").isEmpty());
        assertTrue("premieres: " + texts(today), texts(today).contains("午夜列车"));
    }

    @Test
    public void movieNewsListedOpenedAndLiked() {
        Activity news = host.start(new Intent(RuntimeEnvironment.getApplication(), MovieNewsActivity.class).putExtra("content", "资讯"));
        // Polls instead of waiting a fixed time, and returns the texts as they stand when the
        // polling ends.
        List<String> shown = waitForText(news, "星际归途定档暑期");
        assertTrue("news: " + shown, shown.contains("热点") && shown.contains("星际归途定档暑期"));
        // The news list is asked for with tabId "2".
        assertEquals("2", server.requestsTo("information/list").get(0).params.get("tabId"));

        tapText(news, "星际归途定档暑期");
        Activity detail = host.runUntil(PKG + "ui.home.news.MovieNewsDetailActivity", Duration.ofSeconds(3));
        assertNotNull("no news detail: " + host.current(), detail);
        host.runFor(Duration.ofSeconds(1));
        // The detail asks for informationId 31, the id of the tapped article.
        assertEquals("31", server.requestsTo("information/detail").get(0).params.get("informationId"));
        assertTrue("news detail: " + texts(detail), texts(detail).contains("星际归途定档暑期"));

        click(detail, "vLikeLayout");
        host.runFor(Duration.ofSeconds(1));
        BackendServer.Request like = server.requestsTo("information/zan").get(0);
        assertEquals("31", like.params.get("informationId"));
        // type "1" is the like action; the count on screen must then read 4.
        assertEquals("1", like.params.get("type"));
        assertEquals("4", ((TextView) detail.findViewById(id(detail, "vLikeCount"))).getText().toString());
    }

    /** The film tab's data: every section type scrolls in with its items, the ad row with its banner. */
    @Test
    public void everyFilmSectionScrollsInWithItsItems() {
        // Each scrollTo below starts again from position 0, so the order of the names doesn't
        // matter.
        Activity home = openFilmTab();

        View adRow = scrollTo(home, "广告");
        assertNotNull("no ad row", adRow);
        // The banner inside the ad row must be visible, not just present.
        assertTrue("the ad banner can't be seen", seen(adRow.findViewById(id(home, "head_view"))));
        assertNotNull("no head banner row", scrollTo(home, "周末影展"));
        for (String shown : new String[] {"老港新梦", "夏日来信", "编辑精选", "花样年华", "霸王别姬", "肖申克的救赎",
                "胶片俱乐部", "新年品牌厅", "免费影厅", "科幻之夜"}) {
            // Fails with the first name that no row of the whole list shows.
            assertNotNull("the film tab never shows " + shown, scrollTo(home, shown));
        }
    }

    /** The brand-room section shows its rooms, and a room opens. */
    @Test
    public void brandRoomSectionOpensARoom() {
        // holdAt is given the brand-room class before Home opens; the result is then checked with
        // reached, not with the current activity.
        host.holdAt(PKG + "ui.detail.activity.BrandMovieActivity");
        Activity home = openFilmTab();
        View brands = scrollTo(home, "品牌影厅");
        assertNotNull("no brand-room section", brands);
        // find searches only inside the section's row.
        assertNotNull("brand rooms: " + StartApp.Host.texts(brands), find(brands, "胶片俱乐部"));

        // The View overload of tapText keeps the search inside the brand-room row.
        tapText(brands, "光影放映室");
        host.runFor(Duration.ofMillis(300));
        assertTrue("the room did not open", host.reached(PKG + "ui.detail.activity.BrandMovieActivity"));
    }

    /** Beside the article, the comment list shows its rows, and a comment opens for a reply. */
    @Test
    public void newsCommentOpensItsReplies() {
        // The news detail is started directly with id 31, together with its comment list.
        Activity detail = host.start(new Intent(RuntimeEnvironment.getApplication(), com.galletix.xianzaikan.ui.home.news.MovieNewsDetailActivity.class).putExtra("id", 31));
        List<String> shown = waitForText(detail, "期待暑期上映");
        assertTrue("comments: " + shown, shown.contains("预告片很好看"));

        tapText(detail, "期待暑期上映");
        Activity reply = host.runUntil(PKG + "ui.home.news.MovieNewsReplyCommentActivity", Duration.ofSeconds(3));
        assertNotNull("no reply screen: " + host.current(), reply);
        host.runFor(Duration.ofSeconds(1));
        // The reply screen asks for commentId 41, the id of the tapped comment.
        assertEquals("41", server.requestsTo("information/comment/replyList").get(0).params.get("commentId"));
        // The reply input's hint text must show as well as the reply.
        assertTrue("replies: " + texts(reply), texts(reply).contains("我也期待") && texts(reply).contains("写回复..."));
    }

    /** The ad row's close tells the backend, and the film page is asked for again. */
    @Test
    public void closingTheAdRowReloadsThePage() {
        Activity home = openFilmTab();
        View adRow = scrollTo(home, "广告");
        assertNotNull("no ad row", adRow);
        // Counted before the close, so a larger count afterwards can only come from a reload.
        int loads = server.requestsTo("movie/movies/v4").size();
        tap(adRow.findViewById(id(home, "close")), "close");
        // Two seconds cover both the cancel request and the page reload.
        host.runFor(Duration.ofSeconds(2));

        // Exactly one cancel, so the close must not send it twice.
        assertEquals(1, server.requestsTo("advertBusiness/cancel").size());
        assertTrue("the page was not reloaded", server.requestsTo("movie/movies/v4").size() > loads);
    }

    /** A double tap on 影视 refreshes the film page: it is asked for again and the refresh ends. */
    @Test
    public void doubleTapOnTheFilmTabRefreshesThePage() {
        Activity home = openFilmTab();
        int loads = server.requestsTo("movie/movies/v4").size();
        // Two taps in a row on the tab that is already selected.
        tapText(home, home.getString(R.string.home_item_video_new));
        tapText(home, home.getString(R.string.home_item_video_new));
        host.runFor(Duration.ofSeconds(3));

        assertTrue("the page was not asked for again", server.requestsTo("movie/movies/v4").size() > loads);
        // The refresh layout is found by climbing from the main list; state None means the refresh
        // it started has finished.
        View refresh = home.findViewById(id(home, "mRecyclerViewMain"));
        while (!(refresh instanceof com.scwang.smart.refresh.layout.SmartRefreshLayout)) refresh = (View) refresh.getParent();
        assertEquals(com.scwang.smart.refresh.layout.constant.RefreshState.None,
                ((com.scwang.smart.refresh.layout.SmartRefreshLayout) refresh).getState());
    }

    /** A ranking collected while the network is down tells the user, and its loading dialog closes. */
    @Test
    public void rankingCollectedOfflineClosesItsLoading() {
        Activity detail = host.start(new Intent(RuntimeEnvironment.getApplication(), com.galletix.xianzaikan.ui.rank.RankDetailActivity.class).putExtra("id", 7));
        // Waiting for the collect button before stopping the server lets the detail load normally.
        waitForText(detail, "收藏");
        // With the server stopped, the collect request can only fail.
        server.stop();
        tapText(detail, "收藏");
        host.runFor(Duration.ofSeconds(2));

        // getLatestDialog may return null; instanceof is then false, so no dialog at all also
        // passes.
        android.app.Dialog latest = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertFalse("the loading dialog stays", latest instanceof com.galletix.xianzaikan.widget.loading.LoadingDialog && latest.isShowing());
        // The failure must be reported with this toast.
        assertEquals("操作失败", ShadowToast.getTextOfLatestToast());
    }

    /** Home recreated by the system, as after a rotation: the category grid asks for its films and lists them again. */
    @Test
    public void categoryGridListsItsFilmsAgainAfterHomeIsRecreated() {
        Activity home = openFilmTab();
        // The grid's request count before the recreation, compared against afterwards.
        int asked = server.requestsTo("movie/tabItemMovieList").size();
        // as on a device, unbinding a connection that was never bound throws (Home's onDestroy catches it)
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceShouldThrowIllegalArgument(true);
        // Recreation destroys this Home and builds a new one; the unbind setting above makes its
        // teardown behave as on a device.
        home.recreate();
        host.runFor(Duration.ofSeconds(3));

        // After recreation the host's current activity must be a different instance.
        Activity again = host.current();
        assertTrue("home was not recreated", again != home);
        List<BackendServer.Request> sent = server.requestsTo("movie/tabItemMovieList");
        assertTrue("the grid did not ask again", sent.size() > asked);
        // The newest grid request uses type "4" again, the same as on the first load.
        assertEquals("4", sent.get(sent.size() - 1).params.get("type"));
        assertTrue("film home shows " + texts(again), texts(again).contains("追风行动"));
    }

    /** Home as a logged-in user sees it, on the film tab (bottom tab 1). */
    private Activity openFilmTab() {
        // One second for Home to come up before its tab is tapped.
        Activity home = host.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        host.runFor(Duration.ofSeconds(1));
        // The tab is found by its string resource label, so the label's wording is not repeated
        // here.
        tapText(home, home.getString(R.string.home_item_video_new));
        host.runFor(Duration.ofSeconds(2));
        // Every caller relies on this check that the film page was requested at least once.
        assertFalse(server.requestsTo("movie/movies/v4").isEmpty());
        return home;
    }

    /** The list sits in its refresh layout, so the library's empty-content notice never shows. */
    private static void assertRefreshHasContent(Activity activity) {
        // The library's notice is matched by its prefix.
        for (String text : texts(activity)) {
            assertFalse(activity.getClass().getSimpleName() + " shows " + text, text.startsWith("The content view in SmartRefreshLayout is empty"));
        }
    }

    /** Lets the app run until the screen shows the text given, at most a few seconds. */
    private List<String> waitForText(Activity activity, String text) {
        // At most 30 polls of 100 ms each, about 3 seconds; it stops early once the text shows and
        // returns the texts either way, so the caller does the asserting.
        for (int i = 0; i < 30 && !texts(activity).contains(text); i++) host.runFor(Duration.ofMillis(100));
        return texts(activity);
    }

    private static List<String> texts(Activity activity) {
        // Texts are read from the whole window, dialogs excluded, since those have their own
        // windows.
        return StartApp.Host.texts(activity.getWindow().getDecorView());
    }

    private static int id(Activity activity, String name) {
        // Ids are looked up by name at run time, so a renamed id surfaces as a view that can't be
        // found.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** Whether a user can see the view: shown, with a width and a height. */
    private static boolean seen(View view) {
        // Null-safe; a view laid out with zero width or height counts as unseen.
        return view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** The user taps a view, which must be shown with a size. */
    private static void tap(View view, String what) {
        assertNotNull("no view " + what, view);
        // The failure message gives isShown and the size, so the reason the view is unseen is
        // visible.
        assertTrue(what + " can't be seen (shown " + view.isShown() + ", " + view.getWidth() + "x" + view.getHeight() + ")", seen(view));
        // performClick runs the click listener just as a real tap would.
        view.performClick();
    }

    private static void click(Activity activity, String idName) {
        // The id name doubles as the label in failure messages.
        tap(activity.findViewById(id(activity, idName)), idName);
    }

    /** Taps the nearest clickable view that holds the shown text given. */
    private static void tapText(Activity activity, String text) {
        tapText(activity.getWindow().getDecorView(), text);
    }

    /** Taps the nearest clickable view that holds the shown text given, in a view tree. */
    private static void tapText(View root, String text) {
        // find returns the first seen match, depth-first.
        View found = find(root, text);
        assertNotNull("no view shows " + text + " in " + StartApp.Host.texts(root), found);
        while (!found.isClickable() && found.getParent() instanceof View) found = (View) found.getParent();
        // If no ancestor is clickable, the tree's top view is the one tapped.
        tap(found, text);
    }

    /** The user scrolls the film home's list until a row shows the text given; that row, or null. */
    private View scrollTo(Activity activity, String text) {
        // Works only on screens that have mRecyclerViewMain, such as the film home.
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(id(activity, "mRecyclerViewMain"));
        // The item count is read again on each pass, so rows added while scrolling are also
        // reached.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // 100 ms lets the row at position i be bound before it is searched.
            host.runFor(Duration.ofMillis(100));
            View found = find(list, text);
            // A match is climbed to the list's direct child, which is the whole row, so callers
            // can search inside that row.
            if (found != null) {
                while (found.getParent() != list) found = (View) found.getParent();
                return found;
            }
        }
        // Null only after every position has been tried.
        return null;
    }

    /** The text view with the text given that a user sees (shown, with a size), in a view tree. */
    private static View find(View view, String text) {
        // A hidden view hides its whole subtree, so that subtree is skipped.
        if (!view.isShown()) return null;
        // contentEquals compares the text as a CharSequence, so styled text still matches by its
        // characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && seen(view)) return view;
        if (view instanceof ViewGroup) {
            // Children are searched in index order, and the first match ends the search.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
