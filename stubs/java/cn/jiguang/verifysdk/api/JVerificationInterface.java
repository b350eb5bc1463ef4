/*
 * Stand-in for JVerification one-click login (no registry serves the SDK). This machine counts as
 * able to verify its number: loginAuth opens the stand-in auth page (LoginAuthPage) on the app's
 * activity, and the user's tap on its login button answers code 6000 with a token made from the
 * app's package name and the attempt number, so that the app's own login request to its backend
 * follows; closing the page answers 6002.
 */
package cn.jiguang.verifysdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

public final class JVerificationInterface {
    static final int CODE_SUCCESS = 6000;
    static final int CODE_FAILED = 6001;
    static final int CODE_CANCELLED = 6002;
    private static final String OPERATOR = "LOCAL";

    private static JVerifyUIConfig portraitConfig;
    private static JVerifyUIConfig landscapeConfig;
    private static LoginAuthPage page;
    private static int attempts;

    private JVerificationInterface() {
    }

    public static boolean checkVerifyEnable(Context context) {
        return true;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        setCustomUIWithConfig(config, null);
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portrait, JVerifyUIConfig landscape) {
        portraitConfig = portrait;
        landscapeConfig = landscape;
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        loginAuth(context, true, listener, null);
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener) {
        loginAuth(context, autoFinish, listener, null);
    }

    /** Opens the auth page on the given activity; without one, answers CODE_FAILED. */
    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener events) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            if (listener != null) {
                listener.onResult(CODE_FAILED, "no activity to show the auth page on", null);
            }
            return;
        }
        if (page != null) {
            page.dismiss();
        }
        boolean landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        JVerifyUIConfig config = landscape && landscapeConfig != null ? landscapeConfig : portraitConfig;
        if (config == null) {
            config = new JVerifyUIConfig.Builder().build();
        }
        String token = "jv-" + context.getPackageName() + "-" + (++attempts);
        page = new LoginAuthPage(context, config, autoFinish, listener, events, token, OPERATOR);
        page.show();
    }

    /** Closes the auth page; code 0 when one was open, 1 when there was none. */
    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
        LoginAuthPage open = page;
        if (open != null) {
            open.dismiss();
        }
        if (callback != null) {
            callback.onResult(open != null ? 0 : 1, open != null ? "auth page closed" : "no auth page open");
        }
    }

    static void pageClosed(LoginAuthPage closed) {
        if (page == closed) {
            page = null;
        }
    }
}
