/*
 * Drives the app's wallet, ticket, order, home and screening-hall pay screens under Robolectric
 * against a local backend served from the files under src/test/resources/wallet. It then asserts
 * both on what the screens show and on the requests the backend recorded. Tests open activities
 * through a StartApp.Host, advance its clock with runFor, and act through helpers that tap only
 * views a user could see and reach. setUp stores a login in preferences before the user info and
 * network config are initialized, so every screen starts already logged in; tearDown stops
 * whichever backend the server field holds.
 */
package com.galletix.xianzaikan;

import static com.galletix.xianzaikan.StartApp.Host.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cynorel.kotlin.frame.base.SharedPreferencesUtils;
import com.galletix.xianzaikan.app.NetConfig;
import com.galletix.xianzaikan.app.UserInfoConst;
import com.galletix.xianzaikan.ui.order.activity.OrderTabActivity;
import com.galletix.xianzaikan.ui.user.activity.MovieTicketActivity;
import com.galletix.xianzaikan.ui.wallet.MineWalletActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import standin.backend.BackendServer;

/**
 * Wallet, tickets and orders, opened as the Mine page opens them, with a stored login; the
 * billing stand-in answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class WalletJobsTest {

    /**
     * Kept as a class name string because holdAt, reached and runUntil all take activity names
     * rather than classes.
     */
    private static final String PAY_ORDER = "com.galletix.xianzaikan.ui.pay.activity.PayOrderActivity";

    /**
     * Replaced mid-test when a test restarts the backend on copied data, so last() and tearDown
     * always use the backend that is currently running.
     */
    private BackendServer server;
    /**
     * Helpers such as tapShown run the clock through this field, so a test that builds its own
     * host must assign it here rather than to a local.
     */
    private StartApp.Host host;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh backend whose recorded requests start empty, which is why get(0)
        // in the tests finds the request made by that test.
        server = StartApp.startBackend(new File("src/test/resources/wallet"));
        SharedPreferencesUtils preferences = new SharedPreferencesUtils(RuntimeEnvironment.getApplication());
        // The user ID and token are written before UserInfoConst.updata and NetConfig.initNet are
        // called, so both run with the login already in preferences.
        preferences.setUserID("1001");
        preferences.setToken("token-1001");
        UserInfoConst.updata();
        NetConfig.initNet(RuntimeEnvironment.getApplication());
        // The host's output is written to an in-memory stream that nothing reads, keeping test
        // output quiet.
        host = new StartApp.Host(new java.io.PrintStream(new java.io.ByteArrayOutputStream()));
        // Marks the pay-order and movie-details activities with holdAt; the one test that drives
        // the pay-order page itself builds a host without these marks.
        host.holdAt(PAY_ORDER);
        host.holdAt("com.galletix.xianzaikan.ui.detail.activity.MovieDetailsActivity");
    }

    @After
    public void tearDown() {
        // In the restart test the first backend was stopped inside the test, so this stops the
        // second one.
        server.stop();
    }

    @Test
    public void topUpSendsThePackageAndChannelChosenAndStaysUnpaid() {
        Activity wallet = host.start(new Intent(RuntimeEnvironment.getApplication(), MineWalletActivity.class));
        host.runFor(Duration.ofSeconds(2));
        // The packages come from the wallet's first load, so the clock must run before the text
        // check.
        assertTrue(texts(wallet).toString(), texts(wallet).contains("60首映币"));

        // Submitting with no package chosen must only show the amount toast and send no
        // createOrder request.
        tap(wallet, "submit");
        host.runFor(Duration.ofMillis(500));
        assertEquals(string("wallet_toast_amount"), ShadowToast.getTextOfLatestToast());
        assertTrue(server.requestsTo("recharge/createOrder").isEmpty());

        tapText(wallet, "300首映币");
        tapText(wallet, "微信支付");
        tap(wallet, "submit");
        host.runFor(Duration.ofSeconds(2));

        // The expected rechargeId, orderId and channelId are the values held in the backend data
        // files for the package and channel picked above and for the created order.
        assertEquals("4", server.requestsTo("recharge/createOrder").get(0).params.get("rechargeId"));
        BackendServer.Request payInfo = server.requestsTo("recharge/payInfo").get(0);
        assertEquals("8801", payInfo.params.get("orderId"));
        assertEquals("8", payInfo.params.get("channelId"));
        // no WeChat on this host: the payment is not made, nothing is checked as paid
        assertEquals(string("user_un_install_wechat"), ShadowToast.getTextOfLatestToast());
        // With the payment app missing, the flow stops at the toast, so no checkOrder request is
        // ever sent.
        assertTrue(server.requestsTo("recharge/checkOrder").isEmpty());
    }

    @Test
    public void walletRecordsListTheTrades() {
        Activity wallet = host.start(new Intent(RuntimeEnvironment.getApplication(), MineWalletActivity.class));
        host.runFor(Duration.ofSeconds(1));
        // Tapping historyList opens RechargeRecordActivity, which becomes the host's current
        // activity.
        tap(wallet, "historyList");
        host.runFor(Duration.ofSeconds(2));

        Activity records = host.current();
        assertEquals("RechargeRecordActivity", records.getClass().getSimpleName());
        assertTrue(texts(records).toString(), texts(records).contains("2026-12-01 10:00"));
        BackendServer.Request last = last("recharge/userRechargeList");
        // The newest userRechargeList request is checked, and it asks for page 1.
        assertEquals("1", last.params.get("pageIndex"));
    }

    @Test
    public void ticketListAndAddingTheCodeOnTheClipboard() {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clip is set before the ticket page starts, because the page checks the clipboard
        // code while it opens.
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("code", "TK2026120100000009"));
        Activity tickets = host.start(new Intent(RuntimeEnvironment.getApplication(), MovieTicketActivity.class));
        host.runFor(Duration.ofSeconds(2));
        assertTrue(texts(tickets).toString(), texts(tickets).contains("TK2026120100000001"));
        BackendServer.Request list = server.requestsTo("my/userCodeList").get(0);
        // The first list request asks for status 0, page 1 and 10 rows.
        assertEquals("0", list.params.get("status"));
        assertEquals("1", list.params.get("pageIndex"));
        assertEquals("10", list.params.get("pageSize"));

        // the copied code is checked and offered for redeeming
        assertEquals("TK2026120100000009", server.requestsTo("my/checkCode").get(0).params.get("code"));
        // The offer is the most recently created dialog, which is the one the checkCode answer
        // produced.
        android.app.Dialog offer = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(StartApp.Host.texts(offer.getWindow().getDecorView()).contains("TK2026120100000009"));
        // Confirming the offer opens ExchangeTicketActivity with the copied code already filled
        // in.
        tapShown(offer.findViewById(id("ticket_ok")), "ticket_ok");
        host.runFor(Duration.ofSeconds(1));
        Activity exchange = host.current();
        assertEquals("ExchangeTicketActivity", exchange.getClass().getSimpleName());
        EditText code = (EditText) view(exchange, "code");
        assertEquals("TK2026120100000009", code.getText().toString());

        // An empty code must be rejected on the spot with a toast and no bindCode request;
        // tapShown's own 200 ms run is enough for this.
        code.setText("");
        tap(exchange, "submit");
        assertEquals(string("exchange_ticket_toast_input"), ShadowToast.getTextOfLatestToast());
        assertTrue(server.requestsTo("my/bindCode").isEmpty());

        code.setText("TK2026120100000009");
        tap(exchange, "submit");
        host.runFor(Duration.ofSeconds(2));
        assertEquals("TK2026120100000009", server.requestsTo("my/bindCode").get(0).params.get("code"));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // After a successful bind the exchange page closes and the ticket list is current again.
        assertEquals("MovieTicketActivity", host.current().getClass().getSimpleName());
    }

    @Test
    public void exchangingATicketForAMovieStaysUnpaid() {
        Activity tickets = host.start(new Intent(RuntimeEnvironment.getApplication(), MovieTicketActivity.class));
        host.runFor(Duration.ofSeconds(2));
        // Tapping a ticket's code opens TicketExchangeMovieActivity, which lists films by that
        // code through movieListByCode.
        tapText(tickets, "TK2026120100000001");
        host.runFor(Duration.ofSeconds(2));

        Activity exchange = host.current();
        assertEquals("TicketExchangeMovieActivity", exchange.getClass().getSimpleName());
        assertTrue(texts(exchange).toString(), texts(exchange).contains("雪山来信"));
        assertEquals("TK2026120100000001", server.requestsTo("movie/movieListByCode").get(0).params.get("code"));

        // Submitting asks payInfo for film 601, then sends codePay with the order id and detail id
        // taken from the answers in the data files.
        tap(exchange, "submit");
        host.runFor(Duration.ofSeconds(2));
        assertEquals("601", server.requestsTo("pay/payInfo").get(0).params.get("movieId"));
        BackendServer.Request pay = server.requestsTo("pay/codePay").get(0);
        assertEquals("P9001", pay.params.get("orderId"));
        assertEquals("41", pay.params.get("detailId"));
        // The toast shows the unpaid answer, and the page stays open afterwards.
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
        assertEquals("TicketExchangeMovieActivity", host.current().getClass().getSimpleName());
    }

    @Test
    public void ordersListOpenTheirDetailAndTheOrderPage() throws Exception {
        Activity orders = host.start(new Intent(RuntimeEnvironment.getApplication(), OrderTabActivity.class));
        host.runFor(Duration.ofSeconds(2));
        assertTrue(texts(orders).toString(), texts(orders).contains("雪山来信"));
        BackendServer.Request list = server.requestsTo("my/orderList").get(0);
        assertEquals("1", list.params.get("pageIndex"));
        assertEquals("20", list.params.get("pageSize"));
        // The list is requested with payStatus -1, page 1 and 20 rows.
        assertEquals("-1", list.params.get("payStatus"));

        tapText(orders, "雪山来信");
        host.runFor(Duration.ofSeconds(1));
        Activity detail = host.current();
        assertEquals("OrderDetailActivity", detail.getClass().getSimpleName());
        assertTrue(texts(detail).toString(), texts(detail).toString().contains("NO2026120201"));

        // This taps on the order list activity itself, not on the detail page that is current now.
        tapText(orders, "付款");
        host.runFor(Duration.ofSeconds(1));
        assertTrue(host.reached(PAY_ORDER));

        tap(orders, "rightTextView");
        host.runFor(Duration.ofSeconds(1));
        // The right-hand text button first fetches the ticket_order_list_url parameter, and the
        // web page then loads the URL that answer holds.
        assertEquals("ticket_order_list_url", server.requestsTo("common/getParameter").get(0).params.get("key"));
        Activity web = host.current();
        assertEquals("OrderWebViewActivity", web.getClass().getSimpleName());
        assertEquals("http://127.0.0.1:1/orders/tickets", org.robolectric.Shadows.shadowOf(
                (android.webkit.WebView) view(web, "common_webview")).getLastLoadedUrl());
        // the page's script opens a film through the bridge
        Object bridge = org.robolectric.Shadows.shadowOf((android.webkit.WebView) view(web, "common_webview"))
                .getJavascriptInterface("AndroidWebView");
        // The bridge is held as a plain Object, so its method is found and called by reflection
        // with the film id as a string.
        bridge.getClass().getMethod("getMovieId", String.class).invoke(bridge, "601");
        // The started intent is read from the application shadow, so the film id it carries can be
        // checked directly.
        Intent movie = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("com.galletix.xianzaikan.ui.detail.activity.MovieDetailsActivity", movie.getComponent().getClassName());
        assertEquals("601", movie.getStringExtra("movieId"));
    }

    @Test
    public void homeShowsTheRedPacketAndChannelOrderPrompts() {
        Activity home = host.start(new Intent(RuntimeEnvironment.getApplication(), com.galletix.xianzaikan.ui.home.HomeActivity.class));
        host.runFor(Duration.ofSeconds(3));
        // Opening home must request the packet tips, the platform order list and the countdown.
        assertTrue(!server.requestsTo("channelPacket/packetTips").isEmpty());
        assertTrue(!server.requestsTo("empowerment/platform/orderList").isEmpty());
        assertTrue(!server.requestsTo("start/getCountDown").isEmpty());

        android.app.Dialog orders = shownDialogWith("您有1部电影可免费观看喔!");
        assertTrue(StartApp.Host.texts(orders.getWindow().getDecorView()).contains("雪山来信"));
        // A null text picks the dialog that holds v_image instead of one found by its text.
        android.app.Dialog packet = shownDialogWith(null);
        tapShown(packet.findViewById(id("v_image")), "the red packet");
        host.runFor(Duration.ofSeconds(1));
        // Tapping the packet image sends exactly one closePacketTips request.
        assertEquals(1, server.requestsTo("channelPacket/closePacketTips").size());

        tapShown(orders.findViewById(id("checkOrder")), "checkOrder");
        host.runFor(Duration.ofSeconds(1));
        assertTrue(host.reached("com.galletix.xianzaikan.ui.order.activity.OrderTabActivity"));

        // the unused-ticket bar leads to the tickets
        assertEquals("你有2张观影券待使用", ((TextView) view(home, "unUseTicketLayoutText")).getText().toString());
        tapShown(view(home, "unUseTicketLayout"), "unUseTicketLayout");
        host.runFor(Duration.ofSeconds(1));
        assertTrue(host.reached("com.galletix.xianzaikan.ui.user.activity.MovieTicketActivity"));
    }

    @Test
    public void anUnpaidOrderIsPaidThroughTheChannelPicked() {
        // A fresh host without holdAt marks, so the pay-order page really opens and runUntil
        // returns it.
        host = new StartApp.Host(new java.io.PrintStream(new java.io.ByteArrayOutputStream()));
        Activity orders = host.start(new Intent(RuntimeEnvironment.getApplication(), OrderTabActivity.class));
        host.runFor(Duration.ofSeconds(2));
        tapText(orders, "付款");
        Activity pay = host.runUntil(PAY_ORDER, Duration.ofSeconds(2));
        host.runFor(Duration.ofSeconds(1));
        assertEquals("601", server.requestsTo("pay/payInfo").get(0).params.get("movieId"));

        // WeChat comes preselected; the user picks the balance instead
        tapText(pay, "余额");
        tap(pay, "paySubmit");
        host.runFor(Duration.ofSeconds(1));
        assertEquals("P9001", server.requestsTo("pay/balancePay").get(0).params.get("orderId"));
        assertTrue(server.requestsTo("pay/payParams").isEmpty());
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHallsTwoPaySheetsShowOnlyTheirOwnListAndButton() throws Exception {
        Activity home = host.start(new Intent(RuntimeEnvironment.getApplication(), com.galletix.xianzaikan.ui.home.HomeActivity.class));
        host.runFor(Duration.ofSeconds(2));
        // The hall tab is found by its string resource, and then the hall by its name.
        tapText(home, home.getString(com.galletix.xianzaikan.R.string.home_item_yun_new));
        host.runFor(Duration.ofSeconds(1));
        tapText(home, "月光放映厅");
        host.runFor(Duration.ofSeconds(1));
        Object bridge = org.robolectric.Shadows.shadowOf((android.webkit.WebView) view(host.current(), "common_webview"))
                .getJavascriptInterface("AndroidWebView");
        // the page's buy button, then its buy-with-a-ticket button
        for (String call : new String[]{"buyMovie", "discountBuy"}) {
            bridge.getClass().getMethod(call, String.class).invoke(bridge,
                    "{\"movieId\":\"501\",\"screeningHallId\":\"71\",\"time\":1796000000000,\"code\":\"TK2026120100000001\"}");
            host.runFor(Duration.ofSeconds(2));
            // Each sheet is closed at the end of its loop pass, so the latest dialog here is
            // always the sheet from the current call.
            View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
            List<String> shown = StartApp.Host.texts(sheet);
            assertTrue(call + ": " + shown, shown.contains("支付宝"));
            assertTrue(call + ": " + shown, shown.contains(call.equals("buyMovie") ? "立即购买(9.9元)" : "立即购买(4.9元)"));
            assertTrue(call + ": " + shown, !shown.contains("确认支付"));
            tapShown(sheet.findViewById(id("text_pay_close")), "关闭");
        }
        // The first call asks screenPayInfo for hall 71, and the second asks discountPayInfo with
        // the ticket code from the JSON.
        assertEquals("71", server.requestsTo("pay/screenPayInfo").get(0).params.get("screeningHallId"));
        assertEquals("TK2026120100000001", last("pay/discountPayInfo").params.get("code"));
    }

    /** The hall page's buy call closes its loading dialog once the film's answer is in. */
    @Test
    public void theHallsBuyCallClosesItsLoading() throws Exception {
        Activity home = host.start(new Intent(RuntimeEnvironment.getApplication(), com.galletix.xianzaikan.ui.home.HomeActivity.class));
        host.runFor(Duration.ofSeconds(2));
        tapText(home, home.getString(com.galletix.xianzaikan.R.string.home_item_yun_new));
        host.runFor(Duration.ofSeconds(1));
        tapText(home, "月光放映厅");
        host.runFor(Duration.ofSeconds(1));
        Object bridge = org.robolectric.Shadows.shadowOf((android.webkit.WebView) view(host.current(), "common_webview"))
                .getJavascriptInterface("AndroidWebView");
        // The count is taken before the call, so an equal count afterwards means the buy call's
        // own loading dialog was closed.
        long loading = loadingDialogsShown(); // the page's own, which its load closes (a page that the host doesn't load)
        bridge.getClass().getMethod("buyMovie", String.class).invoke(bridge,
                "{\"movieId\":\"501\",\"screeningHallId\":\"71\",\"time\":1796000000000}");
        host.runFor(Duration.ofSeconds(2));

        // The movieDetail request for film 501 shows that the answer the loading waited for
        // arrived.
        assertEquals("501", last("movie/movieDetail").params.get("movieId"));
        assertEquals("the buy call's loading dialog stays", loading, loadingDialogsShown());
    }

    /**
     * Counts loading dialogs that are still showing among all dialogs shown so far; dismissed ones
     * drop out through isShowing.
     */
    private static long loadingDialogsShown() {
        return org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof com.galletix.xianzaikan.widget.loading.LoadingDialog && d.isShowing()).count();
    }

    @Test
    public void theTicketSheetListsTheUsableAndTheOtherCodes() {
        // The cast is needed because the code list is a fragment sheet shown through the support
        // FragmentManager.
        androidx.fragment.app.FragmentActivity tickets = (androidx.fragment.app.FragmentActivity) host.start(
                new Intent(RuntimeEnvironment.getApplication(), MovieTicketActivity.class));
        host.runFor(Duration.ofSeconds(2));
        // as the pay sheets open it when their 观影券 channel is picked (every one drops that channel today)
        com.galletix.xianzaikan.ui.pay.activity.PayCodeListActivity.Companion.getInstance("601", 41)
                .show(tickets.getSupportFragmentManager(), "");
        host.runFor(Duration.ofSeconds(1));
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("601", server.requestsTo("pay/codeList").get(0).params.get("movieId"));
        assertTrue(StartApp.Host.texts(sheet).toString(), StartApp.Host.texts(sheet).contains("TK2026120100000001"));
        // Switching tabs shows the other list, which holds codes that are not usable for this
        // film.
        tapShown(sheet.findViewById(id("tab_unuse_layout")), "不可用");
        assertTrue(StartApp.Host.texts(sheet).toString(), StartApp.Host.texts(sheet).contains("TK2026120100000003"));
    }

    /** An order paid since the list loaded shows paid, and its row's status starts no payment. */
    @Test
    public void anOrderPaidSinceTheListLoadedStartsNoPayment() throws Exception {
        // The backend is restarted on a temporary copy of the data, so this test can rewrite a
        // file without changing the resources.
        server.stop();
        File data = StartApp.copyData(new File("src/test/resources/wallet"), java.nio.file.Files.createTempDirectory("wallet").toFile());
        server = StartApp.startBackend(data);
        Activity orders = host.start(new Intent(RuntimeEnvironment.getApplication(), OrderTabActivity.class));
        host.runFor(Duration.ofSeconds(2));
        assertTrue(texts(orders).toString(), texts(orders).contains("付款"));

        // 雪山来信 is paid meanwhile; the list loads again when the user comes back from an order's detail
        java.nio.file.Path list = new File(data, "my/orderList.json").toPath();
        String json = new String(java.nio.file.Files.readAllBytes(list), java.nio.charset.StandardCharsets.UTF_8);
        // The replace only matches the exact text "payStatus": 0 with a single space; data written
        // in any other format stays unpaid, and the check below then fails.
        java.nio.file.Files.write(list, json.replace("\"payStatus\": 0", "\"payStatus\": 1").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Opening a detail and pressing backView makes the list load again, this time from the
        // rewritten file.
        tapText(orders, "雪山来信");
        host.runFor(Duration.ofSeconds(1));
        tap(host.current(), "backView");
        host.runFor(Duration.ofSeconds(2));
        assertTrue(texts(orders).toString(), !texts(orders).contains("付款"));

        for (String film : new String[]{"雪山来信", "星河往事"}) {
            View row = withText(orders.getWindow().getDecorView(), film);
            while (row.findViewById(id("order_btn")) == null) row = (View) row.getParent();
            tapShown(row.findViewById(id("order_btn")), film + "'s status");
        }
        host.runFor(Duration.ofSeconds(1));
        // Neither tap may start a payment: the film just paid and 星河往事, whose row is tapped the
        // same way.
        assertTrue("a paid order's status starts a payment", !host.reached(PAY_ORDER));
    }

    /** The shown dialog with the text (with no text: the one with a v_image, the red packet). */
    private static android.app.Dialog shownDialogWith(String text) {
        // Returns the first matching dialog that is still showing; when none matches, the test
        // fails with an error naming what was sought.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            View root = dialog.getWindow().getDecorView();
            if (text == null ? root.findViewById(id("v_image")) != null : withText(root, text) != null) return dialog;
        }
        throw new AssertionError("no dialog shows " + (text == null ? "the red packet" : text));
    }

    // ---- acting as the user ----

    private BackendServer.Request last(String path) {
        // Checks that the list is not empty before reading, so a missing request fails with the
        // path named instead of an index error.
        List<BackendServer.Request> found = server.requestsTo(path);
        assertTrue("no request to " + path, !found.isEmpty());
        return found.get(found.size() - 1);
    }

    private static String string(String name) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The resource is looked up by name at runtime; an unknown name gives id 0, and getString
        // then throws.
        return app.getString(app.getResources().getIdentifier(name, "string", app.getPackageName()));
    }

    private static int id(String idName) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Gives 0 when no id of that name exists in the app package.
        return app.getResources().getIdentifier(idName, "id", app.getPackageName());
    }

    private static View view(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = activity.findViewById(id);
        // A missing view fails the test here with the id name in the message.
        assertNotNull("no view " + idName, view);
        return view;
    }

    private void tap(Activity activity, String idName) {
        tapShown(view(activity, idName), idName);
    }

    /** Taps a view as a user can: it shows and has a size. */
    private void tapShown(View view, String what) {
        assertNotNull("no " + what, view);
        // Requires a laid-out, visible view with a nonzero size, so a hidden or collapsed view
        // fails the test instead of being clicked.
        assertTrue(what + " can't be seen or tapped: " + view.getWidth() + "x" + view.getHeight(),
                view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        // After each click the clock runs 200 ms, so work posted by the click handler runs before
        // the next step.
        host.runFor(Duration.ofMillis(200));
    }

    /** Taps the shown row or button that holds the text (the nearest clickable one around it). */
    private void tapText(Activity activity, String text) {
        View found = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text + " in " + texts(activity), found);
        // Climbs to the nearest ancestor that has a click listener, such as a list row around its
        // text.
        while (found != null && !found.hasOnClickListeners()) {
            // The decor view's parent is not a View, so the climb ends at null there and the next
            // assertion fails.
            found = found.getParent() instanceof View ? (View) found.getParent() : null;
        }
        assertNotNull("nothing clickable around " + text, found);
        tapShown(found, text);
    }


    private static List<String> texts(Activity activity) {
        // Collects the shown texts of the whole window, dialogs excluded, for content checks and
        // failure messages.
        return StartApp.Host.texts(activity.getWindow().getDecorView());
    }
}
