/*
 * When OpenInstall delivers install data, this marks the first install as done in shared
 * preferences and passes the data on to HomeActivity.parseOpenInstall.
 */
package com.galletix.xianzaikan.ui.home

import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData

class OpenInstallAdapter(val activity: HomeActivity) : AppInstallAdapter() {
    override fun onInstall(appData: AppData) {
        val preferences by lazy(OpenInstallPreferences(this))
        preferences.setFirstInstall(false)
        activity.parseOpenInstall(appData)
    }
}
