/*
 * Stand-in for the Lelink cast SDK's receiver record (no registry serves the SDK): a cast receiver
 * found by the device search.
 */
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    private final String uid;
    private final String name;

    public LelinkServiceInfo(String uid, String name) {
        this.uid = uid;
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }
}
