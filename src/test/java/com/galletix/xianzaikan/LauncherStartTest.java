package com.galletix.xianzaikan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Build;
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
import java.io.PrintStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.List;

import standin.backend.BackendServer;

/**
 * The start through the real launcher: the splash asks the backend for its ad and for a new
 * version, its countdown ends, and the app goes on to the login screen, or with a stored login
 * past the splash towards the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherStartTest {

    private static final String LAUNCHER = "com.galletix.xianzaikan.ui.main.activity.LauncherActivity";
    private static final String LOGIN = "com.galletix.xianzaikan.ui.user.activity.LauncherLoginActivity";
    private static final String HOME = "com.galletix.xianzaikan.ui.home.HomeActivity";

    private BackendServer server;
    private StartApp.Host host;

    @Before
    public void setUp() throws Exception {
        server = StartApp.startBackend(new File("src/test/resources/start"));
        host = new StartApp.Host(new PrintStream(new ByteArrayOutputStream()));
        host.userTaps("dialog_agree_btn");
        host.userTaps("其他方式登录");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loggedOutStartEndsOnTheLoginScreen() {
        assertEquals(35, Build.VERSION.SDK_INT);
        assertEquals(LAUNCHER, host.launch().getClass().getName());

        Activity login = host.runUntil(LOGIN, Duration.ofSeconds(15));

        assertNotNull("the splash did not open the login screen", login);
        List<String> texts = StartApp.Host.texts(login.getWindow().getDecorView());
        int agreementId = login.getResources().getIdentifier("login_law_xy", "id", login.getPackageName());
        CharSequence agreement = ((TextView) login.findViewById(agreementId)).getText();
        assertTrue("login screen texts: " + texts, agreement.length() > 0 && texts.contains(agreement.toString()));
        assertFalse(server.requestsTo("start/getAdInfo").isEmpty());
        assertFalse(server.requestsTo("start/updateInfo").isEmpty());
    }

    @Test
    public void storedLoginGoesPastTheSplashTowardsHome() {
        SharedPreferencesUtils preferences = new SharedPreferencesUtils(RuntimeEnvironment.getApplication());
        preferences.setUserID("1001");
        preferences.setToken("token-1001");
        UserInfoConst.updata();
        NetConfig.initNet(RuntimeEnvironment.getApplication());
        host.holdAt(HOME);

        host.launch();
        host.runFor(Duration.ofSeconds(8));

        assertEquals("token-1001", server.requestsTo("start/getAdInfo").get(0).headers.get("token"));
        assertTrue("reached " + host.current(), host.reached(HOME));
        assertFalse(host.reached(LOGIN));
    }
}
