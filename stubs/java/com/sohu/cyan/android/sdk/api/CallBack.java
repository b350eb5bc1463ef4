/*
 * Stand-in for the Sohu Changyan comments SDK's result callback (no registry serves the SDK).
 */
package com.sohu.cyan.android.sdk.api;

import com.sohu.cyan.android.sdk.exception.CyanException;

public interface CallBack {
    void success();

    void error(CyanException e);
}
