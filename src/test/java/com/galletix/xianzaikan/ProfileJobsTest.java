package com.galletix.xianzaikan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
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
import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendServer;

/**
 * Editing my profile from the profile editor that the Mine tab opens: the region picker
 * gets its places from the backend, a new avatar is chosen in the picture picker and uploaded to the
 * upload host (a setting that points at the stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    private static final String USER = "com.galletix.xianzaikan.ui.user.activity.";

    private BackendServer server;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private final StartApp.Host host = new StartApp.Host(new PrintStream(log, true));

    @Before
    public void setUp() throws Exception {
        LoginJobsTest.freshApp();
        server = StartApp.startBackend(new File("src/test/resources/profile"));
        LoginJobsTest.storedLogin();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        LoginJobsTest.freshApp();
    }

    private Activity editor() {
        Activity editor = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), USER + "MineEditorActivity"));
        host.runFor(Duration.ofSeconds(1));
        assertNotNull("no editor: " + log, editor);
        return editor;
    }

    /** The region row asks login/allLocationList for its places and opens the picker. */
    @Test
    public void regionRowOpensThePickerWithTheBackendsPlaces() {
        Activity editor = editor();
        host.userTaps("editor_address_text");
        host.runFor(Duration.ofSeconds(2));

        assertEquals("requests: " + server.requests(), 1, server.requestsTo("login/allLocationList").size());
        assertEquals("GET", server.requestsTo("login/allLocationList").get(0).method);
        Dialog picker = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && StartApp.Host.withText(dialog.getWindow().getDecorView(), "确定") != null) picker = dialog;
        }
        assertNotNull("no region picker over " + host.current() + ": " + log, picker);
    }

    /** The avatar's album choice opens the picture picker's own screen. */
    @Test
    public void avatarAlbumChoiceOpensThePicturePicker() {
        editor();
        host.userTaps("editor_head_image");
        host.userTaps("从相册选择");

        Activity picker = host.runUntil("com.luck.picture.lib.PictureSelectorActivity", Duration.ofSeconds(3));

        assertNotNull("no picture picker: " + log, picker);
    }

    /** The avatar chosen comes back to the editor, goes to the upload host and becomes the new avatar. */
    @Test
    public void chosenAvatarIsUploadedAndSaved() throws Exception {
        Activity editor = editor();
        host.userTaps("editor_head_image");
        host.runUntil(USER + "UserHeadActivity", Duration.ofSeconds(2));
        Intent toHead = shadowOf(editor).peekNextStartedActivityForResult() == null ? null
                : shadowOf(editor).peekNextStartedActivityForResult().intent;
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), "jpeg".getBytes(StandardCharsets.UTF_8));
        // what UserHeadActivity hands back once the picker and its crop are done
        shadowOf(editor).receiveResult(toHead != null ? toHead : new Intent(), Activity.RESULT_OK,
                new Intent().putExtra("images", photo.getPath()));
        host.runFor(Duration.ofSeconds(2));

        assertEquals("requests: " + server.requests(), 1, server.requestsTo("file/images").size());
        assertEquals("<" + photo.getName() + ">", server.requestsTo("file/images").get(0).params.get("images"));
        assertEquals("http://127.0.0.1:9/head/new.png", server.requestsTo("login/enterUserInfo").get(0).params.get("userHeadImage"));
    }

    /** A profile with no introduction (desc null) still saves the chosen avatar, its desc sent empty. */
    @Test
    public void avatarIsSavedForAProfileWithoutIntroduction() throws Exception {
        server.stop();
        File data = StartApp.copyData(new File("src/test/resources/profile"), Files.createTempDirectory("profile").toFile());
        File center = new File(data, "user/selectUserCenter.json");
        Files.write(center.toPath(), new String(Files.readAllBytes(center.toPath()), StandardCharsets.UTF_8)
                .replace("\"desc\":\"爱看电影\"", "\"desc\":null").getBytes(StandardCharsets.UTF_8));
        server = StartApp.startBackend(data);
        Activity editor = editor();
        host.userTaps("editor_head_image");
        host.runUntil(USER + "UserHeadActivity", Duration.ofSeconds(2));
        Intent toHead = shadowOf(editor).peekNextStartedActivityForResult() == null ? null
                : shadowOf(editor).peekNextStartedActivityForResult().intent;
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), "jpeg".getBytes(StandardCharsets.UTF_8));
        shadowOf(editor).receiveResult(toHead != null ? toHead : new Intent(), Activity.RESULT_OK,
                new Intent().putExtra("images", photo.getPath()));
        host.runFor(Duration.ofSeconds(2));

        assertEquals("requests: " + server.requests(), "http://127.0.0.1:9/head/new.png",
                server.requestsTo("login/enterUserInfo").get(0).params.get("userHeadImage"));
        assertEquals("", server.requestsTo("login/enterUserInfo").get(0).params.get("desc"));
    }

    /** The gender page's save failing leaves the page open, so the user can try again. */
    @Test
    public void genderPageStaysOpenWhenItsSaveFails() throws Exception {
        server.stop();
        File data = StartApp.copyData(new File("src/test/resources/profile"), Files.createTempDirectory("profile").toFile());
        Files.write(new File(data, "login/enterUserInfo.json").toPath(),
                "{\"code\":1,\"msg\":\"稍后再试\"}".getBytes(StandardCharsets.UTF_8));
        server = StartApp.startBackend(data);
        host.holdAt("com.zhihu.matisse.ui.MediaSelectActivity");
        host.holdAt(USER + "CropImageActivity");
        Activity sex = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), USER + "SexActivity"));
        host.userTaps("sex_head_image");
        host.runFor(Duration.ofSeconds(1));
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), "jpeg".getBytes(StandardCharsets.UTF_8));
        // what the picker and then the crop hand back
        shadowOf(sex).receiveResult(shadowOf(sex).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(List.of(photo.getPath()))));
        shadowOf(sex).receiveResult(shadowOf(sex).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("cropImageUrl", photo.getPath()));
        host.userTaps("sex_birthday_text");
        host.userTaps("确定");
        host.userTaps("sex_next_text");
        host.runFor(Duration.ofSeconds(3));

        assertEquals("requests: " + server.requests(), "http://127.0.0.1:9/head/new.png",
                server.requestsTo("login/enterUserInfo").get(0).params.get("userHeadImage"));
        assertTrue(ShadowToast.showedToast("编辑信息保存失败，稍后再试"));
        assertFalse("the page closed: " + log, sex.isFinishing());
    }

    /** The avatar shows the word 更换头像 over it; a touch on the word lands on the avatar and opens its page, whose 更换 offers the picker again. */
    @Test
    public void avatarWordOpensTheAvatarPage() {
        Activity editor = editor();
        android.view.View word = StartApp.Host.withText(editor.getWindow().getDecorView(), "更换头像");
        assertNotNull("no word 更换头像: " + StartApp.Host.texts(editor.getWindow().getDecorView()), word);
        android.view.View avatar = editor.findViewById(com.galletix.xianzaikan.R.id.editor_head_image);
        assertEquals(avatar.getParent(), word.getParent());
        assertEquals(avatar.getWidth() + "x" + avatar.getHeight(), word.getWidth() + "x" + word.getHeight());
        avatar.performClick();

        assertNotNull("no avatar page: " + log, host.runUntil(USER + "UserHeadActivity", Duration.ofSeconds(2)));
        // the page offers the picker at once; once it is put away, the word 更换 at the top right offers it again
        host.userTaps("取消");
        host.runFor(Duration.ofSeconds(1));
        assertEquals(null, pickerShown());
        host.userTaps("更换");
        host.runFor(Duration.ofSeconds(1));
        assertNotNull("no picker again: " + log, pickerShown());
    }

    private static android.view.View pickerShown() {
        for (android.view.View popup : StartApp.Host.popups()) {
            if (StartApp.Host.withText(popup, "从相册选择") != null) return popup;
        }
        return null;
    }
}
