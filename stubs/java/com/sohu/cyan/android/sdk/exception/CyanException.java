/*
 * Stand-in for the Sohu Changyan comments SDK's error (no registry serves the SDK).
 */
package com.sohu.cyan.android.sdk.exception;

public class CyanException extends Exception {
    public CyanException(String message) {
        super(message);
    }
}
