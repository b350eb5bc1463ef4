/*
 * Stand-in for the OpenInstall SDK (no registry serves the SDK). No install-attribution service is
 * reachable, so the install parameters are empty. A wake-up link is read on this machine: the query
 * parameters of the intent's link become the wake-up data, as a JSON object of name to value.
 * Registrations are counted and logged, with nowhere to report them to.
 */
package com.fm.openinstall;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import org.json.JSONException;
import org.json.JSONObject;

public final class OpenInstall {
    private static final String TAG = "OpenInstall";
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static int registrations;

    private OpenInstall() {
    }

    public static void getInstall(final AppInstallAdapter adapter) {
        final AppData empty = new AppData("", "");
        HANDLER.post(() -> adapter.onInstall(empty));
    }

    /** Answers when the intent carries a link with query parameters; returns whether it does. */
    public static boolean getWakeUp(Intent intent, final AppWakeUpAdapter adapter) {
        Uri link = intent == null ? null : intent.getData();
        if (link == null || link.isOpaque() || link.getQueryParameterNames().isEmpty()) {
            return false;
        }
        JSONObject data = new JSONObject();
        try {
            for (String name : link.getQueryParameterNames()) {
                data.put(name, link.getQueryParameter(name));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        final AppData appData = new AppData(link.getScheme(), data.toString());
        HANDLER.post(() -> adapter.onWakeUp(appData));
        return true;
    }

    public static void reportRegister() {
        registrations++;
        Log.i(TAG, "registration reported (" + registrations + ")");
    }
}
