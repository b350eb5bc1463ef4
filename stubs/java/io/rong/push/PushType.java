/*
 * Stand-in for Rong Cloud push's channel kinds (no registry serves the SDK).
 */
package io.rong.push;

public enum PushType {
    RONG,
    XIAOMI,
    HUAWEI,
    MEIZU,
    VIVO,
    OPPO,
    GOOGLE_FCM
}
