package com.galletix.xianzaikan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils;
import com.galletix.xianzaikan.app.UserInfoConst;
import com.galletix.xianzaikan.service.LeBoService;
import com.galletix.xianzaikan.ui.detail.adapter.comment.HotCommentAdpater;
import com.galletix.xianzaikan.ui.detail.adapter.comment.NewCommentAdpater;
import com.galletix.xianzaikan.ui.detail.adapter.comment.OnNewCommentListener;
import com.galletix.xianzaikan.ui.main.adapter.LelinkAdapter;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.sohu.cyan.android.sdk.entity.Comment;
import com.tencent.liteav.demo.play.SuperPlayerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendServer;

/**
 * The movie details jobs: the screen opens as ActivityUtils.goMovie opens it (a "movieId" extra),
 * with a stored login, on Wi-Fi, against the stand-in's data in src/test/resources/movie (a film)
 * or movie-series (a TV series).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class MovieJobsTest {

    private static final String DETAILS = "com.galletix.xianzaikan.ui.detail.activity.MovieDetailsActivity";
    private static final String CAST_SEARCH = "com.galletix.xianzaikan.ui.detail.activity.SearchDeviceNewActivity";
    private static final String GALLERY = "com.galletix.xianzaikan.ui.detail.activity.GalleryActivity";
    private static final String ALL_REVIEWS = "com.galletix.xianzaikan.ui.moviereview.activity.MovieReviewAllActivity";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;
    private StartApp.Host host;

    @Before
    public void setUp() throws Exception {
        SharedPreferencesUtils preferences = new SharedPreferencesUtils(RuntimeEnvironment.getApplication());
        preferences.setUserID("1001");
        preferences.setToken("token-1001");
        UserInfoConst.updata();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        host = new StartApp.Host(System.out);
    }

    @After
    public void tearDown() {
        // the screens close, and so leave the app's event bus: a screen left open would still
        // answer the next test's posts (casting, the player's events)
        for (int i = 0; i < 10 && host.current() != null; i++) {
            host.current().finish();
            host.runFor(Duration.ofMillis(100));
        }
        if (server != null) server.stop();
    }

    private Activity openMovie(String data, String movieId) throws Exception {
        return openMovie(new File("src/test/resources/" + data), movieId);
    }

    private Activity openMovie(File data, String movieId) throws Exception {
        server = StartApp.startBackend(data);
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), DETAILS).putExtra("movieId", movieId);
        Activity details = host.start(intent);
        host.runFor(Duration.ofSeconds(2));
        return details;
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    private static List<String> texts(View root) {
        return StartApp.Host.texts(root);
    }

    /** The popup windows on screen (the app's BasePopupWindows), newest first. */
    private static List<View> popups() throws ReflectiveOperationException {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object windows = global.getMethod("getInstance").invoke(null);
        List<View> popups = new java.util.ArrayList<>();
        for (String name : (String[]) global.getMethod("getViewRootNames").invoke(windows)) {
            View root = (View) global.getMethod("getRootView", String.class).invoke(windows, name);
            if (name.startsWith("PopupWindow") && root.isShown()) popups.add(0, root);
        }
        return popups;
    }

    /** The view of the id in the newest popup that has one. */
    private static View inPopup(String idName) throws ReflectiveOperationException {
        for (View popup : popups()) {
            View found = withId(popup, id(idName));
            if (found != null) return found;
        }
        throw new AssertionError("no popup shows " + idName);
    }

    /** Walks the children itself: the popups' decor views hide them from findViewById. */
    private static View withId(View view, int viewId) {
        if (view.getId() == viewId) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withId(group.getChildAt(i), viewId);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The user taps a view: only one that shows and has a size. */
    private static void tap(View view) {
        assertNotNull("no such view", view);
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " does not show", view.isShown());
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    /** The user taps where a text shows: the tap lands on the nearest clickable view that holds it. */
    private static void tapText(View root, String text) {
        View view = StartApp.Host.withText(root, text);
        assertNotNull("nothing shows " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        tap(view);
    }

    /** The user taps the player once, and its controls show (they hide again 7 s later). */
    private void showPlayerControls(SuperPlayerView player) {
        assertTrue("the player has no size", player.isShown() && player.getWidth() > 0 && player.getHeight() > 0);
        long now = SystemClock.uptimeMillis();
        float x = player.getWidth() / 2f, y = player.getHeight() / 2f;
        player.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        player.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        host.runFor(Duration.ofMillis(500));
    }

    /** The user taps the row of a list that shows the text. */
    private static void tapRowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                tap(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog was shown", dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** The details request, the intro tab and the trailer in the player. */
    @Test
    public void detailsShowTheIntroAndPlayTheTrailer() throws Exception {
        Activity details = openMovie("movie", "501");
        host.runFor(Duration.ofSeconds(2));

        assertEquals("501", server.requestsTo("movie/movieDetail").get(0).params.get("movieId"));
        List<String> shown = texts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("风起长林") && shown.contains("一部关于边关与家国的电影。"));
        assertEquals("501", server.requestsTo("movie/moviePosterList").get(0).params.get("movieId"));
        assertEquals("501", server.requestsTo("movietalk/getFeaturedMovietalk").get(0).params.get("movie_id"));

        SuperPlayerView player = details.findViewById(id("super_vod_player_view"));
        assertTrue("the trailer is not playing", player.getmVodController().isPlaying());
        showPlayerControls(player);
        List<String> controller = texts(player);
        assertTrue(controller.toString(), controller.contains("正式预告") && controller.contains("01:00"));
        CharSequence played = ((TextView) player.findViewById(id("tv_current"))).getText();
        assertTrue("time shown: " + played, played.toString().matches("00:0[2-9]"));

        // the intro tab has room under the player, and lays out its featured reviews as rows
        ViewPager intro = details.findViewById(id("view_pager"));
        assertTrue("the intro tab is " + intro.getHeight() + " high", intro.getHeight() > 0 && intro.getWidth() > 0);
        RecyclerView featured = details.findViewById(id("rv_featured_discuss"));
        assertEquals(2, featured.getChildCount());
        List<String> rows = texts(featured);
        assertTrue(rows.toString(), rows.contains("边关的风景拍得很美。") && rows.contains("配乐很动人。"));

        // the intro tab is the entry of the film's gallery and of all its reviews
        host.holdAt(GALLERY);
        tap(details.findViewById(id("ll_gallery_more")));
        host.runFor(Duration.ofMillis(300));
        assertTrue(host.reached(GALLERY));
        tap(details.findViewById(id("tv_featured_discuss_more")));
        assertNotNull(host.runUntil(ALL_REVIEWS, Duration.ofSeconds(2)));
        assertEquals("501", server.requestsTo("movietalk/getMovietalkTags").get(0).params.get("movie_id"));
    }

    /** Gate G14: off Wi-Fi the trailer waits until the user agrees to play on mobile data. */
    @Test
    public void onMobileDataTheTrailerWaitsForConsent() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, android.telephony.TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        Activity details = openMovie("movie", "501");
        SuperPlayerView player = details.findViewById(id("super_vod_player_view"));
        assertEquals(View.VISIBLE, details.findViewById(id("ll_net_work_hint")).getVisibility());
        assertFalse(player.getmVodController().isPlaying());

        tapText(details.getWindow().getDecorView(), "继续播放");
        host.runFor(Duration.ofSeconds(2));

        assertEquals(View.GONE, details.findViewById(id("ll_net_work_hint")).getVisibility());
        assertTrue("the trailer does not play", player.getmVodController().isPlaying());
    }

    /** Billing stays unpaid: the pay sheet opens, the order goes out, the balance payment answers unpaid. */
    @Test
    public void buyingWithTheBalanceLeavesTheFilmLockedWhenTheOrderStaysUnpaid() throws Exception {
        Activity details = openMovie("movie", "501");
        assertEquals(View.VISIBLE, details.findViewById(id("ll_pay")).getVisibility());

        // the price shows in the pay bar, and a tap on it is a tap on the bar
        String price = ((TextView) details.findViewById(id("tv_pay"))).getText().toString();
        assertTrue(price, price.contains("12") && price.contains("购买"));
        tapText(details.getWindow().getDecorView(), price);
        host.runFor(Duration.ofSeconds(1));
        Dialog sheet = shownDialog();
        List<String> offered = texts(sheet.getWindow().getDecorView());
        assertTrue(offered.toString(), offered.contains("立即购买(12元)") && offered.contains("首映币") && offered.contains("微信支付"));
        tapRowWith(sheet.findViewById(id("recyclerView")), "首映币");
        tap(sheet.findViewById(id("paySubmit")));
        host.runFor(Duration.ofSeconds(3));

        assertEquals("501", server.requestsTo("pay/payInfo").get(0).params.get("movieId"));
        assertEquals("90501", server.requestsTo("pay/balancePay").get(0).params.get("orderId"));
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, details.findViewById(id("ll_pay")).getVisibility());
        assertEquals(1, server.requestsTo("movie/movieDetail").size());
    }

    /** An order answered without the user's balance still lists its channels, and the balance shows as short. */
    @Test
    public void anOrderWithoutTheBalanceListsItsChannelsAndTheBalanceIsShort() throws Exception {
        File data = StartApp.copyData(new File("src/test/resources/movie"), folder.newFolder());
        File payInfo = new File(data, "pay/payInfo.json");
        Files.write(payInfo.toPath(), new String(Files.readAllBytes(payInfo.toPath()), StandardCharsets.UTF_8)
                .replace("\"profitAmount\":\"5000\",", "").getBytes(StandardCharsets.UTF_8));
        Activity details = openMovie(data, "501");
        tapText(details.getWindow().getDecorView(), ((TextView) details.findViewById(id("tv_pay"))).getText().toString());
        host.runFor(Duration.ofSeconds(1));

        Dialog sheet = shownDialog();
        tapRowWith(sheet.findViewById(id("recyclerView")), "首映币");
        host.runFor(Duration.ofMillis(500));
        assertEquals("余额不足", ((TextView) sheet.findViewById(id("paySubmit"))).getText().toString());
    }

    @Test
    public void aSeriesListsItsEpisodesAndLoadsThePickedOne() throws Exception {
        Activity details = openMovie("movie-series", "601");

        assertEquals("601", server.requestsTo("movie/episodeList").get(0).params.get("movieId"));
        assertEquals("77", server.requestsTo("movie/episodeList").get(0).params.get("tvId"));
        List<String> shown = texts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("更新至3集 共3集") && shown.contains("2"));

        // all episodes: the list in the episode sheet, where the second one is picked
        tap(details.findViewById(id("v_all_episode")));
        host.runFor(Duration.ofSeconds(1));
        Dialog sheet = shownDialog();
        tapRowWith(sheet.findViewById(id("v_recycler")), "2");
        host.runFor(Duration.ofSeconds(2));

        List<BackendServer.Request> asked = server.requestsTo("movie/movieDetail");
        assertEquals("602", asked.get(asked.size() - 1).params.get("movieId"));
    }

    /** 下一集 on the episode bar loads the series' next episode. */
    @Test
    public void nextEpisodeLoadsTheFollowingEpisode() throws Exception {
        Activity details = openMovie("movie-series", "601");
        TextView next = details.findViewById(id("vod_episode_next"));
        assertEquals("下一集", next.getText().toString());

        Thread.sleep(600); // the app drops taps within 500 ms of the last one, on the wall clock
        tap(next);
        host.runFor(Duration.ofSeconds(2));

        List<BackendServer.Request> asked = server.requestsTo("movie/movieDetail");
        assertEquals("602", asked.get(asked.size() - 1).params.get("movieId"));
    }

    /** An unpaid episode's 去购买 orders the episode and opens the episode pay sheet. */
    @Test
    public void anUnpaidEpisodesBuyLinkOpensTheEpisodePaySheet() throws Exception {
        Activity details = openMovie("movie-series", "601");
        TextView buy = details.findViewById(id("v_episode_buy"));
        assertEquals("本集需要付费观看 去购买", buy.getText().toString());

        tap(buy);
        host.runFor(Duration.ofSeconds(1));

        assertEquals("601", server.requestsTo("pay/payInfo").get(0).params.get("movieId"));
        Dialog sheet = shownDialog();
        List<String> offered = texts(sheet.getWindow().getDecorView());
        assertTrue(offered.toString(), offered.contains("立即购买(3元)") && offered.contains("首映币") && offered.contains("微信支付"));
    }

    @Test
    public void danmuTypedInThePopupIsSentWithTheFilmAndThePlayTime() throws Exception {
        Activity details = openMovie("movie", "501");
        host.runFor(Duration.ofSeconds(1));

        tap(details.findViewById(id("et_send_danma_detail")));
        host.runFor(Duration.ofMillis(500));
        ((TextView) inPopup("et_popup_danmu")).setText(" 好看 ");
        tap(inPopup("v_send"));
        host.runFor(Duration.ofSeconds(1));

        BackendServer.Request sent = server.requestsTo("room/bulletComment").stream()
                .filter(r -> r.method.equals("POST")).findFirst().orElseThrow(AssertionError::new);
        assertEquals("501", sent.params.get("movieId"));
        assertEquals("好看", sent.params.get("content"));
        assertTrue("seconds " + sent.params.get("seconds"), Integer.parseInt(sent.params.get("seconds")) >= 2);

        // the danmu switch beside the input turns the player's danmu off and on again
        SuperPlayerView player = details.findViewById(id("super_vod_player_view"));
        boolean shown = player.isDanmuShow();
        tap(details.findViewById(id("fl_danmu_switch_detail")));
        assertEquals(!shown, player.isDanmuShow());
        tap(details.findViewById(id("fl_danmu_switch_detail")));
        assertEquals(shown, player.isDanmuShow());
    }

    /** The app starts the cast service at launch (here by hand); the stand-in receiver is found and picked, and the details screen casts to it. */
    @Test
    public void castingSendsTheTrailerToThePickedReceiver() throws Exception {
        Robolectric.buildService(LeBoService.class).create();
        Activity details = openMovie("movie", "501");
        SuperPlayerView player = details.findViewById(id("super_vod_player_view"));

        showPlayerControls(player);
        tap(player.findViewById(id("iv_projection_screen")));
        Activity search = host.runUntil(CAST_SEARCH, Duration.ofSeconds(2));
        assertNotNull(search);
        host.runFor(Duration.ofSeconds(1));
        List<String> found = texts(search.getWindow().getDecorView());
        assertTrue(found.toString(), found.contains("This machine (cast receiver)"));

        tapRowWith(search.findViewById(id("search_result")), "This machine (cast receiver)");
        assertNotNull(host.runUntil(DETAILS, Duration.ofSeconds(3)));
        host.runFor(Duration.ofSeconds(2));

        View casting = details.findViewById(id("ll_projection_screen"));
        assertEquals(View.VISIBLE, casting.getVisibility());
        assertEquals("This machine (cast receiver)", ((TextView) details.findViewById(id("tv_projection_screen_hint"))).getText().toString());

        // while casting, 换设备 opens the device search again, and 退出投屏 ends the casting
        tapText(casting, "换设备");
        Activity again = host.runUntil(CAST_SEARCH, Duration.ofSeconds(2));
        assertNotNull("换设备 opens no device search", again);
        again.finish();
        assertNotNull(host.runUntil(DETAILS, Duration.ofSeconds(1)));
        tapText(casting, "退出投屏");
        host.runFor(Duration.ofMillis(500));
        assertEquals(View.GONE, casting.getVisibility());
    }

    /** While the trailer is cast, 画质 → 标清 sends the trailer's 标清 URL to the receiver. */
    @Test
    public void castingTheTrailerInAnotherQualitySendsThatQualitysUrl() throws Exception {
        castFilm501AndTapItsQuality("movie");
        tapText(shownDialog().getWindow().getDecorView(), "标清");
        host.runFor(Duration.ofSeconds(1));

        Field url = LelinkSourceSDK.class.getDeclaredField("url");
        url.setAccessible(true);
        assertEquals("http://127.0.0.1:9/trailer/501-sd.mp4", url.get(LelinkSourceSDK.getInstance()));
    }

    /** Once another receiver is picked, each row shows its own receiver: the picked one lit, the others offering 重新连接. */
    @Test
    public void castReceiverRowsEachShowTheirOwnReceiver() {
        LelinkAdapter adapter = new LelinkAdapter(RuntimeEnvironment.getApplication());
        adapter.setData(List.of(new LelinkServiceInfo("1", "客厅电视"), new LelinkServiceInfo("2", "卧室电视")));
        adapter.setSelectLelink("客厅电视");
        RecyclerView list = laidOut(adapter);
        adapter.setSelectLelink("卧室电视");
        adapter.notifyDataSetChanged();
        laidOut(list);

        assertEquals("客厅电视", ((TextView) list.getChildAt(0).findViewById(id("lelink_title"))).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(id("lelink_again")).getVisibility());
        assertEquals("卧室电视", ((TextView) list.getChildAt(1).findViewById(id("lelink_title"))).getText().toString());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(id("lelink_again")).getVisibility());
    }

    @Test
    public void shareOpensTheShareSheetOfTheFilm() throws Exception {
        Activity details = openMovie("movie", "501");
        SuperPlayerView player = details.findViewById(id("super_vod_player_view"));

        showPlayerControls(player);
        tap(player.findViewById(id("iv_share")));
        host.runFor(Duration.ofSeconds(3));
        Dialog sheet = shownDialog();
        assertNotNull(sheet.findViewById(id("share_qq_image")));

        tap(sheet.findViewById(id("share_link_image")));
        host.runFor(Duration.ofMillis(500));

        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals("https://share.example/?movieId=501&userId=1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("链接地址复制成功", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void fanGroupAndColdKnowledgeOpenFromTheDetails() throws Exception {
        Activity details = openMovie("movie", "501");
        assertEquals(View.VISIBLE, details.findViewById(id("v_movie_fans")).getVisibility());

        tap(details.findViewById(id("v_movie_fans")));
        host.runFor(Duration.ofSeconds(1));

        Dialog dialog = shownDialog();
        assertNotNull(dialog.findViewById(id("vQR")));
        tap(dialog.findViewById(id("vClose")));
        host.runFor(Duration.ofMillis(500));
        assertFalse(dialog.isShowing());

        // the knowledge tag opens the film's cold-knowledge notes (a moment later: taps within
        // 500 ms of the last one are dropped by the app's fast-click guard, on the wall clock)
        Thread.sleep(600);
        tap(details.findViewById(id("v_tag_knowledge")));
        host.runFor(Duration.ofSeconds(1));
        assertEquals("501", server.requestsTo("movie/knowledgeList").get(0).params.get("movieId"));
        List<String> notes = texts(popups().get(0));
        assertTrue(notes.toString(), notes.contains("本片外景在敦煌拍摄"));
    }

    /** A series' 选集 opens the episodes over the player, and its close (关闭) closes them. */
    @Test
    public void episodeSelectionOpensFromTheEpisodeBarAndCloses() throws Exception {
        Activity details = openMovie("movie-series", "601");
        View selection = details.findViewById(id("vodSkuSelectView_layout"));
        assertEquals(View.GONE, selection.getVisibility());

        Thread.sleep(600); // the app drops taps within 500 ms of the last one, on the wall clock
        tap(details.findViewById(id("vodSkuSelectView_btn")));
        host.runFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, selection.getVisibility());
        List<String> shown = texts(selection);
        assertTrue(shown.toString(), shown.containsAll(List.of("1", "2", "3", "关闭")));

        tap(details.findViewById(id("vodSkuSelectView_close")));
        assertEquals(View.GONE, selection.getVisibility());

        // episode 2 picked in the grid is loaded, and the grid closes; so in the fullscreen player's grid
        Thread.sleep(600);
        host.runFor(Duration.ofMillis(300));
        tap(details.findViewById(id("vodSkuSelectView_btn")));
        host.runFor(Duration.ofMillis(300));
        tapRowWith(selection.findViewById(id("vRecycler")), "2");
        host.runFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, selection.getVisibility());
        List<BackendServer.Request> asked = server.requestsTo("movie/movieDetail");
        assertEquals("602", asked.get(asked.size() - 1).params.get("movieId"));

        SuperPlayerView player = details.findViewById(id("super_vod_player_view"));
        showPlayerControls(player);
        tap(player.findViewById(id("iv_fullscreen")));
        host.runFor(Duration.ofMillis(500));
        tap(player.findViewById(id("vSelect")));
        host.runFor(Duration.ofMillis(300));
        View grid = player.findViewById(id("vodSelectView_layout"));
        int before = asked.size();
        tapRowWith(grid.findViewById(id("vRecycler")), "2");
        host.runFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, grid.getVisibility());
        asked = server.requestsTo("movie/movieDetail");
        assertEquals(before + 1, asked.size());
        assertEquals("602", asked.get(asked.size() - 1).params.get("movieId"));
    }

    /** The film-end label, shown at the film's remind time, opens the film's review with its id. */
    @Test
    public void theFilmEndLabelOpensTheFilmsReview() throws Exception {
        Activity details = openMovie("movie", "501");
        View label = details.findViewById(id("v_film_end_label"));
        for (int i = 0; i < 80 && !label.isShown(); i++) host.runFor(Duration.ofMillis(100));

        tapText(label, "写个影评吧");
        Activity review = host.runUntil("com.galletix.xianzaikan.ui.comment.CommentScoreActivity", Duration.ofSeconds(2));
        assertNotNull("the label opens no review", review);
        assertEquals("501", review.getIntent().getStringExtra("movieId"));
        assertEquals("501", server.requestsTo("appraise/select_appraise").get(0).params.get("movie_id"));
    }

    /** A bought film with no remind time still saves its watch progress every 15 s of play. */
    @Test
    public void aBoughtFilmWithoutARemindTimeSavesItsProgressEvery15Seconds() throws Exception {
        File data = StartApp.copyData(new File("src/test/resources/movie/bought"), folder.newFolder());
        File detail = new File(data, "movie/movieDetail.json");
        Files.write(detail.toPath(), new String(Files.readAllBytes(detail.toPath()), StandardCharsets.UTF_8)
                .replace("\"remindTime\":\"6\",", "").getBytes(StandardCharsets.UTF_8));
        openMovie(data, "501");
        for (int i = 0; i < 200 && server.requestsTo("room/save/history").isEmpty(); i++) host.runFor(Duration.ofMillis(100));

        List<BackendServer.Request> saved = server.requestsTo("room/save/history");
        assertFalse("no progress was saved", saved.isEmpty());
        assertEquals("15", saved.get(0).params.get("progress"));
    }

    /** The image-only controls show a word each: the fan group, the booking, the danmu switch, the player's cast and share. */
    @Test
    public void theDetailsImageControlsShowTheirWords() throws Exception {
        Activity details = openMovie("movie", "501");
        showPlayerControls(details.findViewById(id("super_vod_player_view")));
        List<String> shown = texts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("粉丝群", "预约", "弹幕", "投屏", "分享", "返回")));

        // a tap on the player's 返回 reaches its back control, which closes the screen
        host.userTaps("返回");
        host.runFor(Duration.ofMillis(300));
        assertTrue("返回 does not close the screen", details.isFinishing());
    }

    /** While a bought film is cast, a tap on the cast control's word (画质) opens the cast's qualities. */
    @Test
    public void theCastControlOpensTheQualitiesFromItsWord() throws Exception {
        castFilm501AndTapItsQuality("movie/bought");
        List<String> offered = texts(shownDialog().getWindow().getDecorView());
        assertTrue(offered.toString(), offered.containsAll(List.of("标清", "超清")));
    }

    /** Casts film 501 of the data folder to the stand-in receiver, back on its details, and taps the cast's 画质. */
    private void castFilm501AndTapItsQuality(String folder) throws Exception {
        Robolectric.buildService(LeBoService.class).create();
        Activity details = openMovie(folder, "501");
        showPlayerControls(details.findViewById(id("super_vod_player_view")));
        tap(details.findViewById(id("iv_projection_screen")));
        Activity search = host.runUntil(CAST_SEARCH, Duration.ofSeconds(2));
        host.runFor(Duration.ofSeconds(1));
        tapRowWith(search.findViewById(id("search_result")), "This machine (cast receiver)");
        assertNotNull(host.runUntil(DETAILS, Duration.ofSeconds(3)));
        host.runFor(Duration.ofSeconds(2));

        host.userTaps("画质");
        host.runFor(Duration.ofMillis(500));
    }

    // ---- the film's comments (Changyan's records) in the hot and the new comment lists ----

    /** A comment of the author's, with the replies given. */
    private static Comment comment(String author, String text, Comment... replies) {
        Comment comment = new Comment();
        comment.passport = new Comment.Passport();
        comment.passport.isv_refer_id = author;
        comment.passport.nickname = "影迷" + author;
        comment.content = text;
        comment.reply_count = replies.length;
        comment.comments.addAll(List.of(replies));
        return comment;
    }

    /** A list of the adapter's rows, laid out on a 360 x 2000 px screen. */
    private static RecyclerView laidOut(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        return laidOut(list);
    }

    /** The list laid out again, after its rows changed. */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 2000);
        return list;
    }

    private static void assertVisibility(int visibility, View row, String... names) {
        for (String name : names) assertEquals(name, visibility, row.findViewById(id(name)).getVisibility());
    }

    /** Own comments offer no reply; a comment's replies show as previews with a link to all of them. */
    @Test
    public void hotAndNewCommentsShowTheirRepliesAndOfferAReplyToOthersComments() {
        List<Comment> comments = List.of(comment("2002", "好片"), comment("1001", "配乐很动人。", comment("2002", "同感"), comment("3003", "确实")));
        for (RecyclerView.Adapter<?> adapter : List.of(new HotCommentAdpater(R.layout.item_adapter_comment, new ArrayList<>(comments)),
                new NewCommentAdpater(R.layout.item_adapter_comment, new ArrayList<>(comments)))) {
            RecyclerView list = laidOut(adapter);
            View quiet = list.getChildAt(0), answered = list.getChildAt(1);
            assertVisibility(View.VISIBLE, quiet, "tv_comment_reply", "ll_comment");
            assertVisibility(View.GONE, quiet, "ll_sub_comment", "ll_sub_comment1", "ll_sub_comment2", "tv_look_more");
            assertVisibility(View.GONE, answered, "tv_comment_reply");
            assertVisibility(View.VISIBLE, answered, "ll_comment", "ll_sub_comment", "ll_sub_comment1", "ll_sub_comment2", "tv_look_more");
            assertEquals("查看全部2条回复 >", ((TextView) answered.findViewById(id("tv_look_more"))).getText().toString());
        }
    }

    /** A row bound again to a comment with one reply shows that reply alone, not the second reply of the comment it showed before. */
    @Test
    public void aCommentRowBoundAgainShowsOnlyItsOwnReplies() {
        Comment two = comment("2002", "好片", comment("3003", "同感"), comment("4004", "确实")), one = comment("2002", "好片", comment("3003", "同感"));
        for (BaseQuickAdapter<Comment, BaseViewHolder> adapter : List.of(new HotCommentAdpater(R.layout.item_adapter_comment, new ArrayList<>(List.of(two))),
                new NewCommentAdpater(R.layout.item_adapter_comment, new ArrayList<>(List.of(two))))) {
            RecyclerView list = laidOut(adapter);
            adapter.setList(List.of(one));
            laidOut(list);
            assertVisibility(View.VISIBLE, list.getChildAt(0), "ll_sub_comment1", "tv_look_more");
            assertVisibility(View.GONE, list.getChildAt(0), "ll_sub_comment2");
        }
    }

    /** Keeps the like-count view that each like hands on. */
    private static class Likes implements OnNewCommentListener {
        final List<TextView> counts = new ArrayList<>();
        @Override public void onLikeToMethod(Comment comment, TextView tv) { counts.add(tv); }
        @Override public void onShowMorePopup(Comment comment) { }
        @Override public void onShowReplyPopup(Comment comment) { }
        @Override public void onCmtReply(Comment comment) { }
    }

    /** A like counts on the liked comment's row, not on the row bound last. */
    @Test
    public void aLikeOnAHotOrNewCommentCountsOnItsOwnRow() {
        List<Comment> comments = List.of(comment("2002", "好片"), comment("3003", "配乐很动人。"), comment("4004", "值得一看"));
        Likes likes = new Likes();
        HotCommentAdpater hot = new HotCommentAdpater(R.layout.item_adapter_comment, new ArrayList<>(comments));
        hot.setOnNewCommentListener(likes);
        NewCommentAdpater fresh = new NewCommentAdpater(R.layout.item_adapter_comment, new ArrayList<>(comments));
        fresh.setOnNewCommentListener(likes);
        for (RecyclerView.Adapter<?> adapter : List.of(hot, fresh)) {
            View second = laidOut(adapter).getChildAt(1);
            second.findViewById(id("ll_zan")).performClick();
            assertSame(second.findViewById(id("tv_zan")), likes.counts.get(likes.counts.size() - 1));
        }
    }
}
