package com.galletix.xianzaikan.live.common.http;

/**
 * The answer of a live-module request: the backend's code and msg, and its data as info (each
 * element of an array, or the one object, as JSON text; empty without data). onError is a
 * failure to get an answer at all.
 */
public abstract class HttpCallback {

    public abstract void onSuccess(int code, String msg, String[] info);

    public void onError() {
    }
}
