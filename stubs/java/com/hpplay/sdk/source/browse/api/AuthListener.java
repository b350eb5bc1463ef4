/*
 * Stand-in for the Lelink cast SDK's authorisation listener (no registry serves the SDK).
 */
package com.hpplay.sdk.source.browse.api;

public interface AuthListener {
    void onAuthSuccess(String token, String tid);

    void onAuthFailed(int code);
}
