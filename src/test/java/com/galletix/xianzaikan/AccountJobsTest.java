/*
 * Robolectric tests that drive the settings and account screens of a logged-in app against a local
 * backend. The backend answers from files in a resource folder and records every request it gets.
 * Each test starts from a reset app, a new backend, a Host that writes its log to a buffer, and a
 * stored login. Most tests open the settings screen and move between screens by clicking views
 * found by id name. Between steps they run the main loop for set times so requests and posts can
 * finish. They then check the requests the backend recorded, the texts on screen, toasts, dialogs,
 * the clipboard or the stored token. The log is added to assertion messages so a failure shows
 * what the app printed.
 */
package com.galletix.xianzaikan;

import static com.galletix.xianzaikan.LoginJobsTest.click;
import static com.galletix.xianzaikan.LoginJobsTest.id;
import static com.galletix.xianzaikan.LoginJobsTest.type;
import static com.galletix.xianzaikan.LoginJobsTest.view;
import static com.galletix.xianzaikan.LoginJobsTest.tap;
import static com.galletix.xianzaikan.LoginJobsTest.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cynorel.kotlin.frame.base.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.time.Duration;
import java.util.List;

import standin.backend.BackendServer;

/**
 * The settings and account jobs, behind a stored login, from the settings screen the Mine tab
 * opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Screens are named by this prefix plus a simple class name, both when starting them and when
     * waiting for them with runUntil.
     */
    static final String PKG = "com.galletix.xianzaikan.ui.user.activity.";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;
    private StartApp.Host host;
    /**
     * Host writes here through an autoflushing UTF-8 stream, so the text is already complete when
     * an assertion message reads it.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void setUp() throws Exception {
        // The app is reset before the stored login is written, so every test starts with the same
        // login.
        LoginJobsTest.freshApp();
        server = StartApp.startBackend(new File("src/test/resources/login"));
        host = new StartApp.Host(new PrintStream(log, true, "UTF-8"));
        LoginJobsTest.storedLogin();
    }

    @After
    public void tearDown() throws Exception {
        // Stops the backend; the app is then reset so the next test starts from scratch.
        server.stop();
        LoginJobsTest.freshApp();
    }

    private Activity open(String simpleName) {
        // Starts the screen by class name, then runs one second so its first requests and their
        // answers finish before the caller checks anything.
        Activity screen = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), PKG + simpleName));
        host.runFor(Duration.ofSeconds(1));
        assertNotNull("no " + simpleName + ": " + log, screen);
        return screen;
    }

    private Activity tapTo(Activity from, String idName, String simpleName) {
        click(from, idName);
        // Waits up to two seconds for the named screen, then one more second so it can load what
        // it requests.
        Activity next = host.runUntil(PKG + simpleName, Duration.ofSeconds(2));
        assertNotNull("no " + simpleName + " after " + idName + ": " + log, next);
        host.runFor(Duration.ofSeconds(1));
        return next;
    }

    private String texts(Activity activity) {
        // The list is joined into one string, so contains matches any part of any text on screen.
        return StartApp.Host.texts(activity.getWindow().getDecorView()).toString();
    }

    @Test
    public void logOutFromSettingsEndsOnTheLoginScreen() {
        Activity settings = open("SettingActivity");
        click(settings, "exitLogin");
        assertNotNull(host.runUntil(PKG + "LauncherLoginActivity", Duration.ofSeconds(2)));
        // Logging out must leave an empty stored token and finish the settings screen.
        assertEquals("", new SharedPreferencesUtils(RuntimeEnvironment.getApplication()).getToken());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void deleteAccountSendsTheSmsCodeTyped() {
        Activity settings = open("SettingActivity");
        // The flow goes through a confirm dialog, a request for the user's phone, and a code
        // dialog that shows the masked number from the backend's answer.
        click(settings, "writeOff");
        host.runFor(Duration.ofMillis(300));
        Dialog confirm = LoginJobsTest.dialogWith("common_ok");
        tapText(confirm.getWindow().getDecorView(), "确认注销");
        host.runFor(Duration.ofSeconds(1));
        assertEquals(1, server.requestsTo("cancelUser/getUserMobile").size());
        Dialog code = LoginJobsTest.dialogWith("vCode");
        assertTrue(StartApp.Host.texts(code.getWindow().getDecorView()).contains("138****1111"));
        tap(view(code, "vGetCode"), "vGetCode");
        host.runFor(Duration.ofSeconds(1));
        // Getting a code must send exactly one code request.
        assertEquals("requests: " + server.requests(), 1, server.requestsTo("cancelUser/getCancelUserVerificationCode").size());
        tap(view(code, "vCode"), "vCode");
        ((TextView) view(code, "vCode")).setText("5678");
        tap(view(code, "vConfirm"), "vConfirm");
        host.runFor(Duration.ofSeconds(1));
        assertEquals("5678", server.requestsTo("cancelUser/cancelUser").get(0).params.get("verificationCode"));
        // The closing dialog's text is checked in the host log rather than on screen.
        assertTrue("no end dialog: " + log, log.toString().contains("该账号已注销"));
        assertEquals("", new SharedPreferencesUtils(RuntimeEnvironment.getApplication()).getToken());
    }

    @Test
    public void changePhoneSendsTheNewPhoneAndCode() {
        Activity settings = open("SettingActivity");
        Activity account = tapTo(settings, "msg_layout", "AccountActivity");
        Activity info = tapTo(account, "setting_phone_layout", "PhoneInfoActivity");
        Activity change = tapTo(info, "change_text", "ChangePhoneActivity");

        type(change, "change_phone_edit", "10000000000");
        click(change, "change_code_title");
        host.runFor(Duration.ofMillis(300));
        // A number the screen rejects only shows this toast. The get(0) check below shows that the
        // first code request carried the second, valid number.
        assertTrue(ShadowToast.showedToast(change.getString(id(change, "act_change_phone_number_effective", "string"))));
        type(change, "change_phone_edit", "13912345678");
        click(change, "change_code_title");
        host.runFor(Duration.ofSeconds(1));
        assertEquals("13912345678", server.requestsTo("common/getVerificationCode").get(0).params.get("phone"));
        type(change, "change_code_edit", "12");
        click(change, "change_bt_text");
        host.runFor(Duration.ofMillis(300));
        // A two-digit code is refused before anything is sent; the four-digit code below is the
        // one that reaches the backend.
        assertTrue(server.requestsTo("thirdLogin/bindPhone").isEmpty());
        type(change, "change_code_edit", "1357");
        click(change, "change_bt_text");
        host.runFor(Duration.ofSeconds(1));
        List<BackendServer.Request> bind = server.requestsTo("thirdLogin/bindPhone");
        assertEquals("requests: " + server.requests(), 1, bind.size());
        assertEquals("13912345678", bind.get(0).params.get("phone"));
        assertEquals("1357", bind.get(0).params.get("verificationCode"));
    }

    @Test
    public void accountScreenShowsBindingsAndLinksQq() {
        Activity settings = open("SettingActivity");
        Activity account = tapTo(settings, "msg_layout", "AccountActivity");
        // Opening the account screen reads the binding info exactly once.
        assertEquals(1, server.requestsTo("user/bindInfo").size());
        assertTrue(texts(account), texts(account).contains("微博昵称"));
        click(account, "setting_qq_layout");
        host.runFor(Duration.ofSeconds(2));
        List<BackendServer.Request> bind = server.requestsTo("login/bindThirdAccountByAccessToken");
        assertEquals("requests: " + server.requests(), 1, bind.size());
        assertEquals("3", bind.get(0).params.get("loginType"));
        // The QQ bind request must carry loginType "3" and a 32-character accessToken.
        assertEquals(32, bind.get(0).params.get("accessToken").length());
        assertTrue(ShadowToast.showedToast(account.getString(id(account, "qq_bind_success", "string"))));

        click(account, "setting_weibo_layout");
        host.runFor(Duration.ofMillis(300));
        tap(view(LoginJobsTest.dialogWith("common_ok"), "common_ok"), "common_ok");
        host.runFor(Duration.ofSeconds(1));
        // A bound row asks first, and only after confirming does it send the unbind request.
        assertEquals("2", server.requestsTo("login/unbindThirdAccount").get(0).params.get("loginType"));
    }

    @Test
    public void restrictedAccountStatusOpensItsPage() {
        Activity settings = open("SettingActivity");
        // The canned status marks the account as restricted, and the settings screen shows that
        // word before its page is opened.
        assertTrue(texts(settings), texts(settings).contains("禁言"));
        Activity status = tapTo(settings, "account_status_layout", "AccountStatusActivity");
        assertTrue(texts(status), texts(status).contains("您的账号已被禁言"));
    }

    @Test
    public void blockListShowsAndUnblocks() {
        Activity settings = open("SettingActivity");
        Activity black = tapTo(settings, "black_layout", "BlackListActivity");
        // the list sits in its refresh layout: both rows show, and no "content view is empty" note
        assertTrue(texts(black), texts(black).contains("被拉黑的人") && texts(black).contains("影迷小王"));
        assertFalse(texts(black), texts(black).contains("The content view in SmartRefreshLayout is empty"));
        tapText(black.getWindow().getDecorView(), "移出黑名单");
        host.runFor(Duration.ofMillis(300));
        Dialog confirm = LoginJobsTest.dialogWith("btn_confirm");
        List<String> asked = StartApp.Host.texts(confirm.getWindow().getDecorView());
        assertTrue(asked.toString(), asked.contains("确定要移出黑名单吗？") && asked.contains("确定") && asked.contains("取消"));
        tap(view(confirm, "btn_confirm"), "btn_confirm");
        host.runFor(Duration.ofSeconds(1));
        // userId 3003 comes from the canned block list.
        assertEquals("requests: " + server.requests(), "3003", server.requestsTo("social/user/cancelBlack").get(0).params.get("userId"));
        // After the unblock, the first text must be gone and the second must still be there.
        assertFalse(texts(black), texts(black).contains("被拉黑的人"));
        assertTrue(texts(black), texts(black).contains("影迷小王"));
    }

    // Settings shows each of its rows by its word, with a size
    @Test
    public void settingsShowsItsRowsByTheirWords() {
        Activity settings = open("SettingActivity");
        View root = settings.getWindow().getDecorView();
        assertTrue(texts(settings), texts(settings).contains("设置"));
        for (String row : new String[] {"账号与绑定", "通知设置", "黑名单", "账号状态", "清除缓存", "帮助与反馈",
                "检查更新", "关于我们", "注销账号", "退出登录"}) {
            // withText must return a view for each row.
            assertNotNull(row + " not shown with a size: " + texts(settings), StartApp.Host.withText(root, row));
        }
        tapText(root, "关于我们");
        assertNotNull("about did not open: " + log, host.runUntil(PKG + "AboutActivity", Duration.ofSeconds(2)));
    }

    @Test
    public void notificationSwitchSendsItsOption() {
        Activity settings = open("SettingActivity");
        Activity notes = tapTo(settings, "setting_notification_layout", "NotificationSettingActivity");
        assertEquals(1, server.requestsTo("socialUserConfig/messageConfigList").size());
        // The canned config starts this switch on, so one click must send OFF for
        // COMMENT_REPLY_MESSAGE and leave it unselected.
        assertTrue(notes.findViewById(id(notes, "vCommentSb", "id")).isSelected());
        click(notes, "vCommentSb");
        host.runFor(Duration.ofSeconds(1));
        BackendServer.Request sent = server.requestsTo("socialUserConfig/updateMessageConfig").get(0);
        assertEquals("COMMENT_REPLY_MESSAGE", sent.params.get("optionConfig"));
        assertEquals("OFF", sent.params.get("valueConfig"));
        assertFalse(notes.findViewById(id(notes, "vCommentSb", "id")).isSelected());
    }

    @Test
    public void clearCacheEmptiesItAndThenSaysThereIsNone() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getExternalCacheDir();
        // 200 * 1024 = 204800 bytes in the external cache, so the size text can't read "0.0 M"
        // when the screen opens.
        java.nio.file.Files.write(new File(cache, "poster.jpg").toPath(), new byte[200 * 1024]);
        Activity settings = open("SettingActivity");
        TextView size = settings.findViewById(id(settings, "setting_cache_text", "id"));
        assertFalse("0.0 M".contentEquals(size.getText()));
        click(settings, "setting_cache_layout");
        host.runFor(Duration.ofMillis(300));
        // Clearing happens only after the dialog is confirmed; afterwards the size text must read
        // "0.0 M".
        tap(view(LoginJobsTest.dialogWith("common_ok"), "common_ok"), "common_ok");
        host.runFor(Duration.ofSeconds(1));
        assertEquals("0.0 M", size.getText().toString());
        // With nothing cached, a second click shows a toast instead of the dialog.
        click(settings, "setting_cache_layout");
        host.runFor(Duration.ofMillis(300));
        assertTrue(ShadowToast.showedToast(settings.getString(id(settings, "setting_un_cache_toast", "string"))));
    }

    @Test
    public void feedbackSendsTheTextAndPhone() {
        Activity settings = open("SettingActivity");
        Activity feedback = tapTo(settings, "help_layout", "FeedBackActivity");
        click(feedback, "feed_back_commit_text");
        host.runFor(Duration.ofMillis(300));
        // An empty feedback text is refused with a toast.
        assertTrue(ShadowToast.showedToast(feedback.getString(id(feedback, "feekback_input_empty_toast", "string"))));
        type(feedback, "feed_back_edit", "片子卡顿了很久");
        type(feedback, "editText2", "1391234");
        click(feedback, "feed_back_commit_text");
        host.runFor(Duration.ofMillis(300));
        // A seven-digit phone is refused with a different toast; the eleven-digit one below is
        // sent.
        assertTrue(ShadowToast.showedToast(feedback.getString(id(feedback, "feekback_input_mobile_fail_toast", "string"))));
        type(feedback, "editText2", "13912345678");
        click(feedback, "feed_back_commit_text");
        host.runFor(Duration.ofSeconds(1));
        BackendServer.Request sent = server.requestsTo("my/feedback").get(0);
        // The whole request is searched as a string, so these checks don't depend on the parameter
        // names the backend receives.
        assertTrue(sent.toString(), sent.toString().contains("片子卡顿了很久"));
        assertTrue(sent.toString(), sent.toString().contains("13912345678"));
        assertTrue(texts(feedback), texts(feedback).contains(feedback.getString(id(feedback, "feekback_submit_success", "string"))));
    }

    // the support account's request failing leaves the form open with its text
    @Test
    public void feedbackStaysOpenWhenItsSupportAccountFails() {
        // With the backend stopped every request fails, so the screen must stay open and keep the
        // text typed into it.
        server.stop();
        Activity feedback = open("FeedBackActivity");
        assertFalse("the form closed: " + log, feedback.isFinishing());
        type(feedback, "feed_back_edit", "片子卡顿了很久");
        host.runFor(Duration.ofSeconds(1));
        assertTrue(texts(feedback), texts(feedback).contains("片子卡顿了很久"));
    }

    @Test
    public void aboutShowsTheContactData() {
        Activity settings = open("SettingActivity");
        Activity about = tapTo(settings, "setting_about_layout", "AboutActivity");
        // Opening About reads its data exactly once.
        assertEquals(1, server.requestsTo("aboutus").size());
        click(about, "about_lx_text");
        host.runFor(Duration.ofMillis(300));
        // The contact dialog is found by its close button and must show the contact values from
        // the backend's data.
        List<String> contact = StartApp.Host.texts(LoginJobsTest.dialogWith("close_image").getWindow().getDecorView());
        assertTrue(contact.toString(), contact.contains("400-000-0000") && contact.contains("hi@example.com"));
        tap(view(LoginJobsTest.dialogWith("close_image"), "close_image"), "close_image");
        click(about, "about_wechat_text");
        android.content.ClipboardManager clip = (android.content.ClipboardManager) about.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // Clicking the account text must copy the expected value to the clipboard.
        assertEquals("现在电影", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // the share sheet shows its channels by word and mark; copying the link works
    @Test
    public void aboutShareSheetShowsItsChannelsAndCopiesTheLink() {
        Activity about = tapTo(open("SettingActivity"), "setting_about_layout", "AboutActivity");
        click(about, "about_share_text");
        host.runFor(Duration.ofSeconds(1));
        Dialog sheet = LoginJobsTest.dialogWith("share_link_image");
        View root = sheet.getWindow().getDecorView();
        List<String> shown = StartApp.Host.texts(root);
        // Each channel must show its word.
        for (String word : new String[] {"分享到", "微信", "朋友圈", "QQ", "QQ空间", "微博", "复制链接", "取消"}) {
            assertTrue(word + " not shown: " + shown, shown.contains(word));
        }
        for (String idName : new String[] {"share_wechat_image", "share_timeline_image", "share_qq_image", "share_qqzone_image", "share_weibo_image"}) {
            View v = view(sheet, idName);
            // Each channel's image must be visible, not merely present.
            assertTrue(idName + " can't be seen", StartApp.Host.canSee(v));
        }
        tap(view(sheet, "share_link_image"), "share_link_image");
        android.content.ClipboardManager clip = (android.content.ClipboardManager) about.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("https://share.example/app", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying the link must put the expected address on the clipboard and show the confirming
        // toast.
        assertEquals("链接地址复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editProfileShowsTheUserAndSendsTheNewNick() {
        Activity editor = open("MineEditorActivity");
        assertEquals(1, server.requestsTo("user/selectUserCenter").size());
        // The nick in the backend's user data must appear on the editor.
        assertTrue(texts(editor), texts(editor).contains("老影迷"));
        click(editor, "editor_nick_text");
        host.runFor(Duration.ofMillis(300));
        Dialog nick = LoginJobsTest.dialogWith("dialog_nick_ok");
        tap(view(nick, "dialog_nick_edit"), "dialog_nick_edit");
        ((TextView) view(nick, "dialog_nick_edit")).setText("新的影迷昵称");
        tap(view(nick, "dialog_nick_ok"), "dialog_nick_ok");
        host.runFor(Duration.ofSeconds(1));
        assertEquals("requests: " + server.requests(), "新的影迷昵称", server.requestsTo("login/enterNick").get(0).params.get("nick"));
        // The profile is read once on opening and once more after the nick is changed, two reads
        // in all; the message is shown only when this count fails.
        assertEquals("the profile is not read again", 2, server.requestsTo("user/selectUserCenter").size());
    }

    // from the account screen: a user with no phone binds one
    @Test
    public void accountWithoutAPhoneOpensTheBindScreen() throws Exception {
        // The backend is restarted on a copy of the data in which the phone is empty and all three
        // bindings are off, so the phone row opens the bind screen instead of the phone info
        // screen.
        server.stop();
        // The copy sits in the temporary folder, so the shared resource folder stays the same for
        // the other tests.
        File data = StartApp.copyData(new File("src/test/resources/login"), folder.newFolder());
        java.nio.file.Files.write(new File(data, "user/bindInfo.json").toPath(), ("{\"mobile\":\"\",\"userId\":1001,"
                + "\"qqBindDetail\":{\"bandStatus\":false,\"nick\":\"\"},\"weiboBindDetail\":{\"bandStatus\":false,\"nick\":\"\"},"
                + "\"weixinBindDetail\":{\"bandStatus\":false,\"nick\":\"\"}}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        server = StartApp.startBackend(data);
        Activity settings = open("SettingActivity");
        Activity account = tapTo(settings, "msg_layout", "AccountActivity");
        Activity bind = tapTo(account, "setting_phone_layout", "BindPhoneActivityNew");
        type(bind, "bind_phone_edit", "13912345678");
        type(bind, "bind_code_edit", "2468");
        click(bind, "bind_bt_text");
        host.runFor(Duration.ofSeconds(1));
        // The bind request must carry the typed phone and the typed code.
        BackendServer.Request sent = server.requestsTo("thirdLogin/bindPhone").get(0);
        assertEquals("13912345678", sent.params.get("phone"));
        assertEquals("2468", sent.params.get("verificationCode"));
    }
}
