/*
 * Drives the app's movie review screens under Robolectric against a local BackendServer that
 * answers from files under src/test/resources/movie, and checks what each screen shows and which
 * requests reached the server with which parameters. Every test runs behind a login that setUp
 * stores in the preferences, opens a screen by class name through StartApp.Host and lets time pass
 * with runFor. Taps go through helpers that refuse hidden or zero-size views, so a test only
 * reaches what a user could reach. Popups are found through the window manager, dialogs through
 * the latest one shown.
 */
package com.galletix.xianzaikan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cynorel.kotlin.frame.base.SharedPreferencesUtils;
import com.galletix.xianzaikan.app.UserInfoConst;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import standin.backend.BackendServer;

/**
 * The movie review jobs: my reviews, all reviews of a film by tag, and a review's detail with its
 * like, reply and report actions, each on the stand-in's data with a stored login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ReviewJobsTest {

    /**
     * The activities' package prefix; open appends a simple class name to it, e.g. PKG +
     * "MyMovieReviewActivity".
     */
    private static final String PKG = "com.galletix.xianzaikan.ui.moviereview.activity.";

    private BackendServer server;
    /**
     * Created in setUp once the server is running; its current() and runFor drive every screen the
     * tests open.
     */
    private StartApp.Host host;

    @Before
    public void setUp() throws Exception {
        // The user id and token are written before any screen starts, so each screen opens behind
        // this stored login.
        SharedPreferencesUtils preferences = new SharedPreferencesUtils(RuntimeEnvironment.getApplication());
        preferences.setUserID("1001");
        preferences.setToken("token-1001");
        UserInfoConst.updata();
        // Each test gets a fresh server over the movie data; tests that need changed data stop it
        // and start another over a copy.
        server = StartApp.startBackend(new File("src/test/resources/movie"));
        host = new StartApp.Host(System.out);
    }

    @After
    public void tearDown() {
        // the screens close, and so leave the app's event bus
        for (int i = 0; i < 10 && host.current() != null; i++) {
            // At most ten screens are finished, each followed by 100 ms so its closing runs; the
            // bound ends the loop even if current() keeps returning an activity.
            host.current().finish();
            host.runFor(Duration.ofMillis(100));
        }
        // Stopped last, after the screens have had time to close.
        server.stop();
    }

    private Activity open(String simpleName, String... extras) {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), PKG + simpleName);
        // Extras come as key/value pairs, so ("MOVIE_ID", "501", "MOVIE_TAGS_ID", "-1") puts two
        // string extras; an odd count makes extras[i + 1] throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return host.start(intent);
    }

    private static List<String> texts(Activity activity) {
        return StartApp.Host.texts(activity.getWindow().getDecorView());
    }

    private static int id(String name) {
        // getIdentifier returns 0 for a name the app does not define.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The popup windows on screen (the app's BasePopupWindows), newest first. */
    private static List<View> popups() throws ReflectiveOperationException {
        // WindowManagerGlobal is not public API, so its instance and methods are reached by
        // reflection.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object windows = global.getMethod("getInstance").invoke(null);
        List<View> popups = new java.util.ArrayList<>();
        // getViewRootNames lists every root view attached to the window manager, which includes
        // activity windows as well as popups.
        for (String name : (String[]) global.getMethod("getViewRootNames").invoke(windows)) {
            View root = (View) global.getMethod("getRootView", String.class).invoke(windows, name);
            // Only shown roots whose name starts with PopupWindow are kept; add(0, …) prepends, so
            // roots listed as [A, B] come back as [B, A], the later one first.
            if (name.startsWith("PopupWindow") && root.isShown()) popups.add(0, root);
        }
        return popups;
    }

    /** The view of the id in the newest popup that has one. */
    private static View inPopup(String idName) throws ReflectiveOperationException {
        // Popups are searched in popups() order and the first match wins, so an id shown by two
        // popups resolves to the later one.
        for (View popup : popups()) {
            View found = withId(popup, id(idName));
            if (found != null) return found;
        }
        // Failing here stops the test with the id's name instead of returning null for a later tap
        // to trip over.
        throw new AssertionError("no popup shows " + idName);
    }

    /** Walks the children itself: the popups' decor views hide them from findViewById. */
    private static View withId(View view, int viewId) {
        // Depth-first and pre-order: the view itself is matched before its children, and children
        // in index order, so the first match in that order is returned.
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
        // A readable name for the failure messages: the resource entry name when the view has an
        // id, else its toString.
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " does not show", view.isShown());
        // A view that shows but has not been laid out to a size fails here, since a user could not
        // touch it.
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        // performClick runs the click listener directly; no touch events are dispatched.
        view.performClick();
    }

    /** The user taps where a text shows, in a window: the tap lands on the nearest clickable view that holds it. */
    private static void tapText(View root, String text) {
        // withText finds the view showing the text; the walk below climbs from it to the first
        // clickable ancestor, stopping at the root when none is clickable.
        View view = StartApp.Host.withText(root, text);
        assertNotNull("nothing shows " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        tap(view);
    }

    /** The row of a list that shows the text. */
    private static View rowWith(View list, String text) {
        View view = StartApp.Host.withText(list, text);
        // Fails with the text named when the list does not show it at all.
        assertNotNull("no row shows " + text, view);
        while (view.getParent() != list) view = (View) view.getParent();
        // The climb stops when the parent is the list itself, so the result is the list's direct
        // child, e.g. a RecyclerView item view.
        return view;
    }

    /** The window of the dialog shown last. */
    private static View dialogWindow() {
        assertNotNull("no dialog shows", ShadowDialog.getLatestDialog());
        // A dismissed dialog fails here instead of being searched for text.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static BackendServer.Request last(List<BackendServer.Request> requests) {
        // The last request is used, so when a path is called twice, as movietalk/select is after a
        // like, the newest parameters are checked.
        assertFalse("no such request", requests.isEmpty());
        return requests.get(requests.size() - 1);
    }

    /** Rate the film at the end of a room's showing, then write and publish the review. */
    @Test
    public void rateThenWriteAReviewAndPublishIt() {
        Intent rate = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.galletix.xianzaikan.ui.comment.CommentScoreActivity")
                .putExtra("movieId", "501").putExtra("movie_review_from_tpe", 1);
        Activity score = host.start(rate);
        host.runFor(Duration.ofSeconds(1));
        // Opening the score screen asks appraise/select_appraise for the score levels of movie
        // 501.
        assertEquals("501", server.requestsTo("appraise/select_appraise").get(0).params.get("movie_id"));
        View submit = score.findViewById(id("submit"));
        // Submit stays disabled until a rating is given; the 4-star rating below enables it.
        assertFalse("submit works before a score is given", submit.isEnabled());

        ((RatingBar) score.findViewById(id("rating_bar"))).setRating(4f);
        assertTrue(submit.isEnabled());
        tap(submit);
        Activity edit = host.runUntil("com.galletix.xianzaikan.ui.comment.CommentEditActivity", Duration.ofSeconds(2));
        assertNotNull(edit);
        host.runFor(Duration.ofSeconds(1));

        ((TextView) edit.findViewById(id("desc"))).setText("   ");
        // Text of only spaces counts as empty: the empty-content toast shows and no
        // movietalk/saveMovietalk request is sent.
        tap(edit.findViewById(id("submitView")));
        assertEquals(edit.getString(edit.getResources().getIdentifier("review_edit_content_empty_hint", "string", edit.getPackageName())),
                ShadowToast.getTextOfLatestToast());
        assertTrue(server.requestsTo("movietalk/saveMovietalk").isEmpty());

        ((TextView) edit.findViewById(id("desc"))).setText("边关的风景拍得很美。");
        tap(edit.findViewById(id("submitView")));
        host.runFor(Duration.ofSeconds(1));

        BackendServer.Request saved = last(server.requestsTo("movietalk/saveMovietalk"));
        assertEquals("501", saved.params.get("movie_id"));
        assertEquals("边关的风景拍得很美。", saved.params.get("content"));
        // Checked with contains rather than equals, so other ids may be sent alongside 108.
        assertTrue(saved.params.get("appraise_score_ids"), saved.params.get("appraise_score_ids").contains("108"));
        // Publishing closes the edit screen, so it must be finishing or already destroyed.
        assertTrue("the edit screen stays open", edit.isFinishing() || edit.isDestroyed());
    }

    /** With the score levels not loaded (the network is down): a rating submitted is refused with its message. */
    @Test
    public void ratingWithoutTheScoreLevelsIsRefusedAndTheScreenStays() {
        // With the server stopped before the screen starts, appraise/select_appraise fails and no
        // score levels load.
        server.stop();
        Activity score = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.galletix.xianzaikan.ui.comment.CommentScoreActivity")
                .putExtra("movieId", "501").putExtra("movie_review_from_tpe", 1));
        host.runFor(Duration.ofSeconds(1));

        ((RatingBar) score.findViewById(id("rating_bar"))).setRating(4f);
        tap(score.findViewById(id("submit")));
        host.runFor(Duration.ofMillis(500));
        assertEquals(score.getString(score.getResources().getIdentifier("review_score_error", "string", score.getPackageName())),
                ShadowToast.getTextOfLatestToast());
        // The refusal keeps the score screen on top and never starts the edit screen.
        assertEquals(score, host.current());
        assertFalse(host.reached("com.galletix.xianzaikan.ui.comment.CommentEditActivity"));
    }

    @Test
    public void myReviewsListTheUsersReviewsAndOpenOne() {
        Activity mine = open("MyMovieReviewActivity");
        host.runFor(Duration.ofSeconds(2));

        // The first page is requested with pageIndex 1.
        assertEquals("1", server.requestsTo("movietalk/getMyMovietalk").get(0).params.get("pageIndex"));
        List<String> shown = texts(mine);
        assertTrue(shown.toString(), shown.contains("第二遍看依然感动。"));

        // The row showing this review opens its detail, which asks movietalk/select for id 41.
        tap(rowWith(mine.findViewById(id("v_recycler")), "第二遍看依然感动。"));
        host.runUntil(PKG + "MovieReviewDetailActivity", Duration.ofSeconds(2));
        assertTrue(host.reached(PKG + "MovieReviewDetailActivity"));
        assertEquals("41", last(server.requestsTo("movietalk/select")).params.get("id"));
    }

    /** A later page of my reviews that fails keeps the reviews already shown. */
    @Test
    public void myReviewsKeepTheShownPagesWhenALaterPageFails() throws Exception {
        File data = StartApp.copyData(new File("src/test/resources/movie"), java.nio.file.Files.createTempDirectory("movie").toFile());
        java.nio.file.Path mine = new File(data, "movietalk/getMyMovietalk.json").toPath();
        String page = java.nio.file.Files.readString(mine);
        // rows is the text between the first '[' and the last ']', the page's list items; "[a,b]"
        // gives "a,b", and four copies make "a,b,a,b,a,b,a,b".
        String rows = page.substring(page.indexOf('[') + 1, page.lastIndexOf(']'));
        // a first page that fills more than the screen, with more pages after it
        java.nio.file.Files.writeString(mine, page.replace("\"hasNexPage\":false", "\"hasNexPage\":true")
                .replace(rows, String.join(",", java.util.Collections.nCopies(4, rows))));
        server.stop();
        // The new server answers from the copied data with the longer first page.
        server = StartApp.startBackend(data);
        Activity screen = open("MyMovieReviewActivity");
        host.runFor(Duration.ofSeconds(2));

        // The next request reads this body, so page 2 fails with code 1 and its msg while page 1
        // is already on screen.
        java.nio.file.Files.writeString(mine, "{\"code\":1,\"msg\":\"服务繁忙\",\"data\":{\"totalCount\":9}}");
        ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(id("v_recycler"))).smoothScrollBy(0, 10000); // the user flings to the end
        host.runFor(Duration.ofSeconds(2));
        // A pageIndex of 2 shows the fling reached the end of the list and asked for the next
        // page.
        assertEquals("2", last(server.requestsTo("movietalk/getMyMovietalk")).params.get("pageIndex"));
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
        // A row from page 1 still shows after the failure.
        assertTrue(texts(screen).toString(), texts(screen).contains("节奏紧凑，值得追。"));
    }

    /** All reviews of a film, then only those of one tag. */
    @Test
    public void allReviewsOfAFilmFilterByTag() {
        // Tag id -1 asks for every review of the film.
        Activity all = open("MovieReviewAllActivity", "MOVIE_ID", "501", "MOVIE_TAGS_ID", "-1");
        host.runFor(Duration.ofSeconds(2));

        assertEquals("-1", server.requestsTo("movietalk/getMoviesMovietalk").get(0).params.get("tag_id"));
        List<String> shown = texts(all);
        assertTrue(shown.toString(), shown.contains("边关的风景拍得很美。") && shown.contains("配乐很动人。") && shown.contains("剧情 (1)"));

        // Tapping a tag asks again from page 1 with that tag's id, 8 here, and the same movie id.
        tapText(all.getWindow().getDecorView(), "剧情 (1)");
        host.runFor(Duration.ofSeconds(1));

        BackendServer.Request byTag = last(server.requestsTo("movietalk/getMoviesMovietalk"));
        assertEquals("8", byTag.params.get("tag_id"));
        assertEquals("501", byTag.params.get("movie_id"));
        assertEquals("1", byTag.params.get("pageIndex"));
    }

    /** A review's detail; like it, reply to it, report it. */
    @Test
    public void reviewDetailLikesRepliesAndReports() throws Exception {
        // The review's id reaches the screen as the string extra DiscussId.
        Activity detail = open("MovieReviewDetailActivity", "DiscussId", "31");
        host.runFor(Duration.ofSeconds(2));
        assertTrue(texts(detail).toString(), texts(detail).contains("同感，画面很棒") && texts(detail).contains("配乐也好听"));
        assertEquals("31", server.requestsTo("movietalk/select").get(0).params.get("id"));
        // The replies to the review load by the same id, sent as movietalk_id.
        assertEquals("31", server.requestsTo("movietalk/order/list").get(0).params.get("movietalk_id"));

        // like: the review is asked for again and shows (the stand-in answers before the first
        // frame, so the review's header row is filled from this second answer)
        tap(detail.findViewById(id("iv_movie_review_use")));
        host.runFor(Duration.ofSeconds(1));
        BackendServer.Request like = last(server.requestsTo("movietalk/likes"));
        assertEquals("31", like.params.get("id"));
        assertEquals("1", like.params.get("type"));
        // The like asks movietalk/select a second time, so two requests are expected.
        assertEquals(2, server.requestsTo("movietalk/select").size());
        List<String> shown = texts(detail);
        assertTrue(shown.toString(), shown.contains("边关的风景拍得很美。") && shown.contains("影迷甲"));

        tap(detail.findViewById(id("btn_movie_review_detail_input")));
        host.runFor(Duration.ofMillis(500));
        ((TextView) inPopup("et_popup_danmu_moview_review")).setText("我也这么觉得");
        tap(inPopup("btn_popup_danmu_movie_review"));
        host.runFor(Duration.ofSeconds(1));
        BackendServer.Request reply = last(server.requestsTo("movietalk/saveOrder"));
        assertEquals("31", reply.params.get("movietalk_id"));
        assertEquals("我也这么觉得", reply.params.get("content"));

        // The menu image opens a dialog; its report choice opens a second dialog of reasons.
        tap(detail.findViewById(id("rightImage")));
        host.runFor(Duration.ofMillis(500));
        tapText(dialogWindow(), "举报");
        host.runFor(Duration.ofMillis(500));
        tapText(dialogWindow(), "剧透");
        host.runFor(Duration.ofSeconds(2));
        BackendServer.Request report = last(server.requestsTo("movietalk/reportMovietalk"));
        assertEquals("31", report.params.get("id"));
        // The reason tapped reaches the server as report_type 2.
        assertEquals("2", report.params.get("report_type"));
    }

    /** The review detail's like, menu and share show a word each. */
    @Test
    public void reviewDetailImageControlsShowTheirWords() {
        Activity detail = open("MovieReviewDetailActivity", "DiscussId", "31");
        host.runFor(Duration.ofSeconds(2));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("点赞", "更多", "分享")));
    }

    /** A review written from the film-end label is published while details is covered; its success dialog shows once details is back. */
    @Test
    public void reviewFromTheFilmEndLabelShowsThePublishedDialogOnDetails() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A connected Wi-Fi network is set before the details screen starts.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Activity details = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.galletix.xianzaikan.ui.detail.activity.MovieDetailsActivity").putExtra("movieId", "501"));
        View label = details.findViewById(id("v_film_end_label"));
        // Polls up to 100 times at 100 ms, so the label has at most ten seconds to show.
        for (int i = 0; i < 100 && !label.isShown(); i++) host.runFor(Duration.ofMillis(100));
        tapText(label, "写个影评吧");
        Activity score = host.runUntil("com.galletix.xianzaikan.ui.comment.CommentScoreActivity", Duration.ofSeconds(2));
        host.runFor(Duration.ofSeconds(1));
        ((RatingBar) score.findViewById(id("rating_bar"))).setRating(4f);
        tap(score.findViewById(id("submit")));
        Activity edit = host.runUntil("com.galletix.xianzaikan.ui.comment.CommentEditActivity", Duration.ofSeconds(2));
        host.runFor(Duration.ofSeconds(1));
        ((TextView) edit.findViewById(id("desc"))).setText("边关的风景拍得很美。");
        tap(edit.findViewById(id("submitView")));
        host.runFor(Duration.ofSeconds(1));
        // Publishing from this entry also sends movietalk/shareMovietalk with id 51.
        assertEquals("51", last(server.requestsTo("movietalk/shareMovietalk")).params.get("id"));

        // the edit screen's result reaches the score screen, which closes, and details comes back
        shadowOf(score).receiveResult(edit.getIntent(), Activity.RESULT_OK, null);
        // The score screen receives the edit screen's result and closes, which brings details
        // back.
        host.runFor(Duration.ofSeconds(1));
        assertEquals(details, host.current());
        // The success dialog is checked by its text in the latest dialog's window.
        assertTrue(StartApp.Host.texts(dialogWindow()).contains("短评发布成功"));
    }
}
