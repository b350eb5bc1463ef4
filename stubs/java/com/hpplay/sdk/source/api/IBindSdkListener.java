/*
 * Stand-in for the Lelink cast SDK's bind listener (no registry serves the SDK).
 */
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {
    void onBindCallback(boolean success);
}
