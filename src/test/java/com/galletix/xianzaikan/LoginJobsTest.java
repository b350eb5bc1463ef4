/*
 * Runs the app's login paths as a user would, under Robolectric, against a BackendServer that
 * answers from src/test/resources/login. The paths are the splash's version dialog, a tapped push,
 * one-click, QQ, Weibo, WeChat and phone logins, binding a phone, the agreement links, a gated
 * action, and a new user's name, gender and tags. Tests tap only views that show with a size, then
 * check the screen the host reached, the toasts, and the requests recorded. freshApp runs before
 * and after each test. Some tests restart the server with changed answers.
 */
package com.galletix.xianzaikan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cynorel.kotlin.frame.base.SharedPreferencesUtils;
import com.galletix.xianzaikan.app.NetConfig;
import com.galletix.xianzaikan.app.UserInfoConst;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import standin.backend.BackendServer;

/**
 * The login jobs from the app's own entries: the splash's version dialog, a tapped push, the
 * one-click, QQ and phone logins on the login screens, as a user does them.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Screen names built on PKG. setClassName opens these screens by name, and holdAt, reached and
     * runUntil match against them.
     */
    static final String PKG = "com.galletix.xianzaikan.";
    static final String LAUNCHER = PKG + "ui.main.activity.LauncherActivity";
    static final String LAUNCHER_LOGIN = PKG + "ui.user.activity.LauncherLoginActivity";
    static final String LOGIN = PKG + "ui.user.activity.LoginActivity";
    static final String HOME = PKG + "ui.home.HomeActivity";

    /**
     * A fresh directory for each test, used when a test writes its own backend answers.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;
    private StartApp.Host host;
    /**
     * Everything the host prints goes here as UTF-8. Assertions search it for texts and add it to
     * failure messages.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void setUp() throws Exception {
        // Clears the state a previous test may have left in static fields, before this test's
        // server and host exist.
        LoginJobsTest.freshApp();
        server = StartApp.startBackend(new File("src/test/resources/login"));
        // The host prints to log, and every message in this class reads from it.
        host = new StartApp.Host(new PrintStream(log, true, "UTF-8"));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        LoginJobsTest.freshApp();
    }

    // ---- the version dialog on the splash ----

    @Test
    public void splashNewVersionLaterGoesOnAndForcedUpdateDownloads() throws Exception {
        // A version answer that is not forced must show one dialog that holds the splash until
        // 以后再说 is tapped. Then the dialogs are cleared and the app is launched again with a forced
        // answer, whose only choice downloads the APK. userTaps gives the host the agreement
        // button by id and 其他方式登录 by its text.
        switchBackendTo(false);
        host.userTaps("dialog_agree_btn");
        host.userTaps("其他方式登录");
        host.launch();
        // Polls for up to about eight seconds of host time.
        Dialog dialog = runUntilDialogWith("versionV_cancel");
        assertNotNull("no version dialog: " + log, dialog);
        List<String> shown = StartApp.Host.texts(dialog.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("新版本Ver.9.9上线啦！") && shown.contains("以后再说") && shown.contains("立即更新"));
        // In an optional update, versionOk stays hidden and the dialog offers 以后再说 and 立即更新.
        assertFalse(view(dialog, "versionOk").isShown());
        host.runFor(Duration.ofSeconds(5));
        // Five seconds under the dialog must not let the splash move on: the log must not yet hold
        // 其他方式登录.
        assertFalse("the countdown went on under the dialog: " + log, log.toString().contains("其他方式登录"));
        // split counts occurrences. For example, "a新版本Verb" splits into two pieces, which gives
        // one dialog.
        assertEquals("version dialogs: " + log, 1, log.toString().split("新版本Ver").length - 1);

        tap(view(dialog, "versionV_cancel"), "versionV_cancel");
        host.runFor(Duration.ofSeconds(3));
        assertTrue("later did not go on: " + log, host.reached(LAUNCHER_LOGIN));

        // a forced update: only "update", which downloads the APK the answer names and installs it
        closeDialogs();
        switchBackendTo(true);
        // Both storage permissions are granted before the second launch and the update tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        // A new host for the second launch. It writes to the same log, so that log still holds the
        // first launch's output.
        host = new StartApp.Host(new PrintStream(log, true, "UTF-8"));
        host.launch();
        Dialog forced = runUntilDialogWith("versionOk");
        assertNotNull("no forced version dialog: " + log, forced);
        // versionV_layout is hidden in a forced update, leaving 立即更新.
        assertFalse(view(forced, "versionV_layout").isShown());
        assertTrue(StartApp.Host.texts(forced.getWindow().getDecorView()).contains("立即更新"));
        tap(view(forced, "versionOk"), "versionOk");
        host.runFor(Duration.ofSeconds(3));
        // The APK must be fetched exactly once, from the updateUrl that switchBackendTo wrote with
        // the server's base URL.
        assertEquals("no APK download: " + server.requests(), 1, server.requestsTo("apk/xianzaimovie.apk").size());
        // MANAGE_UNKNOWN_APP_SOURCES appearing in the log is taken as the install step being
        // reached.
        assertTrue("no install step: " + log, log.toString().contains("MANAGE_UNKNOWN_APP_SOURCES"));
    }

    // ---- a tapped Umeng notification ----

    @Test
    public void tappedPushOpensThePageItsContentNames() throws Exception {
        // The user is stored as logged in, and setShowUserPrivate(false) is set before the push
        // arrives. The detail screen named in the push is held by the host.
        storedLogin();
        new SharedPreferencesUtils(RuntimeEnvironment.getApplication()).setShowUserPrivate(false);
        String detail = PKG + "ui.dynamic.DynamicDetailActivity";
        host.holdAt(detail);
        final List<Intent> starts = new java.util.ArrayList<>();
        // The monitor records every intent started while it is registered. Returning null lets
        // each start go through, so the list shows every hop.
        android.app.Instrumentation.ActivityMonitor monitor = new android.app.Instrumentation.ActivityMonitor() {
            @Override
            public android.app.Instrumentation.ActivityResult onStartActivity(Intent intent) {
                starts.add(intent);
                return null;
            }
        };
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().addMonitor(monitor);
        // content is the push's custom payload and is quoted as a JSON string into the body's
        // custom field. The launcher and Home must both receive the same string as their content
        // extra, and targetId 55 must become the detail screen's id extra.
        String content = "{\"messageType\":\"1\",\"messageBiz\":\"1\",\"targetId\":\"55\"}";
        String body = "{\"msg_id\":\"uu55\",\"display_type\":\"notification\",\"body\":{\"title\":\"新评论\","
                + "\"text\":\"有人评论了你的动态\",\"after_open\":\"go_custom\",\"custom\":" + org.json.JSONObject.quote(content) + "}}";
        Intent click = new Intent().setClassName(RuntimeEnvironment.getApplication(), PKG + "push.UmengPushClickActivity")
                .putExtra("body", body).putExtra("id", "uu55").putExtra("task_id", "t55");
        // the push SDK opens the click screen and hands it the message it decoded
        com.umeng.message.UmengNotifyClickActivity trampoline = (com.umeng.message.UmengNotifyClickActivity) host.start(click);
        // onMessage is called directly with the same intent, which carries body, id and task_id.
        trampoline.onMessage(click);
        // Eight seconds of host time cover the hops from launcher to Home to the detail page.
        host.runFor(Duration.ofSeconds(8));
        // The monitor is removed before the checks, so later starts are not recorded.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().removeMonitor(monitor);

        String launcherContent = null, homeContent = null, page = null;
        for (Intent started : starts) {
            // An intent with no component counts with an empty name and matches no screen.
            String name = started.getComponent() == null ? "" : started.getComponent().getClassName();
            if (name.equals(LAUNCHER) && started.hasExtra("content")) launcherContent = started.getStringExtra("content");
            if (name.equals(HOME) && started.hasExtra("content")) homeContent = started.getStringExtra("content");
            // Only the id extra is read for the detail screen. For each of the three values, the
            // last matching start wins.
            if (name.equals(detail)) page = started.getStringExtra("id");
        }
        assertEquals("launcher: " + log, content, launcherContent);
        assertEquals("home: " + log, content, homeContent);
        assertEquals("the page the push names: " + log, "55", page);
    }

    // ---- one-click login ----

    @Test
    public void oneClickLoginSendsTheSdkTokenAndGoesHome() {
        // The one-click page shows as a dialog. Its terms checkbox must be ticked before 本机号码一键登录
        // sends the login token.
        host.holdAt(HOME);
        Activity login = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), LAUNCHER_LOGIN));
        click(login, "vOneKey");
        host.runFor(Duration.ofMillis(500));
        Dialog page = topDialog();
        assertNotNull("no one-click page: " + log, page);
        tap(find(page.getWindow().getDecorView(), CheckBox.class), "the terms box");
        tapText(page.getWindow().getDecorView(), "本机号码一键登录");
        host.runFor(Duration.ofSeconds(3));

        List<BackendServer.Request> sent = server.requestsTo("thirdLogin/jiguang/loginTokenVerify");
        assertEquals("requests: " + server.requests(), 1, sent.size());
        // The token must be jv-, then the package with its dots escaped, then digits. For example,
        // jv-com.galletix.xianzaikan-12 matches.
        assertTrue(sent.get(0).params.get("loginToken"), sent.get(0).params.get("loginToken").matches("jv-com\\.galletix\\.xianzaikan-\\d+"));
        assertTrue(host.reached(HOME));
        assertEquals("token-2001", storedToken());
    }

    /**
     * Without 其他方式登录 given to the host, the splash leads after six seconds to the one-click page
     * and never reaches the login gate.
     */
    @Test
    public void oneClickLoginOnTheSplashGoesHome() {
        host.holdAt(HOME);
        host.userTaps("dialog_agree_btn");
        host.launch();
        host.runFor(Duration.ofSeconds(6));
        Dialog page = topDialog();
        assertNotNull("no one-click page after the splash: " + log, page);
        tap(find(page.getWindow().getDecorView(), CheckBox.class), "the terms box");
        tapText(page.getWindow().getDecorView(), "本机号码一键登录");
        host.runFor(Duration.ofSeconds(3));

        List<BackendServer.Request> sent = server.requestsTo("thirdLogin/jiguang/loginTokenVerify");
        assertEquals("requests: " + server.requests(), 1, sent.size());
        assertTrue(sent.get(0).params.get("loginToken").matches("jv-com\\.galletix\\.xianzaikan-\\d+"));
        assertTrue("not home: " + log, host.reached(HOME));
        assertFalse(host.reached(LAUNCHER_LOGIN));
    }

    // ---- QQ login ----

    @Test
    public void qqLoginSendsTheQqTokenAndGoesHome() {
        // The first QQ tap, with the agreement unticked, must only toast login_agreement_un_check
        // and send nothing. Ticking login_law_checkbox lets the second tap through.
        host.holdAt(HOME);
        Activity login = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), LAUNCHER_LOGIN));
        click(login, "login_qq_image");
        host.runFor(Duration.ofMillis(500));
        assertTrue(ShadowToast.showedToast(login.getString(id(login, "login_agreement_un_check", "string"))));
        assertTrue(server.requestsTo("thirdLogin/thirdLoginByAccessToken").isEmpty());

        click(login, "login_law_checkbox");
        click(login, "login_qq_image");
        host.runFor(Duration.ofSeconds(3));

        List<BackendServer.Request> sent = server.requestsTo("thirdLogin/thirdLoginByAccessToken");
        assertEquals("requests: " + server.requests(), 1, sent.size());
        // loginType 3 is the QQ login. The Weibo login later sends 2.
        assertEquals("3", sent.get(0).params.get("loginType"));
        // The accessToken sent must equal the one on the Tencent instance that QQUtils holds. Its
        // openId goes out as unionId.
        com.tencent.tauth.Tencent qq = com.galletix.xianzaikan.third.qq.QQUtils.INSTANCE.getMTencent();
        assertEquals(qq.getAccessToken(), sent.get(0).params.get("accessToken"));
        assertEquals(qq.getOpenId(), sent.get(0).params.get("unionId"));
        assertTrue(host.reached(HOME));
        assertEquals("token-2002", storedToken());
    }

    // ---- phone + SMS code ----

    @Test
    public void phoneLoginSendsThePhoneAndCode() {
        // The agreement is ticked on the gate before 手机号登录, which must open LoginActivity.
        host.holdAt(HOME);
        Activity gate = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), LAUNCHER_LOGIN));
        click(gate, "login_law_checkbox");
        tapText(gate.getWindow().getDecorView(), "手机号登录");
        Activity login = host.runUntil(LOGIN, Duration.ofSeconds(2));
        assertNotNull("no phone login screen: " + log, login);

        type(login, "login_phone_edit", "13912345678");
        // Asking for the code sends the phone with a sign header. The button text then turns into
        // a countdown ending in s.
        click(login, "login_code_title");
        host.runFor(Duration.ofSeconds(2));
        assertEquals("13912345678", server.requestsTo("common/getVerificationCode").get(0).params.get("phone"));
        assertTrue(server.requestsTo("common/getVerificationCode").get(0).headers.containsKey("sign"));
        TextView codeButton = login.findViewById(id(login, "login_code_title", "id"));
        assertTrue("countdown: " + codeButton.getText(), codeButton.getText().toString().endsWith("s"));

        type(login, "login_code_edit", "2468");
        click(login, "login_bt_text");
        host.runFor(Duration.ofSeconds(2));
        // The login sends the phone and the code typed. The token stored afterwards must be
        // token-2003.
        BackendServer.Request sent = server.requestsTo("login/phoneLogin").get(0);
        assertEquals("13912345678", sent.params.get("phone"));
        assertEquals("2468", sent.params.get("verificationCode"));
        assertTrue(host.reached(HOME));
        assertEquals("token-2003", storedToken());
    }

    @Test
    public void phoneLoginChecksThePhoneAndTheCode() {
        // Without a session it opens LoginActivity with an empty LoginExtraData. 10000000000 is
        // refused by toast, and so is a login with it and code 1234. A valid phone with the
        // three-digit code 123 sends no request either.
        Activity login = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), LOGIN)
                .putExtra("data", new com.galletix.xianzaikan.bean.LoginExtraData()));
        type(login, "login_phone_edit", "10000000000");
        click(login, "login_code_title");
        host.runFor(Duration.ofMillis(300));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Clears the recorded toasts, so showedToast sees only those shown after this point.
        ShadowToast.reset();
        type(login, "login_code_edit", "1234");
        click(login, "login_bt_text");
        host.runFor(Duration.ofMillis(300));
        assertTrue(ShadowToast.showedToast(login.getString(id(login, "login_input_hint_mobile_success", "string"))));

        type(login, "login_phone_edit", "13912345678");
        type(login, "login_code_edit", "123");
        click(login, "login_bt_text");
        host.runFor(Duration.ofMillis(300));
        assertTrue(server.requestsTo("common/getVerificationCode").isEmpty());
        assertTrue(server.requestsTo("login/phoneLogin").isEmpty());
    }

    // a phone corrected after the code is typed still lets the login go
    @Test
    public void phoneCorrectedAfterTheCodeStillLogsIn() {
        // A ten-digit phone, then the code, then the full eleven-digit phone. The login must go
        // once, with the corrected phone.
        host.holdAt(HOME);
        Activity login = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), LOGIN)
                .putExtra("data", new com.galletix.xianzaikan.bean.LoginExtraData()));
        type(login, "login_phone_edit", "1391234567");
        type(login, "login_code_edit", "2468");
        type(login, "login_phone_edit", "13912345678");
        click(login, "login_bt_text");
        host.runFor(Duration.ofSeconds(2));
        assertEquals("requests: " + server.requests(), 1, server.requestsTo("login/phoneLogin").size());
        assertTrue("not home: " + log, host.reached(HOME));
    }

    // ---- bind a phone after a third-party login that needs one ----

    @Test
    public void bindPhoneSendsTheThirdLoginIdPhoneAndCode() {
        // LoginExtraData carries thirdLoginId 3002 to the bind screen in its data extra, and the
        // request sends it as "3002".
        host.holdAt(HOME);
        com.galletix.xianzaikan.bean.LoginExtraData data = new com.galletix.xianzaikan.bean.LoginExtraData();
        data.setThirdLoginId(3002);
        Activity bind = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), PKG + "ui.user.activity.BindPhoneActivityNew")
                .putExtra("data", data));
        assertNotNull("no bind screen: " + log, bind);
        type(bind, "bind_phone_edit", "13912345678");
        click(bind, "bind_code_title");
        host.runFor(Duration.ofSeconds(1));
        assertEquals("13912345678", server.requestsTo("common/getVerificationCode").get(0).params.get("phone"));
        // A three-digit code sends no bindPhone request. The four-digit 1357 does.
        type(bind, "bind_code_edit", "135");
        click(bind, "bind_bt_text");
        host.runFor(Duration.ofMillis(300));
        assertTrue(server.requestsTo("thirdLogin/bindPhone").isEmpty());
        type(bind, "bind_code_edit", "1357");
        click(bind, "bind_bt_text");
        host.runFor(Duration.ofSeconds(2));
        BackendServer.Request sent = server.requestsTo("thirdLogin/bindPhone").get(0);
        assertEquals("3002", sent.params.get("thirdLoginId"));
        assertEquals("13912345678", sent.params.get("phone"));
        assertEquals("1357", sent.params.get("verificationCode"));
        assertTrue("not home: " + log, host.reached(HOME));
        assertEquals("token-2004", storedToken());
    }

    // ---- the agreement links ----

    @Test
    public void agreementLinksOpenTheTermsPages() {
        // login_law_xy opens CommonWebActivity. Its WebView's last loaded URL must be the
        // agreement page, and its texts must include launcher_user_agreement.
        Activity gate = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), LAUNCHER_LOGIN));
        click(gate, "login_law_xy");
        Activity web = host.runUntil(PKG + "ui.common.CommonWebActivity", Duration.ofSeconds(2));
        assertNotNull("no web page: " + log, web);
        android.webkit.WebView page = find(web.getWindow().getDecorView(), android.webkit.WebView.class);
        assertEquals("https://legal.example/ua.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(StartApp.Host.texts(web.getWindow().getDecorView()).contains(web.getString(id(web, "launcher_user_agreement", "string"))));
    }

    // ---- a gated action asks for a login, then goes where it was asked to ----

    @Test
    public void gatedActionLogsInWithQqAndOpensThePageAsked() {
        // msg_layout on the settings screen shows the login sheet as a dialog, because no user is
        // stored. After the QQ login the host must reach AccountActivity.
        Activity settings = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), PKG + "ui.user.activity.SettingActivity"));
        click(settings, "msg_layout");
        host.runFor(Duration.ofMillis(500));
        Dialog sheet = dialogWith("login_qq_image");
        assertNotNull("no login sheet: " + log, sheet);
        tap(view(sheet, "login_qq_image"), "login_qq_image");
        host.runFor(Duration.ofMillis(300));
        assertTrue(ShadowToast.showedToast("您未同意用户协议与隐私保护，不能登录"));
        tap(view(sheet, "login_law_checkbox"), "login_law_checkbox");
        tap(view(sheet, "login_qq_image"), "login_qq_image");
        Activity account = host.runUntil(PKG + "ui.user.activity.AccountActivity", Duration.ofSeconds(3));

        assertEquals("requests: " + server.requests(), 1, server.requestsTo("thirdLogin/thirdLoginByAccessToken").size());
        assertNotNull("the page asked for did not open: " + log, account);
        assertEquals("token-2002", storedToken());
    }

    // ---- a new user's profile and interests ----

    @Test
    public void newUserTakesTheRandomNicknamePicksGenderAndTags() {
        // vName must show 随机影迷7 from the random-name answer. Choosing vWomanLayout sends gender 2
        // with that nick and head image.
        storedLogin();
        host.holdAt(HOME);
        Activity sex = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), PKG + "ui.user.activity.UserEditSexActivity"));
        host.runFor(Duration.ofSeconds(1));
        assertEquals("随机影迷7", ((TextView) sex.findViewById(id(sex, "vName", "id"))).getText().toString());
        click(sex, "vWomanLayout");
        click(sex, "vComplete");
        Activity tags = host.runUntil(PKG + "ui.user.activity.UserEditTagActivity", Duration.ofSeconds(2));
        BackendServer.Request info = server.requestsTo("login/enterRegistUserInfo").get(0);
        assertEquals("随机影迷7", info.params.get("nick"));
        assertEquals("2", info.params.get("gender"));
        assertEquals("http://127.0.0.1:9/head/7.png", info.params.get("headImg"));
        assertNotNull("no tag screen: " + log, tags);
        host.runFor(Duration.ofSeconds(1));
        TextView submit = tags.findViewById(id(tags, "submit", "id"));
        // submit stays disabled until a tag such as 喜剧 is chosen.
        assertFalse(submit.isEnabled());
        assertTrue("tag screen: " + StartApp.Host.texts(tags.getWindow().getDecorView()) + log,
                StartApp.Host.texts(tags.getWindow().getDecorView()).contains("喜剧"));
        tapText(tags.getWindow().getDecorView(), "喜剧");
        host.runFor(Duration.ofMillis(300));
        assertTrue(submit.isEnabled());
        click(tags, "submit");
        host.runFor(Duration.ofSeconds(1));
        // The tags value is JSON whose string lists the chosen ids, each followed by a comma. One
        // chosen tag gives {"1":"7,"}.
        assertEquals("{\"1\":\"7,\"}", server.requestsTo("userTag/save").get(0).params.get("tags"));
        assertTrue("not home: " + log, host.reached(HOME));
    }

    // ---- with no random nickname and avatar, the name typed still goes on to the tags ----

    @Test
    public void newUserWithoutTheRandomAvatarStillGoesOnToTheTags() throws Exception {
        // Restarts the server from a copy of the login data whose nickHeadImgRandom answer is
        // replaced with code 1 and a message. The name typed must still be sent, and the tag
        // screen must open.
        server.stop();
        File data = StartApp.copyData(new File("src/test/resources/login"), folder.newFolder());
        Files.write(new File(data, "nickHeadImgRandom/query.json").toPath(),
                "{\"code\":1,\"msg\":\"稍后再试\"}".getBytes(StandardCharsets.UTF_8));
        server = StartApp.startBackend(data);
        storedLogin();
        host.holdAt(HOME);
        Activity sex = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), PKG + "ui.user.activity.UserEditSexActivity"));
        host.runFor(Duration.ofSeconds(1));
        type(sex, "vName", "我的影迷名");
        click(sex, "vComplete");
        Activity tags = host.runUntil(PKG + "ui.user.activity.UserEditTagActivity", Duration.ofSeconds(2));
        assertEquals("requests: " + server.requests(), "我的影迷名", server.requestsTo("login/enterRegistUserInfo").get(0).params.get("nick"));
        assertNotNull("no tag screen: " + log, tags);
    }

    // ---- the login gate shows its ways in, each with a word or a mark and a size ----

    @Test
    public void loginGateShowsEveryWayInWithWordsAndSize() {
        // Every way in must show as text, and each listed id must pass canSee. WeChat and Weibo,
        // tapped with the agreement unticked, must both toast the same request to agree.
        host.holdAt(LOGIN);
        Activity gate = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), LAUNCHER_LOGIN));
        host.runFor(Duration.ofMillis(200));
        View root = gate.getWindow().getDecorView();
        List<String> shown = StartApp.Host.texts(root);
        for (String word : new String[] {"本机号码一键登录", "手机号登录", "微信登录", "其他登录方式", "《用户协议》", "《隐私政策》"}) {
            assertTrue(word + " not shown: " + shown, shown.contains(word));
        }
        for (String idName : new String[] {"login_bt_phone_layout", "login_bt_wexin_layout", "login_thrid_way",
                "login_qq_image", "login_weibo_image", "vOneKey", "login_law_checkbox"}) {
            View v = gate.findViewById(id(gate, idName, "id"));
            assertTrue(idName + " can't be seen: " + v.getWidth() + "x" + v.getHeight(), StartApp.Host.canSee(v));
        }
        // WeChat and Weibo ask for the agreement first, as the gate's other ways do
        tapText(root, "微信登录");
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(gate, "login_weibo_image");
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
    }

    // ---- a nickname over 30 characters is refused with its message ----

    @Test
    public void nicknameOverThirtyCharactersIsRefusedWithItsMessage() {
        storedLogin();
        Activity sex = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), PKG + "ui.user.activity.UserEditSexActivity"));
        host.runFor(Duration.ofSeconds(1));
        // Thirty-one characters, one over the limit. The warning shows while typing, and vComplete
        // toasts it without sending enterRegistUserInfo.
        type(sex, "vName", "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一");
        host.runFor(Duration.ofMillis(100));
        assertTrue(StartApp.Host.texts(sex.getWindow().getDecorView()).contains("昵称不能超过30个字"));
        click(sex, "vComplete");
        host.runFor(Duration.ofMillis(300));
        assertEquals("昵称不能超过30个字", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requestsTo("login/enterRegistUserInfo").isEmpty());
    }

    // ---- the login sheet over Home, QQ and Weibo tapped by their words ----

    @Test
    public void homeLoginSheetLogsInWithQqAndWeiboAnswer() throws Exception {
        // com.sina.weibo is installed in the shadow package manager, so the app finds a Weibo
        // package. CreateActivity is held as the page that homeYueYing asks for.
        android.content.pm.PackageInfo weibo = new android.content.pm.PackageInfo();
        weibo.packageName = "com.sina.weibo";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weibo);
        String create = PKG + "ui.appointment.CreateActivity";
        host.holdAt(create);
        Activity home = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), HOME));
        host.runFor(Duration.ofSeconds(1));
        tapText(home.getWindow().getDecorView(), home.getString(id(home, "home_item_video_new", "string")));
        host.runFor(Duration.ofSeconds(1));
        click(home, "homeYueYing");
        host.runFor(Duration.ofMillis(500));
        // The login sheet is the last showing dialog that holds login_qq_image.
        Dialog sheet = dialogWith("login_qq_image");
        tap(view(sheet, "login_law_checkbox"), "login_law_checkbox");
        // QQ's stand-in signs in, and the app logs in with its token and opens the page asked for
        tapText(sheet.getWindow().getDecorView(), "QQ");
        host.runFor(Duration.ofSeconds(2));
        List<BackendServer.Request> sent = server.requestsTo("thirdLogin/thirdLoginByAccessToken");
        assertEquals("requests: " + server.requests(), 1, sent.size());
        assertEquals("3", sent.get(0).params.get("loginType"));
        assertEquals("token-2002", storedToken());
        assertTrue(host.reached(create));

        // logged out again (as Settings' 退出登录 does), the sheet comes back for Weibo
        UserInfoConst.loginOut();
        Thread.sleep(600); // the app drops taps within 500 ms of the last one, on the wall clock
        click(home, "homeYueYing");
        host.runFor(Duration.ofMillis(500));
        sheet = dialogWith("login_weibo_image");
        tap(view(sheet, "login_law_checkbox"), "login_law_checkbox");
        tapText(sheet.getWindow().getDecorView(), "微博");
        host.runFor(Duration.ofMillis(300));
        // Weibo's sign-in answers the SDK's request 32973 to the screen under the sheet (no Weibo app
        // here carries the signature the SDK checks before it asks, so the host hands the answer over)
        Intent answer = new Intent().putExtra("access_token", "wb-token-1").putExtra("uid", "5001").putExtra("expires_in", "86400");
        // Home receives request code 32973 with RESULT_OK. The extras are the token, uid and
        // expiry that the Weibo login is expected to send on.
        shadowOf(home).callOnActivityResult(32973, Activity.RESULT_OK, answer);
        host.runFor(Duration.ofSeconds(2));

        // The Weibo login is the second request to the path, after the QQ one, so index 1 holds it
        // with loginType 2.
        sent = server.requestsTo("thirdLogin/thirdLoginByAccessToken");
        assertEquals("requests: " + server.requests(), 2, sent.size());
        assertEquals("2", sent.get(1).params.get("loginType"));
        assertEquals("wb-token-1", sent.get(1).params.get("accessToken"));
        assertEquals("5001", sent.get(1).params.get("unionId"));
    }

    // ---- helpers ----

    private void switchBackendTo(boolean forced) throws Exception {
        // Restarts the server on an empty directory. start/updateInfo.json is written after the
        // start, because its updateUrl is built from server.baseUrl(). hasNewVersion is always
        // true, and forceUpdate is as given.
        server.stop();
        File data = folder.newFolder();
        new File(data, "start").mkdirs();
        server = StartApp.startBackend(data);
        String answer = "{\"forceUpdate\":" + forced + ",\"hasNewVersion\":true,\"updateDescription\":\"修复问题\","
                + "\"updateUrl\":\"" + server.baseUrl() + "apk/xianzaimovie.apk\",\"version\":\"9.9\"}";
        Files.write(new File(data, "start/updateInfo.json").toPath(), answer.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Dismisses each showing dialog, then reset clears ShadowDialog's record, so getShownDialogs
     * starts empty.
     */
    private void closeDialogs() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) d.dismiss();
        }
        ShadowDialog.reset();
    }

    /**
     * Eighty rounds with 100 ms of host time between them, about eight seconds. Returns the first
     * showing dialog that holds the id, or null.
     */
    private Dialog runUntilDialogWith(String idName) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        for (int i = 0; i < 80; i++) {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.getWindow().getDecorView().findViewById(id) != null) return d;
            }
            host.runFor(Duration.ofMillis(100));
        }
        return null;
    }

    /** The login the app stored, in the preferences its login code writes. */
    static String storedToken() {
        return com.galletix.xianzaikan.ui.user.utils.LoginUtils.INSTANCE.getPreferences().getToken();
    }

    /**
     * Each test is a fresh app process: the bus singleton of the last one, with its screens, and
     * the screens' own static instances go.
     */
    static void freshApp() throws Exception {
        // getDeclaredField reaches the field whatever its visibility, setAccessible lets set write
        // it, and the null receiver targets the static field.
        java.lang.reflect.Field bus = org.simple.eventbus.EventBus.class.getDeclaredField("sDefault");
        bus.setAccessible(true);
        bus.set(null, null);
        // Each companion setter clears the static mInstance that one of these three screens keeps.
        com.galletix.xianzaikan.ui.home.HomeActivity.Companion.setMInstance(null);
        com.galletix.xianzaikan.ui.main.activity.LauncherActivity.Companion.setMInstance(null);
        com.galletix.xianzaikan.ui.user.activity.LauncherLoginActivity.Companion.setMInstance(null);
    }

    static void storedLogin() {
        // Writes user 1001 and token-1001, then refreshes UserInfoConst and NetConfig in that
        // order.
        SharedPreferencesUtils preferences = new SharedPreferencesUtils(RuntimeEnvironment.getApplication());
        preferences.setUserID("1001");
        preferences.setToken("token-1001");
        UserInfoConst.updata();
        NetConfig.initNet(RuntimeEnvironment.getApplication());
    }

    static int id(Activity activity, String name, String type) {
        // type is the resource type, "id" or "string" in these tests. getIdentifier returns 0 when
        // nothing matches.
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }

    static View view(Dialog dialog, String idName) {
        Application app = RuntimeEnvironment.getApplication();
        // The id is resolved in the application's resources. findViewById gives null when the
        // dialog holds no such view.
        return dialog.getWindow().getDecorView().findViewById(app.getResources().getIdentifier(idName, "id", app.getPackageName()));
    }

    /**
     * The user taps a view as on a device: only one that shows and has a size. Before the first
     * frame of a new window is laid out, a frame's time passes once.
     */
    static void tap(View v, String what) {
        assertNotNull("no view " + what, v);
        // Only a shown view with a zero side gets the 50 ms. A hidden view goes straight to canSee
        // and fails there.
        if (v.isShown() && (v.getWidth() == 0 || v.getHeight() == 0)) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(what + " can't be seen: shown=" + v.isShown() + " size=" + v.getWidth() + "x" + v.getHeight(),
                StartApp.Host.canSee(v));
        v.performClick();
    }

    static void click(Activity activity, String idName) {
        tap(activity.findViewById(id(activity, idName, "id")), idName);
    }

    /**
     * The user taps the shown text, found as StartApp's runner finds it; the touch lands on the
     * nearest view that takes clicks (a label inside a click target taps the target). A word that
     * no click target holds (a word over a control) is a touch at its centre, inside the window,
     * which goes to what lies under it there.
     */
    static void tapText(View root, String text) {
        View word = StartApp.Host.withText(root, text);
        assertNotNull("no shown text \"" + text + "\" in " + StartApp.Host.texts(root), word);
        View target = word;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (target.isClickable()) {
            tap(target, "\"" + text + "\"");
            return;
        }
        int[] at = new int[2];
        word.getLocationInWindow(at);
        // The centre in window coordinates. For example, a word at 40,100 sized 80x20 is touched
        // at 80,110.
        float x = at[0] + word.getWidth() / 2f, y = at[1] + word.getHeight() / 2f;
        View window = word.getRootView();
        // A centre outside the window would be a touch no user could make, so the tap fails there.
        assertTrue("\"" + text + "\" lies outside its window at " + x + "," + y + " (" + window.getWidth() + "x" + window.getHeight() + ")",
                x >= 0 && y >= 0 && x < window.getWidth() && y < window.getHeight());
        // Down and up share one timestamp, a tap with no movement. idle then runs what the click
        // posted.
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, String idName, String text) {
        EditText edit = activity.findViewById(id(activity, idName, "id"));
        assertNotNull("no field " + idName, edit);
        // A shown field of zero width gets 50 ms to lay out, as tap allows.
        if (edit.isShown() && edit.getWidth() == 0) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(idName + " can't be seen", StartApp.Host.canSee(edit));
        // setText replaces the whole text, so typing into a field again overwrites it.
        edit.setText(text);
    }

    /** The last shown dialog holding a view of the id named. */
    static Dialog dialogWith(String idName) {
        // Keeps the last match in getShownDialogs order, where runUntilDialogWith returns the
        // first. It fails instead of returning null.
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow().getDecorView().findViewById(id) != null) found = d;
        }
        assertNotNull("no dialog with " + idName, found);
        return found;
    }

    static Dialog topDialog() {
        // The last showing dialog in getShownDialogs order, or null when none is showing.
        Dialog top = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) top = d;
        }
        return top;
    }

    /**
     * Searches depth-first, checking a view before its children. Returns the first match in child
     * order, or null.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

}
