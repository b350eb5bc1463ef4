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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynorel.kotlin.frame.base.SharedPreferencesUtils;
import com.galletix.xianzaikan.app.UserInfoConst;
import com.galletix.xianzaikan.service.SendDynamicService;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.backend.BackendServer;

/**
 * The jobs of the home tab's social feed (posts, topics, users), run from the app's own screens
 * with a stored login, against the backend stand-in with the data of src/test/resources/social.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest {

    private static final String APP = "com.galletix.xianzaikan.";
    private static final String HOME = APP + "ui.home.HomeActivity";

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
        server = StartApp.startBackend(new File("src/test/resources/social"));
        host = new StartApp.Host(new PrintStream(new ByteArrayOutputStream()));
    }

    @After
    public void tearDown() {
        // the user leaves the app: its screens close, as a process end would drop them
        for (int i = 0; i < 20 && host.current() != null; i++) {
            host.current().finish();
            host.runFor(Duration.ofMillis(100));
        }
        server.stop();
    }

    /** The default page of the home tab shows the recommended content and posts. */
    @Test
    public void recommendFeedShowsWhatTheBackendSent() {
        Activity home = home();
        View feed = fragmentView(home, "HomeMainRecommendFragment");

        List<String> texts = StartApp.Host.texts(feed);
        assertTrue(texts.toString(), texts.contains("影迷小周"));
        assertTrue(texts.toString(), texts.contains("热门话题"));
        // the banner shows its two pictures, each with its title
        com.youth.banner.Banner<?, ?> banner = (com.youth.banner.Banner<?, ?>) sized(byId(feed, "vBanner"));
        assertEquals(2, banner.getRealCount());
        List<String> titles = StartApp.Host.texts(banner);
        assertTrue(titles.toString(), titles.contains("春节档抢先看") || titles.contains("经典重映"));
        // the users recommended to follow show in their strip over the posts
        withText(feed, "推荐用户甲");
        // the second post shows once the user scrolls down
        scrollTo(feed, "阿楠看电影");
        assertFalse(server.requestsTo("social/recommend/content").isEmpty());
        assertFalse(server.requestsTo("recommendUser/list").isEmpty());
        Map<String, String> page = last("social/article/recommendList");
        assertEquals("1", page.get("pageIndex"));
        assertEquals("20", page.get("pageSize"));
        assertEquals("token-1001", server.requestsTo("social/article/recommendList").get(0).headers.get("token"));
    }

    /** A shortcut of the grid and a hot topic open their pages with what the row holds. */
    @Test
    public void homeShortcutsOpenTheirPages() {
        Activity home = home();
        View feed = fragmentView(home, "HomeMainRecommendFragment");
        Application app = RuntimeEnvironment.getApplication();

        tapRow(((RecyclerView) byId(feed, "vTopRecycler")).getChildAt(0));
        Intent exclusive = shadowOf(app).getNextStartedActivity();
        assertEquals(APP + "ui.home.ExclusiveFilmActivity", exclusive.getComponent().getClassName());
        assertEquals("7", exclusive.getStringExtra("content"));

        tapRow(withText(byId(feed, "vTopicRecycler"), "科幻"));
        Intent topic = shadowOf(app).getNextStartedActivity();
        assertEquals(APP + "ui.topic.TopicDetailActivity", topic.getComponent().getClassName());
        assertEquals("科幻", topic.getStringExtra("content"));
    }

    /** The following feed lists the posts; an author is followed from a row, then a user suggested after it. */
    @Test
    public void followingFeedShowsPostsAndFollowsAnAuthor() {
        Activity home = home();
        tapTab(byId(fragmentView(home, "HomeMainFragmentNew"), "homeTabLayout"), "关注");
        host.runFor(Duration.ofSeconds(2));
        View feed = fragmentView(home, "HomeMainFollowFragment");

        assertEquals("1", last("social/article/followList").get("pageIndex"));
        View row = row(feed, "影迷小周");
        TextView follow = (TextView) byId(row, "vFollow");
        assertEquals("关注", follow.getText().toString());
        tap(follow);
        host.runFor(Duration.ofSeconds(2));

        assertEquals("2002", last("social/user/follow").get("userId"));
        assertEquals("已关注", ((TextView) byId(row(feed, "影迷小周"), "vFollow")).getText().toString());
        // the recommend page hears of the follow through the app's event bus
        View recommend = fragmentView(home, "HomeMainRecommendFragment");
        assertEquals("已关注", ((TextView) byId(row(recommend, "影迷小周"), "vFollow")).getText().toString());

        // the users suggested after the follow show under the row and can be followed too
        assertEquals("2002", last("recommendUser/afterFollowList").get("userId"));
        tap(byId(row(feed, "推荐用户乙"), "vInterestFollow"));
        host.runFor(Duration.ofSeconds(2));
        assertEquals("2011", last("social/user/follow").get("userId"));
        assertEquals("已关注", ((TextView) byId(row(feed, "推荐用户乙"), "vInterestFollow")).getText().toString());
    }

    /** The square loads its categories, then the posts of the first one. */
    @Test
    public void squareShowsThePostsOfACategory() {
        Activity home = home();
        tapTab(byId(fragmentView(home, "HomeMainFragmentNew"), "homeTabLayout"), "广场");
        host.runFor(Duration.ofSeconds(3));

        assertFalse(server.requestsTo("social/tag/squareList").isEmpty());
        boolean first = false;
        for (BackendServer.Request request : server.requestsTo("social/article/squareList")) {
            first |= "41".equals(request.params.get("tagId")) && "1".equals(request.params.get("pageIndex"));
        }
        assertTrue("no first page of category 41: " + server.requestsTo("social/article/squareList"), first);
        View square = fragmentView(home, "HomeMainSquareParentFragment");
        List<String> texts = StartApp.Host.texts(square);
        assertTrue(texts.toString(), texts.contains("影评"));
        assertTrue(texts.toString(), texts.contains("影迷小周"));
    }

    /** A square with no categories yet opens with its tab bar and pages hidden, and the app goes on. */
    @Test
    public void squareWithoutCategoriesHidesItsTabs() throws Exception {
        server.stop();
        File data = StartApp.copyData(new File("src/test/resources/social"), folder.newFolder());
        java.nio.file.Files.write(new File(data, "social/tag/squareList.json").toPath(),
                "{\"hasNexPage\":false,\"items\":[],\"totalCount\":0}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        server = StartApp.startBackend(data);
        Activity home = home();
        tapTab(byId(fragmentView(home, "HomeMainFragmentNew"), "homeTabLayout"), "广场");
        host.runFor(Duration.ofSeconds(3));

        assertFalse(server.requestsTo("social/tag/squareList").isEmpty());
        View square = fragmentView(home, "HomeMainSquareParentFragment");
        assertEquals(View.INVISIBLE, byId(square, "vTabLayout").getVisibility());
        assertEquals(View.INVISIBLE, byId(square, "vViewPager").getVisibility());
        assertFalse("the app closed", home.isFinishing());
    }

    /** Like and collect from a row of the feed send their requests and show the result. */
    @Test
    public void rowLikeAndCollectSendTheirRequests() {
        Activity home = home();
        View feed = fragmentView(home, "HomeMainRecommendFragment");

        // the row's actions show with their words or marks, and a size
        View row = row(feed, "影迷小周");
        for (String action : new String[] {"vCommentCount", "vShareCount", "vFollow", "vOperation"}) {
            sized(byId(row, action));
        }
        TextView like = (TextView) byId(row, "vLikeCount");
        assertEquals("7", like.getText().toString());
        tap(like);
        host.runFor(Duration.ofSeconds(2));
        Map<String, String> zan = last("social/article/zan");
        assertEquals("501", zan.get("articleId"));
        assertEquals("1", zan.get("type"));
        assertEquals("8", ((TextView) byId(row(feed, "影迷小周"), "vLikeCount")).getText().toString());

        tap(byId(row(feed, "影迷小周"), "vOperation"));
        host.runFor(Duration.ofSeconds(1));
        tapRow(withText(latestDialog(), "收藏"));
        host.runFor(Duration.ofSeconds(2));
        Map<String, String> collect = last("social/article/collect");
        assertEquals("501", collect.get("articleId"));
        assertEquals("1", collect.get("type"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    /** A post opens from the feed with its comments; a comment is sent, a second one within 3 s is not. */
    @Test
    public void postDetailShowsCommentsAndTakesOne() {
        Activity home = home();
        tapRow(row(fragmentView(home, "HomeMainRecommendFragment"), "影迷小周"));
        Activity detail = host.runUntil(APP + "ui.dynamic.DynamicDetailActivity", Duration.ofSeconds(3));
        assertNotNull(detail);
        host.runFor(Duration.ofSeconds(2));

        assertEquals("501", last("social/article/detail").get("articleId"));
        assertEquals("501", last("social/comment/list").get("articleId"));
        List<String> texts = StartApp.Host.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("同感，配乐太棒了"));

        tap(byId(detail.getWindow().getDecorView(), "vSendComment"));
        host.runFor(Duration.ofSeconds(1));
        View input = latestDialog();
        assertEquals("发送", ((TextView) byId(input, "vSend")).getText().toString());
        ((EditText) byId(input, "vInput")).setText("我也想再看一遍");
        tap(byId(input, "vSend"));
        host.runFor(Duration.ofSeconds(2));

        Map<String, String> sent = last("social/comment/save");
        assertEquals("501", sent.get("articleId"));
        assertEquals("我也想再看一遍", sent.get("content"));
        assertTrue(StartApp.Host.texts(detail.getWindow().getDecorView()).contains("我也想再看一遍"));

        tap(byId(detail.getWindow().getDecorView(), "vSendComment"));
        assertEquals("亲，发表评论有些频繁哦～", ShadowToast.getTextOfLatestToast());
    }

    /** The post is recreated, as after a rotation, while its comment box shows: the post comes back, the box closes. */
    @Test
    public void commentBoxClosesWhenThePostIsRecreated() {
        Activity home = home();
        tapRow(row(fragmentView(home, "HomeMainRecommendFragment"), "影迷小周"));
        Activity detail = host.runUntil(APP + "ui.dynamic.DynamicDetailActivity", Duration.ofSeconds(3));
        assertNotNull(detail);
        host.runFor(Duration.ofSeconds(2));
        tap(byId(detail.getWindow().getDecorView(), "vSendComment"));
        host.runFor(Duration.ofSeconds(1));
        assertTrue("no comment box", ShadowDialog.getLatestDialog().isShowing());
        detail.recreate();
        host.runFor(Duration.ofSeconds(2));

        Activity again = host.current();
        assertTrue("the post was not recreated", again != detail);
        assertTrue(StartApp.Host.texts(again.getWindow().getDecorView()).contains("同感，配乐太棒了"));
        assertEquals(null, fragment(((FragmentActivity) again).getSupportFragmentManager(), "CommentInputDialogFragment"));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse("a dialog stays over the post", dialog.isShowing());
    }

    /** A post is reported from its row: the reasons show in a dialog, the one picked is sent. */
    @Test
    public void rowReportSendsTheChosenReason() {
        Activity home = home();
        tap(byId(row(fragmentView(home, "HomeMainRecommendFragment"), "影迷小周"), "vOperation"));
        host.runFor(Duration.ofSeconds(1));
        tapRow(withText(latestDialog(), "举报"));
        host.runFor(Duration.ofSeconds(2));

        View report = latestDialog();
        tapRow(withText(report, "剧透"));
        host.runFor(Duration.ofMillis(500));
        tap(withText(report, "确定"));
        host.runFor(Duration.ofSeconds(2));
        Map<String, String> sent = last("social/article/report");
        assertEquals("501", sent.get("articleId"));
        assertEquals("2", sent.get("type"));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    /** A comment of a post opens with its replies, all laid out in the screen's list. */
    @Test
    public void commentOpensWithItsReplies() {
        Activity home = home();
        tapRow(row(fragmentView(home, "HomeMainRecommendFragment"), "影迷小周"));
        Activity detail = host.runUntil(APP + "ui.dynamic.DynamicDetailActivity", Duration.ofSeconds(3));
        assertNotNull(detail);
        host.runFor(Duration.ofSeconds(2));
        tapRow(withText(detail.getWindow().getDecorView(), "同感，配乐太棒了"));
        Activity replies = host.runUntil(APP + "ui.dynamic.DynamicReplyCommentActivity", Duration.ofSeconds(2));
        assertNotNull(replies);
        host.runFor(Duration.ofSeconds(2));

        assertEquals("801", last("social/comment/replyList").get("commentId"));
        View root = replies.getWindow().getDecorView();
        withText(root, "我也这么觉得");
        withText(root, "周末再刷一遍");
        assertEquals("the comment and its two replies are laid out", 3, ((RecyclerView) byId(root, "vRecyclerView")).getChildCount());
        assertTrue("the reply list has the screen's room", byId(root, "vRefresh").getHeight() > root.getHeight() / 2);
        withText(root, "说点什么吧");
    }

    /** The share icon of a short video opens the share sheet, which its cancel button closes. */
    @Test
    public void shortVideoShareSheetOpensAndCloses() {
        Activity home = home();
        tapTab(byId(fragmentView(home, "HomeMainFragmentNew"), "homeTabLayout"), "看看");
        host.runFor(Duration.ofSeconds(3));
        assertFalse(server.requestsTo("shortVideo/tiktokList/v1").isEmpty());

        View page = row(fragmentView(home, "VideoTiktokItemFragmentNew"), "三分钟看懂星际穿越");
        tap(byId(page, "btn_share"));
        host.runFor(Duration.ofSeconds(2));
        assertEquals("301", last("shortVideo/share").get("videoId"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("no share sheet", sheet != null && sheet.isShowing());
        View root = sheet.getWindow().getDecorView();
        withText(root, "微信");
        tap(withText(root, "取消"));
        host.runFor(Duration.ofMillis(500));
        assertFalse("the sheet stays open", sheet.isShowing());
    }

    /** A keyword typed on the search page is searched among posts and users. */
    @Test
    public void searchFindsPostsAndUsers() {
        Activity home = home();
        tap(byId(fragmentView(home, "HomeMainFragmentNew"), "vSearch"));
        Activity search = host.runUntil(APP + "ui.home.HomeSearchActivity", Duration.ofSeconds(2));
        assertNotNull(search);
        host.runFor(Duration.ofSeconds(1));
        assertTrue(StartApp.Host.texts(search.getWindow().getDecorView()).contains("科幻"));

        EditText box = (EditText) byId(search.getWindow().getDecorView(), "vSearch");
        box.setText("星际");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.runFor(Duration.ofSeconds(2));

        assertEquals("星际", last("social/user/search").get("keyword"));
        assertTrue(StartApp.Host.texts(search.getWindow().getDecorView()).contains("阿楠看电影"));
        // the posts tab takes the keyword of a search made while it shows
        tapTab(byId(search.getWindow().getDecorView(), "vTabLayout"), "动态");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.runFor(Duration.ofSeconds(2));
        assertEquals("星际", last("social/article/search").get("keyword"));
        List<String> texts = StartApp.Host.texts(search.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("影迷小周"));
    }

    /** "more" opens the hot topics, a topic opens with its posts, and it can be followed. */
    @Test
    public void hotTopicOpensAndIsFollowed() {
        Activity home = home();
        tap(byId(fragmentView(home, "HomeMainRecommendFragment"), "vTopicMore"));
        Activity hot = host.runUntil(APP + "ui.topic.HotTopicActivity", Duration.ofSeconds(2));
        assertNotNull(hot);
        host.runFor(Duration.ofSeconds(1));
        tapRow(withText(hot.getWindow().getDecorView(), "科幻"));
        Activity topic = host.runUntil(APP + "ui.topic.TopicDetailActivity", Duration.ofSeconds(2));
        assertNotNull(topic);
        host.runFor(Duration.ofSeconds(2));

        assertEquals("科幻", last("social/topic/detail").get("topic"));
        assertEquals("科幻", last("social/topic/articleList").get("topic"));
        View root = topic.getWindow().getDecorView();
        assertTrue(StartApp.Host.texts(root).contains("影迷小周"));
        tap(byId(root, "vFollow"));
        host.runFor(Duration.ofSeconds(2));
        assertEquals("31", last("social/topic/follow").get("topicId"));
    }

    /** An author's avatar opens the user page with the posts; the user is followed, and the fans list opens. */
    @Test
    public void userPageShowsThePostsAndFollows() {
        Activity home = home();
        tap(byId(row(fragmentView(home, "HomeMainRecommendFragment"), "影迷小周"), "vIcon"));
        Activity user = host.runUntil(APP + "ui.user.activity.UserDetailActivity", Duration.ofSeconds(2));
        assertNotNull(user);
        host.runFor(Duration.ofSeconds(2));

        assertEquals("2002", last("social/user/detail").get("userId"));
        assertEquals("2002", last("social/article/userList").get("userId"));
        View root = user.getWindow().getDecorView();
        assertTrue(StartApp.Host.texts(root).contains("只看好电影"));
        tap(byId(root, "vEditOrFollow"));
        host.runFor(Duration.ofSeconds(2));
        assertEquals("2002", last("social/user/follow").get("userId"));
        assertEquals("已关注", ((TextView) byId(root, "vEditOrFollow")).getText().toString());

        tap(byId(root, "vFansCount"));
        Activity fans = host.runUntil(APP + "ui.home.OtherFollowAndFansActivity", Duration.ofSeconds(2));
        assertNotNull(fans);
        host.runFor(Duration.ofSeconds(2));
        assertEquals("2002", last("social/user/fansList").get("userId"));
        assertTrue(StartApp.Host.texts(fans.getWindow().getDecorView()).contains("阿楠看电影"));
    }

    /** My follows (users, then topics) and my fans, as the mine tab opens them. */
    @Test
    public void myFollowsAndFansList() {
        Activity follows = open("ui.home.MyFollowActivity", new Intent());
        assertEquals("1001", last("social/user/followList").get("userId"));
        assertTrue(StartApp.Host.texts(follows.getWindow().getDecorView()).contains("阿楠看电影"));
        tapTab(byId(follows.getWindow().getDecorView(), "vTabLayout"), "话题");
        host.runFor(Duration.ofSeconds(2));
        assertEquals("1001", last("social/topic/followList").get("userId"));
        assertTrue(StartApp.Host.texts(follows.getWindow().getDecorView()).contains("聊聊科幻片"));

        Activity fans = open("ui.home.MyFansActivity", new Intent());
        assertEquals("1001", last("social/user/fansList").get("userId"));
        assertTrue(StartApp.Host.texts(fans.getWindow().getDecorView()).contains("阿楠看电影"));
    }

    /** My posts, as the mine tab opens them. */
    @Test
    public void myPostsList() {
        Activity mine = open("ui.user.activity.MyDynamicActivity", new Intent());
        Map<String, String> page = last("social/article/userList");
        assertEquals("1001", page.get("userId"));
        assertEquals("1", page.get("pageIndex"));
        List<String> texts = StartApp.Host.texts(mine.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("影迷小周"));
    }

    /** An image of a post opens full screen at the image tapped. */
    @Test
    public void postImageOpensFullScreen() {
        Activity home = home();
        View feed = fragmentView(home, "HomeMainRecommendFragment");
        scrollTo(feed, "阿楠看电影");
        View images = byId(row(feed, "阿楠看电影"), "vImageRecycler");
        tapRow(((RecyclerView) images).getChildAt(1));
        Activity viewer = host.runUntil(APP + "ui.detail.activity.DynamicImagePhotoViewActivity", Duration.ofSeconds(2));
        assertNotNull(viewer);
        host.runFor(Duration.ofSeconds(1));
        assertTrue(StartApp.Host.texts(viewer.getWindow().getDecorView()).toString(),
                StartApp.Host.texts(viewer.getWindow().getDecorView()).contains("2/2"));
    }

    /** A second tap on the selected home tab reloads the feed shown (HomeActivity posts a tagged AndroidEventBus event). */
    @Test
    public void reselectingTheHomeTabReloadsTheFeed() {
        Activity home = home();
        int before = server.requestsTo("social/recommend/content").size();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) ofClass(home.getWindow().getDecorView(), "CommonTabLayout")).getChildAt(0);
        tap(tabs.getChildAt(0));
        tap(tabs.getChildAt(0));
        host.runFor(Duration.ofSeconds(2));
        assertEquals(before + 1, server.requestsTo("social/recommend/content").size());
        assertEquals("1", last("social/article/recommendList").get("pageIndex"));
    }

    /** The post icon opens the editor; the text typed is sent by the service the send button starts. */
    @Test
    public void publishAPostSendsItsText() {
        Activity home = home();
        tap(byId(fragmentView(home, "HomeMainFragmentNew"), "vSendDynamic"));
        Activity editor = host.runUntil(APP + "ui.dynamic.SendDynamicActivity", Duration.ofSeconds(2));
        assertNotNull(editor);
        host.runFor(Duration.ofSeconds(1));

        View root = editor.getWindow().getDecorView();
        ((EditText) byId(root, "vEditText")).setText("今晚重温星际穿越");
        assertEquals("发布", ((TextView) byId(root, "rightTextView2")).getText().toString());
        tap(byId(root, "rightTextView2"));
        // the system runs the service the screen started
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("no service started", started);
        assertEquals(APP + "service.SendDynamicService", started.getComponent().getClassName());
        Robolectric.buildService(SendDynamicService.class, started).create().startCommand(0, 1);
        host.runFor(Duration.ofSeconds(2));

        assertEquals("今晚重温星际穿越", last("social/article/save").get("content"));
        assertTrue(editor.isFinishing());
    }

    /**
     * On an empty post 发布 is off; text turns it on. The bottom controls work by their words: 图片 and
     * 视频 open the picture picker and the recorder, 话题 the topics, 链接 the link input; 返回 closes an empty post.
     */
    @Test
    public void anEmptyPostCannotBePublished() {
        String picker = "com.luck.picture.lib.PictureSelectorActivity", recorder = APP + "live.video.activity.VideoRecordActivity";
        String topics = APP + "ui.topic.SelectTopicActivity";
        host.holdAt(picker);
        host.holdAt(recorder);
        host.holdAt(topics);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        Activity home = home();
        tap(byId(fragmentView(home, "HomeMainFragmentNew"), "vSendDynamic"));
        Activity editor = host.runUntil(APP + "ui.dynamic.SendDynamicActivity", Duration.ofSeconds(2));
        host.runFor(Duration.ofSeconds(1));
        View root = editor.getWindow().getDecorView();
        assertFalse("发布 is on for an empty post", byId(root, "rightTextView2").isEnabled());
        ((EditText) byId(root, "vEditText")).setText("今晚");
        assertTrue(byId(root, "rightTextView2").isEnabled());

        for (String word : new String[] {"图片", "视频", "话题", "链接"}) {
            host.userTaps(word);
            host.runFor(Duration.ofSeconds(1));
        }
        assertTrue("no picker", host.reached(picker));
        assertTrue("no recorder", host.reached(recorder));
        assertTrue("no topics", host.reached(topics));
        assertNotNull("no link input", StartApp.Host.withText(latestDialog(), "添加"));
        ShadowDialog.getLatestDialog().cancel();
        ((EditText) byId(root, "vEditText")).setText("");
        host.userTaps("返回");
        host.runFor(Duration.ofSeconds(1));
        assertTrue("the editor is still open", editor.isFinishing());
    }

    /**
     * 返回 on a post with text asks whether to keep it. 保存 closes the editor and stores the draft, which
     * the next opening shows again, its topic with the space after it; 不保存 closes it and drops the draft.
     */
    @Test
    public void backOnAPostKeepsOrDropsTheDraft() {
        Activity home = home();
        Activity topic = open("ui.topic.TopicDetailActivity", new Intent().putExtra("content", "科幻"));
        tap(byId(topic.getWindow().getDecorView(), "vDiscuss"));
        Activity editor = host.runUntil(APP + "ui.dynamic.SendDynamicActivity", Duration.ofSeconds(2));
        host.runFor(Duration.ofSeconds(1));
        ((EditText) byId(editor.getWindow().getDecorView(), "vEditText")).append("今晚重温星际穿越");
        host.userTaps("返回");
        host.userTaps("保存");
        host.runFor(Duration.ofSeconds(2));
        assertTrue("保存 did not close the editor", editor.isFinishing());
        assertTrue(new SharedPreferencesUtils(editor).getDynamicSaveData().contains("今晚重温星际穿越"));

        tap(byId(fragmentView(home, "HomeMainFragmentNew"), "vSendDynamic"));
        editor = host.runUntil(APP + "ui.dynamic.SendDynamicActivity", Duration.ofSeconds(2));
        host.runFor(Duration.ofSeconds(1));
        assertEquals("#科幻# 今晚重温星际穿越", ((EditText) byId(editor.getWindow().getDecorView(), "vEditText")).getText().toString());
        host.userTaps("返回");
        host.userTaps("不保存");
        host.runFor(Duration.ofSeconds(2));
        assertTrue("不保存 did not close the editor", editor.isFinishing());
        assertEquals("", new SharedPreferencesUtils(editor).getDynamicSaveData());
    }

    /** A picture the user deletes from the post's grid is not kept in the draft that 保存 stores. */
    @Test
    public void aPictureDeletedFromThePostLeavesTheDraft() {
        String picker = "com.luck.picture.lib.PictureSelectorActivity";
        host.holdAt(picker);
        Activity home = home();
        tap(byId(fragmentView(home, "HomeMainFragmentNew"), "vSendDynamic"));
        Activity editor = host.runUntil(APP + "ui.dynamic.SendDynamicActivity", Duration.ofSeconds(2));
        host.runFor(Duration.ofSeconds(1));
        host.userTaps("图片");
        host.runFor(Duration.ofSeconds(1));
        assertTrue("no picker", host.reached(picker));
        // the picker sends back the three pictures the user chose
        List<LocalMedia> chosen = new ArrayList<>();
        for (String name : new String[] {"moon.jpg", "sea.jpg", "sky.jpg"}) {
            LocalMedia picture = new LocalMedia();
            picture.setPath("/sdcard/DCIM/" + name);
            picture.setMimeType("image/jpeg");
            chosen.add(picture);
        }
        shadowOf(editor).receiveResult(new Intent().setClassName(editor, picker), Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        host.runFor(Duration.ofSeconds(1));

        RecyclerView grid = (RecyclerView) byId(editor.getWindow().getDecorView(), "vPhoto");
        tap(byId(grid.getChildAt(1), "iv_del"));
        host.runFor(Duration.ofSeconds(1));
        host.userTaps("返回");
        host.userTaps("保存");
        host.runFor(Duration.ofSeconds(2));
        assertTrue("保存 did not close the editor", editor.isFinishing());
        String draft = new SharedPreferencesUtils(editor).getDynamicSaveData();
        assertTrue(draft, draft.contains("/sdcard/DCIM/moon.jpg,/sdcard/DCIM/sky.jpg"));
        assertFalse(draft, draft.contains("sea.jpg"));
    }

    /** My own user page offers 编辑资料, which opens the profile editor. */
    @Test
    public void myOwnUserPageOffersToEditTheProfile() {
        Activity me = open("ui.user.activity.UserDetailActivity", new Intent().putExtra("uid", "1001"));
        View edit = byId(me.getWindow().getDecorView(), "vEditOrFollow");
        assertEquals("编辑资料", ((TextView) edit).getText().toString());
        tap(edit);
        assertNotNull(host.runUntil(APP + "ui.user.activity.MineEditorActivity", Duration.ofSeconds(2)));
    }

    /** A user page opened while the network is down tells the user, and its loading dialog closes. */
    @Test
    public void userPageOpenedOfflineClosesItsLoading() {
        server.stop();
        open("ui.user.activity.UserDetailActivity", new Intent().putExtra("uid", "2001"));

        Dialog latest = ShadowDialog.getLatestDialog();
        assertFalse("the loading dialog stays", latest instanceof com.galletix.xianzaikan.widget.loading.LoadingDialog && latest.isShowing());
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
    }

    /** A post opened while the network is down tells the user, and its loading dialog closes. */
    @Test
    public void postOpenedOfflineClosesItsLoading() {
        server.stop();
        open("ui.dynamic.DynamicDetailActivity", new Intent().putExtra("id", "501"));

        Dialog latest = ShadowDialog.getLatestDialog();
        assertFalse("the loading dialog stays", latest instanceof com.galletix.xianzaikan.widget.loading.LoadingDialog && latest.isShowing());
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
    }

    /** On 关注 the users that recommendUser/list suggests show over the posts, and one is closed. */
    @Test
    public void followingFeedSuggestsUsersAndOneIsClosed() {
        Activity home = home();
        tapTab(byId(fragmentView(home, "HomeMainFragmentNew"), "homeTabLayout"), "关注");
        host.runFor(Duration.ofSeconds(2));
        View feed = fragmentView(home, "HomeMainFollowFragment");

        withText(feed, "推荐用户丙");
        tap(byId(row(feed, "推荐用户甲"), "vClose"));
        host.runFor(Duration.ofSeconds(1));
        assertEquals("2010", last("recommendUser/close").get("userId"));
        assertEquals(null, StartApp.Host.withText(feed, "推荐用户甲"));
    }

    /** A topic search the backend refuses still offers the typed topic, and taking it adds it to the post. */
    @Test
    public void refusedTopicSearchStillOffersTheTypedTopic() throws Exception {
        server.stop();
        File data = StartApp.copyData(new File("src/test/resources/social"), folder.newFolder());
        java.nio.file.Files.write(new File(data, "social/topic/search.json").toPath(),
                "{\"code\":1,\"msg\":\"搜索失败\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        server = StartApp.startBackend(data);
        Activity home = home();
        tap(byId(fragmentView(home, "HomeMainFragmentNew"), "vSendDynamic"));
        Activity editor = host.runUntil(APP + "ui.dynamic.SendDynamicActivity", Duration.ofSeconds(2));
        host.runFor(Duration.ofSeconds(1));
        host.userTaps("话题");
        Activity topics = host.runUntil(APP + "ui.topic.SelectTopicActivity", Duration.ofSeconds(2));
        assertNotNull("no topics", topics);
        host.runFor(Duration.ofSeconds(1));

        ((EditText) byId(topics.getWindow().getDecorView(), "vSearch")).setText("星际");
        host.runFor(Duration.ofSeconds(2));
        assertEquals("#星际", last("social/topic/search").get("keyword"));
        tap(byId(topics.getWindow().getDecorView(), "vNewTopicLayout"));
        host.runFor(Duration.ofSeconds(1));
        assertTrue("the topics stay open", topics.isFinishing());
        assertTrue(((EditText) byId(editor.getWindow().getDecorView(), "vEditText")).getText().toString().contains("#星际#"));
    }

    /** A topic shared while the network is down tells the user, and its loading dialog closes. */
    @Test
    public void topicSharedOfflineClosesItsLoading() {
        Activity topic = open("ui.topic.TopicDetailActivity", new Intent().putExtra("content", "科幻"));
        server.stop();
        tap(byId(topic.getWindow().getDecorView(), "rightImage"));
        host.runFor(Duration.ofSeconds(2));

        Dialog latest = ShadowDialog.getLatestDialog();
        assertFalse("the loading dialog stays", latest instanceof com.galletix.xianzaikan.widget.loading.LoadingDialog && latest.isShowing());
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    // ---- the user's part and what they look at ----

    private Activity home() {
        Activity home = host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), HOME));
        host.runFor(Duration.ofSeconds(3));
        return home;
    }

    private Activity open(String className, Intent intent) {
        Activity activity = host.start(intent.setClassName(RuntimeEnvironment.getApplication(), APP + className));
        host.runFor(Duration.ofSeconds(2));
        return activity;
    }

    private Map<String, String> last(String path) {
        List<BackendServer.Request> requests = server.requestsTo(path);
        assertFalse("no request to " + path + "; requests: " + server.requests(), requests.isEmpty());
        return requests.get(requests.size() - 1).params;
    }

    private static View byId(View root, String name) {
        Application app = RuntimeEnvironment.getApplication();
        View view = root.findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName()));
        assertNotNull("no view " + name, view);
        return view;
    }

    /**
     * Scrolls the recommend feed as a finger does: the header above the posts slides away, then the
     * posts move up, until a row shows the text inside the window.
     */
    private View scrollTo(View feed, String text) {
        ((com.google.android.material.appbar.AppBarLayout) byId(feed, "v_appbar")).setExpanded(false, false);
        host.runFor(Duration.ofMillis(300));
        RecyclerView list = (RecyclerView) byId(feed, "vDynamicRecyclerView");
        for (int i = 0; i < 20; i++) {
            View found = StartApp.Host.withText(list, text);
            if (found != null && found.getHeight() > 0 && found.getGlobalVisibleRect(new android.graphics.Rect())) return found;
            list.scrollBy(0, Math.max(1, list.getHeight() / 3));
            host.runFor(Duration.ofMillis(200));
        }
        return withText(list, text);
    }

    /** The bottom bar of the home screen and the like: the first view of a class. */
    private static View ofClass(View view, String simpleName) {
        if (view.getClass().getSimpleName().equals(simpleName)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = ofClass(((ViewGroup) view).getChildAt(i), simpleName);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown text view with this text, which a user can see: it has a size. */
    private static View withText(View root, String text) {
        View found = StartApp.Host.withText(root, text);
        assertNotNull("no view shows " + text + " in " + StartApp.Host.texts(root), found);
        return sized(found);
    }

    /** A view a user can see and touch: shown, with a width and a height. */
    private static View sized(View view) {
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        return view;
    }

    /** Taps a view as a finger does: only one that shows and has a size. */
    private static void tap(View view) {
        sized(view).performClick();
    }

    /** The row of a list that shows this text. */
    private static View row(View root, String text) {
        View view = withText(root, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the list row that holds this view, as a finger on the row does. */
    private static void tapRow(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Taps the tab with this title of a tab strip. */
    private static void tapTab(View root, String title) {
        tap((View) withText(root, title).getParent());
    }

    private static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shows", dialog);
        return dialog.getWindow().getDecorView();
    }

    private static View fragmentView(Activity activity, String simpleName) {
        Fragment fragment = fragment(((FragmentActivity) activity).getSupportFragmentManager(), simpleName);
        assertNotNull("no fragment " + simpleName, fragment);
        return fragment.requireView();
    }

    private static Fragment fragment(FragmentManager manager, String simpleName) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.getClass().getSimpleName().equals(simpleName)) return fragment;
            if (fragment.isAdded()) {
                Fragment child = fragment(fragment.getChildFragmentManager(), simpleName);
                if (child != null) return child;
            }
        }
        return null;
    }
}
