/*
 * Stand-in for the QQ Open SDK's result listener (no registry serves the SDK).
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
