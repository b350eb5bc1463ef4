/*
 * Robolectric tests that drive the digital-souvenir screens the way a user would: each test starts
 * one activity on a tall test screen and taps shown views by id or by visible text. After each
 * step it checks two things: which activity is current, and which requests reached the local
 * BackendServer, with their parameters. setUp gives every test a fresh server and stored login,
 * and tearDown stops that server. The private helpers at the bottom wrap id lookup and tapping,
 * and each tap asserts the view is shown and sized first. Each tap is also followed by 200 ms of
 * host time.
 */
package com.galletix.xianzaikan;

import static com.galletix.xianzaikan.StartApp.Host.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cynorel.kotlin.frame.base.SharedPreferencesUtils;
import com.galletix.xianzaikan.app.NetConfig;
import com.galletix.xianzaikan.app.UserInfoConst;
import com.galletix.xianzaikan.ui.nft.activity.NftStoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import standin.backend.BackendServer;

/**
 * The digital-souvenir (NFT) store, its orders and owned items, opened as the recommend grid and
 * Mine open them, with a stored login; the billing stand-in answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class NftJobsTest {

    /**
     * Started anew for each test and stopped in tearDown, so every test's requestsTo lists begin
     * empty and get(0) is that test's first request to a path.
     */
    private BackendServer server;
    /**
     * Starts and tracks activities and runs time forward; built per test in setUp.
     */
    private StartApp.Host host;

    @Before
    public void setUp() throws Exception {
        // The backend must be running before NetConfig.initNet below, so that the first screens'
        // requests have something to answer them.
        server = StartApp.startBackend(new File("src/test/resources/wallet"));
        // The user id and token are written before UserInfoConst.updata and NetConfig.initNet run,
        // so anything those calls read from preferences already holds the login for user 1001.
        SharedPreferencesUtils preferences = new SharedPreferencesUtils(RuntimeEnvironment.getApplication());
        preferences.setUserID("1001");
        preferences.setToken("token-1001");
        UserInfoConst.updata();
        NetConfig.initNet(RuntimeEnvironment.getApplication());
        // The host's printed output goes into an in-memory buffer that is never read, keeping test
        // logs quiet.
        host = new StartApp.Host(new java.io.PrintStream(new java.io.ByteArrayOutputStream()));
    }

    @After
    public void tearDown() {
        // Without this the server from one test would keep running into the next.
        server.stop();
    }

    @Test
    public void storeThemeAndGoodsDetailAskForWhatWasTapped() {
        Activity store = host.start(new Intent(RuntimeEnvironment.getApplication(), NftStoreActivity.class));
        // The asserts after this only pass once the screen's requests have been answered and the
        // lists filled, so two seconds of host time are given first.
        host.runFor(Duration.ofSeconds(2));
        assertTrue(texts(store).toString(), texts(store).contains("雪山主题"));
        assertTrue(texts(store).toString(), texts(store).contains("星河主题"));
        // Themes must come from the server's themeList answer, not from anything built into the
        // screen.
        assertTrue(!server.requestsTo("nftShop/themeList/list").isEmpty());
        assertShownWithSize(view(store, "vBanner"), "the store's banner");
        assertPullsToRefresh(store);

        tapText(store, "雪山主题");
        host.runFor(Duration.ofSeconds(2));
        Activity theme = host.current();
        assertEquals("NftThemeActivity", theme.getClass().getSimpleName());
        // Tapping the 雪山主题 row must send that theme's id, 21, as themeId; the goods list for the
        // theme follows from it.
        assertEquals("21", server.requestsTo("nftShop/goodsList").get(0).params.get("themeId"));
        assertTrue(texts(theme).toString(), texts(theme).contains("雪山海报"));
        assertTrue(texts(theme).toString(), texts(theme).contains("雪山明信片"));
        assertPullsToRefresh(theme);

        tapText(theme, "雪山海报");
        host.runFor(Duration.ofSeconds(2));
        Activity detail = host.current();
        assertEquals("NftProductDetailActivity", detail.getClass().getSimpleName());
        // The tapped poster's id, 301, must reach the detail request as goodsId.
        assertEquals("301", server.requestsTo("nftShopNft/detail").get(0).params.get("goodsId"));
        assertTrue(texts(detail).toString(), texts(detail).contains("限量发行：100份"));
        assertTrue(texts(detail).toString(), texts(detail).contains("9.90"));
    }

    @Test
    public void buyingTwoWithTooFewCoinsThenByWeChatStaysUnpaid() {
        // Starts the detail screen directly with id 301, the same goods the store path above
        // reaches.
        Activity detail = host.start(new Intent(RuntimeEnvironment.getApplication(),
                com.galletix.xianzaikan.ui.nft.activity.NftProductDetailActivity.class).putExtra("id", 301));
        host.runFor(Duration.ofSeconds(2));
        tap(detail, "vBuy");
        host.runFor(Duration.ofSeconds(2));
        Activity buy = host.current();
        assertEquals("NftBuyActivity", buy.getClass().getSimpleName());
        assertTrue(texts(buy).toString(), texts(buy).contains("首映币"));

        // The count starts at 1, so a single plus tap must show 2.
        tap(buy, "vPlus");
        assertEquals("2", ((TextView) view(buy, "vCount")).getText().toString());
        tap(buy, "vBuy");
        host.runFor(Duration.ofSeconds(1));
        // With too few coins the buy is refused on the client: a toast appears and no createOrder
        // request is sent.
        assertEquals("余额不足，请先充值...", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requestsTo("nftShop/createOrder").isEmpty());
        // the top-up sheet offers its amounts and channels by their words
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The latest dialog is the top-up sheet raised by the refused buy; its texts are read from
        // its window's decor view.
        List<String> offered = StartApp.Host.texts(sheet.getWindow().getDecorView());
        assertTrue(offered.toString(), offered.contains("60首映币") && offered.contains("微信支付"));
        tapInDialog("微信支付");
        // v_close is looked up inside the sheet because the sheet's views are not in the
        // activity's own hierarchy.
        tapShown(sheet.findViewById(id("v_close")), "the sheet's close");

        // Switching the buy screen's payment choice to 微信 before buying again is what makes the
        // next buy go through createOrder instead of the coin check.
        tapText(buy, "微信");
        host.runFor(Duration.ofSeconds(1));
        tap(buy, "vBuy");
        host.runFor(Duration.ofSeconds(2));
        BackendServer.Request order = server.requestsTo("nftShop/createOrder").get(0);
        assertEquals("301", order.params.get("goodsId"));
        assertEquals("2", order.params.get("count"));
        BackendServer.Request payInfo = server.requestsTo("nftShop/payInfo").get(0);
        // The test never sends 7001 itself, so the app must have taken the order id from
        // createOrder's answer and passed it on to payInfo.
        assertEquals("7001", payInfo.params.get("orderId"));
        assertEquals("8", payInfo.params.get("channelId"));
        assertEquals(string("user_un_install_wechat"), ShadowToast.getTextOfLatestToast());
        // The flow stops at the toast above: with no paid result, the order is never checked.
        assertTrue(server.requestsTo("nftShop/checkOrder").isEmpty());
    }

    @Test
    public void anUnpaidOrderOpensFromTheOrdersAndIsCancelled() {
        Activity store = host.start(new Intent(RuntimeEnvironment.getApplication(), NftStoreActivity.class));
        host.runFor(Duration.ofSeconds(2));
        tap(store, "vNftOrder");
        host.runFor(Duration.ofSeconds(2));
        Activity orders = host.current();
        assertEquals("NftOrderActivity", orders.getClass().getSimpleName());
        // The order list asks for its first page as pageIndex 1, not 0.
        assertEquals("1", server.requestsTo("nftShop/orderList").get(0).params.get("pageIndex"));

        tapText(orders, "雪山海报");
        host.runFor(Duration.ofSeconds(2));
        Activity unpaid = host.current();
        assertEquals("NftUnpaidActivity", unpaid.getClass().getSimpleName());
        // Tapping the 雪山海报 row opens an unpaid order, and the detail request carries that row's
        // order id, 7002.
        assertEquals("7002", server.requestsTo("nftShop/orderDetail").get(0).params.get("orderId"));
        assertTrue(texts(unpaid).toString(), texts(unpaid).contains("NFT7002"));

        tap(unpaid, "vCancelOrder");
        // Cancelling needs the confirm dialog; tapping vCancelOrder alone sends nothing.
        tapInDialog("确认取消");
        host.runFor(Duration.ofSeconds(2));
        assertEquals("7002", server.requestsTo("nftShop/cancelOrder").get(0).params.get("orderId"));
        // After a successful cancel the unpaid screen closes itself.
        assertTrue(unpaid.isFinishing());
    }

    @Test
    public void purchasesListWhatWasBought() {
        Activity store = host.start(new Intent(RuntimeEnvironment.getApplication(), NftStoreActivity.class));
        host.runFor(Duration.ofSeconds(2));
        tapText(store, "已购买");
        host.runFor(Duration.ofSeconds(2));
        Activity bought = host.current();
        assertEquals("NftAlreadyBuyActivity", bought.getClass().getSimpleName());
        assertTrue(texts(bought).toString(), texts(bought).contains("雪山海报 #88"));
        assertTrue(texts(bought).toString(), texts(bought).contains("雪山明信片 #89"));
        assertPullsToRefresh(bought);
    }

    @Test
    public void myNftListOpensItsDetail() {
        // Mine "数字纪念品" opens NftPropertyActivity (ActivityUtils.goNftPropertyActivity)
        Activity mine = host.start(new Intent(RuntimeEnvironment.getApplication(),
                com.galletix.xianzaikan.ui.nft.activity.NftPropertyActivity.class));
        host.runFor(Duration.ofSeconds(2));
        assertTrue(texts(mine).toString(), texts(mine).contains("雪山海报 #88"));
        // The owned list is requested with queryType 1.
        assertEquals("1", server.requestsTo("nftAssets/list").get(0).params.get("queryType"));

        tapText(mine, "雪山海报 #88");
        host.runFor(Duration.ofSeconds(2));
        Activity owned = host.current();
        assertEquals("NftProductOwnerDetailActivity", owned.getClass().getSimpleName());
        assertEquals("88", server.requestsTo("nftAssets/detail").get(0).params.get("id"));
        assertTrue(texts(owned).toString(), texts(owned).contains("TOKEN-88"));
    }

    @Test
    public void anNftIsGivenWithAnSmsCode() {
        Activity owned = host.start(new Intent(RuntimeEnvironment.getApplication(),
                com.galletix.xianzaikan.ui.nft.activity.NftProductOwnerDetailActivity.class).putExtra("id", 88));
        host.runFor(Duration.ofSeconds(2));
        tap(owned, "vSend");
        host.runFor(Duration.ofSeconds(1));
        // Tapping 赠送 first queries the item's chain state with its id, and only then is the give
        // screen current.
        assertEquals("88", server.requestsTo("nftAssets/upChainQuery").get(0).params.get("id"));
        Activity give = host.current();
        assertEquals("NftGiveActivity", give.getClass().getSimpleName());

        ((EditText) view(give, "vEdit")).setText("ckb1friend");
        tap(give, "vSend");
        host.runFor(Duration.ofSeconds(1));
        // The typed address and the item id go to readyGiveInfo before any code is sent.
        BackendServer.Request ready = server.requestsTo("nftTransfer/readyGiveInfo").get(0);
        assertEquals("88", ready.params.get("id"));
        assertEquals("ckb1friend", ready.params.get("address"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm dialog shows the account's phone number in its masked form.
        assertTrue(StartApp.Host.texts(dialog.getWindow().getDecorView()).contains("139****1111"));
        tapShown(dialog.findViewById(id("vGetCode")), "vGetCode");
        host.runFor(Duration.ofSeconds(1));
        // One tap on vGetCode sends exactly one SMS request.
        assertEquals(1, server.requestsTo("nftTransfer/sendSmsCode").size());
        // The dialog's send button stays off until a code has been typed.
        assertFalse("the dialog's vSend is on before a code", dialog.findViewById(id("vSend")).isEnabled());
        ((EditText) dialog.findViewById(id("vCode"))).setText("1234");
        tapShown(dialog.findViewById(id("vSend")), "the dialog's vSend");
        host.runFor(Duration.ofSeconds(2));
        BackendServer.Request transfer = server.requestsTo("nftTransfer/transfer").get(0);
        assertEquals("88", transfer.params.get("id"));
        assertEquals("ckb1friend", transfer.params.get("address"));
        // The transfer carries the item id, the address and the typed code together.
        assertEquals("1234", transfer.params.get("verificationCode"));
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
        // A successful transfer toasts and lands on the give record list, whose rows are then
        // checked.
        assertEquals("NftGiveRecorderActivity", host.current().getClass().getSimpleName());
        assertTrue(texts(host.current()).toString(), texts(host.current()).contains("赠送中"));
        assertTrue(texts(host.current()).toString(), texts(host.current()).contains("星河海报 #12"));
        assertPullsToRefresh(host.current());
    }

    @Test
    public void aBlindBoxOpensItsPage() {
        // the recommend grid's item 10 opens BlindBoxActivity
        Activity boxes = host.start(new Intent(RuntimeEnvironment.getApplication(),
                com.galletix.xianzaikan.ui.home.BlindBoxActivity.class));
        host.runFor(Duration.ofSeconds(2));
        assertTrue(!server.requestsTo("blindBox/activityList").isEmpty());
        assertTrue(!server.requestsTo("blindBox/bandList").isEmpty());

        assertShownWithSize(view(boxes, "vBanner"), "the boxes' banner");
        assertPullsToRefresh(boxes);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view(boxes, "vRecycler");
        // The server's box list yields exactly two rows; both are laid out on the tall test
        // screen, so neither view holder below is null.
        assertEquals(2, list.getAdapter().getItemCount());
        assertShownWithSize(list.findViewHolderForAdapterPosition(1).itemView, "the second box");
        tapShown(list.findViewHolderForAdapterPosition(0).itemView, "the first box");
        host.runFor(Duration.ofSeconds(1));
        Activity page = host.current();
        assertEquals("PublicWebViewActivity", page.getClass().getSimpleName());
        // The first box opens the shared web view screen, and the test checks the exact URL it
        // last loaded.
        assertEquals("http://127.0.0.1:1/box/5", org.robolectric.Shadows.shadowOf(
                (android.webkit.WebView) view(page, "common_webview")).getLastLoadedUrl());
    }

    @Test
    public void givingStaysOffUntilAnAddressIsTyped() {
        // as the owned NFT's 赠送 opens it
        Activity give = host.start(new Intent(RuntimeEnvironment.getApplication(),
                com.galletix.xianzaikan.ui.nft.activity.NftGiveActivity.class).putExtra("id", 88));
        host.runFor(Duration.ofSeconds(1));
        View send = view(give, "vSend");
        // The send button starts disabled with an empty address.
        assertTrue("确认赠送 is on before anything is typed", !send.isEnabled());
        ((EditText) view(give, "vEdit")).setText("ckb1friend");
        // No host time runs between setText and this check, so the button must be enabled
        // synchronously while the text changes.
        assertTrue(send.isEnabled());
    }

    /** The list sits in its pull-to-refresh layout: the library's "content view is empty" text never shows. */
    private static void assertPullsToRefresh(Activity activity) {
        // Looked up by resource name; a name that is not found makes getString throw rather than
        // return a blank.
        String empty = string("srl_content_empty");
        assertTrue(texts(activity).toString(), !texts(activity).contains(empty));
        View list = view(activity, "vRecycler");
        View refresh = view(activity, "vRefresh");
        View parent = list;
        // Walks up from the list through its View parents; the walk ends on vRefresh itself, or on
        // null once it reaches a parent that is not a View.
        while (parent != null && parent != refresh) {
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        assertNotNull("the list is outside its refresh layout", parent);
    }

    private static void assertShownWithSize(View view, String what) {
        // A view can be shown yet not laid out; the width and height checks catch a zero-size
        // banner or row.
        assertTrue(what + ": " + view.getWidth() + "x" + view.getHeight(),
                view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
    }

    // ---- acting as the user ----

    private BackendServer.Request last(String path) {
        // requestsTo returns them in order, so the last element is the newest request to the path.
        List<BackendServer.Request> found = server.requestsTo(path);
        assertTrue("no request to " + path, !found.isEmpty());
        return found.get(found.size() - 1);
    }

    private static String string(String name) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Resolves a string resource by name at run time; the app's package name selects the app's
        // own resources.
        return app.getString(app.getResources().getIdentifier(name, "string", app.getPackageName()));
    }

    /** The screens drop a second tap within half a second (ClickUtils), timed on the wall clock. */
    private static void waitAsAUser() {
        try {
            // 550 ms is just over the half-second window, so every tap made through tap or tapText
            // counts as a fresh one. Restoring the interrupt flag keeps an interruption visible to
            // the caller.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static int id(String idName) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(idName, "id", app.getPackageName());
    }

    private static View view(Activity activity, String idName) {
        // getIdentifier returns 0 for an unknown name; the not-null check below turns that into a
        // clear failure naming the id.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = activity.findViewById(id);
        assertNotNull("no view " + idName, view);
        return view;
    }

    private void tap(Activity activity, String idName) {
        waitAsAUser();
        tapShown(view(activity, idName), idName);
    }

    /** Taps a view as a user can: it shows and has a size. */
    private void tapShown(View view, String what) {
        assertNotNull("no " + what, view);
        assertTrue(what + " can't be seen or tapped: " + view.getWidth() + "x" + view.getHeight(),
                view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // performClick calls the click listener directly; the 200 ms of host time after it lets
        // the click's posted work run before the next check.
        view.performClick();
        host.runFor(Duration.ofMillis(200));
    }

    /** Taps the shown row or button that holds the text (the nearest clickable one around it). */
    private void tapText(Activity activity, String text) {
        // Searches the whole window for the text; the text view itself is often not clickable, so
        // the loop below climbs to the nearest ancestor that has a click listener.
        View found = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text + " in " + texts(activity), found);
        while (found != null && !found.hasOnClickListeners()) {
            found = found.getParent() instanceof View ? (View) found.getParent() : null;
        }
        assertNotNull("nothing clickable around " + text, found);
        waitAsAUser();
        tapShown(found, text);
    }


    private void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        // The text is searched in the dialog's own window, since dialog views are not under the
        // activity's decor view.
        View found = withText(dialog.getWindow().getDecorView(), text);
        assertNotNull("the dialog shows no " + text + ": " + StartApp.Host.texts(dialog.getWindow().getDecorView()), found);
        // Same climb as in tapText; if nothing clickable is found, tapShown's not-null check fails
        // with the text.
        while (found != null && !found.hasOnClickListeners()) {
            found = found.getParent() instanceof View ? (View) found.getParent() : null;
        }
        tapShown(found, text);
    }

    private static List<String> texts(Activity activity) {
        // Collects every text shown under the activity's window; the asserts print this list when
        // a text is missing.
        return StartApp.Host.texts(activity.getWindow().getDecorView());
    }
}
