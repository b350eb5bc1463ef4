/*
 * Stand-in for TiSDK's frame rotations (no registry serves the SDK).
 */
package cn.tillusory.sdk.bean;

public enum TiRotation {
    CLOCKWISE_ROTATION_0
}
