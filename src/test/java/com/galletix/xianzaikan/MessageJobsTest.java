/*
 * Drives the home screen's messages tab in a Robolectric run against a local backend that serves
 * canned responses from src/test/resources/mine, with a user logged in through saved preferences.
 * Each test starts an activity through the shared host and runs the simulated clock for set spans.
 * It then checks the views on screen and the requests the backend recorded. Taps go through
 * helpers that, like a finger, refuse views that are hidden or have no size. A tap on a text
 * climbs to the nearest clickable view around it.
 */
package com.galletix.xianzaikan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynorel.kotlin.frame.base.SharedPreferencesUtils;
import com.galletix.xianzaikan.app.NetConfig;
import com.galletix.xianzaikan.app.UserInfoConst;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.List;

import standin.backend.BackendServer;

/**
 * The messages tab of the home screen (tab 3), logged in: the unread counts of its entries and the
 * tab badge, and the list screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    /**
     * Prefix joined to relative class names, both to start screens with setClassName and to
     * compare against the class of the screen that opened.
     */
    private static final String P = "com.galletix.xianzaikan.";
    private static final String HOME = P + "ui.home.HomeActivity";

    /**
     * Started fresh in each setUp and stopped in tearDown, so the requests it records belong to
     * the current test only.
     */
    private BackendServer server;
    private StartApp.Host host;

    @Before
    public void setUp() throws Exception {
        // The login must be saved before UserInfoConst.updata and NetConfig.initNet run, so
        // whatever they read from preferences already sees user 1001 and its token.
        server = StartApp.startBackend(new File("src/test/resources/mine"));
        // The host's log goes into a byte stream that is never read, which keeps it out of the
        // test output.
        host = new StartApp.Host(new java.io.PrintStream(new java.io.ByteArrayOutputStream()));
        SharedPreferencesUtils preferences = new SharedPreferencesUtils(RuntimeEnvironment.getApplication());
        preferences.setUserID("1001");
        preferences.setToken("token-1001");
        UserInfoConst.updata();
        NetConfig.initNet(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Looks the id up by name at run time with getIdentifier, so the test needs no R.id constants;
     * getIdentifier gives 0 for a name it doesn't know.
     */
    private static View view(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        return root.findViewById(id);
    }

    @Test
    public void messagesTabShowsUnreadCountsAndOpensItsLists() {
        // Two seconds of simulated time let the first requests answer and the screen fill before
        // anything is tapped.
        Activity home = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), HOME));
        host.runFor(Duration.ofSeconds(2));
        View decor = home.getWindow().getDecorView();
        com.flyco.tablayout.CommonTabLayout bottomTabs = bottomTabs(decor);
        // Child 0 of the tab layout is the row that holds the tab views, and index 3 is the fourth
        // tab, the messages tab.
        tap(((ViewGroup) bottomTabs.getChildAt(0)).getChildAt(3));
        host.runFor(Duration.ofSeconds(2));

        assertTrue(server.requestsTo("socialMessage/messageAppHome").size() > 0);
        assertEquals("3", ((TextView) view(decor, "vCommentCount")).getText().toString());
        // The like count is 120, above 99, so it is capped and shown as 99+.
        assertEquals("99+", ((TextView) view(decor, "vLikeCount")).getText().toString());
        // The follow count is 0, and an entry with nothing unread hides its count instead of
        // showing 0.
        assertEquals(View.GONE, view(decor, "vFollowCount").getVisibility());
        List<String> texts = StartApp.Host.texts(decor);
        // The full text list goes into the failure message, so a miss shows what was on screen
        // instead.
        assertTrue(texts.toString(), texts.contains("System notice") && texts.contains("Your ticket is ready"));
        // 3 + 120 + 0 + 2 unread in the list rows
        TextView badge = bottomTabs.getMsgView(3);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge sums all unread counts, 125 in all, which is above 99 and so shows capped as
        // 99+.
        assertEquals("99+", badge.getText().toString());

        // The Chinese label is the entry's text as the layout shows it, and the text tap climbs to
        // the clickable row around it.
        tap("评论与回复");
        host.runFor(Duration.ofSeconds(2));
        Activity comments = host.current();
        assertEquals(P + "ui.home.message.MainMsgCommentActivity", comments.getClass().getName());
        // The comment list is the first messageList request in this test, so get(0) is the one it
        // sent, with type 3.
        assertEquals("3", server.requestsTo("socialMessage/messageList").get(0).params.get("type"));
        assertTrue(StartApp.Host.texts(comments.getWindow().getDecorView()).contains("Agreed, the ending works"));
        // Going back returns to the home screen, so the next text tap searches the home screen's
        // views.
        host.userTaps("backView");
        host.runFor(Duration.ofSeconds(1));

        tap("System notice");
        host.runFor(Duration.ofSeconds(2));
        Activity system = host.current();
        assertEquals(P + "ui.home.message.MainMsgSystemActivity", system.getClass().getName());
        List<BackendServer.Request> lists = server.requestsTo("socialMessage/messageList");
        // By now the comment list has also sent a messageList request, so the system list's
        // request is taken as the last one, with type 4.
        assertEquals("4", lists.get(lists.size() - 1).params.get("type"));
        assertTrue(StartApp.Host.texts(system.getWindow().getDecorView()).contains("Lin replied to your comment"));
        host.userTaps("backView");
        host.runFor(Duration.ofSeconds(1));

        tap("Message centre");
        host.runFor(Duration.ofSeconds(2));
        Activity centre = host.current();
        assertNotNull(centre);
        assertEquals(P + "ui.main.activity.MessageCenterAllActivity", centre.getClass().getName());
        // The centre asks for its first page, numbered from 1.
        assertEquals("1", server.requestsTo("my/systemNotifyList").get(0).params.get("pageIndex"));
        assertTrue(StartApp.Host.texts(centre.getWindow().getDecorView()).contains("Night Train is now on the film tab"));
    }

    @Test
    public void homeShowsItsFiveTabsAndADoubleTapRefreshesTheTab() {
        Activity home = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), HOME));
        host.runFor(Duration.ofSeconds(2));
        com.flyco.tablayout.CommonTabLayout bottomTabs = bottomTabs(home.getWindow().getDecorView());
        List<String> titles = StartApp.Host.texts(bottomTabs);
        // Titles are compared through getString, so the check follows the app's string resources.
        for (int title : new int[] {R.string.home_item_main_new, R.string.home_item_video_new, R.string.home_item_yun_new,
                R.string.home_item_found_new, R.string.home_item_mine_new}) {
            assertTrue(titles.toString(), titles.contains(home.getString(title)));
        }

        // the bar rebuilds its tabs when the tab changes, so each tap finds the tab shown then
        tap(((ViewGroup) bottomTabs.getChildAt(0)).getChildAt(2));
        host.runFor(Duration.ofSeconds(1));
        assertEquals(2, bottomTabs.getCurrentTab());
        // The number of cinema list loads after the first tap is the baseline that the double tap
        // must raise.
        int loads = server.requestsTo("cloudCinemas/list/v2").size();
        // The two taps run with no simulated time between them, which makes them a double tap on
        // the tab that is already current.
        tap(((ViewGroup) bottomTabs.getChildAt(0)).getChildAt(2));
        tap(((ViewGroup) bottomTabs.getChildAt(0)).getChildAt(2));
        host.runFor(Duration.ofSeconds(2));
        assertTrue(server.requestsTo("cloudCinemas/list/v2").size() > loads);
    }

    /** The message centre, left while its lists still load, closes without a crash when they fail then. */
    @Test
    public void messageCentreLeftWhileItsListsLoadClosesWithoutACrash() throws Exception {
        // Declared outside the try, so the activity can still be checked after the socket is
        // closed.
        Activity centre;
        try (java.net.ServerSocket silent = new java.net.ServerSocket(0)) { // a network that takes the requests and doesn't answer
            // Port 0 takes any free port, so the interface base URL points at a local socket that
            // nothing answers.
            com.galletix.xianzaikan.app.AppConfig.INSTANCE.setBASE_URL_INTERFACE_TEST("http://127.0.0.1:" + silent.getLocalPort() + "/");
            // The network is set up again so the new base URL takes effect for the requests the
            // centre sends.
            NetConfig.initNet(RuntimeEnvironment.getApplication());
            centre = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), P + "ui.main.activity.MessageCenterActivity"));
            host.runFor(Duration.ofSeconds(1));
            // The back tap comes while the centre's requests are still waiting for an answer.
            tap(view(centre.getWindow().getDecorView(), "backView"));
            host.runFor(Duration.ofMillis(500));
        } // and then drops them
        // Closing the socket at the end of the try makes the pending requests fail after the
        // screen has been left, and this second lets those failures reach their callbacks.
        host.runFor(Duration.ofSeconds(1));
        assertTrue(centre.isDestroyed());
    }

    /** A room invitation's notification tapped while logged out is left to the push SDK, which opens the app. */
    @Test
    public void inviteNotificationTappedLoggedOutIsLeftToThePushSdk() {
        // Logging out first makes the receiver see no user when the notification is tapped.
        UserInfoConst.loginOut();
        // The extra JSON names room 5001, the room that the invitation is for.
        boolean handled = new com.galletix.xianzaikan.push.DemoNotificationReceiver().onNotificationMessageClicked(RuntimeEnvironment.getApplication(),
                io.rong.push.PushType.RONG, new io.rong.push.notification.PushNotificationMessage("RC:TxtMsg", "邀请你一起看电影", "{\"roomId\":\"5001\"}"));
        host.runFor(Duration.ofSeconds(1));
        assertFalse("the tap is taken and nothing opens", handled);
        // Logged out, no invitation is accepted, so the backend never sees an acceptInvited
        // request.
        assertTrue(server.requestsTo("roomNewV3/acceptInvited").isEmpty());
    }

    /** The home screen's bottom bar (the pages inside hold tab bars under the same id). */
    private static com.flyco.tablayout.CommonTabLayout bottomTabs(View view) {
        // Searches depth first in tree order and returns the first tab layout it meets, so the
        // bottom bar must come before the tab bars of the pages inside; it returns null if there
        // is none.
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
        // Searches the screen that is current at the moment of the tap, so after a screen opens or
        // closes the text is looked up there.
        View target = StartApp.Host.withText(host.current().getWindow().getDecorView(), text);
        assertNotNull("not shown: " + text, target);
        assertTrue("no size: " + text, target.getWidth() > 0 && target.getHeight() > 0);
        // Stops at the root, whose parent is no View, so a text with no clickable view around it
        // gets its root tapped and the size checks in tap(View) decide.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        tap(target);
        // Half a second of simulated time lets the click's work, such as opening a screen, go
        // ahead.
        host.runFor(Duration.ofMillis(500));
    }

    /** Taps a view as a finger does: only one that shows and has a size. */
    private static void tap(View view) {
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        // performClick calls the listener directly and sends no touch events, so the two checks
        // above are all that keep the tap to views a user could reach.
        view.performClick();
    }
}
