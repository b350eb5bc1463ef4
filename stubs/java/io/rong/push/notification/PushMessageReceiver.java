/*
 * Stand-in for Rong Cloud push's notification receiver (no registry serves the SDK). A notification
 * arrives as a broadcast with action ACTION_MESSAGE_ARRIVED or ACTION_MESSAGE_CLICKED and the
 * extras "pushType" (a PushType name, RONG when absent), "objectName", "pushContent" and "pushData";
 * it is handed to the matching method.
 */
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_MESSAGE_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String typeName = intent.getStringExtra("pushType");
        PushType type = typeName == null ? PushType.RONG : PushType.valueOf(typeName);
        PushNotificationMessage message = new PushNotificationMessage(intent.getStringExtra("objectName"),
                intent.getStringExtra("pushContent"), intent.getStringExtra("pushData"));
        if (ACTION_MESSAGE_ARRIVED.equals(intent.getAction())) {
            onNotificationMessageArrived(context, type, message);
        } else if (ACTION_MESSAGE_CLICKED.equals(intent.getAction())) {
            onNotificationMessageClicked(context, type, message);
        }
    }

    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType,
                                                         PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType,
                                                         PushNotificationMessage message);

    /** A vendor channel's registration result; nothing to do by default. */
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
    }
}
