/*
 * Stand-in for JVerification's one-click login listener (no registry serves the SDK).
 */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    /** code 6000 gives the token in content; any other code gives a description there. */
    void onResult(int code, String content, String operator);
}
