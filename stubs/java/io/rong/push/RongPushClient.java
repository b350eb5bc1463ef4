/*
 * Stand-in for Rong Cloud push's client (no registry serves the SDK): keeps the push settings.
 * Notifications reach the app as the broadcasts PushMessageReceiver reads.
 */
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public final class RongPushClient {
    private static PushConfig pushConfig;

    private RongPushClient() {
    }

    public static void setPushConfig(PushConfig config) {
        pushConfig = config;
    }
}
