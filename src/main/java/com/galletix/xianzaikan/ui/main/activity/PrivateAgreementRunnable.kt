/*
 * Runnable that starts the LeBo service, skipping it when the application instance is null.
 */
package com.galletix.xianzaikan.ui.main.activity

import com.galletix.xianzaikan.app.MovieApplication

internal object PrivateAgreementRunnable : Runnable {
    override fun run() {
        MovieApplication.sInstance?.startLeBoService()
    }
}
