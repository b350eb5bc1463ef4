/*
 * Stand-in for the QQ Open SDK (no registry serves the SDK). It acts as the QQ client on this
 * machine: login answers at once through the listener with an openid and access token made from the
 * app id, the app's package name and the scope it passed, so that the app's own login request to its
 * backend follows; the session is kept in the app's preferences under the app id, as loadSession
 * reads it back. Shares are taken and answered as done. No QQ screen is opened, so there is never an
 * activity result to hand over.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Tencent {
    /** Lifetime of a login, in seconds. */
    private static final long EXPIRES_IN = 90L * 24 * 3600;

    private final String appId;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String accessToken;
    private String openId;
    private long expiresAt;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Tencent createInstance(String appId, Context context, String authority) {
        return new Tencent(appId, context);
    }

    /** The stand-in is the QQ client on this machine. */
    public boolean isQQInstalled(Context context) {
        return true;
    }

    public boolean isSupportSSOLogin(Activity activity) {
        return true;
    }

    public boolean isSessionValid() {
        return !TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(openId)
                && System.currentTimeMillis() < expiresAt;
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        String seed = appId + ":" + context.getPackageName();
        String newOpenId = digest(seed).substring(0, 32).toUpperCase();
        String newToken = digest(seed + ":" + scope + ":" + System.currentTimeMillis()).substring(0, 32).toUpperCase();
        setAccessToken(newToken, String.valueOf(EXPIRES_IN));
        setOpenId(newOpenId);
        final JSONObject response = session();
        preferences().edit().putString(appId, response.toString()).apply();
        handler.post(() -> listener.onComplete(response));
        return 0;
    }

    public void logout(Context context) {
        accessToken = null;
        openId = null;
        expiresAt = 0;
        preferences().edit().remove(appId).apply();
    }

    /** The session stored for the app id, or null. */
    public JSONObject loadSession(String appId) {
        String stored = preferences().getString(appId, null);
        if (stored == null) {
            return null;
        }
        try {
            return new JSONObject(stored);
        } catch (JSONException e) {
            return null;
        }
    }

    public void initSessionCache(JSONObject session) {
        if (session == null) {
            return;
        }
        accessToken = session.optString("access_token", null);
        openId = session.optString("openid", null);
        expiresAt = session.optLong("expires_time", 0);
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** expiresIn is in seconds. */
    public void setAccessToken(String token, String expiresIn) {
        accessToken = token;
        long seconds = TextUtils.isEmpty(expiresIn) ? 0 : Long.parseLong(expiresIn);
        expiresAt = System.currentTimeMillis() + seconds * 1000;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(listener);
    }

    /** Hands a QQ screen's result to the listener; the stand-in opens none, so there is nothing. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private void share(final IUiListener listener) {
        final JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onComplete(response);
            }
        });
    }

    private JSONObject session() {
        JSONObject json = new JSONObject();
        try {
            json.put("ret", 0);
            json.put("msg", "");
            json.put("openid", openId);
            json.put("access_token", accessToken);
            json.put("expires_in", EXPIRES_IN);
            json.put("expires_time", expiresAt);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("tencent_qq_session", Context.MODE_PRIVATE);
    }

    private static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
