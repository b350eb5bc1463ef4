package com.galletix.xianzaikan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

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
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.time.Duration;
import java.util.List;

import standin.backend.BackendServer;

/**
 * The start through the real launcher: the splash asks the backend for its ad and for a new
 * version, its countdown ends, and the app goes on to the login screen, or with a stored login to
 * Home and its five tabs (with the data the stand-in ships), and on into the film filter.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherStartTest {

    private static final String LAUNCHER = "com.galletix.xianzaikan.ui.main.activity.LauncherActivity";
    private static final String LOGIN = "com.galletix.xianzaikan.ui.user.activity.LauncherLoginActivity";
    private static final String HOME = "com.galletix.xianzaikan.ui.home.HomeActivity";

    private BackendServer server;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private final StartApp.Host host = new StartApp.Host(new PrintStream(log, true));

    @Before
    public void setUp() throws Exception {
        LoginJobsTest.freshApp();
    }

    @After
    public void tearDown() throws Exception {
        if (server != null) server.stop();
        LoginJobsTest.freshApp();
    }

    /**
     * A first start without a login asks for no IM token and toasts no "登录异常" (the
     * application is created once the stand-in runs, so that what it asks at its start reaches it).
     */
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void loggedOutStartEndsOnTheLoginScreenWithoutAnImLogin() throws Exception {
        server = StartApp.startBackend(new File("src/test/resources/start"));
        host.userTaps("dialog_agree_btn");
        host.userTaps("其他方式登录");
        assertEquals(35, Build.VERSION.SDK_INT);
        assertEquals(LAUNCHER, host.launch().getClass().getName());

        Activity login = host.runUntil(LOGIN, Duration.ofSeconds(15));
        host.runFor(Duration.ofSeconds(2));

        assertNotNull("the splash did not open the login screen: " + log, login);
        List<String> texts = StartApp.Host.texts(login.getWindow().getDecorView());
        CharSequence agreement = ((TextView) login.findViewById(R.id.login_law_xy)).getText();
        assertTrue("login screen texts: " + texts, agreement.length() > 0 && texts.contains(agreement.toString()));
        assertFalse(server.requestsTo("start/getAdInfo").isEmpty());
        assertFalse(server.requestsTo("start/updateInfo").isEmpty());
        assertTrue(server.requestsTo("my/imToken").isEmpty());
        assertFalse("toasted 登录异常: " + log, ShadowToast.showedToast("登录异常"));
    }

    /**
     * With a stored login and the shipped stand-in data the
     * splash opens Home, the IM login follows, and each of the five tabs opens and shows its items;
     * then 找片 on the film tab opens the film filter with the shipped data's conditions.
     */
    @Test
    public void loggedInStartOpensHomeAndEachOfItsFiveTabs() throws Exception {
        SharedPreferencesUtils preferences = new SharedPreferencesUtils(RuntimeEnvironment.getApplication());
        preferences.setUserID("1001");
        preferences.setToken("token-1001");
        UserInfoConst.updata();
        server = StartApp.startBackend(new File("stubs/server/data"));
        host.userTaps("dialog_agree_btn");

        host.launch();
        Activity home = host.runUntil(HOME, Duration.ofSeconds(10));
        assertNotNull("not home: " + log, home);
        host.runFor(Duration.ofSeconds(3));

        assertEquals("token-1001", server.requestsTo("start/getAdInfo").get(0).headers.get("token"));
        assertFalse(host.reached(LOGIN));
        assertEquals("token-1001", server.requestsTo("my/imToken").get(0).headers.get("token"));
        int[] titles = {R.string.home_item_main_new, R.string.home_item_video_new, R.string.home_item_yun_new,
                R.string.home_item_found_new, R.string.home_item_mine_new};
        // what each tab shows from the shipped data: a post, two films, two draws, two messages, my name
        String[][] shown = {{"影迷小周"}, {"追风行动", "雨夜追凶"}, {"抽观影券", "抽电影周边"}, {"系统通知", "消息中心"}, {"老影迷"}};
        // the two dialogs and the popups over Home take the touches until the user closes them (closing the red
        // packet shows the guide popup, and closing that one the countdown popup again)
        host.userTaps("关闭");
        host.userTaps("关闭");
        host.userTaps("关闭");
        host.userTaps("以后再说");
        host.userTaps("关闭");
        ViewPager pager = home.findViewById(R.id.viewPagerHome);
        for (int tab = titles.length - 1; tab >= 0; tab--) {
            host.userTaps(home.getString(titles[tab]));
            host.runFor(Duration.ofSeconds(3));
            assertSame("left Home at tab " + tab + ": " + log, home, host.current());
            assertEquals(tab, pager.getCurrentItem());
            View page = ((HomeActivity) home).getListFragment().get(tab).getView();
            List<String> texts = StartApp.Host.texts(page);
            for (String text : shown[tab]) {
                assertTrue("tab " + tab + " shows " + texts, texts.contains(text));
            }
        }

        host.userTaps(home.getString(titles[1]));
        host.userTaps("找片");
        Activity filter = host.runUntil("com.galletix.xianzaikan.ui.main.activity.MovieCheckListActivity", Duration.ofSeconds(5));
        assertNotNull("找片 opened no filter: " + log, filter);
        host.runFor(Duration.ofSeconds(1));
        List<String> texts = StartApp.Host.texts(filter.getWindow().getDecorView());
        assertTrue("the filter shows " + texts, texts.containsAll(List.of("全部类型", "喜剧", "动作", "全部地区", "中国")));
    }

    /**
     * The app registers with WeChat and Weibo at its start, so with Weibo installed the
     * login gate's Weibo button hands over to Weibo's sign-in (or reports why it can't).
     */
    @Test
    public void weiboLoginGoesToWeiboOnceTheAppRegistered() throws Exception {
        server = StartApp.startBackend(new File("src/test/resources/start"));
        PackageInfo weibo = new PackageInfo();
        weibo.packageName = "com.sina.weibo";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weibo);
        host.userTaps("dialog_agree_btn");
        host.userTaps("其他方式登录");
        host.userTaps("login_law_checkbox");
        host.userTaps("login_weibo_image");

        host.launch();
        host.runUntil(LOGIN, Duration.ofSeconds(15));
        host.runFor(Duration.ofSeconds(3));

        assertTrue("the Weibo button did nothing: " + log, host.reached("com.sina.weibo.SSOActivity")
                || ShadowToast.showedToast("微博授权失败，请升级微博到7.8.0以上"));
        boolean weChatRefresh = false;
        for (org.robolectric.shadows.ShadowApplication.Wrapper receiver
                : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            weChatRefresh |= receiver.getIntentFilter().hasAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        }
        assertTrue("WeChat's refresh is not received", weChatRefresh);
    }

    /** The cast service starts once the privacy terms are agreed, and at a start that finds them agreed. */
    @Test
    public void castServiceStartsOnceThePrivacyTermsAreAgreed() throws Exception {
        server = StartApp.startBackend(new File("src/test/resources/start"));
        java.util.function.BooleanSupplier castStarted = () -> shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()
                .stream().anyMatch(i -> i.getComponent() != null && i.getComponent().getClassName().equals("com.galletix.xianzaikan.service.LeBoService"));
        host.launch();
        host.runFor(Duration.ofSeconds(1));
        assertFalse("started before the terms were agreed", castStarted.getAsBoolean());
        host.userTaps("dialog_agree_btn");
        host.runFor(Duration.ofSeconds(1));
        assertTrue("not started on agree: " + log, castStarted.getAsBoolean());

        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        host.launch();
        assertTrue("not started at an agreed start: " + log, castStarted.getAsBoolean());
    }
}
