package com.galletix.xianzaikan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galletix.xianzaikan.app.AppConfig;
import com.galletix.xianzaikan.app.NetConfig;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import standin.backend.BackendServer;

/**
 * The start runner: starts the app as Android would on a fresh install, with the backend stand-in
 * running, and prints every screen that opens with its visible texts, and again after a tap that
 * changed them in place (a tab, a sheet, a list that loads), once the app has settled.
 * <p>
 * It does the host's part only: it resolves the launcher through the PackageManager, creates the
 * activity it names, lets the app's own flow run (the main looper's clock moves on, answers of the
 * stand-in arrive), and whenever the app starts an activity it resolves and starts that one the
 * same way, pausing and stopping the one before (and destroying it once it has finished); a
 * service that the app starts it creates and starts.
 * <p>
 * The user's part is limited to the views listed in -Dstart.taps, each a resource id name or a
 * visible text, tapped once, in order, when it shows with a size on the screen across, not on a page held
 * beside it, in the window on top (the newest dialog over the screen, or the screen when no dialog shows) or
 * a popup shown from it (while a popup fills that window, only in popups) (a tap on a view that takes no clicks
 * goes to its nearest parent that does, as a touch would; a view below or above the screen is first
 * brought into view, past a bar that lies over its list's edge, as the user's scrolling would; one not found once the screen has settled is looked
 * for again after a swipe down its list or scroll view). The default "dialog_agree_btn,其他方式登录":
 * the user agrees to the privacy terms the first start asks for, and on the one-click login page
 * (if it opens) chooses another way to log in. -Dstart.seconds is how long the run may take in
 * app time (default 20), -Dstart.data the stand-in's data folder (default stubs/server/data); the
 * stand-in listens where AppConfig's default backend address points.
 * <p>
 * The screen is a phone's of today, 360x780dp; each step draws a frame of the windows that show, as a
 * phone does, so that the scrolls and animations that the app starts go on.
 * <p>
 * Run: mvn -o test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class StartApp {

    private static BackendServer server;

    /** The stand-in runs where the app's backend setting points by default, before the app starts. */
    @BeforeClass
    public static void startBackend() throws Exception {
        int port = HttpUrl.get(AppConfig.INSTANCE.getBASE_URL_INTERFACE_TEST()).port();
        server = new BackendServer(new File(System.getProperty("start.data", "stubs/server/data")), port).start();
        AppConfig.INSTANCE.setBASE_URL_INTERFACE_TEST(server.baseUrl());
        AppConfig.INSTANCE.setBASE_URL_FILE_UPLOAD(server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void start() {
        Host host = new Host(System.out);
        host.startsServices = true;
        String taps = System.getProperty("start.taps", "dialog_agree_btn,其他方式登录");
        for (String tap : taps.split(",")) {
            if (!tap.trim().isEmpty()) host.userTaps(tap.trim());
        }
        try {
            host.launch();
            host.runFor(Duration.ofSeconds(Long.getLong("start.seconds", 20)));
        } catch (RuntimeException e) {
            System.out.println("== the app stopped: " + e);
            e.printStackTrace(System.out);
        }
        System.out.println("== backend saw " + server.requests().size() + " requests");
    }

    /**
     * For tests: starts the stand-in on a free port and points the app's backend setting at it, as
     * Settings' address field does, and the file-upload host setting too.
     */
    static BackendServer startBackend(File dataDir) throws Exception {
        BackendServer backend = new BackendServer(dataDir, 0).start();
        AppConfig.INSTANCE.setBASE_URL_INTERFACE_TEST(backend.baseUrl());
        AppConfig.INSTANCE.setBASE_URL_FILE_UPLOAD(backend.baseUrl());
        NetConfig.initNet(RuntimeEnvironment.getApplication());
        return backend;
    }

    /** For tests: a copy of a data folder, for a case that changes an answer of it. */
    static File copyData(File from, File to) throws java.io.IOException {
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(from.toPath())) {
            for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) files::iterator) {
                java.nio.file.Path copy = to.toPath().resolve(from.toPath().relativize(file).toString());
                if (java.nio.file.Files.isDirectory(file)) copy.toFile().mkdirs();
                else java.nio.file.Files.copy(file, copy, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return to;
    }

    /** Android's part of running the app: starting activities and moving time on. */
    static final class Host {

        private final java.io.PrintStream out;
        private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
        private final List<String> taps = new ArrayList<>();
        private final Set<Object> printed = new LinkedHashSet<>();
        private final Set<String> requested = new LinkedHashSet<>();
        private final Set<String> held = new LinkedHashSet<>();
        private final Map<Activity, Activity> resultTo = new HashMap<>();
        /** Whether the services that the app starts are created and started too (the runner's host; tests create those they need). */
        boolean startsServices;
        private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
        private int servicesSeen;
        private final Map<Activity, List<String>> screenTexts = new HashMap<>();
        private String afterTap;
        private List<String> lastSeen;
        private int quiet;
        private String lastToast;
        private long lastTap = Long.MIN_VALUE / 2;

        Host(java.io.PrintStream out) {
            this.out = out;
        }

        void userTaps(String idName) {
            taps.add(idName);
        }

        /** Activities of the class named are noted when the app starts them, but not started. */
        void holdAt(String className) {
            held.add(className);
        }

        /** The activity on top, null before launch. */
        Activity current() {
            return started.isEmpty() ? null : started.get(started.size() - 1).get();
        }

        /** Resolves the launcher intent of this package and starts what it names. */
        Activity launch() {
            Application app = RuntimeEnvironment.getApplication();
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            if (found.isEmpty()) {
                throw new AssertionError("the manifest names no launcher activity");
            }
            ActivityInfo info = found.get(0).activityInfo;
            Intent intent = new Intent(main).setClassName(info.packageName, info.name)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            return start(intent);
        }

        /** Moves the app's clock on in small steps until the time is up, following every start. */
        void runFor(Duration time) {
            long steps = time.toMillis() / 100;
            for (long i = 0; i < steps; i++) {
                step();
            }
        }

        /** Moves on until an activity of the class named is on top, or the time is up. */
        Activity runUntil(String className, Duration time) {
            long steps = time.toMillis() / 100;
            for (long i = 0; i <= steps; i++) {
                Activity top = current();
                if (top != null && top.getClass().getName().equals(className)) return top;
                if (i < steps) step();
            }
            return null;
        }

        private void step() {
            try {
                Thread.sleep(10); // the stand-in answers on other threads
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawFrame();
            printToast();
            printDialogs();
            printPopups();
            if (current() != null) {
                // the app settles (after a tap): its screen's texts stay the same for a second and a half
                List<String> seen = onScreen(current().getWindow().getDecorView());
                quiet = seen.equals(lastSeen) ? quiet + 1 : 0;
                lastSeen = seen;
                if (afterTap != null && quiet >= 15) printChanged();
            }
            tapIfShown();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (next != null) {
                Activity asker = current();
                ShadowActivity.IntentForResult asked = asker == null ? null : shadowOf(asker).peekNextStartedActivityForResult();
                Activity opened = start(next);
                if (opened != null && asked != null && asked.intent == next && asked.requestCode >= 0) resultTo.put(opened, asker);
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (startsServices) startServices();
            closeFinished();
        }

        /** Each service the app started since the last step is created once and handed its start, as Android does. */
        private void startServices() {
            List<Intent> all = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices();
            for (; servicesSeen < all.size(); servicesSeen++) {
                Intent intent = all.get(servicesSeen);
                if (intent.getComponent() == null) continue;
                String name = intent.getComponent().getClassName();
                ServiceController<? extends Service> service = services.get(name);
                try {
                    if (service == null) {
                        service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                        services.put(name, service);
                        out.println("== service " + name + " started");
                    }
                    service.withIntent(intent).startCommand(0, servicesSeen + 1);
                } catch (ClassNotFoundException e) {
                    out.println("== " + name + " is not in this build");
                }
            }
        }

        /** An activity on top that finished goes away, and the one below it comes back, with its result if it started it for one. */
        private void closeFinished() {
            while (!started.isEmpty() && current().isFinishing()) {
                ActivityController<? extends Activity> top = started.remove(started.size() - 1);
                top.pause().stop().destroy();
                out.println("== " + top.get().getClass().getSimpleName() + " finished");
                if (!started.isEmpty()) {
                    ActivityController<? extends Activity> below = started.get(started.size() - 1).restart();
                    if (resultTo.remove(top.get()) == below.get()) {
                        shadowOf(below.get()).receiveResult(top.get().getIntent(), shadowOf(top.get()).getResultCode(), shadowOf(top.get()).getResultIntent());
                    }
                    below.resume();
                    printScreen(current());
                }
            }
        }

        /** Whether the app asked for an activity of the class named, whether or not it could start. */
        boolean reached(String className) {
            return requested.contains(className);
        }

        Activity start(Intent intent) {
            Application app = RuntimeEnvironment.getApplication();
            if (intent.getComponent() != null) {
                requested.add(intent.getComponent().getClassName());
                if (held.contains(intent.getComponent().getClassName())) {
                    out.println("== the app starts " + intent.getComponent().getClassName() + " (held)");
                    return null;
                }
            }
            ActivityInfo info = intent.resolveActivityInfo(app.getPackageManager(), 0);
            if (info == null) {
                out.println("== no activity of the manifest answers " + intent);
                return null;
            }
            Class<? extends Activity> type;
            try {
                type = Class.forName(info.name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                out.println("== " + info.name + " is not in this build");
                return null;
            }
            ActivityController<? extends Activity> previous = started.isEmpty() ? null : started.get(started.size() - 1);
            if (previous != null) previous.pause();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            started.add(controller);
            controller.setup();
            shadowOf(Looper.getMainLooper()).idle();
            if (previous != null) {
                previous.stop();
                if (previous.get().isFinishing()) {
                    previous.destroy();
                    started.remove(previous);
                }
            }
            printScreen(controller.get());
            return controller.get();
        }

        private void printScreen(Activity activity) {
            printScreen(activity, "");
        }

        private void printScreen(Activity activity, String after) {
            List<String> texts = onScreen(activity.getWindow().getDecorView());
            screenTexts.put(activity, texts);
            out.println("== screen " + activity.getClass().getName() + after);
            for (String text : texts) {
                out.println("   " + text);
            }
        }

        /** The screen on top again, after the last tap, if its texts are not those printed for it last. */
        private void printChanged() {
            if (current() != null && !onScreen(current().getWindow().getDecorView()).equals(screenTexts.get(current()))) {
                printScreen(current(), " (after " + afterTap + ")");
            }
            afterTap = null;
        }

        private void printDialogs() {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && printed.add(dialog)) {
                    out.println("== dialog over " + (current() == null ? "-" : current().getClass().getSimpleName()));
                    for (String text : onScreen(dialog.getWindow().getDecorView())) {
                        out.println("   " + text);
                    }
                }
            }
        }

        /** A frame, as a phone draws one: each window that shows is drawn (a pager's smooth scroll moves as it is drawn). */
        private static void drawFrame() {
            for (View window : windows()) {
                if (canSee(window)) window.draw(new Canvas());
            }
        }

        /** The popup windows that show now, the newest first (each lies over the window it was shown from). */
        static List<View> popups() {
            List<View> popups = new ArrayList<>();
            for (View view : windows()) {
                // a popup is a sub-window of its screen (a dialog or a screen is an application window)
                if (view.getLayoutParams() instanceof android.view.WindowManager.LayoutParams && view.isShown()) {
                    int type = ((android.view.WindowManager.LayoutParams) view.getLayoutParams()).type;
                    if (type >= android.view.WindowManager.LayoutParams.FIRST_SUB_WINDOW
                            && type <= android.view.WindowManager.LayoutParams.LAST_SUB_WINDOW) {
                        popups.add(0, view);
                    }
                }
            }
            return popups;
        }

        /** The root views of the windows that the app has added: its screens, dialogs and popups. */
        private static List<View> windows() {
            List<View> windows = new ArrayList<>();
            try {
                Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
                java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
                views.setAccessible(true);
                for (Object item : new ArrayList<>((List<?>) views.get(global))) {
                    windows.add((View) item);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return windows;
        }

        private void printPopups() {
            for (View popup : popups()) {
                if (printed.add(popup)) {
                    out.println("== popup over " + (current() == null ? "-" : current().getClass().getSimpleName()));
                    for (String text : onScreen(popup)) {
                        out.println("   " + text);
                    }
                }
            }
        }

        private void printToast() {
            String toast = ShadowToast.getTextOfLatestToast();
            if (toast != null && !toast.equals(lastToast)) {
                lastToast = toast;
                out.println("== toast: " + toast);
            }
        }

        /** The user taps the next listed view once it shows, in a dialog or on the screen. */
        private void tapIfShown() {
            if (taps.isEmpty()) return;
            Application app = RuntimeEnvironment.getApplication();
            // a number is a text (getIdentifier would take it for an id's value)
            int id = taps.get(0).matches("\\d+") ? 0 : app.getResources().getIdentifier(taps.get(0), "id", app.getPackageName());
            // the newest dialog lies on top and takes the touches while it shows: what lies under it, the screen
            // and the popups of the screen, waits until it is gone; the popups of the top window lie over it
            View top = current() == null ? null : current().getWindow().getDecorView();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && isOver(dialog, current())) top = dialog.getWindow().getDecorView();
            }
            List<View> roots = new ArrayList<>();
            boolean covered = false;
            for (View popup : popups()) {
                android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) popup.getLayoutParams();
                if (top != null && params.token == top.getWindowToken()) roots.add(popup);
                // a popup that fills its window takes all of the window's touches, as a dialog does
                covered |= roots.contains(popup) && params.width == ViewGroup.LayoutParams.MATCH_PARENT && params.height == ViewGroup.LayoutParams.MATCH_PARENT;
            }
            if (top != null && !covered) roots.add(top);
            for (View root : roots) {
                View button = onScreen(root, view -> id != 0 ? view.getId() == id
                        : view instanceof TextView && taps.get(0).contentEquals(((TextView) view).getText()));
                if (button != null) {
                    if (afterTap != null) printChanged();
                    out.println("== user taps " + taps.get(0)
                            + (button instanceof TextView ? " \"" + ((TextView) button).getText() + "\"" : ""));
                    afterTap = taps.remove(0);
                    quiet = 0;
                    // a user's taps come more than half a second apart on the wall clock, where the app drops a quicker one
                    try {
                        Thread.sleep(Math.max(0, lastTap + 600 - System.currentTimeMillis()));
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    lastTap = System.currentTimeMillis();
                    // a view below or above the screen: the user scrolls it into view first
                    Rect seen = new Rect();
                    if (!button.getGlobalVisibleRect(seen) || seen.height() < button.getHeight()) {
                        button.requestRectangleOnScreen(new Rect(0, 0, button.getWidth(), button.getHeight()), true);
                        shadowOf(Looper.getMainLooper()).idle();
                        // brought to its list's edge under a bar that lies over the list there: the user scrolls on past the bar
                        View over = over(root, button);
                        if (over != null) {
                            button.requestRectangleOnScreen(new Rect(0, -over.getHeight(), button.getWidth(), button.getHeight() + over.getHeight()), true);
                            shadowOf(Looper.getMainLooper()).idle();
                        }
                    }
                    if (button.isClickable()) {
                        button.performClick();
                        return;
                    }
                    // a finger on a view that takes no clicks (a word over a control, a label in a row): the touch
                    // goes to what lies under it there, the control below or the nearest parent that takes it
                    int[] at = new int[2];
                    button.getLocationInWindow(at);
                    float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
                    long now = android.os.SystemClock.uptimeMillis();
                    root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                    root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, x, y, 0));
                    return;
                }
            }
            // not there once the screen has settled: the user swipes its list or scroll view down, and looks again
            View list = null;
            for (int i = 0; i < roots.size() && quiet >= 15 && list == null; i++) {
                list = onScreen(roots.get(i), view -> view instanceof ViewGroup && view.canScrollVertically(1));
            }
            if (list != null) {
                out.println("== user scrolls " + (list.getId() > 0 ? app.getResources().getResourceEntryName(list.getId())
                        : list.getClass().getSimpleName()) + " down");
                list.scrollBy(0, list.getHeight() / 2);
                quiet = 0;
            }
        }

        /** Whether the dialog lies over the activity: it was made in its context, or in no activity's. */
        private static boolean isOver(Dialog dialog, Activity activity) {
            android.content.Context context = dialog.getContext();
            while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            return !(context instanceof Activity) || context == activity;
        }

        /** The first view a user sees on the screen across that matches: shown, with a size, on no page beside it. */
        static View onScreen(View view, java.util.function.Predicate<View> match) {
            return find(view, match, true);
        }

        private static View find(View view, java.util.function.Predicate<View> match, boolean onScreenOnly) {
            if (!canSee(view) || onScreenOnly && besideParent(view)) return null;
            if (match.test(view)) return view;
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View found = find(group.getChildAt(i), match, onScreenOnly);
                    if (found != null) return found;
                }
            }
            return null;
        }

        /** A control drawn after the view, and not inside it, that lies over the view's centre, or null. */
        private static View over(View root, View view) {
            List<View> drawn = new ArrayList<>();
            onScreen(root, found -> !drawn.add(found));
            if (!drawn.contains(view)) return null;
            int[] at = new int[2];
            view.getLocationInWindow(at);
            int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
            for (View other : drawn.subList(drawn.indexOf(view) + 1, drawn.size())) {
                other.getLocationInWindow(at);
                boolean inside = false;
                for (Object parent = other.getParent(); parent instanceof View && !inside; parent = ((View) parent).getParent()) {
                    inside = parent == view;
                }
                if (other.isClickable() && !inside && new Rect(at[0], at[1], at[0] + other.getWidth(), at[1] + other.getHeight()).contains(x, y)) {
                    return other;
                }
            }
            return null;
        }

        /** Whether the view lies left or right of what its parent shows (a page a pager holds beside the screen). */
        private static boolean besideParent(View view) {
            if (!(view.getParent() instanceof View)) return false;
            View parent = (View) view.getParent();
            int left = view.getLeft() - parent.getScrollX();
            return left + view.getWidth() <= 0 || left >= parent.getWidth();
        }

        /** Whether a user can see the view: shown, with a width and a height. */
        static boolean canSee(View view) {
            return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
        }

        /** The text view that a user sees holding the text, in a view tree. */
        static View withText(View view, String text) {
            return find(view, found -> found instanceof TextView && text.contentEquals(((TextView) found).getText()), false);
        }

        /** The texts a user sees in a view tree: shown text views with a size, and hints of empty fields. */
        static List<String> texts(View root) {
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            return texts;
        }

        /** What a run prints: the texts a user sees, less those that lie beside the screen (pages a pager holds off it). */
        private static List<String> onScreen(View root) {
            List<String> texts = new ArrayList<>();
            collect(root, texts, true);
            return texts;
        }

        private static void collect(View view, List<String> texts) {
            collect(view, texts, false);
        }

        private static void collect(View view, List<String> texts, boolean onScreenOnly) {
            if (!canSee(view)) return;
            if (onScreenOnly && besideParent(view)) return;
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                CharSequence text = textView.getText();
                if (text != null && text.length() > 0) {
                    texts.add(text.toString());
                } else if (view instanceof EditText && textView.getHint() != null) {
                    texts.add("[" + textView.getHint() + "]");
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    collect(group.getChildAt(i), texts, onScreenOnly);
                }
            }
        }
    }
}
