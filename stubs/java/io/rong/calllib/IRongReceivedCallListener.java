/*
 * Stand-in for Rong Cloud CallLib's incoming-call listener (no registry serves the SDK).
 */
package io.rong.calllib;

public interface IRongReceivedCallListener {
    void onReceivedCall(RongCallSession callSession);

    void onCheckPermission(RongCallSession callSession);
}
