/*
 * Stand-in for the Lelink cast SDK's device-search listener (no registry serves the SDK).
 */
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {
    int BROWSE_SUCCESS = 1;

    void onBrowse(int resultCode, List<LelinkServiceInfo> receivers);
}
