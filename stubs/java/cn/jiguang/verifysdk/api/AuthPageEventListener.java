/*
 * Stand-in for JVerification's auth-page event listener (no registry serves the SDK): told when the
 * page opens (PAGE_OPENED) and closes (PAGE_CLOSED).
 */
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public static final int PAGE_OPENED = 1;
    public static final int PAGE_CLOSED = 2;

    public abstract void onEvent(int eventCode, String eventMsg);
}
