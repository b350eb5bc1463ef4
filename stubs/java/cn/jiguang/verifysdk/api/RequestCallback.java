/*
 * Stand-in for JVerification's request callback (no registry serves the SDK).
 */
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T result);
}
