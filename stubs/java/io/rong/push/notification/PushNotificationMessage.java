/*
 * Stand-in for Rong Cloud push's notification body (no registry serves the SDK).
 */
package io.rong.push.notification;

/**
 * Holds only three fields; Rong Cloud's class also carries the target id, conversation type and
 * title.
 */
public class PushNotificationMessage {
    private final String objectName;
    private final String pushContent;
    private final String pushData;

    public PushNotificationMessage(String objectName, String pushContent, String pushData) {
        this.objectName = objectName;
        this.pushContent = pushContent;
        this.pushData = pushData;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getPushData() {
        return pushData;
    }

    @Override
    public String toString() {
        return "PushNotificationMessage{objectName=" + objectName + ", pushContent=" + pushContent
                + ", pushData=" + pushData + "}";
    }
}
